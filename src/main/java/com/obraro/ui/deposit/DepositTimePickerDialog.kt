/*
 * Shows a dialog with three non-cyclic wheels for hours, minutes and seconds and reports the
 * chosen positions to a WheelViewHourTimeListener supplied by the caller. Each wheel gets the same
 * text, divider and colour styling and a list of two-digit labels, so a wheel's selected index
 * equals the number it shows. Every selection change stores the new index in its field and sends
 * all three current indices to the listener. The cancel button sends them once more and then
 * cancels the dialog. The listener must be set through setWheelViewHourTimeListener before the
 * wheels are turned, otherwise the reports are dropped.
 */
package com.obraro.ui.deposit

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.LinearLayout

import androidx.fragment.app.DialogFragment

import com.e.mypickerview.adapter.ArrayWheelAdapter
import com.e.mywheelview.view.WheelView
import com.obraro.obraro.R
import com.obraro.util.Util

class DepositTimePickerDialog : DialogFragment() {

    /**
     * Kept only in this field and not in the arguments, so an instance recreated by the system has
     * no listener until it is set again; every call goes through ?. and is skipped while it is
     * null.
     */
    private var wheelViewHourTimeListener: WheelViewHourTimeListener? = null
    /**
     * Last selected index of each wheel; the three are sent together on every report, so a change
     * to one wheel also carries the current values of the other two.
     */
    private var hourItemSelection = 0
    private var minutesItemSelection = 0
    private var secondItemSelection = 0

    /**
     * The title feature must be requested before the dialog's content is set, and that happens
     * after this view is returned.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        return inflater.inflate(R.layout.deposit_time_picker_dialog, container)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val hourWheelView = view.findViewById<WheelView>(R.id.hourWheelView)
        val minsWheelView = view.findViewById<WheelView>(R.id.minsWheelView)
        val secWheelView = view.findViewById<WheelView>(R.id.secWheelView)
        val cancelButton = view.findViewById<LinearLayout>(R.id.btnCancel)

        // Reads the starting positions before any listener is attached, so a report sent before
        // the user moves these wheels still carries them.
        hourItemSelection = hourWheelView.currentItem
        minutesItemSelection = minsWheelView.currentItem

        hourWheelView.let {
            it.setTextSize(20f)
            it.setLineSpacingMultiplier(2f)
            // Divider and text colours come from the common_bg_dialog_* theme attributes, so the
            // wheels follow the current theme; the same block is repeated for the minute and
            // second wheels.
            it.setDividerColor(resources.getColor(Util.getResIdFromAttributesV2(context, R.attr.common_bg_dialog_divider)))
            it.setDividerBorderColor(resources.getColor(Util.getResIdFromAttributesV2(context, R.attr.common_bg_dialog_divider)))
            it.setDividerType(WheelView.DividerType.RECTANGLE_WRAP)
            it.setCyclic(false)
            it.setRectLeftF(50f)
            it.setRectRightF(10f)
            it.setTextColorOut(resources.getColor(Util.getResIdFromAttributesV2(context, R.attr.common_bg_dialog_hint)))
            it.setTextColorCenter(resources.getColor(Util.getResIdFromAttributesV2(context, R.attr.common_bg_dialog_highlight)))
            // Labels run "00" to "23", so a callback index of 7 means the wheel shows "07", which
            // is hour 7.
            it.adapter = ArrayWheelAdapter(getHourList())
            // Each callback overwrites only this wheel's index and then reports all three.
            it.setOnItemSelectedListener {
                hourItemSelection = it
                wheelViewHourTimeListener?.onItemSelectedListener(hourItemSelection, minutesItemSelection, secondItemSelection)
            }
        }

        minsWheelView.let {
            it.setTextSize(20f)
            it.setLineSpacingMultiplier(2f)
            it.setDividerColor(resources.getColor(Util.getResIdFromAttributesV2(context, R.attr.common_bg_dialog_divider)))
            it.setDividerBorderColor(resources.getColor(Util.getResIdFromAttributesV2(context, R.attr.common_bg_dialog_divider)))
            it.setDividerType(WheelView.DividerType.RECTANGLE_WRAP)
            it.setCyclic(false)
            it.setRectLeftF(50f)
            it.setRectRightF(10f)
            // Sixty labels, "00" to "59", so the index is the minute value.
            it.adapter = ArrayWheelAdapter(getMinsList())
            it.setTextColorOut(resources.getColor(Util.getResIdFromAttributesV2(context, R.attr.common_bg_dialog_hint)))
            it.setTextColorCenter(resources.getColor(Util.getResIdFromAttributesV2(context, R.attr.common_bg_dialog_highlight)))
            it.setOnItemSelectedListener {
                minutesItemSelection = it
                wheelViewHourTimeListener?.onItemSelectedListener(hourItemSelection, minutesItemSelection, secondItemSelection)
            }
        }

        secWheelView.let {
            it.setTextSize(20f)
            it.setLineSpacingMultiplier(2f)
            it.setDividerColor(resources.getColor(Util.getResIdFromAttributesV2(context, R.attr.common_bg_dialog_divider)))
            it.setDividerBorderColor(resources.getColor(Util.getResIdFromAttributesV2(context, R.attr.common_bg_dialog_divider)))
            it.setDividerType(WheelView.DividerType.RECTANGLE_WRAP)
            it.setCyclic(false)
            it.setRectLeftF(50f)
            it.setRectRightF(10f)
            // Same sixty labels as the minute wheel, so the index is the second value.
            it.adapter = ArrayWheelAdapter(getSecList())
            it.setTextColorOut(resources.getColor(Util.getResIdFromAttributesV2(context, R.attr.common_bg_dialog_hint)))
            it.setTextColorCenter(resources.getColor(Util.getResIdFromAttributesV2(context, R.attr.common_bg_dialog_highlight)))
            it.setOnItemSelectedListener {
                secondItemSelection = it
                wheelViewHourTimeListener?.onItemSelectedListener(hourItemSelection, minutesItemSelection, secondItemSelection)
            }
        }

        cancelButton.apply {

            // Reports the current selection before cancelling, so closing with this button still
            // hands the shown time to the listener.
            setOnClickListener {
                wheelViewHourTimeListener?.onItemSelectedListener(hourItemSelection, minutesItemSelection, secondItemSelection)
                this@DepositTimePickerDialog.dialog?.cancel()
            }
        }
    }

    fun setWheelViewHourTimeListener(wheelViewHourTimeListener: WheelViewHourTimeListener) {
        this.wheelViewHourTimeListener = wheelViewHourTimeListener
    }

    /**
     * Builds 24 zero-padded labels: values below 10 get a leading "0", e.g. 5 becomes "05", while
     * 12 stays "12".
     */
    private fun getHourList() : ArrayList<String>{
        return ArrayList<String>().apply {
            for (hour in 0 until 24) {
                add(if (hour < 10) "0$hour" else "$hour" )
            }
        }
    }

