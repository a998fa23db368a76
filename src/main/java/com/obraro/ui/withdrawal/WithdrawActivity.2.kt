package com.obraro.ui.withdrawal

import android.app.Activity
import android.graphics.Typeface
import android.os.Handler
import android.text.TextUtils
import android.text.method.PasswordTransformationMethod
import android.view.View
import androidx.core.content.ContextCompat
import com.obraro.KZApplication
import com.obraro.asynchttpclient.kzsdk.GetKZSdkSendWithdrawSmsApi
import com.obraro.baseclass.AbsActivity
import com.obraro.obraro.R
import com.obraro.obraro.databinding.ActivityWithdrawBinding
import com.obraro.`object`.CurrencyCode
import com.obraro.`object`.game.KZGameCache
import com.obraro.ui.adapter.PhoneCountryAdapter
import com.obraro.ui.adapter.WithdrawalFixAmountAdapter
import com.obraro.ui.custom.CollapsibleBankList
import com.obraro.ui.custom.CustomCollapsibleWheelView
import com.obraro.ui.custom.CustomCollapsibleWheelView2
import com.obraro.ui.custom.CustomGeneralDialogFragment
import com.obraro.ui.custom.LoadingView
import com.obraro.ui.setting.SwitchCurrencyDialogFragment
import com.obraro.util.isB54Flavor
import com.obraro.util.Util
import com.obraro.util.extension.defaultEmpty
import com.obraro.util.extension.defaultFalse
import com.obraro.util.extension.visibleOrGone
import com.renvara.entity.GetWithdrawCryptoListResult
import com.renvara.entity.PhoneCountry
import com.renvara.entity.WithdrawCrypto
import com.renvara.entity.WithdrawInfo
import com.renvara.util.Constant
import java.text.DecimalFormat

