package com.obraro.ui.withdrawal

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.kopirealm.peasyrecyclerview.PeasyContentViewHolder
import com.kopirealm.peasyrecyclerview.PeasyRecyclerView
import com.kopirealm.peasyrecyclerview.PeasyViewHolder
import com.obraro.baseclass.AbsActivity
import com.obraro.obraro.R
import com.obraro.obraro.databinding.ActivityWithdrawBinding
import com.obraro.obraro.databinding.ViewholderDepositCryptoTypeGridBinding
import com.obraro.`object`.TransactionType
import com.obraro.ui.custom.CollapsibleBankList
import com.obraro.ui.custom.CustomCollapsibleWheelView
import com.obraro.ui.custom.CustomCollapsibleWheelView2
import com.obraro.ui.setting.SwitchCurrencyDialogFragment
import com.obraro.util.Util
import java.util.ArrayList

class WithdrawActivity : AbsActivity<WithdrawalActivityPresenter>(),
    WithdrawalActivityContract.View,
    CustomCollapsibleWheelView.OnCollapsibleMainWheelItemClickListener,
    CollapsibleBankList.OnCollapsibleBankListClickClickListener, SwitchCurrencyDialogFragment.OnCurrencySelectedListener,
    CustomCollapsibleWheelView2.OnCollapsibleMainWheelItemClickListener {
    lateinit var binding: ActivityWithdrawBinding

    // Horizontal list of transaction types drawn as selectable payment options.
    private inner class WithdrawTransactionTypeAdapter(
        context: Context,
        recyclerView: RecyclerView,
        arrayList: ArrayList<TransactionType>
    ) : PeasyRecyclerView.HorizontalList<TransactionType>(context, recyclerView, arrayList) {
        /**
         * There is only one view type, so every holder is an ItemListViewHolder and the type check
         * in onBindViewHolder always passes.
         */
        protected override fun getItemViewType(position: Int, item: TransactionType): Int {
            return 0
        }

        protected override fun onCreateViewHolder(
            inflater: LayoutInflater,
            parent: ViewGroup,
            viewType: Int
        ): PeasyViewHolder {
            val binding: ViewholderDepositCryptoTypeGridBinding =
                ViewholderDepositCryptoTypeGridBinding.inflate(inflater, parent, false)
            return ItemListViewHolder(binding)
        }

        override fun onBindViewHolder(
            context: Context,
            holder: PeasyViewHolder,
            position: Int,
            item: TransactionType
        ) {
            if (holder is ItemListViewHolder) {
                val binding: ViewholderDepositCryptoTypeGridBinding = holder.binding
                val activity: WithdrawActivity = this@WithdrawActivity
                // This reuses the deposit grid item layout. Clearing its minimum width and setting
                // padding lets each item size to its label in a horizontal row.
                binding.paymentGroupBackground.setMinimumWidth(0)
                binding.paymentGroupBackground.setPadding(Util.dpToPx(15), Util.dpToPx(10), Util.dpToPx(15), Util.dpToPx(10))
                // transactionName is a string resource id, resolved here against the activity's
                // resources.
                binding.paymentGroupTextView.setText(activity.resources.getString(item.transactionName))
                // Selection is re-derived on every bind from the activity's index, so a recycled
                // holder never keeps a stale highlight.
                holder.itemView.setSelected(activity.index == position)
                if (holder.itemView.isSelected) {
                    binding.paymentGroupBackground.setBackgroundResource(R.drawable.bg_pay_option_selected)
                    // Colours come from theme attributes, so selected and unselected text follows
                    // the current theme.
                    binding.paymentGroupTextView.setTextColor(
                        ContextCompat.getColor(
                            context,
                            Util.getResIdFromAttributesV2(context, R.attr.custom_view_pay_option_selected_text_color)
                        )
                    )
                } else {
                    binding.paymentGroupBackground.setBackgroundResource(R.drawable.bg_pay_option)
                    binding.paymentGroupTextView.setTextColor(
                        ContextCompat.getColor(
                            context,
                            Util.getResIdFromAttributesV2(context, R.attr.custom_view_pay_option_label_text_color)
                        )
                    )
                }
            }
        }

        protected override fun configureRecyclerView(recyclerView: RecyclerView) {
            super.configureRecyclerView(recyclerView)
            // This runs after super so it acts on the setup super has just applied.
            this.resetItemDecorations()
            recyclerView.setNestedScrollingEnabled(true)
        }

        override fun onItemClick(
            view: View,
            viewType: Int,
            position: Int,
            item: TransactionType,
            viewHolder: PeasyViewHolder
        ) {
            super.onItemClick(view, viewType, position, item, viewHolder)
            // The index and id are stored before the visibility update and the rebind, so both see
            // the new selection.
            this@WithdrawActivity.index = position
            this@WithdrawActivity.selectedId = item.id
            this@WithdrawActivity.updateContainerVisibility()
            // Rebinds every row so the previously selected item drops its highlight and the new
            // one gains it.
            this.notifyDataSetChanged()
        }

        private inner class ItemListViewHolder(binding: ViewholderDepositCryptoTypeGridBinding) :
            PeasyContentViewHolder(binding.getRoot()) {
            val binding: ViewholderDepositCryptoTypeGridBinding

            init {
                this.binding = binding
            }
        }
    }

}
