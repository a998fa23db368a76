/*
 * Shows a page in a web view chosen by the launching intent, building on BaseWebViewActivity's
 * hooks. The URL and title come from the base's extras, and the "toggle" and "refresh" intent
 * extras set zoom and the refresh menu item. When the URL contains the account deposit path, HTTP
 * 403 or 500 errors clear the token cache, and leaving asks for confirmation. The red pocket,
 * floating window and mobile popup features run only when AgentMethod.isAgentUrl accepts the URL.
 */
package com.obraro.ui.webviewbased

import android.content.DialogInterface
import android.graphics.Bitmap
import android.os.Bundle
import android.view.KeyEvent
import android.view.Menu
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import com.obraro.asynchttpclient.common.API
import com.obraro.obraro.R
import com.obraro.`object`.AgentMethod
import com.obraro.util.Util
import com.obraro.util.extension.defaultEmpty
import com.renvara.core.RenvaRa

class GeneralWebViewActivity : BaseWebViewActivity() {

    override fun onLoadWebView() {
        loadWebViewURL(getExtraUrl())
    }

    override fun onNewWindowPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {

    }

    override fun onNewWindowFinished(view: WebView?, url: String?, hasPageError: Boolean) {

    }

    override fun onReceivedHttpError(view: WebView?, request: WebResourceRequest?, errorResponse: WebResourceResponse?) {
        // The check is on the launch URL, not request.url, so any failing request while a deposit
        // page is shown takes this path. Only 403 and 500 get a response: each shows the
        // login-expired notice with that code and drops the cached token, and other codes are
        // ignored.
        if (getExtraUrl()?.contains(API.ACCOUNT_DEPOSIT.url) == true) {
            if (errorResponse?.statusCode == 403) {
                Util.showLoginExpired(applicationContext, 403)
                RenvaRa.getInstance().clearTokenCache(applicationContext)
            } else if (errorResponse?.statusCode == 500) {
                Util.showLoginExpired(applicationContext, 500)
                RenvaRa.getInstance().clearTokenCache(applicationContext)
            }
        }
    }

    override fun onBackPressed() {
        val url = getExtraUrl()
        if (url != null) {
            // get deposit url
            val depositUrl = API.ACCOUNT_DEPOSIT.url
            // On a deposit page, back does not leave at once. Confirming finishes the activity,
            // and cancel has no listener, so the dialog just closes and the page stays.
            if (url.contains(depositUrl)) {
                // prompt alert dialog
                setCancelableAlertDialog(getString(R.string.util_hint), getString(R.string.general_webpage_confirm_leave_deposit)
                    , getString(R.string.util_confirm), DialogInterface.OnClickListener { _, _ ->
                        finish()
                    }, getString(R.string.util_cancel), null)
                return
            }
        }
        // Any other page runs the base back handling and then finishes, so the activity closes
        // whatever the base handling did.
        super.onBackPressed()
        finish()
    }

    override fun setupSpecialEvent(container: ViewGroup?) {

    }

    override fun getActivityTitle(): String {
        return getExtraTitle().defaultEmpty()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // With "toggle" absent or true, built-in zoom is turned off and displayZoomControls is set
        // on; false reverses both.
        toggleZoomControl(isToggle())

        invalidateOptionsMenu()
    }

    fun isToggle(): Boolean {
        // A missing extra counts as true, so callers must pass false explicitly to change the
        // default.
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
        // The back key is routed to onBackPressed and reported as handled, so the deposit
        // confirmation also applies to the hardware key and the key goes no further.
        return if (keyCode == KeyEvent.KEYCODE_BACK) {
            onBackPressed()
            true
        } else super.onKeyDown(keyCode, event)
    }

    override fun createOptionsMenu(menu: Menu) {
        super.createOptionsMenu(menu)

        val refreshMenu = menu.findItem(R.id.generalWebPageRefreshMenu)
        // The refresh item stays visible unless the intent passed "refresh" as false.
        refreshMenu.isVisible = isRefresh()
    }

    override fun setupRedPocketPanel() {
        // Agent pages get the base panel setup, after which redPocketPanel is removed from the
        // content root; non-agent pages skip both steps.
        if (AgentMethod.isAgentUrl(getExtraUrl())) {
            super.setupRedPocketPanel()
            findViewById<ViewGroup>(android.R.id.content).removeView(redPocketPanel)
        }
    }

    override fun initFloatingWindowPanel() {
        if (AgentMethod.isAgentUrl(getExtraUrl())) {
            super.initFloatingWindowPanel()
        }
    }

    override fun showMobilePopup() {
        if (AgentMethod.isAgentUrl(getExtraUrl())) {
            super.showMobilePopup()
        }
    }
}
