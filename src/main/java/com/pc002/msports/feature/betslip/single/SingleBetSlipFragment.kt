/*
 * Shows a slip of single bets where each row takes its own stake, and one shared field can write
 * the same stake into every row. The list held in mViewModel.singleBetBundle drives the adapter,
 * which areas are visible, the confirm button and the totals on the place button. Keys pressed on
 * a row keypad go through onItemAmountChange, and keys on the shared keypad go through
 * updateMultiInputAmount; both then recompute the totals. betSlipViewModel supplies the odds list,
 * the balance and a cart flow, which is collected into mViewModel. initView must run before
 * initData, because the observers submit to the adapter that initView creates.
 */
package com.pc002.msports.feature.betslip.single

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.divider.MaterialDividerItemDecoration
import com.pc002.msports.OddsSdk
import com.pc002.msports.R
import com.pc002.msports.base.ApplicationFragment
import com.pc002.msports.core.util.autoCleared
import com.pc002.msports.core.util.ext.formatStakeAmount
import com.pc002.msports.core.util.ext.parseToDouble
import com.pc002.msports.core.util.ext.visibleOrGone
import com.pc002.msports.core.util.result.DataState
import com.pc002.msports.data.remote.model.BetConfirmationStatus
import com.pc002.msports.data.remote.model.BetStatus
import com.pc002.msports.data.remote.model.SingleBetBundle
import com.pc002.msports.databinding.FragmentSingleBetSlipBinding
import com.pc002.msports.databinding.ItemSingleBetSlipBinding
import com.pc002.msports.ext.SingleClickListener
import com.pc002.msports.ext.formatNumber
import com.pc002.msports.ext.getColorInTheme
import com.pc002.msports.ext.toBetValue
import com.pc002.msports.ext.truncate
import com.pc002.msports.feature.betslip.BetSlipViewModel
import com.pc002.msports.feature.betslip.single.adapter.SingleBetAdapter
import com.pc002.msports.model.combobet.BetItem
import com.pc002.msports.view.keyboardnumberic.BetAmountUIState
import com.pc002.msports.view.keyboardnumberic.OnBetInputListener
import com.pc002.msports.view.keyboardnumberic.OnNumPadInteractionListener
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import java.math.BigDecimal

