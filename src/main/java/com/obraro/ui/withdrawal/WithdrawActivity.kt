/*
 * Runs the withdrawal screen. It reads cached withdraw settings, crypto addresses and game
 * platform accounts, builds one tab for each allowed withdrawal method, shows the player's cards
 * or wallets for the chosen tab, and previews fees and the net amount as the player types. A
 * withdrawal goes to the presenter, sometimes only after game balances are pulled back to the main
 * wallet and outstanding wagers are checked. Each request reports back through a matching response
 * or throwable callback in this class. The fields withdrawInfo, selectedId and playerBankCard are
 * shared by many methods and must be current before fee, validation or submit code runs.
 * findViewByID does one-time wiring, while onResume reloads the cache, runs the gating dialogs and
 * rebuilds the form through updateWithdrawInfo and showOnProcessingContainer.
 */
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
import android.app.Activity
import android.graphics.Typeface
import android.os.Handler
import android.text.TextUtils
import android.text.method.PasswordTransformationMethod
import android.view.View
import androidx.core.content.ContextCompat
import com.obraro.KZApplication
import com.obraro.asynchttpclient.kzsdk.GetKZSdkSendWithdrawSmsApi
import com.obraro.obraro.R
import com.obraro.`object`.CurrencyCode
import com.obraro.`object`.game.KZGameCache
import com.obraro.ui.adapter.PhoneCountryAdapter
import com.obraro.ui.custom.CustomGeneralDialogFragment
import com.obraro.ui.custom.LoadingView
import com.obraro.util.isB54Flavor
import com.obraro.util.Util
import com.obraro.util.extension.defaultEmpty
import com.obraro.util.extension.defaultFalse
import com.obraro.util.extension.visibleOrGone
import com.renvara.util.Constant
import com.google.gson.GsonBuilder
import com.obraro.ui.add_bank_card.AddBankCardActivity
import com.obraro.ui.update_user_profile.UpdateUserProfileActivity
import com.obraro.ui.user_profile.UserProfileActivity
import com.obraro.ui.wallet_password.ChangeWalletPasswordActivity
import com.obraro.util.extension.defaultZero
import android.graphics.Color
import android.os.CountDownTimer
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.widget.TextView
import com.obraro.asynchttpclient.kzsdk.GetKZSdkEditMemberInfoApi
import com.obraro.ui.webviewbased.CSWebViewActivity
import com.renvara.entity.MemberInfo
import com.renvara.entity.RegSendSmsResult
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.Locale
import timber.log.Timber
import java.text.NumberFormat
import java.util.Collections
import java.util.LinkedHashMap
import android.text.InputFilter
import androidx.core.view.isVisible
import com.obraro.`object`.TransactionType
import com.obraro.ui.custom.CollapsibleQpWallet
import android.content.Context
import android.view.Gravity
import android.view.ViewGroup
import com.obraro.ui.custom.ClickableWheelView
import com.obraro.ui.custom.NotificationDialogFragment
import com.obraro.ui.custom.WheelItem
import com.obraro.util.LocaleUtil
import com.obraro.util.extension.default_
import android.text.Html
import com.obraro.asynchttpclient.kzsdk.GetKZSdkGameAccountListApi
import com.obraro.`object`.MainPageInfo
import com.renvara.entity.WaterWager
import com.obraro.asynchttpclient.kzsdk.GetKZSdkSubmitWithdrawCryptoAPI
import com.obraro.asynchttpclient.kzsdk.GetKZSdkSubmitWithdrawEpApi
import com.obraro.ui.transaction_record.TransactionRecordActivity
import com.obraro.ui.transaction_record.TransactionRecordHistoryFragment
import com.obraro.util.extension.default
import com.renvara.requests.ObraroRequestException
import io.reactivex.disposables.Disposable
import com.obraro.`object`.ImageLoaderOptions
import com.obraro.ui.custom.CustomDialogReminder
import com.nostra13.universalimageloader.core.ImageLoader
import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.view.LayoutInflater
import androidx.recyclerview.widget.RecyclerView
import com.kopirealm.peasyrecyclerview.PeasyContentViewHolder
import com.kopirealm.peasyrecyclerview.PeasyRecyclerView
import com.kopirealm.peasyrecyclerview.PeasyViewHolder
import com.kopirealm.peasyrecyclerview.decor.PeasyGridDividerItemDecoration
import com.obraro.obraro.databinding.ViewholderAcManualGameplatformItemBinding
import com.obraro.ui.deposit.DepositActivity
import com.renvara.entity.CryptoDepositOption
import com.renvara.entity.deposit.DepositOption
import java.util.ArrayList
import java.util.Comparator
import com.obraro.obraro.databinding.ViewholderDepositCryptoTypeGridBinding

/**
 * The activity is its own listener for the bank wheel, the collapsible card list and the currency
 * dialog, so those views call back into the onXxxClick overrides here. It also acts as the
 * contract View: presenter results arrive through the Response and Throwable overrides, and
 * requests are started through getmPresenter(), which holds the object made by createPresenter.
 */
