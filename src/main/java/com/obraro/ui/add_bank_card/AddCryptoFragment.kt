/*
 * Lets the user register a crypto withdrawal address: a network, a currency, the address, a note
 * and, when the withdraw settings require it, a phone number with an SMS code. onViewCreated reads
 * the cached withdraw settings and builds two pickers from them: a grid of networks and a
 * collapsible wheel of currencies. A single text watcher and the pickers keep re-running
 * checkButtonState, which enables the submit button only when every required field is filled. The
 * OTP request and the final submit both go through the presenter, which reports back through
 * requestWithdrawSmsResult or the addWithdrawCrypto callbacks. On success the returned list is
 * cached and the host activity closes.
 */
package com.obraro.ui.add_bank_card

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.kopirealm.peasyrecyclerview.PeasyContentViewHolder
import com.kopirealm.peasyrecyclerview.PeasyRecyclerView
import com.kopirealm.peasyrecyclerview.PeasyViewHolder
import com.kopirealm.peasyrecyclerview.decor.PeasyGridDividerItemDecoration
import com.obraro.KZApplication
import com.obraro.asynchttpclient.kzsdk.GetKZSdkAddWithdrawCryptoAPI
import com.obraro.asynchttpclient.kzsdk.GetKZSdkSendWithdrawSmsApi
import com.obraro.baseclass.AbsFragment
import com.obraro.obraro.R
import com.obraro.obraro.databinding.FragmentAddCryptoBinding
import com.obraro.obraro.databinding.ViewholderDepositCryptoTypeGridBinding
import com.obraro.`object`.CryptoType
import com.obraro.`object`.game.KZGameCache
import com.obraro.ui.adapter.PhoneCountryAdapter
import com.obraro.ui.custom.CryptoCustomCollapsibleWheelView
import com.obraro.ui.custom.LoadingView
import com.obraro.ui.webviewbased.CSWebViewActivity
import com.obraro.util.Util
import com.renvara.entity.CryptoNetwork
import com.renvara.entity.GetWithdrawCryptoListResult
import com.renvara.entity.PhoneCountry
import com.renvara.entity.RegSendSmsResult
import com.renvara.entity.WithdrawInfo
import com.renvara.util.Constant

import java.util.ArrayList
import java.util.HashMap
import java.util.Locale

class AddCryptoFragment : AbsFragment<AddCryptoFragmentPresenter>(), AddBankCardActivityContract.cryptoFragmentView, CryptoCustomCollapsibleWheelView.OnCollapsibleCryptoClickListener {

    /**
     * Created once by updateCryptoAgreement and reused afterwards through setContent.
     */
    private var cryptoTypeAdapter: CryptoTypeAdapter? = null
    private var withdrawInfo: WithdrawInfo? = null
    /**
     * Held so onDestroyView can cancel a countdown that is still running.
     */
    private var otpCountdownTimer: OtpCountdownTimer? = null
    /**
     * Network chosen in the grid. It is sent as the network in addNewCrypto, and the first bind of
     * the item at index fills it if still null.
     */
    private var addCryptoSelectedAgreement: CryptoType? = null
    /**
     * Currency chosen from the wheel. Submit stays disabled while it is null, and outside crypto
     * mode its name is sent as the bank code.
     */
    private var addCryptoSelectedCrypto: CryptoType? = null
    /**
     * Position of the highlighted grid item, shared by the adapter's bind and click handlers.
     */
    var index = 0
    lateinit var binding: FragmentAddCryptoBinding

    var selectedPhoneCountry: PhoneCountry? = null

