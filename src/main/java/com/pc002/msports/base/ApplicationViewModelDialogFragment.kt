/*
 * Dialog-fragment base that adds a loading dialog to the view-model dialog base and watches
 * token-expiry and network-state LiveData on the view lifecycle, closing the host activity on
 * expiry. The loading dialog is built in onViewCreated, toggled through setLoadingStatus and
 * dismissed in onDestroyView.
 */
package com.pc002.msports.base

import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import com.pc002.msports.core.activity.BaseViewModel
import com.pc002.msports.core.activity.ViewModelDialogFragment
import com.pc002.msports.data.local.NeoSharedPreference
import com.pc002.msports.ext.createLoadingDialog
import org.koin.android.ext.android.inject

abstract class ApplicationViewModelDialogFragment<VM : BaseViewModel, VB : ViewDataBinding> :
    ViewModelDialogFragment<VM, VB>() {

    val neoSharedPreference: NeoSharedPreference by inject()

    private lateinit var mLoadingDialog: Dialog

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mLoadingDialog = requireActivity().createLoadingDialog()
    }

    override fun onDestroyView() {
        // The guard covers a view destroyed before onViewCreated assigned the dialog; dismissing
        // here keeps it from outliving the view.
        if (::mLoadingDialog.isInitialized) {
            mLoadingDialog.dismiss()
        }
        super.onDestroyView()
    }

    override fun initViewModel() {
        super.initViewModel()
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
        requireActivity().finish()
    }

    /**
     * Only valid between onViewCreated and onDestroyView, because the lateinit dialog is read here
     * without an initialization check.
     */
    open fun setLoadingStatus(
        shouldShow: Boolean,
    ) {
        if (shouldShow) {
            // Repeated true calls show the dialog only once.
            if (!mLoadingDialog.isShowing) {
                mLoadingDialog.show()
            }
        } else {
            mLoadingDialog.dismiss()
        }
    }
}
