/*
 * Shows two VIP tables, level settings and per-category rates, built from parcelable lists read
 * from the launching intent. findViewByID inflates the layout and hides the fifth and sixth title
 * blocks when their titles are empty. It then reads both lists and gives each one to its own
 * PeasyRecyclerView vertical-list adapter. Each adapter puts a header entry at index 0 when
 * content is set, so data rows start at position 1. The settings adapter marks its header with a
 * null entry and picks the view type from nullness, while the rates adapter repeats the first
 * entry and picks by position. Row colours come from theme attributes and alternate by position
 * parity, and several columns change with isN40Flavor and isV35Flavor.
 */
package com.obraro.ui.vip_privilege_detail

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.kopirealm.peasyrecyclerview.PeasyRecyclerView
import com.kopirealm.peasyrecyclerview.PeasyViewHolder
import com.obraro.KZApplication
import com.obraro.baseclass.AbsActivity
import com.obraro.obraro.R
import com.obraro.obraro.databinding.ActivityVipPrivilegeDetailLegacyBinding
import com.obraro.obraro.databinding.ViewholderVipRateLegacyListBinding
import com.obraro.obraro.databinding.ViewholderVipSettingListBinding
import com.obraro.`object`.CurrencyCode
import com.obraro.`object`.VipRateWrapper
import com.obraro.ui.custom.LoadingView
import com.obraro.util.ImageUtil
import com.obraro.util.Util
import com.obraro.util.extension.defaultZero
import com.obraro.util.isN40Flavor
import com.obraro.util.isV35Flavor
import com.renvara.entity.VipSetting
import java.math.BigDecimal

/**
 * All table content shown by this class comes from the two intent extras read in findViewByID;
 * nothing in the class asks the presenter for data.
 */
class VipPrivilegeDetailLegacyActivity : AbsActivity<VipPrivilegeDetailPresenter?>(), VipPrivilegeDetailContract.View {
    /**
     * findViewByID replaces this with the EXTRA_VIP_SETTING extra, and getParcelableArrayListExtra
     * returns null when that extra is missing, so the empty list set here does not survive as a
     * fallback.
     */
    private var vipSettingArrayList: ArrayList<VipSetting>? = ArrayList()
    /**
     * Set from EXTRA_VIP_RATE in findViewByID. Besides feeding the rates adapter, this list is
     * also read directly by row position in the rate binder, and that read decides which rate
     * cells get a value.
     */
    private var vipRateWrapperArrayList: ArrayList<VipRateWrapper>? = ArrayList()
    private lateinit var binding: ActivityVipPrivilegeDetailLegacyBinding
    var accumulatedReward: BigDecimal? = BigDecimal.ZERO
    /**
     * Order matters. The binding must exist before setContentView and before customTitleAndContent
     * reads its texts, and the loading view is looked up only after the content view holds the
     * inflated tree.
     */
    override fun findViewByID() {
        binding = ActivityVipPrivilegeDetailLegacyBinding.inflate(
            layoutInflater
        )
        setContentView(binding.root)
        setTitle(R.string.vip_privilege_detail)
        setLoadingView(findViewById<LoadingView>(R.id.progressBar))
        // This runs before anything in this class writes the title texts, so it tests the texts
        // the layout itself supplies.
        customTitleAndContent()

        // A missing extra gives null here, and that null list is passed on to the adapter as it
        // is.
        vipSettingArrayList = getIntent().getParcelableArrayListExtra(EXTRA_VIP_SETTING)
        vipRateWrapperArrayList = getIntent().getParcelableArrayListExtra(EXTRA_VIP_RATE)
        // The adapters are built with their RecyclerViews and are not kept in fields; nothing
        // later in this class refers to them again.
        val vipSettingAdapter =
            VipSettingAdapter(this, binding.vipPrivilegeSettingRV, vipSettingArrayList)
        val vipRateAdapter =
            VipRateAdapter(this, binding.vipPrivilegeRateRV, vipRateWrapperArrayList)
        // The reminder string is formatted with sitenameApp from
        // KZApplication.getClientInstantInfo().
        binding.vipActivityDetailReminder.text = getString(
            R.string.vip_detail_term_reminder,
            KZApplication.getClientInstantInfo().sitenameApp
        )

        //conditional views
        binding.vipDetailSettingContainer.visibility = View.VISIBLE
        binding.vipTncContainer.visibility = View.VISIBLE
        binding.vipPrivilegeHint.visibility = View.GONE
    }

