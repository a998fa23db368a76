/*
 * Makes Universal Image Loader's ImageLoader a Kotlin singleton object; the Java-static
 * getInstance caches that same object behind a double-checked lock and returns it.
 */
package com.obraro.`object`

import com.nostra13.universalimageloader.core.ImageLoader

object GameImageLoaderOption: ImageLoader() {
    @Volatile
    private var instance: GameImageLoaderOption? = null

    @JvmStatic
    fun getInstance(): GameImageLoaderOption? {
        if (instance == null) {
            synchronized(ImageLoader::class.java) {
                if (instance == null) {
                    instance = GameImageLoaderOption
                }
            }
        }
        return instance
    }
}
