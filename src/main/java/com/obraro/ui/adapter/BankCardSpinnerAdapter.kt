/*
 * Adapts a list of BankCard entries for a Spinner, showing each card's bankName in both the
 * collapsed selection and the drop-down rows. getView and getDropDownView share one holder class.
 * A recycled view carries its holder in its tag, so a new layout is inflated only when no view is
 * passed in; both paths then bind the item at the given position.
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
import com.renvara.entity.BankCard

/**
 * The spinner is filled from the given list of bank cards. Both the collapsed view and the
 * drop-down rows show a bank name.
 */
class BankCardSpinnerAdapter(context: Context, resource: Int, objects: List<BankCard>) :
    ArrayAdapter<BankCard>(context, resource, objects) {

    /**
     * Starts at -1, so no position counts as selected until a caller sets it.
     */
    var selectedPosition = -1

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val viewHolder: BankCardViewHolder
        if (convertView != null) {
            // A recycled view's tag holds the holder stored in init, and a view without one would
            // make this cast throw.
            viewHolder = convertView.tag as BankCardViewHolder
        } else {
            viewHolder = BankCardViewHolder(context, parent)
        }

        getItem(position)?.let {
            viewHolder.phoneCountryTextView.text = it.bankName
        }

        return viewHolder.itemView
    }

    override fun getDropDownView(position: Int, cv: View?, parent: ViewGroup): View {
        val viewHolder: BankCardViewHolder
        if (cv != null) {
            viewHolder = cv.tag as BankCardViewHolder
        } else {
            viewHolder = BankCardViewHolder(context, parent)
        }

        val item = getItem(position)
        // When getItem returns null the text is left untouched, so a recycled row keeps its
        // previous bank name.
        item?.let {
            viewHolder.phoneCountryTextView.text = item.bankName
        }

        return viewHolder.itemView
    }

    private class BankCardViewHolder(context: Context, parent: ViewGroup) {
        val itemView: View
        val phoneCountryTextView: TextView
        val phoneCountryContainer: ConstraintLayout

        init {
            parent.setPadding(0, 0, 0, 0)
            val inflater = LayoutInflater.from(context)
            itemView = inflater.inflate(R.layout.viewholder_phone_country_spinner, parent, false)
            phoneCountryTextView = itemView.findViewById(R.id.phoneCountryTextView)

            phoneCountryContainer = itemView.findViewById(R.id.phoneCountryContainer)

            // Storing the holder in the tag lets both view methods reuse it without inflating or
            // looking up views again.
            itemView.tag = this
        }
    }

}
