/*
 * When a deposit popup is dismissed, passes its dno to the fragment's presenter, which sends an
 * update request and ignores the result.
 */
package com.obraro.ui.fragment.main_fragment

import com.obraro.ui.dialogfragment.DepositPopupDialogFragment

class MainFragmentDepositPopupDismissListener(private val fragment: MainFragment) : DepositPopupDialogFragment.DepositPopupDismissListener{

    override fun onDepositPopupDismiss(dno: String) {
        fragment.mPresenter.updateDepositPopup(fragment.requireContext(), dno)
    }

}
