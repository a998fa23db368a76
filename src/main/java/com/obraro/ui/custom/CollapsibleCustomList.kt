/*
 * Shows a picker panel of deposit form field options, laid out inside a collapsible container with
 * a dimming overlay, a title and a cancel button. Every constructor funnels into initiateView. It
 * inflates the layout, wires clicks, builds the inner list adapter, starts collapsed and sizes the
 * content to 80% of the screen height. Callers load options through updateData and open the panel
 * with expand. Tapping an item stores it in data, reports it to the registered listener and
 * collapses the panel. The overlay and the cancel button collapse it without selecting anything.
 */
package com.obraro.ui.custom

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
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
import com.obraro.obraro.databinding.ViewholderPaymentListBinding
import com.obraro.ui.adapter.DividerItemDecoration
import com.renvara.entity.deposit.DepositFormField

class CollapsibleCustomList : RelativeLayout, View.OnClickListener {
    /**
     * Kept so resizeCollapsibleLayout can walk it to the hosting Activity.
     */
    private var context: Context? = null
    private var popupTitle: TextView? = null
    private var collapsibleDepositContentContainer: LinearLayout? = null
    private var collapsibleDepositContainer: CustomCollapsibleLayout? = null
    private var collapsibleWindowOverlay: FrameLayout? = null
    private var customListAdapter: CustomListAdapter? = null
    /**
     * The current selection, written both by expand(option) and by the adapter's item click.
     */
    private var data: DepositFormField.DepositFormFieldOption? = null
    private var onCollapsibleCustomListClickListener: OnCollapsibleCustomListClickListener? = null

