/*
 * Shows game platforms as a vertical list of tabs and routes a tap on a tab either to a child
 * container or to a game-entry callback. For each row, onBindViewHolder loads an icon URL made
 * from the resource domain and a themed image path, falling back to a local drawable. It dims
 * platforms that are not open and highlights the row matching selectedPosition. Clicks go through
 * onItemClick into selectGamePlatform, which ignores closed platforms. Platforms with children, or
 * with gpid "1" or "2", move the selection through selectPosition; the rest go to
 * enterGamePopupListener or enterGameListener depending on platform type. selectedPosition is the
 * shared state: selectPosition writes it, redraws every row, scrolls to it and reports it to
 * onGameSelected.
 */
package com.obraro.ui.fragment.game_fragment

import android.content.Context
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.kopirealm.peasyrecyclerview.PeasyRecyclerView
import com.kopirealm.peasyrecyclerview.PeasyViewHolder
import com.obraro.KZApplication
import com.obraro.obraro.R
import com.obraro.obraro.databinding.ViewholderFragmentGroupGameTabItemBinding
import com.obraro.`object`.game.KZGamePlatform
import com.obraro.util.ThemeUtil
import com.obraro.util.Util
import com.obraro.util.isD09Flavor
import com.obraro.util.isG95Flavor
import com.renvara.entity.gameplatform.GamePlatformType

