/*
 * Tracks connectivity across network broadcasts and posts a code to a Handler on each change.
 * onReceive consults NetworkUtil and updates a flag. sendMessage delivers the code in arg1.
 */
package com.pc002.msports.core.util

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Message

/**
 * Broadcast receiver notified when the network state changes; reports
 * connection loss and recovery to the given [Handler] via [Message.arg1].
 * */

class NetworkChangeReceiver(private val handler: Handler) : BroadcastReceiver() {

    /**
     * Held per receiver instance, so a new instance starts out assuming it was connected.
     */
    private var isDisConnected = false

    override fun onReceive(context: Context, intent: Intent?) {
        try {
            when {
                // Recovery is reported only after a disconnect was seen, so a broadcast while
                // already connected sends nothing.
                isDisConnected && NetworkUtil.isConnected(context) -> {
                    isDisConnected = false
                    sendMessage(NETWORK_CONNECTED_CODE)
                }
                // Every broadcast seen while disconnected sends the error code again, not just the
                // first.
                NetworkUtil.isNotConnected(context) -> {
                    isDisConnected = true
                    sendMessage(NETWORK_ERROR_CODE)
                }
            }
        } catch (e: NullPointerException) {
            e.printStackTrace()
        }
    }

    private fun sendMessage(status: Int) {
        val message = Message()
        message.arg1 = status
        handler.sendMessage(message)
    }
}
