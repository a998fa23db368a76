/*
 * Callback that receives a popup's index and class name when the popup is dismissed.
 */
package com.obraro.`object`

interface PopupDialogDismissListener {
    fun OnMobilePopupV2DialogDismiss(indexOfPopup: Int, className: String)
}
