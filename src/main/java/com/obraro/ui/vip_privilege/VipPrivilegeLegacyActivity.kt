/*
 * Shows the player's VIP privilege screen. It has the profile header, progress toward the next
 * level, a snapping card list of VIP levels, a tab strip of the same levels and a grid of rebate
 * rates for the selected level. The presenter's requestVipDetailRxResponse replaces the setting
 * and rate lists, then feeds both level adapters. The current level index picks which card, tab
 * and detail block show first. Scrolling the cards moves the tab strip and refreshes the details.
 * Tapping a tab smooth-scrolls both lists, and a flag on the card adapter keeps the two from
 * fighting.
 */
package com.obraro.ui.vip_privilege

import android.app.Activity
import android.content.Context
import android.graphics.Typeface
import android.os.Handler
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.util.DisplayMetrics
import android.util.Pair
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import com.bumptech.glide.Glide
import com.kopirealm.peasyrecyclerview.PeasyRecyclerView
import com.kopirealm.peasyrecyclerview.PeasyViewHolder
import com.obraro.KZApplication
import com.obraro.baseclass.AbsActivity
import com.obraro.obraro.R
import com.obraro.obraro.databinding.ActivityVipPrivilegeLegacyBinding
import com.obraro.obraro.databinding.ViewholderVipPrivilegeLegacyListBinding
import com.obraro.obraro.databinding.VipRateItemLayoutBinding
import com.obraro.obraro.databinding.VipTablayoutCustomTabBinding
import com.obraro.`object`.ThemeList
import com.obraro.`object`.VipRateWrapper
import com.obraro.`object`.game.KZGameCache
import com.obraro.ui.vip_privilege_detail.VipPrivilegeDetailLegacyActivity
import com.obraro.util.ImageUtil
import com.obraro.util.ThemeUtil
import com.obraro.util.Util
import com.obraro.util.extension.defaultZero
import com.obraro.util.isB54Flavor
import com.obraro.util.isV35Flavor
import com.renvara.entity.PlayerStatV3
import com.renvara.entity.ProfileImage
import com.renvara.entity.VipSetting
import com.renvara.entity.VipSettingV2
import org.json.JSONObject
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat

/**
 * Screen that shows VIP levels, the player's progress toward the next level and the rebate rates
 * of the selected level.
 */
