/*
 * Shows payment methods as a vertical list with one row highlighted as the chosen method. It works
 * like the grid variant: index holds the chosen position, and a tap updates it, tells the listener
 * and rebinds all rows. Each bind sets the label and picks the selected or normal drawable and
 * theme text color. It reuses the grid item binding and holder, but loads no icon and uses the
 * pay_option drawables and attributes.
 */
package com.obraro.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.kopirealm.peasyrecyclerview.PeasyRecyclerView
import com.kopirealm.peasyrecyclerview.PeasyViewHolder
import com.obraro.obraro.R
import com.obraro.obraro.databinding.ViewholderDepositPaymentListGridBinding
import com.obraro.ui.deposit.DepositPaymentListInteractionListener
import com.obraro.ui.deposit.DepositPaymentListViewHolder
import com.obraro.util.Util
import com.renvara.entity.deposit.BasePaymentMethod

class PaymentListLinearRecyclerViewAdapter(context: Context, recyclerView: RecyclerView?,
                                           arrayList: ArrayList<BasePaymentMethod>?,
                                           private val listener: DepositPaymentListInteractionListener)
    : PeasyRecyclerView.VerticalList<BasePaymentMethod>(context, recyclerView, arrayList) {

    /**
     * Starts at 0, so the first row is highlighted until a tap moves the choice.
     */
    private var index = 0

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup, viewType: Int): PeasyViewHolder {
        val viewBinding = ViewholderDepositPaymentListGridBinding.inflate(inflater, parent, false)
        return DepositPaymentListViewHolder(viewBinding)
    }

    override fun onBindViewHolder(context: Context, holder: PeasyViewHolder, position: Int, paymentListData: BasePaymentMethod?) {
        val viewHolder = holder as DepositPaymentListViewHolder
        val binding = viewHolder.binding
        binding.paymentListTextView.text = paymentListData?.paymentName
        // Recomputed on each bind so reused rows drop an old highlight.
        binding.root.isSelected = index == position

        if (binding.root.isSelected) {
            binding.paymentListBackground.setBackgroundResource(R.drawable.bg_pay_option_selected)
            binding.paymentListTextView.setTextColor(ContextCompat.getColor(context, Util.getResIdFromAttributesV2(context,
                    R.attr.custom_view_pay_option_selected_text_color)))
        } else {
            binding.paymentListBackground.setBackgroundResource(R.drawable.bg_pay_option)
            binding.paymentListTextView.setTextColor(ContextCompat.getColor(context, Util.getResIdFromAttributesV2(context,
                    R.attr.custom_view_pay_option_label_text_color)))
        }
    }

    override fun configureRecyclerView(recyclerView: RecyclerView) {
        super.configureRecyclerView(recyclerView)
        resetItemDecorations()
    }

    override fun onItemClick(view: View, viewType: Int, position: Int, item: BasePaymentMethod?,
                             viewHolder: PeasyViewHolder) {
        super.onItemClick(view, viewType, position, item, viewHolder)
        // Stored before notifyDataSetChanged so the rebind highlights only the tapped row. Tapping
        // position 1 returns position 0 to the normal style.
        index = position
        listener.onPaymentListItemClick(position, item)
        notifyDataSetChanged()
    }

    override fun getItemViewType(position: Int, item: BasePaymentMethod?): Int {
        return 0
    }
}
