/*
 * Runs a wallet-password recovery screen where the user picks phone or email, requests a one-time
 * code, then submits it to the presenter for verification. setupTabLayout adds one tab per method
 * the client flags allow and tags each tab with its RECOVERY_METHOD. updateRecoverMethod copies
 * the selected tab's tag into recoverMethod, which both button handlers read to choose the
 * presenter call. Presenter callbacks show the server message and start OtpCountdownTimer, which
 * locks the send button for the returned interval. A successful verification posts
 * "WALLET_TO_RESET" on the activity's fragment manager, and the dismiss icon posts
 * "WALLET_DISMISS", so the hosting side performs the navigation.
 */
package com.obraro.ui.forgot_wd_password

import android.graphics.Typeface
import android.os.Bundle
import android.os.CountDownTimer
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import com.google.android.material.tabs.TabLayout
import com.obraro.KZApplication
import com.obraro.baseclass.AbsFragment
import com.obraro.obraro.R
import com.obraro.obraro.databinding.FragmentForgotWalletPwdVerifyBinding
import com.obraro.`object`.RECOVERY_METHOD
import com.obraro.ui.adapter.PhoneCountryAdapter
import com.obraro.util.Util
import com.obraro.util.extension.defaultEmpty
import com.renvara.entity.PhoneCountry
import com.renvara.entity.SendEmailResult
import com.renvara.entity.SendSmsResult
import com.renvara.entity.SimpleApiResult

/**
 * Acts as the IForgotWalletPasswordView for the ForgotWalletPasswordPresenterImpl that
 * createPresenter supplies; the button handlers call mPresenter, and its results come back through
 * the override callbacks below.
 */
