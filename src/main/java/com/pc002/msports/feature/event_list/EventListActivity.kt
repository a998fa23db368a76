/*
 * Hosts the sports event list screen: a user header with login or balance, sport and market filter
 * rows, an announcement marquee, a movable bet-slip button and a child container for the list of
 * the current market. onCreate seeds the sport type and market into SportCountViewModel. Each
 * distinct eventSettingsLiveData value then either replaces the child fragment or passes the new
 * settings to the one already shown, and restarts the delta timer. Filter clicks write back
 * through setSportType and setMarket, which closes that loop. Balance, announcements, errors and
 * tutorial links come from the other view models, observed against the view lifecycle.
 */
package com.pc002.msports.feature.event_list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.pc002.msports.OddsSdk
import com.pc002.msports.R
import com.pc002.msports.base.ApplicationFragment
import com.pc002.msports.core.util.autoCleared
import com.pc002.msports.core.util.ext.format
import com.pc002.msports.core.util.ext.formatToCustomDigits
import com.pc002.msports.core.util.ext.setSingleClickListener
import com.pc002.msports.core.util.ext.visibleOrGone
import com.pc002.msports.core.util.result.DataState
import com.pc002.msports.data.remote.model.Market
import com.pc002.msports.data.remote.model.MarketType
import com.pc002.msports.data.remote.model.SportType
import com.pc002.msports.databinding.ActivityEventListBinding
import com.pc002.msports.databinding.ContentOddsUserBinding
import com.pc002.msports.ext.showCenterToast
import com.pc002.msports.feature.announcement.AnnouncementFragment
import com.pc002.msports.feature.announcement.AnnouncementSingleViewDialogFragment
import com.pc002.msports.feature.announcement.AnnouncementViewModel
import com.pc002.msports.feature.bet_history.BetHistoryFragment
import com.pc002.msports.feature.betslip.BetSlipBottomSheetDialog
import com.pc002.msports.feature.event_list.adapter.EventListMarketFilterAdapter
import com.pc002.msports.feature.event_list.setting.SettingBottomSheet
import com.pc002.msports.feature.event_list_setting.MatchResultFragment
import com.pc002.msports.feature.event_list_setting.competition_filter.CompetitionFilterFragment
import com.pc002.msports.feature.events.EventCompetitionFragment
import com.pc002.msports.feature.favorite.SportTypeAdapter
import com.pc002.msports.feature.outright.OutRightFragment
import com.pc002.msports.feature.search.SearchFragment
import com.pc002.msports.feature.shared.ShareViewModel
import com.pc002.msports.feature.sportcount.SportCountByMarket
import com.pc002.msports.feature.sportcount.SportCountViewModel
import com.pc002.msports.feature.tutorial.TutorialFragment
import com.pc002.msports.model.announcement.AnnouncementModel
import com.pc002.msports.model.eventlist.EventSettings
import com.pc002.msports.view.MovableFloatingActionButton
import com.pc002.msports.view.custom_view.SportAnnouncementAdapter
import com.pc002.msports.view.snap.CenterLayoutManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Although named an activity, this is a fragment; it also implements the settings sheet's filter
 * listener, whose two callbacks at the end do nothing.
 */
