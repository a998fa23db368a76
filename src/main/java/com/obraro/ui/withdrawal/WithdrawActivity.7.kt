package com.obraro.ui.withdrawal

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import com.obraro.KZApplication
import com.obraro.baseclass.AbsActivity
import com.obraro.obraro.R
import com.obraro.obraro.databinding.ActivityWithdrawBinding
import com.obraro.`object`.TransactionType
import com.obraro.`object`.game.KZGameCache
import com.obraro.ui.custom.ClickableWheelView
import com.obraro.ui.custom.CollapsibleBankList
import com.obraro.ui.custom.CustomCollapsibleWheelView
import com.obraro.ui.custom.CustomCollapsibleWheelView2
import com.obraro.ui.custom.CustomGeneralDialogFragment
import com.obraro.ui.custom.NotificationDialogFragment
import com.obraro.ui.custom.WheelItem
import com.obraro.ui.setting.SwitchCurrencyDialogFragment
import com.obraro.util.LocaleUtil
import com.obraro.util.extension.default_
import com.obraro.util.extension.defaultEmpty
import com.obraro.util.extension.defaultFalse
import com.renvara.entity.BankCard
import com.renvara.entity.PlayerBankCard
import com.renvara.entity.WithdrawInfo
import java.text.DecimalFormat

