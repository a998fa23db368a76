/*
 * Shows the player's saved withdrawal accounts under one tab at a time: bank cards, crypto
 * addresses, e-wallets or digital wallets. A three-column grid of tabs sets selectedId, and
 * updateCardList then filters or converts the cached WithdrawInfo and crypto list into
 * PlayerBankCard rows for the vertical list. Each resume re-reads both caches. Member-info and
 * bank-list requests go through the presenter. Deleting an entry, or adding a name through the
 * real-name dialog, calls the presenter, whose callbacks update withdrawInfo or the crypto list
 * and rebuild the rows. The add button checks the per-type limit and the real-name requirement
 * before opening AddBankCardActivity.
 */
package com.obraro.ui.card_management

import android.content.Context
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.kopirealm.peasyrecyclerview.PeasyContentViewHolder
import com.kopirealm.peasyrecyclerview.PeasyRecyclerView
import com.kopirealm.peasyrecyclerview.PeasyViewHolder
import com.kopirealm.peasyrecyclerview.decor.PeasyGridDividerItemDecoration
import com.obraro.KZApplication
import com.obraro.asynchttpclient.kzsdk.GetKZSdkEditMemberInfoApi
import com.obraro.baseclass.AbsActivity
import com.obraro.obraro.R
import com.obraro.obraro.databinding.ActivityBankcardManagementBinding
import com.obraro.obraro.databinding.ViewholderBankcardItemListBinding
import com.obraro.obraro.databinding.ViewholderDepositCryptoTypeGridBinding
import com.obraro.`object`.ImageLoaderOptions
import com.obraro.`object`.TransactionType
import com.obraro.`object`.game.KZGameCache
import com.obraro.ui.add_bank_card.AddBankCardActivity
import com.obraro.ui.custom.CustomGeneralDialogFragment
import com.obraro.ui.custom.NotificationDialogFragment
import com.obraro.ui.custom.WithdrawRequiredRealNameDialogFragment
import com.obraro.ui.dialogfragment.passbook.PassbookDialogFragment
import com.obraro.util.Util
import com.obraro.util.ThemeUtil
import com.obraro.util.isB54Flavor
import com.obraro.util.isN13Flavor
import com.renvara.entity.GetWithdrawCryptoListResult
import com.renvara.entity.MemberInfo
import com.renvara.entity.PlayerBankCard
import com.renvara.entity.WithdrawCrypto
import com.renvara.entity.WithdrawInfo
import com.nostra13.universalimageloader.core.ImageLoader

class BankCardManagementActivity : AbsActivity<BankCardManagementActivityPresenter>(), BankCardManagementActivityContract.View {

    private lateinit var binding: ActivityBankcardManagementBinding
    private var selectedId = 1 // 1 = bank card, 2 = crypto, 6 = e-wallet, 7 = digital wallet
    /**
     * Tab grid adapter. It is created on the first updateWithdrawSelectionList call and gets new
     * content on later calls.
     */
    private var withdrawTransactionTypeAdapter: WithdrawTransactionTypeAdapter? = null

    /**
     * List adapter shared by all tabs. updateCardList swaps its content when the tab changes, so
     * it must exist before updateCardList runs.
     */
    private var bankcardListAdapter: BankcardListAdapter? = null
    /**
     * Card number of the locally stored default card, or empty once updateDefaultBankCard finds it
     * missing from the player's card list.
     */
    private var defaultBankCard: String? = null

    private var withdrawInfo: WithdrawInfo? = null
    /**
     * Kept so displayRealNameRequiredDialog can check isAdded and avoid stacking a second dialog.
     */
    private var withdrawRequiredRealNameDialogFragment: WithdrawRequiredRealNameDialogFragment? = null


    private var withdrawCrypto: GetWithdrawCryptoListResult? = null

    /**
     * Crypto addresses shown under tab 2. onResume sets it to an empty list when the cache has
     * none, so tab 2 then shows no rows instead of failing.
     */
    private var withdrawCryptoList: ArrayList<WithdrawCrypto>? = null

    /**
     * Grid position of the highlighted tab. onItemClick writes it and the grid's onBindViewHolder
     * compares it with each layoutPosition.
     */
    var index: Int = 0


