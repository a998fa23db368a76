package com.obraro.ui.deposit

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.provider.OpenableColumns
import android.text.TextUtils
import android.util.Base64
import android.view.View
import androidx.core.view.isVisible
import com.obraro.KZApplication
import com.obraro.baseclass.AbsActivity
import com.obraro.obraro.R
import com.obraro.`object`.PaymentGroup
import com.obraro.ui.custom.CollapsibleCustomList
import com.obraro.ui.custom.CollapsibleList
import com.obraro.ui.custom.CollapsiblePaymentBank
import com.obraro.ui.custom.CollapsiblePaymentGroup
import com.obraro.ui.custom.CollapsiblePaymentList
import com.obraro.ui.custom.CollapsibleRekeningBankList
import com.obraro.ui.custom_date_picker.CryptoCollapsibleDatePicker
import com.obraro.ui.setting.SwitchCurrencyDialogFragment
import com.obraro.ui.webviewbased.CSWebViewActivity
import com.obraro.util.extension.defaultFalse
import com.obraro.util.extension.visibleOrGone
import com.renvara.entity.deposit.AtmPayment
import com.renvara.entity.deposit.CryptoAtmPayment
import com.renvara.entity.deposit.DepositFormFieldRow
import com.renvara.entity.deposit.DepositOption
import com.renvara.entity.deposit.PaymentType
import com.renvara.requests.SubmitPrepaidCardDepositAPI
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.InputStream

