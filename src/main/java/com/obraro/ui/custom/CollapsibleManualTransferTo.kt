/*
 * Builds a popup for picking one game platform account from a list that can expand and collapse.
 * initiateView inflates the layout, wires the close clicks, creates an empty adapter and sizes the
 * content area from the screen height. Callers load accounts with updateData. They then open the
 * panel with expand(currentSelectedGame), which records the current choice so that row is
 * highlighted. Tapping a row stores it in selectedGamePlatformAccount and redraws the list; if a
 * listener is registered, the tap is also reported and the panel collapses. The adapter keeps the
 * full list in gamePlatformAccounts, and its Filter narrows only what is displayed, so an empty
 * query shows every entry again.
 */
package com.obraro.ui.custom

import android.app.Activity
import android.content.Context
import android.content.res.ColorStateList
import android.text.Editable
import android.text.TextUtils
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

class CollapsibleManualTransferTo : RelativeLayout, View.OnClickListener {

    /**
     * Reports the tapped account; the item can be null because list entries are nullable.
     */
    interface OnCollapsiblePlatformAccountClickListener {
        fun onGamePlatformToAccountClick(item: GamePlatformAccount?)
    }

    /**
     * resizeCollapsibleLayout reads the screen metrics from it when it is an Activity.
     */
    private var context: Context? = null


    constructor(context: Context) : super(context) {
        initiateView(context)
    }

    constructor(
        context: Context,
        attrs: AttributeSet?
    ) : super(context, attrs) {
        initiateView(context)
    }

    constructor(
        context: Context, attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        initiateView(context)
    }

    private var collapsibleDepositContainer: CustomCollapsibleLayout? = null
    private var collapsibleDepositContentContainer: LinearLayout? = null
    private var collapsibleWindowOverlay: FrameLayout? = null

    private var popupTitle: TextView? = null
    private var bankSearchText: AppCompatEditText? = null

    private var gameAccountAdapter: GameAccountAdapter? = null

    private var onCollapsiblePlatformAccountClickListener: OnCollapsiblePlatformAccountClickListener? = null

    /**
     * Row drawn with the highlight colour and status icon. It is set by
     * expand(currentSelectedGame) and by row taps, and rows are matched to it by gpAccountId.
     */
    private var selectedGamePlatformAccount: GamePlatformAccount? = null

