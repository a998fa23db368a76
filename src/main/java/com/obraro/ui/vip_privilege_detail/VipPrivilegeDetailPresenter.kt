/*
 * Presenter bound to VipPrivilegeDetailContract.View; it adds no methods and only exposes the
 * fixed string list GP_RATE.
 */
package com.obraro.ui.vip_privilege_detail

import com.obraro.baseclass.AbsPresenter

class VipPrivilegeDetailPresenter : AbsPresenter<VipPrivilegeDetailContract.View>(),
    VipPrivilegeDetailContract.Presenter {

    val GP_RATE = arrayListOf("188703466402401", "629085827501", "38712217599873024", "550820939001", "387122175998732")
}
