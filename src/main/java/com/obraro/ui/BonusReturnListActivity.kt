/*
 * Shows a user's bonus records or gift-redemption records in a scrolling list, filtered by a
 * date-time range. Two grids drive the filters. One picks the record type: REWARD loads gift
 * history and BONUS loads the paged bonus list. The other picks a preset or custom range, which it
 * writes into the shared startDateCalendar and endDateCalendar. requestRecord sends every load to
 * one of two RxJava requests, and their results go into BonusReturnListAdapter, which appends a
 * null footer row and, for bonus records, asks for the next 20 rows as the user scrolls near the
 * end. Filter panels slide open and shut through containerAnimation, while arrowAnimation tracks
 * in previousView and previousContainer which tab's arrow is raised.
 */
package com.obraro.ui

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.kopirealm.peasyrecyclerview.PeasyContentViewHolder
import com.kopirealm.peasyrecyclerview.PeasyFooterViewHolder
import com.kopirealm.peasyrecyclerview.PeasyRecyclerView
import com.kopirealm.peasyrecyclerview.PeasyViewHolder
import com.obraro.asynchttpclient.kzsdk.GetKZSdkBonusApi
import com.obraro.asynchttpclient.kzsdk.GetKZSdkGiftHistoryApi
import com.obraro.baseclass.AbsActivity
import com.obraro.baseclass.AbsPresenter
import com.obraro.obraro.R
import com.obraro.obraro.databinding.ActivityBonusReturnBinding
import com.obraro.obraro.databinding.ViewholderBonusReturnListItemBinding
import com.obraro.obraro.databinding.ViewholderGamePlatformListItemBinding
import com.obraro.obraro.databinding.ViewholderGiftRecordListItemBinding
import com.obraro.obraro.databinding.ViewholderLoadMoreFooterBinding
import com.obraro.`object`.BonusReturnInfo
import com.obraro.`object`.DateTab
import com.obraro.`object`.HistoryFilter
import com.obraro.`object`.HistoryFilter.DateType
import com.obraro.`object`.game.KZSerializable
import com.obraro.ui.custom.LoadingView
import com.obraro.ui.custom_date_picker.DatePicker
import com.obraro.ui.custom_date_picker.NewDatePicker
import com.obraro.ui.custom_date_picker.TimePicker
import com.obraro.util.Util

import io.reactivex.android.schedulers.AndroidSchedulers

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Calendar.DAY_OF_MONTH
import java.util.Calendar.MONTH
import java.util.Calendar.YEAR

import timber.log.Timber

/**
 * Implements four listener interfaces: the custom start and end date pickers, the start time
 * picker and swipe-to-refresh each report back into this activity.
 */
