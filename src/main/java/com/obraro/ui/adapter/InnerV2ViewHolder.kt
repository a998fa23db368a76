/*
 * Binds a Playable into the shared game-platform grid cell and returns the Glide target of its
 * icon request. Only GamePlatform items get flags, maintenance text, a name, URLs and aspect
 * ratios. Any other Playable keeps the zero ratios and empty URLs set at the top of bindView. The
 * card width depends on the layout type (a third of the row for SMALL_V2, two thirds otherwise),
 * and the height follows from the chosen ratio.
 */
package com.obraro.ui.adapter

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.target.ViewTarget
import com.kopirealm.peasyrecyclerview.PeasyViewHolder
import com.obraro.KZApplication
import com.obraro.obraro.R
import com.obraro.obraro.databinding.ViewholderGameplatformItemGridBinding
import com.obraro.`object`.MainGameLayoutType
import com.obraro.`object`.game.KZGamePlatform
import com.obraro.`object`.game.KZGameUtil
import com.obraro.util.Util
import com.obraro.util.extension.defaultEmpty
import com.obraro.util.extension.visibleOrGone
import com.renvara.entity.gameplatform.GamePlatform
import com.renvara.entity.gameplatform.GamePlatformType
import com.renvara.entity.gameplatform.Playable
import timber.log.Timber
import java.text.SimpleDateFormat
import java.util.Date

