/*
 * Binds the single header row shown above an event list: a title with icon, back and expand
 * buttons, a sort label, a newbie toggle, a search box and an odds type label that opens a popup.
 * The holder only reads an EventListHeader and reports taps, toggles, text and focus through the
 * constructor callbacks. It never edits the item, so any visible change needs a new item to be
 * bound. The display flags live on the adapter, so all holders share them, and each bind resets
 * three of them.
 */
package com.pc002.msports.feature.event_list.adapter

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import com.google.android.material.textview.MaterialTextView
import com.pc002.msports.R
import com.pc002.msports.core.adapter.NeoDataBoundBindingAdapter
import com.pc002.msports.core.adapter.NeoDataBoundBindingViewHolder
import com.pc002.msports.core.util.ext.setDrawableStart
import com.pc002.msports.core.util.ext.visibleOrGone
import com.pc002.msports.data.remote.model.OddsType
import com.pc002.msports.databinding.ItemEventHeaderBinding
import com.pc002.msports.ext.defaultZero
import com.pc002.msports.ext.getColorInTheme
import com.pc002.msports.ext.hideKeyboard
import com.pc002.msports.ext.isCollapse
import com.pc002.msports.feature.event_list.ui_model.EventListHeader
import com.pc002.msports.feature.events.uimodel.EventType
import com.pc002.msports.model.OddTypeModel

/**
 * Nullable callbacks are called through ?.invoke, so passing none makes that control do nothing.
 * The sort and period callbacks default to empty lambdas instead.
 */
