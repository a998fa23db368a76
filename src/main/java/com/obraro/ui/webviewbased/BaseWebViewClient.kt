/*
 * Passes WebViewClient events to a BaseWebViewListener while tracking whether the current page
 * failed. Error callbacks set hasPageError. onPageFinished then reads the page body through
 * JavaScript, adds a check of its text, reports the combined flag to the listener and clears it.
 * Each URL given to shouldOverrideUrlLoading is also added to the listener's URL history, and
 * network images are blocked while a page loads.
 */
package com.obraro.ui.webviewbased

import android.graphics.Bitmap
import android.net.http.SslError
import android.view.View
import android.webkit.ClientCertRequest
import android.webkit.HttpAuthHandler
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient

import timber.log.Timber

class BaseWebViewClient(
    private val webView: WebView,
    private val baseWebViewListener: BaseWebViewListener
) : WebViewClient() {

    /**
     * Set by main-frame errors, SSL errors and the page-body check; cleared on a new override and
     * after each report.
     */
    private var hasPageError: Boolean = false
    private var loadingTimer: Long = 0

    /**
     * The URL is recorded before the listener decides, so it appears in history even if the
     * listener then handles it itself; returning true stops the WebView loading it.
     */
    override fun shouldOverrideUrlLoading(view: WebView?, url: String): Boolean {
        baseWebViewListener.getURLHistories()?.add(url)
        hasPageError = false
        return baseWebViewListener.onPageRedirected(view, url)
    }

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        // Images stay blocked until onPageFinished enables them again; loadingTimer is used only
        // for the load time log.
        view?.settings?.blockNetworkImage = true
        loadingTimer = System.currentTimeMillis()
        super.onPageStarted(view, url, favicon)
        Timber.d("onPageStarted , url = $url")
        baseWebViewListener.onPageStarted(view, url, favicon)
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        view?.setLayerType(View.LAYER_TYPE_HARDWARE, null)
        view?.settings?.blockNetworkImage = false
        Timber.d("Loading time = ${(System.currentTimeMillis() - loadingTimer) / 1000.0}s")
        super.onPageFinished(view, url)
        Timber.d("onPageFinished , url = $url")
        // The script wraps the body HTML in html tags and sends the result string to the callback.
        // There it is checked for error text and reported.
        webView.evaluateJavascript("(function() { return ('<html>'+document.body.innerHTML+'</html>'); })();") {
            hasPageError = hasPageError || isWebpageNotAvailable(it)
            Timber.d("hasPageError = $hasPageError")
            baseWebViewListener.onPageFinished(view, url, hasPageError)
            // Cleared once reported, and not in onPageStarted: a main-frame HTTP or SSL error
            // arrives before onPageStarted, so the next load starts without this page's errors.
            hasPageError = false
        }
    }

    private fun isWebpageNotAvailable(body: String): Boolean {
        val errorPhrases = arrayOf("Webpage not available", "Reload this webpage later")
        // An empty result or the literal string null, in any letter case, counts as an unavailable
        // page.
        if (body.isNullOrEmpty() || body.equals("null", true)) return true
        // Phrases are matched as case-sensitive substrings. A body containing "Reload this webpage
        // later" returns true on the second phrase.
        for (s in errorPhrases) {
            if (body.contains(s)) {
                Timber.d("isWebpageNotAvailable , hint = $s")
                return true
            }
        }
        return false
    }

    override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, er: SslError?) {
        // The load is cancelled before the listener hears of the SSL error, so the listener
        // receives a handler that has already been used.
        handler?.cancel()
        hasPageError = true
        Timber.d("onReceivedSslError")
        baseWebViewListener.onReceivedSslError(view, handler, er)
    }

    override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
        super.onReceivedError(view, request, error)
        // Only main-frame failures mark the page; errors for subresources are still passed on to
        // the listener.
        if (request?.isForMainFrame == true) hasPageError = true
        Timber.d("onReceivedError")
        baseWebViewListener.onReceivedError(view, request, error)
    }

    override fun onReceivedError(view: WebView?, errorCode: Int, description: String?, failingUrl: String?) {
        super.onReceivedError(view, errorCode, description, failingUrl)
        // This older overload marks the page failed whatever frame the error came from.
        hasPageError = true
        Timber.d("onReceivedError")
        baseWebViewListener.onReceivedError(view, errorCode, description, failingUrl)
    }

    override fun onReceivedHttpError(view: WebView?, request: WebResourceRequest?, errorResponse: WebResourceResponse?) {
        super.onReceivedHttpError(view, request, errorResponse)
        // A 404 response does not mark the page as failed
        if (request?.isForMainFrame == true && errorResponse?.statusCode != 404) {
            hasPageError = true
        }
        Timber.d("onReceivedHttpError")
        baseWebViewListener.onReceivedHttpError(view, request, errorResponse)
    }

    /**
     * These three callbacks only log and keep the WebViewClient default; the listener is not told.
     */
    override fun onReceivedHttpAuthRequest(view: WebView?, handler: HttpAuthHandler?, host: String?, realm: String?) {
        super.onReceivedHttpAuthRequest(view, handler, host, realm)
        Timber.d("onReceivedHttpAuthRequest")
    }

    override fun onReceivedLoginRequest(view: WebView?, realm: String?, account: String?, args: String?) {
        super.onReceivedLoginRequest(view, realm, account, args)
        Timber.d("onReceivedLoginRequest")
    }

    override fun onReceivedClientCertRequest(view: WebView?, request: ClientCertRequest?) {
        super.onReceivedClientCertRequest(view, request)
        Timber.d("onReceivedClientCertRequest")
    }
}
