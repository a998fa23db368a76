/*
 * Shows a jackpot figure one digit per TextView across 13 views and grows it every 500 ms. The
 * start value is the current time formatted as digits and then doubled. Each tick adds a random 0
 * to 100, compares the new digits with the old ones, and bounce-animates only the digits that
 * changed. The tick re-posts itself on a main-looper Handler from construction on, so the loop
 * runs until stopUpdateTime is called.
 */
package com.obraro.ui.custom

import android.animation.ObjectAnimator
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Interpolator
import android.widget.FrameLayout
import android.widget.TextView
import com.obraro.obraro.databinding.IncludeJackpotViewBinding
import timber.log.Timber
import java.sql.Timestamp
import java.text.SimpleDateFormat
import java.util.Locale
import kotlin.math.pow

class JackpotView : FrameLayout {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    )

    private val binding = IncludeJackpotViewBinding.inflate(LayoutInflater.from(context), this, true)

    private val jackpotTextViews = arrayOf(
            binding.tvJackpotWord1,
            binding.tvJackpotWord2,
            binding.tvJackpotWord3,
            binding.tvJackpotWord4,
            binding.tvJackpotWord5,
            binding.tvJackpotWord6,
            binding.tvJackpotWord7,
            binding.tvJackpotWord8,
            binding.tvJackpotWord9,
            binding.tvJackpotWord10,
            binding.tvJackpotWord11,
            binding.tvJackpotWord12,
            binding.tvJackpotWord13
    )

    private var updater: Runnable? = null

    private val timerHandler = Handler(Looper.getMainLooper())

    /**
     * Computed during construction. If the timestamp fails to parse this is 0 and the ticks stop
     * adding to it.
     */
    private var jackpotPrice = this.getJackpotTimestamp() * 2

    private var oldJackpotPrice = jackpotPrice

    init {
        val initJackpotPriceString = jackpotPrice.toString()

        // Assumes the start string has at least 13 characters; each view takes the character at
        // its own index.
        for ((i, _) in jackpotTextViews.withIndex()) {
            jackpotTextViews[i].text = initJackpotPriceString.substring(i, i + 1)
        }

        // The tick interval is 500 ms, the same length as the bounce animation, so one bounce
        // finishes as the next tick starts.
        updater = Runnable {
            // Math.random() is in [0, 1), so this truncates to a whole number from 0 to 100.
            val randomNumber = (Math.random() * 101).toLong()

            if (jackpotPrice != 0L) {
                jackpotPrice += randomNumber
                doBounceAnimation(isChanged(jackpotPrice.toString(), oldJackpotPrice.toString()))
                oldJackpotPrice = jackpotPrice
            }

            // Reschedules even when the price is 0, so the loop keeps running until stopUpdateTime
            // removes it.
            timerHandler.postDelayed(updater!!, 500)
        }

        updater?.let {
            timerHandler.post(it)
        }
    }

    /**
     * Removes any pending tick, which ends the self-posting loop.
     */
    fun stopUpdateTime() {
        updater?.let {
            timerHandler.removeCallbacks(it)
        }
    }

    private fun getJackpotTimestamp(): Long {
        val format = SimpleDateFormat("yyyyMMddHHSSS", Locale.getDefault())
        val timeNow =
            format.format(Timestamp(System.currentTimeMillis()))!!.replace("[:]".toRegex(), "")

        return try {
            timeNow.toLong()
        } catch (e: NumberFormatException) {
            Timber.e(e)
            0L
        }
    }

    /**
     * Returns only the views whose digit differs, mapped to their new digit. Example: old "4039"
     * and new "4048" give entries for indices 2 and 3, with values "4" and "8".
     */
    private fun isChanged(newNum: String, oldNum: String): HashMap<View, String> {
        // The lookbehind splits after every character, giving one string per digit; trailing
        // empties are dropped.
        val newNumArray = newNum.split("(?<=.)".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        val oldNumArray = oldNum.split("(?<=.)".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()

        val changed = HashMap<View, String>()
        for ((index, _) in newNumArray.withIndex()) {
            if (oldNumArray[index] != newNumArray[index]) {
                changed[jackpotTextViews[index]] = newNumArray[index]
            }
        }

        return changed
    }

    private fun doBounceAnimation(changedViews: HashMap<View, String>) {
        changedViews.forEach {
            // Cubic ease-out, 1 - (1 - f)^3, so the motion starts fast and settles gently.
            val easing = Interpolator { factor -> (1.0f - (1.0f - factor).toDouble().pow(3)).toFloat() }
            // The text is set first, then the view drops from -50 to an overshoot of 25 and
            // settles at 0 over 500 ms.
            val y = ObjectAnimator.ofFloat(it.key, "translationY",  -50.0f, 25.0f, 0.0f).apply {
                (it.key as TextView).text = (it.value)
                interpolator = easing
                duration = 500
                repeatCount = 0
                start()
            }
        }
    }
}
