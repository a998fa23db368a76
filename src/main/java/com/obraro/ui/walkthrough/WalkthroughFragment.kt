/*
 * Shows a paged intro with one timed progress bar per page. Its pages are bundled drawables when
 * isKzFlavor() is true, and otherwise URLs from bannerFirstLaunch loaded with Glide. onViewCreated
 * chooses the source, builds the bars, then sets up the ViewPager whose inner adapter draws each
 * page. Each page that becomes current fills its bar over five seconds and, if not cancelled,
 * advances the pager. Pages also advance through the Next button. The last page shows Enter, which
 * clears the what's-new flag and opens MainActivity.
 */
package com.obraro.ui.walkthrough

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.ProgressBar
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.bumptech.glide.Glide
import com.obraro.KZApplication
import com.obraro.baseclass.AbsFragment
import com.obraro.baseclass.AbsPresenter
import com.obraro.obraro.R
import com.obraro.obraro.databinding.FragmentWalkthroughBinding
import com.obraro.obraro.databinding.ItemVpWalkthroughBinding
import com.obraro.`object`.game.KZGameCache
import com.obraro.ui.main.MainActivity
import com.obraro.util.extension.visibleOrGone
import com.obraro.util.isKzFlavor

class WalkthroughFragment : AbsFragment<AbsPresenter<*>>() {

    private lateinit var binding: FragmentWalkthroughBinding
    /**
     * Only the latest page's animator is kept, so onDestroyView and the Next button cancel that
     * one alone.
     */
    private var progressAnimator: ObjectAnimator? = null
    /**
     * Set once in onViewCreated; it chooses both the page images and the page count through
     * getBannerSize.
     */
    private var isUseHardcodeContent = false

    private var firstLaunchBannerList: ArrayList<String> = arrayListOf()
    private val hardCodedBanner = arrayOf(
        R.drawable.img_splash_intro_kz_new_1,
        R.drawable.img_splash_intro_kz_new_2,
        R.drawable.img_splash_intro_kz_new_3
    )

    private lateinit var progressBars: List<ProgressBar>

    override fun findViewById(inflater: LayoutInflater, container: ViewGroup): View {
        binding = FragmentWalkthroughBinding.inflate(inflater, container, false)
        return binding.root
    }

    private fun getHardcodeBanner(): Array<Int> {
        return hardCodedBanner
    }

    /**
     * Read in onAnimationEnd; while false, finished bars no longer move the pager.
     */
    private var autoToNextPage = true
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // static one
        isUseHardcodeContent = isKzFlavor()

        // dynamic one
        firstLaunchBannerList = KZApplication.getClientInstantInfo().bannerFirstLaunch

