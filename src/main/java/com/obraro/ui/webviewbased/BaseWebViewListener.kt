/*
 * Defines the contract between the WebView clients and their host, which BaseWebViewFragment
 * implements: page start and finish for main and new windows, redirects, errors, JavaScript
 * dialogs, file choosing, new-window requests and downloads, the last through DownloadListener.
 * The companion holds shared keys for intent extras, path markers matched in redirected URLs, and
 * JavaScript snippets.
 */
package com.obraro.ui.webviewbased

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.net.http.SslError
import android.os.Message
import android.webkit.DownloadListener
import android.webkit.JsPromptResult
import android.webkit.JsResult
import android.webkit.SslErrorHandler
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView

import java.util.LinkedList

interface BaseWebViewListener : DownloadListener {

    fun getExtraUrl(): String?

    fun getExtraTitle(): String?

    fun getURLHistories(): LinkedList<String>?

    fun disposePage()

    fun loadPage(url: String?)

    fun reloadPage()

    /**
     * BaseWebViewFragment does not implement this, leaving it to its subclasses.
     */
    fun onLoadWebView()

    fun getIntentOfProvidedURLScheme(url: String?): Intent?

    fun handleProvidedURLSchemeException(providedUrl: String?, providedProtocol: String?)

    fun onCrash(ex: Exception)

    fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?)

    /**
     * As with onNewWindowFinished, BaseWebViewFragment leaves this to its subclasses.
     */
    fun onNewWindowPageStarted(view: WebView?, url: String?, favicon: Bitmap?)

    fun onPageFinished(view: WebView?, url: String?, hasPageError: Boolean)

    fun onNewWindowFinished(view: WebView?, url: String?, hasPageError: Boolean)

    fun onExclusiveURLRedirected(url: String?): Boolean

    /**
     * In BaseWebViewFragment, true means the URL was denied or handed to scheme handling.
     */
    fun onPageRedirected(view: WebView?, url: String?): Boolean

    fun onReceivedError(view: WebView?, errorCode: Int, description: String?, failingUrl: String?)

    fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, er: SslError?)

    fun onShowFileChooser(
            webView: WebView?,
            filePathCallback: ValueCallback<Array<Uri>>?,
            fileChooserParams: WebChromeClient.FileChooserParams?
    ): Boolean

    fun onReceivedError(
            view: WebView?,
            request: WebResourceRequest?,
            error: WebResourceError?
    )

    fun onReceivedHttpError(
            view: WebView?,
            request: WebResourceRequest?,
            errorResponse: WebResourceResponse?
    )

    fun onURLAccessDenied(redirectToLink: String?)

    fun onPageRunJSAlert(
            view: WebView?,
            url: String?,
            message: String?,
            result: JsResult?
    ): Boolean

    fun onPageRunJSConfirm(
            view: WebView?,
            url: String?,
            message: String?,
            result: JsResult?
    ): Boolean

    fun onPageRunJSPrompt(
            view: WebView?,
            url: String?,
            message: String?,
            defaultValue: String?,
            result: JsPromptResult?
    ): Boolean

    fun onPageRunJSClose(url: String?)

    fun onCreateWindow(
            view: WebView?,
            isDialog: Boolean,
            isUserGesture: Boolean,
            resultMsg: Message?
    ): Boolean

    fun reloadActionBar()

    companion object {
        const val CHESS_GAME_INVALID_REDIRECTION = "wvjbscheme://__BRIDGE_LOADED__"
        const val BLANK_PAGE = "about:blank"
        // Matched against the URL path only, while ACCOUNTLOGIN is matched anywhere in the URL
        // text.
        const val HOMPAGE = "/home/index"
        const val REFRESH = "refresh"
        const val TOGGLE = "toggle"
        // Intent extra keys read by getExtraUrl and getExtraTitle.
        const val EXTRA_URL = "url"
        const val EXTRA_TITLE = "title"
        const val ACCOUNTLOGIN = "/account/login"
        const val ACCOUNTREG = "/account/reg"
        const val MWG_FISH_RULES = "/rule/rule"
        const val REQUEST_CONFIRM_TO_EXIT = "REQUEST_CONFIRM_TO_EXIT"
        // Returns the page body's HTML wrapped in html tags.
        const val JS_INSPECT = "(function() { return ('<html>'+document.body.innerHTML+'</html>'); })();"
        // Same text the fragment's reloadPage loads inline when a page is already present.
        const val JS_RELOAD = "javascript:window.location.reload( true )"
    }
}
