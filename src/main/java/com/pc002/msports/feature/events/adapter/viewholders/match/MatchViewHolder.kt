/*
 * Binds one match row of an event list: team names and logos, scores, red cards, status icons, a
 * live match clock and a horizontal list of odds groups. A full bind makes a new odds adapter and,
 * outside newbie mode, swaps in a fresh scroll listener; for soccer it also rebuilds the half/full
 * time tabs. A payload bind refreshes only the fields whose change keys arrive. The shared
 * MatchAdapter.selectedSportType decides which score lines show and how many odds groups are
 * submitted. Row, star, odd and tab actions go out through the constructor callbacks, and
 * stopTimer halts the clock that setTimer starts.
 */
package com.pc002.msports.feature.events.adapter.viewholders.match

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.Chronometer
import android.widget.ImageView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.target.ViewTarget
import com.google.android.material.tabs.TabLayout
import com.pc002.msports.R
import com.pc002.msports.core.adapter.BaseBindingViewHolder
import com.pc002.msports.core.util.ext.safeInt
import com.pc002.msports.core.util.ext.setSingleClickListener
import com.pc002.msports.core.util.ext.visibleOrGone
import com.pc002.msports.data.remote.model.SevBundle
import com.pc002.msports.data.remote.model.SportType
import com.pc002.msports.databinding.ItemEventListMatchBinding
import com.pc002.msports.ext.getColorInTheme
import com.pc002.msports.ext.defaultEmpty
import com.pc002.msports.ext.defaultZero
import com.pc002.msports.feature.event_list.ui_model.IEventOddsGroup
import com.pc002.msports.feature.events.adapter.MatchAdapter
import com.pc002.msports.feature.events.adapter.OddsGroupAdapter
import com.pc002.msports.feature.events.uimodel.EventMatch
import com.pc002.msports.feature.events.uimodel.EventType
import com.pc002.msports.feature.events.uimodel.Odds
import com.pc002.msports.feature.rbTime.RBTime
import com.pc002.msports.feature.rbTime.getRBTimeCounter
import com.pc002.msports.view.FixedLinearLayoutManager
import com.pc002.msports.core.util.ext.setDrawableStart

/**
 * With isNewbie set, the row gets only the first odds group and no snap helper, tabs or scroll
 * listener, and the flag is passed inverted to FixedLinearLayoutManager.
 */
