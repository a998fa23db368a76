/*
 * A RecyclerView whose @JvmOverloads constructor serves both XML inflation and code.
 */
package com.obraro.ui.custom

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView

class CustomRecyclerView: RecyclerView {
    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0):super(context, attrs, defStyle)


}