    /**
     * selectedId 1 and -1 (no tab available) both fall through to the bank card title.
     * customStylingActionBar reads this through activityTitle, so refreshTitle must run after
     * selectedId changes.
     */
    override fun getActivityTitle(): String {
        return when (selectedId) {
            2 -> getString(R.string.crypto_management_activity_title)
            6 -> getString(R.string.ewallet_management_activity_title)
            7 -> getString(R.string.digital_wallet_management_activity_title)
            else -> getString(R.string.bank_card_management_activity_title)
        }
    }

    override fun createPresenter(): BankCardManagementActivityPresenter {
        return BankCardManagementActivityPresenter()
    }

    /**
     * Starts both network requests first, then rebuilds the list from cached data. A crypto list
     * fetched by getKZSdkWithdrawCryptoListApiResponse is only written to the cache, so it appears
     * on a later resume, not right away.
     */
    override fun onResume() {
        super.onResume()
        requestGetMemberInfoRx()
        getBankListInfoRX()

        withdrawInfo = KZGameCache.Client.getStoredWithdrawInfo(this)


        withdrawCrypto = KZGameCache.Client.getStoredWithdrawCryptoList(this)

        if (withdrawCrypto != null && withdrawCrypto!!.withdrawCryptoList != null) {
            withdrawCryptoList = withdrawCrypto!!.withdrawCryptoList
            updateCardList()
        } else {
            withdrawCryptoList = ArrayList()
            updateCardList()
        }

    }

    /**
     * Fills the list adapter for the current tab, relabels the submit button, then updates the
     * selection title and the action bar title. With selectedId -1 no branch matches, so only the
     * titles are refreshed. Each branch replaces the rows with a fresh filtered copy, so calling
     * it again after withdrawInfo changes is enough to redraw.
     */
    private fun updateCardList() {
        when (selectedId) {
            1 -> {
                if (bankcardListAdapter != null) {
                    bankcardListAdapter?.setContent(
                        filterBankCards(
                            withdrawInfo?.playerBankCardList ?: arrayListOf()
                        )
                    )
                }
                binding.submitBankButton.text = this.resources.getString(R.string.bankcard_management_add_bankcard_btn)
            }

            2 -> {
                if (bankcardListAdapter != null) {
                    bankcardListAdapter?.setContent(updateWithdrawCryptoToPlayerBankCardList(withdrawCryptoList ?: arrayListOf()))
                }
                binding.submitBankButton.text = this.resources.getString(R.string.bankcard_management_add_crypto_btn)
            }

            6 -> {
                if (bankcardListAdapter != null) {
                    bankcardListAdapter?.setContent(filterEWallet(withdrawInfo?.playerBankCardList ?: arrayListOf()))
                }
                binding.submitBankButton.text = this.resources.getString(R.string.withdraw_add_ewallet_btn)
            }

            7 -> {
                if (bankcardListAdapter != null) {
                    bankcardListAdapter?.setContent(filterDigitalWallet(withdrawInfo?.playerBankCardList ?: arrayListOf()))
                }
                binding.submitBankButton.text = this.resources.getString(R.string.withdraw_add_digital_wallet_btn)
            }
        }
        setWithdrawTitle()
        bankcardListAdapter?.notifyDataSetChanged()
        refreshTitle()
    }

    /**
     * Maps each WithdrawCrypto onto a PlayerBankCard so one list adapter can show every tab. The
     * address becomes cardNumber and the bank name becomes the upper-cased code plus "-" plus the
     * network, for example code "abc" on network "NET" gives "ABC-NET". The image URL is left
     * empty, which makes the adapter build the icon through getCryptoImage. A null input gives an
     * empty list.
     */
    private fun updateWithdrawCryptoToPlayerBankCardList(withdrawCryptoList: ArrayList<WithdrawCrypto>?): ArrayList<PlayerBankCard> {
        var playerBankCardData: ArrayList<PlayerBankCard> = ArrayList()
        if (withdrawCryptoList != null) {
            for (data in withdrawCryptoList) {
                // Convert each crypto address into a PlayerBankCard for the list
                playerBankCardData.add(
                    PlayerBankCard().also {
                        it.playerBankId = data.wdBankId
                        it.bankName = data.bankCode.uppercase() + "-" + data.network
                        it.bankImageUrl = ""
                        it.cardNumber = data.address
                        it.note = data.note
                    }
                )
            }
        }
        return playerBankCardData

    }

