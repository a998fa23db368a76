/*
 * Feeds a looping banner pager with prebuilt pages, each an image loaded by Glide or a muted,
 * repeating ExoPlayer video, chosen by its URL. setDataList builds the page views with a loop copy
 * at each end, keeps the pager and replaces the list. instantiateItem and destroyItem then add and
 * remove those same views, preparing and stopping any player found in a page's tag. Auto paging
 * uses a Timer whose task posts to the main thread and steps one page at a time, wrapping from the
 * last real page back to the first. Players live until releasePlayers runs.
 */
package com.obraro.ui.custom

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.annotation.OptIn
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.common.util.UnstableApi
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.AspectRatioFrameLayout
import androidx.media3.ui.PlayerView
import androidx.viewpager.widget.ViewPager
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.google.android.material.card.MaterialCardView
import com.google.android.material.imageview.ShapeableImageView
import com.obraro.`object`.AppTemplate
import com.obraro.`object`.ImageLoaderOptions
import com.obraro.util.Util
import com.obraro.util.extension.defaultZero
import com.zyl.androidinfiniteloopviewpager.ViewPagerLoopAdapter
import java.util.Timer
import java.util.TimerTask

class CustomViewPagerLoopAdapter : ViewPagerLoopAdapter(), ViewPager.OnPageChangeListener{

    /**
     * Read on the main thread at each tick. While it is true the timer keeps firing, but no page
     * changes.
     */
    private var pagingStop: Boolean = false
    private var pagingTimer: Timer? = null
    /**
     * Null until setDataList runs. After that it holds every page view, loop copies included,
     * indexed by adapter position.
     */
    private var viewList: ArrayList<View>? = null
    private var customInfinViewPager: CustomInfinViewPager? = null
    /**
     * Read only while pages are built, so a change affects only pages built by a later
     * setDataList.
     */
    var appTemplate: AppTemplate = AppTemplate.V1

    /**
     * Counts every built page, so three items give five pages. Before setDataList there is no list
     * to count.
     */
    override fun getCount(): Int {
        return defaultZero(viewList?.size)
    }

