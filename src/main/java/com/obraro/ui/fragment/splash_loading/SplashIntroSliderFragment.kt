/*
 * Shows a swipeable intro slideshow with a row of indicator dots, then sends the user on to
 * MainActivity. When isKzFlavor() holds, slides come from a fixed drawable array; otherwise they
 * are image URLs from the client's bannerFirstLaunch list, loaded with ImageLoader.
 * isUseHardcodeContent picks the source, and the page count, dot count and offscreen limit all
 * follow that same choice. Both fields are assigned before the adapter is attached, because the
 * adapter reads them. A page-change listener keeps one dot selected, and the inner adapter builds
 * each page and wires its click handlers by flavor and position.
 */
package com.obraro.ui.fragment.splash_loading

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager

import com.obraro.KZApplication
import com.obraro.baseclass.AbsFragment
import com.obraro.baseclass.AbsPresenter
import com.obraro.obraro.R
import com.obraro.obraro.databinding.FragmentSplashIntroSliderBinding
import com.obraro.`object`.ImageLoaderOptions
import com.obraro.`object`.game.KZGameCache
import com.obraro.ui.main.MainActivity
import com.obraro.util.Util
import com.obraro.util.isKz4Flavor
import com.obraro.util.isKz5Flavor
import com.obraro.util.isKzFlavor
import com.nostra13.universalimageloader.core.ImageLoader

class SplashIntroSliderFragment : AbsFragment<AbsPresenter<*>>() {

    lateinit var binding: FragmentSplashIntroSliderBinding

    /**
     * Image URLs for the remote slides, replaced in onViewCreated by the client info's
     * bannerFirstLaunch; while it stays empty the pager has zero pages.
     */
    private var bannerFirstLaunchList = arrayListOf<String>()
    /**
     * True selects the drawable slides over the URL list; it mirrors isKzFlavor() and is set once
     * in onViewCreated.
     */
    private var isUseHardcodeContent = false

    private val introListKZ = arrayOf(
        R.drawable.img_splash_intro_kz_1,
        R.drawable.img_splash_intro_kz_2,
        R.drawable.img_splash_intro_kz_3,
        R.drawable.img_splash_intro_kz_4
    )

    /**
     * Evaluated on each access: the four KZ drawables when isKzFlavor() holds, otherwise an empty
     * array.
     */
    private val hardcodeBanner: Array<Int>
        get() = if (isKzFlavor()) introListKZ else arrayOf()

