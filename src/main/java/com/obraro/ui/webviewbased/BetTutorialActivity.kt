/*
 * Shows one of two help pages in a web view, chosen by the boolean LIST_PAGE extra. prepareData
 * writes a title and a url into the intent's extras. The base class reads them back through
 * getExtraTitle and getExtraUrl, so prepareData has to run before the title is set and the page is
 * loaded. onResume writes the extras again, and back presses close the activity once the web
 * history has nothing left to step back through.
 */
package com.obraro.ui.webviewbased

import android.graphics.Bitmap
import android.os.Bundle
import android.webkit.WebView
import com.obraro.obraro.R
import com.obraro.obraro.databinding.ActivityBetTutorialBinding

class BetTutorialActivity : BaseWebViewActivity() {
  private var isListPage = true
  private lateinit var binding: ActivityBetTutorialBinding

  override fun findViewByID() {
    binding = ActivityBetTutorialBinding.inflate(layoutInflater)
    // Must come before setTitle and onLoadWebView, since both read the title and url that this
    // puts into the intent.
    prepareData()
    setContentView(binding.root)
    setWebview(binding.betTutorialWebView)
    setNewWindowWebView(binding.containerWebView)
    setLoadingView(findViewById(R.id.progressBar))
    setTitle(getExtraTitle())
    onLoadWebView()
  }

  override fun onResume() {
    super.onResume()
    prepareData()
  }

  private fun prepareData() {
    // With no extras a fresh Bundle is filled in, and putExtras below attaches it, so the getters
    // still find values.
    val bundle = if (getIntent().extras == null) Bundle() else getIntent().extras
    if (bundle != null) {
      // A missing flag counts as true, which shows the tutorial page. False shows the sport rule
      // page.
      isListPage = bundle.getBoolean(LIST_PAGE, true)
      bundle.putString(
        "title",
        if (isListPage) {
          getString(R.string.user_directory_bet_tutorial)
        } else {
          getString(R.string.user_directory_bet_sport_rule)
        }
      )

      bundle.putString(
        "url",
        if (isListPage) {
          "https://app.betsite.example/home/kzhelptutorial"
        } else {
          "https://app.betsite.example/home/kzhelpgame"
        }
      )
      getIntent().putExtras(bundle)
    }
  }

  override fun onBackPressed() {
    super.onBackPressed()
    // The activity closes only when the base back handling did not step back through the page
    // history.
    if (isOnBackPressHitPreviousHistory.not()) {
      finish()
    }
  }

  override fun onLoadWebView() {
    loadWebViewURL(WebViewPurpose.GENERAL, getExtraUrl())
  }

  override fun onNewWindowPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
    onLoading()
  }

  override fun onNewWindowFinished(view: WebView?, url: String?, hasPageError: Boolean) {
    onFinishLoading()
  }

  companion object {
    const val LIST_PAGE = "LIST_PAGE"
  }
}
