/*
 * Property delegate that backs a list with an AsyncListDiffer. Assigning a new list computes the
 * diff on a background thread and then sends item-level change notifications to the given adapter.
 * Reading returns the differ's current list, which keeps the old contents until the diff finishes.
 */
package com.pc002.msports.core.adapter

import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class AutoDiffCallbackAsync<T : Any>(
    initialValue: List<T> = emptyList(),
    private val adapter: RecyclerView.Adapter<*>,
    private val itemDiffCallback: DiffUtil.ItemCallback<T>
) : ReadWriteProperty<Any?, List<out T>> {

    private val asyncListDiffer = AsyncListDiffer(adapter, itemDiffCallback)

    init {
        // Submitting the initial list here makes it readable through getValue straight away.
        asyncListDiffer.submitList(initialValue)
    }

    /**
     * Builds the ItemCallback from lambdas. By default, contents are compared with equals, and
     * item identity falls back to that same check. With the defaults, an item whose fields changed
     * counts as a removal plus an insertion rather than an in-place change.
     */
    constructor(
        initialValue: List<T> = emptyList(),
        adapter: RecyclerView.Adapter<*>,
        areContentsTheSame: (T, T) -> Boolean = { oldItem, newItem -> oldItem == newItem },
        areItemsTheSame: (T, T) -> Boolean = areContentsTheSame
    ) : this(initialValue, adapter, object : DiffUtil.ItemCallback<T>() {
        override fun areItemsTheSame(oldItem: T, newItem: T): Boolean {
            return areItemsTheSame(oldItem, newItem)
        }

        override fun areContentsTheSame(oldItem: T, newItem: T): Boolean {
            return areContentsTheSame(oldItem, newItem)
        }
    })

    override fun getValue(thisRef: Any?, property: KProperty<*>): List<T> {
        return asyncListDiffer.currentList
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: List<T>) {
        // AsyncListDiffer ignores a list that is the same instance as the current one, so callers
        // must assign a new list object to trigger a diff.
        asyncListDiffer.submitList(value)
    }

}