    /**
     * Keeps only the cards whose bankCode appears in TransactionType.DIGITAL_WALLET_LIST, in their
     * original order.
     */
    private fun filterDigitalWallet(playerBankCards: ArrayList<PlayerBankCard>): ArrayList<PlayerBankCard> {
        val digitalWallets = arrayListOf<PlayerBankCard>()
        for (playerBankCard in playerBankCards) {
            if (TransactionType.DIGITAL_WALLET_LIST.contains(playerBankCard.bankCode)) {
                digitalWallets.add(playerBankCard)
            }
        }
        return digitalWallets
    }
    /**
     * Keeps only the cards with displayType "3". These are the rows shown under tab 6.
     */
    private fun filterEWallet(playerBankCards: ArrayList<PlayerBankCard>): ArrayList<PlayerBankCard> {
        val eWallet = arrayListOf<PlayerBankCard>()
        for (playerBankCard in playerBankCards) {
            if (playerBankCard.displayType == "3") {
                eWallet.add(playerBankCard)
            }
        }
        return eWallet
    }

    /**
     * When the payout info has an e-wallet tab, cards with displayType "3" are left out here so
     * they show only under tab 6. Without that tab, every card stays in the bank list.
     */
    private fun filterBankCards(playerBankCards: ArrayList<PlayerBankCard>): ArrayList<PlayerBankCard> {
        val bankCards = arrayListOf<PlayerBankCard>()
        val hasEwallet = withdrawInfo?.hasPayoutEWalletTab() == true
        for (playerBankCard in playerBankCards) {
            if (hasEwallet && playerBankCard.displayType == "3") {
                continue
            }
            bankCards.add(playerBankCard)
        }
        return bankCards
    }

    private fun refreshTitle() {
        customStylingActionBar()
    }

    private val selectionListFirstTime: Boolean = true
    /**
     * Builds the tab list and picks the starting tab. If crypto binding is not allowed, the grid
     * is hidden and selectedId keeps its current value.
     */
    private fun updateWithdrawSelectionList() {
        val isAllowCryptoBind = KZApplication.getClientInstantInfo().allowBindCryptoAddress
        if (!isAllowCryptoBind) {
            binding.withdrawSelectionList.visibility = View.GONE
            return
        }

        binding.withdrawSelectionList.visibility = View.VISIBLE


        var transactionTypeList = TransactionType.transactionTypes

        // The e-wallet tab (id 6) is placed by payoutEWalletTab. "1" puts it first, "2" puts it
        // second, and any other value puts it last.
        if(withdrawInfo?.hasPayoutEWalletTab() == true) {
            val eWallet = TransactionType(
                6,
                R.string.withdraw_type_ewallet
            )
            when (withdrawInfo?.payoutEWalletTab) {
                "1" -> {
                    transactionTypeList.add(0, eWallet)
                }
                "2" -> {
                    transactionTypeList.add(1, eWallet)
                }
                else -> {
                    transactionTypeList.add(eWallet)
                }
            }
        }

        // On this flavor the list is replaced outright with only the bank and crypto tabs, so any
        // e-wallet tab added above is dropped.
        if(isN13Flavor()) {
            transactionTypeList = ArrayList(
                mutableListOf(
                    TransactionType(
                        id = 1,
                        transactionName = R.string.transaction_type_bank
                    ), TransactionType(
                        id = 2,
                        transactionName = R.string.add_crypto_crypto_address_label
                    )
                )
            )
        }
        // Tabs are removed after the flavor override, so these restrictions also apply to the
        // two-tab list.
        if(withdrawInfo?.isDisallowPlayerBankWithdraw() == true) {
            transactionTypeList.removeIf { it.id == 1 }
        }
        if(withdrawInfo?.isDisallowPlayerCryptoWithdraw() == true) {
            transactionTypeList.removeIf { it.id == 2 }
        }

        if (withdrawTransactionTypeAdapter != null) {
            withdrawTransactionTypeAdapter?.setContent(transactionTypeList)
        } else {
            withdrawTransactionTypeAdapter = WithdrawTransactionTypeAdapter(
                this@BankCardManagementActivity,
                binding.withdrawSelectionList,
                transactionTypeList
            )
        }


        // With no tabs left, the grid and the card list are both hidden and selectedId -1 matches
        // no branch in updateCardList. Otherwise the first tab becomes selected, which lines up
        // with the default index 0 highlight.
        if (transactionTypeList.isEmpty()) {
            selectedId = -1
            binding.withdrawSelectionList.visibility = View.GONE
            binding.bankcardManagementRecyclerView.visibility = View.GONE
            return
        }else {
            selectedId = transactionTypeList.first().id
        }
    }

