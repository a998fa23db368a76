/*
 * Shows a three-column grid of game platforms and platform children, each drawn with its name, an
 * image, new/promotion/hot flags and, for platforms, a maintenance window. Every item gets the
 * same view type, so each row is a GamePlatformListViewHolder built from one layout binding.
 * onBindViewHolder wraps the raw Playable in a KZ wrapper to read status and names, then fills the
 * binding. onItemClick wraps the item the same way and hands it to the listener, which must be set
 * with setOnGamePlatformClickListener before clicks reach anyone.
 */
package com.obraro.ui.adapter

import android.content.Context
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.TextViewCompat
import androidx.recyclerview.widget.RecyclerView
import com.kopirealm.peasyrecyclerview.PeasyRecyclerView
import com.kopirealm.peasyrecyclerview.PeasyViewHolder
import com.obraro.KZApplication
import com.obraro.obraro.R
import com.obraro.obraro.databinding.ViewholderGameplatformHorizontalListBinding
import com.obraro.`object`.ImageLoaderOptions
import com.obraro.`object`.game.KZGamePlatform
import com.obraro.`object`.game.KZGamePlatformChild
import com.obraro.`object`.game.KZGameUtil
import com.renvara.entity.gameplatform.GamePlatform
import com.renvara.entity.gameplatform.GamePlatformChild
import com.renvara.entity.gameplatform.Playable
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date

/**
 * The trailing 3 passed to BasicGrid is the grid's column count.
 */
