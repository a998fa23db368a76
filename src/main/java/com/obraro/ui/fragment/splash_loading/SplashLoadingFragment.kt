/*
 * Runs the splash loading screen. It shows a rotating loading message and a progress bar while the
 * host SplashLoadingActivity performs its startup calls. findViewById inflates the layout, inserts
 * a web view and creates the text switcher. onViewCreated then hides the views, loads the logo,
 * adjusts the layout for the current flavor and calls startInitAll, which sets progress to 0 and
 * then 20 and asks the host for the app version check. The host drives the remaining steps through
 * the public methods, and a throwable restarts the sequence. The animators and the switcher are
 * stopped in onDestroy.
 */
package com.obraro.ui.fragment.splash_loading

import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.obraro.baseclass.AbsFragment
import com.obraro.baseclass.AbsPresenter
import com.obraro.obraro.R
import com.obraro.obraro.databinding.FragmentSplashLoadingBinding
import com.obraro.obraro.databinding.IncludeSplashLoadingWebviewBinding
import com.obraro.ui.custom.TextViewSwitcher
import com.obraro.ui.dialogfragment.check_domain.CheckDomainDialog
import com.obraro.ui.splash_loading.SplashLoadingActivity
import com.obraro.util.CrashAnalyticUtil
import com.obraro.util.LocaleUtil
import com.obraro.util.Util
import com.obraro.util.extension.defaultEmpty
import com.obraro.util.isD09Flavor
import com.obraro.util.isD58Flavor
import com.obraro.util.isG80Flavor
import com.obraro.util.isG95Flavor
import com.obraro.util.isKzFlavor
import com.obraro.util.isR47Flavor
import com.obraro.util.isU43Flavor
import timber.log.Timber

class SplashLoadingFragment : AbsFragment<AbsPresenter<*>>() {

    private lateinit var binding: FragmentSplashLoadingBinding

    /**
     * Created in findViewById and reached only through safe calls, so every message update is a
     * no-op while it is null.
     */
    private var textSwitcher: TextViewSwitcher<*>? = null
    private var hiddenCount = 0 // Taps on the build version; ten open the domain check dialog

    /**
     * Stays null if inflating the include fails; each use goes through a safe call.
     */
    private var splashWebView: WebView? = null

    /**
     * Holds every animator built in animateLoading, so onDestroy can cancel their infinite
     * repeats.
     */
    private val loadingAnimators = mutableListOf<ObjectAnimator>()

