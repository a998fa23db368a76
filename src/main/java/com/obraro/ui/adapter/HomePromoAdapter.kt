/*
 * Lists promo sections vertically; each row has a title, a nested RecyclerView and a view-more
 * link. On bind, the first element of a row's itemList decides the nested adapter. ActivityInfo
 * rows get a HomeActivityAdapter tied to actListener, and all others get a GamePromoAdapter tied
 * to gpListener. The listeners are set through chainable setters and are read when rows bind, so
 * they must be set before binding to reach the nested adapters and links.
 */
package com.obraro.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.kopirealm.peasyrecyclerview.PeasyRecyclerView
import com.kopirealm.peasyrecyclerview.PeasyViewHolder
import com.obraro.obraro.databinding.ViewholderHomePromoBinding
import com.obraro.`object`.ActivityInfo
import com.obraro.`object`.HomePromoItem
import com.obraro.`object`.game.KZGamePlatform
import com.obraro.`object`.game.KZSerializable
import com.renvara.entity.gameplatform.GamePlatformChild

class HomePromoAdapter(
    context: Context,
    recyclerView: RecyclerView,
    arrayList: ArrayList<HomePromoItem>,
) : PeasyRecyclerView.VerticalList<HomePromoItem>(
    context,
    recyclerView,
    arrayList,
) {
    private var actListener: ((ActivityInfo?) -> Unit)? = null
    private var gpListener: GamePlatformAdapterListener? = null

    /**
     * Every row shares view type 0 and the single promo layout.
     */
    override fun getItemViewType(position: Int, item: HomePromoItem): Int {
        return 0
    }

    /**
     * Returns this so the calls can be chained with setGpAdapterListener.
     */
    fun setActItemListener(listener: ((ActivityInfo?) -> Unit)?): HomePromoAdapter {
        this.actListener = listener
        return this
    }

    fun setGpAdapterListener(listener: GamePlatformAdapterListener?): HomePromoAdapter {
        this.gpListener = listener
        return this
    }
    
    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int,
    ): PeasyViewHolder {
        val viewBinding = ViewholderHomePromoBinding.inflate(inflater, parent, false)
        return HomePromoViewHolder(viewBinding)
    }

    override fun onBindViewHolder(
        context: Context,
        holder: PeasyViewHolder,
        position: Int,
        item: HomePromoItem,
    ) {
        if (holder is HomePromoViewHolder) {
            holder.viewBinding.tvPromoTitle.setText(item.itemTitle)

            // A null or empty list stops after the title, clearing the row's nested list and
            // view-more click.
            if (item.itemList.isNullOrEmpty()) {
                holder.viewBinding.homePromoRecyclerView.adapter = null
                holder.viewBinding.tvViewMore.setOnClickListener(null)
                return
            }

            when {
                // Only element 0 is checked, then the whole list is cast, so each row's list is
                // expected to hold one kind of element.
                item.itemList[0] is ActivityInfo -> {
                    // A fresh nested adapter is built for the row's RecyclerView on every bind and
                    // isn't kept by this class.
                    HomeActivityAdapter(
                        context,
                        holder.viewBinding.homePromoRecyclerView,
                        item.itemList as ArrayList<ActivityInfo>,
                        actListener,
                    )

                    holder.viewBinding.tvViewMore.setOnClickListener {
                        // This link passes null instead of a specific ActivityInfo.
                        actListener?.invoke(null)
                    }
                }
                else -> {
                    GamePromoAdapter(
                        context,
                        holder.viewBinding.homePromoRecyclerView,
                        item.itemList as ArrayList<KZSerializable>,
                        gpListener
                    )

                    holder.viewBinding.tvViewMore.setOnClickListener {
                        // Reads element 0 again when clicked. Only a GamePlatformChild does
                        // anything; any other first element makes the click do nothing.
                        when (item.itemList[0]) {
                            is GamePlatformChild -> {
                                val gpChild = item.itemList[0] as GamePlatformChild
                                // Wraps the child's gamePlatform, marks it as having children and
                                // empties its child list, then hands it to gpListener.
                                val kzGp = KZGamePlatform(gpChild.gamePlatform)

                                kzGp.hasChild = true
                                kzGp.childArrayList.clear()

                                gpListener?.onGamePlatformClicked(kzGp)
                            }
                        }
                    }
                }
            }
        }
    }

    override fun configureRecyclerView(recyclerView: RecyclerView) {
        super.configureRecyclerView(recyclerView)

        // This runs after the base setup. This adapter adds no spacing decoration of its own.
        resetItemDecorations()
    }

    /**
     * Keeps the row's binding, so onBindViewHolder reaches the title, nested list and link
     * directly.
     */
    private class HomePromoViewHolder(
        val viewBinding: ViewholderHomePromoBinding,
    ) : PeasyViewHolder(viewBinding.root)
}
