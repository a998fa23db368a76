/*
 * Base view holder that remembers the item it was last bound to. When a click listener is given,
 * clicks on the whole row report that item.
 */
package com.pc002.msports.core.adapter

import android.content.Context
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.pc002.msports.ext.SingleClickListener

abstract class BaseViewHolder<Item>(
    itemView: View,
    onItemClickListener: ((Item) -> Unit)? = null
) : RecyclerView.ViewHolder(itemView) {

    var item: Item? = null
    val context: Context get() = itemView.context

    init {
        onItemClickListener?.let {
            // A click that arrives before the first bind finds item null and is ignored.
            itemView.setOnClickListener(object: SingleClickListener(SingleClickListener.MIN_CLICK_INTERVAL, false) {
                override fun onSingleClick(v: View) {
                    item?.let {
                        onItemClickListener(it)
                    }
                }
            })
        }
    }

    protected abstract fun onBind(item: Item, position: Int)

    /**
     * Override this to apply payloads as partial updates. As written, it falls back to a full
     * bind.
     */
    open fun onBind(item: Item, position: Int, payloads: List<Any>) {
        onBind(item, position)
    }

    fun bind(item: Item, position: Int) {
        // The item is stored before onBind, so a click always reports the item most recently bound
        // to this holder.
        this.item = item
        onBind(item, position)
    }

    fun bind(item: Item, position: Int, payloads: List<Any>) {
        this.item = item
        onBind(item, position, payloads)
    }

}
