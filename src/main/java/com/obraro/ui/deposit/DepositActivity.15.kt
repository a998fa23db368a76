package com.obraro.ui.deposit

import android.text.TextUtils
import android.view.View
import android.widget.TextView
import com.obraro.baseclass.AbsActivity
import com.obraro.obraro.R
import com.obraro.`object`.PhonePrefixNoList
import com.obraro.`object`.game.KZGameCache
import com.obraro.ui.custom.CollapsibleCustomList
import com.obraro.ui.custom.CollapsibleList
import com.obraro.ui.custom.CollapsiblePaymentBank
import com.obraro.ui.custom.CollapsiblePaymentGroup
import com.obraro.ui.custom.CollapsiblePaymentList
import com.obraro.ui.custom.CollapsibleRekeningBankList
import com.obraro.ui.custom.CustomDialogReminder
import com.obraro.ui.custom_date_picker.CryptoCollapsibleDatePicker
import com.obraro.ui.setting.SwitchCurrencyDialogFragment
import com.obraro.util.LocaleUtil
import com.renvara.entity.CryptoDepositOption
import com.renvara.entity.PlayerBankCard
import com.renvara.entity.deposit.DepositFormField
import com.renvara.entity.deposit.DepositOption
import com.renvara.entity.deposit.ThirdPartyPayment
import com.renvara.entity.deposit.ThirdPartyPaymentBank
import com.renvara.entity.deposit.ThirdPartyPaymentSubmitAction
import com.renvara.requests.ObraroRequestException
import java.math.BigDecimal
import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Locale
import java.util.Random
import org.json.JSONObject

