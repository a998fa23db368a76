package com.obraro.ui.deposit

import android.content.Intent
import android.text.TextUtils
import android.view.View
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
import com.obraro.util.extension.defaultZero
import com.obraro.util.extension.visibleOrGone
import com.renvara.entity.PlayerBankCard
import com.renvara.entity.deposit.BasePaymentMethod
import com.renvara.entity.deposit.DepositOption
import com.renvara.entity.deposit.ThirdPartyPayment
import com.renvara.entity.deposit.ThirdPartyPaymentBank
import com.nostra13.universalimageloader.core.ImageLoader
import java.text.DecimalFormat
import org.json.JSONObject
import timber.log.Timber

class DepositActivity : AbsActivity<DepositActivityPresenter>(),
    DepositActivityContract.View, CollapsiblePaymentList.OnCollapsiblePaymentListClickListener,
    CollapsiblePaymentGroup.OnCollapsiblePaymentGroupClickListener,
    CollapsiblePaymentBank.OnCollapsiblePaymentBankClickListener,
    CollapsibleCustomList.OnCollapsibleCustomListClickListener,
    CollapsibleRekeningBankList.OnCollapsibleRekeningBankListClickListener,
    CryptoCollapsibleDatePicker.OnDatePickerListener, SwitchCurrencyDialogFragment.OnCurrencySelectedListener,
    DepositPaymentListInteractionListener, CollapsibleList.OnItemSelectedListener {

    private var basePaymentMethod: BasePaymentMethod? = null
    private var depositOption: DepositOption? = null
    private var selectedThirdPartyPayment: ThirdPartyPayment? = null
    private var selectedThirdPartyPaymentBank: ThirdPartyPaymentBank? = null
    private var formData: JSONObject? = null
    /**
     * A default DecimalFormat uses the device locale, so the min and max in hints and messages get
     * locale grouping and separators.
     */
    private val decimalFormat = DecimalFormat()

    //setting value and event to layout
    private fun setupThirdPartyPayment(thirdPartyPayment: ThirdPartyPayment?) {
        Timber.d("ThirdPartyImage:%s", thirdPartyPayment?.image)

        // A null payment only logs and returns, so the views, the selection and the submit handler
        // from the previous payment stay as they were.
        if (thirdPartyPayment == null) {
            return
        }

        //add custom field
        if (thirdPartyPayment.formType != null) {
            // Any non-null form type other than "default" asks for custom form fields. "default"
            // hides the custom field area. A null form type leaves that area as it was.
            if (thirdPartyPayment.formType != "default") {
                requestGetDepositFormField(thirdPartyPayment)
            } else {
                binding.thirdPartyCustomField.visibility = View.GONE
            }
        }

        // This is stored before the branches because their apply blocks, and the amount and bank
        // updates, read this field rather than the parameter.
        selectedThirdPartyPayment = thirdPartyPayment
        // The limits are read once per setup. The submit handlers below capture these values, so
        // they validate against the limits that were current when the payment was selected.
        val thirdPartyMinAmount = getThirdPartyMinAmount(thirdPartyPayment)
        val thirdPartyMaxAmount = getThirdPartyMaxAmount(thirdPartyPayment)

        binding.instructionATMContainer.visibility = View.GONE
        binding.instructionCryptoContainer.visibility = View.GONE

        // TextUtils.isEmpty treats null as empty, so a missing depositInfo hides the instruction
        // block too.
        if (TextUtils.isEmpty(basePaymentMethod?.depositInfo)) {
            binding.instructionThirdPartyContainer.visibility = View.GONE
        } else {
            binding.instructionThirdPartyText.text = basePaymentMethod?.depositInfo
            binding.instructionThirdPartyContainer.visibility = View.VISIBLE
        }

        // Set Depositor Name Layout Visibility
        binding.thirdPartyDepositorNameContainer.visibility =
            if (thirdPartyPayment.isDisplayDepositName) View.VISIBLE else View.GONE
        Timber.d("Option ID >>>" + thirdPartyPayment.optionId)
        // The option ID picks the layout and the submit rules. IDs not listed here fall through to
        // the generic third-party flow.
        when (thirdPartyPayment.optionId) {

            // Third-party deposit with the amount field and custom form
            "43", "131", "132" -> {
                binding.rekeningBankLayout.visibility = View.GONE
                binding.serialNumberLayout.visibility = View.GONE
                binding.llAtmAccountInfo.root.visibility = View.GONE
                binding.llAtmPaymentDetails.visibleOrGone(false)
                binding.thirdPartyDepositAmountContainer.visibility = View.VISIBLE
                binding.understandCryptoLink.visibility = View.GONE
                binding.fixAmountList.visibility = View.GONE
                binding.thirdPartyDepositAmountEditText.hint = String.format(
                    getString(R.string.deposit_amount_range_1),
                    decimalFormat.format(thirdPartyMinAmount),
                    decimalFormat.format(thirdPartyMaxAmount)
                )
                val imageDomain = KZApplication.getClientInstantInfo().resourceDomain
                val image = thirdPartyPayment.image
                ImageLoader.getInstance().displayImage(
                    imageDomain + image,
                    binding.phoneDepositImage,
                    ImageLoaderOptions.forBankCard()
                )

                setDepositRate(thirdPartyPayment)
                // When a bank list exists, the selector gets the whole list and the first bank is
                // preselected.
                selectedThirdPartyPayment?.apply {
                    paymentBankList?.apply {
                        binding.collapsiblePaymentBankSelector.updateData(this)
                        updatePaymentBankSelector(this[0])
                    }
                }
                updateDepositAmount(selectedThirdPartyPayment)
                // setOnClickListener replaces the earlier handler, so submit always runs the rules
                // of the payment set up last.
                binding.btnSubmit.setOnClickListener {
                    if (isDepositMustBindBankcard(true)) {
                        return@setOnClickListener
                    }
                    // The message starts with the custom form result. Each later failing check
                    // overwrites it, so the last failure wins: a disallowed deposit option beats
                    // amount errors, which beat a missing depositor name.
                    var toastErrMsg: String? = checkFormData()
                    var amount = 0.0
                    var depositorName = ""

                    if (binding.thirdPartyDepositorNameContainer.visibility == View.VISIBLE) {
                        if (TextUtils.isEmpty(binding.thirdPartyDepositorName.text)) {
                            toastErrMsg = getString(R.string.deposit_atm_depositor_name_empty)
                        } else {
                            // Send Depositor Nickname When Necessary
                            depositorName = binding.thirdPartyDepositorName.text.toString()
                        }
                    }

                    // Validate Payment Data
                    if (!TextUtils.isEmpty(binding.thirdPartyDepositAmountEditText.text)) {
                        // A lone "." parses as 0.0 and is then judged by the range check.
                        amount = if (binding.thirdPartyDepositAmountEditText.text.toString() != ".") {
                            java.lang.Double.parseDouble(
                                binding.thirdPartyDepositAmountEditText.text.toString()
                            )
                        } else {
                            0.0
                        }
                        if (!isInRange(thirdPartyMinAmount, thirdPartyMaxAmount, amount)) {
                            toastErrMsg = getString(
                                R.string.deposit_amount_input_message,
                                decimalFormat.format(thirdPartyMinAmount),
                                decimalFormat.format(thirdPartyMaxAmount)
                            )
                        }
                    } else {
                        toastErrMsg = getString(R.string.deposit_amount_empty)
                    }

                    // Validate Deposit Option
                    if (null == depositOption || !depositOption!!.isAllowDeposit) {
                        toastErrMsg = getString(R.string.deposit_option_not_allow_deposit)
                    }

                    // Submit Deposit Data
                    if (toastErrMsg == null) {
                        submitThirdPartyDepositRx(
                            amount,
                            selectedThirdPartyPaymentBank,
                            formData,
                            depositorName
                        )
                        return@setOnClickListener
                    }
                    setToast(toastErrMsg, false)
                }

            }
            // Phone deposit
            "69", "136" -> {
                binding.llAtmAccountInfo.root.visibility = View.GONE
                binding.llAtmPaymentDetails.visibleOrGone(false)
                binding.understandCryptoLink.visibility = View.GONE
                binding.fixAmountList.visibility = View.GONE

                val imageDomain = KZApplication.getClientInstantInfo().resourceDomain
                val image = thirdPartyPayment.image
                ImageLoader.getInstance().displayImage(
                    imageDomain + image,
                    binding.phoneDepositImage,
                    ImageLoaderOptions.forBankCard()
                )
                binding.phoneDepositTextView.text = thirdPartyPayment.paymentName
                binding.phoneNumber.text = thirdPartyPayment.pNum
                setDepositRate(thirdPartyPayment)

                setPhoneNumberHint()
                // set bank list layout or e-wallet items
                setEWallet()

                // This opens the system chooser for any image. Request code 5 tags the result of
                // this pick.
                binding.phoneFileChooserButton.setOnClickListener {
                    val intent = Intent()
                    intent.type = "image/*"
                    intent.action = Intent.ACTION_GET_CONTENT
                    val chooserIntent = Intent.createChooser(intent, "Select File")
                    startActivityForResult(chooserIntent, 5)
                }
                // The amount is cleared on every setup so an amount typed for another option is
                // not kept.
                binding.phoneDepositAmount.setText("")
                binding.phoneDepositAmount.hint =
                    String.format(
                        getString(R.string.deposit_amount_range_1),
                        decimalFormat.format(thirdPartyMinAmount),
                        decimalFormat.format(thirdPartyMaxAmount)
                    )
                selectedThirdPartyPayment?.apply {
                    paymentBankList?.apply {
                        // The bank selector only appears when there are two or more banks. With a
                        // single bank it stays as it was.
                        if (size > 1) {
                            binding.phonePaymentGateway.visibility = View.VISIBLE
                            binding.collapsiblePaymentBankSelector.updateData(this)
                        }
                    }
                }
                // The first bank, or null when there is no list, is preselected whatever the list
                // size.
                updatePaymentBankSelector(selectedThirdPartyPayment?.paymentBankList?.get(0))
                updatePhoneDepositAmount(selectedThirdPartyPayment)
                // Submit Button Clicked
                binding.btnSubmit.setOnClickListener {
                    if (isDepositMustBindBankcard(true)) {
                        return@setOnClickListener
                    }
                    // An empty string, not null, means "no error" in this branch.
                    var toastErrMsg = ""
                    var amount = 0.0
                    // Validate Deposit Option
                    if (null == depositOption || !depositOption!!.isAllowDeposit) {
                        toastErrMsg = getString(R.string.deposit_option_not_allow_deposit)
                    } else if (!TextUtils.isEmpty(binding.phoneDepositAmount.text)) {
                        // Validate Payment Data
                        amount = if (binding.phoneDepositAmount.text.toString() != ".") {
                            java.lang.Double.parseDouble(
                                binding.phoneDepositAmount.text.toString()
                            )
                        } else {
                            0.0
                        }
                        if (!isInRange(thirdPartyMinAmount, thirdPartyMaxAmount, amount)) {
                            toastErrMsg = getString(
                                R.string.deposit_amount_input_message,
                                decimalFormat.format(thirdPartyMinAmount),
                                decimalFormat.format(thirdPartyMaxAmount)
                            )
                        } else {
                            // a payment channel must be chosen when there is more than one
                            if (selectedThirdPartyPaymentBank == null) {
                                val paymentChannelCount =
                                    selectedThirdPartyPayment?.paymentBankList?.size
                                // defaultZero turns a missing list into 0, so a channel is
                                // demanded only when more than one exists.
                                if (paymentChannelCount.defaultZero() > 1) {
                                    toastErrMsg =
                                        getString(R.string.deposit_payment_channel_message)
                                }
                            }

                        }
                    } else {
                        toastErrMsg = getString(R.string.deposit_amount_empty)
                    }
                    // This runs after the chain and overwrites any earlier message, so an empty
                    // phone number is always the error shown.
                    if (TextUtils.isEmpty(binding.phoneDepositNumber.text)) {
                        toastErrMsg = getString(R.string.deposit_phone_no_empty)
                    }
                    // The phone submit sends only the amount and the option ID. The bank selection
                    // is not passed here.
                    if (toastErrMsg == "") {
                        // Submit Deposit Data
                        submitPhoneDepositRx(amount, thirdPartyPayment.optionId)
                    } else {
                        setToast(toastErrMsg, false)
                    }
                }
            }
            // Other Deposit
            else -> {
                binding.rekeningBankLayout.visibility = View.GONE
                binding.serialNumberLayout.visibility = View.GONE
                binding.llAtmAccountInfo.root.visibility = View.GONE
                binding.llAtmPaymentDetails.visibleOrGone(false)
                binding.understandCryptoLink.visibility = View.GONE
                // Clearing the field before setupTextWatcher keeps a stale amount out of the
                // actual-amount view.
                binding.thirdPartyDepositAmountEditText.setText("")

                binding.thirdPartyDepositAmountEditText.hint = String.format(
                    getString(R.string.deposit_amount_range_1),
                    decimalFormat.format(thirdPartyMinAmount),
                    decimalFormat.format(thirdPartyMaxAmount)
                )

                setupTextWatcher(
                    binding.thirdPartyDepositAmountEditText,
                    binding.thirdPartyDepositActualAmount, false
                )

                val paymentBankList= selectedThirdPartyPayment?.paymentBankList
                // the bank selector is only shown when there is more than one bank
                if (paymentBankList != null && paymentBankList.size > 0) {
                    binding.depositThirdPartySelectorContainer.visibility =
                        if (paymentBankList.size != 1) View.VISIBLE else View.GONE
                    binding.collapsiblePaymentBankSelector.updateData(paymentBankList)
                    updatePaymentBankSelector(paymentBankList[0])
                } else {
                    binding.depositThirdPartySelectorContainer.visibility = View.GONE
                }
                updateDepositAmount(selectedThirdPartyPayment)

                binding.btnSubmit.setOnClickListener {
                    if (isDepositMustBindBankcard(true)) {
                        return@setOnClickListener
                    }
                    // The depositor name is checked first. The option, amount and channel chain
                    // below overwrites its message, so the name error only shows when the rest
                    // passes.
                    var toastErrMsg: String? = null
                    var amount = 0.0
                    var depositorName = ""

                    if (binding.thirdPartyDepositorNameContainer.visibility == View.VISIBLE) {
                        if (TextUtils.isEmpty(binding.thirdPartyDepositorName.text)) {
                            toastErrMsg = getString(R.string.deposit_atm_depositor_name_empty)
                        } else {
                            // Send Depositor Nickname When Necessary
                            depositorName = binding.thirdPartyDepositorName.text.toString()
                        }
                    }

                    // Validate Deposit Option
                    if (null == depositOption || !depositOption!!.isAllowDeposit) {
                        toastErrMsg = getString(R.string.deposit_option_not_allow_deposit)
                    } else if (!TextUtils.isEmpty(binding.thirdPartyDepositAmountEditText.text)) {
                        // Validate Payment Data
                        amount = if (binding.thirdPartyDepositAmountEditText.text.toString() != ".") {
                            java.lang.Double.parseDouble(
                                binding.thirdPartyDepositAmountEditText.text.toString())
                        } else {
                            0.0
                        }
                        if (!isInRange(thirdPartyMinAmount, thirdPartyMaxAmount, amount)) {
                            toastErrMsg = getString(
                                R.string.deposit_amount_input_message,
                                decimalFormat.format(thirdPartyMinAmount),
                                decimalFormat.format(thirdPartyMaxAmount)
                            )
                        } else {
                            // In this branch a bank must be selected even when there is only one,
                            // although setup preselects the first bank.
                            if (selectedThirdPartyPaymentBank == null) {
                                toastErrMsg =
                                    getString(R.string.deposit_payment_channel_message)
                            }
                        }

                    } else if (TextUtils.isEmpty(binding.thirdPartyDepositAmountEditText.text)) {
                        toastErrMsg = getString(R.string.deposit_amount_empty)
                    }
                    // checkFormData is evaluated after the field checks, and its message is shown
                    // only when no field message exists.
                    val customFormContent = checkFormData()
                    if (toastErrMsg == null && customFormContent == null) {
                        submitThirdPartyDepositRx(
                            amount,
                            selectedThirdPartyPaymentBank,
                            formData,
                            depositorName
                        )
                    } else if (toastErrMsg != null) {
                        setToast(toastErrMsg, false)
                    } else if (customFormContent != null){
                        setToast(customFormContent, false)
                    }
                }
            }
        }
    }

    /**
     * This keeps the last four digits behind a fixed mask. Example: "1234567890123456" gives "****
     * **** **** ***3456". A number shorter than four characters is appended whole. defaultZero
     * counts a null number as length 0.
     */
    private fun getMaskedBankCardNumber(playerBankCard: PlayerBankCard?): String {
        val cardNumber = if (playerBankCard?.cardNumber?.length.defaultZero() >= 4) {
            playerBankCard?.cardNumber?.substring(playerBankCard.cardNumber.length - 4)
        } else {
            playerBankCard?.cardNumber
        }
        return "**** **** **** ***$cardNumber"
    }

}
