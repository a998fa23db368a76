/*
 * A single no-argument callback, regButtonOnClicked, for handling a button click.
 */
package com.obraro.ui.login

interface MemberRegButtonListener {
    fun regButtonOnClicked()
}
