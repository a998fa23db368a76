/*
 * Inflates a layout holding a date TextView and a time TextView into this LinearLayout.
 * setDateString splits one string between those two views.
 */
package com.obraro.ui.custom

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.obraro.obraro.R
import java.util.Calendar

class DateTimeView: LinearLayout {
    var calendar: Calendar?= null
    private var dateTextview: TextView?= null
    private var timeTextview: TextView?= null

    constructor(context: Context) : super(context) {
        this.initializeViews(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        this.initializeViews(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        this.initializeViews(context)
    }

    private fun initializeViews(context: Context) {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Inflating with this as the root attaches the layout's children to this view, which lets
        // findViewById find them on the next lines.
        inflater.inflate(R.layout.customview_date_time_view, this)
        this.dateTextview = findViewById<View>(R.id.dateTextview) as TextView
        this.timeTextview = findViewById<View>(R.id.timeTextview) as TextView
    }

    fun setDateString(date: String) {
        // Splits on a single space. "A B" puts A in the date view and B in the time view. Any
        // other part count, such as "A" alone or "A  B" with two spaces, clears both views.
        val array = date.split(" ")
        if (array.size == 2) {
            this.dateTextview?.let {
                it.text = array[0]
            }
            this.timeTextview?.let {
                it.text = array[1]
            }
        } else {
            this.dateTextview?.let {
                it.text = ""
            }
            this.timeTextview?.let {
                it.text = ""
            }
        }

    }
}
