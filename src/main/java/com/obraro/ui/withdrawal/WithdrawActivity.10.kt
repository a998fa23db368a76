package com.obraro.ui.withdrawal

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import com.obraro.KZApplication
import com.obraro.baseclass.AbsActivity
import com.obraro.obraro.R
import com.obraro.obraro.databinding.ActivityWithdrawBinding
import com.obraro.`object`.ImageLoaderOptions
import com.obraro.`object`.TransactionType
import com.obraro.ui.custom.CollapsibleBankList
import com.obraro.ui.custom.CustomCollapsibleWheelView
import com.obraro.ui.custom.CustomCollapsibleWheelView2
import com.obraro.ui.custom.CustomDialogReminder
import com.obraro.ui.setting.SwitchCurrencyDialogFragment
import com.obraro.util.extension.defaultEmpty
import com.obraro.util.extension.defaultFalse
import com.obraro.util.extension.defaultZero
import com.obraro.util.isB54Flavor
import com.renvara.entity.BankCard
import com.renvara.entity.PlayerBankCard
import com.renvara.entity.QpWallet
import com.renvara.entity.WithdrawCrypto
import com.renvara.entity.WithdrawInfo
import com.nostra13.universalimageloader.core.ImageLoader
import java.math.BigDecimal
import java.text.DecimalFormat

