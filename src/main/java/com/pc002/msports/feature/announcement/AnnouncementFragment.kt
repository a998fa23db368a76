/*
 * Shows a list of announcements with a date-range filter, and opens a detail dialog when an
 * announcement is tapped. onCreate asks the view model for the filter options and marquee
 * announcements; onViewCreated builds the adapter, wires the toolbar and filter clicks, then
 * observes the view model's LiveData. A chosen filter goes through updateDateFilterData to
 * onSelectedDateFilter, which turns it into start and end dates, updates the range label and calls
 * updateFilterData. Whichever list arrives, marquee or filtered, replaces the adapter data, and
 * buildNoData switches between the list and the empty view.
 */
package com.pc002.msports.feature.announcement

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.pc002.msports.R
import com.pc002.msports.base.ApplicationFragment
import com.pc002.msports.core.util.DateTimeHelper
import com.pc002.msports.core.util.autoCleared
import com.pc002.msports.core.util.ext.format
import com.pc002.msports.core.util.ext.setEndTime
import com.pc002.msports.core.util.ext.setStartTime
import com.pc002.msports.core.util.ext.visibleOrGone
import com.pc002.msports.databinding.FragmentAnnouncementBinding
import com.pc002.msports.databinding.ItemAnnouncementDateFilterBinding
import com.pc002.msports.ext.SingleClickListener
import com.pc002.msports.ext.defaultEmpty
import com.pc002.msports.ext.default_
import com.pc002.msports.ext.showCenterToast
import com.pc002.msports.ext.showFilterOptionsDialog
import com.pc002.msports.filter_dialog.FilterDay
import com.pc002.msports.filter_dialog.FilterItem
import com.pc002.msports.filter_dialog.FilterOptionsDialogFragment
import com.pc002.msports.filter_dialog.IFilterItem
import com.pc002.msports.model.announcement.AnnouncementModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.Calendar
import java.util.Date

class AnnouncementFragment : ApplicationFragment<AnnouncementViewModel>() {
    private lateinit var mViewBinding: FragmentAnnouncementBinding
    override val mViewModel: AnnouncementViewModel by viewModel()
    /**
     * Assigned in initViews, so it must not be read before onViewCreated has run.
     */
    private var mAnnouncementAdapter: AnnouncementAdapter by autoCleared()
    /**
     * Hold the last applied range as dd/MM/yyyy text; they stay empty until a selected item
     * matches a FilterDay.
     */
    var startDate: String = ""
    var endDate: String = ""


