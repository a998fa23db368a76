/*
 * Builds and runs the home screen: the top bar with username, balance and guest login/register
 * buttons, a row of deposit/transfer/withdraw/VIP tabs, a looping banner pager, and a game
 * container filled from hot-game data. onViewCreated sends the first requests through
 * MainFragmentPresenter, and the presenter answers through the MainFragmentContract.View callbacks
 * (the …Response and …Throwable methods), which fill views, write to KZGameCache or open the next
 * screen. onResume refreshes client instant info, the balance, the icons, the VIP click, the
 * notification dialog and deposit popups. Flavor checks, the saved theme preference and
 * appTemplate choose much of the layout. Screens are opened by first putting a Bundle on the
 * shared intent and then calling intentToNextClass, so extras must always be added before that
 * call.
 */
package com.obraro.ui.fragment.main_fragment

import android.content.Intent
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.annotation.AttrRes
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.google.gson.Gson
import com.obraro.KZApplication
import com.obraro.baseclass.AbsFragment
import com.obraro.obraro.R
import com.obraro.obraro.databinding.FragmentMainBinding
import com.obraro.obraro.databinding.IncludeMainContentViewBinding
import com.obraro.obraro.databinding.IncludeMainFloatingViewBinding
import com.obraro.obraro.databinding.IncludeMarqueeTopNavBinding
import com.obraro.`object`.ActivityInfo
import com.obraro.`object`.ImageLoaderOptions
import com.obraro.`object`.MiniGame
import com.obraro.`object`.SettingInfo
import com.obraro.`object`.ThemeList
import com.obraro.`object`.WebsiteConfig
import com.obraro.`object`.game.KZGameCache
import com.obraro.`object`.game.KZGamePlatform
import com.obraro.`object`.game.KZGamePlatformChild
import com.obraro.`object`.game.KZGamePlatformType
import com.obraro.`object`.game.KZGameUtil
import com.obraro.ui.AccountTransferActivity
import com.obraro.ui.adapter.GamePlatformAdapterListener
import com.obraro.ui.check_in_promo.CheckInActivity
import com.obraro.ui.custom.AnnouncementDialogFragment
import com.obraro.ui.custom.CurrencyButton
import com.obraro.ui.custom.CustomGeneralDialogFragment
import com.obraro.ui.custom.CustomNestedScrollView
import com.obraro.ui.custom.CustomViewPagerLoopAdapter
import com.obraro.ui.custom.ImportantAnnouncementDialog
import com.obraro.ui.custom.JackpotView
import com.obraro.ui.custom.MiniGamesDialog
import com.obraro.ui.deposit.DepositActivity
import com.obraro.ui.dialogfragment.DepositPopupDialogFragment
import com.obraro.ui.dialogfragment.DomainDialogFragment
import com.obraro.ui.login.LoginActivity
import com.obraro.ui.main.MainActivity
import com.obraro.ui.message_list.MessageListActivity
import com.obraro.ui.promotion_detail.PromotionDetailActivity
import com.obraro.ui.setting.LanguageDialogActivity
import com.obraro.ui.vip_privilege.VipPrivilegeActivity
import com.obraro.ui.vip_privilege.VipPrivilegeLegacyActivity
import com.obraro.ui.wallet.WalletActivity
import com.obraro.ui.webviewbased.CSWebViewActivity
import com.obraro.util.AnnouncementUtil
import com.obraro.util.ThemeUtil
import com.obraro.util.Util
import com.obraro.util.extension.defaultEmpty
import com.obraro.util.extension.defaultFalse
import com.obraro.util.extension.showIfNotExist
import com.obraro.util.extension.visibleOrGone
import com.obraro.util.isB54Flavor
import com.obraro.util.isD07Flavor
import com.obraro.util.isD60Flavor
import com.obraro.util.isG98Flavor
import com.obraro.util.isR25Flavor
import com.obraro.util.isU49FlavorCNYKRW
import com.obraro.util.isV31Flavor
import com.obraro.util.isV35Flavor
import com.obraro.util.isX12Flavor
import com.renvara.entity.ActivityItem
import com.renvara.entity.Banner
import com.renvara.entity.ClientInstantInfo
import com.renvara.entity.CryptoDepositOption
import com.renvara.entity.GetWithdrawCryptoListResult
import com.renvara.entity.Province
import com.renvara.entity.WithdrawInfo
import com.renvara.entity.deposit.DepositOption
import com.renvara.entity.gameplatform.GamePlatform
import com.renvara.entity.gameplatform.GamePlatformAccount
import com.renvara.entity.gameplatform.HotGame
import com.renvara.entity.gameplatform.Playable

import java.util.ArrayList
import java.util.HashMap
import java.util.LinkedHashMap
import java.util.Timer

import kotlin.Pair

import timber.log.Timber

/**
 * Acts as the swipe-refresh listener, the game-platform adapter listener and the contract view, so
 * the presenter and the home game container call back into this same instance.
 */
