/*
 * Shows payment methods in a grid and highlights one cell as the chosen method. The adapter keeps
 * the chosen position in index. A tap stores the new position, reports it with the item to the
 * listener, then rebinds every cell so only the cell at index gets the selected background and
 * text color. Each bind also sets the label and may load an icon through the shared ImageLoader,
 * from a URL made of the client's resource domain plus the item's image path.
 */
package com.obraro.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.kopirealm.peasyrecyclerview.PeasyRecyclerView
import com.kopirealm.peasyrecyclerview.PeasyViewHolder
import com.obraro.KZApplication
import com.obraro.obraro.R
import com.obraro.obraro.databinding.ViewholderDepositPaymentListGridBinding
import com.obraro.`object`.ImageLoaderOptions
import com.obraro.ui.deposit.DepositPaymentListInteractionListener
import com.obraro.ui.deposit.DepositPaymentListViewHolder
import com.obraro.util.Util
import com.obraro.util.extension.visibleOrGone
import com.renvara.entity.deposit.BasePaymentMethod
import com.renvara.entity.deposit.ThirdPartyPayment
import com.nostra13.universalimageloader.core.ImageLoader

class PaymentListGridRecyclerViewAdapter(context: Context,
                                         recyclerView: RecyclerView?,
                                         arrayList: ArrayList<BasePaymentMethod>?, columnSize: Int,
                                         private val listener: DepositPaymentListInteractionListener)
    : PeasyRecyclerView.BasicGrid<BasePaymentMethod>(context, recyclerView, arrayList, columnSize) {

    /**
     * Position of the highlighted cell. It starts at 0, so the first item looks selected before
     * any tap.
     */
    private var index = 0

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup, viewType: Int): PeasyViewHolder {
        return DepositPaymentListViewHolder(ViewholderDepositPaymentListGridBinding.inflate(inflater, parent, false))
    }

    override fun onBindViewHolder(context: Context, holder: PeasyViewHolder, position: Int, paymentListData: BasePaymentMethod?) {
        val viewHolder = holder as DepositPaymentListViewHolder
        val binding = viewHolder.binding
        binding.paymentListTextView.text = paymentListData?.paymentName
        // Selection is recomputed on every bind, so a reused cell drops an old highlight; with
        // index 2, only position 2 gets isSelected true.
        binding.root.isSelected = index == position
        // Stays true for payment types other than ThirdPartyPayment and for a blank pgImage, which
        // sends them to the fallback below.
        var hasNoImage = true
        if (paymentListData is ThirdPartyPayment) {
            if (paymentListData.pgImage.isNotBlank()) {
                hasNoImage = false
                // The view is made visible before the load so the third-party icon can appear.
                binding.paymentListImageView.visibleOrGone(true)
                ImageLoader.getInstance().displayImage("${KZApplication.clientInstantInfo.resourceDomain}${paymentListData.pgImage}",
                        binding.paymentListImageView, ImageLoaderOptions.forCustom(0))
            }
        }
        if (hasNoImage) {
            // The fallback loads the generic image field only while the view is already visible;
            // this path never changes visibility.
            if (binding.paymentListImageView.isVisible) {
                ImageLoader.getInstance().displayImage("${KZApplication.clientInstantInfo.resourceDomain}${paymentListData?.image}",
                        binding.paymentListImageView, ImageLoaderOptions.forCustom(0))
            }
        }

        // Styling follows the isSelected flag set above. Theme attributes resolve to color
        // resource ids, which then resolve to colors.
        if (binding.root.isSelected) {
            binding.paymentListBackground.setBackgroundResource(R.drawable.bg_pay_option_bank_selected)
            binding.paymentListTextView.setTextColor(ContextCompat.getColor(context, Util.getResIdFromAttributesV2(context,
                    R.attr.custom_view_pay_option_bank_selected_text_color)))
        } else {
            binding.paymentListBackground.setBackgroundResource(R.drawable.bg_pay_option_bank)
            binding.paymentListTextView.setTextColor(ContextCompat.getColor(context, Util.getResIdFromAttributesV2(context,
                    R.attr.custom_view_pay_option_bank_label_text_color)))
        }
    }

    override fun configureRecyclerView(recyclerView: RecyclerView) {
        super.configureRecyclerView(recyclerView)
        resetItemDecorations()
    }

    override fun onItemClick(view: View, viewType: Int, position: Int, item: BasePaymentMethod?,
                             viewHolder: PeasyViewHolder) {
        super.onItemClick(view, viewType, position, item, viewHolder)
        // index is stored before notifyDataSetChanged, so the full rebind moves the highlight.
        // Tapping position 3 restyles 3 as selected and the old cell as normal.
        index = position
        listener.onPaymentListItemClick(position, item)
        notifyDataSetChanged()
    }

    /**
     * With a single view type, onCreateViewHolder always builds the same holder.
     */
    override fun getItemViewType(position: Int, item: BasePaymentMethod?): Int {
        return 0
    }
}
