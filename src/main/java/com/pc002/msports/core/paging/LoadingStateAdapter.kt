/*
 * Paging footer adapter: each load state is bound to a LoadingStateViewHolder inflated from the
 * page load state layout, and 0 is always passed as the holder's second bind argument.
 */
package com.pc002.msports.core.paging

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.LoadState
import androidx.paging.LoadStateAdapter
import com.pc002.msports.databinding.PageLoadStateItemBinding

/**
 * Footer with a progress bar while the next page loads.
 */
class LoadingStateAdapter : LoadStateAdapter<LoadingStateViewHolder>() {

    override fun onBindViewHolder(holder: LoadingStateViewHolder, loadState: LoadState) {
        holder.bind(loadState, 0)
    }

    override fun onCreateViewHolder(parent: ViewGroup, loadState: LoadState): LoadingStateViewHolder =
        LoadingStateViewHolder(PageLoadStateItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
}
