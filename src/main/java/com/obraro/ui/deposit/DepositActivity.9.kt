package com.obraro.ui.deposit

import android.content.ContentValues
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.obraro.baseclass.AbsActivity
import com.obraro.obraro.R
import com.obraro.`object`.PaymentGroup
import com.obraro.ui.custom.CollapsibleCustomList
import com.obraro.ui.custom.CollapsibleList
import com.obraro.ui.custom.CollapsiblePaymentBank
import com.obraro.ui.custom.CollapsiblePaymentGroup
import com.obraro.ui.custom.CollapsiblePaymentList
import com.obraro.ui.custom.CollapsibleRekeningBankList
import com.obraro.ui.custom.CustomDialogReminder
import com.obraro.ui.custom_date_picker.CryptoCollapsibleDatePicker
import com.obraro.ui.setting.SwitchCurrencyDialogFragment
import com.obraro.util.isU28Flavor
import com.renvara.entity.deposit.AtmPayment
import com.renvara.entity.deposit.BasePaymentMethod
import com.renvara.entity.deposit.DepositOption
import com.renvara.entity.deposit.MicroAtmPayment
import com.renvara.entity.deposit.PaymentType
import com.renvara.entity.deposit.ThirdPartyPayment
import java.io.File
import java.io.FileOutputStream
import java.io.OutputStream
import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Calendar
import java.util.Collections
import java.util.Locale

