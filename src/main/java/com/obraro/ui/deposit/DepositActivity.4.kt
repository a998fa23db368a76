package com.obraro.ui.deposit

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.obraro.KZApplication
import com.obraro.baseclass.AbsActivity
import com.obraro.obraro.R
import com.obraro.`object`.ImageLoaderOptions
import com.obraro.`object`.PaymentGroup
import com.obraro.ui.adapter.PaymentListGridRecyclerViewAdapter
import com.obraro.ui.custom.CollapsibleCustomList
import com.obraro.ui.custom.CollapsibleList
import com.obraro.ui.custom.CollapsiblePaymentBank
import com.obraro.ui.custom.CollapsiblePaymentGroup
import com.obraro.ui.custom.CollapsiblePaymentList
import com.obraro.ui.custom.CollapsibleRekeningBankList
import com.obraro.ui.custom_date_picker.CryptoCollapsibleDatePicker
import com.obraro.ui.setting.SwitchCurrencyDialogFragment
import com.obraro.ui.webviewbased.CSWebViewActivity
import com.obraro.util.Util
import com.obraro.util.extension.visibleOrGone
import com.renvara.entity.CryptoDepositAddr
import com.renvara.entity.deposit.AtmPayment
import com.renvara.entity.deposit.BasePaymentMethod
import com.renvara.entity.deposit.DepositOption
import com.renvara.entity.deposit.ThirdPartyPayment
import com.renvara.entity.deposit.ThirdPartyPaymentBank
import java.io.IOException
import java.util.Locale
import timber.log.Timber

