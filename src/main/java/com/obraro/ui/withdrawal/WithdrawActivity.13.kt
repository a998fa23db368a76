package com.obraro.ui.withdrawal

import android.content.Context
import android.os.Bundle
import android.os.CountDownTimer
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.kopirealm.peasyrecyclerview.PeasyContentViewHolder
import com.kopirealm.peasyrecyclerview.PeasyRecyclerView
import com.kopirealm.peasyrecyclerview.PeasyViewHolder
import com.kopirealm.peasyrecyclerview.decor.PeasyGridDividerItemDecoration
import com.obraro.KZApplication
import com.obraro.baseclass.AbsActivity
import com.obraro.obraro.R
import com.obraro.obraro.databinding.ActivityWithdrawBinding
import com.obraro.obraro.databinding.ViewholderAcManualGameplatformItemBinding
import com.obraro.`object`.game.KZGameCache
import com.obraro.ui.custom.ClickableWheelView
import com.obraro.ui.custom.CollapsibleBankList
import com.obraro.ui.custom.CustomCollapsibleWheelView
import com.obraro.ui.custom.CustomCollapsibleWheelView2
import com.obraro.ui.custom.GeneralDialogFragment
import com.obraro.ui.custom.WheelItem
import com.obraro.ui.custom.WithdrawRequiredRealNameDialogFragment
import com.obraro.ui.deposit.DepositActivity
import com.obraro.ui.setting.SwitchCurrencyDialogFragment
import com.obraro.ui.wallet_password.ChangeWalletPasswordActivity
import com.obraro.util.Util
import com.obraro.util.extension.defaultZero
import com.renvara.entity.BankCard
import com.renvara.entity.CryptoDepositOption
import com.renvara.entity.deposit.DepositOption
import com.renvara.entity.gameplatform.GamePlatformAccount
import java.text.DecimalFormat
import java.util.ArrayList
import java.util.Comparator

