/*
 * Adapts a list of plain strings for a Spinner, showing each string unchanged in both the
 * collapsed view and the drop-down rows. Both view methods reuse a holder kept in a recycled
 * view's tag and inflate a new one only when no view is passed in.
 */
package com.obraro.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.obraro.obraro.R

class CurrencyListSpinnerAdapter(context: Context, resource: Int, objects: List<String>) :
    ArrayAdapter<String>(context, resource, objects) {

    /**
     * Starts at -1, so no position counts as selected until a caller sets it.
     */
    var selectedPosition = -1

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val viewHolder: CurrencyListViewHolder
        if (convertView != null) {
            // The tag holds the holder stored in init, and a view without one would make this cast
            // throw.
            viewHolder = convertView.tag as CurrencyListViewHolder
        } else {
            viewHolder = CurrencyListViewHolder(context, parent)
        }

        // This path has no null check, so a null item sets the text to null, which the TextView
        // shows as empty.
        viewHolder.phoneCountryTextView.text = getItem(position)

        return viewHolder.itemView
    }

    override fun getDropDownView(position: Int, cv: View?, parent: ViewGroup): View {
        val viewHolder: CurrencyListViewHolder
        if (cv != null) {
            viewHolder = cv.tag as CurrencyListViewHolder
        } else {
            viewHolder = CurrencyListViewHolder(context, parent)
        }

        val item = getItem(position)
        // Here a null item leaves the text untouched, so a recycled row keeps its previous string.
        item?.let {
            viewHolder.phoneCountryTextView.text = item
        }

        return viewHolder.itemView
    }

    private class CurrencyListViewHolder(context: Context, parent: ViewGroup) {
        val itemView: View
        val phoneCountryTextView: TextView
        val phoneCountryContainer: ConstraintLayout

        init {
            // The parent's padding is set to zero each time a holder is created.
            parent.setPadding(0, 0, 0, 0)
            val inflater = LayoutInflater.from(context)
            itemView = inflater.inflate(R.layout.viewholder_phone_country_spinner, parent, false)
            phoneCountryTextView = itemView.findViewById(R.id.phoneCountryTextView)

            phoneCountryContainer = itemView.findViewById(R.id.phoneCountryContainer)

            itemView.tag = this
        }
    }

}
