/*
 * Edits a single member profile field chosen by an intent extra and saves it through the
 * presenter. onCreate reads the field type into infoType, pre-fills the current value, and shows
 * the code input, code button and country picker only for the types that use them. Mobile and
 * e-mail take two calls: requestCode sends a code and submit verifies it. Every other type goes
 * through one edit request built by editRequest. A successful save refreshes the member info, and
 * that refresh closes the screen whether it succeeds or fails; each failure path hides the loading
 * view.
 */
package com.obraro.ui.update_user_profile

import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import com.obraro.KZApplication
import com.obraro.asynchttpclient.kzsdk.GetKZSdkEditMemberInfoApi
import com.obraro.asynchttpclient.kzsdk.GetKZSdkRequestVerifyPlayerEmailApi
import com.obraro.asynchttpclient.kzsdk.GetKZSdkRequestVerifyPlayerPhoneApi
import com.obraro.asynchttpclient.kzsdk.GetKZSdkVerifyPlayerEmailApi
import com.obraro.asynchttpclient.kzsdk.GetKZSdkVerifyPlayerPhoneApi
import com.obraro.baseclass.AbsActivity
import com.obraro.obraro.R
import com.obraro.obraro.databinding.ActivityUpdateUserProfileBinding
import com.obraro.`object`.MainPageInfo
import com.obraro.ui.adapter.PhoneCountryAdapter
import com.obraro.ui.custom_date_picker.CustomCollapsibleDatePicker
import com.obraro.ui.webviewbased.CSWebViewActivity
import com.obraro.util.Util
import com.renvara.entity.MemberInfo
import com.renvara.entity.PhoneCountry
import com.renvara.entity.SendEmailResult
import com.renvara.entity.SendSmsResult
import com.renvara.util.Constant
import java.util.Calendar

/**
 * Edits one profile field, named by the "extra_user_info_type" extra (a userprofile_label_* string
 * name). Mobile and e-mail are verified with a code sent to them; the birthday is picked from the
 * date picker; every other field is saved as typed.
 */
class UpdateUserProfileActivity : AbsActivity<UpdateUserProfilePresenter>(), UpdateUserProfileContract.View {

    private lateinit var binding: ActivityUpdateUserProfileBinding
    /**
     * Empty when the extra is missing; then no type flag is true and editRequest applies no
     * setter.
     */
    private var infoType = ""
    /**
     * Set by the spinner selection; while it is null, the requests carry a null country.
     */
    private var phoneCountry: PhoneCountry? = null
    /**
     * Set only by the date picker, and passed back to it when the picker reopens.
     */
    private var birthday: Calendar? = null

    private val isMobile get() = infoType == TYPE_MOBILE
    private val isEmail get() = infoType == TYPE_EMAIL
    private val isBirthday get() = infoType == TYPE_DOB

    override fun createPresenter() = UpdateUserProfilePresenter()

    override fun getActivityTitle(): String {
        // A resource id of 0 means the extra names no string, and the title is left empty.
        val resId = Util.getStringResId(this, getIntent().getStringExtra(EXTRA_USER_INFO_TYPE))
        return if (resId == 0) "" else getString(resId)
    }

    override fun findViewByID() {
        binding = ActivityUpdateUserProfileBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setLoadingView(binding.progressBarContainer.progressBar)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        infoType = getIntent().getStringExtra(EXTRA_USER_INFO_TYPE).orEmpty()
        val icon = Util.getDrawableResId(this, getIntent().getStringExtra(EXTRA_USER_INFO_IMAGE))
        if (icon != 0) binding.updateUserProfileHeaderIcon.setImageResource(icon)
        binding.updateUserProfileLabel1.text = getActivityTitle()
        // Pre-fills the field; types not listed in currentValue, such as birthday and address,
        // start empty.
        binding.updateUserProfileEditText1.setText(currentValue())
        binding.updateUserProfileRadioInputContainer.visibility = View.GONE
        // The code input and its button appear only for the two verified types.
        binding.updateUserProfileInputContainer2.visibility = if (isMobile || isEmail) View.VISIBLE else View.GONE
        binding.updateUserProfileOtpBtn.visibility = if (isMobile || isEmail) View.VISIBLE else View.GONE
        binding.phoneCountrySpinner.visibility = if (isMobile) View.VISIBLE else View.GONE
        binding.updateUserProfileTextView1Front.visibility = if (isMobile) View.VISIBLE else View.GONE
        binding.updateUserProfileLabel2.setText(R.string.updateuserprofile_label_otp)
        if (isMobile) setupPhoneCountry()
        if (isBirthday) {
            // Typing is blocked for the birthday, so the picker is the only way to fill the field.
            binding.updateUserProfileEditText1.isFocusable = false
            binding.updateUserProfileEditText1.setOnClickListener { showDatePicker() }
        }
        binding.updateUserProfileOtpBtn.setOnClickListener { requestCode() }
        binding.submitBtn.setOnClickListener { submit() }
        binding.updateUserProfileContactCs.setOnClickListener { intentToNextClass(CSWebViewActivity::class.java) }
    }

