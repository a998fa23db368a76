package com.obraro.ui.withdrawal

import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.core.content.ContextCompat
import com.obraro.KZApplication
import com.obraro.baseclass.AbsActivity
import com.obraro.obraro.R
import com.obraro.obraro.databinding.ActivityWithdrawBinding
import com.obraro.`object`.RegistrationParameters
import com.obraro.`object`.game.KZGameCache
import com.obraro.ui.custom.CollapsibleBankList
import com.obraro.ui.custom.CustomCollapsibleWheelView
import com.obraro.ui.custom.CustomCollapsibleWheelView2
import com.obraro.ui.setting.SwitchCurrencyDialogFragment
import com.obraro.ui.wallet_password.ChangeWalletPasswordActivity
import com.obraro.ui.webviewbased.CSWebViewActivity
import com.obraro.util.Util
import com.obraro.util.extension.defaultEmpty
import com.obraro.util.extension.defaultFalse
import com.obraro.util.extension.defaultZero
import com.obraro.util.isB54Flavor
import com.renvara.entity.GetWithdrawCryptoListResult
import com.renvara.entity.PlayerBankCard
import com.renvara.entity.WithdrawCrypto
import com.renvara.entity.WithdrawInfo
import com.renvara.entity.gameplatform.GamePlatformAccount
import java.math.BigDecimal
import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Collections
import java.util.LinkedHashMap
import java.util.Locale
import timber.log.Timber

