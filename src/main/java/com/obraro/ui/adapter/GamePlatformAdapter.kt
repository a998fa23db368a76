/*
 * Shows one row per game platform container, each holding its own nested list of playables whose
 * layout and scrolling depend on the AppTemplate. Binding picks one of two row layouts: the older
 * layout waits for its inner list to be measured before building a sized GamePlatformInnerAdapter,
 * while the V2 layout adds a title and icon and fills the inner adapter at once. Under V1, a
 * PagerSnapHelper snaps rows like pages, and onViewScrolled reports the snapped page to the
 * listener. scrollToPosition marks a programmatic jump so that onViewScrolled does not report it.
 */
package com.obraro.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.kopirealm.peasyrecyclerview.PeasyRecyclerView
import com.kopirealm.peasyrecyclerview.PeasyViewHolder
import com.obraro.obraro.databinding.ViewholderGameplatformItemVerticalBinding
import com.obraro.obraro.databinding.ViewholderGameplatformItemVerticalV2Binding
import com.obraro.`object`.AppTemplate
import com.obraro.`object`.game.KZGamePlatform
import com.obraro.`object`.game.KZGamePlatformContainer
import com.obraro.`object`.game.KZGamePlatformType
import com.obraro.`object`.game.MultiLangGamePlatformType
import com.obraro.util.Util
import com.obraro.util.extension.defaultFalse
import com.obraro.util.extension.heightNoPadding
import com.obraro.util.extension.widthNoPadding
import com.renvara.entity.gameplatform.Playable

