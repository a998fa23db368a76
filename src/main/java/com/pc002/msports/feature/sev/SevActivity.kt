/*
 * Shows one sports event's detail screen as a fragment: a header board with teams, score, clock
 * and card or corner counts, a horizontal filter strip, and a list of market lines whose odds go
 * into a bet cart. onCreate copies the SevEventInfoModel from the arguments into SevViewModel.
 * onViewCreated then builds the views and adapters (initView) before subscribing to the view
 * model's LiveData and cart flow (initViewModel), so every observer finds its adapter ready. A
 * CountDownTimer built in onStart and dropped in onStop asks the view model for delta updates, and
 * the view model can re-arm it through restartTimer. The live stream and visualization panels take
 * the header's place and lock the collapsing toolbar while open, and back closes them before
 * leaving the screen.
 */
package com.pc002.msports.feature.sev

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.OnBackPressedCallback
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.dueeeke.videocontroller.StandardVideoController
import com.dueeeke.videoplayer.player.VideoView
import com.google.android.material.appbar.AppBarLayout
import com.pc002.msports.OddsSdk
import com.pc002.msports.R
import com.pc002.msports.base.ApplicationFragment
import com.pc002.msports.common.delegate.AddToCartAnimationDelegate
import com.pc002.msports.common.delegate.ImplAddToCartAnimationDelegate
import com.pc002.msports.core.adapter.CenterSmoothSnapLinearLayout
import com.pc002.msports.core.util.NeoDateTimeConverter
import com.pc002.msports.core.util.ext.animateRotateView
import com.pc002.msports.core.util.ext.htmlText
import com.pc002.msports.core.util.ext.safeBoolean
import com.pc002.msports.core.util.ext.safeInt
import com.pc002.msports.core.util.ext.setSingleClickListener
import com.pc002.msports.core.util.ext.setTextSize
import com.pc002.msports.core.util.ext.visibleOrGone
import com.pc002.msports.core.util.ext.visibleOrInvisible
import com.pc002.msports.data.remote.model.Market
import com.pc002.msports.data.remote.model.MarketType
import com.pc002.msports.data.remote.model.SportType
import com.pc002.msports.data.remote.response.EventResponse
import com.pc002.msports.databinding.SevActivityBinding
import com.pc002.msports.ext.default_
import com.pc002.msports.ext.defaultEmpty
import com.pc002.msports.ext.getColorInTheme
import com.pc002.msports.ext.getHourMinMarker
import com.pc002.msports.ext.getStrToMD
import com.pc002.msports.ext.showCenterToast
import com.pc002.msports.ext.supportVirtualSport
import com.pc002.msports.ext.translate
import com.pc002.msports.feature.betslip.BetSlipBottomSheetDialog
import com.pc002.msports.feature.event_list.EventListUtil
import com.pc002.msports.feature.rbTime.RBTime
import com.pc002.msports.feature.rbTime.getRBTimeCounter
import com.pc002.msports.feature.rbTime.setRBTimeStatus
import com.pc002.msports.feature.sev.adapter.SevAdapter
import com.pc002.msports.feature.sev.adapter.SevFilterAdapter
import com.pc002.msports.feature.sev.shape_item.ISevClickable
import com.pc002.msports.model.sev.SevEventInfoModel
import com.pc002.msports.view.MovableFloatingActionButton
import com.pc002.msports.view.SingleButtonMessageDialog
import com.scwang.smart.refresh.layout.constant.RefreshState
import kotlin.math.abs
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * A fragment whose fly-to-cart animation is delegated to ImplAddToCartAnimationDelegate; the
 * animation's target is destinationView, which initView points at the floating bet-slip button.
 */
