/*
 * Shows a list of time zones, lets the user pick one, and sends the confirmed choice back to
 * whoever opened this screen. A tap stores the item and tells the view model which one is
 * selected. OK asks the view model to save the chosen id. The observers in handleResponse fill the
 * list, react to each new timezone value and show the loading state.
 */
package com.pc002.msports.feature.timezone

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf

import com.pc002.msports.OddsSdk
import com.pc002.msports.R
import com.pc002.msports.base.ApplicationFragment
import com.pc002.msports.core.util.autoCleared
import com.pc002.msports.core.util.ext.toKeyOrValueTimeZone
import com.pc002.msports.databinding.FragmentTimeZoneBinding
import com.pc002.msports.ext.default_
import com.pc002.msports.filter_dialog.FilterOptionsAdapter
import com.pc002.msports.model.TimeZoneModel
import com.pc002.msports.view.custom_view.PaddingVerticalItemDecoration

import org.koin.androidx.viewmodel.ext.android.viewModel

class TimeZoneFragment : ApplicationFragment<TimeZoneViewModel>() {
    /**
     * Stays null until the user taps an item; OK passes defaultTimeZone() to default_ for that
     * case.
     */
    private var timeZoneSelected: TimeZoneModel? = null
    private var mViewBinding by autoCleared<FragmentTimeZoneBinding>()
    override val mViewModel by viewModel<TimeZoneViewModel>()
    private var timeZoneAdapter by autoCleared<FilterOptionsAdapter>()
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mViewBinding = FragmentTimeZoneBinding.inflate(inflater, container, false)
        return mViewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initView must run first, because the list observer in handleResponse calls
        // timeZoneAdapter, and that adapter is only assigned in initView.
        initView()
        handleResponse()
    }


    private fun handleResponse() {
        mViewModel.apply {
            timezoneListLiveData.observe(viewLifecycleOwner) {
                timeZoneAdapter.setData(it.toMutableList())
            }
            timezone.observe(viewLifecycleOwner) {
                // Each timezone value is saved to shared preferences, posted as a fragment result
                // under TAG with the key TIME_ZONE_ID, and then the fragment is cleared.
                setTimeZoneSharedPre(it)

                OddsSdk.fragmentManager.setFragmentResult(
                    TAG,
                    bundleOf(TIME_ZONE_ID to it)
                )
                clearFragment()
            }
            loading.observe(viewLifecycleOwner) {
                setLoadingStatus(it)
            }
        }
    }

    private fun initView() = mViewBinding.apply {
        timeZoneAdapter = FilterOptionsAdapter { item ->
            timeZoneSelected = item as TimeZoneModel
            mViewModel.updateItemSelected(item.name)
        }
        rvListing.adapter = timeZoneAdapter
        rvListing.addItemDecoration(
            PaddingVerticalItemDecoration(
                paddingVertical = resources.getDimensionPixelOffset(R.dimen._14sdp)
            )
        )
        btnCancel.setOnClickListener {
            clearFragment()
        }
        btnOk.setOnClickListener {
            val model = timeZoneSelected.default_(defaultTimeZone())
            mViewModel.updateUserPreferences(model.id)
        }

    }

    /**
     * Builds a model from the view model's current selection name. Its id comes from
     * toKeyOrValueTimeZone cast to Int, which throws if that result is not an Int.
     */
    private fun defaultTimeZone() = TimeZoneModel(
        id = mViewModel.timeZonSelected.toKeyOrValueTimeZone() as Int,
        isSelected = true,
        name = mViewModel.timeZonSelected
    )

    companion object {
        // TAG is also the fragment result key, so a listener must register with this exact string
        // to get TIME_ZONE_ID.
        const val TAG = "TimeZoneFragment"
        const val TIME_ZONE_ID = "TIME_ZONE_ID"
        fun newInstance() = TimeZoneFragment()
    }
}
