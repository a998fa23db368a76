/*
 * View holder that carries a view binding and sends each bind to the subclass's onBind extension,
 * which runs with the binding as its receiver.
 */
package com.pc002.msports.core.adapter

import androidx.viewbinding.ViewBinding

abstract class BaseBindingViewHolder<Item, VB: ViewBinding>(
    open val viewBinding: VB,
    onItemClickListener: ((Item) -> Unit)? = null
) : BaseViewHolder<Item>(viewBinding.root, onItemClickListener) {

    override fun onBind(item: Item, position: Int) {
        viewBinding.onBind(item, position)
    }

    abstract fun VB.onBind(item: Item, position: Int)

}
