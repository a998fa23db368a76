/*
 * A custom RelativeLayout that shows a collapsible panel listing PaymentGroup items in a
 * RecyclerView, with an overlay behind it. Callers load rows with updateData, open the panel with
 * expand (optionally recording a current selection), and it closes when the cancel button or
 * overlay is tapped, or after an item tap when a listener is registered. The selected PaymentGroup
 * is state shared by the outer view and the inner adapter, which writes it on item clicks. The
 * content height is fixed at construction to four tenths of the screen height.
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
import com.obraro.obraro.R
import com.obraro.obraro.databinding.ViewholderPaymentGroupListBinding
import com.obraro.`object`.PaymentGroup
import com.obraro.ui.adapter.DividerItemDecoration
import com.nostra13.universalimageloader.core.ImageLoader

class CollapsiblePaymentGroup : RelativeLayout, View.OnClickListener{

    private var popupTitle: TextView? = null
    /**
     * Holds the current selection; it is written both by expand(PaymentGroup?) and by the
     * adapter's onItemClick.
     */
    private var paymentGroup: PaymentGroup? = null
    private var paymentGroupAdapter: PaymentGroupAdapter? = null
    private var collapsibleDepositContentContainer: LinearLayout? = null
    private var collapsibleDepositContainer: CustomCollapsibleLayout? = null
    private var collapsibleWindowOverlay: FrameLayout? = null
    private var onCollapsiblePaymentGroupClickListener: OnCollapsiblePaymentGroupClickListener? = null
    /**
     * Shadows View.getContext so that resizeCollapsibleLayout can check whether the constructor
     * received an Activity.
     */
    private var context: Context? = null

    constructor(context: Context) : super(context) {
        initiateView(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initiateView(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initiateView(context)
    }

    /**
     * Every constructor calls this. If no inflater service is returned, it exits early and every
     * view field stays null, so the null checks in expand, collapse and isExpanded turn them into
     * no-ops.
     */
    private fun initiateView(context: Context) {
        this.context = context

        val inflater: LayoutInflater? = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater?

        if (inflater == null) {
            return
        }

        inflater.inflate(R.layout.customview_deposit_popup_window, this)

        popupTitle = findViewById(R.id.popupWindowTitle)
        popupTitle?.text = "Select Method"

        // The !! means the inflated layout must contain this id; if it is missing, construction
        // throws.
        findViewById<View>(R.id.collapsibleDepositCancelButton)!!.setOnClickListener(this)
        collapsibleDepositContentContainer = findViewById(R.id.collapsibleDepositContentContainer)
        collapsibleDepositContainer = findViewById(R.id.collapsibleDepositContainer)
        collapsibleWindowOverlay = findViewById(R.id.collapsibleWindowOverlay)

        collapsibleDepositContentContainer?.setOnClickListener(this)
        collapsibleWindowOverlay?.setOnClickListener(this)

        val collapsibleDepositRecyclerView = findViewById<RecyclerView>(R.id.collapsibleDepositRecyclerView)!!

        // The adapter starts with an empty list, and rows appear only after updateData.
        paymentGroupAdapter = PaymentGroupAdapter(context, collapsibleDepositRecyclerView, ArrayList())

        // The panel starts collapsed, so nothing shows until expand is called.
        collapsibleDepositContainer?.collapse(true)

        // This must run after collapsibleDepositContentContainer is assigned, because the resize
        // reads and replaces that view's layout params.
        resizeCollapsibleLayout()

        findViewById<View>(R.id.searchContainer)!!.visibility = View.GONE

    }

    override fun onClick(v: View) {
        var intent = Intent()

        // Taps on collapsibleDepositContentContainer also reach this listener but match no branch,
        // so they do nothing.
        when (v.id) {
            R.id.collapsibleDepositCancelButton -> {
                collapse()
            }

            R.id.collapsibleWindowOverlay -> {
                collapse()
            }
        }
    }

    // The content area takes 40% of the screen height
    private fun resizeCollapsibleLayout() {
        // Without an Activity context, the resources' display metrics are used.
        var displayMetrics = DisplayMetrics()
        (context as? Activity)?.windowManager?.defaultDisplay?.getMetrics(displayMetrics)
            ?: displayMetrics.setTo(resources.displayMetrics)

        // Integer division truncates: a 1925 px screen gives a percentile of 192 and a content
        // height of 768 px.
        val screenHeight = displayMetrics.heightPixels
        val percentile = screenHeight / 10

        val collapsibleHeight = 4 * percentile

        // This cast throws if the container is absent or its params are not RelativeLayout params.
        val layoutParam = collapsibleDepositContentContainer?.layoutParams as RelativeLayout.LayoutParams
        layoutParam.height = collapsibleHeight
        collapsibleDepositContentContainer?.layoutParams = layoutParam
    }

    /**
     * Replaces the adapter's rows with the given list; when the adapter was never created, nothing
     * happens.
     */
    fun updateData(paymentGroup: ArrayList<PaymentGroup>) {
        if (paymentGroupAdapter != null && paymentGroupAdapter != null) {
            paymentGroupAdapter?.setContent(paymentGroup)
        }
    }

    /**
     * Reports false when the collapsible container was never found.
     */
    val isExpanded: Boolean
        get() = if (collapsibleDepositContainer != null) {
            collapsibleDepositContainer!!.isExpanded
        } else false

    /**
     * Stores the selection and redraws the rows before opening the panel.
     */
    fun expand(currentSelectedPaymentGroup: PaymentGroup?) {
        paymentGroup = currentSelectedPaymentGroup
        paymentGroupAdapter?.notifyDataSetChanged()
        expand()
    }

    fun expand() {
        if (collapsibleDepositContainer != null) {
            // post runs the block later on the UI thread, so showing the overlay and expanding
            // happen after already queued work, such as a pending layout.
            collapsibleDepositContainer?.post {
                collapsibleWindowOverlay?.visibility = View.VISIBLE
                collapsibleDepositContainer?.expand(true)
            }
        }
    }

    fun collapse() {
        if (collapsibleDepositContainer != null) {
            // Unlike expand, this hides the overlay immediately rather than in a posted block.
            collapsibleWindowOverlay?.visibility = View.GONE
            collapsibleDepositContainer?.collapse(true)
        }
    }

    fun setOnCollapsiblePaymentGroupClickListener(l: OnCollapsiblePaymentGroupClickListener?) {
        onCollapsiblePaymentGroupClickListener = l
    }

    interface OnCollapsiblePaymentGroupClickListener {
        fun onPaymentGroupClicked(item: PaymentGroup?)
    }

    private inner class PaymentGroupAdapter(context: Context, rv: RecyclerView, arrayList: ArrayList<PaymentGroup>) : PeasyRecyclerView.VerticalList<PaymentGroup>(context, rv, arrayList) {

        override fun configureRecyclerView(recyclerView: RecyclerView) {
            super.configureRecyclerView(recyclerView)
            // Nested scrolling is turned off and a divider decoration is added to each row.
            enableNestedScroll(false)

            val context = getContext()!!
            recyclerView.addItemDecoration(DividerItemDecoration(context, 0, 0))
        }

        override fun getItemViewType(position: Int, item: PaymentGroup): Int {
            // All rows share one view type, so onCreateViewHolder always builds a
            // PaymentGroupViewHolder.
            return 0
        }

        override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup, viewType: Int): PeasyViewHolder {
            val binding = ViewholderPaymentGroupListBinding.inflate(inflater, parent, false)
            return PaymentGroupViewHolder(binding)
        }

        override fun onBindViewHolder(context: Context, holder: PeasyViewHolder, position: Int, item: PaymentGroup?) {
            // With a null item, the name text becomes null and a null image URI is passed to the
            // loader.
            if (holder is PaymentGroupViewHolder) {
                val binding = holder.binding
                binding.paymentGroupTextView.text = item?.name
                ImageLoader.getInstance().displayImage(item?.image, binding.paymentGroupImageView)
            }
        }

        override fun onItemClick(view: View, viewType: Int, position: Int, item: PaymentGroup?, viewHolder: PeasyViewHolder) {
            // Records the tapped item as the selection and redraws the rows. The panel collapses
            // only when a listener is registered, so with no listener it stays open.
            paymentGroup = item
            notifyDataSetChanged()

            if (onCollapsiblePaymentGroupClickListener != null) {
                onCollapsiblePaymentGroupClickListener?.onPaymentGroupClicked(item)
                collapse()
            }
        }

        private inner class PaymentGroupViewHolder(val binding: ViewholderPaymentGroupListBinding) : PeasyViewHolder(binding.root)
    }
}
