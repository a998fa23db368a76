package com.obraro.ui.deposit

import android.content.Intent
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.core.content.ContextCompat
import com.obraro.KZApplication
import com.obraro.baseclass.AbsActivity
import com.obraro.obraro.R
import com.obraro.`object`.game.KZGameCache
import com.obraro.ui.custom.CollapsibleCustomList
import com.obraro.ui.custom.CollapsibleList
import com.obraro.ui.custom.CollapsiblePaymentBank
import com.obraro.ui.custom.CollapsiblePaymentGroup
import com.obraro.ui.custom.CollapsiblePaymentList
import com.obraro.ui.custom.CollapsibleRekeningBankList
import com.obraro.ui.custom_date_picker.CryptoCollapsibleDatePicker
import com.obraro.ui.dialogfragment.CryptoDialogFragment
import com.obraro.ui.setting.SwitchCurrencyDialogFragment
import com.obraro.ui.webviewbased.GeneralWebViewActivity
import com.obraro.util.LocaleUtil
import com.obraro.util.ThemeUtil
import com.obraro.util.Util
import com.obraro.util.extension.defaultEmpty
import com.obraro.util.extension.defaultTrue
import com.obraro.util.extension.defaultZero
import com.obraro.util.extension.visibleOrGone
import com.obraro.util.isG98Flavor
import com.obraro.util.isU21FlavorCNY
import com.renvara.entity.deposit.BasePaymentMethod
import com.renvara.entity.deposit.Crypto
import com.renvara.entity.deposit.CryptoAtmPayment
import com.renvara.entity.deposit.DepositOption
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.ArrayList
import java.util.Locale
import timber.log.Timber

