/*
 * Shows a paged list of the user's wagers with a status filter, a date filter, running totals and
 * an early-settlement (buy-back) dialog. onViewCreated first builds the date spinner, then the
 * wager adapter, then the LiveData observers, and finally the status radio listener. Each filter
 * change writes the chosen status or DateSelection into the view model and calls getBetHistory;
 * the resulting paging data is passed to the adapter. Tapping a wager posts it as a fragment
 * result keyed by BetRecordFragment's class name, then opens that fragment. The totals decide
 * whether the view model polls trade deltas, and a non-empty buy-back reply starts auto-fetching
 * of settled bets.
 */
package com.pc002.msports.feature.bet_history

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatSpinner
import androidx.core.os.bundleOf
import androidx.lifecycle.asLiveData
import androidx.paging.LoadState
import com.pc002.msports.OddsSdk
import com.pc002.msports.R
import com.pc002.msports.base.ApplicationFragment
import com.pc002.msports.core.util.autoCleared
import com.pc002.msports.core.util.ext.format
import com.pc002.msports.core.util.ext.formatBuyBackPrice
import com.pc002.msports.core.util.ext.visibleOrGone
import com.pc002.msports.databinding.FragmentBetHistoryOddsBinding
import com.pc002.msports.ext.default
import com.pc002.msports.ext.format2Digits
import com.pc002.msports.ext.showDatePicker
import com.pc002.msports.feature.bet_history.adapter.BetHistoryWagerAdapter
import com.pc002.msports.feature.bet_history.adapter.result.BetHistoryResultAdapter
import com.pc002.msports.feature.bet_history.bet_record.BetRecordFragment
import com.pc002.msports.feature.bet_history.model.BetHistoryStatus
import com.pc002.msports.feature.bet_history.model.BetHistoryWagerOddsModel
import com.pc002.msports.feature.bet_history.model.DateSelection
import com.pc002.msports.view.spinner.BetFilterDate
import com.pc002.msports.view.spinner.CustomSpinnerAdapter
import com.pc002.msports.view.spinner.OnSpinnerEventsListener
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.Date

class BetHistoryFragment : ApplicationFragment<BetHistoryViewModel>() {
    /**
     * Holds the dialog that is showing, so the submitBuyBackLiveData observer can dismiss it once
     * a reply arrives. Each new early-settle request replaces it.
     */
    private var earlyDialog: EarlySettlementDialogFragment? = null
    private var binding by autoCleared<FragmentBetHistoryOddsBinding>()
    override val mViewModel by viewModel<BetHistoryViewModel>()
    private var spinnerAdapter by autoCleared<CustomSpinnerAdapter>()
    private var betHistoryOddAdapter by autoCleared<BetHistoryWagerAdapter>()
    private var betHistoryResultAdapter by autoCleared<BetHistoryResultAdapter>()

