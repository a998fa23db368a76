package com.obraro.ui.deposit

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.URLUtil
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.kopirealm.peasyrecyclerview.PeasyRecyclerView
import com.kopirealm.peasyrecyclerview.PeasyViewHolder
import com.obraro.KZApplication
import com.obraro.baseclass.AbsActivity
import com.obraro.obraro.R
import com.obraro.obraro.databinding.ActivityDepositBinding
import com.obraro.obraro.databinding.ViewholderDepositCryptoTypeGridBinding
import com.obraro.obraro.databinding.ViewholderDepositPaymentGroupGridBinding
import com.obraro.`object`.ImageLoaderOptions
import com.obraro.`object`.PaymentGroup
import com.obraro.ui.custom.CollapsibleCustomList
import com.obraro.ui.custom.CollapsibleList
import com.obraro.ui.custom.CollapsiblePaymentBank
import com.obraro.ui.custom.CollapsiblePaymentGroup
import com.obraro.ui.custom.CollapsiblePaymentList
import com.obraro.ui.custom.CollapsibleRekeningBankList
import com.obraro.ui.custom_date_picker.CryptoCollapsibleDatePicker
import com.obraro.ui.setting.SwitchCurrencyDialogFragment
import com.obraro.ui.webviewbased.GeneralWebViewActivity
import com.obraro.util.isR25Flavor
import com.obraro.util.isU21FlavorCNY
import com.obraro.util.Util
import com.renvara.core.RenvaRa
import com.renvara.entity.CryptoDepositOption
import com.renvara.entity.deposit.BasePaymentMethod
import com.renvara.entity.deposit.PaymentType
import com.renvara.entity.deposit.ThirdPartyPayment
import com.nostra13.universalimageloader.core.ImageLoader
import java.util.ArrayList