    override fun findViewById(inflater: LayoutInflater, container: ViewGroup): View {
        binding = FragmentSplashLoadingBinding.inflate(inflater, container, false)

        // A failure here is reported and swallowed, so the screen still builds without the web
        // view.
        try {
            // Inflate the parent layout without attaching it
            val parentWebViewBinding =
                IncludeSplashLoadingWebviewBinding.inflate(inflater, binding.root, false)
            splashWebView = parentWebViewBinding.webView
            // Add the inflated web view to progressContainer as position 0
            binding.progressContainer.addView(parentWebViewBinding.webView, 0)
        } catch (e: Exception) {
            CrashAnalyticUtil.trackError(e, "SplashLoadingFragment.findViewById->splashWebView")
        }

        // Wraps the binding's message text view, so it must be created after the binding is
        // inflated.
        textSwitcher = TextViewSwitcher(
            activity, binding.loadingPageMessageTextView
        )

        // Force override language before view has been created
        LocaleUtil.setLocale(context, LocaleUtil.getLangCacheCode().language)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        try {
            // A transparent background lets the HTML animation show over the layout behind it.
            splashWebView?.setBackgroundColor(Color.TRANSPARENT)
            splashWebView?.loadUrl("file:///android_asset/splashscreen_logo_anim.html")
            // INVISIBLE keeps each view's layout space, unlike GONE. customForAppFlavor may later
            // set the logo and web view to VISIBLE or GONE.
            binding.loadingPageMessageTextView.visibility = View.INVISIBLE
            binding.progressBar.visibility = View.INVISIBLE
            splashWebView?.visibility = View.INVISIBLE
            binding.splashScreenLogo.visibility = View.INVISIBLE

            // Renders as, for example, "1.2.3(45)".
            binding.tvBuildVersion.text = "${Util.getAppVersion()}(${Util.getAppVersionCode()})"
            binding.tvBuildVersion.setOnClickListener {
                // The counter returns to 0 when it reaches 10, so every tenth tap opens the
                // dialog, tagged with the dialog's simple class name.
                hiddenCount++
                if (hiddenCount == 10) {
                    hiddenCount = 0
                    CheckDomainDialog.newInstance()
                        .show(childFragmentManager, CheckDomainDialog::class.simpleName)
                }
            }

            Glide.with(context).load(R.drawable.splash_logo).into(binding.splashScreenLogo)

            // The dot layout is shown, and its animation started, only for the Kz flavor.
            binding.kzSplashLayout.root.visibility = if (isKzFlavor()) View.VISIBLE else View.GONE
            if (isKzFlavor()) {
                animateLoading()
            }

            // Shows the plain message first. startInitAll may replace it shortly with one that
            // carries the fallback domain suffix.
            textSwitcher?.updateText(getString(R.string.loading_pick_link), 1)
            textSwitcher?.start(300)
            customForAppFlavor()
            customAppLoadingAtBottom()
            // isInit is true only on this call; it is used only as an extra in the crash report.
            startInitAll(true)
        } catch (e: Exception) {
            CrashAnalyticUtil.trackError(e, "SplashLoadingFragment.onViewCreated")
        }
    }

    private fun animateLoading() {
        // Each dot scales from 1 to 1.6 and back to 1 over 1500 ms and repeats forever. The
        // animator registers itself in loadingAnimators before being returned.
        fun createScaleAnimator(view: View, delay: Long): ObjectAnimator {
            return ObjectAnimator.ofPropertyValuesHolder(
                view, PropertyValuesHolder.ofFloat(View.SCALE_X, 1f, 1.6f, 1.0f),
                PropertyValuesHolder.ofFloat(View.SCALE_Y, 1f, 1.6f, 1.0f)
            ).apply {
                duration = 1500
                startDelay = delay
                repeatCount = ObjectAnimator.INFINITE
                loadingAnimators.add(this)
            }
        }

        binding.kzSplashLayout.apply {
            // startDelay applies only to the first cycle. The 200, 500 and 800 ms offsets
            // therefore keep the three pulses 300 ms apart on every repeat.
            createScaleAnimator(dot1, 200).start()
            createScaleAnimator(dot2, 500).start()
            createScaleAnimator(dot3, 800).start()
        }
    }