class WithdrawActivity : AbsActivity<WithdrawalActivityPresenter>(), CustomCollapsibleWheelView2.OnCollapsibleMainWheelItemClickListener,
    WithdrawalActivityContract.View,
    CustomCollapsibleWheelView.OnCollapsibleMainWheelItemClickListener, CollapsibleBankList.OnCollapsibleBankListClickClickListener,
    SwitchCurrencyDialogFragment.OnCurrencySelectedListener {
    /**
     * Copied from withdrawInfo in updateWithdrawInfo. When it is true, the wager section is shown
     * and refreshed there. It is not read anywhere else.
     */
    private var waterCheckOnOff = false
    /**
     * Assigned at the start of findViewByID. Any access before that throws
     * UninitializedPropertyAccessException, so methods that touch views must run after it.
     */
    lateinit var binding: ActivityWithdrawBinding
    /**
     * Rebuilt by updateTransactionButton each time a method is shown, and it carries that method's
     * WITHDRAW_BANK_CODE. proceedToAddBankCard adds IS_ADD_BANK and copies it into the intent. It
     * stays null until updateTransactionButton first runs, and while it is null no extras are
     * added.
     */
    private var bundle: Bundle? = null

    /**
     * The quick pay wallet picked in the collapsible list. The entry with id "9999" is the "not
     * using" choice that getQpWallet puts first. Its id is sent as the quick pay gateway only
     * while the quick pay account group is visible.
     */
    private var qpWallet: QpWallet? = null
    private var withdrawCrypto: GetWithdrawCryptoListResult? = null
    private var withdrawInfo: WithdrawInfo? = null
    /**
     * A second read of the same cached withdraw info. It is used only to fill availableBanks for
     * the bank wheel.
     */
    private var addBankCardStepTwoWithdrawInfo: WithdrawInfo? = null
    /**
     * Passed, through this, to the phone country spinner listener. When it is null, both the SMS
     * request and the submit requests fall back to the member's stored phoneCountry.
     */
    var selectedPhoneCountry: PhoneCountry? = null
    private var selectedBank: BankCard? = null

    /**
     * Each gate dialog is built only while its field is null, so one activity instance shows it at
     * most once across repeated onResume calls. bindAddressDialog is the exception: it is
     * reassigned without that test. onBackPressed reads isDialogShow on several of these fields to
     * decide whether to finish.
     */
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
    /**
     * Never null after findViewByID or onResume, because both fall back to an empty list.
     * isPlayerCardEmpty and the limit check therefore read its size directly.
     */
    private var withdrawCryptoList: ArrayList<WithdrawCrypto>? = null
    /**
     * Kept so onDestroy can cancel the countdown. If the timer kept running after the views were
     * gone, it would go on writing to a dead button.
     */
    private var otpCountdownTimer: OtpCountdownTimer? = null

    /**
     * Registration rules loaded by requestRegParamRx. They stay null until
     * onRequestRegParamSuccess runs. Code that builds password-page extras skips the length and
     * format keys while this is null.
     */
    private var parameters: RegistrationParameters? = null
    /**
     * The card, wallet or crypto address the withdrawal will use. Fee previews read its fee
     * fields, normal submit sends its playerBankId, and crypto submit dereferences it with !!, so
     * it must be set before a crypto submit.
     */
    private var playerBankCard: PlayerBankCard? = null
    /**
     * Starts true, so the first expandableState call collapses the account grid and the next one
     * expands it again. Each call flips it.
     */
    private var isExpanded = true
    /**
     * Balances keyed by gpAccountId. A LinkedHashMap keeps the seeding order.
     * initGamePlatformAccountBalance puts "0.00" under every known account, and
     * updateAccountBalanceList only overwrites keys that already exist, so ids the server returns
     * for unknown accounts are ignored.
     */
    private val gamePlatformAccountBalance: LinkedHashMap<String?, String> = LinkedHashMap()
    /**
     * Sorted game platform accounts shown in the three-column grid. When there are more than
     * three, a trailing null is appended and drawn as the "more" cell.
     */
    private var gamePlatformAccountList: ArrayList<GamePlatformAccount?> = arrayListOf()
    /**
     * Id of the active withdrawal method. The code uses 1 for bank, 2 for crypto, 3, 4, 5, 8, 9,
     * 10 and 11 for the bank-code wallets, and 6 for e-wallet cards with displayType "3". It
     * starts at 1, and the first tab build replaces it with the first tab's id.
     */
    var selectedId = 1

    private var availableBanks: ArrayList<BankCard> = arrayListOf()

    /**
     * handleAdapter collapses the grid only on the first balance update. After that, balance
     * refreshes just redraw the grid.
     */
    private var firstTime = true
    /**
     * Lets handleSelectionListSelectedItem pick the first tab only once. Later tab rebuilds keep
     * the player's choice.
     */
    private var selectionListFirstTime = true
    /**
     * Grid height measured just before collapsing. Expanding animates back to this value.
     */
    var originalHeight = 0

    /**
     * Shared by the password, phone, verification code and quick pay account fields. Every
     * keystroke in any of them re-runs setSubmitButtonStatus, so the button tracks whether all
     * required fields are filled.
     */
    private val textWatcher = object : TextWatcher {
        override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) { setSubmitButtonStatus() }
        override fun afterTextChanged(editable: Editable) {}
        override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {}
    }

    /**
     * Kept so setupTextChanged can remove the previous amount watcher before adding a new one.
     * Without that, every tab switch would add another watcher and repeat each preview
     * calculation.
     */
    private var amountTextWatcher: TextWatcher? = null

    /**
     * Position of the highlighted tab. The tab adapter compares it with each bound position, and a
     * tab click sets it.
     */
    var index = 0
    private var currency = ""

    /**
     * These tab flags are getters, so the flavor checks run on every read instead of being cached.
     */
    private val hasHWBTab: Boolean
        get() = isU21FlavorCNY()

    private val hasEbPayTab: Boolean
        get() = isU74Flavor()

    private val hasAliPayTab: Boolean
        get() = isU74Flavor()

    /**
     * The result arrives in switchCurrencySuccess or switchCurrencyThrowable.
     */
    override fun onCurrencySelected(item: CurrencyBalance) {
        getmPresenter().switchCurrency(applicationContext, item)
    }

    companion object {
        const val QP_DEFAULT = "9999"

        /**
         * Normalizes a balance string to two decimals. For example, "12.5" becomes "12.50". Text
         * that cannot be parsed, such as a status message, is returned unchanged. DecimalFormat
         * uses the default locale, so the output can contain a decimal comma, which callers
         * replace with a dot.
         */
        private fun safeParseGameAmount(amount: String): String {
            return try {
                val value = amount.toDouble()
                DecimalFormat("0.00").format(value)
            } catch (e: Exception) {
                e.printStackTrace()
                amount
            }
        }
        /**
         * Id given to the "not using" entry in getQpWallet. The quick pay listener compares
         * against the same "9999" text to hide the account field.
         */
        private const val PLATFORM_NONE = "9999"

        private const val TRANSACTION_PASSWORD_MAX_LENGTH = 6

        const val TRANSFER_ROOM_THRESHOLD = 100

        private const val ETC = "etc"

        /**
         * Divisor used by adjustSize so the "more" cell spans a third of the screen width.
         */
        private const val FLEX_DIVIDER = 3

        const val AUTO = "auto"
    }

    /**
     * One-time setup. It inflates the layout, loads cached withdraw and crypto data, applies
     * flavor styling, wires the SMS and phone-country controls, and creates the fixed-amount
     * adapter. Tabs, card lists and balances are built later by onResume through
     * updateWithdrawInfo.
     */
    override fun findViewByID() {
        binding = ActivityWithdrawBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setLoadingView(findViewById<LoadingView>(R.id.progressBar))
        handleKeyboardCover()
        val activity: Activity = this
        withdrawInfo = KZGameCache.Client.getStoredWithdrawInfo(activity)
        withdrawCrypto =
            KZGameCache.Client.getStoredWithdrawCryptoList(activity)
        // Falls back to an empty list so later size and isEmpty checks never meet null.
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
        // The submit button starts disabled. It becomes clickable only once setSubmitButtonStatus
        // finds every visible required field filled.
        binding.withdrawalSubmitButton.isClickable = false
        binding.moneyCurrencyTv
            .text = CurrencyCode.getDefaultCurrencySymbol(activity)
        binding.moneyCurrencyActualAmountTv
            .text = CurrencyCode.getDefaultCurrencySymbol(activity)
        // The description block is shown only when the cached text is non-empty. A null or empty
        // value hides it.
        binding.llWithdrawalDesc.visibleOrGone(
            withdrawInfo?.getWithdrawalDesc().isNullOrEmpty().not()
        )
        binding.tvWithdrawalDesc.text = withdrawInfo?.getWithdrawalDesc().defaultEmpty()

        setupLinkCustomerSupport()
        updateWalletBalance()
        // Must run before setupListener, because setupListener hands availableBanks to the bank
        // wheel. If the order were swapped, the wheel would get the initial empty list and not the
        // one setupBankCardPicker assigns.
        setupBankCardPicker()
        setupListener()
        // Starts the loading indicator and fetches registration rules. The result is kept in
        // parameters for the password-page extras.
        requestRegParamRx()
        binding.withdrawWdPasswordEditText.setTypeface(Util.getCustomFontTypeFace(this), Typeface.NORMAL)
        // Masks the withdrawal password after the custom typeface is applied.
        binding.withdrawWdPasswordEditText.setTransformationMethod(PasswordTransformationMethod())

        //固定额度
        withdrawalFixAmountAdapter = WithdrawalFixAmountAdapter(
            activity,
            binding.rvWithdrawalAmount,
            ArrayList(),
            4,
            object : WithdrawalFixAmountListener {
                override fun onFixAmountClick(position: Int, item: String) {
                    binding.withdrawAmountEditText.setText(item)
                }
            }
        )

        // Shows the configured entry popup, if there is one, as HTML. The Handler is created on
        // the main thread, so the dialog appears after findViewByID has returned.
        if (!TextUtils.isEmpty(KZApplication.getClientInstantInfo().enterwithdrawalpopup)) {
            val context = this
            Handler().post {
                CustomGeneralDialogFragment.getInstance()
                    .setDialogMessage(KZApplication.getClientInstantInfo().enterwithdrawalpopup)
                    .setRemovableLine(true)
                    .setHtml(true)
                    .show(context.supportFragmentManager)
            }
        }

        // The wallet-switch button is shown only when currency switching is allowed. It opens
        // SwitchCurrencyDialogFragment from setupListener.
        binding.withdrawNewCryptoSelectWallet.visibility = if (KZApplication.isAllowSwitchCurrency()) View.VISIBLE else View.GONE

        // This visibility also decides whether checkPhoneNumber and checkPhoneVerifyCode require
        // input, and whether the submit requests attach the SMS fields.
        binding.phoneVerificationContainer.visibility = if ( withdrawInfo?.isPlayerWithdrawEnterOtp.defaultFalse()) View.VISIBLE else View.GONE
        val isPhoneHidden = TextUtils.isEmpty(KZApplication.getMainPageInfo().phone)
        val isMobileVerified = KZApplication.getMainPageInfo().isMobileVerified
        if (!isPhoneHidden) {
            binding.phoneNumberEditText.setText(KZApplication.getMainPageInfo().phone)
        }
        // A verified number is locked. An unverified one can be edited before asking for a code.
        binding.phoneNumberEditText.isEnabled = !isMobileVerified

        // Sends an empty phone number when the number is already verified, or when the field still
        // holds the masked value containing "*". A number the player typed is trimmed and sent.
        // The country is the spinner choice, or the member's stored country if nothing was picked.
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

            // The reply arrives in requestWithdrawSmsResult, which starts the resend countdown on
            // this button.
            getmPresenter().requestWithdrawSmsRx(activity, api)
        }

        val phoneCountryArrayList: ArrayList<PhoneCountry> = KZApplication.getPhoneCountryArrayList()
        // The country picker exists only when phone countries are allowed. Otherwise its label is
        // hidden and the SMS code falls back to the stored country.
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
            // For a verified number, the dropdown arrow and the click handler are removed, so the
            // country can no longer be changed.
            if (isMobileVerified) {
                binding.lblPhoneCountry.setCompoundDrawables(null, null, null, null)
                binding.lblPhoneCountry.setOnClickListener(null)
            }
            binding.phoneCountrySpinner.onItemSelectedListener =
                PhoneCountryItemSelectedListener(phoneCountryAdapter, this, phoneCountryArrayList)
            // Preselects the member's stored country and stops at the first match. If nothing
            // matches, the spinner keeps its default position.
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
        // This flavor restyles the amount field with a fixed background and text colour.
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

    /**
     * coin is the selected method id. For crypto (2), the USDT limits are used when present, with
     * the regular limits as fallback, and a daily crypto count of 0 prints "∞" (for example 0
     * gives "∞" and 5 gives "5"). Every other method prints dayMaxCount as it is, including 0.
     */
    private fun setWithdrawalTerms(coin: Int) {
        if (coin == 2) {
            binding.textWithdrawalTerms.text = getString(R.string.text_withdrawal_terms,
                Util.getDecimalFormatWithComma(
                    withdrawInfo?.withdrawMinUsdt ?: defaultZero(withdrawInfo?.minAmount)
                ),
                Util.getDecimalFormatWithComma(
                    withdrawInfo?.withdrawMaxUsdt ?: defaultZero(withdrawInfo?.maxAmount)
                ),
                if (defaultZero(withdrawInfo?.cryptoDayMaxCount).toInt() == 0) "∞" else defaultZero(
                    withdrawInfo?.cryptoDayMaxCount
                ).toInt().toString())
        } else {
            binding.textWithdrawalTerms.text = getString(R.string.text_withdrawal_terms,
                Util.getDecimalFormatWithComma(defaultZero(withdrawInfo?.minAmount)),
                Util.getDecimalFormatWithComma(defaultZero(withdrawInfo?.maxAmount)),
                defaultZero(withdrawInfo?.dayMaxCount).toInt().toString())
        }
    }

    /**
     * Runs on every onResume and checks each withdrawal requirement in turn: phone, email, bank
     * card, first deposit, address, real name or withdrawal password, birthday and bound phone.
     * Several dialogs can stack when several requirements are missing. Most positive buttons open
     * the settings page and finish this activity.
     */
    private fun validationPhoneDialog() {
        //驗證手機
        if (KZApplication.getClientInstantInfo().playerMobileVerifiedWithdraw) {
            if (!KZApplication.getMainPageInfo().isMobileVerified) {
                // Only show the dialog once.
                if (verifyPhoneDialog == null) {
                    verifyPhoneDialog = GeneralDialogFragment.getInstance()
                    verifyPhoneDialog
                        ?.setCanceledOnTouchOutside(false)
                        ?.setRemovableLine(true)
                        ?.setDialogMessage(getString(R.string.user_verify_phone_required))
                        ?.setPositiveButton(
                            getString(R.string.util_go_to_setting),
                        ) {
                            val bundle = Bundle()
                            bundle.putString("extra_user_info_type", "userprofile_label_mobile")
                            bundle.putString("extra_user_info_image", "ic_profile_phone_v2")
                            // Intent.putExtras merges into this activity's own intent, so keys
                            // left by earlier button presses stay there alongside the new ones.
                            intent.putExtras(bundle)
                            intentToNextClassAndFinish(UpdateUserProfileActivity::class.java)
                        }
                        ?.show(activity.supportFragmentManager)
                }
            }
        }
        //驗證電郵
        if (KZApplication.getClientInstantInfo().playerEmailVerifiedWithdraw) {
            if (!KZApplication.getMainPageInfo().isEmailVerified) {
                // Only show the dialog once.
                if (verifyEmailDialog == null) {
                    verifyEmailDialog = GeneralDialogFragment.getInstance()
                    verifyEmailDialog
                        ?.setCanceledOnTouchOutside(false)
                        ?.setRemovableLine(true)
                        ?.setDialogMessage(resources.getString(R.string.user_verify_email_required))
                        ?.setPositiveButton(
                            resources.getString(R.string.util_go_to_setting),

                            ) {
                            val bundle = Bundle()
                            bundle.putString("extra_user_info_type", "userprofile_label_email")
                            bundle.putString("extra_user_info_image", "ic_profile_email_v2")
                            intent.putExtras(bundle)
                            intentToNextClassAndFinish(UpdateUserProfileActivity::class.java)
                        }
                        ?.show(activity.supportFragmentManager)
                }
            }
        }

        //驗證銀行卡
        if (KZApplication.getClientInstantInfo().playerBankcardVerifiedWithdraw) {
            // defaultFalse turns a null card list into false, so this dialog appears only when the
            // list exists and is empty.
            if (defaultFalse(withdrawInfo?.playerBankCardList?.isEmpty())) {
                if (bindBankCardDialog == null) {
                    bindBankCardDialog = GeneralDialogFragment.getInstance()
                    bindBankCardDialog
                        ?.setCanceledOnTouchOutside(false)
                        ?.setRemovableLine(true)
                        ?.setDialogMessage(resources.getString(R.string.withdraw_bankcard_validatiin))
                        ?.setPositiveButton(
                            resources.getString(R.string.util_go_to_setting),
                        ) {
                            // Passes the current method id, so the add-card page opens for the
                            // same kind of card.
                            intent.putExtra(AddBankCardActivity.IS_ADD_BANK, selectedId)
                            intentToNextClassAndFinish(AddBankCardActivity::class.java)
                        }
                        ?.show(activity.supportFragmentManager)
                }
            }
        }
        //第一次存款
        if (defaultFalse(withdrawInfo?.firstDepositRequired)) {
            // Only show the dialog once.
            if (firstDepositDialog == null) {
                firstDepositDialog = GeneralDialogFragment.getInstance()
                firstDepositDialog
                    ?.setCanceledOnTouchOutside(false)
                    ?.setRemovableLine(true)
                    ?.setDialogMessage(resources.getString(R.string.withdraw_first_deposit_validation))
                    ?.setPositiveButton(
                        resources.getString(R.string.util_go_to_setting),
                    ) {
                        // Does not navigate straight away. It requests deposit options, and
                        // getDepositOptionRxResponse or the crypto variant decides where to go.
                        intentToDeposit()
                    }
                    ?.show(activity.supportFragmentManager)
            }
        }
        //地址
        if (KZApplication.getClientInstantInfo().wdBindPlayerAdress) {
            // An empty address and the literal text "null" are both treated as missing.
            if (KZApplication.getMainPageInfo().address.isEmpty() || KZApplication.getMainPageInfo().address == "null") {
                bindAddressDialog = GeneralDialogFragment.getInstance()
                bindAddressDialog
                    ?.setCanceledOnTouchOutside(false)
                    ?.setRemovableLine(true)
                    ?.setDialogMessage(resources.getString(R.string.withdraw_address_validation))
                    ?.setPositiveButton(
                        resources.getString(R.string.util_go_to_setting),
                    ) {
                        val bundle = Bundle()
                        bundle.putString("extra_user_info_type", "userprofile_label_address")
                        bundle.putString("extra_user_info_image", "ic_profile_email_v2")
                        intent.putExtras(bundle)
                        intentToNextClassAndFinish(UpdateUserProfileActivity::class.java)
                    }
                    ?.show(activity.supportFragmentManager)
            }
        }
        // 真實姓名驗證
        if (KZApplication.getMainPageInfo().realName.isEmpty() && !Util.hideAddBankCardNameContainer()) {
            Handler().postDelayed({
                                      displayRealNameRequiredDialog()
                                  }, 500)
        } else {
            //提現密碼驗證
            if (KZApplication.getClientInstantInfo().wdPasswordOn && !KZApplication.getMainPageInfo().hasWdPassword()) {
                // Posted 500 ms later, like the real-name dialog. The null test inside the
                // runnable keeps a second delayed post from building a second dialog.
                Handler().postDelayed({
                                                  if (generalDialogFragment == null) {                generalDialogFragment =
                        GeneralDialogFragment.getInstance()
                    generalDialogFragment
                            ?.setCanceledOnTouchOutside(false)
                            ?.setRemovableLine(true)
                            ?.setDialogMessage(
                                resources.getString(R.string.withdrawal_required_withdrawal_password),

                                )
                            ?.setPositiveButton(
                                resources.getString(R.string.withdrawal_required_withdrawal_password_submit_button),

                                ) {
                                val bundle = Bundle()
                                bundle.putBoolean("IntentFromWithdrawalActivity", true)
                                // If registration rules have not arrived yet, the password page
                                // gets only IntentFromWithdrawalActivity, without the format and
                                // length keys.
                                parameters?.let { regParameters ->
                                    bundle.putInt("IS_HIGH_LEVEL", regParameters.regPwdFormat.toInt())
                                    bundle.putInt(
                                        "PASSWORD_MIN_LENGTH",
                                        regParameters.regPwdMin.toInt()
                                    )
                                    bundle.putInt(
                                        "PASSWORD_MAX_LENGTH",
                                        regParameters.regPwdMax.toInt()
                                    )
                                    bundle.putInt(
                                            "WITHDRAW_PASSWORD_FORMAT",
                                            regParameters.regWithdrawPwdFormat.toInt()
                                    )
                                }
                                intent.putExtras(bundle)
                                intentToNextClass(ChangeWalletPasswordActivity::class.java)
                            }
                            ?.show(supportFragmentManager)
                }
                                  }, 500)
            } else {
                // Neither the real name nor the withdrawal password is missing, so the blocking
                // overlay is hidden.
                binding.requiredRealNameBlockContainer.visibility = View.GONE
            }
        }
        //提現生日
        if (KZApplication.getClientInstantInfo()
                .playerWithdrawBindBirthday && (KZApplication.getMainPageInfo().birthday.isEmpty() || KZApplication.getMainPageInfo().birthday == "null")
        ) {
            if (bindBirthdayDialog == null) {
                bindBirthdayDialog = GeneralDialogFragment.getInstance()
                bindBirthdayDialog
                    ?.setCanceledOnTouchOutside(false)
                    ?.setRemovableLine(true)
                    ?.setDialogMessage(resources.getString(R.string.withdraw_setup_birthday))
                    ?.setPositiveButton(
                        resources.getString(R.string.util_go_to_setting),
                    ) {
                        val bundle = Bundle()
                        // The rules go to the profile page as JSON.
                        // serializeSpecialFloatingPointValues lets Gson write NaN or Infinity
                        // values without throwing.
                        bundle.putString(
                            UserProfileActivity.EXTRA_REG_PARAMETERS,
                            GsonBuilder().serializeSpecialFloatingPointValues()
                                .create().toJson(parameters)
                        )
                        intent.putExtras(bundle)
                        intentToNextClassAndFinish(UserProfileActivity::class.java)
                    }
                    ?.show(activity.supportFragmentManager)
            }
        }
        //提現綁定手機號碼
        if (KZApplication.getClientInstantInfo()
                .playerWithdrawBindPhone && (KZApplication.getMainPageInfo().phone.isEmpty() || KZApplication.getMainPageInfo().phone == "null")
        ) {
            if (bindPhoneDialog == null) {
                bindPhoneDialog = GeneralDialogFragment.getInstance()
                bindPhoneDialog
                    ?.setCanceledOnTouchOutside(false)
                    ?.setRemovableLine(true)
                    ?.setDialogMessage(resources.getString(R.string.withdraw_setup_phone_no))
                    ?.setPositiveButton(
                        resources.getString(R.string.util_go_to_setting),
                    ) {
                        val bundle = Bundle()
                        bundle.putString("extra_user_info_type", "userprofile_label_mobile")
                        bundle.putString("extra_user_info_image", "ic_profile_phone_v2")
                        intent.putExtras(bundle)
                        intentToNextClassAndFinish(UpdateUserProfileActivity::class.java)
                    }
                    ?.show(activity.supportFragmentManager)
            }
        }
    }
    /**
     * interval is in seconds and the timer ticks every second. Each tick disables the button and
     * shows the whole seconds left; for example, 45,300 ms remaining shows "(45S)". When it
     * finishes, the button becomes clickable again with the OTP label.
     */
    inner class OtpCountdownTimer(private val button: TextView, interval: Int) : CountDownTimer(interval * 1000L, 1000) {
        override fun onTick(millisUntilFinished: Long) {
            button.isClickable = false
            button.text = String.format("(%s)", (millisUntilFinished / 1000).toString() + "S")
        }

        override fun onFinish() {
            button.isClickable = true
            button.setText(R.string.updateuserprofile_label_otp)
            this.cancel()
        }
    }

    /**
     * interval must be non-null, because the !! throws otherwise. The toast shows the server
     * message whether or not the code was sent.
     */
    override fun requestWithdrawSmsResult(smsResult: RegSendSmsResult) {
        setToast(smsResult.message, false)
        otpCountdownTimer = OtpCountdownTimer(binding.phoneVerifyCodeButton, smsResult.interval!!).also { it.start() }
    }

    /**
     * Finds the link phrase inside the full sentence by comparing both in lower case. For example,
     * in "Contact Customer Support", "customer support" starts at 8, so characters 8 to 24 become
     * clickable. If the phrase is missing, the text is set with no span.
     */
    private fun setupLinkCustomerSupport() {
        val linkString = SpannableString(getString(R.string.contact_customer_support))
        val linkText = getString(R.string.general_customer_support_text).lowercase(Locale.getDefault())
        // The span is added only if the link text appears in the full string, both lowercased.
        // Otherwise the text is shown with no link.
        if (linkString.toString().lowercase(Locale.getDefault()).contains(linkText)) {
            val clickableSpan: ClickableSpan = object : ClickableSpan() {
                override fun onClick(widget: View) {
                    intentToNextClass(CSWebViewActivity::class.java)
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.isUnderlineText = false
                    // Links are drawn without an underline, in the themed highlight colour.
                    ds.color = resources.getColor(Util.getResIdFromAttributesV2(this@WithdrawActivity, R.attr.withdrawal_label_cs_highlight_text_color))
                }
            }
            val start = linkString.toString().lowercase(Locale.getDefault()).indexOf(linkText)
            linkString.setSpan(
                clickableSpan,
                start,
                start + linkText.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        binding.textViewCustomerSupport.text = linkString
        // LinkMovementMethod is what makes the ClickableSpan react to taps.
        binding.textViewCustomerSupport.movementMethod = LinkMovementMethod.getInstance()
    }

    fun requestRegParamRx() {
        onLoading()
        getmPresenter().requestRegParamRx(this)
    }

    /**
     * Sends the name typed in the real-name dialog. The outcome comes back to
     * getKZSdkEditMemberInfoApiResponse or getKZSdkEditMemberInfoApiThrowable.
     */
    private fun editMemberInfoRx(realname: String) {
        getmPresenter().getKZSdkEditMemberInfoApi(this, GetKZSdkEditMemberInfoApi(this).apply {
            setRealname(realname)
        })
    }

    /**
     * On success it first reloads member info, whose callback rebuilds the form. If a withdrawal
     * password is still required, it puts the password rules in the intent and shows a dialog
     * leading to the password page. Otherwise it removes the blocking overlay and collapses the
     * account grid after two seconds. A false result does nothing.
     */
    override fun getKZSdkEditMemberInfoApiResponse(result: Boolean) {
        if (result) {
            // Refresh MemberInfo
            getmPresenter().getKZSdkMemberInfoApi(this)
            setToast(resources.getString(R.string.util_edit_success), false)
            if (KZApplication.getClientInstantInfo().wdPasswordOn && !KZApplication.getMainPageInfo().hasWdPassword()) {
                val bundle = Bundle()
                bundle.putBoolean("IntentFromWithdrawalActivity", true)
                parameters?.let {
                    // Each rule getter is dereferenced with !!, so a null rule throws here once
                    // parameters is set.
                    bundle.putInt("IS_HIGH_LEVEL", it.getRegPwdFormat()!!)
                    bundle.putInt("PASSWORD_MIN_LENGTH", it.getRegPwdMin()!!)
                    bundle.putInt("PASSWORD_MAX_LENGTH", it.getRegPwdMax()!!)
                }
                this.intent.putExtras(bundle)
                Handler().postDelayed({
                    GeneralDialogFragment.getInstance()
                        .setRemovableLine(true)
                        .setDialogMessage(resources.getString(R.string.withdrawal_required_withdrawal_password))
                        .setPositiveButton(resources.getString(R.string.withdrawal_required_withdrawal_password_submit_button)) {
                            intentToNextClass(ChangeWalletPasswordActivity::class.java)
                        }
                        .show(this@WithdrawActivity.supportFragmentManager)
                }, 500)
            } else {
                onLoading()
                blockScreenContainer(false)
                // The grid is collapsed and loading ended after a 2000 ms delay on the recycler
                // view's message queue.
                binding.withdrawRecyclerView.postDelayed({
                    expandableState(gamePlatformAccountList.size)
                    onFinishLoading()
                }, 2000)
            }
        }
    }

    /**
     * Stores the fresh member info before updateWithdrawInfo reads the real name from it.
     */
    override fun getKZSdkMemberInfoApiResponse(memberInfo: MemberInfo) {
        KZApplication.getMainPageInfo().setMemberInfo(memberInfo)
        updateWithdrawInfo()
    }

    override fun getKZSdkMemberInfoApiThrowable(throwable: Throwable) {
        setToast(throwable.message, false)
        onFinishLoading()
    }

    override fun getKZSdkEditMemberInfoApiThrowable(type: String, throwable: Throwable) {
        setToast(throwable.message, false)
        Timber.d(type + "::" + throwable.message)
        onFinishLoading()
    }

    /**
     * Replaces the amount watcher, then clears the field. Clearing fires the new watcher once, so
     * the button state and both previews reset to a zero amount.
     */
    private fun setupTextChanged() {
        amountTextWatcher?.let { binding.withdrawAmountEditText.removeTextChangedListener(it) }
        amountTextWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            // afterTextChanged sees the final text, so each preview is computed from the full
            // amount and not the partial edit.
            override fun afterTextChanged(s: Editable) {
                setSubmitButtonStatus()
                calculateWithdrawalActualAmount(s.toString())
                calculateCryptoActualAmount(s.toString())
            }
        }
        binding.withdrawAmountEditText.addTextChangedListener(amountTextWatcher)
        binding.withdrawAmountEditText.setText("")
    }

    /**
     * Converts the entered amount to USDT at the fixed exchange rate, rounded HALF_UP to two
     * places. For example, 1000 at rate 7.2 gives 138.89. It then subtracts the network fee of the
     * selected crypto address. Input starting with "." returns early and leaves the old text.
     */
    private fun calculateCryptoActualAmount(amount: String) {
        var text = amount
        text = text.ifEmpty { "0.00" }
        if (text.startsWith(".")) {
            return
        }
        val decimalFormat = getDecimalFormatFrom("#,##0.00")
        val textColor = ContextCompat.getColor(this, Util.getResIdFromAttributesV2(this, R.attr.common_bg_section_highlight))
        // BigDecimal(String) parses the configured rate exactly. A zero rate makes divide throw
        // ArithmeticException.
        val usdt = BigDecimal.valueOf(text.toDouble()).divide(BigDecimal(KZApplication.getClientInstantInfo().cryptoFixedExchangeRate), 2, RoundingMode.HALF_UP)
        val formatUsdt = decimalFormat.format(usdt)
        val replaceFirst1 = getString(R.string.withdrawal_crypto_reminder, formatUsdt, "USDT")
        // Span offsets come from splitting the template on "%s". They line up only while the
        // template uses plain, ordered %s placeholders.
        val arrReplace1 = getString(R.string.withdrawal_crypto_reminder).split("%s")
        val spannable1 = SpannableString(replaceFirst1)
        spannable1.setSpan(ForegroundColorSpan(textColor), arrReplace1[0].length, arrReplace1[0].length + formatUsdt.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.cryptoReminder1.text = spannable1
        binding.cryptoReminder1.highlightColor = Color.TRANSPARENT
        // Crypto withdrawal fee
        var cryptoWithdrawalFee = BigDecimal.ZERO
        // Crypto cards carry their network in bankNode, set by
        // updateWithdrawCryptoToPlayerBankCardList. The fee is the first USDT network entry whose
        // name equals it. With no selected card, no network map, or no match, the fee stays zero.
        if (playerBankCard != null && withdrawInfo != null) {
            val bankNode = playerBankCard!!.bankNode
            val cryptoNetworkMap = withdrawInfo!!.cryptoNetworkMap
            if (!TextUtils.isEmpty(bankNode) && cryptoNetworkMap != null) {
                val cryptoNetworks = cryptoNetworkMap["USDT"]
                if (!cryptoNetworks.isNullOrEmpty()) {
                    for (network in cryptoNetworks) {
                        if (bankNode == network.network) {
                            cryptoWithdrawalFee = network.withdrawalFee
                            break
                        }
                    }
                }
            }
        }
        // Hide label if fee is not greater than 0
        if (cryptoWithdrawalFee <= BigDecimal.ZERO) {
            binding.cryptoReminder3.visibility = View.GONE
            return
        } else {
            binding.cryptoReminder3.visibility = View.VISIBLE
        }
        val cryptoActualAmount = usdt.subtract(cryptoWithdrawalFee)
        // The net amount is clamped at zero. For example, 138.89 with a fee of 1.00 gives 137.89,
        // while 0.50 with a fee of 1.00 shows 0.00.
        val fixedCryptoActualAmount = if (cryptoActualAmount < BigDecimal.ZERO) BigDecimal.ZERO else cryptoActualAmount
        val formatCryptoWithdrawalFee = decimalFormat.format(cryptoWithdrawalFee)
        val formatCryptoActualAmount = decimalFormat.format(fixedCryptoActualAmount)
        val replaceFirst2 = getString(R.string.withdrawal_crypto_reminder2, formatCryptoWithdrawalFee, formatCryptoActualAmount)
        val arrReplace2 = getString(R.string.withdrawal_crypto_reminder2).split("%s")
        val spannable2 = SpannableString(replaceFirst2)
        spannable2.setSpan(
            ForegroundColorSpan(textColor),
            arrReplace2[0].length,
            arrReplace2[0].length + formatCryptoWithdrawalFee.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // The second span skips the prefix, the fee, and the text between the two placeholders.
        spannable2.setSpan(
            ForegroundColorSpan(textColor),
            arrReplace2[0].length + formatCryptoWithdrawalFee.length + arrReplace2[1].length,
            arrReplace2[0].length + formatCryptoWithdrawalFee.length + arrReplace2[1].length + formatCryptoActualAmount.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding.cryptoReminder3.text = spannable2
        binding.cryptoReminder3.highlightColor = Color.TRANSPARENT
    }

    /**
     * Applies the withdrawal rate, then the selected card's fees. For example, 1000 at rate 1 with
     * a 1% fee plus a fixed 10 gives a fee of 20, a net of 980.00 and the label "1% + 10.00". A
     * comma in the input is treated as the decimal point.
     */
    private fun calculateWithdrawalActualAmount(amount: String) {
        val inputAmount = amount.replace(",", ".").ifEmpty { "0.00" }
        val currency = KZApplication.getMainPageInfo().playerCurrency
        val df = getDecimalFormatFrom("#,###.00")
        val afterWithdrawalRate = defaultZero(inputAmount.toDoubleOrNull()) *
                defaultZero(withdrawInfo?.withdrawRate.toString().toDoubleOrNull())

        // set withdrawal Actual Amount
        binding.withdrawalActualAmount.setText(df.format(afterWithdrawalRate))

        // formats for the withdrawal fee hint
        val decFeePercentage =
            getDecimalFormatFrom("###0.##") // Up to 2 decimals for percentage
        val decFeeAmount =
            getDecimalFormatFrom("#,##0.00") // 2 decimals for fixed amount

        //set the color
        val withdrawColor = ContextCompat.getColor(
            this, Util.getResIdFromAttributesV2(
                this, R.attr.common_bg_section_highlight
            )
        )

        // get percentage fee and amount fee from the selected bank card
        val apiWithdrawFeePercentage =
            if (playerBankCard == null) BigDecimal.ZERO else playerBankCard!!.withdrawFeePercentage
        val apiWithdrawFeeAmount =
            if (playerBankCard == null) BigDecimal.ZERO else playerBankCard!!.withdrawFeeAmount

        // Calculation steps
        var totalWithdrawFee = BigDecimal.ZERO

        /*
        * Check if there is a percentage fee
        * */
        val hasPercentage: Boolean = apiWithdrawFeePercentage > BigDecimal.ZERO
        val hasFixed: Boolean = apiWithdrawFeeAmount > BigDecimal.ZERO

        // With no percentage and no fixed fee, the hint is hidden and the method returns, after
        // the actual amount has already been written.
        if (!hasPercentage && !hasFixed) {
            binding.withdrawalFeeTextView.visibility = View.GONE
            return
        }
        binding.withdrawalFeeTextView.visibility = View.VISIBLE
        if (hasPercentage) {
            // Step 1: Convert percentage to decimal (e.g., 0.01)
            val feeDecimal =
                apiWithdrawFeePercentage.divide(BigDecimal(100))
            // Step 2: Multiply by amount
            val percentageFee = BigDecimal.valueOf(afterWithdrawalRate)
                .multiply(feeDecimal)
            // Step 3: Add to base fee amount (0)
            totalWithdrawFee = totalWithdrawFee.add(percentageFee)
        }

        if (hasFixed) {
            totalWithdrawFee = totalWithdrawFee.add(apiWithdrawFeeAmount)
        }

        // BigDecimal(Double) keeps the double's full binary expansion, and the two-decimal format
        // removes it only when displayed.
        val actualWithdrawalAmount = BigDecimal(afterWithdrawalRate)
            .subtract(totalWithdrawFee)
        // Ensure the result doesn't go negative
        // Set the minimum to 0.00
        val finalAmount = if (actualWithdrawalAmount < BigDecimal.ZERO) BigDecimal.ZERO else actualWithdrawalAmount

        val feeRateText = when {
            hasPercentage && hasFixed -> {

                "${decFeePercentage.format(apiWithdrawFeePercentage)}% + ${
                    decFeeAmount.format(
                        apiWithdrawFeeAmount
                    )
                }" // e.g., "1% + 10.00"
            }

            hasPercentage -> {
                "${decFeePercentage.format(apiWithdrawFeePercentage)}%" // e.g., "1%"
            }

            hasFixed -> {
                decFeeAmount.format(apiWithdrawFeeAmount) // e.g., "10.00"
            }

            else -> "0.00"
        }

        val target = decFeeAmount.format(finalAmount)

        // currency is inserted twice, after the fee text and after the net amount, matching the
        // four %s placeholders in the template.
        val text = getString(
            R.string.withdraw_activity_withdraw_fee_hint,
            feeRateText,
            currency,
            target,
            currency
        )

        val patternToSplit = getString(R.string.withdraw_activity_withdraw_fee_hint)
        val targets = patternToSplit.split("%s").toTypedArray()
        val spannableString = SpannableString(text)

        // 2. Calculate and apply the First %s Color
        // Start index is after the length of string[0]
        val start1 = targets[0].length
        // End index is the start + the length of the first replacement text
        val end1 = start1 + feeRateText.length
        spannableString.setSpan(
            ForegroundColorSpan(withdrawColor), start1, end1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        // 3. Calculate and apply the Second %s Color
        // Start index is after the first replacement + the currency + string[2]
        val start2 = end1 + currency.length + targets[2].length
        // End index is the start + the length of the second replacement text
        val end2 = start2 + target.length
        spannableString.setSpan(
            ForegroundColorSpan(withdrawColor), start2, end2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        // 4. Apply the text with spans to the TextView
        binding.withdrawalFeeTextView.text = spannableString
        binding.withdrawalFeeTextView.setHighlightColor(Color.TRANSPARENT)

    }

    // Number format in English locale with the given pattern
    private fun getDecimalFormatFrom(pattern: String): DecimalFormat {
        // Locale.ENGLISH always formats with "." as the decimal point and "," for grouping,
        // whatever the device locale. For example, "#,##0.00" turns 1234.5 into "1,234.50".
        val decimalFormat = NumberFormat.getNumberInstance(Locale.ENGLISH) as DecimalFormat
        decimalFormat.applyPattern(pattern)
        return decimalFormat
    }

    private fun initWithdraw() {
        initGamePlatformAccountBalance()
    }

    /**
     * If the loading indicator is already showing, it is restarted, so the same indicator covers
     * the balance request.
     */
    private fun getAllGpBalanceRx() {
        if (isLoading()) {
            /*
             * Restart the loading indicator if it is already showing.
             * */
            onFinishLoading()
            onLoading()
        } else {
            onLoading()
        }
        getmPresenter().getAllGpBalanceRx(applicationContext)
    }

    /**
     * Only accounts already seeded by initGamePlatformAccountBalance are updated. Each value is
     * passed through safeParseGameAmount, and a decimal comma is turned into a dot, so "12,5"
     * becomes "12.50".
     */
    private fun updateAccountBalanceList(gpBalanceMap: Map<String, String>) {
        for ((gpAccountId, balance) in gpBalanceMap) {
            val balanceSplit = safeParseGameAmount(balance).replace(",", ".")
            if (gamePlatformAccountBalance.containsKey(gpAccountId)) {
                gamePlatformAccountBalance[gpAccountId] = balanceSplit
            }
        }
        handleAdapter()
    }

    /**
     * On the first balance update the grid is redrawn and collapsed to its compact height. Later
     * updates only redraw.
     */
    private fun handleAdapter() {
        withdrawAccountListAdapter?.run {
            if (firstTime) {
                firstTime = false
                notifyDataSetChanged()
                this@WithdrawActivity.expandableState(gamePlatformAccountList.size)
            } else {
                notifyDataSetChanged()
            }
        }
    }

    override fun getAllGpBalanceRxResponse(balance: Map<String, String>) {
        updateAccountBalanceList(balance)
        onFinishLoading()
    }

    override fun getAllGpBalanceRxThrowable(throwable: Throwable) {
        setToast(throwable.message, false)
        // A failed balance request still redraws the grid, so the seeded "0.00" values are shown.
        handleAdapter()
        onFinishLoading()
    }

    /**
     * Loads cached accounts, sorts them by display order, seeds each balance with "0.00", and
     * appends a null "more" cell when there are more than three accounts. It then builds the grid
     * adapter and requests real balances. showExpandable is read before the null is appended, so
     * the sentinel does not count toward the threshold.
     */
    private fun initGamePlatformAccountBalance() {
        gamePlatformAccountList =
            KZGameCache.Client.getStoredGamePlatformAccounts(this) as ArrayList<GamePlatformAccount?>
        val showExpandable = gamePlatformAccountList.size > 3
        Collections.sort(
            gamePlatformAccountList as MutableList<GamePlatformAccount>,
            GamePlatformAccountComparator()
        )
        for (account in gamePlatformAccountList) {
            gamePlatformAccountBalance[account?.gpAccountId] = "0.00"
        }
        if (showExpandable) {
            gamePlatformAccountList.add(null)
        }
        withdrawAccountListAdapter = WithdrawAccountListAdapter(
            this,
            binding.withdrawRecyclerView,
            gamePlatformAccountList
        )
        getAllGpBalanceRx()
    }

    override fun getActivityTitle(): String {
        return resources.getString(R.string.main_fragment_withdraw)
    }

    override fun createPresenter(): WithdrawalActivityPresenter {
        return WithdrawalActivityPresenter()
    }

    override fun onFloatingActionButtonClick(view: View) {
        intentToNextClass(CSWebViewActivity::class.java)
    }

    /**
     * Reloads cached withdraw data every time the screen returns, because other pages such as
     * add-card or profile can change it. It then re-runs the gates and rebuilds the form. The
     * static flags on ChangeWalletPasswordActivity carry the result of the password page back
     * here.
     */
    override fun onResume() {
        super.onResume()
        withdrawInfo = KZGameCache.Client.getStoredWithdrawInfo(this)
        withdrawCrypto = KZGameCache.Client.getStoredWithdrawCryptoList(this)
        withdrawCryptoList = ArrayList(defaultEmpty(withdrawCrypto?.withdrawCryptoList))
        validationPhoneDialog()
        // finish() does not return, so the rest of onResume still runs for this pass.
        if (ChangeWalletPasswordActivity.isDirectPageFromWithdrawalModule) {
            ChangeWalletPasswordActivity.isDirectPageFromWithdrawalModule = false
            finish()
        }
        val blockScreenConditions =
            KZApplication.getClientInstantInfo().wdPasswordOn && !KZApplication.getMainPageInfo().hasWdPassword()
        // Once a withdrawal password exists and the change succeeded, the flag is cleared so the
        // success toast appears only once. The overlay is then removed and the grid collapsed
        // after two seconds.
        if (!blockScreenConditions) {
            if (ChangeWalletPasswordActivity.isChangedWithdrawalPasswordSuccess) {
                ChangeWalletPasswordActivity.isChangedWithdrawalPasswordSuccess = false
                blockScreenContainer(blockScreenConditions)
                setToast(
                    resources.getString(
                        R.string.withdrawal_change_withdrawal_password_success
                    ), true
                )
                binding.withdrawRecyclerView.postDelayed({
                    expandableState(gamePlatformAccountList.size)
                    onFinishLoading()
                }, 2000L)
            }
        }
        updateWithdrawInfo()
    }

    override fun onDestroy() {
        otpCountdownTimer?.cancel()
        super.onDestroy()
    }

    private fun blockScreenContainer(isShow: Boolean) {
        binding.requiredRealNameBlockContainer.visibility =
            if (isShow) View.VISIBLE else View.GONE
    }

    override fun onRequestRegParamSuccess(parameters: RegistrationParameters) {
        this.parameters = parameters
    }

    override fun onRequestRegParamFailed(type: String, throwable: Throwable) {
        setToast(throwable.message, false)
        Timber.d("$type::${throwable.message}")
        onFinishLoading()
    }

    /**
     * The balance text is set inside postHandlerUi. A NumberFormatException while reading the
     * balance leaves the previous text in place.
     */
    private fun updateWalletBalance() {
        currency = KZApplication.getMainPageInfo().currencyObject.symbol
        postHandlerUi {
            try {
                binding.withdrawMainBalance.text = String.format(
                    "%s %s", currency, KZApplication.getMainPageInfo().currencyBalance
                )
            } catch (e: NumberFormatException) {
                // No need to handle
            }
        }
    }

    /**
     * The form is built only when the player has a real name, or the name field is hidden, and
     * withdraw info is loaded. A processingCount above zero shows the in-progress view instead of
     * the form.
     */
    private fun updateWithdrawInfo() {
        if (!TextUtils.isEmpty(KZApplication.getMainPageInfo().realName) || Util.hideAddBankCardNameContainer()) {
            if (withdrawInfo != null) {
                binding.userWithdrawGotoCSContainer.visibility = View.VISIBLE
                waterCheckOnOff = defaultFalse(withdrawInfo?.isWaterCheckOnOff)
                if (waterCheckOnOff) {
                    binding.LinearLayoutForWater.visibility = View.VISIBLE
                    refreshWaterWager()
                }
                showOnProcessingContainer(defaultZero(withdrawInfo?.processingCount) > 0)
            }
        }
    }
    /**
     * false builds the form: it loads accounts, builds the tabs, then fills the containers. The
     * tab build must come first, because it sets selectedId and the selection list visibility that
     * updateContainerVisibility reads. true hides the form while a withdrawal is pending.
     */
    private fun showOnProcessingContainer(show: Boolean) {
        // If on-processing, display on-processing container
        if (!show) {
            // Necessary layout for [WithdrawActivity]
            binding.topWithdrawContentLayout.visibility = View.VISIBLE
            initWithdraw()
            updateWithdrawSelectionList()
            updateContainerVisibility()
        }else {
            binding.withdrawalContainer.visibility = View.GONE
            binding.submitContainer.visibility = View.GONE
            binding.topWithdrawContentLayout.visibility = View.GONE
        }
        Timber.d("show >>$show")
        binding.withdrawOnProcessingContainer.visibility =
            if (show) View.VISIBLE else View.GONE
        binding.withdrawalOneClickRecyclingButton.visibility = if (show) View.GONE else View.VISIBLE
        // The account grid is hidden while processing and always hidden for the B54 flavor.
        binding.withdrawRecyclerViewContent.visibility =
            if (show || isB54Flavor()) {
                View.GONE
            } else {
                View.VISIBLE
            }

        binding.waterContainer.constraintLayoutForWater.visibility = View.VISIBLE

        // Container visibilities just changed, and setSubmitButtonStatus checks fields only when
        // their containers are visible, so the button state is recomputed.
        setSubmitButtonStatus()
    }
    /**
     * With no card for the current method, it shows the add-card prompt and hides the amount and
     * submit parts. Otherwise it shows the form, sets the amount hint from the limits, picks a
     * default card if none is selected, and rewires the card and quick pay pickers.
     */
    private fun updateContainerVisibility() {
        if (isPlayerCardEmpty()) {
            binding.withdrawRecyclerViewContent.visibility = View.VISIBLE
            binding.submitContainer.visibility = View.VISIBLE
            binding.addBankCardButtonContainer.visibility = View.VISIBLE
            binding.userWithdrawGotoCSContainer2.visibility = View.VISIBLE
            binding.withdrawalAmountContainer.visibility = View.GONE
            binding.withdrawalSubmitButton.visibility = View.GONE
            binding.withdrawalInnerContainer.visibility = View.GONE
            updateTransactionList(selectedId)
        } else {
            binding.withdrawalContainer.visibility = View.VISIBLE

            // Locale.US keeps the dot decimal point in the hint. For example, limits of 100 and
            // 50000 show "100.00-50000.00".
            binding.withdrawAmountEditText.hint =
                String.format(
                    Locale.US,
                    "%.2f-%.2f",
                    getMinAmount(selectedId == 2),
                    getMaxAmount(selectedId == 2)
                )

            // The inner block is hidden only when there are no tabs and both bank and crypto
            // withdrawals are disallowed.
            binding.withdrawalInnerContainer.visibility =
                if (binding.withdrawSelectionList.visibility == View.GONE &&
                    withdrawInfo?.isDisallowPlayerBankWithdraw().defaultFalse() &&
                    withdrawInfo?.isDisallowPlayerCryptoWithdraw().defaultFalse()
                ) View.GONE else View.VISIBLE
            binding.withdrawRecyclerViewContent.visibility = View.VISIBLE
            binding.addBankCardButtonContainer.visibility = View.GONE
            binding.userWithdrawGotoCSContainer2.visibility = View.GONE
            binding.withdrawalAmountContainer.visibility = View.VISIBLE
            binding.withdrawalSubmitButton.visibility = View.VISIBLE

            binding.withdrawPasswordContainer.visibility =
                if (withdrawInfo?.getNeedWithdrawPassword().defaultFalse()) View.VISIBLE else View.GONE

            // Each [0] is reached only after isPlayerCardEmpty found at least one card for the
            // same selectedId, so index 0 exists. Every id outside the listed cases reports empty
            // there, so the crypto else-branch serves only id 2.
            if (playerBankCard == null) {
                // Wallet types are stored as bank cards and told apart by their bank code.
                val playerBankCard: PlayerBankCard = when (selectedId) {
                    // 銀行
                    1 -> {
                        filterPlayerBankCard()[0]
                    }
                    // T-Pay
                    3 -> {
                        filterCardByBankCode("topaycard")[0]
                    }
                    // G-Pay
                    4 -> {
                        filterCardByBankCode("gopaycard")[0]
                    }
                    5 -> {
                        filterCardByBankCode("okpaycard")[0]
                    }
                    6 -> {
                        filterCardByBankCode()[0]
                    }
                    // 988 wallet
                    8 -> {
                        filterCardByBankCode(TransactionType.WALLET_988_LIST)[0]
                    }
                    9 -> {
                        filterCardByBankCode("HWB")[0]
                    }
                    10 -> {
                        filterCardByBankCode("ebpaycard")[0]
                    }
                    // 支付寶支付
                    11 -> {
                        filterCardByBankCode("zfb")[0]
                    }
                    else -> {
                        updateWithdrawCryptoToPlayerBankCardList(withdrawCryptoList)[0]
                    }
                }
                // Also stores the card in the playerBankCard field, which this local shadows.
                updateWithdrawBankCardSelector(playerBankCard)
            }

            // Re-registers the amount watcher and clears the amount, so every method switch starts
            // from an empty amount.
            setupTextChanged()
            updateTransactionList(selectedId)

            binding.collapsibleBankList.setOnCollapsiblePlatformAccountClickListener(this)
            // setOnClickListener replaces any earlier listener, so rebuilding the form does not
            // stack handlers. The lambda reads playerBankCard when tapped, so the list opens at
            // the current selection.
            binding.withdrawSelectBankCardContainer.setOnClickListener {
                if (binding.collapsibleBankList.isExpanded()) {
                    binding.collapsibleBankList.collapse()
                } else {
                    binding.collapsibleBankList.expand(playerBankCard)
                }
            }

            binding.collapsibleQpWallet.setOnQpWalletSelectedListener(object : CollapsibleQpWallet.OnQpWalletSelectedListener{

                override fun onQpWalletSelected(item: QpWallet?) {
                    qpWallet = item
                    binding.quickPay.text = qpWallet?.ptName
                    // Choosing the "9999" entry hides the account input. Any other wallet shows it
                    // and makes checkQpAccount require it. The field is cleared on every choice.
                    binding.qpAccountGroup.isVisible = qpWallet?.id != "9999"
                    binding.qpAccountEditText.setText("")
                }

            })
            // Drops a typed source only when its whole text is a substring of "<>". For example,
            // typing "<", ">" or "<>" is blocked, while pasting "a<b" is kept.
            val filter = InputFilter { source, start, end, dest, dstart, dend ->
                if (source != null && "<>".contains(source.toString())) "" else null
            }
            binding.qpAccountEditText.setFilters(arrayOf(filter))
            binding.quickPay.setOnClickListener {
                if (binding.collapsibleQpWallet.isExpanded)
                    binding.collapsibleQpWallet.collapse()
                else
                    binding.collapsibleQpWallet.expand(qpWallet)
            }
        }

        if (isB54Flavor()) {
            binding.withdrawRecyclerViewContent.visibility = View.GONE
        }
    }

    /**
     * Builds the method tabs in this order: crypto (2) if allowed, then the wallet tabs found in
     * the available bank list, then bank (1) at the front. The list is then sorted and the adapter
     * is created or refilled. In the scan, the first matching branch wins, so a card with
     * displayType "3" counts as e-wallet whenever that tab is enabled.
     */
    private fun updateWithdrawSelectionList() {
        val list = ArrayList<TransactionType>()
        var cryptoType: TransactionType? = null
        if (KZApplication.getClientInstantInfo().allowCryptoCurrencyWithdrawal) {
            if (!withdrawInfo?.isDisallowPlayerCryptoWithdraw.defaultFalse()) {
                cryptoType = TransactionType(2, R.string.transaction_type_crypto)
                list.add(cryptoType)
            }
        }
        val hasEWalletTab = withdrawInfo?.hasPayoutEWalletTab().defaultFalse()
        var eWalletType: TransactionType? = null
        if (hasEWalletTab || hasHWBTab || hasEbPayTab || hasAliPayTab) {
            var hwbType: TransactionType? = null
            var ebPayType: TransactionType? = null
            var aliPayType: TransactionType? = null
            // Scans the banks the server offers, not the player's own cards, so a tab appears even
            // before the player adds a card of that kind.
            for (card in withdrawInfo?.bankCardList.defaultEmpty()) {
                when {
                    hasEWalletTab && card.displayType == "3" -> eWalletType = TransactionType(6, R.string.withdraw_type_ewallet)
                    card.bankCode == "gopaycard" -> TransactionType(4, R.string.withdraw_type_gopay)
                    card.bankCode == "okpaycard" -> TransactionType(5, R.string.withdraw_type_okpay)
                    card.bankCode == "topaycard" -> TransactionType(3, R.string.withdraw_type_topay)
                    TransactionType.WALLET_988_LIST.contains(card.bankCode) -> TransactionType(8, R.string.transaction_type_988_bank)
                    card.bankCode.equals("HWB", ignoreCase = false) -> hwbType = TransactionType(9, R.string.transaction_type_hwb_bank)
                    card.bankCode.equals("ebpaycard", ignoreCase = false) -> ebPayType = TransactionType(10, R.string.transaction_type_ebpay)
                    card.bankCode.equals("zfb", ignoreCase = false) -> aliPayType = TransactionType(11, R.string.transaction_type_alipay)
                }
            }
            if (hasEWalletTab && eWalletType != null) {
                list.add(eWalletType)
            }
            if (hasHWBTab && hwbType != null) {
                list.add(hwbType)
            }
            if (hasEbPayTab && ebPayType != null) {
                list.add(ebPayType)
            }
            if (hasAliPayTab && aliPayType != null) {
                list.add(aliPayType)
            }
        }
        var bankType: TransactionType? = null
        if (!withdrawInfo?.isDisallowPlayerBankWithdraw.defaultFalse()) {
            bankType = TransactionType(1, R.string.transaction_type_bank)
            list.add(0, bankType)
        }
        // When the referenced tab is missing, default_ returns 99999. For example, "2" with bank
        // withdrawals disallowed gives 100000, which places the e-wallet tab at the end.
        if (eWalletType != null) {
            // "1" puts the e-wallet tab first, "2" right after the bank tab, "3" right after the crypto tab
            eWalletType.displayOrder = when (withdrawInfo?.payoutEWalletTab.defaultEmpty()) {
                "1" -> 0
                "2" -> bankType?.displayOrder.default_(99999) + 1
                "3" -> cryptoType?.displayOrder.default_(99999) + 1
                else -> 99999
            }
        }
        // The sort uses TransactionType's own ordering.
        list.sort()
        if (withdrawTransactionTypeAdapter != null) {
            withdrawTransactionTypeAdapter?.setContent(list)
        } else {
            withdrawTransactionTypeAdapter = WithdrawTransactionTypeAdapter(this, binding.withdrawSelectionList, list)
        }
        // With no tabs, the selection list is hidden, and updateContainerVisibility also reads
        // that to decide on the inner container.
        binding.withdrawSelectionList.visibility = if (list.isNotEmpty()) View.VISIBLE else View.GONE
        handleSelectionListSelectedItem(list)
    }

    /**
     * Only the first build sets selectedId, to the first tab's id or to 1 when there are no tabs.
     * index keeps its initial 0, so the highlighted tab matches.
     */
    private fun handleSelectionListSelectedItem(transactionTypes: ArrayList<TransactionType>) {
        if (withdrawTransactionTypeAdapter != null && selectionListFirstTime) {
            selectionListFirstTime = false
            selectedId = if (transactionTypes.isEmpty()) 1 else transactionTypes[0].id
        }
    }

    override fun onAddCardButtonClicked() {
        // Reuses the add-card button's listener, which updateTransactionButton binds to the
        // current method id.
        binding.recyclerViewSubmitButton.performClick()
    }

    /**
     * A null item clears the selection without touching the selector display.
     */
    override fun onBankListClick(item: PlayerBankCard?) {
        this.playerBankCard = item
        item?.apply {
            updateWithdrawBankCardSelector(this)
        }
    }

    override fun onBankMainWheelItemClick(selectedBankFromWheel: Any?) {
        if (selectedBankFromWheel is BankCard) {
            updateWithdrawSelectedBank(selectedBankFromWheel)
        }
    }

    override fun onMainWheelItemClick(mainWheelItem: Any?) {
        if (mainWheelItem is PlayerBankCard) {
            this.playerBankCard = mainWheelItem
            updateWithdrawBankCardSelector(mainWheelItem)
        }
    }

    /**
     * The cast requires bankCardList to be an ArrayList at runtime. If the cached info is missing,
     * availableBanks stays empty.
     */
    private fun setupBankCardPicker() {
        addBankCardStepTwoWithdrawInfo = KZGameCache.Client.getStoredWithdrawInfo(this)
        addBankCardStepTwoWithdrawInfo?.apply {
            availableBanks = bankCardList as ArrayList<BankCard>
        }
    }

    private fun setupListener() {

        binding.withdrawNewCryptoSelectWallet.setOnClickListener {
            SwitchCurrencyDialogFragment.getInstance().also { dialogFragment ->
                dialogFragment.setListener(this)
            }.show(supportFragmentManager, "dialog")
        }

        binding.withdrawBankSelector.setMainWheelAdapter(ShowBankCardWheelAdapter(this))
        binding.withdrawBankSelector.setOnMainWheelItemClickListener(this)
        binding.withdrawBankSelector.setMainWheelData(availableBanks)

        // Hides the "more" text and toggles the grid. While collapsed, the 0 argument takes the
        // expand branch back to originalHeight.
        binding.textViewMore.setOnClickListener {
            binding.textViewMore.visibility = View.INVISIBLE
            expandableState(0)
        }

        // Vietnamese locale shows the customer-service container and its button from the start.
        if (LocaleUtil.isViet(this)) {
            binding.userWithdrawGotoCSContainer.visibility = View.VISIBLE
            binding.userWithdrawGotoCSBottom.setOnClickListener {
                gotoCustomerService()
            }
        }

        binding.userWithdrawGotoCSBottom2.setOnClickListener {
            this.gotoCustomerService()
        }
        binding.withdrawalOneClickRecyclingButton.setOnClickListener {
            oneClickRecycling()
        }
        binding.withdrawRefreshBalanceButton.setOnClickListener {
            refreshWallet()
        }

        // Shows a refresh notice, then reloads the wager list without the withdraw-popup
        // behaviour, because isButtonClicked is false.
        binding.waterContainer.constraintLayoutForWaterRefreshButton.setOnClickListener {
            NotificationDialogFragment.getInstance(getString(R.string.general_webpage_refresh_menu))
                    .setHalfTransparentBackground(true)
                    .show(supportFragmentManager)
            refreshWaterWager()
        }

        // The detail button depends on the withdraw info read in findViewByID. The click itself
        // reads the description current at tap time.
        if (withdrawInfo != null) {
            if (!withdrawInfo?.mobileBetCheckDesc.isNullOrEmpty()) {
                binding.waterContainer.constraintLayoutForWaterDetailButton.visibility = View.VISIBLE
                binding.waterContainer.constraintLayoutForWaterDetailButton.setOnClickListener {
                    CustomGeneralDialogFragment.getInstance()
                        .setDialogMessage(withdrawInfo?.mobileBetCheckDesc.defaultEmpty())
                        .setPositiveButton(getString(R.string.util_close), null)
                        .setRemovableLine(true)
                        .show(activity.supportFragmentManager)
                }
            } else {
                binding.waterContainer.constraintLayoutForWaterDetailButton.visibility = View.GONE
            }
        }

        // This watcher stays for the whole activity, next to the one setupTextChanged replaces, so
        // each amount change re-runs setSubmitButtonStatus from both.
        binding.withdrawAmountEditText.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                setSubmitButtonStatus()
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun afterTextChanged(s: Editable) {}
        })

        binding.withdrawWdPasswordEditText.addTextChangedListener(textWatcher)
        binding.phoneNumberEditText.addTextChangedListener(textWatcher)
        binding.phoneVerifyCodeEditText.addTextChangedListener(textWatcher)
        binding.qpAccountEditText.addTextChangedListener(textWatcher)
        // Default add-card action with no method id. updateTransactionButton replaces it with a
        // listener that passes the current id.
        binding.recyclerViewSubmitButton.setOnClickListener {
            proceedToAddBankCard()
        }

    }

    /**
     * Wheel adapter for the bank picker. It reuses convertView or creates a WheelItem. Items that
     * are not BankCard are returned without being bound.
     */
    class ShowBankCardWheelAdapter(private val context: Context) : ClickableWheelView.BaseClickableWheelViewAdapter<Any>() {
        override fun bindView(position: Int, convertView: View?, parent: ViewGroup): View {
            val view = convertView ?: WheelItem(context)
            val playerBankCard = getItem(position) as? BankCard ?: return view
            (view as WheelItem).setText(playerBankCard.bankName)
            view.setTextColor(R.color.black)
            view.setLayoutGravity(Gravity.START)
            return view
        }
    }

    // Enables the submit button only when the visible required fields are filled and all checks pass
    private fun setSubmitButtonStatus() {
        binding.run {
            // emptyData is true when a visible amount or password field is blank, or when the
            // phone, verification code or quick pay check fails. A hidden field never blocks.
            val emptyData =
                if (withdrawAmountEditText.text.toString().trim().isEmpty() && withdrawalAmountContainer.visibility == View.VISIBLE)
                    true
                else if (withdrawWdPasswordEditText.text.toString().trim()
                        .isEmpty() && withdrawPasswordContainer.visibility == View.VISIBLE
                ) true
                else if (checkPhoneNumber() && checkPhoneVerifyCode() && checkQpAccount()) false
                else true
            if (emptyData) {
                withdrawSubmitButton.setOnClickListener(null)
                withdrawSubmitButton.isClickable = false
                withdrawSubmitButton.alpha = 0.5f
            } else {
                // On tap: validate, then refuse while loading. If the main balance exceeds the
                // amount, the flow goes straight to the wager check or a submit. Otherwise game
                // balances are transferred back first, and transferBackBeforeWithdrawalResponse
                // takes the same branch afterwards.
                withdrawSubmitButton.setOnClickListener {
                    if (checkWithdrawData() && isLoading().not()) {
                        onLoading()
                        if (isCurrentBalanceSufficient()) {
                            if (withdrawInfo?.isWaterCheckBeforeWithdraw().defaultFalse()) {
                                checkWaterBeforeWithdraw()
                            } else if (selectedId == 2) {
                                requestSubmitCryptoWithdrawRx()
                            } else {
                                requestSubmitWithdrawRx()
                            }
                        } else {
                            transferBackBeforeWithdrawal()
                        }
                    }

                }
                withdrawSubmitButton.isClickable = true
                withdrawSubmitButton.alpha = 1f
            }
        }
    }

    /**
     * true makes requestWaterWagerRxResponse show the popup or go on to submit.
     */
    private fun checkWaterBeforeWithdraw() {
        getmPresenter().getKZSdkWaterWagerAmountRx(applicationContext, true)
    }

    private fun gotoCustomerService() {
        intentToNextClass(CSWebViewActivity::class.java)
    }

    /**
     * Starts a chain: account list, cache it, game balances, then member balance. Each step is
     * started from the previous step's response, and each throwable ends the grid loading state.
     */
    private fun refreshWallet() {
        if (isLoading()) {
            onFinishLoading()
        }
        onStartLoading()
        val api = GetKZSdkGameAccountListApi(this)
        getmPresenter().getGamePlatformsAccountsRx(applicationContext, api)
    }

    private fun refreshWaterWager() {
        if (isLoading()) {
            onFinishLoading()
        }
        getmPresenter().getKZSdkWaterWagerAmountRx(applicationContext, false)
    }

    /**
     * Does nothing until the grid adapter exists. Otherwise it marks every cell as loading and
     * swaps the main balance for a spinner.
     */
    private fun onStartLoading() {
        if (withdrawAccountListAdapter != null) {
            withdrawAccountListAdapter?.setLoading(true)
            withdrawAccountListAdapter?.notifyDataSetChanged()
            binding.mainAccountLoadingBar.visibility = View.VISIBLE
            binding.withdrawMainBalance.visibility = View.GONE
        }
    }

    private fun onEndLoading() {
        if (withdrawAccountListAdapter != null) {
            withdrawAccountListAdapter?.setLoading(false)
            withdrawAccountListAdapter?.notifyDataSetChanged()
            binding.mainAccountLoadingBar.visibility = View.GONE
            binding.withdrawMainBalance.visibility = View.VISIBLE
        }
    }

    /**
     * Always redraws the wager section. Only the submit path, which passes isButtonClicked true,
     * goes on to the popup.
     */
    override fun requestWaterWagerRxResponse(
        waterWager: java.util.ArrayList<WaterWager>,
        isButtonClicked: Boolean
    ) {

        createTextForWaterWager(waterWager)

        if (isButtonClicked) {
            showWaterWithdrawPopup(waterWager)
        }
    }

    /**
     * An empty list means no outstanding wagers, so the withdrawal is submitted and loading stays
     * on for the submit callbacks. Otherwise the wagers are listed in a dialog and the withdrawal
     * stops there.
     */
    private fun showWaterWithdrawPopup(
        waterWagers: java.util.ArrayList<WaterWager>
    ) {

        if (waterWagers.isEmpty()) {
            if (selectedId == 2) {
                requestSubmitCryptoWithdrawRx()
            } else {
                requestSubmitWithdrawRx()
            }
            return
        }

        var message: String = resources.getString(R.string.withdrawal_water_top_lable)

        for (wager in waterWagers) {
            message = message.plus("\n${wager.name}:${wager.amount}")
        }

        CustomGeneralDialogFragment.getInstance()
            .setDialogTitle(null)
            .setDialogMessage(message)
            .setPositiveButton(resources.getString(R.string.util_close), null)
            .setRemovableLine(true)
            .show(activity.supportFragmentManager)

        onEndLoading()
        onFinishLoading()
    }

    /**
     * Rebuilds one TextView per wager. removeAllViews first keeps repeated refreshes from
     * duplicating rows. The heading switches to an alternative text when the list is empty.
     */
    private fun createTextForWaterWager(waterWager: java.util.ArrayList<WaterWager>) {
        val constraintLayoutForWaterTopLable: TextView =
            binding.waterContainer.constraintLayoutForWaterTopLable

        if (isB54Flavor()) {
            constraintLayoutForWaterTopLable.setTypeface(constraintLayoutForWaterTopLable.typeface, Typeface.BOLD)
            constraintLayoutForWaterTopLable.setTextColor(
                ContextCompat.getColor(
                    this,
                    Util.getResIdFromAttributesV2(
                        this,
                        R.attr.withdrawal_section_icon_tint_color
                    )
                )
            )
        }

        if (!waterWager.isEmpty()) {
            constraintLayoutForWaterTopLable.text =
                resources.getString(R.string.withdrawal_water_top_lable)
        } else {
            constraintLayoutForWaterTopLable.text =
                resources.getString(R.string.withdrawal_water_top_lable_alternative)
        }

        binding.waterContainer.layoutForTextViews.removeAllViews()

        for (wager in waterWager) {
            val tv = TextView(this)

            if (isB54Flavor()) {
                // The B54 flavor renders the amount in bold through Html.fromHtml.
                tv.text =
                    Html.fromHtml("${wager.name}:<b>${wager.amount}<b>")
            } else {
                tv.text =
                    "${wager.name}:${wager.amount}"
            }

            tv.id = View.generateViewId()
            tv.setTextColor(
                ContextCompat.getColor(
                    this,
                    Util.getResIdFromAttributesV2(this, R.attr.common_bg_section_label)
                )
            )

            binding.waterContainer.layoutForTextViews.addView(tv)
        }
    }

    override fun requestWaterWagerRxThrowable(throwable: Throwable) {

        onEndLoading()
        onFinishLoading()
        throwable.printStackTrace()
        setToast(throwable.message, false)
    }

    override fun getGamePlatformsAccountsRxThrowable(throwable: Throwable) {
        onEndLoading()
        onFinishLoading()
        throwable.printStackTrace()
        setToast(throwable.message, false)
    }

    /**
     * Caches the refreshed account list, then asks for game platform balances, the next step of
     * refreshWallet.
     */
    override fun getGamePlatformsAccountsRxResponse(gamePlatformAccounts: java.util.ArrayList<GamePlatformAccount>) {
        KZGameCache.Client.putStoredGamePlatformAccounts(
            this,
            ArrayList(gamePlatformAccounts)
        )
        getmPresenter().getGamePlatformBalanceRx(applicationContext)
    }

    override fun getGamePlatformBalanceRxResponse(balance: Map<String, String>) {
        // Balances update the grid, then the member balance is requested. That request's response
        // ends the loading state.
        updateAccountBalanceList(balance)
        getmPresenter().getMemberInfoBalanceRx(applicationContext)
    }

    override fun getGamePlatformBalanceRxThrowable(throwable: Throwable) {
        onEndLoading()
        onFinishLoading()
        throwable.printStackTrace()
        setToast(throwable.message, false)
    }

    override fun getMemberInfoBalanceRxResponse(memberInfo: MemberInfo) {
        KZApplication.getMainPageInfo().memberInfo = memberInfo
        updateAcquiredInfo()
        onEndLoading()
        onFinishLoading()
    }

    override fun getMemberInfoBalanceRxThrowable(throwable: Throwable) {
        onEndLoading()
        onFinishLoading()
        throwable.printStackTrace()
        setToast(throwable.message, false)
    }

    /**
     * Guest mode writes nothing and only clears loading. Otherwise it sets the balance label the
     * same way updateWalletBalance does.
     */
    fun updateAcquiredInfo() {
        if (KZApplication.inGuestMode()) {
            if (isLoading()) {
                onFinishLoading();
            }
            return
        }

        currency = KZApplication.getMainPageInfo().currencyObject.symbol
        postHandlerUi({ ->
            try {
                val text: String = KZApplication.getMainPageInfo().currencyBalance
                binding.withdrawMainBalance.text =
                    String.format("%s %s", currency, text)
            } catch (_: NumberFormatException) {
            }
        })
    }

    private fun requestMemberInfoRx() {
        onStartLoading()
        onLoading()
        getmPresenter().requestMemberInfoRx(applicationContext)
    }

    override fun requestMemberInfoRxResponse(memberInfo: MemberInfo) {
        // Replaces the whole MainPageInfo with a new instance built from the response, then
        // rebuilds the form and the balance.
        KZApplication.setMainPageInfo(MainPageInfo.newInstance(memberInfo))
        updateWithdrawInfo()
        updateWalletBalance()
        onEndLoading()
        onFinishLoading()
    }

    override fun requestMemberInfoRxThrowable(throwable: Throwable) {
        onFinishLoading()
        setToast(throwable.message, false)
    }

    private fun requestEditMemberInfoRx(realname: String) {
        if (isLoading().not()) {
            onLoading()
        }
        getmPresenter().requestEditMemberInfoRx(applicationContext, realname)
    }

    override fun requestEditMemberInfoRxResponse() {
        requestMemberInfoRx()
        setToast(resources.getString(R.string.util_edit_success), false)
        onFinishLoading()
    }

    override fun requestEditMemberInfoRxThrowable(throwable: Throwable) {

        throwable.printStackTrace()
        onFinishLoading()
        setToast(throwable.message, false)
    }

    /**
     * Called when the main balance is not enough. The response goes on with the withdrawal.
     */
    private fun transferBackBeforeWithdrawal() {
        getmPresenter().transferBackBeforeWithdrawal(applicationContext)
    }

    /**
     * Loading ends here, and the flow then takes the same branch the submit button would have
     * taken.
     */
    override fun transferBackBeforeWithdrawalResponse() {
        onFinishLoading()
        if (withdrawInfo?.isWaterCheckBeforeWithdraw().defaultFalse()) {
            checkWaterBeforeWithdraw()
        } else if (selectedId == 2) {
            requestSubmitCryptoWithdrawRx()
        } else {
            requestSubmitWithdrawRx()
        }
    }

    override fun transferBackBeforeWithdrawalThrowable(throwable: Throwable) {
        throwable.printStackTrace()
        onFinishLoading()
        setToast(throwable.message, false)
    }
    /**
     * Builds the crypto withdrawal request from the form. The selected crypto address must be set,
     * because note and playerBankId are read with !!. The fixed exchange rate is sent with the
     * amount, and the SMS fields are attached only while the OTP block is visible.
     */
    private fun requestSubmitCryptoWithdrawRx() {
        val api = GetKZSdkSubmitWithdrawCryptoAPI(this)

        // trim { it <= ' ' } strips spaces and control characters from both ends.
        val strWdPassword = binding.withdrawWdPasswordEditText.text.toString().trim { it <= ' ' }
        val strAmount = binding.withdrawAmountEditText.text.toString().trim { it <= ' ' }
        // The phone number is sent only when it is unverified and unmasked. Otherwise it is sent
        // empty, the same rule as the SMS request.
        val strPhoneNumber = if (!KZApplication.getMainPageInfo().isMobileVerified) {
            if (!binding.phoneNumberEditText.text.toString().contains("*")) {
                binding.phoneNumberEditText.text.toString().trim { it <= ' ' }
            } else {
                ""
            }
        } else {
            ""
        }
        val strPhoneVerifyCode = binding.phoneVerifyCodeEditText.text.toString().trim { it <= ' ' }

        api.amount = strAmount
        api.cryptorate = KZApplication.getClientInstantInfo().cryptoFixedExchangeRate
        api.note = playerBankCard!!.note
        api.wdbank = playerBankCard!!.playerBankId
        api.wdpassword = strWdPassword

        if (binding.phoneVerificationContainer.visibility == View.VISIBLE) {

            api.setSmsPhoneNo(strPhoneNumber)
            api.setSmsCode(strPhoneVerifyCode)
            api.setSmsPhoneNoCountry(
                if (selectedPhoneCountry != null) {
                    selectedPhoneCountry?.country
                } else {
                    KZApplication.getMainPageInfo().phoneCountry
                }
            )
        }

        getmPresenter().requestSubmitCryptoWithdrawRx(applicationContext, api)
    }

    /**
     * Caches the returned crypto list, switches to the in-progress view and refreshes balances,
     * whose callbacks end loading.
     */
    override fun requestSubmitCryptoWithdrawRxResponse(withdrawCryptoArrayList: GetWithdrawCryptoListResult) {
        KZGameCache.Client.putStoredWithdrawCryptoList(applicationContext, withdrawCryptoArrayList)
        setToast(getString(R.string.account_withdrawal_sucess), false)
        showOnProcessingContainer(true)
        refreshWallet()
    }

    override fun requestSubmitCryptoWithdrawRxThrowable(throwable: Throwable) {
        onFinishLoading()
        setToast(throwable.message, false)
    }

    /**
     * Reloads cached withdraw info for the new currency, rebuilds the balance and form, then
     * reloads game accounts through the same chain as refreshWallet.
     */
    override fun switchCurrencySuccess(currencyBalance: CurrencyBalance) {
        withdrawInfo = KZGameCache.Client.getStoredWithdrawInfo(this)

        updateWalletBalance()
        updateWithdrawInfo()
        val api = GetKZSdkGameAccountListApi(this)
        getmPresenter().getGamePlatformsAccountsRx(applicationContext, api)
    }

    override fun switchCurrencyThrowable(throwable: Throwable) {
        onFinishLoading()
        setToast(throwable.message, false)
    }

    /**
     * Builds the regular withdrawal request. It sends the selected card's id, which may be null,
     * and quick pay agreement "1" with the account and gateway id when the quick pay group is
     * visible, or "0" otherwise.
     */
    private fun requestSubmitWithdrawRx() {
        val api = GetKZSdkSubmitWithdrawEpApi(this)

        val strWdPassword = binding.withdrawWdPasswordEditText.text.toString().trim { it <= ' ' }
        val strAmount = binding.withdrawAmountEditText.text.toString().trim { it <= ' ' }
        val strAmountInt = strAmount.toDouble()

        val strPhoneNumber = if (!KZApplication.getMainPageInfo().isMobileVerified) {
            if (!binding.phoneNumberEditText.text.toString().contains("*")) {
                binding.phoneNumberEditText.text.toString().trim { it <= ' ' }
            } else {
                ""
            }
        } else {
            ""
        }

        val strPhoneVerifyCode = binding.phoneVerifyCodeEditText.text.toString().trim { it <= ' ' }

        api.setAmount(strAmount)
            .setWdBank(playerBankCard?.playerBankId)
            .setWdpassword(strWdPassword)

        if (binding.phoneVerificationContainer.visibility == View.VISIBLE) {

            api.setSmsPhoneNo(strPhoneNumber)
                .setSmsCode(strPhoneVerifyCode)
                .setSmsPhoneNoCountry(
                    if (selectedPhoneCountry != null) {
                        selectedPhoneCountry?.country
                    } else {
                        KZApplication.getMainPageInfo().phoneCountry
                    }
                )
        }

        api.setQpAgreement(if ((binding.qpAccountGroup.visibility == View.VISIBLE)) "1" else "0")
        if (binding.qpAccountGroup.visibility == View.VISIBLE) {
            api.setQAccount(binding.qpAccountEditText.text.toString())
                .setQpayPg(qpWallet?.id)
        }

        getmPresenter().requestSubmitWithdrawRx(applicationContext, api)
    }

    override fun requestSubmitWithdrawRxResponse(withdrawInfo: WithdrawInfo) {
        KZGameCache.Client.putStoredWithdrawInfo(applicationContext, withdrawInfo)
        setToast(getString(R.string.account_withdrawal_sucess), false)
        showOnProcessingContainer(true)
        refreshWallet()
    }

    /**
     * Prefers a non-empty "message" from the error's data object, and falls back to
     * throwable.message.
     */
    override fun requestSubmitWithdrawRxThrowable(throwable: Throwable) {
        val errorMsg = if (throwable is ObraroRequestException && throwable.getDataObject() != null) {
            // Try to get error message from data object
            throwable.getDataObject()?.optString("message") ?: ""
        } else {
            ""
        }
        setToast(if (errorMsg.isNotEmpty()) errorMsg else throwable.message, false)
        onFinishLoading()
    }

    /**
     * Ignored while loading. Otherwise the grid cells show spinners and the presenter collects
     * game balances. The response updates the main balance and the grid.
     */
    private fun oneClickRecycling() {
        if (isLoading) {
            return
        }

        onLoading()
        onStartLoading()
        getmPresenter().oneClickRecycling(applicationContext)

    }

    override fun oneClickRecyclingOnSubscribe(disposable: Disposable) {
        onLoading()
    }

    override fun oneClickRecyclingResponse(stringStringMap: Map<String, String>) {
        updateWalletBalance()
        updateAccountBalanceList(stringStringMap)
        onEndLoading()
        onFinishLoading()
    }

    override fun oneClickRecyclingThrowable(throwable: Throwable) {
        throwable.printStackTrace()
        onEndLoading()
        onFinishLoading()
        setToast(throwable.message, false)
    }

    override fun oneClickRecyclingOnComplete() {
        onEndLoading()
        onFinishLoading()
    }

    /**
     * Shows the blocking overlay every time it is called, but builds the name dialog only once.
     * The submitted name goes to editMemberInfoRx.
     */
    private fun displayRealNameRequiredDialog() {
        binding.requiredRealNameBlockContainer.visibility = View.VISIBLE
        if (withdrawRequiredRealNameDialogFragment == null) {
            withdrawRequiredRealNameDialogFragment = WithdrawRequiredRealNameDialogFragment.getInstance()
            withdrawRequiredRealNameDialogFragment?.setActivity(activity)?.setCanceledOnTouchOutside(false)?.setOnSubmitButtonListener(
                object : WithdrawRequiredRealNameDialogFragment.onSubmitButtonListener {
                    override fun onClick(realName: String) {
                        if (realName != null) {
                            editMemberInfoRx(realName)
                        }
                    }
                }
            )?.show(supportFragmentManager)
        }
    }
    private fun displayOnProcessingDialog() {
        GeneralDialogFragment.getInstance()
            .setRemovableLine(true)
            .setIsUseNegativeBtnBg(true)
            .setIsBtnWidthMatchParent(true)
            .setDialogMessage(getString(R.string.withdrawal_processing_hint_3))
            .setPositiveButton(getString(R.string.util_click_to_proceed)){
                val bundle = Bundle()
                bundle.putSerializable("TRANSACTION_TYPE", TransactionRecordHistoryFragment.TransactionType.WITHDRAW)
                intent.putExtras(bundle)
                intentToNextClass(TransactionRecordActivity::class.java)
            }
            .setNeutralButton(getString(R.string.util_close)) {}
            .show(supportFragmentManager)
    }

    /**
     * Builds an icon URL from the first dash-separated part of the name. For example,
     * "ABC-NET-main" gives resourceDomain + "/images/mobile/currency/abc.png".
     */
    private fun getCryptoImage(name:String): String{
        return if(name.contains("-")){
            KZApplication.getClientInstantInfo()
                .resourceDomain + "/images/mobile/currency/" + name.lowercase(
                Locale.getDefault()
            ).split("-").first() + ".png"
        }else {
            KZApplication.getClientInstantInfo()
                .resourceDomain + "/images/mobile/currency/" + name.lowercase(
                Locale.getDefault()
            ) + ".png"
        }

    }

    /**
     * Picks the crypto or regular fixed-amount list. The chips replace the amount field only when
     * the option is on and the list is non-empty. The adapter is reset and refilled either way.
     * Null withdraw info changes nothing.
     */
    private fun updateWithdrawalAmountContent(isCrypto: Boolean) {
        withdrawInfo?.let { wlist ->
            var list : ArrayList<String> = ArrayList()
            var showFixAmountOption = false
            if (isCrypto && wlist.isShowCryptoWtdFixAmount.defaultFalse() ) {
                showFixAmountOption = true
                list = wlist.cryptoWtdFixAmountList.default(ArrayList())
            }
            if (!isCrypto && wlist.isShowWtdFixAmount.defaultFalse()){
                showFixAmountOption =  true
                list = wlist.wtdFixAmountList.default(ArrayList())
            }

            if (showFixAmountOption && list.isNotEmpty()) {
                binding.rvWithdrawalAmount.visibility = View.VISIBLE
                binding.llWithdrawAmount.visibility = View.GONE
            } else {
                binding.rvWithdrawalAmount.visibility = View.GONE
                binding.llWithdrawAmount.visibility = View.VISIBLE
            }
            withdrawalFixAmountAdapter?.resetIndex()
            withdrawalFixAmountAdapter?.setContent(list)
        }
    }

    /**
     * Stores the card, shows its image or a crypto icon when the URL is empty, and shows its name.
     * The B54 flavor shows the full number, other flavors a masked one. Both previews are
     * recomputed, because fees and the network depend on the card.
     */
    private fun updateWithdrawBankCardSelector(playerBankCard: PlayerBankCard) {
        this.playerBankCard = playerBankCard
        if (playerBankCard.bankImageUrl.isEmpty()) {
            ImageLoader.getInstance()
                .displayImage(
                    getCryptoImage(playerBankCard.bankName),
                    binding.withdrawBankCardImage, ImageLoaderOptions.forBankCard()
                )
        } else {
            ImageLoader.getInstance()
                .displayImage(
                    playerBankCard.bankImageUrl,
                    binding.withdrawBankCardImage, ImageLoaderOptions.forBankCard()
                )
        }
        val maskedNumber = " (" + getMaskedBankCardNumber(playerBankCard) + ")"
        binding.withdrawBankCardName.text = if (isB54Flavor()) playerBankCard.bankName + playerBankCard.cardNumber else playerBankCard.bankName + maskedNumber
        calculateWithdrawalActualAmount(
            binding.withdrawAmountEditText.text.toString()
        )
        calculateCryptoActualAmount(
            binding.withdrawAmountEditText.text.toString()
        )
    }
    private fun updateWithdrawSelectedBank(bankCard: BankCard) {
        selectedBank = bankCard
        calculateWithdrawalActualAmount(
            binding.withdrawAmountEditText.text.toString()
        )
    }
    /**
     * Keeps the last four characters behind five asterisks. For example, "1234567890" gives
     * "*****7890", and a shorter number such as "12" gives "*****12".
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
     * Checks in order: phone, code, amount, password. The first failure stops the rest. Only the
     * amount and password checks show a message.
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
    /**
     * Non-numeric text makes Double.valueOf throw NumberFormatException. Both limits are
     * inclusive. For example, with a minimum of 100, 100 passes and 99.99 fails with "100.00" in
     * the toast.
     */
    private fun checkAmountValidation(): Boolean {
        val amount =
            binding.withdrawAmountEditText.text.toString().trim()
        val df = DecimalFormat("0.00")

        if (TextUtils.isEmpty(amount)) {
            binding.withdrawAmountEditText.requestFocus()
            CustomDialogReminder.getInstance().setTick(false)
                .setDialogMessage(resources.getString(R.string.deposit_empty_text_input_message))
                .show(activity.getSupportFragmentManager())
            return false
        }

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
        // For example, in crypto mode a USDT minimum of 0 falls back to minAmount, while 10
        // returns 10.0. Outside crypto mode the regular value is always used.
        return withdrawInfo?.minAmountUsdt?.takeIf { isCrypto && it.compareTo(BigDecimal.ZERO) != 0 }?.toDouble()
            ?: defaultZero(withdrawInfo?.minAmount)
    }

    private fun getMaxAmount(isCrypto: Boolean = false) : Double {
        // Same rule as getMinAmount, applied to the maximum.
        return withdrawInfo?.maxAmountUsdt?.takeIf { isCrypto && it.compareTo(BigDecimal.ZERO) != 0 }?.toDouble()
            ?: defaultZero(withdrawInfo?.maxAmount)
    }

    private fun checkPasswordValidation(): Boolean {
        val password =
            binding.withdrawWdPasswordEditText.text.toString().trim()
        // The password is required only when withdraw info asks for one. A null flag counts as not
        // required.
        if (defaultFalse(withdrawInfo?.needWithdrawPassword) &&
            TextUtils.isEmpty(password)
        ) {
            binding.withdrawWdPasswordEditText.requestFocus()
            setToast(getString(R.string.withdraw_account_input_password), false)
            return false
        }
        return true
    }

    /**
     * Uses a strict comparison, so a balance equal to the amount counts as insufficient and
     * triggers the transfer-back step. For example, a balance of 500 with an amount of 500 returns
     * false.
     */
    private fun isCurrentBalanceSufficient(): Boolean {
        val balance =
            binding.withdrawAmountEditText.text.toString().trim().toDouble()
        return KZApplication.getMainPageInfo().getCurrencyBalance(false)
            .toDouble() > balance
    }

    private fun handleKeyboardCover() {
        // While the keyboard is up, a tap on the cover dismisses it. onKeyboardShow and
        // onKeyboardDismiss toggle the cover.
        binding.keyboardCoverContainer.keyboardCover
            .setOnClickListener {
                if (binding.keyboardCoverContainer.keyboardCover.visibility == View.VISIBLE) {
                    hideKeyboard()
                }
            }
    }
    override fun onKeyboardShow() {
        super.onKeyboardShow()
        binding.keyboardCoverContainer.keyboardCover.visibility = View.VISIBLE
    }

    override fun onKeyboardDismiss() {
        super.onKeyboardDismiss()
        binding.keyboardCoverContainer.keyboardCover.visibility = View.GONE
    }

    // The list starts with a "not using" entry ahead of the player's QP wallets.
    private fun getQpWallet() : ArrayList<QpWallet> {
        // For example, two configured wallets give a list of three, with the "9999" entry first,
        // so updateTransactionList selects "not using" by default.
        val qpWallet = ArrayList<QpWallet>(withdrawInfo?.qpWalletList.defaultEmpty())
        val notUse = QpWallet().apply {
            id = PLATFORM_NONE
            ptName = getString(R.string.qp_not_using)
        }
        qpWallet.add(0, notUse)
        return qpWallet
    }

    /**
     * Crypto (2) checks the crypto address list. Every other listed id filters the player's cards
     * by bank code. Ids not listed count as empty, which sends the form to the add-card branch.
     */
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

    // Refreshes the bank card, crypto and quick pay sections for the chosen transaction type.
    private fun updateTransactionList(id: Int) {
        updateTransactionButton(id)
        setWithdrawalTerms(id)

        // A limit of 0 means unlimited. For example, a limit of 3 with 3 saved cards gives true,
        // and the list is then told not to offer adding a card. The bank limit counts all saved
        // cards, not just those of the current method.
        val reachBankCardLimit = withdrawInfo?.limitWithdrawalBankCard.defaultZero() != 0 && (withdrawInfo?.playerBankCardList?.size.defaultZero() >= withdrawInfo?.limitWithdrawalBankCard.defaultZero())
        // Same rule for crypto addresses, compared with the crypto list size.
        val reachCryptoCardLimit = withdrawInfo?.limitWithdrawalCryptoAddress?.toInt().defaultZero() != 0 && (withdrawCryptoList?.size.defaultZero() >= withdrawInfo?.limitWithdrawalCryptoAddress?.toInt().defaultZero())

        when (id) {
            1 -> {
                val playerBankCardList = filterPlayerBankCard()

                // Copies the cards into a nullable list, the element type updateData takes.
                binding.collapsibleBankList.updateData(arrayListOf<PlayerBankCard?>().also { it.addAll(playerBankCardList) }, !reachBankCardLimit, selectedId = selectedId)
                binding.collapsibleBankList.setTitle(resources.getString(R.string.withdraw_activity_select_playerbankcard))

                // Selects the first card each time the method is refreshed, replacing any earlier
                // choice.
                if (playerBankCardList.isNotEmpty()) { updateWithdrawBankCardSelector(playerBankCardList[0]) }

                binding.cryptoConversion.visibility = View.GONE
                binding.withdrawalActualAmountLayout.visibility = if (withdrawInfo?.showWithdrawRate.defaultFalse()) View.VISIBLE else View.GONE
                binding.quickPayContainer.visibility = if (withdrawInfo?.isCfQuickPay.defaultFalse()) View.VISIBLE else View.GONE

                val qpWallets = getQpWallet()
                binding.collapsibleQpWallet.updateData(qpWallets)
                // The list always holds at least the "not using" entry, so this branch always runs
                // and resets the quick pay choice.
                if (qpWallets.isNotEmpty()) {
                    qpWallet = qpWallets[0]
                    binding.quickPay.text = qpWallets[0]?.ptName
                }

                updateWithdrawalAmountContent(false)
            }
            2 -> {
                val playerBankCardList = updateWithdrawCryptoToPlayerBankCardList(withdrawCryptoList)

                if (playerBankCardList.isNotEmpty()) { updateWithdrawBankCardSelector(playerBankCardList[0]) }

                binding.collapsibleBankList.setTitle(resources.getString(R.string.withdraw_activity_select_crypto))
                binding.collapsibleBankList.updateData(arrayListOf<PlayerBankCard?>().also { it.addAll(playerBankCardList) }, !reachCryptoCardLimit, selectedId = selectedId)

                // Android visibility values are VISIBLE 0, INVISIBLE 4 and GONE 8, so a resource
                // integer of 0, 1 or 2 maps to each of them in turn.
                binding.cryptoConversion.visibility = 4 * resources.getInteger(R.integer.withdrawal_crypto_reminder_visibility)

                binding.cryptoReminder2.text = resources.getString(R.string.deposit_crypto_reminder2, "USDT", KZApplication.getClientInstantInfo().cryptoFixedExchangeRate, KZApplication.getMainPageInfo().playerCurrency)
                binding.withdrawalFeeTextView.visibility = View.GONE
                binding.withdrawalActualAmountLayout.visibility = View.GONE

                binding.quickPayContainer.visibility = View.GONE

                updateWithdrawalAmountContent(true)
            }
            3 -> {
                val playerBankCardList = filterCardByBankCode("topaycard")

                binding.collapsibleBankList.updateData(arrayListOf<PlayerBankCard?>().also { it.addAll(playerBankCardList) }, !reachBankCardLimit, selectedId = selectedId)
                binding.collapsibleBankList.setTitle(resources.getString(R.string.withdraw_activity_select_playerbankcard))

                if (playerBankCardList.isNotEmpty()) { updateWithdrawBankCardSelector(playerBankCardList[0]) }

                binding.cryptoConversion.visibility = View.GONE
                binding.withdrawalActualAmountLayout.visibility = if (withdrawInfo?.showWithdrawRate.defaultFalse()) View.VISIBLE else View.GONE

                binding.quickPayContainer.visibility = View.GONE

                updateWithdrawalAmountContent(false)
            }
            4 -> {
                val playerBankCardList = filterCardByBankCode("gopaycard")

                binding.collapsibleBankList.updateData(arrayListOf<PlayerBankCard?>().also { it.addAll(playerBankCardList) }, !reachBankCardLimit, selectedId = selectedId)
                binding.collapsibleBankList.setTitle(resources.getString(R.string.withdraw_activity_select_playerbankcard))

                if (playerBankCardList.isNotEmpty()) { updateWithdrawBankCardSelector(playerBankCardList[0]) }

                binding.cryptoConversion.visibility = View.GONE
                binding.withdrawalActualAmountLayout.visibility = if (withdrawInfo?.showWithdrawRate.defaultFalse()) View.VISIBLE else View.GONE

                binding.quickPayContainer.visibility = View.GONE

                updateWithdrawalAmountContent(false)
            }
            5 -> {
                val playerBankCardList = filterCardByBankCode("okpaycard")

                binding.collapsibleBankList.updateData(arrayListOf<PlayerBankCard?>().also { it.addAll(playerBankCardList) }, !reachBankCardLimit, selectedId = selectedId)
                binding.collapsibleBankList.setTitle(resources.getString(R.string.withdraw_activity_select_playerbankcard))

                if (playerBankCardList.isNotEmpty()) { updateWithdrawBankCardSelector(playerBankCardList[0]) }

                binding.cryptoConversion.visibility = View.GONE
                binding.withdrawalActualAmountLayout.visibility = if (withdrawInfo?.showWithdrawRate.defaultFalse()) View.VISIBLE else View.GONE

                binding.quickPayContainer.visibility = View.GONE

                updateWithdrawalAmountContent(false)
            }
            6 -> {
                val playerBankCardList = filterCardByBankCode()

                binding.collapsibleBankList.updateData(arrayListOf<PlayerBankCard?>().also { it.addAll(playerBankCardList) }, !reachBankCardLimit, selectedId = selectedId)
                binding.collapsibleBankList.setTitle(resources.getString(R.string.withdraw_activity_select_playerbankcard))

                if (playerBankCardList.isNotEmpty()) { updateWithdrawBankCardSelector(playerBankCardList[0]) }

                binding.cryptoConversion.visibility = View.GONE
                binding.withdrawalActualAmountLayout.visibility = if (withdrawInfo?.showWithdrawRate.defaultFalse()) View.VISIBLE else View.GONE

                binding.quickPayContainer.visibility = View.GONE

                updateWithdrawalAmountContent(false)
            }
            8 -> {
                val playerBankCardList = filterCardByBankCode("988paycard")

                binding.collapsibleBankList.updateData(arrayListOf<PlayerBankCard?>().also { it.addAll(playerBankCardList) }, !reachBankCardLimit, selectedId = selectedId)
                binding.collapsibleBankList.setTitle(resources.getString(R.string.withdraw_activity_select_playerbankcard))

                if (playerBankCardList.isNotEmpty()) { updateWithdrawBankCardSelector(playerBankCardList[0]) }

                binding.cryptoConversion.visibility = View.GONE
                binding.withdrawalActualAmountLayout.visibility = if (withdrawInfo?.showWithdrawRate.defaultFalse()) View.VISIBLE else View.GONE

                binding.quickPayContainer.visibility = View.GONE

                updateWithdrawalAmountContent(false)
            }
            9 -> {
                val playerBankCardList = filterCardByBankCode("HWB")

                binding.collapsibleBankList.updateData(arrayListOf<PlayerBankCard?>().also { it.addAll(playerBankCardList) }, !reachBankCardLimit, selectedId = selectedId)
                binding.collapsibleBankList.setTitle(resources.getString(R.string.withdraw_activity_select_playerbankcard))

                if (playerBankCardList.isNotEmpty()) { updateWithdrawBankCardSelector(playerBankCardList[0]) }

                binding.cryptoConversion.visibility = View.GONE
                binding.withdrawalActualAmountLayout.visibility = if (withdrawInfo?.showWithdrawRate.defaultFalse()) View.VISIBLE else View.GONE

                binding.quickPayContainer.visibility = View.GONE

                updateWithdrawalAmountContent(false)
            }
            10 -> {
                val playerBankCardList = filterCardByBankCode("ebpaycard")

                binding.collapsibleBankList.updateData(arrayListOf<PlayerBankCard?>().also { it.addAll(playerBankCardList) }, !reachBankCardLimit, selectedId = selectedId)
                binding.collapsibleBankList.setTitle(getString(R.string.withdraw_activity_select_eb_address))

                if (playerBankCardList.isNotEmpty()) { updateWithdrawBankCardSelector(playerBankCardList[0]) }

                binding.cryptoConversion.visibility = View.GONE
                binding.withdrawalActualAmountLayout.visibility = if (withdrawInfo?.showWithdrawRate.defaultFalse()) View.VISIBLE else View.GONE

                binding.quickPayContainer.visibility = View.GONE

                updateWithdrawalAmountContent(false)
            }
            11 -> {
                val playerBankCardList = filterCardByBankCode("zfb")

                binding.collapsibleBankList.updateData(arrayListOf<PlayerBankCard?>().also { it.addAll(playerBankCardList) }, !reachBankCardLimit, selectedId = selectedId)
                binding.collapsibleBankList.setTitle(getString(R.string.withdraw_activity_select_alipay))

                if (playerBankCardList.isNotEmpty()) { updateWithdrawBankCardSelector(playerBankCardList[0]) }

                binding.cryptoConversion.visibility = View.GONE
                binding.withdrawalActualAmountLayout.visibility = if (withdrawInfo?.showWithdrawRate.defaultFalse()) View.VISIBLE else View.GONE

                binding.quickPayContainer.visibility = View.GONE

                updateWithdrawalAmountContent(false)
            }
        }

        binding.moneyCurrencyTv.text = CurrencyCode.getDefaultCurrencySymbol(this)
    }

    //endregion

    //region On Submit Action
    // id is the selected withdrawal method
    private fun updateTransactionButton(id: Int) {
        // A fresh bundle per call, so the bank code of the last method shown does not leak into
        // the next add-card visit.
        bundle = Bundle()
        if (id == 2) {
            binding.addTransactionSubmitButton.text =
                resources.getString(R.string.withdraw_add_crypto_btn)
            binding.withdrawBankCardLabel.text =
                resources.getString(R.string.transaction_type_crypto)
            binding.recyclerViewSubmitButton.setOnClickListener { proceedToAddBankCard(2) }
        } else {
            binding.addTransactionSubmitButton.text =
                resources.getString(R.string.withdraw_add_bank_btn)
            when (id) {
                1 -> {
                    if (isB54Flavor()) {
                        binding.withdrawBankCardLabel.text =
                            resources.getString(R.string.withdraw_select_bank_title)
                    } else {
                        binding.withdrawBankCardLabel.text =
                            resources.getString(R.string.transaction_type_bank)
                    }
                    // With an e-wallet tab present, the bank method asks the add-card page for
                    // bank cards only.
                    bundle?.putString(
                        AddBankCardActivity.WITHDRAW_BANK_CODE,
                        if (withdrawInfo?.hasPayoutEWalletTab().defaultFalse()) "BANKCARD_ONLY" else ""
                    )
                }

                9 -> {
                    bundle?.putString(AddBankCardActivity.WITHDRAW_BANK_CODE, "HWB")
                }

                4 -> {
                    binding.withdrawBankCardLabel.text =
                        resources.getString(R.string.withdraw_type_gopay)
                    bundle?.putString(AddBankCardActivity.WITHDRAW_BANK_CODE, "gopaycard")
                }

                3 -> {
                    binding.withdrawBankCardLabel.text =
                        resources.getString(R.string.withdraw_type_topay)
                    bundle?.putString(AddBankCardActivity.WITHDRAW_BANK_CODE, "topaycard")
                }

                5 -> {
                    binding.withdrawBankCardLabel.text =
                        resources.getString(R.string.withdraw_type_okpay)
                    bundle?.putString(AddBankCardActivity.WITHDRAW_BANK_CODE, "okpaycard")
                }

                8 -> {
                    binding.withdrawBankCardLabel.text =
                        resources.getString(R.string.transaction_type_988_bank)
                    bundle?.putString(AddBankCardActivity.WITHDRAW_BANK_CODE, "988paycard")
                }

                6 -> {
                    binding.addTransactionSubmitButton.text =
                        resources.getString(R.string.withdraw_add_ewallet_btn)
                    binding.withdrawBankCardLabel.text =
                        resources.getString(R.string.withdraw_type_ewallet)
                    bundle?.putString(AddBankCardActivity.WITHDRAW_BANK_CODE, "E_WALLET_ONLY")
                }

                10 -> {
                    binding.addTransactionSubmitButton.text =
                        resources.getString(R.string.withdraw_add_ebpay_btn)
                    binding.withdrawBankCardLabel.text =
                        resources.getString(R.string.withdraw_select_eb_pay)
                    bundle?.putString(AddBankCardActivity.WITHDRAW_BANK_CODE, "ebpaycard")
                }

                11 -> {
                    binding.addTransactionSubmitButton.text =
                        resources.getString(R.string.withdraw_add_alipay_btn)
                    binding.withdrawBankCardLabel.text =
                        resources.getString(R.string.withdraw_select_alipay)
                    bundle?.putString(AddBankCardActivity.WITHDRAW_BANK_CODE, "zfb")
                }
            }
            // The listener captures id, so the add-card page opens for the method shown when this
            // ran.
            binding.recyclerViewSubmitButton.setOnClickListener { proceedToAddBankCard(id) }
        }
        binding.moneyCurrencyActualAmountTv.text = CurrencyCode.getDefaultCurrencySymbol(this)
    }

    /**
     * Turns each crypto address into a PlayerBankCard so it can share the card list and selector.
     * For example, code "abc", network "n1" and note "main" become the name "ABC-n1-main". The
     * address field holds currency-network, or just the currency when the network is empty.
     * bankNode stores the network for the fee lookup.
     */
    @SuppressLint("SetTextI18n")
    private fun updateWithdrawCryptoToPlayerBankCardList(
        withdrawCryptoList: ArrayList<WithdrawCrypto>?
    ): ArrayList<PlayerBankCard> {
        val playerBankCardList = ArrayList<PlayerBankCard>()
        withdrawCryptoList?.forEach { withdrawCrypto ->
            val playerBankCard = PlayerBankCard()
            playerBankCard.playerBankId = withdrawCrypto.wdBankId
            playerBankCard.bankName =
                withdrawCrypto.bankCode.uppercase(Locale.getDefault()) + "-" + withdrawCrypto.network + "-" + withdrawCrypto.note
            // An empty image URL makes updateWithdrawBankCardSelector fall back to getCryptoImage.
            playerBankCard.bankImageUrl = ""
            playerBankCard.note = withdrawCrypto.note
            playerBankCard.cardNumber = withdrawCrypto.address
            playerBankCard.bankCode = withdrawCrypto.bankCode
            playerBankCard.bankNode = withdrawCrypto.network
            playerBankCard.address = String.format(
                "%s%s", withdrawCrypto.currency, if (withdrawCrypto.network.isEmpty()) ""
                else "-" + withdrawCrypto.network
            )
            playerBankCardList.add(playerBankCard)
        }
        return playerBankCardList
    }
    //endregion

    //region On Fetch Game Platform Account Adapter
    private fun adjustSize() {
        // For example, a 1080 px screen gives (1080 - 20) / 3 = 353 px.
        val layoutParams = binding.textViewMore.layoutParams
        layoutParams.width = (Util.getScreenWidth(activity) - 20) / FLEX_DIVIDER
        binding.textViewMore.layoutParams = layoutParams
    }
    //endregion

    //region On Collapsible Bank List
    private fun filterCardByBankCode(bankCodes: ArrayList<String>? = null): ArrayList<PlayerBankCard> {
        val playerBankCard = ArrayList<PlayerBankCard>()
        withdrawInfo?.playerBankCardList?.defaultEmpty()?.forEach { card ->
            if (selectedId == 6 && card.displayType == "3") {
                playerBankCard.add(card)
            } else if (bankCodes?.contains(card.bankCode).defaultFalse()) {
                playerBankCard.add(card)
            }
        }
        return playerBankCard
    }

    private fun filterCardByBankCode(bankCode: String): ArrayList<PlayerBankCard> {
        return filterCardByBankCode(arrayListOf(bankCode))
    }

    /**
     * Without any separate wallet tabs, every saved card belongs to the bank method. Otherwise
     * cards that have their own tab are left out, so no card appears under two methods.
     */
    private fun filterPlayerBankCard(): ArrayList<PlayerBankCard> {
        val playerBankCardList = ArrayList<PlayerBankCard>()
        val hasEWalletTab: Boolean = withdrawInfo?.hasPayoutEWalletTab().defaultFalse()
        if (!hasHWBTab && !hasEWalletTab && !hasEbPayTab && !hasAliPayTab) {
            playerBankCardList.addAll(withdrawInfo?.playerBankCardList.defaultEmpty())
            return playerBankCardList
        }
        withdrawInfo?.playerBankCardList?.defaultEmpty()?.forEach { playerBankCard ->
            val bankCode = playerBankCard.bankCode
            val needSkipEWallet: Boolean = hasEWalletTab && playerBankCard.displayType == "3"
            val needSkipHWBPay: Boolean = hasHWBTab && bankCode.equals("HWB", false)
            val needSkipEbPay: Boolean = hasEbPayTab && bankCode.equals("ebpaycard", false)
            val needSkipAliPay: Boolean = hasAliPayTab && bankCode.equals("zfb", false)
            if (!(needSkipEWallet || needSkipHWBPay || needSkipEbPay || needSkipAliPay)) {
                playerBankCardList.add(playerBankCard)
            }
        }
        return playerBankCardList
    }
    //endregion

    //region Add Bank Card
    private fun proceedToAddBankCard(type: Int? = null) {
        // Without a type, or before updateTransactionButton has created the bundle, the add-card
        // page opens with no extra settings.
        type?.let {
            bundle?.let { extras ->
                extras.putInt(AddBankCardActivity.IS_ADD_BANK, it)
                intent.putExtras(extras)
            }
        }
        intentToNextClass(AddBankCardActivity::class.java)
    }
    //endregion

    //region Expand And Collapse

    private fun expandableState(maxSize: Int) {
        // Collapsing targets the measured height divided by the number of full three-cell rows,
        // minus 5 dp. For example, maxSize 7 gives (7 - 1) / 3 = 2 rows, so 600 px becomes 300 px
        // minus 5 dp. Two or fewer items keep the current height.
        if (isExpanded) {
            isExpanded = false
            originalHeight = binding.withdrawRecyclerView.measuredHeight
            scaleAnimation(
                false, if (maxSize > 2) ((binding.withdrawRecyclerView.measuredHeight /
                        ((maxSize - (maxSize % 3)) / 3)).toFloat() - Util.convertDpToPixel(5f, applicationContext)
                        ) else originalHeight.toFloat()
            )

        } else {
            isExpanded = true
            scaleAnimation(true, originalHeight.toFloat())
        }
    }

    /**
     * Both directions animate height over 300 ms and redraw the grid each frame. When shrinking
     * ends, the height is set to a fixed 115 dp, whatever target was computed.
     */
    private fun scaleAnimation(isExpand: Boolean, targetHeight: Float) {
        if (isExpand) {
            val anim: ValueAnimator =
                ValueAnimator.ofInt(binding.withdrawRecyclerView.measuredHeight, (targetHeight).toInt())
            anim.duration = 300
            anim.addUpdateListener { valueAnimator ->
                val value = valueAnimator.animatedValue as Int
                binding.withdrawRecyclerView.layoutParams.height = value
                binding.withdrawRecyclerView.requestLayout()
                withdrawAccountListAdapter?.notifyDataSetChanged()
            }
            anim.start()
        } else {
            val shrinkAnim: ValueAnimator =
                ValueAnimator.ofInt(binding.withdrawRecyclerView.measuredHeight, (targetHeight).toInt())
            shrinkAnim.duration = 300
            shrinkAnim.addUpdateListener { valueAnimator ->
                val value = valueAnimator.animatedValue as Int
                binding.withdrawRecyclerView.layoutParams.height = value
                binding.withdrawRecyclerView.requestLayout()
                withdrawAccountListAdapter?.notifyDataSetChanged()
            }
            shrinkAnim.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    binding.withdrawRecyclerView.layoutParams.height =
                        Util.convertDpToPixel(115f, applicationContext).toInt()
                }
            })
            shrinkAnim.start()
        }
    }
    /**
     * Three-column grid of game platform accounts and their balances. A null item is the "more"
     * cell, and tapping it toggles the grid height.
     */
    private inner class WithdrawAccountListAdapter(
        context: Context,
        recyclerView: RecyclerView,
        contents: ArrayList<GamePlatformAccount?>
    ) : PeasyRecyclerView.BasicGrid<GamePlatformAccount?>(context, recyclerView, contents, 3) {

        /**
         * While true, every cell shows a spinner in place of its balance. setLoading redraws the
         * whole grid.
         */
        private var isBalanceLoading: Boolean = false

        fun setLoading(loading: Boolean) {
            isBalanceLoading = loading
            notifyDataSetChanged()
        }

        override fun onCreateViewHolder(
            layoutInflater: LayoutInflater,
            parent: ViewGroup,
            viewType: Int
        ): PeasyViewHolder {
            return ItemListViewHolder(
                ViewholderAcManualGameplatformItemBinding.inflate(layoutInflater, parent, false)
            )
        }

        override fun onBindViewHolder(
            context: Context, holder: PeasyViewHolder, position: Int, currentItem: GamePlatformAccount?
        ) {
            holder.let { it as? ItemListViewHolder }?.let {
                val binding = it.binding
                currentItem?.let { gamePlatformAccount ->
                    binding.gamePlatformName.text = Util.convertV42TextToUppercase(gamePlatformAccount.gpName)
                    if (gamePlatformAccountBalance.containsKey(gamePlatformAccount.gpAccountId)) {
                        val balance = gamePlatformAccountBalance[gamePlatformAccount.gpAccountId]
                        if (gamePlatformAccountBalance[gamePlatformAccount.gpAccountId] != "0.00") {
                            var formattedBal = balance?.let { amount -> safeParseGameAmount(amount) }?.replace(",", ".")
                            formattedBal = formattedBal?.let {
                                when {
                                    // Balances that are status messages rather than numbers pass
                                    // through safeParseGameAmount unchanged and are replaced here
                                    // by localized texts.
                                    it.contains("获取失败") -> getString(R.string.account_transfer_main_balance_load_fail)
                                    it.contains("维护中") -> getString(R.string.account_transfer_main_balance_under_maintainance)
                                    else -> it
                                }
                            }
                            binding.gamePlatformBalance.text = formattedBal
                        } else {
                            binding.gamePlatformBalance.text =
                                balance?.let { amount -> safeParseGameAmount(amount) }?.replace(",", ".")
                        }
                    }
                    binding.gamePlatformLoadingBar.visibility =
                        if (isBalanceLoading) View.VISIBLE else View.GONE
                    binding.gamePlatformBalance.visibility =
                        if (isBalanceLoading) View.GONE else View.VISIBLE
                    binding.gameArrowUp.visibility = View.GONE
                    binding.gamePlatformName.setTextColor(
                        ContextCompat.getColor(
                            context,
                            Util.getResIdFromAttributesV2(context, R.attr.game_platform_account_label_text_color)
                        )
                    )
                } ?: run {
                    // A null item has no account, so it is drawn as the "more" cell with an up
                    // arrow.
                    binding.gamePlatformName.text = getString(R.string.keep_content)
                    binding.gameArrowUp.visibility = View.VISIBLE
                    binding.gamePlatformName.setTextColor(
                        ContextCompat.getColor(
                            context,
                            Util.getResIdFromAttributesV2(context, R.attr.game_platform_account_label_text_color)
                        )
                    )
                }
                currentItem?.let {
                    // While collapsed, the "more" text is resized and shown only when the list
                    // holds more than three entries, counting the null cell.
                    if (!isExpanded) {
                        adjustSize()
                        this@WithdrawActivity.binding.textViewMore.visibility =
                                //first condition is to check if you only have 3 game account then no need to expand
                            if (contents.size <= 3) View.INVISIBLE else View.VISIBLE
                    }
                }
                //this is because we only need to show right line for first 2 column of each row, while item is not view more button
                binding.rightLine.visibility =
                    if ((position + 1) % 3 != 0 && currentItem != null) View.VISIBLE else View.GONE
            }
        }

        override fun configureRecyclerView(recyclerView: RecyclerView) {
            super.configureRecyclerView(recyclerView)
            recyclerView.addItemDecoration(
                PeasyGridDividerItemDecoration(Util.dpToPx(-5), 3)
            )
            recyclerView.isNestedScrollingEnabled = true
        }

        override fun onItemClick(
            view: View, viewType: Int, position: Int, item: GamePlatformAccount?, viewHolder: PeasyViewHolder
        ) {
            super.onItemClick(view, viewType, position, item, viewHolder)
            (viewHolder as ItemListViewHolder).let {
                // The "more" cell is recognised by its label. Its position equals the real account
                // count, which is the maxSize expandableState uses.
                if (it.binding.gamePlatformName.text == getString(R.string.keep_content)
                ) {
                    expandableState(position)
                }
            }
        }

        override fun getItemViewType(position: Int, item: GamePlatformAccount?): Int {
            return 0
        }

        private inner class ItemListViewHolder(
            val binding: ViewholderAcManualGameplatformItemBinding
        ) : PeasyContentViewHolder(binding.root)
    }

    /**
     * super runs first. Then, if any tracked gate dialog is showing, the activity is finished
     * explicitly. Both static password-page flags are cleared, so they cannot affect a later
     * visit.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        if (withdrawRequiredRealNameDialogFragment?.isDialogShow == true ||
            listOf(
                generalDialogFragment,
                verifyPhoneDialog,
                verifyEmailDialog,
                bindBankCardDialog,
                bindAddressDialog,
                firstDepositDialog
            ).any { dialog -> dialog?.isDialogShow == true }
        ) {
            finish()
        }
        ChangeWalletPasswordActivity.isDirectPageFromWithdrawalModule = false
        ChangeWalletPasswordActivity.isChangedWithdrawalPasswordSuccess = false
    }

    /**
     * Ignored while the UI is blocked. Guests get a login prompt instead. Otherwise deposit
     * options are requested.
     */
    private fun intentToDeposit() {
        if (isUIBlocking) {
            return
        }
        if (KZApplication.inGuestMode()) {
            Util.showRequestLoginDialog(activity)
            return
        }
        getmPresenter()?.callKZSdkDepositOptionApi(this)
    }

    override fun getDepositOptionRxResponse(depositOption: DepositOption) {
        // When there are no deposit options, a full pending queue explains why. For example, with
        // ATM allowance 2, ATM pending 2 and gateway pending 1, the toast shows 3. An allowance of
        // 0 disables that check.
        if (depositOption.paymentGroupList.isEmpty() && depositOption.quickLinkDepositList.isEmpty()) {
            val totalCount = depositOption.pgProcessPendingCount + depositOption.atmProcessPendingCount
            if (depositOption.atmProcessPendingCount >= depositOption.atmAllowPendingCount && depositOption.atmAllowPendingCount > 0) {
                setToast(
                    resources.getString(
                        R.string.deposit_option_submit_max_count_message,
                        totalCount.toString()
                    ), false
                )
            } else if (depositOption.pgProcessPendingCount >= depositOption.pgAllowPendingCount && depositOption.pgAllowPendingCount > 0) {
                setToast(
                    resources.getString(
                        R.string.deposit_option_submit_max_count_message,
                        totalCount.toString()
                    ), false
                )
            } else {
                setToast(resources.getString(R.string.deposit_option_empty_message), false)
            }
        } else {
            moveToDeposit(depositOption)
        }
    }

    override fun getCryptoDepositOptionRxResponse(cryptoDepositOption: ArrayList<CryptoDepositOption>) {
        moveToDeposit(cryptoDepositOption)
    }

    override fun getDepositOptionRxThrowable(throwable: Throwable) {
        // A failed option request closes the withdrawal screen.
        finish()
    }

    override fun getCryptoDepositOptionRxThrowable(throwable: Throwable) {
        finish()
    }

    private fun moveToDeposit(response: DepositOption) {
        val bundle = Bundle()
        bundle.putParcelable("EXTRA_DEPOSIT_OPTION", response)
        bundle.putBoolean("IS_CRYPTO", false)
        intent.putExtras(bundle)
        intentToNextClassAndFinish(DepositActivity::class.java)
    }

    /**
     * The crypto options are passed through the cache, not the bundle, and only the IS_CRYPTO flag
     * goes in the intent.
     */
    private fun moveToDeposit(response: ArrayList<CryptoDepositOption>) {
        KZGameCache.Client.putStoredCryptoDepositOption(this, response)
        val bundle = Bundle()
        bundle.putBoolean("IS_CRYPTO", true)
        intent.putExtras(bundle)
        intentToNextClassAndFinish(DepositActivity::class.java)
    }

    /**
     * Sorts by display order, and compares equal orders by account id as a number. For example,
     * ids "12" and "5" with the same order put "5" first.
     */
    inner class GamePlatformAccountComparator : Comparator<GamePlatformAccount?> {
        override fun compare(o1: GamePlatformAccount?, o2: GamePlatformAccount?): Int {
            // Same display order: fall back to the account id
            if (o1?.displayorder == o2?.displayorder) {
                return o1?.gpAccountId?.toLong().defaultZero()
                    .compareTo(o2?.gpAccountId?.toLong().defaultZero()).defaultZero()
            }
            // A null o1 yields 0 here, so it compares equal to any account with a different order.
            return o1?.let {
                it.displayorder.defaultZero().compareTo(o2?.displayorder.defaultZero())
            }.defaultZero()
        }
    }

    // Horizontal list of transaction types drawn as selectable payment options.
    private inner class WithdrawTransactionTypeAdapter(
        context: Context,
        recyclerView: RecyclerView,
        arrayList: ArrayList<TransactionType>
    ) : PeasyRecyclerView.HorizontalList<TransactionType>(context, recyclerView, arrayList) {
        protected override fun getItemViewType(position: Int, item: TransactionType): Int {
            return 0
        }

        protected override fun onCreateViewHolder(
            inflater: LayoutInflater,
            parent: ViewGroup,
            viewType: Int
        ): PeasyViewHolder {
            val binding: ViewholderDepositCryptoTypeGridBinding =
                ViewholderDepositCryptoTypeGridBinding.inflate(inflater, parent, false)
            return ItemListViewHolder(binding)
        }

        override fun onBindViewHolder(
            context: Context,
            holder: PeasyViewHolder,
            position: Int,
            item: TransactionType
        ) {
            if (holder is ItemListViewHolder) {
                val binding: ViewholderDepositCryptoTypeGridBinding = holder.binding
                val activity: WithdrawActivity = this@WithdrawActivity
                binding.paymentGroupBackground.setMinimumWidth(0)
                binding.paymentGroupBackground.setPadding(Util.dpToPx(15), Util.dpToPx(10), Util.dpToPx(15), Util.dpToPx(10))
                binding.paymentGroupTextView.setText(activity.resources.getString(item.transactionName))
                // A tab is drawn as selected when its position equals the activity's index.
                holder.itemView.setSelected(activity.index == position)
                if (holder.itemView.isSelected) {
                    binding.paymentGroupBackground.setBackgroundResource(R.drawable.bg_pay_option_selected)
                    binding.paymentGroupTextView.setTextColor(
                        ContextCompat.getColor(
                            context,
                            Util.getResIdFromAttributesV2(context, R.attr.custom_view_pay_option_selected_text_color)
                        )
                    )
                } else {
                    binding.paymentGroupBackground.setBackgroundResource(R.drawable.bg_pay_option)
                    binding.paymentGroupTextView.setTextColor(
                        ContextCompat.getColor(
                            context,
                            Util.getResIdFromAttributesV2(context, R.attr.custom_view_pay_option_label_text_color)
                        )
                    )
                }
            }
        }

        protected override fun configureRecyclerView(recyclerView: RecyclerView) {
            super.configureRecyclerView(recyclerView)
            // Clears the item decorations the base list may have added.
            this.resetItemDecorations()
            recyclerView.setNestedScrollingEnabled(true)
        }

        override fun onItemClick(
            view: View,
            viewType: Int,
            position: Int,
            item: TransactionType,
            viewHolder: PeasyViewHolder
        ) {
            // Updates the shared index and method id, rebuilds the form for that method, then
            // redraws the tabs so the highlight moves.
            super.onItemClick(view, viewType, position, item, viewHolder)
            this@WithdrawActivity.index = position
            this@WithdrawActivity.selectedId = item.id
            this@WithdrawActivity.updateContainerVisibility()
            this.notifyDataSetChanged()
        }

        private inner class ItemListViewHolder(binding: ViewholderDepositCryptoTypeGridBinding) :
            PeasyContentViewHolder(binding.getRoot()) {
            val binding: ViewholderDepositCryptoTypeGridBinding

            init {
                this.binding = binding
            }
        }
    }

}
