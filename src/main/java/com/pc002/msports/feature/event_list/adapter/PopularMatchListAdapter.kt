/*
 * Shows a paged list of popular matches inside one outer row. The outer adapter's only item is a
 * PagingData, and binding it submits that data to the inner match adapter. The row's RecyclerView
 * pages horizontally through the inner adapter plus a load-state footer. A snap helper and a
 * scroll listener track which match is in view and show or hide the previous and next buttons. A
 * collector on the inner adapter's refresh state jumps back to the first match after each finished
 * refresh.
 */
package com.pc002.msports.feature.event_list.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.paging.LoadState
import androidx.paging.PagingData
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView

import com.pc002.msports.common.adapter.PagingStateAdapter
import com.pc002.msports.core.adapter.NeoDataBoundBindingAdapter
import com.pc002.msports.core.adapter.NeoDataBoundBindingViewHolder
import com.pc002.msports.core.util.ext.visibleOrGone
import com.pc002.msports.databinding.ItemPopularMatchListBinding
import com.pc002.msports.ext.defaultZero
import com.pc002.msports.feature.events.uimodel.Odds
import com.pc002.msports.model.eventlist.PopularMatch

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch

class PopularMatchListAdapter(
    private val lifecycleScope: LifecycleCoroutineScope,
    domain: String,
    onItemClickListener: (PopularMatch) -> Unit,
    onOddClickListener: (PopularMatch, Odds, View) -> Unit,
) :
    NeoDataBoundBindingAdapter<PagingData<PopularMatch>, ViewDataBinding>() {

    /**
     * Kept public so callers can reach the inner adapter directly; refresh and snapshotList also
     * just delegate to it.
     */
    val popularMatchAdapter: PopularMatchAdapter
    private val stateAdapter: PagingStateAdapter
    private val concatAdapter: ConcatAdapter

    init {
        popularMatchAdapter = PopularMatchAdapter(
            domain,
            onItemClickListener,
            onOddClickListener
        )

        stateAdapter =
            PagingStateAdapter(
                adapter = popularMatchAdapter
            )
        // The row's RecyclerView gets this combined adapter, not the bare match adapter, so the
        // footer reflects the match adapter's load states.
        concatAdapter = popularMatchAdapter.withLoadStateFooter(stateAdapter)
    }

    fun refresh() {
        popularMatchAdapter.refresh()
    }
    /**
     * Holds only the items loaded so far, as a list of nullable entries.
     */
    val snapshotList: List<PopularMatch?>
        get() = popularMatchAdapter.snapshot()

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): NeoDataBoundBindingViewHolder<PagingData<PopularMatch>, out ViewDataBinding> {
        val binding = ItemPopularMatchListBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        // Shared by the scroll listener, both buttons and the refresh reset; it is updated when a
        // scroll settles at IDLE or when a refresh jumps back to the first match.
        var snapPosition: Int = 0
        // After each finished refresh, jump back to the first match and reset the navigation buttons
        lifecycleScope.launch {
            // distinctUntilChangedBy on refresh ignores append and prepend changes, so loading
            // more pages never pulls the user back to the first match.
            popularMatchAdapter.loadStateFlow
                .distinctUntilChangedBy { it.refresh }
                .filter { it.refresh is LoadState.NotLoading }
                .collectLatest {
                    binding.rvPopularMatch.scrollToPosition(0)
                    snapPosition = 0
                    // The button checks count every item the inner adapter shows, so the footer,
                    // when present, counts too.
                    binding.tvNext.visibleOrGone(popularMatchAdapter.itemCount > 1)
                    binding.tvPrevious.visibleOrGone(false)
                }
        }
        val rv = binding.rvPopularMatch
        val snapHelper = PagerSnapHelper()
        snapHelper.attachToRecyclerView(rv)
        rv.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // Reads the position of the view the snap helper settled on. When no snap view
                    // is found, defaultZero supplies the fallback position.
                    snapPosition = snapHelper.findSnapView(recyclerView.layoutManager as LinearLayoutManager)?.let {
                        (recyclerView.layoutManager as LinearLayoutManager).getPosition(it)
                    }.defaultZero()
                    // With 5 items and snapPosition 4, next hides and previous shows. With a
                    // single item, both buttons hide.
                    binding.tvNext.visibleOrGone(snapPosition != popularMatchAdapter.itemCount - 1 && popularMatchAdapter.itemCount > 1)
                    binding.tvPrevious.visibleOrGone(snapPosition != 0 && popularMatchAdapter.itemCount > 1)
                }
            }
        })

        binding.tvNext.setOnClickListener {
            // The target is not capped at the last index. The next button is hidden on the last
            // item, which limits how far it can go.
            binding.rvPopularMatch.smoothScrollToPosition((snapPosition.defaultZero() + 1).coerceAtLeast(0))
        }
        binding.tvPrevious.setOnClickListener {
            // coerceAtLeast(0) keeps the target from going negative: a snapPosition of 0 would
            // give -1, which becomes 0.
            binding.rvPopularMatch.smoothScrollToPosition((snapPosition.defaultZero() - 1).coerceAtLeast(0))
        }
        return PopularMatchListViewHolder(binding)
    }

    /**
     * Declared inner so the init block can reach the outer adapter's concatAdapter.
     */
    inner class PopularMatchListViewHolder(binding: ItemPopularMatchListBinding) :
        NeoDataBoundBindingViewHolder<PagingData<PopularMatch>, ItemPopularMatchListBinding>(binding) {

        init {
            this.mBinding.rvPopularMatch.adapter = concatAdapter
        }

        override fun onBind(item: PagingData<PopularMatch>) {
            // submitData suspends until the data is replaced, so it runs in the lifecycle scope
            // rather than on the bind call itself.
            lifecycleScope.launch {
                popularMatchAdapter.submitData(item)
            }
        }

    }
}
