/*
 * Shows a non-cancelable dialog that lists odd types decoded from a JSON string argument, lets the
 * user tap one, and passes the choice to a callback when OK is pressed. newInstance puts the JSON
 * and the title into arguments, and onViewCreated decodes them in initArgument before initView
 * builds the list, so that order must hold. Each tap stores the item in oddSelected and redraws
 * the adapter with copies in which only that id is marked. The original listData objects keep the
 * flags they arrived with.
 */
package com.pc002.msports.feature.oddtype

import android.os.Bundle
import android.view.View
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.pc002.msports.R
import com.pc002.msports.core.activity.BaseDialogFragment
import com.pc002.msports.core.util.autoCleared
import com.pc002.msports.core.util.ext.visibleOrGone
import com.pc002.msports.databinding.DialogOddTypeBinding
import com.pc002.msports.ext.default_
import com.pc002.msports.ext.setWidthPercent
import com.pc002.msports.filter_dialog.FilterOptionsPrimaryAdapter
import com.pc002.msports.filter_dialog.IFilterItem
import com.pc002.msports.model.OddTypeModel
import com.pc002.msports.view.custom_view.PaddingVerticalItemDecoration

class OddTypeDialogFragment: BaseDialogFragment<DialogOddTypeBinding>() {

    /**
     * Stays null until the user taps an item, so OK with no tap relies on the selection flags that
     * came in the JSON.
     */
    private var oddSelected: OddTypeModel? = null
    /**
     * Defaults to a no-op, so a choice made before setOnSubmitAction is called goes nowhere.
     */
    private var submitAction: (OddTypeModel) -> Unit = {}
    /**
     * Stays empty when the fragment has no arguments, and the dialog then shows an empty list.
     */
    private var listData = listOf<OddTypeModel>()
    private var filterOptionsAdapter by autoCleared<FilterOptionsPrimaryAdapter>()

    override fun getLayoutId() = R.layout.dialog_odd_type

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With cancel disabled, only the Cancel and OK buttons close the dialog.
        isCancelable = false
        setWidthPercent(90)
        initArgument()
        initView()
    }

    private fun initArgument() {
        arguments?.let {
            // The anonymous TypeToken keeps the List<OddTypeModel> generic type, so Gson builds
            // OddTypeModel elements instead of untyped maps.
            listData = Gson().fromJson(
                it.getString(KEY_LIST_FILTER_ITEM),
                object : TypeToken<List<OddTypeModel>>() {}.type
            )
        }
    }

    private fun initView() {
        mViewBinding.run {
            tvTitle.text = arguments?.getString(KEY_TITLE)
            spaceTop.visibleOrGone(false)
            tvTitle.visibleOrGone(true)

            filterOptionsAdapter = FilterOptionsPrimaryAdapter { item ->
                (item as OddTypeModel).let {
                    oddSelected = it
                }
                // For example, tapping id 3 in a list with ids 1, 3 and 5 redraws copies flagged
                // false, true and false.
                filterOptionsAdapter.setData(updateItemSelected(item.id))
            }
            rvListing.also {
                it.adapter = filterOptionsAdapter
                it.addItemDecoration(
                    PaddingVerticalItemDecoration(
                        paddingVertical = resources.getDimensionPixelOffset(R.dimen._14sdp)
                    )
                )
            }

            // The first draw keeps whatever isSelected values the JSON carried.
            filterOptionsAdapter.setData(listData.toMutableList())

            btnCancel.setOnClickListener { dismiss() }

            btnOk.setOnClickListener {
                // fall back to the item already marked as selected
                val chosen =
                    oddSelected.default_(listData.find {
                        it.isSelected
                    })
                chosen?.let { oddType ->
                    submitAction.invoke(oddType)
                }
                // The dialog closes even when nothing is chosen and the callback is not called.
                dismiss()
            }
        }
    }

    /**
     * Every entry whose id equals oddId is marked, so duplicate ids would all show as selected.
     */
    private fun updateItemSelected(oddId: Int): MutableList<IFilterItem> {
        return listData.map {
            val isSelected = it.id == oddId
            it.copy(isSelected = isSelected)
        }.toMutableList()
    }

    /**
     * Returns this so the call can be chained onto newInstance.
     */
    fun setOnSubmitAction(submitAction: (OddTypeModel) -> Unit): OddTypeDialogFragment {
        this.submitAction = submitAction
        return this
    }

    companion object {

        private const val KEY_LIST_FILTER_ITEM = "KEY_LIST_FILTER_ITEM"
        private const val KEY_TITLE = "KEY_TITLE"
        const val TAG = "OddTypeDialogFragment"

        fun newInstance(listOddType: String, title: String): OddTypeDialogFragment {
            val bundle = Bundle()
            bundle.putString(KEY_LIST_FILTER_ITEM, listOddType)
            bundle.putString(KEY_TITLE, title)
            return OddTypeDialogFragment().apply {
                arguments = bundle
            }
        }
    }
}
