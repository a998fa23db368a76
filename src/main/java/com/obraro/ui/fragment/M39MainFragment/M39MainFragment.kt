/*
 * Runs the main screen: a toolbar, a marquee announcement strip, a banner carousel, three action
 * tabs for deposit, transfer and withdraw, a menu of game platform types and a list of the
 * platforms in the selected type. onViewCreated builds these sections in a fixed order. The type
 * menu and the platform adapter both read gamePlatformList and clickedTypeId, and
 * getGamePlatformList resets and refills them first. Taps that need server data go through
 * mPresenter, and the matching View callbacks cache the results in KZGameCache before opening the
 * next screen. Guests get a login dialog in place of most actions, and loading state goes to
 * MainActivity when it hosts the fragment.
 */
package com.obraro.ui.fragment.M39MainFragment

import android.content.Intent
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.google.gson.Gson
import com.obraro.KZApplication
import com.obraro.baseclass.AbsFragment
import com.obraro.obraro.R
import com.obraro.obraro.databinding.M39FragmentMainBinding
import com.obraro.`object`.ActivityInfo
import com.obraro.`object`.ImageLoaderOptions
import com.obraro.`object`.game.KZGameCache
import com.obraro.`object`.game.KZGamePlatform
import com.obraro.`object`.game.KZGamePlatformContainer
import com.obraro.`object`.game.M39MultiLangGamePlatformType
import com.obraro.ui.AccountTransferActivity
import com.obraro.ui.adapter.M39MainFragmentRecyclerViewAdapter
import com.obraro.ui.check_in_promo.CheckInActivity
import com.obraro.ui.custom.AnnouncementDialogFragment
import com.obraro.ui.custom.CustomGeneralDialogFragment
import com.obraro.ui.custom.M39CustomViewPagerLoopAdapter
import com.obraro.ui.deposit.DepositActivity
import com.obraro.ui.login.LoginActivity
import com.obraro.ui.main.MainActivity
import com.obraro.ui.message_list.MessageListActivity
import com.obraro.ui.promotion_detail.PromotionDetailActivity
import com.obraro.ui.setting.LanguageDialogActivity
import com.obraro.ui.wallet.WalletActivity
import com.obraro.util.AnnouncementUtil
import com.obraro.util.Util
import com.obraro.util.extension.defaultFalse
import com.obraro.util.isQ13Flavor
import com.renvara.entity.ActivityItem
import com.renvara.entity.Banner
import com.renvara.entity.GetWithdrawCryptoListResult
import com.renvara.entity.MarqueeAnnouncement
import com.renvara.entity.WithdrawInfo
import com.renvara.entity.deposit.DepositOption
import com.renvara.entity.gameplatform.GamePlatformAccount
import com.renvara.entity.gameplatform.Playable

import timber.log.Timber

/**
 * Acts as its own swipe-refresh listener, as the game-click listener for the platform adapter, and
 * as the View for the presenter made by createPresenter.
 */
