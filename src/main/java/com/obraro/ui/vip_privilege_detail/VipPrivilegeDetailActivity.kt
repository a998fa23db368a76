/*
 * Shows a VIP privilege detail screen as three lists built from intent extras: a rate table from
 * VipSettingWater entries, a settings table from VipSetting entries whose columns are chosen by a
 * list of exclusive ids, and a numbered terms list from VipSettingRuleV2 entries. findViewByID
 * reads the extras in order, and createVipRateListItem fills gpTypeSet as it builds the rate rows.
 * VipRateAdapter then reads gpTypeSet to pick which platform columns to show, so the set must be
 * filled before that adapter binds. The isN40Flavor and isU50Flavor checks switch column layout,
 * labels, level names and badge numbering across all three adapters.
 */
package com.obraro.ui.vip_privilege_detail

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.kopirealm.peasyrecyclerview.PeasyRecyclerView
import com.kopirealm.peasyrecyclerview.PeasyViewHolder
import com.obraro.baseclass.AbsActivity
import com.obraro.obraro.R
import com.obraro.obraro.databinding.ActivityVipPrivilegeDetailBinding
import com.obraro.obraro.databinding.ViewholderVipRateListBinding
import com.obraro.obraro.databinding.ViewholderVipTncListItemBinding
import com.obraro.`object`.VipExclusiveInfo
import com.obraro.`object`.VipRateListItem
import com.obraro.`object`.initVipSettingAnnualIncome
import com.obraro.util.ImageUtil
import com.obraro.util.Util
import com.obraro.util.extension.defaultZero
import com.obraro.util.isN40Flavor
import com.obraro.util.isU50Flavor
import com.renvara.entity.VipSetting
import com.renvara.entity.VipSettingRuleV2
import com.renvara.entity.VipSettingWater
import com.renvara.entity.gameplatform.GamePlatformType

import java.math.BigDecimal

/**
 * Screen built entirely in findViewByID from intent extras; the presenter is created but not
 * called in this class.
 */
class VipPrivilegeDetailActivity : AbsActivity<VipPrivilegeDetailPresenter>(), VipPrivilegeDetailContract.View {

    private lateinit var binding: ActivityVipPrivilegeDetailBinding
    /**
     * Each of these lists starts empty but is replaced by whatever the matching intent extra
     * holds, which may be null when the extra is absent.
     */
    private var vipSettingArrayList: ArrayList<VipSetting>? = ArrayList()
    private var vipSettingWaterArrayList: ArrayList<VipSettingWater>? = ArrayList()
    private var vipSettingRuleV2ArrayList: ArrayList<VipSettingRuleV2>? = ArrayList()
    /**
     * Ordered ids of the exclusive columns for the settings table; the id at index i fills
     * vipSetting column i+1 in VipSettingAdapter.
     */
    private var vipExclusiveList: ArrayList<String>? = ArrayList()
    /**
     * Union of the platform type ids found in any vipWaterMap, filled by createVipRateListItem and
     * read both for the settings container visibility and for the rate column visibility.
     */
    private val gpTypeSet = HashSet<Int>()

    companion object {

        // Row and header types share values (1 and 2) across both tables, so either constant name
        // compares equal in either adapter.
        const val VIP_SETTING_VIEW_TYPE = 1
        const val VIP_RATE_VIEW_TYPE = 1
        const val VIP_SETTING_HEADER_VIEW_TYPE = 2
        const val VIP_RATE_HEADER_VIEW_TYPE = 2

        const val EXTRA_VIP_SETTING = "EXTRA_VIP_SETTING"
        const val EXTRA_VIP_RATE = "EXTRA_VIP_RATE"
        const val EXTRA_VIP_RULE = "EXTRA_VIP_RULE"
        // Outside N40 this extra is parsed as a JSON string array; on N40 only its presence
        // matters and the ids come from a fixed list.
        const val EXTRA_VIP_EXCLUSIVE_LIST = "EXTRA_VIP_EXCLUSIVE_LIST"
    }