    /**
     * Takes the WithdrawInfo returned by the delete call as the new source, then rebuilds the rows
     * for the current tab.
     */
    override fun removeBankCardSuccess(withdrawInfo: WithdrawInfo) {
        setToast(
            getString(R.string.withdrawal_name_update_successful),
            false,
            Gravity.CENTER
        )
        this.withdrawInfo = withdrawInfo
        updateCardList()
    }

    override fun removeCryptoResponse(withdrawCryptoArrayList: GetWithdrawCryptoListResult) {
        setToast(
            this.resources.getString(R.string.withdrawal_name_update_successful),
            false,
            Gravity.CENTER
        )
        // Keeps the wrapper in step with the list so later reads see the data after deletion.
        withdrawCrypto = withdrawCryptoArrayList
        // This updates withdrawCryptoList, which updateCardList reads. The adapter is also fed
        // directly here, and the cache write is what the next onResume reloads.
        this.withdrawCryptoList = withdrawCryptoArrayList.withdrawCryptoList

        //Store to obraro cache
        KZGameCache.Client.putStoredWithdrawCryptoList(this, withdrawCryptoArrayList)
        bankcardListAdapter?.setContent(updateWithdrawCryptoToPlayerBankCardList(withdrawCryptoArrayList.withdrawCryptoList))
        bankcardListAdapter?.notifyDataSetChanged()
    }

    /**
     * Uses the exception text for the toast, or its toString when the message is null.
     */
    override fun removeCryptoThrowable(throwable: Throwable) {
        throwable.printStackTrace()
        onFinishLoading()
        setToast(throwable.message ?: throwable.toString(), false, Gravity.CENTER)
    }

    /**
     * Only tab 2 gets the crypto heading. Bank, e-wallet and digital wallet tabs share the bank
     * heading.
     */
    private fun setWithdrawTitle() {
        if (selectedId == 2) {
            binding.withdrawSelectionTitle.text =
                this.resources.getString(R.string.withdraw_select_crypto_title)
        } else {
            binding.withdrawSelectionTitle.text =
                this.resources.getString(R.string.withdraw_select_bank_title)
        }
    }


    /**
     * Get current member information
     */
    private fun requestGetMemberInfoRx() {
        // Guests skip the request, so the stored member info and the realName checked by the add
        // button stay unchanged.
        if (KZApplication.inGuestMode()) {
            return
        }
        mPresenter.requestGetMemberInfoRx(applicationContext)
    }

    /**
     * Guests skip the request. The presenter's response hook on this screen has no body.
     */
    private fun getBankListInfoRX() {
        if (KZApplication.inGuestMode()) {
            return
        }
        mPresenter.requestWithdrawBankListRX(applicationContext)
    }


    override fun requestBankListRxResponse(withdrawInfo: WithdrawInfo) {
    }

    override fun requestBankListRxThrowable(type: String, throwable: Throwable) {

    }

    override fun getKZSdkWithdrawCryptoListApiResponse(withdrawCryptoArrayList: GetWithdrawCryptoListResult) {
        //Store to obraro cache
        KZGameCache.Client.putStoredWithdrawCryptoList(applicationContext, withdrawCryptoArrayList)


    }


    /**
     * Stores the fetched member info globally. The add button later reads realName from the same
     * place to decide whether the real-name dialog is needed.
     */
    override fun requestGetMemberInfoRxResponse(memberInfo: MemberInfo) {
        KZApplication.getMainPageInfo().memberInfo = memberInfo
    }

    override fun getKZSdkEditMemberInfoApiResponse(memberInfo: MemberInfo) {
        KZApplication.getMainPageInfo().memberInfo = memberInfo
        setToast(getString(R.string.withdrawal_name_update_successful), false)
        // The add screen is opened with the same extras as a direct add.
        proceedToAddBankCard()
    }

    override fun getKZSdkEditMemberInfoApiThrowable(type: String, throwable: Throwable) {
        setToast(throwable.message ?: throwable.toString(), false, Gravity.CENTER)
    }