class WithdrawActivity : AbsActivity<WithdrawalActivityPresenter>(), CustomCollapsibleWheelView2.OnCollapsibleMainWheelItemClickListener, WithdrawalActivityContract.View,
    CustomCollapsibleWheelView.OnCollapsibleMainWheelItemClickListener,
    CollapsibleBankList.OnCollapsibleBankListClickClickListener,
    SwitchCurrencyDialogFragment.OnCurrencySelectedListener {
    lateinit var binding: ActivityWithdrawBinding
    private var playerBankCard: PlayerBankCard? = null
    private var selectedBank: BankCard? = null
    private var withdrawCryptoList: ArrayList<WithdrawCrypto>? = null
    private var withdrawInfo: WithdrawInfo? = null
    /**
     * Starts at 1, the player bank card option in isPlayerCardEmpty.
     */
    private var selectedId = 1

    private fun updateWithdrawBankCardSelector(playerBankCard: PlayerBankCard) {
        this.playerBankCard = playerBankCard
        // With no bank image URL, a crypto image is looked up by the bank name instead.
        if (playerBankCard.bankImageUrl.isEmpty()) {
            ImageLoader.getInstance()
                .displayImage(
                    getCryptoImage(playerBankCard.bankName),
                    binding.withdrawBankCardImage as ImageView?, ImageLoaderOptions.forBankCard()
                )
        } else {
            ImageLoader.getInstance()
                .displayImage(
                    playerBankCard.bankImageUrl,
                    binding.withdrawBankCardImage as ImageView?, ImageLoaderOptions.forBankCard()
                )
        }
        val maskedNumber = " (" + getMaskedBankCardNumber(playerBankCard) + ")"
        // The B54 flavor shows the full card number right after the bank name, with no mask and no
        // separator.
        binding.withdrawBankCardName.text = if (isB54Flavor()) playerBankCard.bankName + playerBankCard.cardNumber else playerBankCard.bankName + maskedNumber
        // Both amounts are recalculated because the fee basis depends on the selected card.
        calculateWithdrawalActualAmount(
            binding.withdrawAmountEditText.text.toString()
        )
        calculateCryptoActualAmount(
            binding.withdrawAmountEditText.text.toString()
        )
    }
    private fun updateWithdrawSelectedBank(bankCard: BankCard) {
        selectedBank = bankCard
        // Only the regular amount is recalculated here. The crypto amount is left unchanged.
        calculateWithdrawalActualAmount(
            binding.withdrawAmountEditText.text.toString()
        )
    }
    /**
     * Keeps only the last four characters behind a fixed mask, e.g. "6222021234567890" gives
     * "*****7890". Numbers shorter than four are kept whole, e.g. "12" gives "*****12".
     */
    private fun getMaskedBankCardNumber(playerBankCard: PlayerBankCard): String {
        var cardNumber = playerBankCard.cardNumber
        if (cardNumber.length >= 4) {
            cardNumber = cardNumber.substring(cardNumber.length - 4)
        }
        cardNumber = "*****$cardNumber"
        return cardNumber
    }

    /**
     * Checks run in a fixed order and stop at the first failure, so at most one message is shown.
     */
    private fun checkWithdrawData(): Boolean {
        if (!checkPhoneNumber()) {
            return false
        }
        if (!checkPhoneVerifyCode()) {
            return false
        }
        return if (!checkAmountValidation()) {
            false
        } else checkPasswordValidation()
    }
    private fun checkPhoneNumber(): Boolean {
        // The phone number is only required while the verification section is visible. When it is
        // hidden, this check passes.
        if (binding.phoneVerificationContainer.visibility == View.VISIBLE) {
            if (TextUtils.isEmpty(
                    binding.phoneNumberEditText.text.toString()
                )
            ) {
                return false
            }
        }
        return true
    }
    private fun checkQpAccount(): Boolean {
        // The QP account is only required while its group is visible.
        if (binding.qpAccountGroup.visibility == View.VISIBLE) {
            if (binding.qpAccountEditText.text.toString().isEmpty()) {
                return false
            }
        }
        return true
    }
    private fun checkPhoneVerifyCode(): Boolean {
        if (binding.phoneVerificationContainer.visibility == View.VISIBLE) {
            if (TextUtils.isEmpty(
                    binding.phoneVerifyCodeEditText.text.toString()
                )
            ) {
                return false
            }
        }
        return true
    }
    private fun checkAmountValidation(): Boolean {
        val amount =
            binding.withdrawAmountEditText.text.toString().trim()
        // Limits are shown with two decimals, e.g. 50.0 shows as "50.00".
        val df = DecimalFormat("0.00")

        // The empty case is handled before the amount is parsed as a number.
        if (TextUtils.isEmpty(amount)) {
            binding.withdrawAmountEditText.requestFocus()
            CustomDialogReminder.getInstance().setTick(false)
                .setDialogMessage(resources.getString(R.string.deposit_empty_text_input_message))
                .show(activity.getSupportFragmentManager())
            return false
        }

        // selectedId 2 is the crypto option, which uses the USDT limits.
        val minAmount =
            if (selectedId == 2) getMinAmount(true) else getMinAmount()
        val maxAmount =
            if (selectedId == 2) getMaxAmount(true) else getMaxAmount()

        if (java.lang.Double.valueOf(amount) < minAmount) {
            setToast(
                getString(R.string.withdraw_amount_min, df.format(minAmount)), false
            )
            return false
        }

        if (java.lang.Double.valueOf(amount) > maxAmount) {
            setToast(
                getString(R.string.withdraw_amount_max, df.format(maxAmount)), false
            )
            return false
        }

        return true
    }

    // For crypto a non-zero USDT limit takes precedence over the regular limit.
    private fun getMinAmount(isCrypto : Boolean = false) : Double {
        // Falls back to the regular minimum, and to zero when withdrawInfo or its minimum is null.
        return withdrawInfo?.minAmountUsdt?.takeIf { isCrypto && it != BigDecimal.ZERO }?.toDouble()
            ?: defaultZero(withdrawInfo?.minAmount)
    }

    private fun getMaxAmount(isCrypto: Boolean = false) : Double {
        // Falls back to the regular maximum, and to zero when withdrawInfo or its maximum is null.
        return withdrawInfo?.maxAmountUsdt?.takeIf { isCrypto && it != BigDecimal.ZERO }?.toDouble()
            ?: defaultZero(withdrawInfo?.maxAmount)
    }

    private fun checkPasswordValidation(): Boolean {
        val password =
            binding.withdrawWdPasswordEditText.text.toString().trim()
        if (defaultFalse(withdrawInfo?.needWithdrawPassword) &&
            TextUtils.isEmpty(password)
        ) {
            binding.withdrawWdPasswordEditText.requestFocus()
            setToast(getString(R.string.withdraw_account_input_password), false)
            return false
        }
        return true
    }

    private fun isCurrentBalanceSufficient(): Boolean {
        val balance =
            binding.withdrawAmountEditText.text.toString().trim().toDouble()
        return KZApplication.getMainPageInfo().getCurrencyBalance(false)
            .toDouble() > balance
    }

    private fun handleKeyboardCover() {
        binding.keyboardCoverContainer.keyboardCover
            .setOnClickListener {
                if (binding.keyboardCoverContainer.keyboardCover.visibility == View.VISIBLE) {
                    hideKeyboard()
                }
            }
    }
    override fun onKeyboardShow() {
        super.onKeyboardShow()
        // The cover is visible only while the keyboard is shown, and tapping it hides the
        // keyboard.
        binding.keyboardCoverContainer.keyboardCover.visibility = View.VISIBLE
    }

    override fun onKeyboardDismiss() {
        super.onKeyboardDismiss()
        binding.keyboardCoverContainer.keyboardCover.visibility = View.GONE
    }

    // The list starts with a "not using" entry ahead of the player's QP wallets.
    private fun getQpWallet() : ArrayList<QpWallet> {
        // The list is copied, so inserting the "not using" entry leaves withdrawInfo's own list
        // unchanged.
        val qpWallet = ArrayList<QpWallet>(withdrawInfo?.qpWalletList.defaultEmpty())
        val notUse = QpWallet().apply {
            id = PLATFORM_NONE
            ptName = getString(R.string.qp_not_using)
        }
        qpWallet.add(0, notUse)
        return qpWallet
    }

    private fun isPlayerCardEmpty(): Boolean {
        return when (selectedId) {
            1 -> filterPlayerBankCard().isEmpty()
            2 -> defaultFalse(withdrawCryptoList?.isEmpty())
            3 -> filterCardByBankCode("topaycard").isEmpty()
            4 -> filterCardByBankCode("gopaycard").isEmpty()
            5 -> filterCardByBankCode("okpaycard").isEmpty()
            6 -> filterCardByBankCode().isEmpty()
            8 -> filterCardByBankCode(TransactionType.WALLET_988_LIST).isEmpty()
            9 -> filterCardByBankCode("HWB").isEmpty()
            10 -> filterCardByBankCode("ebpaycard").isEmpty()
            11 -> filterCardByBankCode("zfb").isEmpty()
            else -> true
        }
    }

    companion object {
        private const val PLATFORM_NONE = "9999"
    }

}
