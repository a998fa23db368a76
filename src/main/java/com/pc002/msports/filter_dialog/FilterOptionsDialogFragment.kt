/*
 * Shows a full-screen dialog that lists filter options as radio rows and reports the chosen one.
 * newInstance puts the options into the arguments as a serialized FilterRadioItems. onViewCreated
 * then reads the arguments, builds the adapter and wires the buttons, in that order, because the
 * adapter's first fill reads listData. Tapping a row rebuilds the list with only the matching name
 * selected and remembers that item. OK dismisses the dialog and passes the remembered item to the
 * listener, while Cancel only dismisses.
 */
package com.pc002.msports.filter_dialog

import android.os.Bundle
import android.view.View
import com.pc002.msports.R
import com.pc002.msports.core.activity.BaseDialogFragment
import com.pc002.msports.core.util.autoCleared
import com.pc002.msports.databinding.DialogAnnouncementDateFilterBinding
import com.pc002.msports.ext.SingleClickListener
import com.pc002.msports.ext.default_
import com.pc002.msports.ext.defaultEmpty
import com.pc002.msports.view.custom_view.PaddingVerticalItemDecoration

class FilterOptionsDialogFragment :
    BaseDialogFragment<DialogAnnouncementDateFilterBinding>() {

    companion object {
        const val KEY_LIST_FILTER_ITEM = "KEY_LIST_FILTER_ITEM"

        fun newInstance(
            items: FilterRadioItems,
        ): FilterOptionsDialogFragment {
            return FilterOptionsDialogFragment().apply {
                val bundle = Bundle()
                bundle.putSerializable(KEY_LIST_FILTER_ITEM, items)
                arguments = bundle
            }
        }
    }

    /**
     * Stays null until a row is tapped, so pressing OK without a tap reports nothing.
     */
    private var filterItemSelected: FilterItem? = null

    private var listData: List<IFilterItem>? = null

    /**
     * Copies of listData with the tapped selection applied; listData keeps the flags it arrived
     * with.
     */
    private var listFilteredData: List<IFilterItem>? = null

    private var filterOptionsAdapter: FilterOptionsAdapter by autoCleared()

    /**
     * Defaults to a no-op; set it through onItemClickListener before the user can press OK.
     */
    private var onItemClickListener: (IFilterItem) -> Unit = {
    }

    override val isFullScreen: Boolean = true

    override fun getLayoutId() = R.layout.dialog_announcement_date_filter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initArgument()
        initAdapter()
        initViews()
    }

    private fun initAdapter() {
        mViewBinding.run {
            filterOptionsAdapter = FilterOptionsAdapter { item ->
                item.let {
                    filterItemSelected = item as FilterItem
                    // Selection is matched by name, not id. Example: for options named A, B and C,
                    // tapping B yields the flags false, true, false.
                    listFilteredData = listData?.map {
                        (it as FilterItem).copy(
                            isSelected = it.name == item.name
                        )
                    }
                    updateData(listFilteredData.defaultEmpty())
                }

            }
            rvListing.adapter = filterOptionsAdapter
            rvListing.addItemDecoration(
                PaddingVerticalItemDecoration(
                    0,
                    0,
                    resources.getDimensionPixelOffset(R.dimen._30sdp)
                )
            )
            // The first fill shows the selection flags passed in the arguments, before any tap.
            updateData(listData.defaultEmpty())
        }
    }

    /**
     * Hands the adapter a fresh mutable copy of the list on every change.
     */
    private fun updateData(listData: List<IFilterItem>) {
        filterOptionsAdapter.run {
            listData.toMutableList().defaultEmpty().let {
                setData(it)
            }
        }
    }

    private fun defaultFilter(): FilterItem {
        return FilterItem(0, "", isSelected = false)
    }

    fun onItemClickListener(onItemClickListener: (IFilterItem) -> Unit) {
        this.onItemClickListener = onItemClickListener
    }

    /**
     * A missing bundle leaves listData null, and so does a missing key, because the cast is to a
     * nullable type.
     */
    private fun initArgument() {
        arguments?.let { bundle ->
            this.listData =
                (bundle.getSerializable(KEY_LIST_FILTER_ITEM) as FilterRadioItems?)?.list?.toMutableList()
        }
    }

    private fun initViews() {
        mViewBinding.run {

            btnCancel.setOnClickListener(object :
                SingleClickListener(
                    SingleClickListener.MIN_CLICK_INTERVAL,
                    false) {
                override fun onSingleClick(v: View) {
                    dismissAllowingStateLoss()
                }
            })

            btnOk.setOnClickListener(object :
                SingleClickListener(
                    SingleClickListener.MIN_CLICK_INTERVAL,
                    false) {
                override fun onSingleClick(v: View) {
                    dismissAllowingStateLoss()
                    // Only a tapped row is reported; with no tap, OK just closes the dialog.
                    if (filterItemSelected != null) {
                        onItemClickListener.invoke(filterItemSelected.default_(defaultFilter()))
                    }
                }
            })
        }

    }

}
