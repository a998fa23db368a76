/*
 * Builds Universal Image Loader display options, each pairing memory and disk caching choices with
 * placeholder images for the loading state, an empty URI and a failed load. Placeholders come from
 * fixed drawables, from the dark or light theme setting, or from theme attributes. Those
 * attributes are chosen by a game platform id and a layout type, then resolved through
 * Util.getResIdFromAttributesV2. Two option sets are built once and shared; the rest are built
 * anew on each call, so they pick up the theme at call time. The object also initializes the
 * global ImageLoader and a separate game loader, sizes banner containers from the screen width,
 * and supplies a listener that rounds the corners of loaded bitmaps.
 */
package com.obraro.`object`

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView

import androidx.annotation.DrawableRes
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory

import com.obraro.obraro.R
import com.obraro.util.Util
import com.renvara.entity.gameplatform.GamePlatformType
import com.nostra13.universalimageloader.core.DisplayImageOptions
import com.nostra13.universalimageloader.core.ImageLoader
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration
import com.nostra13.universalimageloader.core.assist.FailReason
import com.nostra13.universalimageloader.core.assist.ImageScaleType
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener

import kotlin.jvm.JvmStatic

/**
 * 图片处理配置类
 */
object ImageLoaderOptions {
    /**
     * Serves as the loading, empty-URI and failure placeholder in DEFAULT_PLATFORM_UIL below.
     */
    @DrawableRes
    const val DEFAULT_PLATFORM = R.drawable.img_default_platform_icon

    /**
     * Serves as the placeholder in forMainGame and forGamePlatformImages.
     */
    @DrawableRes
    const val DEFAULT_GAME_PLATFORM_LOGO = R.drawable.img_game_platform_default_image

    /**
     * Serves as the placeholder in DEFAULT_BANKCARD_LOGO_UIL.
     */
    @DrawableRes
    const val DEFAULT_BANKCARD_LOGO = R.drawable.img_default_bankcard_icon

    /**
     * Built once when the object initializes, and forGamePlatform returns it unchanged, so every
     * caller shares this one instance; it caches both in memory and on disk.
     */
    private val DEFAULT_PLATFORM_UIL = DisplayImageOptions.Builder()
            .cacheInMemory(true)
            .cacheOnDisk(true)
            .showImageOnLoading(DEFAULT_PLATFORM)
            .showImageForEmptyUri(DEFAULT_PLATFORM)
            .showImageOnFail(DEFAULT_PLATFORM)
            .build()

    /**
     * Shared through forBankCard. Memory caching is off, so decoded bitmaps are not kept in memory
     * and each display goes to the disk cache or the network.
     */
    private val DEFAULT_BANKCARD_LOGO_UIL = DisplayImageOptions.Builder()
            .cacheInMemory(false)
            .cacheOnDisk(true)
            .showImageOnLoading(DEFAULT_BANKCARD_LOGO)
            .showImageForEmptyUri(DEFAULT_BANKCARD_LOGO)
            .showImageOnFail(DEFAULT_BANKCARD_LOGO)
            .build()

    @JvmStatic
    fun setBannerContainerHeight(context: Context, view: View) {
        // For a screen 1080 pixels wide, the height becomes 1080 × 0.2857142857142857 + 1 ≈
        // 309.57, which is stored as 309.
        setBannerContainerHeight(context, view, 0.2857142857142857)
    }

    @JvmStatic
    fun setPromotionBannerHeight(context: Context, view: View) {
        // For a screen 1080 pixels wide, this gives 1080 × 0.5 + 1 = 541 pixels.
        setBannerContainerHeight(context, view, 0.5)
    }

    @JvmStatic
    private fun setBannerContainerHeight(context: Context, bannerContainer: View, ratio: Double) {
        // The height is taken from Util.getScreenWidth, not from the view's own size, so it
        // follows the screen width. The extra 1 is added before truncation.
        val layoutHeight = (Util.getScreenWidth(context) * ratio) + 1
        // The change is posted to the view's message queue, so it runs on the UI thread after the
        // current work. The layout params object is changed in place, and requestLayout is what
        // makes the new height take effect.
        bannerContainer.post {
            // toInt truncates toward zero, so 309.57 becomes 309.
            bannerContainer.layoutParams.height = layoutHeight.toInt()
            bannerContainer.requestLayout()
        }
    }