class M39MainFragmentRecyclerViewAdapter (context: Context,
                                          recyclerView: RecyclerView,
                                          theData: ArrayList<Playable>) :
    PeasyRecyclerView.BasicGrid<Playable>(context, recyclerView, theData, 3) {

    /**
     * A two-digit year is used, so only the last two digits of the year appear in the maintenance
     * dates.
     */
    var dateFormat: DateFormat = SimpleDateFormat("yy-MM-dd")
    /**
     * "HH" is a 24-hour clock, so 14:05 shows as 14:05.
     */
    var timeFormat: DateFormat = SimpleDateFormat("HH:mm")

    override fun configureRecyclerView(recyclerView: RecyclerView) {
        super.configureRecyclerView(recyclerView)
        // Decorations are reset only after the base configuration has run.
        resetItemDecorations()
    }

    /**
     * A single view type is returned for every item, so onCreateViewHolder never needs to branch
     * on viewType.
     */
    override fun getItemViewType(position: Int, item: Playable?): Int {
        return VIEWTYPE_CONTENT
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup, viewType: Int): PeasyViewHolder {
        val binding = ViewholderGameplatformHorizontalListBinding.inflate(inflater, parent, false)
        return GamePlatformListViewHolder(binding)
    }

    private inner class GamePlatformListViewHolder(val binding: ViewholderGameplatformHorizontalListBinding): PeasyViewHolder(binding.root) {
        /**
         * Name text auto-sizes between 10sp and 12sp in 1sp steps; this is set once per holder,
         * not on each bind.
         */
        init {
            TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(binding.gamePlatformName,
                    10, 12, 1, TypedValue.COMPLEX_UNIT_SP)
        }
    }

    /**
     * The raw item is wrapped before it reaches the listener; a null item or any other Playable
     * type is ignored, and nothing happens while no listener is set.
     */
    override fun onItemClick(view: View, viewType: Int, position: Int, item: Playable?, viewHolder: PeasyViewHolder) {
        if(item is GamePlatform){
            onGamePlatformClickListener?.onGameClicked(KZGamePlatform(item))
        } else if (item is GamePlatformChild){
            onGamePlatformClickListener?.onGameClicked(KZGamePlatformChild(item))
        }
    }

    override fun onBindViewHolder(
            context: Context,
            holder: PeasyViewHolder,
            position: Int,
            item: Playable?
    ) {
        if (holder is GamePlatformListViewHolder) {
            val binding = holder.binding
            var gameImageUrl = ""
            if (item is GamePlatform) { // GamePlatform
                val gamePlatform = KZGamePlatform(item)
                binding.gamePlatformName.text = gamePlatform.displayName
                binding.gpContainer.setBackgroundResource(0)
                val bUrl = KZApplication.getClientInstantInfo().resourceDomain
                gameImageUrl = KZGameUtil.generateM39GameImageUrl(gamePlatform, bUrl, "chs")

                binding.maintainContainer.visibility = if (gamePlatform.hasOpenStatus()) View.GONE else View.VISIBLE

                // A platform that is not open shows no flags and shows the maintenance block
                // instead. When it is open, each flag is shown when frameIcons contains its code.
                // For example, frameIcons containing "1" and "3" shows the new and hot flags and
                // hides the promotion flag.
                if (gamePlatform.hasOpenStatus()) {
                    binding.gameplatformNewFlat.visibility = if (item.frameIcons.contains("1")) View.VISIBLE else View.GONE
                    binding.gameplatformPromotionFlat.visibility = if (item.frameIcons.contains("2")) View.VISIBLE else View.GONE
                    binding.gameplatformHotFlat.visibility = if (item.frameIcons.contains("3")) View.VISIBLE else View.GONE
                    binding.maintainContainer.visibility = View.GONE
                } else {
                    binding.gameplatformNewFlat.visibility = View.GONE
                    binding.gameplatformPromotionFlat.visibility = View.GONE
                    binding.gameplatformHotFlat.visibility = View.GONE
                    binding.maintainContainer.visibility = View.VISIBLE
                }

                // maintainStart and maintainEnd are in seconds and Date wants milliseconds, so 90
                // becomes 90000.
                val startTime = gamePlatform.maintainStart * 1000L
                val endTime = gamePlatform.maintainEnd * 1000L

                val startDate = Date(startTime)
                val endDate = Date(endTime)

                // Under client maintenance both time fields show fixed labels. Otherwise, real
                // times are shown only when maintainStart is above zero; the end time is also
                // gated on maintainStart, not maintainEnd.
                binding.maintainStartTime.text = if (gamePlatform.isClientMaintain()) context.resources.getString(R.string.platform_maintenance_client_label1) else
                    if (gamePlatform.maintainStart > 0) timeFormat.format(startDate) else context.resources.getString(R.string.platform_maintenance_client_label1)
                binding.maintainEndTime.text = if (gamePlatform.isClientMaintain()) context.resources.getString(R.string.platform_maintenance_client_label2) else
                    if (gamePlatform.maintainStart > 0) timeFormat.format(endDate) else context.resources.getString(R.string.platform_maintenance_client_label2)
                binding.maintainStartDate.text = if (gamePlatform.maintainStart > 0) dateFormat.format(startDate) else  ""
                binding.maintainEndDate.text = if (gamePlatform.maintainStart > 0) dateFormat.format(endDate) else  ""

                // The date fields are hidden under client maintenance, while their text is still
                // computed from maintainStart.
                binding.maintainStartDate.visibility = if (gamePlatform.isClientMaintain()) View.GONE else View.VISIBLE
                binding.maintainEndDate.visibility = if (gamePlatform.isClientMaintain()) View.GONE else View.VISIBLE
            } else if (item is GamePlatformChild) { // GamePlatformChild
                val gamePlatformChild = KZGamePlatformChild(item)
                binding.gamePlatformName.text = gamePlatformChild.childName
                binding.gpContainer.setBackgroundResource(0)
                val bUrl = KZApplication.getClientInstantInfo().resourceDomain
                gameImageUrl = KZGameUtil.generateM39GameImageChildUrl(item, bUrl, "chs")

                // A child row takes its open status and flags from its parent platform, and this
                // branch does not touch the maintenance views.
                val gamePlatform = KZGamePlatform(gamePlatformChild.gamePlatform)
                if (gamePlatform.hasOpenStatus()) {
                    binding.gameplatformNewFlat.visibility = if (gamePlatform.frameIcons.contains("1")) View.VISIBLE else View.GONE
                    binding.gameplatformPromotionFlat.visibility = if (gamePlatform.frameIcons.contains("2")) View.VISIBLE else View.GONE
                    binding.gameplatformHotFlat.visibility = if (gamePlatform.frameIcons.contains("3")) View.VISIBLE else View.GONE
                } else {
                    binding.gameplatformNewFlat.visibility = View.GONE
                    binding.gameplatformPromotionFlat.visibility = View.GONE
                    binding.gameplatformHotFlat.visibility = View.GONE
                }
            }
            // Holders are never recycled, so the visibility and text set above are never carried
            // over to another position.
            holder.setIsRecyclable(false)
            // The loader instance may be null, in which case no image request is made.
            val gameImageLoaderOptions = ImageLoaderOptions.gameImageLoaderInstance()
            gameImageLoaderOptions?.displayImage(gameImageUrl,
                    binding.gamePlatformImageView,
                    ImageLoaderOptions.forGamePlatformImages(this.context))
        }
    }

    /**
     * There is only one listener at a time, and a later setter call replaces the earlier one.
     */
    private var onGamePlatformClickListener: OnGamePlatformClickListener? = null

    fun setOnGamePlatformClickListener(onGamePlatformClickListener: OnGamePlatformClickListener?) {
        this.onGamePlatformClickListener = onGamePlatformClickListener
    }

    interface OnGamePlatformClickListener {
        /**
         * It receives the KZGamePlatform or KZGamePlatformChild wrapper built in onItemClick, not
         * the raw entity.
         */
        fun onGameClicked(playable: Playable)
    }

    companion object {
        const val VIEWTYPE_CONTENT = 0
    }
}
