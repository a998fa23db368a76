/*
 * Pages vertically through game platforms, one full-height page per platform, and each page holds
 * its own ChildAdapter grid. A PagerSnapHelper snaps scrolling to single pages. When scrolling
 * stops, the snapped page is either reported through onPagerScrolled or the pager jumps to the
 * nearest valid platform in the scroll direction. setChildGames and applyFilter only reach the
 * ChildAdapter of the currently snapped page.
 */
package com.obraro.ui.fragment.game_fragment

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView

import com.kopirealm.peasyrecyclerview.PeasyRecyclerView
import com.kopirealm.peasyrecyclerview.PeasyViewHolder
import com.obraro.obraro.databinding.ViewholderChildGameContainerBinding
import com.obraro.`object`.game.KZGamePlatform
import com.obraro.util.extension.defaultZero
import com.renvara.entity.gameplatform.Playable

class ChildContainerAdapter(
    context: Context,
    recyclerView: RecyclerView,
    arrayList: ArrayList<KZGamePlatform>,
    private val onPagerScrolled: (position: Int) -> Unit,
    private val onEnterGame: (Playable?) -> Unit,
) : PeasyRecyclerView.VerticalList<KZGamePlatform>(context, recyclerView, arrayList) {

    private var snapHelper: PagerSnapHelper? = null
    /**
     * A value of -1 means no page has been reported yet, so the first settled page at any index
     * counts as both a change and a forward move.
     */
    private var lastPosition: Int = -1

    override fun getItemId(position: Int): Long {
        // A missing or non-numeric gpid gives null, which is passed to defaultZero.
        return contents[position]?.gpid?.toLongOrNull().defaultZero()
    }

    override fun getItemViewType(position: Int, item: KZGamePlatform?): Int {
        return 0
    }

    fun scrollToPosition(position: Int) {
        lastPosition = position
        recyclerView.scrollToPosition(position)
    }

    fun setChildGames(contents: ArrayList<Playable>) {
        // Deferred with post so the lookup runs after pending layout. If no page is snapped by
        // then, the new list is not applied.
        recyclerView.post {
            val snapView = snapHelper?.findSnapView(linearLayoutManager) ?: return@post
            val vh = recyclerView.findContainingViewHolder(snapView) as? ChildGameContainerVH
            vh?.adapter?.setGameList(contents)
        }
    }

    fun applyFilter(keywords: String) {
        // Unlike setChildGames, this runs at once and does nothing when no page is snapped.
        val snapView = snapHelper?.findSnapView(linearLayoutManager) ?: return
        val vh = recyclerView.findContainingViewHolder(snapView) as? ChildGameContainerVH
        vh?.adapter?.filter?.filter(keywords)
    }

    override fun onViewScrollStateChanged(
        recyclerView: RecyclerView, newState: Int,
    ) {
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            snapHelper?.findSnapView(linearLayoutManager)?.let { view ->
                val currentPosition = recyclerView.getChildAdapterPosition(view)
                if (currentPosition != RecyclerView.NO_POSITION && currentPosition != lastPosition) {
                    if (currentPosition < contents.size) {
                        val item = contents[currentPosition]

                        if (isValidPlatform(item)) {
                            lastPosition = currentPosition
                            onPagerScrolled(currentPosition)
                        } else {
                            // The direction comes from comparing with lastPosition. Landing on an
                            // invalid page 4 after page 2 searches 4, 5 and onward, while landing
                            // on 1 after 2 searches 1, then 0.
                            val newPosition = findNextPosition(currentPosition, currentPosition > lastPosition)
                            // Goes through scrollToPosition so lastPosition is set to the target
                            // before the scroll settles and triggers this check again.
                            scrollToPosition(newPosition)
                            onPagerScrolled(newPosition)
                        }
                    }
                }
            }
        }
    }

    private fun isValidPlatform(kzPlatform: KZGamePlatform): Boolean {
        return kzPlatform.hasOpenStatus() && (kzPlatform.childArrayList.isNotEmpty() || kzPlatform.gpid == "1" || kzPlatform.gpid == "2")
    }

    private fun findNextPosition(start: Int, forward: Boolean): Int {
        var pos = start
        // Stops at the end of the list in either direction. If no valid page is found, start is
        // returned, so the caller scrolls to the page it is already on.
        while (if (forward) pos < contents.size else pos >= 0) {
            if (isValidPlatform(contents[pos])) return pos
            pos += if (forward) 1 else -1
        }
        return start
    }

    override fun onCreateViewHolder(
        inflater: LayoutInflater, parent: ViewGroup?, viewType: Int,
    ): PeasyViewHolder {
        val binding = ViewholderChildGameContainerBinding.inflate(inflater, parent, false)
        // Read when the holder is created, so each page takes the pager's height at that moment.
        val parentHeight = recyclerView.height
        return ChildGameContainerVH(binding, parentHeight)
    }

    override fun onBindViewHolder(
        context: Context, holder: PeasyViewHolder?, position: Int, item: KZGamePlatform,
    ) {
        if (holder is ChildGameContainerVH) {
            val binding = holder.binding
        }
    }

    override fun configureRecyclerView(recyclerView: RecyclerView) {
        super.configureRecyclerView(recyclerView)
        resetItemDecorations()
        // Cleared first because attachToRecyclerView throws if a fling listener is already set.
        recyclerView.onFlingListener = null
        recyclerView.setHasFixedSize(true)
        snapHelper = if (snapHelper == null) PagerSnapHelper() else snapHelper
        // This will find perfect card in view and scroll to it; No freescroll
        snapHelper?.attachToRecyclerView(recyclerView)
    }

    private inner class ChildGameContainerVH(
        val binding: ViewholderChildGameContainerBinding,
        parentHeight: Int,
    ) : PeasyViewHolder(binding.root) {
        /**
         * Each page owns its own ChildAdapter, which starts empty and is filled later through
         * setChildGames.
         */
        var adapter: ChildAdapter? = null

        init {
            // Set Height for page
            binding.rvChildGameContainer.layoutParams.height = parentHeight
            // Init child adapter
            adapter = ChildAdapter(
                context = context,
                recyclerView = binding.rvChildGameContainer,
                arrayList = arrayListOf(),
            ) { onEnterGame(it) }
        }
    }
}