class WithdrawActivity : AbsActivity<WithdrawalActivityPresenter>(),
    CustomCollapsibleWheelView2.OnCollapsibleMainWheelItemClickListener,
    WithdrawalActivityContract.View,
    CustomCollapsibleWheelView.OnCollapsibleMainWheelItemClickListener, CollapsibleBankList.OnCollapsibleBankListClickClickListener,
    SwitchCurrencyDialogFragment.OnCurrencySelectedListener {

    companion object {
        /**
         * This formats to two decimals, and unparsable text comes back unchanged. DecimalFormat
         * here uses the device locale, so the result may have a comma as its decimal mark.
         */
        private fun safeParseGameAmount(originalAmount: String): String {
            return try {
                val amount = originalAmount.toDouble()
                val df = DecimalFormat("0.00")
                df.format(amount)
            } catch (e: Exception) {
                e.printStackTrace()
                originalAmount
            }
        }
    }

    private var parameters: RegistrationParameters? = null
    private var playerBankCard: PlayerBankCard? = null

    private var waterCheckOnOff = false

    private var withdrawAccountListAdapter: WithdrawAccountListAdapter? = null
    private var withdrawCrypto: GetWithdrawCryptoListResult? = null
    private lateinit var withdrawCryptoList: ArrayList<WithdrawCrypto>
    private var withdrawInfo: WithdrawInfo? = null
    private val gamePlatformAccountBalance: LinkedHashMap<String?, String> = LinkedHashMap()
    private var gamePlatformAccountList: ArrayList<GamePlatformAccount?> = arrayListOf()
    private var firstTime = true

    lateinit var binding: ActivityWithdrawBinding

    private var currency = ""

    private fun calculateWithdrawalActualAmount(amount: String) {
        val inputAmount = amount.replace(",", ".").ifEmpty { "0.00" }
        val currency = KZApplication.getMainPageInfo().playerCurrency
        // With no zero before the point, this pattern shows 0.5 as ".50".
        val df = getDecimalFormatFrom("#,###.00")
        // A missing or unparsable rate gives the string "null" or a bad number, and that falls
        // back through defaultZero. For example, an input of 100 at rate 0.5 gives 50.
        val afterWithdrawalRate = inputAmount.toDouble() *
                defaultZero(withdrawInfo?.withdrawRate.toString().toDoubleOrNull())

        // set withdrawal Actual Amount
        binding.withdrawalActualAmount.setText(df.format(afterWithdrawalRate))

        // formats for the withdrawal fee hint
        val decFeePercentage =
            getDecimalFormatFrom("###0.##") // Up to 2 decimals for percentage
        val decFeeAmount =
            getDecimalFormatFrom("#,##0.00") // 2 decimals for fixed amount


        //set the color
        val withdrawColor = ContextCompat.getColor(
            this, Util.getResIdFromAttributesV2(
                this, R.attr.common_bg_section_highlight
            )
        )

        // get percentage fee and amount fee from the selected bank card
        val apiWithdrawFeePercentage =
            if (playerBankCard == null) BigDecimal.ZERO else playerBankCard!!.withdrawFeePercentage
        val apiWithdrawFeeAmount1 =
            if (playerBankCard == null) BigDecimal.ZERO else playerBankCard!!.withdrawFeeAmount

        // Calculation steps
        var totalWithdrawFee = BigDecimal.ZERO

        /*
        * Check if there is a percentage fee
        * */
        val hasPercentage: Boolean = apiWithdrawFeePercentage > BigDecimal.ZERO
        val hasFixed: Boolean = apiWithdrawFeeAmount1 > BigDecimal.ZERO


        // With no fee, the hint is hidden and no spans are built. The actual amount above has
        // already been set.
        if (!hasPercentage && !hasFixed) {
            binding.withdrawalFeeTextView.visibility = View.GONE
            return
        }
        binding.withdrawalFeeTextView.visibility = View.VISIBLE
        // Example: a rated amount of 200 with a 1% fee plus a 10.00 fixed fee gives 2 + 10 = 12.
        // The shown final amount is 188.00.
        if (hasPercentage) {
            // Step 1: Convert percentage to decimal (e.g., 0.01)
            val feeDecimal =
                apiWithdrawFeePercentage.divide(BigDecimal(100))
            // Step 2: Multiply by amount
            val percentageFee = BigDecimal.valueOf(afterWithdrawalRate)
                .multiply(feeDecimal)
            // Step 3: Add to base fee amount (0)
            totalWithdrawFee = totalWithdrawFee.add(percentageFee)
        }

        if (hasFixed) {
            totalWithdrawFee = totalWithdrawFee.add(apiWithdrawFeeAmount1)
        }

        // BigDecimal(double) keeps the exact binary value. The result is only shown through
        // decFeeAmount, rounded to two decimals.
        val actualWithdrawalAmount = BigDecimal(afterWithdrawalRate)
            .subtract(totalWithdrawFee)
        // Ensure the result doesn't go negative
        // Set the minimum to 0.00
        val finalAmount = if (actualWithdrawalAmount < BigDecimal.ZERO) BigDecimal.ZERO else actualWithdrawalAmount

        val feeRateText = when {
            hasPercentage && hasFixed -> {

                "${decFeePercentage.format(apiWithdrawFeePercentage)}% + ${
                    decFeeAmount.format(
                        apiWithdrawFeeAmount1
                    )
                }" // e.g., "1% + 10.00"
            }

            hasPercentage -> {
                "${decFeePercentage.format(apiWithdrawFeePercentage)}%" // e.g., "1%"
            }

            hasFixed -> {
                decFeeAmount.format(apiWithdrawFeeAmount1) // e.g., "10.00"
            }

            else -> "0.00"
        }


        val target = decFeeAmount.format(finalAmount)

        val text = getString(
            R.string.withdraw_activity_withdraw_fee_hint,
            feeRateText,
            currency,
            target,
            currency
        )

        // The span offsets are worked out from the raw resource text split on "%s", so its
        // placeholders must be plain "%s" in argument order. A positional form such as "%1$s"
        // leaves fewer pieces, and reading targets[2] then throws.
        val patternToSplit = getString(R.string.withdraw_activity_withdraw_fee_hint)
        val targets = patternToSplit.split("%s").toTypedArray()
        val spannableString = SpannableString(text)

        // 2. Calculate and apply the First %s Color
        // Start index is after the length of string[0]
        val start1 = targets[0].length
        // End index is the start + the length of the first replacement text
        val end1 = start1 + feeRateText.length
        spannableString.setSpan(
            ForegroundColorSpan(withdrawColor), start1, end1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )


        // 3. Calculate and apply the Second %s Color
        // Start index is after the first replacement + the currency + string[2]
        val start2 = end1 + currency.length + targets[2].length
        // End index is the start + the length of the second replacement text
        val end2 = start2 + target.length
        spannableString.setSpan(
            ForegroundColorSpan(withdrawColor), start2, end2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        // 4. Apply the text with spans to the TextView
        binding.withdrawalFeeTextView.text = spannableString
        binding.withdrawalFeeTextView.setHighlightColor(Color.TRANSPARENT)

    }

    // Number format in English locale with the given pattern
    private fun getDecimalFormatFrom(pattern: String): DecimalFormat {
        // The English locale fixes the grouping mark as a comma and the decimal mark as a point on
        // every device. The comma handling elsewhere in this class depends on that.
        val symbols = NumberFormat.getNumberInstance(Locale.ENGLISH) as DecimalFormat
        symbols.applyPattern(pattern)
        return symbols
    }


    private fun initWithdraw() {
        initGamePlatformAccountBalance()
    }


    private fun getAllGpBalanceRx() {
        // If loading is already showing, it is stopped and started again, so one indicator covers
        // this request.
        if (isLoading()) {
            /*
             * Restart the loading indicator if it is already showing.
             * */
            onFinishLoading()
            onLoading()
        } else {
            onLoading()
        }
        getmPresenter().getAllGpBalanceRx(applicationContext)
    }

    private fun updateAccountBalanceList(gpBalanceMap: Map<String, String>) {
        for ((gpAccountId, balance) in gpBalanceMap) {
            // This turns a locale decimal comma from safeParseGameAmount back into a point.
            val balanceSplit = safeParseGameAmount(balance).replace(",", ".")
            // Only accounts seeded in initGamePlatformAccountBalance are updated. Balances for ids
            // not in that map are dropped.
            if (gamePlatformAccountBalance.containsKey(gpAccountId)) {
                gamePlatformAccountBalance[gpAccountId] = balanceSplit
            }
        }
        handleAdapter()
    }

    private fun handleAdapter() {
        withdrawAccountListAdapter?.run {
            // The list expands only on the first balance result. The size passed includes the
            // trailing null entry when there is one.
            if (firstTime) {
                firstTime = false
                notifyDataSetChanged()
                this@WithdrawActivity.expandableState(gamePlatformAccountList.size)
            } else {
                notifyDataSetChanged()
            }
        }
    }

    override fun getAllGpBalanceRxResponse(balance: Map<String, String>) {
        updateAccountBalanceList(balance)
        onFinishLoading()
    }

    /**
     * On failure the adapter is still refreshed, so the seeded "0.00" balances show and the
     * first-time expansion still runs.
     */
    override fun getAllGpBalanceRxThrowable(throwable: Throwable) {
        setToast(throwable.message, false)
        handleAdapter()
        onFinishLoading()
    }

    private fun initGamePlatformAccountBalance() {
        gamePlatformAccountList =
            KZGameCache.Client.getStoredGamePlatformAccounts(this) as ArrayList<GamePlatformAccount?>
        // The count is taken before the null entry is added, so the expander entry appears only
        // with more than three accounts.
        val showExpandable = gamePlatformAccountList.size > 3
        // Sorting happens before the null entry is appended, so the comparator never sees that
        // entry.
        Collections.sort(
            gamePlatformAccountList as MutableList<GamePlatformAccount>,
            GamePlatformAccountComparator()
        )
        for (account in gamePlatformAccountList) {
            // Every account starts at "0.00" until the balance response replaces it.
            gamePlatformAccountBalance[account?.gpAccountId] = "0.00"
        }
        if (showExpandable) {
            gamePlatformAccountList.add(null)
        }
        withdrawAccountListAdapter = WithdrawAccountListAdapter(
            this,
            binding.withdrawRecyclerView,
            gamePlatformAccountList
        )
        getAllGpBalanceRx()
    }

    override fun getActivityTitle(): String {
        return resources.getString(R.string.main_fragment_withdraw)
    }

    override fun createPresenter(): WithdrawalActivityPresenter {
        return WithdrawalActivityPresenter()
    }

    override fun onFloatingActionButtonClick(view: View) {
        intentToNextClass(CSWebViewActivity::class.java)
    }


    override fun onResume() {
        super.onResume()
        withdrawInfo = KZGameCache.Client.getStoredWithdrawInfo(this)
        withdrawCrypto = KZGameCache.Client.getStoredWithdrawCryptoList(this)
        withdrawCryptoList = ArrayList(defaultEmpty(withdrawCrypto?.withdrawCryptoList))
        validationPhoneDialog()
        // The flag is cleared before finishing, so a later resume does not close the screen again.
        if (ChangeWalletPasswordActivity.isDirectPageFromWithdrawalModule) {
            ChangeWalletPasswordActivity.isDirectPageFromWithdrawalModule = false
            finish()
        }
        val blockScreenConditions =
            KZApplication.getClientInstantInfo().wdPasswordOn && !KZApplication.getMainPageInfo().hasWdPassword()
        if (!blockScreenConditions) {
            if (ChangeWalletPasswordActivity.isChangedWithdrawalPasswordSuccess) {
                ChangeWalletPasswordActivity.isChangedWithdrawalPasswordSuccess = false
                // blockScreenConditions is always false in this branch, so this hides the block
                // container.
                blockScreenContainer(blockScreenConditions)
                setToast(
                    resources.getString(
                        R.string.withdrawal_change_withdrawal_password_success
                    ), true
                )
                // The list expands and loading stops two seconds after the success toast.
                binding.withdrawRecyclerView.postDelayed({
                    expandableState(gamePlatformAccountList.size)
                    onFinishLoading()
                }, 2000L)
            }
        }
        // This still runs after finish() above, because finish does not stop the rest of onResume.
        updateWithdrawInfo()
    }

    private fun blockScreenContainer(isShow: Boolean) {
        binding.requiredRealNameBlockContainer.visibility =
            if (isShow) View.VISIBLE else View.GONE
    }

    override fun onRequestRegParamSuccess(parameters: RegistrationParameters) {
        this.parameters = parameters
    }

    override fun onRequestRegParamFailed(type: String, throwable: Throwable) {
        setToast(throwable.message, false)
        Timber.d("$type::${throwable.message}")
        onFinishLoading()
    }

    private fun updateWalletBalance() {
        currency = KZApplication.getMainPageInfo().currencyObject.symbol
        postHandlerUi {
            try {
                binding.withdrawMainBalance.text = String.format(
                    "%s %s", currency, KZApplication.getMainPageInfo().currencyBalance
                )
            } catch (e: NumberFormatException) {
                // No need to handle
            }
        }
    }

    private fun updateWithdrawInfo() {
        // Withdraw info is shown only when a real name is set or the add-card name container is
        // hidden.
        if (!TextUtils.isEmpty(KZApplication.getMainPageInfo().realName) || Util.hideAddBankCardNameContainer()) {
            if (withdrawInfo != null) {
                binding.userWithdrawGotoCSContainer.visibility = View.VISIBLE
                waterCheckOnOff = defaultFalse(withdrawInfo?.isWaterCheckOnOff)
                if (waterCheckOnOff) {
                    binding.LinearLayoutForWater.visibility = View.VISIBLE
                    refreshWaterWager()
                }
                // Any processing count above zero swaps in the on-processing view instead of the
                // withdraw form.
                showOnProcessingContainer(defaultZero(withdrawInfo?.processingCount) > 0)
            }
        }
    }
    private fun showOnProcessingContainer(show: Boolean) {
        // If on-processing, display on-processing container
        if (!show) {
            // Necessary layout for [WithdrawActivity]
            binding.topWithdrawContentLayout.visibility = View.VISIBLE
            // This path reloads accounts and balances on every resume that reaches it.
            initWithdraw()
            updateWithdrawSelectionList()
            updateContainerVisibility()
        }else {
            binding.withdrawalContainer.visibility = View.GONE
            binding.submitContainer.visibility = View.GONE
            binding.topWithdrawContentLayout.visibility = View.GONE
        }
        Timber.d("show >>$show")
        binding.withdrawOnProcessingContainer.visibility =
            if (show) View.VISIBLE else View.GONE
        binding.withdrawalOneClickRecyclingButton.visibility = if (show) View.GONE else View.VISIBLE
        binding.withdrawRecyclerViewContent.visibility =
            if (show || isB54Flavor()) {
                View.GONE
            } else {
                View.VISIBLE
            }

        binding.waterContainer.constraintLayoutForWater.visibility = View.VISIBLE

        setSubmitButtonStatus()
    }
}
