/*
 * Shows a searchable, selectable list of competitions for one market, sport and date, and lets the
 * user confirm the selection. Fragment arguments are copied into the view model first, and the
 * list is reloaded each time the fragment starts or is shown again. The view model's competition
 * LiveData fills the adapter. A debounced search field feeds beginSearch, and the resulting
 * searchState decides whether the list is filtered, emptied or restored. Row taps and the
 * select-all checkbox both report through saveCompetitionIDList, and the toolbar end button
 * commits the selection before running a caller-supplied callback.
 */
package com.pc002.msports.feature.event_list_setting.competition_filter

import android.app.Dialog
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import com.pc002.msports.R
import com.pc002.msports.base.ApplicationFragment
import com.pc002.msports.core.util.ext.visibleOrGone
import com.pc002.msports.core.util.ext.visibleOrInvisible
import com.pc002.msports.data.remote.model.Market
import com.pc002.msports.data.remote.model.SportType
import com.pc002.msports.databinding.FragmentCompetitionFilterBinding
import com.pc002.msports.ext.SingleClickListener
import com.pc002.msports.ext.createLoadingDialog
import com.pc002.msports.ext.default_
import com.pc002.msports.ext.defaultEmpty
import com.pc002.msports.ext.showCenterToast
import com.pc002.msports.ext.textChangesWithFlow
import com.pc002.msports.feature.event_list_setting.competition_filter.shape_item.CompetitionItem
import com.pc002.msports.feature.event_list_setting.competition_filter.shape_item.ICompetitionItem
import com.pc002.msports.feature.event_list_setting.model.CompetitionFilterState
import com.pc002.msports.view.custom_view.DividerItemDecorator
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class CompetitionFilterFragment : ApplicationFragment<CompetitionFilterViewModel>() {
    override val mViewModel: CompetitionFilterViewModel by viewModel()
    private lateinit var mViewBinding: FragmentCompetitionFilterBinding
    private lateinit var mLoading: Dialog
    /**
     * Defaults to a no-op, so confirming still works if onApplyFilter was never called.
     */
    private var applyFilter: () -> Unit = {}
    /**
     * Assigned in initView. The LiveData and searchState observers use it, so initView must run
     * before initViewModel.
     */
    internal lateinit var mCompetitionFilterAdapter: CompetitionFilterAdapter

    interface OnCompetitionFilterListener {
        fun applyCompetitionFilter(competitionFilterIDList: List<String>)
        fun closeFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Resize mode makes the keyboard shrink the layout instead of covering the list. It is set
        // on the activity's window and is not reset here.
        requireActivity().window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        mViewBinding = FragmentCompetitionFilterBinding.inflate(inflater, container, false)
        return mViewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This order matters: the view model fields must be set before any load, and the adapter
        // and loading dialog must exist before observers fire.
        initData()
        initView()
        initViewModel(mViewModel)
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so returning to the screen clears the search and fetches fresh
        // data.
        getFilterList()
    }

    private fun initData() {
        mViewModel.apply {
            // market becomes null if the argument is missing or not a Market. A missing date reads
            // as an empty string, the flag as false and the position as 0.
            this.market = requireArguments().getParcelable<Parcelable>(MARKET_TYPE_KEY) as? Market
            this.sportType =
                (requireArguments().getSerializable(SPORT_ID) as? SportType).default_(SportType.UN_KNOWN)
            this.eventDate = requireArguments().getString(EVENT_DATE, "")
            this.includeNextDay = requireArguments().getBoolean(INCLUDE_NEXT_DAY)
            this.comboDatePos = requireArguments().getInt(COMBO_DATE_POS)
        }
    }

    private fun initViewModel(viewModel: CompetitionFilterViewModel) {
        viewModel.run {
            competitionFilterLiveData.observe(viewLifecycleOwner) {
                // An empty list hides the select-all box with INVISIBLE, so it keeps its space,
                // and shows the empty message.
                setViewEmpty(it)
                mViewBinding.checkCompetitionAll.visibleOrInvisible(it.isNotEmpty())

                // An empty result replaces the adapter data through setData; a non-empty one goes
                // through updateData.
                if (it.isEmpty()) mCompetitionFilterAdapter.setData(arrayListOf())
                else {
                    mCompetitionFilterAdapter.updateData(it)
                }
            }

            loading.observe(viewLifecycleOwner) {
                if (it) {
                    mLoading.show()
                }
                else
                    mLoading.dismiss()
            }
            errorMessageLiveData.observe(viewLifecycleOwner) {
                requireContext().showCenterToast(it)
            }
            // collectLatest cancels handling of the previous state when a new one arrives. It
            // stops with the view's lifecycle.
            viewLifecycleOwner.lifecycleScope.launch {
                searchState.collectLatest { state ->
                    handleSearchState(state)
                }
            }
        }
    }

    internal fun handleSearchState(state: CompetitionFilterState) {
        when (state) {
            is CompetitionFilterState.FilterStateSearchByText -> {
                // Shows the filtered result from sortDataByText and syncs the checkbox and empty
                // view with that subset.
                mViewModel.sortDataByText(state.strSearch).apply {
                    mCompetitionFilterAdapter.updateData(this)
                    mViewBinding.checkCompetitionAll.visibleOrInvisible(this.isNotEmpty())
                    setViewEmpty(this)
                }
            }

            CompetitionFilterState.FilterStateDataEmpty -> {
                setViewEmpty(mutableListOf())
                mCompetitionFilterAdapter.updateData(emptyList())
                mViewBinding.checkCompetitionAll.visibleOrInvisible(false)
            }

            // The initial state leaves the current list as it is.
            CompetitionFilterState.FilterStateInit -> {

            }

            CompetitionFilterState.FilterStateGetPreviousList -> {
                // Restores the full unfiltered list from LiveData. A null value is treated as an
                // empty list.
                mViewModel.competitionFilterLiveData.value.defaultEmpty().apply {
                    mCompetitionFilterAdapter.updateData(this)
                    mViewBinding.checkCompetitionAll.visibleOrInvisible(this.isNotEmpty())
                    setViewEmpty(this)
                }
            }
        }
    }

    /**
     * Also records emptiness in the view model. With blank search text the message reads "no
     * available leagues"; with text such as "cup" it reads "no matching search result".
     */
    private fun setViewEmpty(competitionItem: List<ICompetitionItem>) {
        mViewModel.isListEmpty = competitionItem.isEmpty()
        if (competitionItem.isEmpty()) {
            mViewBinding.tvEmpty.text =
                resources.getString(if (mViewBinding.editSearch.text.toString().isEmpty()) R.string.txt_odd_no_available_leagues else R.string.txt_odd_no_matching_search_result)
        }
        mViewBinding.emptyListContainer.visibleOrGone(competitionItem.isEmpty())
    }

    private fun initView() {
        mViewBinding.toolbar.apply {
            setOnStartDrawableClick {
                clearFragment()
            }
            setOnEndDrawableClick {
                // Commits the selection in the view model before the callback runs, so the caller
                // sees the applied filter, and only then closes.
                mViewModel.applyFilterByListCompetition()
                applyFilter()
                clearFragment()
            }
        }

        mLoading = requireActivity().createLoadingDialog()

        // A row tap saves just that row's competitionId. The second callback does nothing.
        mCompetitionFilterAdapter = CompetitionFilterAdapter({
            mViewModel.saveCompetitionIDList(competitionIds = listOf((it as CompetitionItem).competitionId))
        }, {})

        mViewBinding.recyclerCompetition.apply {
            adapter = mCompetitionFilterAdapter
            ContextCompat.getDrawable(context, R.drawable.bg_divider_2)?.let {
                addItemDecoration(DividerItemDecorator(it, false))
            }
        }

        // SingleClickListener ignores taps that repeat within MIN_CLICK_INTERVAL.
        mViewBinding.checkCompetitionAll.setOnClickListener(object : SingleClickListener(SingleClickListener.MIN_CLICK_INTERVAL, false) {
            override fun onSingleClick(v: View) {

                // Toggles the selection: if every row is selected, all are cleared, otherwise all
                // are selected. The resulting IDs are saved, and the list is empty after clearing.
                if (mCompetitionFilterAdapter.isSelectedAll()) mCompetitionFilterAdapter.unSelectedAll()
                else mCompetitionFilterAdapter.selectedAll()

                mViewModel.saveCompetitionIDList(
                    true,
                    mCompetitionFilterAdapter.getSelectedIds()
                )
            }
        })

        // Waits for 400 ms of quiet, so typing "abc" quickly triggers one beginSearch("abc")
        // rather than three. Collection stops with the view.
        mViewBinding.editSearch.textChangesWithFlow().debounce(400).onEach {
            mViewModel.beginSearch(it.toString())
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    override fun handleNetworkListener(status: Int) {
        // 1: network became available
        if (status == 1)
            mViewModel.getCompetitionFilter()
    }

    private fun getFilterList() {
        // Clears leftover search text so the fresh list isn't filtered and the empty message uses
        // the "no leagues" wording.
        mViewBinding.editSearch.setText(null)
        mViewModel.getCompetitionFilter()
    }

    fun onApplyFilter(callback: () -> Unit) {
        this.applyFilter = callback
    }

    /**
     * Hide/show transactions don't call onStart again, so the list is reloaded here when the
     * fragment becomes visible.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            getFilterList()
        }
    }

    companion object {
        private const val MARKET_TYPE_KEY = "MARKET_TYPE_KEY"
        private const val SPORT_ID = "SPORT_ID"
        private const val EVENT_DATE = "EVENT_DATE"
        /**
         * These two keys are public, unlike the other three.
         */
        const val INCLUDE_NEXT_DAY = "INCLUDE_NEXT_DAY"
        const val COMBO_DATE_POS = "COMBO_DATE_POS"

        /**
         * Packs the arguments under the keys that initData reads back. Market is read as a
         * Parcelable and SportType as a Serializable.
         */
        fun newInstance(
            marketType: Market,
            sportType: SportType,
            eventDate: String,
            includeNextDay: Boolean,
            comboDatePos: Int
        ): CompetitionFilterFragment {
            return CompetitionFilterFragment().apply {
                arguments = bundleOf(
                    MARKET_TYPE_KEY to marketType,
                    SPORT_ID to sportType,
                    EVENT_DATE to eventDate,
                    INCLUDE_NEXT_DAY to includeNextDay,
                    COMBO_DATE_POS to comboDatePos
                )
            }


        }
    }
}