    /**
     * Same padding rule over 0 until 60, giving 60 labels.
     */
    private fun getMinsList() : ArrayList<String>{
        return ArrayList<String>().apply {
            for (min in 0 until 60) {
                add(if (min < 10) "0$min" else "$min" )
            }
        }
    }

    /**
     * Produces the same "00" to "59" list as getMinsList.
     */
    private fun getSecList() : ArrayList<String>{
        return ArrayList<String>().apply {
            for (sec in 0 until 60) {
                add(if (sec < 10) "0$sec" else "$sec" )
            }
        }
    }

    companion object {

        /**
         * Attaches an empty arguments bundle; no time values are passed in, so the starting
         * positions come from the wheels themselves.
         */
        fun getInstance() = DepositTimePickerDialog().apply {
            val paramsBundle = Bundle()
            arguments = paramsBundle
        }
    }

    override fun onResume() {

        super.onResume()
        val params = dialog?.window?.attributes
        val screenWidth = Util.getScreenWidth(context).toDouble()
        val screenHeight = Util.getScreenHeight(context)

        // Sets the window to 80% of the screen width, e.g. 1080 - 1080 / 100 * 20 = 864 px, while
        // the height wraps the content. This is done in onResume because the dialog window exists
        // by then.
        params?.width = (screenWidth - screenWidth / 100 * 20).toInt()
        params?.height = ViewGroup.LayoutParams.WRAP_CONTENT

        dialog?.window?.attributes = params
    }

    /**
     * Receives the hour, minute and second indices, each also equal to the value shown on its
     * wheel.
     */
    interface WheelViewHourTimeListener {
        fun onItemSelectedListener(hour: Int, minutes: Int, sec: Int)
    }


}
