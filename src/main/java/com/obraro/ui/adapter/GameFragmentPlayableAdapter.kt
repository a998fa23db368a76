/*
 * Shows a grid of Playable items (game platforms and their child entries) on top of
 * PeasyRecyclerView's BasicGrid, and leaves click handling and list-change reactions to
 * subclasses. Lists come in through setGameList, which keeps a private copy in originalList and
 * passes another copy to setContent. setContent then notifies the subclass before the base class
 * stores the list. Each row is bound as a real or dummy cell depending on its type, and images
 * load through Glide. A touch listener decides when the parent view may take over vertical drags.
 */
package com.obraro.ui.adapter

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.kopirealm.peasyrecyclerview.PeasyContentViewHolder
import com.kopirealm.peasyrecyclerview.PeasyRecyclerView
import com.kopirealm.peasyrecyclerview.PeasyViewHolder
import com.obraro.KZApplication
import com.obraro.obraro.R
import com.obraro.obraro.databinding.ViewholderGamePlatformChildGridItemBinding
import com.obraro.`object`.ImageLoaderOptions
import com.obraro.`object`.game.KZGamePlatform
import com.obraro.`object`.game.KZGamePlatformChild
import com.obraro.ui.fragment.game_fragment.ChildAdapter
import com.obraro.util.Util
import com.obraro.util.isD06Flavor
import com.renvara.entity.gameplatform.GamePlatform
import com.renvara.entity.gameplatform.GamePlatformChild
import com.renvara.entity.gameplatform.GamePlatformType
import com.renvara.entity.gameplatform.Playable
import android.graphics.drawable.Drawable

/**
 * Subclasses must implement onGameGridClicked and onGameListChanged; the remaining grid behaviour
 * is shared here.
 */
