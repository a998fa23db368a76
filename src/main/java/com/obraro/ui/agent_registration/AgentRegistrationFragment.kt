/*
 * Builds the agent sign-up form, shows or hides its rows once the agent registration parameters
 * arrive, checks the input and sends the register request. onViewCreated starts both the
 * client-info request and the parameter request. applyParam stores the parameters, which register
 * later reads to decide which fields are required, and fetches a captcha image when one is needed.
 * On success the host activity is marked submitted, and a non-cancelable dialog leads into a
 * presenter login, after which the activity closes. Loading state is forwarded to
 * AgentRegistrationActivity when that is the host.
 */
package com.obraro.ui.agent_registration

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import com.obraro.KZApplication
import com.obraro.asynchttpclient.kzsdk.GetKZSdkGetCaptchaApi
import com.obraro.asynchttpclient.kzsdk.GetKZSdkRegisterAgentAccountApi
import com.obraro.asynchttpclient.kzsdk.GetKZSdkRegisterAgentParamApi
import com.obraro.baseclass.AbsFragment
import com.obraro.obraro.R
import com.obraro.obraro.databinding.FragmentAgentRegistrationBinding
import com.obraro.obraro.databinding.ViewholderSuccessDialogAgentRegistrationBinding
import com.obraro.util.extension.visibleOrGone
import com.renvara.entity.ClientInstantInfo
import com.renvara.entity.RegAgentParam

/**
 * Agent registration form of AgentRegistrationActivity: the rows follow RegAgentParam, and the
 * account is registered through the register-agent request.
 */
