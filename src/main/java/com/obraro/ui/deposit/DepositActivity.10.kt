package com.obraro.ui.deposit

import android.graphics.Bitmap
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.core.view.isVisible
import com.obraro.KZApplication
import com.obraro.baseclass.AbsActivity
import com.obraro.obraro.R
import com.obraro.`object`.ImageLoaderOptions
import com.obraro.ui.custom.CollapsibleCustomList
import com.obraro.ui.custom.CollapsibleList
import com.obraro.ui.custom.CollapsiblePaymentBank
import com.obraro.ui.custom.CollapsiblePaymentGroup
import com.obraro.ui.custom.CollapsiblePaymentList
import com.obraro.ui.custom.CollapsibleRekeningBankList
import com.obraro.ui.custom_date_picker.CryptoCollapsibleDatePicker
import com.obraro.ui.setting.SwitchCurrencyDialogFragment
import com.obraro.util.isB54Flavor
import com.obraro.util.isI61Flavor
import com.obraro.util.isV31Flavor
import com.obraro.util.extension.visibleOrGone
import com.renvara.entity.deposit.AtmPayment
import com.renvara.entity.deposit.DepositOption
import com.nostra13.universalimageloader.core.ImageLoader
import com.nostra13.universalimageloader.core.assist.FailReason
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener
import java.io.IOException
import java.math.BigDecimal
import java.text.DecimalFormat
import java.util.Collections
import timber.log.Timber

