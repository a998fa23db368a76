package com.obraro.ui.withdrawal

import android.text.InputFilter
import android.view.View
import androidx.core.view.isVisible
import com.obraro.baseclass.AbsActivity
import com.obraro.obraro.databinding.ActivityWithdrawBinding
import com.obraro.`object`.TransactionType
import com.obraro.ui.custom.CollapsibleBankList
import com.obraro.ui.custom.CollapsibleQpWallet
import com.obraro.ui.custom.CustomCollapsibleWheelView
import com.obraro.ui.custom.CustomCollapsibleWheelView2
import com.obraro.ui.setting.SwitchCurrencyDialogFragment
import com.obraro.util.extension.defaultFalse
import com.obraro.util.isB54Flavor
import com.renvara.entity.PlayerBankCard
import com.renvara.entity.QpWallet
import com.renvara.entity.WithdrawCrypto
import com.renvara.entity.WithdrawInfo
import java.text.DecimalFormat
import java.util.Locale

// Members used here but declared elsewhere in the class:
//   private fun setupTextChanged()
//   private fun updateWithdrawBankCardSelector(playerBankCard: PlayerBankCard)
//   private fun getMinAmount(isCrypto: Boolean): Double
//   private fun getMaxAmount(isCrypto: Boolean): Double
//   private fun isPlayerCardEmpty(): Boolean
//   private fun updateTransactionList(id: Int)
//   private fun filterCardByBankCode(code: String): ArrayList<PlayerBankCard>
//   private fun filterCardByBankCode(bankCodes: ArrayList<String>): ArrayList<PlayerBankCard> (bankCodes has a default value)
//   private fun filterPlayerBankCard(): ArrayList<PlayerBankCard>
//   private fun updateWithdrawCryptoToPlayerBankCardList(withdrawCryptoList: ArrayList<WithdrawCrypto>?): ArrayList<PlayerBankCard>
class WithdrawActivity :
    AbsActivity<WithdrawalActivityPresenter>(),
    CustomCollapsibleWheelView2.OnCollapsibleMainWheelItemClickListener,
    WithdrawalActivityContract.View,
    CustomCollapsibleWheelView.OnCollapsibleMainWheelItemClickListener,
    CollapsibleBankList.OnCollapsibleBankListClickClickListener,
    SwitchCurrencyDialogFragment.OnCurrencySelectedListener {

    private lateinit var binding: ActivityWithdrawBinding
    private var playerBankCard: PlayerBankCard? = null
    private var qpWallet: QpWallet? = null
    private var withdrawCryptoList: ArrayList<WithdrawCrypto>? = null
    private var withdrawInfo: WithdrawInfo? = null

    private var isExpanded = true
    private var selectedId = 1

    companion object {
        private fun safeParseGameAmount(amount: String): String {
            return try {
                DecimalFormat("0.00").format(amount.toDouble())
            } catch (e: Exception) {
                e.printStackTrace()
                amount
            }
        }
    }

    /**
     * Switches the screen between the no-card layout and the withdrawal form, then refreshes the
     * transaction list for selectedId.
     */
    private fun updateContainerVisibility() {
        if (isPlayerCardEmpty()) {
            binding.withdrawRecyclerViewContent.visibility = View.VISIBLE
            binding.submitContainer.visibility = View.VISIBLE
            binding.addBankCardButtonContainer.visibility = View.VISIBLE
            binding.userWithdrawGotoCSContainer2.visibility = View.VISIBLE
            binding.withdrawalAmountContainer.visibility = View.GONE
            binding.withdrawalSubmitButton.visibility = View.GONE
            binding.withdrawalInnerContainer.visibility = View.GONE
            updateTransactionList(selectedId)
        } else {
            binding.withdrawalContainer.visibility = View.VISIBLE

            // Hint reads "min-max" with two decimals, for example 100.0 and 50000.0 give
            // "100.00-50000.00". Locale.US keeps the dot separator, and selectedId 2 picks the
            // crypto limits.
            binding.withdrawAmountEditText.hint =
                String.format(
                    Locale.US,
                    "%.2f-%.2f",
                    getMinAmount(selectedId == 2),
                    getMaxAmount(selectedId == 2)
                )

            // Hidden only when the selection list is GONE and both the bank and the crypto
            // withdrawal are disallowed.
            binding.withdrawalInnerContainer.visibility =
                if (binding.withdrawSelectionList.visibility == View.GONE &&
                    withdrawInfo?.isDisallowPlayerBankWithdraw().defaultFalse() &&
                    withdrawInfo?.isDisallowPlayerCryptoWithdraw().defaultFalse()
                ) View.GONE else View.VISIBLE
            binding.withdrawRecyclerViewContent.visibility = View.VISIBLE
            binding.addBankCardButtonContainer.visibility = View.GONE
            binding.userWithdrawGotoCSContainer2.visibility = View.GONE
            binding.withdrawalAmountContainer.visibility = View.VISIBLE
            binding.withdrawalSubmitButton.visibility = View.VISIBLE

            binding.withdrawPasswordContainer.visibility =
                if (withdrawInfo?.getNeedWithdrawPassword().defaultFalse()) View.VISIBLE else View.GONE

            // Picks a default card only when none is chosen yet. Each branch takes the first
            // match, so an empty filtered list throws IndexOutOfBoundsException. The local val
            // shadows the field, which this block never assigns.
            if (playerBankCard == null) {
                // Wallet types are stored as bank cards and told apart by their bank code.
                val playerBankCard: PlayerBankCard = when (selectedId) {
                    // 銀行
                    1 -> {
                        filterPlayerBankCard()[0]
                    }
                    // T-Pay
                    3 -> {
                        filterCardByBankCode("topaycard")[0]
                    }
                    // G-Pay
                    4 -> {
                        filterCardByBankCode("gopaycard")[0]
                    }
                    5 -> {
                        filterCardByBankCode("okpaycard")[0]
                    }
                    6 -> {
                        filterCardByBankCode()[0]
                    }
                    // 988 wallet
                    8 -> {
                        filterCardByBankCode(TransactionType.WALLET_988_LIST)[0]
                    }
                    9 -> {
                        filterCardByBankCode("HWB")[0]
                    }
                    10 -> {
                        filterCardByBankCode("ebpaycard")[0]
                    }
                    // 支付寶支付
                    11 -> {
                        filterCardByBankCode("zfb")[0]
                    }
                    else -> {
                        // Covers selectedId 2, 7 and any unlisted id by turning the crypto entries
                        // into bank cards.
                        updateWithdrawCryptoToPlayerBankCardList(withdrawCryptoList)[0]
                    }
                }
                updateWithdrawBankCardSelector(playerBankCard)
            }

            // This runs on every call, but each setter replaces the previous listener or filter,
            // so handlers do not stack.
            setupTextChanged()
            updateTransactionList(selectedId)

            binding.collapsibleBankList.setOnCollapsiblePlatformAccountClickListener(this)
            binding.withdrawSelectBankCardContainer.setOnClickListener {
                if (binding.collapsibleBankList.isExpanded()) {
                    binding.collapsibleBankList.collapse()
                } else {
                    // Reads the field at click time, so it reflects the latest selection.
                    binding.collapsibleBankList.expand(playerBankCard)
                }
            }

            binding.collapsibleQpWallet.setOnQpWalletSelectedListener(object : CollapsibleQpWallet.OnQpWalletSelectedListener{

                override fun onQpWalletSelected(item: QpWallet) {
                    qpWallet = item
                    binding.quickPay.text = qpWallet?.ptName
                    // The wallet with id "9999" hides the account input. The text is cleared on
                    // every pick so an entry does not carry over between wallets.
                    binding.qpAccountGroup.isVisible = qpWallet?.id != "9999"
                    binding.qpAccountEditText.setText("")
                }

            })
            // Drops an insertion that is exactly "<", ">" or "<>". Returning null keeps the text
            // as typed.
            val filter = InputFilter { source, start, end, dest, dstart, dend ->
                if (source != null && "<>".contains(source.toString())) "" else null
            }
            binding.qpAccountEditText.setFilters(arrayOf(filter))
            binding.quickPay.setOnClickListener {
                if (binding.collapsibleQpWallet.isExpanded())
                    binding.collapsibleQpWallet.collapse()
                else
                    binding.collapsibleQpWallet.expand(qpWallet)
            }
        }

        // Must stay last, because it overrides the VISIBLE set in both branches.
        if (isB54Flavor()) {
            binding.withdrawRecyclerViewContent.visibility = View.GONE
        }
    }

}