    /**
     * Runs the setup in order: binding, default card check, cached WithdrawInfo, list adapter,
     * then tabs. The list adapter must exist before the tabs are built, and
     * updateWithdrawSelectionList must set selectedId and visibility before the title and button
     * visibility are decided.
     */
    override fun findViewByID() {
        binding = ActivityBankcardManagementBinding.inflate(layoutInflater)
        setContentView(binding.root)

        updateDefaultBankCard()

        withdrawInfo = KZGameCache.Client.getStoredWithdrawInfo(this)



        bankcardListAdapter = BankcardListAdapter(
            this@BankCardManagementActivity,
            binding.bankcardManagementRecyclerView,
            arrayListOf()
        )
        updateWithdrawSelectionList()

        multiThemeSupport()

        updateSelectionTitleAndAddBankButtonVisibility()


        binding.bankcardManagementAddBankButton.setOnClickListener {
            // Crypto (tab 2) uses the crypto address limit after converting it to Int. Every other
            // tab uses the bank card limit.
            val limit = run {
                if(selectedId == 2) {
                    withdrawInfo?.limitWithdrawalCryptoAddress?.toInt()
                }else {
                    withdrawInfo?.limitWithdrawalBankCard
                }
            }
            // A limit of 0 skips the check. Otherwise the current row count is compared with the
            // limit: with a limit of 3 and 3 rows shown, the limit dialog opens and no add screen
            // is started.
            if (limit == null || limit != 0) {
                if ((bankcardListAdapter?.itemCount ?: 0) >= (limit ?: 0)) {
                    NotificationDialogFragment
                        .getInstance(getString(R.string.bankcard_management_reached_bankcard_limit))
                        .setHalfTransparentBackground(false)
                        .show(supportFragmentManager)
                    return@setOnClickListener
                }
            }

            // Tabs other than crypto need a real name first, unless Util says to hide the name
            // container. The dialog path ends in getKZSdkEditMemberInfoApiResponse, which then
            // opens the add screen.
            if (selectedId != 2 && KZApplication.getMainPageInfo().realName.isEmpty() && !Util.hideAddBankCardNameContainer()) {
                displayRealNameRequiredDialog()
            }else {
                proceedToAddBankCard()
            }
        }
    }