    private fun currentValue(): String {
        // Without main page info the field starts empty.
        val info = KZApplication.getMainPageInfo() ?: return ""
        // Unknown types give empty text, and orEmpty also turns a missing stored value into empty
        // text.
        return when (infoType) {
            TYPE_MOBILE -> info.phone
            TYPE_EMAIL -> info.email
            "userprofile_label_realname" -> info.realName
            "userprofile_label_nickname" -> info.nickName
            "userprofile_label_qq" -> info.qq
            "userprofile_label_wechat" -> info.weiXin
            "userprofile_label_line" -> info.line
            "userprofile_label_whatsapp" -> info.whatsapp
            "userprofile_label_skype" -> info.skype
            "userprofile_label_zalo" -> info.zalo
            "userprofile_label_facebook" -> info.facebook
            "userprofile_label_google" -> info.google
            "userprofile_label_X" -> info.x
            "userprofile_label_tiktok" -> info.tiktok
            "userprofile_label_telegram" -> info.telegram
            else -> ""
        }.orEmpty()
    }

    private fun setupPhoneCountry() {
        val countries = KZApplication.getPhoneCountryArrayList()
        val adapter = PhoneCountryAdapter(this, R.layout.viewholder_phone_country_spinner, countries)
        binding.phoneCountrySpinner.adapter = adapter
        binding.phoneCountrySpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            // Keeps the adapter's selected position, the chosen country and the "+code" prefix in
            // step; an out-of-range position or a missing code shows just "+".
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                adapter.selectedPosition = position
                phoneCountry = countries.getOrNull(position)
                binding.updateUserProfileTextView1Front.text = "+${phoneCountry?.mobileCode ?: ""}"
            }

