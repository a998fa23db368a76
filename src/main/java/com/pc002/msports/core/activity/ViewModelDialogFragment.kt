/*
 * Dialog counterpart of the bottom sheet base: it passes the VB binding type to
 * BaseDialogFragment, adds a lazily created Koin scope, and registers mViewModel as a lifecycle
 * observer once the view is created. Network-state and expired-token events go to the host
 * activity only when it is a BaseActivity.
 */
package com.pc002.msports.core.activity

import android.os.Bundle
import android.view.View

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleObserver

import com.pc002.msports.base.OddSdkKoinComponent
import com.pc002.msports.core.model.NetworkState

import org.koin.core.component.createScope
import org.koin.core.scope.Scope

abstract class ViewModelDialogFragment<VM : BaseViewModel, VB : ViewDataBinding> : BaseDialogFragment<VB>(), OddSdkKoinComponent {

    abstract val mViewModel: VM

    override val scope: Scope by lazy { createScope(this) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViewModel()
    }

    protected open fun initViewModel() {
        // Runs after super.onViewCreated, so the view exists when the view model starts observing
        // the lifecycle. The cast requires the view model to implement LifecycleObserver.
        lifecycle.addObserver(mViewModel as LifecycleObserver)
    }

    open fun handleNetworkState(networkState: NetworkState) {
        (requireActivity() as? BaseActivity)?.handleNetworkState(networkState)
    }

    open fun handleExpiredToken() {
        (requireActivity() as? BaseActivity)?.handleExpiredToken()
    }

}