    @JvmStatic
    fun initUILOptions(context: Context?, displayImageOptions: DisplayImageOptions?) {
        // The given options become the defaults for any display call on the global loader that
        // passes no options of its own.
        val config = ImageLoaderConfiguration.Builder(context)
                .defaultDisplayImageOptions(displayImageOptions)
                .build()

        // The global ImageLoader singleton must be initialized before images are displayed through
        // it.
        ImageLoader.getInstance().init(config)
    }

    @JvmStatic
    fun forCustom(defaultImage: Int) = DisplayImageOptions.Builder()
            .cacheInMemory(true)
            .cacheOnDisk(true)
            .showImageOnLoading(defaultImage)
            .showImageForEmptyUri(defaultImage)
            .showImageOnFail(defaultImage)
            .build()

    @JvmStatic
    fun getRoundedCornerListener(roundPixelSize: Int): ImageLoadingListener {
        return object : ImageLoadingListener {
            override fun onLoadingComplete(imageUri: String, view: View?, loadedImage: Bitmap) {
                (view as ImageView).setImageBitmap(getRoundedCornerBitmap(loadedImage, roundPixelSize))
            }

            // Draws the bitmap clipped to a rounded rectangle with the given corner radius
            fun getRoundedCornerBitmap(bitmap: Bitmap, roundPixelSize: Int): Bitmap {
                // A new ARGB_8888 bitmap of the same size starts fully transparent and has the
                // alpha channel the mask needs.
                val output = Bitmap.createBitmap(bitmap.width, bitmap.height, Bitmap.Config.ARGB_8888)
                val canvas = Canvas(output)
                val paint = Paint()
                val rect = Rect(0, 0, bitmap.width, bitmap.height)
                val rectF = RectF(rect)
                paint.isAntiAlias = true
                val roundPx = roundPixelSize.toFloat()
                // The rounded rectangle is drawn first and acts as a mask. Any opaque colour works
                // here, because only its alpha matters under the next mode.
                canvas.drawRoundRect(rectF, roundPx, roundPx, paint)
                // SRC_IN keeps source pixels only where the destination already has alpha. The
                // bitmap drawn next therefore survives inside the rounded rectangle, and the
                // corners stay transparent. Swapping the two draws would lose the clipping.
                paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
                // The source and destination rects are the same, so the bitmap is copied at full
                // size without scaling.
                canvas.drawBitmap(bitmap, rect, rect, paint)
                return output
            }

            /**
             * The cancelled, failed and started callbacks do nothing; any placeholder for those
             * states comes from the display options used with this listener.
             */
            override fun onLoadingCancelled(imageUri: String, view: View?) {

            }

            override fun onLoadingFailed(imageUri: String, view: View?, failReason: FailReason) {

            }

            override fun onLoadingStarted(imageUri: String, view: View?) {

            }
        }
    }

    @JvmStatic
    fun getDefaultGlobalLogo(context: Context?): Int {
        // When the dark theme setting from SettingInfo is on, the dark variant is returned;
        // otherwise the white one.
        if (SettingInfo.isDarkThemeEnabled(context)) {
            return R.drawable.img_default_game_dark
        }
        return R.drawable.img_default_game_white
    }

    @JvmStatic
    fun forMainGame() = DisplayImageOptions.Builder()
        .cacheInMemory(false)
        .cacheOnDisk(true)
        .showImageOnLoading(DEFAULT_GAME_PLATFORM_LOGO)
        .showImageForEmptyUri(DEFAULT_GAME_PLATFORM_LOGO)
        .showImageOnFail(DEFAULT_GAME_PLATFORM_LOGO)
        .build()

    @JvmStatic
    fun forGlobal(context: Context?): DisplayImageOptions {
        // With a null context, no drawable is loaded and null is passed for all three
        // placeholders. Otherwise the theme-dependent logo from getDefaultGlobalLogo is loaded
        // through Util.getResDrawable.
        val drawable = context?.let { Util.getResDrawable(it, getDefaultGlobalLogo(it)) }
        return DisplayImageOptions.Builder()
                .cacheInMemory(false)
                .cacheOnDisk(true)
                .showImageOnLoading(drawable)
                .showImageForEmptyUri(drawable)
                .showImageOnFail(drawable)
                .build()
    }

