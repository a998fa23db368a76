/*
 * Lists the callbacks a presenter uses to drive the important-message dialog: closing it, passing
 * it registration parameters, and opening the deposit screen, on top of the AbsView loading
 * methods.
 */
package com.obraro.ui.dialogfragment.important_message

import com.obraro.baseclass.AbsView
import com.obraro.`object`.RegistrationParameters
import com.renvara.entity.deposit.DepositOption

interface IMessageView : AbsView {
    fun dismissDialog()

    fun getRegistrationParamResponse(parameters: RegistrationParameters)

    fun toDeposit(depositOption: DepositOption? = null, isCrypto: Boolean = false)
}