// This file shows one section of the DepositActivity class: the helpers that reset the form,
// handle attachment picking and file names, read the intent extras, and switch the visible
// payment sections when a payment group is selected. Members used here but declared in other
// sections of the class:
//   val binding: ActivityDepositBinding
//   private fun isDepositMustBindBankcard(isBtnClicked: Boolean): Boolean
//   private fun setupCryptoAtmPayment(cryptoAtmPayment: ArrayList<BasePaymentMethod>)
//   private fun setupContentText()
//   private fun splitOutThirdPartyAndPhoneDeposit(basePaymentMethod: BasePaymentMethod)
//   private fun showAtmAccountDetails(show: Boolean)
//   private fun updateApiFormField(depositForm: ArrayList<DepositFormFieldRow>)
//   inner class FixAmountRecyclerViewAdapter : PeasyRecyclerView.BasicGrid<Any>
class DepositActivity : AbsActivity<DepositActivityPresenter>(), DepositActivityContract.View,
    CollapsiblePaymentList.OnCollapsiblePaymentListClickListener,
    CollapsiblePaymentGroup.OnCollapsiblePaymentGroupClickListener,
    CollapsiblePaymentBank.OnCollapsiblePaymentBankClickListener,
    CollapsibleCustomList.OnCollapsibleCustomListClickListener,
    CollapsibleRekeningBankList.OnCollapsibleRekeningBankListClickListener,
    CryptoCollapsibleDatePicker.OnDatePickerListener, SwitchCurrencyDialogFragment.OnCurrencySelectedListener, DepositPaymentListInteractionListener, CollapsibleList.OnItemSelectedListener {

    private var requestResume = false

    private var depositOption: DepositOption? = null
    private var depositForm: ArrayList<DepositFormFieldRow>? = null
    private var selectedPaymentGroup: PaymentGroup? = null
    private var selectedAtmPayment: AtmPayment? = null
    private var selectedCryptoAtmPayment: CryptoAtmPayment? = null

    private var fixAmountRecyclerViewAdapter: FixAmountRecyclerViewAdapter? = null
    private var thirdPartyQuickAmountAdapter: FixAmountRecyclerViewAdapter? = null
    private var atmQuickAmountAdapter: FixAmountRecyclerViewAdapter? = null

    private var imageInBase64: String? = null
    private var depositSlipImageInBase64: String? = null

    /**
     * This returns the screen to the first page, with the ATM account details hidden and all
     * inputs cleared. The form and the processing notice are shown mutually exclusively.
     */
    private fun checkIsProcessing() {
        showAtmAccountDetails(false)
        binding.depositMainContainer.visibility = View.VISIBLE
        binding.depositCryptoSecondPage.visibility = View.GONE
        // A null option counts as not processing, so the form stays visible.
        binding.depositContainer.isVisible = depositOption?.isProcessing != true
        binding.depositProcessingContainer.isVisible = depositOption?.isProcessing == true
        resetAllEditText()
    }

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
        // The bank and phone attachment previews are cleared above, and the pending base64 is
        // emptied with them.
        imageInBase64 = ""
        binding.phoneDepositAmount.setText("")
        binding.phoneDepositNumber.setText("")
        binding.phoneAttachmentName.text = getString(R.string.deposit_slip_empty)
        binding.phoneAttachmentPreviewImageView.setImageResource(0)
        binding.usdtDepositAmount.setText("")
        binding.usdtDatePickerSelector.setText("")
        binding.usdtDepositNote.setText("")
        // Index -1 clears any highlighted quick-amount choice, and notifyDataSetChanged redraws
        // every cell so the old highlight goes away.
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

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // This is set on every return from another activity, including cancelled picks and other
        // request codes.
        requestResume = true

        if (resultCode == Activity.RESULT_OK) {
            // Request codes 4, 5 and 6 are the attachment pickers for the bank slip, the phone
            // deposit slip and the crypto slip. Any other code is left to the superclass.
            if (requestCode == 4 || requestCode == 5 || requestCode == 6) {
                val result: Uri = data?.data ?: return

                try {
                    val inputStream = contentResolver.openInputStream(result)
                    val inputByte = getBitmapBuffer(inputStream)
                    // The picked image is re-encoded as JPEG and sent as a data URI, so the prefix
                    // always says image/jpeg whatever the source format was. Base64 turns every 3
                    // bytes into 4 characters, so a 30,000-byte JPEG becomes about 40,000
                    // characters. Base64.DEFAULT also inserts line breaks into the output.
                    imageInBase64 = "data:image/jpeg;base64," + Base64.encodeToString(inputByte, Base64.DEFAULT)

                    if (!TextUtils.isEmpty(imageInBase64)) {
                        when (requestCode) {
                            4 -> {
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
                                // Only the crypto slip is copied into its own field. The bank and
                                // phone slips stay only in imageInBase64, which the next pick
                                // overwrites.
                                depositSlipImageInBase64 = imageInBase64
                            }
                        }
                    }
                    inputStream?.close()
                } catch (e: IOException) { e.printStackTrace() }
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * The whole stream is decoded into a Bitmap before compressing, so memory use grows with the
     * source image's pixel size, not its file size.
     */
    private fun getBitmapBuffer(inputStream: InputStream?): ByteArray {
        val bM = BitmapFactory.decodeStream(inputStream)
        val baos = ByteArrayOutputStream()
        // Quality 10 out of 100 strongly favours a small upload over image fidelity.
        bM.compress(Bitmap.CompressFormat.JPEG, 10, baos)
        return baos.toByteArray()
    }

    private fun getFileName(uri: Uri?): String? {
        var result: String? = null
        if (uri == null) return result
        // Null is returned when the provider gives no cursor, no rows, or the display-name read
        // throws. When a cursor is obtained, it is closed in every case.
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

    private fun getDepositOption(): DepositOption? {
        // With no extras this returns null even when depositOption is already set. Otherwise the
        // cached option wins over the intent extra.
        if (intent.extras == null) return null
        return depositOption ?: intent.extras?.getParcelable<DepositOption>("EXTRA_DEPOSIT_OPTION")
    }

    private fun isCrypto(): Boolean {
        if (intent.extras == null) return false
        // This is false when the intent has no extras or the IS_CRYPTO key is absent.
        return intent.extras?.getBoolean("IS_CRYPTO").defaultFalse()
    }

    private fun submitPrepaidCardDeposit() {
        // Surrounding whitespace is trimmed before the code is sent.
        val prepaidCode = String.format("%s", binding.prepaidCardEditText.text).trim()
        getmPresenter().submitPrepaidCardDepositRx(
            applicationContext,
            prepaidCode
        )
    }

    override fun submitPrepaidCardDepositRxResponse(message: SubmitPrepaidCardDepositAPI.SubmitPrepaidCardDepositResult) {
        setToast(message.msg, false)
        // The form is cleared once the server's message has been shown.
        resetAllEditText()
    }

    override fun requestGetDepositFormFieldResponse(depositForm: ArrayList<DepositFormFieldRow>) {
        // The latest form definition is kept before the fields are rebuilt from it.
        this.depositForm = depositForm
        updateApiFormField(depositForm)
    }

    override fun requestGetDepositFormFieldThrowable(throwable: Throwable) {
        throwable.printStackTrace()
        // The loading state is ended so the screen does not stay in it when fetching the form
        // fields fails.
        onFinishLoading()
    }

    /**
     * The branches are checked in order. A missing payment type means the offline layout, prepaid
     * card is next, then an empty payment list, and otherwise the first method in the list decides
     * the layout.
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
                // The listener is replaced on each selection, so the button's action always
                // matches the group selected last. If the bind-bankcard check fails, nothing
                // opens.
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
                        // A blank or whitespace-only code shows a toast and submits nothing.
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
                // The empty-list case reuses the ATM title in upper case.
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
                // Only the first entry picks the layout. For crypto, the whole list is still
                // passed on to setupCryptoAtmPayment.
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
                        // The description is hidden only for an empty string. A null description
                        // leaves the view visible with no text.
                        binding.depositDescTextView.visibility = if (depositOption?.cryptoDepositDesc?.isEmpty() == true) View.GONE else View.VISIBLE
                    }
                    else -> { splitOutThirdPartyAndPhoneDeposit(basePaymentMethod) }
                }
                resetAllEditText()
            }
        }
        binding.depositDescFooter.text = depositOption?.depositFooterDesc
        // Same rule as the description: only an empty footer string hides the footer, and null
        // keeps it visible.
        binding.depositDescFooter.visibility = if (depositOption?.depositFooterDesc?.isEmpty() == true) View.GONE else View.VISIBLE
        // The submit button is shown for every group, including the null-type group.
        binding.btnSubmit.visibility = View.VISIBLE
    }
}