    /**
     * Works in two steps: the layout type picks a theme attribute through the getGpImages helpers,
     * then Util.getResIdFromAttributesV2 resolves that attribute against the context's theme to a
     * resource id. For example, BIG_V2 with platform id 2234 picks R.attr.default_sport_big_v2
     * before it is resolved.
     */
    fun getGpBackground(context: Context, gpType: GamePlatformType?, layoutType: MainGameLayoutType): Int {
        val drawableRes = when (layoutType) {
            MainGameLayoutType.LONG -> getGpImagesLong(gpType, false)
            // WIDE uses the same images as BIG.
            MainGameLayoutType.WIDE -> getGpImagesBig(gpType, false)
            MainGameLayoutType.BIG -> getGpImagesBig(gpType, false)
            MainGameLayoutType.TALL -> getGpImagesTall(gpType, false)
            MainGameLayoutType.SMALL -> getGpImagesNormal(gpType, false)

            // v2
            MainGameLayoutType.BIG_V2 -> getGpImagesBig(gpType, true)
            MainGameLayoutType.SMALL_V2 -> getGpImagesNormal(gpType, true)
            else -> 0
        }

        return Util.getResIdFromAttributesV2(context, drawableRes)
    }

    /**
     * Matches on the platform id; a null gpType gives a null id and lands in the else branch. Each
     * listed id has both a v1 and a v2 attribute. For unlisted or null ids, v1 falls back to the
     * esport attribute and v2 to the lottery attribute.
     */
    private fun getGpImagesNormal(gpType: GamePlatformType?, isV2: Boolean): Int {
        return when (gpType?.id) {
            1234 -> if (isV2) R.attr.default_live_normal_v2 else R.attr.default_live_normal
            2234 -> if (isV2) R.attr.default_sport_normal_v2 else R.attr.default_sport_normal
            3234 -> if (isV2) R.attr.default_game_normal_v2 else R.attr.default_game_normal
            4234 -> if (isV2) R.attr.default_lottery_normal_v2 else R.attr.default_lottery_normal
            5234 -> if (isV2) R.attr.default_chess_normal_v2 else R.attr.default_chess_normal
            6234 -> if (isV2) R.attr.default_esport_normal_v2 else R.attr.default_esport_normal
            7234 -> if (isV2) R.attr.default_fish_normal_v2 else R.attr.default_fish_normal // 捕鱼
            9234 -> if (isV2) R.attr.default_poker_normal_v2 else R.attr.default_poker_normal // 棋牌
            10234 -> if (isV2) R.attr.default_animal_normal_v2 else R.attr.default_animal_normal
            else -> if (isV2) R.attr.default_lottery_normal_v2 else R.attr.default_esport_normal
        }
    }

    /**
     * Long images have one attribute per id; unlisted or null ids get the esport long attribute.
     */
    private fun getGpImagesLong(gpType: GamePlatformType?, isV2: Boolean = false): Int {
        return when (gpType?.id) {
            1234 -> R.attr.default_live_long
            2234 -> R.attr.default_sport_long
            3234 -> R.attr.default_game_long
            4234 -> R.attr.default_lottery_long
            5234 -> R.attr.default_chess_long
            6234 -> R.attr.default_esport_long
            7234 -> R.attr.default_fish_long // 捕鱼
            9234 -> R.attr.default_poker_long // 棋牌
            10234 -> R.attr.default_animal_long
            else -> R.attr.default_esport_long
        }
    }

    /**
     * Uses the same id table as getGpImagesNormal with big attributes. Unlisted or null ids get
     * the esport big attribute in both versions.
     */
    private fun getGpImagesBig(gpType: GamePlatformType?, isV2: Boolean = false): Int {
        return when (gpType?.id) {
            1234 -> if (isV2) R.attr.default_live_big_v2 else R.attr.default_live_big
            2234 -> if (isV2) R.attr.default_sport_big_v2 else R.attr.default_sport_big
            3234 -> if (isV2) R.attr.default_game_big_v2 else R.attr.default_game_big
            4234 -> if (isV2) R.attr.default_lottery_big_v2 else R.attr.default_lottery_big
            5234 -> if (isV2) R.attr.default_chess_big_v2 else R.attr.default_chess_big
            6234 -> if (isV2) R.attr.default_esport_big_v2 else R.attr.default_esport_big
            7234 -> if (isV2) R.attr.default_fish_big_v2 else R.attr.default_fish_big // 捕鱼
            9234 -> if (isV2) R.attr.default_poker_big_v2 else R.attr.default_poker_big // 棋牌
            10234 -> if (isV2) R.attr.default_animal_big_v2 else R.attr.default_animal_big
            else -> if (isV2) R.attr.default_esport_big_v2 else R.attr.default_esport_big
        }
    }

