/*
 * Chooses paddings for the main page game platform lists from the screen's real aspect ratio, and
 * capitalizes strings. MainPage holds the two padding values that getMainPageDisplay picks.
 */
package com.obraro.util

import android.app.Activity
import android.content.Context
import android.graphics.Point
import android.util.DisplayMetrics
import android.view.WindowManager

object DisplayUtil {
    @JvmStatic
    fun getMainPageDisplay(context: Context): MainPage {
        val size = Point()
        (context.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay.getRealSize(size)

        // Filling these metrics casts the context to Activity, so any other Context throws
        // ClassCastException.
        val displayMetrics = DisplayMetrics()
        (context as Activity).windowManager.defaultDisplay.getMetrics(displayMetrics)
        // Screen aspect ratio (height / width) of the real display size
        val aspectRatio = size.y.toDouble() / size.x.toDouble()

        // Ratios below 19/9, including landscape ratios below 1, give (10, 10). Ratios from 19/9
        // up to 21/9 give (9, 5), and 21/9 or taller give (11, 30). Example: 1080x2340 is about
        // 2.17, so it gets (9, 5).
        return when {
            aspectRatio < 2.0 -> {
                MainPage(10, 10)
            }
            aspectRatio >= 2.0 && aspectRatio < 19.0/9 -> {
                MainPage(10, 10)
            }
            aspectRatio >= 19.0/9 && aspectRatio < 21.0/9 -> {
                MainPage(9, 5)
            }
            else -> {
                MainPage(11, 30)
            }
        }
    }

    @JvmStatic
    fun capitalize(str: String?): String {
        if (str == null || str.isEmpty()) {
            return ""
        }
        // Only the first character changes, for example "abc" gives "Abc"; null or empty input
        // gives "".
        val first = str[0]
        return if (Character.isUpperCase(first)) {
            str
        } else {
            Character.toUpperCase(first).toString() + str.substring(1)
        }
    }

    class MainPage(
        val gamePlatformTypePadding: Int,
        val gamePlatformPadding: Int
    )
}
