/*
 * Shows a splash image with a three-second on-screen countdown, then asks the host
 * SplashLoadingActivity to show the intro slider; the skip button does the same at once. On the kz
 * flavor the image is a bundled drawable with extra logo views made visible, otherwise the first
 * bannerCountdown URL is loaded through ImageLoader. The inner timer writes both the label and
 * countDownDuration on every tick. onPause cancels the timer and onResume builds a new one from
 * that stored remainder, so a pause neither restarts nor loses the countdown.
 */
package com.obraro.ui.fragment.splash_loading

import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.obraro.KZApplication
import com.obraro.baseclass.AbsFragment
import com.obraro.baseclass.AbsPresenter
import com.obraro.obraro.R
import com.obraro.obraro.databinding.FragmentSplashNewsBinding
import com.obraro.`object`.ImageLoaderOptions
import com.obraro.`object`.game.KZGameCache
import com.obraro.ui.splash_loading.SplashLoadingActivity
import com.obraro.util.isKzFlavor
import com.nostra13.universalimageloader.core.ImageLoader
import kotlin.math.ceil

class SplashNewsFragment : AbsFragment<AbsPresenter<*>?>() {

    private var splashCountdownTimer: SplashCountdownTimer? = null
    /**
     * Milliseconds left in the countdown, kept by onTick for the restart in onResume.
     */
    private var countDownDuration = DURATION
    /**
     * Stays false until the first pause, so the first onResume does not start a second timer
     * beside the one posted from onViewCreated.
     */
    private var countDownOnPause = false
    private lateinit var binding: FragmentSplashNewsBinding
    private val KZ_URL = "https://splash-news.example/?lang=" +
            KZGameCache.AppPreference.getDefaultLanguagePref()

    private inner class SplashCountdownTimer(duration: Int) :
        CountDownTimer(duration.toLong() + 25, 1000L) {
        constructor() : this(DURATION)

        override fun onTick(millisUntilFinished: Long) {
            // Rounds up to whole seconds, so 2975 ms shows "3" and 1500 ms shows "2".
            binding.splashNewsTimerTextView.text = ceil(millisUntilFinished / 1000.0)
                .toInt().toString()
            countDownDuration = millisUntilFinished.toInt()
        }

        override fun onFinish() {
            binding.splashNewsTimerTextView.text = "0"
            cancel()
            // When the fragment is detached, activity is null and the slider call is skipped.
            val splashLoadingActivity = activity as SplashLoadingActivity?
            splashLoadingActivity?.showIntroSlider()
        }
    }

    override fun findViewById(inflater: LayoutInflater, container: ViewGroup): View {
        // binding is lateinit, so it must be set here before onViewCreated or any timer callback
        // reads it.
        binding = FragmentSplashNewsBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.splashNewsSkipButton.setOnClickListener {
            val splashLoadingActivity = activity as SplashLoadingActivity?
            splashLoadingActivity?.showIntroSlider()
            // Cancelling stops onFinish from calling showIntroSlider a second time.
            splashCountdownTimer?.cancel()
        }

        if (isKzFlavor()) {
            binding.kzSplashNewsLogo.visibility = View.VISIBLE
            binding.kzSplashNewsImageView.visibility = View.VISIBLE
            binding.splashNewsImageView.setImageResource(R.drawable.img_splash_intro_bg)
        } else {
            ImageLoader.getInstance().displayImage(
                KZApplication.getClientInstantInfo().bannerCountdown.get(0),
                binding.splashNewsImageView,
                ImageLoaderOptions.forCustom(0)
            )
        }

        // Start the countdown once the timer view has been laid out
        binding.splashNewsTimerTextView.post {
            splashCountdownTimer = SplashCountdownTimer()
            splashCountdownTimer?.start()
        }
    }

    override fun onDestroy() {
        splashCountdownTimer?.cancel()
        // Dropping the reference lets later null-safe calls on the timer do nothing.
        splashCountdownTimer = null
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        countDownOnPause = true
        splashCountdownTimer?.cancel()
    }

    override fun onResume() {
        super.onResume()
        if (countDownOnPause) {
            // Restarts with the time left at the last tick. If paused before any tick,
            // countDownDuration is still the full DURATION.
            splashCountdownTimer = SplashCountdownTimer(countDownDuration)
            splashCountdownTimer?.start()
        }
    }

    companion object {
        private const val DURATION = 3000
    }
}
