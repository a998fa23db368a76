/*
 * Filters click bursts before calling onSingleClick. A click closer than interval to the previous
 * click is dropped, and with isCallApi a sixth click within FREQUENT_TIME of a window's first
 * click shows a toast instead.
 */
package com.pc002.msports.ext

import android.os.SystemClock
import android.view.View

abstract class SingleClickListener(
    private val interval: Long = MIN_CLICK_INTERVAL,
    private val isCallApi: Boolean = false
) : View.OnClickListener {
    private var mLastClickTime: Long = 0
    private var mFirstClickTime: Long = 0
    private var mClickTimes = 0
    override fun onClick(v: View) {
        val currentClickTime = SystemClock.elapsedRealtime()
        val elapsedTime = currentClickTime - mLastClickTime
        // Updated on every click, including dropped ones, so steady tapping faster than interval
        // keeps being dropped.
        mLastClickTime = currentClickTime
        if (isCallApi) {
            if (currentClickTime - mFirstClickTime <= FREQUENT_TIME) {
                mClickTimes++
            } else {
                mClickTimes = 0
                mFirstClickTime = currentClickTime
            }
            if (mClickTimes >= 5) {
                v?.context?.showCenterToast("您的操作太过频繁！")
                return
            }
        }
        if (elapsedTime > interval) {
            onSingleClick(v)
        }
    }

    abstract fun onSingleClick(v: View)

    companion object {
        const val FREQUENT_TIME = 15000L
        const val MIN_CLICK_INTERVAL = 500L
    }
}
