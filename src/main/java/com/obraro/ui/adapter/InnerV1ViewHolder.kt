/*
 * Binds one game-platform grid cell: it fills the name, the icon, the status flags and the
 * maintenance window from a GamePlatform, sizes the cell to the layout type's aspect ratio, and
 * then loads the artwork. A KZGamePlatform wrapper answers the open-status and maintenance
 * questions, and KZGameUtil builds the image and icon URLs from the client's resource domain.
 * Cells with a known CustomGpItem id show a local themed drawable instead of a remote image. Each
 * call to bindView rewrites every view it touches, so a recycled holder keeps none of its earlier
 * state.
 */
package com.obraro.ui.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.kopirealm.peasyrecyclerview.PeasyViewHolder
import com.obraro.KZApplication
import com.obraro.obraro.R
import com.obraro.obraro.databinding.ViewholderGameplatformItemGridBinding
import com.obraro.`object`.AppTemplate
import com.obraro.`object`.CustomGpItem
import com.obraro.`object`.MainGameLayoutType
import com.obraro.`object`.game.KZGamePlatform
import com.obraro.`object`.game.KZGameUtil
import com.obraro.util.Util
import com.obraro.util.isD09Flavor
import com.obraro.util.isD58Flavor
import com.obraro.util.isG95Flavor
import com.obraro.util.extension.defaultEmpty
import com.obraro.util.extension.visibleOrGone
import com.renvara.entity.gameplatform.GamePlatform
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date

