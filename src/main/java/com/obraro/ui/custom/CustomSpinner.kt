/*
 * A Spinner that also notifies its item-selected listener when code selects the position that is
 * already selected, which the base Spinner does not report.
 */
package com.obraro.ui.custom

import android.content.Context
import android.util.AttributeSet
import android.widget.Spinner

class CustomSpinner : Spinner {

    constructor(context: Context): super(context)

    constructor(context: Context, attrs: AttributeSet?): super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int): super(context, attrs, defStyle)

    override fun setSelection(position: Int, animate: Boolean) {
        // The check runs before super, because super updates selectedItemPosition. The listener
        // then gets the position, the selected view and its id.
        val sameSelected = position == selectedItemPosition
        super.setSelection(position, animate)
        if(sameSelected) {
            // Spinner does not call the onItemSelected if the position is the same as previously selected
            onItemSelectedListener?.onItemSelected(this, selectedView, position, selectedItemId)
        }
    }

    override fun setSelection(position: Int) {
        // The same check for the overload without animation.
        val sameSelected = position == selectedItemPosition
        super.setSelection(position)
        if(sameSelected) {
            onItemSelectedListener?.onItemSelected(this, selectedView, position, selectedItemId)
        }
    }

}
