/*
 * Shows the signed-in member's account details as a RecyclerView list. From here the member can
 * edit gender and birthday in place, open other editing screens, manage 2FA and switch biometric
 * login on or off. findViewByID builds the UI and the filtered row list from the app-wide
 * MainPageInfo. onResume asks the presenter for fresh member info, and its response replaces
 * MainPageInfo and rebuilds the rows. Row clicks in the inner adapter either open a wheel or date
 * picker whose choice is sent through requestEditMemberInfoRx, or go through the presenter
 * (registration parameters, 2FA registration or a password-check login) before the next step. The
 * gender, birthCalendar and passwordForBioAuth fields carry user choices between these
 * asynchronous steps, and each presenter callback shown here calls onFinishLoading.
 */
package com.obraro.ui.user_profile

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.biometric.BiometricPrompt
import androidx.recyclerview.widget.RecyclerView

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.kopirealm.peasyrecyclerview.PeasyFooterViewHolder
import com.kopirealm.peasyrecyclerview.PeasyHeaderViewHolder
import com.kopirealm.peasyrecyclerview.PeasyRecyclerView
import com.kopirealm.peasyrecyclerview.PeasyViewHolder
import com.obraro.KZApplication
import com.obraro.asynchttpclient.kzsdk.GetKZSdkEditMemberInfoApi
import com.obraro.baseclass.AbsActivity
import com.obraro.obraro.R
import com.obraro.obraro.databinding.ActivityUserProfileBinding
import com.obraro.`object`.LocalListItemInfo
import com.obraro.`object`.LocalListItemInfo.Type
import com.obraro.`object`.MainPageInfo
import com.obraro.`object`.RegistrationParameters
import com.obraro.`object`.game.KZGameCache.AppPreference
import com.obraro.`object`.game.KZGameCache.User
import com.obraro.ui.change_login_password.ChangeLoginPasswordActivity
import com.obraro.ui.custom.ClickableWheelView
import com.obraro.ui.custom.CustomCollapsibleWheelView
import com.obraro.ui.custom.EditTextFragment
import com.obraro.ui.custom.WheelItem
import com.obraro.ui.custom_date_picker.CustomCollapsibleDatePicker
import com.obraro.ui.social_bind.SocialBindActivity
import com.obraro.ui.two_fa.Verify2FaDialogFragment
import com.obraro.ui.two_fa.Verify2FaDialogListener
import com.obraro.ui.update_user_profile.UpdateUserProfileActivity
import com.obraro.ui.wallet_password.ChangeWalletPasswordActivity
import com.obraro.ui.webviewbased.CSWebViewActivity
import com.obraro.util.BiometricUtil
import com.obraro.util.Util
import com.obraro.util.extension.defaultEmpty
import com.obraro.util.extension.defaultFalse
import com.obraro.util.extension.visibleOrGone
import com.obraro.util.isD05Flavor
import com.obraro.util.isG99Flavor
import com.obraro.util.isU49Flavor
import com.renvara.entity.MemberInfo
import com.renvara.entity.Register2FaResult
import com.renvara.requests.ObraroRequestException

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.GregorianCalendar
import java.util.Locale

import timber.log.Timber

/**
 * View side of UserProfileContract. The presenter is made by createPresenter, reached through
 * getmPresenter, and reports back through the override callbacks below. The activity also listens
 * to the gender wheel itself, so choosing a gender calls onMainWheelItemClick directly.
 */
class UserProfileActivity : AbsActivity<UserProfilePresenter>(), UserProfileContract.View, CustomCollapsibleWheelView.OnCollapsibleMainWheelItemClickListener {

    private lateinit var binding: ActivityUserProfileBinding
    private var accAdapter: AccountDetailListAdapter? = null
    /**
     * Birthday chosen in the date picker. It stays null until a date passes the age check, and
     * once set it is included in every later edit request.
     */
    private var birthCalendar: Calendar? = null
    /**
     * Registration parameters parsed from the launching intent's JSON extra; null when the extra
     * is missing or unparsable. They decide which optional rows regParamsFilter keeps, and they
     * are forwarded to UpdateUserProfileActivity.
     */
    private var user_reg_parameters: RegistrationParameters? = null

    /**
     * Gender picked on the wheel. PRIVATE means none has been picked on this screen, and
     * requestEditMemberInfoRx then leaves gender out of the request.
     */
    private var gender: MemberInfo.Gender = MemberInfo.Gender.PRIVATE
    /**
     * Rows currently given to the adapter. setupDetails replaces the whole list each time member
     * info is refreshed.
     */
    private var accountDetailListItemList: ArrayList<LocalListItemInfo> = ArrayList()
    /**
     * Destination tags passed to the presenter with requestRegParamRx. They come back in
     * onRequestRegParamSuccess to choose which screen opens.
     */
    private val INTENT_TO_CHANGE_WALLET_PASSWORD = "INTENT_TO_CHANGE_WALLET_PASSWORD"
    private val INTENT_TO_CHANGE_LOGIN_PASSWORD = "INTENT_TO_CHANGE_LOGIN_PASSWORD"
    /**
     * Password confirmed by the verification login, kept so that a later successful biometric
     * setup can store it. It is cleared at the start of each verification login, so it stays empty
     * if that login fails.
     */
    private var passwordForBioAuth: String = ""

    // Whether the next "part 2" item is the first of its section (gets the larger top margin)
    var accountDetailPart2: Boolean = true

    /**
     * EXTRA_REG_PARAMETERS is the key used both to read the registration parameters JSON in
     * getExtraRegistrationParameters and to write it in intentToUpdateUserProfile.
     */
    companion object {
        @JvmField
        var EXTRA_REG_PARAMETERS = "EXTRA_REG_PARAMETERS"
        private val INTENT_TO_CHANGE_SOCIAL_BIND = "INTENT_TO_CHANGE_SOCIAL_BIND"
    }

    /**
     * Called by the base activity to build the screen. The binding must be inflated and set as
     * content before anything reads binding. user_reg_parameters must be read before setupDetails,
     * because regParamsFilter uses it to decide which rows to keep.
     */
    override fun findViewByID() {
        binding = ActivityUserProfileBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setLoadingView(binding.progressBarContainer.progressBar)

        user_reg_parameters = getExtraRegistrationParameters()

        handleKeyboardCover()
        setupDetails()
        setupGenderWheelItem()

        // The customer support words inside the contact sentence become a tappable link that opens
        // CSWebViewActivity.
        val contactText = resources.getString(R.string.user_directory_cs_contact_2)
        val spanTxt = SpannableString(contactText)

        val linkText = getString(R.string.general_customer_support_text).lowercase(Locale.getDefault())

        val clickableSpan = object : ClickableSpan() {
            override fun onClick(v: View) {
                intentToNextClass(CSWebViewActivity::class.java)
            }

            // Draws the link with no underline, in the highlight colour resolved from the theme
            // attribute.
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = false
                ds.color = resources.getColor(Util.getResIdFromAttributesV2(this@UserProfileActivity, R.attr.profile_update_label_cs_highlight_text_color))
            }
        }
        // Both strings are lowercased with the same locale, so the match ignores case. For
        // example, if the sentence reads "Contact Customer Support", spanStart is 8 and the span
        // covers indexes 8 to 24. When the text is not found, indexOf returns -1 and the sentence
        // is shown with no link.
        val spanStart = spanTxt.toString().lowercase(Locale.getDefault()).indexOf(linkText, 0)
        if (spanStart >= 0) {
            spanTxt.setSpan(clickableSpan, spanStart, spanStart + linkText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }


        binding.userProfileContactCs.text = spanTxt
        // LinkMovementMethod is what delivers taps to the ClickableSpan. The transparent highlight
        // stops the tapped text from being drawn in a selection colour.
        binding.userProfileContactCs.movementMethod = LinkMovementMethod.getInstance()
        binding.userProfileContactCs.highlightColor = Color.TRANSPARENT

        // On the U49 flavor the support sentence is hidden; every other flavor shows it.
        if (isU49Flavor()) {
            binding.userProfileContactCs.visibleOrGone(false)
        } else {
            binding.userProfileContactCs.visibleOrGone(true)
        }

    }

