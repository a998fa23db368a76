/*
 * Shows a collapsible overlay panel that lists a player's bank cards, puts a check mark on the
 * selected card and reports the card the user taps. Construction inflates the layout, sends cancel
 * and overlay clicks to collapse, and builds the inner adapter with an empty list. The panel
 * starts collapsed with its content set to 80% of the screen height. Callers fill the list with
 * updateData, open the panel with expand(card) to mark the current choice, and register a listener
 * to receive taps. The field data holds the selection: expand and item clicks write it, and
 * binding reads it to place the check mark.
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
import com.obraro.obraro.databinding.ViewholderBankListFooterBinding
import com.obraro.obraro.databinding.ViewholderDepositBankListBinding
import com.obraro.util.extension.defaultEmpty
import com.obraro.util.extension.defaultZero
import com.renvara.entity.PlayerBankCard

class CollapsibleRekeningBankList : RelativeLayout, View.OnClickListener {
    private var onCollapsibleRekeningBankListClickListener: OnCollapsibleRekeningBankListClickListener? =
        null
    private var collapsibleDepositContainer: CustomCollapsibleLayout? = null
    private var collapsibleWindowOverlay: FrameLayout? = null
    private var collapsibleDepositContentContainer: LinearLayout? = null
    private var customListAdapter: RekeningBankListAdapter? = null
    private var context: Context? = null
    private var popupTitle: TextView? = null
    /**
     * Currently selected card, shared with the inner adapter; null means no row shows the check
     * mark.
     */
    private var data: PlayerBankCard? = null

    constructor(context: Context) : super(context) {
        initiateView(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initiateView(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        initiateView(context)
    }

    /**
     * If no inflater is available the method returns before any lookup, leaving every view field
     * null so the later null-checked calls do nothing.
     */
    private fun initiateView(context: Context) {
        this.context = context
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater?
        inflater?.inflate(R.layout.customview_deposit_popup_window, this) ?: return

        popupTitle = findViewById(R.id.popupWindowTitle)
        findViewById<View>(R.id.collapsibleDepositCancelButton).setOnClickListener(this)

        collapsibleDepositContentContainer =
            findViewById(R.id.collapsibleDepositContentContainer)
        collapsibleDepositContainer = findViewById(R.id.collapsibleDepositContainer)
        collapsibleWindowOverlay = findViewById(R.id.collapsibleWindowOverlay)

        collapsibleDepositContentContainer?.setOnClickListener(this)
        collapsibleWindowOverlay?.setOnClickListener(this)

        val rekeningBankListRecyclerView =
            findViewById<RecyclerView>(R.id.collapsibleDepositRecyclerView)
        // The adapter starts with an empty list; rows appear only after updateData supplies
        // content.
        customListAdapter = RekeningBankListAdapter(
            context, rekeningBankListRecyclerView, ArrayList()
        )

        // Collapsing here makes the panel start hidden until expand is called.
        collapsibleDepositContainer?.collapse(true)
        // This must run after the content container is looked up, because it rewrites that view's
        // layout params.
        resizeCollapsibleLayout()
        findViewById<View>(R.id.searchContainer).visibility = GONE
    }

    override fun onClick(v: View) {
        val i = Intent()
        when (v.id) {
            R.id.collapsibleDepositCancelButton -> collapse()
            R.id.collapsibleWindowOverlay -> collapse()
        }
    }

    /**
     * Sets the panel to 80% of the screen height, read from the resources when the context is not
     * an Activity.
     */
    private fun resizeCollapsibleLayout() {
        val displaymetrics = DisplayMetrics()
        (context as? Activity)?.windowManager?.defaultDisplay?.getMetrics(displaymetrics)
            ?: displaymetrics.setTo(resources.displayMetrics)
        val height = displaymetrics.heightPixels
        val params =
            collapsibleDepositContentContainer?.getLayoutParams() as LayoutParams
        // Dividing before multiplying keeps integer math, for example heightPixels 2345 gives 234
        // * 8 = 1872 pixels.
        params.height = height / 10 * 8
        collapsibleDepositContentContainer?.layoutParams = params
    }

    /**
     * Null entries are allowed and become footer rows through getItemViewType.
     */
    fun updateData(data: ArrayList<PlayerBankCard?>) {
        if (customListAdapter != null) {
            customListAdapter?.setContent(data)
        }
    }

    /**
     * Reports false when the container view was not found.
     */
    val isExpanded: Boolean
        get() = collapsibleDepositContainer?.isExpanded ?: false

    /**
     * Storing the selection before refreshing lets each bound row compare itself against it and
     * show or hide its check mark.
     */
    fun expand(currentSelectedDepositFormFieldOption: PlayerBankCard?) {
        data = currentSelectedDepositFormFieldOption
        customListAdapter?.notifyDataSetChanged()
        expand()
    }

    fun expand() {
        if (collapsibleDepositContainer != null) {
            // Posting queues the overlay and the expand animation on the container's UI message
            // queue, so they run after pending layout work.
            collapsibleDepositContainer?.post {
                collapsibleWindowOverlay?.setVisibility(View.VISIBLE)
                collapsibleDepositContainer?.expand(true)
            }
        }
    }

    fun collapse() {
        if (collapsibleDepositContainer != null) {
            // The overlay is hidden at once, while the container collapses with animation.
            collapsibleWindowOverlay?.visibility = GONE
            collapsibleDepositContainer?.collapse(true)
        }
    }

    fun setOnCollapsibleRekeningBankListClickListener(l: OnCollapsibleRekeningBankListClickListener?) {
        onCollapsibleRekeningBankListClickListener = l
    }

    interface OnCollapsibleRekeningBankListClickListener {
        fun onPlayerBankCardListClicked(item: PlayerBankCard?)
    }

    private inner class RekeningBankListAdapter constructor(
        context: Context,
        recyclerView: RecyclerView,
        arrayList: ArrayList<PlayerBankCard>
    ) : PeasyRecyclerView.VerticalList<PlayerBankCard>(context, recyclerView, arrayList) {
        private inner class PlayerBankCardListViewHolder(val binding: ViewholderDepositBankListBinding) :
            PeasyViewHolder(binding.root)

        private inner class PlayerBankCardFooterViewHolder(val footerBinding: ViewholderBankListFooterBinding) :
            PeasyViewHolder(footerBinding.root)


        override fun onCreateViewHolder(
            inflater: LayoutInflater,
            parent: ViewGroup,
            viewType: Int
        ): PeasyViewHolder {
            // View type 1 is the footer (null item)
            if (viewType == 1) {
                val footerBinding =
                    ViewholderBankListFooterBinding.inflate(inflater,parent, false)
                return PlayerBankCardFooterViewHolder(footerBinding)
            }
            val binding = ViewholderDepositBankListBinding.inflate(inflater,parent,false)
            return PlayerBankCardListViewHolder(binding)
        }

        override fun onBindViewHolder(
            context: Context,
            holder: PeasyViewHolder,
            position: Int,
            paymentAccount: PlayerBankCard?
        ) {
            // Footer holders are left exactly as inflated, since only list rows get text and a
            // check mark.
            if (holder is PlayerBankCardListViewHolder) {
                holder.binding.paymentListTextView.text = paymentAccount?.getBankName() + getMaskedBankCardNumber(paymentAccount)

                // The bank code is kept in the view tag, alongside the visible text.
                holder.binding.paymentListTextView.tag = paymentAccount?.getBankCode()

                // Rows match the selection by card number and bank code, not by object identity,
                // so an equal card from a reloaded list still shows as selected.
                val selected = this@CollapsibleRekeningBankList.data
                holder.binding.paymentListStatusImageView.visibility =
                    if (selected != null && paymentAccount != null &&
                        selected.getCardNumber() == paymentAccount.getCardNumber() &&
                        selected.getBankCode() == paymentAccount.getBankCode()
                    ) View.VISIBLE else GONE

            }
        }

        override fun onItemClick(
            view: View,
            viewType: Int,
            position: Int,
            data: PlayerBankCard?,
            viewHolder: PeasyViewHolder
        ) {
            // The tapped card becomes the new selection, and the refresh moves the check mark to
            // it.
            this@CollapsibleRekeningBankList.data = data
            this.notifyDataSetChanged()
            // The listener is notified and the panel collapses only when a listener is set;
            // without one the selection still changes but the panel stays open.
            if (onCollapsibleRekeningBankListClickListener != null) {
                onCollapsibleRekeningBankListClickListener?.onPlayerBankCardListClicked(data)

                collapse()
            }
        }

        override fun configureRecyclerView(recyclerView: RecyclerView) {
            // The reset runs after the base setup, so it applies to what that setup produced.
            super.configureRecyclerView(recyclerView)
            resetItemDecorations()
        }

        override fun getItemViewType(position: Int, data: PlayerBankCard?): Int {
            // The value 1 routes null items to the footer layout in onCreateViewHolder; every
            // other item uses type 0.
            return if (data == null) 1 else 0
        }


    }

    /**
     * Keeps at most the last four characters of the card number after a fixed mask; "1234567890"
     * gives "**** **** **** ***7890", and numbers shorter than four characters are appended whole.
     */
    private fun getMaskedBankCardNumber(bankCard: PlayerBankCard?):String {
        var last4Digit = ""
        if (bankCard?.getCardNumber()?.length.defaultZero() >= 4) {
            last4Digit = bankCard?.getCardNumber()?.takeLast(4).defaultEmpty()
        } else {
            last4Digit = bankCard?.getCardNumber().defaultEmpty()
        }

        return "**** **** **** ***$last4Digit"
    }
}
