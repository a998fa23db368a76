package com.obraro.ui.withdrawal

import android.os.Bundle
import android.view.View
import com.obraro.KZApplication
import com.obraro.asynchttpclient.kzsdk.GetKZSdkGameAccountListApi
import com.obraro.asynchttpclient.kzsdk.GetKZSdkSubmitWithdrawCryptoAPI
import com.obraro.asynchttpclient.kzsdk.GetKZSdkSubmitWithdrawEpApi
import com.obraro.baseclass.AbsActivity
import com.obraro.obraro.R
import com.obraro.obraro.databinding.ActivityWithdrawBinding
import com.obraro.`object`.game.KZGameCache
import com.obraro.ui.adapter.WithdrawalFixAmountAdapter
import com.obraro.ui.custom.CollapsibleBankList
import com.obraro.ui.custom.CustomCollapsibleWheelView
import com.obraro.ui.custom.CustomCollapsibleWheelView2
import com.obraro.ui.custom.GeneralDialogFragment
import com.obraro.ui.custom.WithdrawRequiredRealNameDialogFragment
import com.obraro.ui.setting.SwitchCurrencyDialogFragment
import com.obraro.ui.transaction_record.TransactionRecordActivity
import com.obraro.ui.transaction_record.TransactionRecordHistoryFragment
import com.obraro.util.extension.default
import com.obraro.util.extension.defaultFalse
import com.renvara.entity.CurrencyBalance
import com.renvara.entity.GetWithdrawCryptoListResult
import com.renvara.entity.PhoneCountry
import com.renvara.entity.PlayerBankCard
import com.renvara.entity.QpWallet
import com.renvara.entity.WithdrawInfo
import com.renvara.requests.ObraroRequestException
import io.reactivex.disposables.Disposable
import java.text.DecimalFormat
import java.util.Locale

// This file shows part 9 of 14 of the WithdrawActivity class. It holds the
// crypto and standard withdrawal submission, their responses, the one-click
// recycling flow, the real-name and on-processing dialogs, crypto image URLs,
// and the withdrawal amount list display. The members used here that are
// declared in other parts are:
// private fun editMemberInfoRx(realname: String)
// private fun updateAccountBalanceList(gpBalanceMap: Map<String, String>)
// private fun updateWalletBalance()
// private fun updateWithdrawInfo()
// private fun showOnProcessingContainer(show: Boolean)
// private fun refreshWallet()
// private fun onStartLoading()
// private fun onEndLoading()
class WithdrawActivity : AbsActivity<WithdrawalActivityPresenter>(), CustomCollapsibleWheelView2.OnCollapsibleMainWheelItemClickListener, WithdrawalActivityContract.View, CustomCollapsibleWheelView.OnCollapsibleMainWheelItemClickListener, CollapsibleBankList.OnCollapsibleBankListClickClickListener, SwitchCurrencyDialogFragment.OnCurrencySelectedListener {
    lateinit var binding: ActivityWithdrawBinding

    private var bundle: Bundle? = null
    private var playerBankCard: PlayerBankCard? = null
    private var qpWallet: QpWallet? = null
    private var withdrawInfo: WithdrawInfo? = null
    private var withdrawRequiredRealNameDialogFragment: WithdrawRequiredRealNameDialogFragment? = null
    private var withdrawalFixAmountAdapter: WithdrawalFixAmountAdapter? = null
    var selectedPhoneCountry: PhoneCountry? = null

    companion object {

        /**
         * Formats a numeric string to two decimals, e.g. "12.5" gives "12.50" and "3" gives
         * "3.00". Input that does not parse as a Double is returned unchanged instead of throwing.
         * The decimal separator follows the default locale.
         */
        private fun safeParseGameAmount(amount: String): String {
            return try {
                val parseAmount: Double = amount.toDouble()
                DecimalFormat("0.00").format(parseAmount)
            } catch (e: Exception) {
                e.printStackTrace()
                amount
            }
        }
    }

