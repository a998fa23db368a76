/*
 * Runs the app's main screen: a bottom TabLayout whose tabs map one-to-one onto the fragments of a
 * non-swiping view pager, plus the OddsClient sports module, floating panels and the game-launch
 * flow. setupPager builds fragments and tabs from TabFactory in the same order. Each tab selection
 * passes through onTabSelected, which either switches the page via selectPageAt or sends the user
 * elsewhere and restores the earlier highlight. currentTabPosition and previousTabPosition record
 * the shown page and survive recreation through the saved bundle. A game launch runs from
 * doPlayGameProcess through the allowGameTransferPopupV2 check and a presenter transfer or
 * enter-game call, and every presenter result returns through the MainContract.View callbacks
 * below.
 */
package com.obraro.ui.main

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager.OnPageChangeListener
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.android.material.tabs.TabLayout.OnTabSelectedListener
import com.google.android.material.tabs.TabLayout.Tab
import com.obraro.KZApplication
import com.obraro.KZSDKJniPlugin
import com.obraro.asynchttpclient.kzsdk.GetKZSdkClientInstantInfoApi
import com.obraro.baseclass.AbsActivity
import com.obraro.baseclass.DaggerAbsActivity
import com.obraro.obraro.R
import com.obraro.obraro.databinding.ActivityMainBinding
import com.obraro.obraro.databinding.IncludeMainBottomNavBinding
import com.obraro.`object`.FragmentTabs
import com.obraro.`object`.LanguageList
import com.obraro.`object`.MainDialogDismissListener
import com.obraro.`object`.TabFactory
import com.obraro.`object`.TabItem
import com.obraro.`object`.game.KZGameCache
import com.obraro.`object`.game.KZGamePlatform
import com.obraro.`object`.game.KZGamePlatformChild
import com.obraro.`object`.game.KZGamePlatformType
import com.obraro.`object`.game.KZGameUtil
import com.obraro.ui.adapter.MainActivityFragmentTabAdapter
import com.obraro.ui.bet_record.BetHistoryRecordActivity
import com.obraro.ui.check_in_promo.CheckInDialogFragment
import com.obraro.ui.custom.CurrencyButton
import com.obraro.ui.custom.CustomConfirmPlayDialogFragment
import com.obraro.ui.custom.CustomDialogAutoTransfer
import com.obraro.ui.custom.CustomGeneralDialogFragment
import com.obraro.ui.custom.LoadingView
import com.obraro.ui.custom.MessageDisplayDialog
import com.obraro.ui.custom.RedPocketPanel
import com.obraro.ui.custom.RedPocketPanel.OnRedPocketPanelListener
import com.obraro.ui.customer_service.NewCSFragment
import com.obraro.ui.dialogfragment.SpecRedPacketDialogFragment
import com.obraro.ui.fragment.HelperFragment
import com.obraro.ui.fragment.LanguageDialogStatusFragment
import com.obraro.ui.fragment.main_fragment.MainFragment
import com.obraro.ui.fragment.promotion.PromotionWithQuestFragment
import com.obraro.ui.game_list.GameListActivity
import com.obraro.ui.login.LoginActivity
import com.obraro.ui.setting.SwitchCurrencyDialogFragment
import com.obraro.ui.user_directory.UserDirectoryFragment
import com.obraro.ui.webviewbased.CSWebViewActivity
import com.obraro.ui.webviewbased.GameWebViewActivity
import com.obraro.util.AdjustSdkUtil
import com.obraro.util.ImageUtil
import com.obraro.util.ThemeUtil
import com.obraro.util.Util
import com.obraro.util.extension.defaultEmpty
import com.obraro.util.extension.defaultFalse
import com.obraro.util.extension.defaultZero
import com.obraro.util.extension.visibleOrGone
import com.obraro.util.isB51Flavor
import com.obraro.util.isB54Flavor
import com.obraro.util.isKz4Flavor
import com.obraro.util.isKzFlavor
import com.obraro.util.isTesFlavor
import com.obraro.util.isU68Flavor
import com.obraro.util.isV31Flavor
import com.obraro.util.isV35Flavor
import com.obraro.util.isV40Flavor
import com.renvara.core.CoreRequest
import com.renvara.core.RenvaRa
import com.renvara.entity.ActivityItem
import com.renvara.entity.ClientInstantInfo
import com.renvara.entity.CurrencyBalance
import com.renvara.entity.EnterGameResult
import com.renvara.entity.GetMessageListResult
import com.renvara.entity.MemberInfo
import com.renvara.entity.MobileFloatingWindow
import com.renvara.entity.SimpleApiResult
import com.renvara.entity.SpecRedPacketInfo
import com.renvara.entity.TransferMainBalanceToGameResult
import com.renvara.entity.gameplatform.GamePlatform
import com.renvara.entity.gameplatform.GamePlatformChild
import com.renvara.entity.gameplatform.GamePlatformContainer
import com.renvara.entity.gameplatform.GamePlatformType
import com.renvara.entity.gameplatform.Playable
import com.pc002.msports.sdkclient.OddsClient
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import java.util.ArrayList
import java.util.Objects
import timber.log.Timber

/**
 * The activity is its own listener for tab, page, currency, red pocket and dialog-dismiss events,
 * so those callbacks all land in the overrides of this class.
 */