    /**
     * Shows or hides the number, title and content views of items five and six together as a
     * group. Each group depends only on whether that item's title text is empty.
     */
    private fun customTitleAndContent() {
        if (TextUtils.isEmpty(binding.vipActivityDetailTitleNo5.text)) {
            binding.vipActivityDetailNo5.visibility = View.GONE
            binding.vipActivityDetailTitleNo5.visibility = View.GONE
            binding.vipActivityDetailContentNo5.visibility = View.GONE
        } else {
            binding.vipActivityDetailNo5.visibility = View.VISIBLE
            binding.vipActivityDetailTitleNo5.visibility = View.VISIBLE
            binding.vipActivityDetailContentNo5.visibility = View.VISIBLE
        }
        if (TextUtils.isEmpty(binding.vipActivityDetailTitleNo6.text)) {
            binding.vipActivityDetailNo6.visibility = View.GONE
            binding.vipActivityDetailTitleNo6.visibility = View.GONE
            binding.vipActivityDetailContentNo6.visibility = View.GONE
        } else {
            binding.vipActivityDetailNo6.visibility = View.VISIBLE
            binding.vipActivityDetailTitleNo6.visibility = View.VISIBLE
            binding.vipActivityDetailContentNo6.visibility = View.VISIBLE
        }
        if (binding.vipActivityDetailTitleNo5.text.toString().length == 0) {
            binding.vipActivityDetailNo5.visibility = View.GONE
            binding.vipActivityDetailTitleNo5.visibility = View.GONE
            binding.vipActivityDetailContentNo5.visibility = View.GONE
        }
        if (binding.vipActivityDetailTitleNo6.text.toString().length == 0) {
            binding.vipActivityDetailNo6.visibility = View.GONE
            binding.vipActivityDetailTitleNo6.visibility = View.GONE
            binding.vipActivityDetailContentNo6.visibility = View.GONE
        }
    }

    /**
     * Returns the same string resource that findViewByID passes to setTitle.
     */
    override fun getActivityTitle(): String {
        return resources.getString(R.string.vip_privilege_detail)
    }

    override fun createPresenter(): VipPrivilegeDetailPresenter {
        return VipPrivilegeDetailPresenter()
    }

    /**
     * Odd means a remainder of 1, so negative positions count as even. Each adapter keeps its
     * header at position 0, so the first data row (position 1) gets the odd colours, the second
     * gets the even ones, and so on.
     */
    private fun isOdd(position: Int): Boolean {
        return position % 2 == 1
    }

