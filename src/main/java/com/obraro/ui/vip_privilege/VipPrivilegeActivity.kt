/*
 * Shows the player's VIP standing: a header with name, join days and picture, a progress bar
 * toward the next level, and two linked horizontal lists (one snapping card per level and a strip
 * of level tabs), plus rate and exclusive-benefit grids for the level in view. findViewByID
 * inflates the layout, builds the four adapters over empty lists and asks the presenter for VIP
 * details and profile images. The answers come back through requestVipDetailRxResponse and
 * getProfileImageResponse. requestVipDetailRxResponse stores the setting list, finds the player's
 * level index and fills the header and both lists, then scrolls them to that level once the first
 * layout is done. After that, scrolling the card list drives the tab strip, the position count and
 * the grids through onViewScrolled, and tapping a tab smooth-scrolls both lists.
 * vipSettingArrayList, currentVipLevel and isLevelStartFromOne are shared by the activity and its
 * inner adapters, which read them during binding.
 */
package com.obraro.ui.vip_privilege

import android.content.Context
import android.graphics.Typeface
import android.os.Handler
import android.os.Looper
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.util.DisplayMetrics
import android.util.Pair
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.kopirealm.peasyrecyclerview.PeasyRecyclerView
import com.kopirealm.peasyrecyclerview.PeasyViewHolder
import com.obraro.KZApplication
import com.obraro.baseclass.AbsActivity
import com.obraro.obraro.R
import com.obraro.obraro.databinding.ActivityVipPrivilegeBinding
import com.obraro.obraro.databinding.ViewholderVipExclusiveGridItemBinding
import com.obraro.obraro.databinding.VipRateItemLayoutBinding
import com.obraro.obraro.databinding.VipTablayoutCustomTabBinding
import com.obraro.`object`.PromotionData
import com.obraro.`object`.ThemeList
import com.obraro.`object`.VipRateListItem
import com.obraro.`object`.game.KZGameCache
import com.obraro.`object`.game.MultiLangGamePlatformType
import com.obraro.ui.vip_privilege_detail.VipPrivilegeDetailActivity
import com.obraro.util.ImageUtil
import com.obraro.util.ThemeUtil
import com.obraro.util.Util
import com.obraro.util.createPromotionData
import com.obraro.util.extension.formatVipValue
import com.obraro.util.isB54Flavor
import com.obraro.util.isU49Flavor
import com.obraro.util.isU50Flavor
import com.renvara.entity.PlayerStatV3
import com.renvara.entity.ProfileImage
import com.renvara.entity.VipSetting
import com.renvara.entity.VipSettingV2
import com.renvara.entity.VipSettingWater
import com.renvara.entity.gameplatform.GamePlatformType
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat
import org.json.JSONObject

/**
 * Acts as the view side of VipPrivilegeContract; the presenter from createPresenter delivers its
 * results through the three override callbacks below.
 */
class VipPrivilegeActivity : AbsActivity<VipPrivilegePresenter>(), VipPrivilegeContract.View {
    private lateinit var binding: ActivityVipPrivilegeBinding
    /**
     * Index into vipSettingArrayList of the player's group, as found by findIndexOfVipSetting. It
     * stays 0 until the first response arrives and becomes -1 when no group matches.
     */
    private var currentVipLevel = 0
    /**
     * True when the player's index is the last in the list. The level bar then gets no next-level
     * label.
     */
    private var isHighestLevel = false
    /**
     * Set again from isU50Flavor on every response. When true, index 0 is shown as level 1, and so
     * on, in every displayed number.
     */
    private var isLevelStartFromOne = false
    /**
     * Replaced by the presenter's list on each response. The adapters built in findViewByID hold
     * the first empty list and get the new one through setContent.
     */
    private var vipSettingArrayList = ArrayList<VipSetting>()
    /**
     * Stays null until the first response. intentToVIPDetails does nothing while it is null, and
     * the card adapter keeps its own copy, set in the response handler.
     */
    private var vipSettingV2: VipSettingV2? = null

    /**
     * Displayed level of the player: index 2 shows as 3 when levels start from one, and as 2
     * otherwise. Cards compare it with getAdapterVipLevel, which shifts in the same way, so the
     * two stay comparable.
     */
    private val currentVipLevelDisplay: Int
        get() = if (isLevelStartFromOne) currentVipLevel + 1 else currentVipLevel

    private var vipPrivilegeAdapter: VipPrivilegeAdapter? = null
    private var vipSettingAdapter: VipSettingAdapter? = null
    private var vipExclusiveAdapter: VipExclusiveAdapter? = null
    private var vipRateAdapter: VipRateAdapter? = null
    private val decimalFormatComma = DecimalFormat("#,##0.00")
    /**
     * Pattern "0" prints whole numbers only; fractions are rounded with DecimalFormat's default
     * half-even mode, so 2.5 prints "2" and 3.5 prints "4".
     */
    private val decimalFormatNoDecimal = DecimalFormat("0")

    /**
     * Two fixed slots for the player's promotion requirements. Slot i of these four arrays holds
     * the views for promotionDataList[i].
     */
    private val vipPrivilegePromotionContainers = arrayOfNulls<LinearLayout>(2)
    private val vipPrivilegePromotionLabels = arrayOfNulls<TextView>(2)
    private val vipPrivilegePromotionCurrentValues = arrayOfNulls<TextView>(2)
    private val vipPrivilegePromotionValues = arrayOfNulls<TextView>(2)

    override fun getActivityTitle(): String {
        return resources.getString(R.string.vip_privilege_title)
    }

