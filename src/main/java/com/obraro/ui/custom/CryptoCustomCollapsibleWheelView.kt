/*
 * Shows a popup that lists crypto types with icons, a search box and a cancel button, and reports
 * the picked type to a listener. The constructors build everything through initiateView.
 * updateData then supplies the full list, which is kept in cryptoTypeList and shown by the inner
 * CryptoAdapter. Typing in the search box runs the adapter's filter, which filters from
 * cryptoTypeList each time and pushes the matches back into the adapter. The selected type lives
 * in the outer cryptoType field, set by expand(CryptoType?) or by a row click, and each bind
 * compares row names against it to draw the check mark and highlight color.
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
import com.obraro.KZApplication
import com.obraro.obraro.R
import com.obraro.obraro.databinding.ViewholderGameAccountBinding
import com.obraro.`object`.CryptoType
import com.obraro.`object`.ImageLoaderOptions
import com.obraro.ui.adapter.DividerItemDecoration
import com.obraro.util.Util
import com.nostra13.universalimageloader.core.ImageLoader

class CryptoCustomCollapsibleWheelView : RelativeLayout, View.OnClickListener {
    private var context: Context? = null
    private var collapsibleDepositContentContainer: LinearLayout? = null
    private var collapsibleDepositContainer: CustomCollapsibleLayout? = null
    private var cryptoType: CryptoType? = null
    /**
     * Full, unfiltered list from updateData. The search filter reads from it on every run, so
     * clearing the search brings back every item.
     */
    private var cryptoTypeList: ArrayList<CryptoType>? = null
    private var bankSearchText: EditText? = null
    private var searchContainer: LinearLayout? = null
    private var popupTitle: TextView? = null
    private var collapsibleWindowOverlay: FrameLayout? = null

    /**
     * Created in initiateView and stays null only if no LayoutInflater was found. In that case
     * updateData does nothing and no search watcher is attached.
     */
    private var cryptoAdapter: CryptoAdapter? = null

    private var onCollapsibleCryptoClickListener: OnCollapsibleCryptoClickListener? = null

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
     * Builds the view tree in a fixed order: inflate the layout into this RelativeLayout, look up
     * the child views, create the adapter on the RecyclerView, attach the search watcher, then
     * start collapsed and size the content area. The sizing step reads the content container's
     * layout params, so it has to run after inflation and lookup.
     */
    private fun initiateView(context: Context) {
        this.context = context
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater? ?: return
        inflater.inflate(R.layout.customview_deposit_popup_window, this)

        popupTitle = findViewById(R.id.popupWindowTitle)
        popupTitle?.text = context.getString(R.string.util_please_select)

        findViewById<View>(R.id.collapsibleDepositCancelButton).setOnClickListener(this)
        collapsibleDepositContentContainer = findViewById(R.id.collapsibleDepositContentContainer)
        collapsibleDepositContainer = findViewById(R.id.collapsibleDepositContainer)
        searchContainer = findViewById(R.id.searchContainer)
        collapsibleWindowOverlay = findViewById(R.id.collapsibleWindowOverlay)

        // Clicks on the content container are consumed; clicks on the overlay collapse the popup
        collapsibleDepositContentContainer?.setOnClickListener(this)
        collapsibleWindowOverlay?.setOnClickListener(this)

        // initiate bank recyclerView
        val bankRecyclerView = findViewById<RecyclerView>(R.id.collapsibleDepositRecyclerView)
        cryptoAdapter = CryptoAdapter(context, bankRecyclerView, ArrayList())

        // set filter listener to bankSearchBar
        bankSearchText = findViewById(R.id.bankSearchText)
        // Every edit re-filters from the full list. Android's Filter runs this asynchronously, so
        // the results are published later on the main thread.
        bankSearchText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                if (cryptoAdapter != null) {
                    cryptoAdapter?.filter?.filter(s.toString())
                }
            }
        })
        searchContainer?.visibility = View.VISIBLE

        // The popup starts hidden, and one of the expand methods is needed to show it.
        collapsibleDepositContainer?.collapse(true)

        resizeCollapsibleLayout()
    }

    /**
     * Cancel and overlay clicks both call collapse(). The content container also routes here, but
     * it reaches the empty branch and nothing happens.
     */
    override fun onClick(v: View) {
        val intent = Intent()
        when (v.id) {
            R.id.collapsibleDepositCancelButton -> {
                collapse()
            }

            R.id.collapsibleWindowOverlay -> {
                collapse()
            }

            else -> {
            }
        }
    }

    /**
     * Resize collapsibleDeposit height
     */
    private fun resizeCollapsibleLayout() {
        val displayMetrics = DisplayMetrics()
        // Screen metrics come from an Activity context, else from the resources.
        val activity: Activity? = context as? Activity
        activity?.windowManager?.defaultDisplay?.getMetrics(displayMetrics) ?: displayMetrics.setTo(resources.displayMetrics)
        val heightPixels = displayMetrics.heightPixels
        val layoutParams = collapsibleDepositContentContainer?.layoutParams as LayoutParams
        // Sets the content area to about 40% of the screen height using integer math. For 2345 px,
        // 2345 / 10 = 234, and 234 times 4 = 936 px.
        layoutParams.height = heightPixels / 10 * 4
        collapsibleDepositContentContainer?.layoutParams = layoutParams
    }

    /**
     * Replaces both the stored full list and the rows on screen. Text already in the search box is
     * not applied again until it changes.
     */
    fun updateData(cryptoTypes: ArrayList<CryptoType>?) {
        if (cryptoAdapter != null) {
            cryptoTypeList = cryptoTypes
            cryptoAdapter?.setContent(cryptoTypes)
        }
    }

    fun isExpanded(): Boolean {
        return collapsibleDepositContainer?.isExpanded ?: false
    }

    /**
     * Builds the icon URL from the resource domain and the lower-cased name, keeping only the part
     * before the first dash. For example, "USDT-TRC20" gives .../currency/usdt.png and "BTC" gives
     * .../currency/btc.png.
     */
    private fun getCryptoImage(name: String?): String {
        return if ((name?.contains("-") == true)) {
            "${KZApplication.getClientInstantInfo().resourceDomain}/images/mobile/currency/${name?.lowercase()?.split("-")?.get(0)}.png"
        } else {
            "${KZApplication.getClientInstantInfo().resourceDomain}/images/mobile/currency/${name?.lowercase()}.png"
        }
    }
    /**
     * Coordinates expanding the collapsible layout and setting the current visibility
     * state of the layout
     */
    fun expand(currentSelectedCrypto: CryptoType?) {
        // The selection is stored and the rows are redrawn before opening, so the check mark
        // matches the passed type. Passing null clears every mark.
        cryptoType = currentSelectedCrypto
        cryptoAdapter?.notifyDataSetChanged()
        expand()
    }

    fun expand() {
        // Posted to the container's message queue, so showing the overlay and expanding run on a
        // later main-thread pass rather than at once.
        collapsibleDepositContainer?.post {
            collapsibleWindowOverlay?.visibility = View.VISIBLE
            collapsibleDepositContainer?.expand(true)
        }
    }

    /**
     * Coordinates collapsing the collapsible layout and setting the current visibility state
     * of the layout
     */
    fun collapse() {
        // Inside apply, collapse(true) resolves to the container's own method. The overlay is
        // hidden first, and nothing happens if the container was not found.
        collapsibleDepositContainer?.apply {
            collapsibleWindowOverlay?.visibility = View.GONE
            collapse(true)
        }
    }

    fun setOnCollapsibleCryptoClickListener(onCollapsibleCryptoClickListener: OnCollapsibleCryptoClickListener?) {
        this.onCollapsibleCryptoClickListener = onCollapsibleCryptoClickListener
    }

    /**
     * Its displayed content may be a filtered subset, while the outer cryptoTypeList stays the
     * full source.
     */
    private inner class CryptoAdapter(
        context: Context, recyclerView: RecyclerView, arrayList: ArrayList<CryptoType>
    ) : PeasyRecyclerView.VerticalList<CryptoType>(context, recyclerView, arrayList), Filterable {
        override fun onCreateViewHolder(
            inflater: LayoutInflater, parent: ViewGroup, viewType: Int
        ): PeasyViewHolder {
            return CryptoViewHolder(
                ViewholderGameAccountBinding.inflate(
                    inflater, parent, false
                )
            )
        }

        override fun onBindViewHolder(
            context: Context, holder: PeasyViewHolder, position: Int, item: CryptoType?
        ) {
            // Selection is matched by name, so every row whose name equals the selected type's
            // name gets the check mark and the label color. Other rows get the hint color. A null
            // item hides its text and mark.
            if (holder is CryptoViewHolder) {
                val viewBinding: ViewholderGameAccountBinding = holder.binding
                if (item != null) {
                    viewBinding.gameTextView.visibility = View.VISIBLE
                    viewBinding.gameTextView.text = item.name

                    viewBinding.gameImageView.visibility = View.VISIBLE
                    ImageLoader.getInstance().displayImage(getCryptoImage(item.name), viewBinding.gameImageView, ImageLoaderOptions.forBankCard())

                    if (this@CryptoCustomCollapsibleWheelView.cryptoType != null && this@CryptoCustomCollapsibleWheelView.cryptoType?.name == item.name) {
                        viewBinding.gameStatusImageView.visibility = View.VISIBLE
                        viewBinding.gameStatusImageView.imageTintList = ColorStateList.valueOf(resources.getColor(
                            Util.getResIdFromAttributesV2(context, R.attr.custom_view_collapsible_label_text_color)))

                        viewBinding.gameTextView.setTextColor(
                            resources
                                .getColor(Util.getResIdFromAttributesV2(context, R.attr.custom_view_collapsible_label_text_color))
                        )
                    } else {
                        viewBinding.gameStatusImageView.visibility = View.GONE
                        viewBinding.gameTextView.setTextColor(resources
                            .getColor(Util.getResIdFromAttributesV2(context, R.attr.custom_view_collapsible_label_hint_text_color)))
                    }
                } else {
                    viewBinding.gameTextView.visibility = View.GONE
                    viewBinding.gameStatusImageView.visibility = View.GONE
                }
            }
        }

        override fun getItemViewType(position: Int, item: CryptoType?): Int {
            return 0
        }

        override fun onItemClick(
            view: View, viewType: Int, position: Int, item: CryptoType?, viewHolder: PeasyViewHolder
        ) {
            // Assigns the outer selection, then redraws all rows to move the check mark. Without a
            // listener the popup stays open after the click. With one, the listener is told first
            // and then the popup closes.
            cryptoType = item
            notifyDataSetChanged()

            if (onCollapsibleCryptoClickListener != null) {
                onCollapsibleCryptoClickListener?.onCryptoSelected(item)
                collapse()
            }
        }

        override fun configureRecyclerView(recyclerView: RecyclerView) {
            super.configureRecyclerView(recyclerView)
            this.enableNestedScroll(false)

            context.apply {
                recyclerView.addItemDecoration(DividerItemDecoration(this, 0, 0))
            }
        }

        /**
         * Created on the first getFilter call and reused afterward, so all search edits go through
         * one Filter instance.
         */
        private val adapterFilter: Filter by lazy { AdapterFilter() }

        override fun getFilter(): Filter {
            return adapterFilter
        }

        private inner class AdapterFilter : Filter() {
            private var originalData: ArrayList<CryptoType>? = null
            /**
             * Runs off the main thread. An empty constraint returns the cryptoTypeList reference
             * itself. Otherwise it keeps the names that contain the text, ignoring case, so "bt"
             * matches both "BTC" and "WBTC". Because the list is read again here, a later
             * updateData is picked up on the next search.
             */
            override fun performFiltering(constraint: CharSequence): FilterResults {
                var filterResultsData: ArrayList<CryptoType>? = ArrayList()
                originalData = cryptoTypeList
                val filterString = constraint.toString()
                if (TextUtils.isEmpty(filterString)) {
                    filterResultsData = originalData
                } else {
                    for (type in originalData!!) {
                        if (type.name.toString().lowercase().contains(filterString.lowercase())) {
                            filterResultsData?.add(type)
                        }
                    }
                }
                val filterResults = FilterResults()
                filterResults.values = filterResultsData
                return filterResults
            }

            override fun publishResults(constraint: CharSequence, results: FilterResults) {
                // Replaces only the adapter's shown content and leaves cryptoTypeList intact, so
                // the next search starts from the full list again.
                cryptoAdapter?.setContent(results.values as ArrayList<CryptoType>)
                cryptoAdapter?.notifyDataSetChanged()
            }
        }

        private inner class CryptoViewHolder(val binding: ViewholderGameAccountBinding) :
            PeasyViewHolder(binding.root)

    }

    /**
     * The host implements this to receive the chosen type. It is called only from row clicks,
     * never from expand.
     */
    interface OnCollapsibleCryptoClickListener {
        fun onCryptoSelected(item: CryptoType?)
    }
}