        // initial
        setupProgressBar(getBannerSize())
        // Must follow setupProgressBar, because startProgressAnimation(0) reads the lateinit
        // progressBars.
        initViewPager()
    }

    private fun initViewPager() {
        val vpWalkthrough = binding.vpWalkthrough
        vpWalkthrough.adapter = SplashPagerAdapter()
        vpWalkthrough.isPagingEnabled = false
        // A limit equal to the page count keeps every page instantiated on either side of the
        // current one.
        vpWalkthrough.offscreenPageLimit =
            if (isUseHardcodeContent) getHardcodeBanner().size else firstLaunchBannerList.size

        vpWalkthrough.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int, positionOffset: Float, positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                // Fires when toNextPage changes currentItem, starting the new page's bar.
                startProgressAnimation(position) // auto Scroll
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })

        // Selecting the first page does not fire onPageSelected, so page 0's bar is started here.
        startProgressAnimation(0)
    }


    private fun setupProgressBar(pageCount: Int) {
        val llProgressContainer = binding.llProgressContainer

        progressBars = List(pageCount) { index ->
            ProgressBar(
                requireContext(),
                null,
                android.R.attr.progressBarStyleHorizontal
            ).apply {
                // Zero width with weight 1 splits the row evenly: three pages give each bar a
                // third of the width, less 20 px of margins.
                layoutParams = LinearLayoutCompat.LayoutParams(
                    0,
                    LinearLayoutCompat.LayoutParams.MATCH_PARENT
                ).apply {
                    weight = 1f
                    setMargins(10, 0, 10, 0)
                }
                progressDrawable = ContextCompat.getDrawable(context, R.drawable.bg_progress_bar_walkthrough)
                max = 100
                progress = 0

                llProgressContainer.addView(this)
            }
        }
    }

    private fun getBannerSize(): Int {
        return if (isUseHardcodeContent) getHardcodeBanner().size else firstLaunchBannerList.size
    }

    private fun startProgressAnimation(pageIndex: Int) {

        // An index without a bar, as with an empty banner list, returns without animating.
        val progressBar = progressBars.getOrNull(pageIndex) ?: return
        // Drives setProgress from 0 to 100 over 5000 ms at a linear rate, so the bar gains 20 per
        // second.
        progressAnimator = ObjectAnimator.ofInt(progressBar, "progress", 0, 100).apply {
            duration = 5000
            interpolator = LinearInterpolator()
            addListener(object : AnimatorListenerAdapter() {
                // A flag per listener, because cancelling an Android animator also calls
                // onAnimationEnd; it stops that call from advancing the pager.
                private var isCancelled = false

                override fun onAnimationEnd(animation: Animator) {
                    if (autoToNextPage && !isCancelled) toNextPage()
                }

                override fun onAnimationCancel(animation: Animator) {
                    isCancelled = true
                    // A cancelled bar is shown full, so skipped pages read as finished.
                    progressBar.progress = 100
                }
            })
        }
        progressAnimator?.start()
    }

    private fun toNextPage() {
        val vpWalkthrough = binding.vpWalkthrough
        // Stops on the last page: with three pages, index 2 does not advance, and the Enter button
        // is left for the user.
        if (vpWalkthrough.currentItem < getBannerSize() - 1) {
            vpWalkthrough.currentItem += 1
        }
    }

    override fun onDestroyView() {
        // Cancelling sets isCancelled in the listener, so onAnimationEnd cannot touch the pager
        // after the view is destroyed.
        progressAnimator?.cancel()
        super.onDestroyView()
    }

    private inner class SplashPagerAdapter : PagerAdapter() {

        override fun getCount(): Int {
            return getBannerSize()
        }

        private fun isLastItem(position: Int): Boolean {
            // count is getCount(), so the last position is getBannerSize() - 1.
            return position == count - 1
        }

        override fun isViewFromObject(view: View, `object`: Any): Boolean {
            // instantiateItem returns the page's root view as its key, so a page matches only its
            // own view.
            return view == `object`
        }

        override fun instantiateItem(container: ViewGroup, position: Int): Any {

            val binding = ItemVpWalkthroughBinding.inflate(layoutInflater, container, false)

            binding.run {
                ivSplashLogo.visibleOrGone(isKzFlavor()) // Only KZ

                // toNext
                btnNext.visibleOrGone(!isLastItem(position))
                btnNext.setOnClickListener {
                    // Cancel first, so the listener blocks the automatic advance, and then advance
                    // once here; otherwise one tap could move two pages.
                    progressAnimator?.cancel()
                    toNextPage()
                }

                // to main page
                btnEnter.visibleOrGone(isLastItem(position))
                btnEnter.setOnClickListener {
                    intentToMainPage()
                }

                // position is below getBannerSize(), which counts the same source, so both
                // indexings stay in range.
                if (isUseHardcodeContent) ivSplashBody.setImageResource(getHardcodeBanner()[position])
                else {
                    Glide.with(context).load(firstLaunchBannerList[position])
                        .into(ivSplashBody)
                }
            }

            // The pager requires the page view to be added to the container before it is returned
            // as the key.
            container.addView(binding.root)
            return binding.root
        }


        /**
         * Reached only from the Enter button, which is visible on the last page alone.
         */
        private fun intentToMainPage() {
            KZGameCache.AppPreference.setDisplayWhatsNew(context, false)
            intentToNextClassAndFinishAndClear(MainActivity::class.java)
        }
    }
}