    /**
     * Returns null both when parsing throws and when the extra is absent, because Gson returns
     * null for a null JSON string. The nickname check in regParamsFilter treats null as "do not
     * display the nickname".
     */
    private fun getExtraRegistrationParameters(): RegistrationParameters? {
        return try {
            GsonBuilder().serializeSpecialFloatingPointValues().create().fromJson(getIntent().getStringExtra(EXTRA_REG_PARAMETERS), RegistrationParameters::class.java)
        } catch (e: Exception) {
            null
        }
    }

    /**
     * The cover is made visible only while the soft keyboard is up (see onKeyboardShow and
     * onKeyboardDismiss), so a tap on it dismisses the keyboard.
     */
    private fun handleKeyboardCover() {
        binding.keyboardCoverContainer.keyboardCover.setOnClickListener {
            if (binding.keyboardCoverContainer.keyboardCover.visibility == View.VISIBLE) {
                hideKeyboard()
            }
        }
    }

    override fun onKeyboardShow() {
        super.onKeyboardShow()
        binding.keyboardCoverContainer.keyboardCover.setVisibility(View.VISIBLE)
    }

    override fun onKeyboardDismiss() {
        super.onKeyboardDismiss()
        binding.keyboardCoverContainer.keyboardCover.setVisibility(View.GONE)
    }

    /**
     * Hides the soft keyboard on every touch while any view has focus. The event is still passed
     * on, so the touched view reacts normally.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (currentFocus != null) {
            val inputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.hideSoftInputFromWindow(currentFocus?.windowToken, 0)
        }
        return super.dispatchTouchEvent(ev)
    }

    override fun getActivityTitle(): String {
        return getString(R.string.account_detail_title)
    }

    override fun createPresenter(): UserProfilePresenter {
        return UserProfilePresenter()
    }

    /**
     * Fills the collapsible wheel with the two selectable genders. PRIVATE is left out, so the
     * wheel can only set MALE or FEMALE. The activity is the click listener, so a pick arrives in
     * onMainWheelItemClick.
     */
    private fun setupGenderWheelItem() {
        val genders: ArrayList<MemberInfo.Gender> = ArrayList()
        genders.add(MemberInfo.Gender.MALE)
        genders.add(MemberInfo.Gender.FEMALE)

        binding.userProfileCustomCollapsibleWheelView.setMainWheelAdapter(GenderWheelAdapter(this))
        binding.userProfileCustomCollapsibleWheelView.setOnMainWheelItemClickListener(this)
        binding.userProfileCustomCollapsibleWheelView.setMainWheelData(genders)
    }

    /**
     * Opens the gender wheel; called from a row click in the adapter.
     */
    fun showGenderPicker() {
        binding.userProfileCustomCollapsibleWheelView.expand()
    }

    private fun getDefaultEndDate(): Calendar {
        val defaultCalendar = Calendar.getInstance()
        val timeToSet = Calendar.getInstance()
        val year = defaultCalendar[Calendar.YEAR]
        val month = defaultCalendar[Calendar.MONTH]
        val day = defaultCalendar[Calendar.DAY_OF_MONTH]
        timeToSet.set(year, month, day, 23, 59, 59)
        return timeToSet
    }


    /**
     * A new listener is attached each time the picker opens. A picked date is tried as the new
     * birthday. If the member would be under 18, the previous value (possibly null) is restored
     * and a failure toast is shown; otherwise the edit request is sent at once.
     */
    fun showCustomDatePicker() {
        binding.customCollapsibleDatePicker.setOnDateSelectedListener(object : CustomCollapsibleDatePicker.OnDateSelectedListener {
            override fun onDateSelected(selectedDateCalendar: Calendar) {
                // The old value is kept because hasMinimumAgeRequirement reads the field, not a
                // parameter, so the new date must be stored before it can be checked.
                val previousBirthCalendar = birthCalendar
                birthCalendar = selectedDateCalendar
                if (!hasMinimumAgeRequirement()) {
                    birthCalendar = previousBirthCalendar
                    setToast(getString(R.string.updateuserprofile_dob_fail), false)
                    return
                } else {
                    requestEditMemberInfoRx()
                }
            }
        })
        binding.customCollapsibleDatePicker.expandEndlessDatePicker(true, null)
    }

    /**
     * The wheel only holds MemberInfo.Gender values, so the cast holds. If a birthday was already
     * chosen on this screen, the edit request sends it again too.
     */
    override fun onMainWheelItemClick(mainWheelItem: Any?) {
        gender = mainWheelItem as MemberInfo.Gender
        requestEditMemberInfoRx()
    }