class MainFragment : AbsFragment<MainFragmentPresenter>(),
    SwipeRefreshLayout.OnRefreshListener,
    GamePlatformAdapterListener,
    MainFragmentContract.View {
    /**
     * Set in findViewById; reading it before that call throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentMainBinding
    private var bindingMainFloating: IncludeMainFloatingViewBinding? = null
    private var bindingMainContent: IncludeMainContentViewBinding? = null
    /**
     * Bound against the whole fragment root rather than one include, so its ids are looked up
     * anywhere in the inflated tree.
     */
    private var bindingMarqueeTopNav: IncludeMarqueeTopNavBinding? = null
    /**
     * Kept so that a marquee tap opens a new announcement dialog only when the previous one is no
     * longer added.
     */
    private var announcementDialogFragment: AnnouncementDialogFragment? = null
    private var jackpotView: JackpotView? = null
    /**
     * Created on the first non-empty banner list and reused on later setups; onDestroy stops its
     * paging and releases its players.
     */
    private var bannerAdapter: CustomViewPagerLoopAdapter? = null
    /**
     * Key order is the order of the game-type tabs, which selectGamePlatformTypeOf relies on to
     * turn a type into a position; each hot-games response replaces the whole map.
     */
    private var gamePlatformHashMap: LinkedHashMap<KZGamePlatformType, ArrayList<KZGamePlatform>> = LinkedHashMap()
    private var animationTimer: Timer? = null

    override fun findViewById(
        inflater: LayoutInflater,
        container: ViewGroup,
    ): View {
        // The sub-bindings below are all taken from this binding, so it has to be inflated first;
        // the loading view then points at the floating progress bar.
        binding = FragmentMainBinding.inflate(inflater, container, false)
        bindingMainContent = binding.mainContentView
        bindingMainFloating = binding.mainFloatingView
        bindingMarqueeTopNav = IncludeMarqueeTopNavBinding.bind(binding.root)
        setLoadingView(bindingMainFloating?.progressBarContainer?.progressBar)


        // The home toolbar is hidden only for the D07 and D60 flavors; it is still initialised
        // below so its icon updates keep working.
        if (isD07Flavor() || isD60Flavor()) {
            bindingMainContent?.homeToolbar?.visibleOrGone(false)
        } else {
            bindingMainContent?.homeToolbar?.visibleOrGone(true)
        }

        // themeListener gets a boolean: true picks DARKRED_CUSTOM, false picks
        // DARKRED_CUSTOM_LIGHT. The theme is set, saved as the preference and the activity is
        // recreated so every view is inflated again with it.
        bindingMainContent?.homeToolbar?.initToolbar(
            appTemplate = appTemplate,
            theme = theme,
            themeListener = {
                val themeColor = if (it) ThemeList.DARKRED_CUSTOM.themeColor else ThemeList.DARKRED_CUSTOM_LIGHT.themeColor
                requireActivity().setTheme(SettingInfo.getTheme(requireContext(), false, themeColor))

                KZGameCache.AppPreference.setThemePref(
                    requireContext(),
                    themeColor,
                )

                requireActivity().recreate()
            },
            messageListener = {
                val nextClass = if (it) {
                    // A true flag opens the message list; false sends the user to login instead.
                    MessageListActivity::class.java
                } else {
                    LoginActivity::class.java
                }
                intentToNextClass(nextClass)
            },
            switchLanguageListener = {
                intentToNextClass(LanguageDialogActivity::class.java)
            },
            liveChatListener = {
                (activity as? MainActivity)?.navigateToLiveChat()
            },
        )

        // The banner height follows the screen width. For a 1080 px wide screen the default ratio
        // gives 1080 × 0.3385416666666667 = 365.6, truncated by toInt to 365 px; D07 and D60 give
        // 1080 × 0.49166666666666664 = 531 px.
        bindingMainContent?.mainFragmentBannerContainer?.apply {
            visibility = View.VISIBLE
            val ratio =
                when {
                    isD07Flavor() || isD60Flavor() -> 0.49166666666666664
                    else -> 0.3385416666666667
                }

            val height: Int =
                (resources.displayMetrics.widthPixels * ratio).toInt()
            val params: ViewGroup.LayoutParams = layoutParams
            params.height = height
            setLayoutParams(params)
            // Custom homepage toolbar themes paint the banner area with the toolbar's gradient end
            // color, resolved from a theme attribute.
            if(ThemeUtil.isCustomHomepageToolbarTheme(requireContext())){
                setBackgroundColor(ContextCompat.getColor(requireContext(), Util.getResIdFromAttributesV2(requireContext(), R.attr.homepage_v2_toolbar_bg_gradient_end_color)))
            }
        }

        if(isR25Flavor()) {
            // Compares the exact runtime class, so a subclass of MainFragment hides the second
            // floating button even on R25.
            if(this::class.java == MainFragment::class.java){
                bindingMainFloating?.mainFab2?.visibility = View.VISIBLE
                bindingMainFloating?.mainFab2?.setOnClickListener {
                    intentToNextClass(CSWebViewActivity::class.java)
                }
            }else{
                bindingMainFloating?.mainFab2?.visibility = View.GONE
            }
        }

        return binding.root
    }

    /**
     * Sets up the swipe layout first, then starts the province, hot-game and activity requests;
     * their results arrive later through the contract callbacks.
     */
    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        setupSwipeLayout()
        getProvinceList()
        setupRecyclerView()
        setupJackpotView()
        requestGetActivityRx()
        // Builds the tabs from whatever client info is cached now; getClientInstantInfoResponse
        // rebuilds them after fresh info arrives.
        setupMainNavTab()
        setupB54View()
        setupTopNavigation()
    }

    /**
     * Only V35 has a source map of mini games; every other flavor passes an empty map to
     * filterMiniGames. When the filtered list is empty, the mini-game layout is left as it is and
     * no listeners are set.
     */
    private fun checkHasMiniGame() {
        val miniGames: HashMap<String, MiniGame> = if (isV35Flavor()) {
            KZGameUtil.getV35MiniGames()
        } else {
            HashMap()
        }

        val list = KZGameUtil.filterMiniGames(requireContext(), miniGames)
        if (list.isNotEmpty()) {
            bindingMainFloating?.miniGameLayout?.apply {
                root?.visibility = View.VISIBLE
            }

            bindingMainFloating?.miniGameLayout?.closeButton?.setOnClickListener {
                // Closing only hides the layout; it is shown again the next time
                // setupTopNavigation runs this check.
                bindingMainFloating?.miniGameLayout?.root?.visibility = View.GONE
            }

            bindingMainFloating?.miniGameLayout?.miniGameButton?.setOnClickListener {
                MiniGamesDialog.newInstance(list, miniGames)
                    .setMiniGameDialogListener(object : MiniGamesDialog.MiniGameDialogListener {
                        override fun onMiniGameItemClick(playable: Playable?) {
                            // A null playable from the dialog is ignored; otherwise it goes down
                            // the same path as a tap in the game list.
                            onGamePlatformClicked(playable ?: return)
                        }
                    })
                    .show(requireActivity().supportFragmentManager, "MiniGamesDialog")
            }
        }
    }

    /**
     * Reads the cached mainPageInfo each time. For U49 with CNY or KRW the text after the first
     * dot is dropped, e.g. "1234.56" becomes "1234". A hidden balance shows six asterisks;
     * otherwise the symbol and value are joined by a space, e.g. "$ 1234.56".
     */
    fun updateBalance() {
        val balanceValue = KZApplication.mainPageInfo.currencyBalance
        val isBalanceHidden = KZGameCache.User.isBalanceHidden(requireContext())
        val cleanedBalanceValue = if (isU49FlavorCNYKRW()) {
            balanceValue.substringBefore(".")
        } else {
            balanceValue
        }
        bindingMarqueeTopNav?.mainUsernameBalanceTv?.text =
        if (isBalanceHidden) {
            "******"
        } else {
            String.format(
                "%s %s",
                KZApplication.mainPageInfo.currencyObject.symbol,
                cleanedBalanceValue,
            )
        }
    }

    /**
     * Keeps the toolbar icon and the top-bar currency button in step; the button is updated only
     * when it really is a CurrencyButton.
     */
    fun updateCurrencyIcon() {
        bindingMainContent?.homeToolbar?.updateCurrencyIcon()
        (bindingMarqueeTopNav?.btnCurrency as? CurrencyButton)?.updateCurrencyIcon()
    }

    private fun updateLanguageIcon() = bindingMainContent?.homeToolbar?.updateLanguageIcon()

    fun setMessageCount(count: Int) = bindingMainContent?.homeToolbar?.setMessageCount(count)

    private fun getProvinceList() {
        getmPresenter()?.getProvinceList(context)
    }

    /**
     * Shows the spinner and makes the balance INVISIBLE, so the row keeps its size. R25 never
     * calls the transfer API: after a one-second delay it runs the success handler directly. Every
     * other flavor waits for the presenter's response or throwable, and both of those restore the
     * balance view.
     */
    private fun oneClickRecycle() {
        bindingMarqueeTopNav?.balanceProgress?.visibility = View.VISIBLE
        bindingMarqueeTopNav?.mainUsernameBalanceTv?.visibility = View.INVISIBLE
        if(isR25Flavor()){
            delayBalance()
            return
        }
        getmPresenter()?.getKZSdkTransferGameToGameApi(context)
    }

    private fun delayBalance() {
        // Posting to the main looper makes the delayed handler touch views on the UI thread, 1000
        // ms after the tap.
        Handler(Looper.getMainLooper()).postDelayed({
            getKZSdkTransferGameToGameApiResponse()
        }, 1000)
    }

    /**
     * Only B54 uses the homepage footer.
     */
    private fun setupB54View() {
        if (isB54Flavor().not()) return

        // The footer gets the scroll view only when the container's class is exactly
        // CustomNestedScrollView, which the cast on the next line needs.
        if (binding.mainFragmentScrollViewContainer::class.java.name == "com.obraro.ui.custom.CustomNestedScrollView") {
            bindingMainContent?.homepageFooter?.scrollView = binding.mainFragmentScrollViewContainer as CustomNestedScrollView
        }

        val resultArray = mutableListOf<String>()
        // Footer banner lines come from wc307 split on newlines, e.g. "a\nb" gives ["a", "b"]; a
        // null or empty value leaves the list empty.
        val sentence = WebsiteConfig.wc307.defaultEmpty()
        if (sentence.isNotEmpty()) {
            val separatedStrings = sentence.split("\n".toRegex()).toTypedArray()
            resultArray.addAll(separatedStrings)
        }
        bindingMainContent?.homepageFooter?.updateBanners(resultArray)

        // The footer picks its image from whether the saved theme is DARKRED_CUSTOM.
        val isDarkRed = KZGameCache.AppPreference.getThemePref(activity) == ThemeList.DARKRED_CUSTOM.themeColor
        bindingMainContent?.homepageFooter?.updateImg(isDarkRed)
    }

    private fun setupTopNavigation() {
        bindingMarqueeTopNav?.also {
            val isGuestMode = KZApplication.inGuestMode()
            if (isGuestMode) {
                it.mainGuestLoginText.visibleOrGone(false)
                it.mainGuestButtonContainer.visibleOrGone(true)
                // This listener is attached only in guest mode and checks guest mode again on
                // click. EXTRA_TAB_NO 0 opens the login tab and 1 opens register.
                it.mainGuestLoginContainerLogin.setOnClickListener {
                    if (KZApplication.inGuestMode()) {
                        val bundle = Bundle().apply {
                            putInt("EXTRA_TAB_NO", 0)
                        }

                        intent.putExtras(bundle)
                        intentToNextClass(LoginActivity::class.java)
                    }
                }

                it.mainLoggedInContainer.visibleOrGone(false)
            } else {
                it.mainLoggedInContainer.visibleOrGone(true)
            }

            // Attached in every mode, but does nothing unless the user is a guest at the moment of
            // the click.
            it.mainGuestLoginContainerRegister.setOnClickListener {
                if (KZApplication.inGuestMode()) {
                    val bundle = Bundle().apply {
                        putInt("EXTRA_TAB_NO", 1)
                    }

                    intent.putExtras(bundle)
                    intentToNextClass(LoginActivity::class.java)
                }
            }

            // Shown only for D07 and D60. A click flips the stored flag rather than the view's own
            // state, saves it and then redraws the balance text.
            it.hideBalanceToggle.let { toggle ->
                toggle.visibleOrGone(isD07Flavor() || isD60Flavor())
                toggle.isSelected = KZGameCache.User.isBalanceHidden(requireContext())
                toggle.setOnClickListener {
                    val isSelected = KZGameCache.User.isBalanceHidden(requireContext()).not()
                    toggle.isSelected = isSelected
                    KZGameCache.User.setHideBalance(requireContext(), isSelected)
                    updateBalance()
                }
            }

            it.defaultAddressContainer.let { content ->
                val defaultAddress = getString(R.string.txt_homepage_permanent_address)
                // The container shows only when the permanent-address string resource is not
                // empty; a tap opens it in a DomainDialogFragment on the child fragment manager.
                content.visibleOrGone(defaultAddress.isNotEmpty())
                content.setOnClickListener {
                    DomainDialogFragment.newInstance(defaultAddress)
                        .show(childFragmentManager, DomainDialogFragment::class.simpleName)
                }
            }

            if(KZApplication.mainPageInfo != null){
                it.mainUsernameTv.text = resources.getString(R.string.main_username_lbl, KZApplication.mainPageInfo.name)
            }

            // Tapping the balance text, or the G98 refresh button below, starts the one-click
            // recycle.
            it.mainUsernameBalanceTv.setOnClickListener {
                oneClickRecycle()
            }

            // With the V3 template the guest row spans the full width. Width 0 in a
            // ConstraintLayout means the login and register buttons size to their constraints.
            if (appTemplate.isV3()) {
                (it.mainGuestButtonContainer.layoutParams as? LinearLayout.LayoutParams)?.apply {
                    width = ViewGroup.LayoutParams.MATCH_PARENT
                    it.mainGuestButtonContainer.layoutParams = this
                }
                (it.mainGuestLoginContainerLogin.layoutParams as? ConstraintLayout.LayoutParams)?.apply {
                    width = 0
                    it.mainGuestLoginContainerLogin.layoutParams = this
                }
                (it.mainGuestLoginContainerRegister.layoutParams as? ConstraintLayout.LayoutParams)?.apply {
                    width = 0
                    it.mainGuestLoginContainerRegister.layoutParams = this
                }
            }

            if (isB54Flavor()) {
                ResourcesCompat.getFont(requireContext(), R.font.roboto_black).also { font ->
                    it.mainUsernameBalanceTv.typeface = font
                }
                it.mainUsernameTv.setTypeface(it.mainUsernameTv.typeface, Typeface.BOLD)
            }

            // Hidden for G98 and D60, and hidden again below for the neon blue theme; a click asks
            // for game accounts and then opens the wallet.
            it.walletHelpCenterBtn.visibleOrGone(!isG98Flavor() && !isD60Flavor())
            it.walletHelpCenterBtn.setOnClickListener {
                requestGamePlatformAccountListRx(true, false)
            }

            it.refreshBtn.visibleOrGone(isG98Flavor())
            it.refreshBtn.setOnClickListener {
                oneClickRecycle()
            }
            // Runs on every top-bar setup, so the mini-game entry follows the current flavor and
            // filter.
            checkHasMiniGame()
            // Neon blue comes after the B54 block, so its bold username and poppins font win when
            // both apply.
            if (ThemeUtil.isNeonBlueTheme(context)) {
                it.walletHelpCenterBtn.visibility = View.GONE
                it.mainUsernameTv.setTypeface(it.mainUsernameTv.typeface, Typeface.BOLD)
                it.mainUsernameBalanceTv.typeface = ResourcesCompat.getFont(requireContext(), R.font.poppins_bold)
            }
        }
    }

    /**
     * The click is attached only while showVIP is true. Once attached it stays, and intentToVIP
     * reads showVIP again when tapped.
     */
    private fun setupVIP() {
        if (KZApplication.clientInstantInfo.showVIP) {
            bindingMarqueeTopNav?.mainVipIcon?.setOnClickListener {
                intentToVIP()
            }
        }
    }

    /**
     * Runs on every return to the screen, after a login, deposit or settings change, so the cached
     * balance, icons and popups are redrawn.
     */
    override fun onResume() {
        super.onResume()
        callClientInstantInfoApi()
        updateBalance()
        updateCurrencyIcon()
        updateLanguageIcon()
        setupVIP()
        showNotificationDialog()
        getDepositPopups()
    }

    private fun getDepositPopups(){
        // Skipped for guests and when the client info has no depositSuccessPopup value.
        if(KZApplication.inGuestMode() || TextUtils.isEmpty(KZApplication.clientInstantInfo.depositSuccessPopup)) return
        mPresenter.getDepositPopups(requireContext()){ listPopups ->
            listPopups.forEach { popup ->
                DepositPopupDialogFragment.newInstance(popup, object : DepositPopupDialogFragment.DepositPopupDismissListener {
                    // Closing a deposit popup marks it seen and redraws the balance.
                    override fun onDepositPopupDismiss(dno: String) {
                        MainFragmentDepositPopupDismissListener(this@MainFragment).onDepositPopupDismiss(dno)
                        updateBalance()
                    }
                }).showIfNotExist(childFragmentManager, "DepositPopupDialogFragment${popup.dno}")
            }
        }
    }

    private fun showNotificationDialog() {
        ImportantAnnouncementDialog.checkAndShowDialog(requireContext(), childFragmentManager)
    }

    private fun callClientInstantInfoApi() {
        getmPresenter()?.getClientInstantInfo(requireContext())
    }

    /**
     * The announcement bar and the tabs both read clientInstantInfo, so both are rebuilt once
     * fresh info arrives.
     */
    override fun getClientInstantInfoResponse(instantInfo: ClientInstantInfo) {
        setupAnnouncementDisplay()
        setupMainNavTab()
    }

    /**
     * The callback's flag tells marquee items from the plain announcement. A marquee with
     * tickerEffect "1" opens its tickerLink through ACTION_VIEW; any other marquee opens
     * AnnouncementDialogFragment unless one is already added. The plain announcement shows its
     * content in a general dialog with only a close button.
     */
    fun setupAnnouncementDisplay() {
        bindingMarqueeTopNav?.also {
            it.homeMarqueeLayout?.setAnnouncement(
                KZApplication.clientInstantInfo.announcement,
                AnnouncementUtil.getMarqueeAnnouncementList(),
                KZApplication.clientInstantInfo.marqueeAnnouncementSpeed,
            ) { marqueeAnnouncement, isMarquee ->
                if (isMarquee) {
                    if (marqueeAnnouncement.tickerEffect == "1") {
                        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(marqueeAnnouncement.tickerLink)))
                    } else {
                        if (announcementDialogFragment?.isAdded.defaultFalse().not()) {
                            announcementDialogFragment = AnnouncementDialogFragment.newInstance().setMarqueeAnnouncement(marqueeAnnouncement)?.also { fragment ->
                                fragment.show(requireActivity().supportFragmentManager, "AnnouncementDialogFragment")
                            }
                        }
                    }
                } else {
                    CustomGeneralDialogFragment.getInstance()
                        .setDialogTitle(null)
                        .setDialogMessage(marqueeAnnouncement.content)
                        .setPositiveButton(
                            resources.getString(R.string.util_close),
                            null,
                        )
                        .setRemovableLine(true)
                        .show(activity?.supportFragmentManager)
                }
            }
        }
    }

    /**
     * The drawables are theme attributes, not drawable ids, and are resolved against the current
     * theme when a tab is built; drawableV2 is used with the V2 template.
     */
    enum class MainNavTab(@AttrRes val drawable: Int, @AttrRes val drawableV2: Int, @StringRes val text: Int) {
        DEPOSIT(R.attr.drawable_img_main_nav_deposit, R.attr.drawable_img_main_nav_deposit_v2, R.string.main_fragment_deposit),
        TRANSFER(R.attr.drawable_img_main_nav_transfer, R.attr.drawable_img_main_nav_transfer_v2, R.string.transfer_account_title),
        WITHDRAW(R.attr.drawable_img_main_nav_withdrawal, R.attr.drawable_img_main_nav_withdrawal_v2, R.string.mainpage_withdrawal_title),
        VIP(R.attr.drawable_img_main_nav_vip, R.attr.drawable_img_main_nav_vip_v2, R.string.mainpage_vip_title),
    }

    /**
     * V31 orders the tabs deposit, withdraw, VIP, transfer; X12 has no transfer tab; all other
     * flavors use the enum order deposit, transfer, withdraw, VIP.
     */
    private fun setupMainNavTab() {
        val tabs = if (isV31Flavor()) {
            arrayOf(MainNavTab.DEPOSIT, MainNavTab.WITHDRAW, MainNavTab.VIP, MainNavTab.TRANSFER)
        } else if (isX12Flavor()) {
            arrayOf(MainNavTab.DEPOSIT, MainNavTab.WITHDRAW, MainNavTab.VIP)
        } else {
            MainNavTab.values()
        }
        // The tab row is hidden only when the user is a guest and the template is V3.
        bindingMarqueeTopNav?.mainTabContainer?.visibleOrGone(KZApplication.inGuestMode().not() || !appTemplate.isV3())

        // Cleared first because this runs again on each client-info response; without it tabs
        // would be added twice.
        bindingMarqueeTopNav?.mainTabContainer?.removeAllViews()

        // In the BLUE_CUSTOM theme the login and register buttons share one LayoutParams object
        // with weight 0.5 each, giving 10 dp top and bottom margins, 4 dp on the right and 0 on
        // the left.
        if (KZGameCache.AppPreference.getThemePref(requireContext()) == ThemeList.BLUE_CUSTOM.themeColor) {
            bindingMarqueeTopNav?.textLogin?.visibility = View.GONE
            bindingMarqueeTopNav?.textRegister?.visibility = View.GONE
            val namingParams = LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 0.5f)
            val margin = Util.dpToPx(10)
            namingParams.setMargins(
                0,
                margin,
                Util.dpToPx(4),
                margin
            )
            bindingMarqueeTopNav?.mainGuestLoginContainerLogin?.layoutParams = namingParams
            bindingMarqueeTopNav?.mainGuestLoginContainerRegister?.layoutParams = namingParams
        }

        for (tab in tabs) {

            // && binds tighter than ||, so the VIP tab is skipped when showVIP is false or when
            // the flavor is B54; no other tab is skipped.
            if (!KZApplication.clientInstantInfo.showVIP && tab.text == R.string.mainpage_vip_title
                || isB54Flavor() && tab.text == R.string.mainpage_vip_title
            ) continue

            // With a null parent the attach flag has no effect, and the inflated root is returned;
            // the tab enum is kept as its tag.
            val inflatedLayout = layoutInflater.inflate(R.layout.customview_main_nav_tab, null, true)
            inflatedLayout.tag = tab
            val title = inflatedLayout.findViewById<TextView>(R.id.navTitleTv)
            title.text = resources.getString(tab.text)
            val container = inflatedLayout.findViewById<LinearLayout>(R.id.navContainer)
            val navImg = inflatedLayout.findViewById<ImageView>(R.id.navImg)
            navImg.setImageResource(Util.getResIdFromAttributesV2(context, if (appTemplate.isV2()) tab.drawableV2 else tab.drawable))
            val params = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.MATCH_PARENT,
            )
            // The fixed height from main_nav_top_height replaces the MATCH_PARENT set just above.
            params.height = resources.getDimension(R.dimen.main_nav_top_height).toInt()
            // The V31 transfer tab uses a 45 × 45 dp icon with an 8 dp top margin and shows no
            // title.
            if (isV31Flavor() && tab.text == R.string.transfer_account_title) {
                (navImg.layoutParams as ViewGroup.MarginLayoutParams).apply {
                    width = Util.dpToPx(45)
                    height = Util.dpToPx(45)
                    topMargin = Util.dpToPx(8)
                    navImg.layoutParams = this
                }

                title.visibility = View.GONE
            }
            // The container and the tab root share the same LayoutParams instance.
            container.layoutParams = params
            inflatedLayout.layoutParams = container.layoutParams
            // Guests get the login prompt. Transfer asks for game accounts and opens the transfer
            // screen; withdraw asks with both flags true, which leads on to the bank card list.
            inflatedLayout.setOnClickListener {
                if (KZApplication.inGuestMode()) {
                    Util.showRequestLoginDialog(activity)
                } else {
                    when (tab) {
                        MainNavTab.DEPOSIT -> intentToDeposit()
                        MainNavTab.TRANSFER -> requestGamePlatformAccountListRx(false, false)
                        MainNavTab.WITHDRAW -> requestGamePlatformAccountListRx(true, true)
                        MainNavTab.VIP -> intentToVIP()
                    }
                }
            }
            bindingMarqueeTopNav?.mainTabContainer?.addView(inflatedLayout)
        }
    }

    /**
     * Returns at once while the UI is blocked. showVIP chooses between the new VIP screen and the
     * legacy one.
     */
    private fun intentToVIP() {
        if (isUIBlocking) return

        if (KZApplication.inGuestMode()) {
            Util.showRequestLoginDialog(activity)
        } else {

            if (KZApplication.clientInstantInfo.showVIP) {
                intentToNextClass(VipPrivilegeActivity::class.java)
            } else {
                intentToNextClass(VipPrivilegeLegacyActivity::class.java)
            }
        }
    }

    /**
     * Only asks the presenter for hot games; the game container is built later in
     * requestHotGamesApiResponse.
     */
    fun setupRecyclerView() {
        getmPresenter()?.requestHotGamesApi(context)
    }

    /**
     * On B54 the jackpot view goes into llMainContent just before the tab container. indexOfChild
     * returns -1 when that view is not a direct child, and then nothing is added.
     */
    private fun setupJackpotView() {
        if (isB54Flavor()) {
            jackpotView = JackpotView(context)
            val index = bindingMainContent?.llMainContent?.indexOfChild(bindingMarqueeTopNav?.llTabContainer)
            if (index != null && index >= 0) {
                bindingMainContent?.llMainContent?.addView(jackpotView, index)
            }
        }
    }

    private fun requestGetActivityRx(){
        getmPresenter()?.requestGetActivityApi(requireContext())
    }

    /**
     * Both the success and the failure path build the banners from cached banners and activities
     * rather than from the items passed in.
     */
    override fun requestGetActivityApiResponse(items: ArrayList<ActivityItem>) {
        setupBannerPager()
    }

    override fun requestGetActivityApiThrowable(throwable: Throwable) {
        setupBannerPager()
        throwable.printStackTrace()
    }

    override fun createPresenter(): MainFragmentPresenter {
        return MainFragmentPresenter()
    }

    /**
     * Returns while a load is already running, so repeated taps start one request. V31 without the
     * wallet flag opens an external game hall page with ACTION_VIEW and ends the loading state at
     * once. The two flags are passed on to the response.
     */
    private fun requestGamePlatformAccountListRx(isWallet: Boolean, isRedirectWithdrawal: Boolean) {
        if (isLoading) return
        onLoading()
        if (isV31Flavor() && isWallet.not()) {
            onFinishLoading()
            val walletUrl = "https://gamehall.example/game/hall?gpid=202306290001&mode=1"
            startActivity(
                Intent(Intent.ACTION_VIEW, Uri.parse(walletUrl)),
            )
            return
        }

        getmPresenter()?.callKZSdkGameAccountListApi(requireActivity(), isWallet, isRedirectWithdrawal)
    }


    /**
     * The playable goes to MainActivity.doPlayGameProcess only when isCustomGpAction returns
     * false.
     */
    override fun onGamePlatformClicked(playable: Playable) {
        if (!isCustomGpAction(playable)) {
            (activity as MainActivity?)?.doPlayGameProcess(playable, false)
        }
    }

    /**
     * The listener is registered but the layout is disabled, so a pull never reaches the empty
     * onRefresh.
     */
    private fun setupSwipeLayout() {
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout?.setOnRefreshListener(this)
            swipeRefreshLayout?.isEnabled = false
        }
    }

    override fun onRefresh() {}

    fun onBackPressed(): Boolean {
        return isUIBlocking
    }

    /**
     * Banners with empty covers are dropped, and images and data are added in step so a page index
     * points at its banner. For A("a.png"), B(""), C("c.png") the images are domain+"a.png" and
     * domain+"c.png", data is [A, C], and page 1 maps to C.
     */
    private fun setupBannerPager(){
        val banners: ArrayList<Banner> =
            KZGameCache.Client.getStoredBanners(getContext())
        val activities: ArrayList<ActivityItem> = KZGameCache.Client.getStoredActivities(getContext())
        val activityList = ActivityInfo.asList(activities)
        val newBanners = ArrayList<Banner>()
        val bannerImg = ArrayList<String>()
        val rotationInterval: Int = KZGameCache.Client.getBannerRotationInterval(getContext())
        for (item in banners) {
            val cover: String = item.cover
            Timber.d("cover : %s%s", KZApplication.clientInstantInfo.resourceDomain, cover)
            if (TextUtils.isEmpty(cover)) continue
            bannerImg.add(KZApplication.clientInstantInfo.resourceDomain + cover)
            newBanners.add(item)
        }
        setupNewBannersPager(bannerImg, newBanners, activityList, rotationInterval)
    }

    private fun setupNewBannersPager(
        bannerImg: ArrayList<String>,
        data: ArrayList<Banner>,
        activityInfos: ArrayList<ActivityInfo>,
        rotationInterval: Int
    ){
        // A rotation interval of 0 or below falls back to 5. The page indicator is hidden when
        // there is only one image.
        if (bannerImg.isNotEmpty()) {
            var interval = rotationInterval
            if (interval <= 0) {
                interval = 5
            }

            bindingMainContent?.mainFragmentBanner?.visibility = View.VISIBLE
            bindingMainContent?.mainFragmentBannerError?.visibility = View.GONE
            bindingMainContent?.mainFragmentBannerIndicator?.visibility =
                if (bannerImg.size <= 1) View.GONE else View.VISIBLE
            bindingMainContent?.mainFragmentBanner?.isPagingEnabled = bannerImg.isNotEmpty()

            if (bannerImg.isNotEmpty()) {
                if (bannerAdapter == null) {
                    bannerAdapter = CustomViewPagerLoopAdapter()
                    bannerAdapter?.appTemplate = appTemplate
                }
                bannerAdapter?.setDataList(
                    context,
                    bannerImg,
                    bindingMainContent?.mainFragmentBanner,
                    bindingMainContent?.mainFragmentBannerContainer as FrameLayout,
                ) {
                    // The click uses the adapter's current page index to look up the banner in
                    // data; an empty list ignores the click.
                    if (data.isNotEmpty()) {
                        onNewBannerClicked(
                            data[bannerAdapter?.getPageIndex()!!],
                            activityInfos,
                        )
                    }
                }

                // post delays setting the adapter and starting auto paging until after the current
                // main-thread work, so the pager has been attached by then.
                bindingMainContent?.mainFragmentBanner?.post {
                    bindingMainContent?.mainFragmentBanner?.setAdapter(
                        bannerAdapter,
                        bindingMainContent?.mainFragmentBannerIndicator,
                    )
                    bannerAdapter?.startAutoPaging(interval)
                }
            }
        } else {
            // With no usable covers the pager is hidden and a default banner image is shown.
            bindingMainContent?.mainFragmentBanner?.visibility = View.GONE
            bindingMainContent?.mainFragmentBannerError?.visibility = View.VISIBLE
            bindingMainContent?.mainFragmentBannerError?.setImageResource(ImageLoaderOptions.getDefaultBannerImage(getContext()))
        }
    }

    /**
     * Redirects are checked in order: the exact "/wallet/activity" path, then anything containing
     * "http" (which also covers "https"), then "javascript:;". Any other value does nothing.
     */
    private fun onNewBannerClicked(item: Banner?, activityInfos: ArrayList<ActivityInfo>) {
        if (isUIBlocking) return
        if (item == null) return

        if (item.redirect == "/wallet/activity") {
            (activity as MainActivity?)?.navigateToPromotion()
            return
        }

        if (item.redirect.contains("https") || item.redirect.contains("http")) {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(item.redirect)))
            return
        }

        if (item.redirect == "javascript:;") {
            // A "javascript:;" banner with an empty actid does nothing; one whose actid has no
            // cached activity opens the promotion tab.
            if (TextUtils.isEmpty(item.actid)) return

            val bundle = Bundle()
            var activity: ActivityInfo? = findActivityInfoWithActId(item, activityInfos)
            if (activity == null) {
                (getActivity() as MainActivity?)?.navigateToPromotion()
                return
            }

            if (activity.originalActTypeId == "6998") { // Check in/calendar
                // The activity is passed as Gson JSON under EXTRA_ACTIVITY_ITEM for both the
                // check-in and the promotion detail screen.
                bundle.putString("EXTRA_ACTIVITY_ITEM", Gson().toJson(activity))
                intent.putExtras(bundle)
                intentToNextClass(CheckInActivity::class.java)
            } else {
                bundle.putString("EXTRA_ACTIVITY_ITEM", Gson().toJson(activity))
                intent.putExtras(bundle)
                intentToNextClass(PromotionDetailActivity::class.java)
            }
        }
    }

    /**
     * Linear search that returns the first activity whose actId equals the banner's actid, or
     * null.
     */
    private fun findActivityInfoWithActId(item: Banner, activityInfos: ArrayList<ActivityInfo>): ActivityInfo? {
        for (info in activityInfos) {
            if (info.actId == item.actid) return info
        }
        return null
    }

    private fun stopBannerPaging() {
        bannerAdapter?.stopAutoPaging()
    }

    /**
     * When hosted by MainActivity the loading state belongs to the activity, so start and finish
     * must go to the same place.
     */
    override fun onLoading() {
        if (activity is MainActivity) {
            (activity as MainActivity?)?.onLoading()
        } else {
            super.onLoading()
        }
    }

    override fun onFinishLoading() {
        if (activity is MainActivity) {
            (activity as MainActivity?)?.onFinishLoading()
        } else {
            super.onFinishLoading()
        }
    }

    /**
     * Returns when the fragment is detached; otherwise it delegates like onLoading.
     */
    override fun onSwipeRefreshing() {
        if (activity == null) return
        if (activity is MainActivity) {
            (activity as MainActivity?)?.onSwipeRefreshing()
        } else {
            super.onSwipeRefreshing()
        }
    }

    override fun onFinishSwipeRefreshing() {
        if (activity == null) return
        if (activity is MainActivity) {
            (activity as MainActivity?)?.onFinishSwipeRefreshing()
        } else {
            super.onFinishSwipeRefreshing()
        }
    }

    /**
     * Blocked UI and guest mode stop here; otherwise the presenter answers with either a
     * DepositOption or a crypto option list.
     */
    fun intentToDeposit() {
        if (isUIBlocking) return
        if (KZApplication.inGuestMode()) {
            Util.showRequestLoginDialog(activity)
            return
        }

        getmPresenter()?.callKZSdkDepositOptionApi(requireContext())
    }

    override fun getDepositOptionRxResponse(depositOption: DepositOption) {

        // With no payment groups and no quick links, the ATM limit is checked before the PG limit,
        // and an allowed count of 0 turns that check off. E.g. ATM pending 3 of 3 allowed with PG
        // pending 1 shows the max-count message with "4"; otherwise the empty-options message.
        if (depositOption.paymentGroupList.isEmpty() && depositOption.quickLinkDepositList.isEmpty()) {
            val totalPendingCount = (depositOption.pgProcessPendingCount + depositOption.atmProcessPendingCount)
            if (depositOption.atmProcessPendingCount >= depositOption.atmAllowPendingCount && depositOption.atmAllowPendingCount > 0) {
                setToast(
                    resources.getString(
                        R.string.deposit_option_submit_max_count_message,
                        totalPendingCount.toString(),
                    ),
                    false,
                )
            } else if (depositOption.pgProcessPendingCount >= depositOption.pgAllowPendingCount && depositOption.pgAllowPendingCount > 0) {
                setToast(
                    resources.getString(
                        R.string.deposit_option_submit_max_count_message,
                        totalPendingCount.toString(),
                    ),
                    false,
                )
            } else {
                setToast(resources.getString(R.string.deposit_option_empty_message), false)
            }
        } else {
            moveToDeposit(depositOption)
        }
    }

    override fun getCryptoDepositOptionRxResponse(cryptoDepositOption: ArrayList<CryptoDepositOption>) {
        moveToDeposit(cryptoDepositOption)
    }

    /**
     * The regular option travels in the bundle as a Parcelable, while the crypto list below is
     * written to KZGameCache and only the IS_CRYPTO flag is passed.
     */
    private fun moveToDeposit(depositOption: DepositOption) {
        val bundle = Bundle()
        bundle.putParcelable("EXTRA_DEPOSIT_OPTION", depositOption)
        bundle.putBoolean("IS_CRYPTO", false)
        intent.putExtras(bundle)
        intentToNextClass(DepositActivity::class.java)
    }

    private fun moveToDeposit(cryptoDepositOption: ArrayList<CryptoDepositOption>) {
        KZGameCache.Client.putStoredCryptoDepositOption(getContext(), cryptoDepositOption)
        val bundle = Bundle()
        bundle.putBoolean("IS_CRYPTO", true)
        intent.putExtras(bundle)
        intentToNextClass(DepositActivity::class.java)
    }

    /**
     * Containers are filtered by the hot games and grouped into the ordered type map. The map's
     * keys become the tabs, live games come from its LIVE entry, and slot games are the platform's
     * first ten children.
     */
    override fun requestHotGamesApiResponse(type: String, pairs: Pair<ArrayList<HotGame>, GamePlatform>) {
        val gamePlatformContainers = loadGamePlatformContainerList()
        val filterGamePlatformContainers = KZGameUtil.filterGamePlatformContainer(gamePlatformContainers, pairs.first)
        gamePlatformHashMap = KZGameUtil.getGamePlatformMap(filterGamePlatformContainers) as LinkedHashMap<KZGamePlatformType, ArrayList<KZGamePlatform>>
        bindingMainContent?.homePageGameContainer?.also {
            val platform = pairs.second
            it.setGamePlatformContainers(ArrayList(gamePlatformHashMap.keys), filterGamePlatformContainers)
            it.setHomepageGameListener(l2 = this)
            val activities = ActivityInfo.asList(KZGameCache.Client.getStoredActivities(requireContext()))
            it.setHomePromoItems(
                homeActPromos = activities,
                liveGames = gamePlatformHashMap[KZGamePlatformType.LIVE],
                slotGames = KZGamePlatformChild.asList(ArrayList(platform.childArrayList.take(10)))
            ) {
                val homepageActivity = requireActivity() as MainActivity
                homepageActivity.navigateToPromotion()
            }

            // A preferredGameType that is not a number is skipped; a numeric one selects that
            // type's tab.
            KZApplication.mainPageInfo.preferredGameType.toIntOrNull()?.let { gpTypeId ->
                val type = KZGamePlatformType.valueOfTypeId(gpTypeId)!!
                selectGamePlatformTypeOf(type)
            }
        }
    }

    /**
     * A hot-games failure only ends loading; the game container is left as it was.
     */
    override fun requestHotGamesApiThrowable(throwable: Throwable) {
        throwable.printStackTrace()
        onFinishLoading()
    }

    /**
     * Success and failure both restore the balance text and redraw it from the cached
     * mainPageInfo.
     */
    override fun getKZSdkTransferGameToGameApiResponse() {
        bindingMarqueeTopNav?.mainUsernameBalanceTv?.visibility = View.VISIBLE
        bindingMarqueeTopNav?.balanceProgress?.visibility = View.GONE
        updateBalance()
    }

    override fun getKZSdkTransferGameToGameApiThrowable(throwable: Throwable) {
        bindingMarqueeTopNav?.mainUsernameBalanceTv?.visibility = View.VISIBLE
        bindingMarqueeTopNav?.balanceProgress?.visibility = View.GONE
        updateBalance()
    }

    /**
     * Provinces are only cached here; this fragment does not show them.
     */
    override fun getProvinceListResponse(provinces: ArrayList<Province>) {
        KZGameCache.Client.putStoredProvince(getContext(), provinces)
    }

    override fun getProvinceListThrowable(throwable: Throwable) {
        throwable.printStackTrace()
    }

    /**
     * Accounts are cached before any navigation, so the next screen can read them from
     * KZGameCache.
     */
    override fun getGamePlatformAccountListRxResponse(gamePlatformAccounts: ArrayList<GamePlatformAccount>, isWallet: Boolean, isRedirectWithdrawal: Boolean) {
        KZGameCache.Client.putStoredGamePlatformAccounts(getContext(), ArrayList(gamePlatformAccounts))

        if (isRedirectWithdrawal) {
            onFinishLoading() // still loading until onComplete: the bank list request would be skipped
            requestGetBankCardListRx()
            return
        }

        // Without the withdrawal flag, the wallet flag chooses between the wallet screen and the
        // account transfer screen.
        if (isWallet) {
            intentToNextClass(WalletActivity::class.java)
        } else {
            intentToNextClass(AccountTransferActivity::class.java)
        }
    }

    override fun getGamePlatformAccountListRxThrowable(throwable: Throwable) {
        onFinishLoading()
        setToast(resources.getString(R.string.account_fragment_retrieving_gameplatform_fail), false)
    }

    /**
     * Does nothing if a load is still running, so loading must be finished before this is called.
     */
    private fun requestGetBankCardListRx() {
        if (isLoading) return
        onLoading()

        getmPresenter()?.callKZSdkWithdrawBankListAPI(requireActivity())
    }

    /**
     * Withdraw info is cached before moving to the withdraw screen.
     */
    override fun getBankCardListRxResponse(withdrawInfo: WithdrawInfo) {
        KZGameCache.Client.putStoredWithdrawInfo(getContext(), withdrawInfo)
        navigateToWithdrawActivity(withdrawInfo)
    }

    /**
     * The crypto withdraw list is only cached here.
     */
    override fun getKZSdkWithdrawCryptoListApiResponse(withdrawCryptoArrayList: GetWithdrawCryptoListResult) {
        KZGameCache.Client.putStoredWithdrawCryptoList(getContext(), withdrawCryptoArrayList)
    }

    override fun getBankCardListRxThrowable(throwable: Throwable) {
        onFinishLoading()
        setToast(resources.getString(R.string.account_fragment_retrieving_gameplatform_fail), false)
    }

    override fun onDestroy() {
        // Auto paging is stopped and the banner's video players released before super.onDestroy().
        // Any error from cancelling the timer is ignored, and the field is cleared either way.
        stopBannerPaging()
        bannerAdapter?.releasePlayers()
        super.onDestroy()
        // jackpotView exists only on B54, so on other flavors this line does nothing.
        jackpotView?.stopUpdateTime()
        try {
            animationTimer?.cancel()
        } catch (e: Exception) {
        } finally {
            animationTimer = null
        }
    }

    /**
     * The position is the type's index in the map's key order, or -1 when the type has no games;
     * both values go to the container.
     */
    fun selectGamePlatformTypeOf(redirectGpType: KZGamePlatformType) {
        val types = gamePlatformHashMap.keys
        val position = types.indexOf(redirectGpType)
        bindingMainContent?.homePageGameContainer?.selectGamePosition(redirectGpType, position)
    }

    override fun onGamePlatformPageScrolled(gamePlatformType: KZGamePlatformType?, lastPosition: Int) {}
}
