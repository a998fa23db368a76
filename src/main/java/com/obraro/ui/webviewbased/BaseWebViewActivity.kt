/*
 * Hosts a WebView inside an activity and lets subclasses load pages into it. findViewByID inflates
 * the layout, wires the WebView, container, loading view and buttons, then calls onLoadWebView.
 * loadWebViewURL applies the purpose's settings and installs a BaseWebChromeClient and a
 * BaseWebViewClient, each given this activity as its BaseWebViewListener, so the override methods
 * below are the callbacks they report back to. Redirects to http(s) pages are checked for home,
 * login and register paths; other schemes become external intents or an app-missing dialog. finish
 * always disposes the WebView first, and getWebview returns null afterwards, which turns most
 * methods into no-ops.
 */
package com.obraro.ui.webviewbased

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.PorterDuff
import android.net.Uri
import android.net.http.SslError
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.JsPromptResult
import android.webkit.JsResult
import android.webkit.SslErrorHandler
import android.webkit.URLUtil
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.widget.LinearLayout

import androidx.core.content.ContextCompat

import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.obraro.KZApplication
import com.obraro.baseclass.AbsActivity
import com.obraro.baseclass.AbsPresenter
import com.obraro.obraro.R
import com.obraro.service.KZAppDownloadService
import com.obraro.ui.custom.CustomWebView
import com.obraro.ui.custom.LoadingView
import com.obraro.ui.login.LoginActivity
import com.obraro.util.CrashAnalyticUtil
import com.obraro.util.Util
import com.obraro.util.extension.defaultFalse
import com.obraro.util.extension.defaultZero

import java.net.MalformedURLException
import java.net.URL
import java.util.HashMap
import java.util.LinkedList

import timber.log.Timber

/**
 * Abstract, so subclasses supply the remaining listener methods, and any override here can be
 * replaced because Kotlin overrides stay open unless marked final.
 */
abstract class BaseWebViewActivity : AbsActivity<AbsPresenter<*>>(), BaseWebViewListener {

    /**
     * Set only through setWebview and cleared by disposePage after destroy, which is why every use
     * goes through getWebview with a null check.
     */
    private var generalWebPageWebview: WebView? = null

    /**
     * Hidden by default logic; shown for a few seconds after a swipe down, and tapping it toggles
     * full-screen mode.
     */
    private var generalWebPageShowActionbarButton: View? = null

    /**
     * Null until loadWebViewURL runs; onBackPressed and onCreateWindow do nothing with it while it
     * is null.
     */
    private var webChromeClient: BaseWebChromeClient? = null

    /**
     * Rebuilt on every loadWebViewURL and again on each reloadPage(url) call.
     */
    private var webViewClient: BaseWebViewClient? = null

    /**
     * Set by loadWebViewURL; onCrash reports it as the text "null" if no page has been loaded yet.
     */
    private var purpose: WebViewPurpose? = null

    var pageErrorContainer: View? = null

    /**
     * Handed to each BaseWebChromeClient when it is created, so a container set with
     * setNewWindowWebView only reaches clients built afterwards.
     */
    private var containerWebView: LinearLayout? = null

    /**
     * Read by onCrash, which reports each entry under url_0, url_1 and so on.
     */
    private var urlHistories: LinkedList<String>? = LinkedList()

    // upload file
    private var filePathCallback: ValueCallback<Array<Uri>>? = null

    /**
     * True while the support action bar is hidden; only the toggleFullScreen runnable flips it.
     */
    private var isFullScreen = false

    /**
     * True after a back press closed a popup window, false after any other back press with a
     * chrome client present.
     */
    var isOnBackPressHitPreviousHistory: Boolean = false

    /**
     * An exception from the base onCreate is reported through onCrash instead of being rethrown.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        try {
            super.onCreate(savedInstanceState)
        } catch (ex: Exception) {
            onCrash(ex)
        }

    }

    /**
     * Runs on every finish path, including the dialog buttons below, so the WebView is always
     * destroyed before the activity closes.
     */
    override fun finish() {
        disposePage()
        super.finish()
    }