class DepositActivity : AbsActivity<DepositActivityPresenter?>(), DepositActivityContract.View,
    CollapsiblePaymentList.OnCollapsiblePaymentListClickListener,
    CollapsiblePaymentGroup.OnCollapsiblePaymentGroupClickListener,
    CollapsiblePaymentBank.OnCollapsiblePaymentBankClickListener,
    CollapsibleCustomList.OnCollapsibleCustomListClickListener,
    CollapsibleRekeningBankList.OnCollapsibleRekeningBankListClickListener,
    CryptoCollapsibleDatePicker.OnDatePickerListener,
    SwitchCurrencyDialogFragment.OnCurrencySelectedListener, DepositPaymentListInteractionListener,
    CollapsibleList.OnItemSelectedListener {
    private val BOBIPAY: String
    lateinit var binding: ActivityDepositBinding

    inner class NewCryptoAgreementRecyclerViewAdapter(
        context: Context,
        recyclerView: RecyclerView,
        arrayList: ArrayList<CryptoDepositOption>
    ) :
        PeasyRecyclerView.BasicGrid<CryptoDepositOption>(context, recyclerView, arrayList, 4) {
        override fun onCreateViewHolder(inflater: LayoutInflater,parent: ViewGroup, viewType: Int): PeasyViewHolder {
            return PaymentGroupViewHolder(ViewholderDepositCryptoTypeGridBinding.inflate(inflater, parent, false))
        }

        override fun configureRecyclerView(recyclerView: RecyclerView) {
            super.configureRecyclerView(recyclerView)
            resetItemDecorations()
        }

        override fun onBindViewHolder(context: Context, holder: PeasyViewHolder, position: Int, item: CryptoDepositOption?) {
            if (holder is PaymentGroupViewHolder) {
                // Cell height follows from screen width: 24dp is taken off for the margins, the
                // rest is split over the 4 grid columns, then divided by a 2.6 width-to-height
                // ratio. For example, a 1080px screen at density 3 gives 1080 - 72 = 1008, 1008 /
                // 4 = 252, and 252 / 2.6 ≈ 96.9, which toInt truncates to 96px.
                val screenWidthInPixel = Util.getScreenWidth(this@DepositActivity.activity).toDouble()
                val gridWidthInPixel = screenWidthInPixel - Util.convertDpToPixel(24f,context)
                val imageViewWidth = gridWidthInPixel/4
                val aspectRatio = 2.6
                val imageViewHeight = imageViewWidth/aspectRatio
                val binding = holder.binding
                binding.paymentGroupBackground.layoutParams = RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.WRAP_CONTENT, imageViewHeight.toInt())
                binding.paymentGroupTextView.text = item?.displayname
                // Selection is held in the activity's cIndex, which USDTRecyclerViewAdapter also
                // reads and writes, so both grids share one selected position.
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
            // cIndex must be set before notifyDataSetChanged so the rebind highlights the tapped
            // cell and clears the old one.
            cIndex = position
            // Unlike the USDT grid, a tap here also loads the address for the chosen crypto
            // option.
            loadCryptoAddress(item)
            notifyDataSetChanged()
        }

        private inner class PaymentGroupViewHolder(val binding: ViewholderDepositCryptoTypeGridBinding) : PeasyViewHolder(binding.root)
    }

    private inner class PaymentGroupRecyclerViewAdapter(
        context: Context,
        recyclerView: RecyclerView,
        arrayList: ArrayList<PaymentGroup>
    ) :
        PeasyRecyclerView.BasicGrid<PaymentGroup>(context, recyclerView, arrayList, 4) {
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
            // The Bobipay panel is hidden on every group tap, including taps that only open an
            // external link.
            binding.iclBobipay.root.visibility=View.GONE
            // A group whose link is a valid URL is handed to whatever app handles ACTION_VIEW. The
            // selected index and the payment selector are left unchanged in that case.
            if (URLUtil.isValidUrl(item.link)) {
                val intent = Intent(Intent.ACTION_VIEW)
                intent.data = Uri.parse(item.link)
                startActivity(intent)
            }else {
                // index is updated before the rebind so that only the tapped cell is drawn as
                // selected.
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
            if (holder is PaymentGroupViewHolder) {
                val paygroupId = item?.id
                val displayDescription = item?.displayDescription
                val binding = holder.binding
                binding.paymentDisplayDescription.text = displayDescription
                binding.paymentDisplayDescription.visibility = if (TextUtils.isEmpty(displayDescription)) View.GONE else View.VISIBLE

                // Prepaid-card groups always show a fixed string name and never a tutorial link,
                // whatever the group's own name is.
                if (item?.paymentType != null && item.paymentType === PaymentType.PREPAIDCARD) {
                    binding.paymentGroupTextView.setText(R.string.deposit_payment_group_prepaid_card_name)
                    binding.paymentGroupTutorialTextView.visibility = View.GONE
                    // Binding this cell also changes the activity layout. While the prepaid-card
                    // option is visible, the ATM, crypto and third-party instruction panels are
                    // hidden.
                    if (this@DepositActivity.binding.depositPrepaidCardOption.visibility == View.VISIBLE) {
                        this@DepositActivity.binding.instructionATMContainer.visibility = View.GONE
                        this@DepositActivity.binding.instructionCryptoContainer.visibility = View.GONE
                        this@DepositActivity.binding.instructionThirdPartyContainer.visibility = View.GONE
                    }
                } else {
                    binding.paymentGroupTextView.setText(item?.name)
                    // The tutorial link appears only on the R25 flavor and only for group ids
                    // listed in paymentGrpTutorialMap. Otherwise it is hidden so a recycled view
                    // does not keep it.
                    if (isR25Flavor() && paygroupId != null && paymentGrpTutorialMap.containsKey(paygroupId)) {
                        binding.paymentGroupTutorialTextView.visibility = View.VISIBLE
                        binding.paymentGroupTutorialTextView.setOnClickListener {
                            // "chs" is the fallback language when reading the SDK language code
                            // throws.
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

                // The offline_deposit group uses a drawable already held on the item. All other
                // groups load their image from the client resource domain.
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

                // The hot label is shown only for a non-null, non-empty icon path. The path is
                // joined onto the resource domain and drawn with 14-unit rounded corners.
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
                    // The Bobipay promo rate is built from the group's own data only when the
                    // group has no display description. Otherwise the description takes that role.
                    if (paygroupId == BOBIPAY && TextUtils.isEmpty(displayDescription)) {
                        val paymentList = item!!.paymentList
                        // With an empty payment list the promo text visibility is left as it was.
                        if (!paymentList.isEmpty()) {
                            // The first payment method is expected to be a ThirdPartyPayment. Any
                            // other type makes this cast throw ClassCastException.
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

        /**
         * All cells use one layout, so every position reports view type 0.
         */
        override fun getItemViewType(position: Int, item: PaymentGroup): Int {
            return 0
        }

        private inner class PaymentGroupViewHolder(val binding: ViewholderDepositPaymentGroupGridBinding) : PeasyViewHolder(binding.root)
    }

    inner class USDTRecyclerViewAdapter(
        context: Context,
        recyclerView: RecyclerView,
        arrayList: ArrayList<BasePaymentMethod>
    ) :
        PeasyRecyclerView.BasicGrid<BasePaymentMethod>(context, recyclerView, arrayList, 4) {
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
                // On the U21 CNY flavor every cell shows the same fixed label instead of the
                // method's paymentName.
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
                // This grid uses the same cIndex as NewCryptoAgreementRecyclerViewAdapter, so a
                // selection in either grid moves the highlight in both.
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
            // Selecting a method here only moves the highlight. No address is loaded, unlike in
            // the crypto option grid.
            cIndex = position
            notifyDataSetChanged()
        }

        private inner class PaymentGroupViewHolder(val binding: ViewholderDepositCryptoTypeGridBinding) : PeasyViewHolder(binding.root)
    }
}
