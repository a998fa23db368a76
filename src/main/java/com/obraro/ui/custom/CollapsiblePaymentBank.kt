/*
 * Lets the user pick a third-party payment bank from a list in a collapsible panel shown over an
 * overlay. initiateView inflates the layout, builds PaymentBankAdapter over an empty list, sizes
 * the panel and starts it collapsed. updateData fills the list later, and
 * expand(currentSelectedCard) stores the current choice before showing the panel. The inner
 * adapter reads the outer thirdPartyPaymentBank and its own index to decide which row shows the
 * status image. A row tap writes both values back, reports the bank and collapses the panel, while
 * cancel and overlay taps only collapse it.
 */
package com.obraro.ui.custom

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.kopirealm.peasyrecyclerview.PeasyRecyclerView
import com.kopirealm.peasyrecyclerview.PeasyViewHolder
import com.obraro.KZApplication
import com.obraro.obraro.R
import com.obraro.obraro.databinding.ViewholderPaymentBankListBinding
import com.obraro.`object`.ImageLoaderOptions
import com.obraro.ui.adapter.DividerItemDecoration
import com.obraro.util.Util
import com.renvara.entity.deposit.ThirdPartyPaymentBank
import com.nostra13.universalimageloader.core.ImageLoader

import java.util.ArrayList

import timber.log.Timber

class CollapsiblePaymentBank : RelativeLayout, View.OnClickListener {

    var onCollapsiblePaymentBankClickListener: OnCollapsiblePaymentBankClickListener? = null

    private var context: Context? = null
    /**
     * The selected bank, shared with PaymentBankAdapter. While it is set it alone decides the
     * marked row, and index is used only while it is null.
     */
    private var thirdPartyPaymentBank: ThirdPartyPaymentBank? = null
    /**
     * Created once in initiateView; if inflation returned early it stays null, and updateData and
     * the refresh in expand(card) then do nothing.
     */
    private var paymentBankAdapter: PaymentBankAdapter? = null
    private var popupTitle: TextView? = null
    private var collapsibleDepositContainer: CustomCollapsibleLayout? = null
    private var collapsibleDepositContentContainer: LinearLayout? = null
    private var collapsibleWindowOverlay: FrameLayout? = null

    constructor(context: Context) : super(context) {
        initiateView(context)
    }

    constructor(context: Context, arrs: AttributeSet?) : super(context, arrs) {
        initiateView(context)
    }

    constructor(context: Context, arrs: AttributeSet?, defStyle: Int) : super(
        context,
        arrs,
        defStyle
    ) {
        initiateView(context)
    }

    private fun initiateView(context: Context) {
        this.context = context
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater?
            ?: return
        inflater.inflate(R.layout.customview_deposit_popup_window, this)

        popupTitle = findViewById(R.id.popupWindowTitle)
        popupTitle?.text = context.getString(R.string.deposit_third_party_payment_channel_title)

        findViewById<View>(R.id.collapsibleDepositCancelButton).setOnClickListener(this)
        collapsibleDepositContentContainer =
            findViewById(R.id.collapsibleDepositContentContainer)
        collapsibleDepositContainer = findViewById(R.id.collapsibleDepositContainer)
        collapsibleWindowOverlay = findViewById(R.id.collapsibleWindowOverlay)
        // The listener makes the content container clickable, so taps inside the panel are
        // consumed and end in onClick's else branch, which ignores them.
        collapsibleDepositContentContainer?.setOnClickListener(this)

        collapsibleWindowOverlay?.setOnClickListener(this)

        val collapsibleRecyclerView =
            findViewById<RecyclerView>(R.id.collapsibleDepositRecyclerView)

        val paymentBankList = ArrayList<ThirdPartyPaymentBank>()
        // Starts empty; rows appear only once updateData passes a list.
        paymentBankAdapter = PaymentBankAdapter(context, collapsibleRecyclerView, paymentBankList)
        collapsibleDepositContainer?.collapse(true)

        resizeCollapsibleLayout()

        // Hides the search area of the inflated layout for this list.
        findViewById<View>(R.id.searchContainer).visibility = View.GONE

    }

    override fun onClick(v: View) {
        val i = Intent()
        when (v.id) {
            // Closes the panel directly without telling the listener; any other id, such as the
            // content container, returns without action.
            R.id.collapsibleDepositCancelButton, R.id.collapsibleWindowOverlay -> collapse()
            else -> return
        }
    }

    /***
     * Setup collapsible layout to 80% of the screen height
     */
    private fun resizeCollapsibleLayout() {
        val displayMetrics = DisplayMetrics()
        (context as? Activity?)?.windowManager?.defaultDisplay?.getMetrics(displayMetrics!!)
        val height = displayMetrics.heightPixels

        val collapsibleContainerParam =
            collapsibleDepositContentContainer?.layoutParams as RelativeLayout.LayoutParams
        // Integer division drops the remainder before scaling. For example, heightPixels 2345
        // gives 2345 / 10 = 234, and 234 * 8 = 1872, a little under the exact 1876. If context is
        // not an Activity, heightPixels stays 0 and the height becomes 0.
        collapsibleContainerParam.height = height / 10 * 8
        collapsibleDepositContentContainer?.layoutParams = collapsibleContainerParam
    }

