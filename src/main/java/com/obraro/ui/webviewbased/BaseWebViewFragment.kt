/*
 * Hosts a WebView inside a fragment and routes every callback from its chrome and view clients
 * back into this class. A subclass hands over the view with setWebview, then calls loadWebViewURL,
 * which picks a purpose from guest mode, applies that purpose's settings, attaches fresh
 * BaseWebChromeClient and BaseWebViewClient instances and loads the first URL. Redirects to the
 * home page or login path of an http(s) URL are denied, other http(s) URLs are loaded here, and
 * any other scheme is either opened in a matching app or explained in a dialog that closes the
 * screen. The view is hidden while a page loads and shown when it finishes. Errors go to onCrash
 * with the purpose, the extra URL and the URL history, and onDestroy disposes the view, after
 * which every page operation finds it null and returns.
 */
package com.obraro.ui.webviewbased

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.net.http.SslError
import android.os.Bundle
import android.os.Message
import android.text.TextUtils
import android.view.View
import android.webkit.JsPromptResult
import android.webkit.JsResult
import android.webkit.SslErrorHandler
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient

import com.obraro.KZApplication
import com.obraro.baseclass.AbsFragment
import com.obraro.baseclass.AbsPresenter
import com.obraro.obraro.R
import com.obraro.service.KZAppDownloadService
import com.obraro.ui.custom.CustomWebView
import com.obraro.util.CrashAnalyticUtil
import com.obraro.util.Util
import com.obraro.util.extension.defaultFalse
import com.obraro.util.extension.defaultZero

import java.net.MalformedURLException
import java.net.URL
import java.util.HashMap
import java.util.LinkedList

import timber.log.Timber