    /**
     * Tall images have one attribute per id; unlisted or null ids get the esport tall attribute.
     */
    private fun getGpImagesTall(gpType: GamePlatformType?, isV2: Boolean = false): Int {
        return when (gpType?.id) {
            1234 -> R.attr.default_live_tall
            2234 -> R.attr.default_sport_tall
            3234 -> R.attr.default_game_tall
            4234 -> R.attr.default_lottery_tall
            5234 -> R.attr.default_chess_tall
            6234 -> R.attr.default_esport_tall
            7234 -> R.attr.default_fish_tall // 捕鱼
            9234 -> R.attr.default_poker_tall // 棋牌
            10234 -> R.attr.default_animal_tall
            else -> R.attr.default_esport_tall
        }
    }

    /**
     * v2 "小"图配置
     * @param context Context
     * @param gpType GamePlatformType?
     * @return DisplayImageOptions
     */
    @JvmStatic
    fun forGamePlatformImagesNormalV2(context: Context, gpType: GamePlatformType?) = DisplayImageOptions.Builder()
        .cacheInMemory(true)
        .cacheOnDisk(true)
        .showImageOnLoading(ResourcesCompat.getDrawable(context.resources, Util.getResIdFromAttributesV2(context, getGpImagesNormal(gpType, isV2 = true)), context.theme))
        .showImageForEmptyUri(ResourcesCompat.getDrawable(context.resources, Util.getResIdFromAttributesV2(context, getGpImagesNormal(gpType, isV2 = true)), context.theme))
        .showImageOnFail(ResourcesCompat.getDrawable(context.resources, Util.getResIdFromAttributesV2(context, getGpImagesNormal(gpType, isV2 = true)), context.theme))
        .build()

    /**
     * Returns the shared DEFAULT_PLATFORM_UIL instance instead of building new options.
     */
    @JvmStatic
    fun forGamePlatform() = DEFAULT_PLATFORM_UIL

    @JvmStatic
    fun getDefaultBannerImage(context: Context?): Int {
        if (SettingInfo.isDarkThemeEnabled(context)) {
            return R.drawable.img_default_game_banner_dark
        }
        return R.drawable.img_default_game_banner_white
    }

    @JvmStatic
    fun getDefaultPromoBannerImage(context: Context?): Int {
        if (SettingInfo.isDarkThemeEnabled(context)) {
            return R.drawable.img_default_game_banner_promo_dark
        }
        return R.drawable.img_default_game_banner_promo_white
    }

    @JvmStatic
    fun forBanner(context: Context?) = DisplayImageOptions.Builder()
            .cacheInMemory(false)
            .cacheOnDisk(true)
            .displayer(FadeInBitmapDisplayer(300))
            .showImageOnLoading(getDefaultBannerImage(context))
            .showImageForEmptyUri(getDefaultBannerImage(context))
            .showImageOnFail(getDefaultBannerImage(context))
            .build()

    @JvmStatic
    fun forMainBanner(context: Context): DisplayImageOptions {
        // The default banner resource must be a BitmapDrawable, because the drawable is cast to
        // one to reach its bitmap.
        val defaultImageBitmap = (ResourcesCompat.getDrawable(
                context.resources,
                getDefaultBannerImage(context),
                context.theme
        ) as BitmapDrawable).bitmap

        val imageWidth = defaultImageBitmap.width
        val imageHeight = defaultImageBitmap.height
        // The bitmap is wrapped in a rounded drawable so that the placeholder shows rounded
        // corners.
        val mLogo = RoundedBitmapDrawableFactory.create(
                context.resources,
                Bitmap.createScaledBitmap(defaultImageBitmap,  imageWidth, imageHeight, false)
        )
        // The corner radius is 25 pixels.
        mLogo.cornerRadius = 25F

        // Only the empty-URI and failure placeholders are set; nothing is set for the loading
        // state.
        return DisplayImageOptions.Builder()
            .cacheInMemory(false)
            .cacheOnDisk(true)
            .showImageForEmptyUri(mLogo)
            .showImageOnFail(mLogo)
            .build()
    }

    @JvmStatic
    fun forPromoBanner(context: Context?) = DisplayImageOptions.Builder()
            .cacheInMemory(false)
            .cacheOnDisk(true)
            .imageScaleType(ImageScaleType.NONE)
            .showImageOnLoading(getDefaultPromoBannerImage(context))
            .showImageForEmptyUri(getDefaultPromoBannerImage(context))
            .showImageOnFail(getDefaultPromoBannerImage(context))
            .build()

