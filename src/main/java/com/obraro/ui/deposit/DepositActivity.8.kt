package com.obraro.ui.deposit

import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.e.mypickerview.builder.TimePickerBuilder
import com.obraro.baseclass.AbsActivity
import com.obraro.obraro.R
import com.obraro.`object`.ThemeList
import com.obraro.ui.custom.CollapsibleCustomList
import com.obraro.ui.custom.CollapsibleList
import com.obraro.ui.custom.CollapsiblePaymentBank
import com.obraro.ui.custom.CollapsiblePaymentGroup
import com.obraro.ui.custom.CollapsiblePaymentList
import com.obraro.ui.custom.CollapsibleRekeningBankList
import com.obraro.ui.custom_date_picker.CryptoCollapsibleDatePicker
import com.obraro.ui.setting.SwitchCurrencyDialogFragment
import com.obraro.util.Util
import com.obraro.util.extension.defaultZero
import com.obraro.util.isG77Flavor
import com.obraro.util.isG98Flavor
import com.obraro.util.isR25Flavor
import com.renvara.entity.deposit.DepositOption
import com.renvara.entity.deposit.ThirdPartyPayment
import java.math.BigDecimal
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Locale

class DepositActivity : AbsActivity<DepositActivityPresenter>(), DepositActivityContract.View,
    CollapsiblePaymentList.OnCollapsiblePaymentListClickListener,
    CollapsiblePaymentGroup.OnCollapsiblePaymentGroupClickListener,
    CollapsiblePaymentBank.OnCollapsiblePaymentBankClickListener,
    CollapsibleCustomList.OnCollapsibleCustomListClickListener,
    CollapsibleRekeningBankList.OnCollapsibleRekeningBankListClickListener,
    CryptoCollapsibleDatePicker.OnDatePickerListener, SwitchCurrencyDialogFragment.OnCurrencySelectedListener,
    DepositPaymentListInteractionListener, CollapsibleList.OnItemSelectedListener {

    /**
     * While this is null, the third-party limit helpers use minAmount and maxAmount rather than
     * the rotation bounds.
     */
    private var depositOption: DepositOption? = null

    // Both are initialized in the class's init block
    private val dateFormat: SimpleDateFormat
    /**
     * This is reassigned on every confirmed USDT date pick, and its time fields are then set in
     * place by the time wheel.
     */
    var startDateCalendar: Calendar

    private fun setupCryptoDateContainer() {
        // For these three flavors the USDT date container is hidden and the method returns at
        // once, so neither the USDT selector nor the general date selector gets a click listener
        // here.
        if (isR25Flavor() || isG77Flavor() || isG98Flavor()){
            // These flavors do not show the USDT date picker
            binding.usdtDatePickerContainer.visibility = View.GONE
            return
        }else{
            // When DARKGOLD's theme color is "blue", picking a date writes the formatted date
            // straight into the selector. Otherwise the date is stored in startDateCalendar and a
            // second time dialog follows.
            if ("blue" == ThemeList.DARKGOLD.themeColor) {
                binding.usdtDatePickerSelector.setOnClickListener {
                    // A fresh formatter is built for each pick from deposit_date_format and the
                    // default locale. It is separate from the class-level dateFormat that
                    // updateToggle uses.
                    val datePickerDialog = TimePickerBuilder(this@DepositActivity) { date, _ ->
                        // Setup the date format preference
                        val dateFormat = SimpleDateFormat(
                            resources.getString(R.string.deposit_date_format),
                            Locale.getDefault()
                        )
                        val formattedDate = dateFormat.format(date)
                        binding.usdtDatePickerSelector.setText(formattedDate)
                    }.apply {
                        setType(booleanArrayOf(true, true, true, false, false, false))
                        setCancelText(getString(R.string.customview_datepicker_cancel))
                        setSubmitText(getString(R.string.customview_datepicker_confirm))
                        setContentTextSize(15)
                        setTitleText(getString(R.string.customview_datepicker_select_date))
                        setOutSideCancelable(true)
                        isCyclic(true)
                        setTitleColor(ContextCompat.getColor(this@DepositActivity,
                            Util.getResIdFromAttributesV2(this@DepositActivity, R.attr.common_bg_section_title)))
                        setSubmitColor(ContextCompat.getColor(this@DepositActivity,
                            Util.getResIdFromAttributesV2(this@DepositActivity, R.attr.common_bg_section_title)))
                        setCancelColor(ContextCompat.getColor(this@DepositActivity,
                            Util.getResIdFromAttributesV2(this@DepositActivity, R.attr.common_bg_section_title)))
                        setTextColorCenter(ContextCompat.getColor(this@DepositActivity,
                            Util.getResIdFromAttributesV2(this@DepositActivity, R.attr.common_bg_section_title)))
                        setTextColorOut(ContextCompat.getColor(this@DepositActivity,
                            Util.getResIdFromAttributesV2(this@DepositActivity, R.attr.common_bg_section_hint)))
                        setTitleBgColor(ContextCompat.getColor(this@DepositActivity,
                            Util.getResIdFromAttributesV2(this@DepositActivity, R.attr.common_bg_section)))
                        setBgColor(ContextCompat.getColor(this@DepositActivity,
                            Util.getResIdFromAttributesV2(this@DepositActivity, R.attr.common_bg_section)))
                        setItemVisibleCount(7)
                        setLabel("", "", "", "", "", "")
                        isCenterLabel(false)
                        isDialog(true)
                    }
                    val datePickerView = datePickerDialog.build()

                    // Setup window positioning and styling
                    datePickerView.dialog?.apply {
                        // Full width, wrap-content height and bottom gravity with zero side
                        // margins make the picker sit edge to edge along the bottom of the dialog
                        // window.
                        val params = FrameLayout.LayoutParams(
                            FrameLayout.LayoutParams.MATCH_PARENT,
                            FrameLayout.LayoutParams.WRAP_CONTENT,
                            Gravity.BOTTOM
                        ).apply {
                            leftMargin = 0
                            rightMargin = 0
                        }
                        datePickerView.dialogContainerLayout.layoutParams = params
                        window?.apply {
                            setWindowAnimations(R.style.picker_view_slide_anim)
                            setGravity(Gravity.BOTTOM)
                            setDimAmount(0.3f)
                        }
                        // The picker is shown only when build() produced a dialog. With
                        // isDialog(true) set above, the picker is built in dialog mode.
                        datePickerView.show()
                    }
                }
            } else {
                binding.usdtDatePickerSelector.setOnClickListener {
                    val datePickerDialog = TimePickerBuilder(this@DepositActivity) { date, view ->
                        startDateCalendar = Calendar.getInstance().apply {
                            time = date
                        }
                        // The USDT selector is passed as non-null, so showTimeDialog always goes
                        // on to open the time picker after a date is confirmed.
                        showTimeDialog(binding.usdtDatePickerSelector)
                    }

                    with(datePickerDialog) {
                        // Only the first three wheels are on. The time part is collected
                        // afterwards by showTimeDialog rather than by this picker.
                        setType(booleanArrayOf(true, true, true, false, false, false))
                        setCancelText(getString(R.string.customview_datepicker_cancel))
                        setSubmitText(getString(R.string.customview_datepicker_confirm))
                        setContentTextSize(20)
                        setTitleText(getString(R.string.customview_datepicker_select_date))
                        setOutSideCancelable(true)
                        isCyclic(true)
                        setTitleColor(ContextCompat.getColor(this@DepositActivity,
                            Util.getResIdFromAttributesV2(this@DepositActivity, R.attr.common_bg_section_title)))
                        setSubmitColor(ContextCompat.getColor(this@DepositActivity,
                            Util.getResIdFromAttributesV2(this@DepositActivity, R.attr.common_bg_section_title)))
                        setCancelColor(ContextCompat.getColor(this@DepositActivity,
                            Util.getResIdFromAttributesV2(this@DepositActivity, R.attr.common_bg_section_title)))
                        setTextColorCenter(ContextCompat.getColor(this@DepositActivity,
                            Util.getResIdFromAttributesV2(this@DepositActivity, R.attr.common_bg_section_title)))
                        setTextColorOut(ContextCompat.getColor(this@DepositActivity,
                            Util.getResIdFromAttributesV2(this@DepositActivity, R.attr.common_bg_section_hint)))
                        setTitleBgColor(ContextCompat.getColor(this@DepositActivity,
                            Util.getResIdFromAttributesV2(this@DepositActivity, R.attr.common_bg_section)))
                        setBgColor(ContextCompat.getColor(this@DepositActivity,
                            Util.getResIdFromAttributesV2(this@DepositActivity, R.attr.common_bg_section)))
                        setItemVisibleCount(7)
                        setLabel("", "", "", "", "", "")
                        isCenterLabel(false)
                        isDialog(true)
                    }

                    val datePickerView = datePickerDialog.build()
                    datePickerView.dialog?.apply {
                        val params = FrameLayout.LayoutParams(
                            FrameLayout.LayoutParams.MATCH_PARENT,
                            FrameLayout.LayoutParams.WRAP_CONTENT,
                            Gravity.BOTTOM
                        ).apply {
                            leftMargin = 0
                            rightMargin = 0
                        }
                        datePickerView.dialogContainerLayout.layoutParams = params
                        window?.apply {
                            setWindowAnimations(R.style.picker_view_slide_anim)
                            setGravity(Gravity.BOTTOM)
                            setDimAmount(0.3f)
                        }
                        datePickerView.show()
                    }
                }
            }

            if("blue" == ThemeList.DARKGOLD.themeColor) {
                binding.datePickerSelector.setOnClickListener {
                    val datePickerDialog = TimePickerBuilder(this@DepositActivity) { date, view ->
                        // Setup the date format preference
                        val dateFormat = SimpleDateFormat(resources.getString(R.string.deposit_date_format), Locale.getDefault())
                        val formattedDate = dateFormat.format(date)
                        binding.datePickerSelector.setText(formattedDate)
                    }.apply {
                        // The first three wheels are always on. The last three all follow
                        // R.bool.deposit_time_mode, so they are shown or hidden together.
                        setType(booleanArrayOf(
                            true,
                            true,
                            true,
                            resources.getBoolean(R.bool.deposit_time_mode),
                            resources.getBoolean(R.bool.deposit_time_mode),
                            resources.getBoolean(R.bool.deposit_time_mode)
                        ))
                        setCancelText(getString(R.string.customview_datepicker_cancel))
                        setSubmitText(getString(R.string.customview_datepicker_confirm))
                        setContentTextSize(15)
                        setTitleText(getString(R.string.customview_datepicker_select_date))
                        setOutSideCancelable(true)
                        isCyclic(true)
                        setTitleColor(ContextCompat.getColor(this@DepositActivity,
                            Util.getResIdFromAttributesV2(this@DepositActivity, R.attr.common_bg_section_title)))
                        setSubmitColor(ContextCompat.getColor(this@DepositActivity,
                            Util.getResIdFromAttributesV2(this@DepositActivity, R.attr.common_bg_section_title)))
                        setCancelColor(ContextCompat.getColor(this@DepositActivity,
                            Util.getResIdFromAttributesV2(this@DepositActivity, R.attr.common_bg_section_title)))
                        setTextColorCenter(ContextCompat.getColor(this@DepositActivity,
                            Util.getResIdFromAttributesV2(this@DepositActivity, R.attr.common_bg_section_title)))
                        setTextColorOut(ContextCompat.getColor(this@DepositActivity,
                            Util.getResIdFromAttributesV2(this@DepositActivity, R.attr.common_bg_section_hint)))
                        setTitleBgColor(ContextCompat.getColor(this@DepositActivity,
                            Util.getResIdFromAttributesV2(this@DepositActivity, R.attr.common_bg_section)))
                        setBgColor(ContextCompat.getColor(this@DepositActivity,
                            Util.getResIdFromAttributesV2(this@DepositActivity, R.attr.common_bg_section)))
                        setItemVisibleCount(7)
                        setLabel("","","","","","")
                        isCenterLabel(false)
                        isDialog(true)
                    }

                    val datePickerView = datePickerDialog.build()

                    // Setup window positioning and styling
                    datePickerView.dialog?.apply {
                        val params = FrameLayout.LayoutParams(
                            FrameLayout.LayoutParams.MATCH_PARENT,
                            FrameLayout.LayoutParams.WRAP_CONTENT,
                            Gravity.BOTTOM
                        ).apply {
                            leftMargin = 0
                            rightMargin = 0
                        }
                        datePickerView.dialogContainerLayout.layoutParams = params
                        window?.apply {
                            setWindowAnimations(R.style.picker_view_slide_anim)
                            setGravity(Gravity.BOTTOM)
                            setDimAmount(0.3f)
                        }
                        datePickerView.show()
                    }
                }
            }
        }
    }

    /**
     * A null TextView does nothing. The start calendar and the listener are handed to the
     * collapsible date picker before the time picker opens, so its callbacks use the current date.
     */
    private fun showTimeDialog(datePicker: TextView?) {
        if (datePicker != null) {
            binding.customCollapsibleDatePicker.apply {
                setStartDateCalendar(this@DepositActivity.startDateCalendar)
                setOnDatePickerListener(this@DepositActivity)
            }

            showTimePicker()
        }
    }

    /**
     * This always writes to the USDT selector, whichever view started the flow, using the
     * class-level dateFormat.
     */
    private fun updateToggle() {
        binding.usdtDatePickerSelector.setText(dateFormat.format(startDateCalendar.time))
    }

    private fun showTimePicker() {
        val timePickerDialog = DepositTimePickerDialog.getInstance()
        timePickerDialog.setWheelViewHourTimeListener(object :
                DepositTimePickerDialog.WheelViewHourTimeListener {
                override fun onItemSelectedListener(hour: Int, minutes: Int, sec: Int) {
                    // This is Calendar.set(year, month, date) with the calendar's own values, so
                    // the picked date stays as it is. Only the hour, minute and second below
                    // replace the time.
                    startDateCalendar[startDateCalendar.get(Calendar.YEAR), startDateCalendar.get(
                        Calendar.MONTH
                    )] = startDateCalendar.get(Calendar.DAY_OF_MONTH)
                    startDateCalendar[Calendar.HOUR_OF_DAY] = hour
                    startDateCalendar[Calendar.MINUTE] = minutes
                    startDateCalendar[Calendar.SECOND] = sec
                    updateToggle()
                }
            })

        timePickerDialog.show(activity.supportFragmentManager, "dialog")
    }

    private fun setupContentText() {
        val content =
            SpannableString(resources.getString(R.string.deposit_offline_deposit_msg))

        // Both strings are lowercased with Locale.ROOT, so the match ignores case without
        // depending on the device locale. The case-sensitive indexOf is therefore enough.
        val highlightText = getString(R.string.deposit_offline_deposit_msg_highlight)
            .lowercase(Locale.ROOT)
        val highlightTextStartIndex: Int =
            content.toString().lowercase(Locale.ROOT).indexOf(highlightText, 0, false)
        // The span covers exactly the matched text. For example, "Pay at the Bank counter" with
        // highlight "bank" gives start 11 and end 15.
        val highlightTextLastIndex = highlightTextStartIndex + highlightText.length
        // The span is set on the original-case SpannableString, so the displayed text keeps its
        // casing and only its color changes.
        content.setSpan(
            ForegroundColorSpan(
                ContextCompat.getColor(
                    this,
                    Util.getResIdFromAttributesV2(
                        applicationContext,
                        R.attr.common_bg_section_highlight_2
                    )
                )
            ), highlightTextStartIndex, highlightTextLastIndex,
            Spannable.SPAN_INCLUSIVE_INCLUSIVE
        )
        binding.offlineDepositContent.setText(content)
    }

    /**
     * Keeps the quick amounts whose double value lies in [minAmount, maxAmount], both ends
     * inclusive, and keeps their order. A null list gives an empty list. For example, with [50,
     * 100, 5000], min 100 and max 1000, the result is [100].
     */
    private fun filterQuickAmount(
        quickAmounts: ArrayList<BigDecimal>?,
        minAmount: Double,
        maxAmount: Double
    ): ArrayList<BigDecimal> {
        val amounts = ArrayList<BigDecimal>()
        quickAmounts?.let {
            quickAmounts.forEach {value->
                if (value.toDouble() in minAmount..maxAmount) {
                    amounts.add(value)
                }
            }
        }
        return amounts
    }

    /**
     * Retrieves the correct minimum deposit amount for a third-party payment method.
     * If the configuration uses dynamic amount rotation, it returns the rotation-specific minimum.
     * Otherwise, it falls back to the standard third-party minimum limit.
     */
    private fun getThirdPartyMinAmount(thirdPartyPayment: ThirdPartyPayment?): Double {
        // A null depositOption, or an isUseRotate that is not true, selects the fixed minAmount
        // instead of randMin.
        return if (depositOption?.isUseRotate == true)
            thirdPartyPayment?.randMin?.toDouble().defaultZero()
        else
            thirdPartyPayment?.minAmount.defaultZero()
    }

    /**
     * Retrieves the correct maximum deposit amount for a third-party payment method.
     * If the configuration uses dynamic amount rotation, it returns the rotation-specific maximum.
     * Otherwise, it falls back to the standard third-party maximum limit.
     */
    private fun getThirdPartyMaxAmount(thirdPartyPayment: ThirdPartyPayment?): Double {
        // This follows the same rule as the minimum: only an isUseRotate of exactly true selects
        // randMax. The min and max therefore always come from the same mode.
        return if (depositOption?.isUseRotate == true)
            thirdPartyPayment?.randMax?.toDouble().defaultZero()
        else
            thirdPartyPayment?.maxAmount.defaultZero()
    }
}