    override fun findViewByID() {
        // The binding must become the content view first, because the findViewById lookups below
        // and customStylingActionBar search the attached layout.
        binding = ActivityVipPrivilegeBinding.inflate(layoutInflater)
        setContentView(binding.root)

        customStylingActionBar()

        vipPrivilegePromotionContainers[0] = findViewById(R.id.vipPrivilegePromotionContainer1)
        vipPrivilegePromotionLabels[0] = findViewById(R.id.vipPrivilegePromotionLabel1)
        vipPrivilegePromotionValues[0] = findViewById(R.id.vipPrivilegePromotionValue1)

        vipPrivilegePromotionContainers[1] = findViewById(R.id.vipPrivilegePromotionContainer2)
        vipPrivilegePromotionLabels[1] = findViewById(R.id.vipPrivilegePromotionLabel2)
        vipPrivilegePromotionValues[1] = findViewById(R.id.vipPrivilegePromotionValue2)
        vipPrivilegePromotionCurrentValues[0] = findViewById(R.id.vipPrivilegePromotionCurrentValue1)
        vipPrivilegePromotionCurrentValues[1] = findViewById(R.id.vipPrivilegePromotionCurrentValue2)
        val context: Context = this@VipPrivilegeActivity
        // The card adapter and the tab adapter start on the same list object. Each response later
        // passes them the new list through setContent.
        vipPrivilegeAdapter =
            VipPrivilegeAdapter(context, binding.vipPrivilegeRecyclerView, vipSettingArrayList)
        vipSettingAdapter =
            VipSettingAdapter(context, binding.vipSettingRecyclerView, vipSettingArrayList)
        vipRateAdapter = VipRateAdapter(context, binding.vipRateRecyclerView, ArrayList<VipRateListItem>())
        vipExclusiveAdapter = VipExclusiveAdapter(context, binding.vipExclusiveRecyclerView, ArrayList())

        binding.vipPrivilegeCheckDetailsContainer.setOnClickListener{ intentToVIPDetails() }
        binding.vipProfileName.text = KZApplication.getMainPageInfo().playerName
        // The join-days argument goes through totalJoinDays, which strips leading zeros when the
        // value is numeric.
        binding.vipProfileJoinDay.text = getString(R.string.vip_player_joined_days, KZApplication.getClientInstantInfo().sitenameApp, totalJoinDays)
        binding.vipSettingContainer.visibility = View.VISIBLE

        // Shows the cached picture path right away, prefixed with the resource domain.
        // getProfileImageResponse may later replace it or fall back to the default image.
        val profileImage = KZGameCache.AppPreference.getProfileImage(applicationContext)
        if (profileImage != null) {
            Glide.with(applicationContext)
                .load(KZApplication.getClientInstantInfo().resourceDomain + profileImage)
                .into(binding.vipProfilePic)
        }
        // Both requests are asynchronous; their results reach requestVipDetailRxResponse /
        // requestVipDetailRxThrowable and getProfileImageResponse.
        requestVipDetailRx()
        mPresenter.getProfileImages(context)
    }

    override fun createPresenter(): VipPrivilegePresenter = VipPrivilegePresenter()

    /**
     * Parses and reprints the join-day count, so "007" becomes "7". A null or non-numeric value
     * makes parseInt throw; the exception is logged and the raw value, possibly null, is returned.
     */
    private val totalJoinDays: String?
        get() {
            val joinDays: String? = KZApplication.getMainPageInfo().joinDays
            try {
                return Integer.parseInt(joinDays).toString()
            } catch (exception: Exception) {
                exception.printStackTrace()
            }
            return joinDays
        }

    private fun requestVipDetailRx() {
        mPresenter.requestVipDetailRx(applicationContext)
    }

    private fun getProfileImages() {
        mPresenter.getProfileImages(applicationContext)
    }

    /**
     * Does nothing until a response has set vipSettingV2. It puts the rate list, the setting list
     * and the rule list on this activity's intent as extras. The exclusive keys are added as a
     * Gson JSON array only when that list is non-empty. Then it calls intentToNextClass for the
     * detail screen.
     */
    private fun intentToVIPDetails() {
        if (vipSettingV2 == null) return
        intent.putParcelableArrayListExtra("EXTRA_VIP_RATE", vipSettingV2?.vipWaterList)
        intent.putParcelableArrayListExtra("EXTRA_VIP_SETTING", vipSettingArrayList)
        intent.putParcelableArrayListExtra("EXTRA_VIP_RULE", vipSettingV2?.vipSettingRuleV2List)
        val vipExclusiveList: List<String>? = vipSettingV2?.vipExclusiveList
        if (vipExclusiveList != null && !vipExclusiveList.isEmpty()) {
            intent.putExtra("EXTRA_VIP_EXCLUSIVE_LIST", Gson().toJson(vipExclusiveList))
        }
        intentToNextClass(VipPrivilegeDetailActivity::class.java)
    }

    /**
     * Sets up the shared custom action bar: the title, back navigation, and a visible submit
     * button labelled as the detail link. That button opens the same detail screen as the
     * check-details container.
     */
    private fun customStylingActionBar() {
        val customActionBarWithBtnTitle =
            findViewById<TextView>(R.id.customActionBarWithBtnTitle)
        customActionBarWithBtnTitle.text = activityTitle
        findViewById<View>(R.id.customActionBarWithBtnBackButton).setOnClickListener{ onBackPressed() }
        findViewById<View>(R.id.customActionBarWithBtnSubmit).visibility = View.VISIBLE
        val customActionBarWithBtnSubmit =
            findViewById<TextView>(R.id.customActionBarWithBtnSubmit)
        customActionBarWithBtnSubmit.text = resources.getString(R.string.vip_privilege_detail)
        val currentPageTitle =
            findViewById<TextView>(R.id.customActionBarWithBtnTitle)
        currentPageTitle.text = activityTitle
        findViewById<View>(R.id.customActionBarWithBtnContainer)
            .setBackgroundResource(R.drawable.bg_toolbar)
        findViewById<View>(R.id.customActionBarWithBtnSubmit)
            .setOnClickListener{ intentToVIPDetails() }
    }

    override fun setAppTheme() {
        ThemeUtil.setTheme(this)
    }