    @JvmStatic
    fun forBankCard() = DEFAULT_BANKCARD_LOGO_UIL

    @JvmStatic
    fun forHeaderLogo(context: Context?) = DisplayImageOptions.Builder()
        .cacheInMemory(false)
        .cacheOnDisk(true)
        .build()

    @JvmStatic
    fun gameInitUILOptions(context: Context?, displayImageOptions: DisplayImageOptions?) {
        val instance = gameImageLoaderInstance()
        instance?.init(ImageLoaderConfiguration.Builder(context)
                .defaultDisplayImageOptions(displayImageOptions)
                .build())
    }

    @JvmStatic
    fun forGamePlatformImages(context: Context) = DisplayImageOptions.Builder()
        .cacheInMemory(true)
        .cacheOnDisk(false)
        .showImageOnLoading(ResourcesCompat.getDrawable(context.resources, DEFAULT_GAME_PLATFORM_LOGO, context.theme))
        .showImageForEmptyUri(ResourcesCompat.getDrawable(context.resources, DEFAULT_GAME_PLATFORM_LOGO,context.theme))
        .showImageOnFail(ResourcesCompat.getDrawable(context.resources, DEFAULT_GAME_PLATFORM_LOGO, context.theme))
        .build()

    @JvmStatic
    fun forGamePlatformImagesNormal(context: Context, gpType: GamePlatformType?) = DisplayImageOptions.Builder()
            .cacheInMemory(true)
            .cacheOnDisk(true)
            .showImageOnLoading(ResourcesCompat.getDrawable(context.resources, Util.getResIdFromAttributesV2(context, getGpImagesNormal(gpType, false)), context.theme))
            .showImageForEmptyUri(ResourcesCompat.getDrawable(context.resources, Util.getResIdFromAttributesV2(context, getGpImagesNormal(gpType, false)), context.theme))
            .showImageOnFail(ResourcesCompat.getDrawable(context.resources, Util.getResIdFromAttributesV2(context, getGpImagesNormal(gpType, false)), context.theme))
            .build()

    @JvmStatic
    fun forGamePlatformImagesBigV2(context: Context, gpType: GamePlatformType?) = DisplayImageOptions.Builder()
            .cacheInMemory(true)
            .cacheOnDisk(true)
            .showImageOnLoading(ResourcesCompat.getDrawable(context.resources, Util.getResIdFromAttributesV2(context, getGpImagesBig(gpType, isV2 = true)), context.theme))
            .showImageForEmptyUri(ResourcesCompat.getDrawable(context.resources, Util.getResIdFromAttributesV2(context, getGpImagesBig(gpType, isV2 = true)), context.theme))
            .showImageOnFail(ResourcesCompat.getDrawable(context.resources, Util.getResIdFromAttributesV2(context, getGpImagesBig(gpType, isV2 = true)), context.theme))
            .build()

    @JvmStatic
    fun forGamePlatformImagesLong(context: Context, gpType: GamePlatformType?) = DisplayImageOptions.Builder()
            .cacheInMemory(true)
            .cacheOnDisk(true)
            .showImageOnLoading(ResourcesCompat.getDrawable(context.resources, Util.getResIdFromAttributesV2(context, getGpImagesLong(gpType)), context.theme))
            .showImageForEmptyUri(ResourcesCompat.getDrawable(context.resources, Util.getResIdFromAttributesV2(context, getGpImagesLong(gpType)), context.theme))
            .showImageOnFail(ResourcesCompat.getDrawable(context.resources, Util.getResIdFromAttributesV2(context, getGpImagesLong(gpType)), context.theme))
            .build()

    @JvmStatic
    fun forGamePlatformImagesBig(context: Context, gpType: GamePlatformType?) = DisplayImageOptions.Builder()
            .cacheInMemory(true)
            .cacheOnDisk(true)
            .showImageOnLoading(ResourcesCompat.getDrawable(context.resources, Util.getResIdFromAttributesV2(context, getGpImagesBig(gpType, false)), context.theme))
            .showImageForEmptyUri(ResourcesCompat.getDrawable(context.resources, Util.getResIdFromAttributesV2(context, getGpImagesBig(gpType, false)), context.theme))
            .showImageOnFail(ResourcesCompat.getDrawable(context.resources, Util.getResIdFromAttributesV2(context, getGpImagesBig(gpType, false)), context.theme))
            .build()

