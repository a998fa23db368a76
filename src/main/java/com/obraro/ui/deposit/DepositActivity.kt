/*
 * Runs the deposit screen: it loads a DepositOption, lists its payment groups in a grid and, for
 * the chosen group, shows a bank-transfer (ATM), crypto ATM, third-party gateway, phone,
 * prepaid-card or offline panel, plus a separate crypto-address view. Text watchers and focus
 * listeners derive converted or randomized amounts. Submit handlers validate the input and call
 * DepositActivityPresenter, whose Response callbacks store the returned option and re-run
 * checkIsProcessing. Fields such as depositOption, selectedThirdPartyPayment, selectedAgreement,
 * cIndex and index hold the selection, and the inner adapters read and write them directly.
 * onResume starts everything unless requestResume or hasPendingTransaction holds it back.
 */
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
import android.graphics.Bitmap
import android.graphics.Color
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import com.obraro.asynchttpclient.kzsdk.GetKZSdkGetCryptoDepositAddrAPI
import com.obraro.`object`.ImageLoaderOptions
import com.renvara.entity.CryptoDepositAddr
import com.renvara.entity.CurrencyBalance
import com.nostra13.universalimageloader.core.ImageLoader
import java.math.RoundingMode
import timber.log.Timber
import android.content.Intent
import android.text.method.LinkMovementMethod
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.e.mypickerview.builder.TimePickerBuilder
import com.obraro.`object`.ThemeList
import com.obraro.ui.add_bank_card.AddBankCardActivity
import com.obraro.util.LocaleUtil
import com.obraro.util.Util
import com.obraro.util.isK53Flavor
import com.obraro.util.isV31Flavor
import com.obraro.util.isV35Flavor
import androidx.core.content.ContextCompat
import java.util.Date
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.net.Uri
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.widget.TextView
import com.obraro.ui.adapter.PaymentListGridRecyclerViewAdapter
import com.obraro.ui.webviewbased.CSWebViewActivity
import java.io.IOException
import android.app.Activity
import android.graphics.BitmapFactory
import android.provider.OpenableColumns
import android.util.Base64
import androidx.core.view.isVisible
import com.obraro.util.extension.defaultFalse
import com.renvara.entity.deposit.PaymentType
import com.renvara.requests.SubmitPrepaidCardDepositAPI
import java.io.ByteArrayOutputStream
import java.io.InputStream
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import com.obraro.ui.dialogfragment.CryptoDialogFragment
import com.obraro.ui.webviewbased.GeneralWebViewActivity
import com.obraro.util.ThemeUtil
import com.obraro.util.extension.defaultEmpty
import com.obraro.util.extension.defaultTrue
import com.obraro.util.extension.defaultZero
import com.obraro.util.isG98Flavor
import com.obraro.util.isU21FlavorCNY
import java.text.NumberFormat
import java.math.BigDecimal
import com.obraro.util.isG77Flavor
import com.obraro.util.isR25Flavor
import android.content.ContentValues
import android.graphics.drawable.BitmapDrawable
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.widget.ImageView
import com.obraro.ui.custom.CustomDialogReminder
import com.obraro.util.isU28Flavor
import com.renvara.entity.deposit.MicroAtmPayment
import java.io.File
import java.io.FileOutputStream
import java.io.OutputStream
import java.util.Collections
import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import com.obraro.util.isI61Flavor
import com.nostra13.universalimageloader.core.assist.FailReason
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener
import android.text.InputFilter
import android.text.InputType
import android.text.method.DigitsKeyListener
import android.widget.RadioButton
import android.widget.RadioGroup
import com.obraro.util.extension.default_
import com.renvara.entity.WithdrawInfo
import com.renvara.entity.deposit.DepositFormField.DepositFormFieldType
import org.json.JSONException
import android.annotation.SuppressLint
import android.graphics.BlendMode
import android.graphics.BlendModeColorFilter
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.widget.LinearLayout.LayoutParams
import com.obraro.util.Util.getResIdFromAttributesV2
import com.obraro.`object`.PhonePrefixNoList
import com.renvara.entity.deposit.ThirdPartyPaymentSubmitAction
import com.renvara.requests.ObraroRequestException
import java.util.Random
import android.view.LayoutInflater
import android.widget.RelativeLayout
import androidx.recyclerview.widget.RecyclerView
import com.kopirealm.peasyrecyclerview.PeasyRecyclerView
import com.kopirealm.peasyrecyclerview.PeasyViewHolder
import com.obraro.asynchttpclient.kzsdk.GetKZSdkEditMemberInfoApi
import com.obraro.obraro.databinding.ViewholderDepositCryptoTypeGridBinding
import com.obraro.ui.custom.QRDialogFragment
import com.renvara.entity.MemberInfo
import android.text.Html
import android.text.Html.FROM_HTML_MODE_LEGACY
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import com.obraro.obraro.databinding.ViewholderDepositAnnouncementListItemBinding
import com.obraro.obraro.databinding.ViewholderDepositFixAmountListBinding
import android.webkit.URLUtil
import com.obraro.obraro.databinding.ViewholderDepositPaymentGroupGridBinding
import com.renvara.core.RenvaRa

/**
 * Implements the selector and dialog listener interfaces so that each collapsible list, picker and
 * currency dialog calls back into this activity. Those callbacks (onPaymentGroupClicked,
 * onPaymentListClicked, onPaymentBankClicked, onItemSelected, onCustomListClicked,
 * onPlayerBankCardListClicked, onCurrencySelected) only change selection fields and panels.
 * Network work always goes through mPresenter, whose results come back through the overridden
 * Response and Throwable methods below.
 */
