/*
 * Shows the player's bet records for one game platform and one date range, with totals, a paged
 * list and filter panels. Filter clicks (platform, date preset, custom range, wallet) update the
 * shared start and end calendars or the selected platform, then call requestGetHistoryListRx,
 * which hands a configured GetKZSdkBetHistoriesApi to the presenter. The presenter answers through
 * getKZSdkBetHistoriesApiResponse or getKZSdkBetHistoriesApiThrowable, which fill
 * historyListItemList, the summary texts and the record adapter. Scrolling near the end of the
 * list asks for the next page of 20, and later pages are merged into the loaded list without
 * repeating a bet number. The adapter must be created and a platform chosen in onViewCreated
 * before the first request goes out.
 */
package com.obraro.ui.bet_record

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.kopirealm.peasyrecyclerview.PeasyContentViewHolder
import com.kopirealm.peasyrecyclerview.PeasyFooterViewHolder
import com.kopirealm.peasyrecyclerview.PeasyRecyclerView
import com.kopirealm.peasyrecyclerview.PeasyViewHolder
import com.obraro.KZApplication
import com.obraro.asynchttpclient.kzsdk.GetKZSdkBetHistoriesApi
import com.obraro.baseclass.AbsFragment
import com.obraro.obraro.R
import com.obraro.obraro.databinding.FragmentBetHistoryRecordBinding
import com.obraro.obraro.databinding.ViewholderBetHistoryListItemBinding
import com.obraro.obraro.databinding.ViewholderGamePlatformListItemBinding
import com.obraro.obraro.databinding.ViewholderLoadMoreFooterBinding
import com.obraro.`object`.BetHistoriesInfo
import com.obraro.`object`.HistoryFilter
import com.obraro.`object`.ImageLoaderOptions
import com.obraro.`object`.TrxBetHistories
import com.obraro.`object`.game.KZGamePlatform
import com.obraro.`object`.game.KZGameUtil
import com.obraro.ui.custom_date_picker.DatePicker
import com.obraro.ui.custom_date_picker.NewDatePicker
import com.obraro.ui.custom_date_picker.TimePicker
import com.obraro.util.Util
import com.obraro.util.isB54Flavor
import com.renvara.entity.CurrencyBalance
import com.nostra13.universalimageloader.core.ImageLoader
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import timber.log.Timber

/**
 * Acts as the view for BetHistoryRecordPresenter and as the listener for the start date picker,
 * the end date picker and the start time picker; the end time picker gets its own anonymous
 * listener in setupStartEndDates.
 */