    override fun findViewById(inflater: LayoutInflater, container: ViewGroup): View {
        binding = FragmentAddCryptoBinding.inflate(inflater, container, false)
        setLoadingView(binding.root.findViewById<LoadingView>(R.id.progressBar))
        return binding.root
    }
    override fun createPresenter(): AddCryptoFragmentPresenter {
        return AddCryptoFragmentPresenter()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs before the phone field is prefilled further down, so that setText also re-evaluates
        // the button state.
        setupTextWatcher()
        withdrawInfo = KZGameCache.Client.getStoredWithdrawInfo(context)
        // Must follow the withdrawInfo read above; with null info or a null map the grid is built
        // empty.
        updateCryptoAgreement()
        binding.cryptoCustomCollapsibleWheelView.setOnCollapsibleCryptoClickListener(this@AddCryptoFragment)
        binding.cryptoCustomCollapsibleWheelView.updateData(getUniqueCryptoType(withdrawInfo?.cryptoNetworkMap))
        binding.addCryptoCryptoNameContainer.setOnClickListener {
            // The name row toggles the wheel, and on expand passes the current selection so the
            // wheel can show it.
            if (binding.cryptoCustomCollapsibleWheelView.isExpanded()) {
                binding.cryptoCustomCollapsibleWheelView.collapse()
            } else {
                val type = addCryptoSelectedCrypto
                binding.cryptoCustomCollapsibleWheelView.expand(type)
            }
        }
        setupCSSpanText()
        val phoneCountryArrayList = KZApplication.getPhoneCountryArrayList()
        val phoneNoLookupAllowed = KZApplication.getClientInstantInfo().allowPhoneCountry
        if (phoneNoLookupAllowed) {
            val adapter = PhoneCountryAdapter(requireContext(), R.layout.viewholder_phone_country_spinner,
                    phoneCountryArrayList)
            binding.phoneCountrySpinner.adapter = adapter
            binding.lblPhoneCountry.setOnClickListener {
                binding.phoneCountrySpinner.performClick()
            }

            binding.phoneCountrySpinner.onItemSelectedListener =
                    object : AdapterView.OnItemSelectedListener {
                        override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                            adapter.selectedPosition = position
                            // Any position inside the list stores that country; otherwise the
                            // stored country is cleared to null.
                            selectedPhoneCountry = if (position < phoneCountryArrayList.size) {
                                phoneCountryArrayList[position]
                            } else {
                                null
                            }
                            // The label shows the dialling code with a leading plus, e.g. code 63
                            // becomes "+63".
                            binding.lblPhoneCountry.text = String.format("+%s", phoneCountryArrayList[position].mobileCode)
                        }

                        override fun onNothingSelected(parent: AdapterView<*>?) {}
                    }
            // Preselects the spinner entry whose country matches the profile's country.
            // setSelection fires the listener above, so selectedPhoneCountry and the label are set
            // as well; with no match the spinner keeps its default.
            if (KZApplication.getMainPageInfo().phoneCountry.isNotEmpty()) {
                for (i in phoneCountryArrayList.indices) {
                    if (phoneCountryArrayList[i].country == KZApplication.getMainPageInfo().phoneCountry) {
                        binding.phoneCountrySpinner.setSelection(i)
                        break
                    }
                }
            }
            binding.lblPhoneCountry.visibility = View.VISIBLE
        } else {
            binding.lblPhoneCountry.visibility = View.GONE
        }

        binding.otpButton.setOnClickListener {
            if (checkPhoneNo()) {
                // The phone number goes out only when the profile number is unverified and the
                // field has no "*" (a masked number); otherwise an empty string is sent. The
                // country is the spinner choice, falling back to the profile's country.
                val api = GetKZSdkSendWithdrawSmsApi(context).setSmsPhoneNo(
                        if (!KZApplication.getMainPageInfo().isMobileVerified) {
                            if (!binding.addCryptoPhoneNoEditText.text.toString().contains("*")) {
                                binding.addCryptoPhoneNoEditText.text.toString().trim()
                            } else {
                                ""
                            }
                        } else {
                            ""
                        }
                ).setSmsPhoneNoCountry(if (selectedPhoneCountry != null) selectedPhoneCountry?.country
                        else KZApplication.getMainPageInfo().phoneCountry
                ).setSmsType(Constant.SmsType.SMS_TYPE5)
                getmPresenter().requestWithdrawSmsRx(context, api)
            }
        }

