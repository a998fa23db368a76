package com.pc002.msports.feature.rbTime

import android.os.CountDownTimer
import com.pc002.msports.core.util.ext.safeLong
import com.pc002.msports.core.util.ext.visibleOrGone

class RBTime {
    // 存储所有关联的 RBTimeTextView 实例
    var rbTimeTextViews: MutableList<RBTimeTextView> = mutableListOf()

    /**
     * Ticks every second with no practical end; onFinish restarts it.
     */
    private val countDownTimer = object : CountDownTimer(Long.MAX_VALUE, 1000) {
        override fun onTick(millisUntilFinished: Long) {
            // Every tick rewrites each registered view and forces it visible, so a view hidden
            // elsewhere reappears within a second.
            rbTimeTextViews.forEach { rbTimeTextView ->
                val textToDisplay = rbTimeTextView.rbCounter.makeCount()
                rbTimeTextView.textView.visibleOrGone(true)
                rbTimeTextView.textView.text = textToDisplay
            }
        }

        override fun onFinish() {
            start()
        }
    }

    /**
     * Adds a RBTimeTextView instance to the list.
     * @param rbTimeTextView The RBTimeTextView instance to add.
     */
    fun addRBTextView(rbTimeTextView: RBTimeTextView) {
        // Re-adding an id replaces the old entry but keeps its timeStamp, so the counter does not
        // restart. A new id gets the current time as the fallback.
        val oldInstance = rbTimeTextViews.find { it.id == rbTimeTextView.id }
        rbTimeTextView.rbCounter.timeStamp = oldInstance?.rbCounter?.timeStamp.safeLong(System.currentTimeMillis())
        oldInstance?.let {
            rbTimeTextViews.remove(it)
        }
        rbTimeTextViews.add(rbTimeTextView)
    }

    /**
     * Starts the countdown timer.
     */
    fun start() {
        countDownTimer.start()
    }

    /**
     * Stops the countdown timer.
     */
    fun stop() {
        countDownTimer.cancel()
    }
}
