/*
 * Drives a combo bet slip screen: it lists the chosen selections, lists the combo bet types with
 * an in-row numeric keypad for stakes, totals stake and estimated winnings, and places the bet.
 * ComboBetSlipViewModel pushes slip data through comboBetList, where handleHeader sets warnings,
 * updateAmount carries typed stakes over to the refreshed rows, and handleTotalStake recomputes
 * the totals. Keypad presses go through onItemAmountChange, which writes the stake into both the
 * adapter row and the view model's slip, checks it against the min/max limits and refreshes the
 * totals. Once comboBetResultUIList emits, the stake panel is hidden and the confirmation panel is
 * shown. The parent fragment's BetSlipViewModel supplies the cart, the selection list and the
 * balance.
 */
package com.pc002.msports.feature.betslip.combo

import android.os.Bundle
import android.text.Spanned
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.viewbinding.ViewBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.divider.MaterialDividerItemDecoration
import com.pc002.msports.OddsSdk
import com.pc002.msports.R
import com.pc002.msports.base.ApplicationFragment
import com.pc002.msports.core.util.autoCleared
import com.pc002.msports.core.util.ext.animateRotateView
import com.pc002.msports.core.util.ext.parseToDouble
import com.pc002.msports.core.util.ext.visibleOrGone
import com.pc002.msports.core.util.result.DataState
import com.pc002.msports.data.remote.model.BetConfirmationStatus
import com.pc002.msports.databinding.FragmentComboBetSlipBinding
import com.pc002.msports.databinding.ItemComBetSettingBinding
import com.pc002.msports.ext.SingleClickListener
import com.pc002.msports.ext.default
import com.pc002.msports.ext.defaultEmpty
import com.pc002.msports.ext.defaultFalse
import com.pc002.msports.ext.defaultZero
import com.pc002.msports.ext.formatNumber
import com.pc002.msports.ext.getColorInTheme
import com.pc002.msports.ext.showCenterToast
import com.pc002.msports.ext.toBetValue
import com.pc002.msports.feature.betslip.BetSlipViewModel
import com.pc002.msports.feature.betslip.combo.adapter.ComboBetSettingAdapter
import com.pc002.msports.feature.betslip.combo.adapter.ComboBetSlipInfoAdapter
import com.pc002.msports.feature.betslip.combo.adapter.HintComboDialog
import com.pc002.msports.model.OddsStatusType
import com.pc002.msports.model.combobet.BetItem
import com.pc002.msports.model.combobet.BetSettingLocalModel
import com.pc002.msports.model.combobet.ComboBetSlipItem
import com.pc002.msports.model.combobet.ComboType
import com.pc002.msports.model.combobet.WagerSelectionInfoLocalModel
import com.pc002.msports.model.combobet.findComboTypeById
import com.pc002.msports.view.keyboardnumberic.BetAmountUIState
import com.pc002.msports.view.keyboardnumberic.OnBetInputListener
import com.pc002.msports.view.keyboardnumberic.OnNumPadInteractionListener
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import java.math.BigDecimal

