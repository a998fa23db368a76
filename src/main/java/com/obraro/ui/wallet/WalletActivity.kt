/*
 * Runs the wallet screen: a main-balance header, a collapsible three-column grid of game platform
 * balances, a row of tabs for deposit, transfer, withdrawal and card management, and a paged list
 * of today's bets. The activity acts as the presenter's view: it starts a request on the
 * presenter, and the matching Response or Throwable callback updates the widgets. A refresh runs
 * as a chain: the account list is cached and the grid rebuilt, then per-platform balances are
 * fetched, then member info, and the last step ends loading. The base loading flag gates most
 * requests, and the balance map keyed by account id is shared with the grid adapter, which reads
 * it each time a cell binds.
 */
package com.obraro.ui.wallet

import android.content.Context
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.SpannableString
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.Transformation
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.AttrRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.RecyclerView
import com.kopirealm.peasyrecyclerview.PeasyContentViewHolder
import com.kopirealm.peasyrecyclerview.PeasyFooterViewHolder
import com.kopirealm.peasyrecyclerview.PeasyRecyclerView
import com.kopirealm.peasyrecyclerview.PeasyViewHolder
import com.kopirealm.peasyrecyclerview.decor.PeasyGridDividerItemDecoration
import com.obraro.KZApplication
import com.obraro.asynchttpclient.kzsdk.GetKZSdkBetHistoriesApi
import com.obraro.asynchttpclient.kzsdk.GetKZSdkGameAccountListApi
import com.obraro.baseclass.AbsActivity
import com.obraro.obraro.R
import com.obraro.obraro.databinding.ActivityWalletBinding
import com.obraro.obraro.databinding.ViewholderAcManualGameplatformItemBinding
import com.obraro.obraro.databinding.ViewholderBetHistoryListItemBinding
import com.obraro.obraro.databinding.ViewholderLoadMoreFooterBinding
import com.obraro.`object`.BetHistoriesInfo
import com.obraro.`object`.ImageLoaderOptions
import com.obraro.`object`.TrxBetHistories
import com.obraro.`object`.game.KZGameCache
import com.obraro.ui.AccountTransferActivity
import com.obraro.ui.bet_record.BetHistoryRecordActivity
import com.obraro.ui.card_management.BankCardManagementActivity
import com.obraro.ui.custom.GeneralDialogFragment
import com.obraro.ui.custom.LoadingView
import com.obraro.ui.deposit.DepositActivity
import com.obraro.ui.setting.SwitchCurrencyDialogFragment
import com.obraro.ui.transaction_record.TransactionRecordActivity
import com.obraro.ui.withdrawal.WithdrawActivity
import com.obraro.util.Util
import com.obraro.util.isB54Flavor
import com.renvara.entity.CurrencyBalance
import com.renvara.entity.MemberInfo
import com.renvara.entity.SimpleApiResult
import com.renvara.entity.WithdrawInfo
import com.renvara.entity.deposit.DepositOption
import com.renvara.entity.gameplatform.GamePlatformAccount
import com.nostra13.universalimageloader.core.ImageLoader
import java.text.DecimalFormat
import java.util.Calendar
import java.util.Collections
import timber.log.Timber

