/*
 * Assorted helpers for logging, main-thread posting, asset reading, decimal rounding and
 * formatting, screen width, list access and Guava table copying; the functions share no state and
 * can be called in any order.
 */
package com.pc002.msports.core.util.ext

import android.content.Context
import android.content.res.AssetManager
import android.graphics.Point
import android.os.Handler
import android.os.Looper
import android.view.WindowManager
import com.google.common.collect.HashBasedTable
import timber.log.Timber
import java.io.IOException
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

/* Object extension */

fun Throwable.throwExceptionInDebug() {
    Timber.e(this)
}

/**
 * Runs [ifNot]; [func] is not invoked.
 * @param ifNot function that is executed
 * @param func your function.
 */
fun doInDebugOnly(ifNot: () -> Unit = {}, func: () -> Unit) {
    ifNot()
}

fun runDelayed(runnable: Runnable?, delay: Long) {
    Handler(Looper.getMainLooper()).apply {
        if (delay == 0L)
            // A delay of 0 posts for the next main-loop pass; a null runnable throws at the !! in
            // both branches.
            post(runnable!!)
        else
            postDelayed(runnable!!, delay)
    }
}


fun loadLocalHtmlData(context: Context, localFileName: String): String {
    var data = ""

    try {
        val input = context.resources.assets.open(localFileName, AssetManager.ACCESS_BUFFER)
        val buffer = ByteArray(input.available())
        input.read(buffer)
        input.close()

        // On IOException the stack trace is printed and the empty string is returned; bytes are
        // decoded with the platform default charset.
        data = String(buffer)
    } catch (e: IOException) {
        e.printStackTrace()
    }

    return data
}

fun Double.roundOffDecimal(): Double {
    val df = DecimalFormat("#.##", DecimalFormatSymbols(Locale.US))
    df.roundingMode = RoundingMode.CEILING
    return df.format(this).toDouble()
}

fun BigDecimal.formatParseOffDecimal(): String {
    val df = DecimalFormat("#,###")
    // No fraction digits are kept, so 1234.1 is shown as 1,235.
    df.roundingMode = RoundingMode.CEILING
    return df.format(this)
}

fun getScreenWidth(context: Context): Int {
    val display = (context.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay
    val size = Point()
    display.getRealSize(size)
    return size.x
}


/* GENERIC METHOD */

fun <T> List<T>.secondOrNull(): T? {
    if (isNotEmpty() && size > 1) {
        return this[1]
    }
    return null
}

/* Table extension */

/**
 * Creates a new table holding all cells of this one
 */
fun <R, C, V> HashBasedTable<R, C, V>.copyOf(): HashBasedTable<R, C, V> {
    val table = HashBasedTable.create<R, C, V>()
    table.putAll(this)
    return table
}
