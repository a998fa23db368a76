/*
 * Wraps a date wheel inside a collapsible panel with a dimming overlay and a cancel/confirm
 * header, so the caller can open it, let the user pick a date and get back a Calendar. Each date
 * the wheel reports is held in tempDateCalendar. Only the confirm button copies it into
 * currentDateCalendar and hands it to the OnDateSelectedListener. The wheel's min/max bounds are
 * applied lazily, and isInitiated makes whichever of update or expandEndlessDatePicker runs first
 * decide them for the life of the view.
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

class CustomCollapsibleDatePicker : RelativeLayout,
	DatePicker.OnDateSelectedListener
{

	private var collapsibleDatePickerContainer: CustomCollapsibleLayout?=null
	private var customDatePickerSelectorFrame: FrameLayout?=null
	private var customDatePicker: DatePicker?=null
	private var collapsibleLayoutOverlay: FrameLayout?=null
	// Set by setupMinMaxDatePickers or setupDefaultStartEndDates; once true, neither bounds
	// routine runs again.
	private var isInitiated: Boolean=false

	private var onDatePickerListener: OnDatePickerListener?=null
	private var onDateSelectedListener: OnDateSelectedListener?=null

	private val minDateCalendar: Calendar=Calendar.getInstance()
	private val maxDateCalendar: Calendar=Calendar.getInstance()
	// Public and mutated in place by setStartDate, so references returned earlier see later
	// changes.
	var startDateCalendar: Calendar=Calendar.getInstance()
	var endDateCalendar: Calendar=Calendar.getInstance()
	// Last date reported by the wheel, not yet confirmed; if nothing was scrolled it still holds
	// the construction-time date.
	private val tempDateCalendar: Calendar=Calendar.getInstance()
	val currentDateCalendar: Calendar=Calendar.getInstance()
	// Months added to today to form the lower bound; read from the styled attributes, defaulting
	// to 0.
	private var monthRange: Int=0

	constructor(context: Context) : super(context)
	{
		// Every constructor funnels into onCreate, so any way the view is built gets the same
		// setup.
		this.onCreate(context, null)
	}

	constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
	{
		this.onCreate(context, attrs)
	}

	constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)
	{
		this.onCreate(context, attrs)
	}

	constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes)
	{
		this.onCreate(context, attrs)
	}

	private fun onCreate(context: Context, attrs: AttributeSet?)
	{

		// Get the reference to LayoutInflater service and inflate the layout
		val layoutInflater: LayoutInflater=context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater? ?: return
		// Passing this as root attaches the inflated children directly to this RelativeLayout.
		layoutInflater.inflate(R.layout.customview_custom_collapsible_datepicker, this)

		this.collapsibleDatePickerContainer=this.findViewById(R.id.collapsibleDatePickerContainer)
		this.customDatePickerSelectorFrame=this.findViewById(R.id.customDatePickerSelectorFrame)
		this.customDatePicker=this.findViewById(R.id.customDatePicker)
		this.collapsibleLayoutOverlay=this.findViewById(R.id.collapsibleLayoutOverlay)

		// Must run before setupStartEndDates, because it reads monthRange from the attributes that
		// the bounds calculation uses.
		this.setupDefaultSelector(context, attrs)
		this.setupStartEndDates()
		this.setupDatePickerContainer()

		// Set listener when a date is selected for future use
		customDatePicker?.setOnDateSelectedListener(this)
	}

	private fun setupDefaultSelector(context: Context, attrs: AttributeSet?)
	{
		// Get the reference to LayoutInflater service
		val layoutInflater: LayoutInflater=context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater? ?: return

		// Inflate the default selector layout
		val customDatePickerSelectorFrame: View=layoutInflater.inflate(R.layout.customview_collapsible_wheelview_default_selector, null)

		// Cancel only collapses; unlike the overlay, it does not notify OnDatePickerListener.
		customDatePickerSelectorFrame.findViewById<View>(R.id.collapsibleLayoutCancelButton)
			.setOnClickListener {
				this.collapse()
			}

		customDatePickerSelectorFrame.findViewById<View>(R.id.collapsibleLayoutConfirmButton)
			.setOnClickListener {
				this.submit()
			}

		// Setup UI with attributes (index 1: show title, index 0: month range)
		val typedArray: TypedArray=context.obtainStyledAttributes(attrs, R.styleable.CollapsibleDatePicker)
		val showTitle: Boolean=typedArray.getBoolean(1, true)
		this.monthRange=typedArray.getInt(0, 0)
		// Returns the TypedArray to the framework once both values are read.
		typedArray.recycle()

		customDatePickerSelectorFrame.findViewById<TextView>(R.id.collapsibleLayoutTitle)
			.visibility=if (showTitle) View.VISIBLE
			else View.GONE

		customDatePickerSelectorFrame.findViewById<TextView>(R.id.collapsibleLayoutTitle)
			.setText(R.string.bethistory_datepicker_title)

		// Show the layout to end user
		this.customDatePickerSelectorFrame!!.addView(customDatePickerSelectorFrame)
	}

	fun submit()
	{
		// set(year, month, day) leaves the hour, minute and second fields untouched, so only the
		// calendar date changes.
		this.currentDateCalendar.set(this.tempDateCalendar.get(Calendar.YEAR), this.tempDateCalendar.get(Calendar.MONTH), this.tempDateCalendar.get(Calendar.DAY_OF_MONTH))

		// Without a listener the date is still stored but the panel stays open.
		if (this.onDateSelectedListener!=null)
		{
			this.onDateSelectedListener?.onDateSelected(this.currentDateCalendar)
			this.collapse()
		}
	}

	// Runs once at construction, when startDateCalendar still holds the current moment. Min
	// becomes today shifted by monthRange, and max becomes today. Start and end become the same
	// day at 00:00:00 and 23:59:59; milliseconds keep their construction-time value.
	private fun setupStartEndDates()
	{
		val startDate: Calendar=Calendar.getInstance()
		// Calendar.add rolls years as needed, e.g. monthRange -3 on 15 Feb 2024 gives 15 Nov 2023.
		startDate.add(Calendar.MONTH, this.monthRange)

		this.minDateCalendar.set(startDate.get(Calendar.YEAR), startDate.get(Calendar.MONTH), startDate.get(Calendar.DAY_OF_MONTH))
		this.maxDateCalendar.set(this.startDateCalendar.get(Calendar.YEAR), this.startDateCalendar.get(Calendar.MONTH), this.startDateCalendar.get(Calendar.DAY_OF_MONTH))

		this.startDateCalendar.set(this.startDateCalendar.get(Calendar.YEAR), this.startDateCalendar.get(Calendar.MONTH), this.startDateCalendar.get(Calendar.DAY_OF_MONTH), 0, 0, 0)
		this.endDateCalendar.set(this.startDateCalendar.get(Calendar.YEAR), this.startDateCalendar.get(Calendar.MONTH), this.startDateCalendar.get(Calendar.DAY_OF_MONTH), 23, 59, 59)
	}

	private fun setupDatePickerContainer()
	{
		// Start collapsed
		this.collapsibleDatePickerContainer?.collapse()

		// Hide the collapse date selector if we click on the overlay
		this.collapsibleLayoutOverlay?.setOnClickListener {
			// Overlay taps both close the panel and report a dismissal, which cancel does not.
			this.collapse()

			if (this.onDatePickerListener!=null)
			{
				this.onDatePickerListener?.onDatePickerDismiss()
			}
		}
	}

	fun expand()
	{
		this.collapsibleDatePickerContainer?.expand(true)

		this.collapsibleLayoutOverlay?.visibility=View.VISIBLE
	}

	fun expand(isStart: Boolean)
	{
		// The date is pushed to the wheel before the panel opens, so it is never shown with the
		// previous date.
		this.update(isStart)
		this.expand()
	}

	fun update(isStart: Boolean)
	{
		// Setup date picker container's minimum date and current date
		if (!this.isInitiated)
		{
			this.setupMinMaxDatePickers()
		}

		// Update datepicker UI
		if (isStart)
		{
			// Calendar.MONTH is 0-based while the wheel takes 1-based months, e.g. March is 2 here
			// and 3 on the wheel.
			this.customDatePicker?.setDate(
				this.startDateCalendar.get(Calendar.YEAR),
				this.startDateCalendar.get(Calendar.MONTH)+1,
				this.startDateCalendar.get(Calendar.DATE)
			)
		} else
		{
			this.customDatePicker?.setDate(
				this.endDateCalendar.get(Calendar.YEAR),
				this.endDateCalendar.get(Calendar.MONTH)+1,
				this.endDateCalendar.get(Calendar.DATE)
			)
		}
	}

	fun collapse()
	{
		// Returns early when the panel or overlay was not found in the inflated layout.
		if (this.collapsibleDatePickerContainer==null || this.collapsibleLayoutOverlay==null)
		{
			return
		}

		// Hide layout
		this.collapsibleDatePickerContainer?.collapse(true)
		this.collapsibleLayoutOverlay?.visibility=View.GONE
	}

	private fun setupMinMaxDatePickers()
	{
		// Uses the bounds computed at construction; later setStartDate or setEndDate calls do not
		// change them.
		this.customDatePicker?.setMinDate(this.minDateCalendar.timeInMillis)
		this.customDatePicker?.setMaxDate(this.maxDateCalendar.timeInMillis)

		this.isInitiated=true
	}

	// The alternative opening mode. If it runs first, the wheel gets a wide range ending at
	// endDateCalendar instead of the monthRange bounds. With the flag set it shows the last
	// confirmed date; otherwise it shows calendar, and a null calendar returns without opening
	// anything.
	fun expandEndlessDatePicker(isOnDateFromWheelDatePicker: Boolean, calendar: Calendar?)
	{
		if (!this.isInitiated)
		{
			this.setupDefaultStartEndDates()
		}

		if (isOnDateFromWheelDatePicker)
		{
			this.customDatePicker?.setDate(this.currentDateCalendar.get(Calendar.YEAR), this.currentDateCalendar.get(Calendar.MONTH) + 1, this.currentDateCalendar.get(Calendar.DATE))
		} else
		{
			if (calendar == null)
			{
				return
			}
			this.customDatePicker?.setDate(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH)+1, calendar.get(Calendar.DATE), false)
		}

		this.expand()
	}

	private fun setupDefaultStartEndDates()
	{
		// Min date
		val minCalendar: Calendar=Calendar.getInstance()
		// Lower bound is 1 January a century before the start year, e.g. 2024 gives 1 Jan 1924;
		// the time of day comes from getInstance.
		minCalendar.set(this.startDateCalendar.get(Calendar.YEAR)-100, 0, 1)

		this.customDatePicker?.setMinDate(minCalendar.timeInMillis)
		// Upper bound is the end instant, 23:59:59 of its day unless setEndDate moved the date.
		this.customDatePicker?.setMaxDate(this.endDateCalendar.timeInMillis)
		this.customDatePicker?.setDate(this.endDateCalendar.get(Calendar.YEAR), this.endDateCalendar.get(Calendar.MONTH) + 1, this.endDateCalendar.get(Calendar.DAY_OF_MONTH))

		this.isInitiated=true
	}

	fun setStartDate(startDateCalendar: Calendar): Calendar
	{
		// Only the date fields are copied, so the 00:00:00 time set at construction is kept.
		this.startDateCalendar.set(startDateCalendar.get(Calendar.YEAR), startDateCalendar.get(Calendar.MONTH), startDateCalendar.get(Calendar.DAY_OF_MONTH))
		return this.startDateCalendar
	}

	fun setEndDate(endDateCalendar: Calendar): Calendar
	{
		// Keeps the 23:59:59 time of day; the wheel's bounds are not touched.
		this.endDateCalendar.set(endDateCalendar.get(Calendar.YEAR), endDateCalendar.get(Calendar.MONTH), endDateCalendar.get(Calendar.DAY_OF_MONTH))
		return this.endDateCalendar
	}

	fun setOnDatePickerListener(onDatePickerListener: OnDatePickerListener?) {
		this.onDatePickerListener=onDatePickerListener
	}

	companion object
	{
		private const val MIN_YEAR=2010
	}

	override fun onDateSelected(year: Int, month: Int, day: Int)
	{
		// Converts the wheel's 1-based month to Calendar's 0-based one, e.g. 12 becomes 11
		// (December); no listener is told until submit.
		this.tempDateCalendar.set(year, month-1, day)
	}

	fun setOnDateSelectedListener(l: OnDateSelectedListener?)
	{
		this.onDateSelectedListener=l
	}

	interface OnDateSelectedListener
	{
		// Receives the same currentDateCalendar instance on every confirm, not a copy.
		fun onDateSelected(selectedDateCalendar: Calendar)
	}

	interface OnDatePickerListener
	{
		// Fired only when the overlay is tapped.
		fun onDatePickerDismiss()
	}
}