    /**
     * Builds the crash report: purpose, start URL, then one url_i entry per history item; with two
     * entries the keys are url_0 and url_1.
     */
    override fun onCrash(ex: Exception) {
        val keypair = HashMap<String, String>()
        // the crash report may hold null values
        @Suppress("UNCHECKED_CAST")
        val entries = keypair as MutableMap<String, String?>
        entries["purpose"] = purpose?.name ?: "null"
        entries["url"] = getExtraUrl()
        // A null history counts as zero entries, so the loop then adds nothing.
        val count = getURLHistories()?.size.defaultZero()
        for(i in 0 until count){
            val key = "url_$i"
            entries[key]= getURLHistories()?.get(i)
        }
        // setCrashInfo gets that same map instance, so keys a subclass adds there are also sent to
        // trackError.
        setCrashInfo (entries as HashMap<String, String?>)
        CrashAnalyticUtil.trackError(ex, "WebView", keypair)
    }

    /**
     * setContentView must come first because every findViewById below reads the inflated layout;
     * onLoadWebView comes last so the WebView and container are already set.
     */
    override fun findViewByID() {
        setContentView(R.layout.activity_general_web_view)

        reloadActionBar()
        setFullScreenToggle(findViewById(R.id.generalWebPageShowActionbarButton))
        setWebview(findViewById(R.id.generalWebPageWebview))
        pageErrorContainer = null
        setLoadingView(findViewById<LoadingView>(R.id.progressBar))
        containerWebView = findViewById(R.id.containerWebView)
        // The customer service button starts hidden before being registered.
        findViewById<FloatingActionButton>(R.id.generalWebPageActivityCsFab).visibility = View.GONE
        setFloatingActionButton(findViewById(R.id.generalWebPageActivityCsFab))

        title = getExtraTitle()
        onLoadWebView()
    }

    override fun onFloatingActionButtonClick(view: View?) {
        intentToNextClass(CSWebViewActivity::class.java)
    }

    /**
     * Returns "" with no extras or on an exception, but null when the extras exist without a "url"
     * key.
     */
    override fun getExtraUrl(): String? {

        return try {
            if (getIntent().extras == null) return ""
            getIntent().extras?.getString("url")
        } catch (e: Exception) {
            ""
        }

    }

    /**
     * Same rules as getExtraUrl, for the "title" key.
     */
    override fun getExtraTitle(): String? {

        return try {
            if (getIntent().extras == null) return ""
            getIntent().extras?.getString("title")
        } catch (e: Exception) {
            ""
        }

    }

    /**
     * Never returns null: a null list is replaced by a new empty one first.
     */
    override fun getURLHistories(): LinkedList<String> {
        if(urlHistories==null){
            urlHistories= LinkedList()
        }
        return urlHistories!!
    }


    /**
     * False unless the starting intent carries REQUEST_CONFIRM_TO_EXIT set to true; any exception
     * also yields false.
     */
    private fun hasConfirmationUponExit(): Boolean {
        return try {
            if (getIntent().extras == null) return false
            getIntent().extras?.getBoolean("REQUEST_CONFIRM_TO_EXIT", false).defaultFalse()
        } catch (e: Exception) {
            false
        }

    }

    /**
     * Called from onPageFinished to reveal the page once loading ends.
     */
    protected fun showWebview() {
        if (getWebview() != null) getWebview()?.visibility = View.VISIBLE
    }

    /**
     * INVISIBLE rather than GONE keeps the WebView's layout space while a page loads.
     */
    protected fun hideWebview() {
        if (getWebview() != null) getWebview()?.visibility = View.INVISIBLE
    }

    /**
     * A null container is ignored, keeping the previous one.
     */
    protected fun setNewWindowWebView(webViewContainer: LinearLayout?) {
        try {
            if (webViewContainer != null)
                containerWebView = webViewContainer
        } catch (e: Exception) {

        }

    }

    /**
     * isFullScreenSwipeDetectionRequired always returns true, so any CustomWebView gets the
     * listener; only a swipe down reacts, by flashing the full-screen button.
     */
    private fun setCustomWebView(customWebView: CustomWebView?) {

        if (isFullScreenSwipeDetectionRequired() && customWebView != null) {
            customWebView.setGestureListener(object : CustomWebView.CustomWebviewGestureListener {
                override fun onFling(webview: WebView, gesture: CustomWebView.CustomWebviewGesture) {
                    when (gesture) {
                        CustomWebView.CustomWebviewGesture.SWIPE_DOWN -> {
                            showFullScreenButtonWithAutoDismiss()
                        }
                        else -> {
                        }
                    }
                }
            })
        }

    }

    fun getWebview(): WebView? {
        return generalWebPageWebview
    }

