/*
 * RecyclerView adapter over a mutable list that it exposes and replaces directly. Every change
 * goes through notifyDataSetChanged, optionally with a delayed transition on the RecyclerView.
 * Binding flushes the holder's pending data-binding work before the subclass holder fills in the
 * item.
 */
package com.pc002.msports.core.adapter

import android.view.ViewGroup

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import androidx.transition.TransitionManager

abstract class NeoDataBoundBindingAdapter<T, V : ViewDataBinding>(private var mData: MutableList<T> = ArrayList()) :
    RecyclerView.Adapter<NeoDataBoundBindingViewHolder<T, out V>>() {

    open val data: MutableList<T> get() = mData

    open fun setData(data: MutableList<T>) {
        // Keeps the caller's list instance itself, so later changes the caller makes to that list
        // are seen by the adapter.
        mData = data
        notifyDataSetChanged()
    }

    open fun isLastItem(item: T): Boolean {
        // Compares by identity against the last element. With an empty list, last() throws
        // NoSuchElementException.
        return item === mData.last()
    }

    fun refresh(data: List<T>) {
        mData.clear()
        mData.addAll(data)
        notifyDataSetChanged()
    }

    fun refresh(rv: RecyclerView, data: MutableList<T>) {
        mData.clear()
        mData.addAll(data)
        // beginDelayedTransition must run before notifyDataSetChanged so that the layout change is
        // animated.
        TransitionManager.beginDelayedTransition(rv as ViewGroup)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: NeoDataBoundBindingViewHolder<T, out V>, position: Int) {
        // Flushes pending binding updates before the subclass writes the new item's values.
        holder.mBinding.executePendingBindings()
        holder.onBind(mData[position])
    }

    override fun getItemCount(): Int {
        return mData.size
    }

}
