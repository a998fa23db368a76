/*
 * Shows a selectable list of either days or leagues for filtering completed match results, and
 * hands the chosen item to a view model shared with the host activity. The arguments set in
 * newInstance decide which list the fragment's own view model loads. That list comes back through
 * selectResultLiveData and fills the adapter. Tapping a row stores it locally and marks its id as
 * selected. The toolbar's end button then posts a new league/day pair to filterCompleted, and both
 * toolbar buttons clear the fragment.
 */
package com.pc002.msports.feature.event_list_setting.select

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.divider.MaterialDividerItemDecoration
import com.pc002.msports.R
import com.pc002.msports.base.ApplicationFragment
import com.pc002.msports.core.util.autoCleared
import com.pc002.msports.data.remote.model.SportType
import com.pc002.msports.databinding.FragmentSelectResultBinding
import com.pc002.msports.ext.default
import com.pc002.msports.ext.defaultEmpty
import com.pc002.msports.ext.getColorInTheme
import com.pc002.msports.feature.event_list_setting.match_result_end.MatchResultEndViewModel
import com.pc002.msports.feature.event_list_setting.model.SelectResultModel
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class SelectResultCompletedFragment : ApplicationFragment<SelectResultViewModel>() {

    /**
     * Holds the last row tapped and stays null until then, in which case confirming posts nothing.
     */
    private var selectedResult: SelectResultModel? = null
    private var selectResultAdapter: SelectResultAdapter by autoCleared()
    private var mViewBinding: FragmentSelectResultBinding by autoCleared()
    override val mViewModel: SelectResultViewModel by viewModel()

    /**
     * Scoped to the activity, so its current day and league seed the list request here and receive
     * the confirmed choice.
     */
    private val completedViewModel: MatchResultEndViewModel by activityViewModel()

    /**
     * Set in initArgument and read by handleDoneAction to decide which half of the filter pair to
     * replace.
     */
    private var keyType: String = ""

    companion object {
        private const val KEY_TYPE = "KEY_TYPE"
        private const val KEY_SPORT_ID = "KEY_SPORT_ID"

        /**
         * A typeList of "LIST_DAY" gives the day list; any other string gives the league list.
         */
        fun newInstance(typeList: String, sportId: Int) = SelectResultCompletedFragment().apply {
            val bundle = Bundle().apply {
                putString(KEY_TYPE, typeList)
                putInt(KEY_SPORT_ID, sportId)
            }
            arguments = bundle
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        mViewBinding = FragmentSelectResultBinding.inflate(inflater, container, false)
        return mViewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initView must run before observerData because the observer uses the adapter, which
        // initView assigns.
        initArgument()
        initView()
        observerData()
    }

    private fun initArgument() {
        mViewBinding.apply {
            // Only "LIST_DAY" selects day mode; every other value, including an unexpected one,
            // falls through to league mode.
            when (arguments?.getString(KEY_TYPE).defaultEmpty()) {
                "LIST_DAY" -> {
                    keyType = "LIST_DAY"
                    tbSelectResult.setTitle(getString(R.string.txt_odd_choose_day))
                    mViewModel.getListDay(
                        requireContext(), completedViewModel.daySelected.name
                    )
                }

                else -> {
                    keyType = "LIST_LEAGUE"
                    tbSelectResult.setTitle(getString(R.string.txt_odd_choose_leagues))
                    // The boolean flag after the context keeps its default value
                    mViewModel.getListLeague(
                        context = requireContext(),
                        eventTypeId = 1,
                        name = completedViewModel.leagueSelected.name,
                        sportId = arguments?.getInt(KEY_SPORT_ID).default(SportType.SOCCER.sportId),
                        startDate = completedViewModel.daySelected.startDate,
                        endDate = completedViewModel.daySelected.endDate
                    )
                }
            }
        }
    }

    private fun initView() {
        mViewBinding.apply {
            initToolbar()
            // The click keeps the whole model for confirmation, but passes only its id to the view
            // model.
            selectResultAdapter = SelectResultAdapter { selectedResultModel ->
                selectedResult = selectedResultModel
                mViewModel.updateItemSelected(selectedResultModel.id)
            }
            rvSelectResult.adapter = selectResultAdapter
            // Draws dividers with a 4sdp inset on each side, 1sdp thick and in the theme line
            // colour, with none after the last row.
            rvSelectResult.addItemDecoration(
                MaterialDividerItemDecoration(
                    root.context, MaterialDividerItemDecoration.VERTICAL
                ).apply {
                    dividerInsetEnd =
                        requireContext().resources.getDimensionPixelOffset(R.dimen._4sdp)
                    dividerInsetStart =
                        requireContext().resources.getDimensionPixelOffset(R.dimen._4sdp)
                    dividerColor = rvSelectResult.context.getColorInTheme(R.attr.oddColorLine8)
                    dividerThickness =
                        requireContext().resources.getDimensionPixelOffset(R.dimen._1sdp)
                    isLastItemDecorated = false
                })
        }
    }

    private fun observerData() {
        // Each emission replaces the adapter's contents with a mutable copy of the list.
        mViewModel.selectResultLiveData.observe(viewLifecycleOwner) { selectResultList ->
            selectResultAdapter.setData(selectResultList.toMutableList())
        }
    }

    private fun initToolbar() {
        mViewBinding.tbSelectResult.apply {
            // The start button cancels: the fragment is cleared and the shared filter is left
            // unchanged.
            setOnStartDrawableClick {
                clearFragment()
            }
            setOnEndDrawableClick {
                // handleDoneAction runs before clearFragment because it calls requireContext.
                handleDoneAction()
                clearFragment()
            }
        }
    }

    private fun handleDoneAction() {
        val leagueModel = selectedResult
        // With no row tapped, this block is skipped and the done button only clears the fragment.
        leagueModel?.apply {
            // League mode replaces the first element of the pair and keeps the current day. Day
            // mode replaces the second element and keeps the current league.
            if (keyType == "LIST_LEAGUE") {
                completedViewModel.getDefaultLeague(requireContext(), leagueModel)
                completedViewModel.filterCompleted.value = Pair(
                    leagueModel.default(completedViewModel.leagueSelected),
                    completedViewModel.daySelected
                )
            } else {
                // The view model receives the chosen item before the new pair is posted, in the
                // same order as the league branch.
                completedViewModel.getDefaultDay(requireContext(), leagueModel)
                completedViewModel.filterCompleted.value = Pair(
                    completedViewModel.leagueSelected,
                    leagueModel.default(completedViewModel.daySelected)
                )
            }
        }
    }

}
