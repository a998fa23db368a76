/*
 * Keeps three things in step with the phone-country spinner: the adapter's highlighted row, the
 * fragment's chosen PhoneCountry, and the dial code shown in the fragment's label. The list passed
 * in supplies the countries by position.
 */
package com.obraro.ui.add_bank_card

import android.view.View
import android.widget.AdapterView
import com.obraro.ui.adapter.PhoneCountryAdapter
import com.renvara.entity.PhoneCountry

class PhoneCountrySelectionListener(
    private val phoneCountryAdapter: PhoneCountryAdapter,
    private val fragment: AddBankCardStepTwoFragment,
    private val phoneCountryArrayList: ArrayList<PhoneCountry>
) : AdapterView.OnItemSelectedListener {

    override fun onItemSelected(parent: AdapterView<*>?, v: View?, pos: Int, id: Long) {
        // The adapter uses this position to mark the selected row.
        phoneCountryAdapter.selectedPosition = pos
        // A position beyond the list stores null instead of a country.
        fragment.selectedPhoneCountry = if (pos < phoneCountryArrayList.size)
            phoneCountryArrayList[pos] else null
        // Shows the dial code prefixed with a plus, so mobileCode "44" is displayed as "+44".
        fragment.binding.lblPhoneCountry.text = String.format("+%s", phoneCountryArrayList[pos].mobileCode)
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {}

}
