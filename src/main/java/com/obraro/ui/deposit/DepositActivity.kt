package com.obraro.ui.deposit

import android.graphics.Typeface
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.View
import com.obraro.KZApplication
import com.obraro.baseclass.AbsActivity
import com.obraro.obraro.R
import com.obraro.obraro.databinding.ActivityDepositBinding
import com.obraro.`object`.CurrencyCode
import com.obraro.`object`.PaymentGroup
import com.obraro.`object`.game.KZGameCache
import com.obraro.ui.custom.CollapsibleCustomList
import com.obraro.ui.custom.CollapsibleList
import com.obraro.ui.custom.CollapsiblePaymentBank
import com.obraro.ui.custom.CollapsiblePaymentGroup
import com.obraro.ui.custom.CollapsiblePaymentList
import com.obraro.ui.custom.CollapsibleRekeningBankList
import com.obraro.ui.custom.CustomGeneralDialogFragment
import com.obraro.ui.custom.DepositMustBindCryptoWalletFragment
import com.obraro.ui.custom.WithdrawRequiredRealNameDialogFragment
import com.obraro.ui.custom_date_picker.CryptoCollapsibleDatePicker
import com.obraro.ui.dialogfragment.DepositPopupDialogFragment
import com.obraro.ui.setting.SwitchCurrencyDialogFragment
import com.obraro.util.isB54Flavor
import com.obraro.util.extension.showIfNotExist
import com.obraro.util.extension.visibleOrGone
import com.renvara.entity.CryptoDepositOption
import com.renvara.entity.GetWithdrawCryptoListResult
import com.renvara.entity.PlayerBankCard
import com.renvara.entity.deposit.AtmPayment
import com.renvara.entity.deposit.BasePaymentMethod
import com.renvara.entity.deposit.Crypto
import com.renvara.entity.deposit.CryptoAtmPayment
import com.renvara.entity.deposit.DepositFormField
import com.renvara.entity.deposit.DepositFormFieldRow
import com.renvara.entity.deposit.DepositOption
import com.renvara.entity.deposit.ThirdPartyPayment
import com.renvara.entity.deposit.ThirdPartyPaymentBank
import org.json.JSONObject
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.HashMap
import java.util.Locale