    /**
     * Vertical list that renders every tab's rows as PlayerBankCard items. Its bind step reads
     * selectedId and withdrawInfo from the activity at bind time, so a tab change must be followed
     * by a data set change to redraw the rows correctly.
     */
    private inner class BankcardListAdapter(
        context: Context,
        recyclerView: RecyclerView,
        arrayList: ArrayList<PlayerBankCard>
    ) : PeasyRecyclerView.VerticalList<PlayerBankCard>(context, recyclerView, arrayList) {
        override fun onCreateViewHolder(
            layoutInflater: LayoutInflater,
            viewGroup: ViewGroup,
            viewType: Int
        ): PeasyViewHolder {
            return BankcardItemViewHolder(
                ViewholderBankcardItemListBinding.inflate(
                    layoutInflater,
                    viewGroup,
                    false
                )
            )
        }

        private inner class BankcardItemViewHolder(val binding: ViewholderBankcardItemListBinding) :
            PeasyViewHolder(binding.getRoot())

        override fun onBindViewHolder(
            context: Context,
            viewHolder: PeasyViewHolder,
            layoutPosition: Int,
            bankCard: PlayerBankCard?
        ) {
            /**
             * Views are recycled, so visibility and click listeners are set in both branches for
             * every bind.
             */
            if (viewHolder is BankcardItemViewHolder && bankCard != null) {
                bankCard.also {
                    val itemBinding = viewHolder.binding
                    val bankcardManagementActivity = this@BankCardManagementActivity
                    itemBinding.bankcardName.text = it.bankName
                    itemBinding.cryptoNote.isGone =
                        selectedId == 1
                    itemBinding.cryptoNote.text =
                        resources.getString(R.string.add_crypto_crypto_note_label) + ": " + it.note
                    // This flavor shows the stored number unmasked. Others mask it through
                    // decodeBankCardNumber.
                    itemBinding.bankcardNumber.text = run {
                        if (isB54Flavor()) {
                            it.cardNumber
                        } else {
                            bankcardManagementActivity.decodeBankCardNumber(it.cardNumber)
                        }
                    }
                    itemBinding.bankPassbook.isVisible = selectedId == 1 && withdrawInfo?.isAllowUploadBankPassbookPhoto() == true
                    // After the passbook dialog closes, withdrawInfo is reloaded from the cache
                    // and the list rebuilt, so the change shows without waiting for a resume.
                    itemBinding.bankPassbook.setOnClickListener {
                        PassbookDialogFragment.newInstance(bankCard, {
                            withdrawInfo = KZGameCache.Client.getStoredWithdrawInfo(context)
                            updateCardList()
                        }).show(supportFragmentManager)
                    }

                    // Only the bank tab uses the card-delete flag from withdrawInfo. Crypto,
                    // e-wallet and digital wallet rows all use the client's crypto-delete flag. A
                    // null flag hides the button.
                    val canDelete: Boolean? = run {
                        if (selectedId == 1) {
                            withdrawInfo?.isAllowPlayerDeleteCard
                        } else {
                            KZApplication.getClientInstantInfo().allowDeleteCryptoAddress
                        }
                    }

                    if (canDelete == true) {
                        itemBinding.bankDeleteButton.visibility = View.VISIBLE
                        itemBinding.bankDeleteButton.setOnClickListener {
                            showRemoveCardApi(bankCard)
                        }
                    } else {
                        itemBinding.bankDeleteButton.visibility = View.GONE
                    }
                    // Crypto rows built by updateWithdrawCryptoToPlayerBankCardList have an empty
                    // image URL, so their icon comes from getCryptoImage.
                    if (it.bankImageUrl.isEmpty()) {
                        ImageLoader.getInstance().displayImage(
                            getCryptoImage(it.bankName),
                            itemBinding.bankcardImageView, ImageLoaderOptions.forBankCard()
                        )
                    } else {
                        ImageLoader.getInstance().displayImage(
                            it.bankImageUrl,
                            itemBinding.bankcardImageView, ImageLoaderOptions.forBankCard()
                        )
                    }
                }
            }
        }

        /**
         * Builds the icon URL from the text before the first "-", lower-cased. "ABC-NET" becomes
         * resourceDomain + "/images/mobile/currency/abc.png", and a name with no "-" is used
         * whole.
         */
        private fun getCryptoImage(name: String): String {
            if(name.contains("-")) {
                return KZApplication.getClientInstantInfo().resourceDomain +
                        "/images/mobile/currency/" + name.lowercase().split("-")[0] + ".png"
            }else {
                return KZApplication.getClientInstantInfo().resourceDomain +
                        "/images/mobile/currency/" + name.lowercase() + ".png"
            }
        }

        override fun getItemViewType(position: Int, bankCard: PlayerBankCard?): Int {
            return 0
        }

        /**
         * Nested scrolling is turned off for this list, and resetItemDecorations is called after
         * the base setup.
         */
        override fun configureRecyclerView(recyclerView: RecyclerView) {
            super.configureRecyclerView(recyclerView)
            recyclerView.isNestedScrollingEnabled = false
            resetItemDecorations()
        }

    }

    private fun multiThemeSupport() {
        customStylingActionBar()
    }

    /**
     * Sends the entered real name through the presenter. Success arrives in
     * getKZSdkEditMemberInfoApiResponse and failure in getKZSdkEditMemberInfoApiThrowable.
     */
    private fun editMemberInfoRx(realname: String) {
        val apiData = GetKZSdkEditMemberInfoApi(this)

        apiData.setRealname(realname)

        mPresenter.getKZSdkEditMemberInfoApi(this, apiData)
    }

    private fun displayRealNameRequiredDialog() {
        // A new dialog is created whenever none is currently shown.
        if (withdrawRequiredRealNameDialogFragment?.isAdded != true) {
            withdrawRequiredRealNameDialogFragment =
                WithdrawRequiredRealNameDialogFragment.getInstance()
            withdrawRequiredRealNameDialogFragment
                ?.setActivity(activity)
                ?.setCanceledOnTouchOutside(false)
                ?.setOnSubmitButtonListener(object :
                    WithdrawRequiredRealNameDialogFragment.onSubmitButtonListener {
                    // The submitted name goes to editMemberInfoRx, and the add screen opens only
                    // after that request succeeds.
                    override fun onClick(realName: String) {
                        if (realName != null) {
                            editMemberInfoRx(realName)
                        }
                    }
                })
                ?.show(supportFragmentManager)
        }
    }