// This file shows part of the WithdrawActivity class: the withdrawal type list, the bank card
// pickers and the click handlers. Members used here but declared in other parts of the class:
//   private val textWatcher: TextWatcher
//   private fun getHasHWBTab(): Boolean
//   private fun getHasEbPayTab(): Boolean
//   private fun getHasAliPayTab(): Boolean
//   private fun setSubmitButtonStatus()
//   private fun gotoCustomerService()
//   private fun refreshWallet()
//   private fun refreshWaterWager()
//   private fun oneClickRecycling()
//   private fun updateWithdrawBankCardSelector(playerBankCard: PlayerBankCard)
//   private fun updateWithdrawSelectedBank(bankCard: BankCard)
//   private fun proceedToAddBankCard(integer: Int? = null)
//   private fun expandableState(position: Int)
//   private inner class WithdrawTransactionTypeAdapter : PeasyRecyclerView.HorizontalList<TransactionType>
class WithdrawActivity : AbsActivity<WithdrawalActivityPresenter>(), WithdrawalActivityContract.View,
        CustomCollapsibleWheelView2.OnCollapsibleMainWheelItemClickListener,
        CustomCollapsibleWheelView.OnCollapsibleMainWheelItemClickListener,
        CollapsibleBankList.OnCollapsibleBankListClickClickListener,
        SwitchCurrencyDialogFragment.OnCurrencySelectedListener {
    lateinit var binding: ActivityWithdrawBinding

    private var playerBankCard: PlayerBankCard? = null
    private var availableBanks: ArrayList<BankCard> = ArrayList()

    private var withdrawInfo: WithdrawInfo? = null
    private var addBankCardStepTwoWithdrawInfo: WithdrawInfo? = null
    private var withdrawTransactionTypeAdapter: WithdrawTransactionTypeAdapter? = null
    private var selectedId = 1
    private var selectionListFirstTime = true

    private fun updateWithdrawSelectionList() {
        val list = ArrayList<TransactionType>()
        var cryptoType: TransactionType? = null
        if (KZApplication.getClientInstantInfo().allowCryptoCurrencyWithdrawal) {
            if (!withdrawInfo?.isDisallowPlayerCryptoWithdraw.defaultFalse()) {
                cryptoType = TransactionType(2, R.string.transaction_type_crypto)
                list.add(cryptoType)
            }
        }
        val hasEWalletTab = withdrawInfo?.hasPayoutEWalletTab().defaultFalse()
        var eWalletType: TransactionType? = null
        if (hasEWalletTab || getHasHWBTab() || getHasEbPayTab() || getHasAliPayTab()) {
            var hwbType: TransactionType? = null
            var ebPayType: TransactionType? = null
            var aliPayType: TransactionType? = null
            // The when takes the first matching branch, so a card with displayType "3" is treated
            // as e-wallet even if its bankCode would match a later branch. The HWB, ebpaycard and
            // zfb comparisons are case-sensitive.
            for (card in withdrawInfo?.bankCardList.defaultEmpty()) {
                when {
                    hasEWalletTab && card.displayType == "3" -> eWalletType = TransactionType(6, R.string.withdraw_type_ewallet)
                    card.bankCode == "gopaycard" -> TransactionType(4, R.string.withdraw_type_gopay)
                    card.bankCode == "okpaycard" -> TransactionType(5, R.string.withdraw_type_okpay)
                    card.bankCode == "topaycard" -> TransactionType(3, R.string.withdraw_type_topay)
                    TransactionType.WALLET_988_LIST.contains(card.bankCode) -> TransactionType(8, R.string.transaction_type_988_bank)
                    card.bankCode.equals("HWB", ignoreCase = false) -> hwbType = TransactionType(9, R.string.transaction_type_hwb_bank)
                    card.bankCode.equals("ebpaycard", ignoreCase = false) -> ebPayType = TransactionType(10, R.string.transaction_type_ebpay)
                    card.bankCode.equals("zfb", ignoreCase = false) -> aliPayType = TransactionType(11, R.string.transaction_type_alipay)
                }
            }
            // A tab is added only when its flag is on and at least one card of that kind was
            // found.
            if (hasEWalletTab && eWalletType != null) {
                list.add(eWalletType)
            }
            if (getHasHWBTab() && hwbType != null) {
                list.add(hwbType)
            }
            if (getHasEbPayTab() && ebPayType != null) {
                list.add(ebPayType)
            }
            if (getHasAliPayTab() && aliPayType != null) {
                list.add(aliPayType)
            }
        }
        var bankType: TransactionType? = null
        if (!withdrawInfo?.isDisallowPlayerBankWithdraw.defaultFalse()) {
            bankType = TransactionType(1, R.string.transaction_type_bank)
            // Inserted at index 0, but the final position comes from list.sort() below.
            list.add(0, bankType)
        }
        // eWalletType is non-null only when hasEWalletTab was true and a card had displayType "3".
        // If the referenced tab is absent, its order falls back to 99999, so "2" with no bank tab
        // gives 99999 + 1 = 100000.
        if (eWalletType != null) {
            // "1" puts the e-wallet tab first, "2" right after the bank tab, "3" right after the crypto tab
            eWalletType.displayOrder = when (withdrawInfo?.payoutEWalletTab.defaultEmpty()) {
                "1" -> 0
                "2" -> bankType?.displayOrder.default_(99999) + 1
                "3" -> cryptoType?.displayOrder.default_(99999) + 1
                else -> 99999
            }
        }
        // Runs after eWalletType.displayOrder is assigned, so the e-wallet position is set before
        // ordering.
        list.sort()
        // The adapter is created once and later refreshes only swap its content.
        if (withdrawTransactionTypeAdapter != null) {
            withdrawTransactionTypeAdapter?.setContent(list)
        } else {
            withdrawTransactionTypeAdapter = WithdrawTransactionTypeAdapter(this, binding.withdrawSelectionList, list)
        }
        // With no allowed types the whole tab strip is hidden.
        binding.withdrawSelectionList.visibility = if (list.isNotEmpty()) View.VISIBLE else View.GONE
        handleSelectionListSelectedItem(list)
    }

    private fun handleSelectionListSelectedItem(transactionTypes: ArrayList<TransactionType>) {
        // The adapter is always assigned by the caller, so this runs on the first call only. Later
        // refreshes keep the user's current selectedId. An empty list falls back to 1, the bank
        // type id.
        if (withdrawTransactionTypeAdapter != null && selectionListFirstTime) {
            selectionListFirstTime = false
            selectedId = if (transactionTypes.isEmpty()) 1 else transactionTypes[0].id
        }
    }

    override fun onAddCardButtonClicked() {
        // Reuses the submit button's click handler, which calls proceedToAddBankCard().
        binding.recyclerViewSubmitButton.performClick()
    }

    override fun onBankListClick(item: PlayerBankCard?) {
        // A null item clears the selected card but leaves the selector display unchanged.
        this.playerBankCard = item
        item?.apply {
            updateWithdrawBankCardSelector(this)
        }
    }

    override fun onBankMainWheelItemClick(selectedBankFromWheel: Any?) {
        // Items of any other type are ignored.
        if (selectedBankFromWheel is BankCard) {
            updateWithdrawSelectedBank(selectedBankFromWheel)
        }
    }

    override fun onMainWheelItemClick(mainWheelItem: Any?) {
        if (mainWheelItem is PlayerBankCard) {
            this.playerBankCard = mainWheelItem
            updateWithdrawBankCardSelector(mainWheelItem)
        }
    }

    private fun setupBankCardPicker() {
        addBankCardStepTwoWithdrawInfo = KZGameCache.Client.getStoredWithdrawInfo(this)
        // With no stored info, availableBanks keeps its previous list.
        addBankCardStepTwoWithdrawInfo?.apply {
            availableBanks = bankCardList as ArrayList<BankCard>
        }
    }

    private fun setupListener() {

        binding.withdrawNewCryptoSelectWallet.setOnClickListener {
            SwitchCurrencyDialogFragment.getInstance().also { dialogFragment ->
                dialogFragment.setListener(this)
            }.show(supportFragmentManager, "dialog")
        }

        binding.withdrawBankSelector.setMainWheelAdapter(ShowBankCardWheelAdapter(this))
        binding.withdrawBankSelector.setOnMainWheelItemClickListener(this)
        // The wheel gets the list object held at this moment. A later reassignment of
        // availableBanks does not reach it.
        binding.withdrawBankSelector.setMainWheelData(availableBanks)

        binding.textViewMore.setOnClickListener {
            // INVISIBLE keeps the link's space, so the layout does not shift on expand.
            binding.textViewMore.visibility = View.INVISIBLE
            expandableState(0)
        }


        // Only Vietnamese locales show this container and get the click handler. Otherwise its
        // visibility is left as the layout sets it.
        if (LocaleUtil.isViet(this)) {
            binding.userWithdrawGotoCSContainer.visibility = View.VISIBLE
            binding.userWithdrawGotoCSBottom.setOnClickListener {
                gotoCustomerService()
            }
        }

        binding.userWithdrawGotoCSBottom2.setOnClickListener {
            this.gotoCustomerService()
        }
        binding.withdrawalOneClickRecyclingButton.setOnClickListener {
            oneClickRecycling()
        }
        binding.withdrawRefreshBalanceButton.setOnClickListener {
            refreshWallet()
        }

        binding.waterContainer.constraintLayoutForWaterRefreshButton.setOnClickListener {
            NotificationDialogFragment.getInstance(getString(R.string.general_webpage_refresh_menu))
                    .setHalfTransparentBackground(true)
                    .show(supportFragmentManager)
            refreshWaterWager()
        }

        // When withdrawInfo is null, the detail button's visibility is left untouched.
        if (withdrawInfo != null) {
            if (!withdrawInfo?.mobileBetCheckDesc.isNullOrEmpty()) {
                binding.waterContainer.constraintLayoutForWaterDetailButton.visibility = View.VISIBLE
                binding.waterContainer.constraintLayoutForWaterDetailButton.setOnClickListener {
                    // The description is read at click time, so it reflects withdrawInfo as it is
                    // then.
                    CustomGeneralDialogFragment.getInstance()
                        .setDialogMessage(withdrawInfo?.mobileBetCheckDesc.defaultEmpty())
                        .setPositiveButton(getString(R.string.util_close), null)
                        .setRemovableLine(true)
                        .show(activity.supportFragmentManager)
                }
            } else {
                binding.waterContainer.constraintLayoutForWaterDetailButton.visibility = View.GONE
            }
        }

        // The amount field re-checks the submit button on every keystroke. The other inputs share
        // textWatcher.
        binding.withdrawAmountEditText.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                setSubmitButtonStatus()
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun afterTextChanged(s: Editable) {}
        })

        binding.withdrawWdPasswordEditText.addTextChangedListener(textWatcher)
        binding.phoneNumberEditText.addTextChangedListener(textWatcher)
        binding.phoneVerifyCodeEditText.addTextChangedListener(textWatcher)
        binding.qpAccountEditText.addTextChangedListener(textWatcher)
        binding.recyclerViewSubmitButton.setOnClickListener {
            proceedToAddBankCard()
        }

    }

    class ShowBankCardWheelAdapter(private val context: Context) : ClickableWheelView.BaseClickableWheelViewAdapter<Any>() {
        override fun bindView(position: Int, convertView: View?, parent: ViewGroup): View {
            val view = convertView ?: WheelItem(context)
            // Non-BankCard items get the view back without its text being set.
            val playerBankCard = getItem(position) as? BankCard ?: return view
            (view as WheelItem).setText(playerBankCard.bankName)
            view.setTextColor(R.color.black)
            view.setLayoutGravity(Gravity.START)
            return view
        }
    }

    companion object {
        /**
         * Formats to two decimals, e.g. "12.5" becomes "12.50" and "3" becomes "3.00". The
         * separator follows the default locale. Unparseable input such as "abc" is returned
         * unchanged.
         */
        private fun safeParseGameAmount(amount: String): String {
            return try {
                val d = amount.toDouble()
                DecimalFormat("0.00").format(d)
            } catch (e: Exception) {
                e.printStackTrace()
                amount
            }
        }
    }
}
