/*
 * Base fragment that inflates the data-binding layout passed to its constructor, ties the binding
 * to the view lifecycle, and shows toast messages.
 */
package com.pc002.msports.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.pc002.msports.core.activity.BaseViewModel
import com.pc002.msports.ext.showCenterToast

abstract class ViewModelBindingFragment<VM : BaseViewModel, Binding : ViewDataBinding>(
    @LayoutRes private val layoutIdRes: Int,
) : ApplicationFragment<VM>() {

    @Suppress("MemberVisibilityCanBePrivate")
    protected lateinit var mViewBinding: Binding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        mViewBinding = DataBindingUtil.inflate(inflater, layoutIdRes, container, false)
        return mViewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mViewBinding.init()
    }

    private fun Binding.init() {
        // Without a lifecycle owner, LiveData used in binding expressions would not update the
        // views.
        lifecycleOwner = viewLifecycleOwner
        // Applies pending bindings now rather than on the next frame.
        executePendingBindings()
    }

    open fun showMessage(msg: String?) {

        // A null message shows nothing.
        msg?.let {

            requireContext().showCenterToast(msg)
        }
    }
}
