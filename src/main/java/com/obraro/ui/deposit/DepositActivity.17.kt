package com.obraro.ui.deposit

import android.content.Context
import android.text.Html
import android.text.Html.FROM_HTML_MODE_LEGACY
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.kopirealm.peasyrecyclerview.PeasyRecyclerView
import com.kopirealm.peasyrecyclerview.PeasyViewHolder
import com.obraro.baseclass.AbsActivity
import com.obraro.obraro.R
import com.obraro.obraro.databinding.ActivityDepositBinding
import com.obraro.obraro.databinding.ViewholderDepositAnnouncementListItemBinding
import com.obraro.obraro.databinding.ViewholderDepositCryptoTypeGridBinding
import com.obraro.obraro.databinding.ViewholderDepositFixAmountListBinding
import com.obraro.`object`.CurrencyCode
import com.obraro.ui.custom.CollapsibleCustomList
import com.obraro.ui.custom.CollapsibleList
import com.obraro.ui.custom.CollapsiblePaymentBank
import com.obraro.ui.custom.CollapsiblePaymentGroup
import com.obraro.ui.custom.CollapsiblePaymentList
import com.obraro.ui.custom.CollapsibleRekeningBankList
import com.obraro.ui.custom.CustomGeneralDialogFragment
import com.obraro.ui.custom_date_picker.CryptoCollapsibleDatePicker
import com.obraro.ui.setting.SwitchCurrencyDialogFragment
import com.obraro.util.Util
import com.obraro.util.Util.getResIdFromAttributesV2
import com.renvara.entity.deposit.AtmPayment
import com.renvara.entity.deposit.BasePaymentMethod
import com.renvara.entity.deposit.ThirdPartyPayment
import java.math.BigDecimal

