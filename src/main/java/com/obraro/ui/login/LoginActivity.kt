/*
 * Runs the login and registration screen: it hides the status bar, fills the header views, and
 * asks the presenter for client instant info. The answer arrives in getInstantInfoSuccess or
 * getInstantInfoThrowable. Both of those build the two-tab pager, so the tabs and fragments exist
 * only after that request finishes. Once built, loginFragment and registrationFragment receive the
 * results of the NetEase captcha, of Zalo sign-in, and of the guest and auto-registration calls.
 * Both fragments are kept in the fragments list, whose order is also the tab order.
 */
package com.obraro.ui.login

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.fragment.app.FragmentTransaction
import androidx.media3.exoplayer.ExoPlayer
import androidx.viewpager.widget.ViewPager
import com.facebook.CallbackManager
import com.google.android.material.tabs.TabLayout
import com.obraro.KZApplication
import com.obraro.baseclass.AbsActivity
import com.obraro.baseclass.AbsFragment
import com.obraro.baseclass.LoginAbsFragment
import com.obraro.baseclass.RegAbsFragment
import com.obraro.obraro.R
import com.obraro.obraro.databinding.ActivityLoginBinding
import com.obraro.`object`.SettingInfo
import com.obraro.`object`.game.KZGameCache.AppPreference
import com.obraro.ui.custom_date_picker.CustomCollapsibleDatePicker
import com.obraro.util.BiometricUtil
import com.obraro.util.ImageUtil
import com.obraro.util.LocaleUtil
import com.obraro.util.PasswordUtil
import com.obraro.util.Util
import com.obraro.util.extension.visibleOrGone
import com.obraro.util.isN40Flavor
import com.obraro.util.isO49Flavor
import com.obraro.util.isR47Flavor
import com.obraro.util.isU43Flavor
import com.renvara.entity.ClientInstantInfo
import com.renvara.entity.SocialRegisterPlatform
import com.netease.nis.captcha.Captcha
import com.netease.nis.captcha.CaptchaConfiguration
import com.netease.nis.captcha.CaptchaListener
import com.nostra13.universalimageloader.core.ImageLoader
import com.nostra13.universalimageloader.core.assist.FailReason
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener
import com.nostra13.universalimageloader.utils.DiskCacheUtils
import com.nostra13.universalimageloader.utils.MemoryCacheUtils
import com.zing.zalo.zalosdk.oauth.LoginVia
import com.zing.zalo.zalosdk.oauth.OAuthCompleteListener
import com.zing.zalo.zalosdk.oauth.OauthResponse
import com.zing.zalo.zalosdk.oauth.ZaloSDK
import com.zing.zalo.zalosdk.oauth.model.ErrorResponse
import timber.log.Timber

/**
 * Implements the page-change listener only to satisfy setup; its three callbacks are empty.
 * LoginActivityView receives the presenter's instant-info results. The two button-listener
 * interfaces let each fragment switch to the other tab.
 */