class WithdrawActivity :
    AbsActivity<WithdrawalActivityPresenter>(),
    CustomCollapsibleWheelView2.OnCollapsibleMainWheelItemClickListener,
    WithdrawalActivityContract.View,
    CustomCollapsibleWheelView.OnCollapsibleMainWheelItemClickListener,
    CollapsibleBankList.OnCollapsibleBankListClickClickListener,
    SwitchCurrencyDialogFragment.OnCurrencySelectedListener {
    private var withdrawCrypto: GetWithdrawCryptoListResult? = null
    private var withdrawCryptoList: ArrayList<WithdrawCrypto>? = null
    private var withdrawInfo: WithdrawInfo? = null
    private var withdrawalFixAmountAdapter: WithdrawalFixAmountAdapter? = null
    lateinit var binding: ActivityWithdrawBinding
    var selectedPhoneCountry: PhoneCountry? = null

    override fun findViewByID() {
        // The binding must be inflated before any other step here, because reading a lateinit
        // property early throws.
        binding = ActivityWithdrawBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setLoadingView(findViewById<LoadingView>(R.id.progressBar))
        handleKeyboardCover()
        val activity: Activity = this
        withdrawInfo = KZGameCache.Client.getStoredWithdrawInfo(activity)
        withdrawCrypto =
            KZGameCache.Client.getStoredWithdrawCryptoList(activity)
        // Falls back to an empty list when nothing is cached or the cached result has no list, so
        // later code can use it without a null check.
        withdrawCryptoList =
            if ((this.withdrawCrypto != null && this.withdrawCrypto?.getWithdrawCryptoList() != null)) {
                this.withdrawCrypto?.getWithdrawCryptoList()
            } else {
                ArrayList()
            }
        if (isB54Flavor()) {
            binding.tvChooseYourBank.visibility = View.VISIBLE
            binding.withdrawalOneClickRecyclingButton.setBackgroundResource(
                Util.getResIdFromAttributesV2(
                    activity,
                    R.attr.withdrawal_btn_other_bg
                )
            )
            binding.withdrawalOneClickRecyclingButton.setTextColor(
                ContextCompat.getColor(
                    activity,
                    Util.getResIdFromAttributesV2(
                        activity,
                        R.attr.withdrawal_btn_other_text_color
                    )
                )
            )
        } else {
            binding.tvChooseYourBank.visibility = View.GONE
        }
        // The submit button starts unclickable; this method never makes it clickable again.
        binding.withdrawalSubmitButton.isClickable = false
        binding.moneyCurrencyTv
            .text = CurrencyCode.getDefaultCurrencySymbol(activity)
        binding.moneyCurrencyActualAmountTv
            .text = CurrencyCode.getDefaultCurrencySymbol(activity)
        // The description panel is hidden when the text is null or empty, and the label then gets
        // an empty string.
        binding.llWithdrawalDesc.visibleOrGone(
            withdrawInfo?.getWithdrawalDesc().isNullOrEmpty().not()
        )
        binding.tvWithdrawalDesc.text = withdrawInfo?.getWithdrawalDesc().defaultEmpty()

        setupLinkCustomerSupport()
        updateWalletBalance()
        setupBankCardPicker()
        setupListener()
        requestRegParamRx()
        binding.withdrawWdPasswordEditText.setTypeface(Util.getCustomFontTypeFace(this), Typeface.NORMAL)
        binding.withdrawWdPasswordEditText.setTransformationMethod(PasswordTransformationMethod())

        //固定额度
        withdrawalFixAmountAdapter = WithdrawalFixAmountAdapter(
            activity,
            binding.rvWithdrawalAmount,
            ArrayList(),
            4,
            object : WithdrawalFixAmountListener {
                // Tapping a fixed amount writes that amount into the amount field.
                override fun onFixAmountClick(position: Int, item: String) {
                    binding.withdrawAmountEditText.setText(item)
                }
            }
        )

        // The popup appears only when the message is non-empty, and its text is rendered as HTML.
        if (!TextUtils.isEmpty(KZApplication.getClientInstantInfo().enterwithdrawalpopup)) {
            val context = this
            // Posting defers the popup until the current setup pass has returned, so it is shown
            // after the layout and listeners are in place.
            Handler().post {
                CustomGeneralDialogFragment.getInstance()
                    .setDialogMessage(KZApplication.getClientInstantInfo().enterwithdrawalpopup)
                    .setRemovableLine(true)
                    .setHtml(true)
                    .show(context.supportFragmentManager)
            }
        }

        binding.withdrawNewCryptoSelectWallet.visibility = if (KZApplication.isAllowSwitchCurrency()) View.VISIBLE else View.GONE

        // With no cached withdraw info, or the flag unset, the OTP container stays hidden.
        binding.phoneVerificationContainer.visibility = if ( withdrawInfo?.isPlayerWithdrawEnterOtp.defaultFalse()) View.VISIBLE else View.GONE
        val isPhoneHidden = TextUtils.isEmpty(KZApplication.getMainPageInfo().phone)
        val isMobileVerified = KZApplication.getMainPageInfo().isMobileVerified
        // An empty stored phone leaves the field blank.
        if (!isPhoneHidden) {
            binding.phoneNumberEditText.setText(KZApplication.getMainPageInfo().phone)
        }
        // A verified number is locked against editing.
        binding.phoneNumberEditText.isEnabled = !isMobileVerified

        // A masked number (anything containing "*") or an already verified phone is sent as an
        // empty number rather than the field text.
        binding.phoneVerifyCodeButton.setOnClickListener { view: View? ->
            val api = GetKZSdkSendWithdrawSmsApi(activity)
                .setSmsPhoneNo(
                    if (isMobileVerified) "" else if (binding.phoneNumberEditText.text.toString()
                            .contains("*")
                    ) "" else binding.phoneNumberEditText.text.toString().trim())
                .setSmsPhoneNoCountry(
                    if ((selectedPhoneCountry != null)) selectedPhoneCountry?.country else KZApplication
                        .getMainPageInfo().phoneCountry
                )
                .setSmsType(Constant.SmsType.SMS_TYPE4)

            getmPresenter().requestWithdrawSmsRx(activity, api)
        }

        val phoneCountryArrayList: ArrayList<PhoneCountry> = KZApplication.getPhoneCountryArrayList()
        if (KZApplication.getClientInstantInfo().allowPhoneCountry) {
            val phoneCountryAdapter = PhoneCountryAdapter(
                activity,
                R.layout.viewholder_phone_country_spinner,
                phoneCountryArrayList
            )
            binding.phoneCountrySpinner.adapter = phoneCountryAdapter
            binding.lblPhoneCountry.setOnClickListener { v: View? ->
                binding.phoneCountrySpinner.performClick()
            }
            // Once the phone is verified, the country label loses its icon and click handler, so
            // the country cannot be changed.
            if (isMobileVerified) {
                binding.lblPhoneCountry.setCompoundDrawables(null, null, null, null)
                binding.lblPhoneCountry.setOnClickListener(null)
            }
            binding.phoneCountrySpinner.onItemSelectedListener =
                PhoneCountrySelectionListener(phoneCountryAdapter, this, phoneCountryArrayList)
            // Preselects the first entry whose country matches the stored one; with no match the
            // spinner keeps its default selection.
            if (KZApplication.getMainPageInfo().phoneCountry.isNotEmpty()) {
                for (i in 0 until phoneCountryArrayList.size) {
                    if (phoneCountryArrayList[i].country == KZApplication.getMainPageInfo().phoneCountry) {
                        binding.phoneCountrySpinner.setSelection(i)
                        break
                    }
                }
            }
            binding.lblPhoneCountry.visibility = View.VISIBLE
        } else {
            binding.lblPhoneCountry.visibility = View.GONE
        }
        if (isB54Flavor()) {
            binding.llWithdrawAmount.setBackgroundResource(R.drawable.bg_deposit_text_field)
            binding.moneyCurrencyTv.setTextColor(
                Util.getResColor(
                    activity.applicationContext,
                    R.color.color_363737
                )
            )
            binding.withdrawAmountEditText.setTextColor(
                Util.getResColor(
                    activity.applicationContext,
                    R.color.color_363737
                )
            )
            binding.withdrawAmountEditText.setHintTextColor(
                Util.getResColor(
                    activity.applicationContext,
                    R.color.color_363737
                )
            )
        }
    }

    companion object {
        /**
         * Formats an amount to two decimals, for example "12.5" becomes "12.50" and "3" becomes
         * "3.00". Text that does not parse as a number is returned unchanged. DecimalFormat uses
         * the default locale, so the separator may be a comma.
         */
        private fun safeParseGameAmount(amount: String): String {
            return try {
                val value = amount.toDouble()
                val df = DecimalFormat("0.00")
                df.format(value)
            } catch (e: Exception) {
                e.printStackTrace()
                amount
            }
        }
    }
}
