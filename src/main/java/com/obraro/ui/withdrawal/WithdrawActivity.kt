package com.obraro.ui.withdrawal

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import com.obraro.baseclass.AbsActivity
import com.obraro.obraro.databinding.ActivityWithdrawBinding
import com.obraro.`object`.RegistrationParameters
import com.obraro.ui.adapter.WithdrawalFixAmountAdapter
import com.obraro.ui.custom.CollapsibleBankList
import com.obraro.ui.custom.CustomCollapsibleWheelView
import com.obraro.ui.custom.CustomCollapsibleWheelView2
import com.obraro.ui.custom.GeneralDialogFragment
import com.obraro.ui.custom.WithdrawRequiredRealNameDialogFragment
import com.obraro.ui.setting.SwitchCurrencyDialogFragment
import com.obraro.util.isU21FlavorCNY
import com.obraro.util.isU74Flavor
import com.renvara.entity.BankCard
import com.renvara.entity.CurrencyBalance
import com.renvara.entity.GetWithdrawCryptoListResult
import com.renvara.entity.PhoneCountry
import com.renvara.entity.PlayerBankCard
import com.renvara.entity.QpWallet
import com.renvara.entity.WithdrawCrypto
import com.renvara.entity.WithdrawInfo
import com.renvara.entity.gameplatform.GamePlatformAccount
import java.text.DecimalFormat

/**
 * Acts as the presenter's view and as the listener for the wheel views, the bank list and the
 * currency dialog.
 */
class WithdrawActivity : AbsActivity<WithdrawalActivityPresenter>(), CustomCollapsibleWheelView2.OnCollapsibleMainWheelItemClickListener,
    WithdrawalActivityContract.View,
    CustomCollapsibleWheelView.OnCollapsibleMainWheelItemClickListener, CollapsibleBankList.OnCollapsibleBankListClickClickListener,
    SwitchCurrencyDialogFragment.OnCurrencySelectedListener {
    private var waterCheckOnOff = false
    var binding: ActivityWithdrawBinding? = null
    private var bundle: Bundle? = null

    private var qpWallet: QpWallet? = null
    private var withdrawCrypto: GetWithdrawCryptoListResult? = null
    private var withdrawInfo: WithdrawInfo? = null
    private var addBankCardStepTwoWithdrawInfo: WithdrawInfo? = null
    var selectedPhoneCountry: PhoneCountry? = null
    private var selectedBank: BankCard? = null

    private var verifyPhoneDialog: GeneralDialogFragment? = null
    private var verifyEmailDialog: GeneralDialogFragment? = null
    private var bindPhoneDialog: GeneralDialogFragment? = null
    private var bindBirthdayDialog: GeneralDialogFragment? = null
    private var bindAddressDialog: GeneralDialogFragment? = null
    private var bindBankCardDialog: GeneralDialogFragment? = null
    private var generalDialogFragment: GeneralDialogFragment? = null
    private var withdrawRequiredRealNameDialogFragment: WithdrawRequiredRealNameDialogFragment? = null
    private var firstDepositDialog: GeneralDialogFragment? = null
    private var withdrawTransactionTypeAdapter: WithdrawTransactionTypeAdapter? = null
    private var withdrawalFixAmountAdapter: WithdrawalFixAmountAdapter? = null
    private var withdrawAccountListAdapter: WithdrawAccountListAdapter? = null
    private var withdrawCryptoList: ArrayList<WithdrawCrypto>? = null

    private var parameters: RegistrationParameters? = null
    private var playerBankCard: PlayerBankCard? = null
    private var isExpanded = true
    /**
     * A LinkedHashMap keeps entries in insertion order, so iterating over the balances follows the
     * order they were added.
     */
    private val gamePlatformAccountBalance: LinkedHashMap<String, String> = linkedMapOf()
    private var gamePlatformAccountList: ArrayList<GamePlatformAccount> = arrayListOf()
    var selectedId = 1

    private var availableBanks: ArrayList<BankCard> = arrayListOf()

    private var firstTime = true
    private var selectionListFirstTime = true
    var originalHeight = 0

    /**
     * Re-checks the submit button state on every edit, so it tracks the field contents without a
     * separate validation step.
     */
    private val textWatcher = object : TextWatcher {
        override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) { setSubmitButtonStatus() }
        override fun afterTextChanged(editable: Editable) {}
        override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {}
    }

    var index = 0
    private var currency = ""

    /**
     * These flags are read from the flavor checks on each access, never cached. The EbPay and
     * AliPay tabs always share the same condition.
     */
    private val hasHWBTab: Boolean
        get() = isU21FlavorCNY()

    private val hasEbPayTab: Boolean
        get() = isU74Flavor()

    private val hasAliPayTab: Boolean
        get() = isU74Flavor()

    /**
     * Hands the currency switch to the presenter with the application context.
     */
    override fun onCurrencySelected(item: CurrencyBalance) {
        getmPresenter().switchCurrency(applicationContext, item)
    }

    companion object {
        const val QP_DEFAULT = "9999"

        private fun safeParseGameAmount(amount: String): String {
            return try {
                val value = amount.toDouble()
                DecimalFormat("0.00").format(value)
            } catch (e: Exception) {
                e.printStackTrace()
                amount
            }
        }
    }
}
