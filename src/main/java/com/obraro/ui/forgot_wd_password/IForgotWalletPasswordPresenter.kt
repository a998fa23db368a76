/*
 * Declares the presenter calls the verify screen makes: request a code by email or phone, verify
 * that code, and set a new wallet password.
 */
package com.obraro.ui.forgot_wd_password

import android.content.Context

interface IForgotWalletPasswordPresenter {
    fun requestResetByEmail(context: Context,email :String)
    fun verifyByEmail(context: Context, email: String, verifyCode: String)
    fun requestResetByPhone(context: Context,phone :String,phoneCountry:String)
    fun verifyByMobile(context: Context, phone: String, verifyCode: String)
    fun resetWtdPassword(context: Context, newPassword: String)
}
