/*
 * Adapts phone country entries for a spinner. It inflates one row layout for each new view and
 * reuses rows through a holder kept in the view's tag. Dropdown rows show the country's mobile
 * code with a plus sign. The collapsed view returns the holder's row without setting any text.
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
import com.renvara.entity.PhoneCountry
import java.util.Locale

class PhoneCountryAdapter(context: Context, resource: Int, objects: List<PhoneCountry>) : ArrayAdapter<PhoneCountry>(context, resource, objects) {

    var selectedPosition: Int = 0

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // The cast assumes every convertView passed back was created here and carries a
        // PhoneCountryViewHolder tag.
        val holder = if (convertView != null) convertView.tag as PhoneCountryViewHolder else PhoneCountryViewHolder(context, parent)
        return holder.itemView
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        val holder = if (convertView != null) convertView.tag as PhoneCountryViewHolder else PhoneCountryViewHolder(context, parent)
        getItem(position)?.let {
            // Locale.ENGLISH keeps plain ASCII digits, so mobileCode 44 becomes +44.
            holder.phoneCountryTextView.text = String.format(Locale.ENGLISH, "+%d", it.mobileCode)
        }
        return holder.itemView
    }

    private class PhoneCountryViewHolder(context: Context, parent: ViewGroup) {
        val itemView: View
        val phoneCountryTextView: TextView
        private val phoneCountryContainer: ConstraintLayout

        init {
            // Clears the parent's padding each time a new row is inflated.
            parent.setPadding(0, 0, 0, 0)
            itemView = LayoutInflater.from(context).inflate(R.layout.viewholder_phone_country_spinner, parent, false)
            phoneCountryTextView = itemView.findViewById(R.id.phoneCountryTextView)
            phoneCountryContainer = itemView.findViewById(R.id.phoneCountryContainer)

            // The tag lets later calls recover this holder from convertView instead of inflating
            // again.
            itemView.tag = this
        }
    }

}
