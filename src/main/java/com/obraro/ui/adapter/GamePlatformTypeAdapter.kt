/*
 * Shows a row of game platform types and tracks which one is selected, using one of three holder
 * layouts. The holder is picked in this order: a V3 template binding, a custom binding for the
 * D07/D60 flavors, or an inflated layout whose horizontal or vertical variant follows the locale.
 * Binding looks up each item's multi-language record by id to get its normal or selected icon and
 * its name. The single selectedPosition field drives the icon, the background, the isSelected
 * state and a scale-in animation on the selected row. A click goes through onItemClick to
 * setSelectedPosition, which rebinds the old and new rows, and then to the listener.
 */
package com.obraro.ui.adapter

import android.content.Context
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView

import com.kopirealm.peasyrecyclerview.PeasyRecyclerView
import com.kopirealm.peasyrecyclerview.PeasyViewHolder
import com.obraro.baseclass.DaggerAbsActivity
import com.obraro.obraro.R
import com.obraro.obraro.databinding.ViewholderPlatformTypeCustomBinding
import com.obraro.obraro.databinding.ViewholderPlatformTypeV3Binding
import com.obraro.`object`.AppTemplate
import com.obraro.`object`.ThemeList
import com.obraro.`object`.game.KZGamePlatformType
import com.obraro.`object`.game.MultiLangGamePlatformType
import com.obraro.ui.webviewbased.GeneralWebViewActivity
import com.obraro.util.DisplayUtil
import com.obraro.util.LocaleUtil
import com.obraro.util.ThemeUtil
import com.obraro.util.Util
import com.obraro.util.extension.defaultFalse
import com.obraro.util.extension.defaultZero
import com.obraro.util.isD07Flavor
import com.obraro.util.isD60Flavor
import com.obraro.util.isG51Flavor
import com.obraro.util.isG69Flavor
import com.obraro.util.isG80Flavor
import com.obraro.util.isG81Flavor
import com.obraro.util.isG83Flavor
import com.obraro.util.isG89Flavor
import com.renvara.entity.gameplatform.GamePlatformType

/**
 * The caller's list goes to PeasyRecyclerView, and the optional template is kept in a field.
 * Holder choice, orientation and item spacing are read from that field.
 */
