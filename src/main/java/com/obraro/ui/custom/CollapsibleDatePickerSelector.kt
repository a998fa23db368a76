/*
 * Shows a start date and an end date as two tappable toggles and uses a
 * CustomCollapsibleDatePicker to change them. On creation it inflates its layout, sets both dates
 * to today (start 00:00:00, end 23:59:59) and writes them as yyyy-MM-dd. Once
 * attachWithCollapsibleLayout hands over a picker, tapping a toggle records which end is being
 * edited and opens the picker. The picker's callback checks a one-month span limit (skipped in
 * referral-overview mode), stores the date and moves the other end if the range would invert. It
 * then refreshes the labels, notifies the trace listener and asks the host activity set through
 * setmActivity to reset its button.
 */
package com.obraro.ui.custom

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.fragment.app.FragmentActivity

import com.obraro.obraro.R
import com.obraro.ui.FriendReferralRecordActivity
import com.obraro.ui.custom_date_picker.CustomCollapsibleDatePicker
import com.obraro.ui.custom_date_picker.DateBoundary
import com.obraro.ui.referral_overview.ReferralOverviewActivity
import com.obraro.util.extension.defaultZero

import java.text.SimpleDateFormat
import java.util.Calendar

class CollapsibleDatePickerSelector : RelativeLayout {

    /**
     * Captured once at construction, so every "today" used below is the creation day, not the day
     * a method runs.
     */
    private val tempDateCalendar = Calendar.getInstance()
    /**
     * These two objects are handed to the picker on attach, so until a selection reassigns them
     * both sides share the same instances.
     */
    private var startDateCalendar = Calendar.getInstance()
    private var endDateCalendar = Calendar.getInstance()
    /**
     * Set by the toggle clicks. While null, a selection is handled as an end date.
     */
    var datePickerType: DatePickerType? = null

    private var startDateToggle: LinearLayout? = null
    private var endDateToggle: LinearLayout? = null
    private var startDateTextView: TextView? = null
    private var endDateTextView: TextView? = null
    private var startDateImage: ImageView? = null
    private var endDateImage: ImageView? = null
    private var customCollapsibleDatePicker: CustomCollapsibleDatePicker? = null
    /**
     * Set true on attach and false just before a toggle opens the picker. Its effect lies inside
     * the picker's expandEndlessDatePicker.
     */
    private var isOnDateFromDatePicker = false
    private var traceOnDateSelectedListener: TraceOnDateSelectedListener? = null
    private var mActivity: FragmentActivity? = null

    // 手动设置起始时间最大的区间 默认一个月
    private var dateBoundary : DateBoundary = DateBoundary.ONE_MONTH

    constructor (context: Context) : super(context) {
        onCreate(context)
    }

    constructor (context: Context, attrs: AttributeSet?) : super(context, attrs) {
        onCreate(context)
    }

    constructor (context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        onCreate(context)
    }

