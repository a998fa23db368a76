package com.obraro.ui.deposit

import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.obraro.KZApplication
import com.obraro.baseclass.AbsActivity
import com.obraro.obraro.R
import com.obraro.`object`.CurrencyCode
import com.obraro.`object`.ImageLoaderOptions
import com.obraro.ui.custom.CollapsibleCustomList
import com.obraro.ui.custom.CollapsibleList
import com.obraro.ui.custom.CollapsiblePaymentBank
import com.obraro.ui.custom.CollapsiblePaymentGroup
import com.obraro.ui.custom.CollapsiblePaymentList
import com.obraro.ui.custom.CollapsibleRekeningBankList
import com.obraro.ui.custom_date_picker.CryptoCollapsibleDatePicker
import com.obraro.ui.dialogfragment.CryptoDialogFragment
import com.obraro.ui.setting.SwitchCurrencyDialogFragment
import com.obraro.util.Util
import com.obraro.util.isU21FlavorCNY
import com.renvara.entity.deposit.Crypto
import com.renvara.entity.deposit.CryptoAtmPayment
import com.nostra13.universalimageloader.core.ImageLoader
import java.io.IOException
import java.math.BigDecimal
import java.text.DecimalFormat
import java.text.NumberFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import timber.log.Timber

class DepositActivity : AbsActivity<DepositActivityPresenter>(),
        DepositActivityContract.View,
        CollapsiblePaymentList.OnCollapsiblePaymentListClickListener,
        CollapsiblePaymentGroup.OnCollapsiblePaymentGroupClickListener,
        CollapsiblePaymentBank.OnCollapsiblePaymentBankClickListener,
        CollapsibleCustomList.OnCollapsibleCustomListClickListener,
        CollapsibleRekeningBankList.OnCollapsibleRekeningBankListClickListener,
        CryptoCollapsibleDatePicker.OnDatePickerListener,
        SwitchCurrencyDialogFragment.OnCurrencySelectedListener,
        DepositPaymentListInteractionListener,
        CollapsibleList.OnItemSelectedListener {

    private var hasPendingTransaction: Boolean = false
    private var selectedAgreement: Crypto? = null
    private var selectedCryptoAtmPayment: CryptoAtmPayment? = null
    private var depositSlipImageInBase64: String? = null
    private val dateFormat: SimpleDateFormat

    fun moveToSecondPage(receiveAmount: String, payAmount: String) {

        Timber.d("CryptoQrImage:%s", selectedAgreement?.getQrcode());
        // The flag is set as soon as the second page is prepared, before the deposit is submitted.
        hasPendingTransaction = true
        // The English locale keeps a comma grouping and a dot decimal on every device locale, so
        // 1234.5 shows as "1,234.50".
        val sourceAmountFormat = NumberFormat.getNumberInstance(Locale.ENGLISH) as DecimalFormat
        sourceAmountFormat.applyPattern("#,##0.00")
        binding!!.cryptoTradeCenterContainer.visibility = if (isU21FlavorCNY() && selectedAgreement?.getNetwork().equals("TRC20", ignoreCase = false)) View.GONE else View.VISIBLE

        binding!!.depositCryptoSecondPage.visibility = View.VISIBLE
        binding!!.depositContainer.visibility = View.GONE
        ImageLoader.getInstance().displayImage(KZApplication.getClientInstantInfo().resourceDomain + selectedCryptoAtmPayment?.getImage(), binding!!.cryptoImage)
        // The QR container is hidden when the QR code is null or empty.
        binding!!.cryptoAtmPaymentQrContainer.visibility = if (TextUtils.isEmpty(selectedAgreement?.getQrcode())) View.GONE else View.VISIBLE
        ImageLoader.getInstance().displayImage(KZApplication.getClientInstantInfo().resourceDomain + selectedAgreement?.getQrcode(), binding!!.cryptoAtmPaymentQrImageView, ImageLoaderOptions.forCustom(0))
        binding!!.cryptoAtmPaymentQrImageView.setOnLongClickListener(View.OnLongClickListener { v: View? ->
            try {
                // A failed save is only logged, and the long press still counts as handled.
                saveImage(binding!!.cryptoAtmPaymentQrImageView, "crypto_qr_code")
            } catch (e: IOException) {
                e.printStackTrace()
            }
            // Returning true consumes the long click, so no regular click follows it.
            true
        })
        binding!!.cryptoName.text = if (isU21FlavorCNY()) selectedAgreement?.getNetwork() else selectedCryptoAtmPayment?.getPaymentName() + " - " + selectedAgreement?.getNetwork()
        setupCryptoTextColor(binding!!.cryptoText1, R.string.crypto_text_1, CurrencyCode.getDefaultCurrencySymbol(this) + sourceAmountFormat.format(receiveAmount.trim().toDouble()), 1)
        // The null-safe equals is case-sensitive and returns false for a null network, which
        // selects the default string.
        setupCryptoTextColor(binding!!.cryptoText2, if (isU21FlavorCNY() && selectedAgreement?.getNetwork().equals("汇旺", ignoreCase = false)) R.string.crypto_text_2_u21 else R.string.crypto_text_2, sourceAmountFormat.format(payAmount.toDouble()), 0)
        binding!!.cryptoAtmName.text = if (isU21FlavorCNY() && selectedAgreement?.getNetwork().equals("汇旺", ignoreCase = false)) {
            selectedAgreement?.getNetwork()
        } else {
            selectedCryptoAtmPayment?.getPaymentName() + " - " + selectedAgreement?.getNetwork()
        }
        binding!!.cryptoAtmAddress.text = selectedAgreement?.getTxid()

        // Hidden only when a recommended trade center is present but empty
        if (selectedAgreement?.getRecommended()?.isEmpty() == true) {
            binding!!.cryptoTradeCenterContainer.visibility = View.GONE
        }else{
            binding!!.cryptoTradeCenterContainer.visibility = View.VISIBLE
        }
        binding!!.cryptoTradeCenter.text = selectedAgreement?.getRecommended()

        binding!!.cryptoAtmAmountText.text = if (isU21FlavorCNY()) {
            resources.getString(R.string.deposit_crypto_amount_u21)
        } else {
            resources.getString(R.string.deposit_crypto_amount, selectedCryptoAtmPayment?.getPaymentName())
        }

        binding!!.cryptoAtmAmount.text = sourceAmountFormat.format(payAmount.toDouble())
        // Each tap copies the field's current text, so later changes to the label are what get
        // copied.
        binding!!.cryptoAddressClipper.setOnClickListener { v: View? -> copyTextViewToClipboard(binding!!.cryptoAtmAddress) }
        binding!!.cryptoAmountClipper.setOnClickListener { v: View? -> copyTextViewToClipboard(binding!!.cryptoAtmAmount) }
        binding!!.depositCryptoAddressLbl.text = getString(if (isU21FlavorCNY() && selectedAgreement?.getNetwork().equals("汇旺", ignoreCase = false)) {
            R.string.deposit_crypto_address_u21
        } else {
            R.string.deposit_crypto_address
        })

        binding!!.depositCryptoSubmitBtn.setOnClickListener(View.OnClickListener {
            val dateError: String
            // A date is required only while the picker is visible; a hidden picker with no date
            // passes this check.
            dateError = if (binding!!.usdtDatePickerSelector.text.toString().isEmpty() && binding!!.usdtDatePickerContainer.visibility == View.VISIBLE) {
                getString(R.string.deposit_atm_transaction_date_hint)
            } else {
                ""
            }
            // The empty string stands for "no error".
            if (dateError == "") {
                val date = binding!!.usdtDatePickerSelector.text.toString().trim()
                val note = binding!!.usdtDepositNote.text.toString().trim()
                // With no date entered, the current time formatted by dateFormat is sent instead.
                val formattedDate = if (date.isEmpty()) dateFormat.format(Calendar.getInstance().time) else date
                submitAtmDepositV2Rx(receiveAmount, payAmount, formattedDate, note)
            } else {
                setToast(dateError, false)
            }
        })

        val cryptoDialogFragment = CryptoDialogFragment.newInstance(2,selectedAgreement?.getNetwork(),receiveAmount, payAmount)
        cryptoDialogFragment.show(supportFragmentManager)

    }


    // setup different color on 1 text
    private fun setupCryptoTextColor(cReminder: TextView, textId: Int, text: String, reminder: Int) {
        val cAmountFormat = NumberFormat.getNumberInstance(Locale.ENGLISH) as DecimalFormat
        cAmountFormat.applyPattern("#,##0.00")
        val str = this.getResources().getString(textId, text)
        val spannableStringBuilder = SpannableString(str)
        val mColorSpan = ForegroundColorSpan(ContextCompat.getColor(this, Util.getResIdFromAttributesV2(applicationContext, R.attr.common_bg_section_highlight_2)))
        val index = str.indexOf(text, 0, false)
        // Coloring starts reminder characters before text, so 1 also colors the character just
        // before it. text must occur in the formatted string, or index is -1 and the span start
        // goes negative.
        spannableStringBuilder.setSpan(mColorSpan, index - reminder, index + text.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        cReminder.setText(spannableStringBuilder)
        // A highlight color of 0 is fully transparent, so tapping the text shows no selection
        // tint.
        cReminder.highlightColor = 0
    }



    private fun submitAtmDepositV2Rx(sourceAmount: String?, cAmount: String, date: String, transactionNote: String) {
        //If the input String is null, then the value will be “0”.
        val inAmount = if (sourceAmount != null) sourceAmount.toDouble() else 0.0

        // cAmount must be a plain decimal string, or the BigDecimal constructor throws
        // NumberFormatException.
        getmPresenter().submitAtmDepositV2Rx(selectedCryptoAtmPayment, applicationContext, inAmount, date, transactionNote, BigDecimal(cAmount), selectedAgreement, depositSlipImageInBase64)

    }
}