class GamePlatformTypeAdapter(
    context: Context,
    recyclerView: RecyclerView,
    arrayList: ArrayList<KZGamePlatformType>,
    listener: GamePlatformTypeListener,
    template: AppTemplate? = null,
) : PeasyRecyclerView<KZGamePlatformType>(
    context,
    recyclerView,
    arrayList,
) {

    companion object {
        /**
         * These are returned as the view type, pick the layout resource in onCreateViewHolder and
         * select cases in getScaling.
         */
        const val HORIZONTAL = 1
        const val VERTICAL = 0
    }

    private var gamePlatformTypeListener: GamePlatformTypeListener? = null
    /**
     * Starts at 0, so the first row is drawn selected before any click. Only one row is
     * highlighted at a time.
     */
    private var selectedPosition = 0
    private val mainPageDisplay = DisplayUtil.getMainPageDisplay(context)
    private val template = template

    /**
     * Runs after the property initializers above, so template is already set when
     * configureRecyclerView reads it.
     */
    init {
        setGamePlatformTypeListener(listener)

        configureRecyclerView(recyclerView)
    }

    /**
     * Every row gets the same type: HORIZONTAL in a Chinese locale, VERTICAL otherwise.
     */
    override fun getItemViewType(position: Int, item: KZGamePlatformType?): Int {
        return if (LocaleUtil.isChinese(context)) HORIZONTAL else VERTICAL
    }

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int,
    ): PeasyViewHolder {
        // A null template counts as false through defaultFalse. V3 wins over the D07/D60 flavors,
        // and viewType is consulted only when neither applies.
        if (template?.isV3().defaultFalse()) {
            val viewBinding = ViewholderPlatformTypeV3Binding.inflate(inflater, parent, false)
            return GamePlatformTypeV3Holder(viewBinding)
        }

        if (isD07Flavor() || isD60Flavor()) {
            val viewBinding = ViewholderPlatformTypeCustomBinding.inflate(inflater, parent, false)
            return GamePlatformTypeCustomHolder(viewBinding)
        }

        val view = inflater.inflate(
            when (viewType) {
                HORIZONTAL -> R.layout.viewholder_mainfragment_gameplatform_type_horizontal
                else -> R.layout.viewholder_mainfragment_gameplatform_type
            }, parent, false
        )

        return GamePlatformTypeHolder(view)
    }

    override fun onBindViewHolder(
        context: Context,
        holder: PeasyViewHolder,
        position: Int,
        item: KZGamePlatformType?,
    ) {

        // This is null when item is null. In that case the GamePlatformTypeHolder branch skips the
        // icon, scale and name but still sets the selection state.
        val dbItem = item?.let { MultiLangGamePlatformType.valueOfTypeId(it.id) }

        if (holder is GamePlatformTypeHolder) {
            val viewType = getItemViewType(position)

            dbItem?.let {
                // The background and icon are theme attributes resolved to resource ids. The
                // selected pair is used only for selectedPosition.
                if (selectedPosition == position) {
                    holder.gameTypeContainer.setBackgroundResource(
                        Util.getResIdFromAttributesV2(context, R.attr.drawable_img_gp_type_bg_selected)
                    )
                    holder.gameTypeImage.setImageResource(
                        Util.getResIdFromAttributesV2(getContext(), dbItem.selectedIcon)
                    )
                } else {
                    holder.gameTypeContainer.setBackgroundResource(
                        Util.getResIdFromAttributesV2(context, R.attr.drawable_img_gp_type_bg)
                    )
                    holder.gameTypeImage.setImageResource(
                        Util.getResIdFromAttributesV2(getContext(), dbItem.normalIcon)
                    )
                }

                // The base scale per type is passed to getScaling as defaultValue: ARCADE 0.9,
                // TVGAME 0.8, and 1 for the rest. For example, a horizontal ARCADE row with no
                // matching flavor or theme gets 0.9 × 1.15 = 1.035.
                when (item?.id) {
                    GamePlatformType.ARCADE.id -> {
                        getScaling(context, item, viewType, false, 0.9f).let { scaling ->
                            holder.gameTypeImage.scaleX = scaling
                            holder.gameTypeImage.scaleY = scaling
                        }
                    }
                    GamePlatformType.TVGAME.id -> {
                        getScaling(context, item, viewType, false, 0.8f).let { scaling ->
                            holder.gameTypeImage.scaleX = scaling
                            holder.gameTypeImage.scaleY = scaling
                        }
                    }
                    else -> {
                        getScaling(context, item, viewType, false, 1f).let { scaling ->
                            holder.gameTypeImage.scaleX = scaling
                            holder.gameTypeImage.scaleY = scaling
                        }
                    }
                }

                // A 0 id means no string resource, so the name view keeps whatever text it already
                // had.
                if (dbItem.getName() != 0) {
                    holder.gameTypeName.setText(dbItem.getName())
                }
            }

            // This is set even without a dbItem, so state-based drawables still follow the
            // selection.
            holder.gameTypeContainer.isSelected = selectedPosition == position
            holder.gameTypeName.isSelected = selectedPosition == position

            // Called after the static scale is applied. For the selected row it replaces that
            // scale with an animation from 0.
            animateViewHolder(context, holder, item, viewType, position)
        } else if (holder is GamePlatformTypeV3Holder) {
            holder.viewBinding.gamePlatformTypeIcon.setImageResource(
                Util.getResIdFromAttributesV2(
                    getContext(),
                    if (selectedPosition == position) {
                        // Without a dbItem, defaultZero passes 0 to getResIdFromAttributesV2.
                        dbItem?.selectedIcon.defaultZero()
                    } else {
                        dbItem?.normalIcon.defaultZero()
                    }
                )
            )

            dbItem?.getName().defaultZero().let { nameRes ->
                if (nameRes != 0) {
                    holder.viewBinding.gamePlatformTypeName.setText(nameRes)
                } else {
                    // Clears the text so a recycled row doesn't keep the previous type's name.
                    holder.viewBinding.gamePlatformTypeName.text = ""
                }
            }

            holder.viewBinding.container.isSelected = selectedPosition == position
        } else if (holder is GamePlatformTypeCustomHolder) {
            // The custom layout only swaps its image; it has no name, scale or isSelected update.
            dbItem?.let {
                if (selectedPosition == position) {
                    holder.viewBinding.container.setImageResource(
                        Util.getResIdFromAttributesV2(getContext(), it.selectedIcon)
                    )
                } else {
                    holder.viewBinding.container.setImageResource(
                        Util.getResIdFromAttributesV2(getContext(), it.normalIcon)
                    )
                }
            }
        }
    }

    /**
     * Only the selected row animates. It is shrunk to scale 0, then grows linearly over 200 ms in
     * an animation posted to the item view, so it begins after the current bind returns.
     */
    private fun animateViewHolder(
        context: Context,
        holder: GamePlatformTypeHolder,
        item: KZGamePlatformType?,
        viewType: Int,
        position: Int,
    ) {
        if (position != selectedPosition) {
            return
        }

        // This compares the BLUE_CUSTOM constant's themeColor, not the current theme. When it
        // matches, the whole container grows to 1 and the icon keeps the scale set during binding.
        if (ThemeList.BLUE_CUSTOM.themeColor == "blue") {
            holder.gameTypeContainer.scaleX = 0f
            holder.gameTypeContainer.scaleY = 0f

            holder.itemView.post {
                ViewCompat.animate(holder.gameTypeContainer)
                    .scaleX(1f)
                    .scaleY(1f)
                    .setDuration(200)
                    .setInterpolator(LinearInterpolator())
                    .start()
            }

            return
        }

        // The target always uses defaultValue 1, whatever the item type. For example: a G80 flavor
        // gives 1; neon blue with VERTICAL gives 1.15; neon blue with HORIZONTAL falls through to
        // 1 × 1.15.
        getScaling(context, item, viewType, true, 1f).let { scaling ->
            holder.gameTypeImage.scaleX = 0f
            holder.gameTypeImage.scaleY = 0f

            holder.itemView.post {
                ViewCompat.animate(holder.gameTypeImage)
                    .scaleX(scaling)
                    .scaleY(scaling)
                    .setDuration(200)
                    .setInterpolator(LinearInterpolator())
                    .start()
            }
        }
    }

    /**
     * The first matching when branch decides the result. The neon-blue and orange-white branches
     * can end without returning, which drops to the final view-type rule. For example,
     * orange-white, VERTICAL, a non-TVGAME item and not animating gives 1 × 0.62 = 0.62.
     * Orange-white, HORIZONTAL and ARCADE gives 0.9 × 0.78 = 0.702.
     */
    private fun getScaling(
        context: Context,
        item: KZGamePlatformType?,
        viewType: Int,
        isAnimate: Boolean,
        defaultValue: Float,
    ): Float {
        when {
            // These flavors ignore defaultValue: 0.9 when static and 1 when animated.
            isG51Flavor() || isG69Flavor() -> {
                return when (isAnimate) {
                    true -> 1f
                    else -> 0.9f
                }
            }
            isG80Flavor() || isG81Flavor() || isG83Flavor() || isG89Flavor() -> {
                return when (isAnimate) {
                    true -> 1f
                    else -> defaultValue
                }
            }
            ThemeUtil.isNeonBlueTheme(context) -> {
                // For neon blue, HORIZONTAL while animating matches neither case and falls through
                // to 1.15 × defaultValue.
                if (viewType == HORIZONTAL && !isAnimate) {
                    return 1f
                } else if (viewType == VERTICAL) {
                    return 1.15f
                }
            }
            ThemeUtil.isOrangeWhiteTheme(context) -> {
                if (
                    item?.id == GamePlatformType.TVGAME.id
                ) {
                    // TVGAME keeps its base scale in every orange-white case, animated or not.
                    return defaultValue
                }

                if (
                    viewType == HORIZONTAL &&
                    item?.id == GamePlatformType.ARCADE.id
                ) {
                    return defaultValue * 0.78f
                }

               if (!isAnimate) {
                    return when (viewType) {
                        HORIZONTAL -> defaultValue * 0.78f
                        else -> defaultValue * 0.62f
                    }
                }
            }
        }

        // This is the fallback for unmatched flavors and themes and for the fall-through cases
        // above: HORIZONTAL enlarges by 1.15 and VERTICAL keeps defaultValue.
        return when (viewType) {
            HORIZONTAL -> defaultValue * 1.15f
            else -> defaultValue
        }
    }

    override fun configureRecyclerView(recyclerView: RecyclerView) {
        super.configureRecyclerView(recyclerView)

        when {
            // V1 gives a vertical list and V3 a horizontal one. Any other or null template leaves
            // the base class's layout as is.
            template?.isV1().defaultFalse() -> {
                asVerticalListView()
            }
            template?.isV3().defaultFalse() -> {
                asHorizontalListView()
            }
        }

        resetItemDecorations()

        recyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State,
            ) {
                // Equality with V1 mirrors the orientation chosen above. Every other template,
                // including null, gets 5 dp on the right instead of the bottom.
                if (template == AppTemplate.V1) {
                    // Vertical
                    outRect.bottom = Util.dpToPx(5)
                } else {
                    // Horizontal
                    outRect.right = Util.dpToPx(5)
                }
            }
        })

        // Without an item animator, notifyItemChanged rebinds rows without RecyclerView's default
        // change animation. The only motion is then the scale animation from animateViewHolder.
        recyclerView.itemAnimator = null
    }

    /**
     * Reselecting the current row returns early, so it is neither rebound nor reanimated. Moving
     * from 0 to 3 notifies rows 0 and 3, so row 0 redraws normal and row 3 redraws selected and
     * animates.
     */
    fun setSelectedPosition(position: Int) {
        val fixedPosition = when (isCustomGpType(position, false)) {
            true -> position + 1
            else -> position
        }

        if (selectedPosition == fixedPosition) {
            return
        }

        val lastPosition = selectedPosition
        selectedPosition = fixedPosition

        notifyItemChanged(lastPosition)
        notifyItemChanged(selectedPosition)
    }

    override fun onItemClick(
        view: View,
        viewType: Int,
        position: Int,
        item: KZGamePlatformType?,
        viewHolder: PeasyViewHolder,
    ) {
        // The base click handling runs before the selection changes.
        super.onItemClick(view, viewType, position, item, viewHolder)

        val fixedPosition = when (isCustomGpType(position, true)) {
            true -> position - 1
            else -> position
        }

        // The listener comes from a non-null constructor argument. The highlight is moved before
        // the callback fires.
        gamePlatformTypeListener?.let {
            setSelectedPosition(fixedPosition)
            it.onGameTypeClicked(item, fixedPosition)
        }
    }

    private fun setGamePlatformTypeListener(listener: GamePlatformTypeListener) {
        gamePlatformTypeListener = listener
    }

    private fun redirectToWebView(
        redirectPageUrlFirst: String,
        redirectPageUrlSecond: String,
        pageTitle: String,
    ) {
        val route = redirectPageUrlFirst + checkLocaleReturnURL(context) + redirectPageUrlSecond

        val bundle = Bundle()
        bundle.putString("title", pageTitle)
        bundle.putString("url", route)
        (context as DaggerAbsActivity<*>).intent.putExtras(bundle)
        (context as DaggerAbsActivity<*>).intentToNextClass(GeneralWebViewActivity::class.java)
    }

    private fun checkLocaleReturnURL(context: Context): String {
        return when {
            LocaleUtil.isChinese(context) -> "chs"
            LocaleUtil.isEnglish(context) -> "eng"
            LocaleUtil.isIndon(context) -> "ind"
            LocaleUtil.isThai(context) -> "tha"
            LocaleUtil.isViet(context) -> "vit"
            else -> ""
        }
    }

    private class GamePlatformTypeCustomHolder(
        val viewBinding: ViewholderPlatformTypeCustomBinding,
    ) : PeasyViewHolder(viewBinding.root)

    private class GamePlatformTypeV3Holder(
        val viewBinding: ViewholderPlatformTypeV3Binding,
    ) : PeasyViewHolder(viewBinding.root)

    private fun isCustomGpType(position: Int, isItemClick: Boolean): Boolean {
        return false
    }

    /**
     * The three views are looked up once when the holder is created. Both inflated layouts must
     * define these ids, or assigning null to these non-null properties throws.
     */
    private class GamePlatformTypeHolder(itemView: View) : PeasyViewHolder(itemView) {
        val gameTypeImage: ImageView = itemView.findViewById(R.id.gamePlatformTypeIcon)
        val gameTypeName: TextView = itemView.findViewById(R.id.gamePlatformTypeName)
        val gameTypeContainer: ConstraintLayout = itemView.findViewById(R.id.gamePlatformTypeContainer)
    }
}