class EventHeaderAdapter(
    private val onBackListener: (() -> Unit)? = null,
    private val onExpandListener: ((isExpand: Boolean) -> Unit)? = null,
    private val onLayer2ExpandListener: ((isExpand: Boolean) -> Unit)? = null,
    private val onExpandResultsListener: ((isExpand: Boolean) -> Unit)? = null,
    private val onSwitchCurrentPeriodPositionListener: (eventType: EventType) -> Unit = { _ -> },
    private val onSwitchSortListener: () -> Unit = {},
    private val onSwitchNewbieListener: ((isSelect: Boolean) -> Unit)? = null,
    private val onSearchTextChanged: ((keySearch: String) -> Unit)? = null,
    private val onSearchFocusChanged: ((shouldShowKeyboard: Boolean) -> Unit)? = null,
    private val onOddsTypeSelected: ((oddTypeModel: OddTypeModel) -> Unit)? = null
) : NeoDataBoundBindingAdapter<EventListHeader, ViewDataBinding>() {

    // hasToggleNewbie, hasSearchLayout and hasShowOddsType are set to false on every bind, so
    // setting them from outside has no lasting effect. hasSortDisplay and hasExpandLayout keep
    // whatever the owner sets.
    var hasPeriodTimeDisplay: Boolean = true
    var hasSortDisplay: Boolean = true
    var hasToggleNewbie: Boolean = true
    var hasExpandLayout: Boolean = true
    var hasSearchLayout: Boolean = true
    var hasShowOddsType: Boolean = true


    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): NeoDataBoundBindingViewHolder<EventListHeader, out ViewDataBinding> {
        // attachToRoot is false because the RecyclerView adds the row to its parent itself.
        return EventHeaderViewHolder(
            binding = ItemEventHeaderBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    // Declared inner so the holder can read the adapter's callbacks and display flags.
    inner class EventHeaderViewHolder(
        binding: ItemEventHeaderBinding
    ) : NeoDataBoundBindingViewHolder<EventListHeader, ItemEventHeaderBinding>(binding) {

        private val textWatcher = object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                onSearchTextChanged?.invoke(s?.toString() ?: "")
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        }

        override fun onBind(item: EventListHeader) {
            // The favourites header is recognised by comparing its string resource id, not by a
            // flag on the item.
            val isFavourites = item.contentKey == R.string.title_odd_market_my_favourites
            // A null valueSearch counts as empty, because its null length becomes 0 through
            // defaultZero.
            val isSearchEmpty = item.valueSearch?.length.defaultZero() == 0
            val curentOddsType = item.oddsTypes.firstOrNull { odt -> odt.id == item.selectedOddsType }
            mBinding.apply {
                tvEventType.apply {
                    if (isFavourites) {
                        text = mBinding.tvEventType.context.getString(item.contentKey)
                        setDrawableStart(R.drawable.odd_ic_selected_star)
                        compoundDrawablePadding =
                            context.resources.getDimensionPixelSize(R.dimen.dp_4)
                    } else {
                        text = mBinding.tvEventType.context.getString(item.contentKey)
                        val drawable =
                            ContextCompat.getDrawable(mBinding.tvEventType.context, item.icon)
                        // setCompoundDrawables draws a drawable only at the bounds already set on
                        // it, so the icon is given an explicit 20dp square first.
                        drawable?.setBounds(
                            0,
                            0,
                            context.resources.getDimensionPixelSize(R.dimen.dp_20),
                            context.resources.getDimensionPixelSize(R.dimen.dp_20)
                        )
                        setCompoundDrawables(drawable, null, null, null)
                        compoundDrawablePadding =
                            context.resources.getDimensionPixelSize(R.dimen.dp_4)
                    }

                }

                // Newbie toggle, search and odds type selector are always hidden in this header
                hasToggleNewbie = false
                hasSearchLayout = false
                hasShowOddsType = false

                tvEventType.visibleOrGone(true)
            }


            mBinding.apply {
                // hasSearchLayout is false at this point, so the bracket is always true and only
                // hasSortDisplay decides whether the label shows.
                tvSort.visibleOrGone(hasSortDisplay && (!hasSearchLayout || isSearchEmpty))
            }

            mBinding.apply {
                toggleNewbie.visibleOrGone(hasToggleNewbie && false)
            }
            mBinding.apply {
                tvNewbieTitle.visibleOrGone(hasToggleNewbie && false)
            }

            mBinding.apply {
                // Same rule as the sort label, so the expand block follows hasExpandLayout alone.
                ctExpand.visibleOrGone(hasExpandLayout && (!hasSearchLayout || isSearchEmpty))
            }

            mBinding.apply {
                // Always gone, because hasSearchLayout was set to false above.
                layoutSearch.visibleOrGone(hasSearchLayout)
            }

            mBinding.apply {
                tvOddsType.visibleOrGone(hasShowOddsType && (!hasSearchLayout || isSearchEmpty))
            }

            // The back button appears only in filter mode.
            mBinding.btnBack.visibility = if (item.isFilter) View.VISIBLE else View.GONE

            // Both expand buttons take their rotation from the same isExpandAll value.
            mBinding.btnExpand.rotation = item.isExpandAll.isCollapse()
            mBinding.btnExpand.visibility = if (item.showExpandIcon) View.VISIBLE else View.GONE

            mBinding.btnExpandResults.visibility = if (!item.isResultsFilter) View.GONE else View.VISIBLE

            mBinding.btnExpandResults.rotation = item.isExpandAll.isCollapse()

            mBinding.tvSort.text = context.getString(item.sortType.stringRes)

            mBinding.btnBack.setOnClickListener {
                onBackListener?.invoke()
            }

            // If no entry in oddsTypes matches selectedOddsType, the id falls back to 0, and the
            // label is empty unless some OddsType has id 0.
            mBinding.tvOddsType.text = getOddsTypeName(context, curentOddsType?.id.defaultZero())
            mBinding.tvOddsType.setOnClickListener {
                // The list and the selected id are captured at bind time, so the popup shows the
                // state of the last bind.
                showOddsTypePopup(it, item.oddsTypes, item.selectedOddsType)
            }

            // Sends the opposite of the current state. Filter mode goes to the layer-2 listener.
            // The icon turns only after a new item is bound.
            mBinding.btnExpand.setOnClickListener {
                if (item.isFilter) {
                    onLayer2ExpandListener?.invoke(!item.isExpandAll)
                } else {
                    onExpandListener?.invoke(!item.isExpandAll)
                }
            }

            mBinding.btnExpandResults.setOnClickListener {
                onExpandResultsListener?.invoke(!item.isExpandAll)
            }

            mBinding.tvSort.setOnClickListener { onSwitchSortListener() }

            // Removing the listener before setting isChecked keeps the change made during binding,
            // or one left by a recycled row's old listener, from firing onSwitchNewbieListener.
            mBinding.toggleNewbie.setOnCheckedChangeListener(null)
            mBinding.toggleNewbie.isChecked = item.isNewbie

            mBinding.toggleNewbie.setOnCheckedChangeListener { _, isChecked ->
                onSwitchNewbieListener?.invoke(isChecked)
            }

            // Tapping the header's background takes focus off the search box and closes the
            // keyboard.
            mBinding.root.setOnClickListener {
                mBinding.edtSearch.clearFocus()
                mBinding.edtSearch.hideKeyboard()
            }

            mBinding.edtSearch.apply {
                (tag as? TextWatcher)?.let { removeTextChangedListener(it) }
                val watcher = object : TextWatcher {
                    override fun afterTextChanged(s: Editable?) {}

                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                        onSearchTextChanged?.invoke(s?.toString() ?: "")
                    }

                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                }
                addTextChangedListener(watcher)
                tag = watcher
                // Text is replaced only when it differs, so typing is not reset on rebind. A
                // replacement still fires the new watcher with the item's own value.
                if ("$text" != item.valueSearch) {
                    setText(item.valueSearch)
                    // Puts the cursor at the end, for example at 3 for "abc", or at 0 when the
                    // value is null.
                    setSelection(item.valueSearch?.length.defaultZero())
                }
                setOnFocusChangeListener { _, hasFocus ->
                    onSearchFocusChanged?.invoke(hasFocus)
                }
                // Focus is requested only when the item asks for it and the box lacks it, so
                // repeated binds do not request it again.
                if (item.isSearchFocused && !hasFocus()) requestFocus()
            }
        }

        /**
         * Builds the popup's rows in code on each tap. An empty list shows nothing.
         */
        private fun showOddsTypePopup(
            anchor: View,
            items: List<OddTypeModel>,
            selected: Int,
        ) {
            if (items.isEmpty()) return

            val context = anchor.context
            val inflater = LayoutInflater.from(context)

            val container = LinearLayout(context).apply {
                orientation = LinearLayout.VERTICAL
                setBackgroundResource(R.drawable.bg_white_radius_8)
            }

            val minWidth = context.resources.getDimensionPixelSize(R.dimen._40sdp)
            // The width is the larger of the anchor's width and the minimum. Passing true makes
            // the popup focusable, so outside touches and back can dismiss it.
            val popup = PopupWindow(
                container,
                maxOf(anchor.width, minWidth),
                LinearLayout.LayoutParams.WRAP_CONTENT,
                true
            )

            items.forEachIndexed { index, item ->
                val itemView = inflater.inflate(R.layout.popup_odds_type, container, false)
                val tvItem = itemView.findViewById<MaterialTextView>(R.id.tvItem)
                tvItem.text = getOddsTypeName(context, item.id)
                // The row is also marked selected so that any state-based styling in its layout
                // matches the chosen odds type.
                tvItem.isSelected = item.id == selected
                bindOddsTypeItem(itemView, tvItem, item.id == selected, index == 0, index == items.lastIndex, anchor.context)

                // Reports the chosen model and closes the popup. The label changes only when the
                // owner binds a new item.
                itemView.setOnClickListener {
                    onOddsTypeSelected?.invoke(item)
                    popup.dismiss()
                }
                container.addView(itemView)
            }

            popup.isOutsideTouchable = true
            popup.elevation = 8f
            // Opens just below the anchor, lowered by a small vertical offset.
            popup.showAsDropDown(anchor, 0, anchor.context.resources.getDimensionPixelSize(R.dimen._4sdp))
        }

        /**
         * Gives each popup row its own rounded background, so the rows together form one rounded
         * card. For three items, row 0 rounds the top corners, row 2 the bottom ones and row 1
         * none.
         */
        private fun bindOddsTypeItem(
            parent: View,
            tvName: TextView,
            isSelected: Boolean,
            isFirst: Boolean,
            isLast: Boolean,
            themedContext: Context
        ) {
            val bgColorAttr =
                if (isSelected) R.attr.oddColorBackgroundSevSelected
                else R.attr.oddBetHistColorBackground

            val radius = parent.context.resources.getDimensionPixelSize(R.dimen._8sdp).toFloat()
            // cornerRadii holds x/y pairs for top-left, top-right, bottom-right and bottom-left.
            // The first row rounds its top corners and the last row its bottom ones. A single row
            // rounds all four corners.
            val corners = when {
                isFirst && isLast -> floatArrayOf(radius, radius, radius, radius, radius, radius, radius, radius)
                isFirst -> floatArrayOf(radius, radius, radius, radius, 0f, 0f, 0f, 0f)
                isLast -> floatArrayOf(0f, 0f, 0f, 0f, radius, radius, radius, radius)
                else -> floatArrayOf(0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f)
            }

            val drawable = GradientDrawable().apply {
                shape = GradientDrawable.RECTANGLE
                cornerRadii = corners
                // Colours are resolved from theme attributes through the passed context, so they
                // follow the current theme.
                setColor(themedContext.getColorInTheme(bgColorAttr)) // ← theme-aware
            }
            parent.background = drawable
            // Clipping to the outline keeps the row's content inside the rounded background.
            parent.clipToOutline = true

            // The selected row uses white text on the selected background. Other rows use the
            // theme's text colour.
            val textColor =
                if (isSelected) ContextCompat.getColor(parent.context, R.color.colorWhite)
                else themedContext.getColorInTheme(R.attr.oddColorText3)
            tvName.setTextColor(textColor)
        }

        /**
         * Maps an odds type id to its label. Any id other than Malay, Hong Kong or Euro gives an
         * empty string.
         */
        private fun getOddsTypeName(context: Context, oddsType: Int): String {
            return when (oddsType) {
                OddsType.MALAY.id -> context.getString(R.string.txt_odd_malay)
                OddsType.HONG_KONG.id -> context.getString(R.string.txt_odd_hong_kong)
                OddsType.EURO.id -> context.getString(R.string.txt_odd_euro)

                else -> ""
            }
        }
    }
}