class InnerV2ViewHolder(
    viewBinding: ViewholderGameplatformItemGridBinding,
) : PeasyViewHolder(viewBinding.root) {

    val viewBinding = viewBinding

    /**
     * Fixes the card's layout size, starts the artwork load and returns the icon's ViewTarget to
     * the caller.
     */
    fun bindView(
        context: Context,
        layoutType: MainGameLayoutType,
        item: Playable,
        parentWidth: Int = 0,
        parentHeight: Int = 0,
    ): ViewTarget<ImageView, Drawable> {
        val viewBinding = viewBinding
        val layoutParams = itemView.layoutParams

        // The formats are built on every call, so they pick up the current default locale and time
        // zone each time.
        val dateFormat = SimpleDateFormat("yy-MM-dd")
        val timeFormat = SimpleDateFormat("HH:mm")

        // These defaults remain for any item that is not a GamePlatform.
        var gpType: GamePlatformType? = null
        var imageUrl: String = ""
        var gpIcon: String = ""
        var widthRatio: Double = 0.0
        var heightRatio: Double = 0.0
        var imageWidth: Double = 0.0
        var imageHeight: Double = 0.0

        if (item is GamePlatform) {
            val gamePlatform = KZGamePlatform(item)
            // Seconds are turned into milliseconds for Date, the same as in the maintenance logic
            // below.
            val maintainStart = Date(gamePlatform.maintainStart.times(1000))
            val maintainEnd = Date(gamePlatform.maintainEnd.times(1000))
            gpType = item.gamePlatformType

            viewBinding.gamePlatformNewFlat.visibleOrGone(gamePlatform.hasOpenStatus() && item.frameIcons.contains("1"))
            viewBinding.gamePlatformPromotionFlat.visibleOrGone(gamePlatform.hasOpenStatus() && item.frameIcons.contains("2"))
            viewBinding.gamePlatformHotFlat.visibleOrGone(gamePlatform.hasOpenStatus() && item.frameIcons.contains("3"))
            viewBinding.gamePlatformMaintainFlat.visibleOrGone(false)
            viewBinding.maintainContainer.visibleOrGone(!gamePlatform.hasOpenStatus())
            // The labels follow the same rules as the V1 holder: fixed strings for client
            // maintenance, or when maintainStart is not positive.
            viewBinding.maintainStartTime.text = if (gamePlatform.isClientMaintain()) context.resources.getString(R.string.platform_maintenance_client_label1) else (if (gamePlatform.maintainStart > 0) timeFormat.format(maintainStart) else context.resources.getString(R.string.platform_maintenance_client_label1))
            viewBinding.maintainEndTime.text = if (gamePlatform.isClientMaintain()) context.resources.getString(R.string.platform_maintenance_client_label2) else (if (gamePlatform.maintainStart > 0) timeFormat.format(maintainEnd) else context.resources.getString(R.string.platform_maintenance_client_label2))
            viewBinding.maintainStartDate.text = if (gamePlatform.maintainStart > 0) dateFormat.format(maintainStart) else ""
            viewBinding.maintainEndDate.text = if (gamePlatform.maintainStart > 0) dateFormat.format(maintainEnd) else ""
            viewBinding.maintainStartDate.visibility = if (gamePlatform.isClientMaintain()) View.GONE else View.VISIBLE
            viewBinding.maintainEndDate.visibility = if (gamePlatform.isClientMaintain()) View.GONE else View.VISIBLE

            // BIG_V2 uses its own ratio, and every other layout type, not only SMALL_V2, uses the
            // SMALL_V2 ratio. imageWidth and imageHeight are only written to the debug log below.
            when (layoutType) {
                MainGameLayoutType.BIG_V2 -> {
                    widthRatio = MainGameLayoutType.BIG_V2.widthRatio.toDouble()
                    heightRatio = MainGameLayoutType.BIG_V2.heightRatio.toDouble()
                    imageWidth = widthRatio * 89.666
                    imageHeight = heightRatio * 166.66
                }
                else -> {
                    widthRatio = MainGameLayoutType.SMALL_V2.widthRatio.toDouble()
                    heightRatio = MainGameLayoutType.SMALL_V2.heightRatio.toDouble()
                    imageHeight = 100 * heightRatio
                    imageWidth = widthRatio * 100
                }
            }

            imageUrl = KZGameUtil.getGpImage(context, gamePlatform, KZApplication.clientInstantInfo.resourceDomain, layoutType.name, true)
            gpIcon = KZGameUtil.getGpIcon(gamePlatform, KZApplication.clientInstantInfo.resourceDomain, layoutType.name, false, context)

            // Unlike the V1 holder, the name and icon are always shown here, whatever the flavor.
            viewBinding.ivGamePlatformIcon.visibleOrGone(true)
            viewBinding.tvGamePlatformName.visibleOrGone(true)
            viewBinding.tvGamePlatformName.text = gamePlatform.displayName.defaultEmpty()
        }

        val gap = Util.dpToPx(5)
        // For SMALL_V2, four gaps are taken from the row before dividing by 3. With parentWidth
        // 1080 and a 15 px gap: (1080 - 60) / 3 = 340. Any other type takes 1080 * 2 / 3 = 720.
        var cardWidth = when (layoutType) {
            MainGameLayoutType.SMALL_V2 -> {
                (parentWidth - 4 * gap) / 3
            }
            else -> {
                (parentWidth * 2) / 3
            }
        }


        // For items that are not a GamePlatform, both ratios are 0.0. The width divided by 0.0 and
        // then times 0.0 gives NaN, and NaN.toInt() is 0, so the card's height becomes 0.
        var cardHeight = (cardWidth / widthRatio * heightRatio).toInt()

        // Apply the modified LayoutParams
        layoutParams.width = cardWidth
        layoutParams.height = cardHeight
        itemView.layoutParams = layoutParams

        Timber.d("imageUrl::" + imageUrl)
        Timber.d("gpType::" + gpType)
        Timber.d("imageWidth::" + imageWidth)
        Timber.d("imageHeight::" + imageHeight)

        // The artwork load is started here and not returned. Only the icon request's target goes
        // back to the caller.
        Glide.with(context).load(imageUrl).placeholder(0).transition(DrawableTransitionOptions.withCrossFade()).into(viewBinding.gamePlatformImage)

        return Glide.with(context).load(gpIcon).transition(DrawableTransitionOptions.withCrossFade()).into(viewBinding.ivGamePlatformIcon)
    }
}
