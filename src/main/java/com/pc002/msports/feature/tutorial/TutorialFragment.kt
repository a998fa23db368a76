/*
 * Shows a tutorial page in a WebView, loading the link passed in through newInstance's arguments.
 * On pause the WebView state is saved into wvBundle. When the view is built again within the same
 * fragment instance, initView restores that state instead of reloading the link, and onDestroy
 * drops it so a new instance starts fresh. initWebView runs before the load or restore so that the
 * settings and client are already in place.
 */
package com.pc002.msports.feature.tutorial

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

import com.pc002.msports.base.ApplicationFragment
import com.pc002.msports.core.util.autoCleared
import com.pc002.msports.databinding.FragmentTutorialBinding

import org.koin.androidx.viewmodel.ext.android.viewModel

class TutorialFragment : ApplicationFragment<TutorialViewModel>() {

    /**
     * Outlives the view but not the fragment, and a non-null value means a page state is waiting
     * to be restored.
     */
    private var wvBundle: Bundle? = null
    private var link by autoCleared<String>()

    override val mViewModel: TutorialViewModel by viewModel()
    private var mViewBinding by autoCleared<FragmentTutorialBinding>()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mViewBinding = FragmentTutorialBinding.inflate(inflater, container, false)
        return mViewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initArgument()
        initView()
    }

    private fun initArgument() {
        // A missing argument gives an empty link rather than null.
        link = arguments?.getString(KEY_TUTORIAL_LINK, "").orEmpty()
    }

    private fun initView() = with(mViewBinding) {
        initWebView()
        handleToolbar()
        if (wvBundle != null) {
            wvBundle.let {
                wvTutorial.restoreState(it!!)
            }
        } else {
            wvTutorial.loadUrl(link)
        }
    }

    private fun initWebView(): WebView = with(mViewBinding) {
        wvTutorial.apply {
            settings.apply {
                javaScriptEnabled = true
                useWideViewPort = true
                loadWithOverviewMode = false
                setSupportZoom(true)
                displayZoomControls = false
                builtInZoomControls = true
            }
            // Returning false keeps every navigation inside this WebView instead of passing links
            // to another app.
            webViewClient = object : WebViewClient() {
                override fun shouldOverrideUrlLoading(
                    view: WebView?,
                    request: WebResourceRequest?
                ): Boolean {
                    return false
                }
            }
        }
    }

    private fun handleToolbar() {
        mViewBinding.toolbar.setOnStartDrawableClick {
            clearFragment()
        }
    }

    override fun onPause() {
        super.onPause()
        // Uses a new bundle on each pause, so only the latest page state is kept.
        wvBundle = Bundle()
        mViewBinding.wvTutorial.saveState(wvBundle!!)
    }

    override fun onDestroy() {
        wvBundle = null
        super.onDestroy()
    }

    companion object {
        private const val KEY_TUTORIAL_LINK = "KEY_TUTORIAL_LINK"

        /**
         * initArgument reads the link back under the same key.
         */
        fun newInstance(link: String) = TutorialFragment().apply {
            arguments = Bundle().apply {
                putString(KEY_TUTORIAL_LINK, link)
            }
        }
    }
}