// This file holds part of the DepositActivity class: deposit amount fields, fixed-amount
// lists, rate and phone hints, third-party submission and the request response callbacks.
// Members used here but declared in other parts of the class:
//   val binding: ActivityDepositBinding
//   fun checkDepositPopups()
//   fun normalDepositFunctions()
//   fun cryptoFunctions()
//   fun checkIsProcessing()
//   fun calculateFixedActualAmount(fixAmount: String)
//   fun setupTextWatcher(depositAmount: EditText, actualAmountTextView: TextView, isPhoneDeposit: Boolean)
//   fun handleThirdPartyPaymentAction(action: ThirdPartyPaymentSubmitAction)
//   inner class FixAmountRecyclerViewAdapter : PeasyRecyclerView.BasicGrid<Any>
class DepositActivity : AbsActivity<DepositActivityPresenter>(), DepositActivityContract.View,
    CollapsiblePaymentList.OnCollapsiblePaymentListClickListener, CollapsiblePaymentGroup.OnCollapsiblePaymentGroupClickListener,
    CollapsiblePaymentBank.OnCollapsiblePaymentBankClickListener, CollapsibleCustomList.OnCollapsibleCustomListClickListener,
    CollapsibleRekeningBankList.OnCollapsibleRekeningBankListClickListener,
    CryptoCollapsibleDatePicker.OnDatePickerListener, SwitchCurrencyDialogFragment.OnCurrencySelectedListener,
    DepositPaymentListInteractionListener, CollapsibleList.OnItemSelectedListener {

    private var cryptoDepositOption: ArrayList<CryptoDepositOption>? = null
    private var depositOption: DepositOption? = null
    private var depositRate: Double = 0.0
    private var depositSelectionOption: DepositFormField.DepositFormFieldOption? = null
    private var fixAmountRecyclerViewAdapter: FixAmountRecyclerViewAdapter? = null
    private var phoneFixAmountRecyclerViewAdapter: FixAmountRecyclerViewAdapter? = null
    private var selectedBankCard: PlayerBankCard? = null
    private var selectedThirdPartyPayment: ThirdPartyPayment? = null
    private var selectedThirdPartyPaymentBank: ThirdPartyPaymentBank? = null
    private var imageInBase64: String? = null
    /**
     * Uses the device locale. Its output is only displayed, never parsed back.
     */
    private val decimalFormat = DecimalFormat("#.##")

    /**
     * Puts an empty option at index 0, so the result has one more item than the input. The input
     * list is not changed.
     */
    private fun addDummyDataAsFirstSelection(
        depositFormFieldOptions: ArrayList<DepositFormField.DepositFormFieldOption>
    ): ArrayList<DepositFormField.DepositFormFieldOption> {
        val result = ArrayList<DepositFormField.DepositFormFieldOption>()
        result.add(DepositFormField.DepositFormFieldOption())
        for (option in depositFormFieldOptions) {
            result.add(option)
        }
        return result
    }

    override fun onCustomListClicked(item: DepositFormField.DepositFormFieldOption?) {
        depositSelectionOption = item
        updateSelectionOptionText()
    }

    private fun updateSelectionOptionText() {
        // If selectorID has no entry in ITEM_MAP, no view is updated.
        val id = Companion.ITEM_MAP[selectorID]
        var textView: TextView? = null
        if (id != null) {
            textView = findViewById(id)
        }
        textView?.text = depositSelectionOption?.display
        textView?.tag = depositSelectionOption?.value ?: null
    }

    private fun requestGetDepositFormField(thirdPartyPayment: ThirdPartyPayment){
        mPresenter.requestGetDepositFormFieldRx(applicationContext, thirdPartyPayment)
    }

    private fun setDepositRate(thirdPartyPayment: ThirdPartyPayment){
        val rate = thirdPartyPayment.pRate
        // Shows the fee as (1 - pRate) × 100: a pRate of 0.98 shows "2" and 0.975 shows "2.5".
        val rateToDisplay = BigDecimal.ONE.subtract(rate).multiply(BigDecimal.valueOf(100))
        depositRate = rate.toString().toDouble()
        binding.depositRateHint.text = getString(R.string.deposit_rate_hint, decimalFormat.format(rateToDisplay))
    }

    private fun setPhoneNumberHint() {
        val phoneCode =
            when {
                // Indonesian is checked first, so it wins if both checks would match.
                LocaleUtil.isIndon(applicationContext) -> "(${PhonePrefixNoList.getPhonePrefixNo("ID")}) "
                LocaleUtil.isChinese(applicationContext) -> "(${PhonePrefixNoList.getPhonePrefixNo("CN")}) "
                else -> ""
            }
        binding.phoneDepositNumber.hint = phoneCode + getString(R.string.member_reg_phone_hint)
    }

    private fun submitPhoneDepositRx(amount: Double, optionId: String) {
        val referenceNo = binding.serialDepositNumber.text.toString()
        mPresenter.submitPhoneDepositRx(
            selectedThirdPartyPaymentBank?.id?.let { it },
            applicationContext, imageInBase64,
            amount, binding.phoneDepositNumber.text.toString().trim(),
            selectedThirdPartyPayment?.bcid.toString(),
            selectedBankCard, referenceNo)
    }



    /**
     * With rotation on, the random mode comes from randType, otherwise from random. Mode 1 adds
     * cents, mode 2 adds units and mode 3 offers only a list of fixed amounts.
     */
    private fun updateDepositAmount(thirdPartyPayment: ThirdPartyPayment?) {
        var randType = if (depositOption?.isUseRotate == true) {
            thirdPartyPayment?.randType
        }else{
            thirdPartyPayment?.random
        }

        // The focus flag is ignored, so this runs both when the field gains focus and when it
        // loses it. A value that was already randomised stays stable: 100 becomes "100.37" and
        // then stays "100.37", and 100 becomes "104" and then "104.00".
        binding.thirdPartyDepositAmountEditText.setOnFocusChangeListener { view: View, b: Boolean ->
            if (!TextUtils.isEmpty(binding.thirdPartyDepositAmountEditText.text.toString())) {
                if (randType != null && randType == 1) {
                    binding.thirdPartyDepositAmountEditText.setText(generateRandomDecimal(binding.thirdPartyDepositAmountEditText.text.toString().toDouble()))
                } else if (randType != null && randType == 2) {
                    binding.thirdPartyDepositAmountEditText.setText(generateRandomInteger(binding.thirdPartyDepositAmountEditText.text.toString().toDouble()))
                }
            }
        }

        if (randType != null && randType == 3) {
            if (thirdPartyPayment != null) {
                val fixAmounts = if (depositOption?.isUseRotate == true) {
                    filterFixAmtArray(thirdPartyPayment.fixAmtArray)
                }else{
                    thirdPartyPayment.fixAmounts
                }
                // Throws if mode 3 comes without an amount list.
                setupFixAmount(fixAmounts!!)
            }
            binding.thirdPartyDepositAmountContainer.visibility = View.GONE
        } else {
            binding.fixAmountList.visibility = View.GONE
            binding.thirdPartyDepositAmountContainer.visibility = View.VISIBLE
        }

        // Fixed-amount mode makes the amount field read-only, so only list picks set the amount.
        binding.thirdPartyDepositAmountEditText.isEnabled = !(randType != null && randType == 3)
    }

    /**
     * Turns the BigDecimal list into strings so both sources feed setupFixAmount the same way.
     */
    private fun filterFixAmtArray(array: ArrayList<BigDecimal>):Array<String?>{
        if(array.isEmpty()){
            return emptyArray()
        }

        return  array.map { it.toString() }.toTypedArray()
    }

    private fun updatePhoneDepositAmount(thirdPartyPayment: ThirdPartyPayment?) {
        var randType = if (depositOption?.isUseRotate == true) {
            thirdPartyPayment?.randType
        }else{
            thirdPartyPayment?.random
        }
        
        // The text watcher is attached before the amount is randomised.
        binding.phoneDepositAmount.setOnFocusChangeListener { view: View, b: Boolean ->
            setupTextWatcher(binding.phoneDepositAmount, binding.phoneDepositActualAmount, true)
            if (!TextUtils.isEmpty(binding.phoneDepositAmount.text.toString())) {
                if (randType != null && randType == 1) {
                    binding.phoneDepositAmount.setText(generateRandomDecimal(binding.phoneDepositAmount.text.toString().toDouble()))
                } else if (randType != null && randType == 2) {
                    binding.phoneDepositAmount.setText(generateRandomInteger(binding.phoneDepositAmount.text.toString().toDouble()))
                }
            }
        }

        if (randType != null && randType == 3) {
            if (thirdPartyPayment != null) {
                val fixAmounts = if (depositOption?.isUseRotate == true) {
                    filterFixAmtArray(thirdPartyPayment.fixAmtArray)
                }else{
                    thirdPartyPayment.fixAmounts
                }
                setupPhoneFixAmount(fixAmounts!!)
            }
            binding.phoneDepositAmount.isEnabled = false
        } else {
            setupTextWatcher(binding.phoneDepositAmount, binding.phoneDepositActualAmount, true)
            binding.phoneFixAmountList.visibility = View.GONE
            binding.phoneDepositAmountContainer.visibility = View.VISIBLE
        }

        binding.phoneDepositAmount.isEnabled = !(randType != null && randType == 3)
    }

    private fun setupFixAmount(fixAmount: Array<String?>) {
        if (fixAmount.isEmpty()) return
        binding.fixAmountList.visibility = View.VISIBLE
        binding.thirdPartyDepositAmountEditText.clearFocus()

        // Keep the entries that parse as numbers, then sort them by value
        val sortedFixAmount = ArrayList<String?>()
        // A null entry raises no exception, so it is kept and sorts as 0.0. Text that is not a
        // number is dropped.
        for (amount in fixAmount) {
            try {
                amount?.toDouble()
                sortedFixAmount.add(amount)
            } catch (e: NumberFormatException) {
            }
        }
        // Sort by number, not by text: "50", "100", "20" becomes 20, 50, 100, where a text sort
        // would give 100, 20, 50.
        sortedFixAmount.sortWith { a, b ->
            val valA = a?.toDoubleOrNull() ?: 0.0
            val valB = b?.toDoubleOrNull() ?: 0.0
            valA.compareTo(valB)
        }

        if (fixAmountRecyclerViewAdapter == null) {
            fixAmountRecyclerViewAdapter = FixAmountRecyclerViewAdapter(
                this,
                binding.fixAmountList,
                sortedFixAmount,
                false
            )
        } else {
            // The existing adapter is reused, and the index is reset to -1 before the new list is
            // set.
            fixAmountRecyclerViewAdapter?.updateIndex(-1)
            fixAmountRecyclerViewAdapter?.setContent(sortedFixAmount)
        }
    }

    private fun setupPhoneFixAmount(fixAmount: Array<String?>) {
        if (fixAmount.isEmpty()) return
        binding.phoneFixAmountList.visibility = View.VISIBLE
        binding.phoneDepositAmount.clearFocus()

        // Convert to a list and sort it by value
        val sortedFixAmount = fixAmount
            .toMutableList()
            .also { list ->
                list.sortWith { a, b ->
                    val valA = a?.toDoubleOrNull() ?: 0.0
                    val valB = b?.toDoubleOrNull() ?: 0.0
                    valA.compareTo(valB)
                }

            }

        phoneFixAmountRecyclerViewAdapter = FixAmountRecyclerViewAdapter(
            this,
            binding.phoneFixAmountList,
            sortedFixAmount,
            true)

        // The early return keeps the list non-empty, so index 0 exists. The smallest entry becomes
        // the initial actual amount. This throws if that entry is null.
        calculateFixedActualAmount(sortedFixAmount[0]!!)
    }

    /**
     * A multiple of 10 gets 1 to 9 added, because nextInt(9) gives 0..8: 100 becomes "101".."109".
     * Any other value keeps only its integer part with ".00" added, so 123.45 becomes "123.00".
     */
    private fun generateRandomInteger(amount: Double): String {
        return if (amount.rem(10) == 0.0) {
            val x = Random().nextInt(9) + 1 + amount
            x.toInt().toString()
        } else {
            amount.toInt().toString() + ".00"
        }
    }

    private fun generateRandomDecimal(amount: Double): String {
        val df = NumberFormat.getNumberInstance(Locale.ENGLISH) as DecimalFormat
        df.applyPattern("#.##")

        // A whole amount gets a fraction in [0.01, 0.99): 100 becomes something like "100.37".
        // Other amounts are only rounded to at most two decimals, so trailing zeros drop, e.g.
        // 12.5 stays "12.5".
        return if (amount.rem(1) == 0.0) {
            val x = Random().nextDouble() * (0.99 - 0.01) + 0.01 + amount
            df.format(x)
        } else {
            df.format(amount)
        }
    }

    // prepare to submit third party deposit
    private fun submitThirdPartyDepositRx(
        amount: Double,
        thirdPartyPaymentbank: ThirdPartyPaymentBank,
        formData: JSONObject,
        depositorName: String
    ) {
        mPresenter.submitThirdPartyDepositRx(
            amount,
            thirdPartyPaymentbank,
            applicationContext, formData, depositorName
        )
    }

    override fun submitThirdPartyDepositRxResponse(thirdPartyPaymentSubmitAction: ThirdPartyPaymentSubmitAction) {
        handleThirdPartyPaymentAction(thirdPartyPaymentSubmitAction)
        checkDepositPopups()
    }

    override fun submitThirdPartyDepositRxThrowable(throwable: Throwable) {
        throwable.let {
            if(it is ObraroRequestException){
                // Request errors from the SDK open a dialog. Any other error is shown as a toast.
                CustomDialogReminder.getInstance().setTick(false).setDialogMessage(it.message).show(activity.supportFragmentManager)
            }else{
                setToast(it.message, false)
            }
        }
        throwable.printStackTrace()
        onFinishLoading()
    }

    private fun requestGetDepositOptionRx(fromStart: Boolean) {
        mPresenter.requestGetDepositOptionRx(applicationContext, fromStart)
    }

    override fun requestGetCryptoDepositOptionRxResponse(cryptoDepositOptions: ArrayList<CryptoDepositOption>) {
        // The options are cached before cryptoFunctions runs on them.
        KZGameCache.Client.putStoredCryptoDepositOption(applicationContext, cryptoDepositOptions)
        this.cryptoDepositOption = cryptoDepositOptions
        cryptoFunctions()
    }


    override fun requestGetDepositOptionRxResponse(depositOption: DepositOption) {
        this.depositOption = depositOption
        checkIsProcessing()
    }

    /**
     * The fromStart request ends here and runs the full normal deposit setup. The other response
     * only runs checkIsProcessing.
     */
    override fun requestGetDepositOptionFromStartRxResponse(depositOption: DepositOption) {
        this.depositOption = depositOption
        normalDepositFunctions()
    }

    override fun requestGetDepositOptionRxThrowable(throwable: Throwable) {
        throwable.printStackTrace()
        onFinishLoading()
    }

    /**
     * These live in the companion object, so every DepositActivity instance shares them.
     */
    companion object {
        private var selectorID = 0
        private val ITEM_MAP: MutableMap<Int, Int> = HashMap()
    }

}