    /**
     * Builds the rows to show from the full list that getAccountDetailsList returns, keyed by each
     * row's resource name. Username, VIP, referral code, registration date, email and mobile are
     * always kept, and so is any name not listed here. Real name and birthday are dropped on the
     * D05 and G99 flavors. Each social row is kept when Util.isDisplaySocialField returns true for
     * that row's own numeric code, or when the member already has a value for it. So a filled-in
     * field stays visible even when registration does not display it.
     */
    private fun regParamsFilter(): ArrayList<LocalListItemInfo> {
        var filteredList = ArrayList<LocalListItemInfo>()

        for (accountDetailList in LocalListItemInfo.getAccountDetailsList(activity)) {

            when (accountDetailList.name) {
                "userprofile_label_reg_date", "userprofile_label_vip", "userprofile_label_referral_code", "userprofile_label_username"
                -> {
                    filteredList.add(accountDetailList)
                }
                "userprofile_label_realname" -> {
                    // Empty branch: on these flavors the row is simply not added.
                    if (isD05Flavor() || isG99Flavor()) {

                    } else {
                        filteredList.add(accountDetailList)
                    }
                }
                "userprofile_label_nickname" -> {
                    // shown when the registration parameters display a nickname or one is already set
                    if (!user_reg_parameters?.regDisplayNickname.defaultFalse() && TextUtils.isEmpty(KZApplication.getMainPageInfo().nickName)) {
                    } else {
                        filteredList.add(accountDetailList)
                    }
                }
                "userprofile_label_qq" -> {
                    if (Util.isDisplaySocialField(5, user_reg_parameters) || !TextUtils.isEmpty(KZApplication.getMainPageInfo().qq)) {
                        filteredList.add(accountDetailList)
                    }
                }
                "userprofile_label_wechat" -> {
                    if (Util.isDisplaySocialField(10, user_reg_parameters) || !TextUtils.isEmpty(KZApplication.getMainPageInfo().weiXin)) {
                        filteredList.add(accountDetailList)
                    }
                }
                "userprofile_label_line" -> {
                    if (Util.isDisplaySocialField(4, user_reg_parameters) || !TextUtils.isEmpty(KZApplication.getMainPageInfo().line)) {
                        filteredList.add(accountDetailList)
                    }
                }
                "userprofile_label_whatsapp" -> {
                    if (Util.isDisplaySocialField(11, user_reg_parameters) || !TextUtils.isEmpty(KZApplication.getMainPageInfo().whatsapp)) {
                        filteredList.add(accountDetailList)
                    }
                }
                "userprofile_label_skype" -> {
                    if (Util.isDisplaySocialField(6, user_reg_parameters) || !TextUtils.isEmpty(KZApplication.getMainPageInfo().skype)) {
                        filteredList.add(accountDetailList)
                    }
                }
                "userprofile_label_zalo" -> {
                    if (Util.isDisplaySocialField(14, user_reg_parameters) || !TextUtils.isEmpty(KZApplication.getMainPageInfo().zalo)) {
                        filteredList.add(accountDetailList)
                    }
                }
                "userprofile_label_email" -> {
                    filteredList.add(accountDetailList)
                }
                "userprofile_label_facebook" -> {
                    if (Util.isDisplaySocialField(1, user_reg_parameters) || !TextUtils.isEmpty(KZApplication.getMainPageInfo().facebook)) {
                        filteredList.add(accountDetailList)
                    }
                }
                "userprofile_label_google" -> {
                    if (Util.isDisplaySocialField(2, user_reg_parameters) || !TextUtils.isEmpty(KZApplication.getMainPageInfo().google)) {
                        filteredList.add(accountDetailList)
                    }
                }
                "userprofile_label_dob" -> {
                    if (isD05Flavor() || isG99Flavor()) {
                    } else {
                        filteredList.add(accountDetailList)
                    }
                }
                "userprofile_label_X" -> {
                    if (Util.isDisplaySocialField(13, user_reg_parameters) || !TextUtils.isEmpty(KZApplication.getMainPageInfo().x)) {
                        filteredList.add(accountDetailList)
                    }
                }
                "userprofile_label_tiktok" -> {
                    if (Util.isDisplaySocialField(8, user_reg_parameters) || !TextUtils.isEmpty(KZApplication.getMainPageInfo().tiktok)) {
                        filteredList.add(accountDetailList)
                    }
                }
                "userprofile_label_telegram" -> {
                    if (Util.isDisplaySocialField(7, user_reg_parameters) || !TextUtils.isEmpty(KZApplication.getMainPageInfo().telegram)) {
                        filteredList.add(accountDetailList)
                    }
                }
                "userprofile_label_mobile" -> {
                    filteredList.add(accountDetailList)
                }
                else -> {
                    filteredList.add(accountDetailList)
                }
            }
        }

        return filteredList
    }

    /**
     * Rebuilds the row list and copies current values from MainPageInfo into each row's content.
     * It runs from findViewByID, after each member info response and after biometric changes.
     * Because it rebuilds the list from scratch each time instead of editing it, it can be called
     * repeatedly.
     */
    private fun setupDetails() {

        accountDetailListItemList = regParamsFilter()

        // When the device cannot use biometrics, the final entry of the filtered list is removed.
        // The row to be dropped therefore has to be last in that list, and the list must not be
        // empty here.
        if (!BiometricUtil.canUseBiometric(this)) {
            accountDetailListItemList.removeAt(accountDetailListItemList.size - 1)
        }

        // Content filled in here is what NoActionViewHolder shows. ClickableActionViewHolder rows
        // read MainPageInfo again at bind time instead.
        for (item in accountDetailListItemList) {

            when (item.name) {
                "userprofile_label_reg_date" -> {
                    item.content = KZApplication.getMainPageInfo().regDate
                }
                "userprofile_label_rank" -> {
                    item.content = KZApplication.getMainPageInfo().displayGroupName
                }
                "userprofile_label_username" -> {
                    item.content = KZApplication.getMainPageInfo().playerName
                }
                "userprofile_label_realname" -> {
                    item.content = KZApplication.getMainPageInfo().realName
                }
                "userprofile_label_email" -> {
                    item.content = KZApplication.getMainPageInfo().email
                }
                "userprofile_label_dob" -> {
                    item.content = KZApplication.getMainPageInfo().birthday
                }
                "userprofile_label_mobile" -> {
                    item.content = KZApplication.getMainPageInfo().phone
                }
                "userprofile_label_qq" -> {
                    item.content = KZApplication.getMainPageInfo().qq
                }
                "userprofile_label_wechat" -> {
                    item.content = KZApplication.getMainPageInfo().weiXin
                }
                "userprofile_label_line" -> {
                    item.content = KZApplication.getMainPageInfo().line
                }
                "userprofile_label_whatsapp" -> {
                    item.content = KZApplication.getMainPageInfo().whatsapp
                }
                "userprofile_label_skype" -> {
                    item.content = KZApplication.getMainPageInfo().skype
                }
                "userprofile_label_facebook" -> {
                    item.content = KZApplication.getMainPageInfo().facebook
                }
                "userprofile_label_google" -> {
                    item.content = KZApplication.getMainPageInfo().google
                }
                "userprofile_label_tiktok" -> {
                    item.content = KZApplication.getMainPageInfo().tiktok
                }
                "userprofile_label_X" -> {
                    item.content = KZApplication.getMainPageInfo().x
                }
                "userprofile_label_telegram" -> {
                    item.content = KZApplication.getMainPageInfo().telegram
                }
                "userprofile_label_zalo" -> {
                    item.content = KZApplication.getMainPageInfo().zalo
                }
                "userprofile_label_friend_referral" -> {
                    item.content = KZApplication.getMainPageInfo().gpn
                }
                "userprofile_label_address" -> {
                    item.content = KZApplication.getMainPageInfo().address
                }
                "userprofile_label_bio" -> {
                    // The row's name is switched between the turn-on and turn-off labels to match
                    // the current preference. onBindViewHolder then looks up the title string from
                    // this new name.
                    if (AppPreference.useBiometric(this)) {
                        item.name = "userprofile_turnoff_biometric"
                    } else {
                        item.name = "userprofile_turnon_biometric"
                    }
                }
            }
        }

        // The adapter is created once and bound to the RecyclerView. Later calls hand it the new
        // list and redraw.
        if (accAdapter == null) {
            accAdapter = AccountDetailListAdapter(applicationContext, binding.accountDetailRecyclerView, accountDetailListItemList)
        } else {
            accAdapter!!.setContent(accountDetailListItemList)
            accAdapter!!.notifyDataSetChanged()
        }
    }

    /**
     * The result arrives in getKZSdkMemberInfoResponse or getKZSdkMemberInfoThrowable.
     */
    private fun requestMemberInfoRx() {
        getmPresenter().getKZSdkMemberInfoApi(this)
    }

