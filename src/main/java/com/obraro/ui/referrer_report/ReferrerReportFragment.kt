/*
 * Shows a referral report as a table filtered by a date range, with preset ranges in a four-column
 * grid and custom start and end pickers in a collapsible panel. On view creation the range is set
 * to today from 00:00:00 to 23:59:59 and a request goes out through the presenter. Picking a
 * preset recomputes the two range calendars, relabels the panel toggle, requests again and
 * collapses the panel, while picking the custom entry reveals the pickers and leaves the request
 * to the search button. Every picker callback writes into the same two Calendar fields and then
 * refreshes their text. The presenter answers through the response or throwable callback, and a
 * response is shown with a header row in front and a footer row behind.
 */
package com.obraro.ui.referrer_report

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.content.Context
import android.os.Bundle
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
import com.obraro.asynchttpclient.kzsdk.GetKZSdkGetPlayerReferralReportApi
import com.obraro.baseclass.AbsFragment
import com.obraro.obraro.R
import com.obraro.obraro.databinding.FragmentReferrerReportBinding
import com.obraro.obraro.databinding.ViewholderGamePlatformListItemBinding
import com.obraro.obraro.databinding.ViewholderLoadMoreFooterBinding
import com.obraro.obraro.databinding.ViewholderReferrerReportListItemBinding
import com.obraro.`object`.HistoryFilter
import com.obraro.ui.custom_date_picker.DatePicker
import com.obraro.ui.custom_date_picker.NewDatePicker
import com.obraro.ui.custom_date_picker.TimePicker
import com.obraro.util.Util
import com.renvara.entity.GetPlayerReferralReport
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import timber.log.Timber

/**
 * The fragment is itself the listener for the start date picker, the end date picker and the start
 * time picker, so all three write straight into its calendar fields.
 */
