package com.obraro.ui.deposit

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.kopirealm.peasyrecyclerview.PeasyRecyclerView
import com.kopirealm.peasyrecyclerview.PeasyViewHolder
import com.obraro.KZApplication
import com.obraro.asynchttpclient.kzsdk.GetKZSdkEditMemberInfoApi
import com.obraro.baseclass.AbsActivity
import com.obraro.obraro.databinding.ActivityDepositBinding
import com.obraro.obraro.databinding.ViewholderDepositCryptoTypeGridBinding
import com.obraro.ui.custom.CollapsibleCustomList
import com.obraro.ui.custom.CollapsibleList
import com.obraro.ui.custom.CollapsiblePaymentBank
import com.obraro.ui.custom.CollapsiblePaymentGroup
import com.obraro.ui.custom.CollapsiblePaymentList
import com.obraro.ui.custom.CollapsibleRekeningBankList
import com.obraro.ui.custom.DepositMustBindCryptoWalletFragment
import com.obraro.ui.custom.QRDialogFragment
import com.obraro.ui.custom.WithdrawRequiredRealNameDialogFragment
import com.obraro.ui.custom_date_picker.CryptoCollapsibleDatePicker
import com.obraro.ui.setting.SwitchCurrencyDialogFragment
import com.obraro.ui.webviewbased.GeneralWebViewActivity
import com.obraro.util.Util
import com.renvara.entity.MemberInfo
import com.renvara.entity.deposit.BasePaymentMethod
import com.renvara.entity.deposit.Crypto
import com.renvara.entity.deposit.DepositFormField
import com.renvara.entity.deposit.ThirdPartyPayment
import com.renvara.entity.deposit.ThirdPartyPaymentSubmitAction
import timber.log.Timber

class DepositActivity : AbsActivity<DepositActivityPresenter>(), DepositActivityContract.View, CollapsiblePaymentList.OnCollapsiblePaymentListClickListener, CollapsiblePaymentGroup.OnCollapsiblePaymentGroupClickListener, CollapsiblePaymentBank.OnCollapsiblePaymentBankClickListener, CollapsibleCustomList.OnCollapsibleCustomListClickListener, CollapsibleRekeningBankList.OnCollapsibleRekeningBankListClickListener, CryptoCollapsibleDatePicker.OnDatePickerListener, SwitchCurrencyDialogFragment.OnCurrencySelectedListener, DepositPaymentListInteractionListener, CollapsibleList.OnItemSelectedListener {

    lateinit var binding: ActivityDepositBinding

    private var bobiPay2LobbyUrl: String? = null

    private fun handleThirdPartyPaymentAction(action: ThirdPartyPaymentSubmitAction?) {
        Timber.d("Data >>>$action -END- ")

        if (action != null) {
            when (action.actionType) {
                ThirdPartyPaymentSubmitAction.ActionType.BROWSER, ThirdPartyPaymentSubmitAction.ActionType.QR_BIG_TEXT -> {
                    val data = Uri.parse(action.toSubmitData)
                    val intent = Intent(Intent.ACTION_VIEW, data)
                    startActivity(intent)
                    // Deposit options are requested again 200 ms after the external view is
                    // launched.
                    val delayHandler = Handler()
                    delayHandler.postDelayed({
                        requestGetDepositOptionRx(false)
                    }, 200)
                }
                ThirdPartyPaymentSubmitAction.ActionType.HTML5 -> {
                    val html = action.toSubmitData
                    // Extract the form action URL from the submitted HTML
                    val url = html.split("action=").toTypedArray()[1].split("\'").toTypedArray()[1]

                    val bundle = Bundle()
                    bundle.putString("title", getString(com.obraro.obraro.R.string.main_fragment_deposit).uppercase())
                    bundle.putString("url", url)
                    // Here intent is this activity's own intent (Activity.getIntent), not a new
                    // Intent.
                    intent.putExtras(bundle)
                    intentToNextClass(GeneralWebViewActivity::class.java)
                    val delayHandler = Handler()
                    delayHandler.postDelayed({
                        requestGetDepositOptionRx(false)
                    }, 200)
                }
                ThirdPartyPaymentSubmitAction.ActionType.QR_IMAGE -> {
                    val amt = binding.thirdPartyDepositAmountEditText.text.toString()
                    // The amount shown in the QR dialog is the raw text of the amount field,
                    // without parsing.
                    checkIsProcessing()
                    QRDialogFragment.newInstance().setAmount(amt).setQrCode(action.toSubmitData).show(supportFragmentManager, "QRDialogFragment")
                }
                else -> {
                }
            }
        }
    }