    /**
     * Asks for biometric confirmation before turning biometric login off. Errors and failed
     * attempts only call the base implementation, so the setting stays as it was.
     */
    private fun showCancelBiometricPrompt() {
        BiometricUtil.showBiometricPrompt(activity,
                getString(R.string.biometric_login_title),
                getString(R.string.biometric_close),
                getString(R.string.util_cancel),
                object : BiometricPrompt.AuthenticationCallback() {
                    override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
                        super.onAuthenticationError(errorCode, errString)
                    }

                    override fun onAuthenticationSucceeded(
                            result: BiometricPrompt.AuthenticationResult) {
                        super.onAuthenticationSucceeded(result)
                        // After the preference is switched off, setupDetails renames the biometric
                        // row so its label reads as "turn on" again.
                        AppPreference.setUseBiometric(activity, false)
                        setupDetails()
                        accAdapter?.notifyDataSetChanged()
                        setToast(getString(R.string.biometric_success_deactivate), true)
                    }

                    override fun onAuthenticationFailed() {
                        super.onAuthenticationFailed()
                    }
                })
    }

    /**
     * Asks for biometric confirmation before turning biometric login on. It is reached either
     * directly when a password is already stored, or after the password-check login succeeds.
     */
    private fun showSetupBiometricPrompt() {
        BiometricUtil.showBiometricPrompt(activity,
                getString(R.string.biometric_login_title),
                getString(R.string.biometric_set),
                getString(R.string.util_cancel),
                object : BiometricPrompt.AuthenticationCallback() {
                    override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
                        super.onAuthenticationError(errorCode, errString)
                    }

                    override fun onAuthenticationSucceeded(
                            result: BiometricPrompt.AuthenticationResult) {
                        super.onAuthenticationSucceeded(result)
                        AppPreference.setUseBiometric(activity, true)
                        // A password captured by the verification login is stored and auto-login
                        // is enabled; when none was captured, the stored password is left alone.
                        if (!TextUtils.isEmpty(passwordForBioAuth)) {
                            User.putStoredPassword(this@UserProfileActivity, passwordForBioAuth)
                            AppPreference.setAutoLogin(this@UserProfileActivity, true)
                        }
                        setToast(getString(R.string.biometric_success_activate), true)
                        setupDetails()
                        accAdapter?.notifyDataSetChanged()
                    }

                    override fun onAuthenticationFailed() {
                        super.onAuthenticationFailed()
                    }
                })
    }

    /**
     * Shows a password dialog. The entered text goes to requestLoginToVerifyPassword so it can be
     * checked by a login request before biometric setup.
     */
    private fun requestPasswordForBioAuth() {
        val editTextFragment = EditTextFragment()
        editTextFragment.setTitle(getString(R.string.biometric_request_password))
        editTextFragment.setHint(getString(R.string.biometric_password))
        editTextFragment.setEditTextToPassword(true)
        editTextFragment.setOnClickListener(object : EditTextFragment.ClickListener {
            override fun onClick(text: String) {
                text?.let { requestLoginToVerifyPassword(it) }
            }
        })
        editTextFragment.show(supportFragmentManager, "dialog")
    }

    /**
     * Checks the password by logging in with the member's name, or with an empty name when
     * MainPageInfo has no memberInfo. The field is cleared first, so a failed check leaves no
     * earlier password behind. The reply arrives in getKZSdkLoginApiResponse or
     * getKZSdkLoginApiThrowable.
     */
    private fun requestLoginToVerifyPassword(password: String) {
        onLoading()
        passwordForBioAuth = ""

        getmPresenter().getKZSdkLoginApi(this, KZApplication.getMainPageInfo().memberInfo?.name.defaultEmpty(), password)
    }

    /**
     * Puts the row's name, its icon name and the registration parameters on this activity's own
     * intent, and only then calls intentToNextClass, so the extras must be added first. A null
     * user_reg_parameters is written as the JSON text null.
     */
    private fun intentToUpdateUserProfile(info_type: String, info_image: String) {
        val bundle = Bundle()
        bundle.putString("extra_user_info_type", info_type)
        bundle.putString("extra_user_info_image", info_image)
        bundle.putString(EXTRA_REG_PARAMETERS, Gson().toJson(user_reg_parameters))
        intent.putExtras(bundle)
        intentToNextClass(UpdateUserProfileActivity::class.java)
    }

    /**
     * Replaces the app-wide MainPageInfo with one built from the fresh member data, then rebuilds
     * the rows. The order matters because setupDetails and the bind code both read MainPageInfo.
     */
    override fun getKZSdkMemberInfoResponse(memberInfo: MemberInfo) {
        val mainPageInfo = MainPageInfo.newInstance(memberInfo)
        KZApplication.setMainPageInfo(mainPageInfo)
        setupDetails()
        onFinishLoading()
    }

    /**
     * A failed refresh only logs the error; the current rows stay as they are.
     */
    override fun getKZSdkMemberInfoThrowable(throwable: Throwable) {
        Timber.d("getMemberInfo::${throwable.message}")
        onFinishLoading()
    }

    /**
     * The password was accepted, so biometric setup is offered and the password is kept for the
     * prompt's success handler to store.
     */
    override fun getKZSdkLoginApiResponse(memberInfo: MemberInfo, password: String) {
        onFinishLoading()
        showSetupBiometricPrompt()
        passwordForBioAuth = password
        onFinishLoading()
    }

    override fun getKZSdkLoginApiThrowable(type: String, throwable: Throwable) {
        Timber.d("$type::${throwable.message}")
        onFinishLoading()
    }

    /**
     * Refreshes member info on every resume, so values changed on screens opened from here show up
     * on return.
     */
    override fun onResume() {
        super.onResume()
        requestMemberInfoRx()
    }


    /**
     * Failed edits are only logged; gender and birthCalendar keep the values that were sent.
     */
    override fun getKZSdkEditMemberInfoApiThrowable(type: String, throwable: Throwable) {
        Timber.d("$type::${throwable.message}")
        onFinishLoading()
    }

    /**
     * Adapter over the filtered rows. Positions without an item are the header (position 0,
     * showing the player name) and the footer (a logout button). Clicks, view types and binding
     * are all keyed by each row's type and resource name.
     */
    private inner class AccountDetailListAdapter(applicationContext: Context, accountDetailRecyclerView: RecyclerView, accountDetailListItemList: ArrayList<LocalListItemInfo>) : PeasyRecyclerView.VerticalList<LocalListItemInfo>(applicationContext, accountDetailRecyclerView, accountDetailListItemList) {

        override fun setContent(contentList: ArrayList<LocalListItemInfo>) {
            super.setContent(contentList)
        }

        override fun onItemClick(
                view: View,
                type: Int,
                position: Int,
                item: LocalListItemInfo?,
                viewHolder: PeasyViewHolder,
        ) {
            // The bound is the activity's current row list; the constructor parameter of the same
            // name is not kept as a property.
            if (position >= accountDetailListItemList.size) {
                return
            }
            if (item == null) {
                return
            }

            // Guests get a login prompt instead of any action.
            if (KZApplication.inGuestMode()) {
                Util.showRequestLoginDialog(activity)
                return
            }
            // ITEM_CLICKABLE rows edit profile values; ITEM_CLICKABLE_PART2 rows open security and
            // account screens.
            if (item.type === LocalListItemInfo.Type.ITEM_CLICKABLE) {
                when (item.name) {
                    "userprofile_label_gender" -> {
                        // Gender can be set while it is still PRIVATE. After that it can be
                        // changed only when the client setting allowUserEditProfile is on.
                        if (KZApplication.getMainPageInfo()!!.gender !== MemberInfo.Gender.PRIVATE && !KZApplication.getClientInstantInfo()!!.allowUserEditProfile) {
                            return
                        }
                        showGenderPicker()
                        return
                    }

                    "userprofile_label_dob" -> {
                        // Birthday follows the same rule: an empty birthday can always be set, and
                        // a filled one only when editing is allowed.
                        if (KZApplication.getMainPageInfo()!!.birthday != "" && !KZApplication.getClientInstantInfo()!!.allowUserEditProfile) {
                            return
                        }
                        showCustomDatePicker()
                        return
                    }

                    "userprofile_label_friend_referral" -> {
                        // Clicks on the referral row do nothing.
                        return
                    }
                }
                // Every other ITEM_CLICKABLE row opens UpdateUserProfileActivity for that field.
                intentToUpdateUserProfile(item.name, item.imageName)

            } else if (item.type === LocalListItemInfo.Type.ITEM_CLICKABLE_PART2) {
                // The password and social-binding rows go through requestRegParamRx, so their
                // screen opens only after fresh registration parameters arrive.
                when (item.name) {
                    "userprofile_label_login_pwd" -> intentToChangeloginPassword()
                    "userprofile_label_media_binding" -> intentToChangeSocialBinding()
                    "userprofile_label_withdraw_pwd" -> intentToChangeWalletPassword()
                    "txt_2fa_verification" -> {
                        // With 2FA already on, the verify dialog opens in registered mode only
                        // when the client allows players to unbind 2FA; otherwise the click does
                        // nothing. Without 2FA, a new registration is requested.
                        if (KZApplication.getMainPageInfo().has2FA){
                            if (KZApplication.getClientInstantInfo().allowFEPlayerUnbind2FA)
                                showVerify2FaDialog(true)
                        } else {
                            register2FA()
                        }
                    }
                    "userprofile_label_biometric" -> {
                        // Three cases: biometrics on leads to the turn-off prompt; off with no
                        // stored password asks for the password first; off with a stored password
                        // goes straight to the setup prompt.
                        if (AppPreference.useBiometric(this@UserProfileActivity)) {
                            showCancelBiometricPrompt()
                        } else if (TextUtils.isEmpty(User.getStoredPassword(this@UserProfileActivity))) {
                            requestPasswordForBioAuth()
                        } else {
                            showSetupBiometricPrompt()
                        }
                    }
                }
            }
        }


        /**
         * Maps each view type to a layout and a holder. ITEM_CLICKABLE and ITEM_CLICKABLE_PART2
         * share the list-item layout and ClickableActionViewHolder, which receives the type so it
         * can set margins. Any type not listed becomes a divider.
         */
        override fun onCreateViewHolder(
                mInflater: LayoutInflater,
                parent: ViewGroup,
                viewType: Int,
        ): PeasyViewHolder {
            val view: View
            return if (viewType == PeasyHeaderViewHolder.VIEWTYPE_HEADER) {
                view = mInflater.inflate(R.layout.viewholder_user_profile_list_header, parent, false)
                HeaderViewHolder(view)
            } else if (viewType == PeasyFooterViewHolder.VIEWTYPE_FOOTER) {
                view = mInflater.inflate(R.layout.viewholder_user_profile_list_footer, parent, false)
                FooterViewHolder(view)
            } else if (viewType == Type.ITEM_CLICKABLE.ordinal) {
                view = mInflater.inflate(R.layout.viewholder_user_profile_list_item, parent, false)
                ClickableActionViewHolder(viewType, view)
            } else if (viewType == Type.ITEM_EDITABLE.ordinal) {
                view = mInflater.inflate(R.layout.viewholder_user_profile_editable_list_item, parent, false)
                ItemViewHolder(view)
            } else if (viewType == Type.ITEM_DISPLAY_ONLY.ordinal) {
                view = mInflater.inflate(R.layout.viewholder_user_profile_list_item, parent, false)
                NoActionViewHolder(view)
            } else if (viewType == Type.ITEM_CLICKABLE_PART2.ordinal) {
                view = mInflater.inflate(R.layout.viewholder_user_profile_list_item, parent, false)
                ClickableActionViewHolder(viewType, view)
            } else {
                view = mInflater.inflate(R.layout.viewholder_fragment_account_list_divider, parent, false)
                DividerViewHolder(view)
            }
        }

        /**
         * Row view types are LocalListItemInfo.Type ordinals, and onCreateViewHolder compares them
         * the same way. They must not equal the header or footer view type constants.
         */
        override fun getItemViewType(position: Int, item: LocalListItemInfo?): Int {
            if (item == null) {
                // header and footer
                if (position == 0) {
                    return PeasyHeaderViewHolder.VIEWTYPE_HEADER
                }
                return PeasyFooterViewHolder.VIEWTYPE_FOOTER
            }
            // use type from item
            return item.type.ordinal
        }

        /**
         * Turns off nested scrolling and clears item decorations after the base setup.
         */
        override fun configureRecyclerView(recyclerView: RecyclerView) {
            super.configureRecyclerView(recyclerView)
            enableNestedScroll(false)
            resetItemDecorations()
        }

        /**
         * Clickable rows take their text from MainPageInfo at bind time and show the hint string
         * when a value is empty. Display-only rows show the content that setupDetails copied in.
         * Title strings and icons are looked up by resource name.
         */
        override fun onBindViewHolder(
                context: Context,
                viewHolder: PeasyViewHolder,
                position: Int,
                item: LocalListItemInfo,
        ) {
            val stringId = Util.getStringResId(context, item.name)
            val drawableId = Util.getDrawableResId(context, item.imageName)

            if (viewHolder is ClickableActionViewHolder) {
                val vh = viewHolder
                vh.userProfileContentIcon.setImageDrawable(Util.getResDrawable(context, drawableId))

                vh.accountDetailListName.setText(resources.getString(stringId))

                // These rows are actions, not values, so their value text is hidden; every other
                // clickable row shows it.
                if (item.name.equals("userprofile_label_biometric") || item.name.equals("userprofile_label_login_pwd") || item.name.equals("userprofile_label_withdraw_pwd")) {
                    vh.accountDetailListContent.visibility = View.GONE
                } else {
                    vh.accountDetailListContent.visibility = View.VISIBLE
                }

                // Resource id of the hint shown for empty values. setText with this Int shows the
                // string itself, not the number.
                val details = Util.getStringResId(context, "userprofile_hint_text")

                when (item.name) {
                    "userprofile_label_bio" -> {}
                    "userprofile_label_realname" -> {
                        if (KZApplication.getMainPageInfo()!!.realName == "") {
                            vh.accountDetailListContent.setText(details)
                        } else {
                            vh.accountDetailListContent.setText(KZApplication.getMainPageInfo().realName)
                            if (KZApplication.getClientInstantInfo()!!.allowUserEditProfile) {
                            }
                        }
                    }

                    "userprofile_label_gender" -> {
                        if (KZApplication.getMainPageInfo()!!.gender === MemberInfo.Gender.PRIVATE) {
                            vh.accountDetailListContent.setText(details)
                        } else {
                            // Any set gender other than MALE is shown with the female label.
                            vh.accountDetailListContent.setText(if (KZApplication.getMainPageInfo()!!.gender === MemberInfo.Gender.MALE) getString(R.string.userprofile_label_gender_male) else getString(R.string.userprofile_label_gender_female))
                            if (KZApplication.getClientInstantInfo()!!.allowUserEditProfile) {
                            }

                        }
                    }

                    "userprofile_label_email" -> {
                        if (KZApplication.getMainPageInfo()!!.email == "") {
                            vh.accountDetailListContent.setText(details)
                        } else {
                            vh.accountDetailListContent.setText(KZApplication.getMainPageInfo().email)
                            if (KZApplication.getClientInstantInfo()!!.checkEmailVerified && !KZApplication.getMainPageInfo()!!.isEmailVerified) {

                            } else {
                                if (KZApplication.getClientInstantInfo()!!.allowUserEditProfile) {
                                }
                            }
                        }
                    }

                    "userprofile_label_dob" -> {
                        if (KZApplication.getMainPageInfo()!!.birthday == "") {
                            vh.accountDetailListContent.setText(details)
                        } else {
                            vh.accountDetailListContent.setText(KZApplication.getMainPageInfo().birthday)
                            if (KZApplication.getClientInstantInfo()!!.allowUserEditProfile) {
                            } else {
                                // This branch runs only when editing is off, so the arrow is set
                                // to GONE.
                                vh.accountDetailListArrow.setVisibility(if (KZApplication.getClientInstantInfo()!!.allowUserEditProfile) View.VISIBLE else View.GONE)
                            }
                        }
                    }

                    "userprofile_label_mobile" -> {
                        if (KZApplication.getMainPageInfo()!!.phone == "") {
                            vh.accountDetailListContent.setText(details)
                        } else {
                            vh.accountDetailListContent.setText(KZApplication.getMainPageInfo().phone)
                            if (KZApplication.getClientInstantInfo()!!.checkMobileVerified && KZApplication.getMainPageInfo()!!.isMobileVerified) {

                            } else {
                                if (KZApplication.getClientInstantInfo()!!.allowUserEditProfile) {
                                }
                            }
                        }
                    }

                    "userprofile_label_qq" -> {
                        if (KZApplication.getMainPageInfo()!!.qq == "") {
                            vh.accountDetailListContent.setText(details)
                        } else {
                            vh.accountDetailListContent.setText(KZApplication.getMainPageInfo().qq)
                            if (KZApplication.getClientInstantInfo()!!.allowUserEditProfile) {
                            }
                        }
                    }

                    "userprofile_label_google" -> {
                        if (KZApplication.getMainPageInfo()!!.google == "") {
                            vh.accountDetailListContent.setText(details)
                        } else {
                            vh.accountDetailListContent.setText(KZApplication.getMainPageInfo().google)
                            if (KZApplication.getClientInstantInfo()!!.allowUserEditProfile) {
                            }
                        }
                    }

                    "userprofile_label_wechat" -> {
                        if (KZApplication.getMainPageInfo()!!.weiXin == "") {
                            vh.accountDetailListContent.setText(details)
                        } else {
                            vh.accountDetailListContent.setText(KZApplication.getMainPageInfo().weiXin)
                            if (KZApplication.getClientInstantInfo()!!.allowUserEditProfile) {
                            }
                        }
                    }

                    "userprofile_label_line" -> {
                        if (KZApplication.getMainPageInfo()!!.line == "") {
                            vh.accountDetailListContent.setText(details)
                        } else {
                            vh.accountDetailListContent.setText(KZApplication.getMainPageInfo().line)
                            if (KZApplication.getClientInstantInfo()!!.allowUserEditProfile) {
                            }
                        }
                    }

                    "userprofile_label_whatsapp" -> {
                        if (KZApplication.getMainPageInfo()!!.whatsapp == "") {
                            vh.accountDetailListContent.setText(details)
                        } else {
                            vh.accountDetailListContent.setText(KZApplication.getMainPageInfo().whatsapp)
                            if (KZApplication.getClientInstantInfo()!!.allowUserEditProfile) {
                            }
                        }
                    }

                    "userprofile_label_skype" -> {
                        if (KZApplication.getMainPageInfo()!!.skype == "") {
                            vh.accountDetailListContent.setText(details)
                        } else {
                            vh.accountDetailListContent.setText(KZApplication.getMainPageInfo().skype)
                            if (KZApplication.getClientInstantInfo()!!.allowUserEditProfile) {
                            }
                        }
                    }

                    "userprofile_label_facebook" -> {
                        if (KZApplication.getMainPageInfo()!!.facebook == "") {
                            vh.accountDetailListContent.setText(details)
                        } else {
                            vh.accountDetailListContent.setText(KZApplication.getMainPageInfo().facebook)
                            if (KZApplication.getClientInstantInfo()!!.allowUserEditProfile) {
                            }
                        }
                    }

                    "userprofile_label_X" -> {
                        if (KZApplication.getMainPageInfo()!!.x == "") {
                            vh.accountDetailListContent.setText(details)
                        } else {
                            vh.accountDetailListContent.setText(KZApplication.getMainPageInfo().x)
                            if (KZApplication.getClientInstantInfo()!!.allowUserEditProfile) {
                            }
                        }
                    }

                    "userprofile_label_vip" -> {
                        // An empty group name is shown as vip0.
                        var info = KZApplication.getMainPageInfo().displayGroupName
                        if (info.isEmpty()) {
                            info = "vip0"
                        }
                        vh.accountDetailListContent.setText(info)
                    }

                    "userprofile_label_reg_date" -> {}
                    "userprofile_label_nickname" -> {
                        if (KZApplication.getMainPageInfo()!!.nickName == "") {
                            vh.accountDetailListContent.setText(details)
                        } else {
                            vh.accountDetailListContent.setText(KZApplication.getMainPageInfo().nickName)
                            if (KZApplication.getClientInstantInfo()!!.allowUserEditProfile) {
                            }
                        }
                    }

                    "userprofile_label_friend_referral" -> {
                        if (KZApplication.getMainPageInfo()!!.gpn == "") {
                            // Unlike the other rows, an empty referral value is shown as a fixed
                            // literal instead of the hint resource.
                            vh.accountDetailListContent.setText("Empty friend Referral")
                        } else {
                            vh.accountDetailListContent.setText(KZApplication.getMainPageInfo().gpn)
                            if (KZApplication.getClientInstantInfo()!!.allowUserEditProfile) {
                            }
                        }
                    }

                    "userprofile_label_telegram" -> {
                        if (KZApplication.getMainPageInfo()!!.telegram == "") {
                            vh.accountDetailListContent.setText(details)
                        } else {
                            vh.accountDetailListContent.setText(KZApplication.getMainPageInfo().telegram)
                            if (KZApplication.getClientInstantInfo()!!.allowUserEditProfile) {
                            }
                        }
                    }

                    "userprofile_label_tiktok" -> {
                        if (KZApplication.getMainPageInfo()!!.tiktok == "") {
                            vh.accountDetailListContent.setText(details)
                        } else {
                            vh.accountDetailListContent.setText(KZApplication.getMainPageInfo().tiktok)
                            if (KZApplication.getClientInstantInfo()!!.allowUserEditProfile) {
                            }
                        }
                    }

                    "userprofile_label_zalo" -> {
                        if (KZApplication.getMainPageInfo()!!.zalo == "") {
                            vh.accountDetailListContent.setText(details)
                        } else {
                            vh.accountDetailListContent.setText(KZApplication.getMainPageInfo().zalo)
                            if (KZApplication.getClientInstantInfo()!!.allowUserEditProfile) {
                            }
                        }
                    }

                    "userprofile_label_address" -> {
                        // The address counts as missing when it is empty, null or the literal text
                        // null; the "address required" string is shown in that case.
                        if (KZApplication.getMainPageInfo()!!.address == "" || KZApplication.getMainPageInfo()!!.address == null || KZApplication.getMainPageInfo()!!.address == "null") {
                            vh.accountDetailListContent.setText(getString(R.string.user_profile_address_required))
                        } else {
                            vh.accountDetailListContent.setText(KZApplication.getMainPageInfo().address)
                        }
                    }

                    "txt_2fa_verification" -> {
                        // Status text comes from MainPageInfo.has2FA.
                        vh.accountDetailListContent.text = if (KZApplication.getMainPageInfo().has2FA) getString(R.string.txt_2fa_done_set) else getString(R.string.txt_2fa_not_set)
                    }

                    "userprofile_label_biometric" -> {}
                }
            } else if (viewHolder is NoActionViewHolder) {
                // ItemViewHolder extends NoActionViewHolder, so editable rows also land in this
                // branch and are disabled below.
                val id = Util.getDrawableResId(getContext(), item.imageName)
                viewHolder.userProfileContentIcon.setImageResource(id)
                // When no string resource matches the name (id 0), the raw name is shown.
                if (stringId != 0) {
                    viewHolder.accountDetailListName.setText(stringId)
                } else {
                    viewHolder.accountDetailListName.text = item.name
                }

                if (item.name == "userprofile_label_reg_date") {
                    try {
                        // Rewrites the registration date as yyyy-MM-dd. parse reads only the
                        // leading date, so a value with a trailing time such as " 12:30:00" keeps
                        // just its date part. If parsing fails, the stack trace is printed and the
                        // text is not set.
                        val parseDate = SimpleDateFormat("yyyy-MM-dd").parse(item.content)
                        val formatDate = SimpleDateFormat("yyyy-MM-dd")
                        viewHolder.accountDetailListContent.text = formatDate.format(parseDate)
                    } catch (e: ParseException) {
                        e.printStackTrace()
                    }
                } else {
                    viewHolder.accountDetailListContent.text = item.content
                }

                // Disabling the item view stops display rows from reacting to touches.
                viewHolder.disableClick()
            } else if (viewHolder is HeaderViewHolder) {
            } else if (viewHolder is FooterViewHolder) {
            }
        }

        /**
         * The player name is read once, when the header holder is created, not on each bind.
         */
        private inner class HeaderViewHolder(vi: View) : PeasyHeaderViewHolder(vi) {
            val accountDetailListHeaderAccountName: TextView

            init {
                accountDetailListHeaderAccountName = vi.findViewById(R.id.accountDetailListHeaderAccountName)
                accountDetailListHeaderAccountName.text = KZApplication.getMainPageInfo().playerName
            }
        }

        private inner class FooterViewHolder(vi: View) : PeasyFooterViewHolder(vi) {
            val accountDetailListFooterButton: View

            init {

                accountDetailListFooterButton = vi.findViewById(R.id.accountDetailListFooterButton)
                // The footer button logs the member out through KZApplication.
                accountDetailListFooterButton.setOnClickListener { KZApplication.requestLogout(activity) }
            }
        }


        /**
         * Looks up the views of the display and editable row layouts. Each result is assigned to a
         * non-null type, so every id must exist in both layouts that use this holder.
         */
        private open inner class NoActionViewHolder(vi: View) : PeasyViewHolder(vi) {
            val accountDetailListName: TextView
            val accountDetailListContent: TextView
            val accountDetailListArrow: ImageView
            val accountDetailListCountryCode: TextView
            val btnVerify: LinearLayout
            val btnVerified: LinearLayout
            val accountDetailListEditText: EditText
            val accountDetailListEditTextContainer: LinearLayout
            val userProfileContentIcon: ImageView

            init {
                accountDetailListName = vi.findViewById(R.id.accountDetailListName)
                accountDetailListContent = vi.findViewById(R.id.accountDetailListContent)
                accountDetailListArrow = vi.findViewById(R.id.accountDetailListArrow)
                accountDetailListCountryCode = vi.findViewById(R.id.accountDetailListCountryCode)
                btnVerify = vi.findViewById(R.id.btnVerify)
                btnVerified = vi.findViewById(R.id.btnVerified)
                accountDetailListEditText = vi.findViewById(R.id.accountDetailListEditText)
                accountDetailListEditTextContainer =
                        vi.findViewById(R.id.accountDetailListEditTextContainer)
                userProfileContentIcon = vi.findViewById(R.id.userProfileContentIcon)
            }

            fun disableClick() {
                itemView.isEnabled = false
            }
        }

        /**
         * Separate type only so the editable layout gets its own holder; it binds exactly like
         * NoActionViewHolder.
         */
        private inner class ItemViewHolder(vi: View) : NoActionViewHolder(vi)

        /**
         * Divider rows are disabled, so they take no clicks.
         */
        private inner class DividerViewHolder(vi: View) : PeasyViewHolder(vi) {
            init {
                itemView.setEnabled(false)
            }
        }

        /**
         * Holder for both clickable row kinds. For PART2 rows the container margins are set only
         * at creation, so a recycled holder keeps the margins it was created with.
         */
        private inner class ClickableActionViewHolder(viewType: Int, vi: View) :
                PeasyViewHolder(vi) {
            var accountDetailListName: TextView
            var accountDetailListContent: TextView
            val accountDetailListArrow: ImageView
            var userProfileContainer: LinearLayout
            val userProfileContentIcon: ImageView

            init {
                accountDetailListName = vi.findViewById(R.id.accountDetailListName)
                accountDetailListContent = vi.findViewById(R.id.accountDetailListContent)
                accountDetailListArrow = vi.findViewById(R.id.accountDetailListArrow)
                userProfileContainer = vi.findViewById(R.id.userProfileContainer)
                userProfileContentIcon = vi.findViewById(R.id.userProfileContentIcon)

                if (viewType == Type.ITEM_CLICKABLE_PART2.ordinal) {
                    accountDetailListContent.text = ""
                    val lp = LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT,
                    )
                    // Only the first PART2 holder created gets the extra-large top margin that
                    // separates the section. The flag then stays false, so later PART2 holders get
                    // the smaller top gap; side margins are large and the bottom margin is 0 in
                    // both cases.
                    if (accountDetailPart2) {
                        val xLarge = resources.getDimension(R.dimen.margin_xlarge).toInt()
                        val large = resources.getDimension(R.dimen.margin_large).toInt()
                        lp.setMargins(large, xLarge, large, 0)
                        accountDetailPart2 = false
                    } else {
                        val large = resources.getDimension(R.dimen.margin_large).toInt()
                        val smaller = resources.getDimension(R.dimen.margin_smaller).toInt()
                        lp.setMargins(large, smaller, large, 0)
                    }
                    userProfileContainer.layoutParams = lp
                }
            }
        }
    }

    /**
     * Renders the gender wheel entries, reusing a WheelItem when the wheel passes one back.
     */
    private inner class GenderWheelAdapter(private val context: Context) :
            ClickableWheelView.BaseClickableWheelViewAdapter<Any>() {

        override fun bindView(position: Int, convertView: View?, parent: ViewGroup): View {
            var convertView = convertView
            if (convertView == null) {
                convertView = WheelItem(context)
            }
            val item = convertView as WheelItem
            // A null entry returns the view with no text set.
            if (getItem(position) == null) {
                return convertView
            }
            val gender = getItem(position) as MemberInfo.Gender
            // Only FEMALE gets the female label; every other value reads as male.
            item.setText(if (gender === MemberInfo.Gender.FEMALE) getString(R.string.userprofile_label_gender_female) else getString(R.string.userprofile_label_gender_male))
            item.setTextColor(R.color.black)

            return convertView
        }
    }


    /**
     * These three helpers differ only in the destination tag. The screen opens in
     * onRequestRegParamSuccess once the parameters arrive.
     */
    fun intentToChangeWalletPassword() {
        requestRegParamRx(INTENT_TO_CHANGE_WALLET_PASSWORD)
    }

    fun intentToChangeloginPassword() {
        requestRegParamRx(INTENT_TO_CHANGE_LOGIN_PASSWORD)
    }

    fun intentToChangeSocialBinding() {
        requestRegParamRx(INTENT_TO_CHANGE_SOCIAL_BIND)
    }


    /**
     * Shows loading and asks the presenter for registration parameters. The destination comes back
     * unchanged in the success callback.
     */
    fun requestRegParamRx(destination: String) {
        onLoading()
        getmPresenter().requestRegParamRx(this@UserProfileActivity, destination)
    }

    /**
     * Starts 2FA registration; the result arrives in onRegister2FASuccess or onRegister2FAFailed.
     */
    fun register2FA() {
        onLoading()
        getmPresenter().register2FA(this@UserProfileActivity)
    }

    /**
     * Both password screens get the password format flag and the length bounds from the
     * parameters; the wallet screen also gets the withdraw password format. The extras go onto
     * this activity's intent before intentToNextClass is called. An unknown destination only ends
     * loading.
     */
    override fun onRequestRegParamSuccess(parameters: RegistrationParameters, destination: String) {
        onFinishLoading()

        val bundle = Bundle()

        if (destination == INTENT_TO_CHANGE_LOGIN_PASSWORD) {
            bundle.putInt("IS_HIGH_LEVEL", parameters.regPwdFormat)
            bundle.putInt("PASSWORD_MIN_LENGTH", parameters.regPwdMin)
            bundle.putInt("PASSWORD_MAX_LENGTH", parameters.regPwdMax)
            intent.putExtras(bundle)
            intentToNextClass(ChangeLoginPasswordActivity::class.java)
        } else if (destination == INTENT_TO_CHANGE_WALLET_PASSWORD) {
            bundle.putInt("IS_HIGH_LEVEL", parameters.regPwdFormat)
            bundle.putInt("PASSWORD_MIN_LENGTH", parameters.regPwdMin)
            bundle.putInt("PASSWORD_MAX_LENGTH", parameters.regPwdMax)
            bundle.putInt("WITHDRAW_PASSWORD_FORMAT", parameters.regWithdrawPwdFormat)
            intent.putExtras(bundle)
            intentToNextClass(ChangeWalletPasswordActivity::class.java)
        } else if (destination == INTENT_TO_CHANGE_SOCIAL_BIND) {
            intentToNextClass(SocialBindActivity::class.java)
        }
    }

    override fun onRequestRegParamFailed(type: String, throwable: Throwable) {
        Timber.d("$type::${throwable.message}")
        onFinishLoading()
    }

    /**
     * A new registration opens the verify dialog with isRegistered false and the registration
     * result.
     */
    override fun onRegister2FASuccess(result: Register2FaResult) {
        onFinishLoading()
        showVerify2FaDialog(result = result)

    }

    /**
     * Only a server error whose data object has status 2 is handled, by opening the verify dialog
     * in registered mode. Any other failure only ends loading.
     */
    override fun onRegister2FAFailed(throwable: Throwable) {
        onFinishLoading()
        if (throwable is ObraroRequestException) {
            throwable.getDataObject()?.let { data ->
                val status = data.optInt("status")
                if (status == 2) { //already registered
                    showVerify2FaDialog(true)
                }
            }
        }
    }

    /**
     * isRegistered true opens the dialog for an existing 2FA, either from the row click or after
     * status 2; false with a result opens it for a new registration. On success it only redraws
     * the rows, which rebind from the current MainPageInfo.
     */
    private fun showVerify2FaDialog(isRegistered: Boolean = false, result: Register2FaResult? = null) {
        val dialog = Verify2FaDialogFragment.newInstance(isRegistered = isRegistered, result = result,
                listener = object : Verify2FaDialogListener {
                    override fun onUpdateSuccess() {
                        accAdapter?.notifyDataSetChanged()
                    }

                    override fun onLoginVerify(code: String) {

                    }
                }
        )
        dialog.show(supportFragmentManager)
    }

    /**
     * Shows a toast only when the result is true, then fetches member info again so the rows and
     * the edit-permission checks see the new gender or birthday.
     */
    override fun getKZSdkEditMemberInfoApiResponse(result: Boolean) {
        if (result) {
            setToast(resources.getString(R.string.util_edit_success), false)
        }
        onFinishLoading()
        getmPresenter().getKZSdkMemberInfoApi(this)
    }

    /**
     * True only when a birthday is set and falls before the end of the same calendar day 18 years
     * ago. Example: for a birthday exactly 18 years before today, the copy is at 00:00 of that day
     * and end is 23:59:59 of it, so the member passes; a birthday one day later fails. A null
     * birthday returns false.
     */
    private fun hasMinimumAgeRequirement(): Boolean {
        if (birthCalendar != null) {
            val currentCalendar = Calendar.getInstance()
            // Copying only year, month and day drops the picker's time of day, so the comparison
            // is by date alone.
            val birthCalendarCopy: Calendar = GregorianCalendar(birthCalendar!![Calendar.YEAR], birthCalendar!![Calendar.MONTH], birthCalendar!![Calendar.DAY_OF_MONTH])
            val end: Calendar = GregorianCalendar(currentCalendar[Calendar.YEAR], currentCalendar[Calendar.MONTH], currentCalendar[Calendar.DAY_OF_MONTH], 23, 59, 59)
            // Taking 18 years off the end of today gives the latest birth moment allowed.
            end.add(Calendar.YEAR, -18)
            if (birthCalendarCopy.before(end)) {
                return true
            }
        }
        return false
    }

    /**
     * Builds one edit request holding the chosen gender, the chosen birthday or both, and sends it
     * through the presenter; nothing is sent when neither has been chosen. The date picker and the
     * gender wheel both call this, so a gender change also resends an earlier chosen birthday, and
     * the other way round.
     */
    private fun requestEditMemberInfoRx() {
        val editMemberInfoApi = GetKZSdkEditMemberInfoApi(this)
        var hasChanges = false

        if (gender !== MemberInfo.Gender.PRIVATE) {
            hasChanges = true
            editMemberInfoApi.setGender(gender)
        }

        if (birthCalendar != null) {
            hasChanges = true
            editMemberInfoApi.setBirthday(birthCalendar!!)
        }

        if (hasChanges) {
            // Loading is started only when it is not already running.
            if (!isLoading) onLoading()
            getmPresenter().getKZSdkEditMemberInfoApi(this, editMemberInfoApi)
        }
    }

}