    private fun requestSubmitCryptoWithdrawRx() {
        val api = GetKZSdkSubmitWithdrawCryptoAPI(this)

        // trim { it <= ' ' } strips spaces and all control characters at both ends, like Java's
        // String.trim.
        val strWdPassword = binding.withdrawWdPasswordEditText.text.toString().trim { it <= ' ' }
        val strAmount = binding.withdrawAmountEditText.text.toString().trim { it <= ' ' }
        // The phone number is sent only while the mobile is unverified and the field holds no "*".
        // A value with "*" is treated as a masked display and sent as "".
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
        api.setCryptorate(KZApplication.getClientInstantInfo().cryptoFixedExchangeRate)
        // playerBankCard must be set before submitting; the !! throws NullPointerException
        // otherwise.
        api.setNote(playerBankCard!!.note)
        api.setWdbank(playerBankCard!!.playerBankId)
        api.setWdpassword(strWdPassword)


        // SMS fields are attached only while the verification block is visible, so hidden inputs
        // are never sent.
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

    override fun switchCurrencySuccess(currencyBalance: CurrencyBalance) {
        // withdrawInfo is re-read from the cache before both views refresh, so they show the
        // cached state after the switch. Game account balances are then requested again.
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

        // The agreement flag is "1" only when the QP account group is visible; the QP account and
        // wallet id are added only in that case.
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

    override fun requestSubmitWithdrawRxThrowable(throwable: Throwable) {
        // Prefers the "message" field of the exception's data object. optString yields "" when the
        // key is missing, so the toast falls back to throwable.message.
        val errorMsg = if (throwable is ObraroRequestException && throwable.getDataObject() != null) {
            // Try to get error message from data object
            throwable.getDataObject()?.optString("message") ?: ""
        } else {
            ""
        }
        setToast(if (errorMsg.isNotEmpty()) errorMsg else throwable.message, false)
        onFinishLoading()
    }

    private fun oneClickRecycling() {
        // Ignores a new recycling request while one is still loading.
        if (isLoading) {
            return
        }

        onLoading()
        onStartLoading()
        getmPresenter().oneClickRecycling(applicationContext)

    }

    override fun oneClickRecyclingOnSubscribe(disposable: Disposable) {
        // onLoading runs again on subscribe. Both the response and the completion paths call
        // onEndLoading and onFinishLoading, so these must tolerate repeated calls.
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

    private fun displayRealNameRequiredDialog() {
        // The block container is shown on every call. The dialog is created and shown only while
        // the field is null.
        binding.requiredRealNameBlockContainer.visibility = View.VISIBLE
        if (withdrawRequiredRealNameDialogFragment == null) {
            withdrawRequiredRealNameDialogFragment = WithdrawRequiredRealNameDialogFragment.getInstance()
            withdrawRequiredRealNameDialogFragment?.setActivity(activity)?.setCanceledOnTouchOutside(false)?.setOnSubmitButtonListener(
                object : WithdrawRequiredRealNameDialogFragment.onSubmitButtonListener {
                    override fun onClick(realName: String?) {
                        // A null name from the dialog sends no update.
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
                // The transaction type is put into this activity's own intent, not a new one.
                bundle.putSerializable("TRANSACTION_TYPE", TransactionRecordHistoryFragment.TransactionType.WITHDRAW)
                intent.putExtras(bundle)
                intentToNextClass(TransactionRecordActivity::class.java)
            }
            .setNeutralButton(getString(R.string.util_close)) {}
            .show(supportFragmentManager)
    }

    /**
     * Builds resourceDomain + "/images/mobile/currency/" + lowercased name + ".png". For a
     * hyphenated name only the text before the first hyphen is used, e.g. "USDT-TRC20" gives
     * ".../usdt.png". Lowercasing follows the device locale.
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
     * Does nothing when withdrawInfo is null. The fixed-amount list replaces the free-entry row
     * only when the matching flag (crypto or standard) is true and its list is non-empty.
     */
    private fun updateWithdrawalAmountContent(isCrypto: Boolean) {
        withdrawInfo?.let { wlist ->
            var list : ArrayList<Any> = ArrayList()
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
            // The selection index is reset before new content is set, so a choice from the
            // previous list does not carry over.
            withdrawalFixAmountAdapter?.resetIndex()
            withdrawalFixAmountAdapter?.content = list
        }
    }

}