    /**
     * Settings table: one header row followed by one row per VipSetting, with each VIP level
     * numbered from its row position. Columns are filled one way for the N40 flavor, another for
     * V35, and a third way for the rest.
     */
    private inner class VipSettingAdapter(
        context: Context,
        recyclerView: RecyclerView?,
        items: ArrayList<VipSetting>?
    ) :
        PeasyRecyclerView.VerticalList<VipSetting>(context, recyclerView, items) {
        /**
         * Kept on the adapter, not per row. Binds need not come in list order, which is why the
         * N40 branch assigns it from getItem(position - 1) right before reading it.
         */
        var previousLevel: VipSetting? = null
        /**
         * Both view types inflate the same row layout. Only the holder class differs, and
         * onBindViewHolder uses that class to choose between header labels and data values.
         */
        override fun onCreateViewHolder(
            inflater: LayoutInflater,
            parent: ViewGroup,
            viewType: Int
        ): PeasyViewHolder {
            if (viewType == VIP_SETTING_HEADER_VIEW_TYPE) {
                val binding = ViewholderVipSettingListBinding.inflate(inflater, parent, false)
                return VipSettingHeaderViewHolder(binding)
            } else {
                val binding = ViewholderVipSettingListBinding.inflate(inflater, parent, false)
                return VipSettingViewHolder(binding)
            }
        }

        /**
         * Mutates the list it is given by inserting null at index 0, so the caller's list grows by
         * one. getItemViewType turns a null item into a header row, so any other null in the data
         * would also be shown as a header.
         */
        override fun setContent(content: ArrayList<VipSetting?>) {
            // null entry marks the header row
            content.add(0, null)
            super.setContent(content)
        }

        /**
         * After the base setup, item decorations are reset and nested scrolling is switched off
         * for this list; the rates adapter does the same.
         */
        override fun configureRecyclerView(recyclerView: RecyclerView) {
            super.configureRecyclerView(recyclerView)
            resetItemDecorations()
            recyclerView.isNestedScrollingEnabled = false
        }

        /**
         * Binds one row. Colours for the row's parity are resolved first, and then the holder's
         * class decides between header labels and data values. Positions are adapter positions
         * with the header at 0, so a data row's level is its position minus one.
         */
        override fun onBindViewHolder(
            context: Context,
            viewHolder: PeasyViewHolder,
            position: Int,
            item: VipSetting?
        ) {
            // Resolved anew on every bind from theme attributes through
            // Util.getResIdFromAttributesV2 and ContextCompat.getColor, with nothing cached
            // between rows.
            val headerTextColor = ContextCompat.getColor(
                context,
                Util.getResIdFromAttributesV2(context, R.attr.common_bg_vip_table_header_label)
            )
            val titleTextColor: Int
            val bgColor: Int
            val labelTextColor: Int
            if (isOdd(position)) {
                bgColor = ContextCompat.getColor(
                    context,
                    Util.getResIdFromAttributesV2(context, R.attr.common_bg_vip_table_item_odd)
                )
                titleTextColor = ContextCompat.getColor(
                    context,
                    Util.getResIdFromAttributesV2(context, R.attr.common_bg_vip_table_item_odd_title)
                )
                labelTextColor = ContextCompat.getColor(
                    context,
                    Util.getResIdFromAttributesV2(context, R.attr.common_bg_vip_table_item_odd_label)
                )
            } else {
                bgColor = ContextCompat.getColor(
                    context,
                    Util.getResIdFromAttributesV2(context, R.attr.common_bg_vip_table_item_even)
                )
                titleTextColor = ContextCompat.getColor(
                    context,
                    Util.getResIdFromAttributesV2(context, R.attr.common_bg_vip_table_item_even_title)
                )
                labelTextColor = ContextCompat.getColor(
                    context,
                    Util.getResIdFromAttributesV2(context, R.attr.common_bg_vip_table_item_even_label)
                )
            }
            // The header holder extends the data holder, so this check has to come first. If the
            // checks were reversed, the header would also match VipSettingViewHolder and be bound
            // as a data row.
            if (viewHolder is VipSettingHeaderViewHolder) {
                val holder =
                    viewHolder.headerBinding
                holder.vipContainer.setBackgroundColor(
                    ContextCompat.getColor(
                        context,
                        Util.getResIdFromAttributesV2(context, R.attr.common_bg_vip_table_header)
                    )
                )
                // Only the header hides the sixth column, and data rows leave its visibility as
                // the layout sets it. Header and data rows use different view types, so a data
                // holder never inherits this GONE.
                holder.vipSetting6.visibility = View.GONE
                // Resource id 0 clears the image, so the header shows no badge.
                holder.vipBadgeImageView.setImageResource(0)
                // For the header inserted at position 0, each of these ternaries picks
                // headerTextColor.
                holder.vipLevel.setTextColor(if (position == 0) headerTextColor else titleTextColor)
                holder.vipSetting1.setTextColor(if (position == 0) headerTextColor else labelTextColor)
                holder.vipSetting2.setTextColor(if (position == 0) headerTextColor else labelTextColor)
                holder.vipSetting3.setTextColor(if (position == 0) headerTextColor else labelTextColor)
                holder.vipSetting4.setTextColor(if (position == 0) headerTextColor else labelTextColor)
                holder.vipSetting5.setTextColor(if (position == 0) headerTextColor else labelTextColor)
                holder.vipSetting6.setTextColor(
                    if (position == 0) headerTextColor else labelTextColor
                )
                // Header labels are fixed string resources. The N40 and V35 branches change what
                // the data columns hold, but they do not change these labels.
                holder.vipSetting1.setText(R.string.vip_setting_withdrawal_count)
                holder.vipSetting2.setText(R.string.vip_setting_withdrawal_amount_per_day)
                holder.vipSetting3.setText(R.string.vip_setting_level_up_bonus)
                holder.vipSetting4.setText(R.string.vip_setting_bonus_per_month)
                holder.vipSetting5.setText(R.string.vip_setting_birthday_bonus)
                holder.vipSetting6.setText(R.string.vip_setting_6)
            } else if (viewHolder is VipSettingViewHolder) {
                val holder = viewHolder.binding
                val self = this@VipPrivilegeDetailLegacyActivity
                holder.vipLevel.setTextColor(if (position == 0) headerTextColor else titleTextColor)
                holder.vipSetting1.setTextColor(if (position == 0) headerTextColor else labelTextColor)
                holder.vipSetting2.setTextColor(if (position == 0) headerTextColor else labelTextColor)
                holder.vipSetting3.setTextColor(if (position == 0) headerTextColor else labelTextColor)
                holder.vipSetting4.setTextColor(if (position == 0) headerTextColor else labelTextColor)
                holder.vipSetting5.setTextColor(if (position == 0) headerTextColor else labelTextColor)
                holder.vipSetting6.setTextColor(
                    if (position == 0) headerTextColor else labelTextColor
                )
                // N40 columns: 1 is the bet needed to reach this level, 2 is autoLevelReward, 3 is
                // weeklyReward, 4 is monthReward and 5 is birthReward. Every amount is followed by
                // the default currency symbol.
                if (isN40Flavor()) {
                    val symbol = CurrencyCode.getDefaultCurrencySymbol(
                        self.applicationContext
                    )
                    // The first column shows the previous level's autoUpTargetBet, which is the
                    // bet needed to reach this level. previousLevel is taken from the row just
                    // above this one, so the first level, below the null header, shows "0".
                    previousLevel = getItem(position - 1)
                    // The number comes first and the symbol after it. For example, position 3
                    // takes the autoUpTargetBet of the setting at position 2, formats it with
                    // Util.getGroupFormatter(), and then appends the symbol.
                    holder.vipSetting1.text = java.lang.String.format(
                        "%s%s",
                        if (previousLevel == null) "0" else Util.getGroupFormatter()
                            .format(
                                previousLevel?.autoUpTargetBet
                            ),
                        symbol
                    )
                    holder.vipSetting2.text =
                        java.lang.String.format(
                            "%s%s",
                            Util.getGroupFormatter()
                                .format(item?.autoLevelReward), symbol
                        )
                    holder.vipSetting3.text =
                        java.lang.String.format(
                            "%s%s",
                            Util.getGroupFormatter()
                                .format(item?.weeklyReward), symbol
                        )
                    holder.vipSetting4.text =
                        java.lang.String.format(
                            "%s%s",
                            Util.getGroupFormatter()
                                .format(item?.monthReward), symbol
                        )
                    // toInt drops any fractional part of birthReward for %d, so 99.9 prints as 99
                    // followed by the symbol.
                    holder.vipSetting5.text = java.lang.String.format("%d%s", item?.birthReward?.toInt(), symbol)
                } else {
                    // The amount is printed with no decimals. The text is then cut at the trailing
                    // "000", and the rest is passed to the ten-thousand string. For example, 50000
                    // becomes "50000", the trailing "000" starts at index 2, and "50" is what gets
                    // formatted. If the text does not end in "000", the whole number is shown as
                    // it is.
                    var withdrawAmountPerDay =
                        String.format("%.0f", item?.withdrawDailyMaxLimit)
                    // %.0f rounds before the trailing-zero test, so 49999.6 prints as "50000" and
                    // also becomes "50". By contrast, 1500 has no trailing "000" and is shown as
                    // "1500".
                    val index = if (withdrawAmountPerDay.endsWith("000")) withdrawAmountPerDay.length - 3 else -1
                    if (index != -1) {
                        withdrawAmountPerDay =
                            String.format(
                                self.getString(R.string.vip_detail_10thousand_amount),
                                withdrawAmountPerDay.substring(0, index)
                            )
                    }
                    val withdrawCount = item?.withdrawTimes
                    // V35 only: a count of exactly zero shows a fixed literal label instead of the
                    // digit. Any other count, in any flavor, is shown through toString.
                    if (isV35Flavor() && withdrawCount != null && withdrawCount == 0) {
                        holder.vipSetting1.text = "0 giới hạn"
                    } else {
                        holder.vipSetting1.text = item?.withdrawTimes.toString()
                    }
                    holder.vipSetting2.text = withdrawAmountPerDay
                    // The symbol is resolved only after columns 1 and 2 are filled, because
                    // neither of them carries a currency symbol in this branch.
                    val symbol = CurrencyCode.getDefaultCurrencySymbol(
                        self.applicationContext
                    )
                    holder.vipSetting3.text =
                        java.lang.String.format(
                            "%s%s",
                            Util.getGroupFormatter()
                                .format(item?.autoLevelReward), symbol
                        )
                    // Column 3 is autoLevelReward in both remaining cases, while column 4 is
                    // weeklyReward under V35 and monthReward otherwise.
                    if (isV35Flavor()) {
                        holder.vipSetting4.text =
                            java.lang.String.format(
                                "%s%s",
                                Util.getGroupFormatter()
                                    .format(item?.weeklyReward), symbol
                            )
                    } else {
                        holder.vipSetting4.text =
                            java.lang.String.format(
                                "%s%s",
                                Util.getGroupFormatter()
                                    .format(item?.monthReward), symbol
                            )
                    }
                    holder.vipSetting5.text = java.lang.String.format("%d%s", item?.birthReward?.toInt(), symbol)
                }
                // The level label and the badge come from the row position, not from the item, so
                // position 1 shows "VIP0". Both follow list order, so the list must already be
                // ordered by level.
                holder.vipLevel.text = String.format("VIP%s", position - 1)
                holder.vipContainer.setBackgroundColor(bgColor)
                holder.vipBadgeImageView.setImageResource(
                    ImageUtil.getVipBadgeDrawable(
                        position - 1,
                        context
                    )
                )
                // Holds the last bound setting. The N40 layout sets it from the row above before
                // reading it.
                previousLevel = item
            }
        }

        /**
         * Nullness alone picks the type, which is why setContent marks the header with a null
         * entry.
         */
        override fun getItemViewType(position: Int, item: VipSetting?): Int {
            return if (item == null) {
                VIP_SETTING_HEADER_VIEW_TYPE
            } else VIP_SETTING_VIEW_TYPE
        }

        /**
         * Declared open so the header holder can extend it, which is also why onBindViewHolder
         * must test for the subclass first.
         */
        private open inner class VipSettingViewHolder(val binding: ViewholderVipSettingListBinding) :
            PeasyViewHolder(binding.root)

        private inner class VipSettingHeaderViewHolder(val headerBinding: ViewholderVipSettingListBinding) :
            VipSettingViewHolder(headerBinding)
    }