class DepositActivity : AbsActivity<DepositActivityPresenter>(), DepositActivityContract.View,
    CollapsiblePaymentList.OnCollapsiblePaymentListClickListener,
    CollapsiblePaymentGroup.OnCollapsiblePaymentGroupClickListener,
    CollapsiblePaymentBank.OnCollapsiblePaymentBankClickListener,
    CollapsibleCustomList.OnCollapsibleCustomListClickListener,
    CollapsibleRekeningBankList.OnCollapsibleRekeningBankListClickListener,
    CryptoCollapsibleDatePicker.OnDatePickerListener, SwitchCurrencyDialogFragment.OnCurrencySelectedListener,
    DepositPaymentListInteractionListener, CollapsibleList.OnItemSelectedListener {

    lateinit var binding: ActivityDepositBinding
    private var index = 0
    private var selectedThirdPartyPayment: ThirdPartyPayment? = null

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
                // A marquee ellipsize only scrolls while the TextView is selected or focused, so
                // selecting it lets long announcements scroll without focus.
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
            // Tapping an announcement opens its full HTML text in a dialog.
            CustomGeneralDialogFragment.getInstance().setDialogMessage(item).setRemovableLine(true)
                .setHtml(true)
                .show(supportFragmentManager)
        }

        /**
         * Every list here has a single view type, so 0 is returned for all items.
         */
        override fun getItemViewType(position: Int, item: String): Int = 0
    }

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
                // The selected state is set first because the background and text color branch
                // below reads it.
                holder.itemView.isSelected = selectedIndex == position
                binding.paymentGroupTextView.text = item
                // Every option cell has a fixed height of 35 dp.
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

                // The listener is set again on each bind, so it always uses the position this view
                // is currently bound to.
                holder.itemView.setOnClickListener { onItemClicked(position) }
            }
        }

        /**
         * Position 0 of this grid is the player-currency option.
         */
        fun isPlayerCurrency() = selectedIndex == 0

        private fun onItemClicked(position: Int) {
            // Tapping the already selected option does nothing, so selectCryptoDptAmtMethod is not
            // called twice for the same choice.
            if (selectedIndex == position) return
            selectedIndex = position
            selectCryptoDptAmtMethod()
            // Every cell is redrawn so the old selection loses its highlight.
            notifyDataSetChanged()
        }

        override fun getItemViewType(position: Int, item: String): Int = 0
    }

    inner class FixAmountRecyclerViewAdapter(
        context: Context,
        recyclerView: RecyclerView?,
        arrayList: ArrayList<Any>?,
        isPhoneDeposit: Boolean
    ) : PeasyRecyclerView.BasicGrid<Any>(context, recyclerView, arrayList, 4) {

        private var paymentMethod: BasePaymentMethod? = null
        /**
         * -1 means no amount is selected, so no cell matches a position on first bind.
         */
        private var index = -1
        private var isPhoneDeposit = false

        fun getIndex() = index

        /**
         * Only stores the index, with no redraw.
         */
        fun setIndex(index: Int) {
            this.index = index
        }

        private inner class FixAmountListViewHolder(val binding: ViewholderDepositFixAmountListBinding) :
            PeasyViewHolder(binding.root)

        /**
         * Secondary constructor for non-phone deposits; it delegates with isPhoneDeposit = false.
         */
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

        /**
         * This must stay below the isPhoneDeposit declaration: initializers and init blocks run in
         * source order, so the field's false default is set first and then replaced by the
         * constructor argument.
         */
        init {
            this.isPhoneDeposit = isPhoneDeposit
        }

        fun setQuickAmount(
            quickAmountList: ArrayList<Any>,
            paymentMethod: BasePaymentMethod?
        ) {
            // The method is stored before setContent so the rebind triggered by the new list uses
            // its limits.
            this.paymentMethod = paymentMethod
            super.setContent(quickAmountList)
        }

        /**
         * Only stores the index; the grid is not redrawn until the next notify.
         */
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

                // With no payment method the items must be Strings and the limits come from the
                // selected third party payment; with a method they must be BigDecimal. A
                // mismatched list throws ClassCastException here.
                if (paymentMethod == null) {
                    minAmount = getThirdPartyMinAmount(selectedThirdPartyPayment)
                    maxAmount = getThirdPartyMaxAmount(selectedThirdPartyPayment)
                    amount = (item as String).toDouble()
                } else {
                    amount = (item as BigDecimal).toDouble()
                    if (paymentMethod is AtmPayment) {
                        val atmPayment = paymentMethod as AtmPayment
                        // A non-empty bank-card limit string overrides the ATM payment's own min;
                        // the same rule applies to max below.
                        minAmount =
                            if (TextUtils.isEmpty(atmPayment.getBcMin())) atmPayment.getMinAmount() else atmPayment.getBcMin().toDouble()
                        maxAmount =
                            if (TextUtils.isEmpty(atmPayment.getBcMax())) atmPayment.getMaxAmount() else atmPayment.getBcMax().toDouble()
                    } else if (paymentMethod is ThirdPartyPayment) {
                        val thirdPartyPayment = paymentMethod as ThirdPartyPayment
                        minAmount = thirdPartyPayment.getMinAmount()
                        maxAmount = thirdPartyPayment.getMaxAmount()
                    } else {
                        // Other payment types pass a 0.0 to 0.0 range, so whether their amounts
                        // are enabled rests wholly on isInRange.
                        minAmount = 0.0
                        maxAmount = 0.0
                    }
                }

                val enabled = isInRange(minAmount, maxAmount, amount)
                // Shows the default currency symbol, a space, then the item's string form; a
                // symbol S and item 500 give "S 500".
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
                    // Out-of-range amounts are disabled and drawn with the disabled text color;
                    // the selected cell always gets the selected colors instead.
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
            super.onItemClick(view, viewType, position, item, viewHolder)
            // The index is stored before the redraw so every cell rebinds against the new
            // selection.
            index = position
            notifyDataSetChanged()

            // A null item leaves every amount field unchanged, though the selection index has
            // already moved.
            item?.let {
                // Only one field is filled, in this priority: phone deposit, then ATM, then third
                // party. The phone path also recalculates the actual amount from the same text.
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
}
