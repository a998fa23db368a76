/*
 * A pop-up panel that lets the user pick a bank from a list, narrowed by text typed into a search
 * box. On construction it inflates its layout, wires the cancel button and the overlay to collapse
 * it, sets the content height to half the screen and starts collapsed. Callers supply the list
 * through updateData, open the panel with expand, and get the choice through
 * OnCollapsibleBankClickListener. Tapping a row stores it as bankCard, redraws the list so that
 * row is highlighted, reports it and collapses. Search text runs the adapter's filter, which
 * always starts from the full list kept by updateData.
 */
package com.obraro.ui.custom

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.AttributeSet
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.Filter
import android.widget.Filterable
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.kopirealm.peasyrecyclerview.PeasyRecyclerView
import com.kopirealm.peasyrecyclerview.PeasyViewHolder
import com.obraro.obraro.R
import com.obraro.obraro.databinding.ViewholderGameAccountBinding
import com.obraro.`object`.ImageLoaderOptions
import com.obraro.ui.adapter.DividerItemDecoration
import com.obraro.util.isG77Flavor
import com.obraro.util.isG94Flavor
import com.obraro.util.isN13Flavor
import com.obraro.util.Util
import com.renvara.entity.BankCard
import com.nostra13.universalimageloader.core.ImageLoader

class BankCustomCollapsibleWheelView : RelativeLayout, View.OnClickListener {
    private var context: Context? = null
    private var collapsibleDepositContainer: CustomCollapsibleLayout? = null
    private var collapsibleDepositContentContainer: LinearLayout? = null
    private var searchContainer: LinearLayout? = null
    private var collapsibleWindowOverlay: FrameLayout? = null
    /**
     * The bank drawn as selected. It is set by expand, setMainSelection and row taps, and rows are
     * matched to it by bankName when they are bound.
     */
    private var bankCard: BankCard? = null
    private var onCollapsibleBankClickListener: OnCollapsibleBankClickListener? = null
    private var popupTitle: TextView? = null
    private var bankSearchText: EditText? = null
    private var bankAdapter: BankAdapter? = null
    /**
     * The full, unfiltered list from updateData. The filter reads it as its source on every pass,
     * and setMainSelection indexes into it rather than into the filtered rows on screen.
     */
    private var addBankCardStepTwoBankCardList: ArrayList<BankCard>? = null

    /**
     * Gets the bank the user tapped. A null item is passed through unchanged.
     */
    interface OnCollapsibleBankClickListener {
        fun onBankSelected(item: BankCard?)
    }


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

    /**
     * All three constructors end here. If no inflater is found it returns at once, leaving every
     * view and the adapter null, so the null-checked public methods then do nothing.
     */
    private fun initiateView(context: Context) {
        this.context = context
        val inflater =
            context.getSystemService(Activity.LAYOUT_INFLATER_SERVICE) as LayoutInflater?
            ?: return
        // Passing this as root attaches the layout's children to this view, which is what lets the
        // findViewById calls below find them.
        inflater.inflate(R.layout.customview_deposit_popup_window, this)
        popupTitle = findViewById<View>(R.id.popupWindowTitle) as TextView?
        if (popupTitle != null) popupTitle!!.text =
            context.getString(R.string.add_bankcard_select_bank)
        val cancelButton = findViewById<View>(R.id.collapsibleDepositCancelButton)
        cancelButton.setOnClickListener(this)
        collapsibleDepositContentContainer =
            findViewById<View>(R.id.collapsibleDepositContentContainer) as LinearLayout?
        collapsibleDepositContainer =
            findViewById<View>(R.id.collapsibleDepositContainer) as CustomCollapsibleLayout?
        searchContainer = findViewById<View>(R.id.searchContainer) as LinearLayout?
        collapsibleWindowOverlay =
            findViewById<View>(R.id.collapsibleWindowOverlay) as FrameLayout?
        collapsibleDepositContentContainer?.setOnClickListener(this)
        // A tap on the overlay collapses the panel. The content container is registered too, but
        // onClick has no branch for its id, so a tap there changes nothing.
        collapsibleWindowOverlay?.setOnClickListener(this)

        val bankRecyclerView: RecyclerView =
            findViewById(R.id.collapsibleDepositRecyclerView)
        // The adapter starts empty and only gets rows from updateData.
        bankAdapter = BankAdapter(context, bankRecyclerView, ArrayList())
        bankSearchText = findViewById<View>(R.id.bankSearchText) as EditText?
        bankSearchText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                charSequence: CharSequence,
                start: Int,
                before: Int,
                count: Int
            ) {
            }

            override fun onTextChanged(
                charSequence: CharSequence,
                start: Int,
                before: Int,
                count: Int
            ) {
            }