class GameAdapter(
    context: Context,
    recyclerView: RecyclerView?,
    arrayList: ArrayList<KZGamePlatform>,
    private val enterGameListener: ((KZGamePlatform) -> Unit),
    private val enterGamePopupListener: (KZGamePlatform) -> Unit,
    private val onGameSelected: (Int) -> Unit,
    private val childContainerAdapter: ChildContainerAdapter? = null
) : PeasyRecyclerView.VerticalList<KZGamePlatform>(
    context, recyclerView, arrayList
) {
    /**
     * -1 leaves every row unhighlighted until selectPosition runs; binding compares this value
     * with each row position to pick the background, text colour and icon tint.
     */
    var selectedPosition = -1

    override fun configureRecyclerView(recyclerView: RecyclerView) {
        super.configureRecyclerView(recyclerView)
        // Runs after the base setup, so the reset applies to the list as the base class configured
        // it.
        resetItemDecorations()
    }

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): PeasyViewHolder {
        val binding = ViewholderFragmentGroupGameTabItemBinding.inflate(inflater, parent, false)

        return ItemViewHolder(binding)
    }

    override fun onBindViewHolder(
        context: Context,
        viewHolder: PeasyViewHolder,
        position: Int,
        item: KZGamePlatform
    ) {
        if (viewHolder !is ItemViewHolder) return

        val binding = viewHolder.binding

        binding.gameFragmentTabIcon.imageTintList = null // reset tint from a previous binding
        // Stays false when gamePlatformType is null, because that branch loads nothing, so the
        // local-resource fallback below is used.
        var isInitialized = false
        when (item.gamePlatformType) {
            null -> {}
            else -> {
                // The match is case-sensitive. If the theme returned "_dark",
                // "/gp/icon_normal.png" would become "/gp/icon_dark.png". Paths without "_normal"
                // pass through unchanged.
                var kyIconSrc = item.image.replace(
                    "_normal",
                    ThemeUtil.getChildGameCategoryImageTheme(context), ignoreCase = false
                )

                val host = KZApplication.clientInstantInfo.resourceDomain

                // Only these two flavors replace the icon path for listed gpids. The chess list is
                // checked first, so a gpid in both lists gets the chess logo.
                val finalURL = if (isG95Flavor() || isD09Flavor()) {
                    val isKyPlatformChess = kyChessList.contains(item.gpid)
                    val isKyPlatform = kyList.contains(item.gpid)

                    if (isKyPlatformChess) {
                        kyIconSrc = "/images/gp/an/platform_logo_ky.png"
                    } else if (isKyPlatform) {
                        kyIconSrc = "/images/gp/an/platform_logo_kaiyun.png"
                    }

                    // The white tint applies only to the selected row and only for gpids in
                    // kyList; a gpid only in kyChessList gets no tint.
                    binding.gameFragmentTabIcon.imageTintList = if (selectedPosition == position && isKyPlatform) ColorStateList.valueOf(
                        ContextCompat.getColor(context, R.color.white)) else null

                    host + kyIconSrc
                } else {
                    host + kyIconSrc
                }

                // The icon is requested at 45 pixels and shown with the default platform icon if
                // loading fails. isInitialized is set from whether into() returned a non-null
                // target.
                isInitialized = Glide.with(context)
                    .load(finalURL)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .skipMemoryCache(false)
                    .override(45)
                    .error(R.drawable.img_default_platform_icon)
                    .into(binding.gameFragmentTabIcon) != null
            }
        }

        if (!isInitialized){
            // In this fallback, item.image must hold a drawable resource id written as a decimal
            // number, for example "2131230900".
            binding.gameFragmentTabIcon.setImageResource(item.image.toInt())
        }

        // A closed platform is drawn faded (icon alpha 80 of 255, name at 0.4). selectGamePlatform
        // ignores taps on it.
        if (item.hasOpenStatus()) {
            binding.gameFragmentTabIcon.imageAlpha = 255
            binding.gameFragmentTabName.alpha = 1f
        } else {
            binding.gameFragmentTabIcon.imageAlpha = 80
            binding.gameFragmentTabName.alpha = 0.4f
        }

        binding.gameFragmentTabName.text = item.displayName
        // The row position is stored as the container's tag.
        binding.groupGameTabContainer.tag = position

        if (selectedPosition == position) {
            binding.groupGameTabContainer.setBackgroundResource(R.drawable.bg_game_platform_child_category_selected)
            binding.gameFragmentTabName.setTextColor(
                ContextCompat.getColor(
                    context,
                    Util.getResIdFromAttributesV2(
                        context,
                        R.attr.game_list_category_selected_text_color
                    )
                )
            )
        } else {
            // Resource 0 clears the selected background, which a recycled view may still carry
            // from an earlier row.
            binding.groupGameTabContainer.setBackgroundResource(0)
            binding.gameFragmentTabName.setTextColor(
                ContextCompat.getColor(
                    context,
                    Util.getResIdFromAttributesV2(context, R.attr.game_list_category_text_color)
                )
            )
        }
    }

    override fun getItemViewType(position: Int, item: KZGamePlatform): Int {
        return 0
    }

    override fun onItemClick(
        view: View,
        viewType: Int,
        position: Int,
        item: KZGamePlatform,
        viewHolder: PeasyViewHolder
    ) {
        super.onItemClick(view, viewType, position, item, viewHolder)

        // The base handling runs first; the tap is then treated like a programmatic selection.
        selectGamePlatform(position)
    }

    fun selectGamePlatform(position: Int) {
        // Positions at or past itemCount are ignored, for example position 5 in a list of 5.
        if (position > itemCount - 1) return
        val gp = contents[position]
        if (!gp.hasOpenStatus()) return

        // when gp has child or force navigate to child container
        if (gp.childArrayList.isNotEmpty() || gp.gpid == "1" || gp.gpid == "2") {
            childContainerAdapter?.scrollToPosition(position)
            selectPosition(position)
        } else {
            // CHESS, LOTTERY, FISHING and GAME go to the popup callback. Every other type,
            // including a null type, enters directly.
            if (gp.gamePlatformType == GamePlatformType.CHESS || gp.gamePlatformType == GamePlatformType.LOTTERY
                || gp.gamePlatformType == GamePlatformType.FISHING || gp.gamePlatformType == GamePlatformType.GAME) {
                enterGamePopupListener.invoke(gp)
            } else {
                enterGameListener(gp)
            }
        }
    }

    /**
     * Rebinds the whole list because both the old and new rows change appearance. It then scrolls
     * the list and reports the position. It does not check the position itself; selectGamePlatform
     * does that before calling it.
     */
    fun selectPosition(position: Int) {
        selectedPosition = position
        notifyDataSetChanged()
        linearLayoutManager.scrollToPosition(position)
        onGameSelected.invoke(position)
    }

    /**
     * Keeps the binding so onBindViewHolder can reach the tab's views after the PeasyViewHolder
     * type check.
     */
    class ItemViewHolder(val binding: ViewholderFragmentGroupGameTabItemBinding) :
        PeasyViewHolder(binding.root)

    /**
     * These gpids are compared only in the G95/D09 branch of onBindViewHolder to choose the fixed
     * logos.
     */
    private var kyChessList = listOf("202304220001")
    private var kyList = listOf(
        "202104010021",
        "202208100001",
        "202104010051",
        "202104010041",
        "202104010031",
    )
}
