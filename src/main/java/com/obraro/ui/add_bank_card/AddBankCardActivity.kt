/*
 * Activity for adding a withdrawal account of one of several wallet types, such as a bank card,
 * crypto or e-wallet, and sending it to the server. onCreate reads the wallet type from the intent
 * and adds one fragment into the frame layout. Form input is kept in this activity's mutable
 * fields. The check methods read those fields and show a toast for the first missing value. The
 * request methods copy the fields into API parameter objects and pass them to the presenter, which
 * reports back through the View callbacks below; those callbacks clear the loading state.
 */
package com.obraro.ui.add_bank_card

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.FragmentTransaction
import com.obraro.KZApplication
import com.obraro.asynchttpclient.kzsdk.GetKZSdkAddBankCardApi
import com.obraro.asynchttpclient.kzsdk.GetKZSdkRequestVerifyPlayerPhoneApi
import com.obraro.asynchttpclient.kzsdk.GetKZSdkVerifyPlayerPhoneApi
import com.obraro.baseclass.AbsActivity
import com.obraro.obraro.R
import com.obraro.obraro.databinding.ActivityAddBankCardBinding
import com.obraro.`object`.game.KZGameCache
import com.obraro.ui.custom.LoadingView
import com.obraro.util.Util
import com.obraro.util.extension.defaultZero
import com.renvara.entity.BankCard
import com.renvara.entity.SendSmsResult
import com.renvara.entity.WithdrawInfo
import com.renvara.util.Constant
import timber.log.Timber