    /**
     * Shared by all three constructors. If the inflater service is unavailable, nothing is
     * inflated and every view field stays null, which the null-safe calls elsewhere tolerate.
     */
    private fun initiateView(context: Context) {
        this.context = context

        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater?

        inflater?.let {

            it.inflate(R.layout.customview_deposit_popup_window, this)


            popupTitle = findViewById(R.id.popupWindowTitle)
            popupTitle?.text = context.getString(R.string.choose_wallet_title)

            findViewById<View>(R.id.collapsibleDepositCancelButton).setOnClickListener(this)

            collapsibleDepositContentContainer = findViewById(R.id.collapsibleDepositContentContainer)
            collapsibleDepositContainer = findViewById(R.id.collapsibleDepositContainer)
            collapsibleWindowOverlay = findViewById(R.id.collapsibleWindowOverlay)
            bankSearchText = findViewById(R.id.bankSearchText)
            // The content container gets this listener too, but onClick has no branch for its id,
            // so taps on it are taken and do nothing.
            collapsibleDepositContentContainer?.setOnClickListener(this)
            collapsibleWindowOverlay?.setOnClickListener(this)

            val recyclerView: RecyclerView = findViewById(R.id.collapsibleDepositRecyclerView)

            val emptyList = ArrayList<GamePlatformAccount?>()

            // The adapter starts empty, so rows appear only after updateData supplies accounts.
            gameAccountAdapter = GameAccountAdapter(context, recyclerView, emptyList)


            // The panel starts closed and stays hidden until expand is called.
            collapsibleDepositContainer?.collapse(true)
            resizeCollapsibleLayout()

            // The search row is hidden, yet the watcher below stays attached, so any text placed
            // in bankSearchText still filters the list.
            val searchContainer = findViewById<View>(R.id.searchContainer)
            searchContainer.visibility = View.GONE
            bankSearchText?.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence,
                    start: Int,
                    count: Int,
                    after: Int
                ) {

                }

                override fun onTextChanged(
                    s: CharSequence,
                    start: Int,
                    before: Int,
                    count: Int
                ) {

                }

                // Each edit reruns the filter against the full account list, not against the
                // previously filtered result.
                override fun afterTextChanged(s: Editable) {
                    if (gameAccountAdapter != null) {
                        gameAccountAdapter?.filter?.filter(s.toString())
                    }
                }

            })

        }

    }

    /**
     * Only the cancel button and the overlay close the panel; any other id falls through without
     * action.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.collapsibleDepositCancelButton,
            R.id.collapsibleWindowOverlay -> {
                collapse()
            }
        }
    }

    private fun resizeCollapsibleLayout() {

        val displayMetrics = DisplayMetrics()
        val windowManager = (context as? Activity)?.windowManager
        // The elvis branch runs only when there is no Activity window manager or display; the
        // metrics then come from the view's resources.
        windowManager?.defaultDisplay?.getMetrics(displayMetrics) ?: displayMetrics.setTo(resources.displayMetrics)

        val height = displayMetrics.heightPixels

        // Content takes 60% of the screen height
        val params = collapsibleDepositContentContainer?.layoutParams as LayoutParams
        // The integer division happens first. For a 2345 px screen, 2345 / 10 = 234, and 234 * 6 =
        // 1404 px.
        params.height = height / 10 * 6

        // Assigning the params back requests a new layout with the new height. The cast above
        // needs the container to exist with RelativeLayout params.
        collapsibleDepositContentContainer!!.layoutParams = params
    }


    /**
     * Replaces both the full list and the displayed list. Any query already typed is not reapplied
     * until the text changes again.
     */
    fun updateData(accounts: ArrayList<GamePlatformAccount?>) {

        if (gameAccountAdapter != null) {
            gameAccountAdapter?.setContentList(accounts)
        }

    }

    /**
     * Returns false when the collapsible container was not found in the layout.
     */
    fun isExpanded(): Boolean {

        collapsibleDepositContainer?.let {
            return it.isExpanded
        }

        return false
    }

    /**
     * Records the selection and redraws the rows first, so the highlight is correct when the panel
     * opens.
     */
    fun expand(currentSelectedGame: GamePlatformAccount?) {

        selectedGamePlatformAccount = currentSelectedGame

        gameAccountAdapter?.also { it.notifyDataSetChanged() }

        expand()

    }


    /**
     * Overlay and expansion are posted to the container's queue and run on a later UI-loop turn,
     * whereas collapse acts at once.
     */
    fun expand() {
        collapsibleDepositContainer?.run {
            post {
                collapsibleWindowOverlay?.visibility = View.VISIBLE
                collapsibleDepositContainer?.expand(true)
            }

        }


    }

    fun collapse() {
        collapsibleDepositContainer?.let {
            collapsibleWindowOverlay?.visibility = View.GONE
            it.collapse(true)
        }
    }


    fun setOnCollapsiblePlatformAccountClickListener(listener: OnCollapsiblePlatformAccountClickListener?) {
        onCollapsiblePlatformAccountClickListener = listener
    }

    /**
     * Inner class, so binding and clicks read and write the outer view's selection and listener
     * directly.
     */
    inner class GameAccountAdapter(
        context: Context,
        recyclerView: RecyclerView,
        list: ArrayList<GamePlatformAccount?>
    ) : PeasyRecyclerView.VerticalList<GamePlatformAccount?>(context, recyclerView, list),
        Filterable {

        /**
         * The unfiltered source for filtering; publishing filter results never replaces it.
         */
        private var gamePlatformAccounts = arrayListOf<GamePlatformAccount?>()

        fun setContentList(accountArrayList: ArrayList<GamePlatformAccount?>) {
            // Keeps the caller's list object itself, so later changes to that list affect
            // filtering.
            gamePlatformAccounts = accountArrayList
            super.setContent(accountArrayList)
        }

        /**
         * There is a single view type, so every row is built as a GamePlatformAccountViewHolder.
         */
        override fun getItemViewType(position: Int, item: GamePlatformAccount?): Int {
            return 0
        }

        override fun configureRecyclerView(recyclerView: RecyclerView) {

            super.configureRecyclerView(recyclerView)

            this.enableNestedScroll(false)

            recyclerView.addItemDecoration(
                DividerItemDecoration(
                    context,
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
            if (holder is GamePlatformAccountViewHolder) {
                val binding = holder.binding
                item?.let {

                    binding.gameTextView.visibility = View.VISIBLE
                    binding.gameTextView.text = it.gpName
                    // Matching is by gpAccountId rather than by object identity. The selected row
                    // shows the status icon and takes its colours from the label theme attribute;
                    // every other row hides the icon and uses the hint colour.
                    if (selectedGamePlatformAccount != null && selectedGamePlatformAccount?.gpAccountId == it.gpAccountId) {
                        binding.gameStatusImageView.visibility = View.VISIBLE
                        binding.gameTextView.setTextColor(
                            resources.getColor(
                                Util.getResIdFromAttributesV2(
                                    context, R.attr.custom_view_collapsible_label_text_color
                                )
                            )
                        )
                        binding.gameStatusImageView.imageTintList = ColorStateList.valueOf(
                            resources.getColor(
                                Util.getResIdFromAttributesV2(
                                    context, R.attr.custom_view_collapsible_label_text_color
                                )
                            )
                        )
                    } else {
                        binding.gameTextView.setTextColor(
                            resources.getColor(
                                Util.getResIdFromAttributesV2(
                                    context, R.attr.custom_view_collapsible_label_hint_text_color
                                )
                            )
                        )
                        binding.gameStatusImageView.visibility = View.GONE
                        binding.gameStatusImageView.imageTintList = ColorStateList.valueOf(
                            resources.getColor(
                                Util.getResIdFromAttributesV2(
                                    context, R.attr.custom_view_collapsible_label_hint_text_color
                                )
                            )
                        )
                    }
                } ?: run {
                    // A null entry hides both views, leaving an empty row.
                    binding.gameTextView.visibility = View.GONE
                    binding.gameStatusImageView.visibility = View.GONE
                }

            }
        }

        /**
         * The selection is updated and the list redrawn even without a listener; the panel
         * collapses only when a listener is set.
         */
        override fun onItemClick(
            view: View,
            itemViewType: Int,
            position: Int,
            item: GamePlatformAccount?,
            holder: PeasyViewHolder
        ) {
            selectedGamePlatformAccount = item
            notifyDataSetChanged()

            onCollapsiblePlatformAccountClickListener?.also {
                it.onGamePlatformToAccountClick(item)
                collapse()
            }

        }

        /**
         * A new Filter is created on each call. Android runs performFiltering on a worker thread
         * and publishResults on the UI thread.
         */
        override fun getFilter(): Filter {
            return object : Filter() {
                override fun performFiltering(constraint: CharSequence): FilterResults {
                    val charSequence = constraint.toString()

                    val filteredList = ArrayList<GamePlatformAccount?>()

                    // Matching is a case-insensitive substring test under Locale.ROOT. For
                    // example, the query "OK" becomes "ok" and matches "Poker" but not "Slots".
                    // Null entries are skipped here.
                    if (!TextUtils.isEmpty(charSequence)) {

                        for (gamePlatformAccount in gamePlatformAccounts) {
                            gamePlatformAccount?.also {
                                if (it.gpName.lowercase(Locale.ROOT).contains(
                                        charSequence.lowercase(
                                            Locale.ROOT
                                        )
                                    )
                                ) {
                                    filteredList.add(it)
                                }
                            }
                        }

                    } else {
                        // An empty query copies the whole list back, null entries included.
                        filteredList.clear()
                        filteredList.addAll(gamePlatformAccounts)
                    }

                    val filterResults = FilterResults()
                    filterResults.values = filteredList

                    return filterResults
                }

                @Suppress("UNCHECKED_CAST")
                override fun publishResults(constraint: CharSequence, results: FilterResults) {
                    val postList = results.values as ArrayList<GamePlatformAccount?>

                    // Changes only the displayed rows; gamePlatformAccounts keeps the full list
                    // for the next query.
                    setContent(postList)
                }

            }
        }

        private inner class GamePlatformAccountViewHolder(val binding: ViewholderGameAccountBinding) :
            PeasyViewHolder(binding.root)

    }


}
