/*
 * Wraps a wheel-style DatePicker in a collapsible panel with a dimming overlay and a
 * cancel/confirm header, and reports the confirmed day to a listener. Construction inflates the
 * layout, reads the title flag and month offset from the CollapsibleDatePicker attributes, derives
 * the allowed range and the default start and end days, and starts collapsed. Each scroll of the
 * picker lands in a scratch calendar, and only confirm copies it into currentDateCalendar and
 * notifies. The first call to update or expandEndlessDatePicker fixes the picker's min/max range
 * through the shared isInitiated flag, so later calls only move the shown date.
 */
package com.obraro.ui.custom_date_picker

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.obraro.obraro.R
import com.obraro.ui.custom.CustomCollapsibleLayout
import java.util.Calendar

class CryptoCollapsibleDatePicker : RelativeLayout, DatePicker.OnDateSelectedListener {


    companion object {
        private const val MIN_YEAR = 2010
    }

    /**
     * Receives currentDateCalendar itself, the same instance on every confirm, so a listener that
     * keeps it sees later confirms change it.
     */
    interface OnDateSelectedListener {
        fun onDateSelected(selectedDateCalendar: Calendar)
    }

    /**
     * Fired only when the overlay is tapped, not on cancel or confirm.
     */
    interface OnDatePickerListener {
        fun onDatePickerDismiss()
    }

    private var collapsibleDatePickerContainer: CustomCollapsibleLayout? = null
    private var collapsibleLayoutOverlay: FrameLayout? = null
    private var customDatePicker: DatePicker? = null
    private var customDatePickerSelectorFrame: FrameLayout? = null

    private var onDateSelectedListener: OnDateSelectedListener? = null
    private var onDatePickerListener: OnDatePickerListener? = null

    /**
     * Lower bound applied to the picker by setupMinMaxDatePickers and filled in
     * setupStartEndDates.
     */
    private val minDateCalendar: Calendar = Calendar.getInstance()
    private val maxDateCalendar: Calendar = Calendar.getInstance()

    var startDateCalendar: Calendar = Calendar.getInstance()
    var endDateCalendar: Calendar = Calendar.getInstance()
    /**
     * Scratch date written on every picker callback; until the picker first reports a change it
     * keeps the date from when the view was created.
     */
    private val tempDateCalender: Calendar = Calendar.getInstance()
    val currentDateCalendar: Calendar = Calendar.getInstance()

    /**
     * Shared by update and expandEndlessDatePicker: whichever runs first sets the picker range,
     * and the other path's range is not applied afterwards.
     */
    private var isInitiated: Boolean = false
    /**
     * Month offset read from attribute index 0 (default 0) and added to today to give the lower
     * bound.
     */
    private var monthRange: Int = 0

    constructor(context: Context) : super(context) {
        onCreate(context, null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        onCreate(context, attrs)

    }

    /**
     * The nullable context parameter is not used after super; this.context is the one the view
     * holds.
     */
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        onCreate(this.context, attrs)
    }

    constructor(
        context: Context?,
        attrs: AttributeSet?,
        defStyleAttr: Int,
        defStyleRes: Int
    ) : super(context, attrs, defStyleAttr, defStyleRes) {
        onCreate(this.context, attrs)
    }

    /**
     * Everything runs inside the inflater let, so with no inflater no views are found and later
     * calls on them do nothing through the null-safe calls.
     */
    private fun onCreate(context: Context, attrs: AttributeSet?) {
        val inflater: LayoutInflater? =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater?
        inflater?.let {
            it.inflate(R.layout.bet_history_customview_custom_collapsible_datepicker, this)

            collapsibleDatePickerContainer = findViewById(R.id.collapsibleDatePickerContainer)
            customDatePickerSelectorFrame = findViewById(R.id.customDatePickerSelectorFrame)
            customDatePicker = findViewById(R.id.customDatePicker)
            collapsibleLayoutOverlay = findViewById(R.id.collapsibleLayoutOverlay)

            // Order matters: setupStartEndDates reads monthRange, which setupDefaultSelector has
            // just read from the attributes.
            setupDefaultSelector(context, attrs)
            setupStartEndDates()
            setupDatePickerContainer()
            customDatePicker?.setOnDateSelectedListener(this)
        }
    }

