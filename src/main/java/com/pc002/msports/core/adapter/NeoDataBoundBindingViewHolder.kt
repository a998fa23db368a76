/*
 * View holder that wraps a data binding, exposes its root's context, and leaves filling in each
 * item to subclasses.
 */
package com.pc002.msports.core.adapter

import android.content.Context

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

abstract class NeoDataBoundBindingViewHolder<T, V : ViewDataBinding>(val mBinding: V) :
    RecyclerView.ViewHolder(mBinding.root) {

    val context: Context get() = mBinding.root.context

    abstract fun onBind(item: T)

}
