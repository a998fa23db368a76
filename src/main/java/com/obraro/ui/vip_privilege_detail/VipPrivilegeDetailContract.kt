/*
 * Empty View and Presenter interfaces that pair the VIP detail screen's types.
 */
package com.obraro.ui.vip_privilege_detail

import com.obraro.baseclass.AbsView

class VipPrivilegeDetailContract {
    interface View : AbsView {
    }

    interface Presenter {}
}