    /***
     * Setup the default layout of datepicker container.
     * Setup its logic.
     */
    private fun setupDefaultSelector(context: Context, attrs: AttributeSet?) {
        val inflater: LayoutInflater? =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater?
        var defaultSelectorLayout: View? = null

        inflater?.let {
            defaultSelectorLayout = inflater.inflate(
                R.layout.date_customview_collapsible_wheelview_default_selector,
                null
            )

            defaultSelectorLayout?.let {
                it.findViewById<View>(R.id.collapsibleLayoutCancelButton)
                    .setOnClickListener { collapse() }

                it.findViewById<View>(R.id.collapsibleLayoutConfirmButton).setOnClickListener {
                    submit()
                }

                /***
                 * Initiate attributes
                 */
                val typedArray: TypedArray = context.obtainStyledAttributes(
                    attrs,
                    R.styleable.CollapsibleDatePicker
                )
                // Styleable entries are read by index: 1 is the title flag (shown by default) and
                // 0 is the month offset.
                var showTitle:Boolean = typedArray.getBoolean(
                    1,
                    true
                )

                monthRange = typedArray.getInt(0,0)
                // Recycled once both values are read; the TypedArray must not be used after this.
                typedArray.recycle()

                it.findViewById<TextView>(R.id.collapsibleLayoutTitle).visibility = if(showTitle){
                    View.VISIBLE
                }else{
                    View.GONE
                }

                it.findViewById<TextView>(R.id.collapsibleLayoutTitle).text = context.getString(R.string.bethistory_datepicker_title)



                // The header goes into the selector frame, so its buttons drive submit and
                // collapse.
                customDatePickerSelectorFrame?.addView(it)
            }
        }
    }

    fun submit() {
        // Only year, month and day are copied; the time of day stays whatever currentDateCalendar
        // held from creation.
        currentDateCalendar.set(tempDateCalender.get(Calendar.YEAR), tempDateCalender.get(Calendar.MONTH), tempDateCalender.get(Calendar.DATE))
        // Without a listener the date is stored but the panel stays open.
        onDateSelectedListener?.let {
            onDateSelectedListener?.onDateSelected(currentDateCalendar)
            collapse()
        }
    }

    private fun setupStartEndDates() {
        // Local that shadows the field, which is untouched here. Example: today 15 June with
        // monthRange -3 gives a lower bound of 15 March.
        var currentDateCalendar = Calendar.getInstance()
        currentDateCalendar.add(Calendar.MONTH,monthRange)
        minDateCalendar.set(currentDateCalendar.get(Calendar.YEAR),currentDateCalendar.get(Calendar.MONTH),currentDateCalendar.get(Calendar.DATE))
        // startDateCalendar still holds the creation time here, so the upper bound is today.
        maxDateCalendar.set(startDateCalendar.get(Calendar.YEAR),startDateCalendar.get(Calendar.MONTH),startDateCalendar.get(Calendar.DATE))

        // Start is pinned to midnight and end to the last second of the same day, so the default
        // range covers that whole day.
        startDateCalendar.set(
            startDateCalendar.get(Calendar.YEAR),
            startDateCalendar.get(Calendar.MONTH),
            startDateCalendar.get(Calendar.DATE),
            0,
            0,
            0
        )
        endDateCalendar.set(
            startDateCalendar.get(Calendar.YEAR),
            startDateCalendar.get(Calendar.MONTH),
            startDateCalendar.get(Calendar.DATE),
            23,
            59,
            59
        )
    }

    private fun setupDatePickerContainer() {
        collapsibleDatePickerContainer?.collapse()
        collapsibleLayoutOverlay?.setOnClickListener {
            collapse()
            // Dismissal is reported only after collapsing, and only when a listener is set.
            onDatePickerListener?.let {
                onDatePickerListener?.onDatePickerDismiss()
            }
        }
    }

    fun expand() {
        collapsibleDatePickerContainer?.expand(true)
        collapsibleLayoutOverlay?.visibility = View.VISIBLE
    }

    /**
     * update runs before expand so the picker already shows the chosen day when the panel opens.
     */
    fun expand(isStart: Boolean) {
        update(isStart)
        expand()
    }

