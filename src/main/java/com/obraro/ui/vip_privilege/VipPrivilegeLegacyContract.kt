/*
 * Declares the same View and Presenter pairing as VipPrivilegeContract, with two differences. The
 * detail request also takes a list of KZGamePlatformContainer. The detail response adds a list of
 * VipRateWrapper next to the player stats and VIP settings. Profile images still report success
 * only, with no failure method.
 */
package com.obraro.ui.vip_privilege

import android.content.Context
import android.util.Pair

import com.obraro.baseclass.AbsView
import com.obraro.`object`.VipRateWrapper
import com.obraro.`object`.game.KZGamePlatformContainer
import com.renvara.entity.PlayerStatV3
import com.renvara.entity.ProfileImage
import com.renvara.entity.VipSetting
import com.renvara.entity.VipSettingV2

import java.util.ArrayList

class VipPrivilegeLegacyContract {
    interface View : AbsView {
        fun requestVipDetailRxResponse(playerStat: PlayerStatV3,vipSetting: VipSettingV2?, vsArray: ArrayList<VipSetting>, vipRateWrapperList: ArrayList<VipRateWrapper>)
        fun requestVipDetailRxThrowable(throwable: Throwable)
        fun getProfileImageResponse(pair: Pair<ArrayList<ProfileImage>,String>)
    }

    interface Presenter {
        fun requestVipDetailRx(context: Context, gameList: ArrayList<KZGamePlatformContainer>)
        fun getProfileImages(context: Context)
    }
}
