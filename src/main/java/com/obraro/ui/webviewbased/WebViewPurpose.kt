/*
 * Configures a WebView according to the kind of page it will show. Each constant picks a mix of
 * three steps: the shared caching step, the general setup of JavaScript, zoom, window and
 * file-access settings, and a WebViewHelper step for games, customer support, or deposit and
 * logged-in pages. Client and member details for the deposit path are read from KZApplication at
 * the moment settings are applied. Callers should use the returned WebView, since a helper's
 * return value replaces the one passed in.
 */
package com.obraro.ui.webviewbased

import android.view.View
import android.webkit.CookieManager
import android.webkit.DownloadListener
import android.webkit.WebSettings
import android.webkit.WebView
import com.obraro.KZApplication
import com.obraro.util.Util
import com.renvara.core.WebViewHelper
import com.renvara.entity.ClientInfo
import com.renvara.entity.MemberInfo
import timber.log.Timber

enum class WebViewPurpose {
    GENERAL
    , DEPOSIT
    , CSUPPORT
    , GAME
    , GENERAL_LOGINED;

    fun loadWebViewSettings(webview: WebView, appCachePath: String?, downloadListener: DownloadListener?): WebView {
        var webViewBack = webview
        // Helpers run after the shared steps, so any setting they change overrides those values.
        // CSUPPORT is the only purpose without generalWebviewSetup, so its JavaScript, zoom and
        // download listener come only from the helper or WebView defaults.
        when (this) {
            WebViewPurpose.GAME -> {
                enableWebviewCaching(webViewBack, appCachePath)
                generalWebviewSetup(webViewBack, downloadListener)
                webViewBack = WebViewHelper.gameWebViewSetup(webViewBack)
            }
            WebViewPurpose.CSUPPORT -> {
                enableWebviewCaching(webViewBack, appCachePath)
                webViewBack = WebViewHelper.csWebViewSetup(webViewBack)
            }
            WebViewPurpose.DEPOSIT, WebViewPurpose.GENERAL_LOGINED -> {
                enableWebviewCaching(webViewBack, appCachePath)
                generalWebviewSetup(webViewBack, downloadListener)
                // getMemberInfo may return null, and that value is passed to the helper as is.
                webViewBack = WebViewHelper.depositsWebViewSetup(webViewBack, getClientInfo(), getMemberInfo())
            }
            WebViewPurpose.GENERAL -> {
                enableWebviewCaching(webViewBack, appCachePath)
                generalWebviewSetup(webViewBack, downloadListener)
            }
        }
        if (Util.isDebugMode()) {
            // Content debugging is a process-wide static switch, so it affects every WebView, not
            // just this one, and nothing here turns it off again.
            WebView.setWebContentsDebuggingEnabled(true)
        }

        printCookie()

        return webViewBack
    }

    private fun getMemberInfo(): MemberInfo? {
        return KZApplication.getMainPageInfo().memberInfo
    }

    private fun getClientInfo(): ClientInfo {
        // A new ClientInfo is built on each call from the current client instant info, so the
        // latest siteId and appDomain are used.
        val clientInfo = ClientInfo()
        clientInfo.siteId = KZApplication.getClientInstantInfo().siteId
        clientInfo.siteDomain = KZApplication.getClientInstantInfo().appDomain
        return clientInfo
    }

    private fun enableWebviewCaching(webview: WebView?, appCachePath: String?) {
        if (webview == null) return
        webview.settings.domStorageEnabled = true
        // Each setCacheMode call replaces the previous one, so LOAD_DEFAULT is the mode that
        // remains.
        webview.settings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK)
        webview.settings.setCacheMode(WebSettings.LOAD_NO_CACHE)
        webview.settings.setCacheMode(WebSettings.LOAD_DEFAULT)
    }

    private fun generalWebviewSetup(webview: WebView?, downloadListener: DownloadListener?) {
        if (webview == null) return
        webview.setLayerType(View.LAYER_TYPE_HARDWARE, null)
        webview.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY)

        //this will allow the webview to be control by scale current size
        webview.settings.useWideViewPort = true
        webview.settings.loadWithOverviewMode = true
        // With multiple windows and automatic JavaScript window opening on, windows opened by a
        // page go through the client's onCreateWindow instead of loading in place.
        webview.settings.setSupportMultipleWindows(true)
        webview.settings.setSupportZoom(true)
        webview.settings.displayZoomControls = true
        webview.settings.builtInZoomControls = true

        webview.settings.javaScriptEnabled = true
        webview.settings.javaScriptCanOpenWindowsAutomatically = true
        webview.settings.loadsImagesAutomatically = true
        webview.settings.mediaPlaybackRequiresUserGesture = false
        webview.settings.setGeolocationEnabled(true)
        webview.settings.allowFileAccess = true
        webview.settings.allowContentAccess = true
        webview.settings.mixedContentMode  = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        // A null listener leaves any download listener already on the view unchanged.
        if (downloadListener != null) {
            webview.setDownloadListener(downloadListener)
        }
    }

    private fun printCookie() {
        try {
            // Logs the cookies for the site domain; any exception is swallowed so that logging
            // never interrupts setup.
            Timber.d("printCookie::" + CookieManager.getInstance().getCookie(getClientInfo().siteDomain))
        }
        catch (ignored: Exception) {
        }
    }
}