    private fun customForAppFlavor() {
        // Runs for every flavor, as does hiding the center image.
        cropImageAccordingToAspectRatio()
        binding.centerImage.visibility = View.GONE

        if (isR47Flavor()) {
            /* Move the entire loading bar to bottom */
            customLoadingBarPosition(500)
            // Runs after customLoadingBarPosition set the logo to GONE, so the logo ends up
            // visible for R47.
            binding.splashScreenLogo.visibility = View.VISIBLE
        }
        // For these four flavors the web view is removed. The logo and progressContainer become a
        // packed vertical chain between the parent's top and bottom, so they sit centred together
        // as one block.
        if (isU43Flavor() || isG95Flavor() || isD09Flavor() || isD58Flavor()) {
            splashWebView?.visibility = View.GONE
            // Chain splashScreenLogo and progressContainer vertically, packed
            val chainConstraintSet = ConstraintSet()
            // clone copies the layout's current constraints, so after applyTo only the connections
            // set below differ.
            chainConstraintSet.clone(binding.splashScreenLayout)
            chainConstraintSet.constrainHeight(R.id.progressContainer, ConstraintSet.WRAP_CONTENT)
            // Set the vertical chain style for splashScreenLogo
            chainConstraintSet.setVerticalChainStyle(
                R.id.splashScreenLogo, ConstraintSet.CHAIN_PACKED
            )
            // Align the top of splashScreenLogo with the parent
            chainConstraintSet.connect(
                R.id.splashScreenLogo, ConstraintSet.TOP, ConstraintSet.PARENT_ID,
                ConstraintSet.TOP, 0
            )
            // Align the bottom of splashScreenLogo to the top of progressContainer
            chainConstraintSet.connect(
                R.id.splashScreenLogo, ConstraintSet.BOTTOM, R.id.progressContainer,
                ConstraintSet.TOP
            )
            // Align the top of progressContainer to the bottom of splashScreenLogo
            chainConstraintSet.connect(
                R.id.progressContainer, ConstraintSet.TOP, R.id.splashScreenLogo,
                ConstraintSet.BOTTOM
            )

            // Align the bottom of progressContainer with the parent
            chainConstraintSet.connect(
                R.id.progressContainer, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID,
                ConstraintSet.BOTTOM, 0
            )
            // Apply the constraints
            chainConstraintSet.applyTo(binding.splashScreenLayout)

            // Change the height constraint to wrap_content
            val constraintSetProgressContainer = ConstraintSet()
            // A second set is needed because progressBarContainer is constrained inside
            // progressContainer, not inside splashScreenLayout.
            constraintSetProgressContainer.clone(binding.progressContainer)
            constraintSetProgressContainer.constrainHeight(
                R.id.progressBarContainer,
                ConstraintSet.WRAP_CONTENT
            )

            // Apply the constraints
            constraintSetProgressContainer.applyTo(binding.progressContainer)
        }

        // G80 applies the same margin and height change as customLoadingBarPosition with 230 dp,
        // but leaves the logo's visibility untouched.
        if (isG80Flavor()) {
            val layoutParamsTextView =
                binding.loadingPageMessageTextView.layoutParams as ViewGroup.MarginLayoutParams
            // The cast requires MarginLayoutParams; a ClassCastException would be caught by the
            // try in onViewCreated.
            layoutParamsTextView.setMargins(0, Util.dpToPx(230), 0, 0) // Adjust the Y-axis
            val progressBarContainerLP = binding.progressBarContainer.layoutParams
            progressBarContainerLP.height = ViewGroup.LayoutParams.MATCH_PARENT
            binding.progressBarContainer.requestLayout()
            binding.loadingPageMessageTextView.requestLayout()
        }
    }

    /**
     * y is in dp and is converted with Util.dpToPx. Only the top margin is set and the other three
     * are zeroed, so R47 passes 500 to push the message down by 500 dp.
     */
    private fun customLoadingBarPosition(y: Int) {
        val layoutParamsTextView =
            binding.loadingPageMessageTextView.layoutParams as ViewGroup.MarginLayoutParams
        layoutParamsTextView.setMargins(0, Util.dpToPx(y), 0, 0) // Adjust the Y-axis

        // Remove logo at the top
        binding.splashScreenLogo.visibility = View.GONE
        val progressBarContainerLP = binding.progressBarContainer.layoutParams
        progressBarContainerLP.height = ViewGroup.LayoutParams.MATCH_PARENT
        // The layout params were changed in place, so requestLayout is needed for the new height
        // and margin to take effect.
        binding.progressBarContainer.requestLayout()
        binding.loadingPageMessageTextView.requestLayout()
    }

    private fun customAppLoadingAtBottom() {

    }

    /**
     * Stretches the background bitmap to exactly the display's pixel size, for example 1080×2400,
     * with filtering on. If the drawable is not a BitmapDrawable, the image view is left
     * unchanged.
     */
    private fun cropImageAccordingToAspectRatio() {
        // Get device screen size
        val displayMetrics = context.resources.displayMetrics
        (ContextCompat.getDrawable(requireContext(), R.drawable.splashscreen_bg) as? BitmapDrawable)
            ?.bitmap?.let { bitmap ->
                val imageView = binding.splashScreenBg
                val resizedBitmap = Bitmap.createScaledBitmap(
                    bitmap, displayMetrics.widthPixels, displayMetrics.heightPixels, true
                )

                imageView.setImageDrawable(BitmapDrawable(resources, resizedBitmap))
            }
    }

