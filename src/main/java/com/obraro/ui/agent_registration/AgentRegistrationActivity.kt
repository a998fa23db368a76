/*
 * Hosts the agent registration screen. findViewByID inflates the view binding and wires up the
 * back link and the keyboard cover. onCreate then adds an AgentRegistrationFragment to the frame
 * layout, but only on a fresh start. The keyboard callbacks show and hide the cover, and tapping
 * the cover hides the keyboard. Each onResume queues a task that loads the animated site logo, if
 * client instant info is present.
 */
package com.obraro.ui.agent_registration

import android.os.Bundle
import android.view.View
import com.github.sahasbhop.apngview.ApngImageLoader
import com.obraro.KZApplication
import com.obraro.baseclass.AbsActivity
import com.obraro.baseclass.AbsPresenter
import com.obraro.obraro.R
import com.obraro.obraro.databinding.ActivityAgentRegistrationLayoutBinding
import com.obraro.`object`.SettingInfo
import com.obraro.`object`.game.KZGameCache
import com.obraro.ui.custom.LoadingView
import com.obraro.util.ImageUtil

class AgentRegistrationActivity : AbsActivity<AbsPresenter<*>>() {
    private lateinit var binding: ActivityAgentRegistrationLayoutBinding
    var isSubmitted : Boolean = false

    override fun findViewByID() {
        // binding is lateinit and onCreate reads binding.agentFrameLayout, so this inflation must
        // already have run when onCreate reaches that line, or the access throws.
        binding = ActivityAgentRegistrationLayoutBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setLoadingView(findViewById<LoadingView>(R.id.progressBar))
        binding.textGoBack.setOnClickListener {
            onBackPressed()
        }
        handleKeyboardCover()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // When the state is restored, the fragment manager re-creates the fragment itself, so
        // adding another here would stack a second copy.
        if (savedInstanceState == null) {
            // add fragment
            val fragment = AgentRegistrationFragment()
            val fragmentTransaction = supportFragmentManager.beginTransaction()
            fragmentTransaction.add(binding.agentFrameLayout.id, fragment)
            fragmentTransaction.commit()
        }
    }

    /**
     * Builds the big logo URL from the current theme preference and has the APNG loader display it
     * in clientLogo.
     */
    private val refreshLogo = Runnable { //load logo
        val logoUrl =
            ImageUtil.getSiteLogoBig(KZGameCache.AppPreference.getThemePref(applicationContext))
        ApngImageLoader.getInstance().displayApng(
            logoUrl, binding.clientLogo, ApngImageLoader.ApngConfig(
                5, true,
                true
            )
        )
    }

    private fun refreshSiteLogo() {
        // With no cached client instant info, the logo is not reloaded and clientLogo keeps
        // whatever it showed.
        if (KZApplication.getClientInstantInfo() == null) {
            return
        }
        // Posting queues the load on the view's message queue instead of running it inline during
        // onResume.
        binding.clientLogo.post(refreshLogo)
    }

    override fun onResume() {
        // Runs on every resume, so the logo follows the theme preference current at each return to
        // this screen.
        refreshSiteLogo()
        super.onResume()
    }

    override fun setAppTheme() {
        setTheme(SettingInfo.getTheme(applicationContext, true))
    }

    private fun handleKeyboardCover() {
        binding.keyboardCoverContainer.keyboardCover.setOnClickListener {
            // Hides the keyboard only while the cover is visible; onKeyboardShow and
            // onKeyboardDismiss switch that visibility.
            if (binding.keyboardCoverContainer.keyboardCover.visibility == View.VISIBLE) {
                hideKeyboard()
            }
        }
    }

    override fun onKeyboardDismiss() {
        super.onKeyboardDismiss()
        binding.keyboardCoverContainer.keyboardCover.visibility = View.GONE
    }

    override fun onKeyboardShow() {
        super.onKeyboardShow()
        binding.keyboardCoverContainer.keyboardCover.visibility = View.VISIBLE
    }
}