class SingleBetSlipFragment :
    ApplicationFragment<SingleBetSlipViewModel>() {
    lateinit var binding: FragmentSingleBetSlipBinding
    /**
     * Assigned once in initView and only from inside this class. Most handlers read its
     * currentList and submit a rebuilt copy back.
     */
    internal var singleBetAdapter: SingleBetAdapter by autoCleared()
        private set
    override val mViewModel: SingleBetSlipViewModel by viewModel()
    /**
     * Koin gets the parent fragment as a parameter when it resolves this view model, so the slip
     * works with the host's bet slip state rather than its own.
     */
    private val betSlipViewModel: BetSlipViewModel by viewModel {
        parametersOf(
            parentFragment
        )
    }

    override val isFullScreen: Boolean = true

    /**
     * Keeps the cart collector started in initData so onDestroyView can cancel it. viewModelScope
     * lasts as long as the view model, so the collector would otherwise outlive the view.
     */
    private var eventCartJob: Job? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentSingleBetSlipBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initData()
    }

    private fun initView() {
        binding.apply {
            // Inside a bottom sheet, the dialog's context is used for the divider colour and
            // thickness. If the dialog is null, the fragment's context is used instead.
            val context = when (val parent = parentFragment) {
                is BottomSheetDialogFragment -> parent.dialog?.context ?: requireContext()
                else -> requireContext()
            }
            // The arguments go in this order: delete row, amount change, row input focus, deposit
            // action, then confirm adjustment.
            singleBetAdapter = SingleBetAdapter(
                ::onDeleteItem,
                ::onItemAmountChange,
                onBetInputListener(),
                {
                    // Clears the whole slip before asking the SDK callback to open the deposit
                    // screen. If no callback is set, the slip is still cleared.
                    mViewModel.removeItem(isRemoveAll = true)
                    OddsSdk.callback?.openDepositScreenFromBetSlip(requireContext())
                },
                ::onConfirmAdjustment
            )
            rvSingleBet.apply {
                addItemDecoration(MaterialDividerItemDecoration(binding.root.context, LinearLayoutManager.VERTICAL).apply {
                    this.dividerInsetEnd = requireContext().resources.getDimensionPixelOffset(R.dimen.dsp_16)
                    this.dividerInsetStart = requireContext().resources.getDimensionPixelOffset(R.dimen.dsp_16)
                    this.dividerColor = context.getColorInTheme(R.attr.oddColorLineBet)
                    this.dividerThickness = context.resources.getDimensionPixelOffset(
                        R.dimen.dsp_1
                    )
                    // Leaves no divider under the last row.
                    this.isLastItemDecorated = false
                })
                adapter = singleBetAdapter
            }
            layoutStakeAmount.clDeleteAll.setOnClickListener(object : SingleClickListener(
                interval = 500,
                isCallApi = false
            ) {
                override fun onSingleClick(v: View) {
                    // Empties the adapter at once, so the rows vanish before the view model's
                    // removal is reflected back through the live data.
                    singleBetAdapter.submitList(emptyList())
                    mViewModel.removeItem(isRemoveAll = true)
                }
            })
            layoutStakeAmount.btnCheck.setOnClickListener(object : SingleClickListener(
                interval = 500,
                isCallApi = false
            ) {
                override fun onSingleClick(v: View) {
                    // Ignores taps while a place-bet call is running. If the balance is short, the
                    // button is disabled instead of fetching bet info.
                    if ((mViewModel.callingPlaceBet.value == true)) return
                    if (!mViewModel.isInsufficientBalance()) {
                        mViewModel.getInfoOfSingleBet(true)
                        binding.numericView.visibleOrGone(false)
                    } else {
                        layoutStakeAmount.btnCheck.isEnabled = false
                    }
                }
            })
            // Each time the shared field gains focus, any row keypad is closed (eventId null), the
            // shared keypad is shown, and its listener is installed again.
            inputMultiBet.setInputFocusListener {
                mViewModel.updateKeyboardItem(showKeyboard = false, eventId = null)
                binding.numericView.visibleOrGone(true)
                onMultiBetInputListener()
            }
            inputMultiBet.setOnClearInputListener {
                // Blanks the stake on every row and resets the insufficient flag. The change goes
                // to both the adapter and the view model before the totals are redrawn.
                val newList = singleBetAdapter.currentList.map { bundle ->
                    bundle.copy(amount = "", isInsufficientBalance = false)
                }
                singleBetAdapter.submitList(newList)
                mViewModel.updateInsufficientBalance(newList)
                handleTotalStake()
            }
            btnBetConfirm.setOnClickListener(object : SingleClickListener(
                interval = 500,
                isCallApi = false
            ) {
                override fun onSingleClick(v: View) {
                    // Confirming clears the entire slip through the view model.
                    mViewModel.removeItem(isRemoveAll = true)
                }
            })
        }
    }

    /**
     * Returns the cart collection Job, because the launch(...).also expression is the last value
     * of the with block.
     */
    private fun initData(): Job = with(binding) {
        inputMultiBet.currency = mViewModel.currency
        mViewModel.singleBetBundle.observe(viewLifecycleOwner) { listBundle ->
            val totalConfirmations = listBundle.count {
                it.confirmationStatus != BetConfirmationStatus.NONE
            }
            // For an empty list, both this check and the one below count 0 == 0 and are true.
            // Example: three bundles, two not NONE, gives 2 of 3, so the stake area stays visible.
            val isAllConfirmed = totalConfirmations == listBundle.size
            val totalWithoutPending = listBundle.count {
                it.confirmationStatus != BetConfirmationStatus.NONE
                        && it.confirmationStatus != BetConfirmationStatus.PENDING
            }
            val isAllConfirmedWithoutPending = totalWithoutPending == listBundle.size
            val pendingConfirmations = listBundle.any {
                it.confirmationStatus == BetConfirmationStatus.PENDING
            }
            singleBetAdapter.submitList(listBundle)
            // The shared stake row only appears for two or more bets that are not all confirmed.
            clMultiBet.visibleOrGone(listBundle.size > 1 && !isAllConfirmed)
            // %2s pads to width two, so 3 shows as "x 3" and 12 shows as "x12".
            tvNoOfCombination.text = String.format("x%2s", listBundle.count())
            clStake.visibleOrGone(!isAllConfirmed)
            tvPendingConfirmBet.visibleOrGone(pendingConfirmations)
            handleTotalStake()
            btnBetConfirm.visibleOrGone(isAllConfirmedWithoutPending)
            val changedOddCount =
                listBundle.count { it.status == BetStatus.BET_HANDICAP_ODD_CHANGED }
            // Any bundle whose handicap odds changed disables the confirm button on this update.
            // No branch here enables it again.
            if (changedOddCount > 0) {
                btnBetConfirm.isEnabled = false
            }
            if (listBundle.count() > 1) {
                // The shared range is the tightest one every row accepts: the largest minimum and
                // the smallest maximum. Example: minimums 10 and 20 with maximums 500 and 1000
                // give "20-500". A row with no setting counts as zero on both sides.
                val minAmount = listBundle.maxOf { it.betSetting?.minStakeAmount ?: BigDecimal.ZERO }
                val maxAmount = listBundle.minOf { it.betSetting?.maxStakeAmount ?: BigDecimal.ZERO }
                inputMultiBet.handleHint("${minAmount.formatStakeAmount().orEmpty()}-${maxAmount.formatStakeAmount().orEmpty()}")
            }
        }
        // A null value leaves the button's enabled state unchanged.
        mViewModel.validPlaceBet.observe(viewLifecycleOwner) { valid ->
            if (valid != null) {
                layoutStakeAmount.btnCheck.isEnabled = valid
            }
        }
        mViewModel.hasInvalidBets.observe(viewLifecycleOwner) { has ->
            layoutStakeAmount.tvInvalidOdd.visibleOrGone(has == true)
        }
        // The request must be built from the host's odds list before the reload calls, which use
        // it.
        mViewModel.mapperBetInfoRequest(betSlipViewModel.oddList)
        mViewModel.getBetInfoReload()
        mViewModel.getWagerStatusReload()
        // Only a successful balance replaces the stored one. Other states keep the last value,
        // which the MAX keys and the balance checks read.
        betSlipViewModel.balanceInfoState.observe(viewLifecycleOwner) {
            when (it) {
                is DataState.Success -> {
                    mViewModel.balanceInfo = it.data
                }
                else -> {}
            }
        }
        // The shared keypad is hidden on every change, both when a call starts and when it ends.
        mViewModel.callingPlaceBet.observe(viewLifecycleOwner) { isCalling ->
            setLoadingStatus(isCalling)
            binding.numericView.visibleOrGone(false)
        }
        // This runs in the view model's scope, not the view's. Collection is cancelled when the
        // view is destroyed. collectLatest drops an in-progress update
        // when a newer cart arrives.
        mViewModel.viewModelScope.launch {
            betSlipViewModel.eventCart.collectLatest { eventMap ->
                mViewModel.updateSingleList(eventMap.values().toMutableList())
            }
        }.also { eventCartJob = it }
    }

    /**
     * Validates one row's stake and updates the totals. The typed number is multiplied by the
     * value of the row's unit. Example: "2.5" with a unit value of 1000 gives 2500. Text that
     * cannot be parsed becomes 0.0 and is treated like an empty field.
     */
    internal fun onItemAmountChange(
        item: SingleBetBundle,
        amountStr: String,
        viewBinding: ItemSingleBetSlipBinding
    ) {
        val amount = if (amountStr.isNotEmpty()) {
            BigDecimal("${amountStr.parseToDouble() ?: 0.0}").multiply(
                BigDecimal.valueOf(viewBinding.inputBet.unit.toBetValue().toLong())
            )
        } else
            BigDecimal.ZERO
        val newList = singleBetAdapter.currentList.toMutableList()
        // toMutableList copies only the list, so the matching bundle is changed in place. The
        // current sport balance is stored with it for the balance check. Its limits, not those of
        // the item passed in (taken when the field got focus), are checked below.
        val current = newList.find { it.event?.eventId == item.event?.eventId }?.apply {
            this.amount = amountStr
            this.unit = viewBinding.inputBet.unit
            this.availableSportBalance = mViewModel.balanceInfo?.sportBalance ?: BigDecimal.ZERO
            this.isInsufficientBalance = false
        } ?: item
        singleBetAdapter.submitList(newList)
        // A zero stake is excluded, so an empty field is never flagged as below minimum. A missing
        // minimum becomes zero and never triggers this branch.
        if (amount > BigDecimal.ZERO && amount < (current.betSetting?.minStakeAmount
                ?: BigDecimal.ZERO
                )) {
            viewBinding.inputBet.setUIState(
                BetAmountUIState.BELOW_MIN,
                current.betSetting?.minStakeAmount?.toDouble() ?: 0.0
            )
            mViewModel.updateInsufficientBalance(newList)
            handleTotalStake()
            // Returns early so the max check cannot overwrite the below-min state.
            return
        }
        // A missing maximum becomes Double.MAX_VALUE as a BigDecimal, so the stake has no upper
        // bound.
        if (amount > (current.betSetting?.maxStakeAmount
                ?: BigDecimal(Double.MAX_VALUE.toString()))
        ) {
            viewBinding.inputBet.setUIState(
                BetAmountUIState.ABOVE_MAX,
                current.betSetting?.maxStakeAmount?.toDouble() ?: 0.0
            )
        } else {
            viewBinding.inputBet.setUIState(BetAmountUIState.NORMAL, Double.MIN_VALUE)
        }
        mViewModel.updateInsufficientBalance(newList)
        handleTotalStake()
    }

    internal fun onDeleteItem(itemDelete: SingleBetBundle) {
        mViewModel.removeItem(itemDelete)
    }

    /**
     * Each key on the shared keypad edits inputMultiBet first and then copies its amount into
     * every row.
     */
    private fun onMultiBetInputListener() {
        binding.apply {
            numericView.setOnInteractionListener(object : OnNumPadInteractionListener {
                override fun onMaxButtonClick() {
                    val maxAmount = mViewModel.balanceInfo?.sportBalance ?: BigDecimal.ZERO
                    // The MAX cap is the smallest row maximum when it is positive, otherwise the
                    // balance. Example: maximums 500 and 300 with balance 1000 call
                    // handleMaxValue(300, 1000). One row without a setting makes the minimum zero,
                    // so the balance is used.
                    val betMaxAmount = singleBetAdapter.currentList.minOf { bundle ->
                        bundle.betSetting?.maxStakeAmount ?: BigDecimal.ZERO
                    }
                    inputMultiBet.handleMaxValue(
                        if (betMaxAmount > BigDecimal.ZERO) betMaxAmount else maxAmount,
                        maxAmount
                    )
                    updateMultiInputAmount()
                }

                override fun onCloseIconClick() {
                    numericView.visibleOrGone(false)
                    inputMultiBet.clearFocus()
                    updateMultiInputAmount()
                }

                override fun onDeleteButtonClick() {
                    inputMultiBet.handleDelete()
                    updateMultiInputAmount()
                }

                override fun onNumberNewValue(input: String) {
                    inputMultiBet.handleNewValue(input)
                    updateMultiInputAmount()
                }

                override fun onDotButtonClick() {
                    inputMultiBet.handlePoint(BigDecimal(1))
                    updateMultiInputAmount()
                }
            })
        }
    }

    /**
     * Replaces every bundle with a copy carrying the shared amount and unit and the current
     * balance, with the flag reset. The copies go to the view model rather than straight to the
     * adapter.
     */
    private fun updateMultiInputAmount() {
        val newList = singleBetAdapter.currentList.map { bundle ->
            bundle.copy(
                amount = binding.inputMultiBet.amount,
                unit = binding.inputMultiBet.unit,
                availableSportBalance = mViewModel.balanceInfo?.sportBalance ?: BigDecimal.ZERO,
                isInsufficientBalance = false,
            )
        }
        mViewModel.updateBundleList(newList)
    }

    /**
     * A row's text and keypad listeners are installed again on each focus, so they capture the
     * bundle and binding of the row that was just focused.
     */
    private fun onBetInputListener(): OnBetInputListener {
        return object : OnBetInputListener {
            override fun onFocusedOut(viewBinding: ViewBinding) {
                (viewBinding as ItemSingleBetSlipBinding).inputBet.clearFocus()
            }

            override fun onEditTextFocus(viewBinding: ViewBinding, item: BetItem, position: Int) {
                // Scrolls the row into view and marks it as the keyboard item by event id. The
                // shared keypad is hidden so only one keypad shows.
                handleScrollPosition(position)
                viewBinding as ItemSingleBetSlipBinding
                val bundle = item as SingleBetBundle
                mViewModel.updateKeyboardItem(showKeyboard = true, eventId = bundle.event?.eventId)
                binding.numericView.visibleOrGone(false)
                viewBinding.inputBet.setOnTextChangeListener {
                    // Typing a row amount that differs from the shared field clears the shared
                    // field, so that field never shows an amount that is not applied to every row.
                    if (it != binding.inputMultiBet.amount) {
                        binding.inputMultiBet.clearInput()
                    }
                }
                viewBinding.keyboardView.setOnInteractionListener(object :
                    OnNumPadInteractionListener {
                    override fun onMaxButtonClick() {
                        // MAX on a row uses that row's maximum (zero if unset) together with the
                        // balance, then revalidates through onItemAmountChange.
                        viewBinding.inputBet.handleMaxValue(
                            bundle.betSetting?.maxStakeAmount ?: BigDecimal.ZERO,
                            mViewModel.balanceInfo?.sportBalance ?: BigDecimal.ZERO
                        )
                        onItemAmountChange(bundle, viewBinding.inputBet.amount, viewBinding)
                    }

                    override fun onCloseIconClick() {
                        // Closing the row keypad reports showKeyboard false for this row's event.
                        mViewModel.updateKeyboardItem(false, bundle.event?.eventId)
                        viewBinding.inputBet.clearFocus()
                    }

                    override fun onDeleteButtonClick() {
                        viewBinding.inputBet.handleDelete()
                        onItemAmountChange(bundle, viewBinding.inputBet.amount, viewBinding)
                    }

                    override fun onNumberNewValue(input: String) {
                        viewBinding.inputBet.handleNewValue(input)
                        onItemAmountChange(bundle, viewBinding.inputBet.amount, viewBinding)
                    }

                    override fun onDotButtonClick() {
                        viewBinding.inputBet.handlePoint(bundle.betSetting?.maxStakeAmount ?: BigDecimal.ZERO)
                    }

                })
            }

        }
    }

    /**
     * Posted so the scroll runs after the current layout pass. A negative offset equal to the
     * bottom padding is used, and the same scroll is repeated 100 ms later so it is applied again
     * after any layout change made in between.
     */
    private fun handleScrollPosition(position: Int) {
        binding.rvSingleBet.post {
            val layoutManager = binding.rvSingleBet.layoutManager as? LinearLayoutManager ?: return@post
            val offset = -binding.rvSingleBet.paddingBottom
            layoutManager.scrollToPositionWithOffset(position, offset)
            binding.rvSingleBet.postDelayed({
                layoutManager.scrollToPositionWithOffset(position, offset)
            }, 100)
        }
    }

    /**
     * Reads the view model's list, not the adapter's. The payout is the sum of each stake times
     * its estimated payout. Example: stakes 100 and 50 with estimates 1.9 and 2.0 give 190 + 100 =
     * 290. The returned Boolean is the result of checkValidPlaceBet.
     */
    private fun handleTotalStake(): Boolean = with(binding) {
        val currentList = mViewModel.singleBetBundle.value.orEmpty()
        val totalAmount = currentList.sumOf { it.amountValue.toDouble() }
        val totalAmountFormat = totalAmount.formatNumber(mViewModel.currency, haveSeparator = true)
        val totalEstimatedPayoutAmount = currentList.sumOf {
            it.amountValue.toDouble() * (it.betSetting?.estimatedPayoutAmount?.toDouble()
                ?: 0.0)
        }
        val totalEstimatedPayoutAmountFormat = totalEstimatedPayoutAmount.formatNumber(
            mViewModel.currency
        )
        val title = getString(R.string.txt_odd_bet_slip_total_stake)
        val totalPlaceBetAmountStr = "${mViewModel.currency} $totalAmountFormat"
        val textPlaceBet = SpannableString(
            title + totalPlaceBetAmountStr
        )
        // The title is sized 16 dp and the currency and amount after it 14 dp, because the true
        // flag on AbsoluteSizeSpan means dip units.
        textPlaceBet.setSpan(
            AbsoluteSizeSpan(16, true),
            0,
            title.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        textPlaceBet.setSpan(
            AbsoluteSizeSpan(14, true),
            title.length,
            (title + totalPlaceBetAmountStr).length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        layoutStakeAmount.btnCheck.text = textPlaceBet
        // The formatted payout is cut by truncate(9) before it is shown after the currency.
        layoutStakeAmount.tvWinningTitle.text = " ${mViewModel.currency} ${
            totalEstimatedPayoutAmountFormat.truncate(9)
        }"
        mViewModel.checkValidPlaceBet()
    }

    /**
     * The host calls this to pause the bet info timer without reaching into the view model.
     */
    fun pauseBetInfoTimer() {
        mViewModel.pauseBetInfoTimer()
    }

    fun getInfoOfSingleBet() {
        mViewModel.getInfoOfSingleBet()
    }

    /**
     * Accepting adjusted terms on a row places the bet directly.
     */
    internal fun onConfirmAdjustment() {
        mViewModel.placeBet()
    }

    override fun onDestroyView() {
        // Stops the timer and the cart collector before super. The job is cleared so a recreated
        // view starts a fresh collector.
        mViewModel.stopBetInfoTimer()
        eventCartJob?.cancel()
        eventCartJob = null
        super.onDestroyView()
    }

    companion object {
        @JvmStatic
        fun newInstance(): SingleBetSlipFragment {
            return SingleBetSlipFragment()
        }
    }

}