    constructor(context: Context) : super(context) {
        initiateView(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initiateView(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initiateView(context)
    }

    private fun initiateView(context: Context) {
        this.context = context

        // If no inflater is available this returns before inflating, leaving every view field
        // null, so updateData, expand and collapse later do nothing through their null-safe calls.
        val layoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater?
                ?: return

        layoutInflater.inflate(R.layout.customview_deposit_popup_window, this)

        popupTitle = findViewById(R.id.popupWindowTitle)

        findViewById<View>(R.id.collapsibleDepositCancelButton).setOnClickListener(this)

        collapsibleDepositContentContainer = findViewById(R.id.collapsibleDepositContentContainer)
        collapsibleDepositContainer = findViewById(R.id.collapsibleDepositContainer)
        collapsibleWindowOverlay = findViewById(R.id.collapsibleWindowOverlay)
        collapsibleDepositContentContainer?.setOnClickListener(this)
        collapsibleWindowOverlay?.setOnClickListener(this)
        // Starts with an empty list; options arrive later through updateData.
        customListAdapter = CustomListAdapter(context, findViewById(R.id.collapsibleDepositRecyclerView), ArrayList<DepositFormField.DepositFormFieldOption>())
        // Starts hidden so the panel only appears once expand is called.
        collapsibleDepositContainer?.collapse(true)
        // Must run after collapsibleDepositContentContainer is found, because it reads and casts
        // that view's layout params.
        resizeCollapsibleLayout()
        findViewById<View>(R.id.searchContainer).visibility = GONE
    }

    override fun onClick(view: View) {
        val intent = Intent()

        // The content container is also registered with this listener but has no branch here, so a
        // click on it does nothing.
        when (view.getId()) {
            R.id.collapsibleDepositCancelButton -> {
                collapse()
            }

            R.id.collapsibleWindowOverlay -> {
                collapse()
            }
        }

    }

    /**
     * Unwraps the ContextWrapper chain until an Activity turns up, returning null if the chain
     * ends without one.
     */
    private fun findActivity(context: Context?): Activity? {
        var current = context
        while (current is ContextWrapper) {
            if (current is Activity) return current
            current = current.baseContext
        }
        return null
    }

    private fun resizeCollapsibleLayout() {
        val metrics = DisplayMetrics()

        // With no Activity found, metrics keeps its default height, and the container height is
        // computed from that.
        findActivity(context)?.windowManager?.defaultDisplay?.getMetrics(metrics)
        val height = metrics.heightPixels


        // The cast requires the container's parent to be a RelativeLayout. The division happens
        // before the multiplication, so 1925 pixels gives 192 * 8 = 1536.
        val params = collapsibleDepositContentContainer?.layoutParams as RelativeLayout.LayoutParams

        // Content takes 80% of the screen height
        params.height = height / 10 * 8
        collapsibleDepositContentContainer?.layoutParams = params
    }

    /**
     * Replaces the list contents, and is a no-op if the adapter was never created.
     */
    fun updateData(data: ArrayList<DepositFormField.DepositFormFieldOption>) {
        customListAdapter?.let { customListAdapter ->
            customListAdapter.setContent(data)
        }
    }

    /**
     * Reports false when the container view is missing.
     */
    val isExpanded: Boolean
        get() = collapsibleDepositContainer?.isExpanded ?: false

    /**
     * Stores the selection before refreshing the rows, so rebinding sees the new value.
     */
    fun expand(currentSelectedDepositFormFieldOption: DepositFormField.DepositFormFieldOption?) {
        this.data = currentSelectedDepositFormFieldOption
        customListAdapter?.notifyDataSetChanged()
        expand()
    }

    fun expand() {
        // Posting defers the work until the container's message queue runs it, and the overlay
        // appears in the same step as the expansion.
        collapsibleDepositContainer?.post {
            collapsibleWindowOverlay?.visibility = VISIBLE
            collapsibleDepositContainer?.expand(true)
        }
    }

    /**
     * Unlike expand, this hides the overlay immediately rather than posting.
     */
    fun collapse() {
        if (collapsibleDepositContainer != null) {
            collapsibleWindowOverlay?.visibility = GONE
            collapsibleDepositContainer?.collapse(true)
        }
    }

    interface OnCollapsibleCustomListClickListener {

        /**
         * Called when a custom list item is clicked
         *
         * @param item the deposit form field option
         */
        fun onCustomListClicked(item: DepositFormField.DepositFormFieldOption?)
    }

    /**
     * Passing null stops selection callbacks, and item taps then no longer collapse the panel.
     */
    fun setOnCollapsibleCustomListClickListener(onCollapsibleCustomListClickListener: OnCollapsibleCustomListClickListener?) {
        this.onCollapsibleCustomListClickListener = onCollapsibleCustomListClickListener
    }

    private inner class CustomListAdapter(context: Context, recyclerView: RecyclerView, arrayList: ArrayList<DepositFormField.DepositFormFieldOption>) : PeasyRecyclerView.VerticalList<DepositFormField.DepositFormFieldOption>(context, recyclerView, arrayList) {

        override fun configureRecyclerView(recyclerView: RecyclerView) {
            super.configureRecyclerView(recyclerView)
            // Nested scrolling is turned off for the list.
            enableNestedScroll(false)
            recyclerView.addItemDecoration(DividerItemDecoration(getContext(), 0, 0))
        }

        /**
         * Every row uses the same layout, so there is a single view type.
         */
        override fun getItemViewType(position: Int, item: DepositFormField.DepositFormFieldOption?): Int {
            return 0
        }

        override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup, viewType: Int): PeasyViewHolder {
            val binding = ViewholderPaymentListBinding.inflate(inflater, parent, false)
            return CustomListViewHolder(binding)
        }

        /**
         * A null item clears both text and tag so a recycled row shows no stale value, and the
         * status icon is hidden in every case.
         */
        override fun onBindViewHolder(mContext: Context, holder: PeasyViewHolder, position: Int, item: DepositFormField.DepositFormFieldOption?) {
            if (holder is CustomListViewHolder) {
                if (item != null) {
                    holder.binding.paymentListTextView.setText(item.display)
                    holder.binding.paymentListTextView.tag = item.value
                } else {
                    holder.binding.paymentListTextView.text = null
                    holder.binding.paymentListTextView.tag = null
                }
                holder.binding.paymentListStatusImageView.visibility = View.GONE
            }
        }

        /**
         * The selection is stored and the rows refreshed even with no listener, but collapse only
         * happens when a listener is registered.
         */
        override fun onItemClick(view: View, viewType: Int, position: Int, item: DepositFormField.DepositFormFieldOption?, viewHolder: PeasyViewHolder) {
            this@CollapsibleCustomList.data = item
            notifyDataSetChanged()
            onCollapsibleCustomListClickListener?.let {
                it.onCustomListClicked(item)
                collapse()
            }
        }

        /**
         * Keeps the binding so onBindViewHolder can reach the row's views directly.
         */
        private inner class CustomListViewHolder(val binding: ViewholderPaymentListBinding) : PeasyViewHolder(binding.root)
    }
}