class MatchViewHolder(
    val mBinding: ItemEventListMatchBinding,
    private val rbTimer: RBTime,
    private val sharedPool: RecyclerView.RecycledViewPool,
    val onMatchClick: (EventMatch) -> Unit,
    private val onOddClick: (EventMatch, Odds, View, Int, List<IEventOddsGroup>) -> Unit,
    val onFavoriteClick: (EventMatch) -> Unit,
    val onEventTypeChange: (EventMatch, EventType, Int) -> Unit,
    private val isNewbie: Boolean = false
) : BaseBindingViewHolder<EventMatch, ItemEventListMatchBinding>(mBinding) {
    /**
     * Listeners are attached once per holder and read the current item at click time, so they
     * follow whatever match is bound; a click before any bind is ignored.
     */
    init {
        with(mBinding) {
            root.setSingleClickListener {
                item?.let { onMatchClick(it) }
            }
            imvFavorite.setSingleClickListener {
                item?.let { onFavoriteClick(it) }
            }
        }
    }

    /**
     * Replaced on every full bind; the odd-click lambda reads it when the click happens, so it
     * reports the list of the adapter currently attached.
     */
    var adapter: OddsGroupAdapter? = null
    /**
     * Holds the last listener added so the next full bind can remove it first, keeping a single
     * scroll listener per recycled row.
     */
    private var oddsScrollListener: RecyclerView.OnScrollListener? = null
    /**
     * These three values are taken from the inflated layout once, before any bind, so setTimer can
     * restore the non-live look after this holder showed a live clock.
     */
    private val defaultTimeTextColors = mBinding.tvTime.textColors
    private val defaultTimeDrawables = mBinding.tvTime.compoundDrawablesRelative
    private val defaultTimeDrawablePadding = mBinding.tvTime.compoundDrawablePadding
    override fun ItemEventListMatchBinding.onBind(item: EventMatch, position: Int) {
        val binding = this
        with(binding) {
            // A null extraInfo counts as no corner.
            val hasCorner = item.extraInfo?.hasCorner ?: false
            ivHasCorner.visibility = if (hasCorner) View.VISIBLE else View.GONE
            imvHasVisualization.visibility =
                if (item.hasVisualization) View.VISIBLE else View.GONE
            imvLive.visibility = if (item.hasLiveStream) View.VISIBLE else View.GONE
            imvFavorite.setImageResource(if (item.isFavorite) R.drawable.odd_ic_selected_star else R.drawable.odd_ic_unselected_star)
            // The count is shown unclamped here, so 150 reads "+150"; the payload path clamps it
            // to 0..99.
            tvTotalMarketLine.text = "+${item.totalMarketLineCount}"
            tvHomeName.text = item.homeName
            tvAwayName.text = item.awayName
            tvHomeScore.text = item.homeScore
            tvAwayScore.text = item.awayScore
            // A red card label is hidden only when its text is exactly "0".
            tvHomeRedCard.visibleOrGone(item.homeRedCard != "0")
            tvAwayRedCard.visibleOrGone(item.awayRedCard != "0")
            tvHomeRedCard.text = item.homeRedCard
            tvAwayRedCard.text = item.awayRedCard
            // Soccer, tennis, badminton, ping pong and volleyball show both score lines;
            // basketball and baseball only the last score; any other sport neither.
            when (MatchAdapter.selectedSportType) {
                SportType.BADMINTON, SportType.TENNIS, SportType.PING_PONG, SportType.SOCCER, SportType.VOLLEYBALL -> {
                    tvLastScore.visibility = View.VISIBLE
                    tvSumScore.visibility = View.VISIBLE
                }
                SportType.BASKETBALL, SportType.BASEBALL -> {
                    tvLastScore.visibility = View.VISIBLE
                    tvSumScore.visibility = View.GONE
                }
                else -> {
                    tvLastScore.visibility = View.GONE
                    tvSumScore.visibility = View.GONE
                }
            }
            rvOddsGroup.layoutManager = FixedLinearLayoutManager(context, RecyclerView.HORIZONTAL, false, !isNewbie)

            // For soccer with firstScoreSet "1-0" this gives the half-time label, a space and
            // "1-0"; a blank value gets no label.
            val lastScore =
                if (MatchAdapter.selectedSportType == SportType.SOCCER && item.firstScoreSet.trim().isNotEmpty()) context.getString(R.string.txt_odd_ht_no_translate) + " " + item.firstScoreSet
                else item.firstScoreSet
            tvLastScore.text = lastScore

            // For tennis with sumScore "15" this is " <total games label> 15"; sports without a
            // label get two spaces before the score.
            val sumScore = SpannableStringBuilder(
                " ${getScoreLabel(MatchAdapter.selectedSportType)} ${item.sumScore}"
            )
            ivCornerRight.visibility = if (item.showFlag && MatchAdapter.selectedSportType == SportType.SOCCER) View.VISIBLE else View.GONE
            tvSumScore.text = sumScore

            // The score row hides only when both score strings are empty.
            val hasScore = item.sumScore.isNotEmpty() || item.firstScoreSet.isNotEmpty()
            clScoreRow.visibleOrGone(hasScore)

            // The lambda captures this bind's item and position, which stay correct because a new
            // adapter is created on each full bind.
            adapter = OddsGroupAdapter(isNewbie = isNewbie, onOddClick = { odd, view ->
                onOddClick.invoke(item, odd, view, position, adapter?.currentList.defaultEmpty())
            })
            mBinding.rvOddsGroup.adapter = adapter
            if (MatchAdapter.selectedSportType == SportType.SOCCER && !isNewbie) {
                // PagerSnapHelper throws IllegalStateException when the RecyclerView already has
                // an on-fling listener, hence the null check.
                if (rvOddsGroup.onFlingListener == null) PagerSnapHelper().attachToRecyclerView(rvOddsGroup) // a rebound row has one already
                tabIndicator.tabMode = TabLayout.MODE_FIXED
                tabIndicator.clearOnTabSelectedListeners() // a rebound row keeps its two tabs and one listener
                tabIndicator.removeAllTabs()
                // The listener is added after both tabs, so the automatic selection of the first
                // added tab never reaches onEventTypeChange.
                tabIndicator.addTab(tabIndicator.newTab())
                tabIndicator.addTab(tabIndicator.newTab())
                tabIndicator.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                    override fun onTabSelected(tab: TabLayout.Tab?) {
                        // Tab 0 means half time and tab 1 full time; the callback fires only when
                        // the chosen type differs from the item's current one.
                        if (item.eventType.name != (if (tab?.position == 0) EventType.HALF_TIME.name else EventType.FULL_TIME.name)) {
                            onEventTypeChange.invoke(
                                item, when (tab?.position) {
                                    0 -> EventType.HALF_TIME
                                    1 -> EventType.FULL_TIME
                                    else -> EventType.HALF_TIME
                                }, position
                            )
                        }
                        // Only the full-time tab gets an item animator; on half time the odds list
                        // updates without animation.
                        rvOddsGroup.itemAnimator = if ((if (tab?.position == 0) EventType.HALF_TIME.name else EventType.FULL_TIME.name) == EventType.FULL_TIME.name) DefaultItemAnimator() else null
                    }

                    override fun onTabUnselected(tab: TabLayout.Tab?) = Unit

                    override fun onTabReselected(tab: TabLayout.Tab?) = Unit
                })
            }
            if (!isNewbie) {
                // Without removal each rebind of a recycled row would stack another listener on
                // the same RecyclerView.
                oddsScrollListener?.let { rvOddsGroup.removeOnScrollListener(it) }
                rvOddsGroup.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                        super.onScrolled(recyclerView, dx, dy)
                        // findFirstCompletelyVisibleItemPosition gives -1 when no group is fully
                        // visible, so the view is shown then too and hidden only while group 0 is
                        // fully in view.
                        gravity.isVisible =
                            (rvOddsGroup.layoutManager as? LinearLayoutManager)?.findFirstCompletelyVisibleItemPosition() != 0
                    }
                }.also { oddsScrollListener = it })
            }
            // Inner odds lists of all rows draw their item views from one pool.
            rvOddsGroup.setRecycledViewPool(sharedPool)
            // Soccer outside newbie mode shows all groups; every other case shows just the first.
            adapter?.submitList(if (MatchAdapter.selectedSportType == SportType.SOCCER && !isNewbie) item.eventOddGroups else item.eventOddGroups.take(1))
            // The shown page follows the item's event type position, so the half or full time odds
            // are in view after binding.
            rvOddsGroup.scrollToPosition(item.eventType.position)
            setTimer(tvTime, item.eventTime, item.sevBundle)
            setTeamLogo(item)
        }
    }

    /**
     * The score-line visibility is reset on every payload bind because the selected sport is
     * shared and may change between binds.
     */
    override fun onBind(item: EventMatch, position: Int, payloads: List<Any>) {
        with(viewBinding) {
            // An empty payload list means a full rebind through super. Otherwise only the fields
            // named in the payloads are refreshed.
            if (payloads.isNotEmpty()) {
                // Every payload in the batch holds a list of change keys for a partial rebind
                val changeKeys = payloads.flatMap { it as List<*> }
                when (MatchAdapter.selectedSportType) {
                    SportType.BADMINTON, SportType.TENNIS, SportType.PING_PONG, SportType.SOCCER, SportType.VOLLEYBALL -> {
                        tvLastScore.visibility = View.VISIBLE
                        tvSumScore.visibility = View.VISIBLE
                    }
                    SportType.BASKETBALL, SportType.BASEBALL -> {
                        tvLastScore.visibility = View.VISIBLE
                        tvSumScore.visibility = View.GONE
                    }
                    else -> {
                        tvLastScore.visibility = View.GONE
                        tvSumScore.visibility = View.GONE
                    }
                }
                // Each key maps to the views it refreshes; keys not listed leave the row as it is.
                if (changeKeys.contains("MATCH_TIMER_CHANGE")) {
                    setTimer(tvTime, item.eventTime, item.sevBundle)
                }

                if (changeKeys.contains("MATCH_HOME_SCORE_CHANGE")) {
                    tvHomeScore.text = item.homeScore
                }
                if (changeKeys.contains("MATCH_AWAY_SCORE_CHANGE")) {
                    tvAwayScore.text = item.awayScore
                }

                if (changeKeys.contains("MATCH_LIVE_STEAMING_CHANGE")) {
                    imvLive.visibility =
                        if (item.hasLiveStream) View.VISIBLE else View.GONE
                }
                if (changeKeys.contains("MATCH_VISUALIZATION_CHANGE")) {
                    imvHasVisualization.visibility =
                        if (item.hasVisualization) View.VISIBLE else View.GONE
                }
                if (changeKeys.contains("MATCH_CORNER_CHANGE")) {
                    ivHasCorner.visibility =
                        if (item.extraInfo?.hasCorner ?: false) View.VISIBLE else View.GONE
                }
                // Clamped into 0..99: 150 shows "+99" and -3 shows "+0".
                if (changeKeys.contains("MATCH_TOTAL_ODDS_NUMBER_CHANGE")) {
                    tvTotalMarketLine.text = "+${item.totalMarketLineCount.coerceIn(0, 99)}"
                }

                // Unlike the full bind, the last score text here is wrapped in a black foreground
                // span covering its whole length.
                if (changeKeys.contains("MATCH_LAST_SCORE_CHANGE")) {
                    val hasScore = item.sumScore.isNotEmpty() || item.firstScoreSet.isNotEmpty()
                    clScoreRow.visibleOrGone(hasScore)
                    val lastScore =
                        SpannableStringBuilder(
                            if (MatchAdapter.selectedSportType == SportType.SOCCER && item.firstScoreSet.trim().isNotEmpty()) context.getString(R.string.txt_odd_ht_no_translate) + " " + item.firstScoreSet
                            else item.firstScoreSet
                        )
                    lastScore.setSpan(
                        ForegroundColorSpan(Color.BLACK),
                        0,
                        lastScore.length,
                        Spanned.SPAN_EXCLUSIVE_INCLUSIVE
                    )
                    tvLastScore.text = lastScore
                }
                // Mirrors the full bind's sum-score label, corner flag and score-row visibility.
                if (changeKeys.contains("MATCH_SUM_SCORE_CHANGE")) {
                    val hasScore = item.sumScore.isNotEmpty() || item.firstScoreSet.isNotEmpty()
                    clScoreRow.visibleOrGone(hasScore)
                    val sumScore = SpannableStringBuilder(
                        " ${getScoreLabel(MatchAdapter.selectedSportType)} ${item.sumScore}"
                    )
                    ivCornerRight.visibility = if (item.showFlag && MatchAdapter.selectedSportType == SportType.SOCCER) View.VISIBLE else View.GONE
                    tvSumScore.text = sumScore
                }

                if (changeKeys.contains("MATCH_ODDS_GROUP_CHANGE")) {
                    // Soccer outside newbie mode shows all groups and everything else only the
                    // first, matching the full bind.
                    adapter?.submitList(if (MatchAdapter.selectedSportType == SportType.SOCCER && !isNewbie) item.eventOddGroups else item.eventOddGroups.take(1))
                }
                // Logos are reloaded on every payload bind, whichever keys arrived.
                setTeamLogo(item)

            } else {
                super.onBind(item, position, payloads)
            }
        }
    }

    /**
     * Tennis counts games, ping pong, badminton and volleyball count points; other sports get an
     * empty label.
     */
    private fun getScoreLabel(sportType: SportType) = when (sportType) {
        SportType.TENNIS -> context.getString(R.string.txt_odd_total_games)
        SportType.PING_PONG, SportType.BADMINTON, SportType.VOLLEYBALL -> context.getString(R.string.txt_odd_total_point)
        else -> ""
    }

    /**
     * Builds a counter from the match bundle and event time, then drives the chronometer text from
     * it on every tick.
     */
    private fun setTimer(
        chronometer: Chronometer,
        eventTime: String,
        sevBundle: SevBundle?
    ) {
        // With bestOfN 5 the last argument is the best-of string resource formatted with "5"; zero
        // or less passes an empty string.
        val rbTimeCounter = getRBTimeCounter(
            sevBundle?.sportId.safeInt(),
            sevBundle?.rbTime,
            sevBundle?.rbTimeStatus,
            eventTime,
            "MM/dd HH:mm",
            true,
            sevBundle?.market.safeInt(),
            if (sevBundle?.bestOfN.defaultZero() > 0) chronometer.context.getString(R.string.txt_odd_tennis_ping_pong_bo, sevBundle?.bestOfN.toString()) else String().defaultEmpty()
        )
        // Setting the listener replaces any earlier one on this chronometer, so only the counter
        // from the latest bind writes the text.
        chronometer.setOnChronometerTickListener {
            chronometer.text = rbTimeCounter.makeCount()
        }
        chronometer.start()
        // The live text color, green dot and padding are applied only when the counter has a
        // non-empty rbTime (an empty one shows the start time, as makeCount does).
        rbTimeCounter.rbTime?.takeIf { it.isNotEmpty() }?.run {
            // The live look is a themed text color and a green dot at the start with an _8sdp gap.
            mBinding.tvTime.setTextColor(chronometer.context.getColorInTheme(R.attr.oddColorText17))
            mBinding.tvTime.setDrawableStart(R.drawable.ic_green_dot)
            mBinding.tvTime.compoundDrawablePadding =
                chronometer.context.resources.getDimensionPixelOffset(R.dimen._8sdp)
        } ?: run {
            // Restoring the values saved at construction undoes the live styling when a recycled
            // holder gets a match without a running time.
            mBinding.tvTime.setTextColor(defaultTimeTextColors)
            mBinding.tvTime.setCompoundDrawablesRelative(
                defaultTimeDrawables[0], defaultTimeDrawables[1], defaultTimeDrawables[2], defaultTimeDrawables[3]
            )
            mBinding.tvTime.compoundDrawablePadding = defaultTimeDrawablePadding
        }
    }

    /**
     * Each logo shows its bundled team drawable while loading and again on error, and disk caching
     * keeps only the decoded resource; the returned target is the away logo's.
     */
    private fun setTeamLogo(item: EventMatch): ViewTarget<ImageView, Drawable> = with(mBinding) {
        Glide.with(context).load(item.homeTeamLogoUrl)
            .thumbnail(Glide.with(context).load(R.drawable.ic_home_team_2))
            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
            .error(R.drawable.ic_home_team_2)
            .into(ivHomeTeam)
        Glide.with(context).load(item.awayTeamLogoUrl)
            .thumbnail(Glide.with(context).load(R.drawable.ic_away_team_2))
            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
            .error(R.drawable.ic_away_team_2)
            .into(ivAwayTeam)
    }

    /**
     * Stops the ticking; the tick listener and counter stay attached until the next setTimer call
     * replaces them.
     */
    fun stopTimer() {
        mBinding.tvTime.stop()
    }
}
