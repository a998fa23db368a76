/*
 * Helpers that stop a dialog being shown twice under one tag, dismiss only attached dialogs, and
 * size or blur the dialog window after it exists.
 */
package com.obraro.util.extension

import android.content.res.Resources
import android.graphics.Rect
import android.os.Build
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

fun DialogFragment.showIfNotExist(fragmentManager: FragmentManager, tag: String?){
    // The tag lookup keeps a second dialog with the same tag from being stacked on screen.
    if (fragmentManager.findFragmentByTag(tag) == null){
        this.show(fragmentManager, tag)
    }
}

fun DialogFragment.dismissIfAdded() {
    if (this.isAdded) {
        this.dismiss()
    }
}

fun DialogFragment.showIfNotExistAllowingStateLoss(fragmentManager: FragmentManager, tag: String) {
    if (fragmentManager.findFragmentByTag(tag) == null) {
        fragmentManager.beginTransaction().let { ft ->
            ft.add(this, tag)
            // Allowing state loss lets the add go through after the host has saved its state,
            // though the dialog may then not survive a restore.
            ft.commitAllowingStateLoss()
        }
    }
}

fun DialogFragment.setWidthPercent(width: Int, height: Int? = null, isFullHeight: Boolean = false) {
    val displayMetrics = Resources.getSystem().displayMetrics
    val screenRect = Rect(0, 0, displayMetrics.widthPixels, displayMetrics.heightPixels)
    // Sizes are percentages of the whole system display, not the app window: width 80 on a 1080px
    // screen gives 864px.
    val w = (width / 100f * screenRect.width()).toInt()
    // isFullHeight takes precedence over height; with neither, the height wraps its content.
    val h = when {
        isFullHeight -> WindowManager.LayoutParams.MATCH_PARENT
        height != null -> (height / 100f * screenRect.height()).toInt()
        else -> WindowManager.LayoutParams.WRAP_CONTENT
    }
    dialog?.window?.setLayout(w, h)
}

fun DialogFragment.enableBlurBackground(radius : Int = 30) {
    // Blur-behind radius exists only from Android 12 (S), so older devices get no blur.
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) return

    dialog?.window?.apply {
        addFlags(WindowManager.LayoutParams.FLAG_BLUR_BEHIND)

        val params = attributes
        params.blurBehindRadius = radius
        // Assigning attributes back is what makes the window apply the changed radius.
        attributes = params
    }
}
