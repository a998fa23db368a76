package com.obraro.ui.withdrawal

import android.view.View
import com.obraro.KZApplication
import com.obraro.baseclass.AbsActivity
import com.obraro.obraro.R
import com.obraro.obraro.databinding.ActivityWithdrawBinding
import com.obraro.`object`.CurrencyCode
import com.obraro.ui.custom.CollapsibleBankList
import com.obraro.ui.custom.CustomCollapsibleWheelView
import com.obraro.ui.custom.CustomCollapsibleWheelView2
import com.obraro.ui.setting.SwitchCurrencyDialogFragment
import com.obraro.util.extension.defaultFalse
import com.obraro.util.extension.defaultZero
import com.renvara.entity.PlayerBankCard
import com.renvara.entity.QpWallet
import com.renvara.entity.WithdrawCrypto
import com.renvara.entity.WithdrawInfo

/**
 * Withdrawal screen. One transaction id picks which saved cards, crypto addresses or quick pay
 * wallets are listed and which amount fields show.
 */
class WithdrawActivity : AbsActivity<WithdrawalActivityPresenter>(),
        CustomCollapsibleWheelView2.OnCollapsibleMainWheelItemClickListener,
        WithdrawalActivityContract.View,
        CustomCollapsibleWheelView.OnCollapsibleMainWheelItemClickListener,
        CollapsibleBankList.OnCollapsibleBankListClickClickListener,
        SwitchCurrencyDialogFragment.OnCurrencySelectedListener {

    private lateinit var binding: ActivityWithdrawBinding

    private var withdrawCryptoList: ArrayList<WithdrawCrypto>? = null
    private var qpWallet: QpWallet? = null
    private var withdrawInfo: WithdrawInfo? = null
    /**
     * Defaults to 1 and is passed to the list widget on every refresh.
     */
    private var selectedId = 1


    // Refreshes the bank card, crypto and quick pay sections for the chosen transaction type.
    private fun updateTransactionList(id: Int) {
        // Button state and terms are refreshed first, for every id, before the id-specific
        // sections below.
        updateTransactionButton(id)
        setWithdrawalTerms(id)

        // A limit of 0 means no limit, so the add option stays enabled. Otherwise the limit is
        // reached once the total saved card count meets it, e.g. limit 3 with 3 cards. The count
        // covers every card, not just the ones filtered for the current type.
        val reachBankCardLimit = withdrawInfo?.limitWithdrawalBankCard.defaultZero() != 0 && (withdrawInfo?.playerBankCardList?.size.defaultZero() >= withdrawInfo?.limitWithdrawalBankCard.defaultZero())
        // Same rule for crypto addresses, counted from withdrawCryptoList. A null limit or null
        // list counts as 0.
        val reachCryptoCardLimit = withdrawInfo?.limitWithdrawalCryptoAddress?.toInt().defaultZero() != 0 && (withdrawCryptoList?.size.defaultZero() >= withdrawInfo?.limitWithdrawalCryptoAddress?.toInt().defaultZero())

        // There is no branch for 7 or any other id. Such ids still get the button, terms and
        // currency updates, but the list and visibility sections keep their previous state.
        when (id) {
            1 -> {
                val playerBankCardList = filterPlayerBankCard()

                // The widget gets its own copy of the filtered cards. Its second argument allows
                // adding a card only while the limit is not reached.
                binding.collapsibleBankList.updateData(arrayListOf<PlayerBankCard>().also { it.addAll(playerBankCardList) }, !reachBankCardLimit, selectedId = selectedId)
                binding.collapsibleBankList.setTitle(resources.getString(R.string.withdraw_activity_select_playerbankcard))

                // The first card in the list is preselected. With no cards the selector is left as
                // it was.
                if (playerBankCardList.isNotEmpty()) { updateWithdrawBankCardSelector(playerBankCardList[0]) }

                binding.cryptoConversion.visibility = View.GONE
                binding.withdrawalActualAmountLayout.visibility = if (withdrawInfo?.showWithdrawRate.defaultFalse()) View.VISIBLE else View.GONE
                binding.quickPayContainer.visibility = if (withdrawInfo?.isCfQuickPay.defaultFalse()) View.VISIBLE else View.GONE

                // Quick pay wallets are loaded only for id 1. The first wallet becomes the current
                // qpWallet, so a withdrawal always has a default wallet when any exist.
                val qpWallets = getQpWallet()
                binding.collapsibleQpWallet.updateData(qpWallets)
                if (qpWallets.isNotEmpty()) {
                    qpWallet = qpWallets[0]
                    binding.quickPay.text = qpWallets[0]?.ptName
                }

                // false selects the non-crypto amount layout. Only id 2 passes true.
                updateWithdrawalAmountContent(false)
            }
            2 -> {
                // Crypto addresses are converted to PlayerBankCard entries so the same bank list
                // widget can show them.
                val playerBankCardList = updateWithdrawCryptoToPlayerBankCardList(withdrawCryptoList)

                // In this branch the selector is set before the list data is replaced, the reverse
                // of the other branches.
                if (playerBankCardList.isNotEmpty()) { updateWithdrawBankCardSelector(playerBankCardList[0]) }

                binding.collapsibleBankList.setTitle(resources.getString(R.string.withdraw_activity_select_crypto))
                binding.collapsibleBankList.updateData(arrayListOf<PlayerBankCard>().also { it.addAll(playerBankCardList) }, !reachCryptoCardLimit, selectedId = selectedId)

                // The integer resource is scaled onto View visibility constants: 0 gives VISIBLE
                // (0), 1 gives INVISIBLE (4), 2 gives GONE (8), so the resource alone decides
                // whether the conversion block shows.
                binding.cryptoConversion.visibility = 4 * resources.getInteger(R.integer.withdrawal_crypto_reminder_visibility)

                // The reminder shows the fixed USDT exchange rate against the player's currency.
                binding.cryptoReminder2.text = resources.getString(R.string.deposit_crypto_reminder2, "USDT", KZApplication.getClientInstantInfo().cryptoFixedExchangeRate, KZApplication.getMainPageInfo().playerCurrency)
                // Fee and actual amount rows are hidden for crypto, whatever showWithdrawRate
                // says.
                binding.withdrawalFeeTextView.visibility = View.GONE
                binding.withdrawalActualAmountLayout.visibility = View.GONE

                binding.quickPayContainer.visibility = View.GONE

                updateWithdrawalAmountContent(true)
            }
            3 -> {
                val playerBankCardList = filterCardByBankCode("topaycard")

                binding.collapsibleBankList.updateData(arrayListOf<PlayerBankCard>().also { it.addAll(playerBankCardList) }, !reachBankCardLimit, selectedId = selectedId)
                binding.collapsibleBankList.setTitle(resources.getString(R.string.withdraw_activity_select_playerbankcard))

                if (playerBankCardList.isNotEmpty()) { updateWithdrawBankCardSelector(playerBankCardList[0]) }

                binding.cryptoConversion.visibility = View.GONE
                binding.withdrawalActualAmountLayout.visibility = if (withdrawInfo?.showWithdrawRate.defaultFalse()) View.VISIBLE else View.GONE

                binding.quickPayContainer.visibility = View.GONE

                updateWithdrawalAmountContent(false)
            }
            4 -> {
                val playerBankCardList = filterCardByBankCode("gopaycard")

                binding.collapsibleBankList.updateData(arrayListOf<PlayerBankCard>().also { it.addAll(playerBankCardList) }, !reachBankCardLimit, selectedId = selectedId)
                binding.collapsibleBankList.setTitle(resources.getString(R.string.withdraw_activity_select_playerbankcard))

                if (playerBankCardList.isNotEmpty()) { updateWithdrawBankCardSelector(playerBankCardList[0]) }

                binding.cryptoConversion.visibility = View.GONE
                binding.withdrawalActualAmountLayout.visibility = if (withdrawInfo?.showWithdrawRate.defaultFalse()) View.VISIBLE else View.GONE

                binding.quickPayContainer.visibility = View.GONE

                updateWithdrawalAmountContent(false)
            }
            5 -> {
                val playerBankCardList = filterCardByBankCode("okpaycard")

                binding.collapsibleBankList.updateData(arrayListOf<PlayerBankCard>().also { it.addAll(playerBankCardList) }, !reachBankCardLimit, selectedId = selectedId)
                binding.collapsibleBankList.setTitle(resources.getString(R.string.withdraw_activity_select_playerbankcard))

                if (playerBankCardList.isNotEmpty()) { updateWithdrawBankCardSelector(playerBankCardList[0]) }

                binding.cryptoConversion.visibility = View.GONE
                binding.withdrawalActualAmountLayout.visibility = if (withdrawInfo?.showWithdrawRate.defaultFalse()) View.VISIBLE else View.GONE

                binding.quickPayContainer.visibility = View.GONE

                updateWithdrawalAmountContent(false)
            }
            6 -> {
                // No bank code is passed, so filterCardByBankCode uses its default parameter.
                val playerBankCardList = filterCardByBankCode()

                binding.collapsibleBankList.updateData(arrayListOf<PlayerBankCard>().also { it.addAll(playerBankCardList) }, !reachBankCardLimit, selectedId = selectedId)
                binding.collapsibleBankList.setTitle(resources.getString(R.string.withdraw_activity_select_playerbankcard))

                if (playerBankCardList.isNotEmpty()) { updateWithdrawBankCardSelector(playerBankCardList[0]) }

                binding.cryptoConversion.visibility = View.GONE
                binding.withdrawalActualAmountLayout.visibility = if (withdrawInfo?.showWithdrawRate.defaultFalse()) View.VISIBLE else View.GONE

                binding.quickPayContainer.visibility = View.GONE

                updateWithdrawalAmountContent(false)
            }
            8 -> {
                val playerBankCardList = filterCardByBankCode("988paycard")

                binding.collapsibleBankList.updateData(arrayListOf<PlayerBankCard>().also { it.addAll(playerBankCardList) }, !reachBankCardLimit, selectedId = selectedId)
                binding.collapsibleBankList.setTitle(resources.getString(R.string.withdraw_activity_select_playerbankcard))

                if (playerBankCardList.isNotEmpty()) { updateWithdrawBankCardSelector(playerBankCardList[0]) }

                binding.cryptoConversion.visibility = View.GONE
                binding.withdrawalActualAmountLayout.visibility = if (withdrawInfo?.showWithdrawRate.defaultFalse()) View.VISIBLE else View.GONE

                binding.quickPayContainer.visibility = View.GONE

                updateWithdrawalAmountContent(false)
            }
            9 -> {
                val playerBankCardList = filterCardByBankCode("HWB")

                binding.collapsibleBankList.updateData(arrayListOf<PlayerBankCard>().also { it.addAll(playerBankCardList) }, !reachBankCardLimit, selectedId = selectedId)
                binding.collapsibleBankList.setTitle(resources.getString(R.string.withdraw_activity_select_playerbankcard))

                if (playerBankCardList.isNotEmpty()) { updateWithdrawBankCardSelector(playerBankCardList[0]) }

                binding.cryptoConversion.visibility = View.GONE
                binding.withdrawalActualAmountLayout.visibility = if (withdrawInfo?.showWithdrawRate.defaultFalse()) View.VISIBLE else View.GONE

                binding.quickPayContainer.visibility = View.GONE

                updateWithdrawalAmountContent(false)
            }
            10 -> {
                val playerBankCardList = filterCardByBankCode("ebpaycard")

                binding.collapsibleBankList.updateData(arrayListOf<PlayerBankCard>().also { it.addAll(playerBankCardList) }, !reachBankCardLimit, selectedId = selectedId)
                binding.collapsibleBankList.setTitle(getString(R.string.withdraw_activity_select_eb_address))

                if (playerBankCardList.isNotEmpty()) { updateWithdrawBankCardSelector(playerBankCardList[0]) }

                binding.cryptoConversion.visibility = View.GONE
                binding.withdrawalActualAmountLayout.visibility = if (withdrawInfo?.showWithdrawRate.defaultFalse()) View.VISIBLE else View.GONE

                binding.quickPayContainer.visibility = View.GONE

                updateWithdrawalAmountContent(false)
            }
            11 -> {
                val playerBankCardList = filterCardByBankCode("zfb")

                binding.collapsibleBankList.updateData(arrayListOf<PlayerBankCard>().also { it.addAll(playerBankCardList) }, !reachBankCardLimit, selectedId = selectedId)
                binding.collapsibleBankList.setTitle(getString(R.string.withdraw_activity_select_alipay))

                if (playerBankCardList.isNotEmpty()) { updateWithdrawBankCardSelector(playerBankCardList[0]) }

                binding.cryptoConversion.visibility = View.GONE
                binding.withdrawalActualAmountLayout.visibility = if (withdrawInfo?.showWithdrawRate.defaultFalse()) View.VISIBLE else View.GONE

                binding.quickPayContainer.visibility = View.GONE

                updateWithdrawalAmountContent(false)
            }
        }

        // This runs after every branch, including ids with no branch, so the currency symbol is
        // always refreshed.
        binding.moneyCurrencyTv.text = CurrencyCode.getDefaultCurrencySymbol(this)
    }

}
