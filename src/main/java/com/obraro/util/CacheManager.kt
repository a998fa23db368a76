/*
 * Measures and clears the app's cache directory and formats byte counts for display.
 * getTotalCacheSize walks the directory tree through getFolderSize and formats the sum with
 * getFormatSizeInMegaByte. clearAllCache removes the tree depth first through deleteDir.
 * getFormatSize picks the largest fitting unit, from bytes up to TB.
 */
package com.obraro.util

import android.content.Context

import java.io.File
import java.math.BigDecimal

object CacheManager {
    /**
     * calculate cache size
     */
    @JvmStatic
    fun getTotalCacheSize(context: Context): String {
        var cacheSize = 0.0
        try {
            // Any failure leaves the size at 0, which formats as "0.00M".
            cacheSize = getFolderSize(context.cacheDir).toDouble()
        } catch (ex: Exception) {

        }
        return getFormatSizeInMegaByte(cacheSize).toString()
    }

    /**
     * clear specific cache
     */
    @JvmStatic
    fun clearAllCache(context: Context) {
        // Deletes the cache directory itself as well as its contents, and ignores whether this
        // succeeded.
        deleteDir(context.cacheDir)
    }

    /**
     * delete File
     */
    @JvmStatic
    private fun deleteDir(dir: File?): Boolean {
        // Children are deleted first because a directory can only be removed once it is empty. The
        // first failure stops the walk and returns false, leaving the remaining entries in place.
        if (dir != null && dir.isDirectory) {
            val children = dir.list()


            for (aChildren in children) {
                val isSuccess = deleteDir(File(dir, aChildren))
                if (!isSuccess) {
                    return false
                }
            }
        }
        return dir != null && dir.delete()
    }

    /**
     * Calculate length of file.
     */
    @JvmStatic
    @Throws(Exception::class)
    fun getFolderSize(file: File): Long {
        var size: Long = 0
        try {
            // An exception in this loop, for example when listFiles gives null for a
            // non-directory, ends the count at this level and returns what was summed so far.
            val fileList = file.listFiles()
            for (aFileList in fileList) {
                if (aFileList.isDirectory) {
                    size += getFolderSize(aFileList)
                } else {
                    size += aFileList.length()
                }
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }

        return size
    }

    /**
     * MB，Cal format of file size.
     */
    @JvmStatic
    fun getFormatSizeInMegaByte(size: Double): String {
        // Example: 5,242,880 bytes gives 5.00, returned as "5.00M". The Double goes through
        // toString, so BigDecimal rounds its printed decimal form.
        val megaSize = size / 1024 / 1024
        return BigDecimal(megaSize.toString()).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "M"
    }

    /**
     * MB，GB calculation Format of file size.
     */
    @JvmStatic
    fun getFormatSize(size: Double): String {
        // Each step divides by 1024 and returns at the first unit whose value is at least 1. For
        // example, 1536 bytes gives 1.5 KB, printed as "1.50KB". Values under 1024 return the raw
        // Double, for example "500.0Byte".
        val kiloByte = size / 1024
        if (kiloByte < 1) {
            return "${size}Byte"
        }

        val megaByte = kiloByte / 1024
        if (megaByte < 1) {
            val result = BigDecimal(kiloByte.toString())
            return result.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "KB"
        }

        val gigaByte = megaByte / 1024
        if (gigaByte < 1) {
            val result = BigDecimal(megaByte.toString())
            return result.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "MB"
        }

        val teraBytes = gigaByte / 1024
        if (teraBytes < 1) {
            val result = BigDecimal(gigaByte.toString())
            return result.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "GB"
        }
        val result = BigDecimal(teraBytes)
        return result.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "TB"
    }
}
