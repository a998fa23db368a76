/*
 * Defines the link between the agent registration presenter and its fragment view: the presenter
 * starts the instant-info and web-login requests, and the view receives each outcome through
 * success or failure callbacks.
 */
package com.obraro.ui.agent_registration

import android.content.Context
import com.obraro.baseclass.AbsView
import com.renvara.entity.ClientInstantInfo

interface AgentRegistrationContract {
    interface AgentRegPresenter {
        fun getInstantInfoRx(context: Context)
        fun loginWebApiRx(context: Context)
    }

    interface AgentRegistrationFragmentView : AbsView {
        fun getInstantInfoSuccess(params: ClientInstantInfo)
        fun getInstantInfoThrowable(throwable: Throwable)

        fun onLoginSuccess()
        fun onLoginFailed(throwable: Throwable)
    }
}
