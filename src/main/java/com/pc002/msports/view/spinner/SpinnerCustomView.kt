/*
 * Extends AppCompatSpinner to report opening and closing to an OnSpinnerEventsListener and to
 * restyle its popup and border. A click sets openInitiated and fires onSpinnerOpened before the
 * popup is shown. When the window later regains focus while that flag is set, the popup counts as
 * dismissed: the flag is cleared and onSpinnerClosed fires. Construction reads the private popup
 * field to give it a white rounded background.
 */
package com.pc002.msports.view.spinner

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.util.TypedValue
import androidx.appcompat.widget.AppCompatSpinner
import androidx.appcompat.widget.ListPopupWindow
import androidx.core.content.ContextCompat
import com.pc002.msports.R

internal class SpinnerCustomView constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : AppCompatSpinner(context, attrs) {
    /**
     * True only between a click and the next window focus gain, so focus changes without a prior
     * click fire no close event.
     */
    private var openInitiated = false
    private var listener: OnSpinnerEventsListener? = null
    var popupWindow: ListPopupWindow? = null


    init {
        // Any failure of the reflective lookup or cast is printed and ignored, leaving popupWindow
        // null and the popup unstyled.
        runCatching {

            // the popup is private in AppCompatSpinner, so it is read by reflection to style its background
            val popup = AppCompatSpinner::class.java.getDeclaredField("mPopup")
            popup.isAccessible = true
            popupWindow = popup[this] as ListPopupWindow
            val startColor = context.getColor(R.color.colorWhite)
            val shape = GradientDrawable().apply {
                this.shape = GradientDrawable.RECTANGLE
                setColor(startColor)
                // applyDimension with pixel units returns the value unchanged, so the radius
                // equals _8sdp in pixels.
                cornerRadius = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_PX,
                    context.resources.getDimension(R.dimen._8sdp),
                    context.resources.displayMetrics
                )
            }
            popupWindow?.setBackgroundDrawable(shape)

        }.onFailure { it.printStackTrace() }
    }

    fun setSpinnerEventListener(listener: OnSpinnerEventsListener) {
        this.listener = listener
    }

    /**
     * Propagate the closed Spinner event to the listener.
     */
    private fun performClosedEvent() {
        openInitiated = false
        listener?.onSpinnerClosed(this)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun performClick(): Boolean {
        // register that the Spinner was opened so we have a status
        // indicator for the activity(which may lose focus for some other
        // reasons)
        openInitiated = true
        listener?.onSpinnerOpened(this)
        return super.performClick()
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        if (openInitiated && hasFocus) {
            performClosedEvent()
        }
    }

    /**
     * Only swaps the foreground border. The open and close callbacks above do not call it.
     */
    fun setOpenStatus(){
        this.foreground = ContextCompat.getDrawable(context, R.drawable.bg_border_green_round_8_2_stroke)
    }

    fun setCloseStatus(){
        this.foreground = ContextCompat.getDrawable(context, R.drawable.bg_border_transparent_round_with_stroke_8)
    }
}