class InnerV1ViewHolder(
    viewBinding: ViewholderGameplatformItemGridBinding,
) : PeasyViewHolder(viewBinding.root) {

    val viewBinding = viewBinding
    /**
     * These formats belong to the holder and are used on every bind, so times show in the device's
     * default time zone and locale.
     */
    private val dateFormat: DateFormat = SimpleDateFormat("yy-MM-dd")
    private val timeFormat: DateFormat = SimpleDateFormat("HH:mm")

    /**
     * parentWidth is taken as the full container width and is narrowed to one cell for SMALL and
     * TALL. The height always follows the layout type's widthRatio:heightRatio.
     */
    fun bindView(
        context: Context,
        layoutType: MainGameLayoutType,
        item: GamePlatform,
        parentWidth: Int = 0,
        parentHeight: Int = 0,
        columnSize: Int = 3,
        rowSize: Int = 1,
        template: AppTemplate,
        layoutManager: RecyclerView.LayoutManager?
    ) {
        val viewBinding = viewBinding
        val layoutParams = itemView.layoutParams

        val imageWidth: Double = layoutType.widthRatio.toDouble()
        val imageHeight: Double = layoutType.heightRatio.toDouble()

        val gamePlatform = KZGamePlatform(item)
        // The maintenance fields are multiplied by 1000 because Date expects milliseconds, so they
        // are treated as seconds.
        val maintainStart = Date(gamePlatform.maintainStart.times(1000))
        val maintainEnd = Date(gamePlatform.maintainEnd.times(1000))
        // The name and the small icon are hidden on the G95, D09 and D58 flavors and shown on all
        // others.
        val shouldShow = !isG95Flavor() && !isD09Flavor() && !isD58Flavor()
        val imageUrl: String = KZGameUtil.getGpImage(context, gamePlatform, KZApplication.clientInstantInfo.resourceDomain, layoutType.name, false)
        val gpIcon: String = KZGameUtil.getGpIcon(gamePlatform, KZApplication.clientInstantInfo.resourceDomain, layoutType.name, false, context)

        viewBinding.ivGamePlatformIcon.visibleOrGone(shouldShow)
        viewBinding.tvGamePlatformName.visibleOrGone(shouldShow)
        viewBinding.tvGamePlatformName.text = gamePlatform.displayName.defaultEmpty()
        // Each corner flag appears only when the platform is open and frameIcons contains its
        // code, so a platform that is not open never shows one.
        viewBinding.gamePlatformNewFlat.visibleOrGone(gamePlatform.hasOpenStatus() && item.frameIcons.contains("1"))
        viewBinding.gamePlatformPromotionFlat.visibleOrGone(gamePlatform.hasOpenStatus() && item.frameIcons.contains("2"))
        viewBinding.gamePlatformHotFlat.visibleOrGone(gamePlatform.hasOpenStatus() && item.frameIcons.contains("3"))
        viewBinding.gamePlatformMaintainFlat.visibleOrGone(false)
        viewBinding.maintainContainer.visibleOrGone(!gamePlatform.hasOpenStatus())
        // For client maintenance both time labels use fixed strings. Otherwise a real time is
        // shown only when maintainStart is positive; the end time and end date also test
        // maintainStart, not maintainEnd.
        viewBinding.maintainStartTime.text = if (gamePlatform.isClientMaintain()) context.resources.getString(R.string.platform_maintenance_client_label1) else (if (gamePlatform.maintainStart > 0) timeFormat.format(maintainStart) else context.resources.getString(R.string.platform_maintenance_client_label1))
        viewBinding.maintainEndTime.text = if (gamePlatform.isClientMaintain()) context.resources.getString(R.string.platform_maintenance_client_label2) else (if (gamePlatform.maintainStart > 0) timeFormat.format(maintainEnd) else context.resources.getString(R.string.platform_maintenance_client_label2))
        viewBinding.maintainStartDate.text = if (gamePlatform.maintainStart > 0) dateFormat.format(maintainStart) else ""
        viewBinding.maintainEndDate.text = if (gamePlatform.maintainStart > 0) dateFormat.format(maintainEnd) else ""
        // The date lines are hidden for client maintenance, since they would be empty.
        viewBinding.maintainStartDate.visibility = if (gamePlatform.isClientMaintain()) View.GONE else View.VISIBLE
        viewBinding.maintainEndDate.visibility = if (gamePlatform.isClientMaintain()) View.GONE else View.VISIBLE

        val itemSpacingPx = Util.dpToPx(10) // 10dp spacing in pixels
        var parentWidth = parentWidth

        when (layoutType) {
            MainGameLayoutType.SMALL, MainGameLayoutType.TALL -> {
                // Subtracts the gaps between columns, then splits the rest evenly. For example,
                // with parentWidth 1080, columnSize 3 and 30 px per gap: 1080 - 2*30 = 1020, and
                // 1020 / 3 = 340 px per cell.
                val newContainerWidth = parentWidth - (columnSize - 1) * itemSpacingPx
                val squareSize = newContainerWidth / columnSize
                parentWidth = squareSize
            }
            else -> { }
        }

        // Calculate the desired height using the aspect ratio
        val calculatedHeight = (parentWidth / imageWidth * imageHeight).toInt()


        // Inside a GridLayoutManager the item fills its span
        layoutParams.width = if (layoutManager is GridLayoutManager) ViewGroup.LayoutParams.MATCH_PARENT else parentWidth
        // With a 340 px width and ratios of 3:4, the height is 340 / 3 * 4 = 453 px after
        // truncation.
        layoutParams.height = calculatedHeight


        // Apply the modified LayoutParams
        itemView.layoutParams = layoutParams



        // A gpid that maps to a CustomGpItem uses a drawable resolved from a theme attribute in
        // place of a downloaded image.
        val customGpItem = CustomGpItem.valueOfId(item.gpid)
        if (customGpItem != CustomGpItem.UNKNOWN) {
            // Clearing first cancels any Glide load still pending on this recycled view, so it
            // cannot finish later and overwrite the local drawable. The icon is cleared for the
            // same reason.
            Glide.with(context).clear(viewBinding.gamePlatformImage)
            viewBinding.gamePlatformImage.setImageResource(
                Util.getResIdFromAttributesV2(context, customGpItem.attrResId))
            Glide.with(context).clear(viewBinding.ivGamePlatformIcon)
        } else {
            // The image crossfades in when it loads.
            Glide.with(context).load(imageUrl).placeholder(0).transition(DrawableTransitionOptions.withCrossFade()).into(viewBinding.gamePlatformImage)

            Glide.with(context).load(gpIcon).transition(DrawableTransitionOptions.withCrossFade()).into(viewBinding.ivGamePlatformIcon)
        }
    }
}