class DepositActivity : AbsActivity<DepositActivityPresenter>(), DepositActivityContract.View,
    CollapsiblePaymentList.OnCollapsiblePaymentListClickListener,
    CollapsiblePaymentGroup.OnCollapsiblePaymentGroupClickListener,
    CollapsiblePaymentBank.OnCollapsiblePaymentBankClickListener,
    CollapsibleCustomList.OnCollapsibleCustomListClickListener,
    CollapsibleRekeningBankList.OnCollapsibleRekeningBankListClickListener,
    CryptoCollapsibleDatePicker.OnDatePickerListener,
    SwitchCurrencyDialogFragment.OnCurrencySelectedListener,
    DepositPaymentListInteractionListener, CollapsibleList.OnItemSelectedListener {

    /**
     * Chip grid for third-party fixed amounts. setupFixAmount creates it on first use and
     * afterwards reuses it through setContent with its selection reset. resetAllEditText also sets
     * its index to -1 so no chip stays highlighted after a redraw.
     */
    private var fixAmountRecyclerViewAdapter: FixAmountRecyclerViewAdapter? = null
    /**
     * Chip grid for phone-deposit fixed amounts. setupPhoneFixAmount replaces it on every call,
     * and its clicks write into phoneDepositAmount and refresh the actual-amount preview.
     */
    private var phoneFixAmountRecyclerViewAdapter: FixAmountRecyclerViewAdapter? = null
    /**
     * Created empty in onCreate so that setupAtmPayment always finds it non-null and can fill it
     * with the chosen bank-transfer method's in-range quick amounts.
     */
    private var atmQuickAmountAdapter: FixAmountRecyclerViewAdapter? = null
    /**
     * Created empty in onCreate. splitOutThirdPartyAndPhoneDeposit fills it with the selected
     * third-party method's quick amounts, filtered to its limits and sorted.
     */
    private var thirdPartyQuickAmountAdapter: FixAmountRecyclerViewAdapter? = null
    /**
     * Two-entry toggle (player currency or USDT) built in setupCryptoAtmPayment. Its
     * isPlayerCurrency decides the direction used by selectCryptoDptAmtMethod and
     * calculateCryptoActualAmount. While it is null, both treat the choice as player currency
     * through defaultTrue.
     */
    private var dptAmtMethodAdapter: DptAmtMethodAdapter? = null
    /**
     * Assigned in findViewByID. Every other method reads it, so nothing may touch the views before
     * the layout is inflated.
     */
    lateinit var binding: ActivityDepositBinding

    /**
     * Last converted crypto amount as a plain decimal string. calculateCryptoActualAmount writes
     * it and setupCryptoReminderText1 resets it to 0.00. When the conversion direction flips,
     * selectCryptoDptAmtMethod copies it back into the amount field.
     */
    var usdtActualAmount: String? = null
    /**
     * Grid of networks (Crypto items) taken from depositOption.cryptoList. A click on one sets
     * selectedAgreement.
     */
    private var agreementAdapter: AgreementRecyclerViewAdapter? = null
    /**
     * Holds the bank-transfer method of the last submitAtmDepositRx call. Both processing buttons
     * clear it before they report the outcome.
     */
    private var atmPaymentViaQ14: AtmPayment? = null
    /**
     * Method currently chosen inside the selected group. setupThirdPartyPayment reads its
     * depositInfo for the third-party instruction box, and the collapsible list expands with it
     * marked.
     */
    private var basePaymentMethod: BasePaymentMethod? = null
    /**
     * Selected position shared by AgreementRecyclerViewAdapter,
     * NewCryptoAgreementRecyclerViewAdapter and USDTRecyclerViewAdapter. All three highlight the
     * item at cIndex, so a grid bound later starts with whatever position an earlier grid left
     * here.
     */
    var cIndex: Int = 0
    /**
     * Standalone crypto deposit options. depositFunctions reads them from KZGameCache, and
     * switchCurrencySuccess sets them to null so that options for the new currency are fetched.
     */
    private var cryptoDepositOption: ArrayList<CryptoDepositOption>? = null
    private var cryptoTypeAdapter: USDTRecyclerViewAdapter? = null
    /**
     * Server-defined form rows for the current third-party method. updateApiFormField builds views
     * from them, and checkFormData walks them again on submit to validate and collect values.
     */
    private var depositForm: ArrayList<DepositFormFieldRow>? = null
    private var depositMustBindCryptoWalletFragment: DepositMustBindCryptoWalletFragment? = null
    private var depositOption: DepositOption? = null
    /**
     * pRate of the current phone or third-party method, stored by setDepositRate. The phone
     * previews multiply by it, for example 50 × 1000 × 0.9 = 45,000.
     */
    private var depositRate: Double = 0.0
    /**
     * Option chosen in the server-defined dropdown. checkFormData sends its value under
     * wealthpayusdtType. updateApiFormField presets it to the first real option before any tap.
     */
    private var depositSelectionOption: DepositFormField.DepositFormFieldOption? = null
    /**
     * Set when moveToSecondPage opens the crypto confirm page and cleared by
     * submitAtmDepositV2RxResponse. While it is true, onResume does not rebuild the screen, so the
     * confirm page survives the player leaving and returning.
     */
    private var hasPendingTransaction: Boolean = false
    /**
     * Position highlighted in the payment-group grid. setupPaymentGroup sets it for the first
     * selection and PaymentGroupRecyclerViewAdapter changes it on click.
     */
    var index: Int = 0
    /**
     * Last group passed to updatePaymentGroupSelector. setupPaymentGroup auto-selects only while
     * it is null, and switchCurrencySuccess clears it so that a fresh group is selected.
     */
    private var paymentGroup: PaymentGroup? = null
    /**
     * Set by onActivityResult so that the onResume right after a file chooser does not rebuild the
     * form and wipe the picked attachment. onResume resets it to false each time.
     */
    private var requestResume: Boolean = false
    /**
     * Network used for crypto ATM deposits: the first entry of depositOption.cryptoList, then
     * whatever agreement item is clicked. While it is null the next-step button does nothing.
     */
    private var selectedAgreement: Crypto? = null
    private var selectedAtmPayment: AtmPayment? = null
    /**
     * Player bank card sent with phone deposits. setEWallet presets it to the first stored card,
     * and the rekening list can change it.
     */
    private var selectedBankCard: PlayerBankCard? = null
    /**
     * Crypto ATM method used by the converters, the confirm page and submitAtmDepositV2Rx.
     * setupCryptoAtmPayment sets it to the first method of the group.
     */
    private var selectedCryptoAtmPayment: CryptoAtmPayment? = null
    private var selectedPaymentGroup: PaymentGroup? = null
    /**
     * Third-party method whose limits, bank list and option id the submit handlers and
     * FixAmountRecyclerViewAdapter read. splitOutThirdPartyAndPhoneDeposit and
     * setupThirdPartyPayment both set it.
     */
    private var selectedThirdPartyPayment: ThirdPartyPayment? = null
    /**
     * Bank or channel sent with third-party and phone submits. The submit handlers treat null as
     * no channel chosen.
     */
    private var selectedThirdPartyPaymentBank: ThirdPartyPaymentBank? = null
    /**
     * Currency chosen for a third-party method that lists crypto currencies. It is sent with
     * getCryptoDepositAddr2 and shown on thirdPartyCryptoSelector.
     */
    private var thirdPartyCryptoCurrency: String? = null
    /**
     * Holds the same value as selectedThirdPartyPaymentBank, since updatePaymentBankSelector
     * writes both. The bank selector expands with this value marked.
     */
    private var thirdPartyPaymentBank: ThirdPartyPaymentBank? = null
    /**
     * Created once by displayRealNameRequiredDialog. A non-null value stops the dialog from being
     * created again and lets getKZSdkEditMemberInfoApiResponse dismiss it.
     */
    private var withdrawRequiredRealNameDialogFragment: WithdrawRequiredRealNameDialogFragment? = null
    /**
     * Standalone crypto option whose address is loaded. It starts as a fresh CryptoDepositOption
     * and loadCryptoAddress replaces it before each request.
     */
    private var selectedCrypto: CryptoDepositOption = CryptoDepositOption()
    /**
     * Payment group id compared in PaymentGroupRecyclerViewAdapter to decide which promo label to
     * show.
     */
    private val BOBIPAY = "1022"
    /**
     * Data-URI JPEG of the slip picked with request code 4 or 5. Both pickers write this one
     * field, so submitAtmDepositRx and submitPhoneDepositRx send whichever was picked last.
     * resetAllEditText clears it.
     */
    private var imageInBase64 = ""
    /**
     * Copy of the slip picked with request code 6, sent only by submitAtmDepositV2Rx.
     * resetAllEditText does not clear it.
     */
    private var depositSlipImageInBase64 = ""
    /**
     * Reused across submits. checkFormData puts each custom field under its view tag, so keys from
     * earlier attempts stay unless a later attempt overwrites them.
     */
    private var formData = JSONObject()
    /**
     * Filled by getDepositBobiPay2LobbyResponse and opened by the buy-coin button. It stays empty
     * until that response arrives.
     */
    private var bobiPay2LobbyUrl = ""
    /**
     * Pattern 0 prints whole numbers with DecimalFormat's half-even rounding: 99.5 prints 100 and
     * 100.5 also prints 100.
     */
    private val decimalFormat = DecimalFormat("0")
    /**
     * Grouped with two fixed decimals and no forced leading digit: 1234.5 prints 1,234.50 and 0.5
     * prints .50.
     */
    private val decimalFormat2 = DecimalFormat("#,###.00")
    /**
     * Used for the crypto confirm page's default date and for times picked in showTimePicker.
     * Locale.ENGLISH keeps the output the same whatever the device language.
     */
    private val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH)
    /**
     * Date-time being assembled by the USDT picker: the date wheel sets the day, then
     * showTimePicker fills in hour, minute and second.
     */
    private var startDateCalendar: Calendar = Calendar.getInstance()

    companion object {
        // Intent extra key for the parcelled DepositOption. getDepositOption reads the same
        // literal.
        const val EXTRA_DEPOSIT_OPTION = "EXTRA_DEPOSIT_OPTION"
        const val CLIP_ATM_QR_CODE = "CLIP_ATM_QR_CODE"
        const val CLIP_ACCOUNT_DETAILS = "CLIP_ACCOUNT_DETAILS"
        const val CLIP_CRYPTO_QR_CODE = "CLIP_CRYPTO_QR_CODE"
        // Column count of the crypto grids, the payment-group grid and the amount-chip grids.
        const val COLUMN_SIZE = 4
        // Intent boolean read by isCrypto.
        const val IS_CRYPTO = "IS_CRYPTO"

        // Row id of the last SELECT field built by updateApiFormField. checkFormData and
        // updateSelectionOptionText find the dropdown TextView through it, so only one dropdown
        // per form is tracked.
        private var selectorID: Int = 0
        // Maps a form row id to its generated view id. updateApiFormField fills it and
        // checkFormData reads it with !!. Being in the companion object it outlives the activity
        // and is shared by all instances, and a new form overwrites rows that have the same id.
        private val ITEM_MAP: MutableMap<Int?, Int> = HashMap()
        // Maps a row id to the validation rule (required, number, min, max) that checkFormData
        // applies to that row.
        private val DEPOSIT_FORM_RULES_MAP: MutableMap<Int?, com.renvara.entity.deposit.DepositFormField.DepositFormFieldRule?> = HashMap()
        // Maps a row id to the server messages that checkFormData returns when that row fails a
        // rule.
        private val DEPOSIT_FORM_MSG_MAP: MutableMap<Int?, com.renvara.entity.deposit.DepositFormField.DepositFormFieldMessage?> = HashMap()
        // Payment group ids that receive the fixed R25 promo label in
        // PaymentGroupRecyclerViewAdapter. Only the keys are read there.
        private var paymentGrpWithSpecialPromoMapForR25: Map<String, String> = object : HashMap<String, String>() {
            init {
                put("178", "GOPAY")
                put("645", "GOPAY")
                put("234", "OKPAY")
                put("297", "TOPAY")
                put("877", "\u4e07\u5e01\u94b1\u5305")
            }
        }
        // Group ids that get a tutorial link under the R25 flavor. The adapter only checks
        // containsKey and then puts the id into the tutorial address.
        private var paymentGrpTutorialMap: Map<String, String> = object : HashMap<String, String>() {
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
        private const val REQUEST_CHOOSE_PHOTO = 4
        fun getPaymentGrpWithSpecialPromoMapForR25(): Map<String, String>? {
            return paymentGrpWithSpecialPromoMapForR25
        }

        // Replaces the whole map. The adapter reads the field on every bind, so the new map takes
        // effect at the next grid refresh.
        fun setPaymentGrpWithSpecialPromoMapForR25(paymentGrpWithSpecialPromoMapForR25: Map<String, String>) {
            DepositActivity.paymentGrpWithSpecialPromoMapForR25 = paymentGrpWithSpecialPromoMapForR25
        }

        fun getPaymentGrpTutorialMap(): Map<String, String>? {
            return paymentGrpTutorialMap
        }

        // Replaces the whole tutorial map. Like the promo map, it is read on each bind of the
        // payment-group grid.
        fun setPaymentGrpTutorialMap(paymentGrpTutorialMap: Map<String, String>) {
            DepositActivity.paymentGrpTutorialMap = paymentGrpTutorialMap
        }

        // Returns true when the text contains no digit: abc gives true, ab1 gives false and the
        // empty string gives true. checkFormData treats true as a failed number rule.
        fun checkAlphabet(name: String): Boolean {
            for (c in name.toCharArray()) {
                if (Character.isDigit(c)) {
                    return false
                }
            }
            return true
        }
    }

    /**
     * Inflates the view binding, registers the progress bar as the base class's loading view, and
     * only then runs setupView, which wires the buy-coin and touch listeners.
     */
    override fun findViewByID() {
        binding = ActivityDepositBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setLoadingView(binding.progressBarContainer.progressBar)
        setupView()
    }

    /**
     * binding is lateinit, so findViewByID must have run during super.onCreate before
     * setupAnnouncement reads it below.
     */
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

        // The quick-amount adapters exist from the start. setupAtmPayment and
        // splitOutThirdPartyAndPhoneDeposit fill them only when they are non-null.
        atmQuickAmountAdapter = FixAmountRecyclerViewAdapter(this, binding.atmQuickAmountRV, ArrayList())
        thirdPartyQuickAmountAdapter = FixAmountRecyclerViewAdapter(this, binding.thirdPartyQuickAmountRV, ArrayList())
        // The B54 flavor makes the account labels bold and enlarges the third-party amount text.
        if (isB54Flavor()) {
            binding.llAtmAccountInfo.atmName.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            binding.llAtmAccountInfo.atmNameTitle.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            binding.llAtmAccountInfo.atmFeRemarkTitle.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            binding.llAtmAccountInfo.atmFeRemark.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            binding.moneyCurrencyThirdPartyTv.setTextAppearance(R.style.TextLarge)
            binding.thirdPartyDepositAmountEditText.setTextAppearance(R.style.TextExLarge)
        }
    }

    /**
     * Runs after a successful submit. The presenter is asked for popups only when the client
     * config carries a depositSuccessPopup. Each popup is shown under a tag built from its dno, so
     * showIfNotExist skips one that is already on screen.
     */
    private fun checkDepositPopups() {
        if (!TextUtils.isEmpty(KZApplication.getClientInstantInfo().depositSuccessPopup)) {
            mPresenter.getDepositPopups(this) { popups ->
                for (popup in popups) {
                    DepositPopupDialogFragment.newInstance(
                        popup,
                        DepositPopupDismissHandler(this)
                    ).showIfNotExist(supportFragmentManager, "DepositPopupDialogFragment${popup.dno}")
                }
            }
        }
    }

    /**
     * Drops blank entries before deciding visibility, so a list holding only empty strings hides
     * the banner. The adapter is created only for a non-empty list.
     */
    private fun setupAnnouncement() {
        val depositAnnouncementList =
            KZApplication.getClientInstantInfo().getDepositAnnouncementList()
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
     * Rebuilds the form on every resume except right after onActivityResult (requestResume) or
     * while the crypto confirm page is up (hasPendingTransaction). The wallet-switch buttons and
     * the two blocking dialogs are checked again on every resume.
     */
    override fun onResume() {
        super.onResume()
        if (!requestResume && !hasPendingTransaction) {
            depositFunctions()
        }
        // Cleared here so that only the first resume after a chooser result is skipped.
        requestResume = false
        binding.depositNewCryptoSelectWallet.visibility =
            if (KZApplication.isAllowSwitchCurrency()) View.VISIBLE else View.GONE
        binding.depositNewNormalSelectWallet.visibility =
            if (KZApplication.isAllowSwitchCurrency()) View.VISIBLE else View.GONE

        // The real-name dialog is needed only when the option asks for verification and the stored
        // real name is empty.
        if ((depositOption != null) && depositOption!!.isDepositRealNameVerify &&
            KZApplication.getMainPageInfo().realName.isEmpty()
        ) {
            // Posted half a second later rather than shown during onResume.
            // displayRealNameRequiredDialog shows it at most once per activity.
            Handler().postDelayed({ displayRealNameRequiredDialog() }, 500)
        }

        // Shows the bind-wallet dialog when the option requires a crypto wallet and the cached
        // withdraw crypto list is missing or empty.
        if (depositOption != null && depositOption!!.isDepositMustBindCryptoWallet) {
            val result: GetWithdrawCryptoListResult? =
                KZGameCache.Client.getStoredWithdrawCryptoList(this)
            if (result == null || result.getWithdrawCryptoList().isEmpty()) {
                Handler().postDelayed({ displayDepositMustBindCryptoWallet() }, 500)
            }
        }
    }

    /**
     * Writes the default currency symbol into every amount prefix. An empty symbol hides all seven
     * labels.
     */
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
            textView.visibility = if (TextUtils.isEmpty(currencySymbol)) View.GONE else View.VISIBLE
        }
    }

    /**
     * Takes the option from memory or from the launch intent and the crypto options from cache,
     * then builds the normal screen. A null option makes normalDepositFunctions fetch one.
     */
    private fun depositFunctions() {
        depositOption = getDepositOption()
        cryptoDepositOption = KZGameCache.Client.getStoredCryptoDepositOption(applicationContext)
        normalDepositFunctions()
    }

    /**
     * The grid-or-list choice depends on depositOption.showPaymentType, so it is redone after each
     * option load. With no option it requests one with fromStart true, and that response calls
     * this method again. Otherwise the listeners and layouts are set before setupPaymentGroup
     * selects a group, and the bank-card binding check runs last.
     */
    private fun normalDepositFunctions() {
        binding.depositContainer.visibleOrGone(true)
        binding.depositNewCryptoContainer.visibleOrGone(false)
        if (isShowBankPaymentListGrid()) {
            binding.depositPaymentListSelector.visibility = View.GONE
            binding.depositPaymentListRecycleViewSelector.visibility = View.VISIBLE
        } else {
            binding.depositPaymentListSelector.visibility = View.VISIBLE
            binding.depositPaymentListRecycleViewSelector.visibility = View.GONE
        }
        // An early return here means the rest runs only on the second pass, after
        // requestGetDepositOptionFromStartRxResponse stores the option.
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
    /**
     * Shows the standalone crypto view. If no options are cached it requests them, and the
     * response stores them and calls this method again. In the meantime setupNewCryptoContainer
     * finds an empty list and hides the grid.
     */
    private fun cryptoFunctions() {
        binding.depositContainer.visibleOrGone(false)
        binding.depositNewCryptoContainer.visibleOrGone(true)
        if (cryptoDepositOption == null) {
            getmPresenter().requestGetCryptoDepositOptionRx(applicationContext)
        }
        setupNewCryptoContainer()
    }

    /**
     * The presenter switches the currency. switchCurrencySuccess then clears the cached option and
     * rebuilds the form.
     */
    override fun onCurrencySelected(item: CurrencyBalance) {
        getmPresenter().switchCurrency(applicationContext, item)
    }

    // Keeps only the options matching the player's current currency
    private fun filterCryptoOptions(cryptoDepositOptions: ArrayList<CryptoDepositOption>?) : ArrayList<CryptoDepositOption> {
        val filteredList: ArrayList<CryptoDepositOption> = ArrayList()
        cryptoDepositOptions?.let {
            for (option in cryptoDepositOptions) {
                if (option?.currency == KZApplication.getMainPageInfo().playerCurrency) {
                    filteredList.add(option)
                }
            }
        }
        return filteredList
    }

    /**
     * Wires the wallet switch, shows the options in the player's currency and loads the address of
     * the first one. With no matching option the grid is hidden and no address is requested.
     */
    private fun setupNewCryptoContainer() {
        // Setup Change Wallet Currency
        binding.depositNewCryptoSelectWallet.setOnClickListener {
            val dialogFragment = SwitchCurrencyDialogFragment.getInstance()
            dialogFragment.setListener(this)
            dialogFragment.show(supportFragmentManager, "dialog")
        }

        // setup AgreementTypes RecyclerView
        val filteredList = filterCryptoOptions(cryptoDepositOption)
        if (filteredList.isEmpty()) {
            binding.depositNewCryptoAgreementTypes.visibleOrGone(false)
        } else {
            binding.depositNewCryptoAgreementTypes.visibleOrGone(true)
            NewCryptoAgreementRecyclerViewAdapter(this, binding.depositNewCryptoAgreementTypes, filteredList)
            // The first filtered option is loaded without a click, which matches the grid's
            // highlight only while cIndex is 0.
            loadCryptoAddress(filteredList[0])
        }
    }

    /**
     * Stores the option first so that loadAddressData and setupAddress label the result with it.
     * The address arrives in getDepositAddressResponse.
     */
    private fun loadCryptoAddress(cryptoDepositOption: CryptoDepositOption) {
        selectedCrypto = cryptoDepositOption
        getmPresenter().getDepositAddress(GetKZSdkGetCryptoDepositAddrAPI(applicationContext)
            .setCurrency(selectedCrypto?.currency)
            .setPlatform(selectedCrypto?.platform)
            .setPpid(selectedCrypto?.ppid))
    }

    override fun getDepositAddressResponse(data: CryptoDepositAddr) {
        loadAddressData(data)
    }

    /**
     * A failed address request only logs and stops the spinner. The previous address stays on
     * screen.
     */
    override fun getDepositAddressThrowable(throwable: Throwable) {
        Timber.d("Get Deposit Address::${throwable.message}")
        onFinishLoading()
    }

    /**
     * Clears all three cached data sets. normalDepositFunctions then sees a null option and
     * fetches the option for the new currency instead of reading the launch intent again.
     */
    override fun switchCurrencySuccess(currencyBalance: CurrencyBalance) {
        cryptoDepositOption = null
        depositOption = null
        paymentGroup = null
        normalDepositFunctions()
    }

    override fun switchCurrencyThrowable(throwable: Throwable) {
        throwable.printStackTrace()
        onFinishLoading()
    }

    /**
     * Ignores a null response or a non-zero status, leaving the previous address shown. Otherwise
     * it fills the name and icon, the address text, the reminder and the copy button, and draws a
     * QR code of the address.
     */
    private fun loadAddressData(data: CryptoDepositAddr?) {
        if (data == null || data.status != 0) return

        setupAddress()

        val cryptoAddressText = resources.getString(R.string.deposit_new_crypto_address, data.address)
        // The minimum is rounded up to two places, so 10.001 is shown as 10.01.
        val cryptoReminder = resources.getString(R.string.deposit_new_crypto_reminder,
            selectedCrypto?.currency,
            selectedCrypto?.currency,
            selectedCrypto?.currency,
            selectedCrypto?.min?.setScale(2, RoundingMode.UP))

        binding.depositNewCryptoCryptoAddress.text = cryptoAddressText
        binding.depositNewCryptoReminder.text = cryptoReminder
        binding.depositNewCryptoCopyAddress.setOnClickListener {
            copyTextToClipboard(data.address)
        }

        val qrCodeBitmap = generateQrCode(data.address)
        binding.depositNewCryptoQRImage.setImageBitmap(qrCodeBitmap)

        binding.depositNewCryptoDescriptionContainer.visibleOrGone(true)
    }

    /**
     * Encodes the address as a 512×512 QR matrix and paints each module black or white into an
     * RGB_565 bitmap. Any encoder error is logged and null is returned, and setImageBitmap(null)
     * then shows an empty image.
     */
    private fun generateQrCode(address: String) : Bitmap? {
        val writer = QRCodeWriter()
        try {
            val bitMatrix = writer.encode(address, BarcodeFormat.QR_CODE, 512, 512)
            val width = bitMatrix.width
            val height = bitMatrix.height
            val bmp = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565)
            for (x in 0 until width) {
                for (y in 0 until height) {
                    bmp.setPixel(x, y, if (bitMatrix[x, y]) Color.BLACK else Color.WHITE)
                }
            }
            return bmp
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    /**
     * Builds the icon path from the currency, with a network suffix for USDT. USDT on platform
     * ERC20 gives currency/usdt_erc20.png, USDT on TRC20 gives usdt_trc20.png because trc20 has no
     * letter e, and BTC gives btc.png. Any platform containing an e counts as the first variant.
     */
    private fun getCryptoImage(cryptoDepositOption: CryptoDepositOption?) : String {
        var cryptoPlatform = ""
        val link = KZApplication.getClientInstantInfo().resourceDomain + "/images/mobile/currency/" + cryptoDepositOption?.currency?.lowercase() + ".png"
        Timber.d("link = >>$link")
        cryptoDepositOption?.let {
            if (it.currency?.lowercase()?.contains("usdt") == true) {
                cryptoPlatform = if (it.platform.lowercase().contains("e")) {
                    "_erc20" // ERC
                } else {
                    "_trc20" // TRC
                }
            }
        }
        return KZApplication.getClientInstantInfo().resourceDomain + "/images/mobile/currency/" + cryptoDepositOption?.currency?.lowercase() + cryptoPlatform + ".png"
    }

    /**
     * Shows the selected option's currency in upper case and loads its icon with the bank-card
     * image options.
     */
    private fun setupAddress() {
        binding.depositNewCryptoCryptoName.text = selectedCrypto?.currency?.uppercase()

        ImageLoader.getInstance().displayImage(
            getCryptoImage(selectedCrypto), binding.depositNewCryptoCryptoImage,
            ImageLoaderOptions.forBankCard())
    }

    // Index of the first option in the player's currency, skipping USDT options on an ERC platform
    private fun getSelection(): Int {
        // Example: with options [BTC, USDT on ERC20, USDT on TRC20] and player currency USDT the
        // result is 2. With player currency BTC it is 0, and with no match at all it is also 0.
        var filteredOption = 0
        cryptoDepositOption?.let {
            for (i in 0 until it.size) {
                if (it[i]?.currency.equals(KZApplication.getMainPageInfo().playerCurrency, true)) {
                    if (it[i]?.currency?.lowercase()?.contains("usdt") == true) {
                        if (it[i]?.platform?.lowercase()?.contains("e") == true) {
                            continue
                        }
                    }
                    filteredOption = i
                    break
                }
            }
        }
        return filteredOption
    }
    /**
     * Wires the buttons of the normal screen: the wallet switch, the ATM slip picker, the
     * processing-page success and failure buttons, the copy buttons on the account card and the
     * transfer-date picker. The date picker's style depends on the theme colour check.
     */
    private fun setupButtonClick() {
        binding.depositNewNormalSelectWallet.setOnClickListener {
            val dialog = SwitchCurrencyDialogFragment.getInstance()
            dialog.setListener(this)
            dialog.show(supportFragmentManager, "dialog")
        }
        // Request code 4 sends the picked image to the ATM slip name and preview in
        // onActivityResult.
        binding.fileChooserButton.setOnClickListener {
            val intent = Intent(Intent.ACTION_GET_CONTENT)
            intent.type = "image/*"
            startActivityForResult(Intent.createChooser(intent, "Select File"), REQUEST_CHOOSE_PHOTO)
        }
        // Both processing buttons report the outcome to the presenter.
        // requestFinishDepositRxResponse then stores the returned option and redraws.
        binding.depositSuccessButton.setOnClickListener {
            atmPaymentViaQ14 = null
            requestFinishDepositRx(complete = true)
        }
        binding.depositFailedButton.setOnClickListener {
            atmPaymentViaQ14 = null
            requestFinishDepositRx(complete = false)
        }

        // Each copy button copies the text of the matching account-card view and shows a toast.
        binding.llAtmAccountInfo.apply {
            atmAmountClipper.setOnClickListener {
                copyTextToClipboard(binding.etAtmDepositAmount.text.toString())
            }
            accountNameClipper.setOnClickListener {
                copyTextViewToClipboard(atmName)
            }
            accountNumberClipper.setOnClickListener {
                copyTextViewToClipboard(atmAccount)
            }
            accountAddressClipper.setOnClickListener {
                copyTextViewToClipboard(atmAddress)
            }
            atmFeRemarkClipper.setOnClickListener {
                copyTextViewToClipboard(atmFeRemark)
            }
            atmAccount1Copy.setOnClickListener {
                copyTextViewToClipboard(atmAccount1)
            }
        }

        binding.phoneNumberClipper.setOnClickListener {
            copyTextViewToClipboard(binding.phoneNumber)
        }

        when {
            // B54 prefills the transfer date with today and shows atmAccount1Layout instead of
            // atmAccountLayout, so its copy button is atmAccount1Copy. The name and address titles
            // get B54-specific strings.
            isB54Flavor() -> {
                val simpleDateFormat = SimpleDateFormat(resources.getString(R.string.deposit_date_format), Locale.getDefault())
                binding.datePickerSelector.text = simpleDateFormat.format(Date())
                binding.llAtmAccountInfo.atmAccount1Layout.visibility = View.VISIBLE
                binding.llAtmAccountInfo.atmAccountLayout.visibility = View.GONE
                binding.llAtmAccountInfo.lblAtmQrHint.visibility = View.GONE
                binding.llAtmAccountInfo.atmNameTitle.text = resources.getString(R.string.deposit_crypto_atm_name)
                binding.llAtmAccountInfo.atmAddressTitle.text = resources.getString(R.string.deposit_atm_feremark)
            }
            else -> {
                binding.llAtmAccountInfo.atmAccount1Layout.visibility = View.GONE
                binding.llAtmAccountInfo.atmAccountLayout.visibility = View.VISIBLE
            }
        }

        // V35 hides the copy button for the account name.
        if (isV35Flavor()) {
            binding.llAtmAccountInfo.accountNameClipper.visibility = View.GONE
        }
        // Compares the DARKGOLD theme's colour with blue. The two branches build the same picker
        // and differ only in wheel text size, 15 against 20.
        if ("blue" == ThemeList.DARKGOLD.themeColor) {
            binding.datePickerSelector.setOnClickListener {
                val context = this@DepositActivity
                // The chosen date is written back with deposit_date_format. The hour, minute and
                // second wheels appear only when deposit_time_mode is true.
                @Suppress("DEPRECATION")
                val pvTime = TimePickerBuilder(context) { date, _ ->
                    val simpleDateFormat = SimpleDateFormat(resources.getString(R.string.deposit_date_format), Locale.getDefault())
                    binding.datePickerSelector.text = simpleDateFormat.format(date)
                }.setType(
                            booleanArrayOf(
                                true,
                                true,
                                true,
                                resources.getBoolean(R.bool.deposit_time_mode),
                                resources.getBoolean(R.bool.deposit_time_mode),
                                resources.getBoolean(R.bool.deposit_time_mode)
                            )
                         )
                    .setCancelText(getString(R.string.customview_datepicker_cancel))
                    .setSubmitText(getString(R.string.customview_datepicker_confirm))
                    .setContentTextSize(15)
                    .setTitleText(getString(R.string.customview_datepicker_select_date))
                    .setOutSideCancelable(true)
                    .isCyclic(true)
                    .setTitleColor(ContextCompat.getColor(context, Util.getResIdFromAttributesV2(context, R.attr.common_bg_section_title)))
                    .setSubmitColor(ContextCompat.getColor(context, Util.getResIdFromAttributesV2(context, R.attr.common_bg_section_title)))
                    .setCancelColor(ContextCompat.getColor(context, Util.getResIdFromAttributesV2(context, R.attr.common_bg_section_title)))
                    .setTextColorCenter(ContextCompat.getColor(context, Util.getResIdFromAttributesV2(context, R.attr.common_bg_section_title)))
                    .setTextColorOut(ContextCompat.getColor(context, Util.getResIdFromAttributesV2(context, R.attr.common_bg_section_hint)))
                    .setTitleBgColor(ContextCompat.getColor(context, Util.getResIdFromAttributesV2(context, R.attr.common_bg_section)))
                    .setBgColor(ContextCompat.getColor(context, Util.getResIdFromAttributesV2(context, R.attr.common_bg_section)))
                    .setItemVisibleCount(7)
                    .setLabel("", "", "", "", "", "")
                    .isCenterLabel(false)
                    .isDialog(true)
                    .build()
                // The dialog is pinned full-width to the bottom with a slide animation and 30%
                // dim. If the picker has no dialog, nothing is shown.
                val dialog = pvTime.dialog
                if (dialog != null) {
                    val params = FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        Gravity.BOTTOM
                    )
                    params.leftMargin = 0
                    params.rightMargin = 0
                    pvTime.dialogContainerLayout.layoutParams = params
                    val dialogWindow = dialog.window
                    if (dialogWindow != null) {
                        dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim)
                        dialogWindow.setGravity(Gravity.BOTTOM)
                        dialogWindow.setDimAmount(0.3f)
                    }
                    pvTime.show()
                }
            }
        } else {
            // Same picker as the branch above, with larger wheel text.
            binding.datePickerSelector.setOnClickListener {
                val context = this@DepositActivity
                @Suppress("DEPRECATION")
                val pvTime = TimePickerBuilder(context) { date, _ ->
                    val simpleDateFormat = SimpleDateFormat(resources.getString(R.string.deposit_date_format), Locale.getDefault())
                    binding.datePickerSelector.text = simpleDateFormat.format(date)
                }.setType(
                            booleanArrayOf(
                                true,
                                true,
                                true,
                                resources.getBoolean(R.bool.deposit_time_mode),
                                resources.getBoolean(R.bool.deposit_time_mode),
                                resources.getBoolean(R.bool.deposit_time_mode)
                            )
                         )
                    .setCancelText(getString(R.string.customview_datepicker_cancel))
                    .setSubmitText(getString(R.string.customview_datepicker_confirm))
                    .setContentTextSize(20)
                    .setTitleText(getString(R.string.customview_datepicker_select_date))
                    .setOutSideCancelable(true)
                    .isCyclic(true)
                    .setTitleColor(ContextCompat.getColor(context, Util.getResIdFromAttributesV2(context, R.attr.common_bg_section_title)))
                    .setSubmitColor(ContextCompat.getColor(context, Util.getResIdFromAttributesV2(context, R.attr.common_bg_section_title)))
                    .setCancelColor(ContextCompat.getColor(context, Util.getResIdFromAttributesV2(context, R.attr.common_bg_section_title)))
                    .setTextColorCenter(ContextCompat.getColor(context, Util.getResIdFromAttributesV2(context, R.attr.common_bg_section_title)))
                    .setTextColorOut(ContextCompat.getColor(context, Util.getResIdFromAttributesV2(context, R.attr.common_bg_section_hint)))
                    .setTitleBgColor(ContextCompat.getColor(context, Util.getResIdFromAttributesV2(context, R.attr.common_bg_section)))
                    .setBgColor(ContextCompat.getColor(context, Util.getResIdFromAttributesV2(context, R.attr.common_bg_section)))
                    .setItemVisibleCount(7)
                    .setLabel("", "", "", "", "", "")
                    .isCenterLabel(false)
                    .isDialog(true)
                    .build()
                val dialog = pvTime.dialog
                if (dialog != null) {
                    val params = FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        Gravity.BOTTOM
                    )
                    params.leftMargin = 0
                    params.rightMargin = 0
                    pvTime.dialogContainerLayout.layoutParams = params
                    val dialogWindow = dialog.window
                    if (dialogWindow != null) {
                        dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim)
                        dialogWindow.setGravity(Gravity.BOTTOM)
                        dialogWindow.setDimAmount(0.3f)
                    }
                    pvTime.show()
                }
            }
        }
    }

    /**
     * For a Chinese locale the success and failure buttons sit side by side and share one 60
     * dp-high params object. Other locales stack them full-width, with margins only on the success
     * button.
     */
    private fun setupProcessingLayout() {
        if (LocaleUtil.isChinese(applicationContext)) {
            binding.processingButtonContainer.orientation = LinearLayout.HORIZONTAL
            val buttonLayoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                Util.dpToPx(60)
            ).apply {
                setMargins(Util.dpToPx(10), Util.dpToPx(20), Util.dpToPx(10), Util.dpToPx(10))
            }
            binding.depositSuccessButton.layoutParams = buttonLayoutParams
            binding.depositFailedButton.layoutParams = buttonLayoutParams

            // Horizontal padding keeps the failure button's text off its edges in the side-by-side
            // layout.
            binding.depositFailedButton.setPadding(Util.dpToPx(10), 0, Util.dpToPx(10), 0)
        } else {
            binding.processingButtonContainer.orientation = LinearLayout.VERTICAL
            val depositSuccessButtonLayoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                Util.dpToPx(60)
            )
            val depositFailButtonLayoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                Util.dpToPx(60)
            )
            binding.depositFailedButton.layoutParams = depositFailButtonLayoutParams
            depositSuccessButtonLayoutParams.setMargins(0, Util.dpToPx(20), 0, Util.dpToPx(10))
            binding.depositSuccessButton.layoutParams = depositSuccessButtonLayoutParams
        }
    }

    /**
     * Passing true returns false without checking, so only the call from normalDepositFunctions,
     * which passes false, can show the dialog. With false it returns true and posts the dialog
     * when the option requires a bank card and the cached withdraw info has no cards. Confirm
     * opens AddBankCardActivity and cancel finishes this screen. When no withdraw info is cached,
     * the dialog never appears.
     */
    private fun isDepositMustBindBankcard(isBtnClicked: Boolean): Boolean {
        if (isBtnClicked) {
            return false
        }
        val customerInfo = KZGameCache.Client.getStoredWithdrawInfo(this)
        if (depositOption != null &&
            depositOption?.isDepositMustBindBankcard == true &&
            customerInfo != null &&
            customerInfo.playerBankCardList.isEmpty()
        ) {
            // Posted to the UI queue, so the dialog appears after normalDepositFunctions returns.
            postHandlerUi {
                CustomGeneralDialogFragment.getInstance()
                    .setDialogMessage(getString(R.string.deposit_bind_bankcard_noti))
                    .setIsCancelable(true)
                    .removeBackGroundColor(true)
                    .setPositiveButton(getString(R.string.util_confirm)) {
                        intentToNextClass(AddBankCardActivity::class.java)
                    }
                    .setNeutralButton(getString(R.string.util_cancel)) {
                        activity.finish()
                    }
                    .show(supportFragmentManager)
            }

            return true
        }
        return false
    }

    private fun cryptoLink() {
        binding.understandCryptoLink.setOnClickListener { linkToCryptoPage() }
    }

    /**
     * Per-flavor visibility of the depositor-name row, the transaction date, the address copy
     * button and the transaction note.
     */
    private fun setupIdLayout() {
        val mainpageData = KZApplication.getMainPageInfo()
        val currencyCode = mainpageData.playerCurrency
        when {
            isV31Flavor() -> {
                binding.atmDepositorNameContainer.visibility = View.GONE
                binding.datePickerContainer.visibility = View.GONE
                binding.llAtmAccountInfo.accountAddressClipper.visibility = View.GONE
            }
            isB54Flavor() -> {
                binding.atmDepositorNameContainer.visibility = View.GONE
            }
            isK53Flavor() -> {
                binding.atmDepositorNameContainer.visibility = View.GONE
                binding.datePickerContainer.visibility = View.GONE
                binding.depositAtmTransactionNoteContainer.visibility = View.GONE
            }
            isV35Flavor() -> {
                binding.atmDepositorNameContainer.visibility = View.GONE
                binding.datePickerContainer.visibility = View.GONE
            }
            else -> {
                binding.atmDepositorNameContainer.visibility = View.VISIBLE
                binding.datePickerContainer.visibility = View.VISIBLE
                binding.llAtmAccountInfo.accountAddressClipper.visibility = View.VISIBLE
            }
        }

        // The actual-amount previews appear only outside V31, and only for the Id or Viet app or
        // an IDR or VND player currency.
        if (!isV31Flavor() && (Util.isIdApp() || Util.isVietApp() || (
                    currencyCode == "IDR" || currencyCode == "VND"))) {
            binding.phoneDepositActualAmountLayout.visibility = View.VISIBLE
            binding.phoneDepositActualAmountText.visibility = View.VISIBLE
            binding.llAtmActualAmount.visibility = View.VISIBLE
            binding.lblAtmActualAmount.visibility = View.VISIBLE
            binding.thirdPartyDepositActualAmountLayout.visibility = View.VISIBLE
            binding.thirdPartyDepositActualAmountText.visibility = View.VISIBLE
            binding.thirdPartyDepositActualAmountSeparator.visibility = View.VISIBLE
        } else {
            binding.phoneDepositActualAmountLayout.visibility = View.GONE
            binding.phoneDepositActualAmountText.visibility = View.GONE
            binding.llAtmActualAmount.visibility = View.GONE
            binding.lblAtmActualAmount.visibility = View.GONE
            binding.thirdPartyDepositActualAmountLayout.visibility = View.GONE
            binding.thirdPartyDepositActualAmountText.visibility = View.GONE
            binding.thirdPartyDepositActualAmountSeparator.visibility = View.GONE
        }
    }

    /**
     * Sets the download text on two views. setupLinkCustomerSupport also writes
     * textViewCryptoCustomerSupport, so whichever of the two runs later decides that view's text.
     */
    private fun setupDownloadGoPayLink() {
        binding.textViewDownloadGoPay.visibility = View.VISIBLE
        binding.textViewDownloadGoPay.text = getDownloadGoPayLinkWordToSpan(R.attr.deposit_label_cs_highlight_text_color)
        binding.textViewDownloadGoPay.movementMethod = LinkMovementMethod.getInstance()

        binding.textViewCryptoCustomerSupport.text = getDownloadGoPayLinkWordToSpan(R.attr.deposit_section_label_cs_highlight_text_color)
        binding.textViewCryptoCustomerSupport.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * Both labels get the same clickable customer-support phrase, each coloured from a different
     * theme attribute.
     */
    private fun setupLinkCustomerSupport() {
        binding.textViewCustomerSupport.text = getLinkCustomerSupportWordToSpan(R.attr.deposit_label_cs_highlight_text_color)
        binding.textViewCustomerSupport.movementMethod = LinkMovementMethod.getInstance()

        binding.textViewCryptoCustomerSupport.text = getLinkCustomerSupportWordToSpan(R.attr.deposit_section_label_cs_highlight_text_color)
        binding.textViewCryptoCustomerSupport.movementMethod = LinkMovementMethod.getInstance()
    }
    private fun getDownloadGoPayLinkWordToSpan(highlightTextAttrColor:Int): Spannable {
        val spannable = SpannableString(
                getString(R.string.download_gopay))
        val link1 = getString(R.string.gopay_link_1).lowercase(Locale.ROOT)
        val link2 = getString(R.string.gopay_link_2).lowercase(Locale.ROOT)

        val fontLink1Span = object : ClickableSpan() {
            override fun onClick(widget: View) {
                startActivity(
                        Intent(
                                Intent.ACTION_VIEW,
                                Uri.parse("http://${link1}")
                        )
                )
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = false
                ds.color = ContextCompat.getColor(this@DepositActivity, Util.getResIdFromAttributesV2(this@DepositActivity,highlightTextAttrColor))
            }
        }
        val fontLink2Span = object : ClickableSpan() {
            override fun onClick(widget: View) {
                startActivity(
                        Intent(
                                Intent.ACTION_VIEW,
                                Uri.parse("http://${link2}")
                        )
                )
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = false
                ds.color = ContextCompat.getColor(this@DepositActivity, Util.getResIdFromAttributesV2(this@DepositActivity,highlightTextAttrColor))
            }
        }
        spannable.setSpan(fontLink1Span,
                spannable.toString().lowercase(Locale.ROOT).indexOf(link1),
                spannable.toString().lowercase(Locale.ROOT).indexOf(link1) + link1.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannable.setSpan(fontLink2Span,
                spannable.toString().lowercase(Locale.ROOT).indexOf(link2),
                spannable.toString().lowercase(Locale.ROOT).indexOf(link2) + link2.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        return spannable
    }

    /**
     * Makes the customer-support phrase clickable only if the message contains it, ignoring case.
     * The click opens CSWebViewActivity, and the span drops the underline and uses the theme
     * colour.
     */
    private fun getLinkCustomerSupportWordToSpan(highlightTextAttrColor:Int): Spannable {
        val spannable = SpannableString(
                getString(R.string.contact_customer_support)
        )
        val link = getString(R.string.general_customer_support_text).lowercase(
                Locale.ROOT)
        if (spannable.toString().lowercase(Locale.ROOT).contains(link)) {
            val fontLinkSpan = object : ClickableSpan() {
                override fun onClick(widget: View) {
                    intentToNextClass(CSWebViewActivity::class.java)
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.isUnderlineText = false
                    ds.color = ContextCompat.getColor(this@DepositActivity, Util.getResIdFromAttributesV2(this@DepositActivity,highlightTextAttrColor))
                }
            }
            spannable.setSpan(fontLinkSpan,
                    spannable.toString().lowercase(Locale.ROOT).indexOf(link),
                    spannable.toString().lowercase(Locale.ROOT).indexOf(link) + link.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        return spannable
    }

    /**
     * Order matters: selectPaymentGroup configures the panels first, and then
     * updatePaymentListSelectorAll selects the group's first method, which runs the
     * method-specific setup.
     */
    private fun updatePaymentGroupSelector(paymentGroup: PaymentGroup?) {
        selectPaymentGroup(paymentGroup)
        this.paymentGroup = paymentGroup
        updatePaymentListSelectorAll(paymentGroup?.paymentList)
    }

    /**
     * Stores the method, updates the selector name and image, then routes by type. A bank transfer
     * goes to setupAtmPayment. A third-party method without crypto currencies goes through
     * splitOutThirdPartyAndPhoneDeposit and setupThirdPartyPayment. One with currencies preselects
     * the first currency and requests its address. Any other type only updates the selector.
     */
    private fun updatePaymentListSelector(basePaymentMethod: BasePaymentMethod?) {
        this.basePaymentMethod = basePaymentMethod

        binding.depositPaymentListName.text =
                Util.convertV42TextToUppercase(basePaymentMethod?.paymentName)

        com.nostra13.universalimageloader.core.ImageLoader.getInstance().displayImage(
                KZApplication.getClientInstantInfo().resourceDomain + "${basePaymentMethod?.image}",
                binding.depositPaymentListImage
        )

        if (basePaymentMethod is AtmPayment) {
            setupAtmPayment(basePaymentMethod)
        } else if (basePaymentMethod is ThirdPartyPayment) {

            if (basePaymentMethod.cryptoCurrencyList.isEmpty()) {

                // The shared panel must be set up before setupThirdPartyPayment, because
                // updatePaymentBankSelector picks its label from which panel is visible.
                splitOutThirdPartyAndPhoneDeposit(basePaymentMethod)

                setupThirdPartyPayment(basePaymentMethod)
            } else {
                selectedThirdPartyPayment = basePaymentMethod
                updateThirdPartyCryptoCurrency(basePaymentMethod.cryptoCurrencyList[0])
                binding.collapsibleList.updateData(basePaymentMethod.cryptoCurrencyList)

                // The currency picker is needed only when there is more than one currency.
                binding.thirdPartyCryptoContainer.visibility =
                        if (basePaymentMethod.cryptoCurrencyList.size > 1) View.VISIBLE else View.GONE

                // The card is drawn in getCryptoDepositAddr2Response once the address arrives.
                mPresenter.getCryptoDepositAddr2(this, basePaymentMethod.id, thirdPartyCryptoCurrency)

            }
        }
    }

    private fun updateThirdPartyCryptoCurrency(cryptoCurrency: String?) {
        thirdPartyCryptoCurrency = cryptoCurrency
        binding.thirdPartyCryptoSelector.text = cryptoCurrency
    }

    /**
     * Fills the third-party crypto card with the method's name and icon, the address and its QR
     * code, and the fixed exchange rate for the player currency. It then hides the submit button
     * and every other panel, so only the card stays on screen.
     */
    override fun getCryptoDepositAddr2Response(cryptoAddress: CryptoDepositAddr) {
        Timber.d("CryptoDepositAddress:%s" ,selectedThirdPartyPayment?.image)

        binding.thirdPartyCryptoLayout.thirdPartyCryptoName.text = selectedThirdPartyPayment?.paymentName
        com.nostra13.universalimageloader.core.ImageLoader.getInstance().displayImage(
                KZApplication.getClientInstantInfo().resourceDomain + "${selectedThirdPartyPayment?.image}",
                binding.thirdPartyCryptoLayout.thirdPartyCryptoIcon,
                ImageLoaderOptions.forCustom(0)
        )

        binding.thirdPartyCryptoLayout.thirdPartyCryptoAddr.text = cryptoAddress.address
        val qrCode = generateQrCode(cryptoAddress.address)
        binding.thirdPartyCryptoLayout.thirdPartyCryptoQrImage.setImageBitmap(qrCode)

        binding.thirdPartyCryptoLayout.thirdPartyCryptoRate.text =
                getString(
                        R.string.third_party_crypto_rate,
                        KZApplication.getClientInstantInfo().dptCryptoFixedExchangeRate,
                        KZApplication.getMainPageInfo().playerCurrency
                )

        binding.thirdPartyCryptoLayout.thirdPartyCryptoAddrCopy.setOnClickListener {
            copyTextToClipboard(cryptoAddress.address)
        }
        // A long press saves the generated QR bitmap to the gallery through saveImage. Returning
        // true consumes the press.
        binding.thirdPartyCryptoLayout.thirdPartyCryptoQrImage.setOnLongClickListener {
            try {
                saveImage(binding.thirdPartyCryptoLayout.thirdPartyCryptoQrImage, "crypto_qr_code")
            } catch (e: IOException) {
                e.printStackTrace()
            }
            true
        }

        binding.btnSubmit.visibility = View.GONE

        binding.thirdPartyCryptoLayout.root.visibility = View.VISIBLE
        binding.thirdPartyDepositDetails.visibility = View.GONE
        binding.phoneDepositDetails.visibility = View.GONE
        binding.usdtDepositDetails.visibility = View.GONE
        binding.thirdPartyDepositOption.visibility = View.VISIBLE
        binding.depositDescTextView.visibility = View.GONE
        binding.rekeningBankLayout.visibility = View.GONE
        binding.serialNumberLayout.visibility = View.GONE
        binding.llAtmAccountInfo.root.visibility = View.GONE
        binding.llAtmPaymentDetails.visibleOrGone(false)
        binding.thirdPartyDepositAmountContainer.visibility = View.GONE
        binding.understandCryptoLink.visibility = View.GONE
        binding.fixAmountList.visibility = View.GONE
    }

    /**
     * Writes the bank name to whichever label is visible: the phone panel's when
     * phoneDepositDetails is visible, otherwise the third-party one. Callers must therefore set
     * panel visibility before calling. Both bank fields receive the same value.
     */
    private fun updatePaymentBankSelector(thirdPartyPaymentBank: ThirdPartyPaymentBank?) {
        this.thirdPartyPaymentBank = thirdPartyPaymentBank

        val name =
                Util.convertV42TextToUppercase(thirdPartyPaymentBank?.name)

        if (binding.phoneDepositDetails.visibility == View.VISIBLE) {
            binding.phoneDepositName.text = name
        } else {
            binding.depositThirdPartyName.text = name
        }

        selectedThirdPartyPaymentBank = thirdPartyPaymentBank
    }

    /**
     * Registers this activity with each selector and makes every header toggle its list, expanding
     * it with the current selection marked.
     */
    private fun setListenerForCollapsible() {
        binding.collapsiblePaymentGroupSelector.setOnCollapsiblePaymentGroupClickListener(this)
        binding.collapsiblePaymentBankSelector.onCollapsiblePaymentBankClickListener = this
        binding.collapsiblePaymentListSelector.setOnCollapsiblePaymentListClickListener(this)
        binding.collapsibleList.setOnItemSelectedListener(this)

        binding.phoneDepositSelector.setOnClickListener {
            if (binding.collapsiblePaymentBankSelector.isExpanded()) {
                binding.collapsiblePaymentBankSelector.collapse()
            } else {
                binding.collapsiblePaymentBankSelector.expand(thirdPartyPaymentBank)
            }
        }
        binding.depositThirdPartySelector.setOnClickListener {
            if (binding.collapsiblePaymentBankSelector.isExpanded()) {
                binding.collapsiblePaymentBankSelector.collapse()
            } else {
                binding.collapsiblePaymentBankSelector.expand(thirdPartyPaymentBank)
            }
        }
        binding.depositPaymentListSelector.setOnClickListener {
            if (binding.collapsiblePaymentListSelector.isExpanded) {
                binding.collapsiblePaymentListSelector.collapse()
            } else {
                binding.collapsiblePaymentListSelector.expand(basePaymentMethod)
            }
        }
        binding.thirdPartyCryptoSelector.setOnClickListener {
            if (binding.collapsibleList.isExpanded()) {
                binding.collapsibleList.collapse()
            } else {
                binding.collapsibleList.expand(thirdPartyCryptoCurrency)
            }
        }
    }

    /**
     * Tapping a bank only changes the selection. Validation happens when the form is submitted.
     */
    override fun onPaymentBankClicked(item: ThirdPartyPaymentBank?) {
        updatePaymentBankSelector(item)
    }

    /**
     * updatePaymentGroupSelector already refreshes the method list, so a click from the
     * collapsible selector sets up the list twice.
     */
    override fun onPaymentGroupClicked(item: PaymentGroup?) {
        updatePaymentGroupSelector(item)
        updatePaymentListSelectorAll(item?.paymentList)
    }

    override fun onPaymentListClicked(item: BasePaymentMethod?) {
        updatePaymentListSelector(item)

    }

    /**
     * A new currency triggers a new address request, and the card is redrawn in
     * getCryptoDepositAddr2Response.
     */
    override fun onItemSelected(item: String?) {
        updateThirdPartyCryptoCurrency(item)
        mPresenter.getCryptoDepositAddr2(this, selectedThirdPartyPayment?.id, thirdPartyCryptoCurrency)
    }

    private fun isShowBankPaymentListGrid(): Boolean {
        // Payment type 1 shows the payment list as a grid
        return depositOption?.showPaymentType == 1

    }

    /**
     * Grid mode builds a fresh three-column adapter each time. List mode updates the collapsible
     * selector and skips a null list. A non-empty list then selects its first method, while an
     * empty or null list selects nothing.
     */
    private fun updatePaymentListSelectorAll(paymentListCollapsible: ArrayList<BasePaymentMethod>?) {
        val isEmpty = (paymentListCollapsible == null || paymentListCollapsible.isEmpty())
        if (isShowBankPaymentListGrid()) {
            PaymentListGridRecyclerViewAdapter(
                    this,
                    binding.depositPaymentListRecycleView,
                    paymentListCollapsible,
                    3,
                    this)
        } else {
            if (paymentListCollapsible != null) {
                binding.collapsiblePaymentListSelector.updateData(paymentListCollapsible)
            }
        }
        if(isEmpty.not()) {
            updatePaymentListSelector(paymentListCollapsible?.first())
        }

    }

    override fun getActivityTitle(): String {
        return getString(R.string.main_fragment_deposit).uppercase(Locale.ROOT)
    }

    override fun createPresenter() = DepositActivityPresenter()

    /**
     * Copies the view's text under the clip label CLIP_ACCOUNT_DETAILS and shows a toast. Without
     * a clipboard service it returns silently.
     */
    private fun copyTextViewToClipboard(viewContainClipboardText: TextView) {
        val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager? ?: return
        val clip = ClipData.newPlainText("CLIP_ACCOUNT_DETAILS", viewContainClipboardText.text)
        clipboard.setPrimaryClip(clip)
        setToast(getString(R.string.clipboard_copy_hint), false)
    }

    /**
     * Same as copyTextViewToClipboard, for a plain string.
     */
    private fun copyTextToClipboard(viewContainClipboardText: String) {
        val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager? ?: return
        val clip = ClipData.newPlainText("CLIP_ACCOUNT_DETAILS", viewContainClipboardText)
        clipboard.setPrimaryClip(clip)
        setToast(getString(R.string.clipboard_copy_hint), false)
    }
    /**
     * Returns to the first page. It hides the ATM account details and the crypto second page, then
     * shows either the form or the processing container with its success and failure buttons,
     * depending on depositOption.isProcessing. A null option counts as not processing. Every input
     * is cleared at the end.
     */
    private fun checkIsProcessing() {
        showAtmAccountDetails(false)
        binding.depositMainContainer.visibility = View.VISIBLE
        binding.depositCryptoSecondPage.visibility = View.GONE
        binding.depositContainer.isVisible = depositOption?.isProcessing != true
        binding.depositProcessingContainer.isVisible = depositOption?.isProcessing == true
        resetAllEditText()
    }

    /**
     * Clears every amount and note field, both slip previews and imageInBase64, and sets each
     * quick or fixed amount adapter to no selection (-1). depositSlipImageInBase64 and the crypto
     * slip preview are not touched.
     */
    private fun resetAllEditText() {
        binding.thirdPartyDepositAmountEditText.setText("")
        binding.tvAtmActualAmount.setText("")
        binding.phoneDepositActualAmount.setText("")
        binding.thirdPartyDepositorName.setText("")
        binding.etAtmDepositAmount.setText("")
        binding.atmDepositorName.setText("")
        binding.atmTransactionNote.setText("")
        binding.attachmentName.text = getString(R.string.deposit_slip_empty)
        binding.attachmentPreviewImageView.setImageResource(0)
        imageInBase64 = ""
        binding.phoneDepositAmount.setText("")
        binding.phoneDepositNumber.setText("")
        binding.phoneAttachmentName.text = getString(R.string.deposit_slip_empty)
        binding.phoneAttachmentPreviewImageView.setImageResource(0)
        binding.usdtDepositAmount.setText("")
        binding.usdtDatePickerSelector.setText("")
        binding.usdtDepositNote.setText("")
        fixAmountRecyclerViewAdapter?.let {
            it.updateIndex(-1)
            it.notifyDataSetChanged()
        }
        atmQuickAmountAdapter?.let {
            it.updateIndex(-1)
            it.notifyDataSetChanged()
        }
        thirdPartyQuickAmountAdapter?.let {
            it.updateIndex(-1)
            it.notifyDataSetChanged()
        }
    }

    /**
     * Sets requestResume for every result, so the next onResume skips the rebuild. Request 4 is
     * the ATM slip, 5 the phone slip and 6 the crypto slip. The image is recompressed and stored
     * as a data URI. A file that cannot be decoded raises IOException, which is caught and leaves
     * the fields unchanged.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        requestResume = true

        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQUEST_CHOOSE_PHOTO || requestCode == 5 || requestCode == 6) {
                val result: Uri = data?.data ?: return

                try {
                    // use closes the stream even when decoding throws.
                    val inputByte = contentResolver.openInputStream(result).use { getBitmapBuffer(it) }
                    imageInBase64 = "data:image/jpeg;base64," + Base64.encodeToString(inputByte, Base64.DEFAULT)

                    if (!TextUtils.isEmpty(imageInBase64)) {
                        when (requestCode) {
                            REQUEST_CHOOSE_PHOTO -> {
                                binding.attachmentName.text = getFileName(result)
                                binding.attachmentPreviewImageView.setImageURI(result)
                            }
                            5 -> {
                                binding.phoneAttachmentName.text = getFileName(result)
                                binding.phoneAttachmentPreviewImageView.setImageURI(result)
                            }
                            6 -> {
                                binding.cryptoAttachmentName.text = getFileName(result)
                                binding.cryptoAttachmentPreviewImageView.setImageURI(result)
                                // Only the crypto slip is copied into depositSlipImageInBase64.
                                // Requests 4 and 5 share imageInBase64.
                                depositSlipImageInBase64 = imageInBase64
                            }
                        }
                    }
                } catch (e: IOException) { e.printStackTrace() }
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Decodes the stream and re-encodes it as JPEG at quality 10, which keeps the base64 payload
     * small. A stream that is not an image throws IOException.
     */
    private fun getBitmapBuffer(inputStream: InputStream?): ByteArray {
        val bitmap = BitmapFactory.decodeStream(inputStream) ?: throw IOException("Image could not be decoded")
        val baos = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.JPEG, 10, baos)
        return baos.toByteArray()
    }

    /**
     * Reads DISPLAY_NAME from the content provider. It returns null when the uri is null, the
     * cursor is empty or the column cannot be read.
     */
    private fun getFileName(uri: Uri?): String? {
        var result: String? = null
        if (uri == null) return result
        val cursor = contentResolver.query(uri, null, null, null, null)
        cursor?.let {
            if (it.moveToFirst()) {
                try {
                    result = it.getString(it.getColumnIndex(OpenableColumns.DISPLAY_NAME))
                } catch (e: Exception) { e.printStackTrace() }
            }
            it.close()
        }
        return result
    }

    override fun onFloatingActionButtonClick(view: View) { intentToNextClass(CSWebViewActivity::class.java) }

    /**
     * Prefers the option already in memory, otherwise the parcel under EXTRA_DEPOSIT_OPTION. When
     * the intent has no extras it returns null even if an option was loaded, and
     * normalDepositFunctions then fetches a fresh one.
     */
    private fun getDepositOption(): DepositOption? {
        if (getIntent().extras == null) return null
        return depositOption ?: getIntent().extras?.getParcelable<DepositOption>("EXTRA_DEPOSIT_OPTION")
    }

    private fun isCrypto(): Boolean {
        if (getIntent().extras == null) return false
        return getIntent().extras?.getBoolean("IS_CRYPTO").defaultFalse()
    }

    /**
     * Trims the typed code and hands it to the presenter. The prepaid-card submit handler checks
     * for an empty code before calling this.
     */
    private fun submitPrepaidCardDeposit() {
        val prepaidCode = String.format("%s", binding.prepaidCardEditText.text).trim()
        getmPresenter().submitPrepaidCardDepositRx(
            applicationContext,
            prepaidCode
        )
    }

    /**
     * Shows the server's message and clears all inputs.
     */
    override fun submitPrepaidCardDepositRxResponse(message: SubmitPrepaidCardDepositAPI.SubmitPrepaidCardDepositResult) {
        setToast(message.msg, false)
        resetAllEditText()
    }

    /**
     * Keeps the rows for checkFormData, then builds their views.
     */
    override fun requestGetDepositFormFieldResponse(depositForm: ArrayList<DepositFormFieldRow>) {
        this.depositForm = depositForm
        updateApiFormField(depositForm)
    }

    override fun requestGetDepositFormFieldThrowable(throwable: Throwable) {
        throwable.printStackTrace()
        onFinishLoading()
    }

    /**
     * Configures the panels for the group. A null paymentType (the offline entry or a quick link)
     * shows the offline text and a support-link button. A prepaid card shows the code field. An
     * empty method list shows only the bank-transfer heading. Otherwise the first method's type
     * picks the bank-transfer, crypto ATM or third-party panel. Every branch except the first
     * clears the inputs, and the footer and submit button are updated for every group.
     */
    private fun selectPaymentGroup(paymentGroup: PaymentGroup?) {
        selectedPaymentGroup = paymentGroup
        when {
            paymentGroup?.paymentType == null -> {
                binding.llDepositAtmAmount.visibility = View.GONE
                binding.thirdPartyDepositDetails.visibility = View.GONE
                binding.phoneDepositDetails.visibility = View.GONE
                binding.thirdPartyDepositOption.visibility = View.GONE
                binding.depositPrepaidCardOption.visibility = View.GONE
                binding.llAtmAccountInfo.root.visibility = View.GONE
                binding.llAtmPaymentDetails.visibleOrGone(false)
                binding.usdtDepositDetails.visibility = View.GONE
                binding.offlineDepositLayout.visibility = View.VISIBLE
                binding.thirdPartyCryptoLayout.root.visibility = View.GONE
                binding.thirdPartyCryptoContainer.visibility = View.GONE
                setupContentText()
                binding.btnSubmit.text = resources.getString(R.string.deposit_submit_btn_txt_1)
                // For the offline entry, the submit button opens the support URL in
                // CSWebViewActivity.
                binding.btnSubmit.setOnClickListener {
                    if (!isDepositMustBindBankcard(true)) {
                        val intent = Intent(applicationContext, CSWebViewActivity::class.java)
                        intent.putExtra("url", KZApplication.clientInstantInfo.supportUrl)
                        startActivity(intent)
                    }
                }
                binding.depositDescTextView.visibility = View.GONE
            }
            paymentGroup.paymentType == PaymentType.PREPAIDCARD -> {
                binding.llDepositAtmAmount.visibility = View.GONE
                binding.thirdPartyDepositDetails.visibility = View.GONE
                binding.phoneDepositDetails.visibility = View.GONE
                binding.thirdPartyDepositOption.visibility = View.GONE
                binding.usdtDepositDetails.visibility = View.GONE
                binding.depositPrepaidCardOption.visibility = View.VISIBLE
                binding.llAtmAccountInfo.root.visibility = View.GONE
                binding.llAtmPaymentDetails.visibleOrGone(false)
                binding.thirdPartyCryptoLayout.root.visibility = View.GONE
                binding.thirdPartyCryptoContainer.visibility = View.GONE
                binding.btnSubmit.text = resources.getString(R.string.deposit_submit_btn_txt_1)
                binding.btnSubmit.setOnClickListener {
                    if (!isDepositMustBindBankcard(true)) {
                        val prepaidCode = String.format("%s", binding.prepaidCardEditText.text).trim()
                        var warningMsg = ""
                        // Only emptiness is checked before the code is submitted.
                        if(TextUtils.isEmpty(prepaidCode))
                            warningMsg = getString(R.string.deposit_prepaid_card_empty)
                        if(warningMsg == ""){
                            submitPrepaidCardDeposit()
                        } else {
                            setToast(warningMsg, false)
                        }
                    }
                }
                binding.depositDescTextView.visibility = View.GONE
                resetAllEditText()
            }
            paymentGroup.paymentList.isEmpty() -> {
                binding.llDepositAtmAmount.visibility = View.GONE
                binding.thirdPartyDepositDetails.visibility = View.GONE
                binding.phoneDepositDetails.visibility = View.GONE
                binding.thirdPartyDepositOption.visibility = View.GONE
                binding.selectPaymentTypeTitle.text = getString(R.string.deposit_atm_title).uppercase()
                binding.btnSubmit.text = resources.getString(R.string.deposit_submit_btn_txt_1)
                binding.atmPaymentAttachmentContainer.visibility = if (depositOption?.isAllowUploadDepositCredential == true) View.VISIBLE else View.GONE
                binding.depositPrepaidCardOption.visibility = View.GONE
                binding.usdtDepositDetails.visibility = View.GONE
                binding.depositDescTextView.visibility = View.GONE
                binding.thirdPartyCryptoLayout.root.visibility = View.GONE
                binding.thirdPartyCryptoContainer.visibility = View.GONE
                resetAllEditText()
            }
            else -> {
                // Only the first method decides the panel here. updatePaymentListSelectorAll runs
                // its detailed setup afterwards.
                val basePaymentMethod = paymentGroup.paymentList[0]
                when (basePaymentMethod) {
                    is AtmPayment -> {
                        selectedAtmPayment = basePaymentMethod
                        binding.llDepositAtmAmount.visibility = View.VISIBLE
                        binding.thirdPartyDepositDetails.visibility = View.GONE
                        binding.phoneDepositDetails.visibility = View.GONE
                        binding.thirdPartyDepositOption.visibility = View.VISIBLE
                        binding.thirdPartyCryptoLayout.root.visibility = View.GONE
                        binding.thirdPartyCryptoContainer.visibility = View.GONE
                        binding.selectPaymentTypeTitle.text = getString(R.string.deposit_atm_title)
                        binding.atmPaymentAttachmentContainer.visibility = if (depositOption?.isAllowUploadDepositCredential == true) View.VISIBLE else View.GONE
                        binding.depositPrepaidCardOption.visibility = View.GONE
                        binding.thirdPartyDepositAmountContainer.visibility = View.GONE
                        binding.usdtDepositDetails.visibility = View.GONE
                    }
                    is CryptoAtmPayment -> {
                        // The crypto ATM panel is built from the whole method list, not just the
                        // first item.
                        selectedCryptoAtmPayment = basePaymentMethod
                        setupCryptoAtmPayment(paymentGroup.paymentList)
                        binding.llDepositAtmAmount.visibility = View.GONE
                        binding.thirdPartyDepositDetails.visibility = View.GONE
                        binding.phoneDepositDetails.visibility = View.GONE
                        binding.thirdPartyDepositOption.visibility = View.GONE
                        binding.thirdPartyCryptoLayout.root.visibility = View.GONE
                        binding.thirdPartyCryptoContainer.visibility = View.GONE
                        binding.selectPaymentTypeTitle.text = getString(R.string.deposit_atm_title)
                        binding.atmPaymentAttachmentContainer.visibility = if (depositOption?.isAllowUploadDepositCredential == true) View.VISIBLE else View.GONE
                        binding.depositPrepaidCardOption.visibility = View.GONE
                        binding.phoneDepositDetails.visibility = View.GONE
                        binding.usdtDepositDetails.visibility = View.VISIBLE
                        binding.depositDescTextView.text = depositOption?.cryptoDepositDesc
                        binding.depositDescTextView.visibility = if (depositOption?.cryptoDepositDesc?.isEmpty() == true) View.GONE else View.VISIBLE
                    }
                    else -> { splitOutThirdPartyAndPhoneDeposit(basePaymentMethod) }
                }
                resetAllEditText()
            }
        }
        // A null footer string leaves the footer visible but empty, because only isEmpty() == true
        // hides it.
        binding.depositDescFooter.text = depositOption?.depositFooterDesc
        binding.depositDescFooter.visibility = if (depositOption?.depositFooterDesc?.isEmpty() == true) View.GONE else View.VISIBLE
        // The submit button is shown for every group type. Later method setup may hide it again,
        // as the third-party crypto card does.
        binding.btnSubmit.visibility = View.VISIBLE
        // The offline and prepaid-card panels carry their own heading.
        binding.selectPaymentTypeTitle.visibleOrGone(paymentGroup?.paymentType != null && paymentGroup.paymentType != PaymentType.PREPAIDCARD)
    }
    /**
     * Builds the crypto ATM panel from the group's methods. It sets up slip upload when
     * isUploadCrypto, preselects the first method and first network, attaches the amount watcher
     * and reminders, the date picker, and the type, network and amount-method grids. It ends with
     * selectCryptoDptAmtMethod, which binds the next-step button.
     */
    private fun setupCryptoAtmPayment(cryptoAtmPayment: ArrayList<BasePaymentMethod>) {
        binding.cryptoTypeAttachmentContainer.visibility =
            if (depositOption != null && depositOption!!.isUploadCrypto) View.VISIBLE else View.GONE
        binding.cryptoFileChooserButton.setOnClickListener {
            val intent = Intent(Intent.ACTION_GET_CONTENT)
            intent.type = "image/*"

            // Request code 6 sends the picked image to the crypto slip preview and to
            // depositSlipImageInBase64.
            startActivityForResult(Intent.createChooser(intent, "Select File"), 6)
        }

        binding.llAtmAccountInfo.root.visibility = View.GONE
        binding.llAtmPaymentDetails.visibleOrGone(false)

        binding.usdtUnderstandCryptoLink.setOnClickListener { linkToCryptoPage() }

        binding.usdtUnderstandCryptoLink.visibility =
            if (LocaleUtil.isChinese(this)) View.VISIBLE else View.GONE

        // Index 0 must be a CryptoAtmPayment, which the type check in selectPaymentGroup ensures
        // before this is called.
        selectedCryptoAtmPayment = cryptoAtmPayment[0] as CryptoAtmPayment
        // When the option has no networks, selectedAgreement keeps its previous value, and with
        // null the next-step button does nothing.
        if (!depositOption?.cryptoList.isNullOrEmpty()) {
            selectedAgreement = depositOption?.cryptoList?.get(0)
        }

        setupCryptoTextWatcher(
            binding.usdtDepositAmount,
            binding.cryptoReminder1,
            selectedCryptoAtmPayment
        )

        // Shows the method name together with the exchange rate and the player currency.
        binding.cryptoReminder2.text = resources.getString(
            R.string.deposit_crypto_reminder2,
            selectedCryptoAtmPayment?.paymentName,
            depositOption?.cryptoAtmExchangeRate,
            KZApplication.getMainPageInfo().playerCurrency
        )

        setupCryptoReminderText1()

        setupCryptoDateContainer()

        binding.llUsdtNoteContainer.visibleOrGone(!isG98Flavor())

        // The type grid's highlight follows cIndex, which may still hold a position left by
        // another grid.
        cryptoTypeAdapter = USDTRecyclerViewAdapter(
            this,
            binding.depositUSDTTypes,
            cryptoAtmPayment
        )

        agreementAdapter = depositOption?.cryptoList?.let {
            AgreementRecyclerViewAdapter(
                this,
                binding.depositUSDTAgreements,
                it
            )
        }

        // feFillDptAmtMethod 1 preselects the USDT entry and any other value the player-currency
        // entry. The toggle row is visible only for 2.
        val feFillDptAmtMethod = KZApplication.getClientInstantInfo().feFillDptAmtMethod
        dptAmtMethodAdapter = DptAmtMethodAdapter(
            this, binding.depositUSDTAmount, arrayListOf(
                getString(
                    R.string.deposit_amount_current_currency,
                    KZApplication.getMainPageInfo().playerCurrency
                ),
                getString(R.string.deposit_amount_usdt_currency)
            ), if (feFillDptAmtMethod == 1) 1 else 0
        )

        binding.depositUSDTAmount.visibility = if (feFillDptAmtMethod == 2) View.VISIBLE else View.GONE

        binding.depositUsdtTypeLbl.text =
            getString(if (isU21FlavorCNY()) R.string.deposit_usdt_deposit_type_u21 else R.string.deposit_usdt_deposit_type)
        binding.depositUsdtAgreementLbl.text =
            getString(if (isU21FlavorCNY()) R.string.deposit_usdt_deposit_agreement_u21 else R.string.deposit_usdt_deposit_agreement)
        binding.btnSubmit.text = getResources().getString(R.string.util_next_step)

        selectCryptoDptAmtMethod()
    }

    /**
     * Derives the allowed range for the chosen input currency and binds the next-step button. In
     * player currency the method's min and max are used as they are. In USDT they are divided by
     * cryptoAtmExchangeRate, with min rounded up and max rounded down so that the converted range
     * stays inside the original. Example: min 100, max 50,000 and rate 7.1 give 14.09 to 7,042.25.
     */
    private fun selectCryptoDptAmtMethod() {
        val feDefaultSelectedMethod = dptAmtMethodAdapter?.isPlayerCurrency().defaultTrue()
        val cryptoMin =
            if (feDefaultSelectedMethod) selectedCryptoAtmPayment?.minAmount.defaultZero() else (java.math.BigDecimal.valueOf(
                selectedCryptoAtmPayment?.minAmount.defaultZero().toDouble()
            ).divide(depositOption?.cryptoAtmExchangeRate, 2, RoundingMode.UP)).toDouble()

        val cryptoMax =
            if (feDefaultSelectedMethod) selectedCryptoAtmPayment?.maxAmount.defaultZero() else (java.math.BigDecimal.valueOf(
                selectedCryptoAtmPayment?.maxAmount.defaultZero().toDouble()
            ).divide(depositOption?.cryptoAtmExchangeRate, 2, RoundingMode.DOWN)).toDouble()

        // The currency prefix is shown only while the input is in player currency.
        binding.moneyCurrencyUSDTTv.visibility =
            if (feDefaultSelectedMethod) View.VISIBLE else View.GONE

        binding.usdtDepositAmount.hint = String.format(
            getString(R.string.deposit_amount_range_1),
            decimalFormat2.format(cryptoMin),
            decimalFormat2.format(cryptoMax)
        )

        // When an amount was typed, the field takes the last converted value, so flipping the
        // toggle moves the number into the other currency. For example, 710 typed at rate 7.1
        // becomes 100.00, and the watcher then stores 710.00 for the next flip.
        if (binding.usdtDepositAmount.text.toString().isNotEmpty() && usdtActualAmount.defaultEmpty().isNotEmpty()) {
            binding.usdtDepositAmount.setText(usdtActualAmount.toString().defaultEmpty())
            binding.usdtDepositAmount.setSelection(binding.usdtDepositAmount.text.toString().length)
        }

        // Later checks overwrite msgInfo, so an empty or out-of-range message replaces the
        // not-allowed one. Any message is shown as a toast. Otherwise, if a network is chosen,
        // CryptoDialogFragment type 1 opens, and its listener decides what happens next.
        binding.btnSubmit.setOnClickListener {
            var msgInfo: String? = null
            // Empty input counts as 0 for the range check.
            val tempCryptoAmount =
                if (binding.usdtDepositAmount.text.toString().isEmpty()) "0".toDouble() else binding.usdtDepositAmount.text.toString()
                    .toDouble()

            if (depositOption?.isAllowDeposit != true) {
                msgInfo = getString(R.string.deposit_option_not_allow_deposit)
            }

            if (TextUtils.isEmpty(binding.usdtDepositAmount.getText())) {
                msgInfo = getString(R.string.deposit_crypto_empty)

            } else if (tempCryptoAmount < cryptoMin) {
                msgInfo = getResources().getString(
                    R.string.deposit_crypto_less_than, decimalFormat2.format(cryptoMin)
                )

            } else if (tempCryptoAmount > cryptoMax) {
                msgInfo = getResources().getString(
                    R.string.deposit_crypto_more_than, decimalFormat2.format(cryptoMax)
                )
            }

            if (msgInfo == null) {
                selectedAgreement ?: return@setOnClickListener
                val cryptoDialog =
                    CryptoDialogFragment.newInstance(
                        1,
                        selectedAgreement?.network,
                        "",
                        ""
                    ).setListener(CryptoSubmitClickListener(feDefaultSelectedMethod, this))
                cryptoDialog.show(supportFragmentManager)
            } else {
                setToast(msgInfo, false)
            }
        }
    }

    /**
     * Puts the title, the about-virtual-currency URL with language and theme, and two flags into
     * this activity's own intent extras before intentToNextClass opens GeneralWebViewActivity.
     */
    private fun linkToCryptoPage() {
        val language =
            KZGameCache.AppPreference.getCurrentLanguagePref(applicationContext).lowercase(Locale.ROOT)
        val url =
            (KZApplication.getClientInstantInfo().appDomain + "/home/aboutVirtualCurrency?lang=" + language
                    + "&theme=" + ThemeUtil.getCryptoPageTheme(this))

        Timber.d("VC link >>$url")
        val b = Bundle()
        b.putString("title", resources.getString(R.string.virtual_currency_title))
        b.putString("url", url)
        b.putBoolean("toggle", false)
        b.putBoolean("refresh", false)
        intent.putExtras(b)
        intentToNextClass(GeneralWebViewActivity::class.java)
    }

    /**
     * Shows the reminder with amount 0 and resets usdtActualAmount to 0.00 before any input
     * arrives.
     */
    private fun setupCryptoReminderText1() {
        val numberFormat = NumberFormat.getNumberInstance(Locale.ENGLISH) as DecimalFormat
        numberFormat.applyPattern("#,##0.00")
        val reminderText = resources.getString(
            R.string.deposit_crypto_reminder,
            "0",
            selectedCryptoAtmPayment?.paymentName
        )
        val reminderParts = resources.getString(R.string.deposit_crypto_reminder).split("%s")
        val spannable = SpannableString(reminderText)
        val highlightSpan = ForegroundColorSpan(
            ContextCompat.getColor(
                this,
                Util.getResIdFromAttributesV2(applicationContext, R.attr.common_bg_section_highlight_2)
            )
        )
        // Highlight the single character that follows the text before the first placeholder
        val index = spannable.toString().indexOf(reminderParts[0][reminderParts[0].length - 1])
        spannable.setSpan(highlightSpan, index + 1, index + 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        // Starts the stored conversion at zero, so a toggle flip before any typing has nothing to
        // copy back.
        usdtActualAmount = "0.00"
        binding.cryptoReminder1.text = spannable
        binding.cryptoReminder1.highlightColor = 0
    }
    fun moveToSecondPage(receiveAmount: String, payAmount: String) {

        Timber.d("CryptoQrImage:%s", selectedAgreement?.getQrcode());
        hasPendingTransaction = true
        val sourceAmountFormat = NumberFormat.getNumberInstance(Locale.ENGLISH) as DecimalFormat
        sourceAmountFormat.applyPattern("#,##0.00")

        binding!!.depositCryptoSecondPage.visibility = View.VISIBLE
        binding!!.depositContainer.visibility = View.GONE
        ImageLoader.getInstance().displayImage(KZApplication.getClientInstantInfo().resourceDomain + selectedCryptoAtmPayment?.getImage(), binding!!.cryptoImage)
        binding!!.cryptoAtmPaymentQrContainer.visibility = if (TextUtils.isEmpty(selectedAgreement?.getQrcode())) View.GONE else View.VISIBLE
        ImageLoader.getInstance().displayImage(KZApplication.getClientInstantInfo().resourceDomain + selectedAgreement?.getQrcode(), binding!!.cryptoAtmPaymentQrImageView, ImageLoaderOptions.forCustom(0))
        binding!!.cryptoAtmPaymentQrImageView.setOnLongClickListener(View.OnLongClickListener { v: View? ->
            try {
                saveImage(binding!!.cryptoAtmPaymentQrImageView, "crypto_qr_code")
            } catch (e: IOException) {
                e.printStackTrace()
            }
            true
        })
        // The U21 CNY flavor shows the network alone. Other flavors show the method name followed
        // by the network.
        binding!!.cryptoName.text = if (isU21FlavorCNY()) selectedAgreement?.getNetwork() else selectedCryptoAtmPayment?.getPaymentName() + " - " + selectedAgreement?.getNetwork()
        // Example: receiveAmount 1000 appears as the currency symbol followed by 1,000.00,
        // coloured from one character before that text.
        setupCryptoTextColor(binding!!.cryptoText1, R.string.crypto_text_1, CurrencyCode.getDefaultCurrencySymbol(this) + sourceAmountFormat.format(receiveAmount.trim().toDouble()), 1)
        setupCryptoTextColor(binding!!.cryptoText2, if (isU21FlavorCNY() && selectedAgreement?.getNetwork().equals("汇旺", ignoreCase = false)) R.string.crypto_text_2_u21 else R.string.crypto_text_2, sourceAmountFormat.format(payAmount.toDouble()), 0)
        binding!!.cryptoAtmName.text = if (isU21FlavorCNY() && selectedAgreement?.getNetwork().equals("汇旺", ignoreCase = false)) {
            selectedAgreement?.getNetwork()
        } else {
            selectedCryptoAtmPayment?.getPaymentName() + " - " + selectedAgreement?.getNetwork()
        }
        binding!!.cryptoAtmAddress.text = selectedAgreement?.getTxid()

        // Hidden when a recommended trade center is present but empty, or for a U21 CNY TRC20
        // agreement
        if (selectedAgreement?.getRecommended()?.isEmpty() == true || (isU21FlavorCNY() && selectedAgreement?.getNetwork().equals("TRC20", ignoreCase = false))) {
            binding!!.cryptoTradeCenterContainer.visibility = View.GONE
        }else{
            binding!!.cryptoTradeCenterContainer.visibility = View.VISIBLE
        }
        binding!!.cryptoTradeCenter.text = selectedAgreement?.getRecommended()

        binding!!.cryptoAtmAmountText.text = if (isU21FlavorCNY()) {
            resources.getString(R.string.deposit_crypto_amount_u21)
        } else {
            resources.getString(R.string.deposit_crypto_amount, selectedCryptoAtmPayment?.getPaymentName())
        }

        binding!!.cryptoAtmAmount.text = sourceAmountFormat.format(payAmount.toDouble())
        binding!!.cryptoAddressClipper.setOnClickListener { v: View? -> copyTextViewToClipboard(binding!!.cryptoAtmAddress) }
        binding!!.cryptoAmountClipper.setOnClickListener { v: View? -> copyTextViewToClipboard(binding!!.cryptoAtmAmount) }
        binding!!.depositCryptoAddressLbl.text = getString(if (isU21FlavorCNY() && selectedAgreement?.getNetwork().equals("汇旺", ignoreCase = false)) {
            R.string.deposit_crypto_address_u21
        } else {
            R.string.deposit_crypto_address
        })

        // The date is required only while the date picker container is visible. An empty date in a
        // hidden container is replaced by the current time in yyyy-MM-dd HH:mm:ss.
        binding!!.depositCryptoSubmitBtn.setOnClickListener(View.OnClickListener {
            val dateError: String
            dateError = if (binding!!.usdtDatePickerSelector.text.toString().isEmpty() && binding!!.usdtDatePickerContainer.visibility == View.VISIBLE) {
                getString(R.string.deposit_atm_transaction_date_hint)
            } else {
                ""
            }
            if (dateError == "") {
                val date = binding!!.usdtDatePickerSelector.text.toString().trim()
                val note = binding!!.usdtDepositNote.text.toString().trim()
                val formattedDate = if (date.isEmpty()) dateFormat.format(Calendar.getInstance().time) else date
                submitAtmDepositV2Rx(receiveAmount, payAmount, formattedDate, note)
            } else {
                setToast(dateError, false)
            }
        })

        // Type 2 of the dialog receives the network and both amounts for display on top of the
        // confirm page.
        val cryptoDialogFragment = CryptoDialogFragment.newInstance(2,selectedAgreement?.getNetwork(),receiveAmount, payAmount)
        cryptoDialogFragment.show(supportFragmentManager)

    }

    // setup different color on 1 text
    private fun setupCryptoTextColor(cReminder: TextView, textId: Int, text: String, reminder: Int) {
        // Colours text inside the formatted string, starting reminder characters earlier, so with
        // reminder 1 the character before text is coloured too. text must occur in the string,
        // otherwise the span start is negative.
        val cAmountFormat = NumberFormat.getNumberInstance(Locale.ENGLISH) as DecimalFormat
        cAmountFormat.applyPattern("#,##0.00")
        val str = this.getResources().getString(textId, text)
        val spannableStringBuilder = SpannableString(str)
        val mColorSpan = ForegroundColorSpan(ContextCompat.getColor(this, Util.getResIdFromAttributesV2(applicationContext, R.attr.common_bg_section_highlight_2)))
        val index = str.indexOf(text, 0, false)
        spannableStringBuilder.setSpan(mColorSpan, index - reminder, index + text.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        cReminder.setText(spannableStringBuilder)
        cReminder.highlightColor = 0
    }

    /**
     * Parses payAmount as a BigDecimal, which throws on non-numeric text. It then sends both
     * amounts with the chosen method, the network, the date, the note and the crypto slip image.
     */
    private fun submitAtmDepositV2Rx(sourceAmount: String?, cAmount: String, date: String, transactionNote: String) {
        //If the input String is null, then the value will be “0”.
        val inAmount = if (sourceAmount != null) sourceAmount.toDouble() else 0.0

        getmPresenter().submitAtmDepositV2Rx(selectedCryptoAtmPayment, applicationContext, inAmount, date, transactionNote, BigDecimal(cAmount), selectedAgreement, depositSlipImageInBase64)

    }
    /**
     * Flavors R25, G77 and G98 hide the USDT date. Otherwise the USDT field gets a date-only
     * picker: the blue-theme branch writes the date directly, while the other branch opens
     * showTimeDialog so that a time is picked as well. The blue branch also replaces the
     * datePickerSelector listener that setupButtonClick installed with an equivalent one.
     */
    private fun setupCryptoDateContainer() {
        if (isR25Flavor() || isG77Flavor() || isG98Flavor()){
            // These flavors do not show the USDT date picker
            binding.usdtDatePickerContainer.visibility = View.GONE
            return
        }else{
            if ("blue" == ThemeList.DARKGOLD.themeColor) {
                binding.usdtDatePickerSelector.setOnClickListener {
                    val datePickerDialog = TimePickerBuilder(this@DepositActivity) { date, _ ->
                        // Setup the date format preference
                        val dateFormat = SimpleDateFormat(
                            resources.getString(R.string.deposit_date_format),
                            Locale.getDefault()
                        )
                        val formattedDate = dateFormat.format(date)
                        binding.usdtDatePickerSelector.setText(formattedDate)
                    }.apply {
                        setType(booleanArrayOf(true, true, true, false, false, false))
                        setCancelText(getString(R.string.customview_datepicker_cancel))
                        setSubmitText(getString(R.string.customview_datepicker_confirm))
                        setContentTextSize(15)
                        setTitleText(getString(R.string.customview_datepicker_select_date))
                        setOutSideCancelable(true)
                        isCyclic(true)
                        setTitleColor(ContextCompat.getColor(this@DepositActivity,
                            Util.getResIdFromAttributesV2(this@DepositActivity, R.attr.common_bg_section_title)))
                        setSubmitColor(ContextCompat.getColor(this@DepositActivity,
                            Util.getResIdFromAttributesV2(this@DepositActivity, R.attr.common_bg_section_title)))
                        setCancelColor(ContextCompat.getColor(this@DepositActivity,
                            Util.getResIdFromAttributesV2(this@DepositActivity, R.attr.common_bg_section_title)))
                        setTextColorCenter(ContextCompat.getColor(this@DepositActivity,
                            Util.getResIdFromAttributesV2(this@DepositActivity, R.attr.common_bg_section_title)))
                        setTextColorOut(ContextCompat.getColor(this@DepositActivity,
                            Util.getResIdFromAttributesV2(this@DepositActivity, R.attr.common_bg_section_hint)))
                        setTitleBgColor(ContextCompat.getColor(this@DepositActivity,
                            Util.getResIdFromAttributesV2(this@DepositActivity, R.attr.common_bg_section)))
                        setBgColor(ContextCompat.getColor(this@DepositActivity,
                            Util.getResIdFromAttributesV2(this@DepositActivity, R.attr.common_bg_section)))
                        setItemVisibleCount(7)
                        setLabel("", "", "", "", "", "")
                        isCenterLabel(false)
                        isDialog(true)
                    }
                    val datePickerView = datePickerDialog.build()

                    // Setup window positioning and styling
                    datePickerView.dialog?.apply {
                        val params = FrameLayout.LayoutParams(
                            FrameLayout.LayoutParams.MATCH_PARENT,
                            FrameLayout.LayoutParams.WRAP_CONTENT,
                            Gravity.BOTTOM
                        ).apply {
                            leftMargin = 0
                            rightMargin = 0
                        }
                        datePickerView.dialogContainerLayout.layoutParams = params
                        window?.apply {
                            setWindowAnimations(R.style.picker_view_slide_anim)
                            setGravity(Gravity.BOTTOM)
                            setDimAmount(0.3f)
                        }
                        datePickerView.show()
                    }
                }
            } else {
                binding.usdtDatePickerSelector.setOnClickListener {
                    // The date wheel stores the day in startDateCalendar, and showTimeDialog then
                    // collects hour, minute and second.
                    val datePickerDialog = TimePickerBuilder(this@DepositActivity) { date, view ->
                        startDateCalendar = Calendar.getInstance().apply {
                            time = date
                        }
                        showTimeDialog(binding.usdtDatePickerSelector)
                    }

                    with(datePickerDialog) {
                        setType(booleanArrayOf(true, true, true, false, false, false))
                        setCancelText(getString(R.string.customview_datepicker_cancel))
                        setSubmitText(getString(R.string.customview_datepicker_confirm))
                        setContentTextSize(20)
                        setTitleText(getString(R.string.customview_datepicker_select_date))
                        setOutSideCancelable(true)
                        isCyclic(true)
                        setTitleColor(ContextCompat.getColor(this@DepositActivity,
                            Util.getResIdFromAttributesV2(this@DepositActivity, R.attr.common_bg_section_title)))
                        setSubmitColor(ContextCompat.getColor(this@DepositActivity,
                            Util.getResIdFromAttributesV2(this@DepositActivity, R.attr.common_bg_section_title)))
                        setCancelColor(ContextCompat.getColor(this@DepositActivity,
                            Util.getResIdFromAttributesV2(this@DepositActivity, R.attr.common_bg_section_title)))
                        setTextColorCenter(ContextCompat.getColor(this@DepositActivity,
                            Util.getResIdFromAttributesV2(this@DepositActivity, R.attr.common_bg_section_title)))
                        setTextColorOut(ContextCompat.getColor(this@DepositActivity,
                            Util.getResIdFromAttributesV2(this@DepositActivity, R.attr.common_bg_section_hint)))
                        setTitleBgColor(ContextCompat.getColor(this@DepositActivity,
                            Util.getResIdFromAttributesV2(this@DepositActivity, R.attr.common_bg_section)))
                        setBgColor(ContextCompat.getColor(this@DepositActivity,
                            Util.getResIdFromAttributesV2(this@DepositActivity, R.attr.common_bg_section)))
                        setItemVisibleCount(7)
                        setLabel("", "", "", "", "", "")
                        isCenterLabel(false)
                        isDialog(true)
                    }

                    val datePickerView = datePickerDialog.build()
                    datePickerView.dialog?.apply {
                        val params = FrameLayout.LayoutParams(
                            FrameLayout.LayoutParams.MATCH_PARENT,
                            FrameLayout.LayoutParams.WRAP_CONTENT,
                            Gravity.BOTTOM
                        ).apply {
                            leftMargin = 0
                            rightMargin = 0
                        }
                        datePickerView.dialogContainerLayout.layoutParams = params
                        window?.apply {
                            setWindowAnimations(R.style.picker_view_slide_anim)
                            setGravity(Gravity.BOTTOM)
                            setDimAmount(0.3f)
                        }
                        datePickerView.show()
                    }
                }
            }

            // setOnClickListener replaces any earlier listener, so this one replaces the listener
            // installed by setupButtonClick.
            if("blue" == ThemeList.DARKGOLD.themeColor) {
                binding.datePickerSelector.setOnClickListener {
                    val datePickerDialog = TimePickerBuilder(this@DepositActivity) { date, view ->
                        // Setup the date format preference
                        val dateFormat = SimpleDateFormat(resources.getString(R.string.deposit_date_format), Locale.getDefault())
                        val formattedDate = dateFormat.format(date)
                        binding.datePickerSelector.setText(formattedDate)
                    }.apply {
                        setType(booleanArrayOf(
                            true,
                            true,
                            true,
                            resources.getBoolean(R.bool.deposit_time_mode),
                            resources.getBoolean(R.bool.deposit_time_mode),
                            resources.getBoolean(R.bool.deposit_time_mode)
                        ))
                        setCancelText(getString(R.string.customview_datepicker_cancel))
                        setSubmitText(getString(R.string.customview_datepicker_confirm))
                        setContentTextSize(15)
                        setTitleText(getString(R.string.customview_datepicker_select_date))
                        setOutSideCancelable(true)
                        isCyclic(true)
                        setTitleColor(ContextCompat.getColor(this@DepositActivity,
                            Util.getResIdFromAttributesV2(this@DepositActivity, R.attr.common_bg_section_title)))
                        setSubmitColor(ContextCompat.getColor(this@DepositActivity,
                            Util.getResIdFromAttributesV2(this@DepositActivity, R.attr.common_bg_section_title)))
                        setCancelColor(ContextCompat.getColor(this@DepositActivity,
                            Util.getResIdFromAttributesV2(this@DepositActivity, R.attr.common_bg_section_title)))
                        setTextColorCenter(ContextCompat.getColor(this@DepositActivity,
                            Util.getResIdFromAttributesV2(this@DepositActivity, R.attr.common_bg_section_title)))
                        setTextColorOut(ContextCompat.getColor(this@DepositActivity,
                            Util.getResIdFromAttributesV2(this@DepositActivity, R.attr.common_bg_section_hint)))
                        setTitleBgColor(ContextCompat.getColor(this@DepositActivity,
                            Util.getResIdFromAttributesV2(this@DepositActivity, R.attr.common_bg_section)))
                        setBgColor(ContextCompat.getColor(this@DepositActivity,
                            Util.getResIdFromAttributesV2(this@DepositActivity, R.attr.common_bg_section)))
                        setItemVisibleCount(7)
                        setLabel("","","","","","")
                        isCenterLabel(false)
                        isDialog(true)
                    }

                    val datePickerView = datePickerDialog.build()

                    // Setup window positioning and styling
                    datePickerView.dialog?.apply {
                        val params = FrameLayout.LayoutParams(
                            FrameLayout.LayoutParams.MATCH_PARENT,
                            FrameLayout.LayoutParams.WRAP_CONTENT,
                            Gravity.BOTTOM
                        ).apply {
                            leftMargin = 0
                            rightMargin = 0
                        }
                        datePickerView.dialogContainerLayout.layoutParams = params
                        window?.apply {
                            setWindowAnimations(R.style.picker_view_slide_anim)
                            setGravity(Gravity.BOTTOM)
                            setDimAmount(0.3f)
                        }
                        datePickerView.show()
                    }
                }
            }
        }
    }

    /**
     * Hands the calendar and this listener to customCollapsibleDatePicker, then opens the wheel
     * time dialog. A null view does nothing.
     */
    private fun showTimeDialog(datePicker: TextView?) {
        if (datePicker != null) {
            binding.customCollapsibleDatePicker.apply {
                startDateCalendar = this@DepositActivity.startDateCalendar
                setOnDatePickerListener(this@DepositActivity)
            }

            showTimePicker()
        }
    }

    /**
     * Writes startDateCalendar as yyyy-MM-dd HH:mm:ss, so hour 14, minute 5 and second 9 end in
     * 14:05:09.
     */
    private fun updateToggle() {
        binding.usdtDatePickerSelector.setText(dateFormat.format(startDateCalendar.time))
    }

    /**
     * Each time pick re-sets the same date, overwrites hour, minute and second, then refreshes the
     * USDT date field.
     */
    private fun showTimePicker() {
        val timePickerDialog = DepositTimePickerDialog.getInstance()
        timePickerDialog.setWheelViewHourTimeListener(object :
                DepositTimePickerDialog.WheelViewHourTimeListener {
                override fun onItemSelectedListener(hour: Int, minutes: Int, sec: Int) {
                    startDateCalendar[startDateCalendar.get(Calendar.YEAR), startDateCalendar.get(
                        Calendar.MONTH
                    )] = startDateCalendar.get(Calendar.DAY_OF_MONTH)
                    startDateCalendar[Calendar.HOUR_OF_DAY] = hour
                    startDateCalendar[Calendar.MINUTE] = minutes
                    startDateCalendar[Calendar.SECOND] = sec
                    updateToggle()
                }
            })

        timePickerDialog.show(activity.supportFragmentManager, "dialog")
    }

    /**
     * Colours the highlight phrase, found ignoring case, inside the offline message. The phrase
     * must occur in the message, because its index becomes the span start.
     */
    private fun setupContentText() {
        val content =
            SpannableString(resources.getString(R.string.deposit_offline_deposit_msg))

        val highlightText = getString(R.string.deposit_offline_deposit_msg_highlight)
            .lowercase(Locale.ROOT)
        val highlightTextStartIndex: Int =
            content.toString().lowercase(Locale.ROOT).indexOf(highlightText, 0, false)
        val highlightTextLastIndex = highlightTextStartIndex + highlightText.length
        content.setSpan(
            ForegroundColorSpan(
                ContextCompat.getColor(
                    this,
                    Util.getResIdFromAttributesV2(
                        applicationContext,
                        R.attr.common_bg_section_highlight_2
                    )
                )
            ), highlightTextStartIndex, highlightTextLastIndex,
            Spannable.SPAN_INCLUSIVE_INCLUSIVE
        )
        binding.offlineDepositContent.setText(content)
    }

    /**
     * Keeps values between min and max inclusive, in their input order: [50, 100, 600] with limits
     * 100 to 500 gives [100]. A null list gives an empty list.
     */
    private fun filterQuickAmount(
        quickAmounts: ArrayList<BigDecimal>?,
        minAmount: Double,
        maxAmount: Double
    ): ArrayList<BigDecimal> {
        val amounts = ArrayList<BigDecimal>()
        quickAmounts?.let {
            quickAmounts.forEach {value->
                if (value.toDouble() in minAmount..maxAmount) {
                    amounts.add(value)
                }
            }
        }
        return amounts
    }

    /**
     * Retrieves the correct minimum deposit amount for a third-party payment method.
     * If the configuration uses dynamic amount rotation, it returns the rotation-specific minimum.
     * Otherwise, it falls back to the standard third-party minimum limit.
     */
    private fun getThirdPartyMinAmount(thirdPartyPayment: ThirdPartyPayment?): Double {
        return if (depositOption?.isUseRotate == true)
            thirdPartyPayment?.randMin?.toDouble().defaultZero()
        else
            thirdPartyPayment?.minAmount.defaultZero()
    }

    /**
     * Retrieves the correct maximum deposit amount for a third-party payment method.
     * If the configuration uses dynamic amount rotation, it returns the rotation-specific maximum.
     * Otherwise, it falls back to the standard third-party maximum limit.
     */
    private fun getThirdPartyMaxAmount(thirdPartyPayment: ThirdPartyPayment?): Double {
        return if (depositOption?.isUseRotate == true)
            thirdPartyPayment?.randMax?.toDouble().defaultZero()
        else
            thirdPartyPayment?.maxAmount.defaultZero()
    }
    /**
     * Sets up the panel shared by third-party and phone methods. The cast requires a
     * ThirdPartyPayment or null. Quick amounts are filtered to the limits and sorted ascending.
     * Option ids 69 and 136 show the phone panel, and only 69 shows the phone description; all
     * other ids show the third-party panel. With isUseRotate the free amount field or option block
     * is hidden.
     */
    private fun splitOutThirdPartyAndPhoneDeposit(bp: BasePaymentMethod?) {
        val selected = bp as ThirdPartyPayment?
        selectedThirdPartyPayment = selected

        binding.llDepositAtmAmount.visibility = View.GONE
        binding.selectPaymentTypeTitle.text = getString(R.string.deposit_third_party_title)
        binding.depositPrepaidCardOption.visibility = View.GONE
        binding.thirdPartyCryptoLayout.root.visibility = View.GONE

        
        binding.thirdPartyCryptoContainer.visibility = View.GONE
        binding.btnSubmit.text = resources.getString(R.string.deposit_submit_btn_txt_1)
        binding.btnSubmit.visibility = View.VISIBLE
        if (thirdPartyQuickAmountAdapter != null) {
            val quicklistAmount = filterQuickAmount(selectedThirdPartyPayment?.quickAmountList, getThirdPartyMinAmount(selectedThirdPartyPayment), getThirdPartyMaxAmount(selectedThirdPartyPayment))
            // Sort from smallest to largest
            Collections.sort(quicklistAmount) { first, second -> first.compareTo(second) }

            thirdPartyQuickAmountAdapter?.setQuickAmount(quicklistAmount as ArrayList<Any>, selectedThirdPartyPayment)
        }
        // The quick-amount row follows the method's isQuickAmountFlag, whatever the filter left in
        // it.
        binding.thirdPartyQuickAmountRV.visibility = if (selectedThirdPartyPayment?.isQuickAmountFlag == true) View.VISIBLE else View.GONE
        if (selected?.optionId == "69" || selected?.optionId == "136") {
            binding.phoneDepositDetails.visibility = View.VISIBLE
            binding.thirdPartyDepositDetails.visibility = View.GONE
            binding.usdtDepositDetails.visibility = View.GONE
            binding.phoneDepositAmount.visibility = if (depositOption?.isUseRotate == true) View.GONE else View.VISIBLE
            if (selected?.optionId == "69") {
                binding.depositDescTextView.text = depositOption?.phoneDepositDesc
                binding.depositDescTextView.visibility = if (depositOption?.phoneDepositDesc?.isEmpty() == true) View.GONE else View.VISIBLE
            } else {
                binding.depositDescTextView.visibility = View.GONE
            }
        } else {
            binding.thirdPartyDepositDetails.visibility = View.VISIBLE
            binding.phoneDepositDetails.visibility = View.GONE
            binding.usdtDepositDetails.visibility = View.GONE

            binding.thirdPartyDepositOption.visibility = if (depositOption?.isUseRotate == true) View.GONE else View.VISIBLE
            binding.depositDescTextView.text = depositOption?.thirdPartyDesc
            binding.depositDescTextView.visibility = if (depositOption?.thirdPartyDesc?.isEmpty() == true) View.GONE else View.VISIBLE
        }
    }

    /**
     * Closes the screen with a toast when the option has neither payment groups nor quick links.
     * Otherwise the merged group list feeds the grid, and on first load (paymentGroup null) a
     * group is selected. When groups and quick links both exist and the first entry has no
     * paymentType, index 1 is chosen instead of 0.
     */
    private fun setupPaymentGroup() {
        val option = depositOption ?: return
        if (option.paymentGroupList.isNullOrEmpty() && option.quickLinkDepositList.isNullOrEmpty()) {
            setToast(resources.getString(R.string.deposit_option_empty_message), false)
            finish()
            return
        }
        
        val paymentGroupList = amendDepositOptionPaymentGroupList()
        PaymentGroupRecyclerViewAdapter(this, binding.depositRecyclerView, paymentGroupList)
        if (paymentGroup == null) {
            // If the first item is a quick link and payment groups exist, select the next item
            index = 0
            if (paymentGroupList[0].paymentType == null) {
                if (option.paymentGroupList.isNotEmpty() && !option.quickLinkDepositList.isNullOrEmpty()) {
                    index = 1
                }
            }
            // With only quick links the first quick link is selected. Selection goes through
            // updatePaymentGroupSelector exactly like a tap.
            updatePaymentGroupSelector(paymentGroupList.get(index))
        }
    }

    /**
     * Builds the grid's list. It copies each group (preferring boImage over image), converts micro
     * groups' methods to AtmPayment and retypes them ATM, and for U28 moves zfb-coded methods of
     * ATM group 0 into a separate group placed after it. Quick links become groups with id
     * quicklink and their URL as link; order 0 goes first and any other order goes last.
     */
    private fun amendDepositOptionPaymentGroupList(): ArrayList<PaymentGroup> {
        val quickLinkDepositList = depositOption?.quickLinkDepositList
        val newPgList = ArrayList<PaymentGroup>()
        var altPayment =  PaymentGroup()
        val paymentGroupList = depositOption?.paymentGroupList
        paymentGroupList?.forEach {
            // Micro ATM groups are shown as ATM groups
            if (it.paymentType == PaymentType.MICRO || it.paymentType == PaymentType.MICRO2) {
                val tempPaymentList = ArrayList<BasePaymentMethod>()
                it.paymentList.forEach { item ->
                    val dActual = item as MicroAtmPayment
                    // Copies field by field. bcMin and bcMax become strings, which setupAtmPayment
                    // and FixAmountRecyclerViewAdapter parse back into numbers.
                    val data = AtmPayment()
                    data.paymentGroupId = it.id
                    data.id = dActual.id
                    data.paymentName = dActual.paymentName
                    data.image = dActual.image
                    data.name = dActual.atmName
                    data.address = dActual.atmAddr
                    data.accountNumber = dActual.atmNo
                    data.bankCode = dActual.bankCode
                    data.showField = dActual.showField
                    data.formType = dActual.formType
                    data.random = dActual.random
                    data.qrcode = dActual.qrcode
                    data.promoRate = dActual.promoRate
                    data.sDealsRate = dActual.sDealsRate
                    data.bcMin = dActual.bcMin.toString()
                    data.bcMax = dActual.bcMax.toString()
                    data.maxAmount = dActual.maxAmount
                    data.minAmount = dActual.minAmount
                    data.isQuickAmountFlag = dActual.isQuickAmountFlag
                    data.quickAmountList = dActual.quickAmountList
                    data.depositInfo = dActual.depositInfo
                    data.isShowDepositorName = dActual.isShowDepositorName

                    tempPaymentList.add(data)
                }

                //convert tempPaymentList from MicroAtmPayment to AtmPayment
                it.paymentList = tempPaymentList
                // Writes back into the option's own group, so a later call finds it already typed
                // ATM and skips the conversion.
                it.paymentType = PaymentType.ATM

            }

            // Split the Alipay ("zfb") methods out of the ATM group into a group of their own
            if (isU28Flavor() && it.paymentType == PaymentType.ATM && it.id == "0") {
                // With several methods, the zfb ones go to altPayment and the rest stay in the
                // group. With a single zfb method, the group itself is renamed and takes that
                // method's image instead of being split.
                val payList = it.paymentList
                val normalPayment = ArrayList<BasePaymentMethod>()
                val aliPayList = ArrayList<BasePaymentMethod>()
                if (payList!!.isNotEmpty()) {
                    if (payList.size > 1) {
                        payList.forEach { item ->
                            if (item.bankCode == "zfb") {
                                aliPayList.add(item)
                            } else {
                                normalPayment.add(item)
                            }
                        }
                        // altPayment keeps the ATM group's id 0, and that non-empty id is what
                        // triggers the insertion below.
                        altPayment.apply {
                            desc = it.desc
                            displayorder = it.displayorder
                            id = it.id
                            image = if (aliPayList.isEmpty()) "" else aliPayList.get(0).image
                            name = "支付宝扫码支付"
                            icon = it.icon
                            paymentList = aliPayList
                            paymentType = it.paymentType
                            displayDescription = it.displayDescription
                        }
                    } else {
                        if (payList.get(0).bankCode == "zfb") {
                            it.name = "支付宝扫码支付"
                            it.image = payList.get(0).image
                        }

                        normalPayment.addAll(payList)
                    }
                    it.paymentList = normalPayment
                }
            }

            // Copy the SDK payment group into the app's payment group
            var appPaymentGroup = PaymentGroup().apply {
                desc = it.desc
                displayorder = it.displayorder
                id = it.id
                // An empty boImage falls back to the group's image.
                image = if (TextUtils.isEmpty(it.boImage)) it.image else it.boImage
                name = it.name
                icon = it.icon
                paymentList = it.paymentList
                paymentType = it.paymentType
                displayDescription = it.displayDescription
            }
            newPgList.add(appPaymentGroup)
        }
        
        // Add the Alipay group right after the first ATM group with id "0"
        if (isU28Flavor() && !TextUtils.isEmpty(altPayment.id)) {
            // Inserts after the first ATM group with id 0, or at the end when there is none.
            var index = newPgList.size
            for (itIndex in newPgList.indices) {
                val paymentGroup = newPgList[itIndex]
                if (paymentGroup.paymentType == PaymentType.ATM && paymentGroup.id == "0") {
                    index = itIndex + 1
                    break
                }
            }
            newPgList.add(index, altPayment)
        }

        quickLinkDepositList?.forEach {
            var quickLinkGroup = PaymentGroup().apply {
                name = it.name
                image = it.logo
                link = it.url
                id = "quicklink"
                displayorder = it.order
                displayDescription = it.displayDescription
            }
            // Each order-0 link is inserted at the front, so several of them end up in reverse
            // order.
            when(it.order) {
                0 -> newPgList.add(0, quickLinkGroup)
                else -> newPgList.add(quickLinkGroup)
            }
        }

        return newPgList
    }

    /**
     * Saves the image view's bitmap as PNG into DCIM/d60, through MediaStore on Android Q and
     * later and as a timestamped file on older versions. Without a drawable nothing happens. A
     * confirmation dialog appears only if compression succeeded, and the stream is flushed and
     * closed in either case.
     */
    private fun saveImage(imageView: ImageView, fileName: String) {
        val drawable: BitmapDrawable? = imageView.drawable as BitmapDrawable?
        if (drawable != null) {
            val bitmap = drawable.bitmap
            val fos: OutputStream? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                val resolver = contentResolver
                val contentValues = ContentValues()
                contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName)
                contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "image/png")
                contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH, "DCIM" + "/" + "d60")
                val imageUri: Uri? = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues)
                if (imageUri != null) resolver.openOutputStream(imageUri) else null
            } else {
                val imagesDir: String = Environment.getExternalStoragePublicDirectory(
                        Environment.DIRECTORY_DCIM).toString() + File.separator + "d60"
                val file = File(imagesDir)
                if (!file.exists()) {
                    file.mkdir()
                }
                val image = File(imagesDir, "$fileName-${Calendar.getInstance().time}.png")
                FileOutputStream(image)
            }
            val success = fos != null && bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos)
            if (success) {

                CustomDialogReminder.getInstance().setTick(true).setDialogMessage(resources.getString(R.string.friend_referral_qr_code_saved)).show((this@DepositActivity).activity.supportFragmentManager)
            }
            fos?.flush()
            fos?.close()
        }
    }

    /**
     * Shows fixAmount × depositRate × 1000 in #,##0.00, so 50 at rate 0.9 shows 45,000.00.
     * Non-numeric text throws.
     */
    private fun calculateFixedActualAmount(fixAmount: String) {
        val nf = NumberFormat.getNumberInstance(Locale.ENGLISH)
        val df = nf as DecimalFormat
        df.applyPattern("#,##0.00")
        val value = fixAmount.toDouble() * depositRate * 1000
        binding.phoneDepositActualAmount.text = df.format(value)
    }

    /**
     * The second applyPattern replaces the first, so the preview has no decimals. Phone deposits
     * multiply by 1000 and by depositRate, others by 1000 only: 50 gives 45,000 at rate 0.9, or
     * 50,000 without the rate.
     */
    private fun calculateActualAmountBasedOnInsertion(amount: String, editText: TextView, phoneDepositFlag: Boolean) {
        val nf = NumberFormat.getNumberInstance(Locale.ENGLISH)
        val df = nf as DecimalFormat
        df.applyPattern("#,##0.00")
        df.applyPattern("#,##0")
        var value = 0.0
        if (phoneDepositFlag) {
            value = java.lang.Double.valueOf(amount) * 1000 * depositRate
            editText.text = df.format(value)
        } else {
            value = java.lang.Double.valueOf(amount) * 1000
            editText.text = df.format(value)
        }
    }

    /**
     * Sets up the bank-transfer panel: limits, account card, quick amounts, QR or description,
     * depositor-name row, amount watcher and focus randomizing. The submit is two-step: the first
     * press shows the account details and the second submits.
     */
    private fun setupAtmPayment(atmPayment: AtmPayment) {
        Timber.d("AtmPaymentQrImage:%s", atmPayment.qrcode)
        // A non-zero bank card limit overrides the payment's own min/max amount
        val minAmount = if (atmPayment.bcMin.isNullOrEmpty() || atmPayment.bcMin.toDouble() == 0.0) atmPayment.minAmount else atmPayment.bcMin.toDouble()
        // Example: bcMax 5000 with maxAmount 10000 gives 5000, while an empty or zero bcMax keeps
        // 10000.
        val maxAmount = if (atmPayment.bcMax.isNullOrEmpty() || atmPayment.bcMax.toDouble() == 0.0) atmPayment.maxAmount else atmPayment.bcMax.toDouble()

        ImageLoader.getInstance().displayImage(KZApplication.getClientInstantInfo().resourceDomain + atmPayment.image,
            binding.llAtmAccountInfo.paymentImageAtm, ImageLoaderOptions.forCustom(0))

        binding.instructionCryptoContainer.visibility = View.GONE
        binding.instructionThirdPartyContainer.visibility = View.GONE
        // The bank-transfer instructions appear only when depositInfo has text. The crypto and
        // third-party boxes are always hidden here.
        if (atmPayment.depositInfo.isNullOrEmpty()) {
            binding.instructionATMContainer.visibility = View.GONE
        } else {
            binding.instructionATMText.text = atmPayment.depositInfo
            binding.instructionATMContainer.visibility = View.VISIBLE
        }
        binding.llAtmAccountInfo.apply {

            paymentNameAtm.text = atmPayment.paymentName
            atmName.text = atmPayment.name
            atmAccount.text = atmPayment.accountNumber
            atmAccount1.text = atmPayment.accountNumber
            atmAddress.text = atmPayment.address
            atmFeRemark.text = atmPayment.atmFeremark
            // Each account row is hidden when its value is null or empty.
            atmNameContainer.isVisible = !atmPayment.name.isNullOrEmpty()
            atmAccountLayout.isVisible = !atmPayment.accountNumber.isNullOrEmpty()
            atmAddressContainer.isVisible = !atmPayment.address.isNullOrEmpty()
            atmFeRemarkContainer.isVisible = !atmPayment.atmFeremark.isNullOrEmpty()

            atmPaymentQrImageView.setOnLongClickListener {
                try {
                    saveImage(atmPaymentQrImageView, "atm_qr_code")
                } catch (e: IOException) {
                    e.printStackTrace()
                }
                true
            }
        }
        // Quick amounts outside the effective limits are dropped and the rest are sorted
        // ascending.
        if(atmQuickAmountAdapter!=null) {
            val quickAmountList = filterQuickAmount(atmPayment.quickAmountList, minAmount, maxAmount)
            Collections.sort(quickAmountList) { first, second -> first.compareTo(second) }// Sort the amount list in ascending order
            atmQuickAmountAdapter?.setQuickAmount(quickAmountList as ArrayList<Any>, atmPayment)
        }
        binding.atmQuickAmountRV.isVisible = atmPayment.isQuickAmountFlag

        // QR methods show qrDesc and load the QR image. The listener keeps the QR views hidden
        // until the image loads, and hides them again on failure or cancel.
        if (atmPayment.isQrcode) {
            binding.llAtmAccountInfo.atmPaymentQrContainer.visibility = View.VISIBLE
            if (isB54Flavor()) {
                binding.llAtmAccountInfo.lblAtmQrHint.visibility = View.GONE
            }
            binding.depositDescTextView.text = depositOption?.qrDesc
            binding.depositDescTextView.isVisible = depositOption?.qrDesc?.isEmpty() != true

            ImageLoader.getInstance().displayImage(KZApplication.getClientInstantInfo().resourceDomain + atmPayment.qrcode,
                binding.llAtmAccountInfo.atmPaymentQrImageView, ImageLoaderOptions.forCustom(0), object : ImageLoadingListener {
                override fun onLoadingStarted(imageUri: String, view: View?) {
                    binding.llAtmAccountInfo.atmPaymentQrImageView.visibility = View.GONE
                    binding.llAtmAccountInfo.atmPaymentQrContainer.visibility = View.GONE
                    binding.llAtmAccountInfo.lblAtmQrHint.visibility = View.GONE
                }

                override fun onLoadingFailed(imageUri: String, view: View?, failReason: FailReason) {
                    binding.llAtmAccountInfo.atmPaymentQrImageView.visibility = View.GONE
                    binding.llAtmAccountInfo.atmPaymentQrContainer.visibility = View.GONE
                    binding.llAtmAccountInfo.lblAtmQrHint.visibility = View.GONE
                }

                override fun onLoadingComplete(imageUri: String, view: View?, loadedImage: Bitmap) {
                    binding.llAtmAccountInfo.atmPaymentQrImageView.visibility = View.VISIBLE
                    binding.llAtmAccountInfo.atmPaymentQrContainer.visibility = View.VISIBLE
                    if (isB54Flavor()) {
                        binding.llAtmAccountInfo.lblAtmQrHint.visibility = View.GONE
                    }
                }

                override fun onLoadingCancelled(imageUri: String, view: View?) {
                    binding.llAtmAccountInfo.atmPaymentQrImageView.visibility = View.GONE
                    binding.llAtmAccountInfo.atmPaymentQrContainer.visibility = View.GONE
                    binding.llAtmAccountInfo.lblAtmQrHint.visibility = View.GONE
                }
            })
        } else {
            binding.llAtmAccountInfo.atmPaymentQrContainer.visibility = View.GONE
            binding.llAtmAccountInfo.lblAtmQrHint.visibility = View.GONE
            // isPaymentGroupIdMicrobank2 picks bank3DepositDesc, otherwise bank2DepositDesc. An
            // empty description hides the text.
            val descTxt = if (atmPayment.isPaymentGroupIdMicrobank2) depositOption?.bank3DepositDesc else depositOption?.bank2DepositDesc
            binding.depositDescTextView.text = descTxt
            binding.depositDescTextView.isVisible = !descTxt.isNullOrEmpty()
        }

        binding.atmDepositorNameContainer.visibleOrGone(atmPayment.isShowDepositorName)

        setupTextWatcher(binding.etAtmDepositAmount, binding.tvAtmActualAmount, false)

        // The hint shows both limits without decimals, e.g. 100 and 50000.
        binding.etAtmDepositAmount.hint = getString(R.string.txt_deposit_amount_min_max_hint,
            decimalFormat.format(minAmount), decimalFormat.format(maxAmount))

        // On focus change, randomize the amount or append decimals depending on the payment's random mode
        binding.etAtmDepositAmount.setOnFocusChangeListener { view, b ->
            val random = atmPayment.random
            // Runs on both gaining and losing focus, and only for text that parses as a number.
            // random 1 adds cents to a whole amount (100 becomes e.g. 100.37), and random 2 adds 1
            // to 9 to a multiple of ten (100 becomes e.g. 104). In other modes .00 is appended to
            // text without a point, so 100 becomes 100.00.
            if(binding.etAtmDepositAmount.text.toString().toDoubleOrNull() != null) {
                when {
                    random != null && random==1-> {
                        binding.etAtmDepositAmount.setText(generateRandomDecimal(binding.etAtmDepositAmount.text.toString().toDouble()))
                    }
                    random != null && random==2-> {
                        binding.etAtmDepositAmount.setText(generateRandomInteger(binding.etAtmDepositAmount.text.toString().toDouble()))
                    }
                    binding.etAtmDepositAmount.text.toString().isNotEmpty() && !binding.etAtmDepositAmount.text.toString().contains(".") -> {
                        val `value` = binding.etAtmDepositAmount.text.toString()+".00"
                        binding.etAtmDepositAmount.setText(`value`);
                    }
                }
            }
        }
        binding.btnSubmit.text = resources.getString(R.string.util_next_step)
        // Checks run in order: option allowed, amount present, amount in range, then depositor
        // name. V31 fills an empty name with the real name and I61 leaves it empty. Other flavors
        // require the name only while its row is visible. The name check applies only on the
        // second step, when the account details are showing.
        binding.btnSubmit.setOnClickListener {
            if(isDepositMustBindBankcard(true)) return@setOnClickListener
            var errorMessage=""
            if (depositOption?.isAllowDeposit != true) {
                errorMessage=getString(R.string.deposit_option_not_allow_deposit)
            } else if (TextUtils.isEmpty(binding.etAtmDepositAmount.text)) {
                errorMessage=getString(R.string.deposit_amount_empty)
            } else if (!TextUtils.isEmpty(binding.etAtmDepositAmount.text)) {
                    // A lone point counts as 0 and so fails the range check unless min is 0.
                    val value = if(binding.etAtmDepositAmount.text.toString() == ".") 0.0 else binding.etAtmDepositAmount.text.toString().toDouble()
                if (!isInRange(minAmount, maxAmount, value)) {
                    errorMessage=getString(R.string.deposit_amount_input_message, decimalFormat.format(minAmount), decimalFormat.format(maxAmount))
                }else{
                    if(binding.llAtmPaymentDetails.visibility== View.VISIBLE && TextUtils.isEmpty(binding.atmDepositorName.text)){
                        if (isV31Flavor()) {
                            binding.atmDepositorName.setText(KZApplication.getMainPageInfo().realName)
                        } else if(isI61Flavor()) {
                            binding.atmDepositorName.setText("")
                        } else if(binding.atmDepositorNameContainer.visibility!=View.GONE) {
                            errorMessage=getString(R.string.deposit_atm_depositor_name_empty)
                        }else{
                            binding.atmDepositorName.setText("")
                        }
                    }
                }
            }
            // With no error, the first press opens the account details and the second one submits.
            if (errorMessage == "") {
                if (binding.llAtmPaymentDetails.visibility == View.GONE) {
                    showAtmAccountDetails(true)
                } else {
                    submitAtmDepositRx(atmPayment)
                }
            } else
                setToast(errorMessage, false)
        }
    }

    /**
     * true switches to the account-detail page with the typed amount copied onto the card. false
     * returns to the form. The submit text changes with the step.
     */
    private fun showAtmAccountDetails(isShow: Boolean) {
        if (isShow) {
            binding.btnSubmit.text = resources.getString(R.string.deposit_submit_btn_txt_1)
            binding.llAtmAccountInfo.atmAmount.text = binding.etAtmDepositAmount.text.toString()
            binding.llAtmAccountInfo.root.visibleOrGone(true)
            binding.llAtmPaymentDetails.visibleOrGone(true)
            binding.depositMainContainer.visibleOrGone(false)
        } else {
            binding.btnSubmit.text = resources.getString(R.string.util_next_step)
            binding.llAtmAccountInfo.root.visibleOrGone(false)
            binding.llAtmPaymentDetails.visibleOrGone(false)
            binding.depositMainContainer.visibleOrGone(true)
        }
    }

    /**
     * Back first leaves the account-detail page. Only from the form does it close the screen.
     */
    override fun onBackPressed() {
        if (binding.llAtmPaymentDetails.visibility == View.VISIBLE) {
            showAtmAccountDetails(false)
            return
        }
        super.onBackPressed()
    }

    /**
     * Keeps actualAmountTextView in step with the input. Empty text or a lone point shows 0.00,
     * and a comma is read as a decimal point before calculateActualAmountBasedOnInsertion runs.
     */
    private fun setupTextWatcher(depositAmount: EditText, actualAmountTextView: TextView, isPhoneDeposit: Boolean) {
        depositAmount.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable) {
                if(!TextUtils.isEmpty(s.toString()) && s.toString() != ".") {
                    calculateActualAmountBasedOnInsertion(s.toString().replace(",", "."), actualAmountTextView, isPhoneDeposit)
                } else {
                    actualAmountTextView.text = "0.00"
                }

            }
        })
    }

    // endregion

    // region /** # Crypto Text Watcher ## **/
    /**
     *
     * @param depositAmountInput editText for deposit amount
     * @param textView textView for actual amount to show
     */
    private fun setupCryptoTextWatcher(
            depositAmountInput: EditText,
            textView: TextView,
            cryptoAdapterATM: CryptoAtmPayment?
    ) {
        // Replaces any existing filters with CryptoAmountInputFilter.
        depositAmountInput.filters = arrayOf<InputFilter>(CryptoAmountInputFilter())
        depositAmountInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            // Every change re-runs the conversion, reading the toggle each time.
            override fun afterTextChanged(s: Editable) {
                calculateCryptoActualAmount(s.toString().replace(",", "."),
                        textView,
                        cryptoAdapterATM
                )
            }
        })
    }

    /**
     * Converts the input in the toggle's direction, rounding HALF_UP to two places. In player
     * currency it divides by cryptoAtmExchangeRate (710 at 7.1 gives 100.00, labelled with the
     * method name). In USDT it multiplies (100 gives 710.00, labelled with the player currency).
     * Empty input counts as 0, and input starting with a point leaves the previous text.
     */
    @Suppress("KotlinConstantConditions")
    private fun calculateCryptoActualAmount(
            tempAmount: String,
            view: TextView,
            cryptoAdapterATM: CryptoAtmPayment?
    ) {
        var value = tempAmount
        val numberFormat = (NumberFormat.getNumberInstance(Locale.ENGLISH) as DecimalFormat)
        numberFormat.applyPattern("#,##0.00")
        if (value.isEmpty()) {
            value = "0"
        }

        if (value.startsWith(".")) {
            return
        }

        // convert player to crypto
        val calculatePlayer = if (dptAmtMethodAdapter?.isPlayerCurrency().defaultTrue()) {
            BigDecimal.valueOf(value.toDouble())
                .divide(depositOption?.cryptoAtmExchangeRate, 2, RoundingMode.HALF_UP)
        }
        // convert crypto to player
        else
        {
            BigDecimal.valueOf(value.toDouble())
                .multiply(depositOption?.cryptoAtmExchangeRate)
                .setScale(2, RoundingMode.HALF_UP)
        }
        val actualCurrency = if (dptAmtMethodAdapter?.isPlayerCurrency().defaultTrue()) {
            cryptoAdapterATM?.paymentName
        } else {
            KZApplication.getMainPageInfo().playerCurrency
        }
        val formatted = numberFormat.format(calculatePlayer)
        val cryptoReminderText = resources.getString(
                R.string.deposit_crypto_reminder,
                formatted,
                actualCurrency)
        // split string to get only non "%s"
        val splitText = resources.getString(R.string.deposit_crypto_reminder).split("%s")
        val spannableStringBuilder = SpannableString(cryptoReminderText)
        val greenSpan = ForegroundColorSpan(ContextCompat.getColor(
                this,
                Util.getResIdFromAttributesV2(applicationContext, R.attr.common_bg_section_highlight_2)))
        // The number is assumed to fill the first %s, so it starts right after the text that comes
        // before that placeholder.
        val start = splitText[0].length
        val end = start + formatted.length
        spannableStringBuilder.setSpan(
                greenSpan,
                start,
                end,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // Stored unformatted so that selectCryptoDptAmtMethod can put it back into the field and
        // parse it.
        usdtActualAmount = calculatePlayer.toString()
        view.text = spannableStringBuilder
        view.highlightColor = Color.TRANSPARENT
    }
    // endregion

    // region /** # Presenter Despatch ## **/
    private fun requestFinishDepositRx(complete: Boolean) {
        // complete is true for the success button and false for the failure button.
        getmPresenter().requestFinishDepositRx(complete, applicationContext)
    }

    /**
     * Stores the returned option. checkIsProcessing then shows the form again once the option is
     * no longer marked processing.
     */
    override fun requestFinishDepositRxResponse(depositOption: DepositOption) {
        this.depositOption = depositOption
        checkIsProcessing()
    }

    override fun requestFinishDepositRxThrowable(throwable: Throwable) {
        throwable.printStackTrace()
        onFinishLoading()
    }

    /**
     * Remembers the method, replaces an empty date with now in deposit_date_format, and sends the
     * amount, name, note, date and the shared slip image. The amount must be numeric, and the
     * range check has already run in the button handler.
     */
    private fun submitAtmDepositRx(atmPayment: AtmPayment) {
        atmPaymentViaQ14 = atmPayment
        val format =
                SimpleDateFormat(
                        resources.getString(R.string.deposit_date_format),
                        Locale.getDefault()
                )
        val transactionDate = binding.datePickerSelector.text
                .let { if (it.isEmpty()) format.format(Date()) else it.toString() }
        getmPresenter().submitAtmDepositRx(
                atmPayment,
                applicationContext,
                imageInBase64,
                binding.etAtmDepositAmount.text.toString().trim().toDouble(),
                binding.atmDepositorName.text.toString(),
                binding.atmTransactionNote.text.toString(),
                transactionDate
        )
    }

    /**
     * The returned option decides through checkIsProcessing whether the processing page shows.
     * Popups and a success toast follow.
     */
    override fun submitAtmDepositRxResponse(depositOption: DepositOption) {
        this.depositOption = depositOption
        checkIsProcessing()
        checkDepositPopups()
        setToast(this.getString(R.string.deposit_submit_success_message), false)
    }

    /**
     * Same as the ATM response, and also clears hasPendingTransaction so the next resume rebuilds
     * normally.
     */
    override fun submitAtmDepositV2RxResponse(depositOption: DepositOption) {
        this.depositOption = depositOption
        hasPendingTransaction = false
        checkIsProcessing()
        checkDepositPopups()
        setToast(this.getString(R.string.deposit_submit_success_message), false)
    }

    override fun submitAtmDepositRxThrowable(throwable: Throwable) {
        throwable.printStackTrace()
        onFinishLoading()
    }

    private fun requestThirdPartySettingRx(thirdPartyPayment: ThirdPartyPayment) {
        getmPresenter().requestThirdPartySettingRx(
                thirdPartyPayment, applicationContext
        )
    }

    /**
     * The original method sets up the shared panel and the imported one fills in the rest. When
     * the imported method lists crypto currencies, it is routed through updatePaymentListSelector
     * to start the address flow.
     */
    override fun requestThirdPartySettingRxResponse(
            originalThirdPartyPayment: ThirdPartyPayment?,
            importedThirdPartyPayment: ThirdPartyPayment
    ) {
        splitOutThirdPartyAndPhoneDeposit(originalThirdPartyPayment)

        setupThirdPartyPayment(importedThirdPartyPayment)
        importedThirdPartyPayment.cryptoCurrencyList.apply {
            // refresh the payment list selector when crypto currencies are available
            if (isNotEmpty()) {
                updatePaymentListSelector(importedThirdPartyPayment)
            }
        }
    }

    /**
     * A failure here closes the whole screen.
     */
    override fun requestThirdPartySettingRxThrowable(throwable: Throwable) {
        throwable.printStackTrace()
        onFinishLoading()
        finish()
    }
    // endregion
    //setting value and event to layout
    private fun setupThirdPartyPayment(thirdPartyPayment: ThirdPartyPayment?) {
        // Sets limits, instructions and the depositor-name row, requests custom form fields for
        // non-default form types, then builds one of three panels by option id, each binding its
        // own submit handler. A null method does nothing. A null formType neither requests fields
        // nor hides earlier ones.
        Timber.d("ThirdPartyImage:%s", thirdPartyPayment?.image)

        if (thirdPartyPayment == null) {
            return
        }

        //add custom field
        if (thirdPartyPayment.formType != null) {
            if (thirdPartyPayment.formType != "default") {
                requestGetDepositFormField(thirdPartyPayment)
            } else {
                binding.thirdPartyCustomField.visibility = View.GONE
            }
        }

        selectedThirdPartyPayment = thirdPartyPayment
        val thirdPartyMinAmount = getThirdPartyMinAmount(thirdPartyPayment)
        val thirdPartyMaxAmount = getThirdPartyMaxAmount(thirdPartyPayment)

        binding.instructionATMContainer.visibility = View.GONE
        binding.instructionCryptoContainer.visibility = View.GONE

        if (TextUtils.isEmpty(basePaymentMethod?.depositInfo)) {
            binding.instructionThirdPartyContainer.visibility = View.GONE
        } else {
            binding.instructionThirdPartyText.text = basePaymentMethod?.depositInfo
            binding.instructionThirdPartyContainer.visibility = View.VISIBLE
        }

        // Set Depositor Name Layout Visibility
        binding.thirdPartyDepositorNameContainer.visibility =
            if (thirdPartyPayment.isDisplayDepositName) View.VISIBLE else View.GONE
        Timber.d("Option ID >>>" + thirdPartyPayment.optionId)
        when (thirdPartyPayment.optionId) {

            // Third-party deposit with the amount field and custom form
            "43", "131", "132" -> {
                // The amount field is shown here directly, but updateDepositAmount below can still
                // hide it for fixed amounts.
                binding.rekeningBankLayout.visibility = View.GONE
                binding.serialNumberLayout.visibility = View.GONE
                binding.llAtmAccountInfo.root.visibility = View.GONE
                binding.llAtmPaymentDetails.visibleOrGone(false)
                binding.thirdPartyDepositAmountContainer.visibility = View.VISIBLE
                binding.understandCryptoLink.visibility = View.GONE
                binding.fixAmountList.visibility = View.GONE
                binding.thirdPartyDepositAmountEditText.hint = String.format(
                    getString(R.string.deposit_amount_range_1),
                    decimalFormat.format(thirdPartyMinAmount),
                    decimalFormat.format(thirdPartyMaxAmount)
                )
                val imageDomain = KZApplication.getClientInstantInfo().resourceDomain
                val image = thirdPartyPayment.image
                ImageLoader.getInstance().displayImage(
                    imageDomain + image,
                    binding.phoneDepositImage,
                    ImageLoaderOptions.forBankCard()
                )

                setDepositRate(thirdPartyPayment)
                selectedThirdPartyPayment?.apply {
                    // The first bank in the list is preselected.
                    paymentBankList?.apply {
                        binding.collapsiblePaymentBankSelector.updateData(this)
                        updatePaymentBankSelector(this[0])
                    }
                }
                updateDepositAmount(selectedThirdPartyPayment)
                // Messages are assigned in this order: form error, depositor name, amount, option
                // not allowed. Each overwrites the one before it, and any message blocks the
                // submit.
                binding.btnSubmit.setOnClickListener {
                    if (isDepositMustBindBankcard(true)) {
                        return@setOnClickListener
                    }
                    var toastErrMsg: String? = checkFormData()
                    var amount = 0.0
                    var depositorName = ""

                    if (binding.thirdPartyDepositorNameContainer.visibility == View.VISIBLE) {
                        if (TextUtils.isEmpty(binding.thirdPartyDepositorName.text)) {
                            toastErrMsg = getString(R.string.deposit_atm_depositor_name_empty)
                        } else {
                            // Send Depositor Nickname When Necessary
                            depositorName = binding.thirdPartyDepositorName.text.toString()
                        }
                    }

                    // Validate Payment Data
                    if (!TextUtils.isEmpty(binding.thirdPartyDepositAmountEditText.text)) {
                        amount = if (binding.thirdPartyDepositAmountEditText.text.toString() != ".") {
                            java.lang.Double.parseDouble(
                                binding.thirdPartyDepositAmountEditText.text.toString()
                            )
                        } else {
                            0.0
                        }
                        if (!isInRange(thirdPartyMinAmount, thirdPartyMaxAmount, amount)) {
                            toastErrMsg = getString(
                                R.string.deposit_amount_input_message,
                                decimalFormat.format(thirdPartyMinAmount),
                                decimalFormat.format(thirdPartyMaxAmount)
                            )
                        }
                    } else {
                        toastErrMsg = getString(R.string.deposit_amount_empty)
                    }

                    // Validate Deposit Option
                    if (null == depositOption || !depositOption!!.isAllowDeposit) {
                        toastErrMsg = getString(R.string.deposit_option_not_allow_deposit)
                    }

                    // Submit Deposit Data
                    if (toastErrMsg == null) {
                        submitThirdPartyDepositRx(
                            amount,
                            selectedThirdPartyPaymentBank,
                            formData,
                            depositorName
                        )
                        return@setOnClickListener
                    }
                    setToast(toastErrMsg, false)
                }

            }
            // Phone deposit
            "69", "136" -> {
                // Phone deposit: shows the number and rate, the bank-card and reference fields,
                // the phone-slip picker and the amount limits.
                binding.llAtmAccountInfo.root.visibility = View.GONE
                binding.llAtmPaymentDetails.visibleOrGone(false)
                binding.understandCryptoLink.visibility = View.GONE
                binding.fixAmountList.visibility = View.GONE

                val imageDomain = KZApplication.getClientInstantInfo().resourceDomain
                val image = thirdPartyPayment.image
                ImageLoader.getInstance().displayImage(
                    imageDomain + image,
                    binding.phoneDepositImage,
                    ImageLoaderOptions.forBankCard()
                )
                binding.phoneDepositTextView.text = thirdPartyPayment.paymentName
                binding.phoneNumber.text = thirdPartyPayment.pNum
                setDepositRate(thirdPartyPayment)

                setPhoneNumberHint()
                // set bank list layout or e-wallet items
                setEWallet()

                // Request code 5 sends the picked image to the phone slip preview, and the image
                // is stored in imageInBase64.
                binding.phoneFileChooserButton.setOnClickListener {
                    val intent = Intent()
                    intent.type = "image/*"
                    intent.action = Intent.ACTION_GET_CONTENT
                    val chooserIntent = Intent.createChooser(intent, "Select File")
                    startActivityForResult(chooserIntent, 5)
                }
                binding.phoneDepositAmount.setText("")
                binding.phoneDepositAmount.hint =
                    String.format(
                        getString(R.string.deposit_amount_range_1),
                        decimalFormat.format(thirdPartyMinAmount),
                        decimalFormat.format(thirdPartyMaxAmount)
                    )
                selectedThirdPartyPayment?.apply {
                    paymentBankList?.apply {
                        // The gateway selector appears only when there are at least two channels.
                        if (size > 1) {
                            binding.phonePaymentGateway.visibility = View.VISIBLE
                            binding.collapsiblePaymentBankSelector.updateData(this)
                        }
                    }
                }
                // The first bank, or null when the list is missing or empty, is preselected
                // whatever the list size.
                updatePaymentBankSelector(selectedThirdPartyPayment?.paymentBankList?.getOrNull(0))
                updatePhoneDepositAmount(selectedThirdPartyPayment)
                // Submit Button Clicked
                binding.btnSubmit.setOnClickListener {
                    if (isDepositMustBindBankcard(true)) {
                        return@setOnClickListener
                    }
                    var toastErrMsg = ""
                    var amount = 0.0
                    // Validate Deposit Option
                    if (null == depositOption || !depositOption!!.isAllowDeposit) {
                        toastErrMsg = getString(R.string.deposit_option_not_allow_deposit)
                    } else if (!TextUtils.isEmpty(binding.phoneDepositAmount.text)) {
                        // Validate Payment Data
                        amount = if (binding.phoneDepositAmount.text.toString() != ".") {
                            java.lang.Double.parseDouble(
                                binding.phoneDepositAmount.text.toString()
                            )
                        } else {
                            0.0
                        }
                        if (!isInRange(thirdPartyMinAmount, thirdPartyMaxAmount, amount)) {
                            toastErrMsg = getString(
                                R.string.deposit_amount_input_message,
                                decimalFormat.format(thirdPartyMinAmount),
                                decimalFormat.format(thirdPartyMaxAmount)
                            )
                        } else {
                            // a payment channel must be chosen when there is more than one
                            if (selectedThirdPartyPaymentBank == null) {
                                // Example: with two channels and none chosen the channel message
                                // is shown. With one channel the check passes even with nothing
                                // selected.
                                val paymentChannelCount =
                                    selectedThirdPartyPayment?.paymentBankList?.size
                                if (paymentChannelCount.defaultZero() > 1) {
                                    toastErrMsg =
                                        getString(R.string.deposit_payment_channel_message)
                                }
                            }

                        }
                    } else {
                        toastErrMsg = getString(R.string.deposit_amount_empty)
                    }
                    // Checked last, so a missing phone number replaces any earlier message.
                    if (TextUtils.isEmpty(binding.phoneDepositNumber.text)) {
                        toastErrMsg = getString(R.string.deposit_phone_no_empty)
                    }
                    if (toastErrMsg == "") {
                        // Submit Deposit Data
                        submitPhoneDepositRx(amount, thirdPartyPayment.optionId)
                    } else {
                        setToast(toastErrMsg, false)
                    }
                }
            }
            // Other Deposit
            else -> {
                // Other methods: a free amount with preview, a bank selector shown only for two or
                // more banks, then updateDepositAmount for random or fixed amounts.
                binding.rekeningBankLayout.visibility = View.GONE
                binding.serialNumberLayout.visibility = View.GONE
                binding.llAtmAccountInfo.root.visibility = View.GONE
                binding.llAtmPaymentDetails.visibleOrGone(false)
                binding.understandCryptoLink.visibility = View.GONE
                binding.thirdPartyDepositAmountEditText.setText("")

                binding.thirdPartyDepositAmountEditText.hint = String.format(
                    getString(R.string.deposit_amount_range_1),
                    decimalFormat.format(thirdPartyMinAmount),
                    decimalFormat.format(thirdPartyMaxAmount)
                )

                setupTextWatcher(
                    binding.thirdPartyDepositAmountEditText,
                    binding.thirdPartyDepositActualAmount, false
                )

                val paymentBankList= selectedThirdPartyPayment?.paymentBankList
                // the bank selector is only shown when there is more than one bank
                if (paymentBankList != null && paymentBankList.size > 0) {
                    binding.depositThirdPartySelectorContainer.visibility =
                        if (paymentBankList.size != 1) View.VISIBLE else View.GONE
                    binding.collapsiblePaymentBankSelector.updateData(paymentBankList)
                    updatePaymentBankSelector(paymentBankList[0])
                } else {
                    binding.depositThirdPartySelectorContainer.visibility = View.GONE
                }
                updateDepositAmount(selectedThirdPartyPayment)

                // Here the option, amount and bank messages override the depositor-name one. The
                // custom-form message is shown only when there is no other message. An amount in
                // range with no bank selected is rejected.
                binding.btnSubmit.setOnClickListener {
                    if (isDepositMustBindBankcard(true)) {
                        return@setOnClickListener
                    }
                    var toastErrMsg: String? = null
                    var amount = 0.0
                    var depositorName = ""

                    if (binding.thirdPartyDepositorNameContainer.visibility == View.VISIBLE) {
                        if (TextUtils.isEmpty(binding.thirdPartyDepositorName.text)) {
                            toastErrMsg = getString(R.string.deposit_atm_depositor_name_empty)
                        } else {
                            // Send Depositor Nickname When Necessary
                            depositorName = binding.thirdPartyDepositorName.text.toString()
                        }
                    }

                    // Validate Deposit Option
                    if (null == depositOption || !depositOption!!.isAllowDeposit) {
                        toastErrMsg = getString(R.string.deposit_option_not_allow_deposit)
                    } else if (!TextUtils.isEmpty(binding.thirdPartyDepositAmountEditText.text)) {
                        // Validate Payment Data
                        amount = if (binding.thirdPartyDepositAmountEditText.text.toString() != ".") {
                            java.lang.Double.parseDouble(
                                binding.thirdPartyDepositAmountEditText.text.toString())
                        } else {
                            0.0
                        }
                        if (!isInRange(thirdPartyMinAmount, thirdPartyMaxAmount, amount)) {
                            toastErrMsg = getString(
                                R.string.deposit_amount_input_message,
                                decimalFormat.format(thirdPartyMinAmount),
                                decimalFormat.format(thirdPartyMaxAmount)
                            )
                        } else {
                            if (selectedThirdPartyPaymentBank == null) {
                                toastErrMsg =
                                    getString(R.string.deposit_payment_channel_message)
                            }
                        }

                    } else if (TextUtils.isEmpty(binding.thirdPartyDepositAmountEditText.text)) {
                        toastErrMsg = getString(R.string.deposit_amount_empty)
                    }
                    // checkFormData also fills formData, so it must run before the submit below
                    // reads it.
                    val customFormContent = checkFormData()
                    if (toastErrMsg == null && customFormContent == null) {
                        submitThirdPartyDepositRx(
                            amount,
                            selectedThirdPartyPaymentBank,
                            formData,
                            depositorName
                        )
                    } else if (toastErrMsg != null) {
                        setToast(toastErrMsg, false)
                    } else if (customFormContent != null){
                        setToast(customFormContent, false)
                    }
                }
            }
        }
    }

    /**
     * Keeps the last four digits behind a fixed mask: 1234567812345678 gives **** **** ****
     * ***5678. A number shorter than four digits is shown whole.
     */
    private fun getMaskedBankCardNumber(playerBankCard: PlayerBankCard?): String {
        val cardNumber = if (playerBankCard?.cardNumber?.length.defaultZero() >= 4) {
            playerBankCard?.cardNumber?.substring(playerBankCard.cardNumber.length - 4)
        } else {
            playerBankCard?.cardNumber
        }
        return "**** **** **** ***$cardNumber"
    }

    /**
     * Preselects the player's first stored bank card, then lists every card plus a trailing null
     * entry in the rekening selector, whose header toggles the list.
     */
    private fun setEWallet() {
        var player: WithdrawInfo? = KZGameCache.Client.getStoredWithdrawInfo(this)

        selectedBankCard = player?.playerBankCardList?.getOrNull(0)
        setupBankCardName()

        var bankCardList: ArrayList<PlayerBankCard?> = player?.playerBankCardList.default_(ArrayList())
        bankCardList.add(null)

        with(binding) {
            rekeningBankLayout.visibility = View.VISIBLE
            serialNumberLayout.visibility = View.VISIBLE

            collapsibleRekeningBankListSelector.setOnCollapsibleRekeningBankListClickListener(this@DepositActivity)
            collapsibleRekeningBankListSelector.updateData(bankCardList)

            phoneDepositRekeningSelector.setOnClickListener {
                if (collapsibleRekeningBankListSelector.isExpanded) {
                    collapsibleRekeningBankListSelector.collapse()
                } else {
                    collapsibleRekeningBankListSelector.expand(selectedBankCard)
                }
            }
        }
    }

    private fun setupBankCardName() {
        val bankCardNumberInfo = " (${getMaskedBankCardNumber(selectedBankCard)})"
        binding.phoneRekeningName.setText(selectedBankCard?.bankName + bankCardNumberInfo)
    }

    override fun onPlayerBankCardListClicked(item: PlayerBankCard?) {
        selectedBankCard = item
    }

    /**
     * Collects custom form values into formData and returns the first failing rule's message, or
     * null. It also puts the dropdown option under wealthpayusdtType and the depositor name under
     * tiankongpay2_name. Rows are found through ITEM_MAP, and a row without a rule is skipped
     * entirely, so its value is not sent.
     */
    private fun checkFormData(): String? {
        var errorMessage: String? = null
        try {
            // Add deposit option if are presents
            depositSelectionOption?.let { option -> formData.put("wealthpayusdtType", option.value) }
            formData.put("tiankongpay2_name", binding.thirdPartyDepositorName.text.toString())

            depositForm?.forEach { formRow ->
                formRow?.fieldArrayList?.get(0)?.depositFormFieldRule?.let { rule ->
                    when (formRow.fieldArrayList[0].depositFormFieldType) {
                        // Dropdown rows use selectorID rather than the row id. When the row is
                        // required, empty text returns the required message. Otherwise the option
                        // value stored as the view's tag becomes the key and the display text the
                        // value.
                        DepositFormFieldType.SELECTION, DepositFormFieldType.SELECT -> {
                            val amountLayout = findViewById<TextView>(ITEM_MAP[selectorID]!!)
                            if (formRow.fieldArrayList[0].depositFormFieldRule.isRequired) {
                                when {
                                    amountLayout.text.toString() == null -> return DEPOSIT_FORM_MSG_MAP[selectorID]?.required
                                    amountLayout.text.toString().isEmpty() -> return DEPOSIT_FORM_MSG_MAP[selectorID]?.required
                                }
                            } else {
                                amountLayout.tag?.let { tag -> formData.put(amountLayout.tag.toString(), amountLayout.text.toString().trim()) }
                            }
                        }

                        DepositFormFieldType.TEXT -> {
                            val editText = findViewById<EditText>(ITEM_MAP[formRow.rowId]!!)
                            if (DEPOSIT_FORM_RULES_MAP[formRow.rowId]?.isRequired == true && editText.text.toString().isEmpty()) return DEPOSIT_FORM_MSG_MAP[formRow.rowId]?.required
                            // checkAlphabet is true for text without digits, so a number rule
                            // rejects abc but accepts a1.
                            if (DEPOSIT_FORM_RULES_MAP[formRow.rowId]?.isNumber == true && checkAlphabet(editText.text.toString())) return DEPOSIT_FORM_MSG_MAP[formRow.rowId]?.number
                            if (editText.text.toString().length < DEPOSIT_FORM_RULES_MAP[formRow.rowId]?.min.defaultZero()) return DEPOSIT_FORM_MSG_MAP[formRow.rowId]?.min
                            if (editText.text.toString().length > DEPOSIT_FORM_RULES_MAP[formRow.rowId]?.max.defaultZero()) return DEPOSIT_FORM_MSG_MAP[formRow.rowId]?.max
                            // Add to form data.
                            formData.put(editText.tag.toString(), editText.text.toString().trim())
                        }

                        DepositFormFieldType.NUMBER, DepositFormFieldType.DECIMAL -> {
                            val editText = findViewById<EditText>(ITEM_MAP[formRow.rowId]!!)
                            if (DEPOSIT_FORM_RULES_MAP[formRow.rowId]?.isRequired == true && editText.text.toString().isEmpty()) return DEPOSIT_FORM_MSG_MAP[formRow.rowId]?.required
                            if (DEPOSIT_FORM_RULES_MAP[formRow.rowId]?.isNumber == true && checkAlphabet(editText.text.toString())) return DEPOSIT_FORM_MSG_MAP[formRow.rowId]?.number
                            // A limit of 0 means the length is not checked.
                            if (DEPOSIT_FORM_RULES_MAP[formRow.rowId]?.min != 0 && editText.text.toString().length < DEPOSIT_FORM_RULES_MAP[formRow.rowId]?.min.defaultZero()) return DEPOSIT_FORM_MSG_MAP[formRow.rowId]?.min
                            if (DEPOSIT_FORM_RULES_MAP[formRow.rowId]?.max != 0 && editText.text.toString().length > DEPOSIT_FORM_RULES_MAP[formRow.rowId]?.max.defaultZero()) return DEPOSIT_FORM_MSG_MAP[formRow.rowId]?.max
                            // Add to form data.
                            formData.put(editText.tag.toString(), editText.text.toString().trim())
                        }

                        DepositFormFieldType.RADIO_GROUP, DepositFormFieldType.SINGLE_CHOICE -> {
                            // The first button starts checked, so selectedRadio is normally
                            // present. Its tag, the option value, is sent under the group's tag.
                            val radioGroup = findViewById<RadioGroup>(ITEM_MAP[formRow.rowId]!!)
                            val selectedRadio = findViewById<RadioButton>(radioGroup.checkedRadioButtonId)
                            if (DEPOSIT_FORM_RULES_MAP[formRow.rowId]?.isRequired == true && selectedRadio == null) return DEPOSIT_FORM_MSG_MAP[formRow.rowId]?.required
                            formData.put(radioGroup.tag.toString(), selectedRadio?.tag)
                        }

                        else -> Unit
                    }
                }
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        return errorMessage
    }
    // Generate dynamic layout according to form fields
    @SuppressLint("MissingInflatedId", "InflateParams")
    private fun updateApiFormField(depositForm: java.util.ArrayList<DepositFormFieldRow>) {
        // Rebuilds thirdPartyCustomField from scratch. Each row gets a bold label, a divider, an
        // input built from its first field's type, and a closing divider. NUMBER, SINGLE_CHOICE,
        // DECIMAL and SELECT rows get inputs and are registered by row id in the companion maps;
        // other types get only the label and dividers.
        binding.thirdPartyCustomField.visibility = View.VISIBLE
        binding.thirdPartyCustomField.removeAllViews()

        for (i in depositForm.indices) {
            // Set item name / title
            val padding: Int = resources.getDimension(R.dimen.padding_large).toInt()
            var fieldLabel = TextView(applicationContext)
            fieldLabel.layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
            fieldLabel.setPadding(padding, padding, padding, padding)
            fieldLabel.setTextColor(ContextCompat.getColor(this@DepositActivity, getResIdFromAttributesV2(applicationContext, R.attr.common_bg_section_title)))
            fieldLabel.setTypeface(Util.getCustomFontTypeFace(applicationContext), Typeface.BOLD)
            fieldLabel.setTextAppearance(this@DepositActivity, R.style.TextMedium)
            fieldLabel.text = depositForm[i]?.rowName
            binding.thirdPartyCustomField.addView(fieldLabel)

            // Set item divider
            val dividerImageView = ImageView(applicationContext)
            dividerImageView.setImageDrawable(ContextCompat.getDrawable(this@DepositActivity, getResIdFromAttributesV2(applicationContext, R.attr.common_bg_section_divider)))
            dividerImageView.layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
            binding.thirdPartyCustomField.addView(dividerImageView)

            // Set item UI according to the field type
            when (depositForm[i]?.fieldArrayList?.get(0)?.depositFormFieldType) {
                // Generate item dynamically according to the number type
                com.renvara.entity.deposit.DepositFormField.DepositFormFieldType.NUMBER -> {
                    val numberInputLL = LinearLayout(applicationContext)
                    numberInputLL.layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
                    numberInputLL.setPadding(padding, padding, padding, padding)

                    val numberInput = EditText(applicationContext)
                    val fieldId: Int = View.generateViewId()
                    // Generated ids exist only at runtime, so checkFormData must look them up
                    // through ITEM_MAP.
                    numberInput.id = fieldId
                    // Use ITEM_MAP to store the row ID and the view ID of each item
                    ITEM_MAP[depositForm[i]?.rowId] = fieldId

                    // Use DEPOSIT_FORM_RULES_MAP and DEPOSIT_FORM_MSG_MAP to store the field rule and message of each row
                    DEPOSIT_FORM_RULES_MAP[depositForm[i]?.rowId] = depositForm[i]?.fieldArrayList?.get(0)?.depositFormFieldRule
                    DEPOSIT_FORM_MSG_MAP[depositForm[i]?.rowId] = depositForm[i]?.fieldArrayList?.get(0)?.depositFormFieldMessage

                    // Create layout parameters
                    val params = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)

                    // Set margins
                    params.setMargins(10, 0, 0, 0)

                    numberInput.layoutParams = params
                    numberInput.background = null
                    numberInput.inputType =
                        // Check if the field only allow number inputs
                        if (depositForm[i]?.fieldArrayList?.get(0)?.depositFormFieldRule?.isNumber == true) InputType.TYPE_CLASS_NUMBER
                        else InputType.TYPE_CLASS_TEXT

                    numberInput.setTypeface(Util.getCustomFontTypeFace(this@DepositActivity), Typeface.NORMAL)
                    // Set maximum input length
                    if (depositForm[i]?.fieldArrayList?.get(0)?.depositFormFieldRule?.max.defaultZero() > 0)
                        numberInput.filters = arrayOf<InputFilter?>(
                            depositForm[i]?.fieldArrayList?.get(0)?.depositFormFieldRule?.max?.let {
                                InputFilter.LengthFilter(
                                    it
                                )
                            }
                        )

                    numberInput.setTextAppearance(this@DepositActivity, R.style.TextMedium)
                    numberInput.setTextColor(ContextCompat.getColor(this@DepositActivity, getResIdFromAttributesV2(applicationContext, R.attr.common_bg_section_label)))
                    numberInput.hint = depositForm[i]?.fieldArrayList?.get(0)?.placeholder
                    // The tag carries the field name, which checkFormData uses as the key in
                    // formData.
                    numberInput.tag = depositForm[i]?.fieldArrayList?.get(0)?.name
                    numberInput.setHintTextColor(ContextCompat.getColor(this@DepositActivity, getResIdFromAttributesV2(applicationContext, R.attr.common_bg_section_hint)))
                    numberInputLL.addView(numberInput)

                    binding.thirdPartyCustomField.addView(numberInputLL)
                }
                // Generate item dynamically according to the single choice type
                com.renvara.entity.deposit.DepositFormField.DepositFormFieldType.SINGLE_CHOICE -> {
                    val radioButtons: Array<RadioButton?>? =
                        depositForm[i]?.fieldArrayList?.get(0)?.optionList?.size?.let { arrayOfNulls(it) }
                    // Options are listed vertically with the first one checked. Each button's tag
                    // carries the option value.
                    val linearLayout = RadioGroup(this@DepositActivity)
                    val fieldId: Int = View.generateViewId()
                    linearLayout.id = fieldId

                    // Use ITEM_MAP to store the row ID and the view ID of each item
                    ITEM_MAP[depositForm[i]?.rowId] = fieldId
                    // Use DEPOSIT_FORM_RULES_MAP and DEPOSIT_FORM_MSG_MAP to store the field rule and message of each row
                    DEPOSIT_FORM_RULES_MAP[depositForm[i]?.rowId] = depositForm[i]?.fieldArrayList?.get(0)?.depositFormFieldRule
                    DEPOSIT_FORM_MSG_MAP[depositForm[i]?.rowId] = depositForm[i]?.fieldArrayList?.get(0)?.depositFormFieldMessage

                    linearLayout.setPadding(padding, padding, padding, padding)
                    linearLayout.orientation = RadioGroup.VERTICAL
                    linearLayout.tag = depositForm[i]?.fieldArrayList?.get(0)?.name
                    radioButtons?.forEachIndexed { index, _ ->
                        radioButtons[index] = RadioButton(this@DepositActivity).apply { id = View.generateViewId() }
                        radioButtons[index]?.text = depositForm[i]?.fieldArrayList?.get(0)?.optionList?.get(index)?.display
                        radioButtons[index]?.tag = depositForm[i]?.fieldArrayList?.get(0)?.optionList?.get(index)?.value
                        radioButtons[index]?.isChecked = index == 0
                        linearLayout?.addView(radioButtons[index])
                    }
                    binding.thirdPartyCustomField.addView(linearLayout)
                }
                // Generate item dynamically according to the decimal type
                com.renvara.entity.deposit.DepositFormField.DepositFormFieldType.DECIMAL -> {
                    val decimalInputLL = LinearLayout(applicationContext)
                    decimalInputLL.layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
                    decimalInputLL.setPadding(padding, padding, padding, padding)

                    val decimalInput = EditText(applicationContext)
                    val fieldId: Int = View.generateViewId()
                    decimalInput.id = fieldId
                    // Use ITEM_MAP to store the row ID and the view ID of each item
                    ITEM_MAP[depositForm[i]?.rowId] = fieldId

                    // Use DEPOSIT_FORM_RULES_MAP and DEPOSIT_FORM_MSG_MAP to store the field rule and message of each row
                    DEPOSIT_FORM_RULES_MAP[depositForm[i]?.rowId] = depositForm[i]?.fieldArrayList?.get(0)?.depositFormFieldRule
                    DEPOSIT_FORM_MSG_MAP[depositForm[i]?.rowId] = depositForm[i]?.fieldArrayList?.get(0)?.depositFormFieldMessage

                    // Create layout parameters
                    val params = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)

                    // Set margins
                    params.setMargins(10, 0, 0, 0)

                    decimalInput.layoutParams = params

                    decimalInput.background = null
                    decimalInput.inputType =
                        // Check if the field only allow number inputs; the input is masked either way
                        if (depositForm[i]?.fieldArrayList?.get(0)?.depositFormFieldRule?.isNumber == true) InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_VARIATION_PASSWORD
                        else InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD

                    decimalInput.setTypeface(Util.getCustomFontTypeFace(this@DepositActivity), Typeface.NORMAL)
                    // Set maximum input limit
                    if (depositForm[i]?.fieldArrayList?.get(0)?.depositFormFieldRule?.max.defaultZero() > 0)
                        decimalInput.filters = arrayOf<InputFilter?>(
                            depositForm[i]?.fieldArrayList?.get(0)?.depositFormFieldRule?.max?.let {
                                InputFilter.LengthFilter(
                                    it
                                )
                            }
                        )

                    decimalInput.setTextAppearance(this@DepositActivity, R.style.TextMedium)
                    decimalInput.setTextColor(ContextCompat.getColor(this@DepositActivity, getResIdFromAttributesV2(applicationContext, R.attr.common_bg_section_label)))
                    decimalInput.hint = depositForm[i]?.fieldArrayList?.get(0)?.placeholder
                    decimalInput.tag = depositForm[i]?.fieldArrayList?.get(0)?.name
                    decimalInput.setHintTextColor(ContextCompat.getColor(this@DepositActivity, getResIdFromAttributesV2(applicationContext, R.attr.common_bg_section_hint)))
                    decimalInputLL.addView(decimalInput)
                    binding.thirdPartyCustomField.addView(decimalInputLL)
                }
                // Generate dropdown selection
                com.renvara.entity.deposit.DepositFormField.DepositFormFieldType.SELECT -> {
                    val dropdownSelectionLayout = LinearLayout(applicationContext)
                    dropdownSelectionLayout.layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
                    dropdownSelectionLayout.setPadding(padding, padding, padding, padding)

                    val dropdownSelectionTxt = TextView(applicationContext)
                    // Create layout parameters
                    val params = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
                    // Set margins
                    params.setMargins(10, 0, 0, 0)
                    val fieldId: Int = View.generateViewId()
                    dropdownSelectionTxt.id = fieldId

                    // Only the last SELECT row's id survives here, which checkFormData and
                    // updateSelectionOptionText rely on.
                    selectorID = depositForm[i]?.rowId.defaultZero()

                    // Use ITEM_MAP to store the row ID and the view ID of each item
                    ITEM_MAP[depositForm[i]?.rowId] = fieldId

                    // Use DEPOSIT_FORM_RULES_MAP and DEPOSIT_FORM_MSG_MAP to store the field rule and message of each row
                    DEPOSIT_FORM_RULES_MAP[depositForm[i]?.rowId] = depositForm[i]?.fieldArrayList?.get(0)?.depositFormFieldRule
                    DEPOSIT_FORM_MSG_MAP[depositForm[i]?.rowId] = depositForm[i]?.fieldArrayList?.get(0)?.depositFormFieldMessage

                    dropdownSelectionTxt.layoutParams = params
                    dropdownSelectionTxt.setTextColor(ContextCompat.getColor(this@DepositActivity, getResIdFromAttributesV2(applicationContext, R.attr.common_bg_section_label)))
                    dropdownSelectionTxt.setTypeface(Util.getCustomFontTypeFace(this@DepositActivity), Typeface.BOLD)
                    dropdownSelectionTxt.setTextAppearance(this@DepositActivity, R.style.TextMedium)

                    // Set the end icon
                    var icon: Drawable? = ContextCompat.getDrawable(this@DepositActivity, R.drawable.ic_arrow_end)

                    // Set the color of the icon
                    val iconColor = getResIdFromAttributesV2(applicationContext, R.attr.common_bg_section_hint)
                    // BlendModeColorFilter exists only from Android Q, so older devices use the
                    // PorterDuff equivalent.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        icon?.colorFilter = BlendModeColorFilter(ContextCompat.getColor(this@DepositActivity, iconColor), BlendMode.SRC_ATOP)
                    } else {
                        icon?.setColorFilter(ContextCompat.getColor(this@DepositActivity, iconColor), PorterDuff.Mode.SRC_ATOP)
                    }

                    // Set the icon for the TextView
                    dropdownSelectionTxt.setCompoundDrawablesWithIntrinsicBounds(null, null, icon, null)

                    // Add the TextView to the dropdownSelectionLayout
                    dropdownSelectionLayout.addView(dropdownSelectionTxt)

                    // Update collapsible list view
                    binding.collapsibleCustomListSelector.setOnCollapsibleCustomListClickListener(this)
                    // The list gets a blank first entry, but depositSelectionOption starts at the
                    // first real option, so the value sent before any tap is that option's.
                    binding.collapsibleCustomListSelector.updateData(depositForm[i]?.fieldArrayList?.get(0)?.optionList?.let { addDummyDataAsFirstSelection(it) } ?: ArrayList())
                    depositSelectionOption = depositForm[i]?.fieldArrayList?.get(0)?.optionList?.get(0)
                    // Toggle selection list
                    dropdownSelectionLayout.setOnClickListener {
                        // Check if the list view is expanded or not
                        if (binding.collapsibleCustomListSelector.isExpanded) binding.collapsibleCustomListSelector.collapse()
                        else binding.collapsibleCustomListSelector.expand(depositSelectionOption)
                    }

                    binding.thirdPartyCustomField.addView(dropdownSelectionLayout)

                }

                else -> {}
            }
            val closingDividerImageView = ImageView(applicationContext)
            closingDividerImageView.setImageDrawable(ContextCompat.getDrawable(this@DepositActivity,
                getResIdFromAttributesV2(applicationContext, R.attr.common_bg_section_divider)))
            closingDividerImageView.layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
            binding.thirdPartyCustomField.addView(closingDividerImageView)
        }
    }

    /**
     * Prepends one empty option to a new list. The source list is left unchanged.
     */
    private fun addDummyDataAsFirstSelection(
        depositFormFieldOptions: ArrayList<DepositFormField.DepositFormFieldOption>
    ): ArrayList<DepositFormField.DepositFormFieldOption> {
        val result = ArrayList<DepositFormField.DepositFormFieldOption>()
        result.add(DepositFormField.DepositFormFieldOption())
        for (option in depositFormFieldOptions) {
            result.add(option)
        }
        return result
    }

    /**
     * Remembers the chosen option and shows it on the dropdown row.
     */
    override fun onCustomListClicked(item: DepositFormField.DepositFormFieldOption?) {
        depositSelectionOption = item
        updateSelectionOptionText()
    }

    /**
     * Writes the display text and stores the option value as the tag, which checkFormData later
     * uses as the form key. Nothing happens if no dropdown was built.
     */
    private fun updateSelectionOptionText() {
        val id = Companion.ITEM_MAP[selectorID]
        var textView: TextView? = null
        if (id != null) {
            textView = findViewById(id)
        }
        textView?.text = depositSelectionOption?.display
        textView?.tag = depositSelectionOption?.value ?: null
    }

    private fun requestGetDepositFormField(thirdPartyPayment: ThirdPartyPayment){
        mPresenter.requestGetDepositFormFieldRx(applicationContext, thirdPartyPayment)
    }

    /**
     * Stores pRate as the preview multiplier and shows (1 − pRate) × 100 without decimals, so
     * pRate 0.9 shows 10.
     */
    private fun setDepositRate(thirdPartyPayment: ThirdPartyPayment){
        val rate = thirdPartyPayment.pRate
        val rateToDisplay = BigDecimal.ONE.subtract(rate).multiply(BigDecimal.valueOf(100))
        depositRate = rate.toString().toDouble()
        binding.depositRateHint.text = getString(R.string.deposit_rate_hint, decimalFormat.format(rateToDisplay))
    }

    /**
     * Prefixes the hint with the ID or CN dialling code for Indonesian or Chinese locales. Other
     * locales get no prefix.
     */
    private fun setPhoneNumberHint() {
        val phoneCode =
            when {
                LocaleUtil.isIndon(applicationContext) -> "(${PhonePrefixNoList.getPhonePrefixNo("ID")}) "
                LocaleUtil.isChinese(applicationContext) -> "(${PhonePrefixNoList.getPhonePrefixNo("CN")}) "
                else -> ""
            }
        binding.phoneDepositNumber.hint = phoneCode + getString(R.string.member_reg_phone_hint)
    }

    /**
     * Sends the channel id, the phone slip (imageInBase64), the amount, the trimmed phone number,
     * the method's bcid as text, the chosen bank card and the reference number.
     */
    private fun submitPhoneDepositRx(amount: Double, optionId: String) {
        val referenceNo = binding.serialDepositNumber.text.toString()
        mPresenter.submitPhoneDepositRx(
            selectedThirdPartyPaymentBank?.id?.let { it },
            applicationContext, imageInBase64,
            amount, binding.phoneDepositNumber.text.toString().trim(),
            selectedThirdPartyPayment?.bcid.toString(),
            selectedBankCard, referenceNo)
    }

    /**
     * randType comes from randType under isUseRotate, otherwise from random. Types 1 and 2
     * randomize the amount on focus change. Type 3 switches to fixed amounts: the chips are built
     * from fixAmtArray under rotation or fixAmounts otherwise, the free-amount container is hidden
     * and the field disabled. Other values show the free field and hide the chips. For type 3 the
     * chosen list must be non-null.
     */
    private fun updateDepositAmount(thirdPartyPayment: ThirdPartyPayment?) {
        var randType = if (depositOption?.isUseRotate == true) {
            thirdPartyPayment?.randType
        }else{
            thirdPartyPayment?.random
        }

        binding.thirdPartyDepositAmountEditText.setOnFocusChangeListener { view: View, b: Boolean ->
            if (binding.thirdPartyDepositAmountEditText.text.toString().toDoubleOrNull() != null) {
                if (randType != null && randType == 1) {
                    binding.thirdPartyDepositAmountEditText.setText(generateRandomDecimal(binding.thirdPartyDepositAmountEditText.text.toString().toDouble()))
                } else if (randType != null && randType == 2) {
                    binding.thirdPartyDepositAmountEditText.setText(generateRandomInteger(binding.thirdPartyDepositAmountEditText.text.toString().toDouble()))
                }
            }
        }

        if (randType != null && randType == 3) {
            if (thirdPartyPayment != null) {
                val fixAmounts = if (depositOption?.isUseRotate == true) {
                    filterFixAmtArray(thirdPartyPayment.fixAmtArray)
                }else{
                    thirdPartyPayment.fixAmounts
                }
                setupFixAmount(fixAmounts!!)
            }
            binding.thirdPartyDepositAmountContainer.visibility = View.GONE
        } else {
            binding.fixAmountList.visibility = View.GONE
            binding.thirdPartyDepositAmountContainer.visibility = View.VISIBLE
        }

        binding.thirdPartyDepositAmountEditText.isEnabled = !(randType != null && randType == 3)
    }

    /**
     * Turns BigDecimal amounts into strings for the chip adapter. 100.50 stays 100.50 because
     * BigDecimal keeps its scale.
     */
    private fun filterFixAmtArray(array: ArrayList<BigDecimal>):Array<String?>{
        if(array.isEmpty()){
            return emptyArray()
        }

        return  array.map { it.toString() }.toTypedArray()
    }

    /**
     * Phone version of updateDepositAmount. It also keeps the actual-amount preview updated
     * through a text watcher, and for fixed amounts it previews the smallest chip.
     */
    private fun updatePhoneDepositAmount(thirdPartyPayment: ThirdPartyPayment?) {
        var randType = if (depositOption?.isUseRotate == true) {
            thirdPartyPayment?.randType
        }else{
            thirdPartyPayment?.random
        }
        
        binding.phoneDepositAmount.setOnFocusChangeListener { view: View, b: Boolean ->
            setupTextWatcher(binding.phoneDepositAmount, binding.phoneDepositActualAmount, true)
            if (binding.phoneDepositAmount.text.toString().toDoubleOrNull() != null) {
                if (randType != null && randType == 1) {
                    binding.phoneDepositAmount.setText(generateRandomDecimal(binding.phoneDepositAmount.text.toString().toDouble()))
                } else if (randType != null && randType == 2) {
                    binding.phoneDepositAmount.setText(generateRandomInteger(binding.phoneDepositAmount.text.toString().toDouble()))
                }
            }
        }

        if (randType != null && randType == 3) {
            if (thirdPartyPayment != null) {
                val fixAmounts = if (depositOption?.isUseRotate == true) {
                    filterFixAmtArray(thirdPartyPayment.fixAmtArray)
                }else{
                    thirdPartyPayment.fixAmounts
                }
                setupPhoneFixAmount(fixAmounts!!)
            }
            binding.phoneDepositAmount.isEnabled = false
        } else {
            setupTextWatcher(binding.phoneDepositAmount, binding.phoneDepositActualAmount, true)
            binding.phoneFixAmountList.visibility = View.GONE
            binding.phoneDepositAmountContainer.visibility = View.VISIBLE
        }

        binding.phoneDepositAmount.isEnabled = !(randType != null && randType == 3)
    }

    /**
     * Keeps entries that parse as numbers, sorts them by value, and after the first call reuses
     * the adapter with its selection reset. Null entries are kept and sort as 0. Example: [500,
     * abc, 100] becomes [100, 500]. An empty array returns before anything changes.
     */
    private fun setupFixAmount(fixAmount: Array<String?>) {
        if (fixAmount.isEmpty()) return
        binding.fixAmountList.visibility = View.VISIBLE
        binding.thirdPartyDepositAmountEditText.clearFocus()

        // Keep the entries that parse as numbers, then sort them by value
        val sortedFixAmount = ArrayList<String?>()
        for (amount in fixAmount) {
            try {
                amount?.toDouble()
                sortedFixAmount.add(amount)
            } catch (e: NumberFormatException) {
            }
        }
        sortedFixAmount.sortWith { a, b ->
            val valA = a?.toDoubleOrNull() ?: 0.0
            val valB = b?.toDoubleOrNull() ?: 0.0
            valA.compareTo(valB)
        }

        if (fixAmountRecyclerViewAdapter == null) {
            fixAmountRecyclerViewAdapter = FixAmountRecyclerViewAdapter(
                this,
                binding.fixAmountList,
                sortedFixAmount as ArrayList<Any>,
                false
            )
        } else {
            fixAmountRecyclerViewAdapter?.updateIndex(-1)
            fixAmountRecyclerViewAdapter?.setContent(sortedFixAmount as ArrayList<Any>)
        }
    }

    /**
     * Sorts by value with non-numbers as 0, builds a fresh adapter and previews the first,
     * smallest amount. That entry must be a non-null number, or the preview throws.
     */
    private fun setupPhoneFixAmount(fixAmount: Array<String?>) {
        if (fixAmount.isEmpty()) return
        binding.phoneFixAmountList.visibility = View.VISIBLE
        binding.phoneDepositAmount.clearFocus()

        // Convert to a list and sort it by value
        val sortedFixAmount = fixAmount
            .toMutableList()
            .also { list ->
                list.sortWith { a, b ->
                    val valA = a?.toDoubleOrNull() ?: 0.0
                    val valB = b?.toDoubleOrNull() ?: 0.0
                    valA.compareTo(valB)
                }

            }

        phoneFixAmountRecyclerViewAdapter = FixAmountRecyclerViewAdapter(
            this,
            binding.phoneFixAmountList,
            ArrayList(sortedFixAmount) as ArrayList<Any>,
            true)

        calculateFixedActualAmount(sortedFixAmount[0]!!)
    }

    /**
     * Multiples of ten get a random 1 to 9 added, so 100 becomes 101 to 109. Other amounts are
     * truncated and given .00, so 105.7 becomes 105.00.
     */
    private fun generateRandomInteger(amount: Double): String {
        return if (amount.rem(10) == 0.0) {
            val x = Random().nextInt(9) + 1 + amount
            x.toInt().toString()
        } else {
            amount.toInt().toString() + ".00"
        }
    }

    /**
     * Whole amounts get a random fraction between 0.01 and 0.99 added and are printed with up to
     * two decimals, so 100 becomes e.g. 100.37. Amounts that already have a fraction are only
     * reformatted, so 100.5 stays 100.5.
     */
    private fun generateRandomDecimal(amount: Double): String {
        val df = NumberFormat.getNumberInstance(Locale.ENGLISH) as DecimalFormat
        df.applyPattern("#.##")

        return if (amount.rem(1) == 0.0) {
            val x = Random().nextDouble() * (0.99 - 0.01) + 0.01 + amount
            df.format(x)
        } else {
            df.format(amount)
        }
    }

    // prepare to submit third party deposit
    private fun submitThirdPartyDepositRx(
        amount: Double,
        thirdPartyPaymentbank: ThirdPartyPaymentBank?,
        formData: JSONObject,
        depositorName: String
    ) {
        mPresenter.submitThirdPartyDepositRx(
            amount,
            thirdPartyPaymentbank,
            applicationContext, formData, depositorName
        )
    }

    /**
     * The returned action decides where the player goes next. Success popups are checked
     * afterwards.
     */
    override fun submitThirdPartyDepositRxResponse(thirdPartyPaymentSubmitAction: ThirdPartyPaymentSubmitAction) {
        handleThirdPartyPaymentAction(thirdPartyPaymentSubmitAction)
        checkDepositPopups()
    }

    /**
     * A request error shows its message in a reminder dialog, any other error as a toast.
     */
    override fun submitThirdPartyDepositRxThrowable(throwable: Throwable) {
        throwable.let {
            if(it is ObraroRequestException){
                CustomDialogReminder.getInstance().setTick(false).setDialogMessage(it.message).show(activity.supportFragmentManager)
            }else{
                setToast(it.message, false)
            }
        }
        throwable.printStackTrace()
        onFinishLoading()
    }

    /**
     * fromStart true sends the response to requestGetDepositOptionFromStartRxResponse, which
     * rebuilds everything. false sends it to requestGetDepositOptionRxResponse, which only runs
     * checkIsProcessing.
     */
    private fun requestGetDepositOptionRx(fromStart: Boolean) {
        mPresenter.requestGetDepositOptionRx(applicationContext, fromStart)
    }

    /**
     * Caches the options and calls cryptoFunctions again, which now finds them set.
     */
    override fun requestGetCryptoDepositOptionRxResponse(cryptoDepositOptions: ArrayList<CryptoDepositOption>) {
        KZGameCache.Client.putStoredCryptoDepositOption(applicationContext, cryptoDepositOptions)
        this.cryptoDepositOption = cryptoDepositOptions
        cryptoFunctions()
    }

    override fun requestGetDepositOptionRxResponse(depositOption: DepositOption) {
        this.depositOption = depositOption
        checkIsProcessing()
    }

    override fun requestGetDepositOptionFromStartRxResponse(depositOption: DepositOption) {
        this.depositOption = depositOption
        normalDepositFunctions()
    }

    override fun requestGetDepositOptionRxThrowable(throwable: Throwable) {
        throwable.printStackTrace()
        onFinishLoading()
    }

    /**
     * BROWSER and QR_BIG_TEXT open toSubmitData as a URI. HTML5 takes the form action and opens it
     * in GeneralWebViewActivity. QR_IMAGE shows the QR with the typed amount. The first three
     * refresh the option 200 ms later without a full rebuild. A null action or any other type does
     * nothing.
     */
    private fun handleThirdPartyPaymentAction(action: ThirdPartyPaymentSubmitAction?) {
        Timber.d("Data >>>$action -END- ")

        if (action != null) {
            when (action.actionType) {
                ThirdPartyPaymentSubmitAction.ActionType.BROWSER, ThirdPartyPaymentSubmitAction.ActionType.QR_BIG_TEXT -> {
                    val data = Uri.parse(action.toSubmitData)
                    val intent = Intent(Intent.ACTION_VIEW, data)
                    startActivity(intent)
                    val delayHandler = Handler()
                    delayHandler.postDelayed({
                        requestGetDepositOptionRx(false)
                    }, 200)
                }
                ThirdPartyPaymentSubmitAction.ActionType.HTML5 -> {
                    val html = action.toSubmitData
                    // Extract the form action URL from the submitted HTML
                    val url = html.split("action=").toTypedArray()[1].split("\'").toTypedArray()[1]

                    // Example: <form action='/pay/go' method='post'> yields /pay/go. The action
                    // value must be in single quotes, or the index-1 lookup throws.
                    val bundle = Bundle()
                    bundle.putString("title", getString(com.obraro.obraro.R.string.main_fragment_deposit).uppercase())
                    bundle.putString("url", url)
                    intent.putExtras(bundle)
                    intentToNextClass(GeneralWebViewActivity::class.java)
                    val delayHandler = Handler()
                    delayHandler.postDelayed({
                        requestGetDepositOptionRx(false)
                    }, 200)
                }
                ThirdPartyPaymentSubmitAction.ActionType.QR_IMAGE -> {
                    val amt = binding.thirdPartyDepositAmountEditText.text.toString()
                    // The form is reset before the QR dialog opens, but the amount was read into
                    // amt just before.
                    checkIsProcessing()
                    QRDialogFragment.newInstance().setAmount(amt).setQrCode(action.toSubmitData).show(supportFragmentManager, "QRDialogFragment")
                }
                else -> {
                }
            }
        }
    }

    /**
     * The buy-coin button opens bobiPay2LobbyUrl in a browser. Touching the container hides the
     * keyboard and clears focus from an EditText, which also fires the amount fields' focus
     * listeners. Returning false lets the touch continue to the views.
     */
    private fun setupView() {
        binding.iclBobipay.btnBobiPayBuyCoin.setOnClickListener {
            val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse(bobiPay2LobbyUrl))
            startActivity(browserIntent)
        }
        //Handle edit text focus
        binding.llDepositContainer.setOnTouchListener { v, event ->
            this.hideKeyboard()
            val currentFocus = this.currentFocus
            if (currentFocus != null && currentFocus is EditText) {
                currentFocus.clearFocus()
            }
            false
        }

    }

    override fun getDepositBobiPay2LobbyResponse(url: String) {
        onFinishLoading()
        bobiPay2LobbyUrl = url
    }

    /**
     * An empty balance or the literal text null shows 0.00.
     */
    override fun getDepositBobiPay2BalanceResponse(balance: String) {
        binding.iclBobipay.lblBobiPayBalance.text = if (TextUtils.isEmpty(balance) || (balance.equals("null"))) {
            "0.00"
        } else {
            balance
        }
    }

    /**
     * Starts the spinner unless it is already running, then requests the balance and the lobby URL
     * for the method. getDepositBobiPay2LobbyResponse ends the spinner.
     */
    private fun callBobiPayApi(data: ThirdPartyPayment?) {
        if (!isLoading()) {
            onLoading()
        }
        getmPresenter().getDepositBobiPay2BalanceApi(this, data?.id, data?.optionId)
        getmPresenter().getDepositBobiPay2LobbyAPI(this, data?.id, data?.optionId)
    }

    /**
     * Built and shown only once. A later call while the field is set does nothing, even after the
     * dialog was dismissed.
     */
    private fun displayRealNameRequiredDialog() {
        if (withdrawRequiredRealNameDialogFragment == null) {
            withdrawRequiredRealNameDialogFragment = WithdrawRequiredRealNameDialogFragment.getInstance()
            withdrawRequiredRealNameDialogFragment?.setActivity(this)?.setCanceledOnTouchOutside(false)?.setOnSubmitButtonListener(object : WithdrawRequiredRealNameDialogFragment.onSubmitButtonListener {
                override fun onClick(realname: String) {
                    if (realname != null) {
                        editMemberInfoRx(realname)
                    }
                }
            })?.show(supportFragmentManager)
        }
    }

    /**
     * Shown at most once per activity, like the real-name dialog.
     */
    private fun displayDepositMustBindCryptoWallet() {
        if (depositMustBindCryptoWalletFragment == null) {
            depositMustBindCryptoWalletFragment = DepositMustBindCryptoWalletFragment.newInstance()
            depositMustBindCryptoWalletFragment?.show(supportFragmentManager)
        }
    }

    private fun editMemberInfoRx(realname: String) {
        val req = GetKZSdkEditMemberInfoApi(activity)
        req.setRealname(realname)
        getmPresenter().getKZSdkEditMemberInfoApi(activity, req)
    }

    /**
     * Closes the real-name dialog with a success toast only if it is still showing.
     */
    override fun getKZSdkEditMemberInfoApiResponse(result: Boolean) {
        if (withdrawRequiredRealNameDialogFragment != null && withdrawRequiredRealNameDialogFragment?.dialog != null) {
            if (withdrawRequiredRealNameDialogFragment?.dialog?.isShowing == true) {
                setToast(resources.getString(com.obraro.obraro.R.string.util_edit_success), false)
                withdrawRequiredRealNameDialogFragment?.dismiss()
            }
        }
    }

    override fun getKZSdkEditMemberInfoApiThrowable(type: String, throwable: Throwable) {
        Timber.d("" + type + "::" + throwable.message)
        onFinishLoading()
    }

    /**
     * Stores the fresh member info in the shared main-page info.
     */
    override fun getKZSdkMemberInfoApiResponse(memberInfo: MemberInfo) {
        KZApplication.getMainPageInfo().setMemberInfo(memberInfo)
    }

    override fun getKZSdkMemberInfoApiThrowable(throwable: Throwable) {
        onFinishLoading()
    }

    /**
     * Grid clicks go through the same updatePaymentListSelector as the collapsible list.
     */
    override fun onPaymentListItemClick(position: Int, item: BasePaymentMethod?) {
        basePaymentMethod = item
        updatePaymentListSelector(item)
    }

    /**
     * Inclusive at both ends: with limits 100 and 500, both 100 and 500 pass and 500.01 fails.
     */
    private fun isInRange(min: Double, max: Double, value: Double): Boolean {
        return min <= value && value <= max
    }

    override fun onDatePickerDismiss() {

    }

    override fun submitPhoneDepositRxResponse() {

    }

    override fun submitPhoneDepositRxThrowable() {

    }

    /**
     * Grid of networks for the crypto ATM panel. Selection uses the shared cIndex, and the
     * selected item's deposit instructions fill the crypto instruction box.
     */
    inner class AgreementRecyclerViewAdapter(context: Context, recyclerView: RecyclerView, arrayList: ArrayList<Crypto>) : PeasyRecyclerView.BasicGrid<Crypto>(context, recyclerView, arrayList, COLUMN_SIZE) {

        private inner class PaymentGroupViewHolder(val binding: ViewholderDepositCryptoTypeGridBinding) : PeasyViewHolder(binding.root)

        override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup, viewType: Int): PeasyViewHolder {
            val itemView = ViewholderDepositCryptoTypeGridBinding.inflate(inflater, parent, false)
            return PaymentGroupViewHolder(itemView)
        }

        override fun configureRecyclerView(recyclerView: RecyclerView) {
            super.configureRecyclerView(recyclerView)
            resetItemDecorations()
        }

        override fun onBindViewHolder(context: Context, holder: PeasyViewHolder, position: Int, item: Crypto?) {
            if (holder is PaymentGroupViewHolder) {
                // Item height is (screen width − 24 dp) / 4 / 2.6. On a 1080 px screen at density
                // 3 that is (1080 − 72) / 4 / 2.6, about 96 px.
                val width = Util.getScreenWidth(this@DepositActivity.activity).toDouble() - Util.convertDpToPixel(24f, context)
                val itemWidth = (width / 4) / 2.6
                val binding = holder.binding
                binding.paymentGroupBackground.layoutParams = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, itemWidth.toInt())
                binding.paymentGroupTextView.text = item?.network
                holder.itemView.isSelected = cIndex == position
                if (holder.itemView.isSelected) {
                    binding.paymentGroupBackground.setBackgroundResource(com.obraro.obraro.R.drawable.bg_pay_option_selected)
                    binding.paymentGroupTextView.setTextColor(ContextCompat.getColor(context, Util.getResIdFromAttributesV2(context, com.obraro.obraro.R.attr.custom_view_pay_option_selected_text_color)))

                    // Show the selected network's deposit instructions
                    with(this@DepositActivity.binding) {
                        instructionATMContainer.visibility = View.GONE
                        instructionThirdPartyContainer.visibility = View.GONE
                        if (TextUtils.isEmpty(item?.depositInfo)) {
                            instructionCryptoContainer.visibility = View.GONE
                        } else {
                            instructionCryptoText.text = item?.depositInfo
                            instructionCryptoContainer.visibility = View.VISIBLE
                        }
                    }
                } else {
                    binding.paymentGroupBackground.setBackgroundResource(com.obraro.obraro.R.drawable.bg_pay_option)
                    binding.paymentGroupTextView.setTextColor(ContextCompat.getColor(context, Util.getResIdFromAttributesV2(context, com.obraro.obraro.R.attr.custom_view_pay_option_label_text_color)))
                }
            }
        }

        /**
         * Moves the shared highlight and rebinds so the selected item shows its instructions. It
         * also sets selectedAgreement for the next-step button.
         */
        override fun onItemClick(view: View?, viewType: Int, position: Int, item: Crypto, viewHolder: PeasyViewHolder) {
            super.onItemClick(view, viewType, position, item, viewHolder)
            cIndex = position
            notifyDataSetChanged()
            selectedAgreement = item
            binding.instructionCryptoText.text = item.depositInfo
        }

        override fun getItemViewType(position: Int, item: Crypto): Int {
            return 0
        }

    }

    /**
     * Vertical list of announcement texts rendered as HTML. Tapping one opens it in a general
     * dialog.
     */
    private inner class DepositAnnouncementRecyclerViewAdapter(
        context: Context,
        recyclerView: RecyclerView,
        arrayList: ArrayList<String>
    ) : PeasyRecyclerView.VerticalList<String>(context, recyclerView, arrayList) {

        private inner class DepositAnnouncementViewHolder(val binding: ViewholderDepositAnnouncementListItemBinding) :
            PeasyViewHolder(binding.root)

        override fun onCreateViewHolder(
            inflater: LayoutInflater,
            parent: ViewGroup,
            viewType: Int
        ): PeasyViewHolder {
            return DepositAnnouncementViewHolder(
                ViewholderDepositAnnouncementListItemBinding.inflate(
                    inflater,
                    parent,
                    false
                )
            )
        }

        override fun configureRecyclerView(recyclerView: RecyclerView) {
            super.configureRecyclerView(recyclerView)
            resetItemDecorations()
        }

        override fun onBindViewHolder(
            context: Context,
            holder: PeasyViewHolder,
            position: Int,
            item: String?
        ) {
            if (holder is DepositAnnouncementViewHolder) {
                holder.binding.depositAnnouncementTextView.text =
                    Html.fromHtml(item, FROM_HTML_MODE_LEGACY)
                // Marking the view selected lets a marquee scroll if the layout enables one, since
                // a TextView marquee runs only while selected.
                holder.binding.depositAnnouncementTextView.isSelected = true
            }
        }

        override fun onItemClick(
            view: View?,
            viewType: Int,
            position: Int,
            item: String?,
            viewHolder: PeasyViewHolder
        ) {
            super.onItemClick(view, viewType, position, item, viewHolder)
            CustomGeneralDialogFragment.getInstance().setDialogMessage(item).setRemovableLine(true)
                .setHtml(true)
                .show(supportFragmentManager)
        }

        override fun getItemViewType(position: Int, item: String): Int = 0
    }

    /**
     * Two-entry toggle: index 0 is the player currency and 1 is USDT. Clicking the other entry
     * stores it, re-runs selectCryptoDptAmtMethod to recompute limits and amount, then redraws. A
     * click on the current entry does nothing.
     */
    inner class DptAmtMethodAdapter(
        context: Context,
        recyclerView: RecyclerView,
        arrayList: ArrayList<String>,
        private var selectedIndex: Int = 0
    ) : PeasyRecyclerView.BasicGrid<String>(context, recyclerView, arrayList, 2) {

        private inner class PaymentGroupViewHolder(val binding: ViewholderDepositCryptoTypeGridBinding) :
            PeasyViewHolder(binding.root)

        override fun onCreateViewHolder(
            inflater: LayoutInflater,
            parent: ViewGroup,
            viewType: Int
        ): PeasyViewHolder {
            return PaymentGroupViewHolder(
                ViewholderDepositCryptoTypeGridBinding.inflate(inflater, parent, false)
            )
        }

        override fun configureRecyclerView(recyclerView: RecyclerView) {
            super.configureRecyclerView(recyclerView)
            resetItemDecorations()
        }

        override fun onBindViewHolder(
            context: Context,
            holder: PeasyViewHolder,
            position: Int,
            item: String
        ) {
            if (holder is PaymentGroupViewHolder) {
                val binding = holder.binding
                holder.itemView.isSelected = selectedIndex == position
                binding.paymentGroupTextView.text = item
                binding.paymentGroupBackground.layoutParams = RelativeLayout.LayoutParams(
                    MATCH_PARENT,
                    Util.dpToPx(35)
                )

                if (holder.itemView.isSelected) {
                    binding.paymentGroupBackground.setBackgroundResource(R.drawable.bg_pay_option_selected)
                    binding.paymentGroupTextView.setTextColor(
                        ContextCompat.getColor(
                            context,
                            getResIdFromAttributesV2(
                                context,
                                R.attr.custom_view_pay_option_selected_text_color
                            )
                        )
                    )
                } else {
                    binding.paymentGroupBackground.setBackgroundResource(R.drawable.bg_pay_option)
                    binding.paymentGroupTextView.setTextColor(
                        ContextCompat.getColor(
                            context,
                            getResIdFromAttributesV2(
                                context,
                                R.attr.custom_view_pay_option_label_text_color
                            )
                        )
                    )
                }

                // Each bind sets its own click listener instead of using the grid's onItemClick.
                holder.itemView.setOnClickListener { onItemClicked(position) }
            }
        }

        fun isPlayerCurrency() = selectedIndex == 0

        private fun onItemClicked(position: Int) {
            if (selectedIndex == position) return
            selectedIndex = position
            selectCryptoDptAmtMethod()
            notifyDataSetChanged()
        }

        override fun getItemViewType(position: Int, item: String): Int = 0
    }

    /**
     * Amount chips for quick amounts (BigDecimal items with a payment method) or fixed amounts
     * (String items with no payment method). index marks the selected chip, -1 for none. A click
     * writes the amount into the phone, ATM or third-party field.
     */
    inner class FixAmountRecyclerViewAdapter(
        context: Context,
        recyclerView: RecyclerView?,
        arrayList: ArrayList<Any>?,
        isPhoneDeposit: Boolean
    ) : PeasyRecyclerView.BasicGrid<Any>(context, recyclerView, arrayList, COLUMN_SIZE) {

        private var paymentMethod: BasePaymentMethod? = null
        private var index = -1
        /**
         * Copied from the constructor parameter in init. true routes clicks to the phone amount
         * field and its preview.
         */
        private var isPhoneDeposit = false

        fun getIndex() = index

        fun setIndex(index: Int) {
            this.index = index
        }

        private inner class FixAmountListViewHolder(val binding: ViewholderDepositFixAmountListBinding) :
            PeasyViewHolder(binding.root)

        constructor(
            context: Context,
            recyclerView: RecyclerView?,
            arrayList: ArrayList<Any>?
        ) : this(
            context,
            recyclerView,
            arrayList,
            false
        ) {
        }

        init {
            this.isPhoneDeposit = isPhoneDeposit
        }

        /**
         * Stores the method whose limits decide which chips are enabled, then replaces the items.
         */
        fun setQuickAmount(
            quickAmountList: ArrayList<Any>,
            paymentMethod: BasePaymentMethod?
        ) {
            this.paymentMethod = paymentMethod
            super.setContent(quickAmountList)
        }

        fun updateIndex(index: Int) {
            this.index = index
        }

        override fun onCreateViewHolder(
            inflater: LayoutInflater,
            parent: ViewGroup,
            viewType: Int
        ): PeasyViewHolder {
            return FixAmountListViewHolder(
                ViewholderDepositFixAmountListBinding.inflate(
                    inflater,
                    parent,
                    false
                )
            )
        }

        override fun onBindViewHolder(
            context: Context,
            holder: PeasyViewHolder,
            position: Int,
            item: Any?
        ) {
            // Without a payment method the limits come from the selected third party payment
            if (holder is FixAmountListViewHolder) {
                val minAmount: Double
                val maxAmount: Double
                val amount: Double

                // With no method the items are String fixed amounts checked against the selected
                // third-party limits. With a method they are BigDecimal quick amounts checked
                // against that method's limits. An item type that does not match this makes the
                // cast throw.
                if (paymentMethod == null) {
                    minAmount = getThirdPartyMinAmount(selectedThirdPartyPayment)
                    maxAmount = getThirdPartyMaxAmount(selectedThirdPartyPayment)
                    amount = (item as String).toDouble()
                } else {
                    amount = (item as BigDecimal).toDouble()
                    if (paymentMethod is AtmPayment) {
                        val atmPayment = paymentMethod as AtmPayment
                        // A non-empty, non-zero bank-card limit string overrides the ATM payment's
                        // own min; the same rule applies to max below.
                        minAmount =
                            if (TextUtils.isEmpty(atmPayment.getBcMin()) || atmPayment.getBcMin().toDouble() == 0.0) atmPayment.getMinAmount() else atmPayment.getBcMin().toDouble()
                        maxAmount =
                            if (TextUtils.isEmpty(atmPayment.getBcMax()) || atmPayment.getBcMax().toDouble() == 0.0) atmPayment.getMaxAmount() else atmPayment.getBcMax().toDouble()
                    } else if (paymentMethod is ThirdPartyPayment) {
                        val thirdPartyPayment = paymentMethod as ThirdPartyPayment
                        minAmount = thirdPartyPayment.getMinAmount()
                        maxAmount = thirdPartyPayment.getMaxAmount()
                    } else {
                        minAmount = 0.0
                        maxAmount = 0.0
                    }
                }

                // Out-of-range chips are disabled and greyed out. The selected chip keeps its
                // selected style regardless.
                val enabled = isInRange(minAmount, maxAmount, amount)
                holder.binding.fixAmount.text = String.format(
                    "%s %s",
                    CurrencyCode.getDefaultCurrencySymbol(this.context),
                    item
                )
                if (index == position) {
                    holder.itemView.isSelected = true
                    holder.binding.fixAmount.setTextColor(
                        ContextCompat.getColor(
                            context,
                            getResIdFromAttributesV2(
                                context,
                                R.attr.custom_view_btn_amount_selected_text_color
                            )
                        )
                    )
                    holder.binding.fixAmount.background = ContextCompat.getDrawable(
                        context,
                        getResIdFromAttributesV2(
                            context,
                            R.attr.custom_view_btn_amount_selected_bg
                        )
                    )
                } else {
                    holder.itemView.isSelected = false
                    holder.itemView.isEnabled = enabled
                    holder.binding.fixAmount.background = ContextCompat.getDrawable(
                        context, getResIdFromAttributesV2(
                            context, R.attr.custom_view_btn_amount_bg
                        )
                    )
                    holder.binding.fixAmount.setTextColor(
                        ContextCompat.getColor(
                            context, if (enabled) getResIdFromAttributesV2(
                                context,
                                R.attr.custom_view_btn_amount_text_color
                            ) else getResIdFromAttributesV2(
                                context,
                                R.attr.custom_view_btn_amount_disabled_text_color
                            )
                        )
                    )
                }
            }
        }

        override fun onItemClick(
            view: View?,
            viewType: Int,
            position: Int,
            item: Any?,
            viewHolder: PeasyViewHolder
        ) {
            // For phone chips the actual-amount preview is recomputed from the chip's value.
            super.onItemClick(view, viewType, position, item, viewHolder)
            index = position
            notifyDataSetChanged()

            item?.let {
                if (isPhoneDeposit) {
                    binding.phoneDepositAmount.setText(item.toString())
                    calculateFixedActualAmount(item.toString())
                } else if (paymentMethod != null && paymentMethod is AtmPayment) {
                    binding.etAtmDepositAmount.setText(item.toString())
                } else {
                    binding.thirdPartyDepositAmountEditText.setText(item.toString())
                }
            }
        }

        override fun getItemViewType(position: Int, item: Any): Int = 0
    }
    /**
     * Grid for the standalone crypto view. A click moves the shared cIndex and loads that option's
     * address.
     */
    inner class NewCryptoAgreementRecyclerViewAdapter(
        context: Context,
        recyclerView: RecyclerView,
        arrayList: ArrayList<CryptoDepositOption>
    ) :
        PeasyRecyclerView.BasicGrid<CryptoDepositOption>(context, recyclerView, arrayList, COLUMN_SIZE) {
        override fun onCreateViewHolder(inflater: LayoutInflater,parent: ViewGroup, viewType: Int): PeasyViewHolder {
            return PaymentGroupViewHolder(ViewholderDepositCryptoTypeGridBinding.inflate(inflater, parent, false))
        }

        override fun configureRecyclerView(recyclerView: RecyclerView) {
            super.configureRecyclerView(recyclerView)
            resetItemDecorations()
        }

        override fun onBindViewHolder(context: Context, holder: PeasyViewHolder, position: Int, item: CryptoDepositOption?) {
            if (holder is PaymentGroupViewHolder) {
                val screenWidthInPixel = Util.getScreenWidth(this@DepositActivity.activity).toDouble()
                val gridWidthInPixel = screenWidthInPixel - Util.convertDpToPixel(24f,context)
                val imageViewWidth = gridWidthInPixel/4
                val aspectRatio = 2.6
                val imageViewHeight = imageViewWidth/aspectRatio
                val binding = holder.binding
                binding.paymentGroupBackground.layoutParams = RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.WRAP_CONTENT, imageViewHeight.toInt())
                binding.paymentGroupTextView.text = item?.displayname
                holder.itemView.isSelected = cIndex == position
                if (holder.itemView.isSelected) {
                    binding.paymentGroupBackground
                        .setBackgroundResource(R.drawable.bg_pay_option_selected)
                    binding.paymentGroupTextView
                        .setTextColor(ContextCompat.getColor(
                                context,
                                Util.getResIdFromAttributesV2(
                                context,
                                R.attr.custom_view_pay_option_selected_text_color)
                        ))
                } else {
                    binding.paymentGroupBackground
                        .setBackgroundResource(R.drawable.bg_pay_option)
                    binding.paymentGroupTextView
                        .setTextColor(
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

        override fun getItemViewType(position: Int, item: CryptoDepositOption): Int {
            return 0
        }

        override fun onItemClick(view: View?, viewType: Int, position: Int, item: CryptoDepositOption,viewHolder: PeasyViewHolder) {
            super.onItemClick(view, viewType, position, item, viewHolder)
            cIndex = position
            loadCryptoAddress(item)
            notifyDataSetChanged()
        }

        private inner class PaymentGroupViewHolder(val binding: ViewholderDepositCryptoTypeGridBinding) : PeasyViewHolder(binding.root)
    }

    /**
     * Payment-group grid. A group whose link is a valid URL opens externally without changing the
     * selection. Other groups become selected through the activity's index and
     * updatePaymentGroupSelector. Every click hides the iclBobipay card.
     */
    private inner class PaymentGroupRecyclerViewAdapter(
        context: Context,
        recyclerView: RecyclerView,
        arrayList: ArrayList<PaymentGroup>
    ) :
        PeasyRecyclerView.BasicGrid<PaymentGroup>(context, recyclerView, arrayList, COLUMN_SIZE) {
        override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup, viewType: Int): PeasyViewHolder {
            return PaymentGroupViewHolder(
                ViewholderDepositPaymentGroupGridBinding.inflate(inflater, parent, false)
            )
        }

        override fun configureRecyclerView(recyclerView: RecyclerView) {
            super.configureRecyclerView(recyclerView)
            resetItemDecorations()
        }

        override fun onItemClick(view: View?, viewType: Int, position: Int, item: PaymentGroup,viewHolder: PeasyViewHolder) {
            super.onItemClick(view, viewType, position, item, viewHolder)
            binding.iclBobipay.root.visibility=View.GONE
            if (URLUtil.isValidUrl(item.link)) {
                val intent = Intent(Intent.ACTION_VIEW)
                intent.data = Uri.parse(item.link)
                startActivity(intent)
            }else {
                index = position
                notifyDataSetChanged()
                updatePaymentGroupSelector(item)
            }
        }

        override fun onBindViewHolder(
            context: Context,
            holder: PeasyViewHolder,
            position: Int,
            item: PaymentGroup?,
        ) {
            // Binds the group name (a fixed string for prepaid cards), the optional description,
            // the image (a local drawable for offline_deposit), the hot icon, the selection style
            // and the promo label.
            if (holder is PaymentGroupViewHolder) {
                val paygroupId = item?.id
                val displayDescription = item?.displayDescription
                val binding = holder.binding
                binding.paymentDisplayDescription.text = displayDescription
                binding.paymentDisplayDescription.visibility = if (TextUtils.isEmpty(displayDescription)) View.GONE else View.VISIBLE

                if (item?.paymentType != null && item.paymentType === PaymentType.PREPAIDCARD) {
                    binding.paymentGroupTextView.setText(R.string.deposit_payment_group_prepaid_card_name)
                    binding.paymentGroupTutorialTextView.visibility = View.GONE
                    // While the prepaid panel is visible, binding the prepaid item hides all three
                    // instruction boxes.
                    if (this@DepositActivity.binding.depositPrepaidCardOption.visibility == View.VISIBLE) {
                        this@DepositActivity.binding.instructionATMContainer.visibility = View.GONE
                        this@DepositActivity.binding.instructionCryptoContainer.visibility = View.GONE
                        this@DepositActivity.binding.instructionThirdPartyContainer.visibility = View.GONE
                    }
                } else {
                    binding.paymentGroupTextView.setText(item?.name)
                    if (isR25Flavor() && paygroupId != null && paymentGrpTutorialMap.containsKey(paygroupId)) {
                        binding.paymentGroupTutorialTextView.visibility = View.VISIBLE
                        binding.paymentGroupTutorialTextView.setOnClickListener {
                            // Falls back to chs when the SDK language is unavailable. The group id
                            // is passed in the tutorial address.
                            var language = "chs"
                            try {
                                language = RenvaRa.getInstance().langCode.name.lowercase()
                            } catch (ignored: Exception) {
                            }
                            val intent = Intent(this@DepositActivity, GeneralWebViewActivity::class.java)
                            intent.putExtra("title", this@DepositActivity.getString(
                                    R.string.deposit_tutorial))
                            intent.putExtra("url",
                                    "https://m.operator.example/$language/app/mine/depositTutorial?from=app&type=$paygroupId")
                            this@DepositActivity.startActivity(intent)
                        }
                    } else {
                        binding.paymentGroupTutorialTextView.visibility = View.GONE
                    }
                }

                if (paygroupId == "offline_deposit") {
                    binding.paymentGroupImageView.setImageDrawable(item?.imgDrawable)
                } else {
                    ImageLoader.getInstance().displayImage(
                            KZApplication.getClientInstantInfo().resourceDomain + item?.image, binding.paymentGroupImageView, ImageLoaderOptions.forCustom(
                            0))
                }

                holder.itemView.isSelected = index == position
                if (holder.itemView.isSelected) {
                    binding.paymentGroupBackground
                        .setBackgroundResource(R.drawable.bg_pay_option_selected)
                    binding.paymentGroupTextView
                        .setTextColor(ContextCompat.getColor(
                                context,
                                Util.getResIdFromAttributesV2(context,R.attr.custom_view_pay_option_selected_text_color)
                        ))
                } else {
                    binding.paymentGroupBackground
                        .setBackgroundResource(R.drawable.bg_pay_option)
                    binding.paymentGroupTextView.setTextColor(ContextCompat.getColor(
                                context,
                                Util.getResIdFromAttributesV2(context,R.attr.custom_view_pay_option_label_text_color)))
                }

                if (item?.icon != null && item.icon != "") {
                    binding.depositPaymentGroundGridHotLabel.visibility = View.VISIBLE
                    ImageLoader.getInstance().displayImage(
                            KZApplication.getClientInstantInfo().resourceDomain + item.icon, binding.depositPaymentGroundGridHotLabel,
                            ImageLoaderOptions.forCustom(0), ImageLoaderOptions.getRoundedCornerListener(14))
                } else {
                    binding.depositPaymentGroundGridHotLabel.visibility = View.GONE
                }

                //PromoRate Display
                if (paygroupId != null) {
                    // The BOBIPAY group without a description shows a promo label with its first
                    // method's promoRate, and that method must be a ThirdPartyPayment for the
                    // cast. R25 groups in the promo map show a fixed label. All other groups hide
                    // it.
                    if (paygroupId == BOBIPAY && TextUtils.isEmpty(displayDescription)) {
                        val paymentList = item!!.paymentList
                        if (!paymentList.isEmpty()) {
                            val paymentMethod = paymentList[0] as ThirdPartyPayment
                            binding.paymentPromoRateText.text = "加送" + paymentMethod.promoRate + "%"
                            binding.paymentPromoRateText.visibility = View.VISIBLE
                        }
                    } else if (isR25Flavor() && paymentGrpWithSpecialPromoMapForR25.containsKey(paygroupId)) {
                        binding.paymentPromoRateText.text = "赠送2%"
                        binding.paymentPromoRateText.visibility = View.VISIBLE
                    } else {
                        binding.paymentPromoRateText.visibility = View.GONE
                    }
                } else {
                    binding.paymentPromoRateText.visibility = View.GONE
                }
            }
        }

        override fun getItemViewType(position: Int, item: PaymentGroup): Int {
            return 0
        }

        private inner class PaymentGroupViewHolder(val binding: ViewholderDepositPaymentGroupGridBinding) : PeasyViewHolder(binding.root)
    }

    /**
     * Grid of crypto ATM methods from the selected group. The U21 CNY flavor shows one fixed label
     * on every item, and a click moves the shared cIndex highlight.
     */
    inner class USDTRecyclerViewAdapter(
        context: Context,
        recyclerView: RecyclerView,
        arrayList: ArrayList<BasePaymentMethod>
    ) :
        PeasyRecyclerView.BasicGrid<BasePaymentMethod>(context, recyclerView, arrayList, COLUMN_SIZE) {
        override fun onCreateViewHolder(inflater: LayoutInflater,parent: ViewGroup, viewType: Int): PeasyViewHolder {
            return PaymentGroupViewHolder(ViewholderDepositCryptoTypeGridBinding.inflate(inflater, parent, false))
        }

        override fun configureRecyclerView(recyclerView: RecyclerView) {
            super.configureRecyclerView(recyclerView)
            resetItemDecorations()
        }

        override fun onBindViewHolder(context: Context, holder: PeasyViewHolder, position: Int, item: BasePaymentMethod?) {
            if (holder is PaymentGroupViewHolder) {
                val binding = holder.binding
                if (isU21FlavorCNY()){
                    binding.paymentGroupTextView.text = getString(R.string.deposit_crypto_currency_u21)
                }else {
                    binding.paymentGroupTextView.text = item?.paymentName
                }
                val screenWidthInPixel = Util.getScreenWidth(this@DepositActivity.activity).toDouble()
                val gridWidthInPixel = screenWidthInPixel - Util.convertDpToPixel(24f,context)
                val imageViewWidth = gridWidthInPixel/4
                val aspectRatio = 2.6
                val imageViewHeight = imageViewWidth/aspectRatio
                binding.paymentGroupBackground.layoutParams = RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.WRAP_CONTENT, imageViewHeight.toInt())
                holder.itemView.isSelected = cIndex == position
                if (holder.itemView.isSelected) {
                    binding.paymentGroupBackground
                        .setBackgroundResource(R.drawable.bg_pay_option_selected)
                    binding.paymentGroupTextView
                        .setTextColor(ContextCompat.getColor(
                                context,
                                Util.getResIdFromAttributesV2(
                                    context,
                                    R.attr.custom_view_pay_option_selected_text_color)
                            ))
                } else {
                    binding.paymentGroupBackground
                        .setBackgroundResource(R.drawable.bg_pay_option)
                    binding.paymentGroupTextView
                        .setTextColor(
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

        override fun getItemViewType(position: Int, item: BasePaymentMethod): Int {
            return 0
        }

        override fun onItemClick(view: View?, viewType: Int, position: Int, item: BasePaymentMethod,viewHolder: PeasyViewHolder) {
            super.onItemClick(view, viewType, position, item, viewHolder)
            cIndex = position
            notifyDataSetChanged()
        }

        private inner class PaymentGroupViewHolder(val binding: ViewholderDepositCryptoTypeGridBinding) : PeasyViewHolder(binding.root)
    }
}
