/*
 * Copies plain text to the system clipboard under an empty label and confirms the copy with a
 * short toast; the cast throws if the context gives no ClipboardManager.
 */
package com.obraro.util

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.widget.Toast
import com.obraro.obraro.R

object ClipboardHelper {
    @JvmStatic
    fun copyTextToClipboard(context: Context, text: String) {
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText("", text))
        Toast.makeText(context, R.string.clipboard_copy_hint, Toast.LENGTH_SHORT).show()
    }
}