    fun updateData(thirdPartyPaymentBank: ArrayList<ThirdPartyPaymentBank>) {
        paymentBankAdapter?.apply {
            // A new list resets the index to the first row; a stored bank still takes the mark.
            index = 0
            setContent(thirdPartyPaymentBank)
        }
    }

    fun isExpanded(): Boolean {
        return if (collapsibleDepositContainer != null) {
            collapsibleDepositContainer?.isExpanded ?: false
        } else {
            false
        }
    }

    fun expand(currentSelectedCard: ThirdPartyPaymentBank?) {
        // The stored card decides which row shows the check mark.
        thirdPartyPaymentBank = currentSelectedCard
        // Redraws every row so the status image moves to the newly stored bank before the panel
        // opens.
        paymentBankAdapter?.notifyDataSetChanged()
        expand()
    }

    fun expand() {
        // Posted to a later turn of the UI thread, with the overlay shown before the container
        // opens.
        collapsibleDepositContainer?.post {
            collapsibleWindowOverlay?.visibility = View.VISIBLE
            collapsibleDepositContainer?.expand(true)
        }
    }

    fun collapse() {
        // Runs at once without posting, unlike expand().
        if (collapsibleDepositContainer != null) {
            collapsibleWindowOverlay?.visibility = View.GONE
            collapsibleDepositContainer?.collapse(true)
        }
    }

    private inner class PaymentBankAdapter(
        context: Context,
        recyclerView: RecyclerView,
        array: ArrayList<ThirdPartyPaymentBank>
    ) :
        PeasyRecyclerView.VerticalList<ThirdPartyPaymentBank>(context, recyclerView, array) {

        /**
         * The fallback row position. With no stored bank and index 0, onBindViewHolder marks only
         * position 0, the first row.
         */
        var index: Int = 0

        override fun onCreateViewHolder(
            inflater: LayoutInflater,
            parent: ViewGroup,
            viewType: Int
        ): PeasyViewHolder {
            // Passing false leaves attaching the row to the RecyclerView.
            val binding = ViewholderPaymentBankListBinding.inflate(inflater, parent, false)
            return ThirdPartyPaymentBankViewHolder(binding)
        }

        override fun onBindViewHolder(
            context: Context,
            holder: PeasyViewHolder,
            position: Int,
            item: ThirdPartyPaymentBank?
        ) {
            // Only this adapter's own holder type is bound; any other holder is left untouched.
            if (holder is ThirdPartyPaymentBankViewHolder) {
                holder.binding.paymentBankTextView.text =
                    Util.convertV42TextToUppercase(item?.name)
                // Only the row of the stored bank shows the status image; without one, the row at index.
                holder.binding.paymentBankStatusImageView.visibility =
                    if (thirdPartyPaymentBank?.let { it == item } ?: (index == position)) View.VISIBLE else View.GONE
                val finalUrl =
                    KZApplication.getClientInstantInfo().resourceDomain + item?.image
                Timber.d("Image >>> $finalUrl")
                ImageLoader.getInstance()
                    .displayImage(finalUrl, holder.binding.paymentBankImageView, ImageLoaderOptions.forBankCard())
            }
        }

        override fun onItemClick(
            view: View,
            viewType: Int,
            position: Int,
            item: ThirdPartyPaymentBank?,
            viewHolder: PeasyViewHolder
        ) {
            // Both the position and the item are stored, so the mark is right under either rule in
            // onBindViewHolder. notifyDataSetChanged redraws all rows so the previous mark clears.
            index = position
            thirdPartyPaymentBank = item
            notifyDataSetChanged()

            // Inside apply, collapse() resolves to the outer view's method. With no listener set,
            // the mark still moves, but the choice is not reported and the panel stays open.
            onCollapsiblePaymentBankClickListener?.apply {
                onPaymentBankClicked(item)
                collapse()
            }
        }

        override fun configureRecyclerView(recyclerView: RecyclerView) {
            super.configureRecyclerView(recyclerView)
            // resetItemDecorations runs before the divider is added, so the divider goes onto a
            // freshly reset set of decorations.
            enableNestedScroll(false)
            resetItemDecorations()
            recyclerView.addItemDecoration(
                DividerItemDecoration(
                    context,
                    0,
                    0
                )
            )
        }

        override fun getItemViewType(position: Int, item: ThirdPartyPaymentBank?): Int {
            // There is one view type, so every row is created as ThirdPartyPaymentBankViewHolder.
            return 0
        }

        private inner class ThirdPartyPaymentBankViewHolder(val binding: ViewholderPaymentBankListBinding) :
            PeasyViewHolder(binding.root)
    }

    /**
     * Called from a row tap with the bank the adapter supplied for that row; item is nullable, as
     * onItemClick receives it.
     */
    interface OnCollapsiblePaymentBankClickListener {
        fun onPaymentBankClicked(item: ThirdPartyPaymentBank?)
    }
}
