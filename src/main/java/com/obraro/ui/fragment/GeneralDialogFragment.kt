/*
 * Shows a title-less success dialog over the given activity. Its confirm button marks the
 * registration as submitted, opens the agent login URL in an external viewer and then closes the
 * dialog. The button's handler is attached in onCreate, so the content view must be set before the
 * button lookup.
 */
package com.obraro.ui.fragment

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.Window
import android.widget.Button
import com.obraro.obraro.R
import com.obraro.ui.agent_registration.AgentRegistrationActivity

class GeneralDialogFragment(
    var activity: Activity,
    private val agentLoginUrl: String
) : Dialog(activity), View.OnClickListener {

    var d: Dialog? = null
    var confirm: Button? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.viewholder_success_dialog_agent_registration)
        confirm = findViewById<View>(R.id.confirm_button_venture_reg_success_dialog) as Button
        confirm?.let {
            it.setOnClickListener {
                agentLogin()
                dismiss()
            }
        }
    }

    private fun agentLogin() {
        (activity as AgentRegistrationActivity).isSubmitted = true
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(agentLoginUrl))
        activity.startActivity(intent)
    }

    /**
     * For the confirm button this hides it; for any id the dialog is dismissed afterwards.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.confirm_button_venture_reg_success_dialog -> confirm?.visibility = View.GONE
            else -> {}
        }
        dismiss()
    }
}
