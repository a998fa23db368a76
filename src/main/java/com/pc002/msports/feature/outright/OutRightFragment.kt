/*
 * Shows out-right markets in one RecyclerView that stacks a top header, popular matches, an event
 * header and country/competition groups, and sends user actions to OutRightViewModel. onCreateView
 * inflates the binding and builds the adapters before onViewCreated launches the view-model
 * collectors, so the collectors can reach the adapters and binding once they start. Odd taps on
 * either list pass a login check, send a bundle to the cart and may animate toward the bet slip. A
 * polling coroutine kept in timerJob re-fetches events at the out-right interval until the view is
 * destroyed or the timer is reset.
 */
package com.pc002.msports.feature.outright

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ConcatAdapter
import com.pc002.msports.OddsSdk
import com.pc002.msports.R
import com.pc002.msports.base.ApplicationFragment
import com.pc002.msports.common.delegate.AddToCartAnimationDelegate
import com.pc002.msports.common.delegate.ImplAddToCartAnimationDelegate
import com.pc002.msports.common.delegate.ImplScrollToTopButtonBehaviorDelegate
import com.pc002.msports.common.delegate.ScrollToTopButtonBehaviorDelegate
import com.pc002.msports.core.util.autoCleared
import com.pc002.msports.data.remote.model.Market
import com.pc002.msports.databinding.FragmentOutRightBinding
import com.pc002.msports.feature.event_list.EventListActivity
import com.pc002.msports.feature.event_list.adapter.EventHeaderAdapter
import com.pc002.msports.feature.event_list.adapter.PopularMatchListAdapter
import com.pc002.msports.feature.event_list.adapter.TopViewHeaderAdapter
import com.pc002.msports.feature.outright.adapter.OutRightCountryGroupAdapter
import com.pc002.msports.feature.sev.SevActivity
import com.pc002.msports.model.eventlist.EventSettings
import com.pc002.msports.model.eventlist.PopularMatch
import com.pc002.msports.model.sev.SevEventInfoModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Bundle key shared by newInstance, which stores the EventSettings, and onCreate, which reads it
 * back as a Parcelable.
 */
private const val EVENT_SETTING_ARGUMENT = "EVENT_SETTING_ARGUMENT"

/**
 * The scroll-to-top and add-to-cart animation behaviour comes from the two delegate
 * implementations, so btnScrollToTop, destinationView, onScrollListener and animationToCart used
 * below come from the delegated interfaces rather than this class.
 */
class OutRightFragment : ApplicationFragment<OutRightViewModel>(), ScrollToTopButtonBehaviorDelegate by ImplScrollToTopButtonBehaviorDelegate(), AddToCartAnimationDelegate by ImplAddToCartAnimationDelegate() {
  companion object {
    @JvmStatic
    fun newInstance(eventSettings: EventSettings): OutRightFragment = OutRightFragment().apply {
      arguments = bundleOf(EVENT_SETTING_ARGUMENT to eventSettings)
    }
  }

  override val isFullScreen: Boolean = true

  override val mViewModel: OutRightViewModel by viewModel()

  /**
   * Set in onCreateView; internal so package-level helpers that receive this fragment, such as the
   * collectors started in initViewModel, can read it, while the private setter keeps reassignment
   * inside this class.
   */
  internal var binding: FragmentOutRightBinding by autoCleared()
    private set

  internal var outRightCountryGroupAdapter: OutRightCountryGroupAdapter by autoCleared()
    private set

  private var timerJob: Job? = null

  /**
   * Lazy and not auto-cleared, so one instance lives as long as the fragment and survives view
   * recreation; it is first built when initView adds it to the ConcatAdapter. Header expansion
   * goes to the view model, and the flags hide the period time, sort, newbie toggle, search and
   * odds type controls.
   */
  internal val eventHeaderAdapter: EventHeaderAdapter by lazy {
    EventHeaderAdapter(
      onExpandListener = mViewModel::expandByStatus,
      onLayer2ExpandListener = mViewModel::expandAllFilter
    ).apply {
      hasPeriodTimeDisplay = false
      hasSortDisplay = false
      hasToggleNewbie = false
      hasSearchLayout = false
      hasShowOddsType = false
    }
  }

  internal var popularMatchListAdapter: PopularMatchListAdapter by autoCleared()
    private set