    override val isFullScreen: Boolean = true

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentBetHistoryOddsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The order matters: the spinner adapter and the wager adapter must exist before
        // initBetViewModel, whose observers clear and fill the spinner adapter and read the wager
        // adapter's loadStateFlow.
        initView()
        buildAdapter()
        initBetViewModel()
        initAction()
    }

    private fun initView() {
        buildSpinnerBankAdapter()
    }

    private fun initAction() {
        // An unknown checked id falls back to ALL. The status is stored before getBetHistory so
        // the new request uses it.
        binding.rdGroupBetHistoryOdds.setOnCheckedChangeListener { _, checkedId ->
            val selectedStatus = when (checkedId) {
                R.id.rdBetHistoryOddsAll -> BetHistoryStatus.ALL.status
                R.id.rdBetHistoryOddsUnsettled -> BetHistoryStatus.UNSETTLED.status
                R.id.rdBetHistoryOddsSettled -> BetHistoryStatus.SETTLED.status
                else -> BetHistoryStatus.ALL.status
            }

            mViewModel.betHistoryStatus = selectedStatus
            mViewModel.getBetHistory()
        }
    }

    private fun buildAdapter() {
        // Both click handlers set the fragment result before addFragment, so BetRecordFragment can
        // read the model under "BET_RECORD_DETAIL" when it starts.
        betHistoryOddAdapter = BetHistoryWagerAdapter(
            onItemComboClick = { wagerModel ->
                OddsSdk.fragmentManager.setFragmentResult(
                    BetRecordFragment::class.java.name,
                    bundleOf("BET_RECORD_DETAIL" to wagerModel)
                )

                addFragment(BetRecordFragment.newInstance())
            },
            onItemSingleClick = {
                val singleWagerItem = BetHistoryWagerOddsModel(
                    wagerId = it.wagerId,
                    betSettlementStatus = it.betSettlementStatus,
                    inputtedStakeAmount = it.inputtedStakeAmount,
                    memberWinLossAmount = it.memberWinLossAmount,
                    wagerDetailCreationDateTime = it.wagerDetailCreationDateTime,
                    currency = it.currency,
                    betConfirmationStatus = it.betConfirmationStatus,
                    wagerType = it.wagerType,
                    comboSelection = 0,
                    noOfCombination = 0,
                    oddsCombo = it.odds,
                    events = listOf(it),
                    outCome = it.outCome
                )
                OddsSdk.fragmentManager.setFragmentResult(
                    BetRecordFragment::class.java.name,
                    bundleOf("BET_RECORD_DETAIL" to singleWagerItem)
                )

                addFragment(BetRecordFragment.newInstance())
            },
            showEarlySettleDialog = { pricingItem ->
                earlyDialog = EarlySettlementDialogFragment.newInstance(
                    stakeAmount = "${pricingItem.currency} ${pricingItem.inputtedStakeAmount.format2Digits()}",
                    returnedAmount = "${pricingItem.currency} ${pricingItem.buyBackPrice.format2Digits()}",
                )
                earlyDialog?.setOnItemClickListener {
                    // The price goes through toString and then BigDecimal before
                    // formatBuyBackPrice, and it is sent together with the adapter's current
                    // snapshot items. This runs only when the dialog's item listener fires.
                    mViewModel.submitBuyBack(
                        wagerId = pricingItem.wagerId,
                        buyBackPricing = pricingItem.buyBackPrice.toString().toBigDecimal().formatBuyBackPrice(),
                        pricingId = pricingItem.pricingId,
                        listBetHisCurrent = betHistoryOddAdapter.snapshot().items
                    )
                }?.show(childFragmentManager, EarlySettlementDialogFragment::class.java.name)
            },
            showMoreAction = {
                mViewModel.updateShowMoreAction(it)
            })

        // Only the wager adapter is attached to the list.
        binding.rvBetHistoryOdds.adapter = betHistoryOddAdapter
        betHistoryResultAdapter = BetHistoryResultAdapter()
    }

    private fun initBetViewModel() {
        // Each emission replaces the whole spinner list, then restores the selection from the view
        // model's currentIndex so the highlighted filter survives a rebuild.
        mViewModel.spinnerLivedata.observe(viewLifecycleOwner) {
            spinnerAdapter.clear()
            spinnerAdapter.addAll(it)
            binding.spinnerSelectedDate.setSelection(mViewModel.currentIndex)
        }

        mViewModel.betHistLiveData.observe(viewLifecycleOwner) {
            // Passing the view lifecycle ties the paging collection to this view rather than to
            // the fragment.
            betHistoryOddAdapter.submitData(viewLifecycleOwner.lifecycle, it)
        }
        // The totals are shown with two decimals. A non-empty listCanSell starts delta polling for
        // those wagers; an empty one cancels it, so polling runs only while some wager can be
        // sold.
        mViewModel.totalBetHistoryOddsModelLiveData.observe(viewLifecycleOwner) { totalModel ->
            binding.tvTotalWinLossOdds.text = totalModel.totalWinLossAmount.format2Digits()
            binding.tvTotalBetOdds.text = totalModel.totalBetAmount.format2Digits()
            binding.tvUnSettleWinLossOdds.text = totalModel.totalUnsettleAmount.format2Digits()

            if (totalModel.listCanSell.isNotEmpty()) {
                mViewModel.getBetTradeDelta(totalModel.listCanSell)
            } else {
                mViewModel.cancelBetTradeDeltaJob()
            }
        }

        // Runs on every load-state change. The loading indicator shows only when a refresh is in
        // progress and the view model's isLoading is also set. The empty layout shows when the
        // adapter holds zero items.
        betHistoryOddAdapter.loadStateFlow.asLiveData().observe(viewLifecycleOwner) { loadState ->
            setLoadingStatus(loadState.refresh is LoadState.Loading && mViewModel.isLoading)
            buildNoData(betHistoryOddAdapter.itemCount < 1)
        }

        // This source also drives the indicator, so whichever of the two emits last decides what
        // is shown.
        mViewModel.loading.observe(viewLifecycleOwner){
            setLoadingStatus(it)
        }

        // The dialog is dismissed on every reply, including a null or empty one. Auto-fetching of
        // settled bets starts only when the reply has content.
        mViewModel.submitBuyBackLiveData.observe(viewLifecycleOwner) {
            earlyDialog?.dismissAllowingStateLoss()
            if (!it.isNullOrEmpty()) {
                mViewModel.startAutoFetchSettled(betHistoryOddAdapter.snapshot().items)
            }
        }
    }

    private fun buildNoData(isNoData: Boolean) {
        binding.layoutEmpty.visibleOrGone(isNoData)
    }

    /**
     * Both dates use the dd/MM/yyyy pattern inside the range string resource.
     */
    private fun setDateRange(startDate: Date, endDate: Date) {
        binding.tvDateRangeOdds.text = String.format(
            getString(R.string.txt_odd_start_to_end_date),
            startDate.format("dd/MM/yyyy"), endDate.format("dd/MM/yyyy")
        )
    }

    /**
     * Shows the view model's current range before any pick, then wires the adapter's selection
     * callback.
     */
    private fun buildSpinnerBankAdapter() = with(binding) {
        val startDate = mViewModel.dateSelection.startDate
        val endDate = mViewModel.dateSelection.endDate

        setDateRange(startDate, endDate)

        spinnerAdapter = CustomSpinnerAdapter(requireContext()) { position ->
            if (position == BetFilterDate.CUSTOM_DATE.ordinal) {
                showDatePicker(OddsSdk.language) { mStartDate, mEndDate ->
                    setDateRange(mStartDate, mEndDate)

                    mViewModel.updateFilterList(position)

                    mViewModel.dateSelection = (
                        DateSelection(
                            startDate = mStartDate,
                            endDate = mEndDate
                        )
                    )
                    mViewModel.getBetHistory()
                }
            } else {
                // For a preset entry, a missing item or date is replaced with the current date
                // through default, so setDateRange always receives two dates.
                val startDay = spinnerAdapter.getItem(position)?.startDate.default(Date())
                val endDay = spinnerAdapter.getItem(position)?.endDate.default(Date())

                setDateRange(startDay, endDay)

                mViewModel.updateFilterList(position)

                mViewModel.dateSelection = (
                    DateSelection(
                        startDate = startDay,
                        endDate = endDay
                    )
                )
                mViewModel.getBetHistory()
            }
            // Runs for both branches. In the custom case the popup closes immediately, before the
            // picker returns.
            binding.spinnerSelectedDate.popupWindow?.dismiss()
        }

        // Switches the spinner's open and closed appearance as its popup opens and closes.
        binding.spinnerSelectedDate.setSpinnerEventListener(object : OnSpinnerEventsListener {
            override fun onSpinnerOpened(spinner: AppCompatSpinner) {
                spinnerSelectedDate.setOpenStatus()
            }

            override fun onSpinnerClosed(spinner: AppCompatSpinner) {
                spinnerSelectedDate.setCloseStatus()
            }
        })
        spinnerSelectedDate.adapter = spinnerAdapter
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the loading indicator so it does not stay visible after this view is torn down
        // mid-load.
        setLoadingStatus(false)
    }

    companion object {
        /**
         * Takes no arguments. Wager details reach BetRecordFragment through the fragment result
         * instead.
         */
        fun newInstance() = BetHistoryFragment()
    }
}
