/*
 * Builds a compound date-range picker: an expand button opens a panel with a grid of preset range
 * types and, for CUSTOM, start and end date and time pickers. The range lives in two shared
 * Calendars, startDateCalendar and endDateCalendar. Picker callbacks write into them and refresh
 * the labels, while updateStartEndCalendar overwrites them from the selected type whenever a
 * getter, a preset click or a submit reads the range. When an action listener is set, a preset
 * click reports the range at once, whereas CUSTOM waits for the submit button, which first runs
 * the optional validator. The two toggle rows act as an accordion, so opening one collapses the
 * other.
 */
package com.obraro.ui.custom

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.annotation.StringRes
import androidx.recyclerview.widget.RecyclerView
import com.kopirealm.peasyrecyclerview.PeasyRecyclerView
import com.kopirealm.peasyrecyclerview.PeasyViewHolder
import com.obraro.obraro.R
import com.obraro.obraro.databinding.CustomviewCustomDatePickerBinding
import com.obraro.obraro.databinding.ViewholderCustomDatePickerBinding
import com.obraro.ui.custom_date_picker.DatePicker
import com.obraro.ui.custom_date_picker.TimePicker
import com.obraro.util.DateUtil
import java.text.SimpleDateFormat
import java.util.Calendar

class CustomDatePicker @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0
) :
    LinearLayout(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * Each type's title is a string resource shown both on the expand button after selection and
     * in its grid cell; the adapter starts with all seven types in declaration order.
     */
    enum class DateType(@StringRes val title: Int) {
        TODAY(R.string.custom_date_picker_today),
        YESTERDAY(R.string.custom_date_picker_yesterday),
        ONE_WEEK(R.string.custom_date_picker_week),
        ONE_MONTH(R.string.custom_date_picker_month),
        THIS_MONTH(R.string.history_date_this_month),
        LAST_MONTH(R.string.history_date_last_month),
        CUSTOM(R.string.custom_date_picker_custom)
    }

    private lateinit var binding: CustomviewCustomDatePickerBinding
    private var datePickerAdapter: CustomDatePickerAdapter? = null
    private var selectedDateType: DateType? = null
    /**
     * Shared range state: picker callbacks, updateStartEndCalendar and the labels all read and
     * write these two instances, and the getters and the listener receive these objects themselves
     * rather than copies, so a holder sees later changes.
     */
    private val startDateCalendar: Calendar = Calendar.getInstance()
    private val endDateCalendar: Calendar = Calendar.getInstance()
    /**
     * SimpleDateFormat built from a pattern alone uses the default locale and time zone; labels
     * use the date-time pattern only while the time picker is enabled.
     */
    private val dateTimeFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
    private val dateFormat = SimpleDateFormat("yyyy-MM-dd")
    private val timeFormat = SimpleDateFormat("HH:mm:ss")
    /**
     * Filled only by setDateTypeArrayList, which appends, so repeated calls keep earlier entries
     * here even though the adapter gets just the newest list.
     */
    private val dateTypeArrayList = ArrayList<DateType>()
    /**
     * Maps each toggle row to the collapsible section it opens; it is built in initView because it
     * needs the binding.
     */
    private lateinit var collapsibleLayoutHashMap: HashMap<LinearLayout, CustomCollapsibleLayout>
    /**
     * Scratch calendars for the submit check, so a rejected range leaves the shared calendars
     * untouched.
     */
    private val tempStartCalendar: Calendar = Calendar.getInstance()
    private val tempEndCalendar: Calendar = Calendar.getInstance()
    private var datePickerValidation: DatePickerValidation? = null
    private var datePickerActionListener: DatePickerActionListener? = null

    /**
     * When false, labels show dates only, and any times set through the time pickers are dropped
     * on the next CUSTOM recalculation.
     */
    private var enableTimePicker = false

    /**
     * When true, picking either date copies it to the other side, making the range a single day;
     * the time of day on each side is kept.
     */
    private var isAutoAdjustStartEndCalendar: Boolean = false

    /**
     * Whether expand shows customDatePickerOverlay; fixed at construction.
     */
    private val needOverlay: Boolean

    init {
        val typedArray =
            context.obtainStyledAttributes(attrs, R.styleable.CustomDatePicker)
        // Index 0 is the first attribute declared in the CustomDatePicker styleable, and true is
        // used when the attribute is absent; the array is recycled right after the read, as
        // TypedArray requires.
        needOverlay = typedArray.getBoolean(0, true)
        typedArray.recycle()
        // initView runs last in construction, so the binding it creates exists before any public
        // setter can be called.
        initView()
    }

    fun getSelectedDateType(): DateType? {
        return selectedDateType
    }

    /**
     * Only stores the type and relabels the button; the calendars are recalculated when the range
     * is next read, and the grid highlight changes only when the cells are rebound.
     */
    fun setSelectedDateType(selectedDateType: DateType) {
        this.selectedDateType = selectedDateType
        binding.datePickerExpandButton.setText(selectedDateType.title)
    }

    /**
     * Labels are not reformatted here, so switching modes changes the label format only after the
     * next date or time selection.
     */
    fun setEnableTimePicker(enableTimePicker: Boolean) {
        this.enableTimePicker = enableTimePicker
        binding.startTimePickerContainer.visibility = if (enableTimePicker) VISIBLE else GONE
        binding.endTimePickerContainer.visibility = if (enableTimePicker) VISIBLE else GONE
    }

    fun setAutoAdjustStartEndCalendar(autoAdjustStartEndCalendar: Boolean) {
        isAutoAdjustStartEndCalendar = autoAdjustStartEndCalendar
    }

    fun setDatePickerValidation(datePickerValidation: DatePickerValidation?) {
        this.datePickerValidation = datePickerValidation
    }

    fun setDatePickerActionListener(listener: DatePickerActionListener?) {
        datePickerActionListener = listener
    }

    private fun initView() {
        // Inflates the layout and attaches it to this LinearLayout; everything below reads
        // binding, so this must come first.
        binding = CustomviewCustomDatePickerBinding.inflate(
            LayoutInflater.from(context), this, true
        )
        // An anonymous HashMap subclass filled in its init block; the iteration order of its two
        // entries is not defined, and onToggleClicked does not depend on it.
        collapsibleLayoutHashMap = object : HashMap<LinearLayout, CustomCollapsibleLayout>() {
            init {
                put(binding.datePickerStartDateToggle, binding.datePickerStartDateLayout)
                put(binding.datePickerEndDateToggle, binding.datePickerEndDateLayout)
            }
        }
        binding.datePickerStartDateToggle.setOnClickListener { onToggleClicked(it as ViewGroup) }
        binding.datePickerEndDateToggle.setOnClickListener { onToggleClicked(it as ViewGroup) }

        // The adapter is built with all seven types; setDateTypeArrayList can later replace that
        // content.
        datePickerAdapter = CustomDatePickerAdapter(
            context,
            binding.customDatePickerRecyclerView,
            ArrayList<DateType>(DateType.values().asList())
        )

        // Submitting does nothing unless an action listener is set, and in that case the panel
        // stays open.
        binding.datePickerActionSubmit.setOnClickListener {
            datePickerActionListener?.let {
                // Both picker dates are copied at midnight, converting the pickers' 1-based month
                // to Calendar's 0-based one; for example, picker month 3 becomes Calendar.MARCH,
                // which is 2.
                tempStartCalendar.set(
                    binding.startDateDatePicker.year,
                    binding.startDateDatePicker.month - 1,
                    binding.startDateDatePicker.day,
                    0,
                    0,
                    0
                )
                tempEndCalendar.set(
                    binding.endDateDatePicker.year,
                    binding.endDateDatePicker.month - 1,
                    binding.endDateDatePicker.day,
                    0,
                    0,
                    0
                )
                // A null validation makes this comparison true, so the submit goes through. The
                // validator sees both ends at midnight, while the end actually submitted is set to
                // 23:59:59 for CUSTOM unless the time picker is enabled.
                if (datePickerValidation?.verifyDate(tempStartCalendar, tempEndCalendar) != false) {
                    // The range is recalculated from the selected type before it is reported, so
                    // presets report fresh values and CUSTOM rereads the pickers.
                    updateStartEndCalendar(selectedDateType)
                    datePickerActionListener?.onSubmitClicked(startDateCalendar, endDateCalendar)
                    collapse(binding.datePickerExpandButton)
                }
            }
        }

        // The panel's visibility, not the button's selected state, decides whether this click
        // opens or closes it.
        binding.datePickerExpandButton.setOnClickListener {
            if (binding.customDatePickerLayout.visibility == VISIBLE) {
                collapse(it)
            } else {
                expand(it)
            }
        }

        // Cancel only closes the panel; dates, times and the selected type chosen so far stay as
        // they are.
        binding.datePickerActionCancel.setOnClickListener {
            collapse(binding.datePickerExpandButton)
        }

        // The calendars are initialized before updateSelectedDate so the labels start with today's
        // range, and setEnableTimePicker with its false default hides both time containers.
        initStartEndDatePicker()
        updateSelectedDate()
        setEnableTimePicker(enableTimePicker) //Default disable
    }

    private fun initStartEndDatePicker() {
        val today = Calendar.getInstance()
        val current = Calendar.getInstance()
        // Both pickers get the current moment as their maximum date.
        binding.startDateDatePicker.setMaxDate(current.timeInMillis)
        binding.endDateDatePicker.setMaxDate(current.timeInMillis)
        // startDateCalendar was created with the current time, so this truncates it to today at
        // 00:00:00; the end is then put on the same day at 23:59:59, using the start's date
        // fields.
        startDateCalendar.set(
            startDateCalendar.get(Calendar.YEAR),
            startDateCalendar.get(Calendar.MONTH),
            startDateCalendar.get(Calendar.DAY_OF_MONTH),
            0,
            0,
            0
        )
        endDateCalendar.set(
            startDateCalendar.get(Calendar.YEAR),
            startDateCalendar.get(Calendar.MONTH),
            startDateCalendar.get(Calendar.DAY_OF_MONTH),
            23,
            59,
            59
        )
        binding.startDateDatePicker.setOnDateSelectedListener(object :
            DatePicker.OnDateSelectedListener {
            override fun onDateSelected(year: Int, month: Int, day: Int) {
                // Only the date fields change, and the time of day already in the calendar is
                // kept; the picker's month is 1-based, hence the minus one.
                startDateCalendar.set(year, month - 1, day)
                if (isAutoAdjustStartEndCalendar) {
                    endDateCalendar.set(year, month - 1, day)
                    // The other picker is moved to match, converting back to a 1-based month.
                    binding.endDateDatePicker.setDate(
                        endDateCalendar.get(Calendar.YEAR),
                        endDateCalendar.get(Calendar.MONTH) + 1,
                        endDateCalendar.get(Calendar.DAY_OF_MONTH)
                    )
                }
                updateSelectedDate()
            }
        })
        binding.endDateDatePicker.setOnDateSelectedListener(object :
            DatePicker.OnDateSelectedListener {
            override fun onDateSelected(year: Int, month: Int, day: Int) {
                endDateCalendar.set(year, month - 1, day)
                if (isAutoAdjustStartEndCalendar) {
                    startDateCalendar.set(year, month - 1, day)
                    binding.startDateDatePicker.setDate(
                        startDateCalendar.get(Calendar.YEAR),
                        startDateCalendar.get(Calendar.MONTH) + 1,
                        startDateCalendar.get(Calendar.DAY_OF_MONTH)
                    )
                }
                updateSelectedDate()
            }
        })
        binding.startDateTimePicker.setOnTimeSelectedListener(object :
            TimePicker.OnTimeSelectedListener {
            override fun onTimeSelected(hours: Int, minutes: Int, seconds: Int) {
                // Rebuilds the calendar with the same date and the chosen time; these values
                // survive a CUSTOM recalculation only while the time picker is enabled.
                startDateCalendar.set(
                    startDateCalendar.get(Calendar.YEAR),
                    startDateCalendar.get(Calendar.MONTH),
                    startDateCalendar.get(Calendar.DAY_OF_MONTH),
                    hours,
                    minutes,
                    seconds
                )
                updateSelectedDate()
            }
        })
        binding.endDateTimePicker.setOnTimeSelectedListener(object :
            TimePicker.OnTimeSelectedListener {
            override fun onTimeSelected(hours: Int, minutes: Int, seconds: Int) {
                endDateCalendar.set(
                    endDateCalendar.get(Calendar.YEAR),
                    endDateCalendar.get(Calendar.MONTH),
                    endDateCalendar.get(Calendar.DAY_OF_MONTH),
                    hours,
                    minutes,
                    seconds
                )
                updateSelectedDate()
            }
        })
        // Pushes the initial calendars into the pickers so their displays match: today for both
        // dates, and 00:00:00 and 23:59:59 for the times.
        binding.startDateDatePicker.setDate(
            startDateCalendar.get(Calendar.YEAR),
            startDateCalendar.get(Calendar.MONTH) + 1,
            startDateCalendar.get(Calendar.DAY_OF_MONTH)
        )
        binding.endDateDatePicker.setDate(
            endDateCalendar.get(Calendar.YEAR),
            endDateCalendar.get(Calendar.MONTH) + 1,
            endDateCalendar.get(Calendar.DAY_OF_MONTH)
        )
        binding.startDateTimePicker.setTime(
            startDateCalendar.get(Calendar.HOUR_OF_DAY),
            startDateCalendar.get(Calendar.MINUTE),
            startDateCalendar.get(Calendar.SECOND)
        )
        binding.endDateTimePicker.setTime(
            endDateCalendar.get(Calendar.HOUR_OF_DAY),
            endDateCalendar.get(Calendar.MINUTE),
            endDateCalendar.get(Calendar.SECOND)
        )
    }

    /**
     * The custom date section is shown only when CUSTOM is the current type; with no type selected
     * yet, it stays hidden.
     */
    private fun expand(view: View) {
        binding.customDatePickerLayout.visibility = VISIBLE
        binding.customDatePickerOverlay.visibility = if (needOverlay) VISIBLE else GONE
        if (selectedDateType == DateType.CUSTOM) {
            binding.datePickerCustomDateLayout.visibility = VISIBLE
        } else {
            binding.datePickerCustomDateLayout.visibility = GONE
        }
        // In every caller the passed view is the expand button, which is marked selected while the
        // panel is open.
        view.isSelected = true
    }

    private fun collapse(view: View) {
        binding.customDatePickerLayout.visibility = GONE
        binding.customDatePickerOverlay.visibility = GONE
        view.isSelected = false
    }

    /**
     * Both getters recompute the range from the current time and type before returning, so a
     * preset such as TODAY follows the clock; reading the start and then the end recomputes twice.
     */
    fun getStartDateCalendar(): Calendar {
        updateStartEndCalendar(selectedDateType)
        return startDateCalendar
    }

    fun getEndDateCalendar(): Calendar {
        updateStartEndCalendar(selectedDateType)
        return endDateCalendar
    }

    fun getCustomDateLayout(): View {
        return binding.datePickerCustomDateLayout
    }

    /**
     * The adapter is given the passed list, not the accumulated field.
     */
    fun setDateTypeArrayList(dateTypeArrayList: ArrayList<DateType>) {
        this.dateTypeArrayList.addAll(dateTypeArrayList)
        datePickerAdapter?.setContent(dateTypeArrayList)
    }

    /**
     * For CUSTOM this rereads the date pickers and, unless the time picker is enabled, resets the
     * times to 00:00:00 and 23:59:59. A null type leaves both calendars as the
     * pickers last set them.
     */
    private fun updateStartEndCalendar(dateType: DateType?) {
        // Each preset takes its dates from this single snapshot of the current time.
        val today = Calendar.getInstance()
        when (dateType) {
            DateType.TODAY -> {
                startDateCalendar.set(
                    today.get(Calendar.YEAR),
                    today.get(Calendar.MONTH),
                    today.get(Calendar.DAY_OF_MONTH),
                    0, 0, 0
                )
                endDateCalendar.set(
                    today.get(Calendar.YEAR),
                    today.get(Calendar.MONTH),
                    today.get(Calendar.DAY_OF_MONTH),
                    23, 59, 59
                )
            }
            // Subtracting a day relies on Calendar's default leniency: on the 1st of March in a
            // non-leap year, day 0 rolls back to 28 February.
            DateType.YESTERDAY -> {
                startDateCalendar.set(
                    today.get(Calendar.YEAR),
                    today.get(Calendar.MONTH),
                    today.get(Calendar.DAY_OF_MONTH) - 1,
                    0, 0, 0
                )
                endDateCalendar.set(
                    today.get(Calendar.YEAR),
                    today.get(Calendar.MONTH),
                    today.get(Calendar.DAY_OF_MONTH) - 1,
                    23, 59, 59
                )
            }
            // The start is seven days back, so the range spans eight calendar days including
            // today; on the 3rd of March in a non-leap year, day -4 rolls back to 24 February.
            DateType.ONE_WEEK -> {
                startDateCalendar.set(
                    today.get(Calendar.YEAR),
                    today.get(Calendar.MONTH),
                    today.get(Calendar.DAY_OF_MONTH) - 7,
                    0, 0, 0
                )
                endDateCalendar.set(
                    today.get(Calendar.YEAR),
                    today.get(Calendar.MONTH),
                    today.get(Calendar.DAY_OF_MONTH),
                    23, 59, 59
                )
            }
            // Stepping back one month clamps the day to the end of a shorter month, and in January
            // it moves to December of the previous year.
            DateType.ONE_MONTH -> {
                // Cloning leaves today unchanged for the end date below.
                val monthAgo = today.clone() as Calendar
                monthAgo.add(Calendar.MONTH, -1)
                startDateCalendar.set(
                    monthAgo.get(Calendar.YEAR),
                    monthAgo.get(Calendar.MONTH),
                    monthAgo.get(Calendar.DAY_OF_MONTH),
                    0, 0, 0
                )
                endDateCalendar.set(
                    today.get(Calendar.YEAR),
                    today.get(Calendar.MONTH),
                    today.get(Calendar.DAY_OF_MONTH),
                    23, 59, 59
                )
            }
            // Only the year, month and day are taken from DateUtil's results; the times are forced
            // to the day's bounds here.
            DateType.THIS_MONTH -> {
                val prepareStartDate = DateUtil.getBeginDayOfMonth()
                val prepareEndDate = DateUtil.getEndDayOfMonth()
                startDateCalendar.set(
                    prepareStartDate.get(Calendar.YEAR),
                    prepareStartDate.get(Calendar.MONTH),
                    prepareStartDate.get(Calendar.DAY_OF_MONTH),
                    0, 0, 0
                )
                endDateCalendar.set(
                    prepareEndDate.get(Calendar.YEAR),
                    prepareEndDate.get(Calendar.MONTH),
                    prepareEndDate.get(Calendar.DAY_OF_MONTH),
                    23, 59, 59
                )
            }
            DateType.LAST_MONTH -> {
                val prepareStartDate = DateUtil.getBeginDayOfLastMonth()
                val prepareEndDate = DateUtil.getEndDayOfLastMonth()
                startDateCalendar.set(
                    prepareStartDate.get(Calendar.YEAR),
                    prepareStartDate.get(Calendar.MONTH),
                    prepareStartDate.get(Calendar.DAY_OF_MONTH),
                    0, 0, 0
                )
                endDateCalendar.set(
                    prepareEndDate.get(Calendar.YEAR),
                    prepareEndDate.get(Calendar.MONTH),
                    prepareEndDate.get(Calendar.DAY_OF_MONTH),
                    23, 59, 59
                )
            }
            // Reads the pickers again rather than relying on the calendars' dates, and keeps the
            // times from the time pickers only while they are enabled.
            DateType.CUSTOM -> {
                startDateCalendar.set(
                    binding.startDateDatePicker.year,
                    binding.startDateDatePicker.month - 1,
                    binding.startDateDatePicker.day,
                    if (enableTimePicker) startDateCalendar.get(Calendar.HOUR_OF_DAY) else 0,
                    if (enableTimePicker) startDateCalendar.get(Calendar.MINUTE) else 0,
                    if (enableTimePicker) startDateCalendar.get(Calendar.SECOND) else 0
                )
                endDateCalendar.set(
                    binding.endDateDatePicker.year,
                    binding.endDateDatePicker.month - 1,
                    binding.endDateDatePicker.day,
                    if (enableTimePicker) endDateCalendar.get(Calendar.HOUR_OF_DAY) else 23,
                    if (enableTimePicker) endDateCalendar.get(Calendar.MINUTE) else 59,
                    if (enableTimePicker) endDateCalendar.get(Calendar.SECOND) else 59
                )
            }
            null -> {}
        }
    }

    /**
     * The time labels are always written, even while the time containers are hidden.
     */
    private fun updateSelectedDate() {
        binding.datePickerStartDateLabel.text =
            if (enableTimePicker) dateTimeFormat.format(startDateCalendar.time) else dateFormat.format(
                startDateCalendar.time
            )
        binding.datePickerEndDateLabel.text =
            if (enableTimePicker) dateTimeFormat.format(endDateCalendar.time) else dateFormat.format(
                endDateCalendar.time
            )
        binding.datePickerStartTimeLabel.text = timeFormat.format(startDateCalendar.time)
        binding.datePickerEndTimeLabel.text = timeFormat.format(endDateCalendar.time)
    }

    /**
     * The clicked section toggles and every other section collapses; for example, with start open,
     * clicking the end toggle collapses start and expands end.
     */
    private fun onToggleClicked(clickedView: ViewGroup) {
        for ((toggleView, collapsibleLayout) in collapsibleLayoutHashMap) {
            if (toggleView == clickedView && collapsibleLayout.isExpanded) {
                collapseToggle(toggleView, collapsibleLayout)
            } else if (toggleView == clickedView) {
                expandToggle(toggleView, collapsibleLayout)
            } else {
                collapseToggle(toggleView, collapsibleLayout)
            }
        }
    }

    private fun expandToggle(
        toggleView: ViewGroup,
        layout: CustomCollapsibleLayout
    ) {
        updateToggleState(toggleView, true)
        layout.expand(false)
    }

    private fun collapseToggle(
        toggleView: ViewGroup,
        layout: CustomCollapsibleLayout
    ) {
        updateToggleState(toggleView, false)
        layout.collapse(false)
    }

    /**
     * Only ImageView children get the selected state; the other children of the toggle row are
     * left alone.
     */
    private fun updateToggleState(view: ViewGroup, value: Boolean) {
        for (i in 0 until view.childCount) {
            if (view.getChildAt(i) is ImageView) {
                view.getChildAt(i).isSelected = value
            }
        }
    }

    /**
     * An inner class, so it can read the selected type and drive the outer view's binding,
     * listener and collapse.
     */
    private inner class CustomDatePickerAdapter(
        context: Context,
        recyclerView: RecyclerView,
        arrayList: ArrayList<DateType>
    ) :
        PeasyRecyclerView.BasicGrid<DateType>(context, recyclerView, arrayList, COLUMN_SIZE) {

        override fun onCreateViewHolder(
            inflater: LayoutInflater,
            parent: ViewGroup,
            viewType: Int
        ): PeasyViewHolder {
            return DatePickerViewHolder(
                ViewholderCustomDatePickerBinding.inflate(
                    inflater,
                    parent,
                    false
                )
            )
        }

        override fun onBindViewHolder(
            context: Context,
            holder: PeasyViewHolder,
            position: Int,
            item: DateType
        ) {
            if (holder is DatePickerViewHolder) {
                holder.binding.dateTextView.setText(item.title)
                // Highlights only the cell that matches the current type, which is why onItemClick
                // rebinds every cell.
                holder.binding.dateTextView.isSelected = item == getSelectedDateType()
            }
        }

        override fun getItemViewType(position: Int, item: DateType): Int = 0

        override fun onItemClick(
            view: View,
            viewType: Int,
            position: Int,
            item: DateType,
            viewHolder: PeasyViewHolder
        ) {
            // The type is set first so the rebind highlights the new cell and the getters below
            // compute that type's range.
            setSelectedDateType(item)
            notifyDataSetChanged()
            if (item == DateType.CUSTOM) {
                binding.datePickerCustomDateLayout.visibility = VISIBLE
            } else {
                binding.datePickerCustomDateLayout.visibility = GONE
                // A preset is reported and the panel closed at once, without consulting the
                // validator; without a listener the choice is only stored. CUSTOM instead waits
                // for the submit button.
                datePickerActionListener?.let {
                    it.onSubmitClicked(getStartDateCalendar(), getEndDateCalendar())
                    collapse(binding.datePickerExpandButton)
                }
            }
        }

        /**
         * After the base setup, the existing decorations are reset and a plain ItemDecoration,
         * whose default offsets are zero, is added in their place.
         */
        override fun configureRecyclerView(recyclerView: RecyclerView) {
            super.configureRecyclerView(recyclerView)
            resetItemDecorations()
            recyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {})
        }

        private inner class DatePickerViewHolder(val binding: ViewholderCustomDatePickerBinding) :
            PeasyViewHolder(binding.root)
    }

    /**
     * Returning false blocks the submit; only the submit button consults it, not preset clicks.
     */
    interface DatePickerValidation {
        fun verifyDate(startCalendar: Calendar, endCalendar: Calendar): Boolean
    }

    /**
     * Receives the shared calendars themselves, so a listener that keeps them also sees later
     * changes.
     */
    interface DatePickerActionListener {
        fun onSubmitClicked(startCalendar: Calendar, endCalendar: Calendar)
    }

    companion object {
        /**
         * The grid column size handed to the BasicGrid base class.
         */
        private const val COLUMN_SIZE = 4
    }
}