abstract class BaseWebViewFragment : AbsFragment<AbsPresenter<*>>(),
    BaseWebViewListener {

    val DEFAULT_FULLSCREEN_TOGGLE_TIMEOUT = 3000

    var pageErrorContainer: View? = null

    /**
     * Set by setWebview and cleared by disposePage; all code reads it through the webview getter,
     * so after disposal every page operation returns early.
     */
    private var generalWebPageWebview: WebView? = null
    private var generalWebPageShowActionbarButton: View? = null

    private var webChromeClient: BaseWebChromeClient? = null
    /**
     * Holds the WebView's pending chooser callback from onShowFileChooser until onActivityResult
     * answers it once.
     */
    private var filePathCallback: ValueCallback<Array<Uri>>? = null
    private var webViewClient: BaseWebViewClient? = null
    /**
     * Stored by loadWebViewURL even when no view is set; read only for settings and crash reports,
     * which log "null" when unset.
     */
    private var purpose: WebViewPurpose? = null

    val webview: WebView?
        get() = generalWebPageWebview

    private var isFullScreen = false

    private var urlHistories: LinkedList<String>? = LinkedList()

    /**
     * Replaces a null list with an empty one and stores it, so this override never returns null
     * although the interface allows it.
     */
    override fun getURLHistories(): LinkedList<String> {
            var urlHistories = this.urlHistories
            if (urlHistories == null) urlHistories = LinkedList()
            this@BaseWebViewFragment.urlHistories = urlHistories
            return urlHistories
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        // An exception from super.onCreate is reported through onCrash instead of propagating.
        try {
            super.onCreate(savedInstanceState)
        } catch (e: Exception) {
            onCrash(e)
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        disposePage()
    }

    /**
     * Builds the report keys: with purpose GENERAL and two history entries it sends purpose, url,
     * url_0 and url_1.
     */
    override fun onCrash(e: Exception) {
        val keypair = HashMap<String, String?>()
        keypair["purpose"] = if (purpose != null) purpose!!.name else "null"
        keypair["url"] = getExtraUrl()

        val historySize = defaultZero(getURLHistories()?.size)
        for (i in 0 until historySize) {
            keypair["url_$i"] = getURLHistories()?.get(i)
        }

        setCrashInfo(keypair)
        CrashAnalyticUtil.trackError(e, "WebView", keypair)
    }

    /**
     * Returns "" when the intent has no extras or reading them throws, and null when the extras
     * lack the key; getExtraTitle behaves the same way.
     */
    override fun getExtraUrl(): String? {
            try {
                if (intent.extras == null) {
                    return ""
                }
                val extra = intent
                    .extras
                return extra?.getString(BaseWebViewListener.EXTRA_URL)
            } catch (e: Exception) {
                return ""
            }

        }

    override fun getExtraTitle(): String? {
            try {
                if (intent.extras == null) {
                    return ""
                }
                val extra = intent
                    .extras
                return extra?.getString(BaseWebViewListener.EXTRA_TITLE)
            } catch (e: Exception) {
                return ""
            }

        }

    /**
     * False when there are no extras, the key is absent or reading throws.
     */
    protected fun hasConfirmationUponExit(): Boolean {
        try {
            if (intent.extras == null) {
                return false
            }
            val extra = intent.extras
            return defaultFalse(extra?.getBoolean(BaseWebViewListener.REQUEST_CONFIRM_TO_EXIT, false))
        } catch (e: Exception) {
            return false
        }

    }

    private fun showWebview() {
        if (webview != null) {
            webview?.visibility = View.VISIBLE
        }
    }

    /**
     * INVISIBLE rather than GONE keeps the view measured and laid out while a page loads.
     */
    private fun hideWebview() {
        if (webview != null) {
            webview?.visibility = View.INVISIBLE
        }
    }

    /**
     * A null view is ignored and any earlier view kept; exceptions, including those from
     * setCustomWebView, are swallowed.
     */
    protected fun setWebview(webview: WebView?) {
        try {
            webview ?: return
            generalWebPageWebview = webview
            if (webview is CustomWebView) {
                setCustomWebView(webview)
            }
        } catch (e: Exception) {
        }

    }

    private fun isValidHttpUrl(urlString: String?): Boolean {
        return urlString != null && urlString.startsWith("http:") || urlString != null && urlString.startsWith("https:")
    }

    protected fun loadWebViewURL(stringUrl: String?) {
        if (KZApplication.inGuestMode()) {
            loadWebViewURL(WebViewPurpose.GENERAL, stringUrl)
        } else {
            loadWebViewURL(WebViewPurpose.GENERAL_LOGINED, stringUrl)
        }
    }

    /**
     * Settings get the cache directory path and this fragment as listener. Both clients are
     * rebuilt on every call, and an empty URL attaches them without loading anything.
     */
    private fun loadWebViewURL(purpose: WebViewPurpose?, url: String?) {
        this.purpose = purpose
        if (webview != null) {
            if (this.purpose != null) {
                this.purpose!!.loadWebViewSettings(
                    webview!!,
                    cacheDir.path, this
                )
            }
        }

        webChromeClient = if (webview != null) BaseWebChromeClient(
            activity,
            null,
            webview!!,
            this
        ) else null
        webview?.webChromeClient = webChromeClient

        webViewClient = if (webview != null) BaseWebViewClient(webview!!, this) else null
        webview?.webViewClient = webViewClient as WebViewClient

        if (TextUtils.isEmpty(url)) return
        loadPage(url)
    }

    /**
     * Only the URL is used: it is opened with ACTION_VIEW when Util.isSafeIntent accepts the
     * intent, and nothing happens otherwise.
     */
    override fun onDownloadStart(
        url: String, userAgent: String, contentDisposition: String,
        mimetype: String, contentLength: Long
    ) {
        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = Uri.parse(url)
        if (Util.isSafeIntent(
                activity,
                intent
            )
        ) {
            startActivity(intent)
        }
    }

    override fun onShowFileChooser(
        webView: WebView?, filePathCallback: ValueCallback<Array<Uri>>?,
        fileChooserParams: WebChromeClient.FileChooserParams?
    ): Boolean {
        // Without an activity no chooser opens and false is returned. The callback is kept and the
        // chooser started from this fragment, so its answer arrives in onActivityResult.
        if (activity == null) return false
        this.filePathCallback = filePathCallback
        val chooserIntent = fileChooserParams?.createIntent()
        if (!Util.isSafeIntent(activity, chooserIntent)) return false
        startActivityForResult(chooserIntent!!, REQUEST_SELECT_FILE)
        return true
    }

    /**
     * Other request codes stop after super. A single picked file comes back through parseResult;
     * cancelling gives a non-OK result code and so a null answer.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode != REQUEST_SELECT_FILE) return
        // The WebView waits for one answer per chooser: several files arrive in clipData, one in
        // data, and anything else gives null (no files).
        val clipData = data?.clipData
        filePathCallback?.onReceiveValue(
            if (resultCode == Activity.RESULT_OK && clipData != null) Array(clipData.itemCount) { clipData.getItemAt(it).uri }
            else WebChromeClient.FileChooserParams.parseResult(resultCode, data)
        )
        // Cleared so a later result cannot answer the same callback a second time.
        filePathCallback = null
    }

    /**
     * Drops the call when the context is invalid or there is no activity or view; runOnUiThread
     * lets it be called from any thread, and a null URL loads nothing.
     */
    public override fun loadPage(url: String?) {
        if (isInvalidContext() || activity == null || webview == null) return

        activity?.runOnUiThread {
            url?.let { webview?.loadUrl(it) }
        }
    }

    override fun reloadPage() {
        if (webview == null || TextUtils.isEmpty(getExtraUrl())) return
        var url = if (webview != null) webview!!.url else null
        if (TextUtils.isEmpty(url)) {
            url = getExtraUrl()
        }
        reloadPage(if (TextUtils.isEmpty(url)) "" else url)
    }

    private fun reloadPage(url: String?) {
        try {
            Timber.d("onPageReloaded , url = $url")
            // Any URL containing about:blank is skipped, so a blanked page is never reloaded.
            if (url != null && url.contains(BaseWebViewListener.BLANK_PAGE)) {
                return
            }
            // A fresh client is attached before reloading. With no page loaded yet, url itself is
            // loaded; otherwise the reload runs as a javascript: URL in the current page.
            webViewClient = if (webview != null) BaseWebViewClient(
                webview!!,
                this@BaseWebViewFragment
            ) else null
            webview?.webViewClient = webViewClient as WebViewClient
            if (TextUtils.isEmpty(webview?.url)) loadPage(url)
            else loadPage("javascript:window.location.reload( true )")
        } catch (e: Exception) {
            onCrash(e)
        }

    }

    /**
     * Called from onDestroy. Zoom controls are turned off and about:blank requested before the
     * view is hidden and destroyed; the field is then nulled.
     */
    override fun disposePage() {
        try {
            if (webview != null) {
                webview?.settings?.setBuiltInZoomControls(false)
                webview?.settings?.setDisplayZoomControls(false)
                loadPage(BaseWebViewListener.BLANK_PAGE)
                webview?.visibility = View.GONE
                webview?.destroyDrawingCache()
                webview?.invalidate()
                webview?.destroy()
                generalWebPageWebview = null
            }
        } catch (e: Exception) {
            onCrash(e)
        }

    }

    // WebViewClient

    override fun onPageRedirected(view: WebView?, url: String?): Boolean {
        Timber.d("onPageRedirected, url = $url")
        if (url != null && isValidHttpUrl(url) && (isHomePage(url) || url.contains(BaseWebViewListener.ACCOUNTLOGIN))) {
            onURLAccessDenied(url)
            return true
        }
        return onExclusiveURLRedirected(url)
    }

    /**
     * A malformed URL counts as the home page, so such a redirect is denied.
     */
    private fun isHomePage(stringUrl: String): Boolean {
        try {
            val url = URL(stringUrl)
            return url.path.contains(BaseWebViewListener.HOMPAGE)
        } catch (e: MalformedURLException) {
            e.printStackTrace()
            return true
        }

    }

    /**
     * Both page callbacks toggle visibility and refresh the action bar; hasPageError is not read.
     */
    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        hideWebview()
        reloadActionBar()
        onLoading()
    }

    override fun onPageFinished(view: WebView?, url: String?, hasPageError: Boolean) {
        showWebview()
        reloadActionBar()
        onFinishLoading()
    }

    /**
     * Only logs here; the redirect has already been reported as handled.
     */
    override fun onURLAccessDenied(url: String?) {
        Timber.d("onURLAccessDenied , url = $url")
    }

    private fun onValidHttpURLRedirected(url: String?) {
        Timber.d("onValidHttpURLRedirected , url = $url")
        loadPage(url)
    }

    override fun onExclusiveURLRedirected(url: String?): Boolean {
        Timber.d("onExclusiveURLRedirected , url = $url")
        try {
            if (isValidHttpUrl(url)) {
                onValidHttpURLRedirected(url)
                return false
            } else if (url.equals(BaseWebViewListener.BLANK_PAGE, ignoreCase = true)) {
                return false
            }

            handleProvidedURLScheme(url)
            return true
        } catch (e: Exception) {
            onCrash(e)
        }

        return true
    }

    /**
     * Parses intent: URI syntax, adds the browsable category and clears component and selector, so
     * the URL cannot name a target component. Returns null after a parse failure (reported via
     * onCrash) or when Util.isSafeIntent rejects it.
     */
    override fun getIntentOfProvidedURLScheme(url: String?): Intent? {
        var intent: Intent?
        try {
            intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME)
            intent.addCategory(Intent.CATEGORY_BROWSABLE)
            intent.component = null
            intent.selector = null
            if (!Util.isSafeIntent(activity, intent)) {
                return null
            }
        } catch (e: Exception) {
            onCrash(e)
            intent = null
        }

        return intent
    }

    private fun handleProvidedURLSchemeException(provideUrl: String?) {
        try {
            val providedProtocol = provideUrl?.substring(0, provideUrl.indexOf(":"))
            handleProvidedURLSchemeException(provideUrl, providedProtocol)
        } catch (e: Exception) {
            handleProvidedURLSchemeException(provideUrl, "")
        }
    }

    /**
     * Looks the protocol up in the raw JSON app list. An unknown protocol gets a generic dialog;
     * the one prefix checked below also offers a download; all other listed ones name the app.
     * Every path ends the screen.
     */
    override fun handleProvidedURLSchemeException(providedUrl: String?, providedProtocol: String?) {
        val mActivity = requireActivity()
        val appProtocolList = Util.readRawJsonObject(mActivity, R.raw.app_protocol_list)
        var appName = ""
        if (appProtocolList != null) {
            appName = appProtocolList.optString(providedProtocol, "")
        }

        Timber.d("handleProvidedURLSchemeException , url = $providedUrl")
        Timber.d("handleProvidedURLSchemeException , protocol = $providedProtocol")
        Timber.d("handleProvidedURLSchemeException , name = $appName")

        if (TextUtils.isEmpty(appName)) {
            setAlertDialog(
                getString(R.string.util_hint),
                getString(R.string.general_webpage_app_missing_unknown),
                getString(R.string.util_confirm),
                DialogInterface.OnClickListener { dialog, which -> finish() })
            return
        }
        if (providedProtocol != null && providedProtocol.startsWith("alipay")) {
            setAlertDialog(
                getString(R.string.util_hint),
                getString(R.string.general_webpage_app_missing, appName, appName),
                getString(R.string.util_download),
                DialogInterface.OnClickListener { dialog, which -> downloadAliPayApkService() },
                getString(R.string.util_cancel),
                DialogInterface.OnClickListener { dialog, which -> finish() })
            return
        }

        setAlertDialog(getString(R.string.util_hint), getString(R.string.general_webpage_app_missing, appName, appName),
                getString(R.string.util_confirm),
                DialogInterface.OnClickListener { dialog, which -> finish() })
    }

    // Opens the app behind a non-http scheme, or explains that it is missing
    private fun handleProvidedURLScheme(url: String?) {
        val intent = getIntentOfProvidedURLScheme(url)
        if (intent == null) {
            handleProvidedURLSchemeException(url)
            return
        }
        startActivity(intent)
        finish()
    }

    override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, er: SslError?) {}

    /**
     * The three JS dialog hooks return false and leave the result untouched.
     */
    override fun onPageRunJSAlert(
        view: WebView?,
        url: String?,
        message: String?,
        result: JsResult?
    ): Boolean {
        return false
    }

    override fun onPageRunJSClose(url: String?) {}

    override fun onPageRunJSConfirm(
        view: WebView?,
        url: String?,
        message: String?,
        result: JsResult?
    ): Boolean {
        return false
    }

    override fun onPageRunJSPrompt(
        view: WebView?,
        url: String?,
        message: String?,
        defaultValue: String?,
        result: JsPromptResult?
    ): Boolean {
        return false
    }

    override fun onReceivedError(
        view: WebView?, errorCode: Int, description: String?,
        failingUrl: String?
    ) {
    }

    override fun onReceivedError(
        view: WebView?, request: WebResourceRequest?,
        error: WebResourceError?
    ) {
    }

    override fun onReceivedHttpError(
        view: WebView?, request: WebResourceRequest?,
        errorResponse: WebResourceResponse?
    ) {
    }

    /**
     * Starts the download and closes the screen right away, like the cancel choice.
     */
    private fun downloadAliPayApkService() {
        KZAppDownloadService.downloadAliPayApk(activity)
        finish()
    }

    /**
     * Delegates to the chrome client when present and returns true even when there is none or it
     * throws.
     */
    override fun onCreateWindow(
        view: WebView?, isDialog: Boolean, isUserGesture: Boolean,
        resultMsg: Message?
    ): Boolean {
        try {
            if (webChromeClient != null) {
                webChromeClient!!.handleCreateWebWindowRequest(resultMsg, view)
            }
        } catch (e: Exception) {
            onCrash(e)
        }
        return true
    }

    /**
     * Called at the start and end of every page load; empty here.
     */
    override fun reloadActionBar() {}

    protected val isFullScreenSwipeDetectionRequired: Boolean
        get() = false

    private fun setCrashInfo(keypair: HashMap<String, String?>?) {}

    private fun setCustomWebView(customWebView: CustomWebView) {}

    companion object {
        /**
         * Ties the chooser started in onShowFileChooser to its answer in onActivityResult.
         */
        const val REQUEST_SELECT_FILE = 100
    }
}
