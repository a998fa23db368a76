package com.obraro.ui.withdrawal

import android.os.Bundle
import android.os.Handler
import android.view.View
import com.google.gson.GsonBuilder
import com.obraro.KZApplication
import com.obraro.baseclass.AbsActivity
import com.obraro.obraro.R
import com.obraro.obraro.databinding.ActivityWithdrawBinding
import com.obraro.`object`.RegistrationParameters
import com.obraro.ui.add_bank_card.AddBankCardActivity
import com.obraro.ui.custom.CollapsibleBankList
import com.obraro.ui.custom.CustomCollapsibleWheelView
import com.obraro.ui.custom.CustomCollapsibleWheelView2
import com.obraro.ui.custom.GeneralDialogFragment
import com.obraro.ui.setting.SwitchCurrencyDialogFragment
import com.obraro.ui.update_user_profile.UpdateUserProfileActivity
import com.obraro.ui.user_profile.UserProfileActivity
import com.obraro.ui.wallet_password.ChangeWalletPasswordActivity
import com.obraro.util.Util
import com.obraro.util.extension.defaultFalse
import com.obraro.util.extension.defaultZero
import com.renvara.entity.WithdrawInfo
import java.text.DecimalFormat

/**
 * Withdrawal screen. It shows the withdrawal limits and, before a withdrawal, prompts the player
 * to complete any missing profile step the client settings require.
 */
class WithdrawActivity : AbsActivity<WithdrawalActivityPresenter?>(),
    CustomCollapsibleWheelView2.OnCollapsibleMainWheelItemClickListener,
    WithdrawalActivityContract.View,
    CustomCollapsibleWheelView.OnCollapsibleMainWheelItemClickListener,
    CollapsibleBankList.OnCollapsibleBankListClickClickListener,
    SwitchCurrencyDialogFragment.OnCurrencySelectedListener {
    lateinit var binding: ActivityWithdrawBinding
    private var bundle: Bundle? = null
    private var parameters: RegistrationParameters? = null
    private var withdrawInfo: WithdrawInfo? = null
    /**
     * Sent as AddBankCardActivity.IS_ADD_BANK when the bank-card prompt leads to adding a card.
     */
    private var selectedId = 1

    private var bindPhoneDialog: GeneralDialogFragment? = null

    private var verifyEmailDialog: GeneralDialogFragment? = null
    private var verifyPhoneDialog: GeneralDialogFragment? = null
    private var bindBankCardDialog: GeneralDialogFragment? = null
    private var firstDepositDialog: GeneralDialogFragment? = null
    private var bindAddressDialog: GeneralDialogFragment? = null
    private var bindBirthdayDialog: GeneralDialogFragment? = null
    private var generalDialogFragment: GeneralDialogFragment? = null

    companion object {
        /**
         * Formats to two decimals, e.g. "1234.5" gives "1234.50", using the default locale's
         * symbols. Input that does not parse as a Double is returned unchanged instead of
         * throwing.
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

    private fun setWithdrawalTerms(coin: Int) {
        // Coin 2 uses the USDT limits and falls back to the general min/max when those are null. A
        // null or zero crypto daily count is shown as "∞".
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
            // The daily count here is printed as is, so zero shows as "0".
            binding.textWithdrawalTerms.text = getString(R.string.text_withdrawal_terms,
                Util.getDecimalFormatWithComma(defaultZero(withdrawInfo?.minAmount)),
                Util.getDecimalFormatWithComma(defaultZero(withdrawInfo?.maxAmount)),
                defaultZero(withdrawInfo?.dayMaxCount).toInt().toString())
        }
    }

    /**
     * The checks are independent ifs, not else-ifs, so several prompts can open in the same call.
     */
    private fun validationPhoneDialog() {
        //驗證手機
        if (KZApplication.getClientInstantInfo().playerMobileVerifiedWithdraw) {
            // Most prompts are guarded by a null field, so each opens at most once for this
            // activity instance even if this method runs again.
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
                            // The extras go onto this activity's own intent before navigating.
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
            // A null info or null card list counts as "not empty", so this prompt only appears
            // once a card list has loaded and is empty.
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
                        intentToDeposit()
                    }
                    ?.show(activity.supportFragmentManager)
            }
        }
        //地址
        if (KZApplication.getClientInstantInfo().wdBindPlayerAdress) {
            // The literal text "null" is treated the same as an empty address.
            if (KZApplication.getMainPageInfo().address.isEmpty() || KZApplication.getMainPageInfo().address == "null") {
                // Unlike the other prompts, this one has no null-field guard, so a new dialog is
                // created on every call while the address is missing.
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
            // The no-argument Handler posts to the current thread's looper. The dialog opens 500
            // ms after this call returns.
            Handler().postDelayed({
                                      displayRealNameRequiredDialog()
                                  }, 500)
        } else {
            //提現密碼驗證
            if (KZApplication.getClientInstantInfo().wdPasswordOn && !KZApplication.getMainPageInfo().hasWdPassword()) {
                // The null check runs inside the delayed block, so it sees the field as it is when
                // the block runs, not when it was posted.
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
                                // When parameters is null, only the source flag is sent. The
                                // password rules are left to the next screen's defaults.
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
                                // This prompt uses intentToNextClass rather than the finishing
                                // variant the other prompts use.
                                intentToNextClass(ChangeWalletPasswordActivity::class.java)
                            }
                            ?.show(supportFragmentManager)
                }
                                  }, 500)
            } else {
                // The block is hidden only when neither the real-name prompt nor the password
                // prompt applies.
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
                        // serializeSpecialFloatingPointValues stops Gson from throwing when a NaN
                        // or Infinity value appears in the parameters. A null parameters object
                        // serializes to the string "null".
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
}
