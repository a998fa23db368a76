/*
 * Hosts the customer support page in a web view, with an error panel that has a retry button.
 * prepareData chooses the url. If EXTRA_CS_2 is empty it uses the support url from
 * KZApplication.clientInstantInfo, or about:blank when that info is null. Otherwise the EXTRA_CS_2
 * value itself becomes the url. Each page start hides the error panel, and each finish that has an
 * error or lands on about:blank shows it again, except in the U35 flavor. Back presses that leave
 * the web history ask the user to confirm before the activity finishes.
 */
package com.obraro.ui.webviewbased

import android.graphics.Bitmap
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import com.obraro.KZApplication
import com.obraro.obraro.R
import com.obraro.obraro.databinding.ActivityCsBinding
import com.obraro.util.extension.defaultEmpty
import com.obraro.util.isU35Flavor
import timber.log.Timber

class CSWebViewActivity : BaseWebViewActivity() {
  private lateinit var binding: ActivityCsBinding

  override fun findViewByID() {
    binding = ActivityCsBinding.inflate(layoutInflater)
    setContentView(binding.root)
    // Runs before onLoadWebView so that getExtraUrl already holds the chosen support url.
    prepareData()
    setWebview(binding.csWebview)
    setNewWindowWebView(binding.containerWebView)
    // Set before loading so that onPageStarted and onError can toggle the panel on the first page.
    pageErrorContainer = binding.csErrorContainer
    setLoadingView(findViewById(R.id.progressBar))
    onLoadWebView()
    Timber.d("::cs_title = ${getExtraTitle()}")
    Timber.d("::cs_url = ${getExtraUrl()}")
  }

  override fun getActivityTitle() = getExtraTitle().defaultEmpty()

  override fun onBackPressed() {
    super.onBackPressed()
    if (isOnBackPressHitPreviousHistory.not()) {
      // Confirm finishes the activity. Cancel passes no listener.
      setCancelableAlertDialog(
        getString(R.string.util_hint),
        getString(R.string.cs_page_confirm_exit),
        getString(R.string.util_confirm),
        { _, _ ->
          finish()
        },
        getString(R.string.util_cancel),
        null)
    }
  }

  /**
   * Returns false when there are no extras, otherwise the EXTRA_CUSTOM flag, which defaults to
   * false. The nullable type comes from the let on the nullable extras.
   */
  fun isCustom(): Boolean? {
    return if (this.intent.extras == null) {
      false
    } else {
      intent.extras.let { bundle ->
        bundle?.getBoolean(EXTRA_CUSTOM, false)
      }
    }
  }

  private fun prepareData() {
    val bundle = if (getIntent().extras == null) Bundle() else getIntent().extras
    // A missing EXTRA_CS_2 also takes this branch, because the lookup defaults to an empty string.
    if (TextUtils.isEmpty(bundle?.getString(EXTRA_CS_2, ""))) {
      bundle?.putString("title", getString(R.string.cs_title))
      // The about:blank fallback is later treated as a failed load in onPageFinished.
      bundle?.putString("url", if (KZApplication.clientInstantInfo == null) "about:blank" else KZApplication.clientInstantInfo.supportUrl)
    } else {
      bundle?.putString("title", getString(R.string.new_cs_2_online_support))
      bundle?.putString("url", bundle?.getString(EXTRA_CS_2))
    }
    bundle?.let {
      getIntent().putExtras(bundle)
    }
  }

  override fun onResume() {
    super.onResume()
    prepareData()
  }

  override fun onLoadWebView() {
    loadWebViewURL(WebViewPurpose.CSUPPORT, getExtraUrl())
  }

  override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
    super.onPageStarted(view, url, favicon)
    // to hide error page at every new load
    pageErrorContainer?.let { view -> view.visibility = View.GONE }
  }

  override fun onPageFinished(view: WebView?, url: String?, hasPageError: Boolean) {
    super.onPageFinished(view, url, hasPageError)
    // a blank page means no support url was available
    if (hasPageError || url.equals("about:blank", true)) {
      onError()
    }
  }

  private fun onError() {
    // In the U35 flavor the error panel is never shown and the web view stays visible.
    if (isU35Flavor()) {
      return
    }
    // INVISIBLE keeps the web view's layout space while the error panel covers it.
    getWebview()?.let { view -> view.visibility = View.INVISIBLE }
    pageErrorContainer?.let { area ->
      area.visibility = View.VISIBLE
      area.findViewById<View>(R.id.csRetryButton)?.setOnClickListener {
        reloadPage()
      }
    }
  }

  /**
   * Retry loads the same url from the intent extras again.
   */
  override fun reloadPage() {
    onLoadWebView()
  }

  /**
   * These empty overrides leave the base class hooks doing nothing on this screen.
   */
  override fun showMobilePopup() {}

  override fun initFloatingWindowPanel() {}

  override fun setupSpecialEvent(container: ViewGroup?) {}

  override fun setupRedPocketPanel() {}

  /**
   * Pages opened in the new-window container only drive the loading indicator.
   */
  override fun onNewWindowPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
    onLoading()
  }

  override fun onNewWindowFinished(view: WebView?, url: String?, hasPageError: Boolean){
    onFinishLoading()
  }

  companion object {
    const val EXTRA_CS_2 = "EXTRA_CS_2"
    const val EXTRA_CUSTOM = "EXTRA_CUSTOM"
  }
}