class GamePlatformAdapter(
    context: Context,
    recyclerView: RecyclerView,
    contents: ArrayList<KZGamePlatformContainer>,
    private val listener: GamePlatformAdapterListener? = null,
    private val template: AppTemplate? = null,
) : PeasyRecyclerView<KZGamePlatformContainer>(context, recyclerView, contents) {

    private var snapHelper: PagerSnapHelper? = null
    /**
     * Adapter position of the last page reported to the listener, so each page change is reported
     * once.
     */
    private var lastPosition = 0
    /**
     * Set by scrollToPosition and cleared in onViewScrolled once the snapped page equals
     * targetPosition; while set, page changes are not reported.
     */
    private var isSmoothScroll = false
    private var targetPosition: Int = RecyclerView.NO_POSITION

    init {
        (this.recyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        // View type 0 is the only type getItemViewType returns, so a pool size of 0 keeps no
        // scrapped rows; rows that leave the cache are inflated again instead of reused.
        this.recyclerView.recycledViewPool.setMaxRecycledViews(0, 0)

        configureRecyclerView(recyclerView)
    }

    private class GamePlatformViewHolder(val binding: ViewholderGameplatformItemVerticalBinding) :
        PeasyViewHolder(binding.root)

    private class GamePlatformV2ViewHolder(val binding: ViewholderGameplatformItemVerticalV2Binding) :
        PeasyViewHolder(binding.root)

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int,
    ): PeasyViewHolder {
        /**
         * A template whose isV2 is true gets the V2 row layout; any other template gets the older
         * vertical layout.
         */
        return when (template?.isV2().defaultFalse()) {
            true -> GamePlatformV2ViewHolder(ViewholderGameplatformItemVerticalV2Binding.inflate(
                inflater,
                parent,
                false))

            else -> GamePlatformViewHolder(ViewholderGameplatformItemVerticalBinding.inflate(
                inflater,
                parent,
                false))
        }
    }

    override fun onBindViewHolder(
        context: Context,
        holder: PeasyViewHolder,
        position: Int,
        item: KZGamePlatformContainer?,
    ) {
        when (holder) {
            is GamePlatformViewHolder -> {
                val playableList = ArrayList<Playable>(KZGamePlatform.asList(item?.gamePlatformList))
                val recyclerView: RecyclerView = holder.binding.gamePlatformRecyclerView
                // The inner adapter is built only after layout, because it needs the measured
                // width and height of the nested list.
                setRecyclerViewSize(context, playableList, recyclerView, item?.gpType)
            }

            is GamePlatformV2ViewHolder -> {
                val gpType = MultiLangGamePlatformType.valueOfTypeId(item?.gpType?.id)
                holder.binding.gamePlatformTypeTitle.text = context.getString(gpType.getName())
                holder.binding.gamePlatformTypeIcon
                    .setImageDrawable(Util.getAttrsDrawable(context, gpType.miniIcon))
                val playableList = ArrayList(KZGamePlatform.asList(item?.gamePlatformList))
                val recyclerView: RecyclerView = holder.binding.gamePlatformRecyclerView
                // This inner adapter gets no size, so it can be built right away instead of
                // waiting for layout.
                val nestAdapter = GamePlatformInnerAdapter(context,
                    recyclerView,
                    ArrayList<Playable>(),
                    template = template,
                    listener = listener)
                nestAdapter.setContent(playableList)
            }
        }
    }

    private fun setRecyclerViewSize(
        context: Context,
        playableList: ArrayList<Playable>,
        recyclerView: RecyclerView,
        gamePlatformType: KZGamePlatformType?
    ) {
        // Wait for layout so the inner adapter can be sized to the measured list
        recyclerView.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // Removing the listener first makes it run once per bind. Without this, every
                // later layout pass would build another inner adapter.
                recyclerView.viewTreeObserver.removeOnGlobalLayoutListener(this)
                val nestAdapter = GamePlatformInnerAdapter(context = context,
                    recyclerView = recyclerView,
                    ArrayList<Playable>(),
                    width = recyclerView.widthNoPadding(),
                    height = recyclerView.heightNoPadding(),
                    template = template,
                    gamePlatformType = gamePlatformType,
                    listener = listener)
                nestAdapter.setContent(playableList)
            }
        })
    }

    override fun getItemViewType(position: Int, item: KZGamePlatformContainer?): Int {
        return 0
    }

    override fun onViewScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        // Finds a snap view only when a snap helper is attached, which happens only for the V1
        // template.
        snapHelper?.findSnapView(linearLayoutManager)?.also {
            val position = recyclerView.getChildAdapterPosition(it)
            // Example: after scrollToPosition(3) with lastPosition 0, the first callback at 3
            // reports nothing and only clears the flag. A later callback still at 3 then finds 3 ≠
            // 0 and reports it.
            if (position != RecyclerView.NO_POSITION && position != lastPosition && !isSmoothScroll) {
                lastPosition = position
                // Guards the lookup against a position past the end of contents.
                if (contents.size > position) {
                    listener?.onGamePlatformPageScrolled(contents[position]?.gpType, lastPosition)
                }
            }

            if (isSmoothScroll && position == targetPosition) {
                isSmoothScroll = false
            }
        }
    }

    fun scrollToPosition(position: Int) {
        isSmoothScroll = true
        targetPosition = position
        (recyclerView.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(position, 0)
    }

    override fun configureRecyclerView(recyclerView: RecyclerView) {
        super.configureRecyclerView(recyclerView)
        // V1 uses vertical page snapping and V2 a free vertical scroll. V3 is horizontal, and a
        // null or other template keeps only the base setup.
        when (template) {
            AppTemplate.V1 -> {
                asVerticalListView()
                resetItemDecorations()
                attachPagerSnapHelper()
            }

            AppTemplate.V2 -> {
                asVerticalListView()
                resetItemDecorations()
            }

            AppTemplate.V3 -> {
                asHorizontalListView()
                resetItemDecorations()
                // This layout manager refuses horizontal scrolling, so the user cannot swipe
                // between pages. Pages change through scrollToPosition, which moves the list by
                // relayout.
                recyclerView.layoutManager =
                    object : LinearLayoutManager(context, HORIZONTAL, false) {
                        override fun canScrollHorizontally(): Boolean {
                            return false
                        }
                    }
            }

            else -> return
        }
    }

    private fun attachPagerSnapHelper() {
        if (snapHelper == null) {
            snapHelper = PagerSnapHelper()
        }
        // attachToRecyclerView throws an IllegalStateException if an OnFlingListener is already
        // set, so the listener is cleared before attaching.
        recyclerView.onFlingListener = null
        snapHelper?.also {
            it.attachToRecyclerView(recyclerView)
        }
    }
}
