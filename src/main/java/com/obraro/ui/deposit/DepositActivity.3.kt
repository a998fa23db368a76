package com.obraro.ui.deposit

import android.content.Intent
import android.text.method.LinkMovementMethod
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.e.mypickerview.builder.TimePickerBuilder
import com.obraro.KZApplication
import com.obraro.baseclass.AbsActivity
import com.obraro.obraro.R
import com.obraro.`object`.ThemeList
import com.obraro.`object`.game.KZGameCache
import com.obraro.ui.add_bank_card.AddBankCardActivity
import com.obraro.ui.custom.CollapsibleCustomList
import com.obraro.ui.custom.CollapsibleList
import com.obraro.ui.custom.CollapsiblePaymentBank
import com.obraro.ui.custom.CollapsiblePaymentGroup
import com.obraro.ui.custom.CollapsiblePaymentList
import com.obraro.ui.custom.CollapsibleRekeningBankList
import com.obraro.ui.custom.CustomGeneralDialogFragment
import com.obraro.ui.custom_date_picker.CryptoCollapsibleDatePicker
import com.obraro.ui.setting.SwitchCurrencyDialogFragment
import com.obraro.util.LocaleUtil
import com.obraro.util.Util
import com.obraro.util.isB54Flavor
import com.obraro.util.isK53Flavor
import com.obraro.util.isV31Flavor
import com.obraro.util.isV35Flavor
import com.renvara.entity.deposit.AtmPayment
import com.renvara.entity.deposit.DepositOption
import androidx.core.content.ContextCompat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Deposit screen. It acts as the click listener for every collapsible payment, bank and custom
 * list, the crypto date picker and the currency switch dialog, so those widgets report back here.
 */
