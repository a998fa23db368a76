/*
 * Shows the site logo for the current theme preference in a frame, loaded through Universal Image
 * Loader. At load start the listener records whether the URL is already in the memory or disk
 * cache. If the displayed image came from there, it evicts both entries and asks for the image
 * again, so the second request fetches it anew. A failed load asks for the same URL again.
 */
package com.obraro.ui.custom

import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.viewbinding.ViewBinding
import com.obraro.obraro.databinding.IncludeLogoViewBinding
import com.obraro.`object`.game.KZGameCache
import com.obraro.util.ImageUtil
import com.obraro.util.extension.defaultFalse
import com.nostra13.universalimageloader.core.ImageLoader
import com.nostra13.universalimageloader.core.assist.FailReason
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener
import com.nostra13.universalimageloader.utils.DiskCacheUtils
import com.nostra13.universalimageloader.utils.MemoryCacheUtils
import timber.log.Timber

class LogoView
@JvmOverloads
constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : FrameLayout(context, attrs, defStyle) {

    private val binding: ViewBinding

    init {
        binding = IncludeLogoViewBinding.inflate(LayoutInflater.from(context), this, true)
        // load logo here!
        if (binding is IncludeLogoViewBinding) {
            // The URL depends on the theme stored in preferences and is read once, at
            // construction.
            val siteLogoBig = ImageUtil.getSiteLogoBig(KZGameCache.AppPreference.getThemePref(context))
            ImageLoader.getInstance().displayImage(siteLogoBig, binding.ivSiteLogo, object: SimpleImageLoadingListener() {
                // Per-request flag set in onLoadingStarted and read in onLoadingComplete; the
                // follow-up displayImage calls pass no listener, so they never reach it.
                var cacheFound: Boolean = false
                override fun onLoadingStarted(url: String, view: View?) {
                    Timber.d("Login URL>>>$siteLogoBig")
                    // A memory hit is any cache key for the URI; a disk hit needs the cached file
                    // to exist, and a null file counts as absent.
                    cacheFound = MemoryCacheUtils.findCacheKeysForImageUri(url, ImageLoader.getInstance().memoryCache).isNotEmpty() || DiskCacheUtils.findInCache(url, ImageLoader.getInstance().discCache)?.exists().defaultFalse()
                }
                override fun onLoadingComplete(imageUri: String, view: View?, loadedImage: Bitmap) {
                    if (cacheFound) {
                        MemoryCacheUtils.removeFromCache(imageUri, ImageLoader.getInstance().memoryCache)
                        DiskCacheUtils.removeFromCache(imageUri, ImageLoader.getInstance().discCache)
                        ImageLoader.getInstance().displayImage(imageUri, view as ImageView)
                    }
                }
                override fun onLoadingFailed(s: String, view: View?, failReason: FailReason) {
                    ImageLoader.getInstance().displayImage(siteLogoBig, view as ImageView)
                }
            })
        }
    }
}