        // The phone and OTP section is shown only when withdrawInfo exists and asks for an OTP on
        // address entry; checkButtonState reads this visibility.
        binding.phoneVerificationContainer.visibility = if (withdrawInfo != null && withdrawInfo!!.isAddCryptoAddressEnterOtp) View.VISIBLE else View.GONE
        binding.addCryptoPhoneNoEditText.setText(KZApplication.getMainPageInfo().phone)
        // A verified number is locked, so the prefilled value cannot be edited.
        binding.addCryptoPhoneNoEditText.isEnabled = !KZApplication.getMainPageInfo().isMobileVerified
        checkButtonState()
    }

    /**
     * Shared by all four inputs; any edit re-runs the readiness check.
     */
    private val textWatcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            checkButtonState()
        }

        override fun afterTextChanged(s: Editable) {}
    }

    private fun setupTextWatcher() {
        binding.addCryptoCryptoAddressEditText.addTextChangedListener(textWatcher)
        binding.addCryptoCryptoNoteEditText.addTextChangedListener(textWatcher)
        binding.addCryptoPhoneNoEditText.addTextChangedListener(textWatcher)
        binding.addCryptoOtpEditText.addTextChangedListener(textWatcher)
    }

    /**
     * Shows a toast and returns false when the phone field is empty; the OTP request is skipped in
     * that case.
     */
    fun checkPhoneNo(): Boolean {
        return if (TextUtils.isEmpty(binding.addCryptoPhoneNoEditText.text)) {
            setToast(getString(R.string.add_bankcard_empty_phone_no), false)
            false
        } else true
    }

    /**
     * Same pattern as checkPhoneNo, for the SMS code field.
     */
    fun checkPhoneOtp(): Boolean {
        return if (TextUtils.isEmpty(binding.addCryptoOtpEditText.text)) {
            setToast(getString(R.string.add_bankcard_empty_phone_otp), false)
            false
        } else true
    }

    /**
     * Callback from the wheel: stores the currency, shows it, and rechecks whether submit can be
     * enabled.
     */
    override fun onCryptoSelected(item: CryptoType?) {
        addCryptoSelectedCrypto = item
        updateCryptoSelector(addCryptoSelectedCrypto)
        checkButtonState()
    }

    /**
     * Writes the name as the label and the code as the tag, but only while a selection exists.
     */
    private fun updateCryptoSelector(cryptoType: CryptoType?) {
        if (addCryptoSelectedCrypto != null) {
            binding.addCryptoCryptoNameTextView.text = cryptoType?.name
            binding.addCryptoCryptoNameTextView.tag = cryptoType?.code
        }
    }

    /**
     * Starts a countdown of smsResult.interval seconds on the OTP button, which blocks new
     * requests until it ends.
     */
    override fun requestWithdrawSmsResult(smsResult: RegSendSmsResult) {
        setToast(smsResult.message, false)
        val btnGetOTP = binding.otpButton
        otpCountdownTimer = OtpCountdownTimer(btnGetOTP, smsResult.interval)
        otpCountdownTimer?.start()
    }

    /**
     * Stops the loading view and toasts the localized message, falling back to the throwable's
     * string form.
     */
    override fun addWithdrawCryptoThrowable(throwable: Throwable) {
        throwable.printStackTrace()
        onFinishLoading()
        setToast(throwable.localizedMessage ?: throwable.toString(), false)
    }

    /**
     * Caches the returned list before finishing the host activity, so the next screen can read it.
     */
    override fun addWithdrawCryptoResponse(withdrawCryptoArrayList: GetWithdrawCryptoListResult) {
        onFinishLoading()
        setToast(resources.getString(R.string.add_crypto_activity_success), false)
        KZGameCache.Client.putStoredWithdrawCryptoList(context, withdrawCryptoArrayList)
        hostActivity?.finish()
    }

    /**
     * Flattens every network of every map entry into one CryptoType each, with only code set.
     * Duplicate network names under different keys are all kept.
     */
    private fun updateCryptoAgreement() {
        val list = ArrayList<CryptoType>()
        if (withdrawInfo != null && withdrawInfo!!.cryptoNetworkMap != null) {
            for ((_, value) in withdrawInfo!!.cryptoNetworkMap) {
                for (model in value) {
                    val item = CryptoType()
                    item.code = model.network
                    list.add(item)
                }
            }
        }
        if (cryptoTypeAdapter != null) {
            cryptoTypeAdapter!!.setContent(list)
            return
        }
        cryptoTypeAdapter = CryptoTypeAdapter(requireContext(), binding.cryptoAgreementRecyclerView, list)
    }

    /**
     * Creates a fresh CryptoType for each map key and, depending on that object's code and name,
     * gives it the key as its name and adds it. The wheel shows these names.
     */
    private fun getUniqueCryptoType(cryptoMap: HashMap<String, ArrayList<CryptoNetwork>>?): ArrayList<CryptoType> {
        val list = ArrayList<CryptoType>()
        if (cryptoMap != null) {
            for ((key, _) in cryptoMap) {
                val item = CryptoType()
                if (item.code == null) {
                    item.name = key
                    list.add(item)
                } else if (item.name != key) {
                    item.name = key
                    list.add(item)
                }
            }
        }
        return list
    }

    /**
     * Finds the support phrase inside the contact sentence, ignoring case, and makes that part
     * clickable to open CSWebViewActivity. If the phrase is not found, indexOf returns -1 and the
     * text is shown with no link.
     */
    private fun setupCSSpanText() {
        val spanText = SpannableString(this.resources.getString(R.string.user_directory_cs_contact_2))
        val strAt = getString(R.string.general_customer_support_text)
        val atIdx = strAt.lowercase(Locale.ROOT)
        val clickSpan: ClickableSpan = object : ClickableSpan() {
            override fun onClick(textView: View) {
                intentToNextClass(CSWebViewActivity::class.java)
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = false
                // Drops the underline and colours the link with the theme's highlight colour.
                ds.color = this@AddCryptoFragment.resources.getColor(Util.getResIdFromAttributesV2(this@AddCryptoFragment.context, R.attr.common_bg_main_highlight))
            }
        }
        val spanStartAt = spanText.toString().lowercase(Locale.ROOT).indexOf(atIdx)
        if (spanStartAt >= 0) {
            spanText.setSpan(clickSpan, spanStartAt, spanStartAt + atIdx.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        binding.accountTransferContactCs.text = spanText
        // A LinkMovementMethod is needed for the ClickableSpan to receive taps. The transparent
        // highlight hides the tap flash.
        binding.accountTransferContactCs.movementMethod = LinkMovementMethod.getInstance()
        binding.accountTransferContactCs.highlightColor = Color.TRANSPARENT
    }


    private fun checkButtonState() {
        // The name says verified, but the value is true when the phone and OTP section is visible.
        val isPhoneVerified = binding.phoneVerificationContainer.visibility ==
                View.VISIBLE
        // && binds tighter than ||, so this reads !visible || (phone && otp). Example: with the
        // section hidden, empty phone and OTP fields still count as ready.
        val phoneOtpReady = !isPhoneVerified || !TextUtils.isEmpty(binding.addCryptoPhoneNoEditText.text)
                && !TextUtils.isEmpty(binding.addCryptoOtpEditText.text)
        // Submit also needs a non-blank address, a non-blank note and a chosen currency.
        val isAllReady = (binding.addCryptoCryptoAddressEditText.text.toString().trim().isNotEmpty()
                && phoneOtpReady && addCryptoSelectedCrypto != null
                && binding.addCryptoCryptoNoteEditText.text.toString().trim().isNotEmpty())
        if (isAllReady) {
            // 完成按钮亮起
            binding.addCryptoNextBtn.alpha = 1.0f
            binding.addCryptoNextBtn.isEnabled = true
            // The click listener is set each time the form becomes ready. Disabling the button is
            // what blocks taps when the form is not ready.
            binding.addCryptoNextBtn.setOnClickListener { addNewCrypto() }
        } else {
            binding.addCryptoNextBtn.alpha = 0.6f
            binding.addCryptoNextBtn.isEnabled = false
        }
    }

    /**
     * Collects the form into the add-crypto request. The phone number and country follow the same
     * masking and fallback rules as the OTP request.
     */
    private fun addNewCrypto() {
        val api = GetKZSdkAddWithdrawCryptoAPI(context)
        val note = binding.addCryptoCryptoNoteEditText.text.toString().trim()
        api.setAddress(binding.addCryptoCryptoAddressEditText.text.toString().trim())
        api.setNetwork(addCryptoSelectedAgreement?.code)
        api.setNote(note)
        api.setSmscode(binding.addCryptoOtpEditText.text.toString())
        api.setSmsPhoneNo(
            if (!KZApplication.getMainPageInfo().isMobileVerified) {
                if (!binding.addCryptoPhoneNoEditText.text.toString().contains("*")) {
                    binding.addCryptoPhoneNoEditText.text.toString()
                } else {
                    ""
                }
            } else {
                ""
            }
        )
        api.setSmsPhoneNoCountry(
            if (selectedPhoneCountry != null) selectedPhoneCountry?.country else KZApplication.getMainPageInfo().phoneCountry
        )
        // In crypto mode the player's currency is sent; otherwise the wheel choice's name goes as
        // the bank code.
        if (KZApplication.getMainPageInfo().isCrypto) {
            api.setCurrency(KZApplication.getMainPageInfo().playerCurrency)
        } else {
            api.setBankcode(addCryptoSelectedCrypto?.name)
        }
        getmPresenter().addWithdrawCrypto(context, api)
    }

    /**
     * Null when the fragment is not attached to an activity.
     */
    val hostActivity: AddBankCardActivity?
        get() = activity as AddBankCardActivity?

    override fun onResume() {
        super.onResume()
        // Shows the chosen currency's name again when the screen returns.
        if (addCryptoSelectedCrypto != null) {
            updateBankCardDetail()
        }
    }

    private fun updateBankCardDetail() {
        if (addCryptoSelectedCrypto != null) {
            binding.addCryptoCryptoNameTextView.text = addCryptoSelectedCrypto?.name
        }
    }

    override fun onDestroyView() {
        // Stops the timer so its ticks no longer write to a button belonging to the destroyed
        // view.
        otpCountdownTimer?.cancel()
        otpCountdownTimer = null
        super.onDestroyView()
    }

    /**
     * Grid of network chips with single selection tracked by the fragment's index field; it is
     * built with a value of 4.
     */
    private inner class CryptoTypeAdapter(context: Context, recyclerView: RecyclerView, arrayList: ArrayList<CryptoType>) : PeasyRecyclerView.BasicGrid<CryptoType>(context, recyclerView, arrayList, 4) {

        override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup, viewType: Int): PeasyViewHolder {
            val binding = ViewholderDepositCryptoTypeGridBinding.inflate(inflater, parent, false)
            return ItemListViewHolder(binding)
        }

        override fun onBindViewHolder(context: Context, holder: PeasyViewHolder, position: Int, item: CryptoType?) {
            if (holder is ItemListViewHolder) {

                // Set width ratios
                var itemWidth = Util.getScreenWidth(activity).toDouble()
                itemWidth -= Util.convertDpToPixel(24f, context)
                val itemWidthFinal = itemWidth / 4 / 2.6
                val customViewHolder = holder.binding
                customViewHolder.paymentGroupBackground.layoutParams = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, itemWidthFinal.toInt())
                customViewHolder.paymentGroupTextView.text = item?.code
                // The item at index is drawn selected. Its first bind also sets the default
                // network when none has been chosen yet.
                if (index == position) {
                    holder.itemView.isSelected = true
                    if (addCryptoSelectedAgreement == null) {
                        addCryptoSelectedAgreement = item
                    }
                } else {
                    holder.itemView.isSelected = false
                }
                // Selected and unselected chips get different backgrounds and theme text colours.
                if (holder.itemView.isSelected) {
                    customViewHolder.paymentGroupBackground.setBackgroundResource(R.drawable.bg_pay_option_selected)
                    customViewHolder.paymentGroupTextView.setTextColor(ContextCompat.getColor(context, Util.getResIdFromAttributesV2(context, R.attr.custom_view_pay_option_selected_text_color)))
                } else {
                    customViewHolder.paymentGroupBackground.setBackgroundResource(R.drawable.bg_pay_option)
                    customViewHolder.paymentGroupTextView.setTextColor(ContextCompat.getColor(context, Util.getResIdFromAttributesV2(context, R.attr.custom_view_pay_option_label_text_color)))
                }
            }
        }

        override fun configureRecyclerView(recyclerView: RecyclerView) {
            super.configureRecyclerView(recyclerView)
            // Adds a divider decoration and allows nested scrolling inside the form.
            recyclerView.addItemDecoration(PeasyGridDividerItemDecoration(Util.dpToPx(-5), 3))
            recyclerView.isNestedScrollingEnabled = true
        }

        /**
         * Moves the selection and stores the network, then rebinds every item so only the new
         * position is highlighted.
         */
        override fun onItemClick(view: View?, viewType: Int, position: Int, item: CryptoType?, viewHolder: PeasyViewHolder) {
            super.onItemClick(view, viewType, position, item, viewHolder)
            index = position
            addCryptoSelectedAgreement = item
            notifyDataSetChanged()
        }

        /**
         * A single view type is used for all items.
         */
        override fun getItemViewType(position: Int, item: CryptoType): Int {
            return 0
        }

        private inner class ItemListViewHolder(val binding: ViewholderDepositCryptoTypeGridBinding) : PeasyContentViewHolder(binding.root)
    }

    companion object {
        /**
         * Returns the fragment with an empty arguments bundle.
         */
        fun newInstance(): AddCryptoFragment {
            val args = Bundle()
            val fragment = AddCryptoFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * The interval is given in seconds and the timer ticks once per second. Each tick shows the
     * whole seconds left using integer division; for example 59999 ms shows "(59S)".
     */
    inner class OtpCountdownTimer(private val button: TextView, interval: Int) : CountDownTimer((interval * 1000).toLong(), 1000L) {
        override fun onTick(millisUntilFinished: Long) {
            button.isClickable = false
            val time = String.format("(%s)", "${millisUntilFinished / 1000}S")
            button.text = time
        }

        /**
         * Makes the button clickable again and restores its OTP label.
         */
        override fun onFinish() {
            button.isClickable = true
            button.setText(R.string.updateuserprofile_label_otp)
            cancel()
        }
    }
}
