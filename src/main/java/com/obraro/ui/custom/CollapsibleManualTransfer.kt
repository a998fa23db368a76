/*
 * A slide-up panel that lists game platform accounts so the user can pick one, marking the current
 * choice with a tinted icon. The view inflates its layout into itself, sizes the content area to
 * 60% of the screen height and starts collapsed, with the search row hidden. Callers load accounts
 * with updateData, open the panel with expand (optionally passing the current account), and
 * receive the tapped account through the listener, after which the panel collapses. The outer
 * field gamePlatformAccount is shared with the inner adapter: binding reads it to highlight a row,
 * and a row click writes it and redraws the list.
 */
package com.obraro.ui.custom

import android.app.Activity
import android.content.Context
import android.content.res.ColorStateList
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.recyclerview.widget.RecyclerView
import com.kopirealm.peasyrecyclerview.PeasyRecyclerView
import com.kopirealm.peasyrecyclerview.PeasyViewHolder
import com.obraro.obraro.R
import com.obraro.obraro.databinding.ViewholderGameAccountBinding
import com.obraro.ui.adapter.DividerItemDecoration
import com.obraro.util.Util
import com.renvara.entity.gameplatform.GamePlatformAccount
import java.util.Locale

class CollapsibleManualTransfer : RelativeLayout, View.OnClickListener {
    private var hostContext: Context? = null
    private var popupTitle: TextView? = null
    /**
     * Selected account, written by expand(currentSelectedGame) and onItemClick and read on every
     * bind to decide which row is highlighted; null means no row is highlighted.
     */
    private var gamePlatformAccount: GamePlatformAccount? = null
    private var collapsibleDepositContainer: CustomCollapsibleLayout? = null
    private var collapsibleWindowOverlay: FrameLayout? = null
    private var collapsibleDepositContentContainer: LinearLayout? = null
    private var onCollapsiblePlatformAccountClickListener: OnCollapsiblePlatformAccountClickListener? = null
    private var gameAccountAdapter: GameAccountAdapter? = null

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
        hostContext = context
        // If no inflater is returned, initialisation stops here and every view field stays null,
        // which is why the other methods reach views through safe calls.
        val inflater = hostContext!!.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater? ?: return
        // Passing this as the root attaches the layout's children directly under this
        // RelativeLayout, so rootView is this view itself.
        val rootView = inflater.inflate(R.layout.customview_deposit_popup_window, this)
        popupTitle = rootView.findViewById(R.id.popupWindowTitle)
        popupTitle?.text = context.getString(R.string.choose_wallet_title)

        rootView.findViewById<View>(R.id.collapsibleDepositCancelButton)
            .setOnClickListener(this)
        collapsibleDepositContentContainer =
            rootView.findViewById<LinearLayout>(R.id.collapsibleDepositContentContainer)
        collapsibleDepositContainer =
            rootView.findViewById<CustomCollapsibleLayout>(R.id.collapsibleDepositContainer)

        collapsibleWindowOverlay = rootView.findViewById<FrameLayout>(R.id.collapsibleWindowOverlay)
        val bankSearchEditText = rootView.findViewById<AppCompatEditText>(R.id.bankSearchText)

        collapsibleDepositContentContainer?.setOnClickListener(this)
        collapsibleWindowOverlay?.setOnClickListener(this)

        val mainRecyclerView =
            rootView.findViewById<View>(R.id.collapsibleDepositRecyclerView) as RecyclerView
        // The adapter starts with an empty list; rows appear only after updateData.
        gameAccountAdapter = GameAccountAdapter(context, mainRecyclerView, ArrayList())
        collapsibleDepositContainer?.collapse(true)

        // Must run after collapsibleDepositContentContainer is looked up, because it rewrites that
        // container's layout params.
        resizeCollapsibleLayout()

        rootView.findViewById<View>(R.id.searchContainer).visibility = GONE

        bankSearchEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable) {
                // Each edit filters the full list held in gamePlatformAccounts, not the rows on
                // screen, so deleting characters widens the results again.
                gameAccountAdapter?.filter?.filter(s.toString())
            }
        })
    }

    /**
     * Only the cancel button and the overlay close the panel; the content container also routes
     * clicks here but matches no branch, so taps inside it do nothing instead of reaching the
     * overlay.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.collapsibleDepositCancelButton, R.id.collapsibleWindowOverlay -> collapse()
        }
    }

    private fun resizeCollapsibleLayout() {
        val outMetrics = DisplayMetrics()
        (hostContext as? Activity)?.windowManager?.defaultDisplay?.getMetrics(outMetrics)
            ?: outMetrics.setTo(resources.displayMetrics)
        val maxHeight = outMetrics.heightPixels
        val containerParams =
            collapsibleDepositContentContainer?.layoutParams as RelativeLayout.LayoutParams
        // Integer division happens first, so the remainder is dropped: 2345 px gives 234 * 6 =
        // 1404 px.
        containerParams.height = (maxHeight / 10) * 6 //more than half the screen
        collapsibleDepositContentContainer?.layoutParams = containerParams
    }

    /**
     * Replaces both the master list and the shown rows; a search term already typed is not
     * re-applied to the new data.
     */
    fun updateData(accounts: java.util.ArrayList<GamePlatformAccount>) {
        gameAccountAdapter?.setContentList(accounts)
    }

    val isExpanded: Boolean
        get() = collapsibleDepositContainer?.isExpanded ?: false

    /**
     * The selection is set before the redraw, so the matching row is highlighted as soon as the
     * panel opens; passing null clears the highlight.
     */
    fun expand(currentSelectedGame: GamePlatformAccount?) {
        gamePlatformAccount = currentSelectedGame
        gameAccountAdapter?.notifyDataSetChanged()
        expand()
    }

    fun expand() {
        // Posting defers showing the overlay and expanding until the container's queued work runs,
        // so this happens after any pending layout pass.
        collapsibleDepositContainer?.post {
            collapsibleWindowOverlay?.visibility = VISIBLE
            collapsibleDepositContainer?.expand(true)
        }
    }

    /**
     * Unlike expand, this acts at once; the null check covers the early return in initiateView.
     */
    fun collapse() {
        if (collapsibleDepositContainer == null) return
        collapsibleWindowOverlay?.visibility = GONE
        collapsibleDepositContainer?.collapse(true)
    }

    fun setOnCollapsiblePlatformAccountClickListener(onCollapsiblePlatformAccountClickListener: OnCollapsiblePlatformAccountClickListener?) {
        this.onCollapsiblePlatformAccountClickListener = onCollapsiblePlatformAccountClickListener
    }

    private inner class GameAccountAdapter(
        context: Context,
        recyclerView: RecyclerView,
        arrayList: ArrayList<GamePlatformAccount>
    ) : PeasyRecyclerView.VerticalList<GamePlatformAccount>(context, recyclerView, arrayList), Filterable {
        /**
         * The unfiltered source list; setContent may show only a filtered subset of it.
         */
        var gamePlatformAccounts = ArrayList<GamePlatformAccount>()

        fun setContentList(accountArrayList: ArrayList<GamePlatformAccount>) {
            gamePlatformAccounts = accountArrayList
            setContent(accountArrayList)
        }

        override fun configureRecyclerView(recyclerView: RecyclerView) {
            super.configureRecyclerView(recyclerView)
            enableNestedScroll(false)

            recyclerView.addItemDecoration(
                DividerItemDecoration(
                    getContext(),
                    0,
                    0
                )
            )
        }

        override fun onCreateViewHolder(
            inflater: LayoutInflater,
            parent: ViewGroup,
            viewType: Int
        ): PeasyViewHolder {
            val binding = ViewholderGameAccountBinding.inflate(inflater, parent, false)
            return GamePlatformAccountViewHolder(binding)
        }

        override fun onBindViewHolder(
            context: Context,
            holder: PeasyViewHolder,
            position: Int,
            item: GamePlatformAccount?
        ) {
            // Only holders created by onCreateViewHolder carry a binding, so any other holder type
            // is left untouched.
            if (holder !is GamePlatformAccountViewHolder) {
                return
            }
            val binding = holder.binding
            if (item != null) {
                binding.gameTextView.visibility = VISIBLE
                binding.gameTextView.text = item.gpName
                // Rows match the selection by gpAccountId rather than by object identity, so a
                // fresh copy of the selected account still highlights. The matching row gets the
                // label colour on its text and a visible, tinted status icon; every other row gets
                // the hint colour and a hidden icon.
                if (gamePlatformAccount!= null && gamePlatformAccount?.gpAccountId == item.gpAccountId) {
                    binding.gameStatusImageView.visibility = VISIBLE
                    binding.gameTextView.setTextColor(resources.getColor(Util.getResIdFromAttributesV2(
                        context,  R.attr.custom_view_collapsible_label_text_color)))
                    binding.gameStatusImageView.imageTintList = ColorStateList.valueOf(resources.getColor(Util.getResIdFromAttributesV2(
                        context,  R.attr.custom_view_collapsible_label_text_color)))
                } else {
                    binding.gameStatusImageView.visibility = GONE
                    binding.gameTextView.setTextColor(resources.getColor(Util.getResIdFromAttributesV2(
                        context,  R.attr.custom_view_collapsible_label_hint_text_color)))
                    binding.gameStatusImageView.imageTintList = ColorStateList.valueOf(resources.getColor(Util.getResIdFromAttributesV2(
                        context,  R.attr.custom_view_collapsible_label_hint_text_color)))
                }
            } else {
                // A null item renders as an empty row, with both the text and the icon hidden.
                binding.gameTextView.visibility = GONE
                binding.gameStatusImageView.visibility = GONE
            }
        }


        override fun onItemClick(
            view: View,
            viewType: Int,
            position: Int,
            item: GamePlatformAccount?,
            viewHolder: PeasyViewHolder
        ) {
            // The selection and redraw happen even without a listener, but the panel only reports
            // the choice and collapses when a listener is set.
            gamePlatformAccount = item
            notifyDataSetChanged()
            if (onCollapsiblePlatformAccountClickListener != null) {
                onCollapsiblePlatformAccountClickListener?.onGamePlatformAccountClick(item)
                collapse()
            }
        }

        /**
         * All rows use one view type.
         */
        override fun getItemViewType(position: Int, item: GamePlatformAccount?): Int = 0

        override fun getFilter(): Filter {
            return object : Filter() {
                override fun performFiltering(constraint: CharSequence): FilterResults {
                    val charString = constraint.toString()
                    val filteredList = java.util.ArrayList<GamePlatformAccount>()
                    // The match is a case-insensitive substring test on gpName: "ab" keeps both
                    // "Crab Games" and "ABC Slots". An empty constraint restores every account.
                    if (charString.isNotEmpty()) {
                        for (item in gamePlatformAccounts) {
                            if (item != null && item.gpName.lowercase(Locale.ROOT)
                                    .contains(charString.lowercase(Locale.ROOT))
                            ) {
                                filteredList.add(item)
                            }
                        }
                    } else {
                        filteredList.clear()
                        filteredList.addAll(gamePlatformAccounts)
                    }
                    val filterResults = FilterResults()
                    filterResults.values = filteredList
                    return filterResults
                }

                /**
                 * Android's Filter calls publishResults on the main thread after performFiltering
                 * returns, so setContent updates the list there.
                 */
                override fun publishResults(constraint: CharSequence, results: FilterResults) {
                    val filteredList = results.values as java.util.ArrayList<GamePlatformAccount>
                    setContent(filteredList)
                }
            }
        }

        /**
         * Keeps the generated binding so onBindViewHolder can reach the row's text and icon views.
         */
        private inner class GamePlatformAccountViewHolder(val binding: ViewholderGameAccountBinding) :
            PeasyViewHolder(binding.root)
    }

    interface OnCollapsiblePlatformAccountClickListener {
        /**
         * Receives the tapped row's item, which is null when that row holds no account.
         */
        fun onGamePlatformAccountClick(item: GamePlatformAccount?)
    }
}