class AddBankCardActivity : AbsActivity<AddBankCardActivityPresenter>(),
    AddBankCardActivityContract.View {
    private lateinit var binding: ActivityAddBankCardBinding
    /**
     * Null means no bank is chosen, so checkSelectedBank fails. Otherwise its bank code is what
     * requestAddBankCardRx sends.
     */
    var selectedBankCard: BankCard? = null
    private var wdPassword: String? = null
    var accountRealName: String? = ""
    /**
     * The setter strips all whitespace, so "1234 5678" is stored as "12345678". A null value stays
     * null.
     */
    var bankCardNumber: String? = ""
        set(value) {
            field = removeAllSpaces(value)
        }
    var accountBankName: String? = ""
    /**
     * Sent as the note of the add-card request.
     */
    private var remark: String? = ""

    fun setBankCardRemark(remark: String?) {
        this.remark = remark
    }

    fun getBankCardRemark(): String? {
        return remark
    }

    var phoneNo: String? = ""
    var phoneCountry: String? = ""
    var province: String? = ""
    var ifsc: String? = ""
    var county: String? = ""
    /**
     * Set in findViewByID and read by adjustEmptyImageHeight.
     */
    var screenHeight = 0
    var actionbarheight = 0
    /**
     * Returns the IS_ADD_BANK extra, or 1 when the intent has no extras. If extras exist but lack
     * the key, Bundle.getInt gives 0. onCreate then takes its else branch (walletType 7), and the
     * title falls to the digital-wallet string. Any exception is swallowed and the result stays 1.
     */
    private fun getBankIntent():Int{
        var atmType = 1
        try {
            if (getIntent().extras == null) {
                atmType = 1
            } else {
                atmType = defaultZero(getIntent().extras?.getInt(IS_ADD_BANK))
            }
        } catch (ex: Exception) {
        }
        return atmType
    }

    /**
     * Cleared together with phoneNo after every verification response.
     */
    var phoneOtp: String? = ""
    private var bankPassbook: String? = ""

    fun setBankPassbook(bankPassbook: String?) {
        this.bankPassbook = bankPassbook
    }

    fun setWdPassword(wdPassword: String) {
        this.wdPassword = wdPassword
    }

    /**
     * binding is lateinit, so this must run before anything that touches binding, including the
     * fragment transaction in onCreate.
     */
    override fun findViewByID() {
        binding = ActivityAddBankCardBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setLoadingView(findViewById<LoadingView>(R.id.progressBar))
        screenHeight = Util.getScreenHeight(this)
        // A missing action bar gives 0 here.
        actionbarheight = defaultZero(supportActionBar?.height)

        handleKeyboardCover()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The fragment is added only on first creation. On recreation the fragment manager
        // restores the existing one, and adding again would stack a duplicate.
        if (savedInstanceState == null) {
            val getBankIntent = getBankIntent()
            // Wallet types: 1 bank card, 2 crypto, 6 e-wallet
            when (getBankIntent) {
                2 -> {
                    val fragment = AddCryptoFragment()

                    val transaction: FragmentTransaction =
                        supportFragmentManager.beginTransaction()
                    transaction.add(
                        binding.addBankCardFrameLayout.id,
                        fragment,
                        fragment::class.simpleName
                    )
                    transaction.commit()
                }

                // Types 1 and 6 pass through as walletType. Any other value except 2, including 10
                // and 11, reaches the fragment as 7.
                1, 6 -> {
                    // The tag is the class simple name; requestVerifyPlayerPhoneAPIResponse finds
                    // this fragment by that tag.
                    val fragment = AddBankCardStepTwoFragment.newInstance()
                    fragment.walletType = getBankIntent

                    val transaction: FragmentTransaction =
                        supportFragmentManager.beginTransaction()
                    transaction.add(
                        binding.addBankCardFrameLayout.id,
                        fragment,
                        fragment::class.simpleName
                    )
                    transaction.commit()
                }

                else -> {
                    val fragment = AddBankCardStepTwoFragment.newInstance()
                    fragment.walletType = 7

                    val transaction: FragmentTransaction =
                        supportFragmentManager.beginTransaction()
                    transaction.add(
                        binding.addBankCardFrameLayout.id,
                        fragment,
                        fragment::class.simpleName
                    )
                    transaction.commit()
                }


            }
        }
    }

    /**
     * The title follows the same extra as onCreate. Type 1 switches to the e-wallet title only
     * when WITHDRAW_BANK_CODE equals "E_WALLET_ONLY". Types 10 and 11 get their own titles, but
     * onCreate still adds the fragment with walletType 7 for them.
     */
    override fun getActivityTitle(): String {
        val getBankIntent = getBankIntent()
        return when (getBankIntent) {
            2 -> getString(R.string.add_crypto_activity_title)
            1 -> {
                if (withdrawBankCode == "E_WALLET_ONLY") {
                    getString(R.string.withdraw_add_ewallet_title)
                } else
                    getString(R.string.add_bankcard_activity_title)
                }
            6 -> getString(R.string.withdraw_add_ewallet_title)
            10 -> getString(R.string.add_eb_pay_title)
            11 -> getString(R.string.add_alipay_title)
            else -> {
                return getString(R.string.add_digital_wallet_activity_title)
            }
        }
    }

    /**
     * Gives "" when there are no extras or the key is absent, so the comparison in
     * getActivityTitle never sees null from a missing key.
     */
    val withdrawBankCode: String?
        get() {
            return if (getIntent().extras == null) "" else getIntent().extras?.getString(
                WITHDRAW_BANK_CODE, ""
            )
        }

    companion object {
        // Intent extra key for the wallet type to add
        @JvmField
        var IS_ADD_BANK = "IS_ADD_BANK"

        // For add E-wallet bank only.
        @JvmField
        var WITHDRAW_BANK_CODE = "WITHDRAW_BANK_CODE"
    }

    override fun createPresenter(): AddBankCardActivityPresenter {
        return AddBankCardActivityPresenter()
    }

    /**
     * A tap on the cover while it is visible hides the keyboard and moves focus to the root view,
     * taking focus off the input field.
     */
    private fun handleKeyboardCover() {
        binding.keyboardCoverContainer.keyboardCover.setOnClickListener {
            if (binding.keyboardCoverContainer.keyboardCover.visibility == View.VISIBLE) {
                hideKeyboard()
                binding.root.requestFocus()
            }
        }
    }

    /**
     * The cover's visibility follows the keyboard: it is shown here and hidden in
     * onKeyboardDismiss.
     */
    override fun onKeyboardShow() {
        super.onKeyboardShow()
        binding.keyboardCoverContainer.keyboardCover.visibility = View.VISIBLE
    }

    override fun onKeyboardDismiss() {
        super.onKeyboardDismiss()
        binding.keyboardCoverContainer.keyboardCover.visibility = View.GONE
    }

    /**
     * Returns at once while a request is loading, so repeated taps send only one request. The
     * loading state ends in requestAddBankCardRxResponse or requestAddBankCardRxThrowable.
     */
    fun requestAddBankCardRx() {
        if (isLoading) return
        onLoading()
        val bankCode = selectedBankCard?.getBankCode()
        val accountRealName = accountRealName
        val cardNumber = removeAllSpaces(bankCardNumber)
        Timber.d("account >>> $accountRealName")
        val accountBankName = accountBankName
        val note = remark

        val ifsc = ifsc
        val phoneOtp = phoneOtp
        // The number is sent only when the mobile is not yet verified and contains no "*". A
        // masked value such as "138****1234" becomes "".
        val phoneNo =
            if (!KZApplication.getMainPageInfo().isMobileVerified && this.phoneNo?.contains("*") != true) {
                this.phoneNo
            } else {
                ""
            }
        val phoneCountry = phoneCountry
        val province = province
        Timber.d("province >>> $province")
        val county = county
        Timber.d("county >>> $county")

        // Don't send phone info if user is not required to verify.
        val needPhoneVerification =
            KZApplication.getClientInstantInfo().addBankCardSmsVerify
        val getPhoneVerifyCode: String?
        val getPhoneNo: String?
        val getPhoneCountry: String?
        if (!needPhoneVerification) {
            getPhoneVerifyCode = null
            getPhoneNo = null
            getPhoneCountry = null
        } else {
            getPhoneVerifyCode = phoneOtp
            getPhoneNo = phoneNo
            getPhoneCountry = phoneCountry
        }

        val param = GetKZSdkAddBankCardApi(applicationContext).apply {
            this.setAccountRealName(accountRealName)
            this.setAccountBankName(accountBankName)
            this.setBankCode(bankCode)
            this.setCardNumber(cardNumber)
            this.setSmsPhoneNoCountry(getPhoneCountry)
            this.setMobileNumber(getPhoneNo)
            this.setVerifyCode(getPhoneVerifyCode)
            // The IFSC is set only when non-empty, so an empty or null value leaves the parameter
            // untouched.
            if (ifsc?.isNotEmpty() == true)
                this.setIfsc(ifsc)
            this.setBankPassbook(bankPassbook)
            this.setParamNeedSMS(needPhoneVerification)
            this.province = this@AddBankCardActivity.province
            this.county = this@AddBankCardActivity.county
            this.setNote(note)
            this.setWdPassword(wdPassword)
        }
        // The presenter answers through exactly one of the two callbacks that follow.
        getmPresenter().requestAddBankCardRx(param, applicationContext)
    }

    /**
     * Caches the returned withdraw info before finishing, so later screens read the updated
     * account list.
     */
    override fun requestAddBankCardRxResponse(message: String, withdrawInfo: WithdrawInfo) {
        onFinishLoading()
        setToast(message, false)
        KZGameCache.Client.putStoredWithdrawInfo(this@AddBankCardActivity, withdrawInfo)
        finish()
    }

    /**
     * On failure the activity stays open with its input intact, so the user can resubmit.
     */
    override fun requestAddBankCardRxThrowable(throwable: Throwable) {
        throwable.printStackTrace()
        onFinishLoading()
        setToast(throwable.message, false)
    }

    /**
     * && short-circuits, so only the first failing check runs its toast. With no bank selected,
     * for example, the name and number checks never run.
     */
    fun checkData(): Boolean {
        return (checkSelectedBank()
                && checkAccountName()
                && checkCardNumber())
    }

    /**
     * Phone number and OTP are checked only when needPhoneVerification is true; otherwise that
     * operand is true.
     */
    fun checkStepTwoData(needPhoneVerification: Boolean): Boolean {
        return (checkSelectedBank()
                && checkAccountName()
                && checkCardNumber()

                // These fields need to be checked only if the even 'Phone verification' is enabled.
                && if (needPhoneVerification) ((checkPhoneNo()
                && checkPhoneOtp()
                )) else true
                )
    }

    /**
     * Province and county are required only when the cached withdraw info flags them. A null cache
     * counts as not required. A failure returns false without a toast.
     */
    private fun checkCountyAndProvince(): Boolean {
        val storedWithdrawInfo =
            KZGameCache.Client.getStoredWithdrawInfo(this.applicationContext)

        if (storedWithdrawInfo?.isBankCardCityProvince == true) {
            val province = province
            val county = county

            if (TextUtils.isEmpty(province)) {
                return false
            }

            if (TextUtils.isEmpty(county)) {
                return false
            }
        }

        return true
    }

    private fun checkSelectedBank(): Boolean {
        if (selectedBankCard == null) {
            setToast(getString(R.string.add_bankcard_empty_bank_name), false)
            return false
        }

        return true
    }

    private fun checkCardNumber(): Boolean {
        if (TextUtils.isEmpty(removeAllSpaces(bankCardNumber))) {
            setToast(getString(R.string.add_bankcard_empty_bank_card_no), false)
            return false
        }
        return true
    }

    /**
     * Only null fails this check; an empty string passes.
     */
    private fun checkWdPassword(): Boolean {
        if (wdPassword == null) {
            setToast(getString(R.string.withdraw_account_input_password), false)
            return false
        }
        return true
    }

    /**
     * A name is required only when the name container is shown and auto-fill is off.
     */
    private fun checkAccountName(): Boolean {
        if (TextUtils.isEmpty(accountRealName) &&
            (Util.hideAddBankCardNameContainer() == false)
            && !Util.autoFillBankCardName()
        )
         {
                setToast(getString(R.string.add_bankcard_empty_bank_real_name), false)
             return false
         }
        return true
    }

    fun checkPhoneNo(): Boolean {
        if (TextUtils.isEmpty(phoneNo)) {
            setToast(getString(R.string.add_bankcard_empty_phone_no), false)
            return false
        }
        return true
    }

    fun checkPhoneOtp(): Boolean {
        if (TextUtils.isEmpty(phoneOtp)) {
            setToast(getString(R.string.add_bankcard_empty_phone_otp), false)
            return false
        }
        return true
    }

    /**
     * \s matches spaces, tabs and line breaks.
     */
    private fun removeAllSpaces(text: String?): String? {
        return text?.replace("\\s".toRegex(), "")
    }

    /**
     * The top margin is (screenHeight / 2 − actionbarheight) / 2. For 1920 and 168 that is (960 −
     * 168) / 2 = 396. The image's layout params must be MarginLayoutParams or the cast throws. The
     * same mutated object is returned.
     */
    fun adjustEmptyImageHeight(imageView: ImageView): ViewGroup.MarginLayoutParams? {
        val layoutParams = imageView.layoutParams
        val topMargin = (screenHeight / 2 - this.actionbarheight) / 2
        (layoutParams as ViewGroup.MarginLayoutParams).setMargins(0, topMargin, 0, 0)
        return layoutParams
    }

    /**
     * Unlike requestAddBankCardRx, this does not return early while loading; it sends the SMS
     * request anyway. It uses the same masking rule for the phone number.
     */
    fun getRequestVerifyPlayerPhoneAPIRx() {
        if (!isLoading) {
            onLoading()
        }
        var getPhoneNo = if (!KZApplication.getMainPageInfo().isMobileVerified && this.phoneNo?.contains(
                "*"
            ) != true
        )  {
            phoneNo
        } else { "" }
        val param = GetKZSdkRequestVerifyPlayerPhoneApi(applicationContext).apply {
            this.phone = getPhoneNo
            this.playerPhoneCountry = this@AddBankCardActivity.phoneCountry
            this.smsType = Constant.SmsType.SMS_TYPE6
        }
        getmPresenter().callRequestVerifyPlayerPhoneAPI(param)
    }

    fun getVerifyPlayerPhoneApiRx() {
        if (!isLoading) {
            onLoading()
        }
        val param = GetKZSdkVerifyPlayerPhoneApi(applicationContext).apply {
            this.phone = this@AddBankCardActivity.phoneNo
            this.phoneCountry = this@AddBankCardActivity.phoneCountry
            this.validateCode = phoneOtp
        }
        getmPresenter().callVerifyPlayerPhoneApi(param)
    }

    /**
     * Only a successful send toasts and starts the countdown on the step-two fragment. The type
     * check skips the call if the tag finds nothing or a different fragment.
     */
    override fun requestVerifyPlayerPhoneAPIResponse(result: SendSmsResult) {
        onFinishLoading()
        if (result.success) {
            setToast(result.getMessage(), false)
            supportFragmentManager.findFragmentByTag(AddBankCardStepTwoFragment::class.simpleName)
                ?.let {
                    if (it is AddBankCardStepTwoFragment) {
                        it.startTimer(result)
                    }
                }
        }
    }

    override fun requestVerifyPlayerPhoneAPIThrowable(
        type: String,
        throwable: Throwable
    ) {
        Timber.d("$type::${throwable.message}")
        onFinishLoading()
    }

    /**
     * onFinishLoading runs first, so requestAddBankCardRx passes its isLoading guard. The success
     * toast shows even if checkData fails. Phone number and OTP are cleared whatever the result,
     * so a retry needs them entered again.
     */
    override fun verifyPlayerPhoneApiResponse(result: Boolean) {
        onFinishLoading()
        if (result == true) {
            if (checkData()) {
                requestAddBankCardRx()
            }
            setToast(resources.getString(R.string.util_edit_success), false)
        }
        phoneNo = ""
        phoneOtp = ""
    }

    override fun verifyPlayerPhoneApiThrowable(type: String, throwable: Throwable) {
        Timber.d("$type::${throwable.message}")
        onFinishLoading()
    }

    /**
     * Always true; the remark has no validation rule.
     */
    private fun checkBankRemark(): Boolean {
        return true
    }
}