    /**
     * A null argument leaves the current WebView unchanged.
     */
    protected fun setWebview(webview: WebView?) {
        try {
            if (webview != null) {
                generalWebPageWebview = webview
                if (webview is CustomWebView) setCustomWebView(webview)
            }

        } catch (e: Exception) {

        }

    }

    private fun isValidHttpUrl(url: String?): Boolean {
        return (url?.startsWith("http:").defaultFalse() || url?.startsWith("https:").defaultFalse())
    }

    /**
     * Guest mode picks GENERAL, a logged-in session picks GENERAL_LOGINED.
     */
    protected fun loadWebViewURL(url: String?) {
        if (KZApplication.inGuestMode()) {
            loadWebViewURL(WebViewPurpose.GENERAL, url)
        } else {
            loadWebViewURL(WebViewPurpose.GENERAL_LOGINED, url)
        }

    }

    /**
     * Settings and both clients are installed before the empty-URL check, so a call with an empty
     * URL still prepares the WebView without loading anything.
     */
    protected fun loadWebViewURL(purpose: WebViewPurpose, url: String?) {
        this.purpose = purpose
        if (getWebview() != null && this.purpose != null)
            this.purpose?.loadWebViewSettings(getWebview() as WebView, cacheDir.path, this)

        webChromeClient = if (getWebview() != null) BaseWebChromeClient(activity as Activity, containerWebView, getWebview() as WebView, this) else null
        if (getWebview() != null) getWebview()?.webChromeClient = webChromeClient
        // requestFocusNodeHref fills the message's data with the pressed node's link details and
        // sends it to WebViewHandler; returning false lets the default long-press handling go on
        // as well.
        getWebview()?.setOnLongClickListener { // copy the long-pressed link to the clipboard
            val mHandler = Message()
            mHandler.target = WebViewHandler()
            getWebview()?.requestFocusNodeHref(mHandler)
            false
        }
        webViewClient = if (getWebview() != null) BaseWebViewClient(getWebview() as WebView, this) else null
        if (getWebview() != null) getWebview()?.webViewClient = webViewClient as BaseWebViewClient
        // Third-party cookies are accepted for this WebView on every load call.
        CookieManager.getInstance().setAcceptThirdPartyCookies(getWebview(),true)

        if (TextUtils.isEmpty(url)) return

        loadPage(url)
    }

    /**
     * Stores the link as plain text on the clipboard and shows a confirmation toast.
     */
    private fun clipboard(href: String?){
        val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText("Copied Hyperlink", href)
        clipboard.setPrimaryClip(clip)
        setToast(getString(R.string.webview_content_label_copy), false)
    }
    /**
     * Only the URL is used: it is opened with ACTION_VIEW, and only when Util.isSafeIntent accepts
     * the intent; the other download details are ignored.
     */
    override fun onDownloadStart(
        url: String,
        userAgent: String,
        contentDisposition: String,
        mimetype: String,
        contentLength: Long
    ) {
        val NetDiskIntent = Intent(Intent.ACTION_VIEW)
        NetDiskIntent.data = Uri.parse(url)
        if (Util.isSafeIntent(activity as Activity, NetDiskIntent)) startActivity(NetDiskIntent)

    }

    /**
     * The callback is stored before the activity check so onActivityResult can complete it under
     * REQUEST_SELECT_FILE; the boolean from Util.openFileChooser goes back to the WebView.
     */
    override fun onShowFileChooser(
        webView: WebView?,
        filePathCallback: ValueCallback<Array<Uri>>?,
        fileChooserParams: WebChromeClient.FileChooserParams?
    ): Boolean {
        this.filePathCallback = filePathCallback
        activity ?: return false
        return Util.openFileChooser(
            activity as Activity,
            fileChooserParams,
            REQUEST_SELECT_FILE
        )
    }

    /**
     * Invalidating the menu makes the framework call onCreateOptionsMenu again, so the toolbar
     * icons are rebuilt after each page start and finish.
     */
    override fun reloadActionBar() {
        invalidateOptionsMenu()
    }

    /**
     * Each guard returns silently; the load itself runs on the UI thread, and a null URL is
     * dropped there. Also used for javascript: and about:blank URLs.
     */
    override fun loadPage(url: String?) {
        if (isInvalidContext()) return

        if (activity == null) return

        if (getWebview() == null) return

        activity?.runOnUiThread {
            url ?: return@runOnUiThread

            getWebview()?.loadUrl(url)
        }

    }