class AgentRegistrationFragment : AbsFragment<AgentRegistrationPresenter>(),
    AgentRegistrationContract.AgentRegistrationFragmentView {
    /**
     * Assigned in findViewById; every other member assumes that has already run.
     */
    private lateinit var binding: FragmentAgentRegistrationBinding
    /**
     * Stays null until the parameter request succeeds, and register then falls back to a default
     * RegAgentParam.
     */
    private var regParam: RegAgentParam? = null

    override fun createPresenter(): AgentRegistrationPresenter = AgentRegistrationPresenter()

    override fun findViewById(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = FragmentAgentRegistrationBinding.inflate(inflater, container, false)
        binding.ventureRegRegisterButton.setOnClickListener { register() }
        binding.verificationCodeImgVentureRegPage.setOnClickListener { loadCaptcha() }
        // Both login links close this activity rather than opening another screen.
        binding.userLoginButton.setOnClickListener { activity?.finish() }
        binding.loginPageButton.setOnClickListener { activity?.finish() }
        // Rows the agent parameters never ask for stay hidden.
        listOf(binding.agentVentureRegBirthContainer, binding.agentVentureRegFbContainer, binding.agentVentureRegLineContainer,
            binding.agentVentureRegSkypeContainer, binding.agentVentureRegTelegramContainer, binding.agentVentureRegWhatsappContainer,
            binding.agentVentureRegWithdrawPasswordContainer, binding.agentVentureRegPhoneCountryContainer)
            .forEach { it.visibleOrGone(false) }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The result arrives in getInstantInfoSuccess, which stores it app-wide.
        mPresenter?.getInstantInfoRx(requireContext())
        // A failure only shows its message. The form then keeps its inflated visibility, and
        // regParam stays null.
        addDisposable(GetKZSdkRegisterAgentParamApi(requireContext()).execute().subscribe(
            { applyParam(it) }, { it.message?.let { msg -> setToast(msg, false) } }))
    }

    private fun applyParam(param: RegAgentParam) {
        regParam = param
        // Each row follows its flag. For example, regPhone false hides the phone row, and register
        // then treats the phone as optional.
        binding.agentVentureRegPhoneContainer.visibleOrGone(param.regPhone)
        binding.agentVentureRegEmailContainer.visibleOrGone(param.regEmail)
        binding.agentVentureRegQQContainer.visibleOrGone(param.regQQ)
        binding.agentVentureRegWechatContainer.visibleOrGone(param.regWeixin)
        binding.agentVentureRegRealNameContainer.visibleOrGone(param.regRealname)
        // The confirm field and its icon share one flag, which register also uses for the mismatch
        // check.
        binding.jointVentureRegPasswordConfirmEdittext.visibleOrGone(param.regPwdConfirm)
        binding.ivIconConfirmPassword.visibleOrGone(param.regPwdConfirm)
        binding.verificationCodeContainerVentureRegPage.visibleOrGone(param.verifyCode)
        // An image is fetched only when a code is required. Tapping the image fetches a new one.
        if (param.verifyCode) loadCaptcha()
    }

    private fun loadCaptcha() {
        // Failures are only printed, so the image keeps its previous bitmap or stays empty.
        addDisposable(GetKZSdkGetCaptchaApi(requireContext()).execute().subscribe(
            { binding.verificationCodeImgVentureRegPage.setImageBitmap(it.verifyCode) }, { it.printStackTrace() }))
    }

    /**
     * The text is trimmed, so input made only of spaces counts as empty.
     */
    private fun text(view: EditText) = view.text.toString().trim()

    /** Shows the row's warning when the field is required and empty; returns whether it is valid. */
    private fun check(required: Boolean, edit: EditText, warning: LinearLayout, warningText: TextView): Boolean {
        // Optional fields are never flagged. A required field holding only spaces is flagged.
        val missing = required && text(edit).isEmpty()
        warning.visibleOrGone(missing)
        if (missing) warningText.text = getString(R.string.deposit_empty_text_input_message)
        return !missing
    }

    private fun register() {
        // Without fetched parameters, the defaults of RegAgentParam() decide which fields are
        // required and which length rule applies.
        val p = regParam ?: RegAgentParam()
        val b = binding
        // Each check call sits left of && so it still runs when ok is already false. If the order
        // were reversed, later fields would show no warning after the first failure.
        var ok = check(true, b.jointVentureRegAccountEdittext, b.agentVentureRegWarningUsernameContainer, b.agentVentureRegWarningUsernameTv)
        ok = check(true, b.jointVentureRegPasswordEdittext, b.agentVentureRegWarningPasswordContainer, b.agentVentureRegWarningPasswordTv) && ok
        ok = check(p.regPhone, b.jointVentureRegPhoneEdittext, b.agentVentureRegWarningPhoneContainer, b.agentVentureRegWarningPhoneTv) && ok
        ok = check(p.regEmail, b.jointVentureRegEmailEdittext, b.agentVentureRegWarningEmailContainer, b.agentVentureRegWarningEmailTv) && ok
        ok = check(p.regQQ, b.jointVentureRegQQEdittext, b.agentVentureRegWarningQQContainer, b.agentVentureRegWarningQQTv) && ok
        ok = check(p.regWeixin, b.jointVentureRegWechatEdittext, b.agentVentureRegWarningWechatContainer, b.agentVentureRegWarningWechatTv) && ok
        ok = check(p.regRealname, b.jointVentureRegRealNameEdittext, b.agentVentureRegWarningRealNameContainer, b.agentVentureRegWarningRealNameTv) && ok
        ok = check(p.verifyCode, b.jointVentureRegCodeEdittext, b.agentVentureRegWarningCaptchaCodeContainer, b.agentVentureRegWarningCaptchaCodeTv) && ok
        val password = text(b.jointVentureRegPasswordEdittext)
        // The length rule applies only when regPwdMax is positive. With min 6 and max 12, a
        // 5-character password is rejected, while an empty one is left to the required check
        // above.
        if (p.regPwdMax > 0 && password.isNotEmpty() && password.length !in p.regPwdMin..p.regPwdMax) {
            b.agentVentureRegWarningPasswordContainer.visibleOrGone(true)
            b.agentVentureRegWarningPasswordTv.text =
                getString(R.string.change_login_password_new_fail, p.regPwdMin.toString(), p.regPwdMax.toString())
            ok = false
        }
        // The mismatch check runs even when other checks failed. With confirmation off, the
        // confirm field is ignored.
        val confirmMismatch = p.regPwdConfirm && password != text(b.jointVentureRegPasswordConfirmEdittext)
        b.agentVentureRegWarningConfirmPasswordContainer.visibleOrGone(confirmMismatch)
        if (confirmMismatch) b.agentVentureRegWarningConfirmPasswordTv.text = getString(R.string.change_login_password_match_fail)
        if (!ok || confirmMismatch) return

        // Fields hidden by the parameters are still read and sent, as empty strings when
        // untouched.
        val api = GetKZSdkRegisterAgentAccountApi(requireContext())
            .setLoginName(text(b.jointVentureRegAccountEdittext))
            .setPassword(password)
            .setPhone(text(b.jointVentureRegPhoneEdittext))
            .setEmail(text(b.jointVentureRegEmailEdittext))
            .setQq(text(b.jointVentureRegQQEdittext))
            .setWeixin(text(b.jointVentureRegWechatEdittext))
            .setRealName(text(b.jointVentureRegRealNameEdittext))
            .setVerifycode(text(b.jointVentureRegCodeEdittext))
        val refCode = text(b.jointVentureRegReferralCodeEdittext)
        // The referral code is added to the request only when one was entered.
        if (refCode.isNotEmpty()) api.setRefCode(refCode)
        // onLoading runs on subscription, and both outcomes end the loading state before doing
        // anything else.
        addDisposable(api.execute()
            .doOnSubscribe { onLoading() }
            .subscribe({
                onFinishLoading()
                (activity as? AgentRegistrationActivity)?.isSubmitted = true
                showSuccessDialog()
            }, {
                onFinishLoading()
                it.message?.let { msg -> setToast(msg, false) }
                // A failed attempt fetches a new captcha when codes are in use, so the form shows
                // a fresh image.
                if (p.verifyCode) loadCaptcha()
            }))
    }

    private fun showSuccessDialog() {
        val dialog = Dialog(requireContext())
        val dialogBinding = ViewholderSuccessDialogAgentRegistrationBinding.inflate(layoutInflater)
        dialog.setContentView(dialogBinding.root)
        // Because the dialog cannot be cancelled, its confirm button is the only way forward, and
        // that button starts the login.
        dialog.setCancelable(false)
        dialogBinding.confirmButtonVentureRegSuccessDialog.setOnClickListener {
            dialog.dismiss()
            // The login outcome arrives in onLoginSuccess or onLoginFailed.
            mPresenter?.loginWebApiRx(requireContext())
        }
        dialog.show()
    }

    override fun onLoading() {
        (activity as? AgentRegistrationActivity)?.onLoading()
    }

    override fun onFinishLoading() {
        (activity as? AgentRegistrationActivity)?.onFinishLoading()
    }

    override fun getInstantInfoSuccess(params: ClientInstantInfo) {
        KZApplication.setClientInstantInfo(params)
    }

    override fun getInstantInfoThrowable(throwable: Throwable) {
        throwable.message?.let { setToast(it, false) }
    }

    override fun onLoginSuccess() {
        onFinishLoading()
        // The activity closes only after the login succeeds.
        activity?.finish()
    }

    override fun onLoginFailed(throwable: Throwable) {
        onFinishLoading()
        throwable.message?.let { setToast(it, false) }
    }
}
