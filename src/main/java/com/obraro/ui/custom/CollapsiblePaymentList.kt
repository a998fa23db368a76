/*
 * Shows a list of payment methods in a collapsible panel that sits over a tappable overlay, with
 * the panel's content area sized from the screen height. Every constructor runs initiateView,
 * which inflates the layout, wires the click handlers, creates an empty adapter and starts the
 * panel collapsed. Callers fill the rows through updateData, open the panel with expand, and
 * receive the tapped method through OnCollapsiblePaymentListClickListener. The adapter's index
 * field decides which row shows the status image; updateData, expand with a method and row taps
 * each set it before the rows rebind.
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
import com.obraro.obraro.databinding.ViewholderPaymentListBinding
import com.obraro.ui.adapter.DividerItemDecoration
import com.obraro.util.Util
import com.obraro.util.extension.visibleOrGone
import com.renvara.entity.deposit.AtmPayment
import com.renvara.entity.deposit.BasePaymentMethod
import com.renvara.entity.deposit.ThirdPartyPayment
import com.obraro.util.isU51Flavor
import com.nostra13.universalimageloader.core.ImageLoader

class CollapsiblePaymentList : RelativeLayout, View.OnClickListener {
    private var popupTitle: TextView? = null
    private var collapsibleDepositContentContainer: LinearLayout? = null
    private var collapsibleDepositContainer: CustomCollapsibleLayout? = null
    private var collapsibleWindowOverlay: FrameLayout? = null
    private var paymentListAdapter: PaymentListAdapter? = null
    private var basePaymentMethod: BasePaymentMethod? = null

    /**
     * Kept so resizeCollapsibleLayout can try to cast it to an Activity; initiateView sets it in
     * every constructor.
     */
    private var context: Context? = null

    constructor(context: Context) : super(context) {
        initiateView(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initiateView(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
) {
        initiateView(context)
    }

    private fun initiateView(context: Context) {
        this.context = context
        // Without an inflater the method returns here and every view field stays null, so expand
        // and collapse later return without doing anything.
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater?
                ?: return
        inflater.inflate(R.layout.customview_deposit_popup_window, this)
        popupTitle = findViewById(R.id.popupWindowTitle)
        popupTitle?.text = context.getString(R.string.deposit_third_party_title)
        findViewById<View>(R.id.collapsibleDepositCancelButton).setOnClickListener(this)

        collapsibleDepositContentContainer = findViewById(R.id.collapsibleDepositContentContainer)
        collapsibleDepositContainer = findViewById(R.id.collapsibleDepositContainer)
        collapsibleWindowOverlay = findViewById(R.id.collapsibleWindowOverlay)
        // The content container has no branch in onClick, so taps on it are consumed without
        // collapsing and do not reach the overlay behind it.
        collapsibleDepositContentContainer?.setOnClickListener(this)
        collapsibleWindowOverlay?.setOnClickListener(this)

        val basePaymentList = ArrayList<BasePaymentMethod>()
        // The adapter starts with no rows; they arrive only through updateData.
        paymentListAdapter = PaymentListAdapter(context, findViewById(R.id.collapsibleDepositRecyclerView), basePaymentList)
        collapsibleDepositContainer?.collapse(true)

        resizeCollapsibleLayout()
        findViewById<View>(R.id.searchContainer).visibility = GONE
    }

    override fun onClick(v: View) {
        val intent = Intent()
        // Only the cancel button and the overlay close the panel; any other id, such as the
        // content container, falls through.
        when (v.id) {
            R.id.collapsibleDepositCancelButton -> collapse()
            R.id.collapsibleWindowOverlay -> collapse()
        }
    }

    // Content area takes 80% of the screen height
    private fun resizeCollapsibleLayout() {
        val displayMetrics = DisplayMetrics()
        val activity = context as? Activity
        // When the context is not an Activity, the metrics come from the view's resources instead.
        activity?.windowManager?.defaultDisplay?.getMetrics(displayMetrics) ?: displayMetrics.setTo(resources.displayMetrics)
        val height = displayMetrics.heightPixels
        // LayoutParams resolves to RelativeLayout.LayoutParams here because this class extends
        // RelativeLayout; the cast needs the container to have been found.
        val params = collapsibleDepositContentContainer?.layoutParams as LayoutParams
        // Division happens before multiplication, so a 1925 px screen gives 1925 / 10 = 192, then
        // 192 * 8 = 1536, dropping the remainder.
        params.height = height / 10 * 8
        collapsibleDepositContentContainer?.layoutParams = params
    }

    fun updateData(basePaymentMethods: ArrayList<BasePaymentMethod>) {
        // Puts the highlight back on the first row; with an empty list no row shows it.
        paymentListAdapter?.index = 0
        paymentListAdapter?.setContent(basePaymentMethods)
    }

    val isExpanded: Boolean
        get() = collapsibleDepositContainer?.isExpanded ?: false

    fun expand(currentSelectedBasePaymentMethod: BasePaymentMethod?) {
        basePaymentMethod = currentSelectedBasePaymentMethod
        // Moves index to the method passed in, then rebinds the rows so the highlight follows it.
        if (currentSelectedBasePaymentMethod != null) {
            // indexOf matches by equals; if the method is not in the list the result is -1, so no
            // row is highlighted.
            paymentListAdapter?.let { it.index = it.contents.indexOf(currentSelectedBasePaymentMethod) }
        }
        paymentListAdapter?.notifyDataSetChanged()
        expand()
    }

    fun expand() {
        if (collapsibleDepositContainer == null) return
        // The block is queued on the UI thread, so the overlay appears and the panel expands after
        // this call returns, not during it.
        collapsibleDepositContainer?.post {
            collapsibleWindowOverlay?.visibility = VISIBLE
            collapsibleDepositContainer?.expand(true)
        }
    }

    fun collapse() {
        if (collapsibleDepositContainer == null) return

        // Unlike expand, the overlay is hidden immediately rather than in a posted block.
        collapsibleWindowOverlay?.visibility = GONE
        collapsibleDepositContainer?.collapse(true)
    }

    fun setOnCollapsiblePaymentListClickListener(l: OnCollapsiblePaymentListClickListener?) {
        onCollapsiblePaymentListClickListener = l
    }

    private var onCollapsiblePaymentListClickListener: OnCollapsiblePaymentListClickListener? = null

    interface OnCollapsiblePaymentListClickListener {
        fun onPaymentListClicked(item: BasePaymentMethod?)
    }

    private inner class PaymentListAdapter(
            context: Context,
            recyclerView: RecyclerView,
            arrayList: ArrayList<BasePaymentMethod>
    ) : PeasyRecyclerView.VerticalList<BasePaymentMethod>(context, recyclerView, arrayList) {
        /**
         * Adapter position of the highlighted row; onBindViewHolder compares each position against
         * it.
         */
        var index = 0

        override fun configureRecyclerView(recyclerView: RecyclerView) {
            super.configureRecyclerView(recyclerView)
            enableNestedScroll(false)
            // Existing decorations are cleared first, so configuring the list again does not stack
            // a second divider.
            resetItemDecorations()
            recyclerView.addItemDecoration(DividerItemDecoration(context, 0, 0))
        }

        override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup, viewType: Int): PeasyViewHolder {
            val binding = ViewholderPaymentListBinding.inflate(inflater, parent, false)
            return PaymentListViewHolder(binding)
        }

        override fun onBindViewHolder(context: Context, holder: PeasyViewHolder, position: Int, item: BasePaymentMethod?) {
            if (holder is PaymentListViewHolder) {
                // ATM and third-party rows both take their name and image from the item; the image
                // URL is the client resource domain followed by the item's image path.
                if (item is AtmPayment) {
                    holder.binding.paymentListTextView.text = Util.convertV42TextToUppercase(item.paymentName)
                    ImageLoader.getInstance().displayImage(KZApplication.getClientInstantInfo().resourceDomain + item.image, holder.binding.paymentListImageView)
                    holder.binding.paymentListImageView.visibleOrGone(true)
                } else if (item is ThirdPartyPayment) {
                    holder.binding.paymentListTextView.text = Util.convertV42TextToUppercase(item.paymentName)
                    ImageLoader.getInstance().displayImage(KZApplication.getClientInstantInfo().resourceDomain + item.image, holder.binding.paymentListImageView)
                    // Third-party icons are hidden when isU51Flavor is true, while ATM icons are
                    // always shown.
                    holder.binding.paymentListImageView.visibleOrGone(!isU51Flavor())
                }

                holder.binding.paymentListStatusImageView.visibility = if (index == position) VISIBLE else GONE
            }
        }

        override fun getItemViewType(position: Int, item: BasePaymentMethod?): Int {
            return 0
        }

        /**
         * A tap moves the highlight and stores the item in basePaymentMethod, then rebinds every
         * row.
         */
        override fun onItemClick(view: View, viewType: Int, position: Int, item: BasePaymentMethod?, viewHolder: PeasyViewHolder) {
            index = position
            basePaymentMethod = item
            notifyDataSetChanged()

            // The listener gets the item and the panel collapses only when a listener is set;
            // otherwise the panel stays open with the new highlight.
            if (onCollapsiblePaymentListClickListener != null) {
                onCollapsiblePaymentListClickListener?.onPaymentListClicked(item)
                collapse()
            }
        }

        /**
         * Holds the row binding so onBindViewHolder can reach the text and image views after its
         * type check.
         */
        private inner class PaymentListViewHolder(val binding: ViewholderPaymentListBinding) : PeasyViewHolder(binding.root)
    }
}