    /**
     * Pages are the prebuilt views themselves. Before setDataList there is no list and super
     * handles the call. A video page's player, stopped when its page was destroyed, is prepared
     * again.
     */
    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // Returning the stored view itself is what lets isViewFromObject match by identity.
        viewList?.get(position)?.let { it ->
            container.addView(it)
            (it.tag as? Player)?.prepare()
            return it
        }
        return super.instantiateItem(container, position)
    }

    /**
     * A video page's player is stopped, which frees its decoders until the page comes back.
     */
    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        viewList?.get(position)?.let {
            container.removeView(it)
            (it.tag as? Player)?.stop()
        }
    }

    /**
     * Builds the page views, with a copy of the last item in front and a copy of the first item at the end for looping.
     */
    fun setDataList(
        context: Context,
        dataList: ArrayList<String>?,
        viewPager: CustomInfinViewPager?,
        pagerContainer: View,
        onClickListener: View.OnClickListener
    ) {
        // A null list or pager leaves the adapter and any earlier pages unchanged.
        if (dataList == null || viewPager == null) {
            return
        }

        customInfinViewPager = viewPager

        // The pager is given the real item count, without the two copies.
        viewPager.pageCount = dataList.size

        // isPagingEnabled is set true only when there is more than one item to loop through.
        customInfinViewPager?.isPagingEnabled = dataList.size > 1

        val dataCount = dataList.size
        // Three items give five pages: page 0 is a copy of item 2, pages 1 to 3 are items 0 to 2,
        // and page 4 is a copy of item 0. One item gives three pages of that item, and an empty
        // list gives none.
        val onlySeeCount = if (dataCount > 0) dataCount + 2 else 0
        val viewList = ArrayList<View>()

        for (i in 0 until onlySeeCount) {
            when (i) {
                0 -> {
                    viewList.add(createView(
                        dataList = dataList,
                        context = context,
                        index = dataCount-1,
                        pagerContainer = pagerContainer,
                        onClickListener = onClickListener
                    ))
                }
                dataCount + 1 -> {
                    viewList.add(createView(
                        dataList = dataList,
                        context = context,
                        index = 0,
                        pagerContainer = pagerContainer,
                        onClickListener = onClickListener
                    ))
                }
                else -> {
                    if (i > 0 && i < dataCount + 1) {
                        viewList.add(createView(
                            dataList = dataList,
                            context = context,
                            index = i-1,
                            pagerContainer = pagerContainer,
                            onClickListener = onClickListener
                        ))
                    }
                }
            }
        }

        // This must come before the assignment, because releasePlayers walks this.viewList. Done
        // afterwards, the old players would have no reference left.
        releasePlayers()
        this.viewList = viewList
        notifyDataSetChanged()


    }

    private fun createView(
        dataList: ArrayList<String>,
        context: Context,
        index: Int,
        pagerContainer: View,
        onClickListener: View.OnClickListener
    ): View {
        var imageUrl = dataList[index]
        // Any URL containing .webm anywhere becomes a video page. Each loop copy gets its own
        // player.
        return if (imageUrl.contains(".webm")) {
            getPlayerView(context, imageUrl, onClickListener)
        } else {
            getImageView(imageUrl, context, index, onClickListener)
        }
    }

    private fun getImageView(
        imageUrl: String,
        context: Context,
        index: Int,
        onClickListener: View.OnClickListener
    ): ImageView {
        val imageView = ShapeableImageView(context)
        val aParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.MATCH_PARENT
        )
        imageView.layoutParams = aParams
        imageView.scaleType = ImageView.ScaleType.FIT_XY
        // The tag holds the item's data index, which is not a Player, so instantiateItem and
        // destroyItem leave image pages alone.
        imageView.tag = index
        imageView.setOnClickListener(onClickListener)

        // V2 rounds only the top corners, by 30 dp. V3 rounds all corners by 10 dp and pads the
        // sides and top by the same amount.
        if (appTemplate.isV2()) {
            val corners = Util.dpToPx(30).toFloat()
            imageView.shapeAppearanceModel = imageView.shapeAppearanceModel.toBuilder()
                .setTopLeftCornerSize(corners)
                .setTopRightCornerSize(corners)
                .build()
        } else if (appTemplate.isV3()) {
            val cornerSize = Util.dpToPx(10)
            imageView.shapeAppearanceModel = imageView
                .shapeAppearanceModel
                .toBuilder()
                .setAllCornerSizes(cornerSize.toFloat()).build()
            imageView.setPadding(cornerSize, cornerSize, cornerSize, 0)
        }

        // Images bypass Glide's memory cache and keep the downloaded data on disk. A failed load
        // shows the default banner image.
        val glide = Glide.with(context)
            .load(imageUrl)
            .skipMemoryCache(true)
            .diskCacheStrategy(DiskCacheStrategy.DATA)
            .error(ImageLoaderOptions.getDefaultBannerImage(context))

        glide.into(imageView)
        return imageView
    }

    @OptIn(UnstableApi::class)
    private fun getPlayerView(
        context: Context,
        url: String,
        onClickListener: View.OnClickListener
    ): View {
        // The player is set to play, loop forever and stay muted, and is prepared at once, before
        // its page is ever shown.
        val player = ExoPlayer.Builder(context).build()
        val mediaItem = MediaItem.fromUri(url)
        player.setMediaItem(mediaItem)
        player.repeatMode = Player.REPEAT_MODE_ALL
        player.playWhenReady = true
        player.volume = 0f
        player.prepare()

        val playerView = PlayerView(context).apply {
            useController = false
            resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FILL
            this.player = player
            layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT
            )
            setOnClickListener(onClickListener)
        }

        val frameLayout = FrameLayout(context)
        val aParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.MATCH_PARENT
        )

        if (appTemplate.isV3()) {
            val cornerSize = Util.dpToPx(10)
            frameLayout.setPadding(cornerSize, cornerSize, cornerSize, 0)
        }

        frameLayout.layoutParams = aParams
        // The player goes on the outer frame's tag because that frame is the page view the adapter
        // adds, removes and releases.
        frameLayout.tag = player

        // The card clips the video to the same template corner shapes used for images. For V3, the
        // frame adds the padding.
        val cardView = MaterialCardView(context).apply {
            cardElevation = 0f
            preventCornerOverlap = true
            if (appTemplate.isV2()) {
                val corners = Util.dpToPx(30).toFloat()
                shapeAppearanceModel = shapeAppearanceModel.toBuilder()
                    .setTopLeftCornerSize(corners)
                    .setTopRightCornerSize(corners)
                    .build()
            } else if (appTemplate.isV3()) {
                shapeAppearanceModel = shapeAppearanceModel.toBuilder()
                    .setAllCornerSizes(Util.dpToPx(10).toFloat()).build()
            }
            clipToOutline = true
        }

        cardView.addView(playerView)
        frameLayout.addView(cardView)
        return frameLayout
    }

    /**
     * Releases the video pages' players. Runs when the pages are replaced, and the host calls it
     * when it is destroyed.
     */
    fun releasePlayers() {
        viewList?.forEach { (it.tag as? Player)?.release() }
    }

    /**
     * The real item count from the pager, or 0 before setDataList has stored a pager.
     */
    fun getPageCount(): Int {
        return if (customInfinViewPager == null) { 0 } else defaultZero(customInfinViewPager?.pageCount)
    }

    fun getPageIndex(): Int { // Current item minus the leading loop page
        return if (customInfinViewPager == null) { 0 } else defaultZero(customInfinViewPager?.currentItem) - 1
    }

    /**
     * The raw adapter position, counting the leading loop copy.
     */
    fun getPageRank(): Int {
        return if (customInfinViewPager == null) { 0 } else defaultZero(customInfinViewPager?.currentItem)
    }

    /**
     * Any earlier timer is cancelled first, so only one runs. The first tick is immediate, then
     * one follows every seconds × 1000 ms. A period of 0 or less makes Timer throw
     * IllegalArgumentException.
     */
    private fun pageSwitcher(seconds: Int) {
        stopAutoPaging()
        pagingStop = false
        val pagerTimerTask = PagerTimerTask()
        pagingTimer = Timer()
        pagingTimer?.scheduleAtFixedRate(pagerTimerTask, 0, (seconds * 1000).toLong())
    }

    /**
     * Runs on the Timer's own thread, so it only hands the work to switchPage.
     */
    private inner class PagerTimerTask : TimerTask() {
        override fun run() {
            switchPage()
        }
    }

    private fun switchPage() {
        if (customInfinViewPager == null) {
            return
        }
        // The page change is posted to the main thread through the pager, since views must not be
        // changed from the timer thread.
        customInfinViewPager?.post {
            val pageCount = getPageCount()
            if (!pagingStop && pageCount > 0) {
                // With three items, rank 1 gives 2 and rank 2 gives 3. Rank 3, the last real page,
                // gives (3 % 3) + 1 = 1, jumping back without animation to the first real page.
                val delayPageIndex = ((getPageRank() % pageCount)+ 1)
                customInfinViewPager?.setCurrentItem(delayPageIndex, false)
            }
        }
    }

    /**
     * Does nothing until setDataList has stored a pager.
     */
    fun startAutoPaging(delaySeconds: Int) {
        if (customInfinViewPager != null) {
            pageSwitcher(delaySeconds)
        }
    }

    /**
     * Sets the stop flag and cancels the timer. The finally block clears the reference even if
     * cancel throws.
     */
    fun stopAutoPaging() {
        try {
            pagingStop = true
            if (pagingTimer != null) {
                pagingTimer?.cancel()
                pagingTimer = null
            }
        } catch (exception: Exception) {
        } finally {
            pagingTimer = null
        }
    }

    /**
     * Pause and resume only flip the flag. The timer keeps its schedule, so paging restarts on the
     * next tick.
     */
    fun pauseAutoPaging() {
        pagingStop = true
    }

    fun resumeAutoPaging() {
        pagingStop = false
    }

    /**
     * The page-change callbacks are empty, so registering this adapter as a listener does nothing.
     */
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
    }

    override fun onPageSelected(position: Int) {
    }

    override fun onPageScrollStateChanged(state: Int) {
    }

    override fun isViewFromObject(view: View, obj: Any): Boolean {
        return view === obj
    }

}
