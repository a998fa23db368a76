package com.obraro.ui.deposit

import android.graphics.Color
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextWatcher
import android.text.method.DigitsKeyListener
import android.text.style.ForegroundColorSpan
import android.widget.EditText
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.obraro.KZApplication
import com.obraro.baseclass.AbsActivity
import com.obraro.obraro.R
import com.obraro.ui.custom.CollapsibleCustomList
import com.obraro.ui.custom.CollapsibleList
import com.obraro.ui.custom.CollapsiblePaymentBank
import com.obraro.ui.custom.CollapsiblePaymentGroup
import com.obraro.ui.custom.CollapsiblePaymentList
import com.obraro.ui.custom.CollapsibleRekeningBankList
import com.obraro.ui.custom_date_picker.CryptoCollapsibleDatePicker
import com.obraro.ui.setting.SwitchCurrencyDialogFragment
import com.obraro.util.Util
import com.obraro.util.extension.defaultTrue
import com.renvara.entity.deposit.AtmPayment
import com.renvara.entity.deposit.BasePaymentMethod
import com.renvara.entity.deposit.CryptoAtmPayment
import com.renvara.entity.deposit.DepositOption
import com.renvara.entity.deposit.ThirdPartyPayment
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.NumberFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class DepositActivity : AbsActivity<DepositActivityPresenter>()
        , DepositActivityContract.View
        , CollapsiblePaymentList.OnCollapsiblePaymentListClickListener
        , CollapsiblePaymentGroup.OnCollapsiblePaymentGroupClickListener
        , CollapsiblePaymentBank.OnCollapsiblePaymentBankClickListener
        , CollapsibleCustomList.OnCollapsibleCustomListClickListener
        , CollapsibleRekeningBankList.OnCollapsibleRekeningBankListClickListener
        , CryptoCollapsibleDatePicker.OnDatePickerListener
        , SwitchCurrencyDialogFragment.OnCurrencySelectedListener
        , DepositPaymentListInteractionListener
        , CollapsibleList.OnItemSelectedListener
{

    // region /** # Global Variable ## **/
    private var imageInBase64: String? = null
    private var depositOption: DepositOption? = null
    var usdtActualAmount : String? = null
    private var dptAmtMethodAdapter : DptAmtMethodAdapter? = null
    private var atmPaymentViaQ14: AtmPayment? = null
    private var hasPendingTransaction = false
    // endregion

    // region /** # Crypto Text Watcher ## **/
    /**
     *
     * @param depositAmountInput editText for deposit amount
     * @param textView textView for actual amount to show
     */
    private fun setupCryptoTextWatcher(
            depositAmountInput: EditText,
            textView: TextView,
            cryptoAdapterATM: CryptoAtmPayment?
    ) {
        // Assigning filters replaces every filter already set on the field, not just adds one.
        depositAmountInput.filters = arrayOf<InputFilter>(CryptoAmountFilter())
        depositAmountInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable) {
                calculateCryptoActualAmount(s.toString().replace(",", "."),
                        textView,
                        cryptoAdapterATM
                )
            }
        })
    }

    @Suppress("KotlinConstantConditions")
    private fun calculateCryptoActualAmount(
            tempAmount: String,
            view: TextView,
            cryptoAdapterATM: CryptoAtmPayment?
    ) {
        var value = tempAmount
        val numberFormat = (NumberFormat.getNumberInstance(Locale.ENGLISH) as DecimalFormat)
        // Locale.ENGLISH keeps "," as grouping and "." as decimal whatever the device locale, so
        // 1234.5 shows as "1,234.50".
        numberFormat.applyPattern("#,##0.00")
        // An empty field is treated as zero, so clearing it shows a zero amount instead of leaving
        // the old one.
        if (value.isEmpty()) {
            value = "0"
        }

        // Input such as "." or ".5" returns here, so the reminder text and usdtActualAmount keep
        // whatever the last valid input produced.
        if (value.startsWith(".")) {
            return
        }

        // convert player to crypto
        val calculatePlayer = if (dptAmtMethodAdapter?.isPlayerCurrency.defaultTrue()) {
            // Player to crypto divides by the rate with scale 2 given up front, e.g. 100 / 7 =
            // 14.29 (HALF_UP); a scale is needed because a division that never ends, like this
            // one, throws without one.
            BigDecimal.valueOf(value.toDouble())
                .divide(depositOption?.cryptoAtmExchangeRate, 2, RoundingMode.HALF_UP)
        }
        // convert crypto to player
        else
        {
            // Crypto to player multiplies first and rounds afterwards, e.g. 10 × 7.125 = 71.25,
            // 10.001 × 7 = 70.007 → 70.01.
            BigDecimal.valueOf(value.toDouble())
                .multiply(depositOption?.cryptoAtmExchangeRate)
                .setScale(2, RoundingMode.HALF_UP)
        }
        // The label names the currency of the converted amount: the crypto payment name when
        // converting from player currency, otherwise the player currency.
        val actualCurrency = if (dptAmtMethodAdapter?.isPlayerCurrency.defaultTrue()) {
            cryptoAdapterATM?.paymentName
        } else {
            KZApplication.getMainPageInfo().playerCurrency
        }
        val formatted = numberFormat.format(calculatePlayer)
        val cryptoReminderText = resources.getString(
                R.string.deposit_crypto_reminder,
                formatted,
                actualCurrency)
        // split string to get only non "%s"
        val splitText = resources.getString(R.string.deposit_crypto_reminder).split("%s")
        val spannableStringBuilder = SpannableString(cryptoReminderText)
        val greenSpan = ForegroundColorSpan(ContextCompat.getColor(
                this,
                Util.getResIdFromAttributesV2(applicationContext, R.attr.common_bg_section_highlight_2)))
        // The highlight starts where the template's text before its first "%s" ends, so this
        // relies on the amount being the first placeholder in deposit_crypto_reminder; a prefix of
        // 10 chars and "1,234.50" gives span 10..18.
        val start = splitText[0].length
        val end = start + formatted.length
        spannableStringBuilder.setSpan(
                greenSpan,
                start,
                end,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // This keeps the plain BigDecimal text without grouping, e.g. "1234.50", unlike the
        // formatted text shown to the user.
        usdtActualAmount = calculatePlayer.toString()
        view.text = spannableStringBuilder
        // A transparent highlight keeps selection from tinting over the green span.
        view.highlightColor = Color.TRANSPARENT
    }
    // endregion

    // region /** # Presenter Despatch ## **/
    private fun requestFinishDepositRx(isCrypto: Boolean) {
        getmPresenter().requestFinishDepositRx(isCrypto, applicationContext)
    }

    override fun requestFinishDepositRxResponse(depositOption: DepositOption) {
        this.depositOption = depositOption
        checkIsProcessing()
    }

    override fun requestFinishDepositRxThrowable(throwable: Throwable) {
        throwable.printStackTrace()
        onFinishLoading()
    }

    private fun submitAtmDepositRx(atmPayment: AtmPayment) {
        atmPaymentViaQ14 = atmPayment
        val format =
                SimpleDateFormat(
                        resources.getString(R.string.deposit_date_format),
                        Locale.getDefault()
                )
        // With no date picked, today's date is sent in the deposit_date_format pattern.
        val transactionDate = binding.datePickerSelector.text
                .let { if (it.isEmpty()) format.format(Date()) else it.toString() }
        getmPresenter().submitAtmDepositRx(
                atmPayment,
                applicationContext,
                imageInBase64,
                binding.etAtmDepositAmount.text.toString().trim().toDouble(),
                binding.atmDepositorName.text.toString(),
                binding.atmTransactionNote.text.toString(),
                transactionDate
        )
    }

    override fun submitAtmDepositRxResponse(depositOption: DepositOption) {
        this.depositOption = depositOption
        checkIsProcessing()
        checkDepositPopups()
        setToast(this.getString(R.string.deposit_submit_success_message), false)
    }

    override fun submitAtmDepositV2RxResponse(depositOption: DepositOption) {
        this.depositOption = depositOption
        // Only the V2 response clears hasPendingTransaction; the older ATM response leaves it
        // unchanged.
        hasPendingTransaction = false
        checkIsProcessing()
        checkDepositPopups()
        setToast(this.getString(R.string.deposit_submit_success_message), false)
    }

    override fun submitAtmDepositRxThrowable(throwable: Throwable) {
        throwable.printStackTrace()
        onFinishLoading()
    }

    private fun requestThirdPartySettingRx(thirdPartyPayment: ThirdPartyPayment) {
        getmPresenter().requestThirdPartySettingRx(
                thirdPartyPayment, applicationContext
        )
    }

    override fun requestThirdPartySettingRxResponse(
            originalThirdPartyPayment: ThirdPartyPayment?,
            importedThirdPartyPayment: ThirdPartyPayment
    ) {
        // The original payment is split out before the imported one is set up.
        splitOutThirdPartyAndPhoneDeposit(originalThirdPartyPayment)

        setupThirdPartyPayment(importedThirdPartyPayment)
        importedThirdPartyPayment.cryptoCurrencyList.apply {
            // refresh the payment list selector when crypto currencies are available
            if (isNotEmpty()) {
                updatePaymentListSelector(importedThirdPartyPayment as BasePaymentMethod)
            }
        }
    }

    override fun requestThirdPartySettingRxThrowable(throwable: Throwable) {
        throwable.printStackTrace()
        onFinishLoading()
        // Unlike the other failures, a third-party setting error also closes the screen.
        finish()
    }
    // endregion
}

