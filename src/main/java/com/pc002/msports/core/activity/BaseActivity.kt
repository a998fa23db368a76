/*
 * Base activity giving subclasses overridable hooks for network-state changes, expired tokens and
 * IP restriction; the latter two do nothing here.
 */
package com.pc002.msports.core.activity

import android.util.Log
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.pc002.msports.core.model.NetworkState

open class BaseActivity : AppCompatActivity() {

    open fun handleNetworkState(networkState: NetworkState) {
        // NoConnection shows its message as a short toast, IsChecking is ignored, and every other
        // state is only logged.
        when (networkState) {
            is NetworkState.NoConnection ->
                Toast.makeText(this, networkState.msg, Toast.LENGTH_SHORT).show()
            is NetworkState.IsChecking -> {

            }
            else ->
                Log.d("BaseActivity", "Network ReConnected")

        }
    }

    open fun handleExpiredToken() {

    }

    open fun handleRestrictionIP2() {

    }
}
