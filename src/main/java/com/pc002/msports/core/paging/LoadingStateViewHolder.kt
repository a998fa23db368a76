/*
 * Footer holder that shows the progress bar only while the load state is Loading and hides it for
 * every other state, including errors and idle.
 */
package com.pc002.msports.core.paging

import android.view.View

import androidx.paging.LoadState

import com.pc002.msports.core.adapter.BaseBindingViewHolder
import com.pc002.msports.databinding.PageLoadStateItemBinding

class LoadingStateViewHolder(viewBinding: PageLoadStateItemBinding)
    : BaseBindingViewHolder<LoadState, PageLoadStateItemBinding>(viewBinding){
    override fun PageLoadStateItemBinding.onBind(item: LoadState, position: Int) {
        viewBinding.progressBar.visibility =
            if (item is LoadState.Loading) View.VISIBLE else View.GONE
    }
}