// Floating point input
private class CryptoAmountFilter : DigitsKeyListener(false, true) {
    override fun getInputType(): Int {
        return InputType.TYPE_CLASS_NUMBER or
                InputType.TYPE_NUMBER_FLAG_SIGNED or
                InputType.TYPE_NUMBER_FLAG_DECIMAL
    }

    override fun filter(
            source: CharSequence,
            sourceStart: Int,
            sourceEnd: Int,
            destination: Spanned,
            destinationStart: Int,
            destinationEnd: Int
    ): CharSequence {
        var modifiedSource = source
        // Swap comma and dot
        when (source) {
            "." -> {
                val currentText = destination.toString()
                // A second dot is dropped when the field already has one.
                if (currentText.contains(".")) {
                    // If already contains ".", ignore this input
                    modifiedSource = ""
                }
            }
            "," -> {
                // A typed comma is entered as a dot so keyboards with a comma decimal key still
                // work.
                modifiedSource = "."
            }
        }

        // At most 2 decimal
        if (modifiedSource.contains(".")) {
            val lastDotIndex = destination.toString().lastIndexOf(".")
            if (lastDotIndex != -1 && destinationStart > lastDotIndex) {
                val decimalCount = destination.toString().length - lastDotIndex - 1
                if (decimalCount >= 2) {
                    modifiedSource = ""
                }
            }
        }

        return super.filter(modifiedSource, sourceStart, sourceEnd, destination, destinationStart, destinationEnd)
    }
}
