/*
 * Passes WebView chrome events to a BaseWebViewListener and falls back to the default
 * WebChromeClient behaviour when the listener declines or throws. It also hosts popup windows:
 * handleCreateWebWindowRequest builds a second WebView, adds it to the container, hides the main
 * webView and returns the new view through the transport message, and handleCloseWindowRequest
 * undoes this. Fullscreen custom views, such as web video, are attached to the activity's decor
 * view. Orientation, system UI visibility and navigation bar colour are saved first and restored
 * on hide.
 */
package com.obraro.ui.webviewbased

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.PixelFormat
import android.net.Uri
import android.os.Message
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.webkit.JsPromptResult
import android.webkit.JsResult
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout

import com.obraro.obraro.R
import com.obraro.util.extension.defaultZero

import timber.log.Timber

open class BaseWebChromeClient(
    private val mActivity: Activity?,
    private val containerWebView: LinearLayout?,
    private val webView: WebView,
    private val baseWebViewListener: BaseWebViewListener
) : WebChromeClient() {

    /**
     * The custom view now attached to the decor view; non-null means fullscreen is showing.
     */
    private var mCustomView: View? = null
    /**
     * Notified and cleared in onHideCustomView so the WebView knows the custom view is gone.
     */
    private var mCustomViewCallback: CustomViewCallback? = null
    protected var mFullscreenContainer: FrameLayout? = null
    /**
     * These three hold the activity state saved in onShowCustomView; each becomes 0 when the
     * activity or its window is null.
     */
    private var mOriginalOrientation: Int = 0
    private var mOriginalSystemUiVisibility: Int = 0
    private var mOriginalNavigationBarColor: Int = 0
    var progressBar: ProgressBar? = null
    /**
     * The popup WebView; an open popup means this is non-null and visible.
     */
    var windowWebView: WebView? = null

    override fun onShowFileChooser(
        webView: WebView?,
        filePathCallback: ValueCallback<Array<Uri>>,
        fileChooserParams: FileChooserParams
    ): Boolean {
        // If not processed, then handle by default directive.
        return baseWebViewListener.onShowFileChooser(
            webView,
            filePathCallback,
            fileChooserParams
        ) || super.onShowFileChooser(webView, filePathCallback, fileChooserParams)
    }

    /**
     * Whether a window is created is left entirely to the listener's return value; nothing is
     * built here.
     */
    override fun onCreateWindow(
        view: WebView?,
        isDialog: Boolean,
        isUserGesture: Boolean,
        resultMsg: Message?
    ): Boolean {
        return baseWebViewListener.onCreateWindow(view, isDialog, isUserGesture, resultMsg)
    }

    /**
     * Acts only when the message carries a WebViewTransport; otherwise nothing is created and the
     * message is never sent. The new WebView takes the given view's context, so with a null view
     * or context windowWebView stays null and null is handed to the transport.
     */
    fun handleCreateWebWindowRequest(resultMsg: Message?, view: View?) {
        if (resultMsg?.obj is WebView.WebViewTransport) {
            val transport = resultMsg.obj as WebView.WebViewTransport
            windowWebView = view?.context?.let { WebView(it) }
            windowWebView?.layoutParams = RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            windowWebView?.settings?.domStorageEnabled = true
            windowWebView?.settings?.javaScriptEnabled = true
            windowWebView?.settings?.javaScriptCanOpenWindowsAutomatically = true
            windowWebView?.settings?.setSupportMultipleWindows(true)

            // Popup page start and finish go to the listener's new-window callbacks; finish always
            // reports no page error.
            windowWebView?.webViewClient = object : WebViewClient() {
                override fun onPageStarted(
                    view: WebView?,
                    url: String?,
                    favicon: Bitmap?
                ) {
                    super.onPageStarted(view, url, favicon)
                    baseWebViewListener.onNewWindowPageStarted(view, url, favicon)
                }

                override fun onPageFinished(view: WebView?, url: String?) {
                    super.onPageFinished(view, url)
                    baseWebViewListener.onNewWindowFinished(
                        view,
                        url,
                        false
                    )
                }
            }

            windowWebView?.webChromeClient = object : WebChromeClient() {
                override fun onShowFileChooser(
                    webView: WebView?,
                    filePathCallback: ValueCallback<Array<Uri>>,
                    fileChooserParams: FileChooserParams
                ): Boolean {
                    // If not processed, then handle by default directive.
                    return baseWebViewListener.onShowFileChooser(
                        webView,
                        filePathCallback,
                        fileChooserParams
                    ) ||
                            super.onShowFileChooser(webView, filePathCallback, fileChooserParams)
                }

                // When script in the popup closes it, the popup is removed and the main web view
                // shown again.
                override fun onCloseWindow(window: WebView) {
                    super.onCloseWindow(window)
                    handleCloseWindowRequest()
                }
            }

            this.windowWebView = windowWebView
            // The popup is added and the main view hidden before the transport is filled and the
            // message sent, so the popup is already on screen when the WebView starts loading into
            // it.
            containerWebView?.addView(windowWebView)
            webView.visibility = View.GONE

            transport.webView = windowWebView
            resultMsg.sendToTarget()
        }
    }

    /**
     * Does nothing unless a visible popup exists; clearing windowWebView afterwards makes
     * isWebWindowOpened return false.
     */
    fun handleCloseWindowRequest() {
        if (!isWebWindowOpened()) {
            return
        }
        containerWebView?.removeView(windowWebView)
        webView.visibility = View.VISIBLE
        windowWebView = null
    }

    fun isWebWindowOpened(): Boolean {
        return windowWebView != null && windowWebView?.visibility == View.VISIBLE
    }

    override fun onCloseWindow(webView: WebView?) {
        Timber.d("onCloseWindow, url = ${baseWebViewListener.getExtraUrl()}")
        try {
            // Reports the last history URL, or the extra URL when the history is empty. If
            // getURLHistories returns null, the isEmpty check is not true, so the else branch
            // passes null.
            baseWebViewListener.onPageRunJSClose(
                if (baseWebViewListener.getURLHistories()?.isEmpty() == true) {
                    baseWebViewListener.getExtraUrl()
                } else {
                    baseWebViewListener.getURLHistories()?.last
                }
            )
        } catch (e: Exception) {
            baseWebViewListener.onCrash(e)
            // The default close handling runs only when the listener throws.
            super.onCloseWindow(webView)
        }
    }

    /**
     * The listener's answer is returned as is; only when it throws is the crash reported and the
     * default dialog handling used.
     */
    override fun onJsConfirm(
        view: WebView?,
        url: String?,
        message: String?,
        result: JsResult?
    ): Boolean {
        Timber.d("onJsConfirm, url = $url, message = $message")
        try {
            return baseWebViewListener.onPageRunJSConfirm(view, url, message, result)
        } catch (e: Exception) {
            baseWebViewListener.onCrash(e)
            return super.onJsConfirm(view, url, message, result)
        }
    }

    /**
     * Same pattern as onJsConfirm: the listener decides, and the default alert handling runs only
     * after a crash.
     */
    override fun onJsAlert(view: WebView?, url: String?, message: String?, result: JsResult?): Boolean {
        Timber.d("onJsAlert, url = $url, message = $message")
        try {
            return baseWebViewListener.onPageRunJSAlert(view, url, message, result)
        } catch (e: Exception) {
            baseWebViewListener.onCrash(e)
            return super.onJsAlert(view, url, message, result)
        }
    }

    /**
     * The listener gets the default value as well; on an exception the crash is reported and the
     * default prompt handling is used.
     */
    override fun onJsPrompt(
        view: WebView?,
        url: String?,
        message: String?,
        defaultValue: String?,
        result: JsPromptResult?
    ): Boolean {
        Timber.d("onJsPrompt, url = $url, message = $message")
        try {
            return baseWebViewListener.onPageRunJSPrompt(view, url, message, defaultValue, result)
        } catch (e: Exception) {
            baseWebViewListener.onCrash(e)
            return super.onJsPrompt(view, url, message, defaultValue, result)
        }
    }

    /**
     * Web video related | 網頁影片相關
     */
    fun getmCustomView(): View? {
        return mCustomView
    }

    /**
     * Reverses onShowCustomView: it removes the view and restores the saved orientation, UI
     * visibility and navigation bar colour. Then it notifies the callback and drops it.
     */
    override fun onHideCustomView() {
        (mActivity?.window?.decorView as FrameLayout).removeView(mCustomView)
        mCustomView = null
        mActivity?.requestedOrientation = mOriginalOrientation
        mActivity?.window?.decorView?.systemUiVisibility = mOriginalSystemUiVisibility
        mActivity?.window?.navigationBarColor = mOriginalNavigationBarColor
        mCustomViewCallback?.onCustomViewHidden()
        mCustomViewCallback = null
    }

    /**
     * A second show request while one is visible hides the current view instead, and the new
     * paramView and callback are discarded.
     */
    override fun onShowCustomView(paramView: View?, paramCustomViewCallback: CustomViewCallback) {
        if (mCustomView != null) {
            onHideCustomView()
        } else {
            mCustomView = paramView
            // The originals are saved before anything is changed so onHideCustomView can put them
            // back.
            mOriginalSystemUiVisibility = mActivity?.window?.decorView?.systemUiVisibility.defaultZero()
            mOriginalOrientation = mActivity?.requestedOrientation.defaultZero()
            mOriginalNavigationBarColor = mActivity?.window?.navigationBarColor.defaultZero()
            mCustomViewCallback = paramCustomViewCallback
            val layoutParams = WindowManager.LayoutParams(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.TYPE_SYSTEM_ALERT,
                WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH or
                        WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL or
                        WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                PixelFormat.TRANSLUCENT
            )
            (mActivity?.window?.decorView as FrameLayout).addView(mCustomView, layoutParams)
            // Requires a non-null activity. The system UI flags are replaced outright by the light
            // navigation bar flag rather than combined with the saved value.
            mActivity!!.window.navigationBarColor = mActivity.resources.getColor(R.color.white).defaultZero()
            mActivity.window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR
        }
    }
}
