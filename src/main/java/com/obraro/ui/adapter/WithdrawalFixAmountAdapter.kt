/*
 * Shows fixed withdrawal amounts as a grid of buttons, each labeled with the default currency
 * symbol and the amount string. No amount is selected at first. A tap stores the position, passes
 * the amount to the listener and rebinds all cells, so only the tapped one uses the selected text
 * color and background from theme attributes. resetIndex clears the choice.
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
import com.obraro.obraro.databinding.ViewholderDepositFixAmountListBinding
import com.obraro.`object`.CurrencyCode
import com.obraro.ui.withdrawal.WithdrawalFixAmountListener
import com.obraro.util.Util

class WithdrawalFixAmountAdapter(context: Context, recyclerView: RecyclerView?, arrayList: ArrayList<String>?,
                                 columnSize: Int, private val listener: WithdrawalFixAmountListener)
    : PeasyRecyclerView.BasicGrid<String>(context, recyclerView, arrayList, columnSize) {

    /**
     * -1 matches no position, so no amount starts highlighted.
     */
    private var index = -1

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup, viewType: Int): PeasyViewHolder {
        return FixAmountListViewHolder(ViewholderDepositFixAmountListBinding.inflate(inflater, parent, false))
    }

    override fun onBindViewHolder(context: Context?, holder: PeasyViewHolder?, position: Int, item: String?) {
        val viewSelected = index == position
        val binding = (holder as FixAmountListViewHolder).binding
        binding.root.isSelected = viewSelected
        // An item of 100 shows the currency symbol, a space, then 100.
        binding.fixAmount.text = String.format("%s %s", CurrencyCode.getDefaultCurrencySymbol(context), item)
        // context must be non-null here; the `!!` throws otherwise.
        binding.fixAmount.setTextColor(ContextCompat.getColor(context!!,
                if (viewSelected) Util.getResIdFromAttributesV2(context, R.attr.custom_view_btn_amount_selected_text_color)
                else Util.getResIdFromAttributesV2(context, R.attr.custom_view_btn_amount_text_color)))
        // The background comes from a theme attribute, so each theme supplies its own selected and
        // normal drawables.
        binding.fixAmount.background = ContextCompat.getDrawable(context,
                if (viewSelected) Util.getResIdFromAttributesV2(context, R.attr.custom_view_btn_amount_selected_bg)
                else Util.getResIdFromAttributesV2(context, R.attr.custom_view_btn_amount_bg))

    }

    override fun onItemClick(view: View?, viewType: Int, position: Int, item: String?, viewHolder: PeasyViewHolder?) {
        super.onItemClick(view, viewType, position, item, viewHolder)
        index = position
        // A null item reaches the listener as an empty string.
        listener.onFixAmountClick(position, item.orEmpty())
        // The full rebind restyles both the old and the new selected cells.
        notifyDataSetChanged()
    }

    fun resetIndex() {
        // Only the field changes; cells show the cleared choice at their next bind, since no
        // refresh is requested here.
        this.index = -1
    }

    override fun getItemViewType(position: Int, item: String?): Int {
        return 0
    }

    class FixAmountListViewHolder(val binding: ViewholderDepositFixAmountListBinding) : PeasyViewHolder(binding.root)
}
