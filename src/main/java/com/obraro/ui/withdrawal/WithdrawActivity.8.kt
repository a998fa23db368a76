package com.obraro.ui.withdrawal

import android.graphics.Typeface
import android.text.Html
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.obraro.KZApplication
import com.obraro.asynchttpclient.kzsdk.GetKZSdkGameAccountListApi
import com.obraro.baseclass.AbsActivity
import com.obraro.obraro.R
import com.obraro.obraro.databinding.ActivityWithdrawBinding
import com.obraro.`object`.MainPageInfo
import com.obraro.`object`.game.KZGameCache
import com.obraro.ui.custom.CollapsibleBankList
import com.obraro.ui.custom.CustomCollapsibleWheelView
import com.obraro.ui.custom.CustomCollapsibleWheelView2
import com.obraro.ui.custom.CustomGeneralDialogFragment
import com.obraro.ui.setting.SwitchCurrencyDialogFragment
import com.obraro.ui.webviewbased.CSWebViewActivity
import com.obraro.util.Util
import com.obraro.util.extension.defaultFalse
import com.obraro.util.isB54Flavor
import com.renvara.entity.MemberInfo
import com.renvara.entity.WaterWager
import com.renvara.entity.WithdrawInfo
import com.renvara.entity.gameplatform.GamePlatformAccount

