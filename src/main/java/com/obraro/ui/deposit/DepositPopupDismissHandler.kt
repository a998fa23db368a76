/*
 * Passes a deposit popup's dismissal, with its dno, to the activity's presenter to update that
 * popup.
 */
package com.obraro.ui.deposit

import com.obraro.ui.dialogfragment.DepositPopupDialogFragment

class DepositPopupDismissHandler(private val activity: DepositActivity) :
        DepositPopupDialogFragment.DepositPopupDismissListener {
    override fun onDepositPopupDismiss(dno: String) {
        activity.mPresenter.updateDepositPopup(activity, dno)
    }
}