class ReferrerReportFragment : AbsFragment<ReferrerReportPresenterImpl>(),
    ReferrerReportContract.View,
    DatePicker.OnDateSelectedListener,
    NewDatePicker.OnDateSelectedListener,
    TimePicker.OnTimeSelectedListener {

    /**
     * Assigned in findViewById; every other method reads views through it, so none of them may run
     * before inflation.
     */
    private lateinit var binding: FragmentReferrerReportBinding
    /**
     * Assigned in onViewCreated and filled only by getKZSdkGetPlayerReferralReportApiResponse.
     */
    private lateinit var referrerReportAdapter: ReferrerReportAdapter

    /**
     * The query range lives in these two calendars. They are changed in place by presets and
     * pickers, and each request reads them as they are at that moment.
     */
    private val startDateCalendar = Calendar.getInstance()
    private val endDateCalendar = Calendar.getInstance()
    /**
     * Month offset from today used for minDateCalendar in setupStartEndDates; at 0 the minimum is
     * today's date.
     */
    private var mMonthRange = 0
    private val dateTypeLastIndexOfMyView = -1
    /**
     * The last preset applied; onItemClick of the date grid compares the clicked item against it.
     */
    private var selectedDate =
        HistoryFilter.DateType.TODAY
    /**
     * A copy of the last response with one extra report inserted at index 0, so it is never empty
     * once a response has arrived.
     */
    private var referralReportList = ArrayList<GetPlayerReferralReport>()
    /**
     * Used for the date text fields, so they show the time as well; the time fields use
     * timeFormat. Both format in the device's default time zone.
     */
    private val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
    private val timeFormat = SimpleDateFormat("HH:mm:ss")
    /**
     * Both bounds are written only in setupStartEndDates, from today plus mMonthRange and from the
     * start date.
     */
    private val minDateCalendar = Calendar.getInstance()
    private val maxDateCalendar = Calendar.getInstance()

    /**
     * Called by the start date picker. The month is reduced by one to fit Calendar's zero-based
     * months, so 3 becomes index 2 (March). Setting year, month and day keeps the hour, minute and
     * second already in startDateCalendar.
     */
    override fun onDateSelected(year: Int, month: Int, day: Int) {
        startDateCalendar[year, (month - 1)] = day
        updateStartDateToggle()
    }

    /**
     * Same as onDateSelected but for the end picker, registered on customEndDatePicker in
     * setupStartEndDates.
     */
    override fun onNewDateSelected(year: Int, month: Int, day: Int) {
        endDateCalendar[year, (month - 1)] = day
        updateEndDateToggle()
    }

    override fun onTimeSelected(hours: Int, minutes: Int, seconds: Int) {
        // The start time picker calls back here. The start calendar is chosen only while the start
        // picker container is expanded; otherwise the end calendar gets the time.
        if (binding.customStartDatePickerContainer.isExpanded) {
            // Year, month and day are written back from the calendar itself, so only the hour,
            // minute and second change.
            startDateCalendar[startDateCalendar[Calendar.YEAR], startDateCalendar[Calendar.MONTH], startDateCalendar[Calendar.DAY_OF_MONTH], hours, minutes] =
                seconds
            updateStartDateToggle()
        } else {
            endDateCalendar[endDateCalendar[Calendar.YEAR], endDateCalendar[Calendar.MONTH], endDateCalendar[Calendar.DAY_OF_MONTH], hours, minutes] =
                seconds
            updateEndDateToggle()
        }
    }

    /**
     * Inflates without attaching to the container and hands the progress bar to setLoadingView,
     * which is the view onLoading and onFinishLoading act on.
     */
    override fun findViewById(
        inflater: LayoutInflater,
        container: ViewGroup
    ): View {
        binding = FragmentReferrerReportBinding.inflate(inflater, container, false)
        setLoadingView(binding.progressBarContainer.progressBar)
        return binding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        // initCalendar has to run before the request below, because the request reads
        // startDateCalendar and endDateCalendar.
        initNewUi()
        initCalendar()
        initDateTypeContainer()
        multiThemeSupport()

        requestGetPlayerReferralReportRx(true)

        // getKZSdkGetPlayerReferralReportApiResponse writes through this adapter, so it has to be
        // assigned before any response is handled.
        referrerReportAdapter = ReferrerReportAdapter(
            context,
            binding.referralReportRecordRecyclerView,
            ArrayList()
        )


        //setup listener
        setupListeners()
    }

    /**
     * The toggle whose arrow was last turned open, and the panel it opened. arrowAnimation uses
     * them to turn that arrow back when a different toggle is used.
     */
    var previousView: TextView? = null
    var previousContainer: View? = null

    /**
     * Toggles a panel. A visible panel slides up by its own height while fading out. A hidden one
     * slides back to its resting place while fading in. Each animation runs for 300 ms.
     */
    private fun containerAnimation(view: View) {
        Timber.d("Height >>> ${view.height}")

        // The panel is set to GONE only when the hide animation ends. A tap within those 300 ms
        // still sees VISIBLE and starts another hide.
        if (view.visibility == View.VISIBLE) {
            view.animate()
                .translationY((-view.height).toFloat())
                .alpha(0f)
                .setDuration(300)
                .setListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationStart(animation: Animator) {
                        super.onAnimationStart(animation)
                        // The strip behind the panel loses its themed background as soon as the
                        // hide starts, not when it ends.
                        binding.topSelectionContainer.setBackgroundResource(0)
                    }

                    override fun onAnimationEnd(animation: Animator) {
                        super.onAnimationEnd(animation)
                        // The panel and the shady overlay leave the layout only after the slide
                        // has finished, so the slide stays visible.
                        view.visibility = View.GONE
                        binding.shadyView.visibility = View.GONE
                    }
                })
        } else {
            view.animate()
                .translationY(0f)
                .alpha(1f)
                .setDuration(300)
                .setListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationStart(animation: Animator) {
                        super.onAnimationStart(animation)
                        // The themed background comes back at the start of the show animation,
                        // before the panel slides in.
                        binding.topSelectionContainer.setBackgroundResource(
                            Util.getResIdFromAttributesV2(
                                context,
                                R.attr.common_bg_main
                            )
                        )
                        // Made visible at the start, otherwise the slide and fade-in would run on
                        // a view that is not drawn.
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
     * Turns the compound drawables of a toggle by animating their level between 0 and 10000, the
     * drawable level range. It reads the container's visibility before the toggle, so it must be
     * called before containerAnimation changes that state.
     */
    private fun arrowAnimation(view: TextView, container: View) {
        // When a different toggle is used, the previous toggle's arrow is turned back in the
        // direction set by its own panel's visibility.
        if (previousView != view) {
            if (previousView != null) {
                for (drawable in previousView!!.compoundDrawables) {
                    if (drawable != null) {
                        if (previousContainer != null && previousContainer!!.visibility == View.VISIBLE) {
                            val animator =
                                ObjectAnimator.ofInt(drawable, "level", 10000, 0)
                            animator.start()
                        } else {
                            val animator =
                                ObjectAnimator.ofInt(drawable, "level", 0, 10000)
                            animator.start()
                        }

                    }
                }
            }
        }


        for (drawable in view.compoundDrawables) {
            if (drawable != null) {

                // A visible container is about to close, so the arrow runs from 10000 down to 0.
                // Otherwise it runs up to 10000.
                if (container.visibility == View.VISIBLE) {
                    val animator =
                        ObjectAnimator.ofInt(drawable, "level", 10000, 0)
                    animator.start()
                } else {
                    val animator =
                        ObjectAnimator.ofInt(drawable, "level", 0, 10000)
                    animator.start()
                    // The toggle is recorded only when its panel opens, so previousView always
                    // points at the last arrow turned open.
                    previousView = view
                    previousContainer = container

                }

            }
        }

    }

    /**
     * Wires the two date rows and the range toggle. Each date row expands or collapses its own
     * picker container.
     */
    private fun initNewUi() {

        binding.startDateContainer.setOnClickListener {
            // When the start picker is about to close, its text is redrawn from startDateCalendar
            // first.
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

        // arrowAnimation runs before containerAnimation so both see the same pre-toggle visibility
        // of collapsingToolbarLayout.
        binding.selectCustomize.setOnClickListener {
            arrowAnimation(binding.selectCustomize, binding.collapsingToolbarLayout)
            binding.recordSelectionWallet.visibility = View.GONE
            containerAnimation(binding.collapsingToolbarLayout)
        }
    }

    /**
     * The empty-result image comes from a theme attribute, so it follows the active theme.
     */
    private fun multiThemeSupport() {
        binding.noDataImg.setImageResource(
            Util.getResIdFromAttributesV2(
                context,
                R.attr.drawable_img_empty_record
            )
        )


    }

    private fun initDateTypeContainer() {
        // Construction alone binds the grid to dateTypeContainer; the instance is not kept in a
        // field.
        ReferrerReportDateTypeAdapter(
            context,
            binding.dateTypeContainer,
            HistoryFilter.getHistoryFilterDates(4)
        )


    }

    //date selection setup for customize
    private fun setupStartEndDates() {
        // minDateCalendar becomes today shifted by mMonthRange months. With mMonthRange at 0 that
        // is today's date, and the time of day is left unchanged.
        val calendar = Calendar.getInstance()
        calendar.add(Calendar.MONTH, mMonthRange)
        minDateCalendar[calendar[Calendar.YEAR], calendar[Calendar.MONTH]] =
            calendar[Calendar.DATE]
        // maxDateCalendar takes the start calendar's date, read before the start time is reset
        // below.
        maxDateCalendar[startDateCalendar[Calendar.YEAR], startDateCalendar[Calendar.MONTH]] =
            startDateCalendar[Calendar.DATE]

        // Entering custom mode narrows the range to the start calendar's day. If a week preset had
        // set the start to the 10th, the range becomes the 10th, 00:00:00 to 23:59:59.
        startDateCalendar[startDateCalendar[Calendar.YEAR], startDateCalendar[Calendar.MONTH], startDateCalendar[Calendar.DAY_OF_MONTH], 0, 0] =
            0
        endDateCalendar[startDateCalendar[Calendar.YEAR], startDateCalendar[Calendar.MONTH], startDateCalendar[Calendar.DAY_OF_MONTH], 23, 59] =
            59
        updateDateToggle()
        // The fragment is the listener for both date pickers. Start dates arrive through
        // onDateSelected and end dates through onNewDateSelected.
        binding.customDatePicker.setOnDateSelectedListener(this)
        binding.customEndDatePicker.setOnDateSelectedListener(this)

        // Reveals the pickers and the search and cancel buttons; onItemClick of the date grid
        // hides both again for any preset.
        binding.startEndDateContainer.visibility = View.VISIBLE
        binding.referrerReportBtnContainer.visibility = View.VISIBLE
        binding.startDateTimePicker.setOnTimeSelectedListener(this)
        // The end time picker gets its own listener, which always writes endDateCalendar. The
        // fragment's onTimeSelected chooses a calendar from the start container's state instead.
        binding.customEndTimePicker.setOnTimeSelectedListener(object : TimePicker.OnTimeSelectedListener {
            override fun onTimeSelected(hours: Int, minutes: Int, seconds: Int) {
                endDateCalendar[endDateCalendar[Calendar.YEAR], endDateCalendar[Calendar.MONTH], endDateCalendar[Calendar.DAY_OF_MONTH], hours, minutes] =
                    seconds
                updateEndDateToggle()
            }
        })
    }

    fun resetButton() {
        if (dateTypeLastIndexOfMyView != -1) {
            binding.dateTypeContainer.getChildAt(dateTypeLastIndexOfMyView).isSelected =
                false
        }
    }

    private fun setupListeners() {
        //search button
        binding.referrerReportSearchBtn.setOnClickListener {
            // The toggle label switches to the custom entry's text, and the request uses whatever
            // the calendars hold. The panel is left as it is.
            binding.selectCustomize.text = getString(HistoryFilter.DateType.CUSTOMIZE.resId)
            requestGetPlayerReferralReportRx(true)
        }
        //cancel button
        binding.referrerReportCancelBtn.setOnClickListener { containerAnimation(binding.collapsingToolbarLayout) }
    }

    /**
     * These four getters format the current calendar values for the date and time text fields.
     */
    private fun getStartDate(): String {
        val date: Date = startDateCalendar.time
        return dateFormat.format(date)
    }

    private fun getEndDate(): String {
        val date: Date = endDateCalendar.time
        return dateFormat.format(date)
    }

    private fun getStartTime(): String {
        val date: Date = startDateCalendar.time
        return timeFormat.format(date)
    }

    private fun getEndTime(): String {
        val date: Date = endDateCalendar.time
        return timeFormat.format(date)
    }


    /**
     * Sets the range to today, 00:00:00 through 23:59:59, and shows it. Milliseconds are left as
     * Calendar.getInstance gave them.
     */
    private fun initCalendar() {
        val cal = Calendar.getInstance()
        startDateCalendar[cal[Calendar.YEAR], cal[Calendar.MONTH], cal[Calendar.DAY_OF_MONTH], 0, 0] =
            0
        endDateCalendar[cal[Calendar.YEAR], cal[Calendar.MONTH], cal[Calendar.DAY_OF_MONTH], 23, 59] =
            59
        updateDateToggle()
        // Only the end time picker is set here, to match the end calendar's 23:59:59.
        binding.customEndTimePicker.setTime(23, 59, 59)
    }


    /**
     * Sets the range for a preset from the current date. A day or month below 1 is rolled back by
     * the lenient default Calendar into the previous month or year.
     */
    private fun onDateSelected(selectedDate: HistoryFilter.DateType) {
        val cal = Calendar.getInstance()
        when (selectedDate) {
            HistoryFilter.DateType.TODAY -> {
                startDateCalendar[cal[Calendar.YEAR], cal[Calendar.MONTH], cal[Calendar.DAY_OF_MONTH], 0, 0] =
                    0
                endDateCalendar[cal[Calendar.YEAR], cal[Calendar.MONTH], cal[Calendar.DAY_OF_MONTH], 23, 59] =
                    59
            }

            HistoryFilter.DateType.YESTERDAY -> {
                // On March 1 the day becomes 0, which the calendar resolves to the last day of
                // February.
                startDateCalendar[cal[Calendar.YEAR], cal[Calendar.MONTH], cal[Calendar.DAY_OF_MONTH] - 1, 0, 0] =
                    0
                endDateCalendar[cal[Calendar.YEAR], cal[Calendar.MONTH], cal[Calendar.DAY_OF_MONTH] - 1, 23, 59] =
                    59
            }

            HistoryFilter.DateType.THIS_WEEK -> {
                // Six days back plus today covers seven days; on the 3rd the start lands on the
                // last few days of the previous month.
                startDateCalendar[cal[Calendar.YEAR], cal[Calendar.MONTH], cal[Calendar.DAY_OF_MONTH] - 6, 0, 0] =
                    0
                endDateCalendar[cal[Calendar.YEAR], cal[Calendar.MONTH], cal[Calendar.DAY_OF_MONTH], 23, 59] =
                    59
            }

            HistoryFilter.DateType.LAST_14_DAYS -> {
                // Thirteen days back plus today covers fourteen days.
                startDateCalendar[cal[Calendar.YEAR], cal[Calendar.MONTH], cal[Calendar.DAY_OF_MONTH] - 13, 0, 0] =
                    0
                endDateCalendar[cal[Calendar.YEAR], cal[Calendar.MONTH], cal[Calendar.DAY_OF_MONTH], 23, 59] =
                    59
            }

            HistoryFilter.DateType.THIS_MONTH -> {
                // From the 1st of this month at midnight to the end of today.
                startDateCalendar[cal[Calendar.YEAR], cal[Calendar.MONTH], 1, 0, 0] = 0
                endDateCalendar[cal[Calendar.YEAR], cal[Calendar.MONTH], cal[Calendar.DAY_OF_MONTH], 23, 59] =
                    59
            }

            HistoryFilter.DateType.LAST_MONTH -> {
                // Month minus one in January is -1, which resolves to December of the previous
                // year. Its day count then comes from the resolved start calendar. On March 15,
                // 2024 the range is February 1 to February 29 at 23:59:59.
                startDateCalendar[cal[Calendar.YEAR], cal[Calendar.MONTH] - 1, 1, 0, 0] = 0
                val lastDayOfMonth =
                    startDateCalendar.getActualMaximum(Calendar.DAY_OF_MONTH)
                endDateCalendar[cal[Calendar.YEAR], cal[Calendar.MONTH] - 1, lastDayOfMonth, 23, 59] =
                    59
            }

            // The custom entry keeps whatever the pickers have put into the calendars.
            HistoryFilter.DateType.CUSTOMIZE -> {
            }
        }

    }


    /**
     * Redraws both rows. Each row shows the full date and time plus the time alone, both taken
     * from the same calendar.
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
     * Builds the API request from the live range calendars and the player's currency, then lets
     * the presenter send it. With isLoading false the loading view is not shown, and the flag is
     * passed on to the presenter as well.
     */
    private fun requestGetPlayerReferralReportRx(isLoading: Boolean) {
        Timber.d("REQUEST GET HISTORY : %s", isLoading)
        if (isLoading) onLoading()
        val kzSdkGetPlayerReferralReportApi = GetKZSdkGetPlayerReferralReportApi(getContext())
        kzSdkGetPlayerReferralReportApi
            .setStartDateCalendar(startDateCalendar)
            .setEndDateCalendar(endDateCalendar)
            .setCurrency(KZApplication.getMainPageInfo().playerCurrency)
        getmPresenter().getKZSdkGetPlayerReferralReportApi(
            context,
            kzSdkGetPlayerReferralReportApi,
            isLoading
        )
    }

    override fun createPresenter(): ReferrerReportPresenterImpl {
        return ReferrerReportPresenterImpl()
    }

    override fun getKZSdkGetPlayerReferralReportApiResponse(getPlayerReferralReportList: ArrayList<GetPlayerReferralReport>) {
        // Copies the list, so inserting the header below does not change the list the presenter
        // passed in.
        referralReportList = getPlayerReferralReportList.clone() as ArrayList<GetPlayerReferralReport>
        // onBindViewHolder draws any item whose playerName is null as the column header row.
        referralReportList.add(0, GetPlayerReferralReport())
        // Emptiness is checked on the incoming list, because the copy always holds at least the
        // inserted entry.
        binding.referralReportEmptyResult.visibility =
            if (getPlayerReferralReportList.isEmpty()) View.VISIBLE else View.GONE
        binding.referralReportSelectionLabel.visibility =
            if (getPlayerReferralReportList.isNotEmpty()) View.VISIBLE else View.GONE
        // With these flags the footer hides its spinner and shows its text. An empty response
        // therefore still shows the header and the footer beside the empty view.
        referrerReportAdapter.setContentList(false, referralReportList, true)
        onFinishLoading()

    }

    /**
     * On failure only the loading view is cleared; the list and the empty-result views keep their
     * previous state.
     */
    override fun getKZSdkGetPlayerReferralReportApiThrowable(
        type: String,
        throwable: Throwable
    ) {
        Timber.d("$type::${throwable.message}")
        onFinishLoading()
    }


    //adapter


    private inner class ReferrerReportAdapter(
        context: Context,
        recyclerView: RecyclerView,
        arrayList: java.util.ArrayList<GetPlayerReferralReport>
    ) : PeasyRecyclerView.VerticalList<GetPlayerReferralReport>(
        context,
        recyclerView,
        arrayList
    ) {
        /**
         * Footer flags. showLoadMore drives the footer's progress bar and showNoMore its text,
         * both read in onBindViewHolder.
         */
        private var showLoadMore = false
        private var showNoMore = false
        /**
         * The line break puts the date and the time on two lines within one cell.
         */
        val format = SimpleDateFormat("yyyy-MM-dd\nHH:mm:ss")
        /**
         * Both colors are resolved from the theme once, when the adapter is built. Header rows use
         * headerColor and report rows use contentColor.
         */
        val headerColor = ContextCompat.getColor(
            context,
            Util.getResIdFromAttributesV2(context, R.attr.custom_view_btn_filter_selected_bg_color)
        )
        val contentColor = ContextCompat.getColor(
            context,
            Util.getResIdFromAttributesV2(context, R.attr.referrer_report_item_bg_color)
        )

        /**
         * The flags are stored after setContent; onBindViewHolder reads them later, when the
         * footer is bound.
         */
        fun setContentList(
            showLoadMore: Boolean,
            contentList: ArrayList<GetPlayerReferralReport>,
            showNoMore: Boolean
        ) {
            val data =
                java.util.ArrayList<GetPlayerReferralReport?>(
                    contentList
                )
            if (data.isNotEmpty()) {
                // A null is appended as the footer entry, so [header, a, b] becomes [header, a, b,
                // null]. An empty list gets no footer.
                data.add(null)
            }
            super.setContent(
                data
            )
            this.showLoadMore = showLoadMore
            this.showNoMore = showNoMore
        }

        override fun onCreateViewHolder(
            inflater: LayoutInflater,
            parent: ViewGroup,
            viewType: Int
        ): PeasyViewHolder {
            // Content rows get the report layout, and every other type, which here means the
            // footer, gets the load-more layout.
            return if (viewType == PeasyContentViewHolder.VIEWTYPE_CONTENT) {
                val binding = ViewholderReferrerReportListItemBinding.inflate(
                    inflater, parent, false
                )
                ItemViewHolder(
                    binding
                )
            } else {
                val binding = ViewholderLoadMoreFooterBinding.inflate(
                    inflater, parent, false
                )
                ProgressViewHolder(
                    binding
                )
            }
        }

        /**
         * The null appended in setContentList is the only null entry, so it is the only footer.
         */
        override fun getItemViewType(position: Int, item: GetPlayerReferralReport?): Int {
            return if (item != null) {
                PeasyContentViewHolder.VIEWTYPE_CONTENT
            } else {
                PeasyFooterViewHolder.VIEWTYPE_FOOTER
            }
        }

        override fun onItemClick(
            view: View,
            viewType: Int,
            position: Int,
            item: GetPlayerReferralReport?,
            viewHolder: PeasyViewHolder
        ) {
            super.onItemClick(view, viewType, position, item, viewHolder)
        }

        override fun onBindViewHolder(
            context: Context,
            viewHolder: PeasyViewHolder,
            position: Int,
            item: GetPlayerReferralReport?
        ) {
            // Header and report rows share one layout and differ only in background color and in
            // where the text comes from.
            if (viewHolder.isInstance(ItemViewHolder::class.java)) {
                val itemViewHolder = viewHolder as ItemViewHolder
                val binding = itemViewHolder.binding
                if (item != null) {
                    // A null playerName marks the header row, filled with column titles from
                    // string resources.
                    if (item.playerName == null) {
                        binding.referralReportListReferrerContainer.setBackgroundColor(headerColor)
                        binding.referralReportListRegisteredTimeContainer.setBackgroundColor(
                            headerColor
                        )
                        binding.referralReportListCurrencyContainer.setBackgroundColor(headerColor)
                        binding.referralReportListGamePlatformContainer.setBackgroundColor(
                            headerColor
                        )
                        binding.referralReportListValidBetContainer.setBackgroundColor(headerColor)
                        binding.referralReportListReferrer.text =
                            getString(R.string.player_referral_referrer)
                        binding.referralReportListRegisteredTime.text =
                            getString(R.string.player_referral_registered_time)
                        binding.referralReportListCurrency.text =
                            getString(R.string.player_referral_currency)
                        binding.referralReportListGamePlatform.text =
                            getString(R.string.player_referral_gameplatform)
                        binding.referralReportListValidBet.text =
                            getString(R.string.player_referral_valid_bet)
                    } else {
                        // registration date is in seconds; append "000" to get milliseconds
                        val currentTimeStamp = Date("${item.regDate}000".toLong())
                        binding.referralReportListReferrerContainer.setBackgroundColor(contentColor)
                        binding.referralReportListRegisteredTimeContainer.setBackgroundColor(
                            contentColor
                        )
                        binding.referralReportListCurrencyContainer.setBackgroundColor(contentColor)
                        binding.referralReportListGamePlatformContainer.setBackgroundColor(
                            contentColor
                        )
                        binding.referralReportListValidBetContainer.setBackgroundColor(contentColor)
                        binding.referralReportListReferrer.text = item.playerName
                        binding.referralReportListRegisteredTime.text =
                            format.format(currentTimeStamp)
                        binding.referralReportListCurrency.text = item.currency
                        binding.referralReportListGamePlatform.text = item.gpName
                        // The bet amount goes through the shared decimal formatter, not toString.
                        binding.referralReportListValidBet.text =
                            Util.getDecimalFormatter().format(item.betAmt)
                    }
                }
            }
            // The footer shows the spinner and the text independently, so both, either or neither
            // can be visible.
            if (viewHolder.isInstance(ProgressViewHolder::class.java)) {
                val progressViewHolder = viewHolder as ProgressViewHolder
                Timber.d("LOAD PROGRESS :%s", showLoadMore)
                Timber.d("SHOW NO MORE : %s", showNoMore)
                progressViewHolder.binding.pbLoadMore.visibility =
                    if (showLoadMore) View.VISIBLE else View.GONE
                progressViewHolder.binding.tvLoadMore.visibility =
                    if (showNoMore) View.VISIBLE else View.GONE
            }
        }

        override fun configureRecyclerView(recyclerView: RecyclerView) {
            super.configureRecyclerView(recyclerView)
            resetItemDecorations()

        }

        /**
         * Reacts when the last visible row is within five of the end: with 20 items and last
         * visible position 15, 20 <= 20 passes.
         */
        override fun onViewScrolled(
            recyclerView: RecyclerView,
            dx: Int,
            dy: Int
        ) {
            Timber.d("ON SCROLL")
            if (itemCount <= lastVisibleItemPosition + 5) {
                if (!showLoadMore) {
                    // Nothing happens while a load is already flagged.
                    loadData()
                }
            }
        }

        /**
         * Flips showLoadMore only while showNoMore is false. The refresh is posted so it runs
         * after the current scroll callback returns.
         */
        private fun loadData() {
            Timber.d("LOAD DATA %s", showNoMore)
            if (!showNoMore) {
                showLoadMore = !showLoadMore
                recyclerView.post { notifyDataSetChanged() }
            }
        }

        /**
         * Keeps the row binding so onBindViewHolder can reach the cells without looking them up.
         */
        private inner class ItemViewHolder(binding: ViewholderReferrerReportListItemBinding) :
            PeasyContentViewHolder(binding.root) {
            val binding: ViewholderReferrerReportListItemBinding

            init {
                this.binding = binding

            }
        }

        /**
         * Keeps the footer binding for the progress bar and the text toggled in onBindViewHolder.
         */
        private inner class ProgressViewHolder(binding: ViewholderLoadMoreFooterBinding) :
            PeasyFooterViewHolder(binding.root) {
            val binding: ViewholderLoadMoreFooterBinding

            init {
                this.binding = binding
            }
        }
    }


    /**
     * Four-column grid of date presets. datePosition decides which cell is drawn as selected, and
     * a click either applies a preset or opens custom mode.
     */
    private inner class ReferrerReportDateTypeAdapter(
        context: Context,
        recyclerView: RecyclerView,
        arrayList: ArrayList<HistoryFilter.DateType>
    ) :
        PeasyRecyclerView.BasicGrid<HistoryFilter.DateType>(context, recyclerView, arrayList, 4) {
        /**
         * Starts at 0, so the first cell is drawn as selected until a click.
         */
        var datePosition = 0
        override fun onCreateViewHolder(
            inflater: LayoutInflater,
            parent: ViewGroup,
            viewType: Int
        ): PeasyViewHolder {
            val binding = ViewholderGamePlatformListItemBinding.inflate(
                inflater, parent, false
            )
            return DateViewHolder(
                binding
            )
        }

        /**
         * All cells share one layout, so every item reports view type 0.
         */
        override fun getItemViewType(position: Int, item: HistoryFilter.DateType): Int {
            return 0
        }

        override fun onItemClick(
            view: View,
            viewType: Int,
            position: Int,
            item: HistoryFilter.DateType,
            viewHolder: PeasyViewHolder
        ) {
            super.onItemClick(view, viewType, position, item, viewHolder)
            datePosition = position
            // The custom entry only reveals the pickers; no request is sent until the search
            // button is pressed.
            if (item === HistoryFilter.DateType.CUSTOMIZE) {
                setupStartEndDates()
            } else {
                binding.startEndDateContainer.visibility = View.GONE
                binding.referrerReportBtnContainer.visibility = View.GONE
                if (selectedDate != item && dateTypeLastIndexOfMyView != -1) {
                    binding.dateTypeContainer.getChildAt(dateTypeLastIndexOfMyView).isSelected =
                        !binding.dateTypeContainer.getChildAt(dateTypeLastIndexOfMyView).isSelected
                }

                selectedDate = item
                // The calendars are recomputed before the request, which reads them, and before
                // the panel is collapsed.
                onDateSelected(selectedDate)
                binding.selectCustomize.text = resources.getString(selectedDate.resId)
                requestGetPlayerReferralReportRx(true)
                containerAnimation(binding.collapsingToolbarLayout)
            }

            // Rebinds every cell so the highlight moves to datePosition.
            this.notifyDataSetChanged()

        }

        override fun onBindViewHolder(
            context: Context,
            viewHolder: PeasyViewHolder,
            position: Int,
            item: HistoryFilter.DateType
        ) {
            if (viewHolder is DateViewHolder) {
                val dateTypeViewHolder = viewHolder
                val binding = dateTypeViewHolder.binding
                // Four cells share the screen width minus 46 dp. On a 1080 px screen at density 3,
                // 46 dp is 138 px, so each cell is (1080 - 138) / 4 = 235 px wide.
                val itemWidth =
                    (Util.getScreenWidth(getContext()) - Util.dpToPx(46)) / 4
                val params = LinearLayout.LayoutParams(itemWidth, ViewGroup.LayoutParams.WRAP_CONTENT)
                // Each cell gets a 5 dp left margin and a 5 dp bottom margin.
                params.setMargins(Util.dpToPx(5), 0, 0, Util.dpToPx(5))
                binding.gameContainer.layoutParams = params
                binding.gamePlatformName.text = resources.getString(item.resId)

                // The background and the text color both follow datePosition, so exactly one cell
                // looks selected.
                if (position == datePosition) {
                    binding.gameContainer.setBackgroundResource(R.drawable.bg_btn_filter_selected)
                } else {
                    binding.gameContainer.setBackgroundResource(R.drawable.bg_btn_filter)
                }

                binding.gamePlatformName.setTextColor(
                    if (position == datePosition) ContextCompat.getColor(
                        context,
                        Util.getResIdFromAttributesV2(
                            context,
                            R.attr.custom_view_btn_filter_selected_text_color
                        )
                    ) else ContextCompat.getColor(
                        context,
                        Util.getResIdFromAttributesV2(
                            context,
                            R.attr.custom_view_btn_filter_text_color
                        )
                    )
                )


            }

        }

        override fun configureRecyclerView(recyclerView: RecyclerView) {
            super.configureRecyclerView(recyclerView)
            resetItemDecorations()
        }

        private inner class DateViewHolder(binding: ViewholderGamePlatformListItemBinding) :
            PeasyContentViewHolder(binding.root) {
            val binding: ViewholderGamePlatformListItemBinding

            init {
                this.binding = binding
            }
        }
    }
}
