package com.obraro.ui.withdrawal

import android.graphics.Color
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.text.Editable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.obraro.KZApplication
import com.obraro.asynchttpclient.kzsdk.GetKZSdkEditMemberInfoApi
import com.obraro.baseclass.AbsActivity
import com.obraro.obraro.R
import com.obraro.obraro.databinding.ActivityWithdrawBinding
import com.obraro.`object`.RegistrationParameters
import com.obraro.ui.custom.CollapsibleBankList
import com.obraro.ui.custom.CustomCollapsibleWheelView
import com.obraro.ui.custom.CustomCollapsibleWheelView2
import com.obraro.ui.custom.GeneralDialogFragment
import com.obraro.ui.setting.SwitchCurrencyDialogFragment
import com.obraro.ui.wallet_password.ChangeWalletPasswordActivity
import com.obraro.ui.webviewbased.CSWebViewActivity
import com.obraro.util.Util
import com.renvara.entity.MemberInfo
import com.renvara.entity.PlayerBankCard
import com.renvara.entity.RegSendSmsResult
import com.renvara.entity.WithdrawInfo
import com.renvara.entity.gameplatform.GamePlatformAccount
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat
import java.util.Locale
import timber.log.Timber

class WithdrawActivity :
    AbsActivity<WithdrawalActivityPresenter>(),
    CustomCollapsibleWheelView2.OnCollapsibleMainWheelItemClickListener,
    WithdrawalActivityContract.View,
    CustomCollapsibleWheelView.OnCollapsibleMainWheelItemClickListener,
    CollapsibleBankList.OnCollapsibleBankListClickClickListener,
    SwitchCurrencyDialogFragment.OnCurrencySelectedListener {

    lateinit var binding: ActivityWithdrawBinding
    private var bundle: Bundle? = null
    private var parameters: RegistrationParameters? = null
    private var playerBankCard: PlayerBankCard? = null
    private var withdrawInfo: WithdrawInfo? = null
    private var gamePlatformAccountList = ArrayList<GamePlatformAccount>()

    /**
     * interval is in seconds. While counting, the button cannot be clicked and shows the seconds
     * left, such as "(59S)".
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

    override fun requestWithdrawSmsResult(smsResult: RegSendSmsResult) {
        setToast(smsResult.message, false)
        // interval!! throws if the SMS result has no interval.
        OtpCountdownTimer(binding.phoneVerifyCodeButton, smsResult.interval!!).start()
    }

    private fun setupLinkCustomerSupport() {
        val linkString = SpannableString(getString(R.string.contact_customer_support))
        val linkText = getString(R.string.general_customer_support_text).lowercase(Locale.getDefault())
        // The span is added only if the lowercased link text appears exactly as written in the
        // full string. Otherwise the text is shown with no link.
        if (linkString.toString().contains(linkText)) {
            val clickableSpan: ClickableSpan = object : ClickableSpan() {
                override fun onClick(widget: View) {
                    intentToNextClass(CSWebViewActivity::class.java)
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.isUnderlineText = false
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
        binding.textViewCustomerSupport.movementMethod = LinkMovementMethod.getInstance()
    }

    fun requestRegParamRx() {
        onLoading()
        getmPresenter().requestRegParamRx(this)
    }

    private fun editMemberInfoRx(realname: String) {
        getmPresenter().getKZSdkEditMemberInfoApi(this, GetKZSdkEditMemberInfoApi(this).apply {
            setRealname(realname)
        })
    }

    override fun getKZSdkEditMemberInfoApiResponse(result: Boolean) {
        // Nothing happens here when result is false, including no call to onFinishLoading().
        if (result) {
            // Refresh MemberInfo
            getmPresenter().getKZSdkMemberInfoApi(this)
            setToast(resources.getString(R.string.util_edit_success), false)
            // When a withdrawal password is required but not yet set, the password rules are
            // attached to this activity's intent, and after 500 ms a dialog leads to
            // ChangeWalletPasswordActivity.
            if (KZApplication.getClientInstantInfo().wdPasswordOn && !KZApplication.getMainPageInfo().hasWdPassword()) {
                val bundle = Bundle()
                bundle.putBoolean("IntentFromWithdrawalActivity", true)
                // With no registration parameters, only the IntentFromWithdrawalActivity flag is
                // attached. Each !! throws if that rule is null.
                parameters?.let {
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
                // Loading stays on for 2000 ms before the list is expanded to the account count
                // and loading ends.
                binding.withdrawRecyclerView.postDelayed({
                    expandableState(gamePlatformAccountList.size)
                    onFinishLoading()
                }, 2000)
            }
        }
    }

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

    private fun setupTextChanged() {
        binding.withdrawAmountEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                setSubmitButtonStatus()
                calculateWithdrawalActualAmount(s.toString())
                calculateCryptoActualAmount(s.toString())
            }
        })
        // Setting the text after the watcher is attached runs afterTextChanged once, so the submit
        // button and amount labels start from an empty amount.
        binding.withdrawAmountEditText.setText("")
    }

    private fun calculateCryptoActualAmount(amount: String) {
        var text = amount
        // Empty input is treated as zero so the reminder still shows 0.00 USDT.
        text = text.ifEmpty { "0.00" }
        if (text.startsWith(".")) {
            return
        }
        val decimalFormat = getDecimalFormatFrom("#,##0.00")
        val textColor = ContextCompat.getColor(this, Util.getResIdFromAttributesV2(this, R.attr.common_bg_section_highlight))
        // Converts the entered amount to USDT at two decimals, rounding half up. For example, 700
        // at a rate of 7 gives 100.00.
        val usdt = BigDecimal.valueOf(text.toDouble()).divide(BigDecimal(KZApplication.getClientInstantInfo().cryptoFixedExchangeRate), 2, RoundingMode.HALF_UP)
        val formatUsdt = decimalFormat.format(usdt)
        val replaceFirst1 = getString(R.string.withdrawal_crypto_reminder, formatUsdt, "USDT")
        val arrReplace1 = getString(R.string.withdrawal_crypto_reminder).split("%s")
        val spannable1 = SpannableString(replaceFirst1)
        // The length of the template text before the first "%s" is where the formatted amount
        // starts in the final string, so only the amount is coloured.
        spannable1.setSpan(ForegroundColorSpan(textColor), arrReplace1[0].length, arrReplace1[0].length + formatUsdt.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.cryptoReminder1.text = spannable1
        binding.cryptoReminder1.highlightColor = Color.TRANSPARENT
        // Crypto withdrawal fee
        var cryptoWithdrawalFee = BigDecimal.ZERO
        if (playerBankCard != null && withdrawInfo != null) {
            val bankNode = playerBankCard!!.bankNode
            val cryptoNetworkMap = withdrawInfo!!.cryptoNetworkMap
            if (!TextUtils.isEmpty(bankNode) && cryptoNetworkMap != null) {
                val cryptoNetworks = cryptoNetworkMap["USDT"]
                if (!cryptoNetworks.isNullOrEmpty()) {
                    // The fee comes from the first USDT network whose name equals the card's
                    // bankNode. With no card, no info or no match, it stays zero.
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
        // The net amount never goes below zero. For example, 100.00 minus a fee of 1.50 shows
        // 98.50, and a fee of 150 shows 0.00.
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
        // The second value starts after the prefix, the formatted fee and the template text
        // between the two "%s" markers.
        spannable2.setSpan(
            ForegroundColorSpan(textColor),
            arrReplace2[0].length + formatCryptoWithdrawalFee.length + arrReplace2[1].length,
            arrReplace2[0].length + formatCryptoWithdrawalFee.length + arrReplace2[1].length + formatCryptoActualAmount.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding.cryptoReminder3.text = spannable2
        binding.cryptoReminder3.highlightColor = Color.TRANSPARENT
    }

    companion object {
        /**
         * Formats the amount to two decimals, for example "5" becomes "5.00". Input that cannot be
         * parsed is returned unchanged.
         */
        private fun safeParseGameAmount(amount: String): String {
            return try {
                DecimalFormat("0.00").format(amount.toDouble())
            } catch (e: Exception) {
                e.printStackTrace()
                amount
            }
        }
    }

}