    /**
     * Writes the type marker and the selected tab id into this activity's intent before
     * AddBankCardActivity is started. Tab 6 sends "E_WALLET_ONLY" and every other tab sends an
     * empty string.
     */
    private fun proceedToAddBankCard() {
        intent.putExtra(
            AddBankCardActivity.WITHDRAW_BANK_CODE,
            if (selectedId == 6) "E_WALLET_ONLY" else ""
        )
        intent.putExtra(AddBankCardActivity.IS_ADD_BANK, selectedId)
        intentToNextClass(AddBankCardActivity::class.java)
    }

    /**
     * Keeps the last four characters. On the bank tab, "1234567890" becomes "**** **** **** 7890",
     * and on other tabs it becomes "*****7890". A value shorter than four characters gives a
     * negative substring start, which throws StringIndexOutOfBoundsException and is caught, so an
     * empty string is shown.
     */
    private fun decodeBankCardNumber(num: String): String {
        return try {
            val fourDigitNum = num.substring(num.length - 4)
            if (selectedId == 1)
                "**** **** **** $fourDigitNum"
            else
                "*****$fourDigitNum"
        } catch (e: StringIndexOutOfBoundsException) {
            ""
        }
    }

    override fun removeBankCardThrowable(throwable: Throwable) {
        onFinishLoading()
        setToast(throwable.message ?: throwable.toString(), false, Gravity.CENTER)
    }

    override fun setAppTheme() {
        ThemeUtil.setTheme(this)
    }

    /**
     * Asks for confirmation before deleting. On confirm, tab 2 calls removeCrypto and every other
     * tab calls removeBankCard. The results come back through the matching response and throwable
     * callbacks. Cancel does nothing.
     */
    private fun showRemoveCardApi(item: PlayerBankCard) {
        CustomGeneralDialogFragment.getInstance().setIsCancelable(true)
            .setDialogTitle(getString(R.string.bankcard_management_remove_bank_card_prompt))
            .removeBackGroundColor(true)
            .setPositiveButton(
                getString(R.string.util_confirm),
                {
                    if (selectedId == 2) {
                        mPresenter.removeCrypto(
                            this.applicationContext,
                            item
                        )
                    } else {
                        mPresenter.removeBankCard(
                            this.applicationContext,
                            item
                        )
                    }
                })
            .setNeutralButton(
                getString(R.string.util_cancel),
                {
                })
            .show(supportFragmentManager)

    }


    /**
     * Checks that the stored default card number still matches a card in withdrawInfo. The return
     * inside forEach leaves the whole method on the first match, since the lambda is inline. If no
     * card matches, defaultBankCard is cleared to an empty string. When the stored value is empty
     * or withdrawInfo is null, no check is made.
     */
    fun updateDefaultBankCard() {
        defaultBankCard = KZGameCache.User.getDefaultBankCard(this)
        if (!TextUtils.isEmpty(defaultBankCard) && withdrawInfo != null) {
            val list = withdrawInfo?.playerBankCardList as ArrayList<PlayerBankCard>
            list.forEach { card ->
                if (card.cardNumber == defaultBankCard) {
                    return
                }
            }
            defaultBankCard = ""
        }
    }

    /**
     * Saves the new default, checks it against the current cards, then redraws the list.
     */
    fun setDefaultBankCard(newDefaultBankCardNumber: String) {
        KZGameCache.User.setDefaultBankCard(this, newDefaultBankCardNumber)
        updateDefaultBankCard()
        bankcardListAdapter?.notifyDataSetChanged()
    }

