/*
 * Adapts a list of PhoneCountry items for a spinner-style widget. Each row inflates a
 * phone-country layout, and its holder is stored in the view tag so recycled views skip inflation.
 * Only the drop-down rows get the "+code" text. getView returns the row without binding any item.
 */
package com.obraro.ui.referral_leader_board

import android.annotation.SuppressLint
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

class ReferralLeaderBoardAdapter(context: Context, resource: Int, objects: List<PhoneCountry>) : ArrayAdapter<PhoneCountry>(context, resource, objects) {
    var selectedPosition = 0

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val viewHolder = if (convertView != null) {
            // A recycled view carries its holder in the tag, set in the holder's init block.
            convertView.tag as PhoneCountryViewHolder
        } else {
            PhoneCountryViewHolder(context, parent)
        }

        return viewHolder.itemView
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        val viewHolder = if (convertView != null) {
            convertView.tag as PhoneCountryViewHolder
        } else {
            PhoneCountryViewHolder(context, parent)
        }
        // Locale.ENGLISH keeps the digits ASCII whatever the device locale, so a code of 44
        // renders as "+44". A null item leaves the text as it was.
        getItem(position)?.let { viewHolder.phoneCountryTextView.text = String.format(Locale.ENGLISH, "+%d", it.mobileCode) }
        return viewHolder.itemView
    }

    private class PhoneCountryViewHolder constructor(context: Context, parent: ViewGroup) {
        val itemView: View
        val phoneCountryTextView: TextView

        @SuppressLint("SetTextI18n")
        private val phoneCountryContainer: ConstraintLayout

        init {
            // Clears the parent's padding each time a new holder is inflated.
            parent.setPadding(0, 0, 0, 0)

            itemView = LayoutInflater.from(context)
                    .inflate(R.layout.viewholder_phone_country_spinner, parent, false)

            phoneCountryTextView = itemView.findViewById(R.id.phoneCountryTextView)
            phoneCountryContainer = itemView.findViewById(R.id.phoneCountryContainer)
            // Storing the holder here lets getView and getDropDownView recover it from
            // convertView.
            itemView.tag = this
        }
    }

}
