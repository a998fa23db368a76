/*
 * Pairs the view callback that receives the change-withdrawal-password result with the presenter
 * call that sends three trimmed passwords.
 */
package com.obraro.ui.wallet_password

import android.content.Context
import com.obraro.baseclass.AbsView

class ChangeWalletPasswordContract {
    interface View : AbsView {
        fun getKZSdkChangeWithdrawPasswordAPIResponse(status: Boolean)
    }

    interface Presenter {
        fun callChangeWalletPasswordApi(
            context: Context,
            accPassword: String,
            currentPassword: String,
            newPassword: String
        )
    }
}