class DepositActivity : AbsActivity<DepositActivityPresenter>(), DepositActivityContract.View,
        CollapsiblePaymentList.OnCollapsiblePaymentListClickListener,
        CollapsiblePaymentGroup.OnCollapsiblePaymentGroupClickListener,
        CollapsiblePaymentBank.OnCollapsiblePaymentBankClickListener,
        CollapsibleCustomList.OnCollapsibleCustomListClickListener,
        CollapsibleRekeningBankList.OnCollapsibleRekeningBankListClickListener,
        CryptoCollapsibleDatePicker.OnDatePickerListener, SwitchCurrencyDialogFragment.OnCurrencySelectedListener,
        DepositPaymentListInteractionListener,
        CollapsibleList.OnItemSelectedListener{

    private var depositOption: DepositOption? = null
    private var paymentGroup: PaymentGroup? = null
    private var basePaymentMethod: BasePaymentMethod? = null
    private var thirdPartyPaymentBank: ThirdPartyPaymentBank? = null
    private var selectedThirdPartyPaymentBank: ThirdPartyPaymentBank? = null
    private var selectedThirdPartyPayment: ThirdPartyPayment? = null
    private var thirdPartyCryptoCurrency: String? = null

    private fun getDownloadGoPayLinkWordToSpan(highlightTextAttrColor:Int): Spannable {
        val spannable = SpannableString(
                getString(R.string.download_gopay))
        // Lowercasing with Locale.ROOT on both sides keeps the match independent of the device
        // locale (for example, the Turkish dotted and dotless i).
        val link1 = getString(R.string.gopay_link_1).toLowerCase(Locale.ROOT)
        val link2 = getString(R.string.gopay_link_2).toLowerCase(Locale.ROOT)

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
                // The colour comes from a theme attribute, so it follows the current theme each
                // time the span is drawn.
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
        // Each span covers the first case-insensitive match of its link word, so both link words
        // are expected to occur in the download text.
        spannable.setSpan(fontLink1Span,
                spannable.toString().toLowerCase(Locale.ROOT).indexOf(link1),
                spannable.toString().toLowerCase(Locale.ROOT).indexOf(link1) + link1.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannable.setSpan(fontLink2Span,
                spannable.toString().toLowerCase(Locale.ROOT).indexOf(link2),
                spannable.toString().toLowerCase(Locale.ROOT).indexOf(link2) + link2.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        return spannable
    }

    private fun getLinkCustomerSupportWordToSpan(highlightTextAttrColor:Int): Spannable {
        val spannable = SpannableString(
                getString(R.string.contact_customer_support)
        )
        val link = getString(R.string.general_customer_support_text).toLowerCase(
                Locale.ROOT)
        // The span is added only when the link word occurs in the text; otherwise the text is
        // returned with no clickable part.
        if (spannable.toString().toLowerCase(Locale.ROOT).contains(link)) {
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
                    spannable.toString().toLowerCase(Locale.ROOT).indexOf(link),
                    spannable.toString().toLowerCase(Locale.ROOT).indexOf(link) + link.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        return spannable
    }

    /**
     * The group is marked first, then stored, then its methods are loaded, which also selects the
     * first method.
     */
    private fun updatePaymentGroupSelector(paymentGroup: PaymentGroup?) {
        selectPaymentGroup(paymentGroup)
        this.paymentGroup = paymentGroup
        updatePaymentListSelectorAll(paymentGroup?.paymentList)
    }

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

            // An empty crypto list means an ordinary third-party or phone deposit; any entries
            // switch to the crypto address flow.
            if (basePaymentMethod.cryptoCurrencyList.isEmpty()) {

                splitOutThirdPartyAndPhoneDeposit(basePaymentMethod)

                setupThirdPartyPayment(basePaymentMethod)
            } else {
                // Kept for the address response and for later currency changes, which both read
                // this field rather than the argument.
                selectedThirdPartyPayment = basePaymentMethod
                // Must run before the address request below, because that request passes the field
                // set here.
                updateThirdPartyCryptoCurrency(basePaymentMethod.cryptoCurrencyList[0])
                binding.collapsibleList.updateData(basePaymentMethod.cryptoCurrencyList)

                // The currency picker is shown only when there is more than one currency to choose
                // from.
                binding.thirdPartyCryptoContainer.visibility =
                        if (basePaymentMethod.cryptoCurrencyList.size > 1) View.VISIBLE else View.GONE

                mPresenter.getCryptoDepositAddr2(this, basePaymentMethod.id, thirdPartyCryptoCurrency)

            }
        }
    }

    private fun updateThirdPartyCryptoCurrency(cryptoCurrency: String?) {
        thirdPartyCryptoCurrency = cryptoCurrency
        binding.thirdPartyCryptoSelector.text = cryptoCurrency
    }

    /**
     * Shows the crypto panel and hides every other deposit panel and the submit button, so this
     * screen state is driven only by the address response.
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
        // Returning true consumes the long press; a failed save is only logged and leaves the
        // screen unchanged.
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

    private fun updatePaymentBankSelector(thirdPartyPaymentBank: ThirdPartyPaymentBank?) {
        this.thirdPartyPaymentBank = thirdPartyPaymentBank

        val name =
                Util.convertV42TextToUppercase(thirdPartyPaymentBank?.name)

        // The name goes to whichever panel is showing, so this relies on the phone or third-party
        // panel visibility having been set before a bank is chosen.
        if (binding.phoneDepositDetails.visibility == View.VISIBLE) {
            binding.phoneDepositName.text = name
        } else {
            binding.depositThirdPartyName.text = name
        }

        // Both bank fields end up holding the same value after every selection.
        selectedThirdPartyPaymentBank = thirdPartyPaymentBank
    }

    private fun setListenerForCollapsible() {
        binding.collapsiblePaymentGroupSelector.setOnCollapsiblePaymentGroupClickListener(this)
        binding.collapsiblePaymentBankSelector.setOnCollapsiblePaymentBankClickListener(this)
        binding.collapsiblePaymentListSelector.setOnCollapsiblePaymentListClickListener(this)
        binding.collapsibleList.setOnItemSelectedListener(this)


        // Tapping either selector toggles the shared bank list; expanding passes the current bank
        // so it can be shown as selected.
        binding.phoneDepositSelector.setOnClickListener {
            if (binding.collapsiblePaymentBankSelector.isExpanded) {
                binding.collapsiblePaymentBankSelector.collapse()
            } else {
                binding.collapsiblePaymentBankSelector.expand(thirdPartyPaymentBank)
            }
        }
        binding.depositThirdPartySelector.setOnClickListener {
            if (binding.collapsiblePaymentBankSelector.isExpanded) {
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
            if (binding.collapsibleList.isExpanded) {
                binding.collapsibleList.collapse()
            } else {
                binding.collapsibleList.expand(thirdPartyCryptoCurrency)
            }
        }
    }

    override fun onPaymentBankClicked(item: ThirdPartyPaymentBank?) {
        updatePaymentBankSelector(item)
    }

    override fun onPaymentGroupClicked(item: PaymentGroup?) {
        updatePaymentGroupSelector(item)
        updatePaymentListSelectorAll(item?.paymentList)
    }

    override fun onPaymentListClicked(item: BasePaymentMethod?) {
        updatePaymentListSelector(item)

    }

    /**
     * Changing the currency requests a new address for the payment method stored when the crypto
     * flow started.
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
     * With a null or empty list no method is auto-selected, so the previous method and its panels
     * stay as they were.
     */
    private fun updatePaymentListSelectorAll(paymentListCollapsible: ArrayList<BasePaymentMethod>?) {
        val isEmpty = (paymentListCollapsible == null || paymentListCollapsible.isEmpty())
        // In grid mode the adapter is built even for a null list; in list mode a null list leaves
        // the collapsible data untouched.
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
            // The first method is selected automatically, for example the first of three entries
            // when a group is opened.
            updatePaymentListSelector(paymentListCollapsible?.first())
        }

    }


    override fun getActivityTitle(): String {
        // Locale.ROOT keeps the uppercase title the same whatever the device language.
        return getString(R.string.main_fragment_deposit).toUpperCase(Locale.ROOT)
    }

    override fun createPresenter() = DepositActivityPresenter()

    private fun copyTextViewToClipboard(viewContainClipboardText: TextView) {
        // Without a clipboard service the copy is skipped silently and no toast is shown.
        val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager? ?: return
        val clip = ClipData.newPlainText("CLIP_ACCOUNT_DETAILS", viewContainClipboardText.text)
        clipboard.setPrimaryClip(clip)
        setToast(getString(R.string.clipboard_copy_hint), false)
    }

    private fun copyTextToClipboard(viewContainClipboardText: String) {
        val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager? ?: return
        val clip = ClipData.newPlainText("CLIP_ACCOUNT_DETAILS", viewContainClipboardText)
        clipboard.setPrimaryClip(clip)
        setToast(getString(R.string.clipboard_copy_hint), false)
    }
}
