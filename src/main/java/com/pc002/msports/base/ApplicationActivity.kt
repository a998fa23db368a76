/*
 * Base activity that gives every subclass a loading dialog, a connectivity broadcast receiver and
 * view-model observers. onCreate builds the dialog and, unless disableNetworkReceiver is true,
 * registers a NetworkChangeReceiver whose messages reach handleNetworkListener on the main thread;
 * onDestroy unregisters it. initViewModel observes token expiry and network state. On token expiry
 * the activity finishes and hands off to OddsSdk.callback. On NoConnection it shows a toast and
 * hides the loader. setLoadingStatus shows the dialog with a 15-second auto-dismiss timer.
 */
package com.pc002.msports.base

import android.app.Dialog
import android.content.BroadcastReceiver
import android.content.IntentFilter
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log

import androidx.lifecycle.Lifecycle

import com.pc002.msports.OddsSdk
import com.pc002.msports.core.activity.BaseViewModel
import com.pc002.msports.core.activity.ViewModelActivity
import com.pc002.msports.core.model.NetworkState
import com.pc002.msports.core.util.NetworkChangeReceiver
import com.pc002.msports.data.local.NeoSharedPreference
import com.pc002.msports.ext.createLoadingDialog
import com.pc002.msports.ext.showCenterToast

import org.koin.android.ext.android.inject

abstract class ApplicationActivity<VM : BaseViewModel> : ViewModelActivity<VM>() {

    /**
     * Created in onCreate, so calling setLoadingStatus before then throws an
     * uninitialized-property error.
     */
    private lateinit var mLoadingDialog: Dialog
    private val mLoadingHandler = Handler(Looper.getMainLooper())
    /**
     * Checks isShowing so a dialog that was already hidden is left alone when the timer fires.
     */
    private val mLoadingTimeout = Runnable {
        if (mLoadingDialog.isShowing) {
            mLoadingDialog.dismiss()
        }
    }
    val neoSharedPreference: NeoSharedPreference by inject()
    private var mNetworkReceiver: BroadcastReceiver? = null
    /**
     * Read only inside onCreate, so a subclass must override it; changing it afterwards does not
     * undo registration.
     */
    open var disableNetworkReceiver: Boolean = false
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mLoadingDialog = this.createLoadingDialog()
        configNetworkReceiver()
    }

    override fun initViewModel() {
        super.initViewModel()
        mViewModel.isTokenExpiredLiveData.observe(this) {
            if (it) {
                handleExpiredToken()
            }
        }
        mViewModel.currentNetworkStateLiveData.observe(this) {
            this.handleNetworkState(it)
        }
    }

    /**
     * Finishes this screen first, then lets the host react with this activity as context.
     */
    override fun handleExpiredToken() {
        finish()
        OddsSdk.callback?.handleExpiredToken(this)
    }

    open fun setLoadingStatus(shouldShow: Boolean) {
        if (shouldShow) {
            if (!mLoadingDialog.isShowing) {
                mLoadingDialog.show()
                // Dismiss the loading dialog automatically after 15 seconds
                mLoadingHandler.removeCallbacks(mLoadingTimeout)
                mLoadingHandler.postDelayed(mLoadingTimeout, 15000L)
            }
        } else
            mLoadingDialog.dismiss()
    }

    private fun registerNetworkBroadcast() {
        this.registerReceiver(mNetworkReceiver, IntentFilter("android.net.conn.CONNECTIVITY_CHANGE"))
    }

    protected open fun unregisterNetworkChanges() {
        try {
            // Stays null when disableNetworkReceiver was true, so nothing is unregistered.
            if (mNetworkReceiver != null)
                unregisterReceiver(mNetworkReceiver)
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        unregisterNetworkChanges()
    }


    open fun showNetworkErrorDialog() {
        showCenterToast("网络环境较差，请检查网络")
    }

    open fun handleNetworkListener(status: Int) {
        val alreadyResume = lifecycle.currentState == Lifecycle.State.RESUMED
    }

    override fun handleNetworkState(networkState: NetworkState) {
        when (networkState) {
            is NetworkState.NoConnection -> {
                Log.d("ApplicationActivity", "Network NoConnection")
                showNetworkErrorDialog()
                setLoadingStatus(false)
            }
            // Every state other than NoConnection and IsChecking counts as reconnected and is only
            // logged.
            !is NetworkState.IsChecking -> {
                Log.d("ApplicationActivity", "Network ReConnected")
            }
            is NetworkState.IsChecking -> {

            }
        }
    }


    private fun configNetworkReceiver() {
        if (!disableNetworkReceiver) {
            // The Handler runs on the main looper, so the receiver's messages reach UI code
            // safely; arg1 carries the status and returning true marks the message handled.
            mNetworkReceiver = NetworkChangeReceiver(Handler(mainLooper) {
                handleNetworkListener(it.arg1)
                true
            })
            registerNetworkBroadcast()
        }
    }
}
