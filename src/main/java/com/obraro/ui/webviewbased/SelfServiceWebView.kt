/*
 * Hosts a self-service page in a web view with the same launch handling as the general web
 * activity. The URL and title come from extras, the "toggle" and "refresh" extras drive zoom and
 * the refresh menu, and leaving a deposit URL needs confirmation. It differs in ignoring HTTP
 * errors, skipping the red pocket panel, and answering requests to open a new window with a fresh
 * WebView.
 */
package com.obraro.ui.webviewbased

import android.content.DialogInterface
import android.graphics.Bitmap
import android.os.Bundle
import android.os.Message
import android.view.KeyEvent
import android.view.Menu
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import com.obraro.asynchttpclient.common.API
import com.obraro.obraro.R
import com.obraro.util.extension.defaultEmpty
import timber.log.Timber

class SelfServiceWebView : BaseWebViewActivity() {

    override fun onLoadWebView() {
        loadWebViewURL(getExtraUrl())
    }

    override fun onNewWindowPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {

    }

    override fun onNewWindowFinished(view: WebView?, url: String?, hasPageError: Boolean) {

    }

    override fun onReceivedHttpError(view: WebView?, request: WebResourceRequest?, errorResponse: WebResourceResponse?) {

    }

    override fun onBackPressed() {
        val url = getExtraUrl()
        if (url != null) {
            // get deposit url
            val depositUrl = API.ACCOUNT_DEPOSIT.url
            // Deposit URLs need confirmation: confirm finishes, and cancel only dismisses the
            // dialog. Other URLs run the base handling and then always finish.
            if (url.contains(depositUrl)) {
                // prompt alert dialog
                setCancelableAlertDialog(getString(R.string.util_hint), getString(R.string.general_webpage_confirm_leave_deposit)
                    , getString(R.string.util_confirm), DialogInterface.OnClickListener { _, _ ->
                        finish()
                    }, getString(R.string.util_cancel), null)
                return
            }
        }
        super.onBackPressed()
        finish()
    }

    /**
     * This empty override means the base red pocket panel is never set up on this screen.
     */
    override fun setupRedPocketPanel() {}

    override fun getActivityTitle(): String {
        return getExtraTitle().defaultEmpty()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The default of true turns built-in zoom off and sets displayZoomControls on.
        toggleZoomControl(isToggle())

        invalidateOptionsMenu()
    }

    fun isToggle(): Boolean {
        return getIntent().getBooleanExtra("toggle", true)
    }

    fun isRefresh(): Boolean {
        return getIntent().getBooleanExtra("refresh", true)
    }

    private fun toggleZoomControl(toggle: Boolean) {
        getWebview()?.settings?.builtInZoomControls = !toggle
        getWebview()?.settings?.displayZoomControls = toggle
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Consuming the back key here makes hardware back follow the same confirmation path.
        return if (keyCode == KeyEvent.KEYCODE_BACK) {
            onBackPressed()
            true
        } else super.onKeyDown(keyCode, event)
    }

    override fun createOptionsMenu(menu: Menu) {
        super.createOptionsMenu(menu)

        val refreshMenu = menu.findItem(R.id.generalWebPageRefreshMenu)
        refreshMenu.isVisible = isRefresh()
    }

    override fun onCreateWindow(view: WebView?, isDialog: Boolean, isUserGesture: Boolean, resultMsg: Message?): Boolean {
        try {
            // The new WebView shares the caller's context; if view or its context is null,
            // newWebView is null and the transport receives null.
            val newWebView = view?.context?.let { WebView(it) }
            val transport = resultMsg!!.obj as WebView.WebViewTransport
            transport.webView = newWebView
            resultMsg.sendToTarget()
        } catch (e: Exception) {
            // A null message or an obj that is not a transport lands here. The error goes to
            // onCrash and the log, and true is still returned.
            onCrash(e)
            Timber.d(e)
        }
        return true
    }
}