    private fun progress(progress: Int) {
        // The second argument animates the bar to the new value instead of jumping.
        binding.progressBar.setProgress(progress, true)
    }

    /**
     * Joins the presenter's fallback domains with "-" plus a leading "-". For example, ["a","b"]
     * gives "-a-b", which is appended to the loading message. A missing or empty list goes through
     * defaultEmpty.
     */
    private fun getDomainFallbackId(): String {
        return getHostActivity()?.presenter?.fallbackDomain?.takeIf { it.isNotEmpty() }
            ?.joinToString(separator = "-", prefix = "-").defaultEmpty()
    }

    /**
     * Restarts the whole sequence. It is called from onViewCreated and again from
     * resumeAllInOneThrowable, and it always resets progress to 0 first.
     */
    private fun startInitAll(isInit: Boolean = false) {
        try {
            progress(0)
            val updatedText = StringBuilder()
                .append(getString(R.string.loading_pick_link))
                .append(getDomainFallbackId()).toString()
            // Comparing with lastText avoids resetting the switcher when the message has not
            // changed.
            if (textSwitcher?.lastText != updatedText) {
                textSwitcher?.updateText(updatedText, 1)
            }

            // Progress runs 0 → 20 here, then 40 in loadAppUpdateInfo, then whatever percentage
            // the host passes to resumeAllInOneResponse.
            progress(20)
            // If the fragment has no host activity, nothing is requested and progress stays at 20.
            getHostActivity()?.getCheckAppVersionApi()
        } catch (e: Exception) {
            CrashAnalyticUtil.trackError(
                e, "SplashLoadingFragment.startInitAll", hashMapOf(
                    "isInit" to isInit.toString()
                )
            )
        }
    }

    /**
     * Called by the host after the version check. It moves progress to 40 and always replaces the
     * message, without the lastText comparison used elsewhere.
     */
    fun loadAppUpdateInfo() {
        progress(40)
        textSwitcher?.updateText(
            text = StringBuilder().append(
                getString(
                    R.string.loading_prefix, getString(R.string.loading_version)
                )
            ).append(getDomainFallbackId()).toString(),
            dot = 1
        )
    }

    /**
     * The host's percentage goes straight to the bar. The message changes only when the text with
     * its domain suffix differs from the current one.
     */
    fun resumeAllInOneResponse(percentage: Int) {
        val updatedText = StringBuilder()
            .append(getString(R.string.loading_prefix, getString(R.string.loading_siteinfo)))
            .append(getDomainFallbackId()).toString()
        if (textSwitcher?.lastText != updatedText) {
            textSwitcher?.updateText(updatedText, 1)
        }
        progress(percentage)
    }

    /**
     * Logs the error and reruns startInitAll with isInit false, so the bar drops back to 0 and the
     * version check is requested again.
     */
    fun resumeAllInOneThrowable(throwable: Throwable) {
        Timber.d("startInitAsCustom::%s", throwable.message)
        startInitAll()
    }

    /**
     * Hands the final result back to the host activity; the fragment itself does nothing more.
     */
    fun onLoadingCompleted() {
        getHostActivity()?.setLoadingResult()
    }

    /**
     * The dot animators repeat forever, so they are cancelled and the list cleared before the
     * fragment goes away.
     */
    override fun onDestroy() {
        textSwitcher?.stop()
        loadingAnimators.forEach { it.cancel() }
        loadingAnimators.clear()
        super.onDestroy()
    }

    /**
     * GONE rather than INVISIBLE, so a hidden image takes no layout space.
     */
    fun showIPRestrictedImage(isVisible: Boolean) {
        binding.ivIpRestricted.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    private fun getHostActivity(): SplashLoadingActivity? {
        // A nullable cast: this returns null when the fragment is detached, but throws if the host
        // is some other activity type.
        return activity as SplashLoadingActivity?
    }
}