class ComboBetSlipFragment : ApplicationFragment<ComboBetSlipViewModel>() {
    lateinit var binding: FragmentComboBetSlipBinding
    /**
     * Both adapters are created in initView on every onViewCreated, so they may only be used while
     * the view exists.
     */
    private var comboBetInfoAdapter: ComboBetSlipInfoAdapter by autoCleared()
    private var comboBetSettingAdapter: ComboBetSettingAdapter by autoCleared()
    override val mViewModel: ComboBetSlipViewModel by viewModel()
    override val isFullScreen = true
    /**
     * Built with the parent fragment as its parameter, so this fragment shares cart and balance
     * data with its host.
     */
    private val betSlipViewModel: BetSlipViewModel by viewModel(
        parameters = { parametersOf(parentFragment) }
    )
    /**
     * True when the user has collapsed the combo settings list; while it is true the list and the
     * odds-change warning stay hidden.
     */
    private var isExpand = false
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentComboBetSlipBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapters must exist before buildViewModel registers observers, because those
        // observers submit lists to them at once.
        initView()
        buildViewModel()
        buildAction()

    }

    private fun initView() {
        binding.apply {
            buildBetInfoAdapter()
            buildBetSettingAdapter()
        }
    }

    private fun buildBetInfoAdapter() {
        // Colors are resolved from the host bottom sheet dialog's themed context when there is
        // one, otherwise from the fragment's context.
        val context = (parentFragment as? BottomSheetDialogFragment)?.dialog?.context
            ?: requireContext()
        comboBetInfoAdapter = ComboBetSlipInfoAdapter(::onDeleteItem)
        binding.rvComboBetSlip.apply {
            addItemDecoration(
                MaterialDividerItemDecoration(
                    binding.root.context, MaterialDividerItemDecoration.VERTICAL
                ).apply {
                    dividerInsetEnd = requireContext().resources.getDimensionPixelOffset(
                        com.pc002.msports.R.dimen.dsp_16
                    )
                    dividerInsetStart = requireContext().resources.getDimensionPixelOffset(
                        com.pc002.msports.R.dimen.dsp_16
                    )
                    setDividerColor(context.getColorInTheme(com.pc002.msports.R.attr.oddColorLineBet))
                    dividerThickness = context.resources.getDimensionPixelOffset(
                        com.pc002.msports.R.dimen.dsp_1
                    )
                    // No divider is drawn after the last selection row.
                    isLastItemDecorated = false
                }
            )
        }.also { it.adapter = comboBetInfoAdapter }
    }

    private fun onDeleteItem(itemDelete: WagerSelectionInfoLocalModel) {
        mViewModel.removeItem(itemDelete)
    }

    private fun buildViewModel() {
        mViewModel.apply {
            // Assigned before any observer or the initial updateDataBet call at the end of this
            // block.
            wagerSelectedList = betSlipViewModel.oddList
            // Each slip emission refreshes the warnings, the selection rows and the combo rows;
            // updateAmount keeps stakes already typed into the rows.
            comboBetList.observe(viewLifecycleOwner) { item ->
                handleHeader(item)
                comboBetInfoAdapter.submitList(item.betInfo)
                updateAmount(item.betSetting)
            }
            firstLoading.observe(viewLifecycleOwner) {
                binding.rlLoading.visibleOrGone(it)
            }
            betSlipViewModel.balanceInfoState.observe(viewLifecycleOwner) { dataState ->
                if (dataState is DataState.Success) {
                    // Only successful balance results are stored; loading and error states keep
                    // the last known balance.
                    mViewModel.balanceInfo = dataState.data
                }
            }
            hasInvalidBets.observe(viewLifecycleOwner) {
                binding.layoutStakeAmount.tvInvalidOdd.visibleOrGone(it == true)
            }
            errorMsg.observe(viewLifecycleOwner) {
                requireContext().showCenterToast(it.orEmpty())
            }
            validPlaceBet.observe(viewLifecycleOwner) {
                if (it != null) {
                    // A null value leaves the button as it is.
                    binding.layoutStakeAmount.btnCheck.isEnabled = it
                }
            }
            comboBetResultUIList.observe(viewLifecycleOwner) { list ->
                val hasPendingConfirm = list.any { it.confirmationStatus == BetConfirmationStatus.PENDING }
                comboBetSettingAdapter.submitList(list)
                handleWinningAmountBetConfirm(list)
                // A bet result switches the screen into confirmation mode: stake panel and
                // odds-change warning hidden, confirmation panel and result rows shown.
                binding.clStake.visibleOrGone(false)
                binding.tvWarningOddChange.visibleOrGone(false)
                binding.clBetConfirm.visibleOrGone(true)
                binding.rvComboBetSetting.visibleOrGone(true)
                binding.btnBetConfirm.visibleOrGone(!hasPendingConfirm)
                binding.tvPendingConfirm.visibleOrGone(hasPendingConfirm)
            }
            comboBetInfoResultList.observe(viewLifecycleOwner) {
                comboBetInfoAdapter.submitList(it)
            }
            placeBetResponseLiveData.observe(viewLifecycleOwner) { dataState ->
                when (dataState) {
                    is DataState.Loading -> {
                        if (dataState.isLoading) {
                            binding.rlLoading.visibility = View.VISIBLE
                        } else {
                            binding.rlLoading.visibility = View.GONE
                        }
                    }

                    is DataState.Success -> {}
                    else -> {
                        binding.rlLoading.visibility = View.GONE
                    }
                }
            }
            // Initial load with the cart's current contents.
            updateDataBet(betSlipViewModel.eventCart.value.values().toMutableList())
        }
    }

    private fun handleHeader(comboBetItem: ComboBetSlipItem) {
        // Only selections that are not CLOSED count as valid for the header and warnings.
        val listOfValidOdd = comboBetItem.betInfo.filter { it.oddStatus != OddsStatusType.CLOSED }
            .defaultEmpty()
        val isOddChange =
            comboBetItem.betInfo.any { it.oddStatus == OddsStatusType.UP || it.oddStatus == OddsStatusType.DOWN }
        binding.tvWarning.visibleOrGone(false)
        // The two warnings share one view; when exactly one selection is valid, the at-least-two
        // message written below replaces this one.
        if (!mViewModel.isAllCombo) {
            binding.tvWarning.visibleOrGone(true)
            binding.tvWarning.text = getString(R.string.txt_odd_cannot_combine_for_combo)
        }
        if (listOfValidOdd.size == 1) {
            binding.tvWarning.visibleOrGone(true)
            binding.tvWarning.text =
                getString(R.string.txt_odd_bet_message_at_least_2_selections)
        }

        // The settings header needs at least two valid selections and at least one combo row.
        binding.ctHeaderBetSetting.visibleOrGone(listOfValidOdd.size > 1 && comboBetItem.betSetting.isNotEmpty())
        // This reads the header visibility set on the line above, so these two steps must stay in
        // this order.
        binding.tvWarningOddChange.visibleOrGone(
                isOddChange && !isExpand && binding.ctHeaderBetSetting.isVisible
        )
        binding.rvComboBetSetting.visibleOrGone(listOfValidOdd.size > 1 && !isExpand)
        binding.tvBetSettingHeader.text =
            getString(
                R.string.txt_odd_combo_bet_setting_header, comboBetItem.betSetting.size.toString()
            )
    }

    private fun handleWinningAmountBetConfirm(listBetSettingLocalModel: List<BetSettingLocalModel>) {
        binding.tvBetSettingHeader.text =
            getString(R.string.txt_odd_combo_bet_setting_header, listBetSettingLocalModel.size.toString())
        // Sums stake × estimated payout per row, with a null payout counted as zero; e.g. stake 10
        // × payout 3.5 plus 5 × 2 gives 45.
        var totalWin = 0.0
        for (item in listBetSettingLocalModel) {
            totalWin += item.amountValue.toDouble() * item.estimatedPayoutAmount.toDouble().defaultZero()
        }
        val formattedTotalWin = totalWin.formatNumber(
            mViewModel.currency
        )
        binding.tvWinAmount.text = "${mViewModel.currency} $formattedTotalWin"
    }


    private fun handleTotalStake() {
        // Reads the rows currently shown, which hold the stakes typed so far.
        val listQuantityBet = comboBetSettingAdapter.currentList.toMutableList()
        var totalAmount = 0.00
        for (item in listQuantityBet) {
            // Total stake is each row's stake times its number of combinations; e.g. 10 on a
            // 4-combination row plus 5 on a single gives 10×4 + 5×1 = 45.
            totalAmount += item.amountValue.toDouble() * item.noOfCombination.toDouble().defaultZero()
        }
        val amount = totalAmount.formatNumber(
            mViewModel.currency, true
        )
        var totalWin = 0.0
        for (item in listQuantityBet) {
            totalWin += item.amountValue.toDouble() * item.estimatedPayoutAmount.toDouble().defaultZero()
        }
        val formattedTotalWin = totalWin.formatNumber(
            mViewModel.currency
        )
        val wagerAmount = getString(R.string.txt_odd_bet_slip_total_stake)
        val labelTextSize = 16
        val amountTextSize = 14
        val textAmount = "${mViewModel.currency} $amount"
        // The label takes the first span at 16dp and the currency amount the rest at 14dp. If the
        // label were 12 characters and the amount text "USD 45.00", the spans would cover 0–12 and
        // 12–21.
        val text = SpannableString(wagerAmount + textAmount)
        text.setSpan(
            AbsoluteSizeSpan(labelTextSize, true),
            0,
            wagerAmount.length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        text.setSpan(
            AbsoluteSizeSpan(amountTextSize, true),
            wagerAmount.length,
            (wagerAmount + textAmount).length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )

        binding.layoutStakeAmount.btnCheck.text = text
        binding.layoutStakeAmount.tvWinningTitle.text =
            " ${mViewModel.currency} $formattedTotalWin"
        val list = comboBetSettingAdapter.currentList
        // The answer returns through validPlaceBet, which enables or disables the place-bet
        // button.
        mViewModel.checkValidPlaceBet(list)
    }

    private fun isInsufficientBalance(): Boolean {
        val listQuantityBet = comboBetSettingAdapter.currentList.toMutableList()
        // Adds stake × combinations over all rows with BigDecimal, so the balance comparison
        // avoids double rounding.
        val totalAmount = listQuantityBet.fold(BigDecimal.ZERO) { acc, item ->
            val stakeAmount = item.amountValue
                .multiply(item.noOfCombination.toBigDecimal())
            acc.add(stakeAmount)
        }
        // A missing balance counts as zero, so any positive total is then insufficient. With a
        // total of 45 and a balance of 40 the result is true.
        val isInsufficientBalance =
            totalAmount > BigDecimal.ZERO && totalAmount > (mViewModel.balanceInfo?.sportBalance).default(
                BigDecimal.ZERO
            )
        val listBalance = listQuantityBet.map { item ->
            when {
                // Only rows with a typed stake are flagged, so empty rows show no balance warning.
                item.stakeAmount.isNotEmpty() -> {
                    item.copy(isInsufficientBalance = isInsufficientBalance)
                }

                else -> item
            }
        }.defaultEmpty()
        comboBetSettingAdapter.submitList(listBalance)
        return isInsufficientBalance
    }

    private fun buildAction() {
        binding.apply {
            ctHeaderBetSetting.setOnClickListener(object : SingleClickListener(
                500, false
            ) {
                override fun onSingleClick(v: View) {
                    // Each tap flips between a collapsed and an expanded list, and the arrow
                    // rotates to 180° or back to 0°.
                    isExpand = !isExpand
                    rvComboBetSetting.visibleOrGone(!isExpand)
                    when (isExpand) {
                        true -> {
                            tvWarningOddChange.visibleOrGone(false)
                            binding.imgExpand.animateRotateView(180f, 200)
                        }

                        false -> {
                            binding.imgExpand.animateRotateView(0f, 200)
                        }
                    }
                }
            })
            layoutStakeAmount.btnCheck.setOnClickListener(object : SingleClickListener(
                500, false
            ) {
                override fun onSingleClick(v: View) {
                    // An insufficient balance disables the button and flags the rows instead of
                    // placing the bet.
                    if (isInsufficientBalance()) {
                        layoutStakeAmount.btnCheck.isEnabled = false
                    } else {
                        // A null progress value counts as not in progress, and a tap during an
                        // ongoing placement is ignored.
                        when (mViewModel.isPlaceBetInProgress.value.defaultFalse()) {
                            true -> {}
                            false -> {
                                mViewModel.placeBet()
                            }
                        }
                    }
                }
            })
            btnBetConfirm.setOnClickListener(object : SingleClickListener(
                500, false
            ) {
                override fun onSingleClick(v: View) {
                    // The confirm button clears the whole slip after the result has been seen.
                    mViewModel.removeItem(isRemoveAll = true)
                }
            })
            layoutStakeAmount.clDeleteAll.setOnClickListener(object : SingleClickListener(
                500, false
            ) {
                override fun onSingleClick(v: View) {
                    mViewModel.removeItem(isRemoveAll = true)
                }
            })
        }
    }

    private fun buildBetSettingAdapter() {
        val context = (parentFragment as? BottomSheetDialogFragment)?.dialog?.context
            ?: requireContext()
        binding.rvComboBetSetting.apply {
            addItemDecoration(
                MaterialDividerItemDecoration(
                    binding.root.context, MaterialDividerItemDecoration.VERTICAL
                ).apply {
                    dividerInsetEnd = requireContext().resources.getDimensionPixelOffset(
                        com.pc002.msports.R.dimen.dsp_16
                    )
                    dividerInsetStart = requireContext().resources.getDimensionPixelOffset(
                        com.pc002.msports.R.dimen.dsp_16
                    )
                    // These dividers use the highlight color instead of the line color used for
                    // the selection list.
                    setDividerColor(context.getColorInTheme(com.pc002.msports.R.attr.oddColorTextHighLight))
                    dividerThickness = context.resources.getDimensionPixelOffset(
                        com.pc002.msports.R.dimen.dsp_1
                    )
                    isLastItemDecorated = false
                }
            )
        }

        comboBetSettingAdapter = ComboBetSettingAdapter(
            { item -> onOpenInfoDialog(item) },
            onBetInputListener(),
            {
                // From a combo row, the slip is cleared before the deposit screen opens; nothing
                // opens if OddsSdk.callback is null.
                mViewModel.removeItem(isRemoveAll = true)
                OddsSdk.callback?.openDepositScreenFromBetSlip(requireContext())
            },
            { item, amount, viewBinding ->
                onItemAmountChange(item, amount, viewBinding)
            },
        )
        binding.rvComboBetSetting.adapter = comboBetSettingAdapter
    }

    private fun onBetInputListener(): OnBetInputListener {
        return object : OnBetInputListener {
            override fun onFocusedOut(viewBinding: ViewBinding) {
                // The focus-out event hides that row's keypad; runCatching ignores any failure
                // while hiding it.
                val item = viewBinding as ItemComBetSettingBinding
                runCatching {
                    item.numericView.visibleOrGone(false)
                }
            }

            override fun onEditTextFocus(
                viewBinding: ViewBinding,
                item: BetItem,
                position: Int,
            ) {
                val binding = viewBinding as ItemComBetSettingBinding
                runCatching {
                    val currentItem = item as BetSettingLocalModel
                    // Records which combo owns the keypad; onCloseIconClick clears this again by
                    // setting comboSelected to null.
                    mViewModel.updateKeyboardItem(item.comboSelection)
                    binding.numericView.setOnInteractionListener(object : OnNumPadInteractionListener {
                        override fun onMaxButtonClick() {
                            // Max fills the input from the row's max stake and the sport balance,
                            // both taken as zero when missing.
                            val maxStake = ((item as? BetSettingLocalModel)?.maxStakeAmount).default(
                                BigDecimal.ZERO
                            )
                            val max = (mViewModel.balanceInfo?.sportBalance).default(
                                BigDecimal.ZERO
                            )
                            binding.inputBet.handleMaxValue(
                                maxStake, max
                            )
                            val result = binding.inputBet.amount
                            onItemAmountChange(currentItem, result, binding)
                        }

                        override fun onCloseIconClick() {
                            binding.numericView.visibleOrGone(false)
                            mViewModel.comboSelected = null
                            binding.inputBet.clearFocus()
                        }

                        override fun onDeleteButtonClick() {
                            binding.inputBet.handleDelete()
                            val result = binding.inputBet.amount
                            onItemAmountChange(currentItem, result, binding)
                        }

                        override fun onNumberNewValue(input: String) {
                            binding.inputBet.handleNewValue(input)
                            val result = binding.inputBet.amount
                            onItemAmountChange(currentItem, result, binding)
                        }

                        override fun onDotButtonClick() {
                            // The dot key only edits the input; the stake is written back on the
                            // next digit, delete or max press.
                            binding.inputBet.handlePoint(BigDecimal(1))
                        }
                    })
                }
            }
        }
    }

    private fun updateAmount(betSettingLocalModelBefore: List<BetSettingLocalModel>) {
        // Incoming rows arrive without what the user typed; stake, unit and the balance flag are
        // copied from the shown row with the same comboSelection. The incoming objects are changed
        // in place before they are submitted.
        betSettingLocalModelBefore.forEach { item ->
            val listQuantityBet = comboBetSettingAdapter.currentList.toMutableList()
            val betSettingItem =
                listQuantityBet.firstOrNull { it.comboSelection == item.comboSelection }
            if (betSettingItem != null) {
                item.stakeAmount = betSettingItem.stakeAmount
                item.unit = betSettingItem.unit
                item.availableSportBalance = (mViewModel.balanceInfo?.sportBalance).default(BigDecimal.ZERO)
                item.isInsufficientBalance = betSettingItem.isInsufficientBalance
            }
        }
        comboBetSettingAdapter.submitList(betSettingLocalModelBefore)
        handleTotalStake()
    }

    private fun onOpenInfoDialog(item: BetSettingLocalModel) {
        // A null comboSelection falls back to the UNKNOWN type's value, which is converted to Int
        // to look up the name and description texts.
        val comboType = findComboTypeById(item.comboSelection.default(ComboType.UNKNOWN.comboSelection).toInt())
        val name = getString(comboType.comboName)
        val desc = getString(comboType.comboContent)
        val dialog = HintComboDialog.newInstance(name, desc)
        dialog.showIfNotExist(childFragmentManager, "HintComboDialog")
    }

    private fun onItemAmountChange(
        item: BetSettingLocalModel,
        amount: String,
        viewBinding: ItemComBetSettingBinding,
    ) {
        // The typed text is scaled by the input's unit; e.g. "2.5" with a unit whose toBetValue is
        // 10 gives 25. Empty text gives zero.
        val betAmount = when {
            amount.isNotEmpty() -> {
                amount.parseToDouble().toBigDecimal() * viewBinding.inputBet.unit.toBetValue()
                    .toBigDecimal()
            }

            else -> {
                BigDecimal.ZERO
            }
        }
        val listQuantityBet = comboBetSettingAdapter.currentList.toMutableList()
        val betSettingItem = listQuantityBet.firstOrNull { it.comboSelection == item.comboSelection }
        if (betSettingItem != null) {
            // The shown row is changed in place, and its balance flag is reset until the next
            // check.
            betSettingItem.stakeAmount = amount
            betSettingItem.unit = viewBinding.inputBet.unit
            betSettingItem.availableSportBalance = (mViewModel.balanceInfo?.sportBalance).default(BigDecimal.ZERO)
            betSettingItem.isInsufficientBalance = false
        }
        // placeBet reads the stakes from the displayed slip, whose rows the adapter's copies no longer share
        mViewModel.comboBetList.value?.betSetting?.find { it.comboSelection == item.comboSelection }?.stakeAmount = amount
        comboBetSettingAdapter.submitList(listQuantityBet)
        var totalAmount = BigDecimal.ZERO
        // This total is computed but not used below; handleTotalStake recomputes the totals
        // itself.
        listQuantityBet.forEach { item ->
            totalAmount += item.amountValue.default(BigDecimal.ZERO) * item.noOfCombination.toBigDecimal()
                .default(BigDecimal.ZERO)
        }
        when {
            (betAmount > BigDecimal.ZERO && betAmount < item.minStakeAmount.default(BigDecimal.ZERO)) -> {
                viewBinding.inputBet.setUIState(
                    BetAmountUIState.BELOW_MIN, item.minStakeAmount.toDouble().defaultZero()
                )
            }

            (item.maxStakeAmount?.let { betAmount > it } == true) -> {
                viewBinding.inputBet.setUIState(
                    BetAmountUIState.ABOVE_MAX, item.maxStakeAmount.toDouble().defaultZero()
                )
            }

            else -> viewBinding.inputBet.setUIState(BetAmountUIState.NORMAL, Double.MIN_VALUE)
        }
        handleTotalStake()
        // Runs after the totals have been refreshed, so it sees the stake just entered.
        updateInsufficientBalance()
    }

    private fun updateInsufficientBalance() {
        val list = comboBetSettingAdapter.currentList.defaultEmpty()
        val totalStake = list.fold(BigDecimal.ZERO) { acc, item ->
            val stakeAmount = item.amountValue
                .multiply(item.noOfCombination.toBigDecimal())
            acc.add(stakeAmount)
        }
        val isInsufficient = (totalStake > BigDecimal.ZERO && totalStake > (mViewModel.balanceInfo?.sportBalance).default(BigDecimal.ZERO))
        // This only clears flags and re-enables the button; flags are set only by the place-bet
        // click through isInsufficientBalance.
        if (!isInsufficient) {
            val update = list.toMutableList()
                .map { it.copy(isInsufficientBalance = false) }
                .defaultEmpty()
            comboBetSettingAdapter.submitList(update)
            binding.layoutStakeAmount.btnCheck.isEnabled = true
        }
    }

    fun startGetBetInfoReload() {
        // Sends the cart's current contents to the view model again.
        mViewModel.updateDataBet(
            betSlipViewModel.eventCart.value.values().toMutableList()
        )
    }

    fun stopGetBetInfoReload() {
        mViewModel.stopGetBetInfoReload()
    }

    companion object {
        @JvmStatic
        fun newInstance(): ComboBetSlipFragment = ComboBetSlipFragment()
    }
}
