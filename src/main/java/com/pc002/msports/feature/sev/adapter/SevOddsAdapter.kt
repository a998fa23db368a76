/*
 * Drives a RecyclerView of odds cells and title rows for one SEV market, picking a 3- or 2-column
 * grid from the shape design when it is constructed. New lists arrive through submitList, which
 * diffs them against mSevItems and updates that list in place. getItemViewType and
 * onCreateViewHolder pick a holder from each item's itemType and from sevShapeDesign. Key-value
 * holders set the lock state, roll the odds text through init, then color the cell through
 * makeUpClickableOdds, which reads the view model's eventCart. Taps on odds cells go from
 * setTouchEvent to handleOddsClick, which applies the cart limit, calls onClickOdds and then
 * rebinds every row.
 */
package com.pc002.msports.feature.sev.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pc002.msports.R
import com.pc002.msports.core.util.ext.parseToDouble
import com.pc002.msports.core.util.ext.safeString
import com.pc002.msports.core.util.ext.visibleOrGone
import com.pc002.msports.data.remote.model.OddsStatus
import com.pc002.msports.databinding.ItemBlankSevBinding
import com.pc002.msports.databinding.ItemEmptySevBinding
import com.pc002.msports.databinding.ItemKeyValueSevLargeBinding
import com.pc002.msports.databinding.ItemSev3colKeyValueBinding
import com.pc002.msports.databinding.ItemSevBettypeid6Binding
import com.pc002.msports.databinding.ItemSevBettypeid7Binding
import com.pc002.msports.databinding.ItemTitleMaxSpanSevBinding
import com.pc002.msports.databinding.ItemTitleSpanSevBinding
import com.pc002.msports.databinding.ItemTitleSpanSevLargeBinding
import com.pc002.msports.ext.blink
import com.pc002.msports.ext.default_
import com.pc002.msports.ext.defaultEmpty
import com.pc002.msports.ext.getColorInTheme
import com.pc002.msports.feature.sev.SevShapeDesign
import com.pc002.msports.feature.sev.SevViewModel
import com.pc002.msports.feature.sev.diffUtil.SevOddsCallback
import com.pc002.msports.feature.sev.shape_item.ISevChangeableOdds
import com.pc002.msports.feature.sev.shape_item.ISevClickable
import com.pc002.msports.feature.sev.shape_item.ISevItem
import com.pc002.msports.feature.sev.shape_item.ISevKeyValue
import com.pc002.msports.feature.sev.shape_item.SEVEmptyItem
import com.pc002.msports.feature.sev.shape_item.SEVTitleMaxSpanItem
import com.pc002.msports.feature.sev.shape_item.SEVTitleSpanItem
import com.pc002.msports.feature.sev.shape_item.SevItemType
import com.pc002.msports.view.custom_view.rolling_text_view.RollingTextView
import com.pc002.msports.view.custom_view.rolling_text_view.strategy.NormalAnimationStrategy

/**
 * Building an instance has side effects: it attaches itself to the given RecyclerView and replaces
 * that view's layout manager. sevShapeDesign stays mutable, but the grid column count is fixed at
 * construction, while onCreateViewHolder reads the current value for each new holder.
 */