class WithdrawActivity :
    AbsActivity<WithdrawalActivityPresenter>(),
    CustomCollapsibleWheelView2.OnCollapsibleMainWheelItemClickListener,
    WithdrawalActivityContract.View,
    CustomCollapsibleWheelView.OnCollapsibleMainWheelItemClickListener,
    CollapsibleBankList.OnCollapsibleBankListClickClickListener,
    SwitchCurrencyDialogFragment.OnCurrencySelectedListener {

    internal lateinit var binding: ActivityWithdrawBinding

    private var isExpanded = true

    private var generalDialogFragment: GeneralDialogFragment? = null

    private var verifyPhoneDialog: GeneralDialogFragment? = null

    private var verifyEmailDialog: GeneralDialogFragment? = null

    private var bindBankCardDialog: GeneralDialogFragment? = null

    private var bindAddressDialog: GeneralDialogFragment? = null

    /**
     * Keyed by gpAccountId and kept in insertion order. A value may be null.
     */
    private val gamePlatformAccountBalance = linkedMapOf<String, String?>()

    private var firstDepositDialog: GeneralDialogFragment? = null

    private var withdrawRequiredRealNameDialogFragment: WithdrawRequiredRealNameDialogFragment? =
        null

    override fun onBackPressed() {
        super.onBackPressed()
        // Runs after the default back handling. The activity is also finished explicitly when any
        // of these dialogs reports it is showing.
        if (withdrawRequiredRealNameDialogFragment?.isDialogShow() == true ||
            listOf(
                generalDialogFragment,
                verifyPhoneDialog,
                verifyEmailDialog,
                bindBankCardDialog,
                bindAddressDialog,
                firstDepositDialog
            ).any { dialog -> dialog?.isDialogShow() == true }
        ) {
            finish()
        }
        // These static flags on the password screen are cleared on every back press, whether or
        // not a dialog was open.
        ChangeWalletPasswordActivity.isDirectPageFromWithdrawalModule = false
        ChangeWalletPasswordActivity.isChangedWithdrawalPasswordSuccess = false
    }

    private fun intentToDeposit() {
        // Ignored while the UI is blocked. Guests get the login prompt instead of an API call.
        if (isUIBlocking) {
            return
        }
        if (KZApplication.inGuestMode()) {
            Util.showRequestLoginDialog(activity)
            return
        }
        getmPresenter()?.callKZSdkDepositOptionApi(this)
    }

    override fun getDepositOptionRxResponse(depositOption: DepositOption) {
        if (depositOption.paymentGroupList.isEmpty() && depositOption.quickLinkDepositList.isEmpty()) {
            val totalCount = depositOption.pgProcessPendingCount + depositOption.atmProcessPendingCount
            // Both lists are empty. A positive allowed count caps pending requests, and zero or
            // less means no cap. E.g. atm pending 2 with allowed 2, plus pg pending 1, shows the
            // max-count message with 3.
            if (depositOption.atmProcessPendingCount >= depositOption.atmAllowPendingCount && depositOption.atmAllowPendingCount > 0) {
                setToast(
                    resources.getString(
                        R.string.deposit_option_submit_max_count_message,
                        totalCount.toString()
                    ), false
                )
            } else if (depositOption.pgProcessPendingCount >= depositOption.pgAllowPendingCount && depositOption.pgAllowPendingCount > 0) {
                setToast(
                    resources.getString(
                        R.string.deposit_option_submit_max_count_message,
                        totalCount.toString()
                    ), false
                )
            } else {
                setToast(resources.getString(R.string.deposit_option_empty_message), false)
            }
        } else {
            moveToDeposit(depositOption)
        }
    }

    override fun getCryptoDepositOptionRxResponse(cryptoDepositOption: ArrayList<CryptoDepositOption>) {
        moveToDeposit(cryptoDepositOption)
    }

    /**
     * A failed option request closes the screen.
     */
    override fun getDepositOptionRxThrowable(throwable: Throwable) {
        finish()
    }

    override fun getCryptoDepositOptionRxThrowable(throwable: Throwable) {
        finish()
    }

    private fun moveToDeposit(response: DepositOption) {
        val bundle = Bundle()
        // The extras are added to this activity's own intent before navigating away.
        bundle.putParcelable("EXTRA_DEPOSIT_OPTION", response)
        bundle.putBoolean("IS_CRYPTO", false)
        intent.putExtras(bundle)
        intentToNextClassAndFinish(DepositActivity::class.java)
    }

    private fun moveToDeposit(response: ArrayList<CryptoDepositOption>) {
        // Crypto options go through the cache; only the IS_CRYPTO flag travels in the extras.
        KZGameCache.Client.putStoredCryptoDepositOption(this, response)
        val bundle = Bundle()
        bundle.putBoolean("IS_CRYPTO", true)
        intent.putExtras(bundle)
        intentToNextClassAndFinish(DepositActivity::class.java)
    }

    companion object {
        // Formats the amount with two decimals, or returns it unchanged if it is not a number
        private fun safeParseGameAmount(amount: String): String {
            return try {
                // Non-numeric input throws here and is returned as is; the marker checks in the
                // adapter rely on that.
                DecimalFormat("0.00").format(amount.toDouble())
            } catch (e: Exception) {
                e.printStackTrace()
                amount
            }
        }
    }

    inner class GamePlatformAccountComparator : Comparator<GamePlatformAccount?> {
        override fun compare(o1: GamePlatformAccount?, o2: GamePlatformAccount?): Int {
            // Same display order: fall back to the account id
            if (o1?.displayorder == o2?.displayorder) {
                // With equal display order, accounts sort by gpAccountId read as a Long. toLong
                // throws on an id that is not numeric.
                return o1?.gpAccountId?.toLong().defaultZero()
                    .compareTo(o2?.gpAccountId?.toLong().defaultZero()).defaultZero()
            }
            return o1?.let {
                it.displayorder.defaultZero().compareTo(o2?.displayorder.defaultZero())
            }.defaultZero()
        }
    }

    inner class OtpCountdownTimer(private val button: TextView, interval: Int) :
        CountDownTimer(interval * 1000L, 1000) {
        override fun onTick(millisUntilFinished: Long) {
            button.isClickable = false
            button.text =
                String.format("(%s)", (millisUntilFinished / 1000).toString() + "S")
        }

        override fun onFinish() {
            button.isClickable = true
            button.setText(R.string.updateuserprofile_label_otp)
            cancel()
        }

    }

    class ShowBankCardWheelAdapter(private val context: Context) :
        ClickableWheelView.BaseClickableWheelViewAdapter<Any>() {

        override fun bindView(position: Int, convertView: View?, parent: ViewGroup): View {
            val view = convertView ?: WheelItem(context)
            // Items that are not a BankCard get the view back without binding.
            val bankCard = (getItem(position) as? BankCard) ?: return view
            (view as WheelItem).apply {
                setText(bankCard.bankName)
                setTextColor(R.color.black)
                setLayoutGravity(Gravity.START)
            }
            return view
        }
    }

    /**
     * Three-column grid in which a null entry is the expand or collapse toggle cell rather than an
     * account.
     */
    private inner class WithdrawAccountListAdapter(
        context: Context,
        recyclerView: RecyclerView,
        contents: ArrayList<GamePlatformAccount?>
    ) : PeasyRecyclerView.BasicGrid<GamePlatformAccount?>(context, recyclerView, contents, 3) {

        private var isBalanceLoading: Boolean = false

        fun setLoading(loading: Boolean) {
            // Refreshes every cell so each one swaps between its loading bar and its balance text.
            isBalanceLoading = loading
            notifyDataSetChanged()
        }

        override fun onCreateViewHolder(
            layoutInflater: LayoutInflater,
            parent: ViewGroup,
            viewType: Int
        ): PeasyViewHolder {
            return ItemListViewHolder(
                ViewholderAcManualGameplatformItemBinding.inflate(layoutInflater, parent, false)
            )
        }

        override fun onBindViewHolder(
            context: Context, holder: PeasyViewHolder, position: Int, currentItem: GamePlatformAccount?
        ) {
            holder.let { it as? ItemListViewHolder }?.let {
                val binding = it.binding
                currentItem?.let { gamePlatformAccount ->
                    binding.gamePlatformName.text = Util.convertV42TextToUppercase(gamePlatformAccount.gpName)
                    // Accounts with no stored balance keep whatever balance text the recycled
                    // holder already shows.
                    if (gamePlatformAccountBalance.containsKey(gamePlatformAccount.gpAccountId)) {
                        val balance = gamePlatformAccountBalance[gamePlatformAccount.gpAccountId]
                        // A "0.00" balance skips the marker mapping and is only formatted.
                        if (gamePlatformAccountBalance[gamePlatformAccount.gpAccountId] != "0.00") {
                            // DecimalFormat follows the default locale, so a comma decimal
                            // separator is turned back into a dot, e.g. "1234.5" may format as
                            // "1234,50" and is shown as "1234.50". The pattern has no grouping, so
                            // only the separator is touched.
                            var formattedBal = balance?.let { amount -> safeParseGameAmount(amount) }?.replace(",", ".")
                            formattedBal = formattedBal?.let {
                                // A balance holding one of the two marker texts is not numeric,
                                // survives formatting unchanged, and is swapped here for the
                                // matching localized message.
                                when {
                                    it.contains("获取失败") -> getString(R.string.account_transfer_main_balance_load_fail)
                                    it.contains("维护中") -> getString(R.string.account_transfer_main_balance_under_maintainance)
                                    else -> it
                                }
                            }
                            binding.gamePlatformBalance.text = formattedBal
                        } else {
                            binding.gamePlatformBalance.text =
                                balance?.let { amount -> safeParseGameAmount(amount) }?.replace(",", ".")
                        }
                    }
                    binding.gamePlatformLoadingBar.visibility =
                        if (isBalanceLoading) View.VISIBLE else View.GONE
                    binding.gamePlatformBalance.visibility =
                        if (isBalanceLoading) View.GONE else View.VISIBLE
                    binding.gameArrowUp.visibility = View.GONE
                    binding.gamePlatformName.setTextColor(
                        ContextCompat.getColor(
                            context,
                            Util.getResIdFromAttributesV2(context, R.attr.game_platform_account_label_text_color)
                        )
                    )
                } ?: run {
                    binding.gamePlatformName.text = getString(R.string.keep_content)
                    binding.gameArrowUp.visibility = View.VISIBLE
                    binding.gamePlatformName.setTextColor(
                        ContextCompat.getColor(
                            context,
                            Util.getResIdFromAttributesV2(context, R.attr.game_platform_account_label_text_color)
                        )
                    )
                }
                currentItem?.let {
                    if (!isExpanded) {
                        adjustSize()
                        this@WithdrawActivity.binding.textViewMore.visibility =
                                //first condition is to check if you only have 3 game account then no need to expand
                            if (contents.size <= 3) View.INVISIBLE else View.VISIBLE
                    }
                }
                //this is because we only need to show right line for first 2 column of each row, while item is not view more button
                binding.rightLine.visibility =
                    if ((position + 1) % 3 != 0 && currentItem != null) View.VISIBLE else View.GONE
            }
        }

        override fun configureRecyclerView(recyclerView: RecyclerView) {
            super.configureRecyclerView(recyclerView)
            recyclerView.addItemDecoration(
                PeasyGridDividerItemDecoration(Util.dpToPx(-5), 3)
            )
            recyclerView.isNestedScrollingEnabled = true
        }

        override fun onItemClick(
            view: View, viewType: Int, position: Int, item: GamePlatformAccount?, viewHolder: PeasyViewHolder
        ) {
            super.onItemClick(view, viewType, position, item, viewHolder)
            (viewHolder as ItemListViewHolder).let {
                // The null toggle cell is recognised by its label text, so that label must stay
                // unique to it.
                if (it.binding.gamePlatformName.text == getString(R.string.keep_content)
                ) {
                    expandableState(position)
                }
            }
        }

        override fun getItemViewType(position: Int, item: GamePlatformAccount?): Int {
            // All cells, including the toggle cell, share one view type.
            return 0
        }

        private inner class ItemListViewHolder(
            val binding: ViewholderAcManualGameplatformItemBinding
        ) : PeasyContentViewHolder(binding.root)
    }

}
