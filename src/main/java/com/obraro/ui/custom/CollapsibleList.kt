/*
 * A RelativeLayout that inflates a popup-style panel with a title, a cancel button, a dimming
 * overlay and a vertical list of strings, and opens or shuts that panel through a
 * CustomCollapsibleLayout. Every constructor runs initiateView, which finds the child views, wires
 * their clicks, builds the list adapter with an empty list, starts the panel collapsed and sizes
 * the content area from the display height. Callers fill the list with updateData and open it with
 * expand, optionally naming the item to mark; the inner adapter reads the shared selectedItem
 * field when binding rows. A row tap stores the item, redraws, and reports and collapses only when
 * a listener is set.
 */
package com.obraro.ui.custom

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Typeface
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
import com.obraro.obraro.databinding.ViewholderWithdrawalBankListBinding
import com.obraro.ui.adapter.DividerItemDecoration
import com.obraro.util.Util

class CollapsibleList : RelativeLayout, View.OnClickListener {

    /**
     * Set once in initiateView; getTitle and resizeCollapsibleLayout read it, the latter to reach
     * an Activity's display.
     */
    private var context: Context? = null
    private var title: String = ""

    /**
     * An empty stored title falls back to the string resource, so the result is null only when
     * context is null.
     */
    private fun getTitle(): String? {
        var tempTitle: String? = title
        if (tempTitle == "") {
            tempTitle = context?.getString(R.string.select_third_party_crypto_currency)
        }
        return tempTitle
    }

    private var collapsibleDepositContentContainer: LinearLayout? = null
    private var collapsibleDepositContainer: CustomCollapsibleLayout? = null
    private var collapsibleWindowOverlay: FrameLayout? = null
    private var onItemSelectedListener: OnItemSelectedListener? = null
    /**
     * Shared with the adapter: the row whose text equals this is drawn as selected. It is set by
     * expand(String?) and by row taps.
     */
    private var selectedItem: String? = null
    private var adapter: RecyclerViewAdapter? = null
    private var popupTitle: TextView? = null

    /**
     * All three constructors run the same setup, so every instance has its views and adapter wired
     * before any public method is called.
     */
    constructor(context: Context) : super(context) {
        initiateView(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initiateView(context)
    }

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        initiateView(context)
    }

    /**
     * A null title keeps the stored title, and the view keeps showing it.
     */
    fun setTitle(title: String?) {
        if (title != null) {
            this.title = title
        }
        // If the layout has no title view, the title is only stored.
        if (popupTitle != null) {
            popupTitle!!.text = getTitle()
        }
    }

    private fun initiateView(context: Context) {
        this.context = context

        // Returning here leaves every view field and the adapter null, so the public methods that
        // check for null then do nothing.
        val inflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater? ?: return

        inflater.inflate(R.layout.customview_deposit_popup_window, this)

        // The shared layout's search area is hidden, so this view never shows it.
        findViewById<View>(R.id.searchContainer).visibility = View.GONE

        popupTitle = findViewById<TextView>(R.id.popupWindowTitle)
        if (popupTitle != null) {
            popupTitle!!.text = getTitle()
        }
        popupTitle?.setTypeface(null, Typeface.NORMAL);

        (findViewById(R.id.collapsibleDepositCancelButton) as View).setOnClickListener(this)
        // Unlike this cancel-button lookup, which is not null-checked and so needs the view in the
        // layout, the lookups below are optional.
        collapsibleDepositContentContainer = findViewById(R.id.collapsibleDepositContentContainer)
        collapsibleDepositContainer = findViewById(R.id.collapsibleDepositContainer)
        collapsibleWindowOverlay = findViewById<FrameLayout>(R.id.collapsibleWindowOverlay)

        // The panel's id falls to the empty else branch in onClick, so taps on the panel itself do
        // not collapse it.
        if (collapsibleDepositContentContainer != null) {
            collapsibleDepositContentContainer!!.setOnClickListener(this)
        }
        if (collapsibleWindowOverlay != null) {
            collapsibleWindowOverlay!!.setOnClickListener(this)
        }

        // The cast needs this id in the layout. The adapter starts with an empty list until
        // updateData supplies rows.
        val recyclerView = findViewById<View>(R.id.collapsibleDepositRecyclerView) as RecyclerView
        adapter = RecyclerViewAdapter(context, recyclerView, ArrayList())

        if (collapsibleDepositContainer != null) {
            collapsibleDepositContainer!!.collapse(true)
        }

        resizeCollapsibleLayout()
    }

    /**
     * Only the cancel button and the overlay close the panel; any other registered view is
     * ignored.
     */
    override fun onClick(v: View) {
        val intent = Intent()
        when (v.id) {
            R.id.collapsibleDepositCancelButton -> {
                collapse()
            }
            R.id.collapsibleWindowOverlay -> collapse()
            else -> {}
        }
    }

    /**
     * An Activity context gives that window's display metrics; any other context falls back to the
     * resources' metrics.
     */
    private fun resizeCollapsibleLayout() {
        val displayMetrics = DisplayMetrics()

        (context as? Activity)?.windowManager?.defaultDisplay?.getMetrics(displayMetrics)
            ?: displayMetrics.setTo(resources.displayMetrics)
        val displayHeight = displayMetrics.heightPixels

        // The cast needs the content container to exist with RelativeLayout params, or it throws.
        val rlp = collapsibleDepositContentContainer?.layoutParams as RelativeLayout.LayoutParams
        // Integer division happens first: a 1925 px display gives 192 * 6 = 1152 px, the same as
        // 1920 px.
        val desiredHeight = (displayHeight / 10) * 6 //This is 60% of the height
        rlp.height = desiredHeight

        if (collapsibleDepositContentContainer != null) {
            collapsibleDepositContentContainer!!.layoutParams = rlp
        }

    }