class DepositActivity : AbsActivity<DepositActivityPresenter>(), DepositActivityContract.View,
    CollapsiblePaymentList.OnCollapsiblePaymentListClickListener,
    CollapsiblePaymentGroup.OnCollapsiblePaymentGroupClickListener,
    CollapsiblePaymentBank.OnCollapsiblePaymentBankClickListener,
    CollapsibleCustomList.OnCollapsibleCustomListClickListener,
    CollapsibleRekeningBankList.OnCollapsibleRekeningBankListClickListener
    , CryptoCollapsibleDatePicker.OnDatePickerListener, SwitchCurrencyDialogFragment.OnCurrencySelectedListener,
    DepositPaymentListInteractionListener, CollapsibleList.OnItemSelectedListener {

    private var atmQuickAmountAdapter : FixAmountRecyclerViewAdapter?=null
    // Formats the min and max amounts in both the hint and the out-of-range message, so the two
    // always match.
    private val decimalFormat = DecimalFormat()

    private var depositOption:DepositOption?=null

    private fun setupAtmPayment(atmPayment: AtmPayment) {
        Timber.d("AtmPaymentQrImage:%s", atmPayment.qrcode)
        // A non-zero bank card limit overrides the payment's own min/max amount
        val minAmount = if (atmPayment.bcMin.isNullOrEmpty() || atmPayment.bcMin.toDouble() == 0.0) atmPayment.minAmount else atmPayment.bcMin.toDouble()
        val maxAmount = if (atmPayment.bcMax.isNullOrEmpty() || atmPayment.bcMax.toDouble() == 0.0) atmPayment.maxAmount else atmPayment.bcMax.toDouble()

        ImageLoader.getInstance().displayImage(KZApplication.getClientInstantInfo().resourceDomain + atmPayment.image,
            binding.llAtmAccountInfo.paymentImageAtm, ImageLoaderOptions.forCustom(0))

        // Only the ATM instruction block may stay visible for this payment type.
        binding.instructionCryptoContainer.visibility = View.GONE
        binding.instructionThirdPartyContainer.visibility = View.GONE
        if (atmPayment.depositInfo.isNullOrEmpty()) {
            binding.instructionATMContainer.visibility = View.GONE
        } else {
            binding.instructionATMText.text = atmPayment.depositInfo
            binding.instructionATMContainer.visibility = View.VISIBLE
        }
        binding.llAtmAccountInfo.apply {


            paymentNameAtm.text = atmPayment.paymentName
            atmName.text = atmPayment.name
            atmAccount.text = atmPayment.accountNumber
            atmAccount1.text = atmPayment.accountNumber
            atmAddress.text = atmPayment.address
            atmFeRemark.text = atmPayment.atmFeremark
            atmNameContainer.isVisible = !atmPayment.name.isNullOrEmpty()
            atmAccountLayout.isVisible = !atmPayment.accountNumber.isNullOrEmpty()
            atmAddressContainer.isVisible = !atmPayment.address.isNullOrEmpty()
            atmFeRemarkContainer.isVisible = !atmPayment.atmFeremark.isNullOrEmpty()

            // Long press saves the QR image. Returning true consumes the press even when saving
            // throws IOException.
            atmPaymentQrImageView.setOnLongClickListener {
                try {
                    saveImage(atmPaymentQrImageView, "atm_qr_code")
                } catch (e: IOException) {
                    e.printStackTrace()
                }
                true
            }
        }
        // Quick amounts are pushed only to an adapter that already exists. They are filtered
        // against the same effective limits used for the hint and the range check.
        if(atmQuickAmountAdapter!=null) {
            val quickAmountList = filterQuickAmount(atmPayment.quickAmountList, minAmount, maxAmount)
            // Every quick amount must be a BigDecimal, or the casts in this comparator throw
            // ClassCastException.
            Collections.sort(quickAmountList) { o, o1 -> (o as BigDecimal).compareTo(o1 as BigDecimal) }// Sort the amount list in ascending order
            atmQuickAmountAdapter?.setQuickAmount(quickAmountList as ArrayList<Any>, atmPayment)
        }
        // Visibility follows the payment's flag alone, even when no adapter received amounts.
        binding.atmQuickAmountRV.isVisible = atmPayment.isQuickAmountFlag

        if (atmPayment.isQrcode) {
            binding.llAtmAccountInfo.atmPaymentQrContainer.visibility = View.VISIBLE
            if (isB54Flavor()) {
                binding.llAtmAccountInfo.lblAtmQrHint.visibility = View.GONE
            }
            binding.depositDescTextView.text = depositOption?.qrDesc
            // Hidden only when qrDesc is an empty string. A null qrDesc still leaves the view
            // visible, with no text.
            binding.depositDescTextView.isVisible = depositOption?.qrDesc?.isEmpty() != true

            ImageLoader.getInstance().displayImage(KZApplication.getClientInstantInfo().resourceDomain + atmPayment.qrcode,
                binding.llAtmAccountInfo.atmPaymentQrImageView, ImageLoaderOptions.forCustom(0), object : ImageLoadingListener {
                override fun onLoadingStarted(imageUri: String, view: View?) {
                    binding.llAtmAccountInfo.atmPaymentQrImageView.visibility = View.GONE
                    binding.llAtmAccountInfo.atmPaymentQrContainer.visibility = View.GONE
                    binding.llAtmAccountInfo.lblAtmQrHint.visibility = View.GONE
                }

                override fun onLoadingFailed(imageUri: String, view: View?, failReason: FailReason) {
                    binding.llAtmAccountInfo.atmPaymentQrImageView.visibility = View.GONE
                    binding.llAtmAccountInfo.atmPaymentQrContainer.visibility = View.GONE
                    binding.llAtmAccountInfo.lblAtmQrHint.visibility = View.GONE
                }

                override fun onLoadingComplete(imageUri: String, view: View?, loadedImage: Bitmap) {
                    binding.llAtmAccountInfo.atmPaymentQrImageView.visibility = View.VISIBLE
                    binding.llAtmAccountInfo.atmPaymentQrContainer.visibility = View.VISIBLE
                    if (isB54Flavor()) {
                        binding.llAtmAccountInfo.lblAtmQrHint.visibility = View.GONE
                    }
                }

                override fun onLoadingCancelled(imageUri: String, view: View?) {
                    binding.llAtmAccountInfo.atmPaymentQrImageView.visibility = View.GONE
                    binding.llAtmAccountInfo.atmPaymentQrContainer.visibility = View.GONE
                    binding.llAtmAccountInfo.lblAtmQrHint.visibility = View.GONE
                }
            })
        } else {
            binding.llAtmAccountInfo.atmPaymentQrContainer.visibility = View.GONE
            binding.llAtmAccountInfo.lblAtmQrHint.visibility = View.GONE
            // Payments in microbank group 2 take bank3DepositDesc; all others take
            // bank2DepositDesc. The text is hidden when the chosen one is null or empty.
            val descTxt = if (atmPayment.isPaymentGroupIdMicrobank2) depositOption?.bank3DepositDesc else depositOption?.bank2DepositDesc
            binding.depositDescTextView.text = descTxt
            binding.depositDescTextView.isVisible = !descTxt.isNullOrEmpty()
        }

        binding.atmDepositorNameContainer.visibleOrGone(atmPayment.isShowDepositorName)

        setupTextWatcher(binding.etAtmDepositAmount, binding.tvAtmActualAmount, false)

        binding.etAtmDepositAmount.hint = getString(R.string.txt_deposit_amount_min_max_hint,
            decimalFormat.format(minAmount), decimalFormat.format(maxAmount))

        // On focus change, randomize the amount or append decimals depending on the payment's random mode
        binding.etAtmDepositAmount.setOnFocusChangeListener { view, b ->
            val random = atmPayment.random
            if(!TextUtils.isEmpty(binding.etAtmDepositAmount.text.toString())) {
                when {
                    random != null && random==1-> {
                        binding.etAtmDepositAmount.setText(generateRandomDecimal(binding.etAtmDepositAmount.text.toString().toDouble()))
                    }
                    random != null && random==2-> {
                        binding.etAtmDepositAmount.setText(generateRandomInteger(binding.etAtmDepositAmount.text.toString().toDouble()))
                    }
                    binding.etAtmDepositAmount.text.toString().isNotEmpty() && !binding.etAtmDepositAmount.text.toString().contains(".") -> {
                        val `value` = binding.etAtmDepositAmount.text.toString()+".00"
                        binding.etAtmDepositAmount.setText(`value`);
                    }
                }
            }
        }
        binding.btnSubmit.text = resources.getString(R.string.util_next_step)
        binding.btnSubmit.setOnClickListener {
            // Stops here when the bank card binding check reports that it has handled the tap.
            if(isDepositMustBindBankcard(true)) return@setOnClickListener
            var errorMessage=""
            if (depositOption?.isAllowDeposit != true) {
                errorMessage=getString(R.string.deposit_option_not_allow_deposit)
            } else if (TextUtils.isEmpty(binding.etAtmDepositAmount.text)) {
                errorMessage=getString(R.string.deposit_amount_empty)
            } else if (!TextUtils.isEmpty(binding.etAtmDepositAmount.text)) {
                    val value = if(binding.etAtmDepositAmount.text.toString() == ".") 0.0 else binding.etAtmDepositAmount.text.toString().toDouble()
                if (!isInRange(minAmount, maxAmount, value)) {
                    errorMessage=getString(R.string.deposit_amount_input_message, decimalFormat.format(minAmount), decimalFormat.format(maxAmount))
                }else{
                    // The depositor name is checked only on the details step. V31 fills in the
                    // account's real name, I61 clears it and goes on, and other flavours fail only
                    // when the name field is shown.
                    if(binding.llAtmPaymentDetails.visibility== View.VISIBLE && TextUtils.isEmpty(binding.atmDepositorName.text)){
                        if (isV31Flavor()) {
                            binding.atmDepositorName.setText(KZApplication.getMainPageInfo().realName)
                        } else if(isI61Flavor()) {
                            binding.atmDepositorName.setText("")
                        } else if(binding.atmDepositorNameContainer.visibility!=View.GONE) {
                            errorMessage=getString(R.string.deposit_atm_depositor_name_empty)
                        }else{
                            binding.atmDepositorName.setText("")
                        }
                    }
                }
            }
            // Submission takes two steps. The first valid tap only reveals the account details. A
            // tap while the details are visible sends the deposit.
            if (errorMessage == "") {
                if (binding.llAtmPaymentDetails.visibility == View.GONE) {
                    showAtmAccountDetails(true)
                } else {
                    submitAtmDepositRx(atmPayment)
                }
            } else
                setToast(errorMessage, false)
        }
    }

    // Switches between amount entry and the account details. The entered amount is copied into
    // atmAmount only at the moment the details are shown.
    private fun showAtmAccountDetails(isShow: Boolean) {
        if (isShow) {
            binding.btnSubmit.text = resources.getString(R.string.deposit_submit_btn_txt_1)
            binding.llAtmAccountInfo.atmAmount.text = binding.etAtmDepositAmount.text.toString()
            binding.llAtmAccountInfo.root.visibleOrGone(true)
            binding.llAtmPaymentDetails.visibleOrGone(true)
            binding.depositMainContainer.visibleOrGone(false)
        } else {
            binding.btnSubmit.text = resources.getString(R.string.util_next_step)
            binding.llAtmAccountInfo.root.visibleOrGone(false)
            binding.llAtmPaymentDetails.visibleOrGone(false)
            binding.depositMainContainer.visibleOrGone(true)
        }
    }

    // Back from the details step returns to amount entry instead of closing the screen.
    override fun onBackPressed() {
        if (binding.llAtmPaymentDetails.visibility == View.VISIBLE) {
            showAtmAccountDetails(false)
            return
        }
        super.onBackPressed()
    }

    // Commas are turned into dots before the actual amount is worked out. Empty input or a lone
    // "." shows "0.00".
    private fun setupTextWatcher(depositAmount: EditText, actualAmountTextView: TextView, isPhoneDeposit: Boolean) {
        depositAmount.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable) {
                if(!TextUtils.isEmpty(s.toString()) && s.toString() != ".") {
                    calculateActualAmountBasedOnInsertion(s.toString().replace(",", "."), actualAmountTextView, isPhoneDeposit)
                } else {
                    actualAmountTextView.text = "0.00"
                }

            }
        })
    }

}
