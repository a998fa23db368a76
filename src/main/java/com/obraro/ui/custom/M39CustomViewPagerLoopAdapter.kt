/*
 * Runs an endlessly looping image pager. setDataList builds one ImageView per image path, plus a
 * copy of the last image at the front and a copy of the first at the end. It loads each image and
 * resizes the shared container to fit it. A Timer drives auto paging, and each tick posts a page
 * step to the pager's thread. Ticks are gated by the shared pagingStop flag and pagingTimer.
 * setDataList must run first, since startAutoPaging does nothing until a pager is set.
 */
package com.obraro.ui.custom

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.util.DisplayMetrics
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.viewpager.widget.ViewPager

import com.obraro.`object`.ImageLoaderOptions
import com.obraro.util.extension.defaultZero
import com.nostra13.universalimageloader.core.ImageLoader
import com.nostra13.universalimageloader.core.assist.FailReason
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener
import com.zyl.androidinfiniteloopviewpager.ViewPagerLoopAdapter

import java.util.Timer
import java.util.TimerTask

class M39CustomViewPagerLoopAdapter : ViewPagerLoopAdapter(), ViewPager.OnPageChangeListener {

    /**
     * Padded view list from setDataList; while it is null, getCount returns 0 and no views are
     * attached.
     */
    private var viewList: ArrayList<ImageView>? = null
    /**
     * Set by setDataList; its pageCount holds the real image count, without the two padding views.
     */
    private var customInfinViewPager: M39CustomInfinViewPager? = null

    private var pagingTimer: Timer? = null
    /**
     * Read on every tick: pause sets it without cancelling the timer, so ticks keep firing but
     * change nothing.
     */
    private var pagingStop: Boolean = false

    override fun getCount(): Int {
        return defaultZero((viewList ?: return 0).size)
    }

    /**
     * instantiateItem returns the ImageView itself, so the page key and its view are the same
     * object.
     */
    override fun isViewFromObject(view: View, o: Any): Boolean {
        return view === o
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // Views are built once in setDataList and only attached here; without a list it falls back
        // to the superclass.
        viewList?.get(position)?.let {
            container.addView(it)
            return it
        }
        return super.instantiateItem(container, position)
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        // Only detaches the view; it stays in viewList so it can be attached again later.
        viewList?.let {
            container.removeView(it[position])
        }
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

    }

    override fun onPageSelected(position: Int) {

    }

    override fun onPageScrollStateChanged(state: Int) {

    }

    fun setDataList(context: Context, dataList: java.util.ArrayList<String>?, viewPager: M39CustomInfinViewPager?, pagerContainer: View, onClickListener: View.OnClickListener) {
        if (dataList == null || viewPager == null) {
            return
        }
        customInfinViewPager = viewPager
        viewPager?.pageCount = dataList.size
        // Swiping is allowed only when there is more than one image.
        customInfinViewPager?.isPagingEnabled = dataList.size > 1
        val count = dataList.size
        // Example: paths A, B, C give count 3 and five views C, A, B, C, A; one path gives three
        // copies of it; an empty list gives none.
        val viewCount = if (count > 0) count + 2 else 0
        val list = ArrayList<ImageView>()
        // The last item is put in front and the first item at the end so the pager can loop
        for (i in 0 until viewCount) {
            when {
                i == 0 -> {
                    list.add(getImageView(dataList, context, count - 1, pagerContainer, onClickListener))
                }
                i == count + 1 -> {
                    list.add(getImageView(dataList, context, 0, pagerContainer, onClickListener))
                }
                i in 1..(count) -> {
                    list.add(getImageView(dataList, context, i - 1, pagerContainer, onClickListener))
                }
            }
        }
        viewList = list
    }

    private fun getImageView(dataList: java.util.ArrayList<String>, context: Context, index: Int, pagerContainer: View, onClickListener: View.OnClickListener): ImageView {
        val path = dataList[index]
        val imageView = ImageView(context).apply {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            adjustViewBounds = true
            scaleType = ImageView.ScaleType.FIT_CENTER
        }
        // The tag holds the data index, so the click listener can tell which image was tapped;
        // padding copies carry the index of the image they repeat.
        imageView.tag = index
        imageView.setOnClickListener(onClickListener)

        ImageLoader.getInstance().displayImage(path, imageView, ImageLoaderOptions.forBanner(context), object : ImageLoadingListener {
            override fun onLoadingStarted(imageUri: String, view: View?) {

            }

            override fun onLoadingFailed(imageUri: String, view: View?, failReason: FailReason) {

            }

            override fun onLoadingComplete(imageUri: String, view: View?, loadedImage: Bitmap?) {
                loadedImage ?: return
                val outMetrics = DisplayMetrics()
                (context as Activity).windowManager.defaultDisplay.getMetrics(outMetrics)
                val displayWidth = outMetrics.widthPixels
                // Scales the image to screen width: a 540x300 image on a 1080-pixel-wide screen
                // gives (1080 / 540) * 300 + 1 = 601.
                val displayHeight = ((outMetrics.widthPixels / loadedImage.width.toDouble()) * loadedImage.height).toInt() + 1
                val layoutParams = pagerContainer.layoutParams
                layoutParams.height = displayHeight
                pagerContainer.layoutParams = layoutParams
            }

            override fun onLoadingCancelled(imageUri: String, view: View?) {

            }

        })

        return imageView
    }

    fun getPageCount(): Int {
        return defaultZero(customInfinViewPager?.pageCount?: return 0)
    }

    fun getPageIndex(): Int {
        // Converts pager position to data index: position 1, the first real image, gives 0.
        return (defaultZero(customInfinViewPager?.currentItem?: return 0)) - 1
    }

    fun getPageRank(): Int {
        // Raw pager position, counting the padding view at position 0.
        return defaultZero(customInfinViewPager?.currentItem?: return 0)
    }

    /**
     * seconds must be positive, because Timer rejects a period of zero or less. The old timer is
     * cancelled first so only one runs, and the first tick fires at once.
     */
    private fun pageSwitcher(seconds: Int) {
        stopAutoPaging()
        pagingStop = false
        PagerTimerTask().let {
            pagingTimer = Timer()
            pagingTimer?.scheduleAtFixedRate(it, 0, (seconds * 1000).toLong())
        }
    }

    private fun switchPage() {
        // Timer ticks run on a background thread, so the page change is posted to the pager's
        // thread.
        customInfinViewPager?.post {
            // Example with 3 images: position 1 goes to 2, and 2 goes to 3. Position 3 gives 3 % 3
            // + 1 = 1, jumping back to the first real page without animation.
            if (!pagingStop && getPageCount() > 0) customInfinViewPager?.setCurrentItem(getPageRank() % getPageCount() + 1, false)
        }
    }

    fun startAutoPaging(seconds: Int) {
        // Does nothing before setDataList has set a pager.
        if (customInfinViewPager != null) {
            pageSwitcher(seconds)
        }
    }

    fun stopAutoPaging() {
        try {
            pagingStop = true
            pagingTimer?.cancel()
        } catch (e: Exception) {
        } finally {
            // Cleared even if cancel throws, so the next pageSwitcher creates a fresh timer.
            pagingTimer = null
        }
    }

    fun pauseAutoPaging() {
        // Unlike stopAutoPaging, the timer keeps running, so resumeAutoPaging can restart paging
        // without rescheduling.
        pagingStop = true
    }

    fun resumeAutoPaging() {
        pagingStop = false
    }

    private inner class PagerTimerTask : TimerTask() {
        override fun run() {
            switchPage()
        }
    }
}