class DepositActivity : AbsActivity<DepositActivityPresenter>(), DepositActivityContract.View,
    CollapsiblePaymentList.OnCollapsiblePaymentListClickListener,
    CollapsiblePaymentGroup.OnCollapsiblePaymentGroupClickListener,
    CollapsiblePaymentBank.OnCollapsiblePaymentBankClickListener,
    CollapsibleCustomList.OnCollapsibleCustomListClickListener,
    CollapsibleRekeningBankList.OnCollapsibleRekeningBankListClickListener,
    CryptoCollapsibleDatePicker.OnDatePickerListener, SwitchCurrencyDialogFragment.OnCurrencySelectedListener,
    DepositPaymentListInteractionListener, CollapsibleList.OnItemSelectedListener {

    companion object {
        /**
         * Request code for the image chooser below. The activity result must be matched against
         * this same value to pick up the selected file.
         */
        private const val REQUEST_CHOOSE_PHOTO = 4
    }

    private var atmPaymentViaQ14: AtmPayment? = null
    /**
     * While this is null, isDepositMustBindBankcard never asks for a bank card.
     */
    private var depositOption: DepositOption? = null

    private fun setupButtonClick() {
        binding.depositNewNormalSelectWallet.setOnClickListener {
            val dialog = SwitchCurrencyDialogFragment.getInstance()
            dialog.setListener(this)
            dialog.show(supportFragmentManager, "dialog")
        }
        binding.fileChooserButton.setOnClickListener {
            val intent = Intent(Intent.ACTION_GET_CONTENT)
            intent.type = "image/*"
            startActivityForResult(Intent.createChooser(intent, "Select File"), REQUEST_CHOOSE_PHOTO)
        }
        // Both outcome buttons drop the pending ATM payment before reporting, so the complete and
        // failed paths leave the same state behind.
        binding.depositSuccessButton.setOnClickListener {
            atmPaymentViaQ14 = null
            requestFinishDepositRx(complete = true)
        }
        binding.depositFailedButton.setOnClickListener {
            atmPaymentViaQ14 = null
            requestFinishDepositRx(complete = false)
        }

        binding.llAtmAccountInfo.apply {
            atmAmountClipper.setOnClickListener {
                // The amount comes from the editable input, so whatever the user typed is copied,
                // not a formatted label.
                copyTextToClipboard(binding.etAtmDepositAmount.text.toString())
            }
            accountNameClipper.setOnClickListener {
                copyTextViewToClipboard(atmName)
            }
            accountNumberClipper.setOnClickListener {
                copyTextViewToClipboard(atmAccount)
            }
            accountAddressClipper.setOnClickListener {
                copyTextViewToClipboard(atmAddress)
            }
            atmFeRemarkClipper.setOnClickListener {
                copyTextViewToClipboard(atmFeRemark)
            }
            atmAccount1Copy.setOnClickListener {
                copyTextViewToClipboard(atmAccount1)
            }
        }

        binding.phoneNumberClipper.setOnClickListener {
            copyTextViewToClipboard(binding.phoneNumber)
        }

        when {
            isB54Flavor() -> {
                // Pre-fills today's date with the same pattern the picker callback uses, so a date
                // the user never touches still has the expected format.
                val simpleDateFormat = SimpleDateFormat(resources.getString(R.string.deposit_date_format), Locale.getDefault())
                binding.datePickerSelector.text = simpleDateFormat.format(Date())
                binding.llAtmAccountInfo.atmAccount1Layout.visibility = View.VISIBLE
                binding.llAtmAccountInfo.atmAccountLayout.visibility = View.GONE
                binding.llAtmAccountInfo.lblAtmQrHint.visibility = View.GONE
                binding.llAtmAccountInfo.atmNameTitle.text = resources.getString(R.string.deposit_crypto_atm_name)
                binding.llAtmAccountInfo.atmAddressTitle.text = resources.getString(R.string.deposit_atm_feremark)
            }
            else -> {
                binding.llAtmAccountInfo.atmAccount1Layout.visibility = View.GONE
                binding.llAtmAccountInfo.atmAccountLayout.visibility = View.VISIBLE
            }
        }

        // Runs after the flavor block above, so V35 hides the name copy button whichever layout
        // branch was taken.
        if (isV35Flavor()) {
            binding.llAtmAccountInfo.accountNameClipper.visibility = View.GONE
        }
        // The two branches build identical pickers except for the content text size: 15 here and
        // 20 in the else branch.
        if ("blue" == ThemeList.DARKGOLD.themeColor) {
            binding.datePickerSelector.setOnClickListener {
                val context = this@DepositActivity
                @Suppress("DEPRECATION")
                val pvTime = TimePickerBuilder(context) { date, _ ->
                    val simpleDateFormat = SimpleDateFormat(resources.getString(R.string.deposit_date_format), Locale.getDefault())
                    binding.datePickerSelector.text = simpleDateFormat.format(date)
                }.setType(
                            booleanArrayOf(
                                true,
                                true,
                                true,
                                resources.getBoolean(R.bool.deposit_time_mode),
                                resources.getBoolean(R.bool.deposit_time_mode),
                                resources.getBoolean(R.bool.deposit_time_mode)
                            )
                         )
                    .setCancelText(getString(R.string.customview_datepicker_cancel))
                    .setSubmitText(getString(R.string.customview_datepicker_confirm))
                    .setContentTextSize(15)
                    .setTitleText(getString(R.string.customview_datepicker_select_date))
                    .setOutSideCancelable(true)
                    .isCyclic(true)
                    .setTitleColor(ContextCompat.getColor(context, Util.getResIdFromAttributesV2(context, R.attr.common_bg_section_title)))
                    .setSubmitColor(ContextCompat.getColor(context, Util.getResIdFromAttributesV2(context, R.attr.common_bg_section_title)))
                    .setCancelColor(ContextCompat.getColor(context, Util.getResIdFromAttributesV2(context, R.attr.common_bg_section_title)))
                    .setTextColorCenter(ContextCompat.getColor(context, Util.getResIdFromAttributesV2(context, R.attr.common_bg_section_title)))
                    .setTextColorOut(ContextCompat.getColor(context, Util.getResIdFromAttributesV2(context, R.attr.common_bg_section_hint)))
                    .setTitleBgColor(ContextCompat.getColor(context, Util.getResIdFromAttributesV2(context, R.attr.common_bg_section)))
                    .setBgColor(ContextCompat.getColor(context, Util.getResIdFromAttributesV2(context, R.attr.common_bg_section)))
                    .setItemVisibleCount(7)
                    .setLabel("", "", "", "", "", "")
                    .isCenterLabel(false)
                    .isDialog(true)
                    .build()
                // With no dialog the click does nothing. The bottom-sheet styling below needs both
                // the dialog and its window.
                val dialog = pvTime.dialog
                if (dialog != null) {
                    // Full width with zero side margins, anchored to the bottom, so the picker
                    // sits like a bottom sheet. The window gravity and slide animation below match
                    // this.
                    val params = FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        Gravity.BOTTOM
                    )
                    params.leftMargin = 0
                    params.rightMargin = 0
                    pvTime.dialogContainerLayout.layoutParams = params
                    val dialogWindow = dialog.window
                    if (dialogWindow != null) {
                        dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim)
                        dialogWindow.setGravity(Gravity.BOTTOM)
                        dialogWindow.setDimAmount(0.3f)
                    }
                    pvTime.show()
                }
            }
        } else {
            // Same picker as above, with a larger content text size.
            binding.datePickerSelector.setOnClickListener {
                val context = this@DepositActivity
                @Suppress("DEPRECATION")
                val pvTime = TimePickerBuilder(context) { date, _ ->
                    val simpleDateFormat = SimpleDateFormat(resources.getString(R.string.deposit_date_format), Locale.getDefault())
                    binding.datePickerSelector.text = simpleDateFormat.format(date)
                }.setType(
                            booleanArrayOf(
                                true,
                                true,
                                true,
                                resources.getBoolean(R.bool.deposit_time_mode),
                                resources.getBoolean(R.bool.deposit_time_mode),
                                resources.getBoolean(R.bool.deposit_time_mode)
                            )
                         )
                    .setCancelText(getString(R.string.customview_datepicker_cancel))
                    .setSubmitText(getString(R.string.customview_datepicker_confirm))
                    .setContentTextSize(20)
                    .setTitleText(getString(R.string.customview_datepicker_select_date))
                    .setOutSideCancelable(true)
                    .isCyclic(true)
                    .setTitleColor(ContextCompat.getColor(context, Util.getResIdFromAttributesV2(context, R.attr.common_bg_section_title)))
                    .setSubmitColor(ContextCompat.getColor(context, Util.getResIdFromAttributesV2(context, R.attr.common_bg_section_title)))
                    .setCancelColor(ContextCompat.getColor(context, Util.getResIdFromAttributesV2(context, R.attr.common_bg_section_title)))
                    .setTextColorCenter(ContextCompat.getColor(context, Util.getResIdFromAttributesV2(context, R.attr.common_bg_section_title)))
                    .setTextColorOut(ContextCompat.getColor(context, Util.getResIdFromAttributesV2(context, R.attr.common_bg_section_hint)))
                    .setTitleBgColor(ContextCompat.getColor(context, Util.getResIdFromAttributesV2(context, R.attr.common_bg_section)))
                    .setBgColor(ContextCompat.getColor(context, Util.getResIdFromAttributesV2(context, R.attr.common_bg_section)))
                    .setItemVisibleCount(7)
                    .setLabel("", "", "", "", "", "")
                    .isCenterLabel(false)
                    .isDialog(true)
                    .build()
                val dialog = pvTime.dialog
                if (dialog != null) {
                    val params = FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        Gravity.BOTTOM
                    )
                    params.leftMargin = 0
                    params.rightMargin = 0
                    pvTime.dialogContainerLayout.layoutParams = params
                    val dialogWindow = dialog.window
                    if (dialogWindow != null) {
                        dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim)
                        dialogWindow.setGravity(Gravity.BOTTOM)
                        dialogWindow.setDimAmount(0.3f)
                    }
                    pvTime.show()
                }
            }
        }
    }

    private fun setupProcessingLayout() {
        // Chinese locale puts the two buttons side by side, sharing one LayoutParams instance.
        // Other locales stack them at full width.
        if (LocaleUtil.isChinese(applicationContext)) {
            binding.processingButtonContainer.orientation = LinearLayout.HORIZONTAL
            val buttonLayoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                Util.dpToPx(60)
            ).apply {
                setMargins(Util.dpToPx(10), Util.dpToPx(20), Util.dpToPx(10), Util.dpToPx(10))
            }
            binding.depositSuccessButton.layoutParams = buttonLayoutParams
            binding.depositFailedButton.layoutParams = buttonLayoutParams

            // Only the side-by-side layout pads the failed button. The stacked layout leaves its
            // padding untouched.
            binding.depositFailedButton.setPadding(Util.dpToPx(10), 0, Util.dpToPx(10), 0)
        } else {
            binding.processingButtonContainer.orientation = LinearLayout.VERTICAL
            val depositSuccessButtonLayoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                Util.dpToPx(60)
            )
            val depositFailButtonLayoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                Util.dpToPx(60)
            )
            binding.depositFailedButton.layoutParams = depositFailButtonLayoutParams
            // In the stacked layout only the success button gets margins, 20dp above and 10dp
            // below. The failed button sits flush under it.
            depositSuccessButtonLayoutParams.setMargins(0, Util.dpToPx(20), 0, Util.dpToPx(10))
            binding.depositSuccessButton.layoutParams = depositSuccessButtonLayoutParams
        }
    }

    /**
     * Returns true only when the option requires a bound card, stored withdraw info exists, and it
     * holds no cards. In that case it also shows the prompt. A missing option or missing withdraw
     * info yields false, and a button click always skips the check.
     */
    private fun isDepositMustBindBankcard(isBtnClicked: Boolean): Boolean {
        if (isBtnClicked) {
            return false
        }
        val customerInfo = KZGameCache.Client.getStoredWithdrawInfo(this)
        if (depositOption != null &&
            depositOption?.isDepositMustBindBankcard == true &&
            customerInfo != null &&
            customerInfo.playerBankCardList.isEmpty()
        ) {
            // The dialog is posted, so the method returns true before the prompt is actually on
            // screen.
            postHandlerUi {
                CustomGeneralDialogFragment.getInstance()
                    .setDialogMessage(getString(R.string.deposit_bind_bankcard_noti))
                    .setIsCancelable(true)
                    .removeBackGroundColor(true)
                    .setPositiveButton(getString(R.string.util_confirm)) {
                        // Leaves this screen running underneath, so the user can come back after
                        // adding a card.
                        intentToNextClass(AddBankCardActivity::class.java)
                    }
                    .setNeutralButton(getString(R.string.util_cancel)) {
                        // Cancelling the prompt closes the deposit screen entirely, because
                        // depositing is blocked without a card.
                        activity.finish()
                    }
                    .show(supportFragmentManager)
            }

            return true
        }
        return false
    }

    private fun cryptoLink() {
        binding.understandCryptoLink.setOnClickListener { linkToCryptoPage() }
    }

    private fun setupIdLayout() {
        val mainpageData = KZApplication.getMainPageInfo()
        val currencyCode = mainpageData.playerCurrency
        // The first matching flavor wins. Only V31 and the else branch touch
        // accountAddressClipper, so the other flavors keep its layout visibility.
        when {
            isV31Flavor() -> {
                binding.atmDepositorNameContainer.visibility = View.GONE
                binding.datePickerContainer.visibility = View.GONE
                binding.llAtmAccountInfo.accountAddressClipper.visibility = View.GONE
            }
            isB54Flavor() -> {
                binding.atmDepositorNameContainer.visibility = View.GONE
            }
            isK53Flavor() -> {
                binding.atmDepositorNameContainer.visibility = View.GONE
                binding.datePickerContainer.visibility = View.GONE
                binding.depositAtmTransactionNoteContainer.visibility = View.GONE
            }
            isV35Flavor() -> {
                binding.atmDepositorNameContainer.visibility = View.GONE
                binding.datePickerContainer.visibility = View.GONE
            }
            else -> {
                binding.atmDepositorNameContainer.visibility = View.VISIBLE
                binding.datePickerContainer.visibility = View.VISIBLE
                binding.llAtmAccountInfo.accountAddressClipper.visibility = View.VISIBLE
            }
        }

        // V31 always hides the actual-amount rows. Other builds show them for ID or Viet apps, or
        // when the player currency is IDR or VND. Example: a non-V31 build with currency "VND"
        // shows them even outside a Viet app.
        if (!isV31Flavor() && (Util.isIdApp() || Util.isVietApp() || (
                    currencyCode == "IDR" || currencyCode == "VND"))) {
            binding.phoneDepositActualAmountLayout.visibility = View.VISIBLE
            binding.phoneDepositActualAmountText.visibility = View.VISIBLE
            binding.llAtmActualAmount.visibility = View.VISIBLE
            binding.lblAtmActualAmount.visibility = View.VISIBLE
            binding.thirdPartyDepositActualAmountLayout.visibility = View.VISIBLE
            binding.thirdPartyDepositActualAmountText.visibility = View.VISIBLE
            binding.thirdPartyDepositActualAmountSeparator.visibility = View.VISIBLE
        } else {
            binding.phoneDepositActualAmountLayout.visibility = View.GONE
            binding.phoneDepositActualAmountText.visibility = View.GONE
            binding.llAtmActualAmount.visibility = View.GONE
            binding.lblAtmActualAmount.visibility = View.GONE
            binding.thirdPartyDepositActualAmountLayout.visibility = View.GONE
            binding.thirdPartyDepositActualAmountText.visibility = View.GONE
            binding.thirdPartyDepositActualAmountSeparator.visibility = View.GONE
        }
    }

    private fun setupDownloadGoPayLink() {
        binding.textViewDownloadGoPay.visibility = View.VISIBLE
        binding.textViewDownloadGoPay.text = getDownloadGoPayLinkWordToSpan(R.attr.deposit_label_cs_highlight_text_color)
        // LinkMovementMethod is required for the clickable spans in this text to respond to taps.
        binding.textViewDownloadGoPay.movementMethod = LinkMovementMethod.getInstance()

        // setupLinkCustomerSupport also writes textViewCryptoCustomerSupport, so whichever of the
        // two runs last decides its text.
        binding.textViewCryptoCustomerSupport.text = getDownloadGoPayLinkWordToSpan(R.attr.deposit_section_label_cs_highlight_text_color)
        binding.textViewCryptoCustomerSupport.movementMethod = LinkMovementMethod.getInstance()
    }

    private fun setupLinkCustomerSupport() {
        binding.textViewCustomerSupport.text = getLinkCustomerSupportWordToSpan(R.attr.deposit_label_cs_highlight_text_color)
        binding.textViewCustomerSupport.movementMethod = LinkMovementMethod.getInstance()

        binding.textViewCryptoCustomerSupport.text = getLinkCustomerSupportWordToSpan(R.attr.deposit_section_label_cs_highlight_text_color)
        binding.textViewCryptoCustomerSupport.movementMethod = LinkMovementMethod.getInstance()
    }
}