class LoginActivity: AbsActivity<LoginActivityPresenter>(),
    ViewPager.OnPageChangeListener,
    LoginContract.LoginActivityView,
    MemberRegButtonListener,
    MemberLoginButtonListener {

    private lateinit var binding: ActivityLoginBinding
    lateinit var callbackManager: CallbackManager
    /**
     * Holds the last non-empty validate token from the captcha's onValidate. It starts as an empty
     * string and is never cleared, so a later captcha close reuses the newest value received.
     */
    private var validateCodeFromNetEase: String = ""
    var captcha: Captcha? = null
    var captchaConfiguration: CaptchaConfiguration? = null
    /**
     * Kept as a field because setupViewPager runs later, in an asynchronous presenter callback,
     * when onCreate's own parameter is no longer in scope.
     */
    private var savedInstanceState: Bundle? = null

    private var exoPlayer: ExoPlayer? = null

    private var loginFragment: LoginAbsFragment<*>? = null

    private var registrationFragment: RegAbsFragment<*>? = null

    /**
     * The position in this list is the pager page and the tab index. setupViewPager adds login
     * first (index 0) and registration second (index 1); checkBiometricLogin and the tab listener
     * rely on that order.
     */
    private val fragments: java.util.ArrayList<AbsFragment<*>?> = arrayListOf()

    override fun setAppTheme() {
        setTheme(SettingInfo.getTheme(
            this.applicationContext, true))
    }

    fun getSavedInstanceState(): Bundle? {
        return savedInstanceState
    }

    fun setSavedInstanceState(savedInstanceState: Bundle?) {
        this.savedInstanceState = savedInstanceState
    }

    /**
     * Maps the stored language preference code to the captcha language. For example, "THA" gives
     * LANG_TH, while any code not listed, including an unset one, falls back to LANG_ZH_CN.
     */
    private val langConfig: CaptchaConfiguration.LangType
        get() {
            return when(AppPreference.getCurrentLanguagePref(this)){
                "CHS" -> CaptchaConfiguration.LangType.LANG_ZH_CN
                "ENG" -> CaptchaConfiguration.LangType.LANG_EN
                "IND" -> CaptchaConfiguration.LangType.LANG_ID
                "THA" -> CaptchaConfiguration.LangType.LANG_TH
                "VIT" -> CaptchaConfiguration.LangType.LANG_VI
                else -> CaptchaConfiguration.LangType.LANG_ZH_CN
            }
        }

    override fun createPresenter(): LoginActivityPresenter {
        return LoginActivityPresenter()
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        // Show the content at full screen
        enableEdgeToEdge()
        // Hides the status bar while keeping it reachable: a swipe shows it briefly and then it
        // hides again.
        WindowInsetsControllerCompat(window, window.decorView).let { controller ->
            controller.hide(WindowInsetsCompat.Type.statusBars())
            controller.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
        }

        super.onCreate(savedInstanceState)
        this.savedInstanceState = savedInstanceState
        // Starts the instant-info request; the pager is only set up once its success or error
        // callback runs.
        getInstantInfoRx()



        // binding is lateinit and is assigned only in findViewByID, so findViewByID must have run
        // before this point or the access throws.
        if (isN40Flavor()) {
            (binding.clientLogo.layoutParams as ViewGroup.MarginLayoutParams).apply {
                topMargin = Util.dpToPx(-10)
                bottomMargin = Util.dpToPx(-50)
            }
        }

        binding.clientLogo.setOnClickListener {
            if (isO49Flavor()) {
                finish()
            } else {
                // Repeated taps on the logo show build and device info
                if (trackingCount == 6) {
                    var info = "Version: 3.39.07 (64)"
                    info += "\nDevice Density: ${resources.displayMetrics.density}"
                    info += "\nDevice Name: ${Util.getDeviceName()}"
                    info += "\nResolution: ${Util.getScreenResolution(activity)}"
                    AlertDialog.Builder(this).setMessage(info).show()
                    trackingCount = 0
                }
                trackingCount++
            }
        }

        if (isR47Flavor()) {
            binding.loginActivityBackgroundImageView
                .setBackgroundColor(
                    ContextCompat.getColor(
                        activity.applicationContext,
                        R.color.white
                    ))

            binding.loginActivityScrollView
                .setBackgroundColor(
                    ContextCompat.getColor(
                        activity.applicationContext,
                        R.color.transparent
                    ))
        }
    }

    override fun findViewByID() {
        // The content view must be set before the helper calls below, since each of them reads
        // views through binding.
        binding = ActivityLoginBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setLoadingView(binding.progressBarContainer.progressBar)
        handleKeyboardCover()
        refreshSiteLogo()
        setSponsorshipContainer()
        setTextBelowLogoContainer()
        setVideoView()

        binding.loginActivityTopContainer.visibility = View.GONE

        binding.csButton.setOnClickListener {
            // Does nothing until instant info has been stored, since the support URL comes from
            // it.
            val clientInstantInfo = KZApplication.getClientInstantInfo() ?: return@setOnClickListener
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse(clientInstantInfo.supportUrl)
            startActivity(intent)
        }

        AppPreference.setLoadFromLauncher(this, false)
    }

    //region NetEase captcha

    private fun setupCaptcha(isSmsOTP: Boolean, captchaId: String?) {
        if (KZApplication.getClientInstantInfo() != null) {
            // A captcha is configured only when instant info exists and its captchaMode is "3".
            // Otherwise captcha stays as it was, which is null if it was never set, and
            // showCaptcha's safe calls then do nothing.
            if (KZApplication.getClientInstantInfo().captchaMode == "3") {
                val listener: CaptchaListener = object : CaptchaListener {
                    // An empty validate value is treated as a failed check: a toast is shown and
                    // the stored token is left unchanged.
                    override fun onValidate(result: String, validate: String, msg: String) {
                        if (!TextUtils.isEmpty(validate)) {
                            validateCodeFromNetEase = validate;
                        } else {
                            setToast(getString(R.string.member_reg_code_verify_failed), true)
                        }
                    }

                    // Only logs the error code and message; the user is not notified and no retry
                    // is made.
                    override fun onError(code: Int, msg: String) {
                        Log.e(
                            "Captcha",
                            "\u9A8C\u8BC1\u51FA\u9519\uFF0C\u9519\u8BEF\u7801:$code \u9519\u8BEF\u4FE1\u606F:$msg"
                        )
                    }

                    // Only a close after successful verification moves the flow forward. Every
                    // other close type is ignored, so the registration call is never made.
                    override fun onClose(closeType: Captcha.CloseType) {
                        when (closeType) {
                            Captcha.CloseType.VERIFY_SUCCESS_CLOSE -> {
                                // The follow-up call is posted to the main looper so the fragment
                                // is called on the UI thread. When isSmsOTP is true it sends an
                                // SMS OTP with the stored token; otherwise it submits the
                                // registration request. Both are skipped if registrationFragment
                                // is null.
                                val handler = Handler(
                                    Looper.getMainLooper())
                                handler.post(Runnable run@ {
                                    if (isSmsOTP) {
                                        if (registrationFragment == null) {
                                            return@run
                                        }
                                        registrationFragment!!.sendPhoneSmsOTP(
                                            "", validateCodeFromNetEase
                                        )
                                    } else {
                                        if (registrationFragment == null) {
                                            return@run
                                        }
                                        registrationFragment!!.requestRegAccountRx(
                                            validateCodeFromNetEase
                                        )
                                    }
                                })
                            }
                            else -> {}
                        }
                    }

                    override fun onReady() {}
                }

                // Builds a new configuration on every call, so each showCaptcha uses the captchaId
                // and isSmsOTP passed in and the current language.
                captchaConfiguration = CaptchaConfiguration.Builder()
                    .captchaId(captchaId).languageType(langConfig)
                    .backgroundDimAmount(.3f)
                    .listener(listener).build(this)

                captcha = Captcha.getInstance()
            }
        }
    }

    /**
     * Must run setup before init and validate, because init reads the captchaConfiguration that
     * setup has just built. Afterwards the cached language code is applied to resources again.
     */
    fun showCaptcha(isSmsOTP: Boolean, captchaId: String) {
        setupCaptcha(isSmsOTP, captchaId)
        captcha?.init(captchaConfiguration)
        captcha?.validate()
        LocaleUtil.updateResources(this, LocaleUtil.getLangCacheCode())
    }

    //endregion

    //region Network operation
    private fun getInstantInfoRx() {
        // mPresenter may be null, in which case no request is sent and neither callback runs.
        mPresenter?.getInstantInfo(applicationContext)
    }

    /**
     * Forwards third-party profile data to the registration form. It has no effect before
     * setupViewPager has created the fragment.
     */
    fun setPersonalInfoFromThirdParty(socialId: String?, platform: SocialRegisterPlatform, email: String?) {
        registrationFragment?.setPersonalInfoFromThirdParty(socialId, platform, email)
    }

    /**
     * Forwards to the login fragment. The Zalo flow calls it right after
     * setPersonalInfoFromThirdParty with an empty token.
     */
    fun doSocialLogin(platform: SocialRegisterPlatform, socialId: String, token: String) {
        loginFragment?.doSocialLogin(platform, socialId, token)
    }
    //endregion

    //region Listeners
    override fun loginButtonOnClicked() {
        // indexOf gives -1 before setupViewPager has filled the list, and getTabAt(-1) returns
        // null, so the tap is ignored.
        val index = fragments.indexOf(loginFragment)
        binding.loginActivityTabLayout.getTabAt(index)?.select()
    }

    override fun regButtonOnClicked() {
        val index = fragments.indexOf(registrationFragment)
        binding.loginActivityTabLayout.getTabAt(index)?.select()
    }
    //endregion

    fun autoRegistration() {
        // Default account name length 7 and password length 11.
        autoRegistration(7, 11)
    }

    /**
     * Generates a random account name and password of the given lengths and passes them to the
     * registration fragment. Nothing happens if that fragment has not been created yet.
     */
    fun autoRegistration(accNameLength: Int, accPwdLength: Int) {
        registrationFragment?.also {
            it?.autoRegistration(
                PasswordUtil.getAccountName(accNameLength),
                PasswordUtil.getAccountPassword(accPwdLength)
            )
        }
    }

    private fun setSponsorshipContainer() {
        binding.sponsorshipContainer.visibility = View.GONE
    }

    private fun setTextBelowLogoContainer() {
        binding.textBelowLogoContainer.visibility = View.GONE
    }

    private fun setVideoView() {
        // Only the static image background is shown; the video view is always hidden here.
        binding.loginActivityBackgroundVideoView.visibleOrGone(false)
        binding.loginActivityBackgroundImageView.visibleOrGone(true)
    }

    override fun onDestroy() {
        // Releases the player before the activity is torn down. It is null unless something has
        // assigned it.
        if (exoPlayer != null) {
            exoPlayer!!.release()
        }
        super.onDestroy()
    }

    //region Site Logo
    private fun refreshSiteLogo() {
        // Without instant info the layout's default logo is kept.
        if (KZApplication.getClientInstantInfo() == null) {
            return
        }
        // Posting makes the logo code run from the view's message queue after the current setup
        // finishes, not inline.
        binding.clientLogo.post(refreshLogo)
    }

    /**
     * Two flavors use the bundled splash logo. In the isR47Flavor case it is 305dp wide and the
     * height follows the image's aspect ratio. All other flavors load a theme-specific remote
     * logo.
     */
    private val refreshLogo = Runnable {
        when {
            isR47Flavor() -> {
                binding.clientLogo.apply {
                    layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                    layoutParams.width = Util.dpToPx(305)
                    adjustViewBounds = true
                    setImageDrawable(ContextCompat.getDrawable(
                        this@LoginActivity, R.drawable.splash_logo))
                }
            }
            isU43Flavor() -> {
                binding.clientLogo.setImageResource(R.drawable.splash_logo)
            }
            else -> {
                // The URL depends on the theme preference, so each theme has its own cache entry.
                val url = ImageUtil
                    .getSiteLogoBig(AppPreference.getThemePref(applicationContext))

                ImageLoader.getInstance()
                    .displayImage(url, binding.clientLogo, object : SimpleImageLoadingListener() {
                        // Records whether the image was already cached when loading started. Only
                        // in that case is a second, fresh load needed.
                        var cacheFound = false
                        override fun onLoadingStarted(imageUri: String, view: View?) {
                            Timber.d("Login URL>>>$url")
                            var list = MemoryCacheUtils.findCacheKeysForImageUri(
                                imageUri,
                                ImageLoader.getInstance()
                                    .memoryCache)
                            // Memory is checked first. The disk cache is consulted only on a
                            // memory miss, and only a file that actually exists counts as a hit.
                            cacheFound = !list.isEmpty()
                            if (!cacheFound) {
                                val file = DiskCacheUtils.findInCache(imageUri,
                                    ImageLoader.getInstance()
                                        .discCache)
                                if (file != null) {
                                    cacheFound = file.exists()
                                }
                            }
                        }

                        override fun onLoadingComplete(imageUri: String, view: View?, loadedImage: Bitmap) {
                            // The reload call passes no listener, so it cannot trigger this
                            // callback again and loop. A first download with an empty cache shows
                            // the image once without reloading.
                            if (cacheFound) {
                                //Remove from caches to force reload
                                MemoryCacheUtils.removeFromCache(
                                    imageUri,
                                    ImageLoader.getInstance()
                                        .memoryCache)
                                DiskCacheUtils.removeFromCache(
                                    imageUri,
                                    ImageLoader.getInstance()
                                        .discCache)
                                //Force reload to always display latest site logo
                                ImageLoader.getInstance()
                                    .displayImage(imageUri, view as ImageView)
                            }
                        }

                        // Retries a failed load once, again without a listener, so repeated
                        // failures do not retry forever.
                        override fun onLoadingFailed(imageUri: String, view: View?, failReason: FailReason) {
                            ImageLoader.getInstance().displayImage(url, view as ImageView)
                        }
                    })
            }
        }
    }
    //endregion

    fun loginAsGuest() {
        // Ignored until the pager has created the login fragment.
        if (loginFragment != null) {
            loginFragment!!.doGuestLogin()
        }
    }

    override fun onFinishLoading() {
        super.onFinishLoading()
    }

    /**
     * After a restore, the fragment manager may still hold the old fragment. It is looked up by
     * tag and reused; if none is found, a new LoginFragment is created. The pager adapter adds
     * fragments using their class simple name as the tag, so a restored fragment is found only
     * when those two names match.
     */
    private fun getLoginFragment(savedInstanceState: Bundle?): LoginAbsFragment<*> {
        var loginFragment: LoginAbsFragment<*>? = null
        if (savedInstanceState != null) {
            loginFragment = supportFragmentManager
                .findFragmentByTag("LoginFragment") as LoginAbsFragment<*>?
        }
        if (loginFragment == null) {
            loginFragment = LoginFragment()
        }

        return loginFragment
    }

    /**
     * Same restore-or-create rule as getLoginFragment, using the tag "RegistrationFragment".
     */
    private fun getRegFragment(savedInstanceState: Bundle?): RegAbsFragment<*> {
        var registrationFragment: RegAbsFragment<*>? = null
        if (savedInstanceState != null) {
            registrationFragment = supportFragmentManager
                .findFragmentByTag("RegistrationFragment") as RegAbsFragment<*>?
        }
        if (registrationFragment == null) {
            registrationFragment = RegistrationFragment()
        }
        return registrationFragment
    }

    /**
     * Called from both instant-info callbacks. The fragments and their titles must be in the list
     * before the adapter is attached, because the adapter reads count, items and titles from that
     * list.
     */
    private fun setupViewPager(savedInstanceState: Bundle?) {
        loginFragment = getLoginFragment(savedInstanceState)
        registrationFragment = getRegFragment(savedInstanceState)

        loginFragment?.setTitle(getString(R.string.main_activity_bottom_navbar_login))
        registrationFragment?.setTitle(getString(R.string.main_activity_bottom_navbar_register))

        // Login is added first, which makes it tab 0; registration becomes tab 1.
        fragments.add(loginFragment)
        fragments.add(registrationFragment)

        // Each fragment gets this activity as the listener for its button that switches to the
        // other tab.
        registrationFragment?.setMemberLoginButtonListener(this)
        loginFragment?.setMemberRegButtonListener(this)

        val adapter = LoginActivityPagerAdapter(supportFragmentManager)
        binding.loginActivityViewPager.adapter = adapter
        // Swiping between pages is turned off, so pages change only through tab selection.
        binding.loginActivityViewPager.isPagingEnabled = false
        binding.loginActivityViewPager.addOnPageChangeListener(this)
        binding.loginActivityTabLayout.setupWithViewPager(binding.loginActivityViewPager)

        binding.loginActivityTabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // A position of -1, meaning no selection, falls back to page 0. The page switch is
                // not animated.
                val selectedTab = if (binding.loginActivityTabLayout.selectedTabPosition == -1) 0
                else binding.loginActivityTabLayout.selectedTabPosition
                binding.loginActivityViewPager.setCurrentItem(selectedTab, false)
                // Opening the registration page requests its parameters and refreshes its focus
                // mode; opening any other page asks the login fragment for its required
                // parameters.
                if (fragments[selectedTab] is RegAbsFragment<*>) {
                    registrationFragment?.requestRegParamRx(this@LoginActivity)
                    registrationFragment?.refreshOnFocusMode()
                } else {
                    loginFragment?.getLoginRequiredParams()
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab) { }

            // Reselecting a tab runs the same loading as a first selection, so the current page's
            // parameters are fetched again.
            override fun onTabReselected(tab: TabLayout.Tab) {
                onTabSelected(tab)
            }
        })
        // The initial tab comes from the intent and is selected after a post to the tab layout.
        // For example, EXTRA_TAB_NO = 1 opens registration. If that tab is already selected,
        // onTabReselected still triggers the parameter load.
        binding.loginActivityTabLayout.post {
            binding.loginActivityTabLayout.getTabAt(selectedTab)?.select()
        }

        // Attempt Biometric relogin when user open the LoginActivity
        checkBiometricLogin()
    }

    private fun checkBiometricLogin() {
        // The biometric prompt is offered only when the screen opens on the login tab. It casts
        // fragments[0], so the login fragment must stay first in the list.
        if (selectedTab == 0) {
            if (BiometricUtil.shouldReloginWithBiometric(activity)) {
                (fragments[0] as LoginAbsFragment<*>).showReLoginBiometricPrompt(activity)
            }
        }
    }

    /**
     * Returns 0 when the intent has no extras or no EXTRA_TAB_NO key; otherwise it returns the
     * stored int.
     */
    private val selectedTab: Int
        get() = if (getIntent().extras == null) 0
        else getIntent().extras?.getInt(EXTRA_TAB_NO, 0)!!

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
    override fun onPageSelected(position: Int) {}
    override fun onPageScrollStateChanged(state: Int) {}

    /**
     * Manages fragment transactions itself. instantiateItem and destroyItem add to one shared
     * pending transaction, and finishUpdate commits it.
     */
    private inner class LoginActivityPagerAdapter(fm: FragmentManager) : FragmentPagerAdapter(
        fm) {
        /**
         * Null when no transaction is pending. It is created on first use and cleared after each
         * commit.
         */
        private var fragmentTransaction: FragmentTransaction? = null
        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            if (fragmentTransaction == null) {
                fragmentTransaction = supportFragmentManager.beginTransaction()
            }
            val fragment: AbsFragment<*>? = fragments[position]

            // Get unique ID for the item in ViewPager
            val fragmentName: String? = fragment?.javaClass?.simpleName
            // The class simple name is the tag, so each fragment class can appear only once in the
            // pager. If a fragment with that tag already exists it is reattached; otherwise the
            // list's fragment is added.
            val traceFragment = supportFragmentManager.findFragmentByTag(fragmentName)

            // If fragment existed, attach them
            // Else, add them
            if (traceFragment == null) {
                fragmentTransaction?.add(container.id, getItem(position), fragmentName)
            } else {
                fragmentTransaction?.attach(traceFragment)
            }

            // Return the item at position
            return getItem(position)
        }

        override fun finishUpdate(container: ViewGroup) {
            if (fragmentTransaction != null) {
                // Commits immediately and is allowed after the state has been saved, so pending
                // page changes are not lost to an IllegalStateException. Resetting to null makes
                // the next update start a fresh transaction.
                fragmentTransaction!!.commitNowAllowingStateLoss()
                fragmentTransaction = null
            }
        }

        override fun destroyItem(
            container: ViewGroup, position: Int,
            obj: Any
        ) {
            if (fragmentTransaction == null) {
                fragmentTransaction = supportFragmentManager.beginTransaction()
            }
            // Detaches instead of removing, so the fragment stays in the manager with its tag and
            // the next instantiateItem reattaches it.
            fragmentTransaction?.detach(obj as Fragment)
        }

        override fun getItem(position: Int): Fragment {
            // The list must not hold null entries at pager positions; a null here throws.
            return fragments[position]!!
        }

        override fun getPageTitle(position: Int): CharSequence? {
            return fragments[position]?.getTitle()
        }

        override fun getCount(): Int {
            return fragments.size
        }
    }

    fun returnToLoginFragment() {
        // Same tab switch as loginButtonOnClicked, exposed so the fragments or other callers can
        // return to the login page.
        binding.loginActivityTabLayout.getTabAt(fragments.indexOf(loginFragment))?.select()
    }

    private fun handleKeyboardCover() {
        binding.keyboardCoverContainer.keyboardCover.setOnClickListener {
            // The cover is visible only while the keyboard is shown. Tapping it hides the keyboard
            // and moves focus to the root layout, so no input keeps focus.
            if (binding.keyboardCoverContainer.keyboardCover.getVisibility() == View.VISIBLE) {
                hideKeyboard()
                binding.parent.requestFocus()
            }
        }
    }

    override fun onKeyboardShow() {
        super.onKeyboardShow()
        // Shows the cover that catches taps outside the inputs while the keyboard is open.
        binding.keyboardCoverContainer.keyboardCover.setVisibility(View.VISIBLE)
    }

    override fun onKeyboardDismiss() {
        super.onKeyboardDismiss()
        // Hides the cover again so it no longer intercepts touches.
        binding.keyboardCoverContainer.keyboardCover.setVisibility(View.GONE)
    }

    override fun getInstantInfoSuccess(clientInstantInfo: ClientInstantInfo) {
        // The info is stored globally before the pager is built. The support button and captcha
        // setup read it from KZApplication.
        KZApplication.setClientInstantInfo(clientInstantInfo)
        setupViewPager(savedInstanceState)
    }

    override fun getInstantInfoThrowable(throwable: Throwable) {
        setToast(throwable.message, false, Gravity.CENTER)
        // A failed fetch still builds the pager, so both tabs remain usable after the error toast.
        setupViewPager(savedInstanceState)
    }

    val datePicker: CustomCollapsibleDatePicker
        get() = binding.customCollapsibleDatePicker

    override fun showMobilePopup() {
        //Not in use at this moment.
    }

    //region Zalo
    private var zaloCodeVerifier = ""

    /**
     * Receives the result of performZaloLogin. It exchanges the OAuth code for a token using the
     * verifier created in performZaloLogin, then fetches the Zalo profile.
     */
    private val zaloCallbackListener: OAuthCompleteListener = object : OAuthCompleteListener() {
        override fun onGetOAuthComplete(response: OauthResponse) {
            super.onGetOAuthComplete(response)
            // Loading starts here instead of in performZaloLogin, and each failure branch below
            // ends it.
            if (!isLoading()) {
                onLoading()
            }

            ZaloSDK.Instance.getAccessTokenByOAuthCode(this@LoginActivity,
                response.oauthCode,
                zaloCodeVerifier) { jsonResponse ->
                val error = jsonResponse.optInt("error")

                // optInt returns 0 for a missing key, so a response without an "error" field is
                // also treated as success.
                if (error == 0) {
                    val accessToken = jsonResponse.optString("access_token")

                    ZaloSDK.Instance.getProfile(this@LoginActivity, accessToken, { profile ->
                        val socialId = profile.optString("id")
                        // An empty profile id ends loading. Otherwise the id fills the
                        // registration form and a social login is started, both with an empty
                        // email or token.
                        if (!TextUtils.isEmpty(socialId)) {
                            setPersonalInfoFromThirdParty(socialId,
                                SocialRegisterPlatform.zalo,
                                "")
                            doSocialLogin(SocialRegisterPlatform.zalo,
                                socialId,
                                "")
                        } else {
                            onFinishLoading()
                        }
                    }, null)
                } else {
                    onFinishLoading()
                }
            }
        }

        // An authentication failure signs the user out of the Zalo SDK and ends loading.
        override fun onAuthenError(errorResponse: ErrorResponse) {
            super.onAuthenError(errorResponse)
            ZaloSDK.Instance.unauthenticate()
            onFinishLoading()
        }
    }

    fun performZaloLogin() {
        // A new 43-character verifier is made for each attempt, and a challenge is derived from
        // it. The verifier must be kept in the field until the token exchange in
        // zaloCallbackListener, which must send this same value.
        zaloCodeVerifier = Util.generateRandomString(43)
        val codeChallenge = Util.generateCodeChallenge(
            zaloCodeVerifier)
        // Signs in through the web flow, sending only the challenge. The outcome arrives in
        // zaloCallbackListener.
        ZaloSDK.Instance.authenticateZaloWithAuthenType(this,
            LoginVia.WEB,
            codeChallenge,
            zaloCallbackListener)
    }
    //endregion

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only passes the result to the base class; this activity handles no request codes itself.
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun initFloatingWindowPanel() {
        //Do nothing.
    }

    override fun setupSpecialEvent(container: ViewGroup?) {
        //Do nothing.
    }

    override fun onCreateCheckImportantMessages() {
        //Do nothing.
    }

    override fun setupRedPocketPanel() {
        //Do nothing.
    }

    companion object {
        const val EXTRA_TAB_NO = "EXTRA_TAB_NO"
        /**
         * Being in the companion object, the count is shared across all instances for the life of
         * the process.
         */
        private var trackingCount = 0
    }
}
