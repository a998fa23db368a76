/*
 * Base bottom sheet that injects the shared preference store and watches the view model's
 * token-expiry and network-state LiveData on the view lifecycle, closing the hosting activity once
 * the token expires.
 */
package com.pc002.msports.base

import androidx.databinding.ViewDataBinding
import com.pc002.msports.core.activity.BaseViewModel
import com.pc002.msports.core.activity.ViewModelBottomSheetDialogFragment
import com.pc002.msports.data.local.NeoSharedPreference
import org.koin.android.ext.android.inject

abstract class ApplicationViewModelBottomSheetDialogFragment<VM : BaseViewModel, VB : ViewDataBinding> :
    ViewModelBottomSheetDialogFragment<VM, VB>() {

    val neoSharedPreference: NeoSharedPreference by inject()

    override fun initViewModel() {
        super.initViewModel()
        // viewLifecycleOwner exists only after the view is created, so initViewModel must run
        // after that point.
        mViewModel.isTokenExpiredLiveData.observe(viewLifecycleOwner) {
            if (it) {
                handleExpiredToken()
            }
        }
        mViewModel.currentNetworkStateLiveData.observe(viewLifecycleOwner) {
            handleNetworkState(it)
        }
    }

    override fun handleExpiredToken() {
        // Finishes the whole host activity, not just this sheet.
        requireActivity().finish()
    }
}