    /**
     * Builds the whole screen once: rate table first, because it fills gpTypeSet, then the
     * settings table only when the exclusive extra exists, then the terms list, which is always
     * shown.
     */
    override fun findViewByID() {
        binding = ActivityVipPrivilegeDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setTitle(R.string.vip_privilege_detail)
        setLoadingView(findViewById(R.id.progressBar))

        vipSettingWaterArrayList = getIntent().getParcelableArrayListExtra(EXTRA_VIP_RATE)
        // Must run before the visibility check below, which depends on gpTypeSet.
        var vipRateListItemList = createVipRateListItem(vipSettingWaterArrayList)
        // A null extra still yields one header row here (size 1), so the table stays visible; only
        // a present but empty list hides it.
        binding.vipPrivilegeRateRV.visibility = if (vipRateListItemList.size > 0) View.VISIBLE else View.GONE
        // The adapter is constructed with the RecyclerView and its instance is not stored.
        VipRateAdapter(this, binding.vipPrivilegeRateRV, vipRateListItemList)

        // Hidden when no water entry had any platform key, including the empty-list case where
        // createVipRateListItem returns before touching the set.
        binding.vipDetailSettingContainer.visibility = if (gpTypeSet.isEmpty()) View.GONE else View.VISIBLE
        vipSettingArrayList = getIntent().getParcelableArrayListExtra(EXTRA_VIP_SETTING)
        val vipExclusive = getIntent().getStringExtra(EXTRA_VIP_EXCLUSIVE_LIST)
        // Without this extra the settings table is neither built nor shown.
        if (vipExclusive != null) {
            if (isN40Flavor()) {
                // On N40 this is called before the fixed column list is built.
                initVipSettingAnnualIncome(this)
                // Seven ids in this fixed order, which exactly fills the seven vipSetting
                // TextViews per row.
                vipExclusiveList?.apply {
                    add(VipExclusiveInfo.TARGET_BET.id)
                    add(VipExclusiveInfo.LEVEL_UP_BONUS.id)
                    add(VipExclusiveInfo.WEEKLY_BONUS.id)
                    add(VipExclusiveInfo.MONTHLY_BONUS.id)
                    add(VipExclusiveInfo.TARGET_DEPOSIT.id)
                    add(VipExclusiveInfo.BIRTHDAY_BONUS.id)
                    add(VipExclusiveInfo.ANNUAL_INCOME.id)
                }
            } else {
                // TypeToken keeps the generic List<String> type so Gson can parse a JSON array of
                // strings. More than seven ids would index past the seven column views in
                // VipSettingAdapter.
                val listType = object : TypeToken<List<String>>() {}.type
                vipExclusiveList = Gson().fromJson(vipExclusive, listType)
            }
            // The settings list may be null here; the adapter then gets no header row either,
            // since the null header is only inserted into a non-null list.
            VipSettingAdapter(this, binding.vipPrivilegeSettingRV, vipSettingArrayList, vipExclusiveList)
            binding.vipDetailSettingContainer2.visibility = View.VISIBLE
        } else {
            binding.vipDetailSettingContainer2.visibility = View.GONE
        }

        // Terms are shown even when this extra is missing.
        vipSettingRuleV2ArrayList = getIntent().getParcelableArrayListExtra(EXTRA_VIP_RULE)
        VipTncAdapter(this, binding.vipTncRecyclerView, vipSettingRuleV2ArrayList)
        binding.vipTncContainer.visibility = View.VISIBLE
    }

    override fun getActivityTitle(): String {
        return resources.getString(R.string.vip_privilege_detail)
    }

    override fun createPresenter(): VipPrivilegeDetailPresenter {
        return VipPrivilegeDetailPresenter()
    }

    var accumulatedReward: BigDecimal? = BigDecimal.ZERO

