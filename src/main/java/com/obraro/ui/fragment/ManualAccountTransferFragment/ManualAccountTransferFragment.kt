/*
 * Lets the user move money between a wallet-center entry and game-platform accounts, shows each
 * platform's balance in a three-column grid, and manages an auto-transfer switch. findViewById
 * builds the view and wires every listener, then setupLayout calls init and requests all balances
 * through the presenter. init reads the stored accounts from KZGameCache, builds zero default
 * balances, the grid adapter and both account pickers. Presenter callbacks pass balance maps to
 * updateAccountBalanceList, which replaces updatedGpBalanceList; the transfer-all button,
 * checkTransferData and the grid read that map. A successful transfer reloads member info, and
 * that response starts a fresh balance fetch.
 */
package com.obraro.ui.fragment.ManualAccountTransferFragment

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Typeface
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.kopirealm.peasyrecyclerview.PeasyContentViewHolder
import com.kopirealm.peasyrecyclerview.PeasyRecyclerView
import com.kopirealm.peasyrecyclerview.PeasyViewHolder
import com.kopirealm.peasyrecyclerview.decor.PeasyGridDividerItemDecoration
import com.obraro.KZApplication
import com.obraro.asynchttpclient.kzsdk.GetKZSdkGameAccountListApi
import com.obraro.asynchttpclient.kzsdk.GetKZSdkTransferGameToGameApi
import com.obraro.baseclass.AbsFragment
import com.obraro.obraro.R
import com.obraro.obraro.databinding.FragmentManualAccountTransferBinding
import com.obraro.obraro.databinding.ViewholderAcManualGameplatformItemBinding
import com.obraro.`object`.CurrencyCode
import com.obraro.`object`.game.KZGameCache
import com.obraro.ui.custom.CollapsibleManualTransfer
import com.obraro.ui.custom.CollapsibleManualTransferTo
import com.obraro.ui.custom.CustomDialogReminder
import com.obraro.ui.custom.CustomGeneralDialogFragment
import com.obraro.ui.custom.LoadingView
import com.obraro.ui.setting.SwitchCurrencyDialogFragment
import com.obraro.ui.webviewbased.CSWebViewActivity
import com.obraro.util.LocaleUtil
import com.obraro.util.Util
import com.obraro.util.isB54Flavor
import com.obraro.util.isO49Flavor
import com.obraro.util.isR36Flavor
import com.renvara.entity.CurrencyBalance
import com.renvara.entity.MemberInfo
import com.renvara.entity.gameplatform.GamePlatformAccount
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Collections
import java.util.Comparator
import java.util.Locale
import timber.log.Timber

