/*
 * Displays a countdown split into days, hours, minutes and seconds across four CountdownView
 * children of an inflated layout. startCountdown replaces any running timer with an inner
 * CountDownTimer that ticks once a second and sends the remaining time through onTimeChanged.
 * Detaching from the window cancels and drops the timer.
 */
package com.obraro.ui.custom

import android.content.Context
import android.os.CountDownTimer
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import com.obraro.obraro.databinding.CustomCountdownTimerBinding
import com.obraro.util.extension.visibleOrGone

import java.util.concurrent.TimeUnit

class CustomCountdownTimer @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : FrameLayout(context, attributeSet, defStyleAttr, defStyleRes) {
    private val viewBinding = CustomCountdownTimerBinding.inflate(LayoutInflater.from(context), this, true)

    private var eventCountdownTimer: EventCountdownTimer? = null

    fun startCountdown(millis: Long) {
        // Cancelling first keeps a single timer driving the views, so calling startCountdown again
        // restarts from the new value.
        eventCountdownTimer?.cancel()
        eventCountdownTimer = EventCountdownTimer(millis).apply {
            start()
        }
    }

    override fun onDetachedFromWindow() {
        eventCountdownTimer?.cancel()
        eventCountdownTimer = null
        super.onDetachedFromWindow()
    }

    private inner class EventCountdownTimer(remainingTimerInMillis: Long)
        : CountDownTimer(remainingTimerInMillis, 1000) {
        override fun onTick(millisUntilFinished: Long) {
            onTimeChanged(millisUntilFinished)
        }

        override fun onFinish() {
            // Forces a final all-zero display, since the last tick can arrive with up to a second
            // still left.
            onTimeChanged(0)
            cancel()
        }

        fun onTimeChanged(millis: Long) {
            // For 90,061,000 ms this gives 1 day, 1 hour, 1 minute and 1 second, because each
            // modulo drops what the next larger unit already counts.
            val remainingDays: Long = TimeUnit.MILLISECONDS.toDays(millis)
            val remainingHours: Long = TimeUnit.MILLISECONDS.toHours(millis) % 24
            val remainingMinutes: Long = TimeUnit.MILLISECONDS.toMinutes(millis) % 60
            val remainingSeconds: Long = TimeUnit.MILLISECONDS.toSeconds(millis) % 60

            updateTimer(viewBinding.countdownDay, remainingDays, true)
            updateTimer(viewBinding.countdownHour, remainingHours, true)
            updateTimer(viewBinding.countdownMinute, remainingMinutes)
            updateTimer(viewBinding.countdownSecond, remainingSeconds)
        }

        /**
         * With isZeroHide, a zero value goes to visibleOrGone(false) instead of showing 0. Days
         * and hours use it, while minutes and seconds are always shown.
         */
        fun updateTimer(view: CountdownView, time: Long, isZeroHide: Boolean = false) {
            when {
                isZeroHide && time == 0L -> view.visibleOrGone(false)
                else -> {
                    view.visibleOrGone(true)
                    view.setTime(time)
                }
            }
        }

    }
}
