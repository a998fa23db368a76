/*
 * Base paging adapter that lets subclasses create view holders, supplying a LayoutInflater, and
 * binds items through BaseViewHolder. Both bind paths skip positions whose item is still a null
 * placeholder, and holders that are not BaseViewHolder. withLoadingFooter returns a ConcatAdapter
 * that places a LoadingStateAdapter after this list, tracking its load states.
 */
package com.pc002.msports.core.paging

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.pc002.msports.core.adapter.BaseViewHolder

abstract class BasePagingListAdapter<Item : Any>(diffCallback: DiffUtil.ItemCallback<Item>): PagingDataAdapter<Item, RecyclerView.ViewHolder>(diffCallback) {
    fun withLoadingFooter(): ConcatAdapter {
        return this.withLoadStateFooter(footer = LoadingStateAdapter())
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return onCreateViewHolder(viewType, inflater, parent)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast does not check the Item type, and a holder of another class becomes null and is
        // left unbound.
        val holder = holder as? BaseViewHolder<Item>

        val item = getItem(position)
        if (item != null && holder != null) {
            holder.bind(item, position)
        }
    }


    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any?>
    ) {
        val holder = holder as? BaseViewHolder<Item>

        val item = getItem(position)
        if (item != null && holder != null) {
            // Null payloads are dropped before they reach the holder.
            holder.bind(item, position, payloads.filterNotNull())
        }
    }

    abstract fun onCreateViewHolder(
        viewType: Int,
        layoutInflater: LayoutInflater,
        parent: ViewGroup
    ): RecyclerView.ViewHolder
}
