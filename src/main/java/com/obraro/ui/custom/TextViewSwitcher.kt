/*
 * Animates a loading text by appending one to five dots that cycle on a timer. Each tick of the
 * java.util.Timer posts to the main looper. switchText then posts to the TextView and calls
 * updateText with lastText and dotCount. pause and stop set switchStop so that ticks leave the
 * text alone, and resume clears it.
 */
package com.obraro.ui.custom

import android.content.Context
import android.os.Handler
import android.widget.TextView
import com.obraro.obraro.R
import java.util.Timer
import java.util.TimerTask

/** 點點文字切換器 */
class TextViewSwitcher<TV : TextView>(private val context: Context?,
                                      private val textView: TV?) {
    private var switchTimer: Timer? = null
    private var dotCount = 1
    var lastText = ""
        private set
    private var switchStop = false

    private fun switchText() {
        textView?.let {
            it.post {
                if (!switchStop) {
                    // Starting from dotCount 1, successive ticks show 1, 2, 3, 4 and 5 dots, after
                    // which the count wraps from 6 back to 1.
                    updateText(lastText, dotCount)
                    dotCount++
                    if (dotCount >= 6) {
                        dotCount = 1
                    }
                }
            }
        }
    }

    /**
     * A positive dot also sets the count used by the next tick; 0 or less shows the text with no
     * dots and leaves the cycle unchanged. context must be non-null whenever dot is positive.
     */
    fun updateText(text: String, dot: Int) {
        if (dot > 0) {
            dotCount = dot
        }

        lastText = text
        var dotStr = ""
        for (i in 0 until dot) {
            dotStr += context!!.getString(R.string.loading_dot)
        }

        textView?.let {
            it.text = "$text$dotStr"
        }
    }

    /**
     * switchStop is not cleared here, so after stop or pause the ticks change nothing until resume
     * is called.
     */
    fun start(ms: Int) {
        switchTimer = Timer()
        val switcherTimerTask = SwitcherTimerTask()
        switchTimer?.scheduleAtFixedRate(switcherTimerTask, 0, ms.toLong())
    }

    val isStarted: Boolean
        get() = switchTimer != null

    fun stop() {
        try {
            switchStop = true
            switchTimer?.let {
                it.cancel()
            }
        } catch (ex: Exception) {

        } finally {
            switchTimer = null
        }
    }

    fun pause() {
        switchStop = true
    }

    fun resume() {
        switchStop = false
    }

    private inner class SwitcherTimerTask : TimerTask() {
        override fun run() {
            // 此种方法,能有效把操作切回到主线程刷新
            if (context == null || textView == null) return
            val mainLooper = context.mainLooper
            val mainHandler = Handler(mainLooper)
            mainHandler.post {
                // 更新指示文字的方法
                switchText()
            }
        }
    }

}
