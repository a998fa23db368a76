/*
 * Exposes an isGone data-binding attribute: true sets the View to GONE, false to VISIBLE.
 */
package com.pc002.msports.core.util.binding_handler

import android.view.View
import androidx.databinding.BindingAdapter

object BindingHandler{

    @BindingAdapter("isGone")
    @JvmStatic
    fun goneView(view: View, isGOne: Boolean){
        view.visibility = if(isGOne) View.GONE else View.VISIBLE
    }


}