class EventListActivity : ApplicationFragment<SportCountViewModel>(),
    SettingBottomSheet.OnFilterChangeListener {
    /**
     * Holds sport type, market, event date and the settings stream that decides which child list
     * is shown.
     */
    override val mViewModel by viewModel<SportCountViewModel>()
    private val announcementViewModel by viewModel<AnnouncementViewModel>()

    /**
     * Supplies login state, the bet-slip cards, the saved scroll-button state, error messages and
     * tutorial links.
     */
    val mainViewModel by viewModel<EventListViewModel>()
    private val shareViewModel by viewModel<ShareViewModel>()

    /**
     * The binding and both adapters are auto-cleared, so they are only valid between onCreateView
     * and onDestroyView; the private setter keeps assignment inside this class.
     */
    internal var mBinding by autoCleared<ActivityEventListBinding>()
        private set

    internal var mMarketTypeFilterAdapter by autoCleared<EventListMarketFilterAdapter>()
        private set

    internal var mEventListSportFilterAdapter by autoCleared<SportTypeAdapter>()
        private set

    private var mAnnouncementAdapter by autoCleared<SportAnnouncementAdapter>()
    /**
     * The coroutine running runDeltaTimer, replaced on every settings change and cancelled in
     * onDestroyView.
     */
    private var timerJob: Job? = null
    /**
     * Defaults to a no-op until another object assigns it; the scroll-to-top button invokes it.
     */
    var onScrollToTopListener: () -> Unit = { }

    /**
     * A field rather than view state, so it survives view recreation and the skeleton is shown
     * once per fragment instance.
     */
    private var isCompetitionFragmentLoaded = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mViewModel.setSportType(
            mViewModel.eventSettingsLiveData.value?.sportType ?: SportType.SOCCER)
        // The market comes from the argument first, then stored settings, then InPlay; for
        // example, newInstance(..., Market.OutRight) opens on OutRight even when stored settings
        // say InPlay.
        this.mViewModel.setMarket((arguments?.getParcelable(KEY_MARKET_TYPE) as? Market)
            ?: mViewModel.eventSettingsLiveData.value?.market ?: Market.InPlay)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        mBinding = ActivityEventListBinding.inflate(inflater, container, false)
        mBinding.fab.resetPosition()
        // Event data is cleared and the date filters are requested before any observer is
        // attached, so the first emission reflects a fresh load.
        mViewModel.clearEventData()
        mViewModel.getDateFilterList()
        return mBinding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupEventListExpandListener()
        setupUserView(mBinding.oddsUser)
        // Must run before the announcement observer is registered below, because initView creates
        // mAnnouncementAdapter and that observer writes to it.
        initView(mBinding)
        initViewModel(mViewModel)
        initViewModel(mainViewModel)
        initViewModel(announcementViewModel)
        initViewModel(shareViewModel)
    }

    /**
     * Balance and sport config are refreshed each time the screen returns, and the scroll-to-top
     * button's visibility is restored from the value saved in onPause.
     */
    override fun onResume() {
        getLatestBalance()
        mViewModel.refreshSportConfig()
        super.onResume()
        mBinding.btnMainScrollToTop.isVisible = mainViewModel.scrollState.value
    }

    override fun onPause() {
        super.onPause()
        // Saved in the view model so the button state outlives this view.
        mainViewModel.setScrollState(mBinding.btnMainScrollToTop.isVisible)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The timer runs in its own CoroutineScope on the IO dispatcher, not in a lifecycle scope,
        // so it has to be cancelled here explicitly.
        timerJob?.cancel()
        timerJob = null
    }

    private fun setupEventListExpandListener() {
        mBinding.btnMainScrollToTop.setOnClickListener {
            onScrollToTopListener.invoke()
            // Expands the app bar as well, so the header and filters come back into view together
            // with the list's top.
            mBinding.appbar.setExpanded(true, true)
        }
    }

    private fun initFab(fab: MovableFloatingActionButton) {
        fab.onMovableFloatingClickListener(object : MovableFloatingActionButton.MovableFloatingClickListener {
            override fun onClickListener() {
                navigateToComboBet()
            }
        })
        // Only sets the initial badge count, from the number of cards at setup time.
        fab.number = mainViewModel.eventsCard.value.size()
    }

    /**
     * The parameter shadows the mBinding field; here it is the header binding.
     */
    private fun setupUserView(mBinding: ContentOddsUserBinding) {
        // The login/register group and the balance group are mutually exclusive, decided once from
        // isLogin.
        mBinding.groupLogin.isVisible = !mainViewModel.isLogin()
        mBinding.groupBalance.isVisible = mainViewModel.isLogin()
        mBinding.btnLoadBalance.setSingleClickListener {
            getLatestBalance()
        }
        mBinding.btnLogin.setOnClickListener {
            OddsSdk.callback?.navigateToLogin(false)
        }
        mBinding.btnRegister.setOnClickListener {
            OddsSdk.callback?.navigateToRegister()
        }
        // Guests are sent to login with true; logged-in users get the competition filter here, not
        // the search screen.
        mBinding.btnSearch.setOnClickListener {
            if (!mainViewModel.isLogin()) {
                OddsSdk.callback?.navigateToLogin(true)
            } else {
                navigateCompetitionFilter()
            }
        }
        mBinding.imgLogo.visibleOrGone(OddsSdk.appLogoUrl.isNotEmpty())
        // Live chat is shown only under one specific theme.
        mBinding.imgLiveChat.visibleOrGone(OddsSdk.theme == R.style.theme_bet365_x12)
        mBinding.imgLiveChat.setOnClickListener {
            OddsSdk.callback?.openLiveChat()
        }
        Glide.with(mBinding.imgLogo.context).load(OddsSdk.appLogoUrl).into(mBinding.imgLogo)
    }

    private fun resetDeltaTimer(eventSettings: EventSettings) {
        timerJob?.cancel()
        timerJob = null
        // The job is launched in a fresh scope with this fragment passed along, so runDeltaTimer
        // outlives neither the cancel above nor onDestroyView.
        timerJob = CoroutineScope(Dispatchers.IO).launch {
            runDeltaTimer(eventSettings, this@EventListActivity)
        }
    }

    internal fun getLatestBalance() {
        // Skipped entirely in non-login mode, so the balance text keeps its previous value.
        if (!mainViewModel.isNonLogin) {
            shareViewModel.getBalanceInfoState()
        }
    }

    private fun initViewModel(viewModel: AnnouncementViewModel) {
        // Fetches first, then observes; each non-null list refreshes the adapter and restarts
        // auto-scroll with auto-scroll paused during setup, and looping is enabled only when the
        // list is non-empty.
        viewModel.getSportAnnouncementMarquee()
        viewModel.announcementMarqueeContent.observe(viewLifecycleOwner) {
            it?.let {
                mAnnouncementAdapter.updateData(it)
                mBinding.announcement.rvSportAnnouncement.apply {
                    pauseAutoScroll(true)
                    openAutoScroll(20, false)
                    setLoopEnabled(it.isNotEmpty())
                    pauseAutoScroll(false)
                }
            }
        }
    }

    private fun initViewModel(viewModel: SportCountViewModel) {
        // distinctUntilChanged stops an equal settings value from rebuilding the child fragment or
        // restarting the timer; the fragment is chosen before the timer restarts.
        viewModel.eventSettingsLiveData.distinctUntilChanged().observe(viewLifecycleOwner) {
            processEventSettingChange(it)
            resetDeltaTimer(it)
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection lives in the view lifecycle scope, so it stops when the view is
            // destroyed.
            SportCountCollectors(viewModel, this@EventListActivity).invoke(this)
        }
    }

    // Shows the skeleton placeholders briefly, only on the first competition load
    private fun handleInitialCompetitionSkeleton() {
        if (!isCompetitionFragmentLoaded) {
            skeletonViews(true)
            viewLifecycleOwner.lifecycleScope.launch {
                // Placeholders stay visible for 600 ms and then hand over to the real views; the
                // launch is view-scoped, so it is dropped if the view goes first.
                delay(600)
                skeletonViews(false)
            }
            isCompetitionFragmentLoaded = true
        }
    }

    /**
     * true shows both placeholders and hides the sport filter row and the fragment container;
     * false does the reverse.
     */
    private fun skeletonViews(isVisible: Boolean) {
        mBinding.sportFilterSkeleton.root.visibleOrGone(isVisible)
        mBinding.eventSkeleton.visibleOrGone(isVisible)
        mBinding.rvSportFilter.visibleOrGone(!isVisible)
        mBinding.fragmentSection.visibleOrGone(!isVisible)
    }

    private fun processEventSettingChange(data: EventSettings) {
        mBinding.appbar.setExpanded(true, true)
        mBinding.btnMainScrollToTop.isVisible = false
        val fragment = when {
            // My Favourite reuses the outright layout only when the previous market was OutRight;
            // for example, OutRight followed by My Favourite gives OutRightFragment, and InPlay
            // followed by My Favourite gives EventCompetitionFragment.
            data.market.type == MarketType.OUTRIGHT || (data.market.type == MarketType.MY_FAVOURITE && mViewModel.previousMarket == Market.OutRight) -> {
                OutRightFragment.newInstance(data)
            }

            data.market.type == MarketType.BET_HISTORY -> {
                BetHistoryFragment.newInstance()
            }

            data.market.type == MarketType.MATCH_RESULT -> {
                MatchResultFragment.newInstance(data)
            }

            else -> {
                EventCompetitionFragment.newInstance(data)
            }
        }
        try {
            // The first child fragment is taken as the currently shown one.
            val visibleFragment = childFragmentManager.fragments.firstOrNull()
            // The same fragment is already shown: hand it the new settings instead of replacing it
            if (fragment::class.java == visibleFragment?.javaClass && fragment::class.java != MatchResultFragment::class.java) {
                requireActivity().supportFragmentManager.setFragmentResult(
                    EventListActivity::class.java.name,
                    bundleOf(KEY_EVENT_SETTINGS to data)
                )
            } else {
                // Tagged with the market type name; only a competition list triggers the
                // first-load skeleton.
                childFragmentManager.beginTransaction()
                    .replace(mBinding.fragmentSection.id, fragment, (data.market.type.name))
                    .commit()
                if (fragment is EventCompetitionFragment) {
                    handleInitialCompetitionSkeleton()
                }
            }
        } catch (e: Exception) {
            // Errors from the result or transaction, such as committing after state is saved, are
            // printed instead of crashing the settings observer.
            e.printStackTrace()
        }

    }

    private fun initViewModel(viewModel: ShareViewModel) {
        viewModel.balanceInfoState.observe(viewLifecycleOwner) { state ->
            if (state is DataState.Success) {
                // Builds "currency balance": the currency of the selected balance model or the
                // player currency, a space, then the sport balance formatted to the model's
                // decimal places, or 2 when there is no model.
                mBinding.oddsUser.tvBalance.text = StringBuilder().append(
                    state.data.selectedCurrencyBalanceModel?.currency ?: mainViewModel.playerCurrency
                ).append(' ').append(
                    state.data.sportBalance.formatToCustomDigits(state.data.selectedCurrencyBalanceModel?.decimalPlaces ?: 2)
                ).toString()
            } else if (state is DataState.Failure) {
                // Failures go to the shared error handler; loading and other states leave the text
                // unchanged.
                mViewModel.handleCommonError(state.throwable)
            }
        }

    }

    private fun initViewModel(viewModel: EventListViewModel) {
        viewLifecycleOwner.lifecycleScope.launch {
            // Runs the bet-slip card collector in the view lifecycle scope, passing this fragment.
            EventsCardCollector(viewModel, this@EventListActivity).invoke(this)
        }
        viewModel.errorMessageLiveData.observe(viewLifecycleOwner) { msg ->
            if (!msg.isNullOrEmpty())
                requireContext().showCenterToast(msg)
        }
        viewModel.tutorialLinkLiveData.observe(viewLifecycleOwner) { tutorialLink ->
            navigate(TutorialFragment.newInstance(tutorialLink))
        }
    }

    override fun handleExpiredToken() {
        // Token expiry is delegated to the host app's callback; nothing happens if no callback is
        // set.
        OddsSdk.callback?.handleExpiredToken(requireContext())
    }

    private fun initMarqueeAnnouncementAdapter(mBinding: ActivityEventListBinding) {
        // Starts empty; the announcement observer fills it later.
        mAnnouncementAdapter =
            SportAnnouncementAdapter(rvAnnouncementItem = mBinding.announcement.rvSportAnnouncement,
                announcementItems = ArrayList(),
                onItemClick = { item ->
                    showAnnouncementSingleViewDialog(item)
                })
    }

    private fun showAnnouncementSingleViewDialog(item: AnnouncementModel) {
        val dialog = AnnouncementSingleViewDialogFragment.newInstance(item.announcementDetail.content.orEmpty())
        // Any existing single-view dialog is removed in the same transaction that show commits, so
        // at most one is open at a time.
        childFragmentManager.beginTransaction().also {
            childFragmentManager.findFragmentByTag(AnnouncementSingleViewDialogFragment::class.java.name)
                ?.let { f ->
                    it.remove(f)
                }
        }.also {
            // The dialog's right button leads to the full announcement page.
            dialog.setRightButtonAction {
                navigate(AnnouncementFragment.newInstance())
            }
        }.also {
            dialog.show(it, AnnouncementSingleViewDialogFragment::class.java.name)
        }

    }


    private fun initView(mBinding: ActivityEventListBinding) {
        initFab(mBinding.fab)
        val layoutManager = CenterLayoutManager(requireContext())
        mBinding.rvSportFilter.layoutManager = layoutManager
        // Every sport tap sets the match-results sport and clears competition IDs; only a
        // different sport also scrolls the row and changes the sport type, which in turn emits new
        // settings.
        mEventListSportFilterAdapter = SportTypeAdapter(onClickListener = { position, sportTypeItem ->
            mainViewModel.setSelectedSportTypeForMatchResults(sportTypeItem.sportType)
            mainViewModel.removeCompetitionIDList()
            if (sportTypeItem.sportType != mViewModel.sportType) {
                layoutManager.smoothScrollToPosition(mBinding.rvSportFilter, null, position)
                mViewModel.setSportType(sportTypeItem.sportType)
            }
        }, onSearchClickListener = {
            if (!mainViewModel.isLogin()) {
                OddsSdk.callback?.navigateToLogin(true)
            } else {
                navigateToSearch()
            }

        })
        mBinding.rvSportFilter.adapter = mEventListSportFilterAdapter
        // Market taps are routed to onSelectedMarket.
        mMarketTypeFilterAdapter = EventListMarketFilterAdapter(
            mBinding.rvMarketFilter,
            ::onSelectedMarket
        )
        initMarqueeAnnouncementAdapter(mBinding)
        mBinding.announcement.imvAnnouncementPage.setSingleClickListener {
            navigate(AnnouncementFragment.newInstance())
        }
        // Registered here so time zone results are received while this fragment is active.
        callBackTimeZone()
    }

    internal fun onSelectedMarket(
        isFavourite: Boolean, item: SportCountByMarket
    ) {
        // A guest who taps Bet History is sent to login and the market stays as it was; tapping
        // the current market does nothing.
        if (!mainViewModel.isLogin() && item.market == Market.BetHistory) OddsSdk.callback?.navigateToLogin(
            true
        )
        else if (item.market != mViewModel.marketType) {
            mViewModel.setMarket(item.market)
            // Search visibility follows the new market's canSearch, and competition IDs are
            // cleared for match results.
            mBinding.oddsUser.btnSearch.visibleOrGone(mViewModel.canSearch())
            if (item.market is Market.MatchResult) {
                mainViewModel.removeCompetitionIDList()
            }
            // The full refresh redraws the selected state across all market chips.
            mMarketTypeFilterAdapter.notifyDataSetChanged()
        }
    }

    private fun callBackTimeZone() {
        // Listens on the SDK-wide fragment manager for the "TimeZoneFragment" key, bound to this
        // fragment's lifecycle; a result without TIME_ZONE_ID is ignored.
        OddsSdk.fragmentManager
            .setFragmentResultListener("TimeZoneFragment", this) { _, result ->
                result.getString("TIME_ZONE_ID")?.let {
                    mViewModel.setAppTimeZone(it)
                }
            }
    }

    private fun navigateToSearch() {
        // A null event date is sent as an empty string; otherwise it uses the MM/dd/yyyy format.
        navigate(
            SearchFragment.newInstance(
                mViewModel.marketType,
                mViewModel.sportType,
                mViewModel.eventDate?.format("MM/dd/yyyy").orEmpty(),
                mViewModel.marketType.includeNextDay
            )
        )
    }

    private fun navigateCompetitionFilter() {
        // 0: all dates, 1: today, 2: by date, -1: other markets
        when (mViewModel.eventDateType.market) {
            Market.Parlay.All, Market.Early.All -> 0
            Market.Parlay.Today -> 1
            Market.Parlay.ByDate, Market.Early.ByDate -> 2
            else -> -1
        }.also { parlayType ->
            navigate(
                CompetitionFilterFragment.newInstance(
                    mViewModel.marketType,
                    mViewModel.sportType,
                    mViewModel.eventDate?.format("MM/dd/yyyy").orEmpty(),
                    mViewModel.marketType.includeNextDay,
                    parlayType
                ).also {
                    // Applying the filter posts an empty result under the filter fragment's class
                    // name on the activity's fragment manager, for whoever listens on that key.
                    it.onApplyFilter {
                        requireActivity().supportFragmentManager
                            .setFragmentResult(CompetitionFilterFragment::class.java.name, bundleOf())
                    }
                }
            )
        }
    }

    internal fun navigateToComboBet() {
        // Opens only when there are cards and no bet slip is already shown under that tag, so
        // repeated taps do not stack sheets.
        if (!mainViewModel.eventsCard.value.isEmpty()
            && childFragmentManager.findFragmentByTag("BetSlipBottomSheetDialog") == null
        ) {
            // The sheet receives the button's current screen position, taken after any drag.
            BetSlipBottomSheetDialog.newInstance(0, mBinding.fab.x.toInt(), mBinding.fab.y.toInt())
                .show(childFragmentManager, "BetSlipBottomSheetDialog")
        }
    }

    companion object {
        const val TAG = "EventListActivity"
        private const val KEY_MARKET_TYPE = "KEY_MARKET_TYPE"
        private const val KEY_SPORT_TYPE = "KEY_SPORT_TYPE"
        /**
         * Public because the child fragments read the settings bundle under this key.
         */
        const val KEY_EVENT_SETTINGS = "KEY_EVENT_SETTINGS"

        /**
         * Stores both values as arguments for the new fragment.
         */
        fun newInstance(sportType: SportType, market: Market) = EventListActivity().apply {
            arguments = bundleOf(
                KEY_SPORT_TYPE to sportType, KEY_MARKET_TYPE to market
            )
        }
    }

    /**
     * Odds type and rules changes from the settings sheet are ignored on this screen.
     */
    override fun onOddsTypeChange() {
    }

    override fun onRulesChange() {
    }
}
