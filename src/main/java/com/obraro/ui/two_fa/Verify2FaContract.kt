/*
 * Pairs the presenter calls that bind, reset or refresh two-factor state with the two view
 * callbacks that report the result to the dialog.
 */
package com.obraro.ui.two_fa

import android.content.Context

import com.obraro.baseclass.AbsView

class Verify2FaContract {

    interface Presenter {
        fun verify2FA(context: Context, secretKey: String, twoFaCode: String)

        fun reset2FA(context: Context, twoFaCode: String)

        fun getMemberInfo(context: Context)
    }

    interface View: AbsView {

        fun on2FaUpdateSuccess()

        fun on2FaUpdateFailed(throwable: Throwable)
    }
}