class WithdrawActivity : AbsActivity<WithdrawalActivityPresenter>(),
    CustomCollapsibleWheelView2.OnCollapsibleMainWheelItemClickListener,
    WithdrawalActivityContract.View,
    CustomCollapsibleWheelView.OnCollapsibleMainWheelItemClickListener,
    CollapsibleBankList.OnCollapsibleBankListClickClickListener,
    SwitchCurrencyDialogFragment.OnCurrencySelectedListener {

    private lateinit var binding: ActivityWithdrawBinding

    private var selectedId = 1
    private var currency: String = ""
    private var withdrawInfo: WithdrawInfo? = null

    // Enables the submit button only when the visible required fields are filled and all checks pass
    private fun setSubmitButtonStatus() {
        // Amount and password only count as missing while their containers are visible. Otherwise
        // checkPhoneNumber, checkPhoneVerifyCode and checkQpAccount must all pass.
        binding.run {
            val emptyData =
                if (withdrawAmountEditText.text.toString().trim().isEmpty() && withdrawalAmountContainer.visibility == View.VISIBLE)
                    true
                else if (withdrawWdPasswordEditText.text.toString().trim()
                        .isEmpty() && withdrawPasswordContainer.visibility == View.VISIBLE
                ) true
                else if (checkPhoneNumber() && checkPhoneVerifyCode() && checkQpAccount()) false
                else true
            if (emptyData) {
                // setOnClickListener turns clickable back on, even with null. So isClickable =
                // false has to come after it.
                withdrawSubmitButton.setOnClickListener(null)
                withdrawSubmitButton.isClickable = false
                withdrawSubmitButton.alpha = 0.5f
            } else {
                withdrawSubmitButton.setOnClickListener {
                    // The isLoading guard stops a second tap from sending a second request while
                    // one is in flight.
                    if (checkWithdrawData() && isLoading().not()) {
                        onLoading()
                        // If the balance is short, funds are transferred back first.
                        // transferBackBeforeWithdrawalResponse then repeats this same three-way
                        // dispatch.
                        if (isCurrentBalanceSufficient()) {
                            // With the water check on, submission happens only in
                            // showWaterWithdrawPopup, and only when no wager is outstanding.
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

    private fun checkWaterBeforeWithdraw() {
        // true marks a button press, so the response opens the popup. refreshWaterWager passes
        // false and only redraws the text.
        getmPresenter().getKZSdkWaterWagerAmountRx(applicationContext, true)
    }

    private fun gotoCustomerService() {
        intentToNextClass(CSWebViewActivity::class.java)
    }

    /**
     * Chain: accounts, then cache, then platform balances, then member balance, then loading ends.
     * Any failure along it also ends loading.
     */
    private fun refreshWallet() {
        // Ends any loading already running so the spinner restarts cleanly.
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

    private var withdrawAccountListAdapter: WithdrawAccountListAdapter? = null

    /**
     * Does nothing until the adapter exists, so an early refresh shows no spinner.
     */
    private fun onStartLoading() {
        if (withdrawAccountListAdapter != null) {
            withdrawAccountListAdapter?.isLoading = true
            withdrawAccountListAdapter?.notifyDataSetChanged()
            binding.mainAccountLoadingBar.visibility = View.VISIBLE
            binding.withdrawMainBalance.visibility = View.GONE
        }
    }

    private fun onEndLoading() {
        if (withdrawAccountListAdapter != null) {
            withdrawAccountListAdapter?.isLoading = false
            withdrawAccountListAdapter?.notifyDataSetChanged()
            binding.mainAccountLoadingBar.visibility = View.GONE
            binding.withdrawMainBalance.visibility = View.VISIBLE
        }
    }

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
     * An empty list means nothing blocks the withdrawal, so it is submitted at once.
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

        // Each wager adds a line to the header, e.g. two wagers give header, "\nA:10", "\nB:5".
        // The dialog only informs; nothing is submitted.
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

        // Loading is ended here because no request follows this branch.
        onEndLoading()
        onFinishLoading()
    }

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

        // The header text switches to the alternative string when there are no wagers.
        if (!waterWager.isEmpty()) {
            constraintLayoutForWaterTopLable.text =
                resources.getString(R.string.withdrawal_water_top_lable)
        } else {
            constraintLayoutForWaterTopLable.text =
                resources.getString(R.string.withdrawal_water_top_lable_alternative)
        }

        // Clears earlier rows so repeated responses don't stack duplicate lines.
        binding.waterContainer.layoutForTextViews.removeAllViews()

        for (wager in waterWager) {
            val tv = TextView(this)

            if (isB54Flavor()) {
                tv.text =
                    Html.fromHtml("${wager.name}:<b>${wager.amount}<b>")
            } else {
                tv.text =
                    "${wager.name}:${wager.amount}"
            }

            // Each added row gets a generated id.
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

    override fun getGamePlatformsAccountsRxResponse(gamePlatformAccounts: java.util.ArrayList<GamePlatformAccount>) {
        // The cache receives a copy of the list, not the list passed in.
        KZGameCache.Client.putStoredGamePlatformAccounts(
            this,
            ArrayList(gamePlatformAccounts)
        )
        // Platform balances are fetched only after the accounts are cached.
        getmPresenter().getGamePlatformBalanceRx(applicationContext)
    }

    override fun getGamePlatformBalanceRxResponse(balance: Map<String, String>) {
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
        // Replaces only memberInfo here, while requestMemberInfoRxResponse rebuilds the whole
        // MainPageInfo.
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

    fun updateAcquiredInfo() {
        // Guest mode has no balance to show; only a pending loading state is cleared.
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
                // Shows symbol then balance, e.g. "$" and "100.00" give "$ 100.00". A
                // NumberFormatException leaves the old text in place.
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
        // Reloads member info after an edit so the withdraw info and balance reflect the new data.
        requestMemberInfoRx()
        setToast(resources.getString(R.string.util_edit_success), false)
        onFinishLoading()
    }

    override fun requestEditMemberInfoRxThrowable(throwable: Throwable) {

        throwable.printStackTrace()
        onFinishLoading()
        setToast(throwable.message, false)
    }

    private fun transferBackBeforeWithdrawal() {
        getmPresenter().transferBackBeforeWithdrawal(applicationContext)
    }

    override fun transferBackBeforeWithdrawalResponse() {
        onFinishLoading()
        // Resumes the submit flow after the transfer, with the same routing as the submit button.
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
}
