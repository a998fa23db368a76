/*
 * Shows the user's favorite events as competitions with matches, filtered by a row of sport types,
 * and lets the user add odds to a bet cart. onCreateView inflates the binding and runs initView,
 * which builds both adapters and the RBTime they share. onViewCreated then collects four
 * view-model flows (competitions, sport types, loading, cart) while the view exists. onResume
 * requests favorites, onPause calls cancelDelta, and onDestroyView stops the RBTime that initView
 * started.
 */
package com.pc002.msports.feature.favorite

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.pc002.msports.base.ApplicationFragment
import com.pc002.msports.common.delegate.AddToCartAnimationDelegate
import com.pc002.msports.common.delegate.ImplAddToCartAnimationDelegate
import com.pc002.msports.core.util.autoCleared
import com.pc002.msports.data.remote.model.Market
import com.pc002.msports.databinding.FragmentFavoriteEventsBinding
import com.pc002.msports.feature.betslip.BetSlipBottomSheetDialog
import com.pc002.msports.feature.events.adapter.EventListAdapter
import com.pc002.msports.feature.events.uimodel.EventCompetition
import com.pc002.msports.feature.events.uimodel.EventMatch
import com.pc002.msports.feature.rbTime.RBTime
import com.pc002.msports.feature.sev.SevActivity
import com.pc002.msports.model.sev.SevEventInfoModel
import com.pc002.msports.view.MovableFloatingActionButton
import com.pc002.msports.view.snap.CenterLayoutManager
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest
import org.koin.androidx.viewmodel.ext.android.viewModel

class FavoriteEventsFragment :
    ApplicationFragment<FavoriteEventsViewModel>(),
    AddToCartAnimationDelegate by ImplAddToCartAnimationDelegate() {
    override val mViewModel: FavoriteEventsViewModel by viewModel()
    private var binding: FragmentFavoriteEventsBinding by autoCleared()
    private var sportTypeAdapter: SportTypeAdapter by autoCleared()
    private var eventListAdapter: EventListAdapter by autoCleared()

    /**
     * A new instance is created by each initView call and handed to EventListAdapter;
     * onDestroyView stops it, so initView must have run first.
     */
    private lateinit var rbTime: RBTime

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentFavoriteEventsBinding.inflate(inflater, container, false)
        binding.initView()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewLifecycleOwner.lifecycleScope.launch {
            launch {
                mViewModel.competitions.collectLatest { values ->
                    binding.emptyBox.isVisible = values.isEmpty()
                    // toList hands submitList a fresh copy on each emission, so a diffing adapter
                    // does not skip an emission that reuses the same list object.
                    eventListAdapter.submitList(values.toList())
                }
            }

            launch {
                mViewModel.sportTypes.collectLatest {
                    binding.rvSports.isVisible = it.isNotEmpty()
                    sportTypeAdapter.submitList(it)
                }
            }

            launch {
                mViewModel.loading.collectLatest { loading ->
                    binding.progressBar.isVisible = loading
                }
            }

            launch {
                mViewModel.eventCart.collectLatest {
                    // Open the bet slip when the first selection is added
                    if (binding.fab.number == 0 && it.size() == 1) {
                        navigateToComboBet()
                    }
                    // The count is written after the check, so the check compares against the
                    // previous count: going from 0 to 1 opens the slip, but going from 2 to 1 does
                    // not.
                    binding.fab.number = it.size()
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Favorites are requested on every resume, not only on first creation.
        mViewModel.getFavorites()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        rbTime.stop()
    }

    override fun onPause() {
        super.onPause()
        // Paired with getFavorites in onResume.
        mViewModel.cancelDelta()
    }

    /**
     * Runs inside onCreateView, before onViewCreated starts collecting, so both adapters exist
     * before any flow value arrives.
     */
    fun FragmentFavoriteEventsBinding.initView() {
        // fab becomes the target used by animationToCart when an odd is picked.
        destinationView = fab
        initFab(fab)
        fab.resetPosition()

        val manager = CenterLayoutManager(requireContext())
        rvSports.layoutManager = manager
        sportTypeAdapter =
            SportTypeAdapter({ position, item ->
                mViewModel.setSportType(item.sportType)
                // The tapped sport type is scrolled toward the centre by CenterLayoutManager.
                manager.smoothScrollToPosition(rvSports, null, position)
            })
        rvSports.adapter = sportTypeAdapter

        rbTime = RBTime()
        rbTime.start()
        eventListAdapter =
            EventListAdapter(
                rbTime,
                mViewModel::expandSingleOrAllEventCompetitions,
                { match, oddItem, view ->
                    mViewModel.selectOdds(match, oddItem)
                    if (!oddItem.isSelected) {
                        // The fly-to-cart animation is skipped when isSelected is true here.
                        animationToCart(requireContext(), binding.root, view)
                    }
                },
                ::navigateToSev,
                mViewModel::removeFavorite,
                ::onSelected,
                ::onSelected,
            )
        rvFavorites.adapter = eventListAdapter
        toolbar.setOnStartDrawableClick {
            clearFragment()
        }
    }

    private fun navigateToSev(match: EventMatch) {
        // Market.Today is fixed and the sport id comes from the view model's current sport, not
        // from the match.
        val event =
            SevEventInfoModel(
                mViewModel.currentSport.value.sportId,
                Market.Today,
                match.competition.id,
                match.eventId,
                false,
                homeTeamName = match.homeName,
                awayTeamName = match.awayName,
                competitionName = match.competition.name,
                eventTime = match.eventTime,
                homeScore = match.homeScore,
                awayScore = match.awayScore,
            )
        navigate(SevActivity.newInstance(event))
    }

    private fun initFab(fab: MovableFloatingActionButton) {
        fab.onMovableFloatingClickListener(object : MovableFloatingActionButton.MovableFloatingClickListener {
            override fun onClickListener() {
                navigateToComboBet()
            }
        })
        // Seeding the badge from the cart's current value means a cart that already holds one item
        // reads 1 here, so the collector's 0-to-1 check does not reopen the bet slip on return.
        fab.number = mViewModel.eventCart.value.size()
    }

    private fun navigateToComboBet() {
        // Both the fab click and the cart collector call this. The tag lookup stops a second sheet
        // opening while one is shown, and an empty cart opens nothing.
        if (
            !mViewModel.eventCart.value.isEmpty &&
            requireActivity().supportFragmentManager.findFragmentByTag("BetSlipBottomSheetDialog") == null
        ) {
            // The fab's on-screen x and y are passed as whole pixels, together with a leading 0.
            BetSlipBottomSheetDialog
                .newInstance(
                    0,
                    binding.fab.x.toInt(),
                    binding.fab.y.toInt(),
                )
                .show(requireActivity().supportFragmentManager, "BetSlipBottomSheetDialog")
        }
    }

    private fun onSelected(eventCompetition: EventCompetition) {
    }

    companion object {
        /**
         * Factory used instead of calling the constructor directly.
         */
        fun newInstance() = FavoriteEventsFragment()
    }
}