abstract class GameFragmentPlayableAdapter(context: Context,
                                           recyclerView: RecyclerView?,
                                           arrayList: ArrayList<Playable>,
                                           columnSize: Int) : PeasyRecyclerView.BasicGrid<Playable>(context, recyclerView, arrayList, columnSize) {

    /**
     * Holds the last list passed to setGameList as its own ArrayList, separate from the list that
     * is displayed, so later edits to either list leave the other unchanged.
     */
    protected var originalList: ArrayList<Playable> = ArrayList()
    /**
     * Set on every scroll event and read during binding, so it keeps the direction of the most
     * recent scroll until the next one.
     */
    private var isScrollingDown = false

    protected abstract fun onGameGridClicked(position:Int, item:Playable)

    protected abstract fun onGameListChanged(content: ArrayList<Playable>?)

    override fun configureRecyclerView(recyclerView: RecyclerView) {
        super.configureRecyclerView(recyclerView)
        resetItemDecorations()
        recyclerView.itemAnimator = null
        recyclerView.setHasFixedSize(true)

        //prevent parent fragment draggable scroll event when scroll recycler view.
        val gestureDetector: RecyclerView.OnItemTouchListener = object : RecyclerView.OnItemTouchListener {
            // Y coordinates of the last down and move events; y grows downward on screen, so
            // actionDown < actionMove means the finger moved down.
            var actionDown = 0f
            var actionMove = 0f
            override fun onInterceptTouchEvent(rv: RecyclerView, motionEvent: MotionEvent): Boolean {

                when (motionEvent.action) {
                    // By default the recycler view claims the gesture by asking its parent not to
                    // intercept from the moment of touch-down.
                    MotionEvent.ACTION_DOWN -> {
                        actionDown = motionEvent.y
                        rv.parent.requestDisallowInterceptTouchEvent(true)
                    }
                    // The parent gets the gesture back only at an edge. Either the first item is
                    // fully visible and the finger moves down (pulling past the top), or the last
                    // item is fully visible and the finger moves up.
                    MotionEvent.ACTION_MOVE -> {
                        actionMove = motionEvent.y
                        val layoutManager = rv.layoutManager as? GridLayoutManager
                        // If the adapter is not a ChildAdapter this is null, the else branch runs,
                        // and the parent may intercept on every move.
                        val adapter = rv.adapter as? ChildAdapter
                        val firstVisibleItemPosition = layoutManager?.findFirstCompletelyVisibleItemPosition()
                        val lastVisibleItemPosition = layoutManager?.findLastCompletelyVisibleItemPosition()

                        if (adapter?.contents != null && adapter.contents!!.isNotEmpty()) {
                            if (firstVisibleItemPosition != null && firstVisibleItemPosition == 0 && actionDown < actionMove ||
                                    lastVisibleItemPosition == adapter.lastItemIndex && actionDown > actionMove) {
                                rv.parent.requestDisallowInterceptTouchEvent(false)
                            }
                        } else {
                            rv.parent.requestDisallowInterceptTouchEvent(false)
                        }
                    }
                    // A cancelled gesture always hands interception back to the parent.
                    MotionEvent.ACTION_CANCEL -> {
                        rv.parent.requestDisallowInterceptTouchEvent(false)
                    }
                }
                // Returning false means this listener never consumes events itself; it only
                // changes the parent's intercept permission.
                return false
            }

            override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {}

            override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {}
        }

        recyclerView.removeOnItemTouchListener(gestureDetector)
        recyclerView.addOnItemTouchListener(gestureDetector)
    }

    /**
     * setContent gets a fresh ArrayList, so changes made to the displayed list do not touch
     * contentList or originalList.
     */
    fun setGameList(contentList: ArrayList<Playable>) {
        originalList.clear()
        originalList.addAll(contentList)
        val contents = ArrayList(contentList)
        setContent(contents)
    }

    /**
     * The subclass sees the same list object the base class stores next, so any change it makes to
     * that list before returning is what gets displayed.
     */
    override fun setContent(content: ArrayList<Playable>?) {
        onGameListChanged(content)
        super.setContent(content)
    }

    /**
     * Both holder types inflate the same layout; any view type other than VIEWTYPE_CONTENT gets
     * the dummy holder.
     */
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup, viewType: Int): PeasyViewHolder? {
        if (viewType == VIEWTYPE_CONTENT) {
            return GameGridViewHolder(ViewholderGamePlatformChildGridItemBinding.inflate(inflater, parent, false))
        }
        return DummyGridViewHolder(ViewholderGamePlatformChildGridItemBinding.inflate(inflater, parent, false))
    }

    /**
     * Only a GamePlatform flagged isDummy gets the dummy type; GamePlatformChild and every other
     * Playable are real content.
     */
    override fun getItemViewType(position: Int, item: Playable?): Int {
        return when (item) {
            is GamePlatform -> //dummy view
                if (item.isDummy) VIEWTYPE_DUMMY_CONTENT else VIEWTYPE_CONTENT
            else -> VIEWTYPE_CONTENT
        }
    }

    override fun onViewScrolled(recyclerView: RecyclerView?, dx: Int, dy: Int) {
        super.onViewScrolled(recyclerView, dx, dy)
        isScrollingDown = dy > 0
    }

    /**
     * DummyGridViewHolder extends GameGridViewHolder, so dummy cells also pass this check and are
     * bound through the GamePlatform branch.
     */
    override fun onBindViewHolder(context: Context, viewHolder: PeasyViewHolder, position: Int, item: Playable) {
        if (viewHolder is GameGridViewHolder) {
            // Passed to loadImage as the pixel size for Glide's override: 200 with more than two
            // columns, otherwise 300.
            val resizeInPx =
                if (columnSize > 2) 200
                else 300
            val binding = viewHolder.binding

            //if scrolling down, apply translate animation to child ( game platform ) instead of parent ( game category )
            if (isScrollingDown) {
                // Runs on every bind while the last scroll went down, so each newly shown cell
                // slides in.
                val anim = AnimationUtils.loadAnimation(context,
                        R.anim.anim_child_list)
                binding.root.startAnimation(anim)
            }
            if (item is GamePlatformChild) {
                val gamePlatformChild = KZGamePlatformChild(item)
                val type = gamePlatformChild.gamePlatform.gamePlatformType
                binding.gameSiteListName.text = gamePlatformChild.childName
                // The name is centred in the D06 flavor and start-aligned otherwise.
                binding.gameSiteListName.gravity = if (isD06Flavor()) Gravity.CENTER else Gravity.START
                //Show game label if managed in BO.
                binding.gameSiteNewFlat.visibility = if (gamePlatformChild.childFrameIcons.contains("1")) View.VISIBLE else View.GONE
                // Each label is toggled on its own, so a child whose childFrameIcons holds "1" and
                // "3" shows the new and hot labels but not promotion.
                binding.gameSitePromotionFlat.visibility = if (gamePlatformChild.childFrameIcons.contains("2")) View.VISIBLE else View.GONE
                binding.gameSiteHotFlat.visibility = if (gamePlatformChild.childFrameIcons.contains("3")) View.VISIBLE else View.GONE
                //Show game game icon if managed in BO.
                if (gamePlatformChild.image.isNotEmpty()) {
                    // The stored image value is a path that gets appended to the client's resource
                    // domain.
                    val imageUrl = KZApplication.getClientInstantInfo().resourceDomain + gamePlatformChild.image
                    loadImage(imageUrl, resizeInPx, binding.gameSiteListIcon, type)
                }
                // The listener sits on the icon, not the whole cell, and captures the position at
                // bind time.
                binding.gameSiteListIcon.setOnClickListener { onGameGridClicked(position, item) }
            } else if (item is GamePlatform) {
                val gamePlatform = KZGamePlatform(item)
                val gamePlatformType = gamePlatform.gamePlatformType
                binding.gameSiteListName.text = gamePlatform.displayName
                // An empty image path goes to loadImage unchanged; a non-empty one gets the
                // resource-domain prefix.
                if (gamePlatform.image.isEmpty()) {
                    val imageUrl = gamePlatform.image
                    loadImage(imageUrl, resizeInPx, binding.gameSiteListIcon, gamePlatformType)
                } else {
                    val imageUrl = KZApplication.getClientInstantInfo().resourceDomain + gamePlatform.image
                    loadImage(imageUrl, resizeInPx, binding.gameSiteListIcon, gamePlatformType)
                }
                binding.gameSiteListIcon.setOnClickListener {
                    // Dummy platforms share this branch, so this check keeps their icon taps from
                    // reaching onGameGridClicked.
                    if (!item.isDummy) {
                        onGameGridClicked(position, item)
                    }
                }
            }
        }
    }

    private fun loadImage(imagePath: String, resizeInPx: Int, imageView: ImageView, gpType: GamePlatformType) {
        // override with a single argument asks Glide for a square resize of resizeInPx by
        // resizeInPx pixels.
        val builder = Glide.with(context).load(imagePath).override(resizeInPx)
        // The placeholder depends on the platform type, and the scale type is chosen per outcome.
        // A failed load is fitted inside the view, while a loaded image is stretched to fill it.
        // Both callbacks return false, so Glide still applies its own result to the view.
        builder.placeholder(ImageLoaderOptions.forGamePlatformChildImages2(context, gpType))
                .listener(object : RequestListener<Drawable?> {
                    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable?>, isFirstResource: Boolean): Boolean {
                        // Set the scale type here.
                        imageView.scaleType = ImageView.ScaleType.FIT_CENTER
                        return false
                    }

                    override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable?>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
                        // Set the scale type here.
                        imageView.scaleType = ImageView.ScaleType.FIT_XY
                        return false
                    }
                })
                .skipMemoryCache(false)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(imageView)
    }

    private fun adjustSize(viewHolder: PeasyViewHolder?) {
        val viewWidth = recyclerView.width / columnSize - Util.dpToPx(10)
        if (viewHolder is GameGridViewHolder) {
            viewHolder.binding.gameSiteListIcon.layoutParams.width = viewWidth
            viewHolder.binding.gameSiteListIcon.layoutParams.height = viewWidth
            viewHolder.binding.gameSiteListName.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            if (columnSize < 3) {
                adjustGameSiteLabelSize(viewHolder.binding.gameSiteHotImg)
                adjustGameSiteLabelSize(viewHolder.binding.gameSiteNewImg)
                adjustGameSiteLabelSize(viewHolder.binding.gameSitePromotionImg)
            }
        }
    }

    /**
     * Add dummy instances of [GamePlatform] to make up the list if it is not divisible by [columnsNeeded].
     * @param contentList list of Playable
     * @param columnsNeeded number of columns in grid layout
     */
    protected fun addDummyInstance(contentList: ArrayList<Playable>?, columnsNeeded: Int) {
        // Tops the list up to a multiple of columnsNeeded. For example, 7 items with 3 columns
        // gives 7 % 3 = 1, so 2 dummies are added for 9 in total. A null, empty or already
        // divisible list is left unchanged. A columnsNeeded of 0 throws ArithmeticException.
        if (!contentList.isNullOrEmpty() && (contentList.size % columnsNeeded != 0)) {
            val missingColumn = columnsNeeded - (contentList.size % columnsNeeded)
            for (i in 0 until missingColumn) {
                contentList.add(GamePlatform.createDummyInstance())
            }
        }
    }

    /**
     * Hides the background and name and disables the item view. The icon view is a separate child,
     * so its click listener from binding is guarded by the isDummy check instead.
     */
    private class DummyGridViewHolder(vi: ViewholderGamePlatformChildGridItemBinding) : GameGridViewHolder(vi) {
        init {
            vi.gameSiteBg.visibility = View.INVISIBLE
            vi.gameSiteListName.visibility = View.INVISIBLE
            disableClick()
        }

        private fun disableClick() {
            itemView.isEnabled = false
        }
    }

    /**
     * Exposes the view binding so onBindViewHolder can reach the cell's child views.
     */
    private open class GameGridViewHolder(val binding: ViewholderGamePlatformChildGridItemBinding) : PeasyContentViewHolder(binding.root)

    private fun adjustGameSiteLabelSize(ivGameSiteLabel: ImageView) {
        ivGameSiteLabel.layoutParams.width = Util.dpToPx(150)
        ivGameSiteLabel.layoutParams.height = Util.dpToPx(22)
    }

    companion object {
        /**
         * Returned by getItemViewType and checked in onCreateViewHolder to choose the holder
         * class.
         */
        const val VIEWTYPE_DUMMY_CONTENT = 0
        const val VIEWTYPE_CONTENT = 1
    }
}