            override fun afterTextChanged(editable: Editable) {
                // This runs after every edit. Filter.filter computes the matches off the main
                // thread and publishes them on it, so rapid typing can queue several passes.
                if (bankAdapter != null) bankAdapter?.filter?.filter(editable.toString())
            }
        })
        // The panel opens in the collapsed state, with the search row always shown.
        searchContainer?.visibility = VISIBLE
        collapsibleDepositContainer?.collapse(true)
        resizeCollapsibleLayout()
    }

    /**
     * Only the cancel button and the overlay ids act, and both collapse the panel. Any other view
     * routed here is ignored.
     */
    override fun onClick(v: View) {
        val startIntent = Intent()
        when (v.id) {
            R.id.collapsibleDepositCancelButton -> collapse()
            R.id.collapsibleWindowOverlay -> collapse()
        }
    }


    /**
     * The height comes from the Activity's display when the context is an Activity. Otherwise the
     * elvis falls back to the resource metrics, because getMetrics returns Unit and the fallback
     * runs only when the window manager or display is null.
     */
    private fun resizeCollapsibleLayout() {
        val displayMetrics = DisplayMetrics()
        val windowManager =
            (context as? Activity)?.windowManager
        windowManager?.defaultDisplay?.getMetrics(displayMetrics) ?: displayMetrics.setTo(resources.displayMetrics)
        val height = displayMetrics.heightPixels
        val collapsibleDepositContentContainerParam =
            collapsibleDepositContentContainer?.layoutParams as LayoutParams
        // The division happens first, so on a 1925-pixel screen the result is 192 * 5 = 960, not
        // 962.
        collapsibleDepositContentContainerParam.height = height / 10 * 5
        collapsibleDepositContentContainer?.layoutParams =
            collapsibleDepositContentContainerParam
    }

    /**
     * This does nothing if the adapter was never created. Otherwise it keeps the list as the
     * filter source and shows it unfiltered.
     */
    fun updateData(bankCards: ArrayList<BankCard>) {
        if (bankAdapter != null) {
            addBankCardStepTwoBankCardList = bankCards
            bankAdapter?.setContent(bankCards)
        }
    }

    /**
     * Reports false when the collapsible container is missing.
     */
    val isExpanded: Boolean
        get() = if (collapsibleDepositContainer != null) collapsibleDepositContainer!!.isExpanded else false

    /**
     * The index is looked up in the full list, so it must be valid for that list; ArrayList.get
     * throws if it is out of range. If no list was ever set, the selection becomes null. The
     * redraw moves the highlight.
     */
    fun setMainSelection(selection: Int) {
        if (bankAdapter != null) {
            bankCard = addBankCardStepTwoBankCardList?.get(selection)
            bankAdapter?.notifyDataSetChanged()
        }
    }

    /**
     * Marks the given bank before opening, so the highlight is correct when the list appears.
     */
    fun expand(currentSelectedBank: BankCard?) {
        bankCard = currentSelectedBank
        if (bankAdapter != null) bankAdapter!!.notifyDataSetChanged()
        expand()
    }

    fun expand() {
        if (collapsibleDepositContainer != null) {
            // Posting to the container delays the work until its pending layout has run. The
            // overlay becomes visible before the expand animation starts.
            collapsibleDepositContainer!!.post(Runnable {
                if (collapsibleWindowOverlay != null) collapsibleWindowOverlay!!.visibility =
                    View.VISIBLE
                collapsibleDepositContainer?.expand(true)
            })
        }
    }

    /**
     * Hides the overlay at once and animates the panel closed, but only when the container exists.
     */
    fun collapse() {
        if(collapsibleDepositContainer != null) {
            collapsibleWindowOverlay?.visibility = View.GONE
            collapsibleDepositContainer?.collapse(true)
        }

    }

    /**
     * With no listener set, a tap still highlights the row but neither reports it nor collapses
     * the panel.
     */
    fun setOnCollapsibleBankClickListener(onCollapsibleBankClickListener: OnCollapsibleBankClickListener?) {
        this.onCollapsibleBankClickListener = onCollapsibleBankClickListener
    }

    /**
     * An inner class, so it can read and write the outer view's bankCard, full list and listener.
     */
    private inner class BankAdapter(
    context: Context, recyclerView: RecyclerView,
    dataSet: ArrayList<BankCard>
) :
    PeasyRecyclerView.VerticalList<BankCard>(context, recyclerView, dataSet), Filterable {

    /**
     * One filter is created on first use and reused for every search.
     */
    private val adapterFilter: Filter by lazy { AdapterFilter() }

    /**
     * The same filter is returned on each call. Its originalData is refreshed at the start of
     * every pass.
     */
    override fun getFilter(): Filter {
        return adapterFilter
    }

    // Create new views (invoked by the layout manager)
    override fun onCreateViewHolder(
            layoutInflater: LayoutInflater,
            parent: ViewGroup,
            viewType: Int
        ): PeasyViewHolder {
            val binding = ViewholderGameAccountBinding.inflate(layoutInflater, parent, false)
            return BankViewHolder(binding)
        }

        /**
         * A row is highlighted when its bankName equals the selected bank's, so two cards with the
         * same name are both highlighted. Colours come from theme attributes resolved against the
         * binding context.
         */
        override fun onBindViewHolder(
            context: Context,
            holder: PeasyViewHolder,
            position: Int,
            item: BankCard?
        ) {
            if(holder is BankViewHolder) {
                val binding = holder.binding
                if (item != null) {
                    binding.gameTextView.visibility = View.VISIBLE
                    binding.gameTextView.text = item.bankName
                    if (bankCard != null) {
                        if (bankCard?.bankName == item.bankName) {
                            binding.gameStatusImageView.visibility = View.VISIBLE
                            binding.gameStatusImageView.imageTintList =
                                ColorStateList.valueOf(
                                    resources.getColor(
                                        Util.getResIdFromAttributesV2(
                                            context,
                                            R.attr.custom_view_collapsible_icon_tint_color
                                        )
                                    )
                                )
                            binding.gameTextView.setTextColor(
                                resources.getColor(
                                    Util.getResIdFromAttributesV2(
                                        context,
                                        R.attr.custom_view_collapsible_label_text_color
                                    )
                                )
                            )
                        } else {
                            binding.gameStatusImageView.visibility = View.GONE
                            binding.gameTextView.setTextColor(
                                resources.getColor(
                                    Util.getResIdFromAttributesV2(
                                        context,
                                        R.attr.custom_view_collapsible_label_hint_text_color
                                    )
                                )
                            )
                        }
                    } else {
                        binding.gameStatusImageView.visibility = View.GONE
                        binding.gameTextView.setTextColor(
                            resources.getColor(
                                Util.getResIdFromAttributesV2(
                                    context,
                                    R.attr.custom_view_collapsible_label_hint_text_color
                                )
                            )
                        )
                    }
                    // These flavors hide the logo, yet the image is still loaded into the hidden
                    // view below.
                    if (isN13Flavor() || isG77Flavor() || isG94Flavor()) {
                        binding.gameImageView.visibility = View.GONE
                    } else {
                        binding.gameImageView.visibility = View.VISIBLE
                    }
                    ImageLoader.getInstance().displayImage(
                        item.bankImageUrl,
                        binding.gameImageView,
                        ImageLoaderOptions.forGamePlatform()
                    )
                } else {
                    // For a null item the text and check icon are hidden, and the logo view is
                    // left as it was.
                    binding.gameTextView.visibility = View.GONE
                    binding.gameStatusImageView.visibility = View.GONE
                }
            }
        }

        override fun configureRecyclerView(recyclerView: RecyclerView) {
            super.configureRecyclerView(recyclerView)
            // Nested scrolling is turned off before the divider is added.
            enableNestedScroll(false)
            // add divider between items
            recyclerView.addItemDecoration(
                DividerItemDecoration(
                    context, 0, 0
                )
            )
        }

        override fun onItemClick(
            view: View,
            viewType: Int,
            position: Int,
            item: BankCard?,
            viewHolder: PeasyViewHolder
        ) {
            bankCard = item
            // Redraws every row so the old highlight is cleared and the new one drawn.
            notifyDataSetChanged()
            if (onCollapsibleBankClickListener != null) {
                onCollapsibleBankClickListener?.onBankSelected(item)
                collapse()
            }
        }

        /**
         * Every row uses the same layout, so there is a single view type.
         */
        override fun getItemViewType(position: Int, item: BankCard): Int {
            return 0
        }

        private inner class AdapterFilter : Filter() {

            /**
             * This is refreshed from the outer full list at the start of each pass. As a result,
             * each search narrows the complete list rather than the previous result.
             */
            private var originalData: List<BankCard>? = null

            override fun performFiltering(charSequence: CharSequence): FilterResults {
                val values: List<BankCard>?
                originalData = addBankCardStepTwoBankCardList
                val searchString = charSequence.toString()
                // Empty text returns the full list itself, which restores every row.
                if (TextUtils.isEmpty(searchString)) {
                    values = originalData
                } else {
                    // case-insensitive match against each card's text
                    val search = searchString.lowercase()
                    val matches = ArrayList<BankCard>()
                    for (card in originalData as ArrayList<BankCard>) {
                        // Both sides are lowercased, so typing "Cent" matches a card whose
                        // toString contains "central".
                        if (card.toString().lowercase().contains(search)) {
                            matches.add(card)
                        }
                    }
                    values = matches
                }
                val results = FilterResults()
                results.values = values
                return results
            }


            override fun publishResults(charSequence: CharSequence, filterResults: FilterResults) {
                // This replaces only the displayed content. The full list held by the outer view
                // is untouched, so clearing the search brings every row back.
                if (bankAdapter != null) bankAdapter!!.setContent(filterResults.values as ArrayList<BankCard>?)
                if (bankAdapter != null) bankAdapter!!.notifyDataSetChanged()
            }
        }

        // Holds the views of one bank item
        private inner class BankViewHolder(val binding: ViewholderGameAccountBinding) :
            PeasyViewHolder(binding.root)
    }

}