    /**
     * Unlike the other constructors, this one skips inflation entirely when context is null.
     */
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes) {
        context?.let { onCreate(it) }
    }

    fun setmActivity(mActivity: FragmentActivity?) {
        this.mActivity = mActivity
    }

    fun getmActivity(): FragmentActivity? {
        return mActivity
    }

    fun setTraceOnDateSelectedListener(traceOnDateSelectedListener: TraceOnDateSelectedListener?) {
        this.traceOnDateSelectedListener = traceOnDateSelectedListener
    }

    /**
     * The title read below is taken only when context is an Activity; any other context gives no
     * match. If no inflater is returned, nothing is inflated and every view field
     * stays null.
     */
    private fun onCreate(context: Context) {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater? ?: return
        inflater.inflate(R.layout.customview_collapsible_date_picker_selector, this)
        startDateToggle = findViewById(R.id.startDateToggle)
        endDateToggle = findViewById(R.id.endDateToggle)
        startDateTextView = findViewById(R.id.startDateTextView)
        endDateTextView = findViewById(R.id.endDateTextView)
        startDateImage = findViewById(R.id.startDateImage)
        endDateImage = findViewById(R.id.endDateImage)

        // 根据activity的标题取对应的字符串，结果未被使用
        val getTitle = (context as? Activity)?.title.toString()
        if (getTitle == resources.getString(R.string.collapsible_DatePickerSelector_bet)) {
            resources.getString(R.string.collapsible_DatePickerSelector_bet)
        } else if (getTitle == resources.getString(R.string.collapsible_DatePickerSelector_transaction)) {
            resources.getString(R.string.collapsible_DatePickerSelector_transaction)
        } else if (getTitle == resources.getString(R.string.user_directory_bonus_title)) {
            resources.getString(R.string.user_directory_bonus_title)
        }

        // Order matters because updateToggle formats the calendars that setupStartEndDates has
        // just filled. Click listeners are attached even with no picker yet; they stay inert until
        // attachWithCollapsibleLayout runs.
        setupStartEndDates()
        setupDatePickerSelector()
        updateToggle()
    }

    private fun setupStartEndDates() {
        // set() leaves the millisecond field at its creation value, so the start is only
        // second-accurate.
        startDateCalendar.set(tempDateCalendar.get(Calendar.YEAR), tempDateCalendar.get(Calendar.MONTH), tempDateCalendar.get(Calendar.DAY_OF_MONTH), 0, 0, 0)
        endDateCalendar.set(tempDateCalendar.get(Calendar.YEAR), tempDateCalendar.get(Calendar.MONTH), tempDateCalendar.get(Calendar.DAY_OF_MONTH), 23, 59, 59)
    }

    private fun updateToggle() {
        // Built on each call with the default locale and time zone.
        val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd")
        startDateTextView?.text = simpleDateFormat.format(startDateCalendar.time)
        endDateTextView?.text = simpleDateFormat.format(endDateCalendar.time)
    }

    fun attachWithCollapsibleLayout(datePicker: CustomCollapsibleDatePicker?) {
        attachWithCollapsibleLayout(datePicker, false)
    }

    /**
     * With isReferralOverview true, the one-month span check is skipped and the reset goes to
     * ReferralOverviewActivity instead of FriendReferralRecordActivity. A null picker leaves
     * everything unchanged.
     */
    fun attachWithCollapsibleLayout(datePicker: CustomCollapsibleDatePicker?, isReferralOverview : Boolean) {
        datePicker ?: return
        isOnDateFromDatePicker = true
        this.customCollapsibleDatePicker = datePicker
        this.customCollapsibleDatePicker?.startDateCalendar = startDateCalendar
        this.customCollapsibleDatePicker?.endDateCalendar = endDateCalendar
        this.customCollapsibleDatePicker?.setOnDateSelectedListener(object : CustomCollapsibleDatePicker.OnDateSelectedListener {
            override fun onDateSelected(selectedDateCalendar: Calendar) {
                if (datePickerType == DatePickerType.START_DATE) {
                    // isStartDateValid returns true when the pick lies more than a month before
                    // the end day. In that case a toast is shown and nothing is stored, labelled
                    // or reported.
                    if (!isReferralOverview && isStartDateValid(selectedDateCalendar)) {
                        Toast.makeText(context, resources.getString(R.string.bet_history_record_activity2_record_more_than_30days), Toast.LENGTH_SHORT).show()
                        return
                    } else {
                        startDateCalendar = this@CollapsibleDatePickerSelector.customCollapsibleDatePicker?.setStartDate(selectedDateCalendar)
                        // If the new start is later than the picker's end, the end is moved to the
                        // start so the range never inverts. Example: end Mar 5, pick start Mar 9,
                        // and the end becomes the picker's Mar 9 value.
                        endDateCalendar = if (startDateCalendar.timeInMillis > this@CollapsibleDatePickerSelector.customCollapsibleDatePicker?.endDateCalendar?.timeInMillis.defaultZero()) {
                            this@CollapsibleDatePickerSelector.customCollapsibleDatePicker?.setEndDate(startDateCalendar)
                        } else {
                            this@CollapsibleDatePickerSelector.customCollapsibleDatePicker?.endDateCalendar
                        }
                    }
                } else {
                    if (!isReferralOverview && isEndDateValid(selectedDateCalendar)) {
                        Toast.makeText(context, resources.getString(R.string.bet_history_record_activity2_record_more_than_30days), Toast.LENGTH_SHORT).show()
                        return
                    } else {
                        endDateCalendar = this@CollapsibleDatePickerSelector.customCollapsibleDatePicker?.setEndDate(selectedDateCalendar)
                        // Mirror of the start branch: an end earlier than the picker's start pulls
                        // the start back to it.
                        startDateCalendar = if (endDateCalendar.timeInMillis < this@CollapsibleDatePickerSelector.customCollapsibleDatePicker?.startDateCalendar?.timeInMillis.defaultZero()) {
                            this@CollapsibleDatePickerSelector.customCollapsibleDatePicker?.setStartDate(endDateCalendar)
                        } else {
                            this@CollapsibleDatePickerSelector.customCollapsibleDatePicker?.startDateCalendar
                        }
                    }
                }
                updateToggle()
                // The listener only hears about accepted picks, after the labels are refreshed,
                // and gets END_DATE when no toggle has set a type.
                traceOnDateSelectedListener?.onDateSelected(selectedDateCalendar, datePickerType ?: DatePickerType.END_DATE)
                if (isReferralOverview) {
                    resetButtonForReferralOverviewActivity()
                } else {
                    resetButton()
                }
            }
        })
    }

    /**
     * If mActivity is set, it must be a FriendReferralRecordActivity, because any other
     * FragmentActivity makes the cast throw. If mActivity is null, nothing happens.
     */
    private fun resetButton() {
        if (getmActivity() != null) {
            (getmActivity() as FriendReferralRecordActivity?)?.resetButton()
        }
    }

    private fun resetButtonForReferralOverviewActivity(){
        if (getmActivity() != null) {
            (getmActivity() as ReferralOverviewActivity?)?.resetButtonForReferralOverviewActivity()
        }
    }

    /**
     * Returns true when the candidate is before the end day's midnight minus one month. Example:
     * end Mar 15 gives Feb 15 00:00, so Feb 14 returns true and is refused, while Feb 15 passes.
     */
    private fun isStartDateValid(startDateCalendar: Calendar): Boolean {
        val endDateCalendarCopy = Calendar.getInstance()
        endDateCalendarCopy.set(endDateCalendar.get(Calendar.YEAR), endDateCalendar.get(Calendar.MONTH), endDateCalendar.get(Calendar.DAY_OF_MONTH), 0, 0, 0)
        endDateCalendarCopy.add(Calendar.MONTH, -1)
        return startDateCalendar.before(endDateCalendarCopy)
    }

    /**
     * Returns true when the candidate is after the start day's 23:59:59 plus one month. Calendar
     * clamps the month end, so a start of Jan 31 gives Feb 28 23:59:59 in a non-leap year, and Mar
     * 1 is refused.
     */
    private fun isEndDateValid(endDateCalendar: Calendar): Boolean {
        val startDateCalendarCopy = Calendar.getInstance()
        startDateCalendarCopy.set(startDateCalendar.get(Calendar.YEAR), startDateCalendar.get(Calendar.MONTH), startDateCalendar.get(Calendar.DAY_OF_MONTH), 23, 59, 59)
        startDateCalendarCopy.add(Calendar.MONTH, 1)
        return endDateCalendar.after(startDateCalendarCopy)
    }

    private fun setupDatePickerSelector() {
        startDateToggle?.setOnClickListener {
            if (customCollapsibleDatePicker != null) {
                isOnDateFromDatePicker = false
                datePickerType = DatePickerType.START_DATE
                // The picker opens on its own calendar, not on this view's copy, because
                // setStartEndDateCalendar may have given them different objects.
                customCollapsibleDatePicker?.expandEndlessDatePicker(isOnDateFromDatePicker, customCollapsibleDatePicker?.startDateCalendar)
            }
        }
        endDateToggle?.setOnClickListener {
            if (customCollapsibleDatePicker != null) {
                isOnDateFromDatePicker = false
                datePickerType = DatePickerType.END_DATE
                customCollapsibleDatePicker?.expandEndlessDatePicker(isOnDateFromDatePicker, customCollapsibleDatePicker?.endDateCalendar)
            }
        }
    }

    /**
     * This view copies only year, month and day into its own calendars and keeps their existing
     * times of day. The picker instead receives the caller's objects as they are, times included.
     */
    fun setStartEndDateCalendar(startDateCalendar: Calendar, endDateCalendar: Calendar) {
        this.startDateCalendar.set(startDateCalendar.get(Calendar.YEAR), startDateCalendar.get(Calendar.MONTH), startDateCalendar.get(Calendar.DAY_OF_MONTH))
        this.endDateCalendar.set(endDateCalendar.get(Calendar.YEAR), endDateCalendar.get(Calendar.MONTH), endDateCalendar.get(Calendar.DAY_OF_MONTH))
        customCollapsibleDatePicker?.startDateCalendar = startDateCalendar
        customCollapsibleDatePicker?.endDateCalendar = endDateCalendar
        updateToggle()
    }

    fun setDateBoundary(dateBoundary: DateBoundary) {
        this.dateBoundary = dateBoundary
        // Only stored when no picker is attached yet; the range check below runs only while a
        // picker is attached.
        if (customCollapsibleDatePicker != null) {
            when (dateBoundary) {
                DateBoundary.ONE_MONTH -> {
                    // clear() zeroes the milliseconds as well, so the boundary is exactly midnight
                    // 30 days before creation day. Example: created Mar 31, the boundary is Mar 1
                    // 00:00.
                    val tempCalendar = Calendar.getInstance().apply {
                        clear()
                        set(tempDateCalendar.get(Calendar.YEAR), tempDateCalendar.get(Calendar.MONTH), tempDateCalendar.get(Calendar.DAY_OF_MONTH), 0, 0, 0)
                        //选取一个月前的那一天
                        add(Calendar.DAY_OF_MONTH, -30)
                    }

                    // If either end falls before the boundary, both are reset to the default
                    // last-week range, and the picker gets fresh calendars rather than this view's
                    // ones.
                    if (startDateCalendar.before(tempCalendar) || endDateCalendar.before(tempCalendar)) {
                        setDefaultStartEndDates()
                        customCollapsibleDatePicker?.startDateCalendar = getDefaultStartDate()
                        customCollapsibleDatePicker?.endDateCalendar = getDefaultEndDate()
                        updateToggle()
                    }
                }
                DateBoundary.TEN_YEAR -> {
                }
            }
        }
    }

    private fun setDefaultStartEndDates() {
        // Copies the time into the existing objects instead of replacing them, so references held
        // elsewhere see the reset.
        startDateCalendar.timeInMillis = getDefaultStartDate().timeInMillis
        endDateCalendar.timeInMillis = getDefaultEndDate().timeInMillis
    }

    /**
     * Day minus 7 relies on lenient Calendar rolling into the previous month. Example: created Mar
     * 3 gives Feb 24 00:00:00 in a non-leap year.
     */
    private fun getDefaultStartDate(): Calendar {
        return Calendar.getInstance().apply {
            set(tempDateCalendar.get(Calendar.YEAR), tempDateCalendar.get(Calendar.MONTH), tempDateCalendar.get(Calendar.DAY_OF_MONTH) - 7, 0, 0, 0)
        }
    }

    private fun getDefaultEndDate(): Calendar {
        return Calendar.getInstance().apply {
            set(tempDateCalendar.get(Calendar.YEAR), tempDateCalendar.get(Calendar.MONTH), tempDateCalendar.get(Calendar.DAY_OF_MONTH), 23, 59, 59)
        }
    }

    /**
     * Returns the live object, so a caller that changes it also changes this view's state, and the
     * picker's while they share it.
     */
    fun getStartDateCalendar(): Calendar {
        return startDateCalendar
    }

    fun getEndDateCalendar(): Calendar {
        return endDateCalendar
    }

    enum class DatePickerType { START_DATE, END_DATE }

    /**
     * Called once per accepted selection with the raw picked calendar, not the possibly adjusted
     * range.
     */
    interface TraceOnDateSelectedListener {
        fun onDateSelected(selectedDateCalendar: Calendar, datePickerType: DatePickerType)
    }
}
