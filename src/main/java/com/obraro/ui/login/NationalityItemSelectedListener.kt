/*
 * Applies spinner nationality selections to the fragment's regNation and the nationality text
 * field, using the adapter's selectedPosition to tell a first call apart from real selections.
 */
package com.obraro.ui.login

import android.view.View
import android.widget.AdapterView

import com.obraro.obraro.databinding.FragmentRegisterBinding
import com.obraro.ui.adapter.NationalitySpinnerAdapter

class NationalityItemSelectedListener(private val nationSpinnerAdapter: NationalitySpinnerAdapter, private val fragment: RegistrationFragment, private val binding: FragmentRegisterBinding): AdapterView.OnItemSelectedListener {
    override fun onItemSelected(
        parent: AdapterView<*>?,
        view: View?,
        position: Int,
        id: Long
    ) {
        // Starting at -1, the first call only moves the value to -2 and changes nothing else, so
        // every later call, including position 0, is stored and shown.
        if(nationSpinnerAdapter.selectedPosition == -1) {
            // 阻擋自動呼叫
            nationSpinnerAdapter.selectedPosition = -2
        } else {
            nationSpinnerAdapter.selectedPosition = position
            fragment.regNation = nationSpinnerAdapter.getNationalityName(position)
            binding.nationEditText.setText(fragment.regNation)
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {
    }
}
