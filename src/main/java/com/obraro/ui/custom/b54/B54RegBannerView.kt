/*
 * Shows a swipeable strip of ActivityInfo banners with optional automatic paging, inflating real
 * content only when isB54Flavor() returns true. updateBanners fills the shared list, refreshes the
 * pager and tries to start auto-scroll, while setAutoScrollEnabled turns the timer on or off.
 * Because startAutoScroll checks the flag and the item count, paging starts only once auto-scroll
 * is enabled and more than one banner is loaded. Taps are forwarded to whatever
 * BannerInteractionListener the host sets.
 */
package com.obraro.ui.custom.b54

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.viewbinding.ViewBinding
import androidx.viewpager.widget.PagerAdapter

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.obraro.KZApplication
import com.obraro.obraro.R
import com.obraro.obraro.databinding.IncludeB54RegBannerBinding
import com.obraro.obraro.databinding.IncludeEmptyLayoutBinding
import com.obraro.`object`.ActivityInfo
import com.obraro.util.isB54Flavor
import com.obraro.util.Util

import java.util.Timer
import java.util.TimerTask

class B54RegBannerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    private val binding: ViewBinding =
        if (isB54Flavor()) IncludeB54RegBannerBinding.inflate(
            LayoutInflater.from(context), this, true
        ) else IncludeEmptyLayoutBinding.inflate(LayoutInflater.from(context), this, true)

    val list = ArrayList<ActivityInfo>()
    var adapter: RegBannersPagerAdapter? = null

    private var autoScrollEnabled = false
    /**
     * A java.util.Timer runs its tasks on a background thread, so each tick posts to handler to
     * move the pager on the main thread.
     */
    private var timer: Timer? = null
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Advanced only by timer ticks.
     */
    private var currentPage = 0
    var listener: BannerInteractionListener? = null

    interface BannerInteractionListener {
        fun onItemClicked(item: ActivityInfo)
    }

    init {
        if (binding is IncludeB54RegBannerBinding) {
            // The pager height is 0.412 of the screen width less 40dp: with a 1080 px screen and
            // dpToPx(40) giving 120, that is 960*0.412 = 395.52, truncated to 395.
            val availableWidth = Util.getScreenWidth(context) - Util.dpToPx(40)
            adapter = RegBannersPagerAdapter()
            binding.vpBanners.adapter = adapter
            binding.vpBanners.pageMargin = Util.dpToPx(8)
            binding.vpBanners.layoutParams.height = (availableWidth * 0.412).toInt()
        }
    }

    /**
     * Null entries are dropped, and each call restarts the timer, so the next automatic step comes
     * a full delay later.
     */
    public fun updateBanners(item: List<ActivityInfo?>) {
        this.list.clear()
        for (s in item) {
            if (s != null)
                list.add(s)
        }
        if (binding is IncludeB54RegBannerBinding) {
            binding.vpBanners.visibility = if (this.list.isEmpty()) GONE else VISIBLE
        }
        adapter?.notifyDataSetChanged()
        startAutoScroll()
    }

    public fun setAutoScrollEnabled(enabled: Boolean) {
        autoScrollEnabled = enabled
        if (enabled) {
            startAutoScroll()
        } else {
            stopAutoScroll()
        }
    }

    private fun startAutoScroll() {
        if (binding is IncludeB54RegBannerBinding && list.size > 1 && autoScrollEnabled) {
            // Cancelling first leaves only one timer running when this is called again.
            timer?.cancel()
            timer = Timer()
            // The first tick comes after AUTO_SCROLL_DELAY, then repeats at that period.
            timer?.scheduleAtFixedRate(object : TimerTask() {
                override fun run() {
                    handler.post {
                        // The list may have been emptied since the timer started
                        if (list.isEmpty()) return@post
                        // With 3 banners the pages go 1, 2, 0, 1 and so on; taking the modulo
                        // after incrementing keeps the index in range even if the list shrank.
                        currentPage = (currentPage + 1) % list.size
                        binding.vpBanners.setCurrentItem(currentPage)
                    }
                }
            }, AUTO_SCROLL_DELAY, AUTO_SCROLL_DELAY)
        }
    }

    private fun stopAutoScroll() {
        // A cancelled Timer cannot be rescheduled, which is why startAutoScroll always creates a
        // new one.
        timer?.cancel()
    }

    inner class RegBannersPagerAdapter() : PagerAdapter() {
        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val activityInfo = list[position]
            val imageView = ImageView(context)
            container.addView(imageView)
            imageView.layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
            imageView.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT

            // Captures the item at creation time, so a tap reports the banner this page was built
            // for.
            imageView.setOnClickListener {
                listener?.onItemClicked(activityInfo)
            }

            // The cover path is joined to resourceDomain with a "/" between them.
            Glide.with(context)
                .load(KZApplication.getClientInstantInfo().resourceDomain + "/" + activityInfo.cover)
                .apply(
                    RequestOptions()
                        .transform(RoundedCorners(Util.dpToPx(12)))
                )
                .placeholder(R.drawable.img_default_game_white)
                .error(R.drawable.img_default_game_white)
                .into(imageView)
            return imageView
        }

        override fun getCount(): Int {
            return list.size
        }

        /**
         * Returning POSITION_NONE makes notifyDataSetChanged destroy and rebuild every page, so
         * replaced ActivityInfo items appear.
         */
        override fun getItemPosition(obj: Any): Int {
            return PagerAdapter.POSITION_NONE
        }

        override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
            container.removeView(obj as ImageView)
        }

        override fun isViewFromObject(view: View, obj: Any): Boolean {
            return view == obj
        }
    }

}