class SevOddsAdapter(
    private val mViewModel: SevViewModel,
    var sevShapeDesign: SevShapeDesign?,
    recyclerView: RecyclerView,
    var betType: String,
    private val onClickOdds: (item: ISevClickable, view: View) -> Unit = { _, _ -> }
) : RecyclerView.Adapter<SevOddsAdapter.SevViewHolder<*>>() {
    // Holds the rows in adapter order. submitList clears and refills this same list instance, and
    // binding and the touch handler index into it by adapter position, so its contents must match
    // the updates last sent to RecyclerView.
    var mSevItems: MutableList<ISevItem> = mutableListOf()

    // DESIGN_3_1, DESIGN_3_2 and DESIGN_3_3 get three columns; every other design, including null,
    // gets two. No span size lookup is set here, so each row takes one grid cell.
    init {
        val context = recyclerView.context
        recyclerView.adapter = this
        recyclerView.layoutManager = when (sevShapeDesign) {
            SevShapeDesign.DESIGN_3_1,
            SevShapeDesign.DESIGN_3_2,
            SevShapeDesign.DESIGN_3_3,
            -> {
                GridLayoutManager(context, 3, GridLayoutManager.VERTICAL, false)
            }

            else -> {
                GridLayoutManager(context, 2, GridLayoutManager.VERTICAL, false)
            }
        }
    }

    // The order matters: the diff must read the old contents before the clear, and the updates are
    // dispatched only after the list holds the new items, so rebinds triggered by the dispatch
    // read the new data.
    fun submitList(newNormal: List<ISevItem>) {
        val diffCallBack =
            SevOddsCallback(mSevItems, newNormal)
        // calculateDiff runs on the calling thread, and its cost grows with the size of both
        // lists.
        val diffResult = DiffUtil.calculateDiff(diffCallBack)
        mSevItems.clear()
        mSevItems.addAll(newNormal)
        diffResult.dispatchUpdatesTo(this)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): SevViewHolder<*> {
        // Any view type not listed here, including the -1 that getItemViewType returns for an
        // out-of-range position, gets an EmptyViewHolder.
        when (viewType) {
            // Both key-value types share layouts. DESIGN_3_1 and DESIGN_3_3 use the three-column
            // cell, DESIGN_3_2 uses the bet type 6 row, and any other design uses the large cell.
            SevItemType.KEY_VALUE.itemType, SevItemType.KEY_VALUE_HANDICAP.itemType -> {
                when (sevShapeDesign) {
                    SevShapeDesign.DESIGN_3_1,
                    SevShapeDesign.DESIGN_3_3,
                    -> {
                        val binding = ItemSev3colKeyValueBinding.inflate(
                            LayoutInflater.from(parent.context),
                            parent,
                            false
                        )
                        val holder = KeyValueLargeRows3ViewHolder(binding)
                        // Only key-value holders get the touch listener, so only odds cells react
                        // to taps.
                        setTouchEvent(binding.root, holder)
                        return holder
                    }

                    SevShapeDesign.DESIGN_3_2 -> {
                        val binding = ItemSevBettypeid6Binding.inflate(
                            LayoutInflater.from(parent.context),
                            parent,
                            false
                        )
                        val holder = KeyValueRowsBetType6ViewHolder(binding)
                        setTouchEvent(binding.root, holder)
                        return holder
                    }

                    else -> {
                        val binding = ItemKeyValueSevLargeBinding.inflate(
                            LayoutInflater.from(parent.context),
                            parent,
                            false
                        )
                        val holder = KeyValueLargeViewHolder(binding)
                        setTouchEvent(binding.root, holder)
                        return holder
                    }
                }
            }

            SevItemType.TITLE_MAX_SPAN.itemType -> {
                val binding = ItemTitleMaxSpanSevBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                return TitleMaxSpanViewHolder(binding)
            }

            SevItemType.TITLE_SPAN.itemType -> {
                when (sevShapeDesign) {
                    // DESIGN_3_2 and DESIGN_2_1 both inflate the large title layout with its
                    // container background cleared. Only DESIGN_3_2 passes true, which makes the
                    // holder resize the container on every bind.
                    SevShapeDesign.DESIGN_3_2 -> {
                        val binding = ItemTitleSpanSevLargeBinding.inflate(
                            LayoutInflater.from(parent.context),
                            parent,
                            false
                        ).apply {
                            this.container.background = null
                        }
                        return TitleSpanLargeViewHolder(binding, true)
                    }

                    SevShapeDesign.DESIGN_2_1 -> {
                        val binding = ItemTitleSpanSevLargeBinding.inflate(
                            LayoutInflater.from(parent.context),
                            parent,
                            false
                        ).apply {
                            this.container.background = null
                        }
                        return TitleSpanLargeViewHolder(binding, false)
                    }

                    else -> {
                        val binding = ItemTitleSpanSevBinding.inflate(
                            LayoutInflater.from(parent.context),
                            parent,
                            false
                        )
                        return TitleSpanViewHolder(binding)
                    }
                }

            }

            SevItemType.EMPTY.itemType -> {
                val binding = ItemEmptySevBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                return EmptyViewHolder(binding)
            }

            SevItemType.BLANK.itemType -> {
                val binding = ItemBlankSevBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                return BlankViewHolder(binding)
            }

            else -> {
                val binding = ItemEmptySevBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                return EmptyViewHolder(binding)
            }
        }
    }

    // Each holder checks the item's type itself. When the item does not match, the holder leaves
    // the views as they were last bound.
    override fun onBindViewHolder(holder: SevViewHolder<*>, position: Int) {
        holder.onBind(mSevItems[position])
    }

    override fun getItemCount(): Int = mSevItems.size

    // get itemViewType by position of item
    override fun getItemViewType(position: Int): Int {
        // getOrNull turns an out-of-range position into -1 instead of throwing.
        val sevItem: ISevItem? = mSevItems.getOrNull(position)
        return sevItem?.run { this.itemType } ?: -1
    }

    /**
     * Method handle click event on odds view
     *
     * let view Handle clickable and notice adapter update ui corresponding
     *
     * @param item the data need to update
     * @param clickView the view need to update
     *
     */
    private fun handleOddsClick(item: ISevClickable, clickView: View) {
        // Rows are wagerSelectionId and columns are eventId, as read in makeUpClickableOdds.
        val bundleMap =
            mViewModel.eventCart.value

        // The limit counts the cart's entries through size(), not its distinct events. With 10
        // entries, a tap on a selection whose event id is already a column goes through, but a tap
        // on a new event returns without calling onClickOdds.
        if (bundleMap.size() >= 10 && bundleMap.containsColumn(
                item.singleBundle?.event?.eventId
            ).not()
        ) {
            // cart is full and the event is not in it yet
            return
        }

        // onClickOdds gets both the item and the tapped view. notifyDataSetChanged then rebinds
        // every visible row on the next layout pass, so makeUpClickableOdds reads eventCart again
        // and recolors each cell from the cart as it stands at that point.
        onClickOdds(item, clickView)

        notifyDataSetChanged()
    }

    /**
     * Makeup the odds view on UI by changeable and clickable variables
     *
     * @param item the data need to update
     * @param tvOddsNumber the textview need to update
     * @param container the container textview need to update
     * @param tvKey the key textview need to update
     * @param status the source of the odds status
     *
     */
    private fun makeUpClickableOdds(
        item: ISevClickable,
        tvOddsNumber: RollingTextView,
        container: View,
        tvKey: TextView,
        status: ISevChangeableOdds
    ) {
        // The cart is read again on every bind. As used here, its rows are wagerSelectionId and
        // its columns are eventId, and safeString converts the nullable ids into lookup keys.
        val bundleMap =
            mViewModel.eventCart.value

        // An item counts as selected exactly when the cart holds a value at its selection and
        // event cell.
        val isSelected =
            bundleMap.get(
                item.singleBundle?.wagerSelection?.wagerSelectionId.safeString(),
                item.singleBundle?.event?.eventId.safeString()
            ) != null

        tvOddsNumber.context.apply {
            container.setBackgroundResource(if (isSelected) R.drawable.bg_sev_group_tournament_selected else R.drawable.bg_odd_normal)


            // update text color by odds status and selection
            val colorId = when (status.oddsStatus) {
                // Up and down colors take precedence over selection. For example, a selected odd
                // with status UP shows oddColorText6, and only other statuses switch between the
                // selected and normal colors.
                OddsStatus.UP -> R.attr.oddColorText6
                OddsStatus.DOWN -> R.attr.oddColorText7
                else -> if (isSelected) R.attr.oddColorTextSelectedOdd else R.attr.oddColorText2
            }
            val color = getColorInTheme(
                colorResId = colorId
            )
            tvOddsNumber.setRollingTextColor(color)
            // The key color is set only when the item is selected; this method leaves it unchanged
            // for unselected items.
            if (isSelected) {
                tvKey.setTextColor(
                    getColorInTheme(
                        colorResId = R.attr.oddColorText82
                    )
                )
            }
        }

        // The selection is stored on the item. init runs before this method in each holder's
        // onBind, so init sees the isSelected value from the previous bind.
        item.isSelected = isSelected
    }

    // Blinks the up arrow for UP and the down arrow for DOWN; any other status leaves both images
    // alone.
    private fun makeUpUpDownOdds(item: ISevChangeableOdds, imvUp: ImageView, imvDown: ImageView) {
        if (item.oddsStatus == OddsStatus.UP) {
            imvUp.blink()
        } else if (item.oddsStatus == OddsStatus.DOWN) {
            imvDown.blink()
        }
    }

    private fun setTouchEvent(
        view: View,
        holder: SevViewHolder<*>,
    ) {
        // ACTION_DOWN shows the selected background as press feedback. ACTION_UP performs the
        // click, and any other action, such as a move or a cancel, restores the normal background.
        // Returning true consumes every event, so no other click handling on this view runs.
        view.setOnTouchListener { v, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    v.background =
                        ContextCompat.getDrawable(
                            v.context,
                            R.drawable.bg_sev_group_tournament_selected
                        )
                }

                MotionEvent.ACTION_UP -> {
                    // bindingAdapterPosition is -1 while the holder is between layouts; such a tap
                    // finds no item and clicks nothing. Clamping keeps the index at most size - 1.
                    val position = holder.bindingAdapterPosition
                        .coerceAtMost(mSevItems.size - 1)

                    val item = mSevItems.getOrNull(position)
                    // Only clickable items start a click. The background reset that follows is
                    // temporary, because the rebind scheduled by handleOddsClick sets the selected
                    // or normal background again.
                    if (item is ISevClickable) {
                        handleOddsClick(item, v)
                    }
                    v.background =
                        ContextCompat.getDrawable(v.context, R.drawable.bg_group_tournament)

                }

                else -> {
                    v.background = ContextCompat.getDrawable(v.context, R.drawable.bg_group_tournament)

                }
            }
            true
        }
    }

    // The item must implement ISevKeyValue, ISevClickable and ISevChangeableOdds; the unchecked
    // casts throw ClassCastException otherwise. Besides updating the text view, this method can
    // rewrite the item's value and oddsStatus.
    private fun init(tvValue: RollingTextView, item: ISevItem, isShapeDesign32: Boolean = false) {
        // Only a DESIGN_3_2 bet type 6 row shows the dash string for an empty value, using a
        // letter character order. Every other case uses a digit character order.
        val valueText: String = if ((item as ISevKeyValue).value.defaultEmpty().isEmpty() && isShapeDesign32) {
            tvValue.addCharOrder("abcdefghijklmnopqrstuvwxyz")
            tvValue.context.getString(R.string.txt_odd_sev_dash)
        } else {
            tvValue.addCharOrder("0123456789")
            // While the item is selected and the bet slip is open, the cart's odds replace the
            // item's value. For example, with a stored value of "1.85" and cart odds of "1.90",
            // the parsed 1.90 is greater than 1.85, so the status becomes UP and the value becomes
            // "1.90". default_ is given the item's own value as the fallback for missing cart
            // odds, which then compares equal and gives NORMAL.
            if ((item as ISevClickable).isSelected && mViewModel.isBetSlipOpen.value == true) {
                val bundleMap = mViewModel.eventCart.value
                val currentBundle = bundleMap.get(
                    item.singleBundle?.wagerSelection?.wagerSelectionId.safeString(),
                    item.singleBundle?.event?.eventId.safeString()
                )
                val sevKeyValueItem = item as? ISevKeyValue ?: return
                val sevOddUpdate = item as? ISevChangeableOdds ?: return

                val oldOddsString = sevKeyValueItem.value
                val newStatus: OddsStatus
                val currentOdds = currentBundle?.wagerSelection?.odds.default_(sevKeyValueItem.value)
                newStatus = when {
                    currentOdds.parseToDouble() > oldOddsString.parseToDouble() -> {
                        OddsStatus.UP
                    }

                    currentOdds.parseToDouble() < oldOddsString.parseToDouble() -> {
                        OddsStatus.DOWN
                    }

                    else -> OddsStatus.NORMAL
                }
                // Writing back into the shared item makes later binds and diffs see the cart's
                // odds and the new status.
                sevKeyValueItem.value = currentOdds
                sevOddUpdate.oddsStatus = newStatus
                currentOdds
            } else
                item.value.defaultEmpty()
        }
        tvValue.setCharStrategy(NormalAnimationStrategy())
        // Falling odds roll downward, and every other status rolls upward.
        tvValue.animationDirection =
            if ((item as ISevChangeableOdds).oddsStatus == OddsStatus.DOWN) {
                RollingTextView.AnimationDirection.DOWN
            } else {
                RollingTextView.AnimationDirection.UP
            }
        // The status icon text is appended to the value. The second argument is true only for a
        // non-NORMAL status with non-empty text. For example, UP with "1.90" passes true, while
        // NORMAL with "1.90", or UP with empty text, passes false.
        tvValue.setText(
            "${valueText}${item.oddsStatus.icStatus}",
            item.oddsStatus.default_(OddsStatus.NORMAL) != OddsStatus.NORMAL && valueText.isNotEmpty()
        )
    }

    // Shows three states. An empty value hides the key and shows the lock. A value of exactly "0"
    // or "0.0", or a locked item, shows the key plus the lock. Anything else shows the odds. The
    // check compares strings exactly, so "0.00" is treated as live odds.
    inner class KeyValueLargeViewHolder(viewBinding: ItemKeyValueSevLargeBinding) :
        SevViewHolder<ItemKeyValueSevLargeBinding>(viewBinding) {
        override fun onBind(item: ISevItem) {
            if (item is ISevKeyValue && item is ISevClickable) {
                viewBinding.also { binding ->
                    if (item.value.isEmpty()) {
                        binding.tvKey.visibleOrGone(false)
                        binding.imgLock.visibleOrGone(true)
                        binding.llOddStatus.visibleOrGone(false)
                        // Disabling the root also stops taps, because View passes events to an
                        // OnTouchListener only while the view is enabled.
                        binding.root.isEnabled = false
                    } else {
                        binding.tvKey.text = item.key.trim()
                        binding.tvKey.visibleOrGone(true)
                        if (item.value == "0" || item.value == "0.0" || item.isLocked) {
                            binding.imgLock.visibleOrGone(true)
                            binding.llOddStatus.visibleOrGone(false)
                            binding.root.isEnabled = false
                        } else {
                            binding.llOddStatus.visibleOrGone(true)
                            binding.imgLock.visibleOrGone(false)
                            binding.root.isEnabled = true
                        }
                    }
                    // init runs even for locked cells, so the rolling text and the stored odds
                    // status are still updated behind the lock icon.
                    init(binding.tvValue, item)
                }
            }
            // This runs after init, so the text color chosen from the odds status applies to the
            // status that init just computed.
            if (item is ISevClickable && item is ISevChangeableOdds) {
                makeUpClickableOdds(item, viewBinding.tvValue, viewBinding.root, viewBinding.tvKey,  item)
            }
        }
    }

    // Applies the same empty, zero and lock rules as the large holder, bound to the bet type 7
    // layout.
    inner class KeyValueRowsBetType7ViewHolder(viewBinding: ItemSevBettypeid7Binding) :
        SevViewHolder<ItemSevBettypeid7Binding>(viewBinding) {
        override fun onBind(item: ISevItem) {
            if (item is ISevKeyValue && item is ISevClickable) {
                viewBinding.also { binding ->
                    if (item.value.isEmpty()) {
                        binding.tvKey.visibleOrGone(false)
                        binding.imgLock.visibleOrGone(true)
                        binding.llOddStatus.visibleOrGone(false)
                        binding.root.isEnabled = false
                    } else {
                        binding.tvKey.text = item.key.trim()
                        binding.tvKey.visibleOrGone(true)
                        if (item.value == "0" || item.value == "0.0" || item.isLocked) {
                            binding.imgLock.visibleOrGone(true)
                            binding.llOddStatus.visibleOrGone(false)
                            binding.root.isEnabled = false
                        } else {
                            binding.llOddStatus.visibleOrGone(true)
                            binding.imgLock.visibleOrGone(false)
                            binding.root.isEnabled = true
                        }
                    }
                    init(binding.tvValue, item)
                }
            }
            if (item is ISevClickable && item is ISevChangeableOdds) {
                makeUpClickableOdds(item,viewBinding.tvValue, viewBinding.root, viewBinding.tvKey,  item)
            }
        }
    }

    // Unlike the other key-value holders, this one does not trim the key, and it locks only when
    // the value is empty and isLocked is true. An empty but unlocked value stays enabled and shows
    // the dash through init, and a locked item with a value stays enabled too.
    inner class KeyValueRowsBetType6ViewHolder(viewBinding: ItemSevBettypeid6Binding) :
        SevViewHolder<ItemSevBettypeid6Binding>(viewBinding) {
        override fun onBind(item: ISevItem) {
            if (item is ISevKeyValue && item is ISevClickable) {
                viewBinding.also { binding ->
                    binding.tvKey.text = item.key
                    if (item.value.isEmpty() && item.isLocked) {
                        binding.imgLock.visibleOrGone(true)
                        binding.llOddStatus.visibleOrGone(false)
                        binding.root.isEnabled = false
                    } else {
                        binding.imgLock.visibleOrGone(false)
                        binding.llOddStatus.visibleOrGone(true)
                        binding.root.isEnabled = true
                    }
                    init(binding.tvValue, item, true)
                }
            }
            if (item is ISevClickable && item is ISevChangeableOdds) {
                makeUpClickableOdds(item,viewBinding.tvValue, viewBinding.root, viewBinding.tvKey,  item)
            }
        }
    }

    // Applies the same empty, zero and lock rules as the large holder, bound to the three-column
    // cell used by DESIGN_3_1 and DESIGN_3_3.
    inner class KeyValueLargeRows3ViewHolder(viewBinding: ItemSev3colKeyValueBinding) :
        SevViewHolder<ItemSev3colKeyValueBinding>(viewBinding) {
        override fun onBind(item: ISevItem) {
            if (item is ISevKeyValue && item is ISevClickable) {
                viewBinding.also { binding ->
                    if (item.value.isEmpty()) {
                        binding.tvKey.visibleOrGone(false)
                        binding.imgLock.visibleOrGone(true)
                        binding.llOddStatus.visibleOrGone(false)
                        binding.root.isEnabled = false
                    } else {
                        binding.tvKey.text = item.key.trim()
                        binding.tvKey.visibleOrGone(true)
                        if (item.value == "0" || item.value == "0.0" || item.isLocked) {
                            binding.imgLock.visibleOrGone(true)
                            binding.llOddStatus.visibleOrGone(false)
                            binding.root.isEnabled = false
                        } else {
                            binding.llOddStatus.visibleOrGone(true)
                            binding.imgLock.visibleOrGone(false)
                            binding.root.isEnabled = true
                        }
                    }
                    init(binding.tvValue, item)
                }
            }
            if (item is ISevClickable && item is ISevChangeableOdds) {
                makeUpClickableOdds(item,viewBinding.tvValue, viewBinding.root, viewBinding.tvKey,  item)
            }
        }
    }

    // Fills the title only for SEVTitleMaxSpanItem; other item types leave the recycled text
    // unchanged.
    inner class TitleMaxSpanViewHolder(viewBinding: ItemTitleMaxSpanSevBinding) :
        SevViewHolder<ItemTitleMaxSpanSevBinding>(viewBinding) {
        override fun onBind(item: ISevItem) {
            if (item is SEVTitleMaxSpanItem) {
                viewBinding.also { binding ->
                    binding.tvTitle.text = item.title
                }
            }
        }
    }

    // Fills the title only for SEVTitleSpanItem; other item types leave the recycled text
    // unchanged.
    inner class TitleSpanViewHolder(viewBinding: ItemTitleSpanSevBinding) :
        SevViewHolder<ItemTitleSpanSevBinding>(viewBinding) {
        override fun onBind(item: ISevItem) {
            if (item is SEVTitleSpanItem) {
                viewBinding.also { binding ->
                    binding.tvTitle.text = item.title
                }
            }
        }
    }

    // isShapeDesign32 is fixed when onCreateViewHolder builds the holder, and it decides whether
    // each bind resizes the container.
    inner class TitleSpanLargeViewHolder(viewBinding: ItemTitleSpanSevLargeBinding, private val isShapeDesign32: Boolean) :
        SevViewHolder<ItemTitleSpanSevLargeBinding>(viewBinding) {
        override fun onBind(item: ISevItem) {
            if (item is SEVTitleSpanItem) {
                viewBinding.also { binding ->
                    if (isShapeDesign32) {
                        updateViewSize()
                    }
                    binding.tvTitle.text = item.title
                }
            }
        }

        /**
         * Copies the container's current layout params into grid params, then sets the height to
         * the dsp_35 dimension and all margins to zero. Assigning the params and requesting a
         * layout makes the new height take effect.
         */
        private fun updateViewSize() {
            val layoutParams = GridLayoutManager.LayoutParams(viewBinding.container.layoutParams)
            layoutParams.height = context.resources.getDimensionPixelSize(R.dimen.dsp_35)
            layoutParams.setMargins(0, 0, 0, 0)
            viewBinding.container.layoutParams = layoutParams
            viewBinding.container.requestLayout()
        }
    }

    // Renders the empty layout as inflated; binding changes nothing, even for a SEVEmptyItem.
    inner class EmptyViewHolder(viewBinding: ItemEmptySevBinding) :
        SevViewHolder<ItemEmptySevBinding>(viewBinding) {
        override fun onBind(item: ISevItem) {
            if (item is SEVEmptyItem) {
                viewBinding.also { binding ->
                }
            }
        }
    }

    // Binding a blank row does nothing, so the row shows only its inflated layout.
    inner class BlankViewHolder(viewBinding: ItemBlankSevBinding) :
        SevViewHolder<ItemBlankSevBinding>(viewBinding) {
        override fun onBind(item: ISevItem) {
        }
    }

    // The common base for every holder type. It exposes the typed binding to subclasses, has an
    // onBind that does nothing by default, and provides context, which always comes from the
    // binding's root view.
    open inner class SevViewHolder<V : ViewDataBinding>(
        protected val viewBinding: V,
    ) : RecyclerView.ViewHolder(viewBinding.root) {
        open fun onBind(item: ISevItem) {}

        val context: Context get() = viewBinding.root.context
    }
}
