/*
 * Declares the contract for the VIP privilege screen. requestVipDetailRx answers through
 * requestVipDetailRxResponse or requestVipDetailRxThrowable. In that response, vipSetting may be
 * null. getProfileImages answers only through getProfileImageResponse, and this contract has no
 * failure method for it.
 */
package com.obraro.ui.vip_privilege

import android.content.Context
import android.util.Pair

import com.obraro.baseclass.AbsView
import com.renvara.entity.PlayerStatV3
import com.renvara.entity.ProfileImage
import com.renvara.entity.VipSetting
import com.renvara.entity.VipSettingV2

import java.util.ArrayList

class VipPrivilegeContract {
    interface View : AbsView {
        fun requestVipDetailRxResponse(playerStat: PlayerStatV3,vipSetting: VipSettingV2?, vsArray: ArrayList<VipSetting>)
        fun requestVipDetailRxThrowable(throwable: Throwable)
        fun getProfileImageResponse(pair: Pair<ArrayList<ProfileImage>,String>)
    }

    interface Presenter {
        fun requestVipDetailRx(context: Context)
        fun getProfileImages(context: Context)
    }
}
