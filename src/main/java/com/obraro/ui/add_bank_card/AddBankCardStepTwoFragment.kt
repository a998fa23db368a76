/*
 * Builds the second step of adding a payout account: the user picks a bank or wallet, enters
 * account details and may verify a phone number by OTP or attach a passbook photo. The cached
 * WithdrawInfo and the host AddBankCardActivity's withdrawBankCode decide which cards are offered.
 * The selected card's displayType then decides which input containers are shown. Every text change
 * re-runs checkButtonState, which enables the next button only when each visible container is
 * filled. On submit, setInputInformation copies the visible fields into the host activity, which
 * validates and sends the request; state is also read back from the host when the view is rebuilt.
 */
package com.obraro.ui.add_bank_card

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Bundle
import android.os.CountDownTimer
import android.provider.OpenableColumns
import android.text.Editable
import android.text.Selection
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.EditText
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.AppCompatEditText
import com.obraro.KZApplication
import com.obraro.baseclass.AbsFragment
import com.obraro.obraro.R
import com.obraro.obraro.databinding.FragmentAddBankCardStepTwoBinding
import com.obraro.`object`.TransactionType
import com.obraro.`object`.game.KZGameCache
import com.obraro.ui.adapter.PhoneCountryAdapter
import com.obraro.ui.custom.BankCustomCollapsibleWheelView
import com.obraro.ui.custom.CountyCustomCollapsibleWheelView
import com.obraro.ui.custom.LoadingView
import com.obraro.ui.custom.ProvinceCustomCollapsibleWheelView
import com.obraro.ui.webviewbased.CSWebViewActivity
import com.obraro.util.Util
import com.obraro.util.isB51Flavor
import com.obraro.util.isU21Flavor
import com.obraro.util.isU74Flavor
import com.obraro.util.extension.defaultEmpty
import com.obraro.util.extension.visibleOrGone
import com.renvara.entity.BankCard
import com.renvara.entity.PhoneCountry
import com.renvara.entity.Province
import com.renvara.entity.SendSmsResult
import com.renvara.entity.WithdrawInfo
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.util.Locale
import timber.log.Timber

/**
 * Receives picks from the bank, province and county wheel views through their listener interfaces,
 * and answers the presenter's bank-list callbacks through the view contract.
 */
