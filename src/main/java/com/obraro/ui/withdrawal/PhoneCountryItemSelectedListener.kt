/*
 * Handles a country pick in the phone-code spinner: records the position in the adapter, stores
 * the matching PhoneCountry on the activity and shows its code in lblPhoneCountry.
 */
package com.obraro.ui.withdrawal

import android.view.View
import android.widget.AdapterView

import com.obraro.ui.adapter.PhoneCountryAdapter
import com.renvara.entity.PhoneCountry

import java.util.ArrayList

class PhoneCountryItemSelectedListener(
    private val phoneCountryAdapter: PhoneCountryAdapter,
    private val activity: WithdrawActivity,
    private val phoneCountryArrayList: ArrayList<PhoneCountry>
) : AdapterView.OnItemSelectedListener {

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        phoneCountryAdapter.selectedPosition = position
        // A position at or past the list end sets the selection to null but leaves the label's
        // previous text in place.
        activity.selectedPhoneCountry = if (position < phoneCountryArrayList.size) {
            phoneCountryArrayList[position]
        } else {
            null
        }
        phoneCountryArrayList.getOrNull(position)?.let {
            activity.binding.lblPhoneCountry.text = String.format("+%s", it.mobileCode)
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>?) = Unit

}