class ManualAccountTransferFragment : AbsFragment<ManualAccountTransferFragmentPresenter>(),
    ManualAccountTransferFragmentContract.View,
    CollapsibleManualTransfer.OnCollapsiblePlatformAccountClickListener,
    CollapsibleManualTransferTo.OnCollapsiblePlatformAccountClickListener,
    SwitchCurrencyDialogFragment.OnCurrencySelectedListener {
    /**
     * Assigned in findViewById; every other method reads it, so none of them may run before the
     * view is created.
     */
    private lateinit var binding: FragmentManualAccountTransferBinding

    /**
     * Sorted list of stored accounts, used by init to seed the default balance map.
     */
    private var gamePlatformAccountList: ArrayList<GamePlatformAccount>? = null
    /**
     * Created in init and null until then; onStartLoading and onEndLoading check for that.
     */
    private var manualGamePlatformTransferAdapter: ManualGamePlatformTransferAdapter? = null

    /**
     * Source account of a transfer; init sets it to the wallet-center entry at index 0 of the
     * picker list.
     */
    private var gamePlatformAccount: GamePlatformAccount? = null
    /**
     * Target account; init sets it to index 1 of the picker list, which is the first stored
     * platform, or the trailing null when none is stored.
     */
    private var gamePlatformAccountTo: GamePlatformAccount? = null
    private var screenWidth = 0
    private var balanceString: String? = ""

    var gamePlatformDialogSelectionItem: Int = 0
    private var default_index = 0

    private val row_index = -1

    /**
     * Display density truncated to an Int, so 2.75 becomes 2.
     */
    private var density = 0

    /**
     * Lets only the first balance response collapse the grid; later responses just rebind it.
     */
    var firstTime: Boolean = true
    /**
     * Maps account id to formatted balance text, with the wallet-center entry under the
     * ZHONGXIN_PINGTAI key.
     */
    var updatedGpBalanceList: LinkedHashMap<String?, String?> = LinkedHashMap<String?, String?>()
    var defaultGpBalanceList: LinkedHashMap<String?, String?> = LinkedHashMap<String?, String?>()
        set(value) {
            field = value
            // Assigning the defaults also points updatedGpBalanceList at the same map, so until
            // the next balance response every reader sees the zero defaults.
            updatedGpBalanceList = value
        }

    /**
     * Init sets this to a fresh wallet-center entry; it is passed to updateAcquiredInfo so the
     * non-null branch runs there.
     */
    var gamePlatformAccountFromDialog: GamePlatformAccount = GamePlatformAccount()
    var gamePlatformAccountFromManualAdapter: GamePlatformAccount = GamePlatformAccount()
    /**
     * Grid height measured just before collapsing; expanding animates back to it.
     */
    var originalHeight: Int = 0

    /**
     * True while the grid has full height; expandableState flips it on each call.
     */
    private var isExpand = true
    private var currency: String? = ""

    /**
     * From-picker callback. When the picked account is the current target, the two sides swap
     * first, so both never hold the same account. Example: from = wallet center, to = A, pick A,
     * result from = A, to = wallet center.
     */
    override fun onGamePlatformAccountClick(item: GamePlatformAccount?) {
        if (item?.gpAccountId == gamePlatformAccountTo?.gpAccountId) {
            val temp: GamePlatformAccount? = this@ManualAccountTransferFragment.gamePlatformAccount
            this@ManualAccountTransferFragment.gamePlatformAccount = gamePlatformAccountTo
            gamePlatformAccountTo = temp
            binding.toManualTransferTextView.setText(
                Util.convertV42TextToUppercase(
                    gamePlatformAccountTo?.gpName
                )
            )
        }
        this@ManualAccountTransferFragment.gamePlatformAccount = item
        binding.fromManualTransferTextView.setText(
            this@ManualAccountTransferFragment.gamePlatformAccount?.gpName
        )
    }

    /**
     * To-picker callback, the mirror of onGamePlatformAccountClick: picking the current source
     * swaps the old target into the source before the new target is set.
     */
    override fun onGamePlatformToAccountClick(item: GamePlatformAccount?) {
        if (item?.gpAccountId == this.gamePlatformAccount?.gpAccountId) {
            val temp: GamePlatformAccount? = this@ManualAccountTransferFragment.gamePlatformAccountTo
            this@ManualAccountTransferFragment.gamePlatformAccountTo =
                this@ManualAccountTransferFragment.gamePlatformAccount
            this@ManualAccountTransferFragment.gamePlatformAccount = temp
            binding.fromManualTransferTextView.setText(
                this@ManualAccountTransferFragment.gamePlatformAccount?.gpName
            )
        }
        this@ManualAccountTransferFragment.gamePlatformAccountTo = item
        binding.toManualTransferTextView.setText(
            Util.convertV42TextToUppercase(
                gamePlatformAccountTo?.gpName
            )
        )
    }

    /**
     * The result comes back through switchCurrencySuccess or switchCurrencyThrowable.
     */
    override fun onCurrencySelected(item: CurrencyBalance) {
        val presenter = getmPresenter()
        presenter?.switchCurrency(context, item)
    }

    override fun createPresenter(): ManualAccountTransferFragmentPresenter {
        return ManualAccountTransferFragmentPresenter()
    }

    /**
     * Builds the view and attaches all listeners before setupLayout starts the first data load.
     */
    override fun findViewById(inflater: LayoutInflater, container: ViewGroup): View {
        binding = FragmentManualAccountTransferBinding.inflate(inflater, container, false)
        setLoadingView(binding.root.findViewById<LoadingView>(R.id.progressBar))
        // Runs before the switch listener exists, so restoring the stored state here opens no
        // dialog and writes no preference.
        multiThemeSupport()
        binding.transferNewCryptoSelectWallet.setOnClickListener(View.OnClickListener { v: View? ->
            val fragment: SwitchCurrencyDialogFragment = SwitchCurrencyDialogFragment.getInstance()
            fragment.setListener(this)
            fragment.show(requireActivity().getSupportFragmentManager(), "dialog")

        })

        // No checked-change listener is attached yet, so these setChecked calls change only the
        // switch, not the form visibility or the stored preference.
        binding.autoTransferToggleButton.setChecked(false)
        binding.autoTransferToggleButton.setEnabled(true)

        // For this flavor auto-transfer is forced on, the manual form is hidden and the choice is
        // saved.
        if (isO49Flavor()) {
            binding.autoTransferToggleButton.setChecked(true)
            binding.transferContainer.setVisibility(View.GONE)
            binding.btnSubmit.setVisibility(View.GONE)
            KZGameCache.AppPreference.setAutoTransferPref(context, true)
        }

        // Both branches attach the same listener: turning on shows a reminder and saves true;
        // turning off asks for confirmation first.
        if (isR36Flavor()) {
            binding.autoTransferToggleButton.setChecked(true)
            KZGameCache.AppPreference.setAutoTransferPref(context, true)
            binding.autoTransferToggleButton.setOnCheckedChangeListener(CompoundButton.OnCheckedChangeListener { buttonView: CompoundButton?, isChecked: Boolean ->
                if (isChecked) {
                    handleToggleOn(true)
                } else {
                    handleToggleOff(true)
                }
            })
        } else {
            binding.autoTransferToggleButton.setOnCheckedChangeListener(CompoundButton.OnCheckedChangeListener { buttonView: CompoundButton?, isChecked: Boolean ->
                if (isChecked) {
                    handleToggleOn(true)
                } else {
                    handleToggleOff(true)
                }
            })
        }

        // to check if this B54 flavor, uses other styling
        if (isB54Flavor()) {
            binding.transferOneClickRecyclingButton.setBackgroundResource(
                Util.getResIdFromAttributesV2(
                    context,
                    R.attr.transfer_btn_other_bg
                )
            )
            binding.transferOneClickRecyclingButton.setTextColor(
                ContextCompat.getColor(
                    context,
                    Util.getResIdFromAttributesV2(context, R.attr.transfer_btn_other_text_color)
                )
            )
        }


        binding.moneyCurrencyTv.setText(CurrencyCode.getDefaultCurrencySymbol(getContext()))
        screenWidth = Util.getScreenWidth(this.getContext())
        density = resources.getDisplayMetrics().density.toInt()

        binding.transferOneClickRecyclingButton.setOnClickListener(View.OnClickListener { v: View? ->
            oneClickRecycling()
        })

        binding.transferRefreshBalanceButton.setOnClickListener(View.OnClickListener { v: View? ->
            getAllGpBalanceRx()
        })
        // The customer-service link is always shown and opens CSWebViewActivity.
        binding.userWithdrawGotoCSContainer.setVisibility(View.VISIBLE)
        binding.userWithdrawGotoCSBottom.setOnClickListener(View.OnClickListener { v: View? ->
            gotoCustomerService()
        })
        // The label shows only while the grid is collapsed, so calling expandableState here takes
        // its expand branch and restores the full height.
        binding.textViewMore.setOnClickListener(View.OnClickListener { v: View? ->
            binding.textViewMore.setVisibility(View.INVISIBLE)
            expandableState(0)
        })

        // Toggles the source picker and passes the current source so the picker can show it.
        binding.fromManualTransfer.setOnClickListener(View.OnClickListener { v: View? ->
            if (binding.collapsibleManualTransfer.isExpanded) {
                binding.collapsibleManualTransfer.collapse()
            } else {
                binding.collapsibleManualTransfer.expand(gamePlatformAccount)
            }
        })

        // Tapping the background re-evaluates the submit button from the amount field.
        binding.mainLayoutTransfer.setOnClickListener(View.OnClickListener { v: View? ->
            this.initTransferSubmitButton()
        })

        binding.toManualTransfer.setOnClickListener(View.OnClickListener { v: View? ->
            if (binding.collapsibleManualTransferTo.isExpanded()) {
                binding.collapsibleManualTransferTo.collapse()
            } else {
                binding.collapsibleManualTransferTo.expand(gamePlatformAccountTo)
            }
        })

        binding.transferAllAmount.setOnClickListener(View.OnClickListener { v: View? ->
            var availableAmount: String? = "0.00"
            // Only the balance of the selected "from" account is used. A missing key or a balance
            // that is not a number counts as 0.00, which is rejected by the below-1 check.
            val accountBalanceList = updatedGpBalanceList
            val accountBalanceListKeyID = gamePlatformAccount?.gpAccountId

            if (accountBalanceList.containsKey(accountBalanceListKeyID)) {
                availableAmount = accountBalanceList[accountBalanceListKeyID]

                availableAmount = safeParseGameAmount(availableAmount)
            }

            // Example: a stored balance of "25" is formatted to "25.00", put in the field and the
            // cursor moved after it; "0.80" gives the insufficient-balance toast.
            val availableAmountValue = availableAmount!!.toDoubleOrNull() ?: 0.00

            if (availableAmountValue < 1.0) {
                setToast(
                    getString(R.string.account_transfer_main_balance_insufficient),
                    false
                )
                return@OnClickListener
            }
            binding.transferAmountEditText.setText(availableAmount)
            binding.transferAmountEditText.setSelection(availableAmount.length)
        })

        // Each keystroke re-evaluates whether the submit button is enabled.
        binding.transferAmountEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                initTransferSubmitButton()
            }

            override fun afterTextChanged(s: Editable) {
            }
        })
        // Runs before the view is returned, so the first balance request starts while the fragment
        // is still being created.
        setupLayout()
        // The wallet selector shows only when currency switching is allowed.
        val selectWalletVisibility = if (KZApplication.isAllowSwitchCurrency()) View.VISIBLE else View.GONE
        binding.transferNewCryptoSelectWallet.setVisibility(selectWalletVisibility)
        return binding.root
    }

    /**
     * updateAcquiredInfo(null) first puts the currency symbol in the main balance label; init must
     * come before the fetch because onStartLoading needs the adapter.
     */
    private fun setupLayout() {
        updateAcquiredInfo(null)
        init()
        getAllGpBalanceRx()
    }

    /**
     * showDialog true means the user turned the switch on: a reminder is shown and true is saved.
     * False only restores the layout, as in multiThemeSupport.
     */
    private fun handleToggleOn(showDialog: Boolean) {
        binding.autoTransferToggleButton.setChecked(true)
        binding.transferContainer.setVisibility(View.GONE)
        binding.btnSubmit.setVisibility(View.GONE)
        if (showDialog) {
            CustomDialogReminder.getInstance()
                .setDialogMessage(resources.getString(R.string.reminder_auto_transfer_on))
                .show(requireActivity().getSupportFragmentManager())
            KZGameCache.AppPreference.setAutoTransferPref(context, true)
        }
    }

    /**
     * With flag true the user must confirm turning auto-transfer off. Cancel puts the switch back
     * on; confirm saves false, shows the manual form and a reminder. With flag false the form is
     * shown without any dialog or saved value.
     */
    private fun handleToggleOff(flag: Boolean) {
        if (flag) {
            CustomGeneralDialogFragment.getInstance()
                .setDialogTitle(resources.getString(R.string.util_gentle_reminder))
                .setDialogMessage(resources.getString(R.string.reminder_auto_transfer_prompt))
                .removeBackGroundColor(true).isMessage(true)
                .setNeutralButton(
                    getString(R.string.util_cancel)
                ) {
                    // The listener is removed so that setting the switch back on does not call
                    // handleToggleOn and show the on reminder.
                    binding.autoTransferToggleButton.setOnCheckedChangeListener(null)
                    binding.autoTransferToggleButton.setChecked(true)
                    // Reattaches the same listener that findViewById installs.
                    binding.autoTransferToggleButton.setOnCheckedChangeListener(
                        CompoundButton.OnCheckedChangeListener { buttonView: CompoundButton?, isChecked: Boolean ->
                            if (isChecked) {
                                handleToggleOn(true)
                            } else {
                                handleToggleOff(true)
                            }
                        })
                }.setPositiveButton(
                    getString(R.string.util_confirm)
                ) {
                    KZGameCache.AppPreference.setAutoTransferPref(context, false)
                    // The switch is already off here, so setChecked(false) does not change its
                    // state and does not call the listener again.
                    binding.autoTransferToggleButton.setChecked(false)
                    binding.transferContainer.setVisibility(View.VISIBLE)
                    binding.btnSubmit.setVisibility(View.VISIBLE)
                    CustomDialogReminder.getInstance()
                        .setDialogMessage(resources.getString(R.string.reminder_auto_transfer_off))
                        .show(requireActivity().getSupportFragmentManager())
                }.show(requireActivity().getSupportFragmentManager())
        } else {
            binding.autoTransferToggleButton.setChecked(false)
            binding.transferContainer.setVisibility(View.VISIBLE)
            binding.btnSubmit.setVisibility(View.VISIBLE)
        }
    }

    /**
     * Applies the saved auto-transfer choice without dialogs or writes.
     */
    private fun multiThemeSupport() {
        binding.autoTransferToggleButton.setChecked(
            KZGameCache.AppPreference.getAutoTransferPref(context)
        )
        if (binding.autoTransferToggleButton.isChecked()) {
            handleToggleOn(false)
        } else {
            handleToggleOff(false)
        }
    }

    private fun gotoCustomerService() {
        intentToNextClass(CSWebViewActivity::class.java)
    }

    /**
     * Shows the loading state on the fragment, the grid and the main balance; the presenter
     * answers through oneClickRecyclingApiResponse with a map from account id to balance.
     */
    private fun oneClickRecycling() {
        onLoading()
        onStartLoading()
        val presenter = getmPresenter()
        presenter?.oneClickRecyclingApi(context)
    }

    /**
     * The returned map replaces the balances just as a normal balance fetch does; loading is
     * cleared on both success and failure.
     */
    override fun oneClickRecyclingApiResponse(stringStringMap: Map<String, String>) {
        updateAccountBalanceList(stringStringMap)
        onFinishLoading()
        onEndLoading()
    }

    override fun oneClickRecyclingApiThrowable(oneRecyclingClickApi: String, throwable: Throwable) {
        setToast(getString(R.string.account_fragment_retrieve_fail), false, Gravity.CENTER)
        onFinishLoading()
        onEndLoading()
        Timber.d(oneRecyclingClickApi + "::" + throwable.message)
    }

    /**
     * After a currency switch the account list is reloaded, which chains into init and a new
     * balance fetch.
     */
    override fun switchCurrencySuccess(currencyBalance: CurrencyBalance) {
        val apiSdkGameAccountList = GetKZSdkGameAccountListApi(context)
        val presenter = getmPresenter()
        presenter?.getGamePlatformsAccountsRx(context, apiSdkGameAccountList)
    }

    override fun switchCurrencyThrowable(throwable: Throwable) {
        onFinishLoading()
    }

    /**
     * Stores a copy of the new list, then init rebuilds the adapter and pickers, resetting both
     * selections, before balances are requested.
     */
    override fun getGamePlatformsAccountsRxResponse(gamePlatformAccounts: ArrayList<GamePlatformAccount>) {
        KZGameCache.Client
            .putStoredGamePlatformAccounts(context, ArrayList(gamePlatformAccounts))
        init()

        val presenter = getmPresenter()
        presenter?.getKZSdkAllGpBalanceApi(context)
    }

    override fun getGamePlatformsAccountsRxThrowable(throwable: Throwable) {
        Timber.d(throwable.message)
        setToast(getString(R.string.account_fragment_retrieve_fail), false, Gravity.CENTER)
        onFinishLoading()
    }


    /**
     * Before init has created the adapter this does nothing, and the main-balance spinner is
     * skipped too.
     */
    private fun onStartLoading() {
        if (this.manualGamePlatformTransferAdapter != null) {
            manualGamePlatformTransferAdapter!!.setLoading(true)
            mainBalanceLoading(true)
        }
    }

    private fun onEndLoading() {
        if (this.manualGamePlatformTransferAdapter != null) {
            manualGamePlatformTransferAdapter!!.setLoading(false)
            mainBalanceLoading(false)
        }
    }

    /**
     * Every account id maps to "0.00", and the wallet-center key is put last with the current
     * currency balance. A null list gives a map holding only that key; duplicate ids collapse into
     * one entry.
     */
    private fun loadDefaultGpAccBalance(accountsList: ArrayList<GamePlatformAccount>?): LinkedHashMap<String?, String?> {
        val gpAccBalance = LinkedHashMap<String?, String?>()

        if (accountsList != null) {
            for (account in accountsList) {
                gpAccBalance[account.gpAccountId] = "0.00"
            }
        }

        gpAccBalance[ZHONGXIN_PINGTAI] = KZApplication.getMainPageInfo().getCurrencyBalance()
        return gpAccBalance
    }

    /**
     * Picker list: the wallet center first, then the stored accounts, then a trailing null.
     * Example: stored [A, B] gives [center, A, B, null].
     */
    private fun loadStoredGpAccountList(context: Context?): ArrayList<GamePlatformAccount?> {
        val gamePlatformAccountList =
            KZGameCache.Client.getStoredGamePlatformAccounts(context) as ArrayList<GamePlatformAccount?>
        gamePlatformAccountList.add(0, ZHONGXIN_PINGTAI())
        gamePlatformAccountList.add(null)
        return gamePlatformAccountList
    }

    /**
     * Grid list: the stored accounts plus a trailing null, which the adapter draws as the "more"
     * cell. Example: stored [A, B] gives [A, B, null], size 3.
     */
    private fun loadStoredGpAccountListIntoRV(context: Context?): ArrayList<GamePlatformAccount?> {
        val gamePlatformAccountList =
            KZGameCache.Client.getStoredGamePlatformAccounts(context) as ArrayList<GamePlatformAccount?>
        gamePlatformAccountList.add(null)
        return gamePlatformAccountList
    }

    /**
     * Builds the wallet-center entry. Its id is the same text as the ZHONGXIN_PINGTAI constant, so
     * it matches the balance map key, and its name is the string resource found under that text.
     */
    private fun ZHONGXIN_PINGTAI(): GamePlatformAccount {
        val walletCenter = GamePlatformAccount()
        walletCenter.setGpAccountId("account_transfer_wallet_center")
        val walletCenterName = getResources().getString(
            Util.getStringResId(
                this.getContext(),
                "account_transfer_wallet_center"
            )
        )
        walletCenter.setGpName(walletCenterName)

        return walletCenter
    }

    /**
     * The defaultGpBalanceList setter also replaces updatedGpBalanceList, so balances fetched
     * earlier are dropped until the next response.
     */
    private fun init() {
        gamePlatformAccountList =
            KZGameCache.Client.getStoredGamePlatformAccounts(getContext())

        // GamePlatformAccountComparator throws if an id with equal displayorder is not a whole
        // number.
        Collections.sort(
            gamePlatformAccountList,
            GamePlatformAccountComparator()
        )
        defaultGpBalanceList = loadDefaultGpAccBalance(gamePlatformAccountList)
        this.manualGamePlatformTransferAdapter = ManualGamePlatformTransferAdapter(
            context,
            binding.manualAccountTransferRv,
            loadStoredGpAccountListIntoRV(getContext())
        )
        gamePlatformAccountFromDialog = ZHONGXIN_PINGTAI()
        binding.collapsibleManualTransfer.setOnCollapsiblePlatformAccountClickListener(this)
        binding.collapsibleManualTransfer.updateData(loadStoredGpAccountList(this.getContext()) as ArrayList<GamePlatformAccount>)
        binding.collapsibleManualTransferTo.setOnCollapsiblePlatformAccountClickListener(this)
        binding.collapsibleManualTransferTo.updateData(loadStoredGpAccountList(this.getContext()))
        // Each call of init resets the source and target selections.
        initSelectedGameAccount(loadStoredGpAccountList(this.getContext()))
        initTransferSubmitButton()
    }

    /**
     * Index 0 is always the wallet center. With no stored platforms index 1 is the null
     * placeholder, so the target stays null and its label is left unchanged.
     */
    private fun initSelectedGameAccount(gamePlatformAccountList: ArrayList<GamePlatformAccount?>) {
        gamePlatformAccount = gamePlatformAccountList.get(0)

        if (gamePlatformAccount != null) {
            binding.fromManualTransferTextView.setText(gamePlatformAccount!!.gpName)
        }

        gamePlatformAccountTo = gamePlatformAccountList.get(1)
        if (gamePlatformAccountTo != null) {
            binding.toManualTransferTextView.setText(
                Util.convertV42TextToUppercase(
                    gamePlatformAccountTo!!.gpName
                )
            )
        }
    }

    /**
     * Enables the button when the trimmed amount is non-blank and installs the click listener
     * again on every call. A wallet-center source calls transferToGamePlatformRx; every other
     * source, including a transfer into the wallet center, calls transferGameToGameRx. A source
     * with a null or empty id does nothing.
     */
    private fun initTransferSubmitButton() {
        if (binding.transferAmountEditText.getText().toString().trim().length > 0) {
            binding.btnSubmit.setEnabled(true)
            binding.btnSubmit.setAlpha(1f)

            binding.btnSubmit.setOnClickListener(View.OnClickListener { v: View? ->
                if (gamePlatformAccount != null && !gamePlatformAccount!!.gpAccountId.isNullOrEmpty()) {
                    if ("account_transfer_wallet_center" == gamePlatformAccount?.gpAccountId) {
                        if (checkTransferData()) {
                            transferToGamePlatformRx()
                        }
                    } else if (gamePlatformAccountTo != null && "account_transfer_wallet_center" == gamePlatformAccountTo!!.gpAccountId) {
                        if (checkTransferData()) {
                            transferGameToGameRx()
                        }
                    } else {
                        if (checkTransferData()) {
                            transferGameToGameRx()
                        }
                    }
                }
            })
        } else {
            binding.btnSubmit.setEnabled(false)
            binding.btnSubmit.setAlpha(0.3f)
        }
    }

    /**
     * Does nothing in guest mode. In both the normal and the NumberFormatException path the label
     * ends up showing the currency symbol and the member's currency balance, whatever account is
     * passed.
     */
    private fun updateAcquiredInfo(gamePlatformAccount: GamePlatformAccount?) {
        currency = KZApplication.getMainPageInfo().currencyObject.getSymbol()
        if (!KZApplication.inGuestMode()) {
            postHandlerUi {
                try {
                    if (gamePlatformAccount == null) {
                        balanceString = KZApplication.getMainPageInfo().currencyObject.symbol
                    } else {
                        val tempAcctBalanceList =
                            if (updatedGpBalanceList.size == 0) defaultGpBalanceList else updatedGpBalanceList
                        LocaleUtil.getLocale(getContext())
                        balanceString = tempAcctBalanceList[gamePlatformAccount.gpAccountId]
                    }

                    // WE DON'T USE GP BALANCE, WE USE CURRENCY BALANCE [INSTEAD]
                    balanceString = KZApplication.getMainPageInfo().currencyBalance

                    binding.mainAccountBalance.setText(
                        String.format(
                            "%s %s",
                            currency,
                            balanceString
                        )
                    )
                } catch (e: NumberFormatException) {
                    balanceString = KZApplication.getMainPageInfo().currencyBalance
                    binding.mainAccountBalance.setText(
                        String.format(
                            "%s %s",
                            currency,
                            balanceString
                        )
                    )
                }
                binding.mainAccountBalance.setTypeface(null, Typeface.BOLD)
            }
            // The adapter is dereferenced with !!, so a non-null account may be passed only after
            // init has run.
            if (gamePlatformAccount != null) {
                manualGamePlatformTransferAdapter!!.setLoading(false)
            }
        }
    }

    /**
     * Swaps the main balance label and its spinner.
     */
    fun mainBalanceLoading(isMainBalanceLoading: Boolean) {
        if (isMainBalanceLoading) {
            binding.mainAccountBalance.setVisibility(View.GONE)
            binding.mainAccountLoadingBar.setVisibility(View.VISIBLE)
        } else {
            binding.mainAccountBalance.setVisibility(View.VISIBLE)
            binding.mainAccountLoadingBar.setVisibility(View.GONE)
        }
    }

    /**
     * The presenter is used without a null check; results arrive through
     * getKZSdkAllGpBalanceApiResponse or getKZSdkAllGpBalanceApiThrowable.
     */
    fun getAllGpBalanceRx() {
        onLoading()
        onStartLoading()
        val presenter = getmPresenter()
        presenter.getKZSdkAllGpBalanceApi(getContext())
    }

    /**
     * Builds a new map with the wallet center first, then each returned entry whose key is in the
     * defaults, formatted by safeParseGameAmount. Example: defaults {A, B, center} and response
     * {A: "10", C: "5"} give {center, A: "10.00"}; C is dropped, B is missing, so its cell shows
     * 0.00 and checkTransferData rejects it.
     */
    private fun updateAccountBalanceList(gpBalanceMap: Map<String, String>) {
        val updatedAccountBalanceList = LinkedHashMap<String?, String?>()

        // SET MAIN BALANCE
        updatedAccountBalanceList[ZHONGXIN_PINGTAI] =
            KZApplication.getMainPageInfo().getCurrencyBalance(false)

        for ((key, value) in gpBalanceMap) {
            val parsedValue = safeParseGameAmount(value)

            if (defaultGpBalanceList.containsKey(key)) {
                updatedAccountBalanceList[key] = parsedValue
            }
        }

        this.updatedGpBalanceList = updatedAccountBalanceList
        updateAcquiredInfo(gamePlatformAccountFromDialog)

        // Only the first response while the grid is expanded collapses it, using the grid list
        // size including the null cell.
        if (this.manualGamePlatformTransferAdapter != null) {
            if (!isExpand) {
                manualGamePlatformTransferAdapter!!.notifyDataSetChanged()
            } else {
                if (firstTime) {
                    val size = loadStoredGpAccountListIntoRV(this.getContext()).size
                    expandableState(size)
                    firstTime = false
                }
                manualGamePlatformTransferAdapter!!.notifyDataSetChanged()
            }
        }
    }

    /**
     * The "more" label width is a third of the screen width minus 20 px, e.g. (1080 - 20) / 3 =
     * 353.
     */
    private fun adjustSize() {
        val params = binding.textViewMore.getLayoutParams()
        params.width = (Util.getScreenWidth(activity) - 20) / 3
        binding.textViewMore.setLayoutParams(params)
    }

    /**
     * Collapsing stores the measured height and, when position is above 2, divides it by the
     * number of full rows. Example: position 7 gives (7 - 1) / 3 = 2 rows, so the height halves;
     * positions 0 to 5 keep the full height because they give at most one full row. Expanding
     * animates back to originalHeight.
     */
    private fun expandableState(position: Int) {
        if (isExpand) {
            isExpand = false
            originalHeight = binding.manualAccountTransferRv.getMeasuredHeight()
            Timber.d("position >>%s", position)
            var mHeight = originalHeight.toFloat()
            if (position > 2) {
                val fullRows = (position - position % 3) / 3
                mHeight = (originalHeight / fullRows).toFloat()
            }
            val lp = binding.manualAccountTransferRv.getLayoutParams()
            lp.height = mHeight.toInt()
            scaleAnimation(false, mHeight)
        } else {
            isExpand = true
            scaleAnimation(true, originalHeight.toFloat())
        }
    }

    /**
     * Animates the grid's layout height from its current measured height to the target over 300
     * ms, laying out and rebinding on every frame.
     */
    private fun scaleAnimation(expand: Boolean, targetHeight: Float) {
        val valueAnimator =
            ValueAnimator.ofInt(binding.manualAccountTransferRv.getMeasuredHeight(), targetHeight.toInt())
        valueAnimator.setDuration(300)
        valueAnimator.addUpdateListener(ValueAnimator.AnimatorUpdateListener { animation: ValueAnimator ->
            val layoutParams = binding.manualAccountTransferRv.getLayoutParams()
            layoutParams.height = animation.getAnimatedValue() as Int
            binding.manualAccountTransferRv.requestLayout()
            manualGamePlatformTransferAdapter?.notifyDataSetChanged()
        })
        if (!expand) {
            valueAnimator.addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animator: Animator) {
                }

                override fun onAnimationEnd(animator: Animator) {
                }

                override fun onAnimationCancel(animator: Animator) {
                }

                override fun onAnimationRepeat(animator: Animator) {
                }
            })
        }
        valueAnimator.start()
    }

    /**
     * Ignored while a request is running. The target id and the amount text as typed, without the
     * comma replacement used for game-to-game transfers, go to the presenter.
     */
    private fun transferToGamePlatformRx() {
        if (!isLoading) {
            if (gamePlatformAccountFromManualAdapter == null) {
                return
            }
            onLoading()
            manualGamePlatformTransferAdapter?.setLoading(true)
            val gamePlatformAccountId = gamePlatformAccountTo?.gpAccountId

            val transferAmount = binding.transferAmountEditText.getText().toString()
            val presenter = getmPresenter()
            presenter?.getKZSdkTransferToGameApi(
                context,
                gamePlatformAccountId,
                transferAmount
            )
        }
    }


    /**
     * Guest mode skips the reload; otherwise the result arrives in getKZSdkMemberInfoApiResponse,
     * which refreshes balances.
     */
    fun requestGetMemberInfoRx() {
        // ONLY RELOAD MEMBER INFO WHEN USER IS ON AUTH MODE
        if (KZApplication.inGuestMode()) return
        onLoading()
        if (getmPresenter() == null) createPresenter()

        getmPresenter().getKZSdkMemberInfoApi(getContext())
    }

    /**
     * Checks run in this order: source key missing (false with no toast), no source, empty amount,
     * amount below 1, source balance below 1, amount above balance. Example: balance "50.00" and
     * amount "60" fail only the last check; amount "0,5" becomes 0.5 and fails the below-1 check.
     */
    private fun checkTransferData(): Boolean {
        var amount = safeParseGameAmount(binding.transferAmountEditText.getText().toString().trim())
        if (gamePlatformAccountFromDialog == null) return false
        var remarks: String? = null
        var accountBalance: String? = null
        val accountBalances = updatedGpBalanceList
        // A source without a balance entry returns false without any toast.
        if (!accountBalances.containsKey(gamePlatformAccount!!.gpAccountId)) return false
        remarks = gamePlatformAccount?.gpAccountId
        val selectedBalanceStr = safeParseGameAmount(
            accountBalances[gamePlatformAccount?.gpAccountId]
        )

        // A balance that formats to empty or is not a number is treated as 0.00 for the
        // amount-versus-balance comparison.
        val accountBalanceCheck: Double = if (TextUtils.isEmpty(selectedBalanceStr)) {
            0.00
        } else {
            accountBalance = selectedBalanceStr
            accountBalance =
                accountBalance?.replace(",".toRegex(), ".")
            accountBalance!!.toDoubleOrNull() ?: 0.00
        }

        if (TextUtils.isEmpty(remarks)) {
            setToast(getString(R.string.transfer_account_gameplatform_not_selected), false)
            return false
        } else if (TextUtils.isEmpty(amount)) {
            setToast(getString(R.string.transfer_account_transfer_amount_fail), false)
            return false
        }
        // Commas become points so "12,5" parses as 12.5.
        val normalizedAmount = amount!!.replace(",".toRegex(), ".")
        val amountCheck = normalizedAmount.toDouble()
        if (amountCheck < 1.0) {
            setToast(getString(R.string.transfer_account_transfer_amount_length_fail), false)
            return false
        }

        // The source balance is read again here, separately from accountBalanceCheck, for the
        // below-1 check.
        accountBalance = safeParseGameAmount(updatedGpBalanceList[gamePlatformAccount?.gpAccountId])
        accountBalance = accountBalance!!.replace(",".toRegex(), ".")
        val accountBalanceTemp = accountBalance.toDoubleOrNull() ?: 0.00
        if (accountBalanceTemp < 1.0) {
            setToast(getString(R.string.account_transfer_main_balance_insufficient), false)
            return false
        }

        if (amountCheck > accountBalanceCheck) {
            setToast(getString(R.string.transfer_account_amount_error_message_1), false)
            return false
        }
        return true
    }

    /**
     * Ignored while a request is running; the amount has commas turned into points before parsing.
     */
    private fun transferGameToGameRx() {
        if (!isLoading) {
            onLoading()
            manualGamePlatformTransferAdapter?.setLoading(true)
            val fromGamePlatformId = gamePlatformAccount?.gpAccountId
            // A wallet-center target is sent as the text "10000" instead of its own id.
            val toGamePlatformId = if ((gamePlatformAccountTo?.gpAccountId == ZHONGXIN_PINGTAI))
                "%s".format(10000)
            else
                gamePlatformAccountTo?.gpAccountId
            val amount = binding.transferAmountEditText.getText().toString().trim().replace(",", ".").toDouble()


            val request =
                GetKZSdkTransferGameToGameApi(getContext())
                    .setFromGpAccountId(fromGamePlatformId)
                    .setToGpAccountId(toGamePlatformId)
                    .setTransferAmount(amount)

            val presenter = getmPresenter()
            presenter?.getKZSdkTransferGameToGameApi(getContext(), request)
        }
    }

    private fun resetAccountTransferEditText() {
        binding.transferAmountEditText.setText("")
    }

    /**
     * Success reloads member info, which in turn fetches balances, so loading is cleared only when
     * that chain ends.
     */
    override fun getKZSdkTransferToGameApiResponse(result: Boolean) {
        requestGetMemberInfoRx()
        binding.transferAmountEditText.setText("")
        setToast(
            getString(R.string.transfer_account_transfer_to_gameplatform_success),
            false
        )
    }

    override fun getKZSdkTransferToGameApiThrowable(type: String, throwable: Throwable) {
        Timber.d(type + "::" + throwable.message)
        setToast(getString(R.string.transfer_account_transfer_to_gameplatform_fail), false)
        onFinishLoading()
        onEndLoading()
    }

    /**
     * Stores the new member info, refreshes the main balance label and fetches all balances again.
     */
    override fun getKZSdkMemberInfoApiResponse(memberInfo: MemberInfo) {
        KZApplication.getMainPageInfo().setMemberInfo(memberInfo)
        updateAcquiredInfo(gamePlatformAccountFromDialog)
        getAllGpBalanceRx()
    }

    /**
     * The grid spinner is cleared here in addition to the general loading state.
     */
    override fun getKZSdkMemberInfoApiThrowable(type: String, throwable: Throwable) {
        Timber.d(type + "::" + throwable.message)
        manualGamePlatformTransferAdapter?.setLoading(false)
        onFinishLoading()
        onEndLoading()
    }

    override fun getKZSdkTransferGameToGameApiResponse(result: String) {
        resetAccountTransferEditText()
        requestGetMemberInfoRx()
        binding.transferAmountEditText.setText("")
        setToast(
            getString(R.string.transfer_account_transfer_to_gameplatform_success),
            false
        )
    }

    /**
     * Clears the loading state of the grid and the fragment, and shows a failure toast.
     */
    override fun getKZSdkTransferGameToGameApiThrowable(type: String, throwable: Throwable) {
        Timber.d(type + "::" + throwable.message)
        manualGamePlatformTransferAdapter?.setLoading(false)
        setToast(getString(R.string.transfer_account_transfer_to_gameplatform_fail), false)
        onFinishLoading()
        onEndLoading()
    }

    /**
     * The balance map replaces the current one; loading ends on both success and failure.
     */
    override fun getKZSdkAllGpBalanceApiResponse(balance: Map<String, String>) {
        updateAccountBalanceList(balance)
        onFinishLoading()
        onEndLoading()
    }

    override fun getKZSdkAllGpBalanceApiThrowable(type: String, throwable: Throwable) {
        Timber.d(type + "::" + throwable.message)
        onFinishLoading()
        onEndLoading()
    }

    /**
     * Three-column grid of platform balances whose last cell, the null item, is the "more" cell.
     */
    private inner class ManualGamePlatformTransferAdapter(
        context: Context,
        recyclerView: RecyclerView?,
        localDataSet: ArrayList<GamePlatformAccount?>
    ) :
        PeasyRecyclerView.BasicGrid<GamePlatformAccount?>(
            context, recyclerView, localDataSet, COLUMN_SIZE
        ) {
        /**
         * Starts true so the first bind shows spinners.
         */
        var isBalanceLoading = true
            private set

        var selectedItemPosition: Int = 0

        /**
         * Every change rebinds the whole grid.
         */
        fun setLoading(loading: Boolean) {
            this.isBalanceLoading = loading
            notifyDataSetChanged()
        }

        protected override fun configureRecyclerView(recyclerView: RecyclerView) {
            super.configureRecyclerView(recyclerView)
            // Divider spacing is a negative 5 dp, pulling cells together; nested scrolling stays
            // on.
            recyclerView.addItemDecoration(
                PeasyGridDividerItemDecoration(
                    Util.dpToPx(-5), COLUMN_SIZE
                )
            )
            recyclerView.isNestedScrollingEnabled = true
        }

        // Inflate a layout from your XML and return the holder
        protected override fun onCreateViewHolder(
            inflater: LayoutInflater,
            parent: ViewGroup,
            viewType: Int
        ): PeasyViewHolder {
            val binding = ViewholderAcManualGameplatformItemBinding.inflate(inflater, parent, false)
            return ItemListViewHolder(binding)
        }

        // Bind data to the holder
        protected override fun onBindViewHolder(
            context: Context,
            holder: PeasyViewHolder,
            position: Int,
            item: GamePlatformAccount?
        ) {
            // A null item is the "more" cell, with an arrow and no spinner or divider; an account
            // cell shows its uppercased name and balance. For account cells spinner and balance
            // visibility come from the fragment's isLoading, so the adapter flag matters only for
            // the "more" cell.
            if (holder is ItemListViewHolder) {
                val binding = holder.binding
                if (this.isBalanceLoading) {
                    binding.gamePlatformLoadingBar.setVisibility(View.VISIBLE)
                    binding.gamePlatformBalance.setVisibility(View.GONE)
                }

                if (item == null) {
                    binding.gamePlatformLoadingBar.setVisibility(View.GONE)
                    binding.gamePlatformName.setText(R.string.keep_content)
                    binding.gameArrowUp.setVisibility(View.VISIBLE)
                    binding.rightLine.setVisibility(View.GONE)

                    binding.gamePlatformName.setTextColor(resources.getColor(Util.getResIdFromAttributesV2(context, R.attr.game_platform_account_label_text_color)))
                } else {
                    binding.gamePlatformName.setTextColor(resources.getColor(Util.getResIdFromAttributesV2(context, R.attr.game_platform_account_label_text_color)))
                    binding.gameArrowUp.setVisibility(View.GONE)
                    binding.gamePlatformName.setText(Util.convertV42TextToUppercase(item.gpName))
                    binding.gamePlatformLoadingBar.setVisibility(
                        if ((this@ManualAccountTransferFragment.isLoading)
                        ) View.VISIBLE
                        else View.GONE
                    )
                    binding.gamePlatformBalance.setVisibility(
                        if ((this@ManualAccountTransferFragment.isLoading)
                        ) View.GONE
                        else View.VISIBLE
                    )

                    // Positions 2, 5, 8 end a row, so they get no right divider.
                    if ((position + 1) % 3 == 0) {
                        binding.rightLine.setVisibility(View.GONE)
                    } else {
                        binding.rightLine.setVisibility(View.VISIBLE)
                    }
                    // While the updated map is empty, the defaults are shown.
                    val accountBalanceList =
                        if (updatedGpBalanceList.size == 0) defaultGpBalanceList else updatedGpBalanceList

                    if (accountBalanceList.containsKey(item.gpAccountId)) {
                        var balanceString = accountBalanceList.get(item.gpAccountId)
                        balanceString = safeParseGameAmount(balanceString)
                        // safeParseGameAmount leaves non-numeric text unchanged, so either fixed
                        // marker string survives; for Util.isIdApp() it is replaced with a
                        // localized message.
                        if (balanceString != null && balanceString.contains("获取失败")) {
                            if (Util.isIdApp()) {
                                balanceString =
                                    getString(R.string.account_transfer_main_balance_load_fail)
                            }
                        } else if (balanceString != null && balanceString.contains("维护中")) {
                            if (Util.isIdApp()) {
                                balanceString =
                                    getString(R.string.account_transfer_main_balance_under_maintainance)
                            }
                        }
                        binding.gamePlatformBalance.setText(
                            balanceString?.replace(
                                ",".toRegex(),
                                "."
                            )
                        )
                    } else {
                        // An account with no balance entry shows 0.00.
                        binding.gamePlatformBalance.setText("0.00")
                    }
                }

                // Once the grid is collapsed, each bound account cell sizes the "more" label and
                // shows it.
                if (item != null && !this@ManualAccountTransferFragment.isExpand) {
                    adjustSize()
                    this@ManualAccountTransferFragment.binding.textViewMore.setVisibility(View.VISIBLE)
                }
            }
        }


        /**
         * Every cell uses the same view type.
         */
        protected override fun getItemViewType(position: Int, item: GamePlatformAccount?): Int {
            return 0
        }

        // Expands the list when the "more" cell is clicked
        override fun onItemClick(
            view: View,
            viewType: Int,
            position: Int,
            item: GamePlatformAccount?,
            viewHolder: PeasyViewHolder
        ) {
            super.onItemClick(view, viewType, position, item, viewHolder)
            val itemListViewHolder = viewHolder as ItemListViewHolder
            // The "more" cell is recognised by its label text, and its position is passed to
            // expandableState.
            val label = itemListViewHolder.binding.gamePlatformName.getText()
            if (label == getString(R.string.keep_content)) {
                expandableState(position)
            }
        }

        inner class ItemListViewHolder(val binding: ViewholderAcManualGameplatformItemBinding) :
            PeasyContentViewHolder(binding.getRoot())
    }

    /**
     * Orders by displayorder, then by gpAccountId read as a Long; an id that is not a whole number
     * makes toLong throw NumberFormatException.
     */
    class GamePlatformAccountComparator : Comparator<GamePlatformAccount> {
        override fun compare(o1: GamePlatformAccount, o2: GamePlatformAccount): Int {
            if (o1.displayorder == o2.displayorder) {
                return o1.gpAccountId.toLong().compareTo(o2.gpAccountId.toLong())
            }
            return o1.displayorder.compareTo(o2.displayorder)
        }
    }

    companion object {
        /**
         * Column count of the grid, also used by its divider decoration.
         */
        private const val COLUMN_SIZE = 3

        /**
         * The same text is the wallet-center entry's id and its key in both balance maps.
         */
        private const val ZHONGXIN_PINGTAI = "account_transfer_wallet_center"

        /**
         * Turns commas into points, parses, and formats with two decimals and no grouping, e.g.
         * "12,5" gives "12.50" and "1234.5" gives "1234.50". Text that is not a number comes back
         * unchanged; a null input makes format throw, which is caught, so null is returned.
         */
        private fun safeParseGameAmount(strMessage: String?): String? {
            var response = strMessage
            try {
                var amount: Double? = null
                if (response != null) {
                    amount = response.replace(",".toRegex(), ".").toDouble()
                }
                // always format with a point as decimal separator
                val twoPlacesFormat = DecimalFormat("0.00")
                twoPlacesFormat.setDecimalFormatSymbols(DecimalFormatSymbols(Locale.CHINA))
                response = twoPlacesFormat.format(amount).replace(",", ".")
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return response
        }
    }
}
