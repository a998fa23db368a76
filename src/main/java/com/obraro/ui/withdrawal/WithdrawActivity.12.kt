package com.obraro.ui.withdrawal

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.obraro.baseclass.AbsActivity
import com.obraro.obraro.R
import com.obraro.obraro.databinding.ActivityWithdrawBinding
import com.obraro.`object`.CurrencyCode
import com.obraro.ui.add_bank_card.AddBankCardActivity
import com.obraro.ui.custom.CollapsibleBankList
import com.obraro.ui.custom.CustomCollapsibleWheelView
import com.obraro.ui.custom.CustomCollapsibleWheelView2
import com.obraro.ui.setting.SwitchCurrencyDialogFragment
import com.obraro.util.Util
import com.obraro.util.extension.defaultEmpty
import com.obraro.util.extension.defaultFalse
import com.obraro.util.isB54Flavor
import com.renvara.entity.PlayerBankCard
import com.renvara.entity.WithdrawCrypto
import com.renvara.entity.WithdrawInfo
import java.util.Locale

class WithdrawActivity : AbsActivity<WithdrawalActivityPresenter>(),
    WithdrawalActivityContract.View, CollapsibleBankList.OnCollapsibleBankListClickClickListener,
    CustomCollapsibleWheelView.OnCollapsibleMainWheelItemClickListener,
    CustomCollapsibleWheelView2.OnCollapsibleMainWheelItemClickListener,
    SwitchCurrencyDialogFragment.OnCurrencySelectedListener {

    //region lateinit
    private lateinit var binding: ActivityWithdrawBinding
    //endregion

    //region var
    private var isExpanded: Boolean = true
    private var withdrawAccountListAdapter: WithdrawAccountListAdapter? = null
    private var selectedId: Int = 1
    private var originalHeight: Int = 0
    private var currency: String = ""
    protected var bundle: Bundle? = null
    private var withdrawCryptoList: ArrayList<WithdrawCrypto>? = null
    private var withdrawInfo: WithdrawInfo? = null
    //endregion

    //region On Submit Action
    // id is the selected withdrawal method
    private fun updateTransactionButton(id: Int) {
        // A fresh Bundle on every call keeps one method's bank code from carrying into the next.
        // Crypto (2) and any id without a branch below leave it empty.
        bundle = Bundle()
        if (id == 2) {
            binding.addTransactionSubmitButton.text =
                resources.getString(R.string.withdraw_add_crypto_btn)
            binding.withdrawBankCardLabel.text =
                resources.getString(R.string.transaction_type_crypto)
            binding.recyclerViewSubmitButton.setOnClickListener { proceedToAddBankCard(2) }
        } else {
            binding.addTransactionSubmitButton.text =
                resources.getString(R.string.withdraw_add_bank_btn)
            when (id) {
                1 -> {
                    if (isB54Flavor()) {
                        binding.withdrawBankCardLabel.text =
                            resources.getString(R.string.withdraw_select_bank_title)
                    } else {
                        binding.withdrawBankCardLabel.text =
                            resources.getString(R.string.transaction_type_bank)
                    }
                    bundle?.putString(
                        AddBankCardActivity.WITHDRAW_BANK_CODE,
                        if (withdrawInfo?.hasPayoutEWalletTab().defaultFalse()) "BANKCARD_ONLY" else ""
                    )
                }

                9 -> {
                    bundle?.putString(AddBankCardActivity.WITHDRAW_BANK_CODE, "HWB")
                }

                4 -> {
                    binding.withdrawBankCardLabel.text =
                        resources.getString(R.string.withdraw_type_gopay)
                    bundle?.putString(AddBankCardActivity.WITHDRAW_BANK_CODE, "gopaycard")
                }

                3 -> {
                    binding.withdrawBankCardLabel.text =
                        resources.getString(R.string.withdraw_type_topay)
                    bundle?.putString(AddBankCardActivity.WITHDRAW_BANK_CODE, "topaycard")
                }

                5 -> {
                    binding.withdrawBankCardLabel.text =
                        resources.getString(R.string.withdraw_type_okpay)
                    bundle?.putString(AddBankCardActivity.WITHDRAW_BANK_CODE, "okpaycard")
                }

                8 -> {
                    binding.withdrawBankCardLabel.text =
                        resources.getString(R.string.transaction_type_988_bank)
                    bundle?.putString(AddBankCardActivity.WITHDRAW_BANK_CODE, "988paycard")
                }

                6 -> {
                    binding.addTransactionSubmitButton.text =
                        resources.getString(R.string.withdraw_add_ewallet_btn)
                    binding.withdrawBankCardLabel.text =
                        resources.getString(R.string.withdraw_type_ewallet)
                    bundle?.putString(AddBankCardActivity.WITHDRAW_BANK_CODE, "E_WALLET_ONLY")
                }

                10 -> {
                    binding.addTransactionSubmitButton.text =
                        resources.getString(R.string.withdraw_add_ebpay_btn)
                    binding.withdrawBankCardLabel.text =
                        resources.getString(R.string.withdraw_select_eb_pay)
                    bundle?.putString(AddBankCardActivity.WITHDRAW_BANK_CODE, "ebpaycard")
                }

                11 -> {
                    binding.addTransactionSubmitButton.text =
                        resources.getString(R.string.withdraw_add_alipay_btn)
                    binding.withdrawBankCardLabel.text =
                        resources.getString(R.string.withdraw_select_alipay)
                    bundle?.putString(AddBankCardActivity.WITHDRAW_BANK_CODE, "zfb")
                }
            }
            // The lambda captures this id. Tapping later still adds the card type chosen here,
            // even if selectedId has changed since.
            binding.recyclerViewSubmitButton.setOnClickListener { proceedToAddBankCard(id) }
        }
        binding.moneyCurrencyActualAmountTv.text = CurrencyCode.getDefaultCurrencySymbol(this)
    }

    @SuppressLint("SetTextI18n")
    private fun updateWithdrawCryptoToPlayerBankCardList(
        withdrawCryptoList: ArrayList<WithdrawCrypto>?
    ): ArrayList<PlayerBankCard> {
        val playerBankCardList = ArrayList<PlayerBankCard>()
        withdrawCryptoList?.forEach { withdrawCrypto ->
            val playerBankCard = PlayerBankCard()
            playerBankCard.playerBankId = withdrawCrypto.wdBankId
            // Only the bank code is uppercased. The network and note are kept exactly as received.
            playerBankCard.bankName =
                withdrawCrypto.bankCode.uppercase(Locale.getDefault()) + "-" + withdrawCrypto.network + "-" + withdrawCrypto.note
            playerBankCard.bankImageUrl = ""
            playerBankCard.note = withdrawCrypto.note
            playerBankCard.cardNumber = withdrawCrypto.address
            playerBankCard.bankCode = withdrawCrypto.bankCode
            playerBankCard.bankNode = withdrawCrypto.network
            // If the network is empty the address is the currency alone, for example "ABC".
            // Otherwise it is joined with a dash, as in "ABC-NET".
            playerBankCard.address = String.format(
                "%s%s", withdrawCrypto.currency, if (withdrawCrypto.network.isEmpty()) ""
                else "-" + withdrawCrypto.network
            )
            playerBankCardList.add(playerBankCard)
        }
        return playerBankCardList
    }
    //endregion

    //region On Fetch Game Platform Account Adapter
    private fun adjustSize() {
        val layoutParams = binding.textViewMore.layoutParams
        // Three cells share the screen width after a 20 px margin. For example, 1080 px gives 1060
        // / 3 = 353 px, since the division is on integers.
        layoutParams.width = (Util.getScreenWidth(activity) - 20) / FLEX_DIVIDER
        binding.textViewMore.layoutParams = layoutParams
    }
    //endregion

    //region On Collapsible Bank List
    private fun filterCardByBankCode(bankCodes: ArrayList<String>? = null): ArrayList<PlayerBankCard> {
        val playerBankCard = ArrayList<PlayerBankCard>()
        withdrawInfo?.playerBankCardList?.defaultEmpty()?.forEach { card ->
            if (selectedId == 6 && card.displayType == "3") {
                playerBankCard.add(card)
            } else if (bankCodes?.contains(card.bankCode).defaultFalse()) {
                playerBankCard.add(card)
            }
        }
        return playerBankCard
    }

    private fun filterCardByBankCode(bankCode: String): ArrayList<PlayerBankCard> {
        return filterCardByBankCode(arrayListOf(bankCode))
    }

    private fun filterPlayerBankCard(): ArrayList<PlayerBankCard> {
        val playerBankCardList = ArrayList<PlayerBankCard>()
        val hasEWalletTab: Boolean = withdrawInfo?.hasPayoutEWalletTab().defaultFalse()
        // When no dedicated tab exists, every card is listed with no filtering.
        if (!hasHWBTab && !hasEWalletTab && !hasEbPayTab && !hasAliPayTab) {
            playerBankCardList.addAll(withdrawInfo?.playerBankCardList.defaultEmpty())
            return playerBankCardList
        }
        withdrawInfo?.playerBankCardList?.defaultEmpty()?.forEach { playerBankCard ->
            val bankCode = playerBankCard.bankCode
            // A card is dropped only when its own tab exists, so it appears under that tab instead
            // of this list. Bank codes are compared ignoring case.
            val needSkipEWallet: Boolean = hasEWalletTab && playerBankCard.displayType == "3"
            val needSkipHWBPay: Boolean = hasHWBTab && bankCode.equals("HWB", false)
            val needSkipEbPay: Boolean = hasEbPayTab && bankCode.equals("ebpaycard", false)
            val needSkipAliPay: Boolean = hasAliPayTab && bankCode.equals("zfb", false)
            if (!(needSkipEWallet || needSkipHWBPay || needSkipEbPay || needSkipAliPay)) {
                playerBankCardList.add(playerBankCard)
            }
        }
        return playerBankCardList
    }
    //endregion

    //region Add Bank Card
    private fun proceedToAddBankCard(type: Int? = null) {
        // Nothing is added when type or bundle is null, and bundle stays null until
        // updateTransactionButton has run. The extras are merged into this activity's own intent.
        type?.let {
            bundle?.let { extras ->
                extras.putInt(AddBankCardActivity.IS_ADD_BANK, it)
                intent.putExtras(extras)
            }
        }
        intentToNextClass(AddBankCardActivity::class.java)
    }
    //endregion

    //region Expand And Collapse

    private fun expandableState(maxSize: Int) {
        if (isExpanded) {
            isExpanded = false
            // The height is captured before shrinking so a later expand can return to it.
            // isExpanded starts true, so the first call always collapses and sets this.
            originalHeight = binding.withdrawRecyclerView.measuredHeight
            // Collapses to about one row of the grid, with three cells per row. For example,
            // maxSize 7 gives (7 - 1) / 3 = 2 rows, so a 600 px list targets 300 px minus 5 dp.
            // The maxSize > 2 check keeps the row count at least 1, so it never divides by zero.
            // With two or fewer items the height stays at originalHeight.
            scaleAnimation(
                false, if (maxSize > 2) ((binding.withdrawRecyclerView.measuredHeight /
                        ((maxSize - (maxSize % 3)) / 3)).toFloat() - Util.convertDpToPixel(5f, applicationContext)
                        ) else originalHeight.toFloat()
            )

        } else {
            isExpanded = true
            scaleAnimation(true, originalHeight.toFloat())
        }
    }

    private fun scaleAnimation(isExpand: Boolean, targetHeight: Float) {
        if (isExpand) {
            val anim: ValueAnimator =
                ValueAnimator.ofInt(binding.withdrawRecyclerView.measuredHeight, (targetHeight).toInt())
            anim.duration = 300
            anim.addUpdateListener { valueAnimator ->
                val value = valueAnimator.animatedValue as Int
                binding.withdrawRecyclerView.layoutParams.height = value
                binding.withdrawRecyclerView.requestLayout()
                // Runs on every animation frame, so the grid rebinds as the height changes.
                withdrawAccountListAdapter?.notifyDataSetChanged()
            }
            anim.start()
        } else {
            val shrinkAnim: ValueAnimator =
                ValueAnimator.ofInt(binding.withdrawRecyclerView.measuredHeight, (targetHeight).toInt())
            shrinkAnim.duration = 300
            shrinkAnim.addUpdateListener { valueAnimator ->
                val value = valueAnimator.animatedValue as Int
                binding.withdrawRecyclerView.layoutParams.height = value
                binding.withdrawRecyclerView.requestLayout()
                withdrawAccountListAdapter?.notifyDataSetChanged()
            }
            shrinkAnim.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    // Once the shrink ends, the resting height is always 115 dp, whatever target
                    // the animation ran to.
                    binding.withdrawRecyclerView.layoutParams.height =
                        Util.convertDpToPixel(115f, applicationContext).toInt()
                }
            })
            shrinkAnim.start()
        }
    }
    //endregion

    private inner class WithdrawAccountListAdapter :
        PeasyRecyclerView.BasicGrid<GamePlatformAccount>() {

        inner class ItemViewHolder :
            PeasyRecyclerView.BasicGrid<GamePlatformAccount>.ItemViewHolder() {

            private var txtViewMore: TextView? = null

            init {
                txtViewMore = view?.findViewById(R.id.textViewMore)
            }

            override fun onRecycled(item: GamePlatformAccount?, position: Int) {
                // Position 2 is the third cell, the last one in the first row. Its expand icon is
                // reset only when more than three items exist. Both branches hide the "more" text.
                if (position == 2 && item!!.platformType == GamePlatformAccount.WITHDRAW && itemCount > 3) {
                    binding.gamePlatformLogo.setImageResource(R.drawable.im_expand)
                    binding.gamePlatformLogo.rotation = 0.0f
                    txtViewMore!!.visibility = View.GONE
                } else {
                    txtViewMore!!.visibility = View.GONE
                }
            }

            override fun onUnRecycle(item: GamePlatformAccount?, position: Int) {

            }
        }
    }

    companion object {

        private const val TRANSACTION_PASSWORD_MAX_LENGTH = 6

        const val TRANSFER_ROOM_THRESHOLD = 100

        private const val ETC = "etc"

        private const val FLEX_DIVIDER = 3

        const val AUTO = "auto"
    }
}
