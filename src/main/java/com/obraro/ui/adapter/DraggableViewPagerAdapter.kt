package com.obraro.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.viewpager.widget.ViewPager
import com.bumptech.glide.Glide
import com.obraro.KZApplication
import com.obraro.obraro.databinding.CustomviewRedPocketImgBinding
import com.obraro.obraro.databinding.LayoutDraggableImageViewBinding
import com.obraro.`object`.DraggableView
import com.obraro.ui.custom.CustomInfinViewPager
import com.obraro.ui.custom.RedPocketPanel
import com.obraro.util.extension.defaultZero
import com.renvara.entity.MobileFloatingWindow
import com.renvara.entity.RedPocketInfo
import com.zyl.androidinfiniteloopviewpager.ViewPagerLoopAdapter
import java.util.Timer
import java.util.TimerTask

/**
 * Pager class for the custom InfiniteLoopViewPager [CustomInfinViewPager] used on
 * the [DraggableView].
 * **/
class DraggableViewPagerAdapter : ViewPagerLoopAdapter(), ViewPager.OnPageChangeListener {

    private var viewList = ArrayList<View>()
    private var customInfiniteViewPager: CustomInfinViewPager? = null
    private var pagingTimer: Timer? = null
    private var pagingStop: Boolean = false

    /**
     * Includes the two extra wrap-around pages, so this is list size plus two.
     */
    override fun getCount(): Int = viewList.size

    override fun isViewFromObject(view: View, any: Any): Boolean = view === any

    /**
     * Makes the pager drop and re-instantiate every page after notifyDataSetChanged, since
     * viewList is rebuilt with new views.
     */
    override fun getItemPosition(anObject: Any): Int = POSITION_NONE

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        if (viewList.isNotEmpty() && position < viewList.size) {
            // The same View instance is added each time, which is why destroyItem must remove it
            // from the container first.
            container.addView(viewList[position])
            return viewList[position]
        }