    /**
     * Returns a header item followed by one item per water entry, and rebuilds gpTypeSet as a side
     * effect. Example: entries A with keys {1,2} and B with keys {2,3} give gpTypeSet {1,2,3}, a
     * header whose map is {1:"",2:"",3:""}, and the list [header, A, B].
     */
    fun createVipRateListItem(vipSettingWaterArrayList: ArrayList<VipSettingWater>?): ArrayList<VipRateListItem> {
        val vipRateListItemList = ArrayList<VipRateListItem>()
        // Only a non-null empty list returns early, and it returns with no header and without
        // clearing gpTypeSet; a null list falls through and still gets a header item.
        if (vipSettingWaterArrayList != null && vipSettingWaterArrayList.size == 0) return vipRateListItemList
        gpTypeSet.clear()
        // Header row item built on a fresh VipSettingWater; its map only carries the collected
        // keys, each with an empty string.
        val headVipRateObj = VipRateListItem(VipSettingWater(), "", "")
        // Find which game is available by level
        vipSettingWaterArrayList?.forEach { obj ->
            gpTypeSet.addAll(obj.vipWaterMap.keys)
        }

        // Runs after all entries have been scanned so the header map holds every key seen in any
        // level.
        gpTypeSet.forEach {
            headVipRateObj.vipSettingWater.vipWaterMap[it] = ""
        }

        vipRateListItemList.add(headVipRateObj)

        vipSettingWaterArrayList?.forEach { obj ->
            vipRateListItemList.add(VipRateListItem(obj, "","-"))
        }

        return vipRateListItemList
    }

    /**
     * Decides zebra striping; position 0, the header in both tables, counts as even.
     */
    private fun isOdd(position: Int): Boolean {
        return position % 2 == 1
    }

    /**
     * Rate table where position 0 is the header and each later row is one VIP level's per-platform
     * values.
     */
    private inner class VipRateAdapter(context: Context,
                                       recyclerView: RecyclerView?,
                                       arrayList: ArrayList<VipRateListItem>) :
            PeasyRecyclerView.VerticalList<VipRateListItem>(context, recyclerView, arrayList) {

        /**
         * Set only when row 1 is bound and reused for every other row's badge offset, so all rows
         * follow the value last computed for row 1.
         */
        private var hasLevelZero = false
        override fun setContent(content: ArrayList<VipRateListItem>) {
            super.setContent(content)
        }

        /**
         * Both holder types inflate the same row layout; only the holder class differs, which
         * onBindViewHolder uses to tell the header apart.
         */
        override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup, viewType: Int): PeasyViewHolder {
            if (viewType == VIP_SETTING_HEADER_VIEW_TYPE) {
                val headerBinding = ViewholderVipRateListBinding.inflate(inflater, parent, false)
                return VipRateHeaderViewHolder(headerBinding)
            }

            val binding = ViewholderVipRateListBinding.inflate(inflater, parent, false)
            return VipRateViewHolder(binding)
        }