class DepositActivity :
    AbsActivity<DepositActivityPresenter>(),
    DepositActivityContract.View, 
    CollapsiblePaymentList.OnCollapsiblePaymentListClickListener,
    CollapsiblePaymentGroup.OnCollapsiblePaymentGroupClickListener,
    CollapsiblePaymentBank.OnCollapsiblePaymentBankClickListener,
    CollapsibleCustomList.OnCollapsibleCustomListClickListener, CollapsibleRekeningBankList.OnCollapsibleRekeningBankListClickListener,
    CryptoCollapsibleDatePicker.OnDatePickerListener,
    SwitchCurrencyDialogFragment.OnCurrencySelectedListener,
        DepositPaymentListInteractionListener, CollapsibleList.OnItemSelectedListener {

    private var index = 0
    private var selectedThirdPartyPayment: ThirdPartyPayment? = null
    private var paymentGroup: PaymentGroup? = null
    private var depositOption: DepositOption? = null

    private var thirdPartyQuickAmountAdapter: FixAmountRecyclerViewAdapter? = null
    private var depositRate = 0.0

    private fun splitOutThirdPartyAndPhoneDeposit(bp: BasePaymentMethod) {
        // bp must be a ThirdPartyPayment, or this cast throws ClassCastException.
        val selected = bp as ThirdPartyPayment?
        selectedThirdPartyPayment = selected

        binding.llDepositAtmAmount.visibility = View.GONE
        binding.selectPaymentTypeTitle.text = getString(R.string.deposit_third_party_title)
        binding.depositPrepaidCardOption.visibility = View.GONE
        binding.thirdPartyCryptoLayout.root.visibility = View.GONE

        
        binding.thirdPartyCryptoContainer.visibility = View.GONE
        binding.btnSubmit.text = resources.getString(R.string.deposit_submit_btn_txt_1)
        binding.btnSubmit.visibility = View.VISIBLE
        // Quick amounts are refreshed only once the adapter exists.
        if (thirdPartyQuickAmountAdapter != null) {
            val quicklistAmount = filterQuickAmount(selectedThirdPartyPayment?.quickAmountList, getThirdPartyMinAmount(selectedThirdPartyPayment), getThirdPartyMaxAmount(selectedThirdPartyPayment))
            // Sort from smallest to largest
            Collections.sort(quicklistAmount) { first, second -> (first - second).toInt() }

            thirdPartyQuickAmountAdapter?.setQuickAmount(quicklistAmount as ArrayList<Any>, selectedThirdPartyPayment)
        }
        binding.thirdPartyQuickAmountRV.visibility = if (selectedThirdPartyPayment?.isQuickAmountFlag == true) View.VISIBLE else View.GONE
        // Option ids "69" and "136" use the phone deposit layout. Only "69" shows
        // phoneDepositDesc.
        if (selected?.optionId == "69" || selected?.optionId == "136") {
            binding.phoneDepositDetails.visibility = View.VISIBLE
            binding.thirdPartyDepositDetails.visibility = View.GONE
            binding.usdtDepositDetails.visibility = View.GONE
            // With rotation on, the amount field is hidden.
            binding.phoneDepositAmount.visibility = if (depositOption?.isUseRotate == true) View.GONE else View.VISIBLE
            if (selected?.optionId == "69") {
                binding.depositDescTextView.text = depositOption?.phoneDepositDesc
                // Hidden only when the text is empty. A null description leaves the view visible.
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

    private fun setupPaymentGroup() {
        val option = depositOption ?: return
        // With neither payment groups nor quick links there is nothing to choose, so the screen
        // closes after the toast.
        if (option.paymentGroupList.isNullOrEmpty() && option.quickLinkDepositList.isNullOrEmpty()) {
            setToast(resources.getString(R.string.deposit_option_empty_message), false)
            finish()
            return
        }
        
        val paymentGroupList = amendDepositOptionPaymentGroupList()
        PaymentGroupRecyclerViewAdapter(this, binding.depositRecyclerView, paymentGroupList)
        // Runs only while no group is selected, so calling this again keeps the current selection.
        if (paymentGroup == null) {
            // If the first item is a quick link and payment groups exist, select the next item
            index = 0
            // The early return above guarantees at least one entry, so index 0 exists. Quick links
            // have no paymentType, which is how they are told apart here.
            if (paymentGroupList[0].paymentType == null) {
                if (option.paymentGroupList.isNotEmpty() && !option.quickLinkDepositList.isNullOrEmpty()) {
                    index = 1
                }
            }
            updatePaymentGroupSelector(paymentGroupList.get(index))
        }
    }

    private fun amendDepositOptionPaymentGroupList(): ArrayList<PaymentGroup> {
        val quickLinkDepositList = depositOption?.quickLinkDepositList
        val newPgList = ArrayList<PaymentGroup>()
        var altPayment =  PaymentGroup()
        val paymentGroupList = depositOption?.paymentGroupList
        paymentGroupList?.forEach {
            // Micro ATM groups are shown as ATM groups
            if (it.paymentType == PaymentType.MICRO || it.paymentType == PaymentType.MICRO2) {
                // Every item in a MICRO or MICRO2 group must be a MicroAtmPayment, or the cast
                // throws ClassCastException.
                val tempPaymentList = ArrayList<BasePaymentMethod>()
                it.paymentList.forEach { item ->
                    val dActual = item as MicroAtmPayment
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
                    // AtmPayment holds these limits as strings.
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
                // Retyping the group to ATM before the check below means a converted group with id
                // "0" is also split.
                it.paymentType = PaymentType.ATM

            }

            // Split the Alipay ("zfb") methods out of the ATM group into a group of their own
            if (isU28Flavor() && it.paymentType == PaymentType.ATM && it.id == "0") {
                // Alipay items get their own group only when there are two or more methods. A
                // single Alipay method renames this group instead.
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
                        // altPayment is filled whenever there are two or more methods, even if
                        // none matched, and then has an empty paymentList. It takes this group's
                        // id, which the insertion check below relies on.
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
            var temp = PaymentGroup().apply {
                desc = it.desc
                displayorder = it.displayorder
                id = it.id
                // The back-office image wins when it is non-empty.
                image = if (TextUtils.isEmpty(it.boImage)) it.image else it.boImage
                name = it.name
                icon = it.icon
                paymentList = it.paymentList
                paymentType = it.paymentType
                displayDescription = it.displayDescription
            }
            newPgList.add(temp)
        }
        
        // Add the Alipay group right after the first ATM group with id "0"
        if (isU28Flavor() && !TextUtils.isEmpty(altPayment.id)) {
            // Defaults to the end of the list if no ATM group with id "0" is found.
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
            var temp = PaymentGroup().apply {
                name = it.name
                image = it.logo
                link = it.url
                // No paymentType is set on quick links; setupPaymentGroup relies on that null.
                id = "quicklink"
                displayorder = it.order
                displayDescription = it.displayDescription
            }
            // Each order-0 link goes to the front, so several of them end up in reverse order. All
            // other links are appended in list order after the payment groups.
            when(it.order) {
                0 -> newPgList.add(0, temp)
                else -> newPgList.add(temp)
            }
        }

        return newPgList
    }

    private fun saveImage(imageView: ImageView, fileName: String) {
        // A drawable of any other non-null type makes this cast throw ClassCastException; only a
        // null drawable skips the save.
        val drawable: BitmapDrawable? = imageView.drawable as BitmapDrawable?
        if (drawable != null) {
            val bitmap = drawable.bitmap
            val fos: OutputStream? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                val resolver = contentResolver
                val contentValues = ContentValues()
                contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName)
                contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "image/png")
                contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH, "DCIM" + "/" + "d60")
                // insert can return null, which leaves fos null, so success is false and no dialog
                // is shown.
                val imageUri: Uri? = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues)
                if (imageUri != null) resolver.openOutputStream(imageUri) else null
            } else {
                val imagesDir: String = Environment.getExternalStoragePublicDirectory(
                        Environment.DIRECTORY_DCIM).toString() + File.separator + "d60"
                val file = File(imagesDir)
                // mkdir creates only the last folder, so the public DCIM directory must already
                // exist.
                if (!file.exists()) {
                    file.mkdir()
                }
                // The file name gets the current Date text and a .png suffix, so repeated saves of
                // one fileName do not overwrite each other.
                val image = File(imagesDir, "$fileName-${Calendar.getInstance().time}.png")
                FileOutputStream(image)
            }
            // PNG is lossless, so the quality value 100 has no effect on the output.
            val success = fos != null && bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos)
            if (success) {

                CustomDialogReminder.getInstance().setTick(true).setDialogMessage(resources.getString(R.string.friend_referral_qr_code_saved)).show((this@DepositActivity).activity.supportFragmentManager)
            }
            // The stream is flushed and closed whether or not compress succeeded, after any dialog
            // is shown.
            fos?.flush()
            fos?.close()
        }
    }

    private fun calculateFixedActualAmount(fixAmount: String) {
        val nf = NumberFormat.getNumberInstance(Locale.ENGLISH)
        val df = nf as DecimalFormat
        df.applyPattern("#,##0.00")
        // The entered amount is in thousands: "5" at depositRate 1.5 shows 5 × 1000 × 1.5 =
        // 7,500.00.
        val value = fixAmount.toDouble() * depositRate * 1000
        binding.phoneDepositActualAmount.text = df.format(value)
    }

    private fun calculateActualAmountBasedOnInsertion(amount: String, editText: TextView, phoneDepositFlag: Boolean) {
        val nf = NumberFormat.getNumberInstance(Locale.ENGLISH)
        val df = nf as DecimalFormat
        df.applyPattern("#,##0.00")
        df.applyPattern("#,##0")
        // Results show with grouping and no decimals. A phone deposit of "2" at rate 0.9 shows
        // 1,800; otherwise "2" shows 2,000. Text that is not a number throws
        // NumberFormatException.
        var value = 0.0
        if (phoneDepositFlag) {
            value = java.lang.Double.valueOf(amount) * 1000 * depositRate
            editText.text = df.format(value)
        } else {
            value = java.lang.Double.valueOf(amount) * 1000
            editText.text = df.format(value)
        }
    }

}
