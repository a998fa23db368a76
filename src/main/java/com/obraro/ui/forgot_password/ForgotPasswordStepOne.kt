/*
 * Runs the first step of password recovery. The user picks a recovery method on a tab, enters a
 * username plus an email address or phone number, and submits them to the hosting
 * PasswordRecoveryActivity for checking. Tabs come from RECOVERY_METHOD values filtered by the
 * client's allowSendSms and allowSendEmail flags, and each tab's tag holds its method.
 * updateRecoverMethod reads the selected tag into recoverMethod and reshapes the input field,
 * while a shared text watcher keeps the submit button active only while both fields hold text. The
 * phone-country spinner exists only when allowPhoneCountry is set, and it feeds
 * selectedPhoneCountry into the phone check.
 */
package com.obraro.ui.forgot_password

import android.graphics.Typeface
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import com.google.android.material.tabs.TabLayout
import com.obraro.KZApplication
import com.obraro.baseclass.AbsFragment
import com.obraro.baseclass.AbsPresenter
import com.obraro.obraro.R
import com.obraro.obraro.databinding.FragmentForgotPasswordStepOneBinding
import com.obraro.`object`.RECOVERY_METHOD
import com.obraro.ui.adapter.PhoneCountryAdapter
import com.obraro.util.Util
import com.obraro.util.extension.defaultEmpty
import com.renvara.entity.PhoneCountry

class ForgotPasswordStepOne : AbsFragment<AbsPresenter<out Any?>>() {
    private lateinit var binding: FragmentForgotPasswordStepOneBinding
    private var phoneCountryArrayList: ArrayList<PhoneCountry> = ArrayList()
    private var selectedPhoneCountry: PhoneCountry? = null
    private var phoneCountryAdapter: PhoneCountryAdapter? = null

    /**
     * Call before the view is created: setupPhoneCountry hands the list held at that moment to the
     * adapter, while onItemSelected indexes whatever list this field holds when the user picks.
     */
    fun setPhoneCountries(phoneCountryArrayList: ArrayList<PhoneCountry>) {
        this.phoneCountryArrayList = phoneCountryArrayList
    }

    /**
     * Preset by newInstance before any view exists, then overwritten from the selected tab's tag;
     * setupTabLayout uses the preset value to choose the initial tab. While null, a submit click
     * does nothing.
     */
    private var recoverMethod: RECOVERY_METHOD? = null
    override fun findViewById(inflater: LayoutInflater, container: ViewGroup): View {
        // binding is set here, so this must run before onViewCreated's setup calls touch any view.
        binding = FragmentForgotPasswordStepOneBinding.inflate(inflater, container, false)
        return binding.root
    }

