/*
 * A single no-argument callback for a login button click.
 */
package com.obraro.ui.login

interface MemberLoginButtonListener {
    fun loginButtonOnClicked()
}