    /**
     * Nothing happens when the activity was opened without a start URL, even if the WebView shows
     * a page; otherwise the current URL is preferred and the start URL is the fallback.
     */
    override fun reloadPage() {
        if (getWebview() == null || TextUtils.isEmpty(getExtraUrl())) return

        var url: String? = getWebview()?.url

        if (TextUtils.isEmpty(url)) url = getExtraUrl()

        if (TextUtils.isEmpty(url)) url = ""

        reloadPage(url)
    }

    /**
     * about:blank is never reloaded. If the WebView has no URL yet the given URL is loaded;
     * otherwise the page reloads itself through JavaScript and the argument is not used.
     */
    protected fun reloadPage(url: String?) {
        try {
            Timber.d("onPageReloaded , url = $url")

            if (url != null && url.contains("about:blank")) return

            // The loading indicator is shown before the client is swapped and the load starts.
            onLoading()

            // A fresh page client is installed before the page is reloaded.
            webViewClient = if (getWebview() != null) BaseWebViewClient(getWebview() as WebView, this) else null
            if (getWebview() != null) getWebview()?.webViewClient = webViewClient as BaseWebViewClient

            if (TextUtils.isEmpty(getWebview()?.url)) loadPage(url)
            else loadPage("javascript:window.location.reload( true )")
        } catch (ex: Exception) {
            onCrash(ex)
        }

    }

    /**
     * Clears the window content, blanks the page, then tears down and destroys the WebView;
     * nulling the field afterwards makes later calls skip the WebView.
     */
    override fun disposePage() {
        try {
            if (getWebview() == null) return

            (window.decorView as ViewGroup).removeAllViews()

            // Called from the UI thread, runOnUiThread runs this immediately, so the blank page is
            // requested before destroy.
            loadPage("about:blank")

            getWebview()?.visibility = View.GONE
            getWebview()?.removeAllViews()
            getWebview()?.destroyDrawingCache()
            getWebview()?.invalidate()
            getWebview()?.destroy()
            generalWebPageWebview = null
        } catch (ex: Exception) {
            onCrash(ex)
        }

    }

    /**
     * Returning true tells the client the URL was handled here. Order matters: home page or login
     * path goes to onURLAccessDenied first; a register path opens LoginActivity and finishes; the
     * bridge URL is swallowed; anything else goes to onExclusiveURLRedirected.
     */
    override fun onPageRedirected(view: WebView?, url: String?): Boolean {
        Timber.d("onPageRedirected, url = $url")

        if (isValidHttpUrl(url)) {
            when {
                isHomePage(url) || url?.contains("/account/login").defaultFalse() -> {
                    onURLAccessDenied(url)
                    return true
                }
                isHomePage(url) || url?.contains("/account/reg").defaultFalse() -> {
                    // The tab number 1 is put on this activity's own intent before moving on.
                    val bundle = Bundle()
                    bundle.putInt("EXTRA_TAB_NO", 1)
                    intent.putExtras(bundle)
                    intentToNextClassAndFinish(LoginActivity::class.java)
                    return true
                }
            }
        } else if (url?.contains("wvjbscheme://__BRIDGE_LOADED__").defaultFalse()) {
            return true
        }

        return onExclusiveURLRedirected(url)
    }

    /**
     * Only the path is tested, so a query string does not count: a path of /home/index matches. An
     * unparseable URL is treated as the home page and returns true.
     */
    private fun isHomePage(stringUrl: String?): Boolean {

        return try {
            val url = URL(stringUrl)
            url.path.contains("/home/index")
        } catch (e: MalformedURLException) {
            e.printStackTrace()
            true
        }

    }


