/*
 * Declares the callbacks the presenter uses to report back: the message and wait time after a code
 * request, a success flag after verification, and the reset result.
 */
package com.obraro.ui.forgot_wd_password

import com.obraro.baseclass.AbsView
import com.renvara.entity.SendEmailResult
import com.renvara.entity.SendSmsResult
import com.renvara.entity.SimpleApiResult

interface IForgotWalletPasswordView : AbsView {
    fun onResetPasswordResult(simpleApiResult: SimpleApiResult)
    fun onRequestResetByEmailResult(sendEmailResult: SendEmailResult)
    fun verifyByEmailResult(isSuccess : Boolean)
    fun onRequestResetByMobileResult(sendSmsResult: SendSmsResult)
    fun verifyByMobileResult(isSuccess : Boolean)
}