class WalletActivity : AbsActivity<WalletActivityPresenter>() , WalletActivityContract.View,
    SwitchCurrencyDialogFragment.OnCurrencySelectedListener {
    /**
     * Passes the currency picked in the dialog (listener set when the recycling button is tapped)
     * to the presenter; switchCurrencySuccess then redraws the main balance.
     */
    override fun onCurrencySelected(item: CurrencyBalance) {
        getmPresenter().switchCurrency(applicationContext, item)
    }

    /**
     * Maps gpAccountId to a display string. Keys are seeded with "0.00" in
     * initGamePlatformAccountBalance, and updateAccountBalanceList only overwrites keys that
     * already exist, so a balance for an account not in the cache is ignored. Keys are never
     * removed here. The grid adapter reads this map directly at bind time.
     */
    private val gamePlatformAccountBalance = LinkedHashMap<String?, String?>()
    /**
     * Sorted copy of the cached accounts plus one trailing null. The same instance is handed to
     * the grid adapter.
     */
    private var gamePlatformAccountList: ArrayList<GamePlatformAccount?> = ArrayList()
    /**
     * Rebuilt on every initGamePlatformAccountBalance call, which is why the loading helpers
     * null-check it.
     */
    private var transferAccountListAdapter: TransferAccountListAdapter? = null
    private lateinit var binding:ActivityWalletBinding


    /**
     * Must be set before init() runs, because resetTopNavigationContainer divides it to size the
     * tabs.
     */
    private var screenWidth: Int = 0
    /**
     * Starts true, so the expandableState() call in findViewByID collapses the grid first; each
     * call flips it.
     */
    var isExpanded: Boolean = true
    private var betHistoryRecordAdapter: BetHistoryRecordAdapter? =
        null
    /**
     * Paging offset sent to the history API: 1 on the first request, then 21, 41, … as each later
     * request adds pagingRequest.
     */
    private var offset = 1
    /**
     * Page size sent with each history request, and the step by which offset advances.
     */
    val pagingRequest : Int = 20

    /**
     * Reused on every history request and reset to today's 00:00:00 (and endDateCalendar to
     * 23:59:59) local time.
     */
    private val startDateCalendar = Calendar.getInstance()
    private val endDateCalendar = Calendar.getInstance()

    /**
     * Accumulates bet rows across pages. A first-time response replaces it, and later pages append
     * to it.
     */
    private var historyListItemList: ArrayList<TrxBetHistories> =
        ArrayList<TrxBetHistories>()

    /**
     * Formats bet amounts with two decimals, e.g. 12.5 → "12.50" and -3 → "-3.00". It uses the
     * default locale's symbols.
     */
    var decimalFormat : DecimalFormat = DecimalFormat("0.00")


    /**
     * Declaration order is the left-to-right tab order. Each tab's title string id also serves as
     * its view tag and click key in resetTopNavigationContainer, so the four title ids must stay
     * distinct.
     */
    enum class WalletTabMenu {
        DEPOSIT,
        ACCOUNT_TRANSFER,
        WITHDRAW,
        CARD_MANAGEMENT;

        @StringRes
        fun getTitleId(): Int {
            return when (this) {
                DEPOSIT -> R.string.wallet_topup_title
                ACCOUNT_TRANSFER -> R.string.transfer_account_title
                WITHDRAW -> R.string.mainpage_withdrawal_title
                CARD_MANAGEMENT -> R.string.user_directory_card_management_title
            }
        }

        // Returns a theme attribute, not a drawable; resetTopNavigationContainer resolves it with
        // Util.getResIdFromAttributesV2.
        @AttrRes
        fun getIconId(): Int {
            return when (this) {
                DEPOSIT -> R.attr.drawable_img_wallet_deposit
                ACCOUNT_TRANSFER -> R.attr.drawable_img_wallet_transfer
                WITHDRAW -> R.attr.drawable_img_wallet_withdrawal
                CARD_MANAGEMENT -> R.attr.drawable_img_wallet_card_management
            }
        }
    }

    override fun onCreateOptionsMenu(menu:Menu):Boolean {
        menuInflater.inflate(R.menu.menu_activity_wallet, menu)
        return true
    }

    override fun onOptionsItemSelected(menuItem:MenuItem):Boolean {
        // The trade menu item opens TransactionRecordActivity, and the call still falls through to
        // super for the return value.
        if (menuItem.itemId == R.id.walletPageTradeMenu) intentToNextClass(
            TransactionRecordActivity::class.java
        )
        return super.onOptionsItemSelected(menuItem)
    }

    override fun findViewByID() {
        // The binding must be inflated and set as content first, because every later step reads
        // views from it.
        binding = ActivityWalletBinding.inflate(layoutInflater)
        val view = binding.root
        setContentView(view)
        setLoadingView(findViewById<LoadingView>(R.id.progressBar))
        val mContext = this

        // Read before init(), since the tab widths are derived from it.
        screenWidth = Util.getScreenWidth(mContext)
        init()
        // Collapses the grid on first show, because isExpanded starts true.
        expandableState()
        val mList = ArrayList<TrxBetHistories?>()
        // Created with an empty list; the first history response fills it through setContentList.
        betHistoryRecordAdapter = BetHistoryRecordAdapter(mContext, binding.walletBetHistoryRecordRecyclerView, mList)

        binding.expandRecyclerviewButton.setOnClickListener { expandableState() }
        binding.textViewCheckMore.setOnClickListener(View.OnClickListener { intentToNextClass(BetHistoryRecordActivity::class.java) })

        binding.oneClickRecyclingButton.setOnClickListener {
            val dialogFragment = SwitchCurrencyDialogFragment.getInstance()
            dialogFragment.setListener(this)
            dialogFragment.show(supportFragmentManager, "dialog")
        }
        // Checked only once at creation; the button stays hidden unless KZApplication allows
        // currency switching.
        binding.oneClickRecyclingButton.visibility = if (KZApplication.isAllowSwitchCurrency()) View.VISIBLE else View.GONE
        // Runs the full refresh chain. A tap while loading is dropped by the isLoading guard in
        // getGamePlatformsAccounts.
        binding.refreshWalletBalance.setOnClickListener { getGamePlatformsAccounts() }

        // The first history page uses an empty gpid and firstTimeCall true, so offset starts at 1
        // and the loading view is shown.
        requestGetHistoryListRx("",true)
    }

    /**
     * Toggles the grid with a 250 ms height animation. Collapsing shrinks from the current
     * measured height to 0 and then sets GONE. Expanding measures the natural height, grows from 0
     * and ends at WRAP_CONTENT. The arrow shows img_expand_icon while collapsed and
     * img_collapse_icon while expanded.
     */
    private fun expandableState() {
        if (isExpanded) {
            isExpanded = false
            binding.arrowDownwards.setImageDrawable(
                ContextCompat.getDrawable(
                    this,
                    R.drawable.img_expand_icon
                )
            )
            val v: View = binding.gamePlatformRv
            // Captured once before the animation. With 300 px, interpolatedTime 0.4 gives 300 -
            // 120 = 180 px.
            val initialHeight: Int = v.measuredHeight
            val a = object : Animation() {
                override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
                    // On the final frame the view is hidden instead of being given height 0. The
                    // expand branch resets the height to 0 before showing it again.
                    if (interpolatedTime == 1f) {
                        binding.gamePlatformRv.visibility = View.GONE
                    } else {
                        v.getLayoutParams().height =
                            initialHeight - (initialHeight * interpolatedTime).toInt()
                        binding.gamePlatformRv.requestLayout()
                    }
                }
            }

            a.duration = 250
            v.startAnimation(a)
        } else {
            isExpanded = true
            binding.arrowDownwards.setImageDrawable(
                ContextCompat.getDrawable(
                    this,
                    R.drawable.img_collapse_icon
                )
            )
            val v: View = binding.gamePlatformRv
            // Measuring at the parent's exact width with an unspecified height yields the grid's
            // full content height for that width.
            v.measure(
                View.MeasureSpec.makeMeasureSpec((v.parent as View).width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            )
            val targetHeight: Int = v.measuredHeight
            // Height 0 is applied before VISIBLE so the grid does not flash at full size for one
            // frame.
            v.layoutParams.height = 0
            v.visibility = View.VISIBLE
            val a = object : Animation() {
                override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
                    v.layoutParams.height =
                        if (interpolatedTime == 1f) ViewGroup.LayoutParams.WRAP_CONTENT
                        else (targetHeight * interpolatedTime).toInt()
                    v.requestLayout()
                }
            }
            a.duration = 250
            v.startAnimation(a)
        }
    }

    /**
     * Draws the cached main balance, rebuilds the grid from cached accounts (which also sends a
     * balance request), builds the tabs, then calls onEndLoading. That last call hides the
     * spinners again right after the request is sent; the balances still arrive through
     * getAllGpBalanceRxResponse.
     */
    private fun init() {
        setMainBalance()
        initGamePlatformAccountBalance()
        resetTopNavigationContainer()
        onEndLoading()
    }

    /**
     * Sets the base loading flag and shows the main and per-cell spinners. onEndLoading reverses
     * each of these steps.
     */
    private fun onStartLoading() {
        onLoading()
        binding.mainAccountLoadingBar.visibility = View.VISIBLE
        binding.mainAccountBalance.visibility = View.GONE
        if (transferAccountListAdapter != null) transferAccountListAdapter!!.isLoading(true)
    }

    private fun onEndLoading() {
        onFinishLoading()
        binding.mainAccountLoadingBar.visibility = View.GONE
        binding.mainAccountBalance.visibility = View.VISIBLE
        if (transferAccountListAdapter != null) transferAccountListAdapter!!.isLoading(false)
    }

    private fun getGamePlatformsAccounts() {
        // The guard keeps one refresh chain running at a time.
        if (isLoading()) return
        onStartLoading()
        val getKZSdkGameAccountListApi = GetKZSdkGameAccountListApi(this)
        getmPresenter().getGamePlatformsAccountsRx(applicationContext, getKZSdkGameAccountListApi)
    }

    /**
     * The accounts are cached and the grid rebuilt from them before balances are requested.
     */
    override fun getGamePlatformsAccountsRxResponse(gamePlatformAccounts: ArrayList<GamePlatformAccount>) {
        // Stores a copy of the list. This is the first of three chained steps, and any step's
        // failure callback calls onEndLoading so the spinners do not stay on.
        KZGameCache.Client.putStoredGamePlatformAccounts(this, ArrayList(gamePlatformAccounts))
        initGamePlatformAccountBalance()
        getmPresenter().getGamePlatformBalanceRx(applicationContext)
    }

    /** Each time the wallet shows (opened from any entry, back from a transfer) its accounts and balances are loaded. */
    override fun onResume() {
        super.onResume()
        // There is no isLoading guard and no onStartLoading here. Spinners appear only once
        // getAllGpBalanceRx runs inside the response handling.
        getmPresenter().getGamePlatformsAccountsRx(applicationContext, GetKZSdkGameAccountListApi(this))
    }

    override fun getGamePlatformsAccountsRxThrowable(throwable: Throwable) {
        // A failure only ends loading and logs; no message is shown.
        onEndLoading()
        throwable.printStackTrace()
    }

    override fun getGamePlatformBalanceRxResponse(balance: Map<String, String>) {
        // Second step: the balances are written into the grid, then member info is requested, and
        // loading stays on until that returns.
        updateAccountBalanceList(balance)
        getmPresenter().getMemberInfoBalanceRx(applicationContext)
    }

    override fun getGamePlatformBalanceRxThrowable(throwable: Throwable) {
        onEndLoading()
        throwable.printStackTrace()
    }

    override fun getMemberInfoBalanceRxResponse(memberInfo: MemberInfo) {
        // Final step: the member info is stored globally, the header is redrawn from it, and the
        // loading state is cleared.
        KZApplication.getMainPageInfo().setMemberInfo(memberInfo)
        setMainBalance()
        onEndLoading()
    }

    override fun getMemberInfoBalanceRxThrowable(throwable: Throwable) {
        onEndLoading()
        throwable.printStackTrace()
    }

    override fun getActivityTitle():String {
        return getString(R.string.account_wallet_title)
    }

    override fun createPresenter():WalletActivityPresenter {
        return WalletActivityPresenter()
    }

    private fun resetTopNavigationContainer() {
        // Old tabs are removed first, so repeated calls do not stack duplicates.
        binding.topNavigationContainer.removeAllViews()
        for (walletTabMenu in WalletTabMenu.values()) {
            // Integer maths: with screenWidth 1080, (1080 - 60) / 4 = 255 px per tab, wide enough
            // for a label such as Management on one line.
            val tabWidth:Int =
                (screenWidth - 60) / WalletTabMenu.values().size
            val view =
                layoutInflater.inflate(R.layout.customview_user_directory_tab, null, true)
            val lp = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            lp.setMargins(0, 0, 0, 0)
            lp.width = tabWidth
            view.layoutParams = lp
            // Stores the Int title id. The click handler turns it back with toString().toInt() and
            // compares it with each constant's title id.
            view.tag = walletTabMenu.getTitleId()
            val title = view.findViewById<TextView>(R.id.userDirectoryTabTitle)
            view.findViewById<ImageView>(R.id.userDirectoryTabImage)
                .setImageResource(
                    Util.getResIdFromAttributesV2(
                        applicationContext,
                        walletTabMenu.getIconId()
                    )
                )
            title.setText(walletTabMenu.getTitleId())
            view.setOnClickListener(fun(v:View) {
                if (WalletTabMenu.CARD_MANAGEMENT.getTitleId() == v.tag.toString().toInt()) {
                    // Card management goes through the bank list request with isWithdraw false,
                    // which opens BankCardManagementActivity whatever the response holds.
                    requestGetBankCardListRx(false)
                } else if (WalletTabMenu.ACCOUNT_TRANSFER.getTitleId() == v.tag.toString()
                        .toInt()
                ) {
                    // Transfer first fetches and caches a fresh account list, then opens
                    // AccountTransferActivity from the response.
                    requestGamePlatformAccountListRx()
                } else if (WalletTabMenu.WITHDRAW.getTitleId() == v.tag.toString().toInt()) {
                    // Withdrawal opens directly, with no request first.
                    intentToNextClass(WithdrawActivity::class.java)
                } else if (WalletTabMenu.DEPOSIT.getTitleId() == v.tag.toString().toInt()) {
                    intentToDeposit()
                }
            })
            binding.topNavigationContainer.addView(view)
        }
    }

    private fun requestGetBankCardListRx(isWithdraw:Boolean) {
        // Skipped while loading; both callbacks call onFinishLoading.
        if (isLoading()) return
        onLoading()
        getmPresenter().getKZSdkWithdrawBankListAPI(getActivity(), isWithdraw)
    }

    /**
     * With isWithdraw true, a null info or a false isAllowWithdrawCfg shows a one-button dialog
     * and stays on this screen; otherwise WithdrawActivity opens. With false, card management
     * opens.
     */
    override fun getKZSdkWithdrawBankListApiResponse(
        withdrawInfo: WithdrawInfo?,
        isWithdraw:Boolean
    ) {
        onFinishLoading()
        if (isWithdraw) {
            if (withdrawInfo == null || !withdrawInfo.isAllowWithdrawCfg) {
                val dialog = GeneralDialogFragment.getInstance()
                    .setRemovableLine(true)
                    .setPositiveButton(
                        resources.getString(R.string.util_confirm),
                        null
                    )
                val withdrawNotAllowMessage = getString(R.string.withdrawal_not_allow)
                // For the B54 flavor the message is rendered as HTML in legacy mode; otherwise it
                // is shown as plain text.
                if (isB54Flavor()) {
                    dialog.setContentSpannable(SpannableString(
                        HtmlCompat.fromHtml(
                            withdrawNotAllowMessage,
                            HtmlCompat.FROM_HTML_MODE_LEGACY
                        )
                    ))
                } else {
                    dialog.setDialogMessage(withdrawNotAllowMessage)
                }
                dialog.show(supportFragmentManager)
                return
            }
            intentToNextClass(WithdrawActivity::class.java)
        } else {
            intentToNextClass(BankCardManagementActivity::class.java)
        }
    }

    override fun getKZSdkWithdrawBankListApiThrowable(type:String, throwable: Throwable) {
        // Errors are only logged, prefixed with the request type.
        Timber.d("$type::${throwable.message}")
        onFinishLoading()
    }

    override fun switchCurrencyThrowable(throwable: Throwable) {
    }

    override fun switchCurrencySuccess(currencyBalance: CurrencyBalance) {
        // Only the header is redrawn; grid balances are not refetched here.
        setMainBalance()
    }


    private fun intentToDeposit() {
        // Ignored while the UI is blocked. Guests get the login dialog instead of a request.
        if (isUIBlocking()) return
        if (KZApplication.inGuestMode()) {
            Util.showRequestLoginDialog(activity)
            return
        }
        requestGetDepositOptionRx()
    }

    private fun requestGetDepositOptionRx() {
        // No loading state is set before this request.
        getmPresenter().requestGetDepositOptionRx(applicationContext)
    }

    override fun requestGetDepositOptionRxResponse(depositOption: DepositOption) {
        // Proceeds only if at least one payment group or quick link exists. Otherwise a toast
        // explains why: the ATM limit is checked first, then the PG limit, and an allow count of 0
        // means no limit. For example, atm pending 2 with allow 2 and pg pending 1 shows the
        // max-count message with "3".
        if (depositOption.paymentGroupList.isEmpty() && depositOption.quickLinkDepositList.isEmpty()) {
            // The counts arrive as strings and are parsed with toInt(); a non-numeric value
            // throws.
            val pgPendingCount = depositOption.pgProcessPendingCount.toInt()
            val atmPendingCount = depositOption.atmProcessPendingCount.toInt()
            val totalPendingCount = pgPendingCount + atmPendingCount

            if (depositOption.atmProcessPendingCount.toInt() >= depositOption.atmAllowPendingCount.toInt()
                && depositOption.atmAllowPendingCount.toInt() > 0
            ) {
                setToast(
                    resources.getString(
                        R.string.deposit_option_submit_max_count_message,
                        totalPendingCount.toString()
                    ),
                    false
                )
            } else if (depositOption.pgProcessPendingCount.toInt() >= depositOption.pgAllowPendingCount.toInt()
                && depositOption.pgAllowPendingCount.toInt() > 0
            ) {
                setToast(
                    resources.getString(
                        R.string.deposit_option_submit_max_count_message,
                        totalPendingCount.toString()
                    ),
                    false
                )
            } else {
                setToast(resources.getString(R.string.deposit_option_empty_message), false)
            }
            return
        }
        moveToDeposit(depositOption)
    }

    private fun moveToDeposit(depositOption: DepositOption) {
        // The option is put on this activity's own intent under EXTRA_DEPOSIT_OPTION before
        // intentToNextClass is called. A later call overwrites the same key.
        val bundle = Bundle()
        bundle.putParcelable("EXTRA_DEPOSIT_OPTION", depositOption)
        intent.putExtras(bundle)
        intentToNextClass(DepositActivity::class.java)
    }

    override fun requestGetDepositOptionRxThrowable(throwable: Throwable) {
        onFinishLoading()
        throwable.printStackTrace()
    }

    override fun requestGamePlatformAccountListRxResponse(gamePlatformAccounts: ArrayList<GamePlatformAccount>) {
        // Caches a copy of the fresh list so AccountTransferActivity can read it from KZGameCache.
        KZGameCache.Client.putStoredGamePlatformAccounts(this, ArrayList(gamePlatformAccounts))
        intentToNextClass(AccountTransferActivity::class.java)
    }

    override fun requestGamePlatformAccountListRxThrowable(throwable: Throwable) {
        // Clears loading and shows a retrieval-failure toast.
        onFinishLoading()
        setToast(
            getString(R.string.account_fragment_retrieving_gameplatform_fail),
            false
        )
    }

    override fun getAllGpBalanceRxResponse(balance: Map<String, String>) {
        // Only writes the balances into the grid.
        updateAccountBalanceList(balance)
    }

    override fun getAllGpBalanceRxThrowable(throwable: Throwable) {
        throwable.printStackTrace()
        onFinishLoading()
    }

    override fun oneClickRecyclingResponse(result: SimpleApiResult) {
        // Refetches member info with updateGPBalance true, which in turn refetches the
        // per-platform balances, and shows the server's message.
        requestGetMemberInfoRx(true)
        setToast(result.message, false)
    }

    override fun oneClickRecyclingThrowable(throwable: Throwable) {
        throwable.printStackTrace()
        onFinishLoading()
    }

    override fun oneClickRecyclingOnComplete() {
        // Shows a centred success toast, then clears loading.
        setToast(
            getString(R.string.account_fragment_retrieve_success),
            true,
            Gravity.CENTER
        )
        onFinishLoading()
    }

    override fun requestGetMemberInfoRxResponse(
        memberInfo: MemberInfo,
        updateGPBalance:Boolean
    ) {
        // Updates the global member info and the header. The per-platform balances are refetched
        // only when the flag is true.
        KZApplication.getMainPageInfo().setMemberInfo(memberInfo)
        setMainBalance()
        if (updateGPBalance) getGpsBalanceRx(false)
    }

    override fun requestGetMemberInfoRxThrowable(throwable: Throwable) {
        throwable.printStackTrace()
        onFinishLoading()
    }

    override fun getGpsBalanceRxResponse(gpBalanceMap: Map<String, String>) {
        // Only keys already in the balance map are updated.
        updateAccountBalanceList(gpBalanceMap)
    }

    override fun getGpsBalanceRxThrowable(throwable: Throwable) {
        // Shows a toast, logs the error, then clears loading.
        setToast(
            getString(R.string.transfer_account_retrieve_specific_gameplatform_balance_fail),
            false
        )
        throwable.printStackTrace()
        onFinishLoading()
    }

    fun requestGamePlatformAccountListRx() {
        // Skipped while loading; public unlike the other request helpers.
        if (isLoading()) return
        onLoading()
        val getKZSdkGameAccountListApi = GetKZSdkGameAccountListApi(this)
        getmPresenter().requestGamePlatformAccountListRx(
            applicationContext,
            getKZSdkGameAccountListApi
        )
    }

    /**
     * Orders accounts by displayorder, then by gpAccountId as a number. For equal displayorder,
     * ids "9" and "15" put 9 first, whereas string order would put "15" first. If either side is
     * null the pair counts as equal. A non-numeric id makes toLong() throw.
     */
    inner class GamePlatformAccountComparator : Comparator<GamePlatformAccount?> {
        override fun compare(
            GPAccountonePos: GamePlatformAccount?,
            GPAccountTwoPos: GamePlatformAccount?
        ):Int {
            return if (GPAccountonePos != null && GPAccountTwoPos != null) {
                if (GPAccountonePos.displayorder == GPAccountTwoPos.displayorder) GPAccountonePos.gpAccountId.toLong()
                    .compareTo(GPAccountTwoPos.gpAccountId.toLong()) else GPAccountonePos.displayorder.compareTo(
                    GPAccountTwoPos.displayorder
                )
            } else 0
        }
    }

    private fun initGamePlatformAccountBalance() {
        // Reads the cached accounts, then sorts them in place.
        gamePlatformAccountList = KZGameCache.Client.getStoredGamePlatformAccounts(this) as ArrayList<GamePlatformAccount?>

        Collections.sort(gamePlatformAccountList, GamePlatformAccountComparator())

        for (gp in gamePlatformAccountList) {
            // Seeds every account with "0.00" so each cell has text before balances arrive, and so
            // updateAccountBalanceList accepts the key. A rebuild resets known values to "0.00".
            gamePlatformAccountBalance[gp?.gpAccountId] = "0.00"
        }

        // Trailing null entry is shown as the collapse item
        gamePlatformAccountList.add(null)

        // A fresh adapter is built over the list that includes the trailing null.
        transferAccountListAdapter = TransferAccountListAdapter(
            this,
            binding.gamePlatformRv,
            gamePlatformAccountList
        )

        // Then the balances for every platform are requested.
        getAllGpBalanceRx()
    }

    private fun getAllGpBalanceRx() {
        // If already loading, loading is restarted through onStartLoading so the header and cell
        // spinners also show. Otherwise only the base loading state is set.
        if (isLoading()) {
            onFinishLoading()
            onStartLoading()
        } else {
            onLoading()
        }
        getmPresenter().getAllGpBalanceRx(applicationContext)
    }

    /**
     * Normalises each value with safeParseGameAmount, e.g. "1234.5" → "1234.50", while "abc" stays
     * "abc". Keys not seeded earlier are ignored. A null map still triggers a grid redraw.
     */
    private fun updateAccountBalanceList(gpBalanceMap:Map<String, String>?) {

        if (gpBalanceMap != null) {
            for ((key, value) in gpBalanceMap) {
                val newValue = safeParseGameAmount(value)

                if (gamePlatformAccountBalance.containsKey(key)) {
                    gamePlatformAccountBalance[key] = newValue
                }
            }
        }

        transferAccountListAdapter?.notifyDataSetChanged()

    }

    private fun oneClickRecycling() {
        // Skipped while loading; the result comes back through the oneClickRecycling callbacks.
        if (isLoading()) return
        onLoading()
        getmPresenter().oneClickRecycling(applicationContext)
    }

    private fun requestGetMemberInfoRx(updateGPBalance: Boolean) {
        // Guests are skipped. Loading is set after the request is dispatched.
        if (KZApplication.inGuestMode()) return
        getmPresenter().requestGetMemberInfoRx(applicationContext, updateGPBalance)
        onLoading()
    }

    private fun setMainBalance() {
        try {
            // Shows "symbol balance" in the header and "label (symbol)" in its title, both from
            // KZApplication's main page info.
            binding.mainAccountBalance.text = String.format(
                "%s %s",
                KZApplication.getMainPageInfo().currencyObject.symbol,
                KZApplication.getMainPageInfo().currencyBalance
            )
            binding.mainAccountBalanceTitle.text =
                getString(R.string.account_transfer_main_wallet3) + " (" + KZApplication.getMainPageInfo().currencyObject.symbol + ")"
        } catch (e: NumberFormatException) {
            // Balance text is left unchanged
        }
    }

    private fun getGpsBalanceRx(suppressLoading: Boolean) {
        // Shows loading only when the flag is true; the shown caller passes false.
        if (suppressLoading) onLoading()
        getmPresenter().getGpsBalanceRx(applicationContext)
    }

    companion object {
        private fun safeParseGameAmount(amount: String?): String? {
            return try {
                val parsedValue = amount?.toDouble()
                val formatter = DecimalFormat("0.00")
                formatter.format(parsedValue)
            } catch (exception: Exception) {
                exception.printStackTrace()
                amount
            }
        }
    }

    /**
     * A three-column grid of account balances. The trailing null item is drawn as the collapse
     * cell, and the adapter-level isLoading flag swaps every cell between its spinner and its
     * balance.
     */
    private inner class TransferAccountListAdapter(
        mContext: Context,
        recyclerView: RecyclerView,
        mList: ArrayList<GamePlatformAccount?>
    ) : PeasyRecyclerView.BasicGrid<GamePlatformAccount?>(mContext, recyclerView, mList, 3) {
        private var isLoading:Boolean = false

        /**
         * Redraws all cells so each one picks up the new spinner state.
         */
        fun isLoading(isLoading:Boolean) {
            this.isLoading = isLoading
            notifyDataSetChanged()
        }


        override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup, viewType:Int):PeasyViewHolder {
            val binding = ViewholderAcManualGameplatformItemBinding.inflate(inflater, parent, false)
            return ItemListViewHolder(binding)
        }

        override fun onBindViewHolder(
            context: Context,
            holder: PeasyViewHolder,
            position:Int,
            item: GamePlatformAccount?
        ) {
            if (holder is ItemListViewHolder) {
                val binding: ViewholderAcManualGameplatformItemBinding = holder.binding
                if (item != null) {
                    binding.gamePlatformName.setText(item.gpName)
                    // Only accounts present in the map get balance text. The value is reformatted
                    // and any comma becomes a dot, so a locale output of "12,50" shows as "12.50".
                    if (gamePlatformAccountBalance.containsKey(item.gpAccountId)) {
                        if (gamePlatformAccountBalance[item.gpAccountId] != "0.00") {
                            binding.gamePlatformBalance.setText(
                                Companion.safeParseGameAmount(gamePlatformAccountBalance[item.gpAccountId])
                                    ?.replace(",", ".")
                            )
                        } else {
                            binding.gamePlatformBalance.setText(
                                Companion.safeParseGameAmount(gamePlatformAccountBalance[item.gpAccountId])
                                    ?.replace(",", ".")
                            )
                        }
                    }


                    if (this.isLoading) {
                        binding.gamePlatformLoadingBar.visibility = View.VISIBLE
                        binding.gamePlatformBalance.visibility = View.GONE
                    } else {
                        binding.gamePlatformLoadingBar.visibility = View.GONE
                        binding.gamePlatformBalance.visibility = View.VISIBLE
                    }

                    binding.gameArrowUp.visibility = View.GONE
                    binding.gamePlatformName.setTextColor(
                        resources.getColor(
                            Util.getResIdFromAttributesV2(
                                context,
                                R.attr.game_platform_account_label_text_color
                            )
                        )
                    )
                } else {
                    // The null cell shows the keep_content label with the up arrow; onItemClick
                    // recognises it by that label.
                    binding.gamePlatformName.setText(R.string.keep_content)
                    binding.gamePlatformName.setTextColor(
                        resources.getColor(
                            Util.getResIdFromAttributesV2(
                                context,
                                R.attr.game_platform_account_label_text_color
                            )
                        )
                    )
                    binding.gameArrowUp.visibility = View.VISIBLE
                }


                // The right divider is hidden on the last column and on the collapse cell.
                // Positions 2, 5 and 8 give (p + 1) % 3 == 0; position 4 gives 5 % 3 = 2, so its
                // divider stays.
                if ((position + 1) % 3 == 0 || item == null) {
                    binding.rightLine.visibility = View.GONE
                } else {
                    binding.rightLine.visibility = View.VISIBLE
                }
            }
        }

        override fun configureRecyclerView(recyclerView: RecyclerView) {
            super.configureRecyclerView(recyclerView)
            // Existing decorations are cleared first so repeated configuration does not stack
            // dividers.
            resetItemDecorations()
            recyclerView.addItemDecoration(
                PeasyGridDividerItemDecoration(
                    Util.dpToPx(-5),
                    3
                )
            )
            recyclerView.isNestedScrollingEnabled = true
        }

        override fun onItemClick(
            view:View,
            viewType:Int,
            position:Int,
            item: GamePlatformAccount?,
            viewHolder: PeasyViewHolder
        ) {
            super.onItemClick(view, viewType, position, item, viewHolder)
            val viewHolder = viewHolder as ItemListViewHolder
            // A tap on the cell labelled keep_content collapses the grid.
            if (viewHolder.binding.gamePlatformName.text == getString(R.string.keep_content)) expandableState()
        }

        override fun getItemViewType(position:Int, item: GamePlatformAccount?):Int {
            // All cells share one view type.
            return 0
        }


        private inner class ItemListViewHolder(val binding: ViewholderAcManualGameplatformItemBinding) :
            PeasyContentViewHolder(binding.root)


    }

    /**
     * A vertical list of today's bets. A trailing null is rendered as the footer, and the two
     * flags control the footer's spinner and its no-more text. Scrolling near the end pages in
     * more rows through requestGetHistoryListRx.
     */
    private inner class BetHistoryRecordAdapter(
        mContext: Context,
        recyclerView: RecyclerView,
        mList: ArrayList<TrxBetHistories?>
    ) :
        PeasyRecyclerView.VerticalList<TrxBetHistories?>(mContext, recyclerView, mList) {
        /**
         * When true, the footer shows the no-more text and loadData stops requesting.
         */
        private var showNoMore:Boolean = false
        /**
         * When true, the footer spinner shows and onViewScrolled does not start another load. The
         * response resets it to false.
         */
        private var showLoadMore = false

        fun setContentList(showLoadMore:Boolean, mList: ArrayList<TrxBetHistories>, showNoMore:Boolean) {
            // Copies the list, so later appends to historyListItemList do not reach the adapter
            // until this method is called again.
            val mContentList = ArrayList<TrxBetHistories?>(
                mList
            )
            // Trailing null entry is rendered as the load-more footer
            if (!mContentList.isEmpty()) mContentList.add(null)
            super.setContent(mContentList)
            this.showLoadMore = showLoadMore
            this.showNoMore = showNoMore
        }

        override fun onCreateViewHolder(
            inflater: LayoutInflater, parent: ViewGroup, viewType:Int): PeasyViewHolder {
            return if (viewType == PeasyContentViewHolder.VIEWTYPE_CONTENT) {
                val binding =
                    ViewholderBetHistoryListItemBinding.inflate(inflater, parent, false)
                ItemViewHolder(binding)
            } else {
                val binding =
                    ViewholderLoadMoreFooterBinding.inflate(inflater, parent, false)
                ProgressViewHolder(binding)
            }
        }


        override fun getItemViewType(position: Int, item: TrxBetHistories?): Int {
            // A null item becomes the footer view type.
            return if (item != null) PeasyContentViewHolder.VIEWTYPE_CONTENT else PeasyFooterViewHolder.VIEWTYPE_FOOTER
        }


        override fun onBindViewHolder(
            context: Context,
            viewHolder: PeasyViewHolder,
            position:Int,
            item: TrxBetHistories?
        ) {

            if (viewHolder.isInstance(ItemViewHolder::class.java) && item != null) {
                val binding = (viewHolder as ItemViewHolder).binding

                val number = item.betNo
                val accName = item.gpType
                val status = item.settleId
                val settleName = item.settleName
                binding.historyListNumber.text = number
                binding.historyListName.text = accName
                binding.historyListDateTextView.text = item.betTime

                // settleId "1" uses the success background, "2" the failed one and "3" the pending
                // one; any other value falls back to success. Every case shows settleName.
                val textColor: Drawable? = when (status) {
                    "1" -> {
                        binding.historyListTypeText.text = settleName
                        ContextCompat.getDrawable(context, R.drawable.bg_rounded_status_success)
                    }

                    "2" -> {
                        binding.historyListTypeText.text = settleName
                        ContextCompat.getDrawable(context, R.drawable.bg_rounded_status_failed)
                    }

                    "3" -> {
                        binding.historyListTypeText.text = settleName
                        ContextCompat.getDrawable(context, R.drawable.bg_rounded_status_pending)
                    }

                    else -> {
                        binding.historyListTypeText.text = settleName
                        ContextCompat.getDrawable(context, R.drawable.bg_rounded_status_success)
                    }
                }

                binding.historyListTypeContainer.background = textColor

                val betAmtString = item.betAmt.replace(",", "").toDouble()
                val winString = item.win.replace(",","").toDouble()

                binding.historyListAmount.text = decimalFormat.format(betAmtString)
                // A positive win shows green with a plus sign (15 → "+15.00"); exactly zero uses
                // the theme highlight colour with black as fallback; a negative win shows red (-20
                // → "-20.00").
                if (winString > 0) {
                    binding.historyListWin.text =
                        String.format("+%s", decimalFormat.format(winString))
                    binding.historyListWin.setTextColor(
                        Util.getResColor(
                            context,
                            R.color.color_2DD10C
                        )
                    )
                } else if (winString == 0.00) {
                    binding.historyListWin.text = decimalFormat.format(winString)
                    binding.historyListWin.setTextColor(
                        Util.getAttrsColor(
                            context,
                            R.attr.common_bg_dialog_highlight,
                            android.R.color.black
                            )
                    )
                } else {
                    binding.historyListWin.text = decimalFormat.format(winString)
                    binding.historyListWin.setTextColor(
                        Util.getResColor(
                            context,
                            R.color.color_FF0000
                        )
                    )
                }

                if (!TextUtils.isEmpty(item.gpImage)) {
                    val url = item.gpImage
                    // Every occurrence of "normal" in the URL is replaced by "smallest" before
                    // loading. An empty or null URL skips the load.
                    val newUrl = url.replace("normal", "smallest")
                    ImageLoader.getInstance().displayImage(
                        newUrl,
                        binding.historyListImage,
                        ImageLoaderOptions.forGamePlatform()
                    )
                }


            }

            if (viewHolder.isInstance(ProgressViewHolder::class.java)) {
                val holder =
                    viewHolder as ProgressViewHolder
                Timber.d("LOAD PROGRESS :%s", showLoadMore)
                Timber.d("SHOW NO MORE : %s", showNoMore)
                // The footer spinner follows showLoadMore and the no-more text follows showNoMore.
                holder.footerBinding.pbLoadMore.visibility =
                    if (showLoadMore) View.VISIBLE else View.GONE
                holder.footerBinding.tvLoadMore.visibility =
                    if (showNoMore) View.VISIBLE else View.GONE
            }
        }


        override fun configureRecyclerView(recyclerView: RecyclerView) {
            super.configureRecyclerView(recyclerView)
            // Nested scrolling is turned off for this list.
            enableNestedScroll(false)
            resetItemDecorations()
            recyclerView.addItemDecoration(
                object : RecyclerView.ItemDecoration() {
                    override fun getItemOffsets(
                        outRect: Rect,
                        view: View,
                        parent: RecyclerView,
                        state: RecyclerView.State
                    ) {
                        super.getItemOffsets(outRect, view, parent, state)
                        // Spacing below every row except the last one
                        if (parent.getChildAdapterPosition(view) < itemCount - 1) {
                            outRect.bottom = Util.dpToPx(1)
                        }
                    }
                }
            )
        }

        override fun onViewScrolled(recyclerView: RecyclerView, dx:Int, dy:Int) {
            Timber.d("ON SCROLL")
            // Loads when the last visible row is within five of the end. For 21 items (20 rows
            // plus footer) with the last visible at 16, 21 <= 21 triggers. The showLoadMore check
            // blocks duplicate loads.
            if (itemCount <= lastVisibleItemPosition + 5 && !showLoadMore) {
                loadData()
            }
        }


        private fun loadData() {
            Timber.d("LOAD DATA %s", showNoMore)
            if (!showNoMore) {
                // Because of the caller's guard this sets showLoadMore to true. The notify is
                // posted because RecyclerView rejects dataset changes made during a scroll
                // callback.
                showLoadMore = !showLoadMore
                recyclerView.post { notifyDataSetChanged() }
                try {
                    requestGetHistoryListRx("",false)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

        private inner class ItemViewHolder(val binding: ViewholderBetHistoryListItemBinding) :
            PeasyContentViewHolder(binding.root)


        private inner class ProgressViewHolder(val footerBinding: ViewholderLoadMoreFooterBinding) :
            PeasyFooterViewHolder(footerBinding.root) {
            init {
                // The no-more text is set once when the footer holder is created.
                footerBinding.tvLoadMore.text = getString(R.string.history_list_no_more_record)
            }
        }
    }

    private fun requestGetHistoryListRx(gpid: String,firstTimeCall:Boolean) {
        Timber.d("REQUEST GET HISTORY : %s", firstTimeCall)
        // The first call resets to 1. Each later call adds 20, e.g. 1 → 21 → 41.
        offset = if (firstTimeCall) 1 else offset + pagingRequest

        // Only the first page shows the loading view; later pages rely on the footer spinner.
        if (firstTimeCall) onLoading()

        val currentCalendar = Calendar.getInstance()

        // Each request covers today only, from 00:00:00 to 23:59:59 in local time.
        startDateCalendar.set(
            currentCalendar[Calendar.YEAR],
            currentCalendar[Calendar.MONTH],
            currentCalendar[Calendar.DAY_OF_MONTH],
            0,
            0,
            0
        )

        endDateCalendar.set(
            currentCalendar[Calendar.YEAR],
            currentCalendar[Calendar.MONTH],
            currentCalendar[Calendar.DAY_OF_MONTH],
            23,
            59,
            59
        )

        val getKZSDKHistoriesApi =
            GetKZSdkBetHistoriesApi(this)

        getKZSDKHistoriesApi.setParamStartDateCalendar(startDateCalendar)
            .setParamEndDateCalendar(endDateCalendar)
            .setParamGpId(gpid)
            .setOffset(offset)
            .setParamPage(pagingRequest)
            .setParamCurrency(KZApplication.getMainPageInfo().playerCurrency)

        // firstTimeCall is passed through so the response knows whether to replace or append.
        getmPresenter().getKZSdkBetHistoriesApi(this, getKZSDKHistoriesApi, firstTimeCall)
    }

    override fun getKZSDKBetHistoriesApiResponse(
        historyListSummary: BetHistoriesInfo,
        firstTimeCall:Boolean
    ) {

        // An empty or null page marks the list as finished, which stops further paging.
        val showNoMore =
            historyListSummary.betItems == null || historyListSummary.betItems!!.isEmpty()

        if (firstTimeCall) {
            Timber.d("FIRST TIME CALL")
            // Keeps the returned list instance itself; later pages append to it.
            historyListItemList = historyListSummary.betItems ?: ArrayList()
        } else {
            Timber.d("FILTER LIST")
            // Appends only items whose betNo is not already present. With existing A and B, a page
            // of B and C adds only C. Each new item is checked against the whole list.
            for (history in historyListSummary.betItems ?: ArrayList()) {
                var exists = false
                for (existingHistory in historyListItemList) {
                    if (history?.betNo == existingHistory?.betNo) {
                        exists = true
                        break
                    }
                }
                if (!exists) {
                    historyListItemList.add(history)
                }
            }
        }

        // The no-result text and the list swap visibility depending on whether any rows are held.
        binding.textNoResult.visibility = if (historyListItemList.isEmpty()) View.VISIBLE else View.GONE
        binding.walletBetHistoryRecordRecyclerView.visibility = if (historyListItemList.isEmpty()) View.GONE else View.VISIBLE
        // Passes false for showLoadMore, which hides the footer spinner and allows the next
        // scroll-triggered load.
        betHistoryRecordAdapter?.setContentList(false, historyListItemList, showNoMore)
        onFinishLoading()
    }

    override fun getKZSDKBetHistoriesApiThrowable(
        getKZSdkBetHistoriesApi: String,
        throwable: Throwable
    ) {
        val msg = throwable.message
        Timber.d(throwable.toString() + "::" + msg)
        // Any failure shows the no-result text and hides the list, including pages already loaded.
        binding.textNoResult.visibility = View.VISIBLE
        binding.walletBetHistoryRecordRecyclerView.visibility = View.GONE
        onFinishLoading()
    }

}