    /**
     * Replaces the whole list and redraws every row; without an adapter the call does nothing.
     */
    fun updateData(items: ArrayList<String>) {
        if (adapter != null) {
            adapter?.setContent(items)
            adapter?.notifyDataSetChanged()
        }
    }

    /**
     * Reads false when the container was not found.
     */
    fun isExpanded(): Boolean {
        return collapsibleDepositContainer?.isExpanded ?: false
    }

    fun expand(currentSelectedItem: String?) {
        // Stored before the redraw so rebound rows pick up the mark; null leaves no row marked.
        this.selectedItem = currentSelectedItem
        adapter?.notifyDataSetChanged()
        expand()

    }

    fun expand() {
        if (collapsibleDepositContainer != null && collapsibleDepositContainer != null) {
            // Deferred through post, so the overlay and expansion run once the container is
            // attached and pending messages are handled.
            collapsibleDepositContainer!!.post {
                if (collapsibleWindowOverlay != null) {
                    collapsibleWindowOverlay!!.visibility = View.VISIBLE
                }

                if (collapsibleDepositContainer != null) {
                    collapsibleDepositContainer!!.expand(true)
                }
            }
        }
    }

    /**
     * Unlike expand, this runs at once: the overlay is hidden in the same call.
     */
    fun collapse() {
        if (collapsibleDepositContainer != null) {
            if (collapsibleWindowOverlay != null) {
                collapsibleWindowOverlay!!.visibility = View.GONE
            }
            if (collapsibleDepositContainer != null) {
                collapsibleDepositContainer!!.collapse(true)
            }
        }
    }

    /**
     * With no listener, a row tap still marks the item but leaves the panel open.
     */
    fun setOnItemSelectedListener(l: OnItemSelectedListener?) {
        onItemSelectedListener = l
    }

    interface OnItemSelectedListener {
        fun onItemSelected(item: String?)
    }

    /**
     * An inner class, so binding and clicks read and change the outer selectedItem, listener and
     * collapse state.
     */
    private inner class RecyclerViewAdapter(
        context: Context,
        recyclerView: RecyclerView,
        arrayList: ArrayList<String>
    ) :
        PeasyRecyclerView.VerticalList<String>(context, recyclerView, arrayList) {

        private inner class ItemViewHolder(val binding: ViewholderWithdrawalBankListBinding) :
            PeasyViewHolder(binding.root)

        override fun onCreateViewHolder(
            inflater: LayoutInflater,
            parent: ViewGroup,
            viewType: Int
        ): PeasyViewHolder {
            val itemBinding =
                ViewholderWithdrawalBankListBinding.inflate(inflater, parent, false)
            return ItemViewHolder(itemBinding)
        }

        override fun onBindViewHolder(
            context: Context,
            holder: PeasyViewHolder,
            position: Int,
            item: String?
        ) {
            // Only ItemViewHolder is ever created, so this check passes for every row.
            if (holder is ItemViewHolder) {
                val binding = holder.binding
                binding.run {
                    if (item != null) {
                        gameTextView.visibility = View.VISIBLE
                        gameTextView.text = item

                        // Plain string equality: duplicate entries with the selected text are all
                        // marked.
                        if (selectedItem != null && selectedItem == item) {
                            gameStatusImageView.visibility = View.VISIBLE
                            gameTextView.setTextColor(
                                resources.getColor(
                                    Util.getResIdFromAttributesV2(
                                        context,
                                        R.attr.custom_view_collapsible_label_text_color
                                    )
                                )
                            )
                            gameStatusImageView.imageTintList = ColorStateList.valueOf(
                                resources.getColor(
                                    Util.getResIdFromAttributesV2(
                                        context,
                                        R.attr.custom_view_collapsible_label_text_color
                                    )
                                )
                            )
                        } else {
                            // Rows are reused, so each branch sets visibility and both colours;
                            // otherwise a reused row would keep the previous row's marking.
                            gameStatusImageView.visibility = View.GONE
                            gameTextView.setTextColor(
                                resources.getColor(
                                    Util.getResIdFromAttributesV2(
                                        context,
                                        R.attr.custom_view_collapsible_label_hint_text_color
                                    )
                                )
                            )
                            gameStatusImageView.imageTintList = ColorStateList.valueOf(
                                resources.getColor(
                                    Util.getResIdFromAttributesV2(
                                        context,
                                        R.attr.custom_view_collapsible_label_hint_text_color
                                    )
                                )
                            )
                        }
                    } else {
                        // A null item hides the whole row content, including gameImageView, which
                        // the other branches leave as it is.
                        this.gameTextView.visibility = View.GONE
                        this.gameImageView.visibility = View.GONE
                        this.gameStatusImageView.visibility = View.GONE
                    }
                }
            }
        }

        override fun onItemClick(
            view: View,
            viewType: Int,
            position: Int,
            item: String?,
            viewHolder: PeasyViewHolder
        ) {
            // The selection is stored and the list redrawn before the listener is called, so the
            // mark is in place even if no listener is set.
            selectedItem = item
            notifyDataSetChanged()
            if (onItemSelectedListener != null) {
                onItemSelectedListener?.onItemSelected(item)
                collapse()
            }
        }

        /**
         * One view type for every row.
         */
        override fun getItemViewType(position: Int, item: String): Int {
            return 0
        }

        override fun configureRecyclerView(recyclerView: RecyclerView) {
            super.configureRecyclerView(recyclerView)
            // Nested scrolling is turned off for this list, and a divider decoration is added
            // between rows.
            enableNestedScroll(false)
            val context = this.context
            recyclerView.addItemDecoration(
                DividerItemDecoration(
                    context,
                    0,
                    0
                )
            )
        }

    }
}
