/*
 * Base bottom sheet that inflates a data-binding layout through an inflater adjusted for
 * OddsSdk.language and OddsSdk.theme, then registers its view model as a lifecycle observer once
 * the view exists. Subclasses supply layoutId and mViewModel. onGetLayoutInflater provides the
 * inflater that onCreateView uses, so the binding is built with the localized, themed context.
 * Network-state and expired-token events are passed to the host activity only when it is a
 * BaseActivity; otherwise they are dropped. A Koin scope for this fragment is created lazily and
 * closed in onDestroyView.
 */
package com.pc002.msports.core.activity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.LayoutRes
import androidx.appcompat.view.ContextThemeWrapper
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleObserver

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.pc002.msports.OddsSdk
import com.pc002.msports.base.OddSdkKoinComponent
import com.pc002.msports.core.model.NetworkState
import com.pc002.msports.ext.createLocalizedContext

import org.koin.core.component.createScope
import org.koin.core.scope.Scope

abstract class ViewModelBottomSheetDialogFragment<VM : BaseViewModel, VB : ViewDataBinding>: BottomSheetDialogFragment(), OddSdkKoinComponent {

    /**
     * Created on first access. It is closed together with the view, so anything resolved from it
     * belongs to the current view's lifetime.
     */
    override val scope: Scope by lazy { createScope(this) }

    /**
     * Assigned in onCreateView, so reading it any earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mViewBinding: VB
        protected set

    abstract val mViewModel: VM

    @get:LayoutRes
    protected abstract val layoutId: Int

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // A null parent with attachToRoot false leaves attaching the root to the dialog. The
        // inflater passed in is the localized one returned by onGetLayoutInflater.
        mViewBinding = DataBindingUtil.inflate(
            inflater,
            layoutId,
            null,
            false
        )
        return mViewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViewModel()
    }

    protected open fun initViewModel() {
        // The cast throws ClassCastException unless the view model implements LifecycleObserver.
        lifecycle.addObserver(mViewModel as LifecycleObserver)
    }

    open fun handleNetworkState(networkState: NetworkState) {
        (requireActivity() as? BaseActivity)?.handleNetworkState(networkState)
    }

    open fun handleExpiredToken() {
        (requireActivity() as? BaseActivity)?.handleExpiredToken()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        scope.close()
    }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        //cloneInContext for changing language locale
        val localizedContext = requireContext().createLocalizedContext(OddsSdk.language)
        return super.onGetLayoutInflater(savedInstanceState).cloneInContext(ContextThemeWrapper(localizedContext, OddsSdk.theme))
    }
}
