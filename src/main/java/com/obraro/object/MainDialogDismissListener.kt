/*
 * Callbacks run when particular main-screen dialogs close, one method for each kind of dialog.
 */
package com.obraro.`object`

interface MainDialogDismissListener {

    fun onImportantDialogDismiss()

    fun onMobilePopupDialogDismiss(className: String?)

    fun onSpecRedPacketDialogDismiss()
}