class DepositActivity : AbsActivity<DepositActivityPresenter>(), DepositActivityContract.View,
    CollapsiblePaymentList.OnCollapsiblePaymentListClickListener,
    CollapsiblePaymentGroup.OnCollapsiblePaymentGroupClickListener,
    CollapsiblePaymentBank.OnCollapsiblePaymentBankClickListener,
    CollapsibleCustomList.OnCollapsibleCustomListClickListener,
    CollapsibleRekeningBankList.OnCollapsibleRekeningBankListClickListener,
    CryptoCollapsibleDatePicker.OnDatePickerListener,
    SwitchCurrencyDialogFragment.OnCurrencySelectedListener,
    DepositPaymentListInteractionListener, CollapsibleList.OnItemSelectedListener  {

    private var depositOption: DepositOption? = null
    private var selectedCryptoAtmPayment: CryptoAtmPayment? = null
    private var selectedAgreement: Crypto? = null
    private var cryptoTypeAdapter: USDTRecyclerViewAdapter? = null
    private var dptAmtMethodAdapter: DptAmtMethodAdapter? = null
    private var agreementAdapter: AgreementRecyclerViewAdapter? = null
    var usdtActualAmount: String? = null
    private val decimalFormat2 = DecimalFormat("#,##0.00")

    private fun setupCryptoAtmPayment(cryptoAtmPayment: ArrayList<BasePaymentMethod>) {
        // The attachment section is shown only when the option allows crypto uploads.
        binding.cryptoTypeAttachmentContainer.visibility =
            if (depositOption != null && depositOption!!.isUploadCrypto) View.VISIBLE else View.GONE
        binding.cryptoFileChooserButton.setOnClickListener {
            val intent = Intent(Intent.ACTION_GET_CONTENT)
            intent.type = "image/*"

            // Request code 6 is what onActivityResult receives for the picked file.
            startActivityForResult(Intent.createChooser(intent, "Select File"), 6)
        }


        binding.llAtmAccountInfo.root.visibility = View.GONE
        binding.llAtmPaymentDetails.visibleOrGone(false)

        binding.usdtUnderstandCryptoLink.setOnClickListener { linkToCryptoPage() }

        binding.usdtUnderstandCryptoLink.visibility =
            if (LocaleUtil.isChinese(this)) View.VISIBLE else View.GONE

        // Requires a non-empty list whose first element is a CryptoAtmPayment. It becomes the
        // default type.
        selectedCryptoAtmPayment = cryptoAtmPayment[0] as CryptoAtmPayment
        if (!depositOption?.cryptoList.isNullOrEmpty()) {
            // The first crypto entry is the default agreement, and it stays null when the list is
            // empty.
            selectedAgreement = depositOption?.cryptoList?.get(0)
        }

        setupCryptoTextWatcher(
            binding.usdtDepositAmount,
            binding.cryptoReminder1,
            selectedCryptoAtmPayment
        )

        binding.cryptoReminder2.text = resources.getString(
            R.string.deposit_crypto_reminder2,
            selectedCryptoAtmPayment?.paymentName,
            depositOption?.cryptoAtmExchangeRate,
            KZApplication.getMainPageInfo().getPlayerCurrency()
        )

        setupCryptoReminderText1()

        setupCryptoDateContainer()

        binding.llUsdtNoteContainer.visibleOrGone(!isG98Flavor())

        cryptoTypeAdapter = USDTRecyclerViewAdapter(
            this,
            binding.depositUSDTTypes,
            cryptoAtmPayment
        )

        agreementAdapter = depositOption?.cryptoList?.let {
            AgreementRecyclerViewAdapter(
                this,
                binding.depositUSDTAgreements,
                it
            )
        }

        val feFillDptAmtMethod = KZApplication.getClientInstantInfo().feFillDptAmtMethod
        dptAmtMethodAdapter = DptAmtMethodAdapter(
            this, binding.depositUSDTAmount, arrayListOf(
                getString(
                    R.string.deposit_amount_current_currency,
                    KZApplication.getMainPageInfo().getPlayerCurrency()
                ),
                getString(R.string.deposit_amount_usdt_currency)
            ), if (feFillDptAmtMethod == 1) 1 else 0
        )

        // The method selector is shown only when the setting is 2.
        binding.depositUSDTAmount.visibility = if (feFillDptAmtMethod == 2) View.VISIBLE else View.GONE

        binding.depositUsdtTypeLbl.text =
            getString(if (isU21FlavorCNY()) R.string.deposit_usdt_deposit_type_u21 else R.string.deposit_usdt_deposit_type)
        binding.depositUsdtAgreementLbl.text =
            getString(if (isU21FlavorCNY()) R.string.deposit_usdt_deposit_agreement_u21 else R.string.deposit_usdt_deposit_agreement)
        binding.btnSubmit.text = getResources().getString(R.string.util_next_step)

        selectCryptoDptAmtMethod()
    }

    private fun selectCryptoDptAmtMethod() {
        val feDefaultSelectedMethod = dptAmtMethodAdapter?.isPlayerCurrency.defaultTrue()
        // With player currency (or no adapter yet, via defaultTrue) the payment limits are used as
        // they are. Otherwise they are divided by the exchange rate to 2 decimals. The minimum
        // rounds UP and the maximum rounds DOWN, so the converted range stays inside the original
        // limits. For example, min 100 and max 1000 at rate 7 give 14.2857 → 14.29 and 142.857 →
        // 142.85.
        val cryptoMin =
            if (feDefaultSelectedMethod) selectedCryptoAtmPayment?.minAmount.defaultZero() else (java.math.BigDecimal.valueOf(
                selectedCryptoAtmPayment?.minAmount.defaultZero().toDouble()
            ).divide(depositOption?.cryptoAtmExchangeRate, 2, RoundingMode.UP)).toDouble()

        val cryptoMax =
            if (feDefaultSelectedMethod) selectedCryptoAtmPayment?.maxAmount.defaultZero() else (java.math.BigDecimal.valueOf(
                selectedCryptoAtmPayment?.maxAmount.defaultZero().toDouble()
            ).divide(depositOption?.cryptoAtmExchangeRate, 2, RoundingMode.DOWN)).toDouble()

        binding.moneyCurrencyUSDTTv.visibility =
            if (feDefaultSelectedMethod) View.VISIBLE else View.GONE

        binding.usdtDepositAmount.hint = String.format(
            getString(R.string.deposit_amount_range_1),
            decimalFormat2.format(cryptoMin),
            decimalFormat2.format(cryptoMax)
        )

        // The stored amount is restored only when the field already has text. The cursor then
        // moves to the end.
        if (binding.usdtDepositAmount.text.toString().isNotEmpty() && usdtActualAmount.defaultEmpty().isNotEmpty()) {
            binding.usdtDepositAmount.setText(usdtActualAmount.toString().defaultEmpty())
            binding.usdtDepositAmount.setSelection(binding.usdtDepositAmount.text.toString().length)
        }

        binding.btnSubmit.setOnClickListener {
            var msgInfo: String? = null
            val tempCryptoAmount =
                if (binding.usdtDepositAmount.text.toString().isEmpty()) "0".toDouble() else binding.usdtDepositAmount.text.toString()
                    .toDouble()

            if (depositOption?.isAllowDeposit != true) {
                msgInfo = getString(R.string.deposit_option_not_allow_deposit)
            }

            // Amount errors are assigned after the allow-deposit check and replace its message.
            // The not-allowed message shows only when the amount passes every range check.
            if (TextUtils.isEmpty(binding.usdtDepositAmount.getText())) {
                msgInfo = getString(R.string.deposit_crypto_empty)

            } else if (tempCryptoAmount < cryptoMin) {
                msgInfo = getResources().getString(
                    R.string.deposit_crypto_less_than, decimalFormat2.format(cryptoMin)
                )

            } else if (tempCryptoAmount > cryptoMax) {
                msgInfo = getResources().getString(
                    R.string.deposit_crypto_more_than, decimalFormat2.format(cryptoMax)
                )
            }

            if (msgInfo == null) {
                // With no agreement selected, the click does nothing and shows no message.
                selectedAgreement ?: return@setOnClickListener
                val cryptoDialog =
                    CryptoDialogFragment.newInstance(
                        1,
                        selectedAgreement?.network,
                        "",
                        ""
                    ).setListener {
                        // The amount is read again when the dialog confirms, not taken from the
                        // earlier validation. An empty field at this point sends nothing.
                        val bankDetail = binding.usdtDepositAmount.text.toString()
                        if (bankDetail.isNotEmpty()) {
                            selectedCryptoAtmPayment ?: return@setListener

                            val depositData = DepositData().setAmount(bankDetail)
                                .setPaymentName(selectedCryptoAtmPayment!!.paymentName)
                                .setPaymentCode(selectedCryptoAtmPayment!!.atmCode)
                                .setCryptoType(selectedAgreement?.currency?.lowercase())
                                .setWalletAddress(selectedAgreement?.cryptoWalletAddress)
                                .setNetwork(selectedAgreement?.cryptoNetworkType)
                                .setwHour(selectedCryptoAtmPayment!!.withdrawalHours)

                            val composedPresenter =
                                mPresenter as? DepositActivityPresenter
                            composedPresenter?.onCryptoDepositConfirmed(depositData)
                        }
                    }
                cryptoDialog.show(supportFragmentManager)
            } else {
                setToast(msgInfo, false)
            }
        }
    }

    private fun linkToCryptoPage() {
        val language =
            KZGameCache.AppPreference.getCurrentLanguagePref(applicationContext).lowercase(Locale.ROOT)
        val url =
            (KZApplication.getClientInstantInfo().appDomain + "/home/aboutVirtualCurrency?lang=" + language
                    + "&theme=" + ThemeUtil.getCryptoPageTheme(this))

        Timber.d("VC link >>$url")
        val b = Bundle()
        b.putString("title", resources.getString(R.string.virtual_currency_title))
        b.putString("url", url)
        b.putBoolean("toggle", false)
        b.putBoolean("refresh", false)
        intent.putExtras(b)
        intentToNextClass(GeneralWebViewActivity::class.java)
    }

    private fun setupCryptoReminderText1() {
        val numberFormat = NumberFormat.getNumberInstance(Locale.ENGLISH) as DecimalFormat
        numberFormat.applyPattern("#,##0.00")
        val reminderText = resources.getString(
            R.string.deposit_crypto_reminder,
            "0",
            selectedCryptoAtmPayment?.paymentName
        )
        // Text before the first %s in the raw template. It must be non-empty, or the
        // last-character lookup below goes out of range.
        val reminderParts = resources.getString(R.string.deposit_crypto_reminder).split("%s")
        val spannable = SpannableString(reminderText)
        val highlightSpan = ForegroundColorSpan(
            ContextCompat.getColor(
                this,
                Util.getResIdFromAttributesV2(applicationContext, R.attr.common_bg_section_highlight_2)
            )
        )
        // Highlight the single character that follows the text before the first placeholder
        val index = spannable.toString().indexOf(reminderParts[0][reminderParts[0].length - 1])
        // The span covers one character just after the match. For a template "Deposit %s via %s",
        // the prefix ends in a space, the first space is at index 7, and the span 8..9 covers the
        // substituted "0".
        spannable.setSpan(highlightSpan, index + 1, index + 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        // Matches the "0" placed in the reminder text.
        usdtActualAmount = "0.00"
        binding.cryptoReminder1.text = spannable
        // A transparent highlight means tapping the reminder shows no selection tint.
        binding.cryptoReminder1.highlightColor = 0
    }
}