    companion object {
        fun newInstance() = AnnouncementFragment().apply {
            arguments = bundleOf()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Requested before the view exists; results are picked up by the observers registered
        // later in initViewModel.
        mViewModel.getListDateFilterData(requireContext())
        mViewModel.getSportAnnouncementMarquee()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mViewBinding = FragmentAnnouncementBinding.inflate(
            inflater,
            container,
            false
        )
        return mViewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        initActions()
        mViewModel.apply {
            initViewModel(this)
        }
    }

    private fun initViews() {
        initMarqueeAnnouncementAdapter(mViewBinding)
    }

    /**
     * The include binding is returned only as the value of apply; onViewCreated ignores it.
     */
    private fun initActions(): ItemAnnouncementDateFilterBinding = mViewBinding.run {
        toolbar.setOnStartDrawableClick {
            clearFragment()
        }
        iclAnnouncementDateFilter.apply {
            tvDateFilter.setOnClickListener(object : SingleClickListener(SingleClickListener.MIN_CLICK_INTERVAL, false) {
                override fun onSingleClick(v: View) {
                    this@AnnouncementFragment.showFilterOptionsDialog(
                        mViewModel.listFilterOption.value.defaultEmpty()
                    ) {
                        updateDateFilterData(it)
                    }
                }
            })
        }
    }

    /**
     * Casts to FilterItem, shows its name on the filter button, records it as selected in the view
     * model, then applies its date range.
     */
    private fun updateDateFilterData(it: IFilterItem?) {
        val item = it as FilterItem
        mViewBinding.iclAnnouncementDateFilter.tvDateFilter.text = item.name
        mViewModel.updateSelectedFilter(item.name)
        onSelectedDateFilter(item)
    }

    private fun onSelectedDateFilter(newItems: FilterItem) {
        // Finds the FilterDay by comparing each entry's localized string with the item name. If
        // nothing matches, as with the empty-named fallback from setDefaultFilterData, it returns
        // and leaves the dates and range label unchanged.
        val selectedDate = FilterDay.values().find {
            context?.getString(it.resId).defaultEmpty() == newItems.name
        } ?: return
        when (selectedDate) {
            FilterDay.TODAY -> {
                startDate = getTodayWithStartTime().format("dd/MM/yyyy")
                endDate = getTodayWithEndTime().format("dd/MM/yyyy")
                // For today the label shows one date instead of a start–end range.
                mViewBinding.iclAnnouncementDateFilter.tvFilterDateRange.text =
                    Calendar.getInstance().time.format("dd/MM/yyyy")
                mViewModel.updateFilterData(getTodayWithStartTime(), getTodayWithEndTime())
            }
            FilterDay.LAST_7_DAYS -> {
                startDate = getSevenDaysAgoWithStartTime().format("dd/MM/yyyy")
                endDate = getTodayWithEndTime().format("dd/MM/yyyy")

                mViewBinding.iclAnnouncementDateFilter.tvFilterDateRange.text =
                    getString(
                        R.string.txt_odd_filter_date_range,
                        startDate,
                        endDate
                    )
                mViewModel.updateFilterData(
                    getSevenDaysAgoWithStartTime(),
                    getTodayWithEndTime()
                )
            }
            FilterDay.LAST_15_DAYS -> {
                startDate = getFifteenDaysAgoWithStartTime().format("dd/MM/yyyy")
                endDate = getTodayWithEndTime().format("dd/MM/yyyy")

                mViewBinding.iclAnnouncementDateFilter.tvFilterDateRange.text =
                    getString(
                        R.string.txt_odd_filter_date_range,
                        startDate,
                        endDate
                    )
                mViewModel.updateFilterData(
                    getFifteenDaysAgoWithStartTime(),
                    getTodayWithEndTime()
                )
            }
            else -> {}
        }
    }

    private fun initMarqueeAnnouncementAdapter(binding: FragmentAnnouncementBinding) {
        // Starts with an empty mutable list; the lambda receives the tapped AnnouncementModel.
        mAnnouncementAdapter =
            AnnouncementAdapter(binding.rvAnnouncement, mutableListOf()) {
                showAnnouncementSingleViewDialog(it)
            }
    }

    private fun showAnnouncementSingleViewDialog(item: AnnouncementModel) {
        // A null content is passed as an empty string through defaultEmpty.
        AnnouncementSingleViewDialogFragment.newInstance(item.announcementDetail.content.defaultEmpty())
            .show(
                childFragmentManager.beginTransaction().apply {
                    // Any fragment already registered under FilterOptionsDialogFragment's class
                    // name is removed in the same transaction before this dialog is shown under
                    // that tag.
                    childFragmentManager.findFragmentByTag(FilterOptionsDialogFragment::class.java.name)
                        ?.also { prev -> remove(prev) }
                },
                FilterOptionsDialogFragment::class.java.name
            )
    }

    private fun initViewModel(viewModel: AnnouncementViewModel) = viewModel.run {
        // Applies the currently selected filter once before the observers are attached.
        setDefaultFilterData()
        announcementMarqueeContent.observe(viewLifecycleOwner) { list ->
            if (list != null) {
                mAnnouncementAdapter.updateData(list)
                // Reapplies the selected filter after marquee content arrives, which calls
                // updateFilterData again with the selected range.
                setDefaultFilterData()
            }
            // Runs for a null list too, so null and empty both count as no data.
            buildNoData(list.isNullOrEmpty())
        }
        announcementFilterItems.observe(viewLifecycleOwner) { list ->
            mAnnouncementAdapter.updateData(list.defaultEmpty())
            buildNoData(list.isNullOrEmpty())
        }
        loading.observe(viewLifecycleOwner) { isLoading ->
            isLoading?.run {
                // A null loading value is skipped, so the indicator keeps its current visibility.
                if (this) mViewBinding.lnLoading.visibility = View.VISIBLE
                else mViewBinding.lnLoading.visibility = View.GONE
            }
        }
        errorMsg.observe(viewLifecycleOwner) { errorMsg ->
            errorMsg?.run { requireContext().showCenterToast(this) }
        }
    }

    private fun buildNoData(isNoData: Boolean) {
        // Acts only when loading is exactly false. While loading is true, or before it has any
        // value, the list and empty view keep their current visibility.
        if (mViewModel.loading.value == false) {
            mViewBinding.run {
                rvAnnouncement.apply { visibleOrGone(isNoData.not()) }
                iclEmpty.root.visibleOrGone(isNoData)
            }
        }
    }

    private fun setDefaultFilterData() {
        // If the options are not loaded yet or none is selected, filterItem is null here.
        val filterItem = mViewModel.listFilterOption.value?.firstOrNull {
            it.isSelected
        }
        // The fallback FilterItem(0, "", false) clears the filter label, and onSelectedDateFilter
        // then finds no matching FilterDay.
        updateDateFilterData(filterItem.default_(FilterItem(0, "", false)))
    }

    private fun getTodayWithStartTime(): Date {
        return Calendar.getInstance().setStartTime()
    }

    /**
     * Passes 6, one less than the seven in the method name. The fifteen-day helper below passes 14
     * in the same way, and both ranges end with getTodayWithEndTime.
     */
    private fun getSevenDaysAgoWithStartTime(): Date {
        return DateTimeHelper.getDaysAgoDate(6)
    }

    private fun getFifteenDaysAgoWithStartTime(): Date {
        return DateTimeHelper.getDaysAgoDate(14)
    }

    /**
     * Each call builds a new Calendar, so every caller gets a separate Date.
     */
    private fun getTodayWithEndTime(): Date {
        return Calendar.getInstance().setEndTime()
    }
}