    /**
     * The page stays hidden behind the loading indicator until onPageFinished.
     */
    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        hideWebview()
        reloadActionBar()
        onLoading()
    }

    /**
     * hasPageError is ignored; the page is shown either way.
     */
    override fun onPageFinished(view: WebView?, url: String?, hasPageError: Boolean) {
        showWebview()
        reloadActionBar()
        onFinishLoading()

    }

    /**
     * Only logs here; onPageRedirected still reports the URL as handled, so the page does not load
     * it.
     */
    override fun onURLAccessDenied(url: String?) {
        Timber.d("onURLAccessDenied , url = $url")


    }

    private fun onValidHttpURLRedirected(url: String?) {
        Timber.d("onValidHttpURLRedirected , url = $url")

    }

    /**
     * False lets the WebView load http(s) pages and about:blank. Any other scheme is handed to an
     * external app and reported as handled; an exception is logged through onCrash and also counts
     * as handled.
     */
    override fun onExclusiveURLRedirected(url: String?): Boolean {
        Timber.d("onExclusiveURLRedirected , url = $url")

        try {
            if (isValidHttpUrl(url)) {
                onValidHttpURLRedirected(url)
                return false
            } else if (url.equals(other = "about:blank", ignoreCase = true)) {
                return false
            }

            handleProvidedURLScheme(url)
            return true

        } catch (ex: Exception) {
            onCrash(ex)
            return true
        }

    }


    /**
     * Parses the URL as an intent URI, adds BROWSABLE and clears component and selector so
     * resolution depends only on action, data and categories. Returns null when Util.isSafeIntent
     * rejects it or parsing throws.
     */
    override fun getIntentOfProvidedURLScheme(url: String?): Intent?{
        try {
            val intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME)
            intent!!.addCategory(Intent.CATEGORY_BROWSABLE)
            intent.component = null
            intent.selector = null
            if(Util.isSafeIntent(activity as Activity,intent)) {
                return intent
            }
        }catch (ex: Exception){
            onCrash(ex)
        }
        return null
    }

    private fun handleProvidedURLSchemeException(url: String?) {
        try {
            // The scheme is the text before the first colon, e.g. "tel:123" gives "tel"; with no
            // colon indexOf is -1, substring throws, and "" is used. A null URL passes a null
            // scheme without throwing.
            val scheme: String? = url?.substring(0, url.indexOf(":"))
            handleProvidedURLSchemeException(url, scheme)
        } catch (ignored: Exception) {
            handleProvidedURLSchemeException(url, "")
        }

    }

    /**
     * The display name comes from a raw JSON resource keyed by scheme. No name gives the
     * unknown-app dialog; a scheme starting with "alipay" offers a download; any other gives a
     * confirm-only dialog. Every button ends by finishing the activity.
     */
    override fun handleProvidedURLSchemeException(url: String?, protocolString: String?) {
        val names = Util.readRawJsonObject(
            activity as Context,
            R.raw.app_protocol_list
        )
        val nameDefault = ""
        val name = names?.optString(protocolString, nameDefault) ?: nameDefault
        Timber.d("handleProvidedURLSchemeException , url = $url")
        Timber.d("handleProvidedURLSchemeException , protocol = $protocolString")
        Timber.d("handleProvidedURLSchemeException , name = $name")
        if (TextUtils.isEmpty(name)) {
            setAlertDialog(
                getString(R.string.util_hint),
                getString(R.string.general_webpage_app_missing_unknown),
                getString(R.string.util_confirm),
                DialogInterface.OnClickListener { _, _ -> finish() }
            )
        } else if (protocolString?.startsWith("alipay").defaultFalse()) {
            setAlertDialog(
                getString(R.string.util_hint),
                getString(R.string.general_webpage_app_missing, name, name),
                getString(R.string.util_download),
                DialogInterface.OnClickListener { _, _ -> downloadAliPayApkService() },
                getString(R.string.util_cancel),
                DialogInterface.OnClickListener { _, _ -> finish() })
        } else {
            setAlertDialog(
                getString(R.string.util_hint),
                getString(R.string.general_webpage_app_missing, name, name),
                getString(R.string.util_confirm),
                DialogInterface.OnClickListener { _, _ -> finish() })
        }
    }

    /**
     * After a matching app is started this page finishes; otherwise the app-missing dialog is
     * shown.
     */
    private fun handleProvidedURLScheme(url: String?) {
        val intent = getIntentOfProvidedURLScheme(url)
        if (intent== null) {
            handleProvidedURLSchemeException(url)
        } else {
            startActivity(intent)
            finish()
        }

    }

    /**
     * Starts the download, then closes this page.
     */
    private fun downloadAliPayApkService() {
        KZAppDownloadService.downloadAliPayApk(activity as Context)
        finish()
    }

    /**
     * Only the file chooser request code is handled here.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        if (requestCode == REQUEST_SELECT_FILE)
            cleanUpOnBackFromFileChooser(this,resultCode, intent)
    }

    /**
     * Completes the WebView's pending chooser. On RESULT_OK clipData is checked first because a
     * multi-selection may also set data: three picked files give an array of three URIs, a single
     * pick gives one, neither gives null. Any other result code delivers null.
     */
    private fun cleanUpOnBackFromFileChooser(context: Context, resultCode: Int, intent: Intent?) {
        filePathCallback?.let {
            if (resultCode == Activity.RESULT_OK) {
                intent?.let {
                    val data = intent.data
                    val clipData = intent.clipData
                    when{
                        clipData != null -> {
                            // Multiple files
                            val results = Array(clipData.itemCount) { i -> clipData.getItemAt(i).uri }
                            filePathCallback?.onReceiveValue(results)
                        }
                        data != null -> {
                            // Single file
                            val results = arrayOf(data)
                            filePathCallback?.onReceiveValue(results)
                        }
                        else -> filePathCallback?.onReceiveValue(null)
                    }

                }
                // A missing result intent on RESULT_OK still completes the chooser with null.
                if (intent == null) filePathCallback?.onReceiveValue(null)
                // Cleared after an OK result so the same callback is not reused.
                filePathCallback = null
                return
            }

            it.onReceiveValue(null) //return default in case of result not ok
            return
        }
    }

    /**
     * Cancelable; the cancel button has no listener, so it only closes the dialog.
     */
    private fun promptLeavingDialog() {
        setCancelableAlertDialog(
            getString(R.string.util_hint),
            getString(R.string.general_webpage_confirm_back),
            getString(R.string.util_confirm),
            DialogInterface.OnClickListener { _, _ -> finish() },
            getString(R.string.util_cancel),
            null
        )
    }

    /**
     * super.onBackPressed is never called, so back alone never closes the activity. With a popup
     * window open and no custom view, the popup is closed; otherwise the exit dialog appears only
     * if REQUEST_CONFIRM_TO_EXIT was set, and nothing happens when the chrome client is null.
     */
    override fun onBackPressed() {

        if (webChromeClient != null) {
            if (webChromeClient!!.windowWebView != null && webChromeClient?.getmCustomView() == null) {
                webChromeClient?.handleCloseWindowRequest()
                isOnBackPressHitPreviousHistory = true
                return
            } else {
                isOnBackPressHitPreviousHistory = false
                if (hasConfirmationUponExit()) promptLeavingDialog()
            }
        }
    }

    companion object {
        /**
         * Matched in onActivityResult to route the chooser result.
         */
        const val REQUEST_SELECT_FILE = 100
    }


    /**
     * The default argument is the opposite of the current state, e.g. false gives true and the
     * swipe detector is enabled so a swipe down can bring the button back. Removing the pending
     * runnable first leaves at most one toggle queued, and the runnable itself flips isFullScreen.
     */
    private fun toggleFullScreenMode(
        isFullScreen: Boolean = !this.isFullScreen
    ) {

        generalWebPageShowActionbarButton?.visibility = View.GONE

        if (getWebview() is CustomWebView)
            if (isFullScreen)
                (getWebview() as? CustomWebView)?.enableSwipeDetector()
            else
                (getWebview() as? CustomWebView)?.disableSwipeDetector()

        removeHandlerUiCallback(toggleFullScreen)
        postHandlerUi(toggleFullScreen)
    }

    /**
     * Shows the button and posts a hide after ms milliseconds.
     */
    private fun showFullScreenButtonWithAutoDismiss(ms: Int = DEFAULT_FULLSCREEN_TOGGLE_TIMEOUT) {

        generalWebPageShowActionbarButton?.let {
            it.visibility = View.VISIBLE
            it.postDelayed(
                { it.visibility = View.GONE },
                ms.toLong()
            )
        }

    }

    /**
     * Wires the button's click to toggle full-screen mode.
     */
    private fun setFullScreenToggle(v: View?) {
        generalWebPageShowActionbarButton = v
        v?.setOnClickListener { toggleFullScreenMode() }
    }

    /**
     * Milliseconds the full-screen button stays visible after a swipe down.
     */
    private val DEFAULT_FULLSCREEN_TOGGLE_TIMEOUT = 3000
    /**
     * Without a support action bar it returns before flipping isFullScreen; otherwise it flips the
     * flag and hides the bar when entering full screen, shows it when leaving.
     */
    private val toggleFullScreen = Runnable {
        this@BaseWebViewActivity.let {
            val abFullScreen = it.supportActionBar ?: return@Runnable
            val enterFullScreen = !it.isFullScreen
            it.isFullScreen = enterFullScreen
            if (enterFullScreen)
                abFullScreen.hide()
            else
                abFullScreen.show()
        }
    }

    /**
     * Shows the loading indicator through the base activity.
     */
    override fun onLoading() {
        setOnLoading(true, false)
    }

    override fun onFinishLoading() {
        setOnLoading(false, false)
    }


    /**
     * The app menu is inflated before the base class adds its own items.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {

        // Inflate the menu; this adds items to the action bar if it is present.
        createOptionsMenu(menu)

        return super.onCreateOptionsMenu(menu)
    }

    /**
     * Each icon is mutated before tinting so the color filter does not change other users of the
     * same drawable; the color comes from the theme's common_bg_toolbar_title attribute.
     */
    protected open fun createOptionsMenu(menu: Menu) {
        this.menuInflater.inflate(R.menu.menu_webview_general, menu)
        val itemCount = menu.size()
        for (i in 0 until itemCount) {
            val menuitem = menu.getItem(i)
            val drawable = menuitem.icon
            if (drawable != null) {
                drawable.mutate()
                drawable.setColorFilter(
                    ContextCompat.getColor(
                        this,
                        Util.getResIdFromAttributesV2(this, R.attr.common_bg_toolbar_title)
                    ), PorterDuff.Mode.SRC_ATOP
                )
            }
        }
    }

    /**
     * Always defers to super after handling, whichever item was picked.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.generalWebPageCustomerService -> redirectToCustomerService()
            R.id.generalWebPageHiddenMenu -> toggleFullScreenMode()
            R.id.generalWebPageRefreshMenu -> reloadPage()
            else -> {
            }
        }
        return super.onOptionsItemSelected(item)
    }

    private fun redirectToCustomerService() {
        intentToNextClass(CSWebViewActivity::class.java)
    }

    /**
     * Always returns true, even with no chrome client or after an exception, which is reported
     * through onCrash.
     */
    override fun onCreateWindow(view: WebView?, isDialog: Boolean, isUserGesture: Boolean, resultMsg: Message?): Boolean {
        try {
            if (webChromeClient != null)
                webChromeClient!!.handleCreateWebWindowRequest(resultMsg, view)
        } catch (ex: Exception) {
            onCrash(ex)
        }

        return true
    }

    private fun isFullScreenSwipeDetectionRequired() = true

    /**
     * These JavaScript dialog callbacks return false, and the error callbacks below do nothing;
     * subclasses can override them.
     */
    override fun onPageRunJSAlert(view: WebView?, url: String?, message: String?, result: JsResult?): Boolean {
        return false
    }

    override fun onPageRunJSClose(url: String?) {

    }

    override fun onPageRunJSConfirm(view: WebView?, url: String?, message: String?, result: JsResult?): Boolean {
        return false
    }

    override fun onPageRunJSPrompt(view: WebView?, url: String?, message: String?, defaultValue: String?, result: JsPromptResult?): Boolean {
        return false
    }

    override fun onReceivedError(view: WebView?, errorCode: Int, description: String?, failingUrl: String?) {

    }

    override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {

    }

    override fun onReceivedHttpError(view: WebView?, request: WebResourceRequest?, errorResponse: WebResourceResponse?) {

    }

    override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, er: SslError?) {

    }

    /**
     * Hook for subclasses to add keys to the crash report before it is sent.
     */
    protected open fun setCrashInfo(keypair: HashMap<String, String?>?){
    }

    /**
     * Created on the UI thread by the long-click listener, so the no-argument Handler binds to
     * that thread's looper.
     */
    inner class WebViewHandler : Handler() {

        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            val bundle = msg.data
            msg.data.getString("src")
            // Every key in the message data is checked, so if both the link and the image source
            // are valid URLs, both are copied in turn and the last one stays on the clipboard.
            val keys: Iterator<String> = bundle.keySet().iterator()
            while(keys.hasNext()) {
                val tag = keys.next()
                // Values that URLUtil.isValidUrl rejects, such as plain text, are skipped.
                if(bundle.get(tag)!=null&&URLUtil.isValidUrl(bundle.get(tag).toString()))
                    clipboard(bundle.get(tag).toString())
            }

        }
    }
}