class M39MainFragment : AbsFragment<M39MainFragmentPresenter?>(),
        SwipeRefreshLayout.OnRefreshListener,
        M39MainFragmentRecyclerViewAdapter.OnGamePlatformClickListener,
        M39MainFragmentContract.View {

    /**
     * Null until setupRecycleView finds a container at clickedTypeId. getGamePlatformList sets it
     * back to null, so each new view gets a new adapter and not one bound to an old container
     * view.
     */
    private var recyclerViewAdapter: M39MainFragmentRecyclerViewAdapter? = null
    /**
     * Created on the first non-empty banner list and reused on later calls, such as the second
     * setupBannerPager run that follows the activity response.
     */
    private var bannerAdapter: M39CustomViewPagerLoopAdapter? = null
    /**
     * Kept so that a second marquee tap while this dialog is still added does not stack another
     * copy.
     */
    private var announcementDialogFragment: AnnouncementDialogFragment? = null
    /**
     * Holds the type-menu containers in gamePlatformList order. Their Int tags are their indices,
     * which the touch handler compares with clickedTypeId to set the pressed state.
     */
    private val gamePlatformTabMenuList = ArrayList<LinearLayout>()
    /**
     * Running index while gpNavMenuContainer builds the menu. Each container takes the current
     * value as its tag, and the value 0 picks the selected icon.
     */
    private var countItem = 0
    private var clickedTypeId = 0 // index of the selected game platform type
    /**
     * Holds only the containers whose type id maps to an M39MultiLangGamePlatformType, so indices
     * here match the menu tags and clickedTypeId.
     */
    private var gamePlatformList =  ArrayList<KZGamePlatformContainer>()
    /**
     * Assigned in findViewById, which the base class must call before onViewCreated. Any read
     * before that throws.
     */
    private lateinit var binding: M39FragmentMainBinding
    /**
     * Inflates with the fragment's own layoutInflater rather than the passed inflater and does not
     * attach the view to container. The base class receives the root.
     */
    override fun findViewById(inflater: LayoutInflater, container: ViewGroup): View {
        binding = M39FragmentMainBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The lambdas are positional. The first does nothing. The second gets the login state and
        // opens the message list when logged in, or login otherwise. The rest switch currency
        // through MainActivity, open the language dialog and open live chat.
        binding.homeToolbar.initToolbar(
            appTemplate,
            theme,
            { },
            { isLoggedIn ->
                if (isLoggedIn) {
                    intentToNextClass(MessageListActivity::class.java)
                } else {
                    intentToNextClass(LoginActivity::class.java)
                }
            },
            {
                (requireActivity() as? MainActivity)?.switchCurrency()
            },
            {
                intentToNextClass(LanguageDialogActivity::class.java)
            },
            { (activity as MainActivity?)?.navigateToLiveChat() }
        )

        // Order matters: the platform list and selection index must be reset and filled before
        // setupRecycleView and gpNavMenuContainer read them.
        getGamePlatformList()
        setupSwipeLayout()
        setupAnnouncementDisplay()
        // Draws banners from the cache right away. requestGetActivityRx then leads to a second
        // setupBannerPager call when its response arrives.
        setupBannerPager()
        setupRecycleView()
        gpNavMenuContainer()
        requestGetActivityRx()
        setupMainNavTab()
        // Guest mode swaps the account block for the login prompt. Only that prompt's click opens
        // login.
        binding.mainLoggedInContainer.visibility = if (!KZApplication.inGuestMode()) View.VISIBLE else View.GONE
        binding.mainGuestLoginContainer.visibility = if (KZApplication.inGuestMode()) View.VISIBLE else View.GONE
        binding.mainGuestLoginContainer.setOnClickListener {
            if (KZApplication.inGuestMode()) {
                intentToNextClass(LoginActivity::class.java)
            }
        }


        binding.mainUsernameTv.text = getString(R.string.main_username_lbl, KZApplication.getMainPageInfo().name)
        binding.walletHelpCenterBtn.setOnClickListener {
            // true sends the account-list result to WalletActivity rather than to the transfer
            // screen.
            requestGamePlatformAccountListRx(true)
        }
    }

    override fun onResume() {
        super.onResume()
        // Refreshed on every resume so that balance or currency changed on other screens shows on
        // return. The symbol and the balance are joined by one space.
        binding.mainUsernameBalanceTv.text = String.format(
            "%s %s",
            KZApplication.getMainPageInfo().currencyObject.symbol,
            KZApplication.getMainPageInfo().currencyBalance
        )
        updateCurrencyIcon()
        updateLanguageIcon()
    }

    private fun updateCurrencyIcon() {
        binding.homeToolbar.updateCurrencyIcon()
    }

    private fun updateLanguageIcon() {
        binding.homeToolbar.updateLanguageIcon()
    }

    fun setMessageCount(count: Int) {
        binding.homeToolbar.setMessageCount(count)
    }

    private fun setupMainNavTab() {
        // Cleared first so that a repeat call does not add a second set of tabs.
        binding.mainTabContainer.removeAllViews()
        // Starts at 1 so that only the first tab skips the left margin.
        var count = 1
        for (mainNavTab in MainNavTab.values()) {
            val tabView = layoutInflater.inflate(R.layout.m39_customview_main_nav_tab, null, true)
            tabView.tag = mainNavTab

            val textTv = tabView.findViewById<TextView>(R.id.navTitleTv)
            textTv.text = getString(mainNavTab.text)

            val cover = tabView.findViewById<LinearLayout>(R.id.navContainer)

            val navImg = tabView.findViewById<ImageView>(R.id.navImg)
            // drawable holds a theme attribute, which is resolved against the current theme into a
            // drawable resource id.
            navImg.setImageResource(Util.getResIdFromAttributesV2(context, mainNavTab.drawable))

            val tabParams = RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            tabParams.height = resources.getDimension(R.dimen.main_nav_top_height_m39).toInt()
            tabParams.width = resources.getDimension(R.dimen.main_nav_top_width_m39).toInt()
            // This flavor shows the icon alone. The label is hidden, the image is set to 66 by 67
            // dp and the cover background is made transparent.
            if (isQ13Flavor()) {
                textTv.visibility = View.GONE
                navImg.layoutParams.height = Util.dpToPx(66)
                navImg.layoutParams.width = Util.dpToPx(67)
                cover.setBackgroundColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.transparent
                    )
                )
                navImg.requestLayout()
            }
            // With three tabs, DEPOSIT gets no left margin while TRANSFER and WITHDRAW each get
            // main_nav_top_margin_left.
            if (count != 1) {
                tabParams.setMargins(
                    resources.getDimension(R.dimen.main_nav_top_margin_left).toInt(),
                    0,
                    0,
                    0
                )
            }
            cover.layoutParams = tabParams
            // One params object is shared by cover and tabView, so later changes to it affect
            // both.
            tabView.layoutParams = cover.layoutParams
            count++
            tabView.setOnClickListener {
                // Guests see the login request dialog, and none of the tab actions run.
                if (KZApplication.inGuestMode()) {
                    Util.showRequestLoginDialog(activity)
                    return@setOnClickListener
                }
                when (mainNavTab) {
                    MainNavTab.DEPOSIT -> {
                        intentToDeposit()
                    }
                    MainNavTab.TRANSFER -> {
                        // false sends the account-list result to AccountTransferActivity rather
                        // than to the wallet.
                        requestGamePlatformAccountListRx(false)
                    }
                    MainNavTab.WITHDRAW -> {
                        // Loads bank cards first. The withdraw screen opens from
                        // getBankCardListRxResponse.
                        requestGetBankCardListRx()
                    }
                }
            }
            binding.mainTabContainer.addView(tabView)
        }
    }

    private fun getGamePlatformList() {
        // Resets every menu and selection field, so a recreated view starts on type 0 with no
        // adapter and an empty tab list.
        gamePlatformList.clear()
        gamePlatformTabMenuList.clear()
        countItem = 0
        clickedTypeId = 0
        recyclerViewAdapter = null
        loadGamePlatformContainerList().forEach {
            // Containers whose type id has no M39MultiLangGamePlatformType are dropped. Positions
            // here can therefore differ from those in the loaded list.
            val type = M39MultiLangGamePlatformType.valueOfTypeId(it.type.id)
            if (type != null) {
                gamePlatformList.add(it)
            }
        }
    }

    //region RecycleView Init
    private fun setupRecycleView() {
        // The adapter is built once per view creation. Later type switches replace its data
        // through setContent.
        if (recyclerViewAdapter == null)
            // With an empty gamePlatformList no adapter is built.
            gamePlatformList.getOrNull(clickedTypeId)?.let { platformContainer ->
                recyclerViewAdapter = M39MainFragmentRecyclerViewAdapter(
                    context,
                    binding.mainFragmentGamePlatformContainer,
                    ArrayList(KZGamePlatform.asList(platformContainer.gamePlatformList))
                )
            }
        // Runs even when no adapter was built, and the ?. call then does nothing.
        recyclerViewAdapter?.setOnGamePlatformClickListener(this)
    }
    //endregion

    private fun requestGetActivityRx() {
        // The result comes back through requestGetActivityApiResponse.
        mPresenter?.requestGetActivityApi(requireContext())
    }

    /**
     * The items passed in are not read. setupBannerPager rereads banners and activities from
     * KZGameCache.
     */
    override fun requestGetActivityApiResponse(items: ArrayList<ActivityItem>) {
        setupBannerPager()
    }

    /**
     * Called by the base class to make mPresenter.
     */
    override fun createPresenter(): M39MainFragmentPresenter {
        return M39MainFragmentPresenter()
    }

    private fun requestGamePlatformAccountListRx(isWallet: Boolean) {
        // isLoading blocks a second request while one is pending. onLoading shows MainActivity's
        // loader when that is the host.
        if (!isLoading) {
            onLoading()
            mPresenter?.callKZSdkGameAccountListApi(requireActivity(), isWallet)
        }
    }

    private fun gpNavMenuContainer() {
        // Rebuilt from scratch. Each entry's tag comes from countItem, which getGamePlatformList
        // resets to 0.
        binding.gpNavMenuContainer.removeAllViews()
        gamePlatformList.forEach {
            val gpNavMenuView = layoutInflater.inflate(R.layout.m39_viewholder_mainfragment_gameplatform_type, null, false)
            val container = gpNavMenuView.findViewById<LinearLayout>(R.id.gamePlatformTypeContainer)
            val gameTypeIcon = gpNavMenuView.findViewById<ImageView>(R.id.gamePlatformTypeIcon)
            val gameTypeName = gpNavMenuView.findViewById<TextView>(R.id.gamePlatformTypeName)
            // On a failed lookup, return exits gpNavMenuContainer itself, not just this iteration,
            // so no later types are added to the menu.
            val gpType = M39MultiLangGamePlatformType.valueOfTypeId(it.type.id)?:return
            gameTypeName.setText(gpType.getName())
            // At build time only the entry with countItem 0 gets the selected icon, which matches
            // clickedTypeId being reset to 0.
            gameTypeIcon.setImageResource(Util.getResIdFromAttributesV2(context,if (countItem ==0) gpType.selectedIcon else gpType.normalIcon))
            // Acts only on ACTION_UP. It returns true for every event, so the touch is consumed.
            container.setOnTouchListener { view: View, motionEvent: MotionEvent ->
                if(motionEvent.action == MotionEvent.ACTION_UP){
                // The tag holds the build-time index. For example, the third entry has tag 2, so
                // gamePlatformList[2] feeds the adapter.
                clickedTypeId = view.tag.toString().toInt()
                recyclerViewAdapter?.setContent(
                    ArrayList(KZGamePlatform.asList(gamePlatformList[clickedTypeId].gamePlatformList)
                    ))
                // Walks all menu children. The one at the selected index gets the selected icon,
                // background and label color, and the rest get the normal ones.
                var position = 0
                for (item in gamePlatformList) {
                    if (binding.gpNavMenuContainer.getChildAt(position) !=null) {
                        val layout = binding.gpNavMenuContainer.getChildAt(position)
                        val gamePlatformTypeIcon = layout.findViewById<ImageView>(R.id.gamePlatformTypeIcon)
                        val gamePlatformTypeName = layout.findViewById<TextView>(R.id.gamePlatformTypeName)
                        val gpItem = M39MultiLangGamePlatformType.valueOfTypeId(item.type.id)
                        if (gpItem != null) {
                            gamePlatformTypeIcon.setImageResource(
                                Util.getResIdFromAttributesV2(context,
                                    if (clickedTypeId == position) gpItem.selectedIcon else gpItem.normalIcon))
                        }

                        gamePlatformTypeName.setTextColor(
                            if(clickedTypeId == position)resources.getColor(R.color.color_5F5317)
                            else resources.getColor(R.color.color_C9AC4E)
                        )
                        // Backgrounds come from theme attributes, resolved to drawable ids, for
                        // the selected and normal states.
                        layout.background=(
                            if(clickedTypeId == position)ContextCompat.getDrawable(
                                context,
                                Util.getResIdFromAttributesV2(context,
                                    R.attr.drawable_img_gp_type_bg_selected
                                ))
                            else ContextCompat.getDrawable(context,
                                Util.getResIdFromAttributesV2(context,
                                    R.attr.drawable_img_gp_type_bg
                                )
                                )
                            )
                        gamePlatformTypeName.setTextColor(
                            if (clickedTypeId == position)
                                    ContextCompat.getColor(
                                        context,
                                        Util.getResIdFromAttributesV2(context,
                                            R.attr.common_bg_game_platform_category_label_selected
                                        )
                                    )
                                else
                                    ContextCompat.getColor(
                                        context,
                                        Util.getResIdFromAttributesV2(context, R.attr.common_bg_game_platform_category_label)
                                    )
                        )
                        position++
                    }
                }
                }
                // Pressed state follows the Int tag, so exactly the container whose tag equals
                // clickedTypeId is pressed.
                for (menuitem in gamePlatformTabMenuList) {
                    menuitem.isPressed = menuitem.tag == clickedTypeId
                }
                true
            }
            // The tag is set before the pressed-state and background checks below, which compare
            // it with clickedTypeId.
            container.tag = countItem
            container.isPressed = container.tag == clickedTypeId
            container.background = if (container.tag == clickedTypeId) ContextCompat.getDrawable(
                context,
                Util.getResIdFromAttributesV2(context, R.attr.drawable_img_gp_type_bg_selected)
            ) else ContextCompat.getDrawable(
                context, Util.getResIdFromAttributesV2(context, R.attr.drawable_img_gp_type_bg)
            )
            binding.gpNavMenuContainer.addView(container)
            gamePlatformTabMenuList.add(container)
            // Incremented after the tag is set, so the tags run 0, 1, 2 and so on in
            // gamePlatformList order.
            countItem++
            val menuParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            // Sizes come from dimension resources and are truncated to whole pixels.
            menuParams.height = resources.getDimension(R.dimen.main_nav_left_height).toInt()
            menuParams.width = resources.getDimension(R.dimen.main_nav_left_width).toInt()
            // These margins are raw pixels, not dp.
            menuParams.setMargins(
                5,
                5,
                5,
                5
            )
            container.layoutParams = menuParams
        }
    }

    /**
     * Play requests are handed to MainActivity. Nothing happens when the fragment has no activity.
     */
    override fun onGameClicked(playable: Playable) {
        (activity as MainActivity?)?.doPlayGameProcess(playable, false)
    }

    /**
     * Empty. setupSwipeLayout registers this listener but disables the layout.
     */
    override fun onRefresh() {}

    //region Layout Init
    private fun setupSwipeLayout() {
        // swipeRefreshLayout comes from the base class and may be absent, hence the null check.
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout?.setOnRefreshListener(this)
            swipeRefreshLayout?.isEnabled = false
        }
    }

    fun setupAnnouncementDisplay() {
        // The callback receives the tapped announcement and whether the tap was on the scrolling
        // marquee.
        binding.homeMarqueeLayout.setAnnouncement(
            KZApplication.getClientInstantInfo().announcement,
            AnnouncementUtil.getMarqueeAnnouncementList(), KZApplication.getClientInstantInfo().marqueeAnnouncementSpeed
        ) { announcement: MarqueeAnnouncement, isMarquee: Boolean ->
                if (isMarquee) {
                    // A tickerEffect of "1" opens tickerLink with ACTION_VIEW. Any other value
                    // shows the announcement in an AnnouncementDialogFragment.
                    if (announcement.tickerEffect == "1") {
                        val intent = Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse(announcement.tickerLink)
                        )
                        startActivity(intent)
                    } else {
                        // A new dialog is built only when the held one is not currently added.
                        if (!defaultFalse(
                                announcementDialogFragment?.isAdded
                            )
                        ) {
                            announcementDialogFragment =
                                AnnouncementDialogFragment.newInstance()
                                    .setMarqueeAnnouncement(announcement)
                            announcementDialogFragment?.show(
                                requireActivity().supportFragmentManager,
                                "AnnouncementDialogFragment"
                            )
                        }
                    }
                } else {
                    // Taps outside the marquee show the announcement content in a general dialog
                    // with no title and a close button.
                    CustomGeneralDialogFragment.getInstance()
                        .setDialogTitle(null)
                        .setDialogMessage(announcement.content)
                        .setPositiveButton(resources.getString(R.string.util_close), null)
                        .setRemovableLine(true)
                        .show(activity?.supportFragmentManager)
                }
            }
    }

    /**
     * Reports isUIBlocking to the caller, so the back press is flagged only while the UI is
     * blocked.
     */
    fun onBackPressed(): Boolean {
        return isUIBlocking
    }

    private fun setupBannerPager() {
        // Reads from KZGameCache only. No network call is made here.
        val banners = KZGameCache.Client.getStoredBanners(getContext())
        val activities = KZGameCache.Client.getStoredActivities(getContext())

        // Get valid promotions
        val activityItems = ArrayList<ActivityInfo>()
        val validBanners = ArrayList<Banner>()
        val bannerImg = ArrayList<String>()
        val rotationInterval: Int =
                KZGameCache.Client.getBannerRotationInterval(getContext())
        // Banners without a cover are dropped from both lists together, so bannerImg[i] and
        // validBanners[i] refer to the same banner. The adapter's page index depends on this.
        for (banner in banners) {
            val cover = banner.cover
            Timber.d("cover : " + KZApplication.getClientInstantInfo().resourceDomain + cover)
            // Each image URL is resourceDomain followed by the cover path.
            if (!TextUtils.isEmpty(cover)) {
                bannerImg.add(
                        KZApplication.getClientInstantInfo().resourceDomain + cover
                )
                validBanners.add(banner)
            }
        }
        // Activities without a cover are left out of the lookup list. A banner that points to one
        // of them falls back to the promotion screen in onNewBannerClicked.
        for (activity in ActivityInfo.asList(activities)) {
            if (!TextUtils.isEmpty(activity.cover)) {
                activityItems.add(activity)
            }
        }

        setupNewBannersPager(bannerImg, validBanners, activityItems, rotationInterval)
    }

    private fun setupNewBannersPager(
            bannerImg: ArrayList<String>,
            banners: ArrayList<Banner>,
            activityItems: ArrayList<ActivityInfo>,
            timePerImage: Int
    ) {
        // An empty image list hides the pager and shows the default banner image instead.
        if (bannerImg.isNotEmpty()) {
            // Non-positive values fall back to 5, so 0 becomes 5, while 8 stays 8. The result goes
            // to startAutoPaging.
            val interval = if (timePerImage > 0) timePerImage else 5
            val backgroundColor = ContextCompat.getColor(context, R.color.color_333333)
            val selectedColor = resources.getColor(
                Util.getResIdFromAttributesV2(
                    context,
                    R.attr.common_bg_main_highlight
                )
            )
            binding.mainFragmentBanner.visibility = View.VISIBLE
            binding.mainFragmentBannerError.visibility = View.GONE
            // The indicator shows only for two or more images.
            binding.mainFragmentBannerIndicator.visibility =
                (if (bannerImg.size > 1) View.VISIBLE else View.GONE)
            binding.mainFragmentBanner.isPagingEnabled = bannerImg.isNotEmpty()
            if (bannerImg.isNotEmpty()) {
                // Setup New Adapter
                if (bannerAdapter == null) bannerAdapter = M39CustomViewPagerLoopAdapter()
                // The click handler indexes banners with the adapter's current page. It relies on
                // banners and bannerImg having the same order and size.
                bannerAdapter?.setDataList(
                    context,
                    bannerImg,
                    binding.mainFragmentBanner,
                    binding.mainFragmentBannerContainer
                ) {
                    if (banners.isNotEmpty()) {
                        onNewBannerClicked(
                            banners[bannerAdapter!!.getPageIndex()], activityItems
                        )
                    }
                }
                // Unselected dots are ovals filled with color_333333 and a 1 dp stroke. The
                // selected dot is a plain oval in the theme highlight color.
                val indicatorShape = GradientDrawable()
                indicatorShape.shape = GradientDrawable.OVAL

                // Setup banner indicator colors
                indicatorShape.setColor(backgroundColor)
                indicatorShape.setStroke(
                    TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        1f,
                        resources.displayMetrics
                    ).toInt(),
                    ContextCompat.getColor(context, R.color.color_333333)
                )
                val selectedColorShape = GradientDrawable()
                selectedColorShape.shape = GradientDrawable.OVAL
                selectedColorShape.setColor(selectedColor)
                binding.mainFragmentBannerIndicator.setGdOval(indicatorShape)
                binding.mainFragmentBannerIndicator.setGdOvalHight(selectedColorShape)
                // Posted to run after the pager's pending layout. Auto paging starts only once the
                // adapter and indicator are attached.
                binding.mainFragmentBanner.post {
                    binding.mainFragmentBanner.setAdapter(
                        bannerAdapter,
                        binding.mainFragmentBannerIndicator
                    )
                    bannerAdapter?.startAutoPaging(interval)
                }
            }
        } else {
            // No covers at all: the pager is hidden and the default banner image is shown.
            binding.mainFragmentBanner.visibility = View.GONE
            binding.mainFragmentBannerError.visibility = View.VISIBLE
            binding.mainFragmentBannerError.setImageResource(
                ImageLoaderOptions.getDefaultBannerImage(
                    getContext()
                )
            )
        }
    }

    /**
     * Linear search on actId that returns the first match, or null when none matches or the list
     * is empty.
     */
    private fun findActivityInfoWithActId(
            currentBanner: Banner,
            activityInfos: ArrayList<ActivityInfo>
    ): ActivityInfo? {
        for (activityInfo in activityInfos) {
            if (activityInfo.actId == currentBanner.getActid()) {
                return activityInfo
            }
        }
        return null
    }

    private fun onNewBannerClicked(currentBanner: Banner?, activityItems: ArrayList<ActivityInfo>) {
        // Ignored while the UI is blocking or when there is no banner.
        if (isUIBlocking || currentBanner == null) return
        // Redirects are checked in order: the promotion path, any URL containing "http" (which
        // also matches https), then the "javascript:;" placeholder with a non-empty actId. Other
        // redirects do nothing.
        if (currentBanner.getRedirect() == "/wallet/activity") {
            (activity as MainActivity?)?.navigateToPromotion()
        } else if (currentBanner.getRedirect()
                        .contains("https") || currentBanner.getRedirect().contains("http")
        ) {
            val intent = Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse(currentBanner.getRedirect())
            )
            startActivity(intent)
        } else if (currentBanner.getRedirect() == "javascript:;" && currentBanner.getActid() != null
                && currentBanner.getActid().length > 0
        ) {
            val bundle =
                    Bundle()
            // An actId with no matching activity with a cover falls back to the promotion list.
            val activityInfo: ActivityInfo? = findActivityInfoWithActId(currentBanner, activityItems)
            if (activityInfo == null) {
                (activity as MainActivity?)?.navigateToPromotion()
                return
            }
            if (activityInfo.originalActTypeId == "6998") { // check-in activity type ID
                // The activity is passed to the next screen as JSON under EXTRA_ACTIVITY_ITEM.
                bundle.putString(
                        "EXTRA_ACTIVITY_ITEM",
                        Gson().toJson(activityInfo)
                )
                intent.putExtras(bundle)
                intentToNextClass(
                        CheckInActivity::class.java
                )
            } else {
                // content is blanked before serialization. This also changes the same ActivityInfo
                // object held in activityItems.
                activityInfo.content = ""
                bundle.putString(
                        "EXTRA_ACTIVITY_ITEM",
                        Gson().toJson(activityInfo)
                )
                intent.putExtras(bundle)
                intentToNextClass(
                        PromotionDetailActivity::class.java
                )
            }
        }
    }

    private fun stopBannerPaging() {
        // Called from onDestroy so the banner adapter stops auto paging once the fragment is gone.
        bannerAdapter?.stopAutoPaging()
    }
    //endregion

    //region UI Control
    override fun onLoading() {
        // Uses MainActivity's loader when that is the host, and the base class loader otherwise.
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

    override fun onSwipeRefreshing() {
        // After the fragment is detached, activity is null and the call does nothing.
        if (activity != null) {
            if (activity is MainActivity) {
                (activity as MainActivity?)?.onSwipeRefreshing()
            } else {
                super.onSwipeRefreshing()
            }
        }
    }

    override fun onFinishSwipeRefreshing() {
        if (activity != null) {
            if (activity is MainActivity) {
                (activity as MainActivity?)?.onFinishSwipeRefreshing()
            } else {
                super.onFinishSwipeRefreshing()
            }
        }
    }
    //endregion

    //region Intents
    fun intentToDeposit() {
        // Ignored while blocking. Guests get the login dialog and no request is sent.
        if (isUIBlocking) return
        if (KZApplication.inGuestMode()) {
            Util.showRequestLoginDialog(activity)
            return
        }
        // The result comes back through getDepositOptionRxResponse.
        mPresenter?.callKZSdkDepositOptionApi(requireContext())
    }

    override fun getDepositOptionRxResponse(depositOption: DepositOption) {
        // With no payment groups, a toast is shown and the user stays on this screen.
        if (depositOption.paymentGroupList.isEmpty()) {
            setToast(getString(R.string.deposit_option_empty_message), false)
        } else {
            val bundle = Bundle()
            // The deposit option goes into a Bundle under EXTRA_DEPOSIT_OPTION before
            // DepositActivity opens.
            bundle.putParcelable("EXTRA_DEPOSIT_OPTION", depositOption)
            intent.putExtras(bundle)
            intentToNextClass(DepositActivity::class.java)
        }
    }

    override fun getGamePlatformAccountListRxResponse(
      gamePlatformAccounts: ArrayList<GamePlatformAccount>,
      isWallet: Boolean
    ) {
        // The accounts are stored in KZGameCache first. Then isWallet, passed through from the
        // request, picks the wallet or the transfer screen.
        KZGameCache.Client.putStoredGamePlatformAccounts(
            getContext(),
            ArrayList(gamePlatformAccounts)
        )
        if (isWallet) {
            intentToNextClass(WalletActivity::class.java)
        } else {
            intentToNextClass(AccountTransferActivity::class.java)
        }
    }

    /**
     * Ends the loading started in requestGamePlatformAccountListRx and shows a failure toast.
     */
    override fun getGamePlatformAccountListRxThrowable(throwable: Throwable) {
        onFinishLoading()
        setToast(getString(R.string.account_fragment_retrieving_gameplatform_fail), false)
    }

    private fun requestGetBankCardListRx() {
        if (!isLoading) {
            onLoading()
            // The result comes back through getBankCardListRxResponse or
            // getBankCardListRxThrowable.
            mPresenter?.callKZSdkWithdrawBankListAPI(requireActivity())
        }
    }

    override fun getBankCardListRxResponse(withdrawInfo: WithdrawInfo) {
        // The withdraw info is cached before the withdraw screen is opened.
        KZGameCache.Client.putStoredWithdrawInfo(getContext(), withdrawInfo)
        navigateToWithdrawActivity(withdrawInfo)
    }

    override fun getKZSdkWithdrawCryptoListApiResponse(withdrawCryptoArrayList: GetWithdrawCryptoListResult) {
        // This callback only stores the list in the cache and does not navigate.
        KZGameCache.Client.putStoredWithdrawCryptoList(getContext(), withdrawCryptoArrayList)
    }

    override fun getBankCardListRxThrowable(throwable: Throwable) {
        // Ends the loading started in requestGetBankCardListRx. The toast uses the same message as
        // the account-list failure.
        onFinishLoading()
        setToast(getString(R.string.account_fragment_retrieving_gameplatform_fail), false)
    }
    //endregion

    override fun onDestroy() {
        // Paging is stopped before super.onDestroy runs.
        stopBannerPaging()
        super.onDestroy()
    }

    /**
     * Entry order sets tab order. drawable is a theme attribute resolved at display time, and text
     * is a string resource.
     */
    enum class MainNavTab(val drawable: Int, val text: Int) {
        DEPOSIT(R.attr.drawable_img_main_nav_deposit,R.string.main_fragment_deposit),
        TRANSFER(R.attr.drawable_img_main_nav_transfer,R.string.transfer_account_title),
        WITHDRAW(R.attr.drawable_img_main_nav_withdrawal,R.string.mainpage_withdrawal_title)
    }
}
