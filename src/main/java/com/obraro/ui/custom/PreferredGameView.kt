/*
 * Shows the games from KZApplication.getGames as a grid of icon-and-name cells and tracks one
 * selected game. The init block reads the column count, text colors and background resources from
 * the PreferredGameView styleable. It preselects the game whose id matches the main page's
 * preferredGameType and hands everything to PreferredGameAdapter. A click moves the selection,
 * rebinds the old and new cells so their colors swap, and passes the game to the callback set
 * through setPreferredGameCallback; getPreferredGame reads the current choice.
 */
package com.obraro.ui.custom

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.kopirealm.peasyrecyclerview.PeasyRecyclerView
import com.kopirealm.peasyrecyclerview.PeasyViewHolder
import com.obraro.KZApplication
import com.obraro.obraro.R
import com.obraro.obraro.databinding.ItemPreferredGameBinding
import com.obraro.obraro.databinding.ViewPreferredGameBinding
import com.obraro.`object`.game.MultiLangGamePlatformType
import com.obraro.util.Util
import com.obraro.util.extension.toArrayList
import com.renvara.entity.gameplatform.GamePlatformType

@SuppressLint("CustomViewStyleable")
class PreferredGameView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {
    private val viewBinding = ViewPreferredGameBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Filled once in init; onBindViewHolder picks the selected or plain variant for each cell.
     */
    private var itemTextColor: Int = 0
    private var itemTextColorSelected: Int = 0
    private var itemBg: Int = 0
    private var itemBgSelected: Int = 0
    private var adapter: PreferredGameAdapter? = null

    /**
     * Invoked only on clicks, not when init preselects a game.
     */
    private var onClickCallback: ((GamePlatformType) -> Unit)? = null

    init {
        val array = context.obtainStyledAttributes(attrs, R.styleable.PreferredGameView)
        try {
            // Indices into R.styleable.PreferredGameView
            val colNum = array.getInt(0, 3)
            // Defaults are 3 columns, black text, and white text when selected.
            itemTextColor = array.getColor(3, Color.BLACK)
            itemTextColorSelected = array.getColor(4, Color.WHITE)
            // 0 means no background resource, and onBindViewHolder then shows the layout's own
            // background.
            itemBg = array.getResourceId(1, 0)
            itemBgSelected = array.getResourceId(2, 0)

            // Only each game's type is kept, and a position in this list is the selection index.
            val typeList: ArrayList<GamePlatformType> = KZApplication.getGames(context)
                .map { it.type }
                .toArrayList()

            // Stays -1 when the stored type is not a number or matches no game, so no cell starts
            // selected and getPreferredGame returns null.
            val selectedIndex = typeList.indexOfFirst {
                it.id == KZApplication.getMainPageInfo().preferredGameType.toIntOrNull()
            }

            adapter = PreferredGameAdapter(context, viewBinding.rvPreferredGame, typeList, colNum, selectedIndex)
        } finally {
            // Recycling in finally releases the typed array even if loading the games throws.
            array.recycle()
        }
    }

    fun setPreferredGameCallback(callback: (GamePlatformType) -> Unit) {
        onClickCallback = callback
    }

    fun getPreferredGame(): GamePlatformType? {
        return adapter?.getSelectedGame()
    }

    inner class PreferredGameAdapter(
        context: Context,
        recyclerView: RecyclerView,
        arrayList: ArrayList<GamePlatformType>,
        columnSize: Int,
        var selectedIndex: Int = -1,
    ) : PeasyRecyclerView.BasicGrid<GamePlatformType>(context, recyclerView, arrayList, columnSize) {
        /**
         * getOrNull turns -1 or an out-of-range index into null.
         */
        fun getSelectedGame(): GamePlatformType? {
            return contents.getOrNull(selectedIndex)
        }

        override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup?, viewType: Int): PeasyViewHolder {
            return PreferredGameViewHolder(ItemPreferredGameBinding.inflate(inflater, parent, false))
        }

        override fun onBindViewHolder(context: Context, holder: PeasyViewHolder?, position: Int, item: GamePlatformType) {
            if (holder is PreferredGameViewHolder) {
                with(holder.binding) {
                    val gameType = MultiLangGamePlatformType.valueOfTypeId(item.id)
                    // Selection is matched by position; for example, selectedIndex 2 gives only
                    // the third cell the selected colors.
                    val textColor = if (selectedIndex == position) itemTextColorSelected else itemTextColor
                    val bgColor = if (selectedIndex == position) itemBgSelected else itemBg
                    ivPreferredGame.setImageResource(Util.getResIdFromAttributesV2(context, gameType.preferredIcon))
                    // The icon is tinted with the same color as the name.
                    ivPreferredGame.imageTintList = ColorStateList.valueOf(textColor)
                    tvPreferredGameName.text = context.getString(gameType.getName())
                    tvPreferredGameName.setTextColor(textColor)
                    // Resetting to the holder's saved background matters because holders are
                    // reused, and a cell that once showed the selected background would otherwise
                    // keep it.
                    if (bgColor != 0) {
                        container.background = ContextCompat.getDrawable(context, bgColor)
                    } else {
                        container.background = holder.defaultBackground
                    }
                }
            }
        }

        override fun configureRecyclerView(recyclerView: RecyclerView?) {
            super.configureRecyclerView(recyclerView)
            enableNestedScroll(false)
        }

        override fun onItemClick(view: View?, viewType: Int, position: Int, item: GamePlatformType, viewHolder: PeasyViewHolder?) {
            super.onItemClick(view, viewType, position, item, viewHolder)
            // The previous index is kept so the old and new cells are both redrawn with their
            // changed colors; clicking the already selected cell rebinds it twice and it stays
            // selected.
            val lastIndex = selectedIndex
            selectedIndex = position
            notifyItemChanged(lastIndex)
            notifyItemChanged(selectedIndex)
            onClickCallback?.invoke(item)
        }

        /**
         * Every cell uses the same layout, so there is a single view type.
         */
        override fun getItemViewType(position: Int, item: GamePlatformType?): Int {
            return 0
        }

        private inner class PreferredGameViewHolder(val binding: ItemPreferredGameBinding) : PeasyViewHolder(binding.root) {
            /**
             * Captured at creation, before any bind changes it, so it holds the layout's own
             * background.
             */
            val defaultBackground = binding.container.background
        }
    }
}