        return super.instantiateItem(container, position)
    }

    override fun destroyItem(container: ViewGroup, position: Int, any: Any) {
        container.removeView(any as View)
    }

    override fun onPageScrollStateChanged(position: Int) {}

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

    override fun onPageSelected(position: Int) {}

    /**
     * Method which will take the data setting which are [MobileFloatingWindow] and [ViewPager]
     * to config the [CustomInfinViewPager].
     * The inflated views are shown through [instantiateItem].
     *
     * @param list The [MobileFloatingWindow] items which contain the informations of the views.
     * @param viewPager The [CustomInfinViewPager] to be config.
     * **/
    fun setDataList(
        context: Context,
        list: ArrayList<MobileFloatingWindow>,
        viewPager: CustomInfinViewPager,
        listener: DraggableView.OnDraggableViewInteractionListener?
    ) {
        // The list must not be empty, because page 0 reads list[list.size - 1]. For 3 items the
        // pages map to items 2, 0, 1, 2, 0.
        val initialPage = list.size + 2

        customInfiniteViewPager = viewPager
        customInfiniteViewPager?.pageCount = list.size
        // With a single item the pager does not page by swipe.
        customInfiniteViewPager?.isPagingEnabled = list.size > 1

        viewList.clear()
        // Extra page at each end so the pager can loop
        for (i in 0..<initialPage) {
            val pageNo: Int = when (i) {
                0 -> {
                    list.size - 1
                }

                list.size + 1 -> {
                    0
                }

                else -> {
                    i - 1
                }
            }

            viewList.add(
                getImageView(
                    context,
                    viewPager,
                    list[pageNo],
                    pageNo,
                    listener
                )
            )
        }

        notifyDataSetChanged()
    }

    fun setRedPocketDataList(
        context: Context,
        list: ArrayList<Pair<Boolean, RedPocketInfo?>>,
        viewPager: CustomInfinViewPager?,
        listener: RedPocketPanel.OnRedPocketPanelListener?
    ) {
        // Same wrap-around layout as setDataList, so the list must not be empty here either.
        val initialPage = list.size + 2

        customInfiniteViewPager = viewPager
        customInfiniteViewPager?.pageCount = list.size
        customInfiniteViewPager?.isPagingEnabled = list.size > 1

        viewList.clear()
        // Extra page at each end so the pager can loop
        for (i in 0..<initialPage) {
            val pageNo: Int = when (i) {
                0 -> {
                    list.size - 1
                }

                list.size + 1 -> {
                    0
                }

                else -> {
                    i - 1
                }
            }

            viewList.add(
                getRedPocketImageView(
                    context,
                    viewPager,
                    list[pageNo].second,
                    pageNo,
                    list[pageNo].first == true,
                    listener
                )
            )
        }

        notifyDataSetChanged()
    }

    /**
     * the method is to inflate the Imageview for the use on the [ViewPagerLoopAdapter.instantiateItem]
     *
     * @param context the context of the parent view
     * @param parentViewGroup the view (here is the [ViewPager]) the view/item wis going to display on
     *
     * @return Inflated Imageview for the [ViewPagerLoopAdapter] use.
     * **/
    private fun getImageView(
        context: Context,
        parentViewGroup: ViewGroup,
        item: MobileFloatingWindow,
        position: Int,
        listener: DraggableView.OnDraggableViewInteractionListener?
    ): ImageView {
        val binding = LayoutDraggableImageViewBinding.inflate(
            LayoutInflater.from(context),
            parentViewGroup,
            false
        )

        Glide.with(context)
            .load("${KZApplication.getClientInstantInfo().resourceDomain}${item.floatingImagePath}")
            .into(binding.ivFloatingImg)

        binding.ivFloatingImg.apply {
            // Holds the real item index, so the wrap-around copies carry the same tag as the item
            // they mirror.
            tag = position
            setOnClickListener {
                listener?.onClicked(parentViewGroup, item)
            }
        }

        return binding.root
    }

    private fun getRedPocketImageView(
        context: Context,
        parentViewGroup: ViewGroup?,
        item: RedPocketInfo?,
        position: Int,
        isV2: Boolean,
        listener: RedPocketPanel.OnRedPocketPanelListener?
    ): RelativeLayout {
        val binding = CustomviewRedPocketImgBinding.inflate(
            LayoutInflater.from(context),
            parentViewGroup,
            false
        )

        val RESOURCE_DOMAIN = KZApplication.getClientInstantInfo().resourceDomain
        val imgOption = item?.imgOption
        var redPocketImgUrl: String = ""
        // Only options "10" and "20" build an image URL.
        if (imgOption == "10") {
            redPocketImgUrl = "$RESOURCE_DOMAIN/images/redpacket/hongbao_${item!!.image}.png"
        } else if (imgOption == "20")
            redPocketImgUrl = "$RESOURCE_DOMAIN/iimg/${item!!.image}"

        Glide.with(context)
            .load(redPocketImgUrl)
            .into(binding.redPocketBadgeImg)

        binding.redPocketBadgeImg.apply {
            tag = position
            setOnClickListener {
                listener?.onRedPocketClickListener(isV2)
            }
        }

        return binding.root
    }

    /**
     * Returns the total page number
     */
    private fun getPageCount(): Int {
        return customInfiniteViewPager?.pageCount.defaultZero()
    }

    /**
     * To get the current page number
     */
    private fun getCurrentPage(): Int {
        return customInfiniteViewPager?.currentItem.defaultZero()
    }

    /**
     * Starts a [Timer] which runs [PagerTimerTask] every [seconds] seconds.
     */
    private fun pageSwitcher(seconds: Int) {
        // Cancels any running timer first, so only one timer pages at a time.
        stopAutoPaging()
        pagingStop = false
        val task = PagerTimerTask()
        // A cancelled Timer cannot be rescheduled, so each start creates a new one.
        pagingTimer = Timer()
        // The first switch runs immediately, with delay 0. The period must be positive, so seconds
        // must be at least 1.
        pagingTimer?.scheduleAtFixedRate(task, 0, (seconds * 1000).toLong())
    }

    /**
     * Moves the pager to the next page.
     */
    private fun switchPage() {
        // TimerTask runs on the timer thread, so the page change is posted to the view's thread.
        customInfiniteViewPager?.post {
            val totalPage = getPageCount()
            // For 3 items, current 1 gives 2 and current 3 gives 1, moving onto the real pages
            // past the leading copy.
            val index = (getCurrentPage() % totalPage) + 1
            // Checked inside the posted block, so a switch already queued when paging stops is
            // dropped.
            if (!pagingStop && getPageCount() > 0)
                customInfiniteViewPager?.setCurrentItem(index, true)
        }
    }

    /**
     * Method is used to for the initializing the page switch method [pageSwitcher]
     */
    fun startAutoPaging(seconds: Int) {
        if (customInfiniteViewPager != null)
            pageSwitcher(seconds)
    }

    /**
     * Stops the auto paging and cancels the timer
     */
    fun stopAutoPaging() {
        try {
            // The flag is set before cancelling, so posted switches still waiting are skipped.
            pagingStop = true
            pagingTimer?.cancel()
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            pagingTimer = null
        }
    }

    inner class PagerTimerTask : TimerTask() {
        override fun run() {
            switchPage()
        }
    }
}