    override fun findViewById(inflater: LayoutInflater, container: ViewGroup): View {
        binding = FragmentSplashIntroSliderBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bannerFirstLaunchList = KZApplication.getClientInstantInfo().bannerFirstLaunch
        isUseHardcodeContent = isKzFlavor()
        binding.splashIntroViewPager.adapter = SplashPagerAdapter()
        // Setting the offscreen limit to the slide count keeps every built page alive; with the
        // four drawables the limit is 4.
        binding.splashIntroViewPager.offscreenPageLimit = if (isUseHardcodeContent) hardcodeBanner.size else bannerFirstLaunchList.size
        binding.splashIntroViewPager.setPageTransformer(true, ZoomOutPageTransformer())

        //init dots
        val dotsCount = if (isUseHardcodeContent) hardcodeBanner.size else bannerFirstLaunchList.size
        // One ImageView per slide, for example four dots for four drawables; the loop below fills
        // every slot.
        val dots = arrayOfNulls<ImageView>(dotsCount)
        for (i in 0 until dotsCount) {
            dots[i] = ImageView(context)
            dots[i]!!.setImageDrawable(
                resources.getDrawable(
                    Util.getResIdFromAttributesV2(
                        context,
                        R.attr.splash_screen_indicator_bg
                    )
                )
            )

            // Each dot is 25dp wide, converted to pixels, with 4-pixel side margins, since
            // setMargins takes raw pixels.
            val params = LinearLayout.LayoutParams(Util.convertDpToPixel(25f, context).toInt(),ViewGroup.LayoutParams.WRAP_CONTENT)
            params.setMargins(4, 0, 4, 0)

            binding.splashIntroIndicator.addView(dots[i], params)
        }

        //Active dot at the start
        dots.getOrNull(0)?.isSelected = true

        // Highlight the dot of the selected page
        binding.splashIntroViewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {}
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) { }
            override fun onPageSelected(position: Int) {
                // Selecting page 2 of four marks only dots[2] as selected and clears the others.
                dots.indices.forEach {
                    dots[it]?.isSelected = it == position
                }
                if (binding.splashIntroViewPager.adapter != null) {
                    binding.splashIntroViewPager.adapter!!.notifyDataSetChanged()
                }
            }

        })
    }

    /**
     * Builds each slide from viewholder_splash_intro_slider and adds it to the container. The
     * inflated layout doubles as the page key, which is why isViewFromObject compares the view
     * with the object.
     */
    private inner class SplashPagerAdapter : PagerAdapter() {

        private fun isFirstItem(position: Int): Boolean {
            return position == 0
        }

        private fun isLastItem(position: Int): Boolean {
            // With four slides only position 3 is last; with an empty list count - 1 is -1, so no
            // position matches.
            return position == count - 1
        }

        override fun getCount(): Int {
           return  if (isUseHardcodeContent) hardcodeBanner.size else bannerFirstLaunchList.size
        }

        override fun isViewFromObject(view: View, `object`: Any): Boolean {
            return view == `object`
        }

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val inflater = LayoutInflater.from(this@SplashIntroSliderFragment.context)
            val layout = inflater.inflate(R.layout.viewholder_splash_intro_slider, null)
            val viewPagerContainer = layout.findViewById<ConstraintLayout>(R.id.viewPagerContainer)
            val ivSiteLogo = layout.findViewById<ImageView>(R.id.ivSiteLogo)
            val uiSplashIntroBanner = layout.findViewById<ImageView>(R.id.splashIntrosBanner)
            val splashIntro04Layout = layout.findViewById<LinearLayout>(R.id.splashIntro04Layout)
            val splashDownloadSport = layout.findViewById<TextView>(R.id.splashDownloadSport)
            val splashTestNow = layout.findViewById<TextView>(R.id.splashTestNow)

            if(isKzFlavor()) {
                ivSiteLogo.visibility = View.VISIBLE
                // On the KZ flavor the last slide shows the extra button block and drops the
                // banner's bottom margin to 0, while earlier slides get a 100dp margin. The cast
                // requires margin-capable layout params on the banner.
                splashIntro04Layout.visibility = if(isLastItem(position)) View.VISIBLE else View.GONE
                uiSplashIntroBanner.layoutParams = uiSplashIntroBanner.layoutParams.apply {
                    this as ViewGroup.MarginLayoutParams
                    val marginPx = if(isLastItem(position)) 0 else 100
                    bottomMargin = Util.dpToPx(marginPx)
                }

            }

            if (isUseHardcodeContent) {
                hardcodeBanner[position]?.let { uiSplashIntroBanner.setImageResource(it) }

            } else {
                ImageLoader.getInstance().displayImage(
                    bannerFirstLaunchList[position],
                    uiSplashIntroBanner,
                    ImageLoaderOptions.forCustom(0)
                )
            }

            // Outside the KZ flavor the whole page is the tap target. The last slide goes to
            // MainActivity, and on kz4 or kz5 flavors the second-to-last slide (position 3 of 5)
            // opens an external download page through ACTION_VIEW. Other taps do nothing.
            if(!isKzFlavor()) {
                viewPagerContainer.setOnClickListener {
                    if (isLastItem(position)) {
                        intentToMainPage()
                        return@setOnClickListener
                    }
                    if (isUseHardcodeContent) {
                        intentToMainPage()
                        return@setOnClickListener
                    }

                    if (position == count - 2 && (isKz4Flavor() || isKz5Flavor())) {
                        val intent = Intent(Intent.ACTION_VIEW)
                        intent.data = Uri.parse("https://www.download-portal.example/d60?action=sport&lang=eng")
                        startActivity(intent)
                    }
                }
            } else {
                // On the KZ flavor only the two buttons react: this one opens an external page,
                // and the other leaves for MainActivity.
                splashDownloadSport.setOnClickListener {
                    if (isKzFlavor()){
                        val intent = Intent(Intent.ACTION_VIEW)
                        intent.data = Uri.parse("https://app.sample-portal.example")
                        activity?.startActivity(intent)
                    }else if (isKz4Flavor() || isKz5Flavor()) {
                        val intent = Intent(Intent.ACTION_VIEW)
                        intent.data = Uri.parse("https://www.download-portal.example/d60?action=sport&lang=eng")
                        startActivity(intent)
                    }
                }
                splashTestNow.setOnClickListener {
                    intentToMainPage()
                }

            }

            // The page is added to the container before it is returned, as PagerAdapter expects
            // instantiateItem to do.
            container.addView(layout)
            return layout
        }

        private fun intentToMainPage() {
            // Clears the what's-new display flag first, then hands MainActivity to the base
            // fragment's navigation helper.
            KZGameCache.AppPreference.setDisplayWhatsNew(context, false)
            intentToNextClassAndFinishAndClear(MainActivity::class.java)
        }
    }
}