    val username: String
        get() = arguments?.getString(PasswordRecoveryActivity.USERNAME).defaultEmpty()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The watcher is attached before the tabs are built, so the field clearing done by
        // updateRecoverMethod already re-checks the submit button.
        setupListener()
        setupTabLayout()
        setupPhoneCountry()
    }

    private fun setupPhoneCountry() {
        // Without allowPhoneCountry no adapter or listener is installed, so selectedPhoneCountry
        // stays null and the phone check receives null.
        if (KZApplication.clientInstantInfo.allowPhoneCountry) {
            phoneCountryAdapter = PhoneCountryAdapter(
                requireContext(),
                R.layout.viewholder_phone_country_spinner,
                phoneCountryArrayList
            )
            binding.phoneCountrySpinner.adapter = phoneCountryAdapter
            binding.phoneCountrySpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    adapterView: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    if (phoneCountryAdapter != null) {
                        phoneCountryAdapter!!.selectedPosition = position
                    }
                    selectedPhoneCountry = if (position < phoneCountryArrayList.size) {
                        phoneCountryArrayList[position]
                    } else {
                        null
                    }
                    // For example, a mobileCode of 44 shows as +44 next to the number field.
                    binding.lblPhoneCountry.text = String.format(
                        "+%s",
                        phoneCountryArrayList[position].mobileCode
                    )
                }

                override fun onNothingSelected(adapterView: AdapterView<*>?) {
                    // Not Used
                }
            }
        }
    }

    private fun setTabTitle(tab: TabLayout.Tab?, method: RECOVERY_METHOD) {
        when (method) {
            RECOVERY_METHOD.PHONE -> tab?.text =
                resources.getString(R.string.forgot_password_phone_verification)

            RECOVERY_METHOD.EMAIL -> tab?.text =
                resources.getString(R.string.forgot_password_email_verification)
        }
        // updateRecoverMethod reads this tag back to learn which method a tab stands for.
        tab?.tag = method
    }

    private fun setupTabLayout() {
        for (method in RECOVERY_METHOD.values()) {
            // Phone tabs need allowSendSms and email tabs need allowSendEmail; with both off no
            // tab is added, updateRecoverMethod finds no tab at index 0, and recoverMethod keeps
            // its preset value.
            if (method != RECOVERY_METHOD.PHONE || KZApplication.clientInstantInfo.allowSendSms) {
                setTabTitle(binding.recoverPwdTabLayout.newTab(), method)
                if (method != RECOVERY_METHOD.EMAIL || KZApplication.clientInstantInfo.allowSendEmail) {
                    val tab = binding.recoverPwdTabLayout.newTab()
                    setTabTitle(tab, method)
                    binding.recoverPwdTabLayout.addTab(tab)
                    // A listener is registered for each tab added, and each one calls
                    // updateRecoverMethod on any selection.
                    binding.recoverPwdTabLayout.addOnTabSelectedListener(object :
                        TabLayout.OnTabSelectedListener {
                        override fun onTabSelected(tab: TabLayout.Tab) {
                            updateRecoverMethod()
                        }

                        override fun onTabUnselected(tab: TabLayout.Tab) {
                            // do nothing
                        }

                        override fun onTabReselected(tab: TabLayout.Tab) {
                            // do nothing
                        }
                    })
                }
            }
        }
        // Back from step two rebuilds this view: the tab of the method chosen before is selected again.
        (0 until binding.recoverPwdTabLayout.tabCount).mapNotNull { binding.recoverPwdTabLayout.getTabAt(it) }
            .firstOrNull { it.tag == recoverMethod }?.select()
        // Called directly so the field is configured even if no selection callback fired during
        // setup.
        updateRecoverMethod()
    }

    override fun onResume() {
        super.onResume()
        // Back from step two, the title bar reads this step's title again.
        title = getString(R.string.password_recovery_activity_title)
        hostActivity?.setActionBarTitle(this)
    }

    private fun setupListener() {
        binding.forgotPasswordSubmitButton.setOnClickListener(
            forgotPasswordButtonOnClickListener()
        )

        binding.recoverPwdUsernameEditText.addTextChangedListener(textWatcher)
        binding.recoverPwdVerifyMethodEditText.addTextChangedListener(textWatcher)
        // With empty fields, this replaces the listener set just above with null straight away.
        updateSubmitButtonState()
    }

    private val textWatcher: TextWatcher = object : TextWatcher {
        // Both input fields share this watcher, so an edit in either one re-checks the submit
        // button.
        override fun afterTextChanged(editable: Editable) {
            updateSubmitButtonState()
        }

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            // do nothing
        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            // do nothing
        }
    }

    private fun forgotPasswordButtonOnClickListener(): View.OnClickListener {
        return View.OnClickListener {
            if (activity != null) {
                // If recoverMethod is null, neither branch runs and nothing is sent.
                if (recoverMethod == RECOVERY_METHOD.EMAIL) {
                    val username: String =
                        binding.recoverPwdUsernameEditText.text.toString().trim()
                    val emailAddress: String =
                        binding.recoverPwdVerifyMethodEditText.text.toString().trim()
                    (activity as PasswordRecoveryActivity).checkIsAccountEmailMatchRx(
                        username,
                        emailAddress
                    )
                } else if (recoverMethod == RECOVERY_METHOD.PHONE) {
                    val username: String =
                        binding.recoverPwdUsernameEditText.text.toString().trim()
                    // The number is sent without a country code; the spinner choice travels
                    // separately and is null when none was picked.
                    val phone: String =
                        binding.recoverPwdVerifyMethodEditText.text.toString().trim()
                    (activity as PasswordRecoveryActivity).checkIsAccountPhoneMatchRx(
                        username,
                        phone,
                        selectedPhoneCountry
                    )
                }
            }
        }
    }

    private fun updateSubmitButtonState() {
        // Only trimmed text counts, so a username of three spaces keeps the button disabled.
        val enable =
            !TextUtils.isEmpty(binding.recoverPwdUsernameEditText.text.toString().trim()) &&
                    !TextUtils.isEmpty(binding.recoverPwdVerifyMethodEditText.text.toString().trim())
        // Disabling means removing the click listener, and the half alpha is the only visual cue.
        binding.forgotPasswordSubmitButton.setOnClickListener(
            if (enable) forgotPasswordButtonOnClickListener()
            else null
        )
        binding.forgotPasswordSubmitButton.alpha = if (enable) 1.0f else 0.5f
    }


    private val hostActivity: PasswordRecoveryActivity?
        private get() = activity as PasswordRecoveryActivity?

    private fun setRecoverMethod(recoverMethod: RECOVERY_METHOD) {
        this.recoverMethod = recoverMethod
    }

    private fun updateRecoverMethod() {
        // With no selection (-1), the first tab is used; if that tab is missing or untagged,
        // nothing changes.
        val tabIndex =
            if (binding.recoverPwdTabLayout.selectedTabPosition == -1) 0 else binding.recoverPwdTabLayout.selectedTabPosition
        val selectedTab = binding.recoverPwdTabLayout.getTabAt(tabIndex)
        if (selectedTab != null && selectedTab.tag != null) {
            recoverMethod = selectedTab.tag as RECOVERY_METHOD
            when (recoverMethod) {
                RECOVERY_METHOD.PHONE -> {
                    binding.phoneCountryContainer.visibility =
                        if (KZApplication.clientInstantInfo.allowPhoneCountry) View.VISIBLE else View.GONE
                    binding.lblEmailOrPassword.text =
                        resources.getString(R.string.userprofile_label_mobile)
                    // The clear fires the text watcher, so switching method disables submit until
                    // a new value is typed.
                    binding.recoverPwdVerifyMethodEditText.setText("")
                    binding.recoverPwdVerifyMethodEditText.hint =
                        resources.getString(R.string.updateuserprofile_label_mobile_hint)
                    binding.recoverPwdVerifyMethodEditText.inputType =
                        InputType.TYPE_CLASS_NUMBER
                    binding.recoverPwdVerifyMethodEditText
                        .setTypeface(Util.getCustomFontTypeFace(context), Typeface.NORMAL)
                    // Tapping the country-code label opens the spinner.
                    binding.lblPhoneCountry.setOnClickListener { binding.phoneCountrySpinner.performClick() }
                }

                RECOVERY_METHOD.EMAIL -> {
                    binding.phoneCountryContainer.visibility = View.GONE
                    binding.lblEmailOrPassword.text =
                        resources.getString(R.string.userprofile_label_email)
                    binding.recoverPwdVerifyMethodEditText.setText("")
                    binding.recoverPwdVerifyMethodEditText.hint =
                        resources.getString(R.string.password_recovery_by_email_email_placeholder)
                    binding.recoverPwdVerifyMethodEditText.inputType =
                        InputType.TYPE_CLASS_TEXT
                    binding.recoverPwdVerifyMethodEditText
                        .setTypeface(Util.getCustomFontTypeFace(context), Typeface.NORMAL)
                }

                // Needed for exhaustiveness because the when reads the nullable property, even
                // though a non-null method was just assigned.
                null -> {}
            }
        }
    }

    companion object {
        /**
         * The method is stored on the instance rather than in the bundle, so it lasts only as long
         * as this fragment object; the bundle starts empty.
         */
        fun newInstance(method: RECOVERY_METHOD): ForgotPasswordStepOne {
            val bundle = Bundle()
            val forgotPasswordStepOne = ForgotPasswordStepOne()
            forgotPasswordStepOne.setRecoverMethod(method)
            forgotPasswordStepOne.arguments = bundle
            return forgotPasswordStepOne
        }
    }
}