    private fun setupView() {
        // bobiPay2LobbyUrl is set only in getDepositBobiPay2LobbyResponse and stays null until
        // that response arrives.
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

    override fun getDepositBobiPay2BalanceResponse(balance: String) {
        // The balance can arrive as the literal text "null"; that case and the empty case both
        // show "0.00".
        binding.iclBobipay.lblBobiPayBalance.text = if (TextUtils.isEmpty(balance) || (balance.equals("null"))) {
            "0.00"
        } else {
            balance
        }
    }

    private fun callBobiPayApi(data: ThirdPartyPayment?) {
        if (!isLoading()) {
            onLoading()
        }
        // Both requests go out together. Only the lobby response ends the loading state; the
        // balance response does not.
        getmPresenter().getDepositBobiPay2BalanceApi(this, data?.id, data?.optionId)
        getmPresenter().getDepositBobiPay2LobbyAPI(this, data?.id, data?.optionId)
    }

    private var withdrawRequiredRealNameDialogFragment: WithdrawRequiredRealNameDialogFragment? = null

    private fun displayRealNameRequiredDialog() {
        // Nothing in this class sets this field back to null, so the dialog is created and shown
        // at most once per activity instance.
        if (withdrawRequiredRealNameDialogFragment == null) {
            withdrawRequiredRealNameDialogFragment = WithdrawRequiredRealNameDialogFragment.getInstance()
            withdrawRequiredRealNameDialogFragment?.setActivity(this as Activity?)?.setCanceledOnTouchOutside(false)?.setOnSubmitButtonListener(object : WithdrawRequiredRealNameDialogFragment.onSubmitButtonListener {
                override fun onClick(realname: String?) {
                    if (realname != null) {
                        editMemberInfoRx(realname)
                    }
                }
            })?.show(supportFragmentManager)
        }
    }

    private var depositMustBindCryptoWalletFragment: DepositMustBindCryptoWalletFragment? = null

    private fun displayDepositMustBindCryptoWallet() {
        // Like the real-name dialog, this one is shown at most once per activity instance, because
        // the field is never cleared here.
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

    override fun getKZSdkEditMemberInfoApiResponse(result: Boolean) {
        // The toast and dismiss only happen while the dialog is still visible.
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

    override fun getKZSdkMemberInfoApiResponse(memberInfo: MemberInfo) {
        KZApplication.getMainPageInfo().setMemberInfo(memberInfo)
    }

    override fun getKZSdkMemberInfoApiThrowable(throwable: Throwable) {
        onFinishLoading()
    }

    private var basePaymentMethod: BasePaymentMethod? = null

    override fun onPaymentListItemClick(position: Int, item: BasePaymentMethod?) {
        basePaymentMethod = item
        updatePaymentListSelector(item)
    }

    /**
     * Both bounds are inclusive. With min 100 and max 500, both 100 and 500 pass and 500.01 fails.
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

    private var selectedAgreement: Crypto? = null

    /**
     * Grid with 4 columns, one cell per Crypto network.
     */
    inner class AgreementRecyclerViewAdapter(context: Context, recyclerView: RecyclerView, arrayList: ArrayList<Crypto>) : PeasyRecyclerView.BasicGrid<Crypto>(context, recyclerView, arrayList, 4) {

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
                // Cell height comes from the screen width minus 24dp, split into 4 columns,
                // divided by 2.6. For example, 1080 px minus 72 px (24dp at density 3) is 1008;
                // 1008 / 4 = 252; 252 / 2.6 ≈ 96.9, so 96 px.
                val width = Util.getScreenWidth(this@DepositActivity.activity).toDouble() - Util.convertDpToPixel(24f, context)
                val itemWidth = (width / 4) / 2.6
                val binding = holder.binding
                binding.paymentGroupBackground.layoutParams = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, itemWidth.toInt())
                binding.paymentGroupTextView.text = item?.network
                // An item counts as selected only when its position equals cIndex.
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


        override fun onItemClick(view: View?, viewType: Int, position: Int, item: Crypto, viewHolder: PeasyViewHolder) {
            super.onItemClick(view, viewType, position, item, viewHolder)
            // The full rebind clears the old cell's selected look and applies it to the new one.
            cIndex = position
            notifyDataSetChanged()
            selectedAgreement = item
            binding.instructionCryptoText.text = item.depositInfo
        }

        override fun getItemViewType(position: Int, item: Crypto): Int {
            // Every cell uses the same view type.
            return 0
        }


    }

    companion object {
        /**
         * Companion state is static. It is shared by all instances of this activity and survives
         * an activity being recreated.
         */
        var selectorID = 0

        /**
         * All three maps are mutable HashMaps, so they are not synchronized.
         */
        val ITEM_MAP: MutableMap<Int, Int> = HashMap()

        val DEPOSIT_FORM_RULES_MAP: MutableMap<Int, DepositFormField.DepositFormFieldRule> = HashMap()

        val DEPOSIT_FORM_MSG_MAP: MutableMap<Int, DepositFormField.DepositFormFieldMessage> = HashMap()

        private var paymentGrpWithSpecialPromoMapForR25: Map<String, String>? = null
        fun getPaymentGrpWithSpecialPromoMapForR25(): Map<String, String>? {
            return paymentGrpWithSpecialPromoMapForR25
        }

        fun setPaymentGrpWithSpecialPromoMapForR25(paymentGrpWithSpecialPromoMapForR25: Map<String, String>) {
            DepositActivity.paymentGrpWithSpecialPromoMapForR25 = paymentGrpWithSpecialPromoMapForR25
        }

        private var paymentGrpTutorialMap: Map<String, String>? = null
        fun getPaymentGrpTutorialMap(): Map<String, String>? {
            return paymentGrpTutorialMap
        }

        fun setPaymentGrpTutorialMap(paymentGrpTutorialMap: Map<String, String>) {
            DepositActivity.paymentGrpTutorialMap = paymentGrpTutorialMap
        }

        /**
         * Returns true when name has no digit. Punctuation and spaces are allowed, and an empty
         * string returns true.
         */
        fun checkAlphabet(name: String): Boolean {
            for (c in name.toCharArray()) {
                if (Character.isDigit(c)) {
                    return false
                }
            }
            return true
        }
    }
}
