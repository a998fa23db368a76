/*
 * Loads the annual-income table from a raw JSON resource into annualIncomeList, which
 * ANNUAL_INCOME labels read.
 */
@file:JvmName("VipExclusiveInfoKt")

package com.obraro.`object`

import android.content.Context
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.obraro.obraro.R
import com.obraro.util.Util

/**
 * Stays null until loading succeeds. A failed load is printed and leaves it unchanged.
 */
var annualIncomeList: List<VipSettingAnnualIncome>? = null

fun initVipSettingAnnualIncome(context: Context) {
    try {
        val json = Util.readRawFile(context, R.raw.vip_setting_annual_income)
        val gson = Gson()
        val type = object : TypeToken<List<VipSettingAnnualIncome>>() {}.type
        annualIncomeList = gson.fromJson<List<VipSettingAnnualIncome>>(json, type)
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