class BetHistoryRecordFragment : AbsFragment<BetHistoryRecordPresenter>(), BetHistoryRecordContract.View,
    DatePicker.OnDateSelectedListener, NewDatePicker.OnDateSelectedListener, TimePicker.OnTimeSelectedListener {

    private lateinit var binding: FragmentBetHistoryRecordBinding
    /**
     * Created in onViewCreated before the first request, because both response callbacks write
     * into it.
     */
    private lateinit var betHistoryRecordAdapter: BetHistoryRecordAdapter

    /**
     * Number of months added to today when setupStartEndDates computes minDateCalendar; with 0
     * that bound is today.
     */
    private var mMonthRange = 0

    /**
     * Lower bound of the queried range, passed as is to the API; presets and pickers change it in
     * place instead of replacing it.
     */
    private val startDateCalendar: Calendar = Calendar.getInstance()
    /**
     * Upper bound of the queried range; presets set it to 23:59:59 of its day so that the whole
     * last day is included.
     */
    private val endDateCalendar: Calendar = Calendar.getInstance()
    /**
     * Last preset applied from the date-type grid; CUSTOMIZE is never stored here because that
     * item only opens the custom range panel.
     */
    private var selectedDate: HistoryFilter.DateType = HistoryFilter.DateType.TODAY
    /**
     * Platforms in display order; a grid position in BetHistoryGamePlatformAdapter is used as an
     * index into this list.
     */
    private var gamePlatformArrayList = ArrayList<KZGamePlatform>()
    private var selectedGamePlatform: KZGamePlatform? = null

    /**
     * Every record loaded so far for the current filter; the first page replaces it and later
     * pages are appended to it.
     */
    private var historyListItemList = ArrayList<TrxBetHistories>()

    /**
     * Two-decimal format used by the record rows; the response handler builds its own local copy
     * with the same pattern.
     */
    var decimalFormat = DecimalFormat("0.00")

    /**
     * Page size sent with each request and the step by which offset moves.
     */
    private val pagingRequest = 20
    /**
     * 1-based index of the first record of the last page requested: 1, then 21, 41 and so on as
     * pages are added.
     */
    private var offset = 1

    /**
     * Gives the text shown for each bound, for example 00:00:00 of the start day; the time-only
     * format below fills the time labels.
     */
    private val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
    private val timeFormat = SimpleDateFormat("HH:mm:ss")
    /**
     * Set only in setupStartEndDates and not read anywhere in this class.
     */
    private val minDateCalendar = Calendar.getInstance()
    private val maxDateCalendar = Calendar.getInstance()

    private val dateTypeLastIndexOfMyView = -1

    /**
     * Start date picker callback. Subtracting 1 turns the picker's month into Calendar's
     * zero-based month; the three-argument set keeps the hour, minute and second already stored.
     */
    override fun onDateSelected(year: Int, month: Int, day: Int) {
        startDateCalendar[year, month - 1] = day
        updateStartDateToggle()
    }

    /**
     * End date picker callback, with the same month conversion; only the date fields of the end
     * bound change.
     */
    override fun onNewDateSelected(year: Int, month: Int, day: Int) {
        endDateCalendar[year, month - 1] = day
        updateEndDateToggle()
    }

    override fun onTimeSelected(hours: Int, minutes: Int, seconds: Int) {
        // The start time picker reports here, and the end picker has its own listener. The
        // expanded state of the start container decides which bound gets the time, and the end
        // bound gets it otherwise. Only the time fields change.
        if (binding.customStartDatePickerContainer.isExpanded) {
            startDateCalendar[startDateCalendar.get(Calendar.YEAR), startDateCalendar.get(Calendar.MONTH), startDateCalendar.get(
                Calendar.DATE), hours, minutes] = seconds
            updateStartDateToggle()
        } else {
            endDateCalendar[endDateCalendar.get(Calendar.YEAR), endDateCalendar.get(Calendar.MONTH), endDateCalendar.get(
                Calendar.DATE), hours, minutes] = seconds
            updateEndDateToggle()
        }
    }

    /**
     * Inflates the binding that every other method uses and registers the progress bar that
     * onLoading and onFinishLoading control.
     */
    override fun findViewById(inflater: LayoutInflater, container: ViewGroup): View {
        binding = FragmentBetHistoryRecordBinding.inflate(inflater, container, false)
        setLoadingView(binding.progressBarContainer.progressBar)
        return binding.root
    }

    /**
     * Setup order matters: panels and calendars are built first, the record adapter and
     * selectedGamePlatform must exist before the first request, and the first request uses today's
     * full-day range from initCalendar.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        //Init new UI
        initNewUi()

        initRecyclerView()
        initCalendar()

        // Filters the platform containers again, separately from initRecyclerView; both lists must
        // come out in the same order so that grid positions match this list.
        val gamePlatformContainerList = loadGamePlatformContainerList()
        this.gamePlatformArrayList = KZGameUtil.filterGamePlatformContainer(gamePlatformContainerList, requireContext())

        initDateTypeContainer()

        multiThemeSupport()

        betHistoryRecordAdapter = BetHistoryRecordAdapter(context, binding.betHistoryRecordRecyclerView, ArrayList())
        // Defaults to the first platform, which requires the filtered list to hold at least one
        // entry; an empty list throws here.
        selectedGamePlatform = gamePlatformArrayList[0]
        setupListeners()

        // First load: page 1 for today and the first platform.
        selectedGamePlatform?.gpid?.let { requestGetHistoryListRx(it, true) }
    }

    var previousView: TextView? = null
    var previousContainer: View? = null

    /**
     * Shows or hides a filter panel depending on its current visibility. Hiding slides the panel
     * up by its own height while fading it out, then sets it and the shade view to GONE when the
     * animation ends. Showing makes both visible as the animation starts and animates back to
     * translation 0 and full opacity. Each call replaces the listener on the view's animator, so
     * only the latest direction applies its start and end actions.
     */
    private fun containerAnimation(view: View) {
        if (view.visibility == View.VISIBLE) {
            view.animate()
                .translationY((0 - view.height).toFloat())
                .alpha(0.0f)
                .setDuration(300)
                .setListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationStart(animation: Animator) {
                        super.onAnimationStart(animation)
                        // While a panel closes, the top bar drops its background, and it takes the
                        // themed main background again when a panel opens.
                        binding.topSelectionContainer.setBackgroundResource(0)
                    }

                    override fun onAnimationEnd(animation: Animator) {
                        super.onAnimationEnd(animation)
                        // Visibility is switched only after the slide ends, so a second click
                        // during the slide still sees VISIBLE and runs the hide branch again.
                        view.visibility = View.GONE
                        binding.shadyView.visibility = View.GONE
                    }
                })
        } else {
            view.animate()
                .translationY(0f)
                .alpha(1.0f)
                .setDuration(300)
                .setListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationStart(animation: Animator) {
                        super.onAnimationStart(animation)
                        binding.topSelectionContainer.setBackgroundResource(Util.getResIdFromAttributesV2(context, R.attr.common_bg_main))
                        view.visibility = View.VISIBLE
                        binding.shadyView.visibility = View.VISIBLE
                    }

                    override fun onAnimationEnd(animation: Animator) {
                        super.onAnimationEnd(animation)
                    }
                })
        }
    }

    /**
     * Turns the arrow drawables of the filter labels by animating their level between 0 and 10000,
     * the full range of a Drawable level. It must run before the container's visibility changes,
     * because the direction comes from that visibility. previousView and previousContainer
     * remember which label's arrow is turned, so that opening another panel turns the old arrow
     * back.
     */
    private fun arrowAnimation(view: TextView, container: View) {
        // When another label is clicked, the arrow of the label that was open is turned back, with
        // the direction based on whether its panel is still visible at this point.
        if (previousView != view) {
            previousView?.compoundDrawables?.forEach { drawable ->
                if (drawable != null) {
                    if (previousContainer?.visibility == View.VISIBLE) {
                        ObjectAnimator.ofInt(drawable, "level", 10000, 0).start()
                    } else {
                        ObjectAnimator.ofInt(drawable, "level", 0, 10000).start()
                    }
                }
            }
        }

        view.compoundDrawables.forEach { drawable ->
            if (drawable != null) {
                // A visible panel is about to close, so the arrow goes back to level 0 and no
                // label is remembered. Otherwise the panel is about to open, and this label
                // becomes the one to turn back later.
                if (container.visibility == View.VISIBLE) {
                    ObjectAnimator.ofInt(drawable, "level", 10000, 0).start()
                    previousView = null
                    previousContainer = null
                } else {
                    ObjectAnimator.ofInt(drawable, "level", 0, 10000).start()
                    previousView = view
                    previousContainer = container
                }
            }
        }
    }


    /**
     * Wires the header labels and the custom range fields. The three labels each open their own
     * panel and force the other two panels to GONE without animation, so only one panel is open at
     * a time.
     */
    private fun initNewUi() {
        binding.startDateContainer.setOnClickListener {
            // Refreshes the start texts before collapsing, so that the label shows whatever the
            // pickers wrote into startDateCalendar while the panel was open.
            if (binding.customStartDatePickerContainer.isExpanded) {
                updateStartDateToggle()
            }
            binding.customStartDatePickerContainer.toggle()
        }

        binding.endDateContainer.setOnClickListener {
            if (binding.customEndDatePickerContainer.isExpanded) {
                updateEndDateToggle()
            }
            binding.customEndDatePickerContainer.toggle()
        }

        binding.selectAll.setOnClickListener {
            // arrowAnimation is called before the other panels are hidden so that it still sees
            // the previous panel as visible and turns its arrow back.
            arrowAnimation(binding.selectAll, binding.recordSelectionGamePlatform)
            binding.recordSelectionWallet.visibility = View.GONE
            binding.collapsingToolbarLayout.visibility = View.GONE
            containerAnimation(binding.recordSelectionGamePlatform)
        }

        binding.selectWallet.setOnClickListener {
            arrowAnimation(binding.selectWallet, binding.recordSelectionWallet)
            binding.recordSelectionGamePlatform.visibility = View.GONE
            binding.collapsingToolbarLayout.visibility = View.GONE
            containerAnimation(binding.recordSelectionWallet)
        }
        // The wallet filter is offered only when the application allows switching currency.
        binding.selectWallet.visibility = if(KZApplication.isAllowSwitchCurrency()) View.VISIBLE else View.GONE

        binding.selectCustomize.setOnClickListener {
            arrowAnimation(binding.selectCustomize, binding.collapsingToolbarLayout)
            binding.recordSelectionWallet.visibility = View.GONE
            binding.recordSelectionGamePlatform.visibility = View.GONE
            containerAnimation(binding.collapsingToolbarLayout)
        }
    }

    /**
     * Picks the empty-result image through a theme attribute, so that it follows the active theme.
     */
    private fun multiThemeSupport() {
        binding.noDataImg.setImageResource(
            Util.getResIdFromAttributesV2(
                context, R.attr.drawable_img_empty_bet_record
            )
        )
    }

    /**
     * Builds the four-column date-preset grid. Its click handler changes the calendars, updates
     * the customize label and starts requests.
     */
    private fun initDateTypeContainer() {
        BetHistoryDateTypeAdapter(
            context,
            binding.dateTypeContainer,
            HistoryFilter.getHistoryFilterDates(2)
        )
    }

    /**
     * Prepares the custom range panel when CUSTOMIZE is tapped. The range collapses to the current
     * start day, from 00:00:00 to 23:59:59 of that day, before the user edits it. The picker
     * listeners are attached here, so they report only after CUSTOMIZE has been chosen once. The
     * end time picker gets a separate listener that always writes to the end bound.
     */
    private fun setupStartEndDates() {

        val minDateDate = Calendar.getInstance()
        minDateDate.add(Calendar.MONTH, mMonthRange)
        minDateCalendar[minDateDate[Calendar.YEAR], minDateDate[Calendar.MONTH]] = minDateDate[Calendar.DATE]
        // maxDateCalendar takes the start bound's date as it stands before the lines below change
        // the start bound.
        maxDateCalendar[startDateCalendar[Calendar.YEAR], startDateCalendar[Calendar.MONTH]] = startDateCalendar[
            Calendar.DATE]
        startDateCalendar[startDateCalendar[Calendar.YEAR], startDateCalendar[Calendar.MONTH], startDateCalendar.get(
            Calendar.DATE), 0, 0] = 0
        // The end bound takes the start bound's date, not its own, which makes any earlier
        // multi-day preset a single day.
        endDateCalendar[startDateCalendar[Calendar.YEAR], startDateCalendar[Calendar.MONTH], startDateCalendar.get(
            Calendar.DATE), 23, 59] = 59
        updateDateToggle()
        binding.customDatePicker.setOnDateSelectedListener(this)
        binding.customEndDatePicker.setOnDateSelectedListener(this)
        binding.startEndDateContainer.setVisibility(View.VISIBLE)
        binding.betHistoryBtnContainer.setVisibility(View.VISIBLE)
        binding.startDateTimePicker.setOnTimeSelectedListener(this)
        binding.customEndTimePicker.setOnTimeSelectedListener(object : TimePicker.OnTimeSelectedListener {
            override fun onTimeSelected(hours: Int, minutes: Int, seconds: Int) {
                endDateCalendar[endDateCalendar.get(Calendar.YEAR), endDateCalendar.get(Calendar.MONTH), endDateCalendar.get(
                    Calendar.DATE), hours, minutes] = seconds
                updateEndDateToggle()
            }
        })
    }

    fun resetButton() {
        if (dateTypeLastIndexOfMyView != -1) binding.dateTypeContainer.getChildAt(dateTypeLastIndexOfMyView).isSelected = false
    }

    /**
     * The search button applies the custom range: it relabels the header as customize and requests
     * page 1 with the current calendars for the selected platform. Cancel only toggles the custom
     * panel, so any edited calendars stay as they are for the next request.
     */
    private fun setupListeners() {
        binding.betHistorySearchBtn.setOnClickListener {
            binding.selectCustomize.text = getString(HistoryFilter.DateType.CUSTOMIZE.resId)
            this@BetHistoryRecordFragment.selectedGamePlatform?.let { requestGetHistoryListRx(it.gpid, true) }
        }

        binding.betHistoryCancelBtn.setOnClickListener {
            containerAnimation(binding.collapsingToolbarLayout)
        }
    }

    /**
     * Formatted on every read, so the labels always show the current calendar contents.
     */
    private val startDate: String
        get() = dateFormat.format(startDateCalendar.time)


    private val endDate: String
        get() = dateFormat.format(endDateCalendar.time)

    private val startTime: String
        get() = timeFormat.format(startDateCalendar.time)


    private val endTime: String
        get() = timeFormat.format(endDateCalendar.time)

    /**
     * Maps each platform to its display name with the order kept, which keeps positions aligned
     * with gamePlatformArrayList.
     */
    private fun displayGamePlatformArrayList(gamePlatformArrayList: ArrayList<KZGamePlatform>): ArrayList<String> {
        val gamePlatformDisplayList = ArrayList<String>()
        for (gamePlatform in gamePlatformArrayList) {
            gamePlatformDisplayList.add(gamePlatform.displayName)
        }
        return gamePlatformDisplayList
    }

    private fun initRecyclerView() {
        // The platform grid gets names only; a click maps its position back to
        // gamePlatformArrayList.
        BetHistoryGamePlatformAdapter(context, binding.recordSelectionGamePlatformList, displayGamePlatformArrayList(gamePlatformArrayList = KZGameUtil.filterGamePlatformContainer(loadGamePlatformContainerList(), requireContext())))

        // The wallet grid lists the balances from the application's main page info.
        BetHistoryWalletAdapter(context, binding.recordSelectionWalletList, KZApplication.getMainPageInfo().currencyBalanceList)
    }

    /**
     * Starts with today's full day: 00:00:00 to 23:59:59. The end time picker is preset to
     * 23:59:59 to match.
     */
    private fun initCalendar() {
        val today = Calendar.getInstance()
        startDateCalendar[today[Calendar.YEAR], today[Calendar.MONTH], today[Calendar.DATE], 0, 0] = 0
        endDateCalendar[today[Calendar.YEAR], today[Calendar.MONTH], today[Calendar.DATE], 23, 59] = 59
        updateDateToggle()
        binding.customEndTimePicker.setTime(23, 59, 59)

    }

    /**
     * Turns a preset into start and end bounds from today's date. Calendar.getInstance is lenient,
     * so day or month arithmetic that goes below 1 or below 0 rolls into the previous month or
     * year. For example, on the 3rd, today minus 6 gives day -3, which becomes a date in the
     * previous month.
     */
    private fun onDateSelected(selectedDate: HistoryFilter.DateType) {
        val today = Calendar.getInstance()
        when (selectedDate) {
            HistoryFilter.DateType.TODAY -> {
                startDateCalendar[today[Calendar.YEAR], today[Calendar.MONTH], today[Calendar.DATE], 0, 0] = 0
                endDateCalendar[today[Calendar.YEAR], today[Calendar.MONTH], today[Calendar.DATE], 23, 59] = 59
            }

            HistoryFilter.DateType.THIS_WEEK -> {
                // Seven days in total: today and the six days before it.
                startDateCalendar[today[Calendar.YEAR], today[Calendar.MONTH], today[Calendar.DATE] - 6, 0, 0] = 0
                endDateCalendar[today[Calendar.YEAR], today[Calendar.MONTH], today[Calendar.DATE], 23, 59] = 59
            }

            HistoryFilter.DateType.YESTERDAY -> {
                // Both bounds move one day back, covering yesterday from 00:00:00 to 23:59:59.
                startDateCalendar[today[Calendar.YEAR], today[Calendar.MONTH], today[Calendar.DATE] - 1, 0, 0] = 0
                endDateCalendar[today[Calendar.YEAR], today[Calendar.MONTH], today[Calendar.DATE] - 1, 23, 59] = 59
            }

            HistoryFilter.DateType.LAST_14_DAYS -> {
                // Fourteen days in total: today and the thirteen days before it.
                startDateCalendar[today[Calendar.YEAR], today[Calendar.MONTH], today[Calendar.DATE] - 13, 0, 0] = 0
                endDateCalendar[today[Calendar.YEAR], today[Calendar.MONTH], today[Calendar.DATE], 23, 59] = 59
            }

            HistoryFilter.DateType.THIS_MONTH -> {
                // From the first of the month up to the end of today, not up to the end of the
                // month.
                startDateCalendar[today[Calendar.YEAR], today[Calendar.MONTH], 1, 0, 0] = 0
                endDateCalendar[today[Calendar.YEAR], today[Calendar.MONTH], today[Calendar.DATE], 23, 59] = 59
            }

            HistoryFilter.DateType.LAST_MONTH -> {
                // In January, month 0 minus 1 becomes December of the previous year through
                // leniency.
                startDateCalendar[today[Calendar.YEAR], today[Calendar.MONTH] - 1, 1, 0, 0] = 0
                // Uses the start bound's length of month, which is correct only because the start
                // bound was just moved to the first day of the previous month; a month of 30 days
                // gives an end on day 30 at 23:59:59.
                endDateCalendar[today[Calendar.YEAR], today[Calendar.MONTH] - 1, startDateCalendar.getActualMaximum(
                    Calendar.DATE
                ), 23, 59] = 59
            }

            // A custom range is set through the pickers and the search button, so no bounds change
            // here.
            HistoryFilter.DateType.CUSTOMIZE -> {}
        }
    }

    private fun updateDateToggle() {
        updateStartDateToggle()
        updateEndDateToggle()
    }

    private fun updateStartDateToggle() {
        binding.startDateText.text = startDate
        binding.startTimeText.text = startTime
    }

    private fun updateEndDateToggle() {
        binding.endDateText.text = endDate
        binding.endTimeText.text = endTime
    }

    /**
     * Builds and sends one page request for a platform. On the first page offset goes back to 1
     * and the loading view appears. Each later page moves offset by pagingRequest: 1, 21, 41. The
     * calendars and the player's currency are read when the call is made, so any filter change
     * must be written to them before this call.
     */
    private fun requestGetHistoryListRx(gpid: String, firstTimeCall: Boolean) {
        Timber.d("REQUEST GET HISTORY : %s", firstTimeCall)
        offset = if (firstTimeCall) 1 else offset + pagingRequest

        if (firstTimeCall) onLoading()

        val api = GetKZSdkBetHistoriesApi(context)
        api.setParamStartDateCalendar(startDateCalendar).setParamEndDateCalendar(endDateCalendar).setParamGpId(
            gpid
        ).setOffset(offset).setParamPage(pagingRequest).setParamCurrency(KZApplication.getMainPageInfo().playerCurrency)

        // firstTimeCall is passed through so that the response handler knows whether to replace or
        // append.
        getmPresenter().getKZSdkBetHistoriesApi(context, api, firstTimeCall)
    }

    override fun createPresenter(): BetHistoryRecordPresenter {
        return BetHistoryRecordPresenter()
    }

    /**
     * Handles a page of results. The first page replaces the loaded list; a later page appends
     * only records whose betNo is not loaded yet. dataEmpty becomes true when the page added
     * nothing, and it is passed to the adapter as the no-more flag. Totals come from the player's
     * currency entry in currencySummaryMap, or from the top-level fields when that map is empty.
     * They are formatted to two decimals, with a plus sign when the win total is positive.
     */
    override fun getKZSdkBetHistoriesApiResponse(historyListSummary: BetHistoriesInfo, firstTimeCall: Boolean) {
        val dataEmpty: Boolean
        if (firstTimeCall) {
            Timber.d("FIRST TIME CALL")
            // Takes the returned list itself as the loaded list, so later pages are added to that
            // same list object.
            historyListItemList = historyListSummary.betItems
            dataEmpty = historyListItemList.isEmpty()
        } else {
            Timber.d("FILTER LIST")

            // Quadratic scan: each new record is checked against every loaded record, and
            // duplicates are dropped when their betNo values are equal.
            fun getTrxBetHistories(): MutableList<TrxBetHistories> {
                val filterList: MutableList<TrxBetHistories> = ArrayList()
                for (trxBetHistories in historyListSummary.betItems) {
                    var isAvailable = true
                    for (currentTrxBetHistories in historyListItemList) {
                        if (currentTrxBetHistories?.betNo == trxBetHistories?.betNo) {
                            isAvailable = false
                            break
                        }
                    }
                    if (isAvailable) filterList.add(trxBetHistories)
                }
                return filterList
            }
            val filterList: MutableList<TrxBetHistories> = getTrxBetHistories()
            historyListItemList.addAll(filterList)

            // Empty when every record on the page was already loaded, which tells the footer that
            // no more records remain.
            dataEmpty = filterList.isEmpty()
        }

        //Total Summary
        var totalWin = ""
        var totalBetAmt = ""
        var totalValidBetAmt = ""
        val decimalFormat = DecimalFormat("0.00");
        // With no per-currency summary, the top-level totals are used. They are parsed without an
        // empty check, so each one must be numeric once its commas are removed.
        if (historyListSummary.currencySummaryMap.isEmpty()) {
            // Thousands separators are removed before parsing; "1,234.5" becomes 1234.5, which is
            // shown as "+1234.50" for the win total.
            val parseTotalWin = historyListSummary.totalWin.replace(",".toRegex(), "").toDouble()
            val parseTotalBetAmt = historyListSummary.totalBetAmt.replace(",".toRegex(), "").toDouble()
            val parseTotalValidBetAmt = historyListSummary.totalValidBetAmt.replace(",".toRegex(), "").toDouble()

            totalWin = decimalFormat.format(parseTotalWin);
            totalBetAmt = decimalFormat.format(parseTotalBetAmt)
            totalValidBetAmt = decimalFormat.format(parseTotalValidBetAmt)

            totalWin = if (parseTotalWin > 0) "+$totalWin" else totalWin
        } else {
            // A summary map without an entry for the player's currency shows zeros for all three
            // totals.
            val historyListCurrencySummary = historyListSummary.currencySummaryMap[KZApplication.getMainPageInfo().playerCurrency]
            if (historyListCurrencySummary != null) {
                // An empty per-currency value counts as 0.0 instead of failing the parse.
                val parseTotalWin = if (historyListCurrencySummary.win.isNotEmpty()) {
                    historyListCurrencySummary.win.replace(",".toRegex(), "").toDouble()
                } else {
                    0.0
                }
                val parseTotalBetAmt = if (historyListCurrencySummary.betAmt.isNotEmpty()) {
                    historyListCurrencySummary.betAmt.replace(",".toRegex(), "").toDouble()
                } else {
                    0.0
                }
                val parseTotalValidBetAmt = if (historyListCurrencySummary.validAmt.isNotEmpty()) {
                    historyListCurrencySummary.validAmt.replace(",".toRegex(), "").toDouble()
                } else {
                    0.0
                }

                totalWin = decimalFormat.format(parseTotalWin);
                totalBetAmt = decimalFormat.format(parseTotalBetAmt)
                totalValidBetAmt = decimalFormat.format(parseTotalValidBetAmt)

                totalWin = if (parseTotalWin > 0) "+$totalWin" else totalWin
            } else {
                totalWin = "0.00"
                totalBetAmt = "0.00"
                totalValidBetAmt = "0.00"
            }
        }

        binding.historyPageTotalWinTextView.text = totalWin
        binding.historyPageTotalBetTextView.text = totalBetAmt
        binding.historyPageTotalValidBetTextView.text = totalValidBetAmt

        //B54 flavor hides Total Bet
        if (isB54Flavor()) {
            binding.totalBetLayout.visibility = View.GONE
        }

        // The summary, the label and the empty-result view depend on everything loaded so far, not
        // only on this page.
        binding.betHistoryBetSummary.setVisibility(if (historyListItemList.isEmpty()) View.GONE else View.VISIBLE)
        binding.betHistoryEmptyResult.setVisibility(if (historyListItemList.isEmpty()) View.VISIBLE else View.GONE)
        binding.betHistorySelectionLabel.setVisibility(if (historyListItemList.isEmpty()) View.GONE else View.VISIBLE)
        // showLoadMore is reset to false here, which lets scrolling start the next page request.
        betHistoryRecordAdapter.setContentList(false, historyListItemList, dataEmpty)
        onFinishLoading()
    }

    /**
     * On a failed request the error is only logged. When a later page failed, offset steps back by
     * one page so that the next scroll asks for the same page again, and the list is rebound with
     * the spinner off. A failed first page leaves the list and offset unchanged.
     */
    override fun getKZSdkBetHistoriesApiThrowable(type: String, throwable: Throwable) {
        Timber.d("%s::%s", type, throwable.message)
        if (offset > 1) {
            offset -= pagingRequest
            betHistoryRecordAdapter.setContentList(false, historyListItemList, false)
        }
        onFinishLoading()
    }

    /**
     * After the presenter switches currency, the wallet label shows the new currency and the
     * wallet panel is toggled, which closes it when it is open.
     */
    override fun switchCurrencySuccess(currencyBalance: CurrencyBalance) {
        binding.selectWallet.text = currencyBalance.currency
        val recordSelectionWallet = binding.recordSelectionWallet
        containerAnimation(recordSelectionWallet)
    }

    /**
     * A failed switch only logs and clears the loading state; the wallet highlight set on click
     * stays where it was moved.
     */
    override fun switchCurrencyThrowable(throwable: Throwable) {
        Timber.d(throwable.message)
        onFinishLoading()
    }

    /**
     * Four-column grid of date presets. Every row shares the platform item layout and a single
     * view type. datePosition records the tapped row so that it can be highlighted.
     */
    private inner class BetHistoryDateTypeAdapter(
        context: Context,
        recyclerView: RecyclerView,
        arrayList: ArrayList<HistoryFilter.DateType>,
    ) : PeasyRecyclerView.BasicGrid<HistoryFilter.DateType>(context, recyclerView, arrayList, 4) {

        private inner class DateViewHolder(val binding: ViewholderGamePlatformListItemBinding) :
            PeasyContentViewHolder(binding.root)

        var datePosition = 0
        override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup, viewType: Int): PeasyViewHolder {
            return DateViewHolder(ViewholderGamePlatformListItemBinding.inflate(inflater, parent, false))
        }

        /**
         * CUSTOMIZE only opens the range fields and waits for the search button. Any other preset
         * hides those fields, sets the calendars, updates the header label, reloads page 1 and
         * toggles the customize panel.
         */
        override fun onItemClick(
            view: View,
            viewType: Int,
            position: Int,
            item: HistoryFilter.DateType,
            viewHolder: PeasyViewHolder,
        ) {
            super.onItemClick(view, viewType, position, item, viewHolder)
            datePosition = position
            if (item === HistoryFilter.DateType.CUSTOMIZE) {
                setupStartEndDates()
            } else {
                binding.startEndDateContainer.setVisibility(View.GONE)
                binding.betHistoryBtnContainer.setVisibility(View.GONE)
                if (selectedDate !== item) {
                    if (dateTypeLastIndexOfMyView != -1) {
                        val childAt = binding.dateTypeContainer.getChildAt(dateTypeLastIndexOfMyView)
                        childAt.isSelected = !binding.dateTypeContainer.getChildAt(dateTypeLastIndexOfMyView).isSelected
                    }
                }
                // Stored before onDateSelected reads it, so the calendars match the preset that
                // was tapped.
                selectedDate = item
                onDateSelected(selectedDate)
                binding.selectCustomize.text = resources.getString(selectedDate.resId)
                // The request reads the calendars, so it must come after onDateSelected.
                selectedGamePlatform?.let { requestGetHistoryListRx(gpid = it.gpid, firstTimeCall = true) }

                containerAnimation(binding.collapsingToolbarLayout)
            }
            // Rebinds every row, so the highlight moves to datePosition.
            notifyDataSetChanged()

        }

        override fun onBindViewHolder(
            context: Context,
            viewHolder: PeasyViewHolder,
            position: Int,
            item: HistoryFilter.DateType,
        ) {
            if (viewHolder is DateViewHolder) {
                val binding = viewHolder.binding
                // Four equal columns: screen width minus 46 dp, divided by 4. If the screen is
                // 1080 px wide and 46 dp converts to 138 px, each item is 235 px wide.
                val itemWidth = (Util.getScreenWidth(getContext()) - Util.dpToPx(46)) / 4
                val params = LinearLayout.LayoutParams(
                    itemWidth,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
                params.setMargins(Util.dpToPx(5), 0, 0, Util.dpToPx(5))
                binding.gameContainer.layoutParams = params
                binding.gamePlatformName.text = resources.getString(item.resId)
                // Only the row at datePosition gets the selected background and text color; every
                // other row is reset, which keeps recycled rows correct.
                binding.gameContainer.setBackgroundResource(if (position == datePosition) R.drawable.bg_btn_filter_selected else R.drawable.bg_btn_filter)
                binding.gamePlatformName.setTextColor(
                    if (position == datePosition) ContextCompat.getColor(
                        context,
                        Util.getResIdFromAttributesV2(context, R.attr.custom_view_btn_filter_selected_text_color)
                    ) else ContextCompat.getColor(
                        context,
                        Util.getResIdFromAttributesV2(context, R.attr.custom_view_btn_filter_text_color)
                    )
                )

            }
        }

        override fun configureRecyclerView(recyclerView: RecyclerView) {
            super.configureRecyclerView(recyclerView)
            resetItemDecorations()
        }

        override fun getItemViewType(position: Int, item: HistoryFilter.DateType): Int {
            return 0
        }
    }

    /**
     * Four-column grid of platform names. currentPosition marks the highlighted row, and it starts
     * at 0 to match the default platform chosen in onViewCreated.
     */
    private inner class BetHistoryGamePlatformAdapter(
        context: Context,
        recyclerView: RecyclerView,
        arrayList: ArrayList<String>,
    ) : PeasyRecyclerView.BasicGrid<String>(context, recyclerView, arrayList, 4) {

        private inner class GameViewHolder(val binding: ViewholderGamePlatformListItemBinding) :
            PeasyContentViewHolder(binding.root)

        var currentPosition = 0
        override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup, viewType: Int): PeasyViewHolder {
            return GameViewHolder(ViewholderGamePlatformListItemBinding.inflate(inflater, parent, false))
        }

        override fun onItemClick(
            view: View,
            viewType: Int,
            position: Int,
            item: String,
            viewHolder: PeasyViewHolder,
        ) {
            super.onItemClick(view, viewType, position, item, viewHolder)
            currentPosition = position
            // The position indexes gamePlatformArrayList, so this grid's names must keep that
            // list's order.
            selectedGamePlatform = gamePlatformArrayList[position] //update selectedGamePlatform
            notifyDataSetChanged()
            containerAnimation(binding.recordSelectionGamePlatform)
            binding.selectAll.text = item
            // Switching platform reloads page 1 with the current calendars.
            selectedGamePlatform?.gpid?.let { requestGetHistoryListRx(it, true) } //request new game platform

        }

        override fun onBindViewHolder(
            context: Context,
            viewHolder: PeasyViewHolder,
            position: Int,
            item: String,
        ) {
            if (viewHolder is GameViewHolder) {
                val binding = viewHolder.binding
                val itemWidth = (Util.getScreenWidth(getContext()) - Util.dpToPx(46)) / 4
                val params = LinearLayout.LayoutParams(
                    itemWidth,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
                params.setMargins(Util.dpToPx(5), 0, 0, Util.dpToPx(5))
                binding.gameContainer.layoutParams = params
                binding.gamePlatformName.text = item
                binding.gameContainer.setBackgroundResource(if (position == currentPosition) R.drawable.bg_btn_filter_selected else R.drawable.bg_btn_filter)
                binding.gamePlatformName.setTextColor(
                    if (position == currentPosition) ContextCompat.getColor(
                        context,
                        Util.getResIdFromAttributesV2(context, R.attr.custom_view_btn_filter_selected_text_color)
                    ) else ContextCompat.getColor(
                        context,
                        Util.getResIdFromAttributesV2(context, R.attr.custom_view_btn_filter_text_color)
                    )
                )

            }
        }

        override fun configureRecyclerView(recyclerView: RecyclerView) {
            super.configureRecyclerView(recyclerView)
            resetItemDecorations()
        }

        override fun getItemViewType(position: Int, item: String): Int {
            return 0
        }
    }

    /**
     * Vertical list of bet records with a footer row. showLoadMore controls the footer spinner and
     * also blocks further page requests while one is pending. showNoMore shows the no-more text
     * and stops paging.
     */
    inner class BetHistoryRecordAdapter(
        context: Context,
        recyclerView: RecyclerView,
        arrayList: ArrayList<TrxBetHistories>,
    ) : PeasyRecyclerView.VerticalList<TrxBetHistories>(context, recyclerView, arrayList) {

        private var showLoadMore = false
        private var showNoMore = false


        /**
         * Copies the records and adds a null sentinel at the end when there is at least one
         * record. getItemViewType turns that null into the footer. An empty list therefore has no
         * footer.
         */
        fun setContentList(
            showLoadMore: Boolean,
            contentList: ArrayList<TrxBetHistories>,
            showNoMore: Boolean,
        ) {
            val newContentList = ArrayList<TrxBetHistories?>(contentList)

            if (!newContentList.isEmpty()) {
                newContentList.add(null)
            }

            // The content is set before the flags change; the footer reads the flags when it is
            // bound.
            super.setContent(newContentList)

            this.showLoadMore = showLoadMore
            this.showNoMore = showNoMore
        }

        override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup, viewType: Int): PeasyViewHolder {

            // Any other view type, which here is the footer type from getItemViewType, gets the
            // load-more layout.
            if (viewType == PeasyContentViewHolder.VIEWTYPE_CONTENT) {
                val binding = ViewholderBetHistoryListItemBinding.inflate(inflater, parent, false)
                return ItemViewHolder(binding)
            } else {
                val binding = ViewholderLoadMoreFooterBinding.inflate(inflater, parent, false)
                return ProgressViewHolder(binding)
            }
        }

        override fun getItemViewType(position: Int, item: TrxBetHistories?): Int {
            return if (item != null) {
                PeasyContentViewHolder.VIEWTYPE_CONTENT
            } else {
                PeasyFooterViewHolder.VIEWTYPE_FOOTER
            }
        }

        /**
         * Opens the detail dialog for the tapped record in this fragment's child fragment manager.
         */
        override fun onItemClick(
            view: View,
            viewType: Int,
            position: Int,
            item: TrxBetHistories?,
            viewHolder: PeasyViewHolder,
        ) {
            super.onItemClick(view, viewType, position, item, viewHolder)
            BetHistoryRecordDialog.getInstance().setContent(item).show(childFragmentManager, "dialog");
        }

        override fun onBindViewHolder(context: Context, viewHolder: PeasyViewHolder, position: Int, item: TrxBetHistories?) {

            if (viewHolder.isInstance(ItemViewHolder::class.java) && item != null) {
                val binding = (viewHolder as ItemViewHolder).binding

                binding.historyListNumber.setText(item.betNo)
                binding.historyListName.setText(item.gpType)
                binding.historyListDateTextView.setText(item.betTime)

                var backgroundImage: Drawable? = null
                // Status ids "1", "2" and "3" choose the success, failed and pending backgrounds.
                // Any other id clears the background and does not set the status text.
                when (item.settleId) {
                    "1" -> {
                        backgroundImage = ContextCompat.getDrawable(context, R.drawable.bg_rounded_status_success)
                        binding.historyListTypeText.setText(item.settleName)
                    }

                    "2" -> {
                        backgroundImage = ContextCompat.getDrawable(context, R.drawable.bg_rounded_status_failed)
                        binding.historyListTypeText.setText(item.settleName)
                    }

                    "3" -> {
                        backgroundImage = ContextCompat.getDrawable(context, R.drawable.bg_rounded_status_pending)
                        binding.historyListTypeText.setText(item.settleName)
                    }
                }
                binding.historyListTypeContainer.background = backgroundImage

                // Amounts arrive as text that may contain commas. They are parsed after the commas
                // are removed, and each must then be a valid number.
                val parseBet = item.betAmt.replace(",".toRegex(), "").toDouble()
                val parseWin = item.win.replace(",".toRegex(), "").toDouble()

                binding.historyListAmount.setText(decimalFormat.format(parseBet))
                // Only positive wins get a plus sign; zero and negative values are shown as
                // formatted, for example -5 shows as "-5.00".
                if (parseWin > 0) {
                    binding.historyListWin.setText("+" + decimalFormat.format(parseWin))
                } else if (parseWin == 0.0) {
                    binding.historyListWin.setText(decimalFormat.format(parseWin))
                } else {
                    binding.historyListWin.setText(decimalFormat.format(parseWin))
                }

                //Load Image
                if (!TextUtils.isEmpty(item.gpImage)) {
                    // Replaces every occurrence of "normal" in the image URL with "smallest". Rows
                    // with an empty image URL are not given an image here.
                    ImageLoader.getInstance().displayImage(
                        item.gpImage.replace("normal", "smallest"),
                        binding.historyListImage,
                        ImageLoaderOptions.forGamePlatform()
                    )
                }

            }

            // The footer shows the spinner and the no-more text according to the flags passed to
            // setContentList; both can be hidden at once.
            if (viewHolder.isInstance(ProgressViewHolder::class.java)) {
                val progressViewHolder = viewHolder as ProgressViewHolder
                Timber.d("LOAD PROGRESS :%s", showLoadMore)
                Timber.d("SHOW NO MORE : %s", showNoMore)
                val binding = progressViewHolder.binding
                binding.pbLoadMore.setVisibility(if (showLoadMore) View.VISIBLE else View.GONE)
                binding.tvLoadMore.setVisibility(if (showNoMore) View.VISIBLE else View.GONE)
                binding.tvLoadMore.text = getString(R.string.history_list_no_more_record)
            }
        }

        override fun configureRecyclerView(recyclerView: RecyclerView) {
            super.configureRecyclerView(recyclerView)
            resetItemDecorations()
            // The record list adds its own decoration, which receives this adapter.
            recyclerView.addItemDecoration(BetHistoryRecordItemDecoration(this))
        }

        /**
         * Loads more once the last visible row is within 5 of the end, for example 40 rows with
         * row 35 visible, and only when no page request is pending.
         */
        override fun onViewScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            Timber.d("ON SCROLL")
            if (itemCount <= lastVisibleItemPosition + 5 && !showLoadMore) {
                loadData()
            }
        }

        /**
         * Sets showLoadMore to true (the caller has checked that it was false), rebinds on the
         * next frame so the footer shows the spinner, and requests the next page. Nothing happens
         * once showNoMore is set.
         */
        private fun loadData() {
            Timber.d("LOAD DATA %s", showNoMore)
            if (!showNoMore) {
                showLoadMore = !showLoadMore
                recyclerView.post { notifyDataSetChanged() }

                try {
                    // A later page (firstTimeCall false) moves offset forward by one page size.
                    selectedGamePlatform?.let { requestGetHistoryListRx(it.gpid, false) }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

        private inner class ItemViewHolder(val binding: ViewholderBetHistoryListItemBinding) :
            PeasyContentViewHolder(binding.root)

        private inner class ProgressViewHolder(val binding: ViewholderLoadMoreFooterBinding) :
            PeasyFooterViewHolder(binding.root)
    }

    /**
     * Four-column grid of the player's currency balances. Tapping one asks the presenter to switch
     * currency, and walletPosition moves the highlight right away, before the result arrives.
     */
    private inner class BetHistoryWalletAdapter(
        context: Context,
        recyclerView: RecyclerView,
        arrayList: ArrayList<CurrencyBalance>,
    ) : PeasyRecyclerView.BasicGrid<CurrencyBalance>(context, recyclerView, arrayList, 4) {

        private inner class WalletViewHolder(val binding: ViewholderGamePlatformListItemBinding) :
            PeasyContentViewHolder(binding.root)

        var walletPosition = 0
        override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup, viewType: Int): PeasyViewHolder {
            return WalletViewHolder(ViewholderGamePlatformListItemBinding.inflate(inflater, parent, false))
        }

        override fun onItemClick(
            view: View,
            viewType: Int,
            position: Int,
            item: CurrencyBalance,
            viewHolder: PeasyViewHolder,
        ) {
            super.onItemClick(view, viewType, position, item, viewHolder)

            walletPosition = position
            getmPresenter().switchCurrency(context, item)

            notifyDataSetChanged()

        }

        override fun onBindViewHolder(
            context: Context,
            viewHolder: PeasyViewHolder,
            position: Int,
            item: CurrencyBalance,
        ) {
            if (viewHolder is WalletViewHolder) {
                val binding = viewHolder.binding
                val itemWidth = (Util.getScreenWidth(getContext()) - Util.dpToPx(46)) / 4
                val params = LinearLayout.LayoutParams(
                    itemWidth,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
                params.setMargins(Util.dpToPx(5), 0, 0, Util.dpToPx(5))
                binding.gameContainer.layoutParams = params

                // Crypto wallets show the currency code alone; others show the symbol and the
                // code, so a symbol "$" and code "USD" give "$ USD". currency must not be null for
                // crypto entries.
                val walletName = if (item.isCrypto) item.currency!! else "${item.symbol} ${item.currency}"

                binding.gamePlatformName.text = walletName
                binding.gameContainer.setBackgroundResource(if (position == walletPosition) R.drawable.bg_btn_filter_selected else R.drawable.bg_btn_filter)
                binding.gamePlatformName.setTextColor(
                    if (position == walletPosition) ContextCompat.getColor(
                        context,
                        Util.getResIdFromAttributesV2(context, R.attr.custom_view_btn_filter_selected_text_color)
                    ) else ContextCompat.getColor(
                        context,
                        Util.getResIdFromAttributesV2(context, R.attr.custom_view_btn_filter_text_color)
                    )
                )

            }
        }

        override fun configureRecyclerView(recyclerView: RecyclerView) {
            super.configureRecyclerView(recyclerView)
            resetItemDecorations()
        }

        override fun getItemViewType(position: Int, item: CurrencyBalance): Int {
            return 0
        }
    }

}