        override fun onBindViewHolder(context: Context, holder: PeasyViewHolder, position: Int, item: VipRateListItem) {
            val model = item.vipSettingWater
            val vipWaterMap = model.vipWaterMap

            // The cast covers header rows too, because VipRateHeaderViewHolder extends
            // VipRateViewHolder.
            val vipRateViewHolder = holder as VipRateViewHolder
            vipRateViewHolder.binding.apply {
                // N40 always shows two platform columns plus the limit column; other flavors show
                // a platform column only when some level has that id in gpTypeSet, and never show
                // the limit column.
                if (isN40Flavor()) {
                    vipSport.visibility = View.VISIBLE
                    vipESport.visibility = View.VISIBLE
                    vipLive.visibility = View.GONE
                    vipChess.visibility = View.GONE
                    vipGame.visibility = View.GONE
                    vipFish.visibility = View.GONE
                    vip3D.visibility = View.GONE
                    vipArcade.visibility = View.GONE
                    vipTVGame.visibility = View.GONE
                    vipLottery.visibility = View.GONE
                    vipLimit.visibility = View.VISIBLE
                } else {
                    vipSport.visibility = if (gpTypeSet?.contains(GamePlatformType.SPORT.id) == true) View.VISIBLE else View.GONE
                    vipESport.visibility = if (gpTypeSet?.contains(GamePlatformType.ESPORT.id) == true) View.VISIBLE else View.GONE
                    vipLive.visibility = if (gpTypeSet?.contains(GamePlatformType.LIVE.id) == true) View.VISIBLE else View.GONE
                    vipChess.visibility = if (gpTypeSet?.contains(GamePlatformType.CHESS.id) == true) View.VISIBLE else View.GONE
                    vipGame.visibility = if (gpTypeSet?.contains(GamePlatformType.GAME.id) == true) View.VISIBLE else View.GONE
                    vipFish.visibility = if (gpTypeSet?.contains(GamePlatformType.FISHING.id) == true) View.VISIBLE else View.GONE
                    vip3D.visibility = if (gpTypeSet?.contains(GamePlatformType.ANIMAL.id) == true) View.VISIBLE else View.GONE
                    vipArcade.visibility = if (gpTypeSet?.contains(GamePlatformType.ARCADE.id) == true) View.VISIBLE else View.GONE
                    vipTVGame.visibility = if (gpTypeSet?.contains(GamePlatformType.TVGAME.id) == true) View.VISIBLE else View.GONE
                    vipLottery.visibility = if (gpTypeSet?.contains(GamePlatformType.LOTTERY.id) == true) View.VISIBLE else View.GONE
                    vipLimit.visibility = View.GONE
                }
            }

            // Colors come from theme attributes: the header label color for row 0, and odd or even
            // stripe colors for the rest.
            val resId = Util.getResIdFromAttributesV2(context, R.attr.common_bg_vip_table_header_label)
            val colorHeaderTitle = ContextCompat.getColor(context, resId)
            val colorBackground: Int
            val colorTitle: Int
            val colorLabel: Int

            if (isOdd(position)) {
                colorBackground = ContextCompat.getColor(context, Util.getResIdFromAttributesV2(context, R.attr.common_bg_vip_table_item_odd))
                colorTitle = ContextCompat.getColor(context, Util.getResIdFromAttributesV2(context, R.attr.common_bg_vip_table_item_odd_title))
                colorLabel = ContextCompat.getColor(context, Util.getResIdFromAttributesV2(context, R.attr.common_bg_vip_table_item_odd_label))
            } else {
                colorBackground = ContextCompat.getColor(context, Util.getResIdFromAttributesV2(context, R.attr.common_bg_vip_table_item_even))
                colorTitle = ContextCompat.getColor(context, Util.getResIdFromAttributesV2(context, R.attr.common_bg_vip_table_item_even_title))
                colorLabel = ContextCompat.getColor(context, Util.getResIdFromAttributesV2(context, R.attr.common_bg_vip_table_item_even_label))
            }

            // Row 0 uses the header label color for every text; other rows use the stripe's title
            // color for the level and its label color for the platform columns.
            vipRateViewHolder.binding.vipLevel.setTextColor(if (position == 0) colorHeaderTitle else colorTitle)
            vipRateViewHolder.binding.vipSport.setTextColor(if (position == 0) colorHeaderTitle else colorLabel)
            vipRateViewHolder.binding.vipESport.setTextColor(if (position == 0) colorHeaderTitle else colorLabel)
            vipRateViewHolder.binding.vipLive.setTextColor(if (position == 0) colorHeaderTitle else colorLabel)
            vipRateViewHolder.binding.vipChess.setTextColor(if (position == 0) colorHeaderTitle else colorLabel)
            vipRateViewHolder.binding.vipGame.setTextColor(if (position == 0) colorHeaderTitle else colorLabel)
            vipRateViewHolder.binding.vipFish.setTextColor(if (position == 0) colorHeaderTitle else colorLabel)
            vipRateViewHolder.binding.vip3D.setTextColor(if (position == 0) colorHeaderTitle else colorLabel)
            vipRateViewHolder.binding.vipArcade.setTextColor(if (position == 0) colorHeaderTitle else colorLabel)
            vipRateViewHolder.binding.vipTVGame.setTextColor(if (position == 0) colorHeaderTitle else colorLabel)
            vipRateViewHolder.binding.vipLottery.setTextColor(if (position == 0) colorHeaderTitle else colorLabel)
            vipRateViewHolder.binding.vipLimit.setTextColor(if (position == 0) colorHeaderTitle else colorLabel)

            // The header branch sets column titles; on N40 the first two titles are game and
            // sport, matching the GAME and SPORT values bound into those views below.
            if (holder is VipRateHeaderViewHolder) {
                holder.headerBinding.apply {
                    val bgHeader = ContextCompat.getColor(context, Util.getResIdFromAttributesV2(context, R.attr.common_bg_vip_table_header))
                    vipContainer.setBackgroundColor(bgHeader)
                    vipBadgeImageView.visibility = View.GONE
                    vipLevel.text = getString(R.string.vip_setting_level)
                    vipLevel.textSize = 11F
                    if (isN40Flavor()) {
                        vipSport.text = getString(R.string.vip_rate_game)
                        vipESport.text = getString(R.string.vip_rate_sport)
                    } else {
                        vipSport.text = getString(R.string.vip_rate_sport)
                        vipESport.text = getString(R.string.vip_rate_esport)
                    }
                    vipLive.text = getString(R.string.vip_rate_live)
                    vipChess.text = getString(R.string.vip_rate_chess)
                    vipGame.text = getString(R.string.vip_rate_game)
                    vipFish.text = getString(R.string.vip_rate_fish)
                    vip3D.text = getString(R.string.vip_rate_3d)
                    vipArcade.text = getString(R.string.vip_rate_arcade)
                    vipTVGame.text = getString(R.string.vip_rate_tv_game)
                    vipLottery.text = getString(R.string.vip_rate_lottery)
                    vipLimit.text = getString(R.string.vip_privilege_bonus_limit)
                }
            } else {
                // Example: if row 1 is named "VIP0" (any case) and the flavor is not U50,
                // hasLevelZero is true, so a row with rank 3 gets badge index 2.
                if (position == 1){
                    hasLevelZero = item.vipSettingWater.name.equals("vip0",true) && !isU50Flavor()
                }
                val rank = item.vipSettingWater.rank
                val rankOrder = rank.toInt() - if (hasLevelZero) 1 else 0
                vipRateViewHolder.binding.vipContainer.setBackgroundColor(colorBackground)
                vipRateViewHolder.binding.vipBadgeImageView.visibility = View.VISIBLE
                vipRateViewHolder.binding.vipBadgeImageView.setImageResource(ImageUtil.getVipBadgeDrawable(rankOrder, context))
                // On U50 the level name comes from the setting for this same level, skipping any
                // null header entry. It falls back to the water name when there is no setting at
                // that index or its groupName is null.
                vipRateViewHolder.binding.vipLevel.text = if (isU50Flavor()) vipSettingArrayList?.filterNotNull()?.getOrNull(position - 1)?.groupName ?: item.vipSettingWater.name else item.vipSettingWater.name
                // Data rows use a smaller level text (10F) than the header (11F).
                vipRateViewHolder.binding.vipLevel.textSize = 10F
                // On N40 the two visible columns hold the GAME and SPORT values; elsewhere they
                // hold SPORT and ESPORT. A missing platform key shows an empty cell.
                if (isN40Flavor()) {
                    vipRateViewHolder.binding.vipSport.text = vipWaterMap.getOrDefault(GamePlatformType.GAME.id, "")
                    vipRateViewHolder.binding.vipESport.text = vipWaterMap.getOrDefault(GamePlatformType.SPORT.id, "")
                } else {
                    vipRateViewHolder.binding.vipSport.text = vipWaterMap.getOrDefault(GamePlatformType.SPORT.id, "")
                    vipRateViewHolder.binding.vipESport.text = vipWaterMap.getOrDefault(GamePlatformType.ESPORT.id, "")
                }
                vipRateViewHolder.binding.vipLive.text = vipWaterMap.getOrDefault(GamePlatformType.LIVE.id, "")
                vipRateViewHolder.binding.vipChess.text = vipWaterMap.getOrDefault(GamePlatformType.CHESS.id, "")
                vipRateViewHolder.binding.vipGame.text = vipWaterMap.getOrDefault(GamePlatformType.GAME.id, "")
                vipRateViewHolder.binding.vipFish.text = vipWaterMap.getOrDefault(GamePlatformType.FISHING.id, "")
                vipRateViewHolder.binding.vip3D.text = vipWaterMap.getOrDefault(GamePlatformType.ANIMAL.id, "")
                vipRateViewHolder.binding.vipArcade.text = vipWaterMap.getOrDefault(GamePlatformType.ARCADE.id, "")
                vipRateViewHolder.binding.vipTVGame.text = vipWaterMap.getOrDefault(GamePlatformType.TVGAME.id, "")
                vipRateViewHolder.binding.vipLottery.text = vipWaterMap.getOrDefault(GamePlatformType.LOTTERY.id, "")
                // The limit column shows maxWater as given, with no formatting.
                vipRateViewHolder.binding.vipLimit.text = model.maxWater
            }
        }