class VipPrivilegeLegacyActivity : AbsActivity<VipPrivilegeLegacyPresenter>(),
        VipPrivilegeLegacyContract.View {

    /**
     * Created in findViewByID and kept for the activity's life. The nullable type only lets calls
     * be skipped before then.
     */
    private var vipSettingAdapter: VipSettingAdapter? = null
    private var vipPrivilegeAdapter: VipPrivilegeAdapter? = null
    private var vipRateAdapter: VipRateAdapter? = null

    /**
     * Starts empty and is shared by reference with both level adapters at construction.
     * requestVipDetailRxResponse later swaps in the server list and pushes it to them. A list
     * index is the card and tab position.
     */
    private var vipSettingArrayList: ArrayList<VipSetting> = ArrayList()
    /**
     * After addDummyData it holds one entry per setting, sorted by rank, so index i is the rates
     * for vipSettingArrayList[i].
     */
    private var vipRateWrapperArrayList: ArrayList<VipRateWrapper> = ArrayList()
    /**
     * Cache for vipLevelViaLoop; -1 means not yet computed.
     */
    private var currentVipViaLoop: Int = -1

    private var playerStat: PlayerStatV3? = null

    override fun getActivityTitle(): String {
        return resources.getString(R.string.vip_privilege_title)
    }

    override fun setAppTheme() {
        ThemeUtil.setTheme(this)
    }

    /**
     * Set in findViewByID; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: ActivityVipPrivilegeLegacyBinding

    override fun createPresenter(): VipPrivilegeLegacyPresenter {
        return VipPrivilegeLegacyPresenter()
    }

    override fun findViewByID() {
        // The content view must be set before customStylingActionBar, because that method looks
        // its views up with findViewById.
        binding = ActivityVipPrivilegeLegacyBinding.inflate(layoutInflater)
        setContentView(binding.root)

        customStylingActionBar()

        // Both level adapters get the same, still empty list instance; real data arrives through
        // setContent in requestVipDetailRxResponse.
        vipPrivilegeAdapter = VipPrivilegeAdapter(this, binding.vipPrivilegeRecyclerView, vipSettingArrayList)
        vipSettingAdapter = VipSettingAdapter(this, binding.vipSettingRecyclerView, vipSettingArrayList)
        // Starts with no items; setupVIPRate fills it for whichever level is shown.
        vipRateAdapter = VipRateAdapter(this, binding.vipRateRecyclerView, ArrayList<String>())

        binding.vipPrivilegeCheckDetails.setOnClickListener { intentToVIPDetails() }

        binding.vipProfileName.text = KZApplication.getMainPageInfo().playerName

        val clientName = KZApplication.getClientInstantInfo().sitenameApp
        val totalJoinDays = getTotalJoinDays()
        binding.vipProfileJoinDay.text = getString(R.string.vip_player_joined_days, clientName, totalJoinDays)



        binding.vipSettingContainer.visibility = View.VISIBLE
        binding.monthlyBonusContainer.visibility = View.VISIBLE

        // Under the B54 flavor the deposit row is hidden, label and value alike.
        binding.vipPrivilegeDepositLabel.visibility = if (isB54Flavor()) View.GONE else View.VISIBLE
        binding.vipPrivilegeDeposit.visibility = if (isB54Flavor()) View.GONE else View.VISIBLE

        binding.vipPrivilegeDepositLabel.text = String.format(getString(R.string.vip_privilege_current_deposit_legacy_label), KZApplication.getMainPageInfo().playerCurrency)
        binding.vipPrivilegeBonusLabel.text = String.format(getString(R.string.vip_privilege_current_validbet_legacy_label), KZApplication.getMainPageInfo().playerCurrency)

        binding.vipPrivilegeHint.visibility = View.GONE

        // Starts the VIP data request; its result comes back through requestVipDetailRxResponse or
        // requestVipDetailRxThrowable.
        requestVipDetailRx()
        mPresenter.getProfileImages(this)
    }

    /**
     * Normalises the joined-days text by parsing it to an Int and back, so "007" becomes "7". Text
     * that does not parse, such as "" or " 5", is returned as it came.
     */
    private fun getTotalJoinDays(): String {
        val joinDays = KZApplication.getMainPageInfo().joinDays
        return try {
            (Integer.parseInt(joinDays)).toString()
        } catch (e: Exception) {
            e.printStackTrace()
            joinDays
        }
    }

    private fun requestVipDetailRx() {
        getmPresenter().requestVipDetailRx(applicationContext, loadGamePlatformContainerList())
    }

    /**
     * On failure only the stack trace is printed and loading ends; the lists stay as they were.
     */
    override fun requestVipDetailRxThrowable(throwable: Throwable) {
        throwable.printStackTrace()
        onFinishLoading()
    }

    /**
     * The pair's first value is the list of choosable images, and the picture is enabled only when
     * that list has entries. The second value is the current image path. An empty path shows the
     * default drawable; any other path is appended to the client's resource domain and loaded with
     * Glide.
     */
    override fun getProfileImageResponse(profileImagePair: Pair<ArrayList<ProfileImage>, String>) {
        binding.vipProfilePic.isEnabled = profileImagePair.first.isNotEmpty()

        if (profileImagePair.second.isEmpty()) {
            binding.vipProfilePic.setImageResource(R.drawable.img_default_user)
            return
        }

        Glide
                .with(this)
                .load(KZApplication.getClientInstantInfo().resourceDomain + profileImagePair.second)
                .into(binding.vipProfilePic)
    }

    override fun requestVipDetailRxResponse(playerStat: PlayerStatV3, vipSettingV2: VipSettingV2?, vipSettingArrayList: ArrayList<VipSetting>, vipRateWrapperArrayList: ArrayList<VipRateWrapper>) {
        this.playerStat = playerStat
        this.vipSettingArrayList = vipSettingArrayList
        // Must be set before updateVipDetails below, which indexes this list by the current level.
        this.vipRateWrapperArrayList = addDummyData(vipRateWrapperArrayList, vipSettingArrayList)

        val formatter = DecimalFormat("#,##0.00")
        // Decides whether level names count from VIP0. That changes both the index parsed from the
        // group name and the VIP numbers on the progress bar.
        val isStartFromZero = isVipStartFromZero(vipSettingArrayList)

        // An empty setting list, or a current level past its end, throws IndexOutOfBoundsException
        // here.
        val currentVipSetting = vipSettingArrayList[currentVIPLevel]

        updateVipDetails(currentVIPLevel)
        updateVipSettingCount(currentVIPLevel)

        // The target is truncated to an Int before formatting, so a target of 12345.67 shows as
        // "12,345.00".
        val vipPrivilegeDeposit = getString(R.string.vip_current_amount, Util.getCurrencyFormatter(playerStat.depositAmount), formatter.format(currentVipSetting.autoUpTargetDeposit.toInt()))
        binding.vipPrivilegeDeposit.text = tintWord(vipPrivilegeDeposit)

        val vipPrivilegeBonus = String.format(getString(R.string.vip_current_amount), Util.getCurrencyFormatter(playerStat.validBet), formatter.format(currentVipSetting.autoUpTargetBet.toInt()))
        binding.vipPrivilegeBonus.text = tintWord(vipPrivilegeBonus)

        // Each amount is capped at its own target, so extra bet cannot make up for a deposit
        // shortfall. With deposit 500 of 1000 and bet 3000 of 2000, the capped sum is 500 + 2000 =
        // 2500.
        val depositValue = Math.min(playerStat.depositAmount.toDouble(), currentVipSetting.autoUpTargetDeposit.toDouble())
        val betValue = Math.min(playerStat.validBet.toDouble(), currentVipSetting.autoUpTargetBet.toDouble())
        val currentValue = depositValue + betValue

        val depositTarget = currentVipSetting.autoUpTargetDeposit.toDouble()
        val betTarget = currentVipSetting.autoUpTargetBet.toDouble()
        val targetValue = depositTarget + betTarget

        // In the example above, 2500 / 3000 gives 83.33 after FLOOR at two decimals. When both
        // targets are 0 the capped values are at most 0, so a non-negative deposit and bet leave
        // the bar at 0.
        val percentage = if (targetValue == 0.0) currentValue else (currentValue / targetValue)
        val value = BigDecimal.valueOf(percentage * 100).setScale(2, RoundingMode.FLOOR)

        binding.vipPrivilegeLevelBar.setProgress(value.toFloat())

        // update the adapters
        vipPrivilegeAdapter?.setContent(vipSettingArrayList)
        vipSettingAdapter?.setContent(vipSettingArrayList)

        // initialize the progress bar
        val currentLevel = if (isStartFromZero) currentVIPLevel else currentVIPLevel + 1
        binding.vipPrivilegeLevelBar.setLevel(String.format("VIP%s", currentLevel), String.format("VIP%s", currentLevel + 1))
        // The listener removes itself on its first call, so both lists jump to the current level
        // once, after layout has sized them.
        binding.vipPrivilegeRecyclerView.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                binding.vipPrivilegeRecyclerView.viewTreeObserver.removeOnGlobalLayoutListener(this)

                binding.vipPrivilegeRecyclerView.scrollToPosition(currentVIPLevel)
                binding.vipSettingRecyclerView.scrollToPosition(currentVIPLevel)
            }
        })
    }

    /**
     * Gives every setting index a rate entry so lookups by position line up. Existing rank levels
     * are one-based, so they are shifted to zero-based for the check. Each missing index i gets a
     * blank wrapper with rankLevel i + 1, and the list is sorted by rank. The passed list itself
     * is changed and returned; the copy is only read. With 4 settings and ranks [1, 3], ranks 2
     * and 4 are added and the result is 1, 2, 3, 4. Duplicate ranks are all kept, which makes the
     * list longer than the settings.
     */
    private fun addDummyData(vipRateWrapperArrayList: ArrayList<VipRateWrapper>, vipSettingArrayList: ArrayList<VipSetting>): ArrayList<VipRateWrapper> {
        val setterList = ArrayList(vipRateWrapperArrayList)

        // collect the zero-based levels that already have rates
        val getterList = ArrayList<Int>()
        for (vipRateWrapper in setterList) {
            getterList.add(vipRateWrapper.rankLevel.defaultZero() - 1)
        }

        // add dummy data
        for (i in 0 until vipSettingArrayList.size) {
            if (getterList.contains(i).not())
                vipRateWrapperArrayList.add(VipRateWrapper().apply {
                    this.rankLevel = i + 1
                })
        }

        vipRateWrapperArrayList.sortWith { o1, o2 ->
            o1.rankLevel.defaultZero() - o2.rankLevel.defaultZero()
        }

        return vipRateWrapperArrayList
    }

    /**
     * Both lists are put on this activity's own intent as parcelable extras before
     * intentToNextClass opens the detail screen.
     */
    private fun intentToVIPDetails() {
        intent.putParcelableArrayListExtra("EXTRA_VIP_RATE", vipRateWrapperArrayList)
        intent.putParcelableArrayListExtra("EXTRA_VIP_SETTING", vipSettingArrayList)
        intentToNextClass(VipPrivilegeDetailLegacyActivity::class.java)
    }

    /**
     * Sets up the custom toolbar. Back calls onBackPressed, and the submit button is shown and
     * opens the same detail screen as the check-details button.
     */
    fun customStylingActionBar() {
        findViewById<TextView>(R.id.customActionBarWithBtnTitle).text = activityTitle

        findViewById<View>(R.id.customActionBarWithBtnBackButton).setOnClickListener { onBackPressed() }
        findViewById<View>(R.id.customActionBarWithBtnSubmit).visibility = View.VISIBLE
        findViewById<TextView>(R.id.customActionBarWithBtnSubmit).text = resources.getString(R.string.vip_privilege_detail)

        findViewById<TextView>(R.id.customActionBarWithBtnTitle).text = activityTitle
        findViewById<View>(R.id.customActionBarWithBtnContainer).setBackgroundResource(R.drawable.bg_toolbar)
        findViewById<View>(R.id.customActionBarWithBtnSubmit).setOnClickListener { intentToVIPDetails() }
    }

    private fun updateVipSettingCount(position: Int) {
        // Shows a one-based count, so position 2 of 10 settings reads "3/10".
        binding.vipPrivilegeSettingCount.text = String.format("%s/%s", position + 1, vipSettingArrayList.size)
    }

    /**
     * The text before the first "(" is made bold, and the text from "(" to the end gets the VIP
     * hint colour. The text must contain "(": without it indexOf returns -1 and setSpan throws.
     */
    private fun tintWord(text: String): SpannableString {
        val hintIndex = text.indexOf("(")

        val spannableString = SpannableString(text)
        spannableString.setSpan(ForegroundColorSpan(ContextCompat.getColor(this, Util.getResIdFromAttributesV2(applicationContext, R.attr.common_bg_vip_hint))), hintIndex, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableString.setSpan(StyleSpan(Typeface.BOLD), 0, hintIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        return spannableString
    }

    /**
     * The player's position in the setting list. A display group name such as "VIP3" is parsed to
     * 3 after dropping "vip", ignoring case, less one when the levels start at VIP1. An empty name,
     * or one that does not start with a digit after "vip" is removed, falls back to matching group
     * ids. Only the first character is checked before toInt.
     */
    private val currentVIPLevel: Int
        get() {
            if (KZApplication.getMainPageInfo().displayGroupName.isEmpty()) {
                // The loop result is stored the first time it is used and is not recomputed later,
                // even if the setting list changes.
                if (currentVipViaLoop == -1) currentVipViaLoop = vipLevelViaLoop // use normal way to get vip level
                return currentVipViaLoop
            }

            val isDigit = KZApplication.getMainPageInfo().displayGroupName.lowercase().replace("vip", "").firstOrNull()?.isDigit() == true
            if (!isDigit) {
                if (currentVipViaLoop == -1) currentVipViaLoop = vipLevelViaLoop // use normal way to get vip level
                return currentVipViaLoop
            }

            return KZApplication.getMainPageInfo().displayGroupName.lowercase().replace("vip", "").toInt() - (if (isVipStartFromZero(vipSettingArrayList)) 0 else 1)
        }

    /**
     * Index of the first setting whose groupId equals the player's groupId. Null entries are
     * skipped and no match gives 0.
     */
    private val vipLevelViaLoop: Int
        get() {
            for (i in vipSettingArrayList.indices) {
                val vipSetting = vipSettingArrayList[i]
                if (vipSetting?.groupId == KZApplication.getMainPageInfo().groupId)
                    return i
            }

            return 0
        }

    /**
     * Fills the detail block for one zero-based index, and the titles show that index as is.
     * DecimalFormat("0") prints whole numbers, and the daily withdrawal limit is truncated to an
     * Int first. Under the V35 flavor the bonus cell shows the weekly reward instead of the
     * monthly one.
     */
    private fun updateVipDetails(currentPosition: Int) {
        val formatter = DecimalFormat("0")
        val vipSetting = vipSettingArrayList[currentPosition]
        binding.vipPrivilegeSettingLabel.text = getString(R.string.vip_setting_title, currentPosition.toString())

        binding.withdrawalCount.text = vipSetting?.withdrawTimes.toString()
        binding.withdrawalMax.text = formatter.format(vipSetting?.withdrawDailyMaxLimit?.toInt()?.toLong())
        binding.levelUpBonus.text = formatter.format(vipSetting?.autoLevelReward)
        binding.monthlyBonus.text = formatter.format(if (isV35Flavor()) vipSetting?.weeklyReward else vipSetting?.monthReward)

        // Relies on addDummyData having aligned the rate list with the settings.
        val vipRate = vipRateWrapperArrayList[currentPosition]
        binding.vipSettingRateLabel.text = getString(R.string.vip_rate_title, currentPosition.toString())
        setupVIPRate(vipRate)
    }

    /**
     * Builds the "value&&label" rows for the rate grid. A stepped rate shows only the first ladder
     * entry's rate; otherwise fixRate is used, and each becomes formatted text plus "%". The bonus
     * limit has no "%". A category with no rate object gets R.string.empty.
     */
    private fun setupVIPRate(vipRateWrapper: VipRateWrapper?) {
        val vipRateListing = ArrayList<String>()

        val sportRate = if (vipRateWrapper?.sportRate != null) String.format("%s%%", Util.getDecimalFormatter().format(if (vipRateWrapper.sportRate != null && vipRateWrapper.sportRate!!.isStepped) vipRateWrapper.sportRate?.ladderRateList?.get(0)?.rate else vipRateWrapper.sportRate?.fixRate)) else resources.getString(R.string.empty)
        val liveRate = if (vipRateWrapper?.liveRate != null) String.format("%s%%", Util.getDecimalFormatter().format(if (vipRateWrapper.liveRate != null && vipRateWrapper.liveRate!!.isStepped) vipRateWrapper.liveRate?.ladderRateList?.get(0)?.rate else vipRateWrapper.liveRate?.fixRate)) else resources.getString(R.string.empty)
        val eSportRate = if (vipRateWrapper?.eSportRate != null) String.format("%s%%", Util.getDecimalFormatter().format(if (vipRateWrapper.eSportRate != null && vipRateWrapper.eSportRate!!.isStepped) vipRateWrapper.eSportRate?.ladderRateList?.get(0)?.rate else vipRateWrapper.eSportRate?.fixRate)) else resources.getString(R.string.empty)
        val chessRate = if (vipRateWrapper?.chessRate != null) String.format("%s%%", Util.getDecimalFormatter().format(if (vipRateWrapper.chessRate != null && vipRateWrapper.chessRate!!.isStepped) vipRateWrapper.chessRate?.ladderRateList?.get(0)?.rate else vipRateWrapper.chessRate?.fixRate)) else resources.getString(R.string.empty)
        val gameRate = if (vipRateWrapper?.gameRate != null) String.format("%s%%", Util.getDecimalFormatter().format(if (vipRateWrapper.gameRate != null && vipRateWrapper.gameRate!!.isStepped) vipRateWrapper.gameRate?.ladderRateList?.get(0)?.rate else vipRateWrapper.gameRate?.fixRate)) else resources.getString(R.string.empty)
        val threedRate = if (vipRateWrapper?.threeDRate != null) String.format("%s%%", Util.getDecimalFormatter().format(if (vipRateWrapper.threeDRate != null && vipRateWrapper.threeDRate!!.isStepped) vipRateWrapper.threeDRate?.ladderRateList?.get(0)?.rate else vipRateWrapper.threeDRate?.fixRate)) else resources.getString(R.string.empty)
        val fishRate = if (vipRateWrapper?.fishRate != null) String.format("%s%%", Util.getDecimalFormatter().format(if (vipRateWrapper.fishRate != null && vipRateWrapper.fishRate!!.isStepped) vipRateWrapper.fishRate?.ladderRateList?.get(0)?.rate else vipRateWrapper.fishRate?.fixRate)) else resources.getString(R.string.empty)
        val lotteryRate = if (vipRateWrapper?.lotteryRate != null) String.format("%s%%", Util.getDecimalFormatter().format(if (vipRateWrapper.lotteryRate != null && vipRateWrapper.lotteryRate!!.isStepped) vipRateWrapper.lotteryRate?.ladderRateList?.get(0)?.rate else vipRateWrapper.lotteryRate?.fixRate)) else resources.getString(R.string.empty)
        val bonusLimit = if (vipRateWrapper?.bonusRate != null) String.format("%s", Util.getDecimalFormatter().format(vipRateWrapper.bonusRate?.limit)) else resources.getString(R.string.empty)

        // each entry is "value&&label", split again in VipRateAdapter
        if (liveRate.isNotEmpty()) vipRateListing.add(liveRate + "&&" + resources.getString(R.string.vip_privilege_bonus_live))
        if (chessRate.isNotEmpty()) vipRateListing.add(chessRate + "&&" + resources.getString(R.string.vip_privilege_bonus_chess))
        if (sportRate.isNotEmpty()) vipRateListing.add(sportRate + "&&" + resources.getString(R.string.vip_privilege_bonus_sport))
        if (eSportRate.isNotEmpty()) vipRateListing.add(eSportRate + "&&" + resources.getString(R.string.vip_privilege_bonus_esport))
        if (vipRateWrapper?.threeDRate != null) vipRateListing.add(threedRate + "&&" + resources.getString(R.string.vip_privilege_bonus_3d))
        if (gameRate.isNotEmpty()) vipRateListing.add(gameRate + "&&" + resources.getString(R.string.vip_privilege_bonus_game))
        if (vipRateWrapper?.fishRate != null) vipRateListing.add(fishRate + "&&" + resources.getString(R.string.vip_privilege_bonus_fish))
        if (vipRateWrapper?.lotteryRate != null) vipRateListing.add(lotteryRate + "&&" + resources.getString(R.string.vip_privilege_bonus_lottery))
        if (bonusLimit.isNotEmpty()) vipRateListing.add(bonusLimit + "&&" + resources.getString(R.string.vip_privilege_bonus_limit))

        vipRateAdapter?.setContent(vipRateListing)
        // setContent is followed by an explicit refresh, so the grid redraws for the newly
        // selected level.
        vipRateAdapter?.notifyDataSetChanged()
    }

    /**
     * True when any non-null group name contains "vip", ignoring case, directly followed by "0".
     * "VIP0" counts, and so does "VIP01". Names that are null are skipped.
     */
    private fun isVipStartFromZero(vipSettings: ArrayList<VipSetting>): Boolean {
        for (vipSetting in vipSettings) {
            val groupName = vipSetting?.groupName ?: continue
            if (groupName.lowercase().contains("vip0")) {
                return true
            }
        }
        return false
    }

    /**
     * Snapping card list, one card per level. It holds the state that stops card scroll events
     * from pulling the tab strip back during a scroll that a tab started.
     */
    private inner class VipPrivilegeAdapter(context: Context, recyclerView: RecyclerView?, contentArrayList: ArrayList<VipSetting>) : PeasyRecyclerView.HorizontalList<VipSetting>(context, recyclerView, contentArrayList) {

        /**
         * Position the current programmatic smooth scroll is heading for; read only while
         * isSmoothScroll is true.
         */
        private var targetPosition: Int = -1
        /**
         * True from smoothScrollToPosition until the target card reaches the snap center.
         */
        private var isSmoothScroll = false
        private var snapHelper: SnapHelper? = null
        private var recyclerViewWidth = 0

        override fun getItemViewType(position: Int, item: VipSetting): Int {
            return 0
        }

        override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup, viewType: Int): PeasyViewHolder {
            recyclerViewWidth = parent.measuredWidth

            val binding = ViewholderVipPrivilegeLegacyListBinding.inflate(inflater, parent, false)
            return VipPrivilegeViewHolder(binding)
        }

        /**
         * Titles use the zero-based index ("VIP0", "VIP1", ...) whether or not levels start from
         * VIP0. The upgrade label uses position + 1 and is hidden on the last card.
         */
        override fun onBindViewHolder(context: Context, holder: PeasyViewHolder, position: Int, item: VipSetting) {
            if (holder !is VipPrivilegeViewHolder) return
            val formatter = DecimalFormat("0")

            val layoutParams = holder.itemView.layoutParams as ViewGroup.MarginLayoutParams

            holder.itemView.layoutParams = layoutParams

            val binding = (holder as VipPrivilegeViewHolder).binding

            binding.vipCurrentLevel.text = String.format("VIP%s", position)
            // getPreviousLevelSetting returns the setting at this same position, so the
            // requirements shown are this card's own targets.
            binding.vipDetailDepositRequirement.text = formatter.format(getPreviousLevelSetting(position)?.autoUpTargetDeposit)
            binding.vipDetailBonusRequirement.text = formatter.format(getPreviousLevelSetting(position)?.autoUpTargetBet)
            binding.vipDetailBonusValidity.text = formatter.format(item.autoRemainTargetBet)
            binding.vipUpgradingLevelLabel.text = resources.getString(R.string.vipUpgradingLevelLabel, (position + 1).toString())
            // The current level's card gets the normal badge; every other card gets the unlock
            // badge for its position.
            binding.vipImageView.setImageResource(if (currentVIPLevel == position) ImageUtil.getVipBadgeDrawable(this@VipPrivilegeLegacyActivity.currentVIPLevel, context) else ImageUtil.getVipUnlockBadgeDrawable(position, context))

            // Under B54, positions from 1 up replace the badge, with everything at 5 or above
            // sharing badge 5 (position 7 shows badge 5). Position 0 keeps the badge chosen above.
            if (isB54Flavor()) {
                if (position >= 5) {
                    binding.vipImageView.setImageResource(ImageUtil.getVipBadgeDrawableForB54(5, context))
                } else if (position >= 1) {
                    binding.vipImageView.setImageResource(ImageUtil.getVipBadgeDrawableForB54(position, context))
                }
            }

            binding.vipDetailBonusValidity.visibility = if (isV35Flavor()) View.GONE else View.VISIBLE
            binding.vipDetailBonusValidityLabel.visibility = if (isV35Flavor()) View.GONE else View.VISIBLE
            binding.vipUpgradingLevelValueLabel.visibility = if (isV35Flavor()) View.GONE else View.VISIBLE
            binding.vipUpgradingLevelLabel.visibility = if (position != vipSettingArrayList.size - 1) View.VISIBLE else View.GONE

            if (currentVIPLevel < position) {
                binding.vipStatus.text = getString(R.string.vip_next_level_label)

            } else if (currentVIPLevel > position) {
                binding.vipStatus.text = getString(R.string.vip_previous_level_label)

            } else {
                binding.vipStatus.text = getString(R.string.vip_current_level_label)
            }

            // Backgrounds are picked in priority order. Dark yellow gives one image for all cards.
            // Dark orange splits locked cards above the current level from the rest. Other themes
            // give any non-current card the shared background, and the current card uses the
            // orange-white image or its per-position background.
            if (KZGameCache.AppPreference.getThemePref(this@VipPrivilegeLegacyActivity) == ThemeList.DARKYELLOW.themeColor) {
                binding.vipViewholderBg.setImageResource(R.drawable.vip_viewholder_bg_dark_yellow)

            } else if (ThemeUtil.isDarkOrangeTheme(this@VipPrivilegeLegacyActivity)) {
                if (currentVIPLevel < position) binding.vipViewholderBg.setImageResource(R.drawable.vip_viewholder_locked_bg)
                else binding.vipViewholderBg.setImageResource(R.drawable.vip_viewholder_unlocked_bg)

            } else if (currentVIPLevel < position || currentVIPLevel > position) {
                binding.vipViewholderBg.setImageResource(R.drawable.vip_viewholder_bg_0_5)

            } else if (ThemeUtil.isOrangeWhiteTheme(this@VipPrivilegeLegacyActivity)) {
                binding.vipViewholderBg.setImageResource(R.drawable.vip_viewholder_bg_orange_white)

            } else {
                binding.vipViewholderBg.setImageResource(ImageUtil.getVipViewHolderBackground(position))
            }
        }

        /**
         * For an index inside the range check this returns the setting at that index. For any
         * other index it returns a VipSetting built from an empty JSONObject.
         */
        private fun getPreviousLevelSetting(previousLevel: Int): VipSetting? {
            if (previousLevel in 0..vipSettingArrayList.size) {
                return vipSettingArrayList[previousLevel]
            }

            return VipSetting.newInstance(JSONObject())
        }

        /**
         * Runs on every scroll step. It finds the card the PagerSnapHelper would center, then, for
         * a user scroll, moves the tab strip and refreshes the details to match. The sync check
         * runs before the flag is cleared, so the step that first finds the target centered does
         * not resync. The count is updated every step; a child with no adapter position (-1) makes
         * it read "0/N".
         */
        override fun onViewScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            snapHelper?.let {
                val snapView = it.findSnapView(linearLayoutManager) // this will return the view in the center of the recycler view
                snapView?.let { childView ->
                    val position = recyclerView.getChildAdapterPosition(childView)

                    if (position != RecyclerView.NO_POSITION && !isSmoothScroll) {
                        vipSettingAdapter?.smoothScrollToPosition(position)
                        updateVipDetails(position)
                    }

                    if (isSmoothScroll && position == targetPosition) {
                        isSmoothScroll = false
                    }

                    updateVipSettingCount(position)
                }
            }
        }

        /**
         * Marks the scroll as programmatic, so onViewScrolled ignores the cards passed on the way
         * to the target.
         */
        fun smoothScrollToPosition(to: Int) {
            isSmoothScroll = true
            targetPosition = to
            recyclerView.smoothScrollToPosition(to)
        }

        /**
         * The snap helper is created once and reused on later calls. It makes the list settle with
         * one card centered, and onViewScrolled reads that card.
         */
        override fun configureRecyclerView(recyclerView: RecyclerView) {
            super.configureRecyclerView(recyclerView)
            enableNestedScroll(false)
            resetItemDecorations()

            if (snapHelper == null)
                snapHelper = PagerSnapHelper()
            snapHelper?.attachToRecyclerView(recyclerView)
        }

        private inner class VipPrivilegeViewHolder(val binding: ViewholderVipPrivilegeLegacyListBinding) : PeasyViewHolder(binding.root)
    }

    /**
     * Grid of rate cells fed by setupVIPRate.
     */
    private inner class VipRateAdapter(context: Context, recyclerView: RecyclerView?, contentArrayList: ArrayList<String>) : PeasyRecyclerView.BasicGrid<String>(context, recyclerView, contentArrayList, 3) {

        override fun getItemViewType(position: Int, item: String): Int {
            return 0
        }

        override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup, viewType: Int): PeasyViewHolder {
            val binding = VipRateItemLayoutBinding.inflate(inflater, parent, false)
            return VipRateViewHolder(binding)
        }

        override fun onBindViewHolder(context: Context, holder: PeasyViewHolder, position: Int, item: String) {
            if (holder !is VipRateViewHolder) return

            // Each item is "value&&label" as built in setupVIPRate; an item without "&&" would
            // have no second part and list[1] would throw.
            val list = item.split("&&".toRegex())

            holder.binding.vipRate.text = list[0]
            holder.binding.vipRateName.text = list[1]
        }

        override fun configureRecyclerView(recyclerView: RecyclerView) {
            super.configureRecyclerView(recyclerView)
            resetItemDecorations()
        }

        private inner class VipRateViewHolder(val binding: VipRateItemLayoutBinding) : PeasyViewHolder(binding.root)
    }

    /**
     * Tab strip of levels ("Lv0", "Lv1", ...). Tapping a tab marks it selected and scrolls both
     * this strip and the card list to that level.
     */
    inner class VipSettingAdapter(context: Context, recyclerView: RecyclerView?, contentArrayList: ArrayList<VipSetting>) : PeasyRecyclerView.HorizontalList<VipSetting>(context, recyclerView, contentArrayList) {

        /**
         * The tab drawn as selected; changed only through smoothScrollToPosition.
         */
        private var selectedPosition: Int = 0
        /**
         * Ensures the current level's tab is auto-clicked once, on the first bind that reaches it.
         */
        private var isFirstLaunch = true
        private var centerSmoothScroller: CenterSmoothScroller

        init {
            centerSmoothScroller = CenterSmoothScroller(context)
        }

        override fun getItemViewType(position: Int, item: VipSetting): Int {
            return 0
        }

        override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup, viewType: Int): PeasyViewHolder {
            val binding = VipTablayoutCustomTabBinding.inflate(inflater, parent, false)
            return VipSettingViewHolder(binding)
        }

        override fun onBindViewHolder(context: Context, holder: PeasyViewHolder, position: Int, item: VipSetting) {
            if (holder !is VipSettingViewHolder) return

            // The connector line to the left is hidden on the first tab and the one to the right
            // on the last, so lines join only neighbouring tabs.
            holder.binding.vipLevelTextView.text = String.format("Lv%s", position)
            holder.binding.vipLevelTextView.isSelected = selectedPosition == position
            holder.binding.leftLine.visibility = if (position == 0) View.GONE else View.VISIBLE
            holder.binding.rightLine.visibility = if (position == lastItemIndex) View.GONE else View.VISIBLE

            // The tab's own text view handles taps; onItemClick below is left empty. Each scroll
            // is posted to its own handler, so it starts after the tap has been handled.
            holder.binding.vipLevelTextView.setOnClickListener {
                tabScrollHandler.post {
                    smoothScrollToPosition(position)
                }

                cardScrollHandler.post {
                    vipPrivilegeAdapter?.smoothScrollToPosition(position)
                }
            }

            // Posted, so the click and the flag change happen after this bind pass. The click then
            // runs the same path as a user tap and brings both lists to the current level.
            if (position == currentVIPLevel && isFirstLaunch) {
                recyclerView.post {
                    holder.binding.vipLevelTextView.performClick()
                    isFirstLaunch = false
                }
            }
        }

        /**
         * Refreshes all tabs so only the new one shows as selected, then scrolls it to the center
         * of the strip using CenterSmoothScroller.
         */
        fun smoothScrollToPosition(position: Int) {
            selectedPosition = position
            notifyDataSetChanged()
            centerSmoothScroller.targetPosition = position
            linearLayoutManager.startSmoothScroll(centerSmoothScroller)
        }

        /**
         * Handler() binds to the looper of the thread that constructs the adapter. These are first
         * used from click listeners, after construction.
         */
        private val tabScrollHandler = Handler()
        private val cardScrollHandler = Handler()

        override fun onItemClick(view: View, viewType: Int, position: Int, item: VipSetting, viewHolder: PeasyViewHolder) {
        }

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

        private inner class VipSettingViewHolder(val binding: VipTablayoutCustomTabBinding) : PeasyViewHolder(binding.root)

        private inner class CenterSmoothScroller(context: Context) : LinearSmoothScroller(context) {

            /**
             * Milliseconds per pixel; at 480 dpi this is 50 / 480, about 0.104 ms.
             */
            override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float {
                return 50f / displayMetrics.densityDpi
            }

            /**
             * Returns the offset that puts the view's center on the box's center. For a box of 0
             * to 1000 and a view at 100 to 300, that is 500 - 200 = 300 pixels.
             */
            override fun calculateDtToFit(viewStart: Int, viewEnd: Int, boxStart: Int, boxEnd: Int, snapPreference: Int): Int {
                return (boxStart + (boxEnd - boxStart) / 2) - (viewStart + (viewEnd - viewStart) / 2)
            }
        }
    }
}