    /**
     * The fields are stored before anything else because findIndexOfVipSetting reads
     * vipSettingArrayList and currentVipLevelDisplay reads isLevelStartFromOne. Example: with 5
     * settings and the player's group at index 4, isHighestLevel is true and the bar shows "VIP4"
     * with no next label, or "VIP5" when levels start from one.
     */
    override fun requestVipDetailRxResponse(
        playerStat: PlayerStatV3,
        vipSettingV2: VipSettingV2?,
        vipSettingArrayList: ArrayList<VipSetting>
    ) {
        this.vipSettingArrayList = vipSettingArrayList
        this.vipSettingV2 = vipSettingV2
        isLevelStartFromOne = isU50Flavor()
        currentVipLevel = findIndexOfVipSetting()
        isHighestLevel = currentVipLevel == (vipSettingArrayList.size - 1)
        // When no group matched (index -1), a blank VipSetting stands in, so createPromotionData
        // still gets a non-null setting.
        val vipSetting =
            if (currentVipLevel in vipSettingArrayList.indices) vipSettingArrayList[currentVipLevel] else VipSetting()
        val promotionDataList = createPromotionData(this, vipSetting, vipSettingV2, playerStat)
        displayPlayerPromotionData(promotionDataList)

        // Example: index 1 with levels starting from zero gives "VIP1" as current and "VIP2" as
        // next. On the highest level the next label is null.
        binding.vipPrivilegeLevelBar.setLevel(
            String.format("VIP%s", currentVipLevelDisplay),
            if (isHighestLevel) null else String.format("VIP%s", currentVipLevelDisplay + 1)
        )
        updateFulfilledPercentage(promotionDataList)

        // Must be set before setContent, because the card adapter's onBindViewHolder returns early
        // while its vipSettingV2 is null.
        vipPrivilegeAdapter?.vipSettingV2 = vipSettingV2
        vipPrivilegeAdapter?.setContent(vipSettingArrayList)
        vipSettingAdapter?.setContent(vipSettingArrayList)
        // Scrolls both lists to the player's level only after the card list has been laid out. The
        // listener removes itself on its first call, so later layouts do not jump back.
        binding.vipPrivilegeRecyclerView.viewTreeObserver
            .addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    binding.vipPrivilegeRecyclerView.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    val index = currentVipLevel
                    binding.vipPrivilegeRecyclerView.scrollToPosition(index)
                    binding.vipSettingRecyclerView.scrollToPosition(index)
                }
            })
    }

    /**
     * Logs the error and ends the loading state. Views filled by an earlier response keep their
     * content.
     */
    override fun requestVipDetailRxThrowable(throwable: Throwable) {
        throwable.printStackTrace()
        onFinishLoading()
    }

    /**
     * The picture is enabled only when there are images to choose from. An empty current path
     * shows the default user image instead of loading.
     */
    override fun getProfileImageResponse(profileImagePair: Pair<ArrayList<ProfileImage>, String>) {
        binding.vipProfilePic.isEnabled = !profileImagePair.first.isEmpty()
        if (profileImagePair.second.isEmpty()) {
            binding.vipProfilePic.setImageResource(R.drawable.img_default_user)
            return
        }

        Glide.with(this@VipPrivilegeActivity)
            .load(KZApplication.getClientInstantInfo().resourceDomain + profileImagePair.second)
            .into(binding.vipProfilePic)
    }

    /**
     * Shows a 1-based position out of the total, e.g. position 2 with 6 levels gives "3/6".
     */
    private fun updateVipSettingCount(position: Int) {
        binding.vipPrivilegeSettingCount.text = String.format(
            "%s/%s",
            position + 1,
            vipSettingArrayList.size
        )
    }

    /**
     * The first slot is hidden on the B54 flavor even when data exists, but the loop below still
     * fills its text. Slot i is otherwise visible only when the list has at least i+1 items.
     */
    private fun displayPlayerPromotionData(promotionDataList: ArrayList<PromotionData>) {
        if (isB54Flavor()) {
            vipPrivilegePromotionContainers[0]?.visibility = View.GONE
        } else {
            vipPrivilegePromotionContainers[0]?.visibility = if (promotionDataList.size >= 1) View.VISIBLE else View.GONE
        }
        vipPrivilegePromotionContainers[1]?.visibility = if (promotionDataList.size >= 2) View.VISIBLE else View.GONE
        for (index in promotionDataList.indices) {
            vipPrivilegePromotionLabels[index]?.text = promotionDataList[index]?.labelText
            vipPrivilegePromotionCurrentValues[index]?.text = promotionDataList[index]?.formattedCurrentValue
            // The value text goes through tintWord, which bolds the part before the first "(" and
            // tints the rest.
            vipPrivilegePromotionValues[index]?.text = promotionDataList[index]?.displayText?.let { tintWord(it) }
        }
    }

    /**
     * Each requirement counts as achieved only up to its target, and negative progress counts as
     * zero, so going over one target cannot make up for another. Example with whole-number values:
     * targets 1000 and 50, current 1500 and 10, give achieved 1000 + 10 = 1010 of 1050. The
     * quotient keeps the scale of the achieved total times 100, so the floor of 101000 / 1050 is
     * 96, and setScale gives 96.00. An empty list hides the bar, and a zero total target shows 0.
     */
    private fun updateFulfilledPercentage(promotionDataList: ArrayList<PromotionData>) {
        if (promotionDataList.isEmpty()) {
            binding.vipPrivilegeLevelBar.visibility = View.GONE
            return
        }

        var totalAchievedValue = BigDecimal.ZERO
        var totalTargetValue = BigDecimal.ZERO
        for (data in promotionDataList) {
            val achievedValue = data?.targetValue?.let { targetValue ->
                targetValue.min(
                    data.currentValue
                        .max(BigDecimal.ZERO)
                )
            }
            totalAchievedValue = totalAchievedValue.add(achievedValue)
            totalTargetValue = totalTargetValue.add(data?.targetValue)
        }
        val fulfilledPercentage = if (totalTargetValue > BigDecimal.ZERO) {
            totalAchievedValue
                .multiply(BigDecimal(100))
                .divide(totalTargetValue, RoundingMode.FLOOR)
                .setScale(2, RoundingMode.FLOOR)
                .max(BigDecimal.ZERO)
        } else {
            BigDecimal(0)
        }
        binding.vipPrivilegeLevelBar.setProgress(fulfilledPercentage.toFloat())
    }

    /**
     * The split point is the first "(". From there to the end, the text takes the colour of the
     * theme's VIP hint attribute; everything before it is bold. Example: "500 (1000)" has "500 "
     * bold and "(1000)" tinted.
     */
    private fun tintWord(text: String): SpannableString {
        val start = text.indexOf("(")
        val spannableString = SpannableString(text)
        spannableString.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(this, Util.getResIdFromAttributesV2(applicationContext, R.attr.common_bg_vip_hint))),
            start,
            text.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannableString.setSpan(StyleSpan(Typeface.BOLD), 0, start, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        return spannableString
    }

    /**
     * Called for the card at the snap position. The section labels use the displayed level for
     * that position. The rate grid comes from vipWaterList[position] when that entry exists;
     * otherwise the rate container is hidden. An empty exclusive-key list clears the grid, hides
     * its container and ends the method.
     */
    private fun updateVipExclusive(vipSetting2: VipSettingV2?, position: Int) {
        val vipLevel = getAdapterVipLevel(position).toString()
        binding.vipSettingRateLabel.text = getString(R.string.vip_rate_title, vipLevel)
        if (vipSetting2 != null) {
            if (vipSetting2.vipWaterList.size > position) {
                val vipSettingWater: VipSettingWater = vipSetting2.vipWaterList[position]
                setupVIPRate(vipSettingWater)
            } else {
                binding.vipSettingContainer.visibility = View.GONE
            }

            if (vipSetting2.vipExclusiveList.size == 0) {
                vipExclusiveAdapter?.setContent(ArrayList())
                binding.vipExclusiveContainer.visibility = View.GONE
                return
            }
        }

        // A blank VipSetting is used only when the setting list is empty; otherwise the setting at
        // this position is read.
        val vipSetting =
            if (vipSettingArrayList.size > 0) vipSettingArrayList[position] else VipSetting()

        binding.vipExclusiveSettingLabel.text = getString(R.string.vip_setting_title, vipLevel)
        val vipExclusiveList = ArrayList<VipExclusive>()
        // One tile per exclusive key, in the order of the keys; every tile reads its value from
        // this level's setting.
        if (vipSetting != null && vipSetting2 != null) {
            for (key in vipSetting2.vipExclusiveList) {
                vipExclusiveList.add(VipExclusive(key, vipSetting))
            }
        }
        vipExclusiveAdapter?.setContent(vipExclusiveList)
    }

    /**
     * Goes through MultiLangGamePlatformType in declaration order, so rate items follow that order
     * and not the order of the map. Each known platform id picks its label string; any other id
     * uses the type's getName() value as the string resource. The rate is taken from vipWaterMap
     * under the same id.
     */
    private fun setupVIPRate(vipSettingWater: VipSettingWater) {
        val vipRateList = ArrayList<VipRateListItem>()
        for (type in MultiLangGamePlatformType.values()) {
            if (vipSettingWater.vipWaterMap.containsKey(type.id)) {
                val id = type.id
                val gpTypeName = getString(
                    when (id) {
                        GamePlatformType.LIVE.id -> R.string.vip_privilege_bonus_live
                        GamePlatformType.SPORT.id -> R.string.vip_privilege_bonus_sport
                        GamePlatformType.GAME.id -> R.string.vip_privilege_bonus_game
                        GamePlatformType.LOTTERY.id -> R.string.vip_privilege_bonus_lottery
                        GamePlatformType.CHESS.id -> R.string.vip_privilege_bonus_chess
                        GamePlatformType.ESPORT.id -> R.string.vip_privilege_bonus_esport
                        GamePlatformType.FISHING.id -> R.string.vip_privilege_bonus_fish
                        GamePlatformType.ANIMAL.id -> R.string.rebate_3d_game_label
                        GamePlatformType.TVGAME.id -> R.string.rebate_tv_game_label
                        else -> type.getName()
                    }
                )
                val rate = vipSettingWater.vipWaterMap[type.id]
                vipRateList.add(VipRateListItem(vipSettingWater, gpTypeName, rate))
            }
        }
        // Visibility depends only on the platform rates found above, so a level whose only entry
        // would be the bonus limit keeps the container hidden.
        binding.vipSettingContainer.visibility = if (vipRateList.isEmpty()) View.GONE else View.VISIBLE
        // The bonus limit entry is appended after the visibility check
        if (!vipSettingWater.maxWater.isNullOrEmpty()) {
            vipRateList.add(
                VipRateListItem(
                    vipSettingWater,
                    getString(R.string.vip_privilege_bonus_limit),
                    vipSettingWater.maxWater
                )
            )
        }
        vipRateAdapter?.setContent(vipRateList)
    }

    /**
     * One benefit tile, keyed by ids "1" to "7". The id picks the icon attribute, the label and
     * the field of vipSetting shown as the value. The one-argument constructor pairs the id with a
     * blank setting.
     */
    private inner class VipExclusive(val id: String, val vipSetting: VipSetting) {
        constructor(id: String) : this(id, VipSetting())

        /**
         * Resolved from the activity's theme each time it is read. Ids "4" to "7" and any unknown
         * id share the monthly-rebate icon.
         */
        val resId: Int
            get() = when (id) {
                "1" -> Util.getResIdFromAttributesV2(
                    this@VipPrivilegeActivity,
                    R.attr.drawable_img_vip_exclusive_withdrawal_count
                )

                "2" -> Util.getResIdFromAttributesV2(
                    this@VipPrivilegeActivity,
                    R.attr.drawable_img_vip_exclusive_withdrawal_limit
                )

                "3" -> Util.getResIdFromAttributesV2(
                    this@VipPrivilegeActivity,
                    R.attr.drawable_img_vip_exclusive_upgrade_bonus
                )

                "4" -> Util.getResIdFromAttributesV2(
                    this@VipPrivilegeActivity,
                    R.attr.drawable_img_vip_exclusive_monthly_rebate
                )

                "5" -> Util.getResIdFromAttributesV2(
                    this@VipPrivilegeActivity,
                    R.attr.drawable_img_vip_exclusive_monthly_rebate
                )

                "6" -> Util.getResIdFromAttributesV2(
                    this@VipPrivilegeActivity,
                    R.attr.drawable_img_vip_exclusive_monthly_rebate
                )

                "7" -> Util.getResIdFromAttributesV2(
                    this@VipPrivilegeActivity,
                    R.attr.drawable_img_vip_exclusive_monthly_rebate
                )

                else -> Util.getResIdFromAttributesV2(
                    this@VipPrivilegeActivity,
                    R.attr.drawable_img_vip_exclusive_monthly_rebate
                )
            }

        /**
         * Any id outside "1" to "7" gets an empty label.
         */
        val label: String
            get() = when (id) {
                "1" -> getString(R.string.vip_privilege_withdrawal_count_per_day_label)
                "2" -> getString(R.string.vip_privilege_withdrawal_amount_per_day_label)
                "3" -> getString(R.string.vip_privilege_level_up_bonus_label)
                "4" -> getString(R.string.vip_privilege_daily_bonus_label)
                "5" -> getString(R.string.vip_privilege_weekly_bonus_label)
                "6" -> getString(R.string.vip_privilege_monthly_bonus_label)
                "7" -> getString(R.string.vip_privilege_birth_bonus_label)
                else -> ""
            }

        /**
         * For id "1", zero withdrawal times shows the no-limit text and any other count is printed
         * as is. For id "2", the daily limit is cut to Int before formatting, so 1999.9 prints
         * "1999". For ids "3" to "7", values are rounded by the "0" pattern. Unknown ids give "".
         */
        val value: String
            get() {
                var amount: Int
                when (id) {
                    "1" -> {
                        amount = vipSetting.withdrawTimes
                        return if (amount == 0) getString(R.string.withdraw_count_no_limit) else vipSetting.withdrawTimes.toString()
                    }

                    "2" -> return decimalFormatNoDecimal.format(vipSetting.withdrawDailyMaxLimit.toInt())
                    "3" -> return decimalFormatNoDecimal.format(vipSetting.autoLevelReward)
                    "4" -> return decimalFormatNoDecimal.format(vipSetting.dailyReward)
                    "5" -> return decimalFormatNoDecimal.format(vipSetting.weeklyReward)
                    "6" -> return decimalFormatNoDecimal.format(vipSetting.monthReward)
                    "7" -> return decimalFormatNoDecimal.format(vipSetting.birthReward)
                }

                return ""
            }
    }

    /**
     * Two-column grid of benefit tiles with a single view type. The item list is replaced by
     * updateVipExclusive through setContent.
     */
    private inner class VipExclusiveAdapter(
        context: Context,
        recyclerView: RecyclerView,
        contentArrayList: ArrayList<VipExclusive>
    ) : PeasyRecyclerView.BasicGrid<VipExclusive>(context, recyclerView, contentArrayList, 2) {
        override fun configureRecyclerView(recyclerView: RecyclerView) {
            super.configureRecyclerView(recyclerView)
        }

        override fun onCreateViewHolder(
            inflater: LayoutInflater,
            parent: ViewGroup,
            viewType: Int
        ): PeasyViewHolder {
            val binding = ViewholderVipExclusiveGridItemBinding.inflate(inflater, parent, false)
            return VipRateViewHolder(binding)
        }

        override fun onBindViewHolder(
            context: Context,
            holder: PeasyViewHolder,
            position: Int,
            item: VipExclusive
        ) {
            if (holder is VipRateViewHolder) {
                holder.binding.vipExclusiveItemImageView.setImageResource(item.resId)
                holder.binding.vipExclusiveItemValueTextView.text = item.value
                holder.binding.vipExclusiveItemLabelTextView.text = item.label
            }
        }

        override fun getItemViewType(position: Int, item: VipExclusive): Int {
            return 0
        }

        /**
         * A private class separate from VipRateAdapter's class of the same name; this one holds
         * the benefit-tile binding.
         */
        private inner class VipRateViewHolder(
            val binding: ViewholderVipExclusiveGridItemBinding
        ) : PeasyViewHolder(binding.root)
    }

    /**
     * Maps condition ids to VipSetting fields: "1" deposit, "2" valid bet, "3" win/loss, "4"
     * registered days. The maps are rebuilt on every call.
     */
    object VipPrivilegeValueConverter {
        /**
         * Promotion target for a condition id. An unknown id gives zero; null is returned only
         * when vipSetting is null.
         */
        fun getAutoUpTargetValue(id: String, vipSetting: VipSetting?): BigDecimal? {
            val functions: Map<String, (VipSetting) -> BigDecimal> = HashMap<String, (VipSetting) -> BigDecimal>().apply {
                put("1", { it.autoUpDeposit })
                put("2", { it.autoUpValidBet })
                put("3", { it.autoUpWinLoss })
                put("4", { it.autoUpRegDays })
            }

            return (vipSetting?.let { functions.getOrDefault(id, { BigDecimal.ZERO })(it) })
        }

        /**
         * Retention target for a condition id, read from the matching autoRemain field. An unknown
         * id gives zero.
         */
        fun getAutoRemainTargetValue(id: String, vipSetting: VipSetting): BigDecimal {
            val functions: Map<String, (VipSetting) -> BigDecimal> = HashMap<String, (VipSetting) -> BigDecimal>().apply {
                put("1", { it.autoRemainDeposit })
                put("2", { it.autoRemainValidBet })
                put("3", { it.autoRemainWinLoss })
                put("4", { it.autoRemainRegDays })
            }

            return functions.getOrDefault(id, { BigDecimal.ZERO })(vipSetting)
        }

        /**
         * Requirement label for a condition id, or "" for an unknown id. Except on the U49 flavor,
         * a non-empty duration is added on a new line in parentheses: label L with duration D
         * gives "L\n(D)".
         */
        fun getAccumulatedLabelText(context: Context, id: String, duration: String?): String {
            val isU49 = isU49Flavor()
            val labelText = HashMap<String, String>().apply {
                put("1", context.getString(R.string.vip_requirement_deposit_label))
                put("2", context.getString(R.string.vip_requirement_validbet_label))
                put("3", context.getString(R.string.vip_requirement_winloss_label))
                put("4", context.getString(R.string.vip_requirement_days_registered_label))
            }[id] ?: ""

            if (!isU49 && !TextUtils.isEmpty(duration)) {
                val additionalText = "\n($duration)"
                return labelText + additionalText
            }
            return labelText
        }
    }

    /**
     * Horizontal strip of level tabs. The highlighted tab follows selectedPosition, and tapping a
     * tab centres it and scrolls the card list to the same level.
     */
    inner class VipSettingAdapter(
        context: Context,
        recyclerView: RecyclerView,
        contentArrayList: ArrayList<VipSetting>
    ) : PeasyRecyclerView.HorizontalList<VipSetting>(context, recyclerView, contentArrayList) {
        /**
         * Only smoothScrollToPosition changes it. Every bind compares the position against it to
         * set the selected state.
         */
        private var selectedPosition = 0
        private val centerSmoothScroller = CenterSmoothScroller(context)
        /**
         * Guards the one automatic click on the player's level tab. The posted runnable clears it
         * after that click.
         */
        private var isFirstLaunch = true

        /**
         * Main-thread handlers. Posting defers both scrolls until the current click has been
         * handled.
         */
        private val tabScrollHandler = Handler(Looper.getMainLooper())
        private val cardScrollHandler = Handler(Looper.getMainLooper())

        private inner class VipSettingViewHolder(
            val binding: VipTablayoutCustomTabBinding
        ) : PeasyViewHolder(binding.root)

        override fun configureRecyclerView(recyclerView: RecyclerView) {
            super.configureRecyclerView(recyclerView)
            enableNestedScroll(false)
            resetItemDecorations()
            recyclerView.addOnItemTouchListener(object : RecyclerView.OnItemTouchListener {
                override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
                    return false
                }

                override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {
                }

                override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {
                }
            })
        }

        override fun onCreateViewHolder(
            inflater: LayoutInflater,
            parent: ViewGroup,
            viewType: Int
        ): PeasyViewHolder {
            val binding = VipTablayoutCustomTabBinding.inflate(inflater, parent, false)
            return VipSettingViewHolder(binding)
        }

        override fun onBindViewHolder(
            context: Context,
            holder: PeasyViewHolder,
            position: Int,
            item: VipSetting
        ) {
            if (holder is VipSettingViewHolder) {
                val vipSetting = holder.binding
                val adapter: VipSettingAdapter = this
                // Shows "Lv" and the displayed level, e.g. "Lv3" for position 2 when levels start
                // from one.
                vipSetting.vipLevelTextView.text = String.format(
                    "Lv%s",
                    getAdapterVipLevel(position)
                )
                vipSetting.vipLevelTextView.isSelected = selectedPosition == position
                // The connector lines are hidden at each end, so the first tab has no left line
                // and the last has no right line.
                vipSetting.leftLine.visibility = if (position == 0) View.GONE else View.VISIBLE
                vipSetting.rightLine.visibility =
                    if (position == lastItemIndex) View.GONE else View.VISIBLE

                // One tap scrolls both lists. The card adapter's smoothScrollToPosition sets
                // isSmoothScroll, so the passing card positions do not send the tab strip
                // somewhere else during the scroll.
                vipSetting.vipLevelTextView.setOnClickListener{
                    tabScrollHandler.post(Runnable {
                        adapter.smoothScrollToPosition(position)
                    })

                    cardScrollHandler.post(Runnable {
                        vipPrivilegeAdapter?.smoothScrollToPosition(position)
                    })
                }

                // Auto-clicks the player's level tab once, after layout, to sync both lists. A
                // rebind may have moved this holder to another level before the post runs; then
                // the rebind of the player's level posts its own click. It never fires when
                // currentVipLevel is -1.
                if (position == currentVipLevel && isFirstLaunch) {
                    recyclerView.post {
                        if (isFirstLaunch && holder.bindingAdapterPosition == position) {
                            vipSetting.vipLevelTextView.performClick()
                            isFirstLaunch = false
                        }
                    }
                }
            }
        }

        override fun onItemClick(
            view: View,
            viewType: Int,
            position: Int,
            item: VipSetting,
            viewHolder: PeasyViewHolder
        ) {
        }

        override fun getItemViewType(position: Int, item: VipSetting): Int {
            return 0
        }

        /**
         * Moves the highlight by rebinding every tab, then starts the centring scroller toward the
         * position. Both a tab tap and a user scroll of the card list call it.
         */
        fun smoothScrollToPosition(position: Int) {
            selectedPosition = position
            notifyDataSetChanged()
            centerSmoothScroller.targetPosition = position
            linearLayoutManager.startSmoothScroll(centerSmoothScroller)
        }

        /**
         * Scroller that lands its target in the middle of the strip rather than at an edge.
         */
        private inner class CenterSmoothScroller(context: Context?) :
            LinearSmoothScroller(context) {
            // Change the millisecond/inch value to increase or decrease the scrolling speed
            override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float {
                // 50 ms per inch, spread over the screen density. At 480 dpi that is about 0.104
                // ms per pixel, so 1000 px take about 104 ms.
                return 50f / displayMetrics.densityDpi
            }

            override fun calculateDtToFit(
                viewStart: Int,
                viewEnd: Int,
                boxStart: Int,
                boxEnd: Int,
                snapPreference: Int
            ): Int {
                // Returns the shift that puts the view's centre on the box's centre and ignores
                // snapPreference. Example: box 0..1000 and view 700..900 give 500 − 800 = −300,
                // moving the view 300 px left to centre it at 500.
                return ((boxStart + (boxEnd - boxStart) / 2) - (viewStart + (viewEnd - viewStart) / 2))
            }
        }
    }

    /**
     * Three-column grid of platform rates and the bonus limit. It shows text only and is filled by
     * setupVIPRate.
     */
    private inner class VipRateAdapter(
        context: Context,
        recyclerView: RecyclerView,
        contentArrayList: ArrayList<VipRateListItem>
    ) : PeasyRecyclerView.BasicGrid<VipRateListItem>(context, recyclerView, contentArrayList, 3) {
        override fun configureRecyclerView(recyclerView: RecyclerView) {
            super.configureRecyclerView(recyclerView)
            resetItemDecorations()
        }

        override fun onCreateViewHolder(
            inflater: LayoutInflater,
            parent: ViewGroup,
            viewType: Int
        ): PeasyViewHolder {
            val binding = VipRateItemLayoutBinding.inflate(inflater, parent, false)
            return VipRateViewHolder(binding)
        }

        override fun onBindViewHolder(
            context: Context,
            holder: PeasyViewHolder,
            position: Int,
            item: VipRateListItem
        ) {
            if (holder is VipRateViewHolder) {
                holder.binding.vipRate.text = item.rate
                holder.binding.vipRateName.text = item.gpTypeName
            }
        }

        override fun getItemViewType(position: Int, item: VipRateListItem): Int {
            return 0
        }

        private inner class VipRateViewHolder(
            val binding: VipRateItemLayoutBinding
        ) : PeasyViewHolder(binding.root)
    }

    /**
     * One page-snapping card per VIP level showing promotion and retention requirements, badge,
     * status and background. Its scroll callback drives the tab strip, the position count and the
     * grids.
     */
    private inner class VipPrivilegeAdapter(
        context: Context,
        recyclerView: RecyclerView,
        contentArrayList: ArrayList<VipSetting>
    ) : PeasyRecyclerView.HorizontalList<VipSetting>(context, recyclerView, contentArrayList) {
        /**
         * Created once and reused if configureRecyclerView runs again, so the recycler view keeps
         * a single PagerSnapHelper.
         */
        private var snapHelper: SnapHelper? = null
        var vipSettingV2: VipSettingV2? = null
        /**
         * targetPosition and isSmoothScroll mark a programmatic scroll. While it runs,
         * onViewScrolled leaves the tab strip and grids alone, and the flag is cleared once the
         * snapped card is the target.
         */
        private var targetPosition = RecyclerView.NO_POSITION
        private var isSmoothScroll = false

        override fun configureRecyclerView(recyclerView: RecyclerView) {
            super.configureRecyclerView(recyclerView)
            enableNestedScroll(false)
            resetItemDecorations()
            if (snapHelper == null) {
                snapHelper = PagerSnapHelper()
            }
            snapHelper?.attachToRecyclerView(recyclerView)
        }

        override fun onCreateViewHolder(
            inflater: LayoutInflater,
            parent: ViewGroup,
            viewType: Int
        ): PeasyViewHolder {
            val view = inflater.inflate(R.layout.viewholder_vip_privilege_list, parent, false)
            return VipPrivilegeViewHolder(view)
        }

        /**
         * Binds nothing until the response has given this adapter its vipSettingV2. Visibility is
         * set condition by condition, and the later blocks override earlier ones: the last-level
         * check, empty retention ids, and finally the B54 flavor.
         */
        override fun onBindViewHolder(
            context: Context,
            holder: PeasyViewHolder,
            position: Int,
            item: VipSetting
        ) {
            if (vipSettingV2 == null || holder !is VipPrivilegeViewHolder) {
                return
            }

            val vipLevel = getAdapterVipLevel(position)
            val vipPromotionCondition = vipSettingV2?.promotionConditionList
            val vipRelegationCondition = vipSettingV2?.relegationConditionList
            val layoutParam = holder.itemView.layoutParams as ViewGroup.MarginLayoutParams
            holder.itemView.layoutParams = layoutParam

            holder.vipCurrentLevel.text = getVipName(position)
            // The upgrade heading names the next level, the card's displayed level plus one.
            holder.vipUpgradingLevelLabel.text = resources.getString(
                R.string.vipUpgradingLevelLabel,
                (vipLevel + 1).toString()
            )

            // The number of promotion conditions selects which slots show: none hides the whole
            // upgrade section, one shows only the first slot, and two or more show both.
            if (vipPromotionCondition != null) {
                if (vipPromotionCondition.size < 1) {
                    holder.vipUpgradingLevelLabel.visibility = View.GONE
                    holder.vipUpgradingLevelContainerMain.visibility = View.GONE
                    holder.vipUpgradingLevelContainers[0]?.visibility = View.GONE
                    holder.vipUpgradingLevelContainers[1]?.visibility = View.GONE
                } else if (vipPromotionCondition.size < 2) {
                    holder.vipUpgradingLevelLabel.visibility = View.VISIBLE
                    holder.vipUpgradingLevelContainerMain.visibility = View.VISIBLE
                    holder.vipUpgradingLevelContainers[0]?.visibility = View.VISIBLE
                    holder.vipUpgradingLevelContainers[1]?.visibility = View.GONE
                } else {
                    holder.vipUpgradingLevelLabel.visibility = View.VISIBLE
                    holder.vipUpgradingLevelContainerMain.visibility = View.VISIBLE
                    holder.vipUpgradingLevelContainers[0]?.visibility = View.VISIBLE
                    holder.vipUpgradingLevelContainers[1]?.visibility = View.VISIBLE
                }
            }

            // The last level has no next level, so its upgrade heading and main container are
            // hidden whatever the condition count.
            if (holder.vipUpgradingLevelLabel.visibility == View.VISIBLE) {
                val isLastItem = position == vipSettingArrayList.size - 1
                holder.vipUpgradingLevelLabel.visibility = if (isLastItem) View.GONE else View.VISIBLE
                holder.vipUpgradingLevelContainerMain.visibility = if (isLastItem) View.GONE else View.VISIBLE
            }

            // At most two conditions are shown. The target is read through getPreviousLevelSetting
            // with this card's own position, and the label gets the promotion period name.
            vipPromotionCondition?.let { promotionConditionList ->
                for (index in promotionConditionList.indices.take(2)) {
                    val promotionCondition: String = promotionConditionList[index]
                    holder.vipDetailRequirements[index]?.text = VipPrivilegeValueConverter
                        .getAutoUpTargetValue(promotionCondition, getPreviousLevelSetting(position))
                        ?.let { it.formatVipValue(decimalFormatNoDecimal) }
                    holder.vipDetailRequirementLabels[index]?.text = VipPrivilegeValueConverter
                        .getAccumulatedLabelText(
                            this@VipPrivilegeActivity,
                            promotionCondition,
                            vipSettingV2?.upLvlRangeOptName
                        )
                }
            }

            // The same 0 / 1 / 2+ slot scheme as for promotion, applied to the retention section.
            vipRelegationCondition?.let { relegationConditionList ->
                if (relegationConditionList.size < 1) {
                    holder.vipUpgradingLevelValueLabel.visibility = View.GONE
                    holder.vipValidityContainerMain.visibility = View.GONE
                    holder.vipValidityContainers[0]?.visibility = View.GONE
                    holder.vipValidityContainers[1]?.visibility = View.GONE
                } else if (relegationConditionList.size < 2) {
                    holder.vipUpgradingLevelValueLabel.visibility = View.VISIBLE
                    holder.vipValidityContainerMain.visibility = View.VISIBLE
                    holder.vipValidityContainers[0]?.visibility = View.VISIBLE
                    holder.vipValidityContainers[1]?.visibility = View.GONE
                } else {
                    holder.vipUpgradingLevelValueLabel.visibility = View.VISIBLE
                    holder.vipValidityContainerMain.visibility = View.VISIBLE
                    holder.vipValidityContainers[0]?.visibility = View.VISIBLE
                    holder.vipValidityContainers[1]?.visibility = View.VISIBLE
                }
            }

            // Retention targets come from this card's own setting. The first empty condition id
            // ends the loop: at index 0 it hides the whole retention section, and at index 1 only
            // the second slot.
            vipRelegationCondition?.let { relegationConditionList ->
                for (index in relegationConditionList.indices.take(2)) {
                    if (!relegationConditionList[index].isNullOrEmpty()) {
                        holder.vipDetailValiditys[index]?.text = VipPrivilegeValueConverter
                            .getAutoRemainTargetValue(relegationConditionList[index], item)
                            .formatVipValue(decimalFormatNoDecimal)
                        holder.vipDetailValidityLabels[index]?.text = VipPrivilegeValueConverter
                            .getAccumulatedLabelText(
                                this@VipPrivilegeActivity,
                                relegationConditionList[index],
                                vipSettingV2?.remainLvlRangeOptName
                            )
                    } else {
                        // An empty condition hides its slot, or the whole section when it is the first one
                        if (index == 0) {
                            holder.vipUpgradingLevelValueLabel.visibility = View.GONE
                            holder.vipValidityContainerMain.visibility = View.GONE
                            holder.vipValidityContainers[0]?.visibility = View.GONE
                            holder.vipValidityContainers[1]?.visibility = View.GONE
                        } else {
                            holder.vipValidityContainers[1]?.visibility = View.GONE
                        }
                        break
                    }
                }
            }

            // Only the card for the player's own level gets the full badge; every other card gets
            // the unlock badge. Both sides use the same shifted numbering.
            holder.vipImageView.setImageResource(
                when {
                    currentVipLevelDisplay == vipLevel -> ImageUtil.getVipBadgeDrawable(vipLevel, context)
                    else -> ImageUtil.getVipUnlockBadgeDrawable(vipLevel, context)
                }
            )

            // On B54, positions 1 to 4 use their own badge and positions 5 and above all use badge
            // 5. Position 0 keeps the badge chosen above.
            if (isB54Flavor()) {
                when {
                    position >= 5 -> holder.vipImageView.setImageResource(ImageUtil.getVipBadgeDrawableForB54(5, context))
                    position >= 1 -> holder.vipImageView.setImageResource(ImageUtil.getVipBadgeDrawableForB54(position, context))
                }
            }

            // The status text compares the player's level with this card's: higher cards are
            // "next", lower ones "previous", and the equal one "current".
            holder.vipStatus.text = when {
                currentVipLevelDisplay < vipLevel -> getString(R.string.vip_next_level_label)
                currentVipLevelDisplay > vipLevel -> getString(R.string.vip_previous_level_label)
                else -> getString(R.string.vip_current_level_label)
            }

            // The dark-yellow and dark-green themes use one fixed background. Dark orange marks
            // levels above the player as locked. Other themes give the player's own card a
            // level-specific or orange-white background and every other card the shared one; the
            // >= and <= pair below holds only on equality.
            when (KZGameCache.AppPreference.getThemePref(this@VipPrivilegeActivity)) {
                ThemeList.DARKYELLOW.themeColor -> {
                    holder.vip_viewholder_bg.setImageResource(R.drawable.vip_viewholder_bg_dark_yellow)
                }
                ThemeList.DARK_GREEN.themeColor -> {
                    holder.vip_viewholder_bg.setImageResource(R.drawable.vip_viewholder_bg_dark_green)
                }
                else -> {
                    if (ThemeUtil.isDarkOrangeTheme(this@VipPrivilegeActivity)) {
                        if (currentVipLevelDisplay < vipLevel) {
                            holder.vip_viewholder_bg.setImageResource(R.drawable.vip_viewholder_locked_bg)
                        } else {
                            holder.vip_viewholder_bg.setImageResource(R.drawable.vip_viewholder_unlocked_bg)
                        }
                    } else {
                        when {
                            currentVipLevelDisplay >= vipLevel && currentVipLevelDisplay <= vipLevel -> {
                                if (ThemeUtil.isOrangeWhiteTheme(this@VipPrivilegeActivity)) {
                                    holder.vip_viewholder_bg.setImageResource(R.drawable.vip_viewholder_bg_orange_white)
                                } else {
                                    holder.vip_viewholder_bg.setImageResource(ImageUtil.getVipViewHolderBackground(vipLevel))
                                }
                            }
                            else -> {
                                holder.vip_viewholder_bg.setImageResource(R.drawable.vip_viewholder_bg_0_5)
                            }
                        }
                    }
                }
            }

            // Applied last, so on B54 every condition slot is hidden whatever the bind above
            // decided.
            if (isB54Flavor()) {
                holder.vipUpgradingLevelContainers[0]?.visibility = View.GONE
                holder.vipUpgradingLevelContainers[1]?.visibility = View.GONE
                holder.vipValidityContainers[0]?.visibility = View.GONE
                holder.vipValidityContainers[1]?.visibility = View.GONE
            }
        }

        /**
         * The U50 flavor shows the setting's group name; others show "VIP" with the displayed
         * level, e.g. "VIP2".
         */
        private fun getVipName(position: Int): String {
            return if (isU50Flavor()) {
                contents[position].groupName
            } else {
                String.format("VIP%s", getAdapterVipLevel(position))
            }
        }

        /**
         * Returns the setting at the given index when it falls in 0..size, and otherwise a setting
         * parsed from an empty JSON object.
         */
        private fun getPreviousLevelSetting(previousLevel: Int): VipSetting {
            return if (previousLevel in 0..vipSettingArrayList.size) {
                vipSettingArrayList[previousLevel]
            } else {
                VipSetting.newInstance(JSONObject())
            }
        }

        /**
         * The flag is set before the scroll starts, so the scroll callbacks that follow skip
         * syncing until the target is reached.
         */
        fun smoothScrollToPosition(position: Int) {
            isSmoothScroll = true
            targetPosition = position
            recyclerView.smoothScrollToPosition(position)
        }

        /**
         * When the user scrolls, each new snap position moves the tab strip and refreshes the
         * grids. Example: tapping tab 4 from card 1 sets the flag, so cards 2 and 3 pass without
         * syncing; the callback that reaches 4 only clears the flag, and syncing resumes with the
         * next callback. The position count is updated on every callback.
         */
        override fun onViewScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            snapHelper?.findSnapView(linearLayoutManager)?.let {
                val centerPosition = recyclerView.getChildAdapterPosition(it)
                if (centerPosition != RecyclerView.NO_POSITION && !isSmoothScroll) {
                    vipSettingAdapter?.smoothScrollToPosition(centerPosition)
                    updateVipExclusive(vipSettingV2, centerPosition)
                }
                if (isSmoothScroll && centerPosition == targetPosition) {
                    isSmoothScroll = false
                }
                updateVipSettingCount(centerPosition)
            }
        }

        override fun getItemViewType(position: Int, item: VipSetting): Int {
            return 0
        }

        /**
         * Each card has two slots for promotion conditions and two for retention conditions. The
         * init block fills slot 0 and slot 1 of each array from the card's layout.
         */
        private inner class VipPrivilegeViewHolder(itemView: View) : PeasyViewHolder(itemView) {
            val vipUpgradingLevelContainers = arrayOfNulls<LinearLayout>(2)
            val vipDetailRequirements = arrayOfNulls<TextView>(2)
            val vipDetailRequirementLabels = arrayOfNulls<TextView>(2)
            val vipValidityContainers = arrayOfNulls<LinearLayout>(2)
            val vipDetailValiditys = arrayOfNulls<TextView>(2)
            val vipDetailValidityLabels = arrayOfNulls<TextView>(2)
            val vip_viewholder_bg: ImageView = itemView.findViewById(R.id.vip_viewholder_bg)
            val vipStatus: TextView = itemView.findViewById(R.id.vipStatus)
            val vipImageView: ImageView = itemView.findViewById(R.id.vipImageView)
            val vipCurrentLevel: TextView = itemView.findViewById(R.id.vipCurrentLevel)
            val vipImageContainer: ConstraintLayout = itemView.findViewById(R.id.layout_vipImageContainer)
            val vipUpgradingLevelLabel: TextView = itemView.findViewById(R.id.vipUpgradingLevelLabel)
            val vipUpgradingLevelValueLabel: TextView = itemView.findViewById(R.id.vipUpgradingLevelValueLabel)
            val vipUpgradingLevelContainerMain: LinearLayout = itemView.findViewById(R.id.vipUpgradingLevelContainerMain)
            val vipValidityContainerMain: LinearLayout = itemView.findViewById(R.id.vipValidityContainerMain)

            init {
                vipUpgradingLevelContainers[0] = itemView.findViewById(R.id.vipUpgradingLevelContainer1)
                vipDetailRequirements[0] = itemView.findViewById(R.id.vipDetailRequirement1)
                vipDetailRequirementLabels[0] = itemView.findViewById(R.id.vipDetailRequirementLabel1)
                vipUpgradingLevelContainers[1] = itemView.findViewById(R.id.vipUpgradingLevelContainer2)
                vipDetailRequirements[1] = itemView.findViewById(R.id.vipDetailRequirement2)
                vipDetailRequirementLabels[1] = itemView.findViewById(R.id.vipDetailRequirementLabel2)

                vipValidityContainers[0] = itemView.findViewById(R.id.vipValidityContainer1)
                vipDetailValiditys[0] = itemView.findViewById(R.id.vipDetailValidity1)
                vipDetailValidityLabels[0] = itemView.findViewById(R.id.vipDetailValidityLabel1)
                vipValidityContainers[1] = itemView.findViewById(R.id.vipValidityContainer2)
                vipDetailValiditys[1] = itemView.findViewById(R.id.vipDetailValidity2)
                vipDetailValidityLabels[1] = itemView.findViewById(R.id.vipDetailValidityLabel2)
            }
        }
    }

    /**
     * Turns a list position into the displayed level: position 0 is level 1 when levels start from
     * one, otherwise level 0.
     */
    private fun getAdapterVipLevel(position: Int): Int {
        return if (isLevelStartFromOne) position + 1 else position
    }

    /**
     * Returns the first index whose groupId equals the player's group, so a duplicate group
     * resolves to its first entry. Returns -1 when none matches, including for an empty list.
     */
    private fun findIndexOfVipSetting(): Int {
        for ((index, vipSetting) in vipSettingArrayList.withIndex()) {
            if (vipSetting?.groupId == KZApplication.getMainPageInfo().groupId) {
                return index
            }
        }
        return -1
    }
}