class ForgotWalletPwdVerifyFragment : AbsFragment<ForgotWalletPasswordPresenterImpl>(),
    IForgotWalletPasswordView {

    private lateinit var viewBinding: FragmentForgotWalletPwdVerifyBinding
    /**
     * Starts as EMAIL and changes only in updateRecoverMethod; if neither tab is added, it stays
     * EMAIL.
     */
    private var recoverMethod: RECOVERY_METHOD = RECOVERY_METHOD.EMAIL
    /**
     * setupPhoneCountry replaces this with the application's list; the adapter and the selection
     * listener both index this same list.
     */
    private var phoneCountryArrayList: ArrayList<PhoneCountry> = ArrayList()
    /**
     * Stays null until the spinner reports a selection, so a phone request can go out with an
     * empty country string.
     */
    private var selectedPhoneCountry: PhoneCountry? = null
    private var phoneCountryAdapter: PhoneCountryAdapter? = null
    /**
     * Kept so onDestroyView can cancel it; each send response replaces the reference with a new
     * timer.
     */
    private var otpCountdownTimer: OtpCountdownTimer? = null

    override fun findViewById(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): View {
        // Every other method reads viewBinding, so it must be assigned here before onViewCreated
        // runs; reading a lateinit before that throws.
        viewBinding = FragmentForgotWalletPwdVerifyBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Listeners are wired first, then the tabs; setupTabLayout ends by applying the default
        // method to the input field.
        initView()
        setupTabLayout()
        setupPhoneCountry()
    }

    private fun initView() {
        setLoadingView(viewBinding.layoutProgressBar.progressBar)
        // Blank input is ignored silently; otherwise the current recoverMethod decides between the
        // phone and email request.
        viewBinding.recoverPwdSendVerifyCodeButton.setOnClickListener {
            val inputVerifyMethod = viewBinding.recoverPwdVerifyMethodEditText.text.toString()
            if (inputVerifyMethod.isBlank()) {
                return@setOnClickListener
            }

            when (recoverMethod) {
                RECOVERY_METHOD.PHONE -> {
                    mPresenter.requestResetByPhone(
                        requireContext(),
                        viewBinding.recoverPwdVerifyMethodEditText.text.toString(),
                        selectedPhoneCountry?.country.defaultEmpty()
                    )
                }

                RECOVERY_METHOD.EMAIL -> {
                    mPresenter.requestResetByEmail(
                        requireContext(),
                        viewBinding.recoverPwdVerifyMethodEditText.text.toString()
                    )
                }
            }
        }

        // Both the address and the code must be non-blank; the phone branch sends no country,
        // unlike the request above.
        viewBinding.recoverPwdSubmitButton.setOnClickListener {
            val inputVerifyMethod = viewBinding.recoverPwdVerifyMethodEditText.text.toString()
            val inputVerifyCode = viewBinding.recoverPwdVerifyCodeEditText.text.toString()

            if (inputVerifyMethod.isBlank() || inputVerifyCode.isBlank()) {
                return@setOnClickListener
            }

            when (recoverMethod) {
                RECOVERY_METHOD.PHONE -> {
                    mPresenter.verifyByMobile(
                        requireContext(),
                        viewBinding.recoverPwdVerifyMethodEditText.text.toString(),
                        viewBinding.recoverPwdVerifyCodeEditText.text.toString()
                    )
                }

                RECOVERY_METHOD.EMAIL -> {
                    mPresenter.verifyByEmail(
                        requireContext(),
                        viewBinding.recoverPwdVerifyMethodEditText.text.toString(),
                        viewBinding.recoverPwdVerifyCodeEditText.text.toString()
                    )
                }
            }
        }

        viewBinding.ivDismiss.setOnClickListener {
            // The result goes to the activity's fragment manager, so only a listener registered
            // there under this exact key reacts to the close.
            requireActivity().supportFragmentManager.setFragmentResult(
                "WALLET_DISMISS",
                bundleOf()
            )
        }

        viewBinding.lblPhoneCountry.setOnClickListener {
            // Tapping the label opens the hidden spinner's dropdown.
            viewBinding.phoneCountrySpinner.performClick()
        }
    }

    private fun setupTabLayout() {
        // The phone tab is added before the email tab, so when both are allowed phone sits at
        // position 0 and becomes the default.
        if (KZApplication.clientInstantInfo.allowMobileVerifyResetWtdPwd) {
            val phoneTab = viewBinding.recoverPwdTabLayout.newTab()
            viewBinding.recoverPwdTabLayout.addTab(phoneTab)
            setTabTitle(phoneTab, RECOVERY_METHOD.PHONE)
        }

        if (KZApplication.clientInstantInfo.allowEmailVerifyResetWtdPwd) {
            val emailTab = viewBinding.recoverPwdTabLayout.newTab()
            viewBinding.recoverPwdTabLayout.addTab(emailTab)
            setTabTitle(emailTab, RECOVERY_METHOD.EMAIL)
        }

        // Only onTabSelected does anything; reselecting the current tab leaves the typed text in
        // place.
        viewBinding.recoverPwdTabLayout.addOnTabSelectedListener(object :
            TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                updateRecoverMethod()
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {

            }

            override fun onTabReselected(tab: TabLayout.Tab) {

            }

        })

        // The listener is attached after the tabs are added, so the initial selection never
        // reaches it; this call syncs the field with the first tab.
        updateRecoverMethod()
    }

    private fun updateRecoverMethod() {
        // selectedTabPosition is -1 when nothing is selected, so the first tab is used; with no
        // tabs at all, getTabAt yields null and the method returns without changing anything.
        val tabIndex =
            if (viewBinding.recoverPwdTabLayout.selectedTabPosition == -1)
                0
            else
                viewBinding.recoverPwdTabLayout.selectedTabPosition
        val tab = viewBinding.recoverPwdTabLayout.getTabAt(tabIndex)
        val tabTag = tab?.tag ?: return

        // The cast depends on setTabTitle having tagged every tab with a RECOVERY_METHOD.
        recoverMethod = tabTag as RECOVERY_METHOD
        when (recoverMethod) {
            RECOVERY_METHOD.PHONE -> {
                // The country picker appears only for phone, and only when the client allows phone
                // countries.
                viewBinding.phoneCountryContainer.visibility =
                    if (KZApplication.clientInstantInfo.allowPhoneCountry) View.VISIBLE else View.GONE
                viewBinding.lblEmailOrMobile.text =
                    resources.getString(R.string.userprofile_label_mobile)
                viewBinding.ivEmailOrMobile.setImageDrawable(
                    ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.ic_verify_phone
                    )
                )
                // The field is cleared on each switch so text typed for one method is not sent as
                // the other.
                viewBinding.recoverPwdVerifyMethodEditText.setText("")
                viewBinding.recoverPwdVerifyMethodEditText.hint =
                    resources.getString(R.string.updateuserprofile_label_mobile_hint)
                // Phone uses a numeric keyboard and email a text keyboard; both branches set the
                // custom font again afterwards.
                viewBinding.recoverPwdVerifyMethodEditText.inputType = InputType.TYPE_CLASS_NUMBER
                viewBinding.recoverPwdVerifyMethodEditText.setTypeface(
                    Util.getCustomFontTypeFace(context),
                    Typeface.NORMAL
                )
            }

            RECOVERY_METHOD.EMAIL -> {
                viewBinding.phoneCountryContainer.visibility = View.GONE
                viewBinding.lblEmailOrMobile.text =
                    resources.getString(R.string.userprofile_label_email)
                viewBinding.ivEmailOrMobile.setImageDrawable(
                    ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.ic_verify_email
                    )
                )
                viewBinding.recoverPwdVerifyMethodEditText.setText("")
                viewBinding.recoverPwdVerifyMethodEditText.hint =
                    resources.getString(R.string.password_recovery_by_email_email_placeholder)
                viewBinding.recoverPwdVerifyMethodEditText.inputType = InputType.TYPE_CLASS_TEXT
                viewBinding.recoverPwdVerifyMethodEditText.setTypeface(
                    Util.getCustomFontTypeFace(context),
                    Typeface.NORMAL
                )
            }
        }
    }

    override fun createPresenter(): ForgotWalletPasswordPresenterImpl {
        return ForgotWalletPasswordPresenterImpl()
    }

    /**
     * Sets the tab's label and its tag; the tag is what updateRecoverMethod reads back.
     */
    private fun setTabTitle(tab: TabLayout.Tab?, method: RECOVERY_METHOD) {
        when (method) {
            RECOVERY_METHOD.PHONE ->
                tab?.text =
                    resources.getString(R.string.forgot_password_phone_verification)

            RECOVERY_METHOD.EMAIL ->
                tab?.text =
                    resources.getString(R.string.forgot_password_email_verification)
        }
        tab?.tag = method
    }

    private fun setupPhoneCountry() {
        // When this flag is off, the spinner gets no adapter and selectedPhoneCountry stays null.
        if (KZApplication.clientInstantInfo.allowPhoneCountry) {
            phoneCountryArrayList = KZApplication.phoneCountryArrayList
            phoneCountryAdapter =
                PhoneCountryAdapter(
                    requireContext(),
                    R.layout.viewholder_phone_country_spinner,
                    phoneCountryArrayList
                )
            viewBinding.phoneCountrySpinner.adapter = phoneCountryAdapter
            viewBinding.phoneCountrySpinner.onItemSelectedListener =
                object : AdapterView.OnItemSelectedListener {
                    override fun onItemSelected(
                        parent: AdapterView<*>?,
                        view: View?,
                        position: Int,
                        id: Long
                    ) {
                        // The adapter is told which row is selected, and the picked country is
                        // kept for requestResetByPhone.
                        phoneCountryAdapter?.selectedPosition = position
                        selectedPhoneCountry =
                            if (position < phoneCountryArrayList.size)
                                phoneCountryArrayList[position]
                            else
                                null
                        // Shows the code with a plus sign; a mobileCode of "65" is shown as "+65".
                        viewBinding.lblPhoneCountry.text =
                            String.format("+%s", phoneCountryArrayList[position].mobileCode)
                    }

                    override fun onNothingSelected(parent: AdapterView<*>?) {}

                }
        }
    }

    private fun navigateToResetPassword() {
        // Used by both verification callbacks on success; the host listening for this key moves on
        // to the reset step.
        requireActivity().supportFragmentManager.setFragmentResult(
            "WALLET_TO_RESET",
            bundleOf()
        )
    }

    override fun onResetPasswordResult(simpleApiResult: SimpleApiResult) {
    }

    override fun onRequestResetByEmailResult(sendEmailResult: SendEmailResult) {
        setToast(sendEmailResult.message, false)
        // The email response gives its wait time as intervalSec, and the send button stays locked
        // for that many seconds.
        otpCountdownTimer = OtpCountdownTimer(sendEmailResult.intervalSec).apply {
            start()
        }
    }

    override fun verifyByEmailResult(isSuccess: Boolean) {
        if (isSuccess) navigateToResetPassword()
    }

    override fun onRequestResetByMobileResult(sendSmsResult: SendSmsResult) {
        setToast(sendSmsResult.message, false)
        // The SMS response names its wait time interval; it is handled the same way as the email
        // response.
        otpCountdownTimer = OtpCountdownTimer(sendSmsResult.interval).apply {
            start()
        }
    }

    override fun verifyByMobileResult(isSuccess: Boolean) {
        if (isSuccess) navigateToResetPassword()
    }

    /**
     * Seconds become milliseconds with one-second ticks; an interval of 60 runs 60000 ms. The
     * label uses integer division, so 59950 ms remaining shows "59S".
     */
    inner class OtpCountdownTimer(interval: Int) : CountDownTimer((interval * 1000).toLong(), 1000) {

        override fun onTick(millisUntilFinished: Long) {
            // The button is disabled again on every tick, so it stays locked until onFinish.
            viewBinding.recoverPwdSendVerifyCodeButton.isEnabled = false
            viewBinding.recoverPwdSendVerifyCodeButton.text =
                String.format("%s", "${(millisUntilFinished / 1000)}S")
        }

        override fun onFinish() {
            // Unlocks the button and restores its label so another code can be requested.
            viewBinding.recoverPwdSendVerifyCodeButton.isEnabled = true
            viewBinding.recoverPwdSendVerifyCodeButton.text =
                (getString(R.string.updateuserprofile_label_otp))
            this.cancel()
        }
    }

    override fun onDestroyView() {
        // Cancelling stops further ticks from writing to the binding once the view is gone.
        otpCountdownTimer?.cancel()
        otpCountdownTimer = null
        super.onDestroyView()
    }

    companion object {
        /**
         * Create a new instance of verify Fragment
         */
        @JvmStatic
        fun newInstance(

        ): ForgotWalletPwdVerifyFragment {
            // The arguments bundle is empty; the screen reads nothing from it.
            val fragment = ForgotWalletPwdVerifyFragment()
            val args = Bundle()
            fragment.arguments = args
            return fragment
        }
    }
}