    @JvmStatic
    fun forGamePlatformChildImages(context: Context, gpType: GamePlatformType?): DisplayImageOptions {
        val drawableId =
                if (gpType == null) {
                    R.drawable.img_default_game_white
                } else {
                    // Ids mapped to 0 and unlisted ids get no placeholder drawable.
                    when (gpType.id) {
                        1234 -> 0
                        2234 -> 0
                        3234 -> R.drawable.default_game_child
                        4234 -> R.drawable.default_lottery_child
                        5234 -> R.drawable.default_chess_child
                        6234 -> 0
                        7234 -> R.drawable.default_fish_child
                        9234 -> 0
                        else -> 0
                    }
                }

        // A drawableId of 0 is never passed to getDrawable; null is given as the placeholder
        // instead.
        return DisplayImageOptions.Builder()
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .showImageOnLoading(if (drawableId == 0) null else ResourcesCompat.getDrawable(context.resources, drawableId, context.theme))
                .showImageForEmptyUri(if (drawableId == 0) null else ResourcesCompat.getDrawable(context.resources, drawableId, context.theme))
                .showImageOnFail(if (drawableId == 0) null else ResourcesCompat.getDrawable(context.resources, drawableId, context.theme))
                .build()
    }

    @JvmStatic
    fun forGamePlatformChildImages2(context: Context, gpType: GamePlatformType?): Drawable? {
        @DrawableRes var drawableId = Util.getDrawableResId(context, "ic_game_default")
        if (drawableId == 0) {
            val gpId = gpType?.id
            // Ids 1234 and 3234 share the game child drawable. For example, 4234 gives
            // default_lottery_child, while a null gpType or any unlisted id gives
            // img_default_game_white.
            drawableId = when(gpId) {
                1234 -> R.drawable.default_game_child
                3234 -> R.drawable.default_game_child
                4234 -> R.drawable.default_lottery_child
                5234 -> R.drawable.default_chess_child
                7234 -> R.drawable.default_fish_child
                else -> R.drawable.img_default_game_white
            }
        }

        return ResourcesCompat.getDrawable(context.resources, drawableId, context.theme)
    }

    @JvmStatic
    fun forGamePlatformImagesTall(context: Context, gpType: GamePlatformType?) = DisplayImageOptions.Builder()
            .cacheInMemory(true)
            .cacheOnDisk(true)
            .showImageOnLoading(ResourcesCompat.getDrawable(context.resources, Util.getResIdFromAttributesV2(context, getGpImagesTall(gpType)), context.theme))
            .showImageForEmptyUri(ResourcesCompat.getDrawable(context.resources, Util.getResIdFromAttributesV2(context, getGpImagesTall(gpType)), context.theme))
            .showImageOnFail(ResourcesCompat.getDrawable(context.resources, Util.getResIdFromAttributesV2(context, getGpImagesTall(gpType)), context.theme))
            .build()

    @JvmStatic
    fun forCustomBlueGamePlatform(context: Context, itemViewType: Int) = DisplayImageOptions.Builder()
            .cacheInMemory(true)
            .cacheOnDisk(true)
            .showImageOnLoading(ResourcesCompat.getDrawable(context.resources, getBlueGpImages(itemViewType), context.theme))
            .showImageForEmptyUri(ResourcesCompat.getDrawable(context.resources, getBlueGpImages(itemViewType), context.theme))
            .showImageOnFail(ResourcesCompat.getDrawable(context.resources, getBlueGpImages(itemViewType), context.theme))
            .build()

    private fun getBlueGpImages(type: Int): Int {
        // Type 5 maps to the big blue drawable and 4 to the small one; any other type gives 0.
        return when (type) {
            5 -> R.drawable.default_blue_big
            4 -> R.drawable.default_blue_small
            else -> 0
        }
    }

    @JvmStatic
    fun gameImageLoaderInstance(): GameImageLoaderOption? {
        return GameImageLoaderOption.getInstance()
    }

    @JvmStatic
    fun forSplash(defaultImage: Int) = DisplayImageOptions.Builder()
        .cacheInMemory(true)
        .cacheOnDisk(true)
        .showImageOnLoading(defaultImage)
        .showImageForEmptyUri(defaultImage)
        .showImageOnFail(defaultImage)
        .build()

}
