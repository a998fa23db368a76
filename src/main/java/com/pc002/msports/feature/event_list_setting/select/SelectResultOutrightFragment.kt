/*
 * Lets the user pick either a season or a league for the outright match-result filter, with the
 * mode taken from the KEY_TYPE argument. On view creation it reads the arguments and asks
 * SelectResultViewModel to load the matching list, using the current season and league from the
 * activity-shared MatchResultORViewModel. It then builds the adapter and observes the loaded list.
 * A tapped row is kept locally and reported to the view model. The toolbar's end action writes the
 * choice into the shared filterOutright before closing, while the start action closes without
 * applying anything.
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
import com.pc002.msports.ext.default_
import com.pc002.msports.ext.defaultEmpty
import com.pc002.msports.ext.getColorInTheme
import com.pc002.msports.feature.event_list_setting.match_result_outright.MatchResultORViewModel
import com.pc002.msports.feature.event_list_setting.model.SelectResultModel
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class SelectResultOutrightFragment : ApplicationFragment<SelectResultViewModel>() {

    /**
     * Either "LIST_SEASON" or "LIST_LEAGUE", set in initArgument; handleDoneAction uses it to
     * decide which half of the filter pair to replace.
     */
    private var keyType: String = ""
    /**
     * Last tapped row; while it is null the done action leaves the shared view model untouched.
     */
    private var selectedResult: SelectResultModel? = null
    private var selectResultAdapter: SelectResultAdapter by autoCleared()
    /**
     * Scoped to the activity, so the selection written here is visible to the other screens in
     * that activity that share it.
     */
    private val outrightViewModel: MatchResultORViewModel by activityViewModel()
    private var mViewBinding: FragmentSelectResultBinding by autoCleared()

    override val mViewModel: SelectResultViewModel by viewModel()

    companion object {
        private const val KEY_TYPE = "KEY_TYPE"
        private const val KEY_SPORT_ID = "KEY_SPORT_ID"
        // Passing "LIST_SEASON" as typeList opens season mode; any other value opens league mode.
        fun newInstance(typeList: String, sportId: Int) =
            SelectResultOutrightFragment().apply {
                arguments = Bundle().apply {
                    putString(KEY_TYPE, typeList)
                    putInt(KEY_SPORT_ID, sportId)
                }
            }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mViewBinding =
            FragmentSelectResultBinding.inflate(inflater, container, false)
        return mViewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initArgument()
        initView()
        observerData()
    }

    private fun initArgument() {
        val binding = mViewBinding
        // Anything other than "LIST_SEASON", including a missing argument, falls through to league
        // mode.
        if (arguments?.getString(KEY_TYPE).defaultEmpty() == "LIST_SEASON") {
            keyType = "LIST_SEASON"
            binding.tbSelectResult.setTitle(getString(R.string.txt_odd_choose_season))
            mViewModel.getListSeason(
                requireContext(),
                outrightViewModel.seasonSelected.name
            )
        } else {
            keyType = "LIST_LEAGUE"
            binding.tbSelectResult.setTitle(getString(R.string.txt_odd_choose_leagues))
            // The league list is limited to the currently selected season's start and end dates,
            // and uses SOCCER's sport id when no sport argument was given.
            mViewModel.getListLeague(
                context = requireContext(),
                eventTypeId = 2,
                name = outrightViewModel.leagueSelected.name,
                sportId = arguments?.getInt(KEY_SPORT_ID).default_(SportType.SOCCER.sportId),
                startDate = outrightViewModel.seasonSelected.startDate,
                endDate = outrightViewModel.seasonSelected.endDate
            )
        }
    }

    private fun initView() {
        with(mViewBinding) {
            initToolbar()
            // Tapping only records the item and passes its id to the view model; the rows are
            // redrawn when selectResultLiveData publishes a new list, which observerData forwards
            // to the adapter.
            selectResultAdapter = SelectResultAdapter {
                selectedResult = it
                mViewModel.updateItemSelected(it.id)
            }

            rvSelectResult.adapter = selectResultAdapter
            rvSelectResult.addItemDecoration(
                MaterialDividerItemDecoration(
                    root.context,
                    MaterialDividerItemDecoration.VERTICAL
                ).apply {
                    dividerInsetEnd =
                        requireContext().resources.getDimensionPixelOffset(R.dimen._4sdp)
                    dividerInsetStart =
                        requireContext().resources.getDimensionPixelOffset(R.dimen._4sdp)
                    dividerColor = rvSelectResult.context.getColorInTheme(R.attr.oddColorLine8)
                    dividerThickness =
                        requireContext().resources.getDimensionPixelOffset(R.dimen._1sdp)
                    // Leaves no divider under the final row.
                    isLastItemDecorated = false
                })
        }
    }

    private fun observerData() {
        with(mViewModel) {
            // Observing with viewLifecycleOwner stops delivery once the view is destroyed, before
            // the auto-cleared adapter is released.
            selectResultLiveData.observe(viewLifecycleOwner) {
                // Copies into a mutable list because setData takes one.
                selectResultAdapter.setData(data = it.toMutableList())
            }
        }
    }

    private fun initToolbar() {
        with(mViewBinding.tbSelectResult) {
            // The start icon closes the screen and discards the pending choice.
            setOnStartDrawableClick {
                clearFragment()
            }
            setOnEndDrawableClick {
                // The choice is applied before clearFragment because handleDoneAction calls
                // requireContext, which needs the fragment to still be attached.
                handleDoneAction()
                clearFragment()
            }
        }
    }

    private fun handleDoneAction() {
        // If no row was tapped, nothing is applied and the screen simply closes.
        selectedResult?.let { outrightResult ->
            when {
                keyType == "LIST_LEAGUE" -> {
                    outrightViewModel.getDefaultLeague(requireContext(), outrightResult)
                    // League mode keeps the current season and pairs it with the new league.
                    outrightViewModel.filterOutright.value =
                        Pair(
                            outrightResult.default_(outrightViewModel.leagueSelected), outrightViewModel.seasonSelected
                        )
                }

                else -> {
                    // Season mode keeps the current league and pairs it with the chosen season.
                    outrightViewModel.getDefaultSeason(requireContext(), outrightResult)
                    outrightViewModel.filterOutright.value = Pair(
                        outrightViewModel.leagueSelected,
                        outrightResult
                    )
                }
            }
        }
    }
}
