/*
 * Shows a Paging load state as a list row: a spinner while loading, and a retry button with error
 * text on error. The retry button runs the callback supplied by the caller, and bindTo must be
 * called on each state change because it sets every view's visibility from the state passed in.
 */
package com.pc002.msports.common.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.paging.LoadState
import androidx.recyclerview.widget.RecyclerView
import com.pc002.msports.databinding.ItemNetworkStateBinding

class NetworkStateItemViewHolder(
    parent: ViewGroup,
    private val retryCallback: () -> Unit
) : RecyclerView.ViewHolder(
    ItemNetworkStateBinding.inflate(LayoutInflater.from(parent.context)).root
) {

    /**
     * The binding is rebuilt from the already inflated itemView, so both refer to the same views.
     */
    private val binding = ItemNetworkStateBinding.bind(itemView)
    private val progressBar = binding.progressBar
    private val errorMsg = binding.tvError
    private val retry = binding.btnRetry
    /**
     * The listener is attached once per holder, not on each bind.
     */
    init {
        retry.setOnClickListener {
            retryCallback()
        }
    }


    fun bindTo(loadState: LoadState) {

        //loading
        progressBar.visibility = if (loadState is LoadState.Loading) View.VISIBLE else View.GONE

        //error
        retry.visibility = (loadState as? LoadState.Error)?.let { View.VISIBLE } ?: View.GONE
        (loadState as? LoadState.Error)?.error?.message?.let {
            // A blank message hides the text view but is still assigned, while a null message or a
            // non-error state falls to the run branch and clears the text.
            errorMsg.visibility = if (it.isNotBlank()) View.VISIBLE else View.GONE
            errorMsg.text = it
        } ?: kotlin.run {
            errorMsg.visibility = View.GONE
            errorMsg.text = null
        }
    }

}
