/*
 * Binds one child game platform into a grid cell by first sizing the cell's container and then
 * filling its image and labels. For SMALL and TALL layouts the width is the parent width split
 * among columns with 10 dp gaps; other layout types keep the full parent width. Height comes from
 * splitting the parent height among rows under template V1, and from the layout type's aspect
 * ratio otherwise. A gpid that maps to a known CustomGpItem shows a local drawable, while any
 * other item loads its image through Glide from the client's resource domain.
 */
package com.obraro.ui.adapter

import android.content.Context
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.kopirealm.peasyrecyclerview.PeasyViewHolder
import com.obraro.KZApplication
import com.obraro.obraro.databinding.ViewholderChildPlatformItemGridBinding
import com.obraro.`object`.AppTemplate
import com.obraro.`object`.CustomGpItem
import com.obraro.`object`.MainGameLayoutType
import com.obraro.util.Util
import com.renvara.entity.gameplatform.GamePlatformChild

class ChildPlatformViewHolder(val viewBinding: ViewholderChildPlatformItemGridBinding) :
    PeasyViewHolder(viewBinding.root) {

    /**
     * A columnSize of 0 with SMALL or TALL, or a rowSize of 0 with V1, throws ArithmeticException
     * from integer division.
     */
    fun bindView(
        context: Context,
        layoutType: MainGameLayoutType,
        item: GamePlatformChild,
        parentWidth: Int = 0,
        parentHeight: Int = 0,
        columnSize: Int = 3,
        rowSize: Int = 1,
        template: AppTemplate,
    ) {


        var width: Int = parentWidth
        var height: Int

        val layoutParams: ViewGroup.LayoutParams =
            viewBinding.llChildContainer.getLayoutParams()

        val widthRatio = layoutType.widthRatio.toDouble()
        val heightRatio = layoutType.heightRatio.toDouble()

        val spaceInPx = Util.dpToPx(10)

        when (layoutType) {
            MainGameLayoutType.SMALL, MainGameLayoutType.TALL -> {
                // For example, with parentWidth 1000, columnSize 3 and spaceInPx 30, the width is
                // (1000 - 60) / 3 = 313, with the remainder dropped.
                width = (width - ((columnSize - 1) * spaceInPx)) / columnSize
            }

            else -> {

            }
        }

        when (template) {
            AppTemplate.V1 -> {
                // For example, with parentHeight 600, rowSize 2 and spaceInPx 30, the height is
                // (600 - 30) / 2 = 285.
                height = (parentHeight - (spaceInPx * (rowSize - 1))) / rowSize
            }

            else -> {
                // The ratio applies to the width after the column split, so width 313 with ratios
                // 1 and 1.5 gives 469.5, truncated to 469.
                height = (width / widthRatio * heightRatio).toInt()
            }
        }


        layoutParams.width = width
        layoutParams.height = height

        // The new size only takes effect once the params are set back on the container.
        viewBinding.llChildContainer.setLayoutParams(layoutParams)

        val customChildPlatformItem = CustomGpItem.valueOfId(item.gpid)

        // Custom platforms take their drawable from a theme attribute and clear both name labels.
        if (customChildPlatformItem != CustomGpItem.UNKNOWN) {
            //custom child game platform
            Glide.with(context).clear(viewBinding.ivChildImage)
            viewBinding.tvChildName.text = ""
            viewBinding.tvGamePlatformName.text = ""
            // The Glide clear above stops a load from this holder's earlier use from later
            // overwriting this drawable.
            viewBinding.ivChildImage.setImageResource(
                Util.getResIdFromAttributesV2(context, customChildPlatformItem.attrResId)
            )
        } else {
            //normal child game platform
            Glide.with(context)
                .load(KZApplication.clientInstantInfo.resourceDomain + item.image)
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(viewBinding.ivChildImage)

            // Normal items set both labels, replacing the blanks a custom item leaves on a reused
            // holder.
            viewBinding.tvChildName.text = item.childName
            viewBinding.tvGamePlatformName.text = "Slot - ${item.gamePlatform.gpname}"
        }
    }

}