class BonusReturnListActivity : AbsActivity<AbsPresenter<*>>(),
        SwipeRefreshLayout.OnRefreshListener, DatePicker.OnDateSelectedListener, NewDatePicker.OnDateSelectedListener, TimePicker.OnTimeSelectedListener {
    /**
     * GameViewHolder and DateViewHolder share one layout; the bonus-type grid binds only
     * GameViewHolder and the date grid binds only DateViewHolder.
     */
    private inner class ItemViewHolder constructor(val binding: ViewholderBonusReturnListItemBinding) : PeasyContentViewHolder(binding.root)
    private inner class ProgressViewHolder constructor(val binding: ViewholderLoadMoreFooterBinding) : PeasyFooterViewHolder(binding.root)
    private inner class GameViewHolder constructor(val binding: ViewholderGamePlatformListItemBinding) : PeasyContentViewHolder(binding.root)
    private inner class DateViewHolder constructor(val binding: ViewholderGamePlatformListItemBinding) : PeasyContentViewHolder(binding.root)
    /**
     * GiftViewHolder extends the plain PeasyViewHolder, and the list adapter tells it apart from
     * ItemViewHolder with isInstance in its bind step.
     */
    private inner class GiftViewHolder constructor(val binding: ViewholderGiftRecordListItemBinding) : PeasyViewHolder(binding.root)
    private lateinit var binding: ActivityBonusReturnBinding

    /**
     * lateinit: it is set in initRecyclerView and read by both request callbacks and by the type
     * and date grids, so initRecyclerView has to run before any request is sent.
     */
    private lateinit var bonusReturnListAdapter: BonusReturnListAdapter

    /**
     * The position in values() is also the grid position: REWARD is 0, which matches the default
     * currentPosition and selectedBonusType.
     */
    private enum class BonusType(val stringId: Int) {
        REWARD (R.string.bonus_type_reward),
        BONUS (R.string.bonus_type_bonus)
    }

    /**
     * These hold the tab whose arrow arrowAnimation last raised and the panel that tab opened;
     * both are null when arrowAnimation last saw a panel close.
     */
    var previousContainer: View? = null
    var previousView: TextView? = null
    /**
     * Accumulates bonus pages: the first page replaces it and each later page is appended, and the
     * adapter always receives a copy.
     */
    private var bonusReturnListItemList: ArrayList<BonusReturnInfo> = ArrayList()
    /**
     * Holds the last gift-history response whole; it is also the list the record adapter starts
     * with.
     */
    private var giftListItemList = ArrayList<com.obraro.`object`.TrxGiftHistories>()
    /**
     * Decides which request requestRecord sends; because it starts as REWARD, the first load is
     * gift history.
     */
    private var selectedBonusType = BonusType.REWARD
    /**
     * Row offset of the last bonus page asked for, as 0, 20, 40 and so on; it is lowered by 20
     * again when a later page fails.
     */
    private var pagingCount: Int = 0

    /**
     * The active query range, shared by the preset grid, the pickers, the labels and every
     * request.
     */
    private var startDateCalendar = Calendar.getInstance()
    private var endDateCalendar = Calendar.getInstance()
    private val today = Calendar.getInstance()
    /**
     * Reference points set by setDateTabList and setupStartEndDates: midnight today, 7 and 14 days
     * before it, one month before it, and 23:59:59 today.
     */
    private val oneWeek = Calendar.getInstance()
    private val twoWeek = Calendar.getInstance()
    private val oneMonth = Calendar.getInstance()
    private val endDate = Calendar.getInstance()

    /**
     * The last preset chosen in the date grid; a CUSTOMIZE click is never stored here because that
     * branch skips the assignment.
     */
    private var selectedDate = DateType.TODAY
    private val dateTypeLastIndexOfMyView = -1

    private var mMonthRange: Int = 0

    /**
     * Both range labels show the full date and time, while timeFormat gives the time alone for the
     * separate time labels; neither format sets a locale or time zone, so the defaults apply.
     */
    private val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
    private val timeFormat = SimpleDateFormat("HH:mm:ss")
    private val minDateCalendar = Calendar.getInstance()
    private val maxDateCalendar = Calendar.getInstance()

    companion object {
        // View type for gift rows, returned by getItemViewType and matched in onCreateViewHolder.
        private const val GIFTVIEWHOLDER_VIEWTYPE_CONTENT = 0
    }
    override fun getActivityTitle(): String {
        return resources.getString(R.string.user_directory_bonus_title)
    }
    /**
     * Order matters here. The binding must be inflated before any view is touched, and the
     * calendars must hold today's range before the first request reads them.
     * bonusReturnListAdapter must also exist before a response arrives. The first request uses the
     * default selectedBonusType, so it loads today's gift history.
     */
    override fun findViewByID() {
        binding = ActivityBonusReturnBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setLoadingView(findViewById<LoadingView>(R.id.progressBar))
        initListener()
        initNewUi()
        initCalendar()
        initRecyclerView()
        setDateTabList()
        requestRecord(true, startDateCalendar, endDateCalendar)
    }
    /**
     * Search applies whatever the pickers have put into the two calendars, labels the range tab as
     * custom and reloads from the first page; Cancel only closes the range panel.
     */
    private fun initListener() {
        binding.bonusReturnSearchBtn.setOnClickListener {
            binding.selectCustomize.text = getString(DateType.CUSTOMIZE.resId)
            requestRecord(true, startDateCalendar, endDateCalendar)
        }
        binding.bonusReturnCancelBtn.setOnClickListener {
            containerAnimation(binding.collapsingToolbarLayout)
        }
    }

    /**
     * Start date picker callback. The month is lowered by one for Calendar's zero-based months, so
     * a reported 3 is stored as month 2, which is March; the hour, minute and second already in
     * startDateCalendar stay as they were.
     */
    override fun onDateSelected(year: Int, month: Int, day: Int) {
        startDateCalendar.set(year, month - 1, day)
        updateStartDateToggle()
    }

    /**
     * End picker counterpart of onDateSelected; the time of day already in endDateCalendar is
     * kept.
     */
    override fun onNewDateSelected(year: Int, month: Int, day: Int) {
        endDateCalendar.set(year,month -1, day)
        updateEndDateToggle()
    }

    override fun onTimeSelected(hours: Int, minutes: Int, seconds: Int) {
        // The start time picker reports here, and the end picker has its own listener. A time
        // pick goes to the start range while the start picker is expanded, and to the end range
        // otherwise.
        if (binding.customStartDatePickerContainer.isExpanded()) {
            startDateCalendar.set(startDateCalendar.get(YEAR), startDateCalendar.get(MONTH),
                    startDateCalendar.get(DAY_OF_MONTH), hours, minutes, seconds)
            updateStartDateToggle()
        } else {
            endDateCalendar.set(endDateCalendar.get(YEAR), endDateCalendar.get(MONTH),
                    endDateCalendar.get(DAY_OF_MONTH), hours, minutes, seconds)
            updateEndDateToggle()
        }
    }

    /**
     * Writes a preset into the two shared calendars, with start at 00:00:00 and end at 23:59:59.
     * The day offsets rely on Calendar's default lenient mode, which carries out-of-range days and
     * months into the next field; on 3 March in a non-leap year, THIS_WEEK sets day 3 - 6 = -3,
     * which becomes 25 February. Calendar.set leaves milliseconds as they were. CUSTOMIZE changes
     * nothing, because the pickers fill the range for it.
     */
    private fun onDateSelected(selectedDate: DateType) {
        val today = Calendar.getInstance()
        val year = today.get(Calendar.YEAR)
        val month = today.get(Calendar.MONTH)
        val day = today.get(Calendar.DAY_OF_MONTH)

        when (selectedDate) {
            DateType.TODAY -> {
                startDateCalendar.set(year, month, day, 0,0,0)

                endDateCalendar.set(today.get(YEAR), today.get(MONTH), today.get(DAY_OF_MONTH), 23, 59, 59)
            }

            // Seven days counting today: day - 6 through the end of today.
            DateType.THIS_WEEK -> {
                startDateCalendar.set(year, month, day - 6, 0,0,0)

                endDateCalendar.set(today.get(YEAR), today.get(MONTH), today.get(DAY_OF_MONTH), 23, 59, 59)
            }

            // Both ends fall on day - 1, so the range covers all of yesterday and nothing of
            // today.
            DateType.YESTERDAY -> {
                startDateCalendar.set(year, month, day - 1, 0,0,0)

                endDateCalendar.set(year, month, day - 1, 23, 59, 59)
            }

            // Fourteen days counting today: day - 13 through the end of today.
            DateType.LAST_14_DAYS -> {
                startDateCalendar.set(year, month, day - 13, 0,0,0)

                endDateCalendar.set(today.get(YEAR), today.get(MONTH), today.get(DAY_OF_MONTH), 23, 59, 59)
            }

            // From the first of this month up to the end of today.
            DateType.THIS_MONTH -> {
                startDateCalendar.set(year, month,1, 0,0,0)

                endDateCalendar.set(
                        today.get(YEAR), today.get(MONTH), today.get(DAY_OF_MONTH), 23, 59, 59)
            }

            // Start must be set first, because the end day is its getActualMaximum, the length of
            // last month. On 15 March of a non-leap year the range is 1 February 00:00:00 to 28
            // February 23:59:59. In January, month - 1 rolls back to December of the year before.
            DateType.LAST_MONTH -> {
                startDateCalendar.set(year, month - 1,1, 0,0,0)

                endDateCalendar.set(
                        today.get(YEAR), today.get(MONTH) - 1, startDateCalendar.getActualMaximum(DAY_OF_MONTH), 23, 59, 59)
            }

            DateType.CUSTOMIZE -> { }
        }
    }

    /**
     * Refreshes both label pairs from the calendars; it is called once the calendars hold their
     * initial range.
     */
    private fun updateDateToggle() {
        updateStartDateToggle()
        updateEndDateToggle()
    }

    private fun updateStartDateToggle() {
        binding.startDateText.text = getStartDate()
        binding.startTimeText.text = getStartTime()
    }

    private fun updateEndDateToggle() {
        binding.endDateText.text = getEndDate()
        binding.endTimeText.text = getEndTime()
    }

    /**
     * Lists the types in declaration order, which is also the grid order.
     */
    private fun getBonusTypes(): ArrayList<BonusType> {
        return ArrayList(BonusType.values().toList())
    }

    /**
     * Builds the two filter grids and the record list. The grid adapters are not stored, and each
     * one receives its RecyclerView in its constructor. The record list starts on
     * giftListItemList, the list the default REWARD type shows.
     */
    private fun initRecyclerView() {
        BonusReturnBonusTypeAdapter(this, binding.recordSelectionBonusTypeList, getBonusTypes())
        BonusReturnDateTypeAdapter(this, binding.dateTypeContainer, HistoryFilter.getHistoryFilterDates(1))

        bonusReturnListAdapter = BonusReturnListAdapter(applicationContext, binding.bonusReturnRecyclerView, giftListItemList)
    }

    /**
     * Sets the range to all of today, 00:00:00 to 23:59:59, and presets the end time picker to
     * 23:59:59 so it matches the end calendar.
     */
    private fun initCalendar() {
        val today = Calendar.getInstance()
        startDateCalendar.set(today.get(YEAR), today.get(MONTH),
                today.get(DAY_OF_MONTH), 0, 0, 0)
        endDateCalendar.set(today.get(YEAR), today.get(MONTH), today.get(DAY_OF_MONTH), 23, 59, 59)
        updateDateToggle()
        binding.customEndTimePicker.setTime(23,59,59)
    }

    /**
     * Each getter reads the calendar's current time, so the labels follow any later set once they
     * are refreshed.
     */
    private fun getStartDate(): String {
        return dateFormat.format(startDateCalendar.time)
    }

    private fun getEndDate(): String {
        return dateFormat.format(endDateCalendar.time)
    }

    private fun getStartTime(): String {
        return timeFormat.format(startDateCalendar.time)
    }

    private fun getEndTime(): String {
        return timeFormat.format(endDateCalendar.time)
    }

    /**
     * Swipe-to-refresh reloads the current type and range from the first page.
     */
    override fun onRefresh() { requestRecord(true, startDateCalendar, endDateCalendar) }

    /**
     * Sends a load according to selectedBonusType. BONUS goes to the paged bonus request and
     * honours firstTimeCall. REWARD goes to the gift history request, which has no paging, so
     * firstTimeCall is dropped. The calendar parameters shadow the fields of the same name.
     */
    private fun requestRecord(firstTimeCall: Boolean, startDateCalendar: Calendar, endDateCalendar: Calendar){
        if(selectedBonusType == BonusType.BONUS) {
            requestGetBonusListRx(firstTimeCall, startDateCalendar, endDateCalendar)
        } else{
            requestGiftRecordListRx(startDateCalendar, endDateCalendar)
        }
    }

    /**
     * Toggles a filter panel by its current visibility over 300 ms. Closing slides the panel up by
     * its own height while fading it to 0, removes the header background at the start, and sets
     * the panel and shadyView to GONE only at the end, so the fade stays visible. Opening makes
     * both visible at the start, restores the themed background, then slides back to 0 and fades
     * in to 1.
     */
    private fun containerAnimation(containerView: View){
        Timber.d("Height >>> " + containerView.height)

        if(containerView.visibility == View.VISIBLE){
            containerView.animate()
                    .translationY((0-containerView.height).toFloat())
                    .alpha(0.0f)
                    .setDuration(300)
                    .setListener(object : AnimatorListenerAdapter(){
                        override fun onAnimationStart(animation: Animator) {
                            super.onAnimationStart(animation)
                            // Resource id 0 clears the header background while the panel closes.
                            binding.topSelectionContainer.setBackgroundResource(0)
                        }

                        override fun onAnimationEnd(animation: Animator) {
                            super.onAnimationEnd(animation)
                            containerView.visibility = View.GONE
                            binding.shadyView.visibility = View.GONE
                        }
                    })
        } else{
            containerView.animate()
                    .translationY(0f)
                    .alpha(1.0f)
                    .setDuration(300)
                    .setListener(object : AnimatorListenerAdapter(){
                        override fun onAnimationStart(animation: Animator) {
                            super.onAnimationStart(animation)
                            binding.topSelectionContainer.setBackgroundResource(Util.getResIdFromAttributesV2(applicationContext,R.attr.common_bg_main))
                            containerView.visibility = View.VISIBLE
                            binding.shadyView.visibility = View.VISIBLE
                        }

                        override fun onAnimationEnd(animation: Animator) {
                            super.onAnimationEnd(animation)
                        }
                    })
        }
    }

    /**
     * Turns the arrow drawables on a filter tab by animating their level between 0x2710 and 0. It
     * must run before containerAnimation, because it reads the panel's visibility before the
     * toggle. A visible panel is about to close, so its arrow drops and previousView is cleared. A
     * hidden panel is about to open, so its arrow rises and the tab is remembered.
     */
    private fun arrowAnimation(textView: TextView, containerView: View){
        // When another tab's arrow was raised, it is animated too, in the direction given by the
        // visibility of the panel that tab opened.
        if (previousView != textView){
            previousView?.compoundDrawables?.forEach { drawable ->
                if (drawable != null) {
                    if(previousContainer?.visibility == View.VISIBLE){
                        ObjectAnimator.ofInt (drawable, "level", 0x2710,0x0000).start();
                    }else {
                        ObjectAnimator.ofInt (drawable, "level", 0x0000, 0x2710).start();
                    }
                }
            }
        }

        // compoundDrawables holds the four drawable slots of the TextView; empty slots are
        // skipped.
        textView.compoundDrawables.forEach { drawable ->
            if (drawable != null) {
                if (containerView.visibility == View.VISIBLE) {
                    ObjectAnimator.ofInt(drawable, "level", 0x2710, 0x0000).start()
                    previousView = null
                    previousContainer = null
                } else{
                    ObjectAnimator.ofInt(drawable, "level", 0x0000, 0x2710).start()
                    previousView = textView
                    previousContainer = containerView
                }
            }
        }
    }

    private fun getGiftDateTabList(): List<DateTab>{
        return DateTab.values().toList()
    }

    /**
     * Fills the reference calendars once at start-up. oneWeek and twoWeek rely on lenient day
     * roll-over: on 10 January, day - 7 gives 3 January and day - 14 gives 27 December of the year
     * before. oneMonth copies today's midnight and then steps back one month with add, which
     * clamps the day, so from 31 March it lands on the last day of February.
     */
    private fun setDateTabList(){
        endDate.set(endDate.get(YEAR), endDate.get(MONTH), endDate.get(DAY_OF_MONTH), 23, 59, 59)
        today.set(today.get(YEAR), today.get(MONTH), today.get(DAY_OF_MONTH), 0, 0, 0)
        oneWeek.set(today.get(YEAR), today.get(MONTH), today.get(DAY_OF_MONTH) - 7, 0, 0, 0)
        twoWeek.set(today.get(YEAR), today.get(MONTH), today.get(DAY_OF_MONTH) - 14, 0, 0, 0)
        oneMonth.time = today.time
        oneMonth.add(MONTH, -1)
    }

    /**
     * Wires the tab and picker headers. A start or end header collapses or expands its picker, and
     * when the picker was open the labels are refreshed from the calendar first. The two tabs keep
     * one panel open at a time: each hides the other panel outright, with no animation, before
     * animating its own.
     */
    private fun initNewUi(){
        binding.startDateContainer.setOnClickListener {
            if (binding.customStartDatePickerContainer.isExpanded()) {
                updateStartDateToggle()
            }
            binding.customStartDatePickerContainer.toggle()
        }

        binding.endDateContainer.setOnClickListener {
            if (binding.customEndDatePickerContainer.isExpanded()){
                updateEndDateToggle()
            }
            binding.customEndDatePickerContainer.toggle()
        }

        // selectAll opens the record-type grid, and selectCustomize opens the range panel.
        binding.selectAll.setOnClickListener {
            arrowAnimation(binding.selectAll, binding.recordSelectionGamePlatform)
            binding.collapsingToolbarLayout.visibility = View.GONE
            containerAnimation(binding.recordSelectionGamePlatform)
        }

        binding.selectCustomize.setOnClickListener {
            arrowAnimation(binding.selectCustomize, binding.collapsingToolbarLayout)
            binding.recordSelectionGamePlatform.visibility = View.GONE
            containerAnimation(binding.collapsingToolbarLayout)
        }
    }


    /**
     * Fetches one page of bonus records for the range. A first call shows the loading view and
     * restarts at offset 0. A later call moves on by 20 rows, so three calls in a row ask for
     * offsets 0, 20 and 40.
     */
    private fun requestGetBonusListRx(firstTimeCall: Boolean, startDateCalendar: Calendar, endDateCalendar: Calendar){
        Timber.d("REQUEST GET BONUS : $firstTimeCall")
        if (firstTimeCall) {
            onLoading()
        }
        pagingCount = if (!firstTimeCall){
            pagingCount + 20
        } else{
            0
        }

        val api = GetKZSdkBonusApi(this)
        // Every call asks for 20 rows, starting at pagingCount as the offset.
        api.setParamPageCount(20)
        api.setParamOffSet(pagingCount)
        api.setParamStartDateCalendar(startDateCalendar)
        api.setParamEndDateCalendar(endDateCalendar)
        // Results are observed on the main thread, where the views and the adapter are touched. Of
        // the three callbacks, the second handles errors and the third handles completion, and
        // both hide the loading view.
        addDisposable(api.execute()
                .observeOn(AndroidSchedulers.mainThread()).subscribe({ bonusReturnList ->
                    val list = ArrayList(bonusReturnList)
                    // A page shorter than 20 rows means no more rows are left. This value is
                    // passed to setContentList as its third argument, showNoMore, which turns on
                    // the no-more footer text and stops loadData from asking again.
                    val showLoadMore = list.isEmpty() || list.size < 20

                    // A first call replaces the stored rows with the new page, and a later call
                    // appends to them.
                    if (firstTimeCall) {
                        Timber.d("FIRST TIME CALL")
                        bonusReturnListItemList = list
                    } else{
                        Timber.d("FILTER MORE LIST")
                        bonusReturnListItemList.addAll(list)
                    }

                    // The empty message appears only after an empty first page; an empty later
                    // page keeps the rows already shown.
                    showEmptyRecordLayout(list.isEmpty() && firstTimeCall)

                    // The first argument, showLoadMore, is false, which hides the footer spinner
                    // that loadData turned on.
                    bonusReturnListAdapter.setContentList(false, ArrayList(bonusReturnListItemList), showLoadMore)

                }, {
                    // A failed later page steps the offset back by 20, so the next scroll asks for
                    // the same rows again, and it clears the spinner without marking the end of
                    // the list.
                    onFinishLoading()
                    if (!firstTimeCall) {
                        pagingCount -= 20
                        bonusReturnListAdapter.setContentList(false, ArrayList(bonusReturnListItemList), false)
                    }
                }) { onFinishLoading() })
    }

    /**
     * Sets the message text on every call, then shows or hides the empty layout.
     */
    private fun showEmptyRecordLayout(show: Boolean){
        binding.bonusReturnEmptyTextView.setText(R.string.bonus_return_empty_message)
        binding.bonusReturnEmptyRecord.visibility = if (show) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    /**
     * Loads all gift records in the range in one call, with no offset. The loading view shows on
     * subscribe and is hidden on error or completion. The response replaces the stored list.
     * setGiftList gets showNoMore as true, so the footer shows the no-more text and loadData will
     * not page.
     */
    private fun requestGiftRecordListRx(startDateCalendar: Calendar, endDateCalendar: Calendar) {
        addDisposable(
            GetKZSdkGiftHistoryApi(this)
                .setStartDateCalendar(startDateCalendar)
                .setEndDateCalendar(endDateCalendar)
                .execute()
                .doOnSubscribe { onLoading() }
                .subscribe({ giftRecordList ->
                    giftListItemList = giftRecordList
                    showEmptyRecordLayout(giftRecordList.isEmpty())
                    bonusReturnListAdapter.setGiftList(false, ArrayList(giftListItemList), true)
                }, { onFinishLoading() })
                { onFinishLoading() }
        )
    }

    /**
     * Opens the custom range. It refreshes the reference calendars as setDateTabList does, shows
     * the picker rows and the search and cancel buttons, and hooks up the picker listeners. The
     * start date picker, the end date picker and the start time picker report to this activity,
     * while the end time picker gets its own listener, which writes only endDateCalendar.
     */
    private fun setupStartEndDates(){
        var today = Calendar.getInstance()

        today.add(MONTH, mMonthRange)

        endDate.set(endDate.get(YEAR), endDate.get(MONTH), endDate.get(DAY_OF_MONTH), 23, 59, 59)
        this.today.set(this.today.get(YEAR), this.today.get(MONTH), this.today.get(DAY_OF_MONTH), 0, 0, 0)
        oneWeek.set(this.today.get(YEAR), this.today.get(MONTH), this.today.get(DAY_OF_MONTH) - 7, 0, 0, 0)
        twoWeek.set(this.today.get(YEAR), this.today.get(MONTH), this.today.get(DAY_OF_MONTH) - 14, 0, 0, 0)
        oneMonth.time = this.today.time
        oneMonth.add(MONTH, -1)

        binding.customDatePicker.setOnDateSelectedListener(this)
        binding.customEndDatePicker.setOnDateSelectedListener(this)

        binding.startEndDateContainer.visibility = View.VISIBLE
        binding.bonusReturnBtnContainer.visibility = View.VISIBLE

        binding.startDateTimePicker.setOnTimeSelectedListener(this)
        // Keeps the end calendar's date, swaps in the picked time, then refreshes the end labels.
        binding.customEndTimePicker.setOnTimeSelectedListener(object : TimePicker.OnTimeSelectedListener {
            override fun onTimeSelected(hours: Int, minutes: Int, seconds: Int) {
                endDateCalendar.set(endDateCalendar.get(YEAR), endDateCalendar.get(MONTH),
                        endDateCalendar.get(DAY_OF_MONTH), hours, minutes, seconds)
                updateEndDateToggle()
            }
        })
    }

    /**
     * Four-column grid of record types. A click stores the type, moves the highlight to the
     * clicked cell, closes the panel, renames the tab and reloads from the first page.
     */
    private inner class BonusReturnBonusTypeAdapter constructor(
            context: Context,
            recyclerView: RecyclerView,
            dataSet: ArrayList<BonusType>
    ) : PeasyRecyclerView.BasicGrid<BonusType>(context, recyclerView, dataSet, 4) {

        /**
         * The highlighted cell; it starts at 0, which is REWARD.
         */
        var currentPosition = 0
        override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup, viewType: Int): PeasyViewHolder {
            val binding = ViewholderGamePlatformListItemBinding.inflate(inflater, parent, false)
            return GameViewHolder(binding)
        }

        override fun onItemClick(view: View, viewType: Int, position: Int, item: BonusType, viewHolder: PeasyViewHolder) {
            super.onItemClick(view, viewType, position, item, viewHolder)

            currentPosition = position

            selectedBonusType = item
            notifyDataSetChanged()
            containerAnimation(binding.recordSelectionGamePlatform)
            binding.selectAll.text = resources.getString(selectedBonusType.stringId)
            requestRecord(true, startDateCalendar, endDateCalendar)
        }

        override fun onBindViewHolder(context: Context, viewHolder: PeasyViewHolder, position: Int, item: BonusType) {
            when(viewHolder){
                is GameViewHolder -> {
                    // This local binding shadows the activity's binding and holds only the cell's
                    // views.
                    val binding = viewHolder.binding
                    // Each cell takes a quarter of the screen width after 46 dp is taken off,
                    // using integer division. On a 1080-pixel screen where dpToPx(46) returns 138,
                    // a cell is (1080 - 138) / 4 = 235 pixels wide; the 5 dp left and bottom
                    // margins are added outside that width.
                    val layoutParams = LinearLayout.LayoutParams((Util.getScreenWidth(activity) - Util.dpToPx(46)) / 4, ViewGroup.LayoutParams.WRAP_CONTENT)
                    layoutParams.setMargins(Util.dpToPx(5),0,0,Util.dpToPx(5))
                    binding.gameContainer.layoutParams = layoutParams

                    binding.gamePlatformName.text = resources.getString(item.stringId)
                    binding.gameContainer.setBackgroundResource(if (position == currentPosition) R.drawable.bg_btn_filter_selected else R.drawable.bg_btn_filter)
                    binding.gamePlatformName.setTextColor(
                            if (position == currentPosition)
                                ContextCompat.getColor(context,Util.getResIdFromAttributesV2(context,R.attr.custom_view_btn_filter_selected_text_color))
                            else
                                ContextCompat.getColor(context, Util.getResIdFromAttributesV2(context,R.attr.custom_view_btn_filter_text_color))
                    )

                }
            }
        }

        override fun configureRecyclerView(recyclerView: RecyclerView) {
            super.configureRecyclerView(recyclerView)
            resetItemDecorations()
        }

        /**
         * Every cell has the same view type, so onCreateViewHolder ignores viewType.
         */
        override fun getItemViewType(position: Int, item: BonusType): Int {
            return 0
        }
    }

    /**
     * Four-column grid of range presets from HistoryFilter. CUSTOMIZE opens the pickers and waits
     * for the search button. Any other preset fills the calendars, renames the tab, reloads from
     * the first page and closes the panel.
     */
    private inner class BonusReturnDateTypeAdapter constructor(
            context: Context,
            recyclerView: RecyclerView,
            dataSet: ArrayList<DateType>
    ) : PeasyRecyclerView.BasicGrid<DateType>(context, recyclerView, dataSet, 4) {

        /**
         * The highlighted cell; it moves on any click, CUSTOMIZE included.
         */
        var datePosition = 0
        override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup, viewType: Int): PeasyViewHolder {
            val binding = ViewholderGamePlatformListItemBinding.inflate(inflater, parent, false)
            return DateViewHolder(binding)
        }

        override fun onItemClick(view: View, viewType: Int, position: Int, item: DateType, viewHolder: PeasyViewHolder) {
            super.onItemClick(view, viewType, position, item, viewHolder)
            datePosition = position
            if (item == DateType.CUSTOMIZE) {
                setupStartEndDates()
            } else {
                // Hides the custom picker rows and buttons that an earlier CUSTOMIZE click showed.
                binding.startEndDateContainer.visibility = View.GONE
                binding.bonusReturnBtnContainer.visibility = View.GONE

                if(selectedDate != item && dateTypeLastIndexOfMyView != -1)
                    binding.dateTypeContainer.getChildAt(dateTypeLastIndexOfMyView).isSelected = !binding.dateTypeContainer.getChildAt(dateTypeLastIndexOfMyView).isSelected

                selectedDate = item
                // onDateSelected fills the shared calendars, so it has to come before
                // requestRecord, which reads them.
                onDateSelected(selectedDate)

                binding.selectCustomize.text = resources.getString(selectedDate.resId)
                requestRecord(true, startDateCalendar, endDateCalendar)
                containerAnimation(binding.collapsingToolbarLayout)
            }
            // Redraws every cell so the highlight follows datePosition.
            notifyDataSetChanged()

        }

        override fun onBindViewHolder(context: Context, viewHolder: PeasyViewHolder, position: Int, item: DateType) {
            when(viewHolder){
                is DateViewHolder -> {
                    val binding = viewHolder.binding
                    val layoutParams = LinearLayout.LayoutParams((Util.getScreenWidth(activity) - Util.dpToPx(46)) / 4, ViewGroup.LayoutParams.WRAP_CONTENT)
                    layoutParams.setMargins(Util.dpToPx(5),0,0,Util.dpToPx(5))
                    binding.gameContainer.layoutParams = layoutParams

                    binding.gamePlatformName.text = resources.getString(item.resId)
                    binding.gameContainer.setBackgroundResource(if (position == datePosition) R.drawable.bg_btn_filter_selected else R.drawable.bg_btn_filter)
                    binding.gamePlatformName.setTextColor(
                            if (position == datePosition)
                                ContextCompat.getColor(context,Util.getResIdFromAttributesV2(context,R.attr.custom_view_btn_filter_selected_text_color))
                            else
                                ContextCompat.getColor(context, Util.getResIdFromAttributesV2(context,R.attr.custom_view_btn_filter_text_color))
                    )

                }
            }
        }

        override fun configureRecyclerView(recyclerView: RecyclerView) {
            super.configureRecyclerView(recyclerView)
            resetItemDecorations()
        }

        /**
         * Every cell has the same view type, as in the type grid.
         */
        override fun getItemViewType(position: Int, item: DateType): Int {
            return 0
        }
    }

    /**
     * Vertical list holding either bonus rows or gift rows, plus a footer made from a trailing
     * null entry. The dataSet is cast unchecked to ArrayList<KZSerializable>, so it must hold only
     * KZSerializable items; setContentList and setGiftList filter their input to that type before
     * passing it on.
     */
    @Suppress("UNCHECKED_CAST")
    private inner class BonusReturnListAdapter constructor(
            context: Context,
            recyclerView: RecyclerView,
            dataSet: ArrayList<*>
    ) : PeasyRecyclerView.VerticalList<KZSerializable>(context, recyclerView, dataSet as ArrayList<KZSerializable>) {

        /**
         * showLoadMore shows the footer spinner and blocks further loads while a page is on its
         * way; showNoMore shows the no-more text and stops paging.
         */
        private var showLoadMore = false
        private var showNoMore = false

        /**
         * A null item is the footer; gift records get their own view type, and every other item
         * gets the content type.
         */
        override fun getItemViewType(position: Int, item: KZSerializable?): Int {
            return if (item != null) {
                if (item is com.obraro.`object`.TrxGiftHistories) {
                    GIFTVIEWHOLDER_VIEWTYPE_CONTENT
                } else {
                    PeasyContentViewHolder.VIEWTYPE_CONTENT
                }
            } else {
                PeasyFooterViewHolder.VIEWTYPE_FOOTER
            }
        }

        /**
         * Maps view types back to holders; any type other than the two content types gets the
         * load-more footer.
         */
        override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup, viewType: Int): PeasyViewHolder {
            return when(viewType) {
                PeasyContentViewHolder.VIEWTYPE_CONTENT -> {
                    val binding = ViewholderBonusReturnListItemBinding.inflate(inflater, parent, false)
                    ItemViewHolder(binding)
                }
                GIFTVIEWHOLDER_VIEWTYPE_CONTENT -> {
                    val binding = ViewholderGiftRecordListItemBinding.inflate(inflater, parent, false)
                    GiftViewHolder(binding)
                }
                else -> {
                    val binding = ViewholderLoadMoreFooterBinding.inflate(inflater, parent, false)
                    ProgressViewHolder(binding)
                }
            }
        }

        override fun onBindViewHolder(context: Context, viewHolder: PeasyViewHolder, position: Int, item: KZSerializable?) {

            if (viewHolder.isInstance(ItemViewHolder::class.java)) {
                val view = viewHolder as ItemViewHolder
                val item = item as BonusReturnInfo
                val binding = view.binding

                val amount = if (TextUtils.isEmpty(item.amount)) {
                    0.0
                } else {
                    item.amount.toDouble()

                }

                binding.bonusReturnListDateTimeView.setDateString(item.created)
                // A gp of "-" is shown as the main account label instead.
                val gp = if (item.gp == "-") getString(R.string.bonus_return_main_account) else item.gp
                binding.bonusReturnActName.text = item.actName
                binding.bonusReturnListName.text = gp
                binding.bonusReturnListType.text = item.type
                binding.bonusReturnListstatus.setText(R.string.bonus_transaction_success)

                // Only the sign of the parsed amount picks a branch, while the shown text is the
                // raw string with a + added when positive, so "12.50" reads "+12.50".
                if (amount > 0) {
                    binding.bonusReturnListAmount.text = "+${item.amount}"
                    binding.bonusReturnListAmount.setTextColor(Util.getResColor(context, R.color.color_00A6F0))
                } else if (amount < 0) {
                    binding.bonusReturnListAmount.text = item.amount
                    binding.bonusReturnListAmount.setTextColor(Util.getResColor(context, R.color.color_00A6F0))
                } else {
                    binding.bonusReturnListAmount.text = item.amount
                    binding.bonusReturnListAmount.setTextColor(Util.getResColor(context,R.color.color_00A6F0))
                }
            }

            else if (viewHolder.isInstance(GiftViewHolder::class.java)) {
                // A new formatter is made for each bind, with the same pattern as the activity's
                // dateFormat.
                val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")

                val gift = viewHolder as GiftViewHolder
                val item = item as com.obraro.`object`.TrxGiftHistories

                val binding = gift.binding
                binding.giftListActivityName.text = item.actName
                binding.giftListNumber.text = item.courierNo
                // created is read as whole seconds and multiplied into milliseconds for the
                // formatter, so a value of 60 becomes 60000.
                binding.giftListDate.text = format.format(item.created.toLong() * 1000).toString()

                // Maps the redeem status code to a label; a code outside these five sets no text
                // here.
                when (item.playerRedeemStatus) {
                    "-1" -> binding.giftListStatus.setText(R.string.gift_redemption_failed)
                    "0" -> binding.giftListStatus.setText(R.string.gift_redemption_in_progress)
                    "1" -> binding.giftListStatus.setText(R.string.gift_redemption_ready_to_deliver)
                    "2" -> binding.giftListStatus.setText(R.string.gift_redemption_delivered)
                    "100" -> binding.giftListStatus.setText(R.string.gift_redemption_received)
                }
            }

            // The footer reads the adapter flags at bind time: it shows the spinner while a page
            // loads and the no-more text once paging has ended.
            if (viewHolder.isInstance(ProgressViewHolder::class.java)) {
                val loadingView = viewHolder as ProgressViewHolder
                Timber.d("LOAD PROGRESS :$showLoadMore")
                Timber.d("SHOW NO MORE : $showNoMore")

                val binding = loadingView.binding

                binding.pbLoadMore.visibility = if (showLoadMore) View.VISIBLE else View.GONE
                binding.tvLoadMore.visibility = if (showNoMore) View.VISIBLE else View.GONE
                binding.tvLoadMore.setText(R.string.util_no_more_record)
            }
        }

        override fun configureRecyclerView(recyclerView: RecyclerView) {
            super.configureRecyclerView(recyclerView)
            super.resetItemDecorations()
        }

        /**
         * Starts the next page once the last visible row is within five of the end and no load is
         * running. With 21 items, 20 rows and the footer, a last visible position of 16 already
         * triggers it, since 21 <= 16 + 5.
         */
        override fun onViewScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {

            Timber.d( "ON SCROLL")
            if (itemCount <= lastVisibleItemPosition + 5 && !showLoadMore) {
                loadData()
            }
        }
        /**
         * Does nothing once showNoMore is set. Otherwise it turns the spinner on (showLoadMore is
         * false here, as onViewScrolled checks), then redraws through recyclerView.post, because
         * RecyclerView does not allow a data-set change while it is dispatching a scroll, and asks
         * for the next page. The response's setContentList turns the spinner off again.
         */
        private fun loadData() {
            Timber.d( "LOAD DATA $showNoMore")
            if (!showNoMore) {
                showLoadMore = !showLoadMore
                val adapter = this
                recyclerView.post {
                    adapter.notifyDataSetChanged()
                }
                requestRecord(false, startDateCalendar, endDateCalendar)
            }
        }
        /**
         * Replaces the list content with the KZSerializable items of contentList and drops
         * anything else. A null footer entry is added only when at least one row is left, so an
         * empty result shows no footer. The two flags are stored after setContent.
         */
        fun setContentList(showLoadMore: Boolean, contentList: ArrayList<*>, showNoMore: Boolean) {
            val destinationList = ArrayList<KZSerializable>()

            for (item in contentList) {
                if (item is KZSerializable) {
                    destinationList.add(item)
                }
            }

            // a trailing null entry becomes the footer row
            val footerViewHolderList= ArrayList<KZSerializable?>(destinationList)
            if(footerViewHolderList.isNotEmpty()){
                footerViewHolderList.add(null)
            }
            super.setContent(footerViewHolderList)
            this.showLoadMore = showLoadMore
            this.showNoMore = showNoMore
        }

        /**
         * Does the same filtering, footer and flag steps as setContentList; the gift request calls
         * this one.
         */
        fun setGiftList(showLoadMore: Boolean, contentList: ArrayList<*>, showNoMore: Boolean) {
            val destinationList = ArrayList<KZSerializable>()

            for (item in contentList) {
                if (item is KZSerializable) {
                    destinationList.add(item)
                }
            }

            val footerViewHolderList= ArrayList<KZSerializable?>(destinationList)
            if(footerViewHolderList.isNotEmpty()){
                footerViewHolderList.add(null)
            }
            super.setContent(footerViewHolderList)
            this.showLoadMore = showLoadMore
            this.showNoMore = showNoMore
        }
    }
}