            override fun onNothingSelected(parent: AdapterView<*>?) = Unit
        }
        // Preselects the stored phone country; when none matches, indexOfFirst gives -1 and no
        // selection is set here.
        val current = countries.indexOfFirst { it.country == KZApplication.getMainPageInfo()?.phoneCountry }
        if (current >= 0) binding.phoneCountrySpinner.setSelection(current)
        // Tapping the prefix opens the country list.
        binding.updateUserProfileTextView1Front.setOnClickListener { binding.phoneCountrySpinner.performClick() }
    }

    private fun showDatePicker() {
        // The listener is set again on each open; it replaces the stored birthday and writes the
        // date into the field.
        binding.customCollapsibleDatePicker.setOnDateSelectedListener(object : CustomCollapsibleDatePicker.OnDateSelectedListener {
            override fun onDateSelected(selectedDateCalendar: Calendar) {
                birthday = selectedDateCalendar
                // The < flag reuses the single Calendar argument, so 5 March 1990 is written as
                // 1990-03-05.
                binding.updateUserProfileEditText1.setText(
                    String.format("%tY-%<tm-%<td", selectedDateCalendar))
            }
        })
        // Passes the last picked date, which is null on the first open.
        binding.customCollapsibleDatePicker.expandEndlessDatePicker(true, birthday)
    }

    /**
     * Both readers trim the text and turn missing text into empty text, so "  abc " is read as
     * "abc".
     */
    private fun input() = binding.updateUserProfileEditText1.text?.toString()?.trim().orEmpty()
    private fun code() = binding.updateUserProfileEditText2.text?.toString()?.trim().orEmpty()

    private fun requestCode() {
        // For empty input no request is sent and the loading view is not shown.
        if (input().isEmpty()) {
            setToast(getString(R.string.updateuserprofile_empty_input), false)
            return
        }
        onLoading()
        // The code button is shown only for mobile and e-mail, so the else branch is the e-mail
        // case.
        if (isMobile) {
            // The request carries the typed number, the picked country (null if none) and
            // SMS_TYPE6 as the SMS type.
            getmPresenter().callRequestVerifyPlayerPhoneAPI(GetKZSdkRequestVerifyPlayerPhoneApi(this).apply {
                phone = input()
                playerPhoneCountry = phoneCountry?.country
                smsType = Constant.SmsType.SMS_TYPE6
            })
        } else {
            getmPresenter().callRequestVerifyPlayerEmailApi(GetKZSdkRequestVerifyPlayerEmailApi(this).apply { email = input() })
        }
    }

    private fun submit() {
        // Verified types also need a code; other types need only the value.
        if (input().isEmpty() || ((isMobile || isEmail) && code().isEmpty())) {
            setToast(getString(R.string.updateuserprofile_empty_input), false)
            return
        }
        onLoading()
        // Types without verification go through getKZSdkEditMemberInfoApi with the value both set
        // in the request and passed in a one-item list.
        when {
            // The number and country are read again from the screen at submit time, so they match
            // the code request only if the user left them unchanged.
            isMobile -> getmPresenter().callVerifyPlayerPhoneApi(GetKZSdkVerifyPlayerPhoneApi(this).apply {
                phone = input()
                phoneCountry = this@UpdateUserProfileActivity.phoneCountry?.country
                validateCode = code()
            })
            isEmail -> getmPresenter().callVerifyPlayerEmailApi(GetKZSdkVerifyPlayerEmailApi(this).apply {
                email = input()
                validateCode = code()
            })
            else -> getmPresenter().getKZSdkEditMemberInfoApi(this, editRequest(input()), arrayListOf(input()))
        }
    }

    /**
     * Applies at most one setter, chosen by infoType; mobile, e-mail and unknown types set none.
     * For the birthday, the picker's Calendar is sent rather than the shown text.
     */
    private fun editRequest(value: String) = GetKZSdkEditMemberInfoApi(this).apply {
        when (infoType) {
            TYPE_DOB -> setBirthday(birthday)
            "userprofile_label_realname" -> setRealname(value)
            "userprofile_label_nickname" -> setNickname(value)
            "userprofile_label_qq" -> setQQ(value)
            "userprofile_label_wechat" -> setWeixin(value)
            "userprofile_label_line" -> setLine(value)
            "userprofile_label_whatsapp" -> setWhatsapp(value)
            "userprofile_label_skype" -> setSkype(value)
            "userprofile_label_zalo" -> setZalo(value)
            "userprofile_label_facebook" -> setFacebook(value)
            "userprofile_label_google" -> setGoogle(value)
            "userprofile_label_X" -> setX(value)
            "userprofile_label_tiktok" -> setTiktok(value)
            "userprofile_label_telegram" -> setTelegram(value)
            "userprofile_label_address" -> setAddress(value)
        }
    }

    /**
     * Leaves the loading view up; the member info refresh that follows hides it.
     */
    private fun onSaved() {
        setToast(getString(R.string.updateuserprofile_success), false)
        getmPresenter().getKZSdkMemberInfoApi(this)
    }

    private fun onFailed(throwable: Throwable) {
        onFinishLoading()
        // A throwable with no message gives no toast.
        throwable.message?.let { setToast(it, false) }
    }

    /**
     * Stores a MainPageInfo built from the fresh member info in KZApplication, where currentValue
     * reads from, and then closes the screen.
     */
    override fun getKZSdkMemberInfoResponse(memberInfo: MemberInfo) {
        onFinishLoading()
        KZApplication.setMainPageInfo(MainPageInfo.newInstance(memberInfo))
        finish()
    }

    /**
     * The save has already succeeded, so the screen closes even though the stored info was not
     * refreshed.
     */
    override fun getKZSdkMemberInfoThrowable(throwable: Throwable) {
        onFinishLoading()
        finish()
    }

    override fun getKZSdkEditMemberInfoApiResponse(result: Boolean, editText: ArrayList<String>) {
        // A false result hides the loading view without a message and leaves the screen open for
        // another try.
        if (result) onSaved() else onFinishLoading()
    }

    override fun getKZSdkEditMemberInfoApiThrowable(type: String, throwable: Throwable) = onFailed(throwable)

    /**
     * Hides the loading view and tells the user the code was sent; the screen stays open for the
     * code to be entered.
     */
    override fun requestVerifyPlayerEmailApiResponse(result: SendEmailResult) {
        onFinishLoading()
        setToast(getString(R.string.updateuserprofile_code_sent), false)
    }

    override fun requestVerifyPlayerEmailApiThrowable(type: String, throwable: Throwable) = onFailed(throwable)

    override fun verifyPlayerEmailApiResponse(result: Boolean) {
        if (result) onSaved() else onFinishLoading()
    }

    override fun verifyPlayerEmailApiThrowable(type: String, throwable: Throwable) = onFailed(throwable)

    /**
     * Handled the same way as the e-mail code response.
     */
    override fun requestVerifyPlayerPhoneAPIResponse(result: SendSmsResult) {
        onFinishLoading()
        setToast(getString(R.string.updateuserprofile_code_sent), false)
    }

    override fun requestVerifyPlayerPhoneAPIThrowable(type: String, throwable: Throwable) = onFailed(throwable)

    override fun verifyPlayerPhoneApiResponse(result: Boolean) {
        if (result) onSaved() else onFinishLoading()
    }

    override fun verifyPlayerPhoneApiThrowable(type: String, throwable: Throwable) = onFailed(throwable)

    companion object {
        // Callers put the field's userprofile_label_* string name under this key; it must match
        // the type strings exactly, case included, as in userprofile_label_X.
        const val EXTRA_USER_INFO_TYPE = "extra_user_info_type"
        // Names a drawable; when it resolves to resource id 0, the header icon is left unchanged.
        const val EXTRA_USER_INFO_IMAGE = "extra_user_info_image"
        private const val TYPE_MOBILE = "userprofile_label_mobile"
        private const val TYPE_EMAIL = "userprofile_label_email"
        private const val TYPE_DOB = "userprofile_label_dob"
    }
}