class DepositActivity : AbsActivity<DepositActivityPresenter>(), DepositActivityContract.View,
    CollapsiblePaymentList.OnCollapsiblePaymentListClickListener,
    CollapsiblePaymentGroup.OnCollapsiblePaymentGroupClickListener,
    CollapsiblePaymentBank.OnCollapsiblePaymentBankClickListener,
    CollapsibleCustomList.OnCollapsibleCustomListClickListener,
    CollapsibleRekeningBankList.OnCollapsibleRekeningBankListClickListener,
    CryptoCollapsibleDatePicker.OnDatePickerListener,
    SwitchCurrencyDialogFragment.OnCurrencySelectedListener,
    DepositPaymentListInteractionListener, CollapsibleList.OnItemSelectedListener {

    private var fixAmountRecyclerViewAdapter: FixAmountRecyclerViewAdapter? = null
    private var phoneFixAmountRecyclerViewAdapter: FixAmountRecyclerViewAdapter? = null
    private var atmQuickAmountAdapter: FixAmountRecyclerViewAdapter? = null
    private var thirdPartyQuickAmountAdapter: FixAmountRecyclerViewAdapter? = null
    private var dptAmtMethodAdapter: DptAmtMethodAdapter? = null
    lateinit var binding: ActivityDepositBinding

    private var usdtActualAmount: String? = null

    private var agreementAdapter: AgreementRecyclerViewAdapter? = null
    private var atmPaymentViaQ14: AtmPayment? = null
    private var basePaymentMethod: BasePaymentMethod? = null
    var cIndex: Int = 0
    private var cryptoDepositOption: ArrayList<CryptoDepositOption>? = null
    private var cryptoTypeAdapter: USDTRecyclerViewAdapter? = null
    private var depositForm: ArrayList<DepositFormFieldRow>? = null
    private var depositMustBindCryptoWalletFragment: DepositMustBindCryptoWalletFragment? = null
    private var depositOption: DepositOption? = null
    private var depositRate: Double = 0.0
    private var depositSelectionOption: DepositFormField.DepositFormFieldOption? = null
    private var hasPendingTransaction: Boolean = false
    var index: Int = 0
    private var paymentGroup: PaymentGroup? = null
    private var requestResume: Boolean = false
    private var selectedAgreement: Crypto? = null
    private var selectedAtmPayment: AtmPayment? = null
    private var selectedBankCard: PlayerBankCard? = null
    private var selectedCryptoAtmPayment: CryptoAtmPayment? = null
    private var selectedPaymentGroup: PaymentGroup? = null
    private var selectedThirdPartyPayment: ThirdPartyPayment? = null
    private var selectedThirdPartyPaymentBank: ThirdPartyPaymentBank? = null
    private var thirdPartyCryptoCurrency: String? = null
    private var thirdPartyPaymentBank: ThirdPartyPaymentBank? = null
    private var withdrawRequiredRealNameDialogFragment: WithdrawRequiredRealNameDialogFragment? = null
    /**
     * Starts as an empty option rather than null, so it can be read before any crypto is chosen.
     */
    private var selectedCrypto: CryptoDepositOption = CryptoDepositOption()
    private val BOBIPAY = "1022"
    private var imageInBase64 = ""
    private var depositSlipImageInBase64 = ""
    private var formData = JSONObject()
    private var bobiPay2LobbyUrl = ""
    /**
     * "0" drops all decimals and rounds half-even, so 12.5 gives "12" and 12.6 gives "13".
     */
    private val decimalFormat = DecimalFormat("0")
    /**
     * Grouped with exactly two decimals, so 1234.5 gives "1,234.50". The integer part is optional,
     * so 0.5 gives ".50".
     */
    private val decimalFormat2 = DecimalFormat("#,###.00")
    /**
     * Locale.ENGLISH keeps the digits and separators fixed whatever the device locale is.
     */
    private val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH)
    private var startDateCalendar: Calendar = Calendar.getInstance()

    companion object {
        const val EXTRA_DEPOSIT_OPTION = "EXTRA_DEPOSIT_OPTION"
        const val CLIP_ATM_QR_CODE = "CLIP_ATM_QR_CODE"
        const val CLIP_ACCOUNT_DETAILS = "CLIP_ACCOUNT_DETAILS"
        const val CLIP_CRYPTO_QR_CODE = "CLIP_CRYPTO_QR_CODE"
        const val COLUMN_SIZE = 4
        const val IS_CRYPTO = "IS_CRYPTO"

        // Companion fields are shared by every instance of this activity for the life of the
        // process.
        private var selectorID: Int = 0
        private val ITEM_MAP: MutableMap<Int, Int> = HashMap()
        private val DEPOSIT_FORM_RULES_MAP: MutableMap<Int, DepositFormField.DepositFormFieldRule> = HashMap()
        private val DEPOSIT_FORM_MSG_MAP: MutableMap<Int, DepositFormField.DepositFormFieldMessage> = HashMap()

        // Keyed by payment group id as a string. A group absent from the map has no entry.
        private var paymentGrpWithSpecialPromoMapForR25: MutableMap<String, String> = object : HashMap<String, String>() {
            init {
                put("178", "GOPAY")
                put("645", "GOPAY")
                put("234", "OKPAY")
                put("297", "TOPAY")
                put("877", "\u4e07\u5e01\u94b1\u5305")
            }
        }
        // Besides numeric group ids, this map also uses the keys "atm" and "crypto".
        private var paymentGrpTutorialMap: MutableMap<String, String> = object : HashMap<String, String>() {
            init {
                put("619", "\u5c0f\u989d\u8f6c\u5361")
                put("32", "\u94f6\u8054\u5feb\u6377")
                put("200", "\u94f6\u8054\u5c0f\u989d\u5361\u8f6c\u5361")
                put("atm", "\u516c\u53f8\u5165\u6b3e")
                put("crypto", "\u865a\u62df\u8d27\u5e01\u652f\u4ed8")
                put("178", "GOPAY")
                put("645", "GOPAY")
                put("234", "OKPAY")
                put("297", "TOPAY")
                put("877", "\u4e07\u5e01\u94b1\u5305")
            }
        }
    }

    /**
     * binding is lateinit. Reading it before this method runs throws
     * UninitializedPropertyAccessException.
     */
    override fun findViewByID() {
        binding = ActivityDepositBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setLoadingView(binding.progressBarContainer.progressBar)
        setupView()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupAnnouncement()

        // Static popup shown when entering the deposit page
        if (!TextUtils.isEmpty(KZApplication.getClientInstantInfo().enterDepositPopup)) {
            CustomGeneralDialogFragment.getInstance()
                .setDialogMessage(KZApplication.getClientInstantInfo().enterDepositPopup)
                .setRemovableLine(true)
                .setHtml(true)
                .show(supportFragmentManager)
        }

        // Both quick-amount adapters start with empty lists.
        atmQuickAmountAdapter = FixAmountRecyclerViewAdapter(this, binding.atmQuickAmountRV, ArrayList())
        thirdPartyQuickAmountAdapter = FixAmountRecyclerViewAdapter(this, binding.thirdPartyQuickAmountRV, ArrayList())
        if (isB54Flavor) {
            binding.llAtmAccountInfo.atmName.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            binding.llAtmAccountInfo.atmNameTitle.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            binding.llAtmAccountInfo.atmFeRemarkTitle.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            binding.llAtmAccountInfo.atmFeRemark.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            binding.moneyCurrencyThirdPartyTv.setTextAppearance(R.style.TextLarge)
            binding.thirdPartyDepositAmountEditText.setTextAppearance(R.style.TextExLarge)
        }
    }

    private fun checkDepositPopups() {
        // Popups are fetched only when the client info carries non-empty depositSuccessPopup text.
        if (!TextUtils.isEmpty(KZApplication.getClientInstantInfo().depositSuccessPopup)) {
            mPresenter.getDepositPopups(this) { popups ->
                for (popup in popups) {
                    DepositPopupDialogFragment.newInstance(
                        popup,
                        object : DepositPopupDialogFragment.DepositPopupDismissListener {
                            // Dismissal needs no follow-up here.
                            override fun onDismiss() {
                            }
                        }
                    ).showIfNotExist(supportFragmentManager, "DepositPopupDialogFragment${popup.dno}")
                }
            }
        }
    }

    private fun setupAnnouncement() {
        val depositAnnouncementList =
            KZApplication.getClientInstantInfo().getDepositAnnouncementList()
        // Blank entries are dropped before the size check, so a list holding only empty strings
        // hides the view.
        depositAnnouncementList.removeIf { text -> TextUtils.isEmpty(text) }
        binding.depositAnnouncementRecyclerView.visibility =
            if (depositAnnouncementList.size > 0) View.VISIBLE else View.GONE
        if (depositAnnouncementList.size > 0) DepositAnnouncementRecyclerViewAdapter(
            this,
            binding.depositAnnouncementRecyclerView,
            depositAnnouncementList
        )
    }

    /**
     * Reloads on every resume unless requestResume was set or a transaction is pending.
     * requestResume is cleared on each pass, so one set flag skips exactly one reload.
     */
    override fun onResume() {
        super.onResume()
        if (!requestResume && !hasPendingTransaction) {
            depositFunctions()
        }
        requestResume = false
        binding.depositNewCryptoSelectWallet.visibility =
            if (KZApplication.isAllowSwitchCurrency()) View.VISIBLE else View.GONE
        binding.depositNewNormalSelectWallet.visibility =
            if (KZApplication.isAllowSwitchCurrency()) View.VISIBLE else View.GONE

        // Checked on every resume. While the real name stays empty, the dialog is posted again
        // each time the page comes back.
        if ((depositOption != null) && depositOption!!.isDepositRealNameVerify &&
            KZApplication.getMainPageInfo().realName.isEmpty()
        ) {
            // Shown 500 ms after the resume rather than at once.
            Handler().postDelayed({ displayRealNameRequiredDialog() }, 500)
        }


        if (depositOption != null && depositOption!!.isDepositMustBindCryptoWallet) {
            val result: GetWithdrawCryptoListResult? =
                KZGameCache.Client.getStoredWithdrawCryptoList(this)
            // A missing cache entry and an empty wallet list are treated the same way: both post
            // the bind-wallet dialog.
            if (result == null || result.getWithdrawCryptoList().isEmpty()) {
                Handler().postDelayed({ displayDepositMustBindCryptoWallet() }, 500)
            }
        }
    }

    private fun initCurrencySymbol() {
        val currencySymbol = CurrencyCode.getDefaultCurrencySymbol(this)
        listOf(
            binding.moneyCurrencyTv,
            binding.moneyCurrencyATMTv,
            binding.moneyCurrencyThirdPartyTv,
            binding.moneyCurrencyThirdPartDepositTv,
            binding.moneyCurrencyPhoneDepositTv,
            binding.moneyCurrencyDepositActualAmountTv,
            binding.moneyCurrencyUSDTTv
        ).forEach { textView ->
            textView.text = currencySymbol
            // An empty symbol hides every currency label instead of leaving an empty text view
            // beside the amount.
            textView.visibility = if (TextUtils.isEmpty(currencySymbol)) View.GONE else View.VISIBLE
        }
    }

    /**
     * Both options are re-read from storage on each call, replacing whatever this activity held
     * before.
     */
    private fun depositFunctions() {
        depositOption = getDepositOption()
        cryptoDepositOption = KZGameCache.Client.getStoredCryptoDepositOption(applicationContext)
        normalDepositFunctions()
    }

    private fun normalDepositFunctions() {
        // The containers and payment selectors are reset before the null check, so the layout is
        // consistent even while no option is loaded.
        binding.depositContainer.visibleOrGone(true)
        binding.depositNewCryptoContainer.visibleOrGone(false)
        // Exactly one of the two payment selectors is visible at a time.
        if (isShowBankPaymentListGrid()) {
            binding.depositPaymentListSelector.visibility = View.GONE
            binding.depositPaymentListRecycleViewSelector.visibility = View.VISIBLE
        } else {
            binding.depositPaymentListSelector.visibility = View.VISIBLE
            binding.depositPaymentListRecycleViewSelector.visibility = View.GONE
        }
        // Returns before any setup call below. Those calls therefore run only with a non-null
        // depositOption, after the request is made.
        if (depositOption == null) {
            requestGetDepositOptionRx(true)
            return
        }
        setupLinkCustomerSupport()
        initCurrencySymbol()
        setListenerForCollapsible()
        setupIdLayout()
        setupProcessingLayout()
        cryptoLink()
        setupButtonClick()
        checkIsProcessing()
        setupPaymentGroup()
        isDepositMustBindBankcard(false)
    }
}
