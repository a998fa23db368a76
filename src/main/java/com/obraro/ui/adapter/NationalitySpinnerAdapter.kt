/*
 * Fills a spinner with nationalities and names each one in Chinese or English, depending on the
 * device locale. The dropdown rows set their text and selected state on each call. Rows are reused
 * through the view's tag, which holds the NationViewHolder that inflated it.
 */
package com.obraro.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import com.obraro.obraro.R
import com.obraro.`object`.Nationality
import com.obraro.util.LocaleUtil
import com.obraro.util.extension.defaultEmpty

class NationalitySpinnerAdapter(context: Context, resource: Int, objects: MutableList<Nationality>)
    : ArrayAdapter<Nationality>(context, resource, objects) {

    /**
     * A value of -1 means no dropdown row is marked selected; the caller updates this value
     * itself.
     */
    var selectedPosition: Int = -1

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // The cast requires every convertView to have been inflated by NationViewHolder, which
        // stores itself in the tag.
        val holder = convertView?.let { it.tag as NationViewHolder } ?: NationViewHolder(context, parent)
        return holder.itemView
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        val holder = convertView?.let { it.tag as NationViewHolder } ?: NationViewHolder(context, parent)
        holder.tvNationName.text = getNationalityName(position)
        holder.tvNationName.isSelected = (selectedPosition  == position)
        return holder.itemView
    }

    fun getNationalityName(pos: Int): String {
        val isCN: Boolean = LocaleUtil.isChinese(context)
        // A null item or a null name becomes the defaultEmpty result instead of throwing.
        return if (isCN) getItem(pos)?.name.defaultEmpty() else getItem(pos)?.nameEn.defaultEmpty()
    }

    private class NationViewHolder(context: Context, parent: ViewGroup) {
        val itemView: View;
        val tvNationName: TextView;
        init {
            // The parent's padding is cleared each time a holder is created, so rows sit flush
            // against the spinner's edges.
            parent.setPadding(0, 0, 0, 0)
            itemView = LayoutInflater.from(context).inflate(R.layout.viewholder_nation_spinner, parent, false)
            tvNationName = itemView.findViewById(R.id.tvNationName)
            itemView.tag = this;
        }
    }
}