        /**
         * Nested scrolling is turned off so this list does not take part in nested scrolling on
         * its own; the settings table does the same.
         */
        override fun configureRecyclerView(recyclerView: RecyclerView) {
            super.configureRecyclerView(recyclerView)
            resetItemDecorations()
            recyclerView.isNestedScrollingEnabled = false
        }

        /**
         * The header is chosen by position here, while the settings table chooses it by a null
         * item.
         */
        override fun getItemViewType(position: Int, item: VipRateListItem): Int {
            return if (position == 0) {
                VIP_SETTING_HEADER_VIEW_TYPE
            } else {
                VIP_RATE_VIEW_TYPE
            }
        }

        /**
         * Open so the header holder can share this binding and pass the cast in onBindViewHolder.
         */
        private open inner class VipRateViewHolder(val binding: ViewholderVipRateListBinding) : PeasyViewHolder(binding.root)

        private inner class VipRateHeaderViewHolder(val headerBinding: ViewholderVipRateListBinding) : VipRateViewHolder(headerBinding)
    }

    /**
     * Settings table whose visible columns and their order follow vipExclusives; each row's cell
     * text comes from VipExclusiveInfo for that id.
     */
    private inner class VipSettingAdapter(
            context: Context,
            recyclerView: RecyclerView?,
            arrayList: ArrayList<VipSetting>?,
            private val vipExclusives: ArrayList<String>? = ArrayList(),
    ) :
            PeasyRecyclerView.VerticalList<VipSetting>(context, recyclerView, arrayList) {

        override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup, viewType: Int): PeasyViewHolder {
            if (viewType == VIP_SETTING_HEADER_VIEW_TYPE) {
                val view = inflater.inflate(R.layout.viewholder_vip_setting_list, parent, false)
                return VipSettingHeaderViewHolder(view)
            }

            val view = inflater.inflate(R.layout.viewholder_vip_setting_list, parent, false)
            return VipSettingViewHolder(view)
        }

        /**
         * content is changed in place by inserting the null header; a null content list gets no
         * header and no rows.
         */
        override fun setContent(content: ArrayList<VipSetting?>?) {
            // A null entry at index 0 is shown as the header row
            content?.add(0, null)
            super.setContent(content)
        }

        override fun configureRecyclerView(recyclerView: RecyclerView) {
            super.configureRecyclerView(recyclerView)
            resetItemDecorations()
            recyclerView.isNestedScrollingEnabled = false
        }

        /**
         * The header check must stay before the VipSettingViewHolder check, because the header
         * holder is a subclass and would also match the second test.
         */
        override fun onBindViewHolder(context: Context, holder: PeasyViewHolder, position: Int, item: VipSetting?) {
            val resId = Util.getResIdFromAttributesV2(context, R.attr.common_bg_vip_table_header_label)
            val colorHeaderTitle = ContextCompat.getColor(context, resId)
            val colorBackground: Int
            val colorTitle: Int
            val colorLabel: Int

            if (isOdd(position)) {
                colorBackground = ContextCompat.getColor(context, Util.getResIdFromAttributesV2(context, R.attr.common_bg_vip_table_item_odd))
                colorTitle = ContextCompat.getColor(context, Util.getResIdFromAttributesV2(context, R.attr.common_bg_vip_table_item_odd_title))
                colorLabel = ContextCompat.getColor(context, Util.getResIdFromAttributesV2(context, R.attr.common_bg_vip_table_item_odd_label))
            } else {
                colorBackground = ContextCompat.getColor(context, Util.getResIdFromAttributesV2(context, R.attr.common_bg_vip_table_item_even))
                colorTitle = ContextCompat.getColor(context, Util.getResIdFromAttributesV2(context, R.attr.common_bg_vip_table_item_even_title))
                colorLabel = ContextCompat.getColor(context, Util.getResIdFromAttributesV2(context, R.attr.common_bg_vip_table_item_even_label))
            }

            if (holder is VipSettingHeaderViewHolder) {
                val bgHeader = ContextCompat.getColor(context, Util.getResIdFromAttributesV2(context, R.attr.common_bg_vip_table_header))
                holder.vipContainer.setBackgroundColor(bgHeader)
                holder.vipBadgeImageView.visibility = View.GONE
                // Clears any badge image on the header row.
                holder.vipBadgeImageView.setImageResource(0)
                holder.vipLevel.setTextColor(if (position == 0) colorHeaderTitle else colorTitle)
                holder.vipSettings.forEach {
                    it.setTextColor(if (position == 0) colorHeaderTitle else colorLabel)
                }
                // Fills the first N columns with header labels in vipExclusives order and hides
                // the rest; for example, three ids show columns 1 to 3 and hide 4 to 7. More than
                // seven ids would index past the array.
                var idx = 0
                if (!vipExclusives.isNullOrEmpty()) {
                    vipExclusives.forEach {
                        holder.vipSettings[idx++].apply {
                            text = VipExclusiveInfo.headerLabel(context, it)
                            visibility = View.VISIBLE
                        }
                    }
                }
                while (idx < holder.vipSettings.size) {
                    holder.vipSettings[idx++].visibility = View.GONE
                }
            } else if (holder is VipSettingViewHolder) {
                holder.vipBadgeImageView.visibility = View.VISIBLE
                holder.vipLevel.setTextColor(if (position == 0) colorHeaderTitle else colorTitle)
                holder.vipSettings.forEach {
                    it.setTextColor(if (position == 0) colorHeaderTitle else colorLabel)
                }

                if (position != 0) holder.vipLevel.textSize = 10F
                // Each cell may depend on the level before it; for row 1 the previous entry is the
                // null header at index 0.
                val prevItem = getItem(if (position == 0) -1 else position - 1)

                var idx = 0
                if (!vipExclusives.isNullOrEmpty()) {
                    vipExclusives.forEach {
                        holder.vipSettings[idx++].apply {
                            // A null item leaves the cell text null while still showing the
                            // column.
                            text = if (item != null) VipExclusiveInfo.label(context, it, item, prevItem) else null
                            visibility = View.VISIBLE
                        }
                    }
                }
                while (idx < holder.vipSettings.size) {
                    holder.vipSettings[idx++].visibility = View.GONE
                }
                // Outside U50 the name comes from position, so row 1, just after the header, reads
                // "VIP0" and row 3 reads "VIP2".
                holder.vipLevel.text = if (isU50Flavor()) {
                    item?.groupName
                } else {
                    String.format("VIP%s", (position - 1))
                }
                holder.vipContainer.setBackgroundColor(colorBackground)
                // The badge index matches the level numbering: rankLevel passed through
                // defaultZero on U50, otherwise the same position - 1 used for the VIPn text.
                val rankOrder = if (isU50Flavor()) defaultZero(item?.rankLevel) else position - 1
                holder.vipBadgeImageView.setImageResource(ImageUtil.getVipBadgeDrawable(rankOrder, context))
            }
        }

        /**
         * The null entry inserted by setContent is what makes the header row.
         */
        override fun getItemViewType(position: Int, item: VipSetting?): Int {
            return if (item == null) {
                VIP_SETTING_HEADER_VIEW_TYPE
            } else {
                VIP_SETTING_VIEW_TYPE
            }
        }

        /**
         * The seven vipSetting TextViews, in column order; vipExclusives index i binds to
         * vipSettings[i].
         */
        private open inner class VipSettingViewHolder(itemView: View) : PeasyViewHolder(itemView) {
            var vipLevel: TextView = itemView.findViewById(R.id.vipLevel)
            var vipSettings = arrayOf<TextView>(
                itemView.findViewById(R.id.vipSetting1),
                itemView.findViewById(R.id.vipSetting2),
                itemView.findViewById(R.id.vipSetting3),
                itemView.findViewById(R.id.vipSetting4),
                itemView.findViewById(R.id.vipSetting5),
                itemView.findViewById(R.id.vipSetting6),
                itemView.findViewById(R.id.vipSetting7),
            )
            var vipContainer: View = itemView.findViewById(R.id.vipContainer)
            protected var vipLevelContainer: View = itemView.findViewById(R.id.vipLevelContainer)
            var vipBadgeImageView: ImageView = itemView.findViewById(R.id.vipBadgeImageView)
        }

        /**
         * Adds no fields; it exists only so onBindViewHolder can tell the header apart by type.
         */
        private inner class VipSettingHeaderViewHolder(itemView: View) : VipSettingViewHolder(itemView)
    }

    /**
     * Numbered list of the terms rules, each row showing its 1-based order, title and content.
     */
    private inner class VipTncAdapter(context: Context, recyclerView: RecyclerView?, arrayList: ArrayList<VipSettingRuleV2>?) :
            PeasyRecyclerView.VerticalList<VipSettingRuleV2>(context, recyclerView, arrayList) {

        /**
         * Unlike the two tables, nested scrolling is not turned off here.
         */
        override fun configureRecyclerView(recyclerView: RecyclerView) {
            super.configureRecyclerView(recyclerView)
            super.resetItemDecorations()
        }

        override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup, viewType: Int): PeasyViewHolder {
            val binding = ViewholderVipTncListItemBinding.inflate(inflater, parent, false)
            // This VipRateViewHolder is this adapter's own inner class, not the rate table's class
            // of the same name, so the type check in onBindViewHolder refers to it.
            return VipRateViewHolder(binding)
        }

        override fun onBindViewHolder(context: Context, holder: PeasyViewHolder, position: Int, item: VipSettingRuleV2) {
            if (holder is VipRateViewHolder) {
                // Numbers start at 1, so the first rule shows "1".
                holder.binding.vipTncItemOrderTextView.text = "${position + 1}"
                holder.binding.vipTncItemTitleTextView.text = item.title
                holder.binding.vipTncItemContentTextView.text = item.content
            }
        }

        /**
         * Every row uses the same single view type.
         */
        override fun getItemViewType(position: Int, item: VipSettingRuleV2): Int {
            return 0
        }

        private inner class VipRateViewHolder(val binding: ViewholderVipTncListItemBinding) : PeasyViewHolder(binding.root)
    }

}
