/*
 * ListAdapter base that keeps items in its inherited diffing list and hands holder creation and
 * binding to subclasses through BaseViewHolder.
 */
package com.pc002.msports.core.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.annotation.NonNull
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

abstract class BaseListAdapter<Item>(
    diffCallback: DiffUtil.ItemCallback<Item>
) : ListAdapter<Item, RecyclerView.ViewHolder>(diffCallback) {

    @NonNull
    override fun onCreateViewHolder(@NonNull parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Gives subclasses an inflater built from the parent's context and leaves the choice of
        // holder type to viewType.
        return onCreateViewHolder(viewType, inflater, parent)
    }

    abstract fun onCreateViewHolder(
        viewType: Int,
        layoutInflater: LayoutInflater,
        parent: ViewGroup
    ): RecyclerView.ViewHolder

    override fun onBindViewHolder(@NonNull holder: RecyclerView.ViewHolder, position: Int) {
        (holder as? BaseViewHolder<Item>)?.bind(getItem(position), position)
    }

    /**
     * Passes partial-update payloads on to the holder. The holder's default three-argument onBind
     * ignores them and does a full bind.
     */
    override fun onBindViewHolder(
        @NonNull holder: RecyclerView.ViewHolder,
        position: Int,
        @NonNull payloads: MutableList<Any>
    ) {
        (holder as? BaseViewHolder<Item>)?.bind(getItem(position), position, payloads)
    }

}
