/*
 * Shows a list of Playable items in a nested RecyclerView and narrows it by a text query. Tapping
 * an item passes it straight to the onEnterGame callback, and list-change notices are ignored.
 * Filtering reads originalList in performFiltering and keeps the items whose display or child name
 * contains the query. It hands the result to setContent in publishResults, so the full list stays
 * in originalList between queries.
 */
package com.obraro.ui.fragment.game_fragment

import android.content.Context
import android.text.TextUtils
import android.widget.Filter
import android.widget.Filterable

import androidx.recyclerview.widget.RecyclerView

import com.obraro.`object`.game.KZGamePlatform
import com.obraro.`object`.game.KZGamePlatformChild
import com.obraro.ui.adapter.GameFragmentPlayableAdapter
import com.renvara.entity.gameplatform.GamePlatform
import com.renvara.entity.gameplatform.GamePlatformChild
import com.renvara.entity.gameplatform.Playable

import java.util.Locale

class ChildAdapter(
    context: Context,
    recyclerView: RecyclerView?,
    arrayList: ArrayList<Playable>,
    private val onEnterGame: (Playable?) -> Unit,
) : GameFragmentPlayableAdapter(context, recyclerView, arrayList, 3), Filterable {

    override fun onGameListChanged(content: ArrayList<Playable>?) {
        // Do Nothing
    }

    override fun onGameGridClicked(position: Int, item: Playable) {
        onEnterGame(item)
    }

    // One filter for all keystrokes, so a newer query replaces a pending one instead of racing it.
    private val gameFilter: Filter by lazy { createFilter() }

    override fun getFilter(): Filter = gameFilter

    private fun createFilter(): Filter {
        return object : Filter() {
            /**
             * Runs off the main thread, as Filter requires. For example, a query of "Po" keeps a
             * GamePlatform named "Poker Room", because both sides are lowercased with Locale.ROOT
             * before the contains check.
             */
            override fun performFiltering(constraint: CharSequence): FilterResults {
                val items = originalList
                val filteredList = ArrayList<Playable>()
                val queryString = constraint.toString()

                if (queryString.isNotEmpty()) {
                    // Items that are neither GamePlatform nor GamePlatformChild never match a
                    // non-empty query, so they drop out.
                    items.forEach { item ->
                        if (item is GamePlatform) {
                            val gameNameLowerCase = KZGamePlatform(item).displayName.lowercase(Locale.ROOT)
                            val queryStringLowerCase = queryString.lowercase(Locale.ROOT)

                            if (gameNameLowerCase.contains(queryStringLowerCase)) {
                                if (!TextUtils.isEmpty(constraint)) {
                                    filteredList.add(item)
                                }
                            }
                        } else if (item is GamePlatformChild) {
                            val gameNameLowerCase = KZGamePlatformChild(item).getChildName().lowercase(Locale.ROOT)
                            val queryStringLowerCase = queryString.lowercase(Locale.ROOT)

                            if (gameNameLowerCase.contains(queryStringLowerCase)) {
                                if (!TextUtils.isEmpty(constraint)) {
                                    filteredList.add(item)
                                }
                            }
                        }
                    }
                } else {
                    // An empty query brings back every item in originalList, in its original
                    // order.
                    filteredList.clear()
                    filteredList.addAll(items)
                }

                return FilterResults().apply {
                    values = filteredList
                }
            }

            override fun publishResults(constraint: CharSequence, filterResults: FilterResults) {
                // The cast holds because performFiltering always stores an ArrayList<Playable> in
                // values. This method runs on the main thread, so setContent can update the list
                // directly.
                val filteredContent = filterResults.values as ArrayList<Playable>
                setContent(filteredContent)
            }
        }
    }
}