class SevActivity : ApplicationFragment<SevViewModel>(),
    AddToCartAnimationDelegate by ImplAddToCartAnimationDelegate() {

    /**
     * Assigned in onCreateView and read up to onDestroyView; touching it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mBinding: SevActivityBinding
    /**
     * Created in initView and fed by the sevList observer through submitList; selectedOdds also
     * forces a full redraw on it.
     */
    lateinit var mEventGroupAdapter: SevAdapter
    /**
     * Created by initRvFilterEventList inside initView, and the sevFilters observer in
     * initViewModel calls setData on it, so initView has to run first.
     */
    private lateinit var mSevFilterAdapter: SevFilterAdapter

    /**
     * Non-null only between onStart and onStop: onStart builds it and onStop cancels and clears
     * it, so restartTimer does nothing while the fragment is stopped.
     */
    private var mTimer: CountDownTimer? = null
    /**
     * Layout manager snapshot taken just before, and restored just after, the full adapter refresh
     * in selectedOdds, so picking an odd does not move the list.
     */
    private var recyclerViewState: Parcelable? = null
    override val mViewModel: SevViewModel by viewModel()

    // Add live streaming url
    private var streamingUrl: String = ""

    // Countup
    private val mRBTimeHeaderNormal: RBTime by lazy { RBTime() }
    /**
     * Handed to every CompetitionsFragment opened from here and stopped in onDestroyView.
     */
    private var rbTimeEvent = RBTime()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Registered with this fragment as lifecycle owner and enabled from the start, so system
        // back reaches onBackPressed while the fragment is at least started and is removed with
        // the fragment.
        requireActivity().onBackPressedDispatcher.addCallback(
            this, object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    onBackPressed()
                }
            }
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mViewModel.apply {
            // The double-bang throws when the arguments lack "extra_1"; newInstance is the builder
            // that stores it there.
            sevEventInfo = arguments?.getParcelable<SevEventInfoModel>("extra_1")!!
            // Copies the event's identity and market into view-model fields that later calls such
            // as getSelectedEventList and getSEVDelta read.
            sevEventInfo?.let { info ->
                sportId = info.sportId
                isCombo = info.isCombo
                eventId = info.eventId
                competitionId = info.competitionId
                selectedMarketType = info.market
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        mBinding = SevActivityBinding.inflate(inflater, container, false)
        // Puts the movable bet-slip button back at its starting spot each time the view is built.
        mBinding.fab.resetPosition()
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView(mBinding)
        initViewModel(mViewModel)
    }

    @SuppressLint("CutPasteId")
    private fun initView(binding: SevActivityBinding) {
        // Gives the add-to-cart animation its target view.
        destinationView = mBinding.fab

        binding.apply {
            lifecycleOwner = viewLifecycleOwner
            viewModel = mViewModel
            // Applies the binding expressions at once instead of waiting for the next frame.
            executePendingBindings()
        }

        // The compact toolbar appears only when the app bar is fully collapsed. With a scroll
        // range of 300, an offset of -300 shows it, while -120 or 0 hides it.
        binding.appbar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            if (abs(verticalOffset) == appBarLayout.totalScrollRange) {
                // Toolbar is fully collapsed
                binding.toolbar.visibility = View.VISIBLE
            } else if (verticalOffset == 0) {
                // Toolbar is fully expanded
                binding.toolbar.visibility = View.GONE
            } else {
                // Toolbar is partially collapsed
                binding.toolbar.visibility = View.GONE
            }
        })

        with(binding.includeHeaderNormal) {
            ivBack.setSingleClickListener { onBackPressed() }
            tvCompetitionName.setSingleClickListener { mViewModel.getEventInfoCompetitionByPage() }
            btnOpenLiveStream.setSingleClickListener { handleLiveStreamStart() }

            // The sport's header image is hidden when the sport has no background resource.
            with(SportType.getSportById(mViewModel.sportId)) {
                ivSevSport.visibleOrGone(sevBackgroundResId != null)
                ivSevSport.setImageResource(
                    sevBackgroundResId.default_(requireContext().getColorInTheme(R.attr.oddColorBackground25))
                )
            }
        }
        binding.includeCollapsedMatchInfo.btnBack.setSingleClickListener {
            onBackPressed()
        }

        // The list adapter calls selectedOdds when an odd is tapped and the view model's
        // expandItemSev when a group is toggled.
        mEventGroupAdapter = SevAdapter(
            mViewModel = mViewModel,
            ::selectedOdds,
            mViewModel::expandItemSev)
        binding.rvSev.adapter = mEventGroupAdapter
        initRvFilterEventList()
        handleViewPlayPauseLiveStream()

        binding.header.setPrimaryColor(
            requireContext().getColorInTheme(R.attr.oddColorBackground9)
        )

        // Pull-to-refresh reloads the list and the delta; the refresh spinner is finished by the
        // sevFilters observer.
        binding.swLayout.setOnRefreshListener {
            refreshPage()
        }

        initFab(mBinding.fab)

        // Setup ability hiding/showing the sev filter view when clicked the arrow down
        binding.llFilter.ivDropdown.setOnClickListener {
            // The arrow's rotation stands in for the expand state, with 0 degrees read as
            // expanded. expandAllSev runs only when the arrow agrees with the group. For example,
            // rotation 0 with isExpand true collapses every group and turns the arrow to 180, and
            // rotation 180 with isExpand false expands them and turns it back to 0. When the two
            // disagree, only the arrow turns, which brings it back in line with the group.
            val selectedFilter = mViewModel.selectedFilterGroup
            selectedFilter?.let {
                val oldExpand = binding.llFilter.ivDropdown.rotation == 0f
                if (oldExpand && selectedFilter.isExpand || !oldExpand && !selectedFilter.isExpand) {
                    mViewModel.expandAllSev(
                        mViewModel.selectedSevFilterPos,
                        isExpand = !selectedFilter.isExpand
                    )
                }
                // apply animation
                binding.llFilter.ivDropdown.animateRotateView(if (oldExpand) 180f else 0f, 200L)
            }
        }

        // Handle show visualization action click
        mBinding.includeHeaderNormal.containerVisual.setSingleClickListener {
            // Acts only while the normal header shows. It locks the toolbar so the panel stays in
            // view, then swaps the header for the visualization panel.
            if (binding.includeHeaderNormal.root.visibility == View.VISIBLE) {
                // Lock view
                stickVideoStreaming(true)
                binding.includeHeaderNormal.root.visibility = View.GONE
                binding.includeVisualization.root.visibility = View.VISIBLE
            }
        }

        // The button's rotation holds the panel size. At 180 the panel is at the fixed _340sdp
        // height and a click returns it to wrap content; otherwise the click grows it to that
        // height and turns the button to 180.
        binding.includeVisualization.btnExpand.setOnClickListener { view ->
            val params = binding.includeVisualization.clRoot.layoutParams
            if (view.rotation == 180f) {
                params.height = ConstraintLayout.LayoutParams.WRAP_CONTENT
                view.rotation = 0f
            } else {
                params.height =
                    requireContext().resources.getDimensionPixelOffset(R.dimen._340sdp)
                view.rotation = 180f
            }
            // Reassigning the layout params is what makes the new height take effect.
            binding.includeVisualization.clRoot.layoutParams = params
        }
        initEventBoard()
    }

    /**
     * Taps on locked lines are ignored, and a logged-out user is sent to login through the SDK
     * callback instead. The fly-to-cart animation runs only when the line's isSelected reads false
     * after the view model has handled the selection.
     */
    internal fun selectedOdds(marketLine: ISevClickable, view: View) {
        if (!marketLine.isLocked) {
            val isLogin = mViewModel.isLogin
            if (isLogin) {
                // notifyDataSetChanged redraws every row, so the scroll state is saved before it
                // and restored after it to keep the user's position.
                saveRecyclerViewState()
                mViewModel.handleComboSelectedOddsAction(marketLine.singleBundle)
                mEventGroupAdapter.notifyDataSetChanged()

                restoreRecyclerViewState()

                if (!marketLine.isSelected) {
                    animationToCart(requireContext(), mBinding.root as ViewGroup, view)
                }

            } else {
                OddsSdk.callback?.navigateToLogin(true)
            }
        }
    }

    private fun initEventBoard() {
        val matchInfoBinding = mBinding.includeHeaderNormal
        // Nothing is bound when no event info was passed.
        val eventInfoModel = mViewModel.sevEventInfo ?: return

        matchInfoBinding.tvHomeName.text = eventInfoModel.homeTeamName
        matchInfoBinding.tvAwayName.text = eventInfoModel.awayTeamName
        matchInfoBinding.tvCompetitionName.text = eventInfoModel.competitionName

        // Events that are not in play show their start time in a larger font, while in-play events
        // show the "home - away" score instead. The score view is shown only for in play.
        if (mViewModel.selectedMarketType != Market.InPlay) {
            matchInfoBinding.tvTime.text =
                NeoDateTimeConverter.format(eventInfoModel.eventTime, "MM-dd HH:mm")
            matchInfoBinding.tvTime.setTextSize(R.dimen._13sdp)
        } else {
            matchInfoBinding.tvHomeScore.text =
                "${eventInfoModel.homeScore} - ${eventInfoModel.awayScore}"
        }
        matchInfoBinding.tvHomeScore.visibleOrGone(mViewModel.selectedMarketType == Market.InPlay)
    }

    private fun refreshPage() {
        // Refreshing fetches both the full event list and the delta for the same event id.
        mViewModel.getSelectedEventList(mViewModel.eventId, false)
        mViewModel.getSEVDelta(mViewModel.eventId)
    }

    private fun initFab(fab: MovableFloatingActionButton) {
        fab.onMovableFloatingClickListener(object :
            MovableFloatingActionButton.MovableFloatingClickListener {
            override fun onClickListener() {
                navigateToBetSlip()
            }
        })
        // Seeds the button badge from the cart as it is now; the cart collector in initViewModel
        // keeps it current after that.
        fab.number = mViewModel.eventCart.value.size()
    }

    internal fun navigateToBetSlip() {
        // Does nothing with an empty cart, and the tag check keeps a second bet slip from opening
        // on top of one already shown. The button's position is passed to the dialog.
        if (!mViewModel.eventCart.value.isEmpty()) {
            val tag: String = "BetSlipBottomSheetDialog"
            if (childFragmentManager.findFragmentByTag(tag) == null) {
                BetSlipBottomSheetDialog.newInstance(
                    0, mBinding.fab.x.toInt(), mBinding.fab.y.toInt()
                ).show(childFragmentManager, tag)
            }
        }
    }

    /**
     * The placeholder image covers the player while the stream loads. The flag makes the fade-in
     * run once per buffering or preparing phase and the fade-out once when playback starts, so
     * repeated state events do not restart the animation.
     */
    private fun handleViewPlayPauseLiveStream(): VideoView {
        with(mBinding.includeLiveStream) {
            var videoViewHasContainImageBFP = false

            // Both fades share this listener: the placeholder is made visible as either one
            // starts, and when it ends it is hidden only if the video is playing by then.
            val fadeAnimationListener = object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation?) {
                    ivPlaceholder.visibility = View.VISIBLE
                }

                override fun onAnimationEnd(animation: Animation?) {
                    ivPlaceholder.visibility =
                        if (vvLiveStreaming.isPlaying) View.GONE else View.VISIBLE
                }

                override fun onAnimationRepeat(animation: Animation?) {}
            }
            val mTranstionViewIn = AlphaAnimation(0.0f, 1.0f)
            mTranstionViewIn.duration = FADE_IN_OUT_DURATION
            mTranstionViewIn.setAnimationListener(fadeAnimationListener)
            val mTranstionViewOut = AlphaAnimation(1.0f, 0.0f)
            mTranstionViewOut.duration = FADE_IN_OUT_DURATION
            mTranstionViewOut.setAnimationListener(fadeAnimationListener)

            vvLiveStreaming.setVideoController(StandardVideoController(requireContext()))
            vvLiveStreaming.addOnStateChangeListener(object : VideoView.OnStateChangeListener {
                override fun onPlayerStateChanged(playerState: Int) {}

                override fun onPlayStateChanged(playState: Int) {
                    when (playState) {
                        VideoView.STATE_BUFFERING, VideoView.STATE_PREPARING -> {
                            // Fade the placeholder in while the stream is loading
                            if (!videoViewHasContainImageBFP) {
                                videoViewHasContainImageBFP = true
                                ivPlaceholder.startAnimation(mTranstionViewIn)
                            }
                        }
                        VideoView.STATE_PLAYING -> {
                            if (videoViewHasContainImageBFP) {
                                videoViewHasContainImageBFP = false
                                ivPlaceholder.startAnimation(mTranstionViewOut)
                            }
                        }
                        else -> {}
                    }
                }
            })

            return vvLiveStreaming
        }
    }

    private fun initRvFilterEventList(): RecyclerView {
        with(mBinding.llFilter.rvSevFilter) {
            // The adapter reads the current position through a property reference to the view
            // model. A tap stores the new position there and scrolls the strip to it.
            mSevFilterAdapter = SevFilterAdapter(
                mViewModel::selectedSevFilterPos
            ) { position, _ ->
                mViewModel.changeSelectedSevFilterPos(position)
                smoothScrollToPosition(position)
            }

            layoutManager = CenterSmoothSnapLinearLayout(context, RecyclerView.HORIZONTAL, false)
            adapter = mSevFilterAdapter

            // The item animator may be null, in which case the durations are skipped; the
            // durations are in milliseconds.
            itemAnimator?.apply {
                moveDuration = ITEM_ANIMATOR_MOVE_DURATION
                changeDuration = ITEM_ANIMATOR_CHANGE_DURATION
            }

            return this
        }
    }

    private fun initViewModel(viewModel: SevViewModel) {
        // The filter card shows only for soccer and basketball, and never for a virtual-sport
        // season. For example, tennis hides it, and soccer with the flag set also hides it.
        val isSeasonVirtualSport = arguments?.getBoolean(IS_VIRTUAL_SPORT, false).safeBoolean()
        mBinding.llFilter.cardViewFilter.visibility =
            if ((viewModel.sportId != SportType.SOCCER.sportId && viewModel.sportId != SportType.BASKETBALL.sportId) || isSeasonVirtualSport) View.GONE else View.VISIBLE
        // First load of the event list; refreshes and competition picks call the same method.
        viewModel.getSelectedEventList(mViewModel.eventId, false)
        // Every error message opens a one-button dialog whose OK leaves the screen by popping the
        // back stack; showIfNotExist uses the tag to avoid stacking copies.
        viewModel.errorMsg.observe(viewLifecycleOwner) {
            SingleButtonMessageDialog.newInstance(
                message = it
            ).setOnOkClick {
                parentFragmentManager.popBackStack()
            }.showIfNotExist(childFragmentManager, "javaClass")
        }
        // An empty market list swaps the list for the empty view and also hides the filter card,
        // using the same sport rule as above.
        viewModel.showEmptyMarketLine.observe(viewLifecycleOwner) { isEmptyMarketLine ->
            mBinding.ilEmpty?.container?.visibleOrGone(isEmptyMarketLine)
            mBinding.swLayout.visibility = if (isEmptyMarketLine) View.GONE else View.VISIBLE
            mBinding.llFilter.cardViewFilter.visibility =
                if ((viewModel.sportId != SportType.SOCCER.sportId && viewModel.sportId != SportType.BASKETBALL.sportId) || isEmptyMarketLine) View.GONE else View.VISIBLE
        }
        // An empty competition result only shows a toast; otherwise the competitions dialog opens.
        viewModel.sevCompetitions.observe(viewLifecycleOwner) {
            if (it.isEmpty()) {
                requireContext().showCenterToast(
                    requireContext().getString(R.string.txt_odd_sev_no_related_events)
                )
            } else {
                showCompetitionDialog()
            }
        }

        // New filters end a pull-to-refresh still in progress before the strip is refilled.
        viewModel.sevFilters.observe(viewLifecycleOwner) {
            if (mBinding.swLayout.state == RefreshState.Refreshing) {
                mBinding.swLayout.finishRefresh()
            }
            mSevFilterAdapter.setData(it.toMutableList())
        }
        // Each new list also refreshes the header's latest-update text from the view model.
        viewModel.sevList.observe(viewLifecycleOwner) {
            mBinding.header.setLastUpdateText(
                resources.getString(
                    R.string.txt_odd_latest_update, mViewModel.latestUpdateTime
                )
            )
            mEventGroupAdapter.submitList(it)
        }
        viewModel.event.observe(viewLifecycleOwner) { event ->
            if (event != null) {
                bindingDataHeader(event)
            }
        }
        viewModel.loading.observe(viewLifecycleOwner) { isLoading ->
            setLoadingStatus(isLoading)
        }
        // The collection runs in the view's lifecycle scope, so it is cancelled when the view is
        // destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            // Keep the bet slip counter in sync with the cart
            viewModel.eventCart.collect { cart ->
                mBinding.fab.number = cart.size()
            }
        }
        // Only a true value re-arms the delta timer.
        viewModel.restartTimer.observe(viewLifecycleOwner) {
            if (it) {
                restartTimer()
            }
        }
        // Web links go to the WebView, which loads only when the stream is opened. Other links are
        // set on the video player, which starts at once if the stream panel is already showing.
        viewModel.liveStreamingUrlLiveData.observe(viewLifecycleOwner) { link ->
            streamingUrl = link
            val isWebUrl = viewModel.isWebURl(link)
            if (isWebUrl) {
                mBinding.includeLiveStream.webview.visibleOrGone(true)
                mBinding.includeLiveStream.vvLiveStreaming.visibleOrGone(false)
            } else {
                mBinding.includeLiveStream.webview.visibleOrGone(false)
                mBinding.includeLiveStream.vvLiveStreaming.visibleOrGone(true)
                mBinding.includeLiveStream.vvLiveStreaming.setUrl(link)
                if (mBinding.includeLiveStream.root.visibility == View.VISIBLE) {
                    mBinding.includeLiveStream.vvLiveStreaming.start()
                }
            }
        }
    }

    private fun initDeltaTimer() {
        // The interval depends on the market, which defaults to in play when none is set, and on
        // the sport.
        val timer: Long = EventListUtil.getIntervalTimerEventList(
            mViewModel.selectedMarketType.default_(Market.InPlay), SportType.getSportById(mViewModel.sportId)
        )

        // Requests the delta update once the interval has passed
        mTimer = object : CountDownTimer(timer, timer) {
            override fun onTick(millisUntilFinished: Long) {}

            override fun onFinish() {
                mViewModel.getSEVDelta(mViewModel.eventId)
            }
        }
    }

    /**
     * Cancelling first means a timer that is still running counts again from the full interval
     * instead of keeping its old deadline.
     */
    internal fun restartTimer() {
        mTimer?.let {
            it.cancel()
            mTimer?.start()
        }
    }

    private fun saveRecyclerViewState() {
        recyclerViewState = mBinding.rvSev.layoutManager?.onSaveInstanceState()
    }

    private fun restoreRecyclerViewState() {
        mBinding.rvSev.layoutManager?.onRestoreInstanceState(recyclerViewState)
    }

    private fun bindingDataHeader(event: EventResponse) {
        // Initialize the element related to visualization, livestreaming links
        initVisualization(event)
        // Init and start count up
        mRBTimeHeaderNormal.apply {
            stop()
            start()
        }
        val binding = mBinding.includeHeaderNormal
        // Virtual sport info for events that are not live
        if (event.market != MarketType.LIVE.marketId) {
            showVirtualSportEventInfo(event)
        }

        // For in-play events the time view is driven as a chronometer: on every tick its text is
        // replaced with the counter built from the event's running time and status.
        if (mViewModel.selectedMarketType == Market.InPlay) {
            val rbTimeCounter = getRBTimeCounter(
                event.sportId,
                event.rbTime,
                event.rbTimeStatus.safeInt(0).setRBTimeStatus(),
                event.eventTime,
                "MM-dd HH:mm",
                true,
                event.market.safeInt()
            )

            binding.tvTime.apply {
                setOnChronometerTickListener { binding.tvTime.text = rbTimeCounter.makeCount() }
                start()
            }
        }
        binding.txtRBTime.text = event.rbTime
        binding.tvRedCard.visibility = if (event.redCardVisible) View.VISIBLE else View.GONE
        binding.tvRedCard.text = "${event.homeRedCard} - ${event.awayRedCard}"
        with(event) {
            binding.apply {
                // For soccer with related scores, the first entry with group type 100 feeds the
                // yellow-card row and the first with type 2 the corner row. The yellow-card row is
                // hidden when missing or at 0 and 0, while the corner row shows whenever its entry
                // exists, whatever the score.
                if (!relatedScores.isNullOrEmpty() && sportId == SportType.SOCCER.sportId) {
                    val yellowCard =
                        relatedScores?.find { it.eventGroupTypeId == 100 }
                    val corner =
                        relatedScores?.find { it.eventGroupTypeId == 2 }
                    when {
                        yellowCard != null && !(yellowCard.homeScore == 0 && yellowCard.awayScore == 0) -> {
                            lnYellowCard.visibility = View.VISIBLE
                            tvYellowCard.text = getString(
                                R.string.txt_odd_score_with_dash,
                                yellowCard.homeScore.default_("0"),
                                yellowCard.awayScore.default_("0")
                            )
                        }
                        else -> {
                            lnYellowCard.visibility = View.GONE
                            tvYellowCard.text = ""
                        }
                    }

                    corner?.run {
                        lnCorner.visibility = View.VISIBLE
                        tvCorner.text = getString(
                            R.string.txt_odd_score_with_dash,
                            this.homeScore.default_("0"),
                            this.awayScore.default_("0")
                        )
                    } ?: run {
                        lnCorner.visibility = View.GONE
                    }
                }

                // Other sports take both rows from the event's visibility flags and its extraInfo
                // instead. Missing points show as "0" and missing card counts as empty text.
                if (sportId != SportType.SOCCER.sportId) {
                    lnCorner.visibility = if (cornerVisible) View.VISIBLE else View.GONE
                    tvCorner.text = getString(
                        R.string.txt_odd_score_with_dash,
                        extraInfo?.hPoints.default_("0"),
                        extraInfo?.aPoints.default_("0")
                    )

                    lnYellowCard.visibility = if (yellowCardVisible) View.VISIBLE else View.GONE
                    tvYellowCard.text =
                        extraInfo?.homeYellowCard.defaultEmpty() + " - " + extraInfo?.awayYellowCard.defaultEmpty()
                }

                tvHomeName.text = homeTeam
                tvAwayName.text = awayTeam

                // Tennis labels the total as games; every other sport labels it as points.
                tvTitleTotalSetScore.text =
                    if (sportId == SportType.TENNIS.sportId) getString(R.string.txt_odd_total_games) else getString(
                        R.string.txt_odd_total_point
                    )
                tvTotalSetScore.text = totalSetScore

                // The last filtered score is shown separately, the others in front of it
                var secondSetScore = ""
                val firstSetScore: CharSequence = if (!relatedScores.isNullOrEmpty()) {
                    val filteredScores = calculateFilteredScores()
                    buildString {
                        filteredScores.forEachIndexed { index, relatedScore ->
                            val score = "${relatedScore.homeScore}-${relatedScore.awayScore}"
                            if (index == filteredScores.size - 1) {
                                secondSetScore = score
                            } else {
                                append(score)
                                append(" ")
                            }
                        }
                    }.htmlText()
                } else {
                    ""
                }

                // The HT label shows only for soccer with a last score. It uses invisible rather
                // than gone, so it keeps its space.
                tvHT.visibleOrInvisible(
                    SportType.getSportById(event.sportId) == SportType.SOCCER && secondSetScore.isNotEmpty()
                )

                // The set-score row shows when either part has text, and the second score view
                // only when the last score exists.
                tvSetScore.visibleOrGone(firstSetScore.isNotEmpty() || secondSetScore.isNotEmpty())
                tvSetScore.text = firstSetScore

                tvSetSecondScore.visibleOrGone(secondSetScore.isNotEmpty())
                tvSetSecondScore.text = secondSetScore
            }
        }
    }

    private fun showVirtualSportEventInfo(event: EventResponse) {
        // Returns at once for sports without virtual support. Otherwise it builds a title from the
        // translated season and match-day labels followed by the event's values.
        if (!event.sportId.supportVirtualSport()) return
        val season = "vsSport_season_title".translate()
        val matchDay = "vsSport_matchDay_title".translate()
        val titleVirtualSport = "$season${event.season} - $matchDay${event.matchDay}"
        val date = event.eventDate.toString()
        getStrToMD(date)
        getHourMinMarker(date)
        // The match-day title is shown and the time is made invisible rather than gone, so the
        // header keeps its layout.
        mBinding.includeHeaderNormal.tvVSMatchDay.text = titleVirtualSport
        mBinding.includeHeaderNormal.tvVSMatchDay.visibleOrGone(true)
        mBinding.includeHeaderNormal.tvTime.visibility = View.INVISIBLE
    }

    /**
     * Closes the stream panel and unlocks the toolbar. A web stream is stopped by loading an empty
     * URL, and a native stream is paused rather than released so that it can resume.
     */
    private fun handleLiveStreamBack() {
        with(mBinding.includeLiveStream) {
            stickVideoStreaming(false)
            root.visibility = View.GONE
            if (streamingUrl.let { mViewModel.isWebURl(it) }) {
                loadWebFromUrl("")
            } else vvLiveStreaming.pause()
        }
    }

    /**
     * Opens the stream panel with the toolbar locked, then loads the page for a web URL or starts
     * the player on the URL set by the liveStreamingUrlLiveData observer.
     */
    internal fun handleLiveStreamStart() {
        with(mBinding.includeLiveStream) {
            root.visibility = View.VISIBLE
            stickVideoStreaming(true)
            if (streamingUrl.let { mViewModel.isWebURl(it) }) {
                loadWebFromUrl(streamingUrl)
            } else vvLiveStreaming.start()
        }
    }

    /**
     * Stores the event's match id in the view model and shows the bottom bar when the event has a
     * visualization or liveStreaming equals 1. Otherwise the bar is made invisible but keeps its
     * space.
     */
    private fun initVisualization(event: EventResponse) {
        with(event) {
            val hasVisualization = hasVisualization == true
            val isStreamable = liveStreaming == 1
            mViewModel.matchID = brEventId.safeInt()
            mBinding.includeHeaderNormal.llBottom.visibleOrInvisible(
                hasVisualization || isStreamable
            )
        }
    }

    private fun showCompetitionDialog() {
        // Any competitions dialog already shown is removed in the same transaction that shows the
        // new one, so only one is ever attached. Picking an event there reloads this screen's list
        // for that event id.
        val transaction = childFragmentManager.beginTransaction()
        childFragmentManager.findFragmentByTag(CompetitionsFragment::class.java.name)?.also {
            transaction.remove(it)
        }

        CompetitionsFragment(onEventClick = {
            mViewModel.getSelectedEventList(it.orEmpty(), false)
        }, rbTimeEvent).also { competitionsFragment ->
            competitionsFragment.setSEVViewModel(mViewModel)
            competitionsFragment.show(transaction, CompetitionsFragment::class.java.name)
        }
    }

    override fun onDestroyView() {
        // Stops both counters, releases the player and tears down both web views before the view
        // goes. The filter position is reset to 0 so the next view starts at the first filter.
        mRBTimeHeaderNormal.stop()
        rbTimeEvent.stop()
        mBinding.includeLiveStream.vvLiveStreaming.release()
        clearWebView(mBinding.includeVisualization.wvVisualization)
        clearWebView(mBinding.includeLiveStream.webview)
        mViewModel.selectedSevFilterPos = 0
        super.onDestroyView()
    }

    /**
     * After destroy the WebView can no longer be used, so this is called only from onDestroyView.
     */
    private fun clearWebView(inputWebView: WebView) {
        with(inputWebView) {
            webChromeClient = null
            clearHistory()
            clearCache(true)
            removeAllViews()
            destroy()
        }
    }

    /**
     * Back closes the live stream first, then the visualization, and leaves the screen only when
     * neither is showing; each closing path also restores the normal header.
     */
    override fun onBackPressed(): Boolean {
        // Close the live stream or the visualization first, else go back to the previous screen
        when {
            mBinding.includeLiveStream.root.visibility == View.VISIBLE -> {
                handleLiveStreamBack()
                mBinding.includeHeaderNormal.root.visibility = View.VISIBLE
            }

            mBinding.includeVisualization.root.visibility == View.VISIBLE -> {
                mBinding.includeVisualization.root.visibility = View.GONE
                mBinding.includeVisualization.wvVisualization.stopLoading()
                mBinding.includeHeaderNormal.root.visibility = View.VISIBLE
                stickVideoStreaming(false)
            }

            else -> {
                requireActivity().supportFragmentManager.popBackStack()
            }
        }
        return false
    }

    /**
     * Sticky mode uses no-scroll, so the collapsing area stays open and keeps the panel in view.
     * Otherwise it scrolls, exits until collapsed and snaps.
     */
    internal fun stickVideoStreaming(isSticky: Boolean) {
        with(mBinding) {
            val params: AppBarLayout.LayoutParams =
                collapsingToolbar.layoutParams as AppBarLayout.LayoutParams
            params.scrollFlags =
                if (isSticky) AppBarLayout.LayoutParams.SCROLL_FLAG_NO_SCROLL else AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL or AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED or AppBarLayout.LayoutParams.SCROLL_FLAG_SNAP

            collapsingToolbar.layoutParams = params
        }
    }

    /**
     * The settings are applied before every load and allow media to play without a user tap; a
     * plain WebViewClient keeps navigation inside this view.
     */
    private fun loadWebFromUrl(url: String) {
        with(mBinding.includeLiveStream.webview.settings) {
            javaScriptEnabled = true
            useWideViewPort = true
            loadWithOverviewMode = true
            setSupportZoom(true)
            mediaPlaybackRequiresUserGesture = false
        }
        mBinding.includeLiveStream.webview.webViewClient = object : WebViewClient() {}
        mBinding.includeLiveStream.webview.loadUrl(url)
    }

    override fun handleExpiredToken() {
        OddsSdk.callback?.handleExpiredToken(requireContext())
    }

    override fun onStart() {
        super.onStart()
        // The timer is rebuilt on every start because onStop clears it.
        initDeltaTimer()
    }

    override fun onStop() {
        super.onStop()
        // Cancelling and clearing it stops delta requests while the screen is not visible.
        mTimer?.cancel()
        mTimer = null
    }

    companion object {
        /**
         * Argument key read in initViewModel; newInstance does not set it, so it reads false
         * unless a caller adds it.
         */
        private const val IS_VIRTUAL_SPORT = "IS_VIRTUAL_SPORT"
        /**
         * Item animator durations for the filter strip, in milliseconds.
         */
        private const val ITEM_ANIMATOR_MOVE_DURATION = 1000L
        private const val ITEM_ANIMATOR_CHANGE_DURATION = 2000L

        private const val FADE_IN_OUT_DURATION = 200L
        private const val DELAY_TIME_TO_NAVIGATE_LOGIN = 300L

        /**
         * Stores the model under "extra_1", the key that onCreate requires.
         */
        fun newInstance(model: SevEventInfoModel): SevActivity {
            return SevActivity().apply { arguments = bundleOf("extra_1" to model) }
        }
    }
}