  /**
   * Built eagerly with the fragment and, like the event header, reused for every new view.
   */
  private val topViewHeaderAdapter: TopViewHeaderAdapter = TopViewHeaderAdapter()

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    arguments?.getParcelable<EventSettings>(EVENT_SETTING_ARGUMENT)
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    binding = FragmentOutRightBinding.inflate(inflater)
    // Runs before returning the root so the adapters are in place before onViewCreated starts
    // collecting.
    initView(binding)
    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    initViewModel(mViewModel)
  }

  override fun onDestroyView() {
    super.onDestroyView()
    // The polling job runs in its own IO scope rather than the view lifecycle scope, so it has to
    // be cancelled here or it would keep requesting after the view is gone.
    timerJob?.cancel()
    timerJob = null
  }

  private fun initView(binding: FragmentOutRightBinding) {
    // These views belong to the parent fragment's layout; each stays null when there is no parent
    // fragment or its view is not created.
    btnScrollToTop = parentFragment?.view?.findViewById(R.id.btnMainScrollToTop)

    destinationView = parentFragment?.view?.findViewById(R.id.fab)

    betSlipIcon = parentFragment?.view?.findViewById(R.id.fab)

    marketTypeHeader = parentFragment?.view?.findViewById(R.id.rvMarketFilter)

    sportTypeHeader = parentFragment?.view?.findViewById(R.id.rvSportFilter)

    announcementHeader = parentFragment?.view?.findViewById(R.id.announcementHeader)

    binding.btnFilter.setOnClickListener {
      mViewModel.setIsFilter(true)
    }

    (parentFragment as? EventListActivity)?.onScrollToTopListener = {
      moveToTop(binding.rvOutRight)
    }

    // Pull to refresh reloads the popular list, clears the parent's event data and re-fetches
    // out-right events with the current sport and sort order; when no settings are loaded yet,
    // only the popular list refreshes.
    binding.swLayout.setOnRefreshListener {
        popularMatchListAdapter.refresh()
        mViewModel.eventSettings.value?.let { settings ->
          (parentFragment as? EventListActivity)?.mViewModel?.clearEventData()
          mViewModel.getOutRightEvent(isPullToRefresh = true, sportType = settings.sportType, eventOrderBy = settings.eventOrderBy)
        }
    }

    // Load more fetches nothing; it only ends the footer indicator.
    binding.swLayout.setOnLoadMoreListener { refreshLayout ->
      viewLifecycleOwner.lifecycleScope.launch {
        refreshLayout.finishLoadMore()
      }
    }

    val sportDomain = mViewModel.sportDomain

    // Local function so the adapter can take it as a reference. Logged-out users are sent to
    // login; otherwise the odd's bundle goes to the cart, and the animation plays when
    // data.isSelected is false, which is read after the cart call.
    fun onAnimationSelectOutRightOdd(data: ORSelectionName, clickView: View) {
      if (mViewModel.isLogin().not()) {
        OddsSdk.callback?.navigateToLogin(true)
        return
      }

      selectOutRightOdd(data)
      if (data.isSelected.not()) {
        animationToCart(requireContext(), parentFragment?.view as ViewGroup, clickView, true)
      }
    }

    // Group interactions are forwarded to the view model: expanding a country or competition
    // updates that group's state, and the favourite toggle passes both the country and competition
    // groups.
    outRightCountryGroupAdapter = OutRightCountryGroupAdapter(
      sportDomain = sportDomain,
      onSelectionItemClick = ::onAnimationSelectOutRightOdd,
      mViewModel::expandEvent,
      mViewModel::selectedItem,
      onExpandCountry = { mViewModel.updateCountryGroup(selectedCountryZone = it.countryZoneModel) },
      onExpandCompetition = { countryGroup, competitionGroup ->
        mViewModel.updateCompetitionGroup(
          countryZone = countryGroup.countryZoneModel,
          competitionId = competitionGroup.competitionId
        )
      },
      onFavoriteToggle = { countryGroup, competitionGroup ->
        mViewModel.toggleFavoriteCompetition(
          countryGroup = countryGroup,
          competition = competitionGroup
        )
      }
    )

    popularMatchListAdapter = PopularMatchListAdapter(
      lifecycleScope = viewLifecycleOwner.lifecycleScope,
      domain = mViewModel.sportDomain,
      onItemClickListener = ::onPopularEventClick,
      onOddClickListener = { _, odds, clickView ->
        if (mViewModel.isLogin().not()) {
          OddsSdk.callback?.navigateToLogin(true)
          return@PopularMatchListAdapter
        }
        val isAdding = odds.isSelected.not()
        odds.singleBundle?.let {
          mViewModel.addEventToCart(it)
        }
        if (isAdding) {
          animationToCart(requireContext(), parentFragment?.view as ViewGroup, clickView, true)
        }
      }
    )

    // The order given here is the on-screen order from top to bottom.
    binding.rvOutRight.adapter = ConcatAdapter(
      topViewHeaderAdapter,
      popularMatchListAdapter,
      eventHeaderAdapter,
      outRightCountryGroupAdapter
    )
    // Listener supplied by the scroll-to-top delegate.
    binding.rvOutRight.addOnScrollListener(onScrollListener)
  }

  internal fun onPopularEventClick(popularMatch: PopularMatch) {
    // Uses time when it has at least one character, else eventDate; for example, an empty time
    // with eventDate set yields eventDate.
    val serverTime = popularMatch.time.takeIf { it.length > 0 } ?: popularMatch.eventDate
    val sportType = popularMatch.sportId
    val eventInfoModel = SevEventInfoModel(
      sportId = sportType,
      market = Market.OutRight,
      competitionId = popularMatch.competitionId,
      eventId = popularMatch.eventId,
      isCombo = false,
      homeTeamName = popularMatch.homeTeam.name,
      awayTeamName = popularMatch.awayTeam.name,
      competitionName = popularMatch.name,
      eventTime = serverTime,
      homeScore = popularMatch.homeTeam.score,
      awayScore = popularMatch.awayTeam.score
    )
    OddsSdk.callback?.openSEVScreen(SevActivity.newInstance(eventInfoModel))
  }

  private fun selectOutRightOdd(data: ORSelectionName) {
    if (mViewModel.isLogin().not()) {
      OddsSdk.callback?.navigateToLogin(true)
      return
    }

    // A selection without a bundle adds nothing to the cart.
    data.bundle?.let { bundle ->
      mViewModel.addEventToCart(bundle)
    }
  }

  private fun initViewModel(viewModel: OutRightViewModel) {
    // All collectors run in the view lifecycle scope and stop when the view is destroyed; each
    // sits in its own child coroutine so they collect concurrently.
    viewLifecycleOwner.lifecycleScope.launch {
      launch { collectEventSettings(this@OutRightFragment, viewModel) }
      launch { collectEventSettings(viewModel, this@OutRightFragment) }
      // Null settings are skipped, and collectLatest cancels the running settings handler when
      // newer settings arrive, so only the latest settings are applied.
      launch { viewModel.eventSettings.filterNotNull().collectLatest { OutRightSettingsCollector(viewModel)(it) } }
      launch { collectSeverTime(viewModel, this@OutRightFragment) }
      launch { collectUpdatedPopularMatchList(viewModel, this@OutRightFragment) }
      launch { collectEventHeader(viewModel, this@OutRightFragment) }
      launch { collectFavouriteAvailable(viewModel, this@OutRightFragment) }
      launch { collectOutRightGroup(this@OutRightFragment, viewModel) }
    }
    observeCountryItems(this)
  }

  internal fun markLatestTimeUpdate(severTime: String) {
    binding.header.setLastUpdateText(resources.getString(R.string.txt_odd_latest_update, severTime))
  }

  // Polls out-right events and popular deltas at the out-right update interval
  internal fun resetDeltaTimer(eventSettings: EventSettings) {
    // Cancelling first keeps at most one polling loop alive when settings change.
    timerJob?.cancel()
    timerJob = null
    timerJob = CoroutineScope(Dispatchers.IO).launch {
      // The first poll waits one full interval, so nothing is requested right at reset.
      delay(Market.OutRight.timeUpdate)
      // Runs until the job is cancelled by the next reset or by onDestroyView.
      while (true) {
        mViewModel.getOutRightEvent(
          isPullToRefresh = false,
          sportType = eventSettings.sportType,
          eventOrderBy = eventSettings.eventOrderBy
        )
        mViewModel.getEventInfoDeltaPopular(eventSettings = eventSettings)
        delay(Market.OutRight.timeUpdate)
      }
    }
  }
}
