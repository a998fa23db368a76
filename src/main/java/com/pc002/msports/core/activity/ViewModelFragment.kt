/*
 * Fragments extending this class register mViewModel as a lifecycle observer in onViewCreated.
 * Network state and expired-token handling are passed to the host when it is a BaseActivity; with
 * any other host, those calls do nothing.
 */
package com.pc002.msports.core.activity

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.pc002.msports.core.model.NetworkState

/**
 * Fragment base that ties its view model to the fragment lifecycle once the view exists.
 */
abstract class ViewModelFragment<VM : BaseViewModel> : Fragment() {

    /**
     * Must be ready by onViewCreated, where it is first read.
     */
    abstract val mViewModel: VM

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViewModel()
    }

    protected open fun initViewModel() {
        lifecycle.addObserver(mViewModel)
    }

    open fun handleNetworkState(networkState: NetworkState) {
        (activity as? BaseActivity)?.handleNetworkState(networkState)
    }

    open fun handleExpiredToken() {
        (activity as? BaseActivity)?.handleExpiredToken()
    }
}