class MainActivity : DaggerAbsActivity<MainPresenter>(), MainContract.View, OnTabSelectedListener, OnPageChangeListener,
    PromotionWithQuestFragment.OnPromotionDataListener, MainDialogDismissListener,
        SwitchCurrencyDialogFragment.OnCurrencySelectedListener, OnRedPocketPanelListener,
        CurrencyButton.OnCurrencyClickListener {
    /**
     * customizeViewPager fills this list in TabFactory order, so a fragment's index here is also
     * its tab index. navigateToPromotion, navigateToLiveChat and gotoHomePage find their tab with
     * indexOf. An absent fragment gives -1, and getTabAt(-1) returns null, so the select does
     * nothing.
     */
    private val fragmentList = ArrayList<Fragment>()
    private var mainActivityFragmentTabAdapter: MainActivityFragmentTabAdapter? = null
    /**
     * Index of the page actually shown. It stays -1 until the first selectPageAt, and while it is
     * -1 onResume falls back to tab 2. onSaveInstanceState saves it as "lastTabPosition", and
     * setupPager and onRestoreInstanceState read it back.
     */
    private var currentTabPosition = -1
    /**
     * Holds the value currentTabPosition had before the last selectPageAt. selectPreviousTab uses
     * it and does nothing while it is -1.
     */
    private var previousTabPosition = -1
    /**
     * Time of the last back press that showed the exit toast. Because it starts at 0, the first
     * press always falls outside the 3000 ms window.
     */
    private var backPressTimer: Long = 0
    private var mainFragment: MainFragment? = null
    /**
     * Non-null only when the activity is recreated. In that case setupPager reuses the restored
     * fragments and setupCheckInPromotion skips the activities request.
     */
    private var savedState: Bundle? = null
    private var newCSFragment: NewCSFragment? = null
    /**
     * Reattached from the FragmentManager on recreation. getData, switchCurrencySuccess and the
     * GO_PROFILE result all reach the user directory page through this field.
     */
    var userDirectoryFragment: UserDirectoryFragment? = null
    /**
     * Unread message count from the last message-list response, also pushed to mainFragment.
     */
    var messageCount = 0
    /**
     * Set once OddsClient.openSportSDK succeeds, so later taps on the sports tab skip
     * presenter.enterIM. It is cleared again when opening fails.
     */
    var isEnteredIM = false
    private var promotionWithQuestFragment: PromotionWithQuestFragment? = null
    /**
     * Held while a spec red packet dialog is showing. onResume asks for new spec red packet info
     * only while this is null, and the dismiss callbacks clear it.
     */
    private var specRedPacketDialogFragment: SpecRedPacketDialogFragment? = null
    private lateinit var binding: ActivityMainBinding
    private lateinit var bottomNavBinding: IncludeMainBottomNavBinding

    /**
     * bottomNavBinding binds the included bottom nav from the same root, so both bindings work on
     * one view tree.
     */
    override fun findViewByID() {
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val mainBottomNavBinding = IncludeMainBottomNavBinding.bind(binding.root)
        bottomNavBinding = mainBottomNavBinding

        setLoadingView(findViewById<LoadingView>(R.id.progressBar))
        // The OddsClient container id is read from binding.flContainer, so this call must come
        // after the binding is set.
        setOddSdkDomainConfig()

        binding.redPocketPanel.setRedPocketPanelListener(this)
        binding.changeThemeBtn.setOnClickListener {
            switchTheme()
        }
        // When currentTabPosition is -1 or fragmentList is still empty, getFragmentAt returns null
        // and setStatusBarColor uses its default toolbar color.
        setStatusBarColor(getFragmentAt(currentTabPosition))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Stored before setupPager, which reads it to restore the tab position and the fragment
        // references.
        savedState = savedInstanceState
        supportActionBar?.hide()

        setupPager()

        // When the IS_LANGUAGE_CHANGED extra is true, showDialog shows the language status dialog
        // after the instant-info request.
        if (getIntent().extras != null) {
            val isLanguageChanged = getIntent().extras
            if (isLanguageChanged!!.getBoolean(AbsActivity.IS_LANGUAGE_CHANGED)) {
                showDialog()
            }
        }

        // A guest, missing info or a zero balance shows nothing. Otherwise the dialog reports its
        // dismissal to this activity's onSpecRedPacketDialogDismiss.
        if (hasSpecRedPacket()) {
            specRedPacketDialogFragment =
                SpecRedPacketDialogFragment
                .newInstance()
                .setListener(this)
            specRedPacketDialogFragment?.show(supportFragmentManager)
        }
        setupCheckInPromotion()
        // Called through super because this class overrides setupSpecialEvent with an empty body;
        // only this explicit call runs the base version.
        super.setupSpecialEvent(binding.floatingWindowPanel)
        mPresenter.getMobileFloatingWindowV2(applicationContext)
        if (isB54Flavor()) {
            mPresenter.getWebsiteCommonConfigApiRx(this)
        }
    }

    override fun getData(items: ArrayList<ActivityItem>?) {
        // A null list returns early and leaves the user directory as it was.
        userDirectoryFragment?.updateUi(items ?: return)
    }

    override fun onCurrencySelected(item: CurrencyBalance) {
        this@MainActivity.presenter.switchCurrency(
            applicationContext,
            item
        )
    }

    /**
     * True only for a logged-in member whose stored spec red packet info exists and whose
     * playerBalance is above zero after toInt.
     */
    private fun hasSpecRedPacket(): Boolean {
        if (KZApplication.inGuestMode()) {
            return false
        }
        val playerBalance = KZApplication.getSpecRedPacketInfo()?.playerBalance ?: return false
        return playerBalance.toInt() > 0
    }

    /**
     * Decides from the info stored in KZApplication through hasSpecRedPacket, not from the
     * argument. The anonymous listener repeats onSpecRedPacketDialogDismiss and leaves the other
     * two dismiss callbacks empty.
     */
    override fun getSpecRedPacketInfoSuccess(specRedPacketInfo: SpecRedPacketInfo?) {
        if (hasSpecRedPacket()) {
            val fragment =
                SpecRedPacketDialogFragment
                    .newInstance()
                    .setListener(object : MainDialogDismissListener {
                        override fun onSpecRedPacketDialogDismiss() {
                            specRedPacketDialogFragment = null
                            updatePromotionActivities()
                        }

                        override fun onImportantDialogDismiss() {
                        }

                        override fun onMobilePopupDialogDismiss(className: String?) {
                        }
                    })
            specRedPacketDialogFragment = fragment
            fragment.show(supportFragmentManager)
        }
    }

    /**
     * Clearing the field lets the next onResume fetch spec red packet info again; the promotion
     * page is then refilled from cached activities.
     */
    override fun onSpecRedPacketDialogDismiss() {
        specRedPacketDialogFragment = null
        updatePromotionActivities()
    }

    private fun setupCheckInPromotion() {
        // Runs only on a fresh start by a logged-in member; a recreated activity does not request
        // the activities again.
        if (savedState == null && !KZApplication.inGuestMode()) {
            presenter.getKZSdkActivitiesApi(applicationContext)
        }
    }

    /**
     * A previous fragment tagged "dialog" is removed in the same transaction, so two copies are
     * never stacked. The transaction also goes on the back stack, which onBackPressed looks at
     * before the double-press exit applies.
     */
    private fun showDialog() {
        val ft = supportFragmentManager.beginTransaction()
        val prev = supportFragmentManager.findFragmentByTag("dialog")
        if (prev != null) {
            ft.remove(prev)
        }

        ft.addToBackStack(null)
        val languageDialogStatusFragment = LanguageDialogStatusFragment.newInstance()
        val dismissDialog =
            Runnable { if (languageDialogStatusFragment.isVisible) languageDialogStatusFragment.dismiss() }

        val api =
            GetKZSdkClientInstantInfoApi(
                this
            )
        // The language dialog is shown whether the instant-info request succeeds or fails, and it
        // closes itself 2000 ms later.
        val disposable: Disposable = api
            .suppressErrorToast(true)
            .execute()
            .doOnSubscribe(Consumer { onLoading() })
            .subscribeOn(AndroidSchedulers.mainThread())
            .subscribe(
                Consumer { t: ClientInstantInfo? ->
                    languageDialogStatusFragment.show(ft, "dialog")
                    // On success the announcement display of mainFragment is also refreshed.
                    mainFragment?.setupAnnouncementDisplay()
                    Handler(Looper.getMainLooper()).postDelayed(dismissDialog, 2000)
                },
                Consumer { t: Throwable? ->
                    onFinishLoading()
                    // Loading was cleared on the line above because in RxJava the completion
                    // Action never runs after an error. On the success path the Action clears
                    // loading instead.
                    languageDialogStatusFragment.show(ft, "dialog")
                    Handler(Looper.getMainLooper()).postDelayed(dismissDialog, 2000)
                },
                Action {
                    onFinishLoading()
                }
            )
        addDisposable(disposable)
    }

    override fun onMobilePopupDialogDismiss(className: String?) {
        getImportantMessages()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // -1 means the intent carries no SWITCH_MAIN_POSITION extra; any other value jumps to that
        // tab.
        val switchMainPosition = intent.getIntExtra(AbsActivity.SWITCH_MAIN_POSITION, -1)
        if (switchMainPosition != -1) {
            intent.removeExtra(AbsActivity.SWITCH_MAIN_POSITION)
            selectTabAt(switchMainPosition)
            // selectTabAt runs onTabSelected synchronously through TabLayout. Setting
            // currentTabPosition afterwards records the requested position even when onTabSelected
            // sent the user elsewhere instead of calling selectPageAt.
            currentTabPosition = switchMainPosition
        }
    }

    /**
     * Red pocket info, and for B51 the deposit records, are requested only for logged-in members,
     * before super.onResume.
     */
    override fun onResume() {
        if (!KZApplication.inGuestMode()) {
            requestRedPocketInfoRx()
            if (isB51Flavor()) {
                mPresenter.getKZSdkDepositRecordsApi(this)
            }
        }
        super.onResume()

        navigateToCS()
        // With a null playable and platform, the response only stores member info and refreshes
        // the unread count; no game is launched.
        requestGetMemberInfoRx(null, null, true)
        // Selecting the already current tab goes through onTabReselected into onTabSelected. Since
        // the position equals currentTabPosition, that only refreshes the icon, panels and status
        // bar. On a first start the position is -1, so tab 2 gets the full flow and its page is
        // shown.
        binding.root.post {
            selectTabAt(if (currentTabPosition == -1) 2 else currentTabPosition)
        }
        // Skipped while a spec red packet dialog is held, so a second dialog is not stacked over
        // the first.
        if (!KZApplication.inGuestMode() && specRedPacketDialogFragment == null) {
            presenter.getSpecRedPacketInfo(this)
        }
        checkIsNavigateToRegisterWithAdjustReferralCode()
        showNotificationPermissionDialog()
    }

    /**
     * Returns null for -1 or any index past the end of the list instead of throwing.
     */
    private fun getFragmentAt(position: Int) = fragmentList.getOrNull(position)

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful result for request code 9 that carries data is handled. GO_PROFILE
        // true switches to the user directory tab, or does nothing if that fragment is not in
        // fragmentList.
        if (requestCode == 9
            && resultCode == Activity.RESULT_OK
            && data != null
        ) {
            val isGoToProfile = data.getBooleanExtra("GO_PROFILE", false)
            if (isGoToProfile) {
                val profileFragmentPosition = fragmentList.indexOf<Fragment?>(userDirectoryFragment)
                selectTabAt(profileFragmentPosition)
            }
        }
    }

    /**
     * AdjustSdkUtil.isNavigating is set before navigating, so repeated onResume calls do not open
     * LoginActivity twice. EXTRA_TAB_NO 1 matches the navigateToRegister callback below, while
     * navigateToLogin uses 0.
     */
    fun checkIsNavigateToRegisterWithAdjustReferralCode() {
        if (AdjustSdkUtil.isNavigateToRegisterWithReferralCode(this) && !AdjustSdkUtil.isNavigating) {
            AdjustSdkUtil.isNavigating = true

            val bundle = Bundle()
            bundle.putInt("EXTRA_TAB_NO", 1)
            intent.putExtras(bundle)
            intentToNextClass(LoginActivity::class.java)
        }
    }

    /**
     * Pushes to OddsClient everything it is given here: the logo, the container and
     * FragmentManager, the GP id of the IM platform, signing and domain values, the user config,
     * and the callback set. setOddSdkConfig is part of this and runs again on its own after
     * enterIM succeeds.
     */
    private fun setOddSdkDomainConfig() {
        val logoUrl =
            if (isKzFlavor()) {
                ImageUtil.getSiteLogoV2(
                    appTemplate,
                    theme,
                    false
                )
            } else {
                ImageUtil.getSiteLogo()
            }
        OddsClient.setUrl(logoUrl)
        val containerId = binding.flContainer.id
        OddsClient.setActivityInfo(containerId, supportFragmentManager, 0)

        val gpID = KZGameUtil.getIM().gpid
        OddsClient.setGpID(gpID)

        val signModel = KZApplication.getSignModel()
        val signKey = signModel?.response.defaultEmpty()

        val transfer = KZSDKJniPlugin.getMtUrl()
        // Only the host of the MT URL is passed on; a URL without a host gives the defaultEmpty
        // fallback.
        val transferDomainName = Uri.parse(transfer).host.defaultEmpty()

        val openBetDomain = KZApplication.getSportAppInfo()?.sportDomain.defaultEmpty()
        val webContent = KZApplication.getClientInstantInfo().siteId.defaultEmpty()
        val webCid = RenvaRa.getInstance().clientToken.defaultEmpty()

        val siteDomain = CoreRequest.selectedIpDomain.substringAfter("://")

        val ipDomain =  siteDomain.substringBefore(":")

        val appVersion = "d60/3.39.07 (com.obraro.obraro.d60; build:64; Android ${Build.VERSION.SDK_INT})"

        OddsClient.setDomainConfig(
            signKey, transferDomainName, openBetDomain, webContent, "KZYB", webCid, ipDomain,appVersion)

        setOddSdkConfig()

        // Callbacks for requests from the sports module. Deposit goes through mainFragment,
        // customer service and live chat both open CSWebViewActivity, register and login open
        // LoginActivity on tab 1 or 0, and the module can hide or show the bottom bar.
        OddsClient.setCallback(object : OddsClient.SdkCallBack {
            override fun openDepositScreenFromBetSlip(context: Context) {
                mainFragment?.intentToDeposit()
            }

            override fun openCustomerService() {
                intentToNextClass(CSWebViewActivity::class.java)
            }

            override fun openLiveChat() {
                intentToNextClass(CSWebViewActivity::class.java)
            }

            override fun navigateToRegister() {
                intent.putExtras(bundleOf("EXTRA_TAB_NO" to 1))
                intentToNextClass(LoginActivity::class.java)
            }

            override fun navigateToLogin(showLoginPopup: Boolean) {
                intent.putExtras(bundleOf("EXTRA_TAB_NO" to 0))
                intentToNextClass(LoginActivity::class.java)
            }

            override fun getBaseTutorialUrl(onGottenUrl: (String) -> Unit) {
                // The tutorial URL is handed back at once; it is empty when sport app info is
                // missing.
                onGottenUrl.invoke(KZApplication.getSportAppInfo()?.tutorialUrl.defaultEmpty())
            }

            override fun openBetHistoryScreen(context: Context) {
                intentToNextClass(BetHistoryRecordActivity::class.java)
            }

            override fun openSEVScreen(fragment: Fragment) {

            }

            override fun hideBottomNavigation() {
                // Toggles the whole tab bar container rather than single tabs;
                // showBottomNavigation brings it back.
                bottomNavBinding.cvMainTabPageIndicator.visibleOrGone(false)
            }

            override fun showBottomNavigation() {
                bottomNavBinding.cvMainTabPageIndicator.visibleOrGone(true)
            }

            override fun handleExpiredToken(context: Context) = Unit
        })
    }

    /**
     * userToken is forced empty for guests. Any locale other than CHS, THA, IND or VIT maps to
     * ENG's lang, while languageKey always takes the locale's own sdkLanguageKey. The sports-tab
     * enterIM success calls this again after storing a new odd token, so imSsID carries it.
     */
    private fun setOddSdkConfig() {
        OddsClient.setThemeID(ThemeUtil.getOddSdkTheme(theme))
        OddsClient.setUserConfigs(
            name = KZApplication.getMainPageInfo().playerName,
            realName = KZApplication.getMainPageInfo().playerName,
            imSsID = KZApplication.getOddToken(),
            userToken = if (KZApplication.inGuestMode()) {
                null
            } else {
                RenvaRa.getInstance().userToken
            }.defaultEmpty(),
            loginTokenImsk = RenvaRa.getInstance().getCcTokenCache(this).defaultEmpty(),
            mSkJsk = RenvaRa.getInstance().getVcTokenCache(this).defaultEmpty(),
            lang = when (LanguageList.valueOfType(locale)) {
                LanguageList.CHS -> LanguageList.CHS.lang
                LanguageList.THA -> LanguageList.THA.lang
                LanguageList.IND -> LanguageList.IND.lang
                LanguageList.VIT -> LanguageList.VIT.lang
                else -> LanguageList.ENG.lang
            },
            languageKey = LanguageList.valueOfType(locale).sdkLanguageKey,
            isGuestAccount = KZApplication.inGuestMode(),
            currencyID = KZApplication.getMainPageInfo().playerCurrency.defaultEmpty(),
            isDemoMember = true
        )
    }

    override fun getFloatingWindowPanel(): RelativeLayout {
        return binding.floatingWindowPanel
    }

    override fun onRedPocketClickListener(isV2: Boolean) {
        super.onRedPocketClickListener(isV2)
    }

    override fun getRedPocketPanel(): RedPocketPanel {
        return binding.redPocketPanel
    }

    /**
     * The base class builds the windows into floatingWindowPanel. The draggable theme button is
     * then moved relative to the fragment of the selected tab.
     */
    override fun getMobileFloatingWindowSuccess(mobileFloatingWindows: ArrayList<MobileFloatingWindow>?) {
        super.setupMobileFloatingWindows(binding.floatingWindowPanel)
        repositionDraggableChangeThemeBtn(
            binding.floatingWindowPanel,
            getFragmentAt(bottomNavBinding.mainTabPageIndicator.selectedTabPosition)
        )
    }

    /**
     * selectedTabPosition is -1 when no tab is selected, and getFragmentAt turns that into null.
     */
    override fun getCurrentFragment(): Fragment? {
        return getFragmentAt(bottomNavBinding.mainTabPageIndicator.selectedTabPosition)
    }

    /**
     * Existing fragment fields are reused, so fragments that setupPager took from the
     * FragmentManager are not built twice. The sports fragment comes from OddsClient, and the
     * CUSTOM helper fragment is new on each call.
     */
    private fun customizeViewPager() {
        fragmentList.clear()
        for (tabItem in TabFactory.getHomeTabItems()) {
            val fragment: Fragment = when (tabItem.fragmentTabs) {
                FragmentTabs.PROMOTION -> {
                    promotionWithQuestFragment ?: PromotionWithQuestFragment().also {
                        it.setOnPromotionDataListener(this)
                        promotionWithQuestFragment = it
                    }
                }
                FragmentTabs.MAIN -> {
                    mainFragment ?: MainFragment().also { mainFragment = it }
                }
                FragmentTabs.CS -> {
                    newCSFragment ?: NewCSFragment().also { newCSFragment = it }
                }
                FragmentTabs.SPORT -> {
                    OddsClient.oddMainFragment()
                }
                FragmentTabs.MINE -> {
                    userDirectoryFragment ?: UserDirectoryFragment().also { userDirectoryFragment = it }
                }
                FragmentTabs.CUSTOM -> {
                    HelperFragment.newInstance()
                }
            }

            fragmentList.add(fragment)
        }
        mainActivityFragmentTabAdapter = MainActivityFragmentTabAdapter(supportFragmentManager)
        mainActivityFragmentTabAdapter!!.setFragments(fragmentList)
        binding.mainViewPager.adapter = mainActivityFragmentTabAdapter
        // Keeps up to five pages on each side of the current one alive, so switching tabs does not
        // recreate their fragments.
        binding.mainViewPager.offscreenPageLimit = 5
        // With paging turned off, pages change only through selectPageAt when a tab is selected.
        binding.mainViewPager.isPagingEnabled = false
        binding.mainViewPager.addOnPageChangeListener(this)
    }

    /**
     * Walks TabFactory.getHomeTabItems() in the same order as customizeViewPager, so tab n shows
     * fragmentList[n]. Each tab keeps its TabItem in tag, where onTabSelected, canAnimate and the
     * icon loaders read it.
     */
    private fun customizeTabLayout() {
        for (tabItem in TabFactory.getHomeTabItems()) {
            val fragmentTabs = tabItem.fragmentTabs
            val tab = bottomNavBinding.mainTabPageIndicator.newTab()

            tab.setCustomView(R.layout.viewholder_tab_nav_bottom)
            tab.tag = tabItem
            val parent = tab.customView
            val icon = parent?.findViewById<ImageView>(R.id.icon)
            val labelTxt = parent?.findViewById<TextView>(R.id.label)
            val navTab = parent?.findViewById<LinearLayout>(R.id.nav_tab)

            labelTxt?.setText(fragmentTabs.getTitleId())
            icon?.setImageResource(fragmentTabs.getIcon(this))
            // The icon size is replaced only when at least one dimension is set; both are then
            // converted from dp to pixels.
            if (tabItem.widthInDp != 0 || tabItem.heightInDp != 0) {
                icon?.layoutParams?.apply {
                    width = Util.dpToPx(tabItem.widthInDp)
                    height = Util.dpToPx(tabItem.heightInDp)
                }
            }
            (navTab?.layoutParams as? FrameLayout.LayoutParams)?.apply {
                gravity = tabItem.gravity
            }
            // A hidden tab stays in the strip with its view gone, so tab indexes still line up
            // with fragmentList.
            tab.view.visibleOrGone(tabItem.isVisible)
            bottomNavBinding.mainTabPageIndicator.addTab(tab)
        }
        // Clearing first keeps this activity registered only once even if the tab strip is built
        // again.
        bottomNavBinding.mainTabPageIndicator.clearOnTabSelectedListeners()
        bottomNavBinding.mainTabPageIndicator.addOnTabSelectedListener(this)
    }

    /**
     * The chosen currency comes back through onCurrencySelected, which hands it to the presenter;
     * switchCurrencySuccess then refreshes the balances.
     */
    fun switchCurrency() {
        SwitchCurrencyDialogFragment.getInstance().also {
            it.setListener(this)
            it.show(supportFragmentManager, "dialog")
        }
    }

    fun getScreenHeight(): Int {
        val displayMetrics = DisplayMetrics()
        windowManager.getDefaultDisplay().getMetrics(displayMetrics)
        return displayMetrics.heightPixels
    }

    /**
     * On recreation the FragmentManager has already restored the tab fragments. Putting them into
     * the fields makes customizeViewPager reuse them instead of adding second copies, and the
     * saved tab position is read back first.
     */
    private fun setupPager() {
        savedState?.let {
            currentTabPosition = it.getInt("lastTabPosition", -1)
            supportFragmentManager.fragments.forEach {
                when (it) {
                    is MainFragment -> {
                        mainFragment = it
                    }
                    is PromotionWithQuestFragment -> {
                        promotionWithQuestFragment = it
                    }
                    is NewCSFragment -> {
                        newCSFragment = it
                    }
                    is UserDirectoryFragment -> {
                        userDirectoryFragment = it
                    }
                }
            }
        }
        customizeViewPager()
        customizeTabLayout()
    }

    /**
     * Resets the promotion fragment to its first inner tab and gives it the activities held in
     * KZGameCache, without a network call.
     */
    private fun updatePromotionActivities() {
        promotionWithQuestFragment?.selectTab(0)
        if (promotionWithQuestFragment != null) {
            promotionWithQuestFragment!!.getKZSdkActivitiesApiResponse(
                KZGameCache.Client.getStoredActivities(this)
            )
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Read back in setupPager and onRestoreInstanceState.
        outState.putInt("lastTabPosition", currentTabPosition)
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        currentTabPosition = savedInstanceState.getInt("lastTabPosition", -1)
    }

    /**
     * False when the tag is missing or is not a TabItem.
     */
    private fun canAnimate(tab: Tab) = (tab.tag as? TabItem)?.canAnimate.defaultFalse()

    /**
     * Loads the selected icon with Glide into a custom target. The guard avoids starting a Glide
     * load for a finishing or destroyed activity, which Glide rejects with an exception. A GIF
     * plays once. A static icon, when canAnimate allows, is set from resId and bounced with
     * anim_bounce; otherwise the loaded drawable is simply shown.
     */
    private fun animateSelectedTab(tab: Tab) {
        if (activity.isFinishing || activity.isDestroyed) return
        tab.customView?.run {
            val iconView = findViewById<ImageView>(R.id.icon)
            iconView?.run {
                val resId = (tab.tag as? TabItem)?.fragmentTabs?.getSelectedIcon(this@MainActivity)
                Glide.with(activity)
                    .asDrawable()
                    .load(resId)
                    .into(object : CustomTarget<Drawable>() {
                        override fun onResourceReady(
                            resource: Drawable,
                            transition: Transition<in Drawable>?
                        ) {
                            if (canAnimate(tab)) {
                                val gifDrawable = resource as? GifDrawable
                                // run the bounce animation once only if anim file is not gif
                                if (gifDrawable != null) {
                                    gifDrawable.apply {
                                        setLoopCount(1)
                                        start()
                                    }
                                    setImageDrawable(resource)
                                } else {
                                    // The icon is set again from resId rather than from the loaded
                                    // drawable; defaultZero covers a null resId.
                                    setImageResource(resId.defaultZero())

                                    val bounceAnim = AnimationUtils.loadAnimation(
                                        applicationContext,
                                        R.anim.anim_bounce
                                    )
                                    startAnimation(bounceAnim)
                                }
                            } else {
                                setImageDrawable(resource)
                            }
                        }

                        override fun onLoadCleared(placeholder: Drawable?) {
                            // no-op
                        }
                    })
            }
        }
    }

    /**
     * Works like animateSelectedTab but uses the unselected icon and never bounces.
     */
    private fun animateUnselectedTab(tab: Tab) {
        if (activity.isFinishing || activity.isDestroyed) return
        tab.customView?.run {
            val iconView = findViewById<ImageView>(R.id.icon)
            iconView?.run {
                val resId = (tab.tag as? TabItem)?.fragmentTabs?.getIcon(this@MainActivity)
                Glide.with(activity)
                    .asDrawable()
                    .load(resId)
                    .into(object : CustomTarget<Drawable>() {
                        override fun onResourceReady(
                            resource: Drawable,
                            transition: Transition<in Drawable>?
                        ) {
                            if (canAnimate(tab)) {
                                val gifDrawable = resource as? GifDrawable
                                // play a gif icon once, otherwise show the static icon
                                if (gifDrawable != null) {
                                    gifDrawable.apply {
                                        setLoopCount(1)
                                        start()
                                    }
                                    setImageDrawable(resource)
                                } else {
                                    setImageResource(resId.defaultZero())
                                }
                            } else {
                                setImageDrawable(resource)
                            }
                        }

                        override fun onLoadCleared(placeholder: Drawable?) {
                            // no-op
                        }
                    })
            }
        }
    }

    /**
     * First the icon animates and the red pocket panel is placed. Then the method either returns
     * early for the already current tab or routes by tab type. toSwitchTab false means the page
     * does not change here: the sports tab switches later in enterSportSdk, and the U68 CUSTOM tab
     * opens another screen and restores the highlight.
     */
    override fun onTabSelected(tab: Tab) {
        val position = tab.position
        val fragmentAtPosition = fragmentList.getOrNull(position)
        val tabItem = tab.tag as? TabItem
        val fragmentTab = tabItem?.fragmentTabs
        animateSelectedTab(tab)
        // Posted to the root, so the panel is repositioned and checked for overlap against this
        // position's fragment after the current frame.
        binding.root.post {
            binding.redPocketPanel.repositionRedPocketPanel(fragmentAtPosition)
            checkDraggableViewOverlap(binding.redPocketPanel, fragmentAtPosition, null)
        }
        // store this variable to further evaluate if we should ignore tab click event or not
        val isCreateFlow = position == currentTabPosition
                && binding.mainViewPager.currentItem <= bottomNavBinding.mainTabPageIndicator.tabCount - 1
        // Example: onResume selects tab 3 again while currentTabPosition is 3, so only the status
        // bar is refreshed; tab-specific work, showMobilePopup and the page switch are skipped.
        if (isCreateFlow) {
            setStatusBarColor(fragmentAtPosition)
            return
        }

        var toSwitchTab = true
        when (fragmentTab) {
            FragmentTabs.MAIN -> mainFragment?.setupAnnouncementDisplay()
            FragmentTabs.PROMOTION -> updatePromotionActivities()
            FragmentTabs.SPORT -> {
                // Applies only to the OddsClient fragment and a logged-in member; for guests the
                // code falls through and switches to the page directly.
                if (fragmentAtPosition != null && OddsClient.isOddFragment(fragmentAtPosition) && !KZApplication.inGuestMode()) {
                    toSwitchTab = false
                    if (isEnteredIM) {
                        enterSportSdk(position)
                    } else {
                        // On success the odd token is stored, the sports config is pushed again
                        // with it, and then the module opens. On failure the highlight returns to
                        // currentTabPosition after 50 ms, because the page never changed.
                        presenter.enterIM(this, {
                            KZApplication.setOddToken(it)
                            setOddSdkConfig()
                            enterSportSdk(position)
                        }, {
                            Handler(Looper.getMainLooper()).postDelayed(
                                Runnable {
                                    selectCurrentTab()
                                },
                                50
                            )
                        })
                    }
                }
            }
            FragmentTabs.CUSTOM -> {
                // For U68 this tab never shows its page. After 50 ms the highlight returns to
                // currentTabPosition, a guest gets the login prompt, and a member opens
                // BetHistoryRecordActivity.
                if (isU68Flavor()) {
                    toSwitchTab = false
                    Handler(Looper.getMainLooper()).postDelayed(
                        {
                            selectCurrentTab()
                        },
                        50
                    )
                    if (KZApplication.inGuestMode()) {
                        Util.showRequestLoginDialog(this)
                    } else {
                        intentToNextClass(BetHistoryRecordActivity::class.java)
                    }
                }
            }
            else -> {}
        }

        // Runs for every selection that gets past the early return, including those redirected
        // elsewhere.
        showMobilePopup()
        if (toSwitchTab) {
            setStatusBarColor(fragmentAtPosition)
            selectPageAt(position)
        }
    }

    override fun onTabUnselected(tab: Tab) {
        animateUnselectedTab(tab)
    }

    /**
     * Reselecting runs the full selection logic, where the equal-position check usually limits it
     * to a status bar refresh.
     */
    override fun onTabReselected(tab: Tab) {
        onTabSelected(tab)
    }

    /**
     * Picks a theme attribute by fragment type and resolves it to a color resource. The sports
     * fragment, the helper fragment and null all get homepage_toolbar_bg. The translucent flag is
     * cleared and FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is added because Android applies
     * statusBarColor only when the window draws the bar background itself.
     */
    private fun setStatusBarColor(fragment: Fragment?) {
        val attrColor =
            when (fragment) {
                is MainFragment -> {
                    if (ThemeUtil.isCustomHomepageToolbarTheme(this)) {
                        R.attr.homepage_v2_toolbar_bg_gradient_start_color
                    } else {
                        R.attr.homepage_toolbar_bg
                    }
                }
                is PromotionWithQuestFragment -> R.attr.promotion_toolbar_bg
                is NewCSFragment -> R.attr.common_bg_toolbar_cs_gradient_start
                is UserDirectoryFragment -> R.attr.settings_top_banner_gradient_start
                else -> R.attr.homepage_toolbar_bg
            }
        val color = Util.getResIdFromAttributesV2(this, attrColor)
        val window = window
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = ContextCompat.getColor(this, color)
    }

    /**
     * A non-empty CS preference is a one-shot request: it switches to the CS tab and is then
     * cleared, so the next onResume does not switch again.
     */
    private fun navigateToCS() {
        val csPref = KZGameCache.AppPreference.getCSPref(applicationContext)
        if (!csPref.isNullOrEmpty()) {
            navigateToLiveChat()
            KZGameCache.AppPreference.setCSPref(applicationContext, "")
        }
    }

    /**
     * Switches to the promotion tab, then picks its inner tab 1; both steps do nothing if the
     * fragment is absent.
     */
    fun selectPromotionQuestTab() {
        navigateToPromotion()
        promotionWithQuestFragment?.selectTab(1)
    }

    fun navigateToPromotion() {
        val promoFragmentPosition = fragmentList.indexOf<Fragment?>(promotionWithQuestFragment)
        selectTabAt(promoFragmentPosition)
    }

    fun navigateToLiveChat() {
        val messageFragmentPosition = fragmentList.indexOf<Fragment?>(newCSFragment)
        selectTabAt(messageFragmentPosition)
    }

    fun selectPreviousTab() = bottomNavBinding.mainTabPageIndicator.getTabAt(previousTabPosition)?.select()

    /**
     * Undoes a tab highlight when the page did not change. Selecting the already current tab lands
     * in onTabReselected and only refreshes it.
     */
    private fun selectCurrentTab() {
        Timber.d("TabLayout.onTabRestored::$currentTabPosition")
        bottomNavBinding.mainTabPageIndicator.getTabAt(currentTabPosition)?.select()
    }

    fun selectTabAt(position: Int) = bottomNavBinding.mainTabPageIndicator.getTabAt(position)?.select()

    /**
     * Normal tab selection moves currentTabPosition only here; onNewIntent and state restore also
     * set it. setCurrentItem with false jumps to the page without a smooth scroll.
     */
    private fun selectPageAt(position: Int) {
        previousTabPosition = currentTabPosition
        currentTabPosition = position
        binding.mainViewPager.setCurrentItem(position, false)
    }

    override fun onFloatingActionButtonClick(button: View?) {
        intentToNextClass(CSWebViewActivity::class.java)
    }

    override fun onBackPressed() {
        // Screens the sports module opens over its base ones sit on this back stack
        // (OddsClient.setActivityInfo) and close through their OnBackPressedCallbacks. With none
        // open, the base screens' callbacks would send the task to the background, so the key
        // stays here.
        if (supportFragmentManager.backStackEntryCount > 0) super.onBackPressed() else exitOnDoubleBackPressed()
    }

    /**
     * Example: a press at 10,000 ms stores that time and shows the toast. A press at 12,000 ms is
     * 2,000 ms later, under 3000, so the keyboard hides and the activity finishes. A press at
     * 14,000 ms would have shown the toast again.
     */
    private fun exitOnDoubleBackPressed() {
        if (System.currentTimeMillis() - backPressTimer < 3000) {
            hideKeyboard()
            finish()
        } else {
            backPressTimer = System.currentTimeMillis()
            setToast(getString(R.string.util_press_again_to_exit), false)
        }
    }

    /**
     * Loading stays on until openSportSDK reports back. Success marks IM as entered and shows the
     * sports page; an error clears the flag and restores the highlight.
     */
    private fun enterSportSdk(position: Int) {
        onLoading()
        OddsClient.openSportSDK(
            onSuccess = {
                isEnteredIM = true
                setStatusBarColor(getFragmentAt(position))
                selectPageAt(position)
                onFinishLoading()
            },
            onError = {
                isEnteredIM = false
                selectCurrentTab()
                onFinishLoading()
            }
        )
    }

    private fun requestGetMemberInfoRx(
        playable: Playable?,
        kzGamePlatform: KZGamePlatform?,
        needAutoTransfer: Boolean
    ) {
        presenter.requestGetMemberInfoRx(this, playable, kzGamePlatform, needAutoTransfer)
    }

    /**
     * With a platform, the game launch continues here once the fresh member info is stored; this
     * is how a confirmed amount transfer ends up starting the game. The message-list request runs
     * in every case.
     */
    override fun getMemberInfoRxResponse(
        memberInfo: MemberInfo?,
        playable: Playable?,
        kzGamePlatform: KZGamePlatform?,
        needAutoTransfer: Boolean
    ) {
        KZApplication.getMainPageInfo().memberInfo = memberInfo
        kzGamePlatform?.let {
            doPlayH5GameProcess(playable, it, needAutoTransfer)
        }
        presenter.requestGetMessageList(this, null, null)
    }

    override fun requestGetMessageListResponse(getMessageListResult: GetMessageListResult?) {
        // A null result or count becomes 0.
        messageCount = getMessageListResult?.unreadCount.defaultZero()
        mainFragment?.setMessageCount(messageCount)
    }

    override fun requestGetMessageListThrowable(
        type: String,
        throwable: Throwable
    ) {
        Timber.d("%s::%s", type, throwable.message)
    }

    override fun onLoading() {
        super.onLoading()
    }

    override fun onFinishLoading() {
        super.onFinishLoading()
    }

    public override fun onSwipeRefreshing() {
        setSwipeRefreshing(true, true)
    }

    public override fun onFinishSwipeRefreshing() {
        setSwipeRefreshing(false, true)
    }

    /**
     * isUIBlocking stops the whole flow. A guest may go on only on a flavor accepted by
     * isAllowDemoPlayClient and for a gpid in KZGameUtil.DG_CASINO; a guest on any other flavor is
     * stopped even for a DG_CASINO game. For members, a null playable ends without any action.
     */
    fun doPlayGameProcess(playable: Playable?, isPlayH5GameDirectly: Boolean) {
        if (isUIBlocking) return
        if (KZApplication.inGuestMode() && (!isAllowDemoPlayClient() ||
                !KZGameUtil.DG_CASINO.contains(playable?.gpid))
        ) {
            Util.showRequestLoginDialog(activity)
            return
        }

        if (playable != null) {
            // A child is wrapped through its gamePlatform; any other playable is cast and must be
            // a KZGamePlatform.
            val kzGamePlatform =
                if (playable is KZGamePlatformChild) KZGamePlatform(playable.gamePlatform ) else playable as KZGamePlatform

            // check MG account Name length
            if (KZGameUtil.isInvalidMGPlayer(activity, kzGamePlatform.gpid)) {
                setCancelableAlertDialog(
                    getString(R.string.util_hint),
                    getString(R.string.main_fragment_game_mg_name_too_long),
                    null
                )
                return
            }
            if (!KZGamePlatform(kzGamePlatform).hasOpenStatus()) {
                MessageDisplayDialog.getInstance()
                    .setDialogMessage(getString(R.string.main_fragment_game_error))
                    .setIsCancelable(true)
                    .show(supportFragmentManager)
                return
            }
            doPlayGameProcess(playable, kzGamePlatform, isPlayH5GameDirectly)
        }
    }

    /**
     * A DG_CASINO game on a demo flavor gets a dialog offering real play, where guests still see
     * the login prompt, or a try play that launches with isDemo true and no auto-transfer. Every
     * other game gets a plain confirm or think-again dialog.
     */
    private fun popupEnterMessage(playable: Playable?, platform: KZGamePlatform) {
        if (isAllowDemoPlayClient() && KZGameUtil.DG_CASINO.contains(playable?.gpid)) {
            CustomConfirmPlayDialogFragment.getInstance()
                .setStartPlayButton {
                    if (KZApplication.inGuestMode()) {
                        Util.showRequestLoginDialog(activity)
                        return@setStartPlayButton
                    }
                    doPlayGameProcess(playable, platform)
                }
                .setTryPlayButton {
                    doPlayH5GameProcess(playable, platform, false, true)
                }.show(activity.supportFragmentManager)
        } else {
            CustomGeneralDialogFragment.getInstance()
                .setDialogTitle(null)
                .setDialogMessage(resources.getString(R.string.game_fragment_enter_game_msg))
                .setPositiveButton(resources.getString(R.string.util_confirm)) {
                    doPlayGameProcess(playable, platform)
                }
                .isMessage(true)
                .removeBackGroundColor(true)
                .setNeutralButton(resources.getString(R.string.util_think_again), null)
                .show(activity.supportFragmentManager)
        }
    }

    /**
     * isPlayH5GameDirectly, a child, or a platform matched by KZGameUtil.isGP_9283948292831 goes
     * straight to the transfer flag check. A typed, non-custom platform with children opens its
     * game list; without children, B54 goes straight to the check while other flavors confirm
     * first. Custom or untyped platforms go to the game list.
     */
    private fun doPlayGameProcess(
        playable: Playable?,
        kzGamePlatform: KZGamePlatform,
        isPlayH5GameDirectly: Boolean
    ) {
        if (isPlayH5GameDirectly) {
            doPlayGameProcess(playable, kzGamePlatform)
            return
        }

        if (playable is KZGamePlatformChild) {
            doPlayGameProcess(playable, kzGamePlatform)
        } else if (playable is KZGamePlatform) {
            if (KZGameUtil.isGP_9283948292831(kzGamePlatform)) {
                doPlayGameProcess(playable, kzGamePlatform)
                return
            }
            if (!kzGamePlatform.isCustom && kzGamePlatform.gamePlatformType != null) {
                if (kzGamePlatform.gamePlatformType == null) {
                    doPlayGameProcess(playable, kzGamePlatform)
                } else if (kzGamePlatform.isHasChild) {
                    prepareToGameActivity(kzGamePlatform)
                } else {
                    if (isB54Flavor()) {
                        doPlayGameProcess(playable, kzGamePlatform)
                        return
                    }
                    popupEnterMessage(playable, kzGamePlatform)
                }
            } else {
                prepareToGameActivity(kzGamePlatform)
            }
        }
    }

    /**
     * A platform with children but an empty child list first loads them through getEpGamePlatform.
     * getEpGamePlatformSuccess then stores the containers in KZApplication and navigates.
     */
    private fun prepareToGameActivity(platform: KZGamePlatform) {
        if (platform.isHasChild && platform.childArrayList.isEmpty()) {
            presenter.getEpGamePlatform(this, platform)
        } else {
            toGameActivity(platform)
        }
    }

    override fun getEpGamePlatformSuccess(
        container: ArrayList<GamePlatformContainer>?,
        platform: KZGamePlatform?
    ) {
        KZApplication.setGamePlatformContainerList(container)
        toGameActivity(platform)
    }

    /**
     * Nothing happens for a null platform or one without a gamePlatformType. The extras go on this
     * activity's intent before intentToNextClass, the same handoff the other screens here that
     * need arguments use.
     */
    private fun toGameActivity(platform: KZGamePlatform?) {
        val extras = Bundle()
        if (platform == null) return
        val type = platform.gamePlatformType ?: return
        extras.putString("game_id", platform.gpid)
        extras.putString("game_direction_id", "")
        extras.putString("gameplatform_type_name", type.name)
        extras.putInt("game_type_id", type.id)

        intent.putExtras(extras)
        intentToNextClass(GameListActivity::class.java)
    }

    private fun doPlayGameProcess(playable: Playable?, kzGamePlatform: KZGamePlatform) {
        doPlayH5GameProcessFlagCheck(playable, kzGamePlatform)
    }

    /**
     * There are four cases for allowGameTransferPopupV2. "ON" asks for an amount in a popup, "OFF"
     * moves all balance, an empty value moves the main balance, and any other value enters the
     * game directly with auto-transfer on. Both transfer responses go on to doPlayH5GameProcess
     * with needAutoTransfer true, and their error callbacks only stop loading.
     */
    private fun doPlayH5GameProcessFlagCheck(playable: Playable?, kzGamePlatform: KZGamePlatform) {
        if (KZApplication.getClientInstantInfo().allowGameTransferPopupV2 == "ON") {
            openTransferPopup(playable, kzGamePlatform)
        } else if (KZApplication.getClientInstantInfo().allowGameTransferPopupV2 == "OFF") {
            callAllBalanceToGameRx(playable, kzGamePlatform)
        } else if (KZApplication.getClientInstantInfo().allowGameTransferPopupV2.isEmpty()) {
            callMainBalanceToGameRx(playable, kzGamePlatform)
        } else {
            playH5GameProcess(playable, kzGamePlatform, true)
        }
    }

    private fun callMainBalanceToGameRx(playable: Playable?, kzGamePlatform: KZGamePlatform) {
        // Loading starts only if it is not already on, so chained steps do not start it twice.
        if (!isLoading) {
            onLoading()
        }
        presenter.mainBalanceToGameRx(this, playable, kzGamePlatform)
    }

    private fun callAllBalanceToGameRx(playable: Playable?, kzGamePlatform: KZGamePlatform) {
        if (!isLoading) {
            onLoading()
        }
        presenter.allBalanceToGameRx(this, playable, kzGamePlatform)
    }

    /**
     * Yes checks the amount in checkAmt and stops an outside touch from closing the dialog while
     * the transfer runs. No closes the dialog and enters the game without auto-transfer. Any
     * dismissal hides the keyboard 100 ms later.
     */
    private fun openTransferPopup(playable: Playable?, kzGamePlatform: KZGamePlatform) {
        val transfer =
            CustomDialogAutoTransfer.newInstance(this, R.style.Theme_Custom_Dialog)
        transfer.yesAction = {
            transfer.setCanceledOnTouchOutside(false)
            checkAmt(it, playable, kzGamePlatform, transfer)
        }
        transfer.noAction = {
            transfer.dismiss()
            playH5GameProcess(playable, kzGamePlatform, false)
        }
        transfer.setOnDismissListener {
            Handler(Looper.getMainLooper()).postDelayed(
                {
                    hideKeyboard()
                }, 100
            )
        }
        transfer.show()
    }

    /**
     * 轉回主錢包
     */
    @SuppressLint("CheckResult")
    private fun transferBackAmount(playable: Playable?, kzGamePlatform: KZGamePlatform) {
        presenter.transferBackWalletRx(applicationContext, playable, kzGamePlatform)
    }

    /**
     * After money moves back to the main wallet, the amount popup opens again.
     */
    override fun transferBackAmountRxResponse(
        playable: Playable?,
        kzGamePlatform: KZGamePlatform
    ) {
        openTransferPopup(playable, kzGamePlatform)
    }

    override fun transferBackAmountRxThrowable(throwable: Throwable) {
        throwable.printStackTrace()
    }

    /**
     * The main page's list, balance and currency icon are rebuilt, and the user directory balance
     * follows.
     */
    override fun switchCurrencySuccess(currencyBalance: CurrencyBalance) {
        mainFragment?.setupRecyclerView()
        mainFragment?.updateBalance()
        mainFragment?.updateCurrencyIcon()

        userDirectoryFragment?.updateBalance()
    }

    /**
     * Loading is cleared so a failed switch does not leave the spinner on.
     */
    override fun switchCurrencyThrowable(throwable: Throwable) {
        throwable.printStackTrace()
        onFinishLoading()
    }

    /**
     * Blank or non-numeric input counts as 0.0. The balance check runs second, so its message wins
     * when both checks fail, and either failure lets an outside touch close the dialog again.
     * Example: input " 50 " becomes 50.0; with a balance text of "30" the not-enough-balance toast
     * shows and no transfer starts. Input "abc" becomes 0.0 and shows the less-than message.
     */
    private fun checkAmt(
        amtTransfer: String,
        playable: Playable?,
        kzGamePlatform: KZGamePlatform,
        instance: CustomDialogAutoTransfer
    ) {
        var errorMsg: String? = null
        val defTransferAmt = if (amtTransfer.trim().isNotEmpty())
            amtTransfer.trim().toDoubleOrNull() ?: 0.0
        else
            0.0

        val currentBalanceText = KZApplication.getMainPageInfo().getCurrencyBalance(false)
        val currentBalance =
            if (currentBalanceText.trim().isNotEmpty())
                currentBalanceText.trim().toDouble()
            else
                0.0

        if (defTransferAmt <= 0.0) {
            errorMsg = getString(R.string.custom_dialog_error_msg_less_than_1)
            instance.setCanceledOnTouchOutside(true)
        }
        if (currentBalance < defTransferAmt) {
            errorMsg = getString(R.string.custom_dialog_error_msg_not_enough_bal)
            instance.setCanceledOnTouchOutside(true)
        }
        if (errorMsg != null) {
            setToast(errorMsg, false)
            return
        }

        // Only a positive amount that does not exceed the balance reaches the transfer request.
        presenter.callKZSdkTransferGameToGameApi(
            this, playable, kzGamePlatform, defTransferAmt, instance
        )
    }

    /**
     * The dialog's loading stops and the dialog closes. Member info is refreshed with
     * needAutoTransfer false, because the money has already moved, and that response launches the
     * game.
     */
    override fun getKZSdkTransferGameToGameApiResponse(
        playable: Playable?,
        kzGamePlatform: KZGamePlatform?,
        parent: CustomDialogAutoTransfer?
    ) {
        parent?.onFinishLoading()
        parent?.dismiss()
        requestGetMemberInfoRx(playable, kzGamePlatform, false)
        setToast(getString(R.string.transfer_account_transfer_to_gameplatform_success), false)
    }

    /**
     * The dialog stays open and can again be closed by an outside touch, so the user can retry or
     * leave.
     */
    override fun getKZSdkTransferGameToGameApiThrowable(throwable: Throwable, parent: CustomDialogAutoTransfer?) {
        throwable.printStackTrace()
        parent?.setCanceledOnTouchOutside(true)
        setToast(getString(R.string.transfer_account_transfer_to_gameplatform_fail), false)
    }

    @SuppressLint("CheckResult")
    private fun oneClickRecycling(playable: Playable?, kzGamePlatform: KZGamePlatform) {
        if (isUIBlocking) return
        presenter.oneClickRecyclingRx(this, playable, kzGamePlatform)
    }

    /**
     * Only the account info is refreshed here; the toast and the game launch come from
     * oneClickRecyclingFinish.
     */
    override fun oneClickRecyclingResponse(status: Boolean) {
        requestAccountInfo()
    }

    /**
     * The game launch goes ahead even when recycling fails.
     */
    override fun oneClickRecyclingThrowable(
        throwable: Throwable,
        playable: Playable?,
        kzGamePlatform: KZGamePlatform
    ) {
        throwable.printStackTrace()
        doPlayH5GameProcessFlagCheck(playable, kzGamePlatform)
    }

    override fun oneClickRecyclingFinish(playable: Playable?, kzGamePlatform: KZGamePlatform) {
        setToast(getString(R.string.account_fragment_retrieve_success), true, Gravity.CENTER)
        doPlayH5GameProcessFlagCheck(playable, kzGamePlatform)
    }

    private fun playH5GameProcess(
        playable: Playable?,
        kzGamePlatform: KZGamePlatform?,
        needAutoTransfer: Boolean
    ) {
        doPlayH5GameProcess(playable, kzGamePlatform, needAutoTransfer)
    }

    /**
     * A null platform only clears loading; otherwise the enter-game request is sent with isDemo
     * false.
     */
    private fun doPlayH5GameProcess(
        playable: Playable?,
        kzGamePlatform: KZGamePlatform?,
        needAutoTransfer: Boolean
    ) {
        if (kzGamePlatform == null) {
            onFinishLoading()
            return
        }
        if (!isLoading) {
            onLoading()
        }
        presenter.callKZSdkEnterGameApi(
            this, playable, kzGamePlatform, needAutoTransfer, true, false
        )
    }

    /**
     * Same as the private variant but with isDemo passed through; try play uses it with isDemo
     * true.
     */
    fun doPlayH5GameProcess(
        playable: Playable?,
        kzGamePlatform: KZGamePlatform?,
        needAutoTransfer: Boolean,
        isDemo: Boolean
    ) {
        if (kzGamePlatform == null) {
            onFinishLoading()
            return
        }
        if (!isLoading) {
            onLoading()
        }
        presenter.callKZSdkEnterGameApi(
            this, playable, kzGamePlatform, needAutoTransfer, true, isDemo
        )
    }

    /**
     * Game details come from a GamePlatform, or else from a cast to GamePlatformChild. For B54
     * lottery platforms the game id is the gpid followed by the platform url. One specific game id
     * opens enterGameResult.url in the system browser, and all others open GameWebViewActivity.
     * Loading is cleared in both cases.
     */
    override fun getKZSdkEnterGameApiResponse(
        enterGameResult: EnterGameResult,
        playable: Playable?,
        kzGamePlatform: KZGamePlatform,
        isMobile: Boolean,
        isDemo: Boolean
    ) {
        Timber.d("gameUrl = $enterGameResult")
        val gameName: String?
        val gameUrl: String?
        var gameId: String?
        val gpid:String?
        val gameAccId: String?

        if (playable is GamePlatform) {
            val tmpGamePlatform = KZGamePlatform(kzGamePlatform)
            gameName = tmpGamePlatform.displayName
            gameUrl = playable.url
            gpid = tmpGamePlatform.gpid
            gameId = if (isB54Flavor() && tmpGamePlatform.gamePlatformType == GamePlatformType.LOTTERY) {
                tmpGamePlatform.gpid + tmpGamePlatform.url
            } else {
                tmpGamePlatform.gpid!!
            }
            gameAccId = tmpGamePlatform.gpAccountId
        } else {
            val kzGamePlatformChild = KZGamePlatformChild(playable as GamePlatformChild?)
            gameName = kzGamePlatformChild.childName
            gameId = kzGamePlatformChild.childId
            gpid = kzGamePlatformChild.gpid
            gameAccId = kzGamePlatformChild.gpAccountId
            gameUrl = (playable as GamePlatformChild?)?.url
        }

        if (gameId == "61005672349801") {
            toOsBrowser(enterGameResult.url)
        } else {
            toGameWebview(gameName, gameId, gpid, gameAccId, gameUrl.defaultEmpty(),
                enterGameResult.url, kzGamePlatform.gamePlatformType, isMobile, isDemo)
        }
        onFinishLoading()
    }

    private fun requestAccountInfo() {
        presenter.callKZSdkMemberInfoApi(this)
    }

    /**
     * Opens the URL with ACTION_VIEW; a null URL leaves the intent data unset.
     */
    private fun toOsBrowser(gameUrl: String?) {
        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = gameUrl?.let { Uri.parse(it) }
        startActivity(intent)
    }

    /**
     * Takes two URLs. gameUrl, from the enter-game result, is stored under "url". url, the
     * playable's own URL, goes under "playable_url" and, for B54 lottery, also under
     * "game_url_suffix".
     */
    private fun toGameWebview(
        gameName: String?, gameId: String?, gpid: String?, gameAccId: String?, url: String?, gameUrl: String?, gamePlatformType: GamePlatformType?, isMobile: Boolean, isDemo: Boolean
    ) {
        val bundle = Bundle()
        bundle.putString("title", gameName)
        bundle.putString("game_id", gameId)
        bundle.putString("game_gpid", gpid)

        bundle.putString("url", gameUrl)
        bundle.putString("game_acc_id", gameAccId)
        bundle.putString("playable_url", url)
        if (isB54Flavor() && gamePlatformType === GamePlatformType.LOTTERY) {
            bundle.putString("game_url_suffix", url)
        }
        bundle.putBoolean("EXTRA_SWITCH_PLATFORM", true)
        bundle.putBoolean("EXTRA_IS_MOBILE", isMobile)
        bundle.putBoolean("EXTRA_IS_DEMO", isDemo)
        intent.putExtras(bundle)
        intentToNextClass(GameWebViewActivity::class.java)
    }

    /**
     * Flavors on which guests may try DG_CASINO games and see the real or try play dialog.
     */
    private fun isAllowDemoPlayClient(): Boolean {
        return isV31Flavor() || isV35Flavor() || isV40Flavor() || isTesFlavor() || isKz4Flavor()
    }

    /**
     * With the balance moved, the game is entered with auto-transfer on.
     */
    override fun allBalanceToGameRxResponse(
        datas: SimpleApiResult?,
        playable: Playable?,
        kzGamePlatform: KZGamePlatform
    ) {
        onFinishLoading()
        doPlayH5GameProcess(playable, kzGamePlatform, true)
    }

    override fun allBalanceToGameRxThrowable(throwable: Throwable) {
        onFinishLoading()
        throwable.printStackTrace()
    }

    override fun mainBalanceToGameRxResponse(
        datas: TransferMainBalanceToGameResult?,
        playable: Playable?,
        kzGamePlatform: KZGamePlatform
    ) {
        onFinishLoading()
        doPlayH5GameProcess(playable, kzGamePlatform, true)
    }

    override fun mainBalanceToGameRxThrowable(throwable: Throwable) {
        onFinishLoading()
        throwable.printStackTrace()
    }

    override fun onImportantDialogDismiss() {

    }

    override fun getKZSdkActivitiesApiThrowable(
        type: String,
        throwable: Throwable
    ) {
        onFinishLoading()
        throwable.printStackTrace()
    }

    override fun canShowCheckInDialog(canShow: Boolean) {
        if (canShow) {
            CheckInDialogFragment.showIfNotExist(supportFragmentManager)
        }
    }

    /**
     * The platform serves as both the playable and the platform, so it takes the KZGamePlatform
     * branch of the routing and never plays H5 directly.
     */
    override fun onFloatingWindowGamePlatformClicked(kzGamePlatform: KZGamePlatform) {
        doPlayGameProcess(kzGamePlatform, kzGamePlatform, false)
    }

    /**
     * Switches to the main tab. A non-empty redirectGpType is parsed as an integer type id, and
     * 200 ms later mainFragment selects that game platform type; requireNonNull throws if the id
     * matches no KZGamePlatformType.
     */
    override fun gotoHomePage(redirectGpType: String?) {
        selectTabAt(fragmentList.indexOf<Fragment?>(mainFragment))
        if (redirectGpType.isNullOrEmpty()) {
            return
        }
        Handler(Looper.getMainLooper()).postDelayed({
            mainFragment?.run {
                selectGamePlatformTypeOf(
                    Objects.requireNonNull<KZGamePlatformType>(KZGamePlatformType.valueOfTypeId(redirectGpType.toInt()))
                )
            }
        }, 200)
    }

    override fun onCurrencyClicked() {
        switchCurrency()
    }

    override fun getKZSdkActivitiesApiResponse(items: ArrayList<ActivityItem>) {
    }

    override fun initFloatingWindowPanel() {

    }

    /**
     * Any call to these empty overrides on this activity does nothing. onCreate and
     * getMobileFloatingWindowSuccess run the base setupSpecialEvent and setupMobileFloatingWindows
     * through super at their own chosen points.
     */
    override fun setupMobileFloatingWindows(floatingWindowPanel: ViewGroup?) {

    }

    /**
     * Page callbacks stay empty because the shown page is tracked in selectPageAt, not through
     * pager events.
     */
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
    }

    override fun onPageScrollStateChanged(state: Int) {
    }

    override fun setupSpecialEvent(floatingPanel: ViewGroup?) {
    }

    override fun setupRedPocketPanel() {
    }

    override fun onPageSelected(position: Int) {
    }
}
