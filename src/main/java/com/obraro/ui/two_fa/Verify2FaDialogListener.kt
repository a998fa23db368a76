/*
 * Reports a finished bind or unbind, or hands over a sign-in code.
 */
package com.obraro.ui.two_fa

interface Verify2FaDialogListener {

    fun onUpdateSuccess()

    fun onLoginVerify(code: String)
}
