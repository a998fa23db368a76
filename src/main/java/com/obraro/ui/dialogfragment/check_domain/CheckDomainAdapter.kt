/*
 * Shows one row per DomainInfo in a vertical PeasyRecyclerView list, with the row's name, measured
 * time and error text. The dialog passes the whole list again through setContent after each
 * result. Binding reads only the item and keeps no state of its own.
 */
package com.obraro.ui.dialogfragment.check_domain

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.kopirealm.peasyrecyclerview.PeasyContentViewHolder
import com.kopirealm.peasyrecyclerview.PeasyRecyclerView
import com.kopirealm.peasyrecyclerview.PeasyViewHolder
import com.obraro.obraro.databinding.ItemDomainBinding
import com.obraro.util.extension.defaultEmpty
import com.obraro.util.extension.visibleOrGone

private class DomainViewHolder(val viewBinding: ItemDomainBinding) :
    PeasyContentViewHolder(viewBinding.root)

class CheckDomainAdapter(context: Context, recyclerView: RecyclerView, arrayList: ArrayList<DomainInfo>) :
    PeasyRecyclerView.VerticalList<DomainInfo>(context, recyclerView, arrayList) {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup, viewType: Int): PeasyViewHolder {
        val viewBinding = ItemDomainBinding.inflate(inflater, parent, false)
        return DomainViewHolder(viewBinding)
    }

    override fun onBindViewHolder(context: Context, holder: PeasyViewHolder, position: Int, item: DomainInfo) {
        // Any other holder type is left unbound.
        if (holder !is DomainViewHolder) { return }

        holder.viewBinding.apply {
            tvName.text = item.name
            // takeIf yields null when millis is 0, which is the value for an unchecked or failed
            // domain, so defaultEmpty gets null instead of the text "0 ms"; a value of 250 shows
            // as "250 ms".
            tvResult.text = "${item.millis} ms".takeIf { item.millis != 0L }.defaultEmpty()
            tvError.text = item.error

            tvError.visibleOrGone(item.error.isNotEmpty())
        }
    }

    /**
     * Every row uses the same layout, so a single view type is enough.
     */
    override fun getItemViewType(position: Int, item: DomainInfo): Int { return 0 }

}