    /**
     * Rates table: a header row followed by one row per VipRateWrapper, each with eight category
     * columns that show a percentage or "-". Five of these columns (chess, 3D, e-sport, fish and
     * lottery) are hidden per row when the item lacks that rate.
     */
    private inner class VipRateAdapter(
        context: Context,
        recyclerView: RecyclerView?,
        items: ArrayList<VipRateWrapper>?
    ) :
        PeasyRecyclerView.VerticalList<VipRateWrapper>(context, recyclerView, items) {
        override fun setContent(content: ArrayList<VipRateWrapper>) {
            // 手动增加表头
            if (content.isNotEmpty()) {
                // The first entry itself is inserted again at index 0, so the header can use that
                // level's rates to decide which optional columns to show. An empty list gets no
                // header row, and the caller's list grows by one.
                content.add(
                    0,
                    content[0]
                )
            }
            super.setContent(content)
        }

        /**
         * Both types use the same layout; the header holder subtype tells onBindViewHolder which
         * branch to run.
         */
        override fun onCreateViewHolder(
            inflater: LayoutInflater,
            parent: ViewGroup,
            viewType: Int
        ): PeasyViewHolder {
            return if (viewType == VIP_RATE_HEADER_VIEW_TYPE) {
                val headerBinding =
                    ViewholderVipRateLegacyListBinding.inflate(inflater, parent, false)
                VipRateHeaderViewHolder(headerBinding)
            } else {
                val binding = ViewholderVipRateLegacyListBinding.inflate(inflater, parent, false)
                VipRateViewHolder(binding)
            }
        }

        /**
         * Colours follow the same rules as the settings table. The header sets optional-column
         * visibility from the repeated first entry, and data rows fill each cell from item only
         * when the activity's list has that rate at the same position.
         */
        override fun onBindViewHolder(
            context: Context,
            viewHolder: PeasyViewHolder,
            position: Int,
            item: VipRateWrapper
        ) {
            val headerTextColor = ContextCompat.getColor(
                context,
                Util.getResIdFromAttributesV2(context, R.attr.common_bg_vip_table_header_label)
            )
            val titleTextColor: Int
            val bgColor: Int
            val labelTextColor: Int
            if (isOdd(position)) {
                bgColor = ContextCompat.getColor(
                    context,
                    Util.getResIdFromAttributesV2(context, R.attr.common_bg_vip_table_item_odd)
                )
                titleTextColor = ContextCompat.getColor(
                    context,
                    Util.getResIdFromAttributesV2(context, R.attr.common_bg_vip_table_item_odd_title)
                )
                labelTextColor = ContextCompat.getColor(
                    context,
                    Util.getResIdFromAttributesV2(context, R.attr.common_bg_vip_table_item_odd_label)
                )
            } else {
                bgColor = ContextCompat.getColor(
                    context,
                    Util.getResIdFromAttributesV2(context, R.attr.common_bg_vip_table_item_even)
                )
                titleTextColor = ContextCompat.getColor(
                    context,
                    Util.getResIdFromAttributesV2(context, R.attr.common_bg_vip_table_item_even_title)
                )
                labelTextColor = ContextCompat.getColor(
                    context,
                    Util.getResIdFromAttributesV2(context, R.attr.common_bg_vip_table_item_even_label)
                )
            }
            // The subclass is tested first, as in the settings adapter, because
            // VipRateHeaderViewHolder is also a VipRateViewHolder.
            if (viewHolder is VipRateHeaderViewHolder) {
                val binding = viewHolder.headerBinding
                binding.vipContainer.setBackgroundColor(
                    ContextCompat.getColor(
                        context,
                        Util.getResIdFromAttributesV2(context, R.attr.common_bg_vip_table_header)
                    )
                )
                binding.vipBadgeImageView.setImageResource(0)
                // item is the first level repeated by setContent, so an optional column header
                // shows only when that level has the rate.
                binding.vipChess.visibility =
                    if (item.chessRate != null) View.VISIBLE else View.GONE
                binding.vip3D.visibility = if (item.threeDRate != null) View.VISIBLE else View.GONE
                binding.vipESport.visibility =
                    if (item.eSportRate != null) View.VISIBLE else View.GONE
                binding.vipFish.visibility = if (item.fishRate != null) View.VISIBLE else View.GONE
                binding.vipLottery.visibility =
                    if (item.lotteryRate != null) View.VISIBLE else View.GONE
                binding.vipLevel.setTextColor(if (position == 0) headerTextColor else titleTextColor)
                binding.vipSport.setTextColor(if (position == 0) headerTextColor else labelTextColor)
                binding.vipESport.setTextColor(if (position == 0) headerTextColor else labelTextColor)
                binding.vipLive.setTextColor(if (position == 0) headerTextColor else labelTextColor)
                binding.vipChess.setTextColor(if (position == 0) headerTextColor else labelTextColor)
                binding.vip3D.setTextColor(if (position == 0) headerTextColor else labelTextColor)
                binding.vipGame.setTextColor(if (position == 0) headerTextColor else labelTextColor)
                binding.vipFish.setTextColor(if (position == 0) headerTextColor else labelTextColor)
                binding.vipLottery.setTextColor(if (position == 0) headerTextColor else labelTextColor)
            } else if (viewHolder is VipRateViewHolder) {
                val holder = viewHolder.binding
                // This is read from the activity's list by row position, not taken from item, and
                // only the null checks below use it. With a null or empty list, a new
                // VipRateWrapper() is used instead.
                val vipRateWrapper =
                    if (vipRateWrapperArrayList != null && !vipRateWrapperArrayList!!.isEmpty())
                        vipRateWrapperArrayList!![position]
                    else VipRateWrapper()
                // Visibility is decided by item, while the gates further down test vipRateWrapper.
                holder.vipChess.visibility =
                    if (item.chessRate != null) View.VISIBLE else View.GONE
                holder.vip3D.visibility = if (item.threeDRate != null) View.VISIBLE else View.GONE
                holder.vipESport.visibility =
                    if (item.eSportRate != null) View.VISIBLE else View.GONE
                holder.vipFish.visibility = if (item.fishRate != null) View.VISIBLE else View.GONE
                holder.vipLottery.visibility =
                    if (item.lotteryRate != null) View.VISIBLE else View.GONE
                holder.vipLevel.setTextColor(if (position == 0) headerTextColor else titleTextColor)
                holder.vipSport.setTextColor(if (position == 0) headerTextColor else labelTextColor)
                holder.vipESport.setTextColor(if (position == 0) headerTextColor else labelTextColor)
                holder.vipLive.setTextColor(if (position == 0) headerTextColor else labelTextColor)
                holder.vipChess.setTextColor(if (position == 0) headerTextColor else labelTextColor)
                holder.vip3D.setTextColor(if (position == 0) headerTextColor else labelTextColor)
                holder.vipGame.setTextColor(if (position == 0) headerTextColor else labelTextColor)
                holder.vipFish.setTextColor(if (position == 0) headerTextColor else labelTextColor)
                holder.vipLottery.setTextColor(if (position == 0) headerTextColor else labelTextColor)
                // The label comes from rankLevel minus one, so rankLevel 3 shows "VIP2". The badge
                // below uses position minus one instead.
                holder.vipLevel.text = String.format("VIP%s", item.rankLevel.defaultZero() - 1)
                // setTextSize with a float is measured in sp, so the label is set to 10sp on every
                // bind.
                holder.vipLevel.textSize = 10f
                // Every cell is reset to "-" before the optional fills. Otherwise a recycled
                // holder would keep the previous row's percentages in cells whose rate is missing.
                holder.vipSport.text = "-"
                holder.vipESport.text = "-"
                holder.vipLive.text = "-"
                holder.vipChess.text = "-"
                holder.vip3D.text = "-"
                holder.vipGame.text = "-"
                holder.vipFish.text = "-"
                holder.vipLottery.text = "-"

                // stepped rates show the first ladder rate, others the fixed rate
                if (vipRateWrapper.sportRate != null) {
                    // The output is the formatted number followed by a literal percent sign, since
                    // %% prints one %. The isStepped == true test treats a null flag or a null
                    // sportRate as not stepped, so those cases fall back to fixRate.
                    holder.vipSport.text =
                        java.lang.String.format(
                            "%s%%",
                            Util.getVIPDecimalFormatter().format(
                                if (item.sportRate?.isStepped == true) item.sportRate?.ladderRateList?.get(0)?.rate else item.sportRate?.fixRate
                            )
                        )
                }
                if (vipRateWrapper.eSportRate != null) {
                    holder.vipESport.text =
                        java.lang.String.format(
                            "%s%%",
                            Util.getVIPDecimalFormatter().format(
                                if (item.eSportRate?.isStepped == true) item.eSportRate?.ladderRateList?.get(0)?.rate else item.eSportRate?.fixRate
                            )
                        )
                }
                if (vipRateWrapper.liveRate != null) {
                    holder.vipLive.text =
                        java.lang.String.format(
                            "%s%%",
                            Util.getVIPDecimalFormatter().format(
                                if (item.liveRate?.isStepped == true) item.liveRate?.ladderRateList?.get(0)?.rate else item.liveRate?.fixRate
                            )
                        )
                }
                if (vipRateWrapper.chessRate != null) {
                    holder.vipChess.text =
                        java.lang.String.format(
                            "%s%%",
                            Util.getVIPDecimalFormatter().format(
                                if (item.chessRate?.isStepped == true) item.chessRate?.ladderRateList?.get(0)?.rate else item.chessRate?.fixRate
                            )
                        )
                }
                if (vipRateWrapper.threeDRate != null) {
                    holder.vip3D.text =
                        java.lang.String.format(
                            "%s%%",
                            Util.getVIPDecimalFormatter().format(
                                if (item.threeDRate?.isStepped == true) item.threeDRate?.ladderRateList?.get(0)?.rate else item.threeDRate?.fixRate
                            )
                        )
                }
                if (vipRateWrapper.gameRate != null) {
                    holder.vipGame.text =
                        java.lang.String.format(
                            "%s%%",
                            Util.getVIPDecimalFormatter().format(
                                if (item.gameRate?.isStepped == true) item.gameRate?.ladderRateList?.get(0)?.rate else item.gameRate?.fixRate
                            )
                        )
                }
                if (vipRateWrapper.fishRate != null) {
                    holder.vipFish.text =
                        java.lang.String.format(
                            "%s%%",
                            Util.getVIPDecimalFormatter().format(
                                if (item.fishRate?.isStepped == true) item.fishRate?.ladderRateList?.get(0)?.rate else item.fishRate?.fixRate
                            )
                        )
                }
                if (vipRateWrapper.lotteryRate != null) {
                    holder.vipLottery.text =
                        java.lang.String.format(
                            "%s%%",
                            Util.getVIPDecimalFormatter().format(
                                if (item.lotteryRate?.isStepped == true) item.lotteryRate?.ladderRateList?.get(0)?.rate else item.lotteryRate?.fixRate
                            )
                        )
                }
                // Data rows use their parity colour; only the header uses the header background
                // attribute.
                holder.vipContainer.setBackgroundColor(bgColor)
                // The badge is chosen by position minus one, as in the settings table, so position
                // 2 gets the badge for level 1.
                holder.vipBadgeImageView.setImageResource(
                    ImageUtil.getVipBadgeDrawable(
                        position - 1,
                        context
                    )
                )
            }
        }

        /**
         * Same setup as the settings table.
         */
        override fun configureRecyclerView(recyclerView: RecyclerView) {
            super.configureRecyclerView(recyclerView)
            resetItemDecorations()
            recyclerView.isNestedScrollingEnabled = false
        }

        /**
         * Here position decides the type, unlike in the settings adapter, because the header entry
         * is a real VipRateWrapper and cannot be told apart by its value.
         */
        override fun getItemViewType(position: Int, item: VipRateWrapper): Int {
            return if (position == 0) {
                VIP_RATE_HEADER_VIEW_TYPE
            } else VIP_RATE_VIEW_TYPE
        }

        private open inner class VipRateViewHolder(val binding: ViewholderVipRateLegacyListBinding) :
            PeasyViewHolder(binding.root)

        private inner class VipRateHeaderViewHolder(val headerBinding: ViewholderVipRateLegacyListBinding) :
            VipRateViewHolder(headerBinding)
    }

    /**
     * Holds the intent extra keys read in findViewByID and the view-type ids. The two adapters
     * reuse the values 1 and 2, and each adapter checks only its own pair.
     */
    companion object {
        const val EXTRA_VIP_SETTING = "EXTRA_VIP_SETTING"
        const val EXTRA_VIP_RATE = "EXTRA_VIP_RATE"
        const val VIP_SETTING_VIEW_TYPE = 1
        const val VIP_SETTING_HEADER_VIEW_TYPE = 2
        const val VIP_RATE_VIEW_TYPE = 1
        const val VIP_RATE_HEADER_VIEW_TYPE = 2
    }
}
