/*
 * Inflates a loading layout into this RelativeLayout and shows its lav view at construction.
 * setWebViewLoading also turns on the bundled web view, fits it to a transparent wide-viewport
 * page, loads an HTML animation from the app's raw resources and returns the web view to the
 * caller.
 */
package com.obraro.ui.custom

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.webkit.WebView
import android.widget.RelativeLayout
import com.obraro.obraro.databinding.LayoutLoadingViewBinding
import com.obraro.util.extension.visibleOrGone

class LoadingView
@JvmOverloads
constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : RelativeLayout(context, attrs, defStyleAttr) {

    private val binding = LayoutLoadingViewBinding.inflate(LayoutInflater.from(context), this)

    init {
        binding.lavView.visibleOrGone(true)
    }

    // Settings are applied before loadUrl so the page lays out fitted to the view.
    fun setWebViewLoading(): WebView {
        binding.wvView.settings.setUseWideViewPort(true)
        binding.wvView.settings.setLoadWithOverviewMode(true)
        binding.wvView.setBackgroundColor(Color.TRANSPARENT)
        binding.wvView.setScrollbarFadingEnabled(true)
        binding.wvView.loadUrl("file:///android_res/raw/custom_loading_anim.html")
        binding.wvView.visibleOrGone(true)
        return binding.wvView
    }

}