    /**
     * Three-column grid of withdrawal types. Clicking a cell moves the highlight and switches the
     * list to that tab.
     */
    private inner class WithdrawTransactionTypeAdapter(
        context: Context,
        recyclerView: RecyclerView,
        option: ArrayList<TransactionType>,
    ) :
        PeasyRecyclerView.BasicGrid<TransactionType>(context, recyclerView, option, 3) {
        private inner class ItemListViewHolder(val binding: ViewholderDepositCryptoTypeGridBinding) :
            PeasyContentViewHolder(binding.root)

        override fun configureRecyclerView(recyclerView: RecyclerView) {
            super.configureRecyclerView(recyclerView)
            recyclerView.addItemDecoration(PeasyGridDividerItemDecoration(Util.dpToPx(-5), 3))
            recyclerView.setNestedScrollingEnabled(true)
        }

        override fun onCreateViewHolder(
            layoutInflater: LayoutInflater,
            viewGroup: ViewGroup,
            i: Int
        ): PeasyViewHolder {
            return ItemListViewHolder(
                ViewholderDepositCryptoTypeGridBinding.inflate(
                    layoutInflater,
                    viewGroup,
                    false
                )
            )
        }

        override fun onBindViewHolder(
            context: Context,
            pVh: PeasyViewHolder,
            layoutPosition: Int,
            nullableData: TransactionType?
        ) {

            // Cell height comes from screen width. For a 1080 px screen and 72 px of margin, (1080
            // - 72) / 4 = 252, and 252 / 2.6 is about 96.9, so the height is 96 px.
            if (pVh is ItemListViewHolder) {
                val screenWidth = Util.getScreenWidth(activity)
                val horizontalMargin = Util.convertDpToPixel(24f, context)
                val width = (screenWidth.toDouble() - horizontalMargin) / 4
                val resize = width / 2.6

                val holder = pVh.binding
                holder.paymentGroupBackground
                    .setLayoutParams(RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, resize.toInt()))

                holder.paymentGroupTextView.text = nullableData?.transactionName?.let {
                    resources.getString(
                        it
                    )
                }

                // Labels longer than 15 characters after trimming use 10 sp text, and shorter ones
                // use 13 sp.
                if (holder.paymentGroupTextView.text.toString().trim().length > 15) {
                    holder.paymentGroupTextView.textSize = 10.0f
                } else {
                    holder.paymentGroupTextView.textSize = 13.0f

                }

                // Only the cell whose position equals the activity's index gets the selected
                // background and text color.
                pVh.itemView.isSelected = index == layoutPosition

                if (pVh.itemView.isSelected) {
                    holder.paymentGroupBackground
                        .setBackgroundResource(R.drawable.bg_pay_option_selected)
                    holder.paymentGroupTextView.setTextColor(
                        ContextCompat.getColor(
                            context,
                            Util.getResIdFromAttributesV2(
                                context,
                                R.attr.custom_view_pay_option_selected_text_color
                            )
                        )
                    )

                } else {
                    holder.paymentGroupBackground
                        .setBackgroundResource(R.drawable.bg_pay_option)
                    holder.paymentGroupTextView.setTextColor(
                        ContextCompat.getColor(
                            context,
                            Util.getResIdFromAttributesV2(
                                context,
                                R.attr.custom_view_pay_option_label_text_color
                            )
                        )
                    )
                }
            }
        }

        /**
         * Saves the clicked position and type id, rebuilds the list for that tab, then redraws the
         * grid so the highlight moves.
         */
        override fun onItemClick(
            view: View?,
            type: Int,
            positionInRV: Int,
            nullableData: TransactionType,
            pVh: PeasyViewHolder
        ) {
            super.onItemClick(view, type, positionInRV, nullableData, pVh)
            val bankcardManagementActivity = this@BankCardManagementActivity
            bankcardManagementActivity.index = positionInRV
            bankcardManagementActivity.selectedId = nullableData.id
            updateCardList()

            notifyDataSetChanged()
        }

        override fun getItemViewType(position: Int, data: TransactionType?): Int {
            return 0
        }

    }

    /**
     * The title and add button are hidden only when the grid and card list are both gone and bank
     * and crypto withdrawal are both disallowed. In every other case both are shown.
     */
    private fun updateSelectionTitleAndAddBankButtonVisibility() {
        if (binding.withdrawSelectionList.isGone
            && binding.bankcardManagementRecyclerView.isGone
            && withdrawInfo?.isDisallowPlayerBankWithdraw() == true && withdrawInfo?.isDisallowPlayerCryptoWithdraw() == true) {
            binding.withdrawSelectionTitle.isVisible = false
            binding.bankcardManagementAddBankButton.isVisible = false
        }else {
            binding.withdrawSelectionTitle.isVisible = true
            binding.bankcardManagementAddBankButton.isVisible = true
        }
    }

    companion object {
        private const val BACKGROUND_COUNT = 2
    }

    /**
     * Looks up the shared custom action bar views by id. It sets the title from getActivityTitle,
     * makes the back button call onBackPressed, and applies the toolbar background.
     */
    fun customStylingActionBar() {
        val actionBarTitle = findViewById<TextView>(R.id.customActionBarWithBtnTitle)
        actionBarTitle.text = activityTitle
        findViewById<View>(R.id.customActionBarWithBtnBackButton).setOnClickListener { onBackPressed() }
        findViewById<View>(R.id.customActionBarWithBtnContainer).setBackgroundResource(R.drawable.bg_toolbar)
    }
}