class AddBankCardStepTwoFragment :
    AbsFragment<AddBankCardFragmentPresenter?>(),
    BankCustomCollapsibleWheelView.OnCollapsibleBankClickListener,
    ProvinceCustomCollapsibleWheelView.OnCollapsibleProvinceClickListener,
    CountyCustomCollapsibleWheelView.OnCollapsibleCountyClickListener,
    AddBankCardActivityContract.bankFragmentView {

    /**
     * Card last picked in the bank wheel or preselected by setupBankCardPicker; null means no card
     * is chosen yet, which updateBankCardDetail treats as a wallet-or-nothing layout.
     */
    private var addBankCardStepTwoSelectedBankCard: BankCard? = null
    private var addBankCardStepTwoSelectedProvince: Province? = null
    /**
     * County is a Province too: counties are the childrenList of the chosen province.
     */
    private var addBankCardStepTwoSelectedCounty: Province? = null
    /**
     * Filled once in setupBankCardPicker, before the wheel view receives it in findViewById;
     * loadPreviousInputData searches it by bankCode to restore the wheel position.
     */
    private var addBankCardStepTwoBankCardList = ArrayList<BankCard>()
    private var provinces = ArrayList<Province>()
    /**
     * Replaced with the chosen province's childrenList on every province pick; while it is still
     * empty, updateCountyItem attaches the county listeners.
     */
    private var counties = ArrayList<Province>()
    /**
     * Read from the local cache in setupBankCardPicker; null when nothing is cached, in which case
     * every optional section keyed on it stays hidden.
     */
    private var addBankCardStepTwoWithdrawInfo: WithdrawInfo? = null
    /**
     * JPEG data URI built by imagePicker; passed to the host only when the passbook container is
     * visible.
     */
    private var bankPassbook: String? = null
    /**
     * Public so the host can reach it; cancelled and cleared in onDestroyView.
     */
    var otpCountdownTimer: OtpCountdownTimer? = null
    lateinit var binding: FragmentAddBankCardStepTwoBinding

    /**
     * Stays null until the spinner reports a selection; callers then fall back to the phone
     * country in the main page info.
     */
    var selectedPhoneCountry: PhoneCountry? = null
    /**
     * Read by setupBankCardPicker during view creation, so it must be set before the view is
     * inflated; 7 keeps only digital wallets, and 1 together with an e-wallet payout tab drops
     * displayType "3" cards.
     */
    var walletType: Int = 1

    /**
     * Shared by many fields in setupTextWatcher so that any edit re-evaluates the next button.
     */
    private val textWatcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            checkButtonState()
        }

        override fun afterTextChanged(s: Editable) {
        }
    }
    /**
     * Registered as a field initializer because activity-result launchers must be registered
     * before the fragment reaches STARTED. The result is a picked image URI, which is turned into
     * a data URI plus a display name.
     */
    private val imagePicker: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
        ) { result ->
            if (result.data != null && result?.data?.data != null) {
                val selectedImageUri = result?.data?.data
                try {
                    val contentResolver = activity?.contentResolver
                    val imageStream = if (selectedImageUri != null) {
                        contentResolver?.openInputStream(selectedImageUri)
                    } else {
                        null
                    }
                    // use closes the stream even if decoding throws; a null stream or undecodable
                    // content yields null, and the callback returns without touching bankPassbook.
                    val selectedImage = imageStream.use { BitmapFactory.decodeStream(it) }
                    if (selectedImage == null) {
                        return@registerForActivityResult
                    }
                    val baos = ByteArrayOutputStream()
                    // Quality 5 on the 0 to 100 JPEG scale, so the encoded string stays small at
                    // the cost of image detail.
                    selectedImage.compress(Bitmap.CompressFormat.JPEG, 5, baos)
                    val bitmap = baos.toByteArray()
                    // Flag 0 is Base64.DEFAULT, which inserts line breaks into long output; the
                    // result has the form data:image/jpeg;base64,<payload>.
                    val dataURI =
                        "data:" + "image/jpeg" + ";base64," + Base64.encodeToString(bitmap, 0)
                    bankPassbook = dataURI

                    // The same URI is queried a second time to get a human-readable file name.
                    val returnCursor =
                        if (selectedImageUri != null) {
                            contentResolver?.query(selectedImageUri, null, null, null, null)
                        } else {
                            null
                        }
                    returnCursor?.use {
                        if (it.moveToFirst()) {
                            val nameIndex = it.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                            // Setting this text also fires textWatcher, because setupTextWatcher
                            // watches the name view, so the button state updates once an image is
                            // chosen.
                            binding.bankPassbookImageName.text = it.getString(nameIndex)
                        }
                    }
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
        }

    companion object {
        private val otherBankCode = arrayOf(
            "gopaycard",
            "cgpaycard",
            "okpaycard",
            "topaycard",
            "bkashcard",
            "nagadcard",
            "rocketcard",
            "tapcard",
            "upaycard",
            "surecashcard",
            "okwalletcard",
            "bdbkashcard",
            "bdnagadcard",
            "bdrocketcard",
            "bdtapcard",
            "bdupaycard",
            "bdsurecashcard",
            "bdokwalletcard",
        )

        /**
         * Flavor codes checked against the literal "d60" when deciding whether the bank address
         * field is shown.
         */
        private val hideBankAddress = arrayOf(
            "z67",
            "in9",
            "i51",
            "b54",
            "g67",
            "u49",
            "u74",
            "g99",
        )

        /**
         * Arguments start as an empty Bundle; all inputs come from the host activity and the
         * application caches instead.
         */
        fun newInstance(): AddBankCardStepTwoFragment {
            return AddBankCardStepTwoFragment().apply {
                arguments = Bundle()
            }
        }
    }

    override fun createPresenter(): AddBankCardFragmentPresenter {
        return AddBankCardFragmentPresenter()
    }

    /**
     * Runs after findViewById has inflated binding and configured the form; this part sets up the
     * phone-country spinner, the OTP button, the passbook picker and the phone field.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val phoneCountryList = KZApplication.getPhoneCountryArrayList()
        // When the client info disallows country selection, the spinner never gets an adapter, so
        // selectedPhoneCountry stays null and the main-page country is used everywhere.
        var isEnableCountryCode = KZApplication.getClientInstantInfo().allowPhoneCountry

        if (isEnableCountryCode) {
            val adapter =
                PhoneCountryAdapter(
                    requireContext(),
                    R.layout.viewholder_phone_country_spinner,
                    phoneCountryList,
                )
            binding.phoneCountrySpinner.adapter = adapter
            binding.lblPhoneCountry.setOnClickListener {
                binding.phoneCountrySpinner.performClick()
            }
            binding.phoneCountrySpinner.onItemSelectedListener =
                object : AdapterView.OnItemSelectedListener {
                    override fun onItemSelected(
                        parent: AdapterView<*>?,
                        view: View?,
                        position: Int,
                        id: Long,
                    ) {
                        // position indexes the same list handed to the adapter, so the two stay
                        // aligned.
                        selectedPhoneCountry = phoneCountryList[position]
                    }

                    override fun onNothingSelected(parent: AdapterView<*>?) {
                    }
                }

            // Preselects the first entry whose country equals the profile's phone country;
            // setSelection also fires onItemSelected, which fills selectedPhoneCountry.
            if (KZApplication.getMainPageInfo().phoneCountry.isNotEmpty()) {
                for (i in phoneCountryList.indices) {
                    if (phoneCountryList[i].country ==
                        KZApplication.getMainPageInfo().phoneCountry
                    ) {
                        binding.phoneCountrySpinner.setSelection(i)
                        break
                    }
                }
            }

            binding.lblPhoneCountry.setVisibility(View.VISIBLE)
        } else {
            binding.lblPhoneCountry.setVisibility(View.GONE)
        }

        // Writes phone and country into the host before asking it to validate, because
        // checkPhoneNo and the verify request read those host fields rather than the views.
        binding.tvTextAddBankCardStepFourOtpButton.setOnClickListener {
            getHostActivity().phoneNo =
                binding.addBankCardStepFourPhoneNoEditText.text.toString().trim()
            getHostActivity().phoneCountry =
                if (selectedPhoneCountry == null) {
                    KZApplication.getMainPageInfo().phoneCountry
                } else {
                    selectedPhoneCountry?.country.defaultEmpty()
                }

            if (getHostActivity().checkPhoneNo()) {
                getHostActivity().getRequestVerifyPlayerPhoneAPIRx()
            }
        }
        // ACTION_GET_CONTENT limited to image MIME types; the result lands in imagePicker.
        binding.selectBankPassbookButton.setOnClickListener {
            val intent = Intent(Intent.ACTION_GET_CONTENT)
            intent.setType("image/*")
            imagePicker.launch(intent)
        }
        // Shown only when client info requires SMS verification for new cards; checkButtonState
        // and setInputInformation both test this container's visibility.
        if (KZApplication.getClientInstantInfo().addBankCardSmsVerify) {
            binding.phoneVerificationContainer.setVisibility(View.VISIBLE)
        } else {
            binding.phoneVerificationContainer.setVisibility(View.GONE)
        }

        binding.addBankCardStepFourPhoneNoEditText.setText(
            KZApplication.getMainPageInfo().phone,
        )
        // An already verified number is prefilled and locked, so only an unverified number can be
        // edited.
        binding.addBankCardStepFourPhoneNoEditText.setEnabled(
            !KZApplication.getMainPageInfo().isMobileVerified,
        )
    }

    /**
     * Acts as the view-creation hook of AbsFragment: it inflates binding and runs setup in a fixed
     * order. setupBankCardPicker must run before setupTextWatcher because both read
     * addBankCardStepTwoWithdrawInfo, and both need binding to exist first.
     */
    override fun findViewById(inflater: LayoutInflater, container: ViewGroup): View {
        binding = FragmentAddBankCardStepTwoBinding.inflate(inflater, container, false)
        setLoadingView(binding.root.findViewById<LoadingView?>(R.id.progressBar))
        // May preselect a card and call updateBankCardDetail, which already needs binding.
        setupBankCardPicker()
        setupTextWatcher()
        addBankCardNameContainerSetup()
        addBankCardStepTwoRemarkContainerSetup()
        // Copies the visible inputs into the host first, because checkStepTwoData and
        // requestAddBankCardRx work on the host's fields.
        binding.addBankCardStepTwoNextBtn.setOnClickListener {
            setInputInformation()
            val hostActivity = getHostActivity()
            val isSmsVerified =
                KZApplication.getClientInstantInfo().addBankCardSmsVerify
            if (hostActivity.checkStepTwoData(isSmsVerified)) {
                getHostActivity().requestAddBankCardRx()
            }
        }
        // Restores the host's stored remark into the bank address field, or clears it when no
        // remark is stored.
        binding.addBankCardStepThreeBankAddressEditText.setText(
            if (getHostActivity().getBankCardRemark().orEmpty()
                    .isEmpty()
            ) {
                ""
            } else {
                getHostActivity().getBankCardRemark()
            },
        )
        // Attaches a second watcher to the card number field that reformats the digits into
        // groups; textWatcher on the same field only drives the button state.
        BankCardTextWatcher.bind(binding.addBankCardStepTwoCardNoEditText)

        binding.customCollapsibleWheelView.setOnCollapsibleBankClickListener(this)
        binding.customCollapsibleWheelView.updateData(addBankCardStepTwoBankCardList)
        // Tapping the bank row toggles the wheel; expand receives the current card so it can start
        // from that entry.
        binding.addBankCardStepTwoBankCardContainer.setOnClickListener {
            if (binding.customCollapsibleWheelView.isExpanded) {
                binding.customCollapsibleWheelView.collapse()
            } else {
                binding.customCollapsibleWheelView.expand(addBankCardStepTwoSelectedBankCard)
            }
        }

        // On B51 the hint comes from server client info; elsewhere it is a string resource, which
        // updateBankCardDetail may rewrite later.
        binding.addBankCardHint.text =
            if (isB51Flavor()) {
                KZApplication.getClientInstantInfo().withdrawalDescription
            } else {
                getString(R.string.add_bankcard_hint2)
            }

        // These run after setupBankCardPicker, so they overwrite the visibility that an
        // auto-selected card may have set; a null withdraw info hides the passbook, IFSC and
        // password sections.
        updateBankPassbookVisibility(addBankCardStepTwoWithdrawInfo?.isAllowUploadBankPassbookPhoto == true)
        // hideBankAddress holds no "d60" entry, so this evaluates to true and the address field
        // starts visible.
        val isBankAddressVisible = !hideBankAddress.toList().contains("d60")
        updateBankAddressVisibility(isBankAddressVisible)
        updateIFSCCodeVisibility(addBankCardStepTwoWithdrawInfo?.isAllowIFSCCode == true)
        updateWdPasswordVisibility(addBankCardStepTwoWithdrawInfo?.neededWdPassword == true)

        // Runs after the visibility updates so that restoring a saved card through
        // updateBankCardDetail has the final say on the layout.
        loadPreviousInputData()
        setupCSSpanText()
        layoutCustomization()

        // The presenter call returns through getKZSdkWithdrawBankListApiResponse or
        // getKZSdkWithdrawBankListApiThrowable.
        getmPresenter()?.getKZSdkWithdrawBankListAPI(context)
        return binding.root
    }

    private fun layoutCustomization() {
        // Hides the bank name label on U74 only; the bank row itself remains clickable.
        if (isU74Flavor()) {
            binding.addBankCardStepTwoBankCardNameLbl.visibleOrGone(false)
        }
    }

    /**
     * Reloads provinces from the cache each time the section is shown and falls back to an empty
     * list when none are stored; the row click toggles the wheel, starting from the current
     * province.
     */
    private fun updateProvinceList() {
        provinces = KZGameCache.Client.getStoredProvince(context) ?: ArrayList()
        binding.provinceCustomCollapsibleWheelView.setOnCollapsibleProvinceClickListener(this)
        binding.provinceCustomCollapsibleWheelView.updateData(provinces)
        binding.addBankCardStepTwoProvinceContainer.setOnClickListener {
            if (binding.provinceCustomCollapsibleWheelView.isExpanded()) {
                binding.provinceCustomCollapsibleWheelView.collapse()
            } else {
                binding.provinceCustomCollapsibleWheelView.expand(addBankCardStepTwoSelectedProvince)
            }
        }
    }

    /**
     * A null pick is ignored, leaving the previous card and layout unchanged.
     */
    override fun onBankSelected(bankCard: BankCard?) {
        if (bankCard != null) {
            addBankCardStepTwoSelectedBankCard = bankCard
            updateBankCardDetail()
            checkButtonState()
        }
    }

    /**
     * Picks one of three layouts: hidden by Util, prefilled and locked when auto-fill applies and
     * a real name exists, or visible and editable. If auto-fill applies but realName is empty, no
     * visibility call is made and the field keeps its layout default.
     */
    private fun addBankCardNameContainerSetup() {
        if (Util.hideAddBankCardNameContainer()) {
            binding.addBankCardNameContainer.setVisibility(View.GONE)
        } else if (Util.autoFillBankCardName() ||
            KZGameCache.Client.getStoredWithdrawInfo(
                context,
            )?.isAllowAutoKeyInCardPlayerName ==
            true
        ) {
            if (KZApplication.getMainPageInfo().realName.isNotEmpty()) {
                // The host is told the name directly, because the locked field is not edited by
                // the user.
                getHostActivity().accountRealName = KZApplication.getMainPageInfo().realName
                binding.addBankCardStepTwoRealNameEditText.setText(
                    KZApplication.getMainPageInfo().realName,
                )
                binding.addBankCardStepTwoRealNameEditText.setEnabled(false)
            }
        } else {
            binding.addBankCardNameContainer.setVisibility(View.VISIBLE)
        }
    }

    /**
     * Turns the support phrase inside the contact sentence into a link that opens the support web
     * view.
     */
    private fun setupCSSpanText() {
        val styledText = SpannableString(resources.getString(R.string.user_directory_cs_contact_2))
        val underlinedText = getString(R.string.general_customer_support_text)
        val word = underlinedText.lowercase(Locale.ROOT)
        val span: ClickableSpan =
            object : ClickableSpan() {
                override fun onClick(textView: View) {
                    intentToNextClass(CSWebViewActivity::class.java)
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.isUnderlineText = false
                    // The link color comes from a theme attribute rather than a fixed color, so it
                    // follows the active theme.
                    ds.color =
                        resources.getColor(
                            Util.getResIdFromAttributesV2(
                                context,
                                R.attr.common_bg_main_highlight,
                            ),
                        )
                }
            }
        // Matching is case-insensitive through Locale.ROOT lowercasing; if the phrase is not found
        // in the sentence, the text is shown without a link.
        val index = styledText.toString().lowercase(Locale.ROOT).indexOf(word)
        if (index >= 0) {
            styledText.setSpan(span, index, index + word.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        binding.accountTransferContactCs.text = styledText
        // LinkMovementMethod is required for ClickableSpan to receive taps; the transparent
        // highlight removes the pressed-state background.
        binding.accountTransferContactCs.setMovementMethod(
            LinkMovementMethod.getInstance(),
        )
        binding.accountTransferContactCs.highlightColor = Color.TRANSPARENT
    }

    /**
     * Every listed field shares textWatcher, so any edit re-runs checkButtonState.
     */
    private fun setupTextWatcher() {
        binding.addBankCardStepTwoRealNameEditText.addTextChangedListener(textWatcher)
        binding.addBankCardStepTwoBankCardNameTextView.addTextChangedListener(textWatcher)
        // Province and county views are watched only when the cached info enables city and
        // province input.
        if (addBankCardStepTwoWithdrawInfo?.isBankCardCityProvince == true) {
            binding.addBankCardStepTwoProvinceTextView.addTextChangedListener(textWatcher)
            binding.addBankCardStepTwoCountyTextView.addTextChangedListener(textWatcher)
        }
        binding.addBankCardStepTwoCardNoEditText.addTextChangedListener(textWatcher)
        binding.accountInfoEditText.addTextChangedListener(textWatcher)
        binding.addBankCardStepThreeBankAddressEditText.addTextChangedListener(textWatcher)
        binding.addBankCardStepFourPhoneNoEditText.addTextChangedListener(textWatcher)
        binding.addBankCardStepFourOtpEditText.addTextChangedListener(textWatcher)
        binding.addBankCardStepTwoRemarkEditText.addTextChangedListener(textWatcher)
        binding.bankPassbookImageName.addTextChangedListener(textWatcher)
        binding.withdrawPasswordEditText.addTextChangedListener(textWatcher)
    }

    /**
     * Each flag starts true and is tested only when its container is visible, so hidden sections
     * never block the button. Enabled means alpha 1 and clickable; otherwise it is alpha 0.6 and
     * disabled.
     */
    private fun checkButtonState() {
        var isOkStepTwo = true
        var isOkAccountInfo = true
        var isOkStepThree = true
        var isOkStepFour = true
        var isOkStepFive = true
        var isOkWithdrawPassword = true
        var isOkProvinces = true

        if (binding.bankCardNumberContainer.visibility == View.VISIBLE) {
            isOkStepTwo = binding.addBankCardStepTwoCardNoEditText.text.toString().trim().length > 0
        }

        if (binding.accountInfoContainer.visibility == View.VISIBLE) {
            isOkAccountInfo = binding.accountInfoEditText.text.toString().trim().length > 0
        }

        if (binding.addBankCardStepThreeBankCardAddressHintContainer.visibility == View.VISIBLE) {
            isOkStepThree = binding.addBankCardStepThreeBankAddressEditText.text.toString().trim().length > 0
        }

        // The check fails while either province or county still shows the "please select"
        // placeholder that resetCountyText writes.
        if (binding.addBankCardStepTwoProvinceContainer.visibility == View.VISIBLE) {
            isOkProvinces =
                !(
                    binding.addBankCardStepTwoProvinceTextView.text.toString() ==
                        (getResources().getString(R.string.util_please_select)) ||
                        binding.addBankCardStepTwoCountyTextView.text.toString() ==
                        (getResources().getString(R.string.util_please_select))
                    )
        }

        if (binding.phoneVerificationContainer.visibility == View.VISIBLE) {
            isOkStepFour =
                binding.addBankCardStepFourPhoneNoEditText.text
                    .toString()
                    .trim()
                    .isNotEmpty()
            isOkStepFive =
                binding.addBankCardStepFourOtpEditText.text
                    .toString()
                    .trim()
                    .isNotEmpty()
        }

        if (binding.llWithdrawPwdContainer.visibility == View.VISIBLE) {
            isOkWithdrawPassword = binding.withdrawPasswordEditText.text.toString().trim().isNotEmpty()
        }

        // A real name is required unless Util hides the name container; the bank name text must be
        // non-empty in every case. For example, a filled name and card number with no card picked
        // leaves the bank name empty, so the button stays disabled.
        if ((binding.addBankCardStepTwoRealNameEditText.text.toString().trim().length > 0) ||
            Util.hideAddBankCardNameContainer()
        ) {
            if (binding.addBankCardStepTwoBankCardNameTextView.text
                    .toString()
                    .trim()
                    .isNotEmpty() &&
                isOkStepTwo &&
                isOkAccountInfo &&
                isOkStepThree &&
                isOkProvinces &&
                isOkStepFour &&
                isOkStepFive &&
                isOkWithdrawPassword
            ) {
                binding.addBankCardStepTwoNextBtn.alpha = 1f
                binding.addBankCardStepTwoNextBtn.isEnabled = true
                return
            }
        }

        binding.addBankCardStepTwoNextBtn.alpha = 0.6f
        binding.addBankCardStepTwoNextBtn.isEnabled = false
    }

    /**
     * Casts without a check, so this fragment must be hosted by AddBankCardActivity.
     */
    private fun getHostActivity(): AddBankCardActivity {
        return activity as AddBankCardActivity
    }

    /**
     * Restores name, card number and bank name from the host so that a re-created view keeps
     * earlier input. A missing value is written as an empty string.
     */
    private fun loadPreviousInputData() {
        binding.addBankCardStepTwoRealNameEditText.setText(
            if (getHostActivity().accountRealName.orEmpty()
                    .isEmpty()
            ) {
                ""
            } else {
                getHostActivity().accountRealName
            },
        )
        binding.addBankCardStepTwoCardNoEditText.setText(
            if (getHostActivity().bankCardNumber.orEmpty()
                    .isEmpty()
            ) {
                ""
            } else {
                getHostActivity().bankCardNumber
            },
        )
        binding.addBankCardStepTwoBankCardNameTextView.setText(
            if (getHostActivity().accountBankName.orEmpty()
                    .isEmpty()
            ) {
                ""
            } else {
                getHostActivity().accountBankName
            },
        )

        // Rebuilds the layout for the saved card, then moves the wheel to the first list entry
        // with the same bankCode; updateBankCardDetail replaces the bank name text set above with
        // the card's bankName.
        if (getHostActivity().selectedBankCard != null) {
            addBankCardStepTwoSelectedBankCard = getHostActivity().selectedBankCard
            updateBankCardDetail()
            for (i in addBankCardStepTwoBankCardList.indices) {
                if (addBankCardStepTwoBankCardList[i].bankCode == getHostActivity().selectedBankCard?.bankCode) {
                    binding.customCollapsibleWheelView.setMainSelection(i)
                    break
                }
            }
        }
    }

    /**
     * Re-applies the card-dependent layout on every resume, including the wallet layout when no
     * card is selected.
     */
    override fun onResume() {
        super.onResume()
        updateBankCardDetail()
    }

    /**
     * Writes only the fields of visible containers into the host, so stale values from hidden
     * sections are not overwritten.
     */
    private fun setInputInformation() {
        getHostActivity().selectedBankCard = addBankCardStepTwoSelectedBankCard
        // When Util auto-fills the name, an empty string is stored instead of the field text.
        getHostActivity().accountRealName =
            if (Util.autoFillBankCardName()) {
                ""
            } else {
                binding.addBankCardStepTwoRealNameEditText.text.toString().trim()
            }
        // accountBankName takes the bank address field's text, and loadPreviousInputData later
        // writes it back into the bank name view.
        getHostActivity().accountBankName =
            binding.addBankCardStepThreeBankAddressEditText.text.toString().trim()
        if (binding.bankCardNumberContainer.visibility == View.VISIBLE) {
            getHostActivity().bankCardNumber =
                binding.addBankCardStepTwoCardNoEditText.text.toString().trim()
        }
        // Runs after the card number branch, so if both containers were visible the account info
        // value would win.
        if (binding.accountInfoContainer.visibility == View.VISIBLE) {
            getHostActivity().bankCardNumber =
                binding.accountInfoEditText.text.toString().trim()
        }

        if (binding.addBankCardStepTwoRemarkContainer.visibility == View.VISIBLE) {
            getHostActivity().setBankCardRemark(
                binding.addBankCardStepTwoRemarkEditText.text.toString().trim())
        }
        // Province and county are sent as the codes kept in the views' tags, not as the displayed
        // names.
        if (binding.addBankCardStepTwoProvinceContainer.visibility == View.VISIBLE) {
            getHostActivity().province = binding.addBankCardStepTwoProvinceTextView.tag.toString().trim()
            getHostActivity().county = binding.addBankCardStepTwoCountyTextView.tag.toString().trim()
        }
        if (binding.ifscContainer.visibility == View.VISIBLE) {
            getHostActivity().ifsc =
                binding.addBankCardStepTwoIFSCEditText.text.toString().trim()
        }

        // Uses the same country fallback as the OTP button, so the number sent here matches the
        // one verified.
        if (binding.phoneVerificationContainer.visibility == View.VISIBLE) {
            getHostActivity().phoneNo =
                binding.addBankCardStepFourPhoneNoEditText.text.toString().trim()
            getHostActivity().phoneOtp =
                binding.addBankCardStepFourOtpEditText.text.toString().trim()
            getHostActivity().phoneCountry =
                if (selectedPhoneCountry == null) {
                    KZApplication.getMainPageInfo().phoneCountry
                } else {
                    selectedPhoneCountry?.country.defaultEmpty()
                }
        }
        if (binding.bankPassbookContainer.visibility == View.VISIBLE) {
            getHostActivity().setBankPassbook(bankPassbook)
        }

        if (binding.llWithdrawPwdContainer.visibility == View.VISIBLE) {
            getHostActivity().setWdPassword(binding.withdrawPasswordEditText.text.toString().trim())
        }
    }

    /**
     * A null county is stored and shown as empty text, which checkButtonState does not treat as
     * the placeholder.
     */
    override fun onCountySelected(province: Province?) {
        addBankCardStepTwoSelectedCounty = province
        updateCountySelector(province)
    }

    /**
     * The field is updated even for null, but only a non-null province refreshes the labels and
     * the county list.
     */
    override fun onProvinceSelected(province: Province?) {
        addBankCardStepTwoSelectedProvince = province
        if (province != null) {
            updateProvinceSelector(province)
            updateCountyItem(province)
        }
    }

    /**
     * Name goes to the label and code to the tag; setInputInformation reads the tag.
     */
    private fun updateProvinceSelector(selectedProvince: Province) {
        if (addBankCardStepTwoSelectedProvince != null) {
            binding.addBankCardStepTwoProvinceTextView.text = selectedProvince.name
            binding.addBankCardStepTwoProvinceTextView.tag = selectedProvince.code
        }
    }

    /**
     * Changing the province always clears the chosen county and reloads the county wheel with that
     * province's children.
     */
    private fun updateCountyItem(selectedProvince: Province) {
        // Listener setup is guarded by the list being empty, which normally holds only before the
        // first province pick.
        if (counties.isEmpty()) {
            binding.countyCustomCollapsibleWheelView.setOnCollapsibleProvinceClickListener(this)
            binding.addBankCardStepTwoCountyContainer.setOnClickListener {
                if (binding.countyCustomCollapsibleWheelView.isExpanded()) {
                    binding.countyCustomCollapsibleWheelView.collapse()
                } else {
                    binding.countyCustomCollapsibleWheelView.expand(addBankCardStepTwoSelectedCounty)
                }
            }
        }
        resetCountyText()
        counties = selectedProvince.childrenList
        binding.countyCustomCollapsibleWheelView.updateData(counties)
    }

    /**
     * Restores the placeholder that checkButtonState compares against and drops the tag, so no
     * stale county code survives a province change.
     */
    private fun resetCountyText() {
        addBankCardStepTwoSelectedCounty = null
        binding.addBankCardStepTwoCountyTextView.text = getResources().getString(R.string.util_please_select)
        binding.addBankCardStepTwoCountyTextView.tag = null
    }

    private fun updateCountySelector(selectedCounty: Province?) {
        binding.addBankCardStepTwoCountyTextView.text = selectedCounty?.name
        binding.addBankCardStepTwoCountyTextView.tag = selectedCounty?.code
    }

    /**
     * Builds addBankCardStepTwoBankCardList from the cached withdraw info according to the host's
     * withdrawBankCode and walletType; with no cached info the list stays empty and the province
     * section is not touched.
     */
    private fun setupBankCardPicker() {
        addBankCardStepTwoWithdrawInfo = KZGameCache.Client.getStoredWithdrawInfo(getHostActivity())
        if (addBankCardStepTwoWithdrawInfo != null) {
            // A null code becomes an empty string, which selects the first branch.
            val withdrawBankCode = getHostActivity().withdrawBankCode.orEmpty()

            addBankCardStepTwoBankCardList =
                when {
                    TextUtils.isEmpty(withdrawBankCode) -> {
                        when {
                            (walletType == 7) -> {
                                val filteredList =
                                    addBankCardStepTwoWithdrawInfo!!
                                        .bankCardList
                                        .filter { TransactionType.DIGITAL_WALLET_LIST.contains(it.bankCode) }
                                ArrayList(filteredList)
                            }

                            // With an e-wallet payout tab, displayType "3" cards are left out of
                            // the plain list.
                            addBankCardStepTwoWithdrawInfo!!.hasPayoutEWalletTab() -> {
                                val filteredList =
                                    addBankCardStepTwoWithdrawInfo!!
                                        .bankCardList
                                        .filter { it.displayType != "3" }
                                ArrayList(filteredList)
                            }

                            else -> {
                                addBankCardStepTwoWithdrawInfo!!.bankCardList
                            }
                        }
                    }

                    // Bank-card-only mode drops displayType "3" cards when an e-wallet tab exists
                    // and walletType is 1; otherwise it drops three named wallet codes and every
                    // code in the e-wallet list.
                    withdrawBankCode == "BANKCARD_ONLY" -> {
                        when {
                            addBankCardStepTwoWithdrawInfo!!.hasPayoutEWalletTab() &&
                                walletType ==
                                1
                            -> {
                                val filteredList =
                                    addBankCardStepTwoWithdrawInfo!!
                                        .bankCardList
                                        .filter { it.displayType != "3" }
                                ArrayList(filteredList)
                            }

                            else -> {
                                val filteredList =
                                    addBankCardStepTwoWithdrawInfo!!
                                        .bankCardList
                                        .filter {
                                            it.bankCode != "okpaycard" &&
                                                it.bankCode !=
                                                "topaycard" &&
                                                it.bankCode != "gopaycard" &&
                                                it.bankCode !in TransactionType.E_WALLET_LIST
                                        }
                                ArrayList(filteredList)
                            }
                        }
                    }

                    // E-wallet-only mode keeps just the displayType "3" cards.
                    withdrawBankCode == "E_WALLET_ONLY" -> {
                        getDisplayTypeEWallet()
                    }

                    // Keeps only cards whose code is the literal code; on U21 the first match is
                    // selected automatically and the bank row is hidden, so the user cannot choose
                    // another card.
                    withdrawBankCode == "HWB" -> {
                        val filteredList =
                            filterBankCardByCode(
                                addBankCardStepTwoWithdrawInfo!!.bankCardList,
                                withdrawBankCode,
                            )
                        if (isU21Flavor() && filteredList.isNotEmpty()) {
                            onBankSelected(filteredList.first())
                            binding.addBankCardStepTwoBankCardContainer.setVisibility(
                                View.GONE,
                            )
                        }
                        filteredList
                    }

                    // For these two codes the first match is always auto-selected and the row
                    // hidden, on any flavor; an empty match leaves the row visible with an empty
                    // list.
                    withdrawBankCode == "ebpaycard" || withdrawBankCode == "zfb" -> {
                        val filteredList =
                            filterBankCardByCode(
                                addBankCardStepTwoWithdrawInfo!!.bankCardList,
                                withdrawBankCode,
                            )
                        if (filteredList.isNotEmpty()) {
                            onBankSelected(filteredList.first())
                            binding.addBankCardStepTwoBankCardContainer.setVisibility(
                                View.GONE,
                            )
                        }
                        filteredList
                    }

                    else -> {
                        // Any other code restricts the list to cards with exactly that bankCode,
                        // for example a single provider.
                        filterBankCardByCode(
                            addBankCardStepTwoWithdrawInfo!!.bankCardList,
                            withdrawBankCode,
                        )
                    }
                }

            // Showing this section also loads the province list through updateProvinceVisibility.
            updateProvinceVisibility(addBankCardStepTwoWithdrawInfo!!.isBankCardCityProvince)
        }
    }

    /**
     * Filters on displayType "3"; the non-null assertion means the cached info and its list must
     * be present when this runs.
     */
    private fun getDisplayTypeEWallet(): ArrayList<BankCard> {
        val displayTypeEWalletList =
            addBankCardStepTwoWithdrawInfo?.bankCardList!!.filter {
                it.displayType == "3"
            }

        return ArrayList(displayTypeEWalletList)
    }

    private fun filterBankCardByCode(
        bankCardList: ArrayList<BankCard>?,
        bankCode: String,
    ): ArrayList<BankCard> {
        return filterBankCardByCode(bankCardList, arrayListOf(bankCode))
    }

    /**
     * A null input list gives an empty result; order follows the source list.
     */
    private fun filterBankCardByCode(
        bankCardList: ArrayList<BankCard>?,
        bankCodes: ArrayList<String>,
    ): ArrayList<BankCard> {
        val filteredList = bankCardList?.filter { it.bankCode in bankCodes } ?: emptyList()
        return ArrayList(filteredList)
    }

    /**
     * Switches the form between account-style ("2"), wallet ("3") and bank-card layouts according
     * to the selected card's displayType. With no card, it shows the wallet layout only when the
     * host has a withdraw code other than BANKCARD_ONLY, or on B51.
     */
    private fun updateBankCardDetail() {
        if (addBankCardStepTwoSelectedBankCard != null) {
            // U21 with the literal HWB code forces the bank-card layout and hides the address
            // field.
            val isHide = isU21Flavor() && getHostActivity().withdrawBankCode == "HWB"

            if (isHide) {
                // This mutates the shared BankCard object, so the cleared displayType stays with
                // the card stored in the host.
                addBankCardStepTwoSelectedBankCard?.displayType = ""
            }

            binding.addBankCardStepTwoBankCardNameTextView.setText(
                addBankCardStepTwoSelectedBankCard?.bankName,
            )
            when (addBankCardStepTwoSelectedBankCard?.displayType) {
                "2" -> {
                    // On U74 with the zfb card, the label uses the Alipay text, and each match of
                    // the fixed pattern in the remark and hint is replaced with that text.
                    if (isAliPay()) {
                        val res = getString(R.string.withdraw_select_alipay)
                        binding.accountInfoLabel.text = res
                        binding.holderNameRemark.text =
                            binding.holderNameRemark.text.replace("银行卡".toRegex(), res)
                        binding.addBankCardHint.text =
                            binding.addBankCardHint.text.replace("银行卡".toRegex(), res)
                    } else {
                        binding.accountInfoLabel.setText(R.string.add_zfb_account_label)
                    }
                    binding.accountInfoContainer.setVisibility(View.VISIBLE)
                    binding.accountInfoEditText.setHint(R.string.add_zfb_account_hint)
                    binding.bankCardNumberContainer.setVisibility(View.GONE)
                    updateBankAddressVisibility(false)
                    updateProvinceVisibility(false)
                    updateIFSCCodeVisibility(false)
                    updateBankPassbookVisibility(false)
                }

                "3" -> {
                    // Wallet cards share the layout used when no card is selected and the host
                    // asks for wallets.
                    showWallet()
                    o36UpdateRemarkVisibilityAndLabelText(false)
                }

                else -> {
                    // The default bank layout shows the card number field and re-reads each
                    // optional section from the cached info; a null info leaves province, IFSC and
                    // passbook as they were.
                    binding.accountInfoContainer.setVisibility(View.GONE)
                    binding.bankCardNumberContainer.setVisibility(View.VISIBLE)
                    updateBankAddressVisibility(!isHide && !hideBankAddress.toList().contains("d60"))
                    addBankCardStepTwoWithdrawInfo?.isBankCardCityProvince?.let {
                        updateProvinceVisibility(
                            it,
                        )
                    }
                    addBankCardStepTwoWithdrawInfo?.isAllowIFSCCode?.let {
                        updateIFSCCodeVisibility(
                            it,
                        )
                    }
                    addBankCardStepTwoWithdrawInfo?.isAllowUploadBankPassbookPhoto?.let {
                        updateBankPassbookVisibility(
                            it,
                        )
                    }
                    o36UpdateRemarkVisibilityAndLabelText(false)
                }
            }
        } else {
            // Reached when nothing is selected, for example on resume before any pick.
            val bankCode = getHostActivity().withdrawBankCode
            if (!bankCode.isNullOrEmpty() && bankCode != "BANKCARD_ONLY") {
                showWallet()
            } else {
                if (isB51Flavor()) {
                    showWallet()
                }
            }
        }
    }

    private fun isAliPay(): Boolean {
        return isU74Flavor() && addBankCardStepTwoSelectedBankCard?.bankCode == "zfb"
    }

    private fun isEbPay(): Boolean {
        return isU74Flavor() && addBankCardStepTwoSelectedBankCard?.bankCode == "ebpaycard"
    }

    /**
     * Replaces the card number field with an address-style account field and hides address,
     * province, IFSC and passbook. On EbPay under U74, the fixed pattern in the remark and hint is
     * replaced with the EbPay label.
     */
    private fun showWallet() {
        if (isEbPay()) {
            val res = getString(R.string.withdraw_select_eb_pay)
            binding.accountInfoLabel.text = res
            binding.holderNameRemark.text =
                binding.holderNameRemark.text.replace("银行卡".toRegex(), res)
            binding.addBankCardHint.text =
                binding.addBankCardHint.text.replace("银行卡".toRegex(), res)
        } else {
            binding.accountInfoLabel.setText(R.string.add_account_address_label)
        }
        binding.accountInfoContainer.setVisibility(View.VISIBLE)
        binding.accountInfoEditText.setHint(R.string.add_account_address_hint)
        binding.bankCardNumberContainer.setVisibility(View.GONE)
        updateBankAddressVisibility(false)
        updateProvinceVisibility(false)
        updateIFSCCodeVisibility(false)
        updateBankPassbookVisibility(false)

        // On B51 the account field is prefilled from the profile phone with a leading zero when
        // needed, is re-prefixed when focus leaves it, and is locked once a profile phone exists.
        if (isB51Flavor()) {
            binding.accountInfoEditText.onFocusChangeListener =
                View.OnFocusChangeListener { v, hasFocus ->
                    if (!hasFocus) {
                        val accountInfo = (v as AppCompatEditText).text.toString()
                        checkPhoneNumberPrefix(accountInfo)
                    }
                }
            checkPhoneNumberPrefix(KZApplication.getMainPageInfo().phone)
            val isEditable =
                KZApplication
                    .getMainPageInfo()
                    .phone
                    .isEmpty()
            binding.accountInfoEditText.isEnabled = isEditable
        }
    }

    // Numbers shorter than 11 digits without a leading zero get one prepended.
    private fun checkPhoneNumberPrefix(accountInfo: String) {
        val length = accountInfo.length
        val startsWithZero = length != 0 && accountInfo.startsWith("0")
        // Example: "912345678" (9 characters) becomes "0912345678"; "0912345678" and an
        // 11-character value are written back unchanged, and an empty value stays empty.
        if (length in 1..10 && !startsWithZero) {
            val newAccountInfo = "0$accountInfo"
            binding.accountInfoEditText.setText(newAccountInfo)
        } else {
            binding.accountInfoEditText.setText(accountInfo)
        }
    }

    private fun updateIFSCCodeVisibility(visible: Boolean) {
        binding.ifscContainer.setVisibility(if (visible) View.VISIBLE else View.GONE)
    }

    private fun updateBankPassbookVisibility(visible: Boolean) {
        binding.bankPassbookContainer.setVisibility(if (visible) View.VISIBLE else View.GONE)
    }

    private fun updateBankAddressVisibility(visible: Boolean) {
        binding.addBankCardStepThreeBankCardAddressHintContainer.setVisibility(
            if (visible) {
                View.VISIBLE
            } else {
                View.GONE
            },
        )
    }

    /**
     * Each time the section is shown, the province list and its click handler are reloaded first;
     * province and county always share the same visibility.
     */
    private fun updateProvinceVisibility(visible: Boolean) {
        if (visible) {
            updateProvinceList()
        }
        binding.addBankCardStepTwoProvinceContainer.setVisibility(
            if (visible) View.VISIBLE else View.GONE,
        )
        binding.addBankCardStepTwoCountyContainer.setVisibility(if (visible) View.VISIBLE else View.GONE)
    }

    private fun updateWdPasswordVisibility(visible: Boolean) {
        binding.llWithdrawPwdContainer.visibleOrGone(visible)
    }

    /**
     * Cancelling here keeps later ticks from writing to the button of a destroyed view.
     */
    override fun onDestroyView() {
        otpCountdownTimer?.cancel()
        otpCountdownTimer = null
        super.onDestroyView()
    }

    // Formats the card number into groups of four characters separated by spaces.
    class BankCardTextWatcher(
        private val editText: EditText,
        private var maxLength: Int,
    ) : TextWatcher {
        /**
         * Holds the full new text captured in onTextChanged, which afterTextChanged reformats.
         */
        private val buffer = StringBuffer()
        private var isChanged = false
        /**
         * Space count of the text before the edit, compared with the spaces inserted to move the
         * cursor.
         */
        private var space = 0
        private var beforeTextLength = 0

        /**
         * Constructing the watcher is enough to attach it, which is why bind returns nothing.
         */
        init {
            editText.addTextChangedListener(this)
        }

        companion object {
            /**
             * Used when bind is called without a length.
             */
            private const val DEFAULT_MAX_LENGTH = 26

            fun bind(editText: EditText) {
                BankCardTextWatcher(editText, DEFAULT_MAX_LENGTH)
            }

            fun bind(
                editText: EditText,
                maxLength: Int,
            ) {
                BankCardTextWatcher(editText, maxLength)
            }
        }

        /**
         * Records the old length and space count and empties the buffer, so each edit starts from
         * a clean copy.
         */
        override fun beforeTextChanged(
            s: CharSequence,
            start: Int,
            count: Int,
            after: Int,
        ) {
            beforeTextLength = s.length

            if (buffer.isNotEmpty()) {
                buffer.delete(0, buffer.length)
            }
            space = 0

            for (i in s.indices) {
                if (s[i] == ' ') {
                    ++space
                }
            }
        }

        override fun onTextChanged(
            s: CharSequence,
            start: Int,
            before: Int,
            count: Int,
        ) {
            val currentTextLength = s.length
            buffer.append(s)

            // isChanged is set only for a real length change beyond three characters, and only if
            // it was not already set. During the reformat append it is still true, so this branch
            // clears it and the nested afterTextChanged does nothing, which stops the recursion.
            if (currentTextLength != beforeTextLength && currentTextLength > 3 && !isChanged) {
                isChanged = true
            } else {
                isChanged = false
            }
        }

        /**
         * Strips every space, inserts spaces at fixed positions, restores the cursor and rewrites
         * the field.
         */
        override fun afterTextChanged(s: Editable) {
            if (isChanged) {
                // Cursor before reformatting; shifted below by the number of spaces added.
                var location = editText.selectionEnd
                var index = 0
                var tempSpace = 0

                while (index < buffer.length) {
                    if (buffer[index] != ' ') {
                        ++index
                    } else {
                        buffer.deleteCharAt(index)
                    }
                }

                index = 0
                // Each insertion shifts the rest of the text, so positions 4, 9, 14, 19 and 24
                // give groups of four. Example: "12345" becomes "1234 5" and "123456789" becomes
                // "1234 5678 9"; characters past the fifth space are not grouped further.
                while (index < buffer.length) {
                    if (index == 4 || index == 9 || index == 14 || index == 19 || index == 24) {
                        buffer.insert(index, ' ')
                        ++tempSpace
                    }
                    ++index
                }

                // Example: typing the fifth digit of "1234" yields one inserted space against zero
                // before, so the cursor moves from 5 to 6 and stays after the digit.
                if (tempSpace > space) {
                    location += tempSpace - space
                }

                val tempChar = CharArray(buffer.length)
                buffer.getChars(0, buffer.length, tempChar, 0)
                val str = buffer.toString()
                // Clamps the cursor into the rebuilt text, since deletions can leave it past the
                // end.
                if (location > str.length) {
                    location = str.length
                } else if (location < 0) {
                    location = 0
                }

                // The listener is removed only for clear, so clearing does not start a reformat of
                // the empty text; the append then triggers this watcher again, and the isChanged
                // toggle absorbs it.
                editText.removeTextChangedListener(this)
                editText.text.clear()
                editText.addTextChangedListener(this)
                editText.append(str)
                Selection.setSelection(editText.text, location)
                isChanged = false
            }
        }
    }

    override fun getKZSdkWithdrawBankListApiResponse(withdrawInfo: WithdrawInfo) {
    }

    /**
     * Logs the failure and ends the loading state; the form keeps the list built from the cache.
     */
    override fun getKZSdkWithdrawBankListApiThrowable(t: Throwable) {
        Timber.d("getWithdrawBankList::%s", t.message)
        onFinishLoading()
    }

    /**
     * Starts a countdown on the OTP button using the server-provided resend interval in seconds;
     * any earlier timer reference is replaced without being cancelled here.
     */
    @SuppressLint("DefaultLocale")
    fun startTimer(response: SendSmsResult) {
        otpCountdownTimer =
            OtpCountdownTimer(
                binding.tvTextAddBankCardStepFourOtpButton,
                response.interval.toInt(),
            )
        otpCountdownTimer!!.start()
    }

    /**
     * Converts the interval in seconds to milliseconds and ticks once per second, keeping the
     * button disabled until it finishes. Example: an interval of 60 runs for 60,000 ms.
     */
    inner class OtpCountdownTimer(
        private val button: TextView,
        interval: Int,
    ) : CountDownTimer((interval * 1000L), 1000) {
        @SuppressLint("SetTextI18n")
        override fun onTick(millisUntilFinished: Long) {
            button.setEnabled(false)
            // Shows whole seconds left, truncated; for example 59,400 ms remaining displays
            // "(59S)".
            button.text = String.format("(%s)", (millisUntilFinished / 1000).toString() + "S")
        }

        /**
         * Re-enables the button and restores its label so that a new OTP can be requested.
         */
        override fun onFinish() {
            button.setEnabled(true)
            button.setText(R.string.add_bankcard_request_otp_btn)
            cancel()
        }
    }

    // region O36_Feature
    private fun addBankCardStepTwoRemarkContainerSetup() {
    }

    /**
     * true shows the remark container and the QR button and relabels the passbook and remark
     * fields; false hides both and restores the passbook and remark labels and hint.
     */
    private fun o36UpdateRemarkVisibilityAndLabelText(isO36AndIsZFB: Boolean) {
        if (isO36AndIsZFB) {
            binding.addBankCardStepTwoRemarkContainer.setVisibility(View.VISIBLE)

            // 顯示QR圖標掣
            binding.o36ShowUidQrButton.setVisibility(View.VISIBLE)

            binding.bankPassbookLabel.setText(R.string.txt_qrcode)
            binding.addBankCardStepTwoRemarkLabel.setText(R.string.txt_uid)
            binding.addBankCardStepTwoRemarkEditText.setHint("")
        } else {
            binding.addBankCardStepTwoRemarkContainer.setVisibility(View.GONE)

            // 隱藏QR圖標掣
            binding.o36ShowUidQrButton.setVisibility(View.GONE)

            binding.bankPassbookLabel.setText(R.string.upload_bank_passbook_lbl)
            binding.addBankCardStepTwoRemarkLabel.setText(R.string.add_bankcard_remark)
            binding.addBankCardStepTwoRemarkEditText.setHint(R.string.add_bankcard_remark_hint)
        }
    }
}
