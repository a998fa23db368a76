/*
 * Runs app startup behind a fullscreen splash screen. It settles the display language from the
 * clipboard, the IP check or the device locale, and adds a loading fragment. It then relays
 * presenter callbacks for the version check, the sign request and the resumeAllInOne request to
 * that fragment as progress or errors. After loading, setLoadingResult applies the pending locale
 * and may require a password change. It then chains showLatestNews, showIntroSlider and
 * navigateToMainPage, each handing on to the next when it has nothing to show. The fields
 * splashLoadingFragment, ipLocale, clipboardLocale and isFirstLaunch carry state from the early
 * setup into those later callbacks.
 */
package com.obraro.ui.splash_loading

import android.content.ClipboardManager
import android.content.Context
import android.content.res.Resources
import android.os.Build
import android.os.Bundle
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import com.obraro.KZApplication
import com.obraro.asynchttpclient.common.BaseKZRxException
import com.obraro.baseclass.DaggerAbsActivity
import com.obraro.obraro.BuildConfig
import com.obraro.obraro.R
import com.obraro.obraro.databinding.ActivitySplashLoadingBinding
import com.obraro.`object`.LanguageList
import com.obraro.`object`.SettingInfo
import com.obraro.`object`.game.KZGameCache.AppPreference
import com.obraro.`object`.game.KZGameCache.User
import com.obraro.ui.change_login_password.ChangeLoginPasswordActivity
import com.obraro.ui.custom.AppUpdateDialogFragment
import com.obraro.ui.fragment.splash_loading.SplashIntroSliderFragment
import com.obraro.ui.fragment.splash_loading.SplashLoadingFragment
import com.obraro.ui.fragment.splash_loading.SplashNewsFragment
import com.obraro.ui.main.MainActivity
import com.obraro.ui.walkthrough.WalkthroughFragment
import com.obraro.util.CrashAnalyticUtil
import com.obraro.util.LocaleUtil
import com.obraro.util.OpenInstallUtil
import com.obraro.util.Util
import com.obraro.util.extension.defaultEmpty
import com.obraro.util.isKzFlavor
import com.obraro.util.isV18Flavor
import com.renvara.core.CoreRequest
import com.renvara.entity.AppUpdateInfo
import com.renvara.requests.ObraroRequestException
import com.nostra13.universalimageloader.core.ImageLoader
import com.nostra13.universalimageloader.utils.DiskCacheUtils
import io.reactivex.exceptions.CompositeException
import timber.log.Timber
import java.util.Locale

class SplashLoadingActivity : DaggerAbsActivity<SplashLoadingPresenter>(), SplashLoadingContract.View {

    private lateinit var binding: ActivitySplashLoadingBinding

    private var splashLoadingFragment: SplashLoadingFragment? = null

    private var ipLocale: Locale? = null

    private var clipboardLocale: Locale? = null

    private var isFirstLaunch = true

    override fun findViewByID() {
        // A launcher MAIN intent arriving while this activity is not the root of its task is
        // logged and the activity finishes at once. The return skips the window setup, the binding
        // inflation and the locale work below, so binding stays uninitialised on this path.
        if (!isTaskRoot) {
            val intent = getIntent()
            if (intent != null) {
                val action = intent.action
                if (intent.hasCategory(Intent.CATEGORY_LAUNCHER) && action == Intent.ACTION_MAIN) {
                    CrashAnalyticUtil.trackError("SplashLoadingActivity.findViewByID->finish", hashMapOf(
                            "intent.getType" to intent.type,
                            "intent.getPackage" to intent.`package`,
                            "intent.getDataString" to intent.dataString
                    ))

                    finish()
                    return
                }
            }
        }

        window.setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN)

        hideSystemUI()

        // API 28 is the first level that has layoutInDisplayCutoutMode; SHORT_EDGES lets the
        // splash draw into the cutout area.
        if (Build.VERSION.SDK_INT >= 28) {
            window.attributes.layoutInDisplayCutoutMode =
                    WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
        }

        binding = ActivitySplashLoadingBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // v18 flavor takes the locale and referral data from the clipboard
        if (isV18Flavor()) {
            updateLocaleFromClipboard()
        } else {
            when {
                // The when takes only its first matching branch, so the device locale is used only
                // when the IP check does not apply. isFirstLaunch stays true until AppPreference
                // records that the IP locale was applied, and setLoadingResult reads it then.
                Util.checkIPLocale(this) -> isFirstLaunch = !AppPreference.checkedIpForLocale(applicationContext)
                Util.checkDeviceLocale(this) -> setDeviceLocale()
            }
        }

        // Obtain the data passed from the openinstall intent
        OpenInstallUtil.getWakeUp(intent)

        AppPreference.setLoadFromLauncher(this, true)

        // Each splash start replaces stringFWState with a new empty map.
        KZApplication.stringFWState = HashMap()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)

        // Call this method in onNewIntent to obtain the passed data.
        // This method takes effect when the app is running in the background
        OpenInstallUtil.getWakeUp(intent)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        initSplashLoadingFragment()

        AppPreference.setImportantMessage(this, true)
    }

    /** Initialise the Splash Loading Fragment */
    private fun initSplashLoadingFragment() {

        User.setRestartApp(applicationContext, true)

        supportFragmentManager.run {
            beginTransaction().run {
                // The fragment reference is kept so the presenter callbacks below can forward
                // progress and errors to it. Later replace() calls remove the fragment from the
                // container, but this field still holds it.
                splashLoadingFragment = SplashLoadingFragment()
                add(R.id.splashFrameLayout, splashLoadingFragment!!)
                commitAllowingStateLoss()
            }
        }
    }

    private fun updateLocaleFromClipboard() {
        val clipboardChecked = AppPreference.isClipboardChecked(applicationContext)
        // This is set before the early return, so clipboardLocale can only be applied by
        // setLoadingResult on the launch that first reads the clipboard.
        isFirstLaunch = !clipboardChecked

        if (clipboardChecked) return

        // The read is deferred to the root view's message queue instead of running inside
        // findViewByID; the parsed values land in preferences and clipboardLocale only when that
        // posted block runs.
        binding.root.post {
            val clipboardManager = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?

            if (clipboardManager != null && clipboardManager.hasPrimaryClip()) {
                val clipDataItem = clipboardManager.primaryClip?.getItemAt(0)
                // When there is no first item, the nullable toString yields the text "null". That
                // text matches none of the keys, so all four values stay empty.
                val clipMessage = clipDataItem?.coerceToText(this@SplashLoadingActivity).toString()

                var agentCode = ""
                var language = ""
                var visitorId = ""
                var utmCode = ""

                // For example, "lang=en&agentcode=A1&utm_code=x" gives language "en", agentCode
                // "A1" and utmCode "x", while visitorId stays empty. A piece holding a key is cut
                // after that key's first occurrence, and a later piece with the same key
                // overwrites an earlier one.
                clipMessage.split("&").forEach {
                    if (it.contains("lang=")) language = it.split("lang=")[1]
                    if (it.contains("agentcode=")) agentCode = it.split("agentcode=")[1]
                    if (it.contains("visitor_id=")) visitorId = it.split("visitor_id=")[1]
                    if (it.contains("utm_code=")) utmCode = it.split("utm_code=")[1]
                }

                Timber.d("AgentCode from clipboard::%s", agentCode)
                Timber.d("Language from clipboard::%s", language)
                Timber.d("VisitorId from clipboard::%s", visitorId)
                Timber.d("UtmCode from clipboard::%s", utmCode)
                Timber.d("ClipMessage::%s", clipMessage)

                if (agentCode.isNotEmpty()) AppPreference.setClipboardAgentCode(applicationContext, agentCode)
                // When valueOfLang finds no entry, clipboardLocale stays null, and
                // setLoadingResult falls back to the IP locale.
                if (language.isNotEmpty()) LanguageList.valueOfLang(language)?.let { clipboardLocale = it.locale }
                if (visitorId.isNotEmpty()) AppPreference.setClipboardVisitorId(applicationContext, visitorId)
                if (utmCode.isNotEmpty()) AppPreference.setClipboardUtmCode(applicationContext, utmCode)

            } else Timber.d("Clipboard is Empty")

            // The flag is set even when the clipboard was empty. Later launches therefore return
            // early above and treat themselves as not first.
            AppPreference.setClipboardChecked(applicationContext, true)
        }
    }

    private fun setDeviceLocale() {
        if (!AppPreference.isCheckedDeviceLocale(applicationContext)) {
            val systemLocales = Resources.getSystem().configuration.locales

            // An empty locale list returns without setting the checked flag, so the device locale
            // is tried again on the next launch.
            if (systemLocales.isEmpty) return

            // The match uses the language only: a system locale of fr-CA picks the first
            // LOCALE_ARRAY entry whose language is "fr", and no match falls back to
            // DEFAULT_LOCALE.
            val languageList = BuildConfig.LOCALE_ARRAY.find { it.locale.language == systemLocales[0].language }
                ?: BuildConfig.DEFAULT_LOCALE

            LocaleUtil.setLocale(this, languageList.locale.language)
            AppPreference.setCheckedDeviceLocale(applicationContext, true)
        }
    }

    override fun setIpLocale(locale: Locale) {
        ipLocale = locale
    }

    /**
     * Clipboard locale wins over IP locale, and each is applied only on a first launch. A forced
     * password change starts with request code 6 and returns here without showing news;
     * onActivityResult resumes the chain at showLatestNews.
     */
    fun setLoadingResult() {
        when {
            clipboardLocale != null && isFirstLaunch -> LocaleUtil.setLocale(this, clipboardLocale?.language.defaultEmpty())
            ipLocale != null && isFirstLaunch -> {
                LocaleUtil.setLocale(this, ipLocale?.language.defaultEmpty())
                AppPreference.setCheckedIpForLocale(applicationContext, true)
            }
        }

        // A forced password change has to be done before continuing.
        if (KZApplication.getMainPageInfo().isForceChangePw) {
            bundle.putBoolean("IntentFromLoginActivity", true)
            intent.putExtras(bundle)
            intentToNextClassForResult(ChangeLoginPasswordActivity::class.java, 6)
            return
        }

        showLatestNews()
    }

    /** Check for latest news */
    fun showLatestNews() {
        DiskCacheUtils.findInCache(
            if (KZApplication.getClientInstantInfo().bannerCountdown.isEmpty()) ""
            else KZApplication.getClientInstantInfo().bannerCountdown[0],
            ImageLoader.getInstance().diskCache
        )
        // A non-empty countdown banner list shows the news fragment in place of the loading
        // fragment. Otherwise control moves on to showIntroSlider.
        if (KZApplication.getClientInstantInfo().bannerCountdown.isNotEmpty()) {
            supportFragmentManager.run {
                beginTransaction().run {
                    replace(binding.splashFrameLayout.id, SplashNewsFragment())
                    commitAllowingStateLoss()
                }
            }
        } else showIntroSlider()
    }

    /** Shows the intro slider, or the walkthrough page on KZ flavor, when what's new is to be displayed. */
    fun showIntroSlider() {
        DiskCacheUtils.findInCache(
            if (KZApplication.getClientInstantInfo().bannerFirstLaunch.isEmpty()) ""
            else KZApplication.getClientInstantInfo().bannerFirstLaunch[0],
            ImageLoader.getInstance().diskCache
        )
        // With what's new off, the main page opens. With it on, the KZ flavor always gets the
        // walkthrough, even without banners. Other flavors get the slider when first-launch
        // banners exist and the main page when they don't.
        if (AppPreference.isDisplayWhatsNew(this)) {
            if (KZApplication.getClientInstantInfo().bannerFirstLaunch.isEmpty() &&
                !isKzFlavor()
            ) {
                navigateToMainPage()
            } else {
                supportFragmentManager.run {
                    beginTransaction().run {
                        replace(binding.splashFrameLayout.id,
                            if (isKzFlavor()) {
                                WalkthroughFragment()
                            } else {
                                SplashIntroSliderFragment()
                            }
                        )

                        commitAllowingStateLoss()
                    }
                }
            }
        } else navigateToMainPage()
    }

    /**
     * Navigate to next main page.
     */
    private fun navigateToMainPage() {
        intentToNextClassAndFinishAndClear(MainActivity::class.java)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful return from the password change (request 6) continues to the news
        // step. A cancelled change leaves the splash screen where it was.
        if (resultCode == RESULT_OK && requestCode == 6) {
            showLatestNews()
        }
    }

    /** Hides the system navigation and status bars (immersive mode) */
    fun hideSystemUI() {
        // IMMERSIVE keeps the bars hidden until the user swipes from an edge; LAYOUT_STABLE and
        // LAYOUT_HIDE_NAVIGATION keep the layout from shifting when they reappear.
        window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                or View.SYSTEM_UI_FLAG_LOW_PROFILE
                or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                or View.SYSTEM_UI_FLAG_FULLSCREEN
                or View.SYSTEM_UI_FLAG_IMMERSIVE)
    }

    /**
     * Sets the app theme from SettingInfo.
     */
    override fun setAppTheme() = setTheme(SettingInfo.getTheme(applicationContext, true))

    /**
     * Start of Load resumeAllInOne request.
     */
    fun getKZSdkResumeAllInOneApiRx() {
        // Both requests are started back to back; their failures come back separately through
        // getSignThrowable and getKZSdkResumeAllInOneApiThrowable.
        presenter.getSign()
        presenter.getKZSdkResumeAllInOneApi(this)
    }

    fun getCheckAppVersionApi() {
        try {

            // Exceptions thrown while starting the request are logged here, not rethrown.
            presenter.checkFastestDomainApi(this)
        } catch (e: Exception) {
            CrashAnalyticUtil.trackError(e, "SplashLoadingActivity.getCheckAppVersionApi")
        }
    }

    /**
     * Load resumeAllInOne request error.
     */
    override fun getKZSdkResumeAllInOneApiThrowable(throwable: Throwable) {
        try {
            // The fragment is told of the failure before the error is logged.
            if (splashLoadingFragment != null) splashLoadingFragment!!.resumeAllInOneThrowable(throwable)

            handleExceptionLog(throwable, "SplashLoadingActivity.getKZSdkResumeAllInOneApi")
        } catch (e: Exception) {
            CrashAnalyticUtil.trackError(e, "SplashLoadingActivity.getKZSdkResumeAllInOneApiThrowable")
        }
    }

    /**
     * The props record the selected domain, the device and the app version. The version takes a
     * form such as "3.39.7(123)", with the version code in parentheses.
     */
    private fun handleExceptionLog(throwable: Throwable, tag: String = "SplashLoadingActivity.handleThrowable") {
        val props: HashMap<String, String?> = hashMapOf(
            "Domain" to CoreRequest.selectedIpDomain,
            "AndroidVersion" to Util.getAndroidVersion(),
            "DeviceModel" to Util.getDeviceModel(),
            "Version" to "${Util.getAppVersion()}(${Util.getAppVersionCode()})"
        )

        if (throwable is CompositeException) {
            // Each inner failure of a CompositeException is recorded under its own key,
            // Exception0, Exception1 and so on, so one composite still reports every message.
            throwable.exceptions.forEachIndexed { index, ex -> props["Exception$index"] = ex.message }
        }

        CrashAnalyticUtil.trackError(throwable, tag, props)
    }

    /**
     * Notifies the loading fragment that all API calls are completed.
     */
    override fun getCompleteApiResponse() {
        try {
            splashLoadingFragment?.onLoadingCompleted()
        } catch (e: Exception) {
            CrashAnalyticUtil.trackError(e, "SplashLoadingActivity.getCompleteApiResponse")
        }
    }

    /**
     * Load resumeAllInOne request success.
     */
    override fun doOnApiResponse(obj: Any?, percentage: Double) {
        try {
            if (splashLoadingFragment != null) {
                // Each successful response clears the IP-restricted image and passes the progress
                // truncated to an Int, so 66.7 becomes 66.
                splashLoadingFragment!!.showIPRestrictedImage(false)
                splashLoadingFragment!!.resumeAllInOneResponse(percentage.toInt())
            }
        } catch (e: Exception) {
            CrashAnalyticUtil.trackError(e, "SplashLoadingActivity.doOnApiResponse")
        }

    }

    /**
     * Check App Version Response.
     */
    override fun checkAppVersionResponse(appUpdateInfo: AppUpdateInfo?) {
        try {
            // Without a loading fragment the method returns before starting resumeAllInOne, so
            // loading does not continue.
            if (splashLoadingFragment == null) return

            splashLoadingFragment?.showIPRestrictedImage(false)
            splashLoadingFragment?.loadAppUpdateInfo()

            appUpdateInfo?.let {
                // The dialog appears only when the server version is newer and isCanUpdate is
                // true. Confirm downloads the APK without resuming loading, while cancel dismisses
                // the dialog and continues. The return stops the fall-through call below.
                if (appVersionHigher(appUpdateInfo.version) && appUpdateInfo.isCanUpdate) {
                    AppUpdateDialogFragment.newInstance(appUpdateInfo).let { appUpdateDialog ->
                        appUpdateDialog.isHideAppUpdateHeaderContainer = false
                        appUpdateDialog.setConfirmButtonListener {
                            appUpdateDialog.downloadUpdateApk()
                        }
                        appUpdateDialog.setCancelButtonListener {
                            appUpdateDialog.dismiss()
                            getKZSdkResumeAllInOneApiRx()
                        }
                        appUpdateDialog.show(supportFragmentManager)
                    }

                    return
                }
            }

            // if the above condition is not meet then process forwards
            getKZSdkResumeAllInOneApiRx()
        } catch (e: Exception) {
            CrashAnalyticUtil.trackError(e, "SplashLoadingActivity.checkAppVersionResponse")
        }
    }

    /**
     * Check App Version Error.
     */
    override fun checkAppVersionThrowable(throwable: Throwable) {
        try {
            // Errors that are not ObraroRequestException never block startup, and loading
            // continues.
            if (throwable !is ObraroRequestException) {
                // Errors that are not ObraroRequestException carry no status codes to inspect.
                getKZSdkResumeAllInOneApiRx()

                return
            }

            splashLoadingFragment?.run {
                // An unauthorized HTTP status shows the IP-restricted image. Loading still
                // continues unless the obraro status also signals maintenance.
                if (BaseKZRxException.isUnauthorizedAccess(throwable.httpStatusCode))
                    showIPRestrictedImage(true)
            }

            // A maintenance status hands off to Util.handleMaintenance and stops the
            // resumeAllInOne request from being started.
            if (!BaseKZRxException.isMaintenance(throwable.obraroStatusCode)) getKZSdkResumeAllInOneApiRx()
            else Util.handleMaintenance(this)
        } catch (e: Exception) {
            CrashAnalyticUtil.trackError(e, "SplashLoadingActivity.checkAppVersionThrowable")
        }
    }

    /**
     * A sign failure is only logged here; nothing is forwarded to the fragment.
     */
    override fun getSignThrowable(throwable: Throwable) {
        try {
            handleExceptionLog(throwable, "SplashLoadingActivity.getSign")
        } catch (e: Exception) {
            CrashAnalyticUtil.trackError(e, "SplashLoadingActivity.getSignThrowable")
        }
    }

    /**
     * The splash screen does nothing for these view hooks.
     */
    override fun setupRedPocketPanel() {
    }

    override fun onCreateCheckImportantMessages() {
    }

    override fun showMobilePopup() {
    }

    override fun setupSpecialEvent(container: ViewGroup?) {
    }

    override fun initFloatingWindowPanel() {
    }

    companion object {

        /**
         * Compares major, minor and patch as integers against the installed app version. Leading
         * zeros therefore don't matter: with "3.39.07" installed, "3.39.7" is equal and returns
         * false, "3.39.08" returns true, and "3.40.0" or "4.0.0" return true. An empty string
         * returns false.
         */
        fun appVersionHigher(appVersion: String): Boolean {
            // Parts after the third are ignored. A part that is not a number makes toInt throw,
            // and a version with fewer than three parts throws IndexOutOfBoundsException if the
            // comparison reaches the missing part; "4.0" against an installed "3.39.7" returns
            // true at the major step before that happens.
            if (appVersion.isEmpty()) return false

            val appVer = appVersion.split("\\.".toRegex())
            val apiVer = Util.getAppVersion().split("\\.".toRegex())
            if (appVer[0].toInt() < apiVer[0].toInt()) return false
            if (appVer[0].toInt() == apiVer[0].toInt()) {
                if (appVer[1].toInt() < apiVer[1].toInt()) return false
                if (appVer[1].toInt() == apiVer[1].toInt()) return appVer[2].toInt() > apiVer[2].toInt()
            }
            return true
        }
    }
}
