package com.obraro.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.kopirealm.peasyrecyclerview.PeasyRecyclerView
import com.kopirealm.peasyrecyclerview.PeasyViewHolder
import com.obraro.obraro.databinding.ViewholderFriendReferralOptionBinding
import com.obraro.`object`.FriendReferralOption

/**
 * A [RecyclerView.Adapter] subclass to display options available for (friend) referral
 **/
class FriendReferralOptionAdapter : PeasyRecyclerView<FriendReferralOption> {
    constructor(
        context: Context,
        recyclerView: RecyclerView,
        arrayList: ArrayList<FriendReferralOption>,
        onItemClickListener: OnFriendReferralOptionClickListener? = null
    ) : super(
        context,
        recyclerView,
        arrayList
    ) {
        // The listener may be null, in which case clicks are ignored.
        this.onItemClickListener = onItemClickListener
    }

    val onItemClickListener: OnFriendReferralOptionClickListener?

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        viewType: Int
    ): PeasyViewHolder {
        val binding = ViewholderFriendReferralOptionBinding.inflate(
            inflater,
            parent,
            false
        )
        return FriendReferralViewHolder(binding)
    }

    override fun onBindViewHolder(
        context: Context?,
        holder: PeasyViewHolder,
        position: Int,
        item: FriendReferralOption
    ) {
        if (holder is FriendReferralViewHolder) {
            holder.viewBinding.friendReferralIcon.setImageResource(
                item.getImageResId()
            )
            // titleId is a string resource id, resolved against the adapter's context.
            holder.viewBinding.friendReferralTitle.text =
                getContext().getString(item.getTitleId())
        }
    }

    /**
     * Forwards the clicked option only. Position and view are not passed on.
     */
    override fun onItemClick(
        view: View?,
        viewType: Int,
        position: Int,
        item: FriendReferralOption,
        viewHolder: PeasyViewHolder
    ) {
        onItemClickListener?.onItemClick(item)
    }

    /**
     * Get what kind of view need to use in this position,
     * which is passed as viewType to [onCreateViewHolder]
     *
     * @param position: current position
     * @param item: current item data
     * @return current viewType of this position
     **/
    override fun getItemViewType(position: Int, item: FriendReferralOption?): Int {
        // Only one layout exists, so every position uses view type 0, which onCreateViewHolder
        // ignores.
        return 0 //Just need one style of view
    }

    /**
     * Keeps the binding so onBindViewHolder can reach the icon and title views.
     */
    private class FriendReferralViewHolder(val viewBinding: ViewholderFriendReferralOptionBinding) :
        PeasyViewHolder(viewBinding.root)
}