    fun update(isStart: Boolean) {
        if(!isInitiated){
            setupMinMaxDatePickers()
        }
        // Calendar months are zero-based; the picker is given month + 1, matching the - 1 in
        // onDateSelected.
        if (isStart) {
            customDatePicker?.setDate(
                startDateCalendar.get(Calendar.YEAR),
                startDateCalendar.get(Calendar.MONTH) + 1,
                startDateCalendar.get(Calendar.DATE)
            )
        } else {
            customDatePicker?.setDate(
                endDateCalendar.get(Calendar.YEAR),
                endDateCalendar.get(Calendar.MONTH) + 1,
                endDateCalendar.get(Calendar.DATE)
            )
        }
    }

    fun collapse() {
        // Both views must have been found; if either lookup failed nothing changes.
        if ((collapsibleDatePickerContainer != null) && (collapsibleLayoutOverlay != null)) {
            collapsibleDatePickerContainer?.collapse(true)
            collapsibleLayoutOverlay?.visibility = View.GONE
        }
    }

    private fun setupMinMaxDatePickers() {
        customDatePicker?.setMinDate(minDateCalendar.timeInMillis)
        customDatePicker?.setMaxDate(maxDateCalendar.timeInMillis)
        isInitiated = true
    }


    /**
     * Use in Endless DatePicker only.
     */
    fun expandEndlessDatePicker(isOnDateFromWheelDatePicker: Boolean, calendar: Calendar?) {
        // Uses its own range instead of setupMinMaxDatePickers, giving this path a window from a
        // century before the start year up to endDateCalendar.
        if (!isInitiated) {
            setupDefaultStartEndDates()
        }
        if (isOnDateFromWheelDatePicker) {
            customDatePicker?.setDate(
                currentDateCalendar.get(Calendar.YEAR),
                currentDateCalendar.get(Calendar.MONTH) + 1,
                currentDateCalendar.get(Calendar.DATE)
            )
        } else {
            // Without a calendar the panel is not opened.
            if (calendar == null) return
            customDatePicker?.setDate(
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH) + 1,
                calendar.get(Calendar.DATE),
                false
            )
        }
        expand()
    }


    /**
     * Use in Endless DatePicker only.
     */
    private fun setupDefaultStartEndDates() {
        val minDateCalendar = Calendar.getInstance()
        // Example: a start date in 2024 gives a lower bound of 1 January 1924, with the time of
        // day taken from now.
        minDateCalendar[startDateCalendar.get(Calendar.YEAR) - 100, Calendar.JANUARY] =
            1


        customDatePicker?.setMinDate(minDateCalendar.timeInMillis)
        customDatePicker?.setMaxDate(endDateCalendar.timeInMillis)
        customDatePicker?.setDate(
            endDateCalendar.get(Calendar.YEAR),
            endDateCalendar.get(Calendar.MONTH)+1,
            endDateCalendar.get(Calendar.DATE)
        )
        isInitiated = true
    }

    /**
     * Copies only the date fields into the existing instance and returns it, so the time of day
     * already held (midnight after construction) is kept and the caller gets the live field, not a
     * copy.
     */
    fun setStartDate(startDateCalendar: Calendar):Calendar {
        this.startDateCalendar.set(startDateCalendar.get(Calendar.YEAR), startDateCalendar.get(Calendar.MONTH), startDateCalendar.get(Calendar.DATE)
        )
        return this.startDateCalendar
    }

    fun setEndDate(endDateCalendar: Calendar): Calendar {
        // Same as setStartDate: the time of day stays as held, 23:59:59 after construction, and
        // the returned object is the field itself.
        this.endDateCalendar.set(
            endDateCalendar.get(Calendar.YEAR),
            endDateCalendar.get(Calendar.MONTH),
            endDateCalendar.get(Calendar.DATE)
        )
        return this.endDateCalendar
    }

    /**
     * Stores the picker's one-based month as Calendar's zero-based one; nothing is reported until
     * submit.
     */
    override fun onDateSelected(year: Int, month: Int, day: Int) {
        tempDateCalender.set(year, month-1, day)
    }

    /***
     * Listener setters
     */
    fun setOnDateSelectedListener(l: OnDateSelectedListener?) {
        this.onDateSelectedListener = l
    }

    fun setOnDatePickerListener(onDatePickerListener: OnDatePickerListener?) {
        this.onDatePickerListener = onDatePickerListener
    }
}
