/*
 * Shows the friend referral screen. If a referral domain is configured, it offers a button that
 * opens a referral dialog; otherwise it shows the user's code with a copy-to-clipboard action.
 * During view setup it looks up the stored referral activity and fills one or two requirement
 * lists from its referral data, using an inner adapter that puts a header row above the entries.
 * After creation it requests that activity's web content and renders it inside a styled WebView.
 * activityInfo and activityReferDpt are set by initAdapter and later read by onCreate, the
 * adapter's binding code and the content request.
 */
package com.obraro.ui

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.util.Base64
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.kopirealm.peasyrecyclerview.PeasyRecyclerView
import com.kopirealm.peasyrecyclerview.PeasyViewHolder
import com.obraro.KZApplication
import com.obraro.asynchttpclient.kzsdk.GetKZSdkActivityContentApi
import com.obraro.baseclass.AbsActivity
import com.obraro.baseclass.AbsPresenter
import com.obraro.obraro.R
import com.obraro.obraro.databinding.ActivityFriendReferralBinding
import com.obraro.obraro.databinding.ViewholderReferRequirementHeaderBinding
import com.obraro.obraro.databinding.ViewholderReferRequirementListBinding
import com.obraro.`object`.ActivityInfo
import com.obraro.`object`.game.KZGameCache
import com.obraro.ui.custom.DividerItemDecoration
import com.obraro.ui.custom.FriendReferralDialogFragment
import com.obraro.util.LocaleUtil
import com.obraro.util.Util
import com.obraro.util.extension.visibleOrGone
import com.obraro.util.isB54Flavor
import com.obraro.util.isG89Flavor
import com.obraro.util.isU49Flavor
import com.renvara.entity.ActivityContentResult
import com.renvara.entity.ActivityReferDpt
import com.renvara.entity.ActivityReferDptRequirement
import java.math.BigDecimal

class FriendReferralActivity : AbsActivity<AbsPresenter<*>>() {

    private lateinit var binding: ActivityFriendReferralBinding
    /**
     * Referral rules of the matched activity. The adapter's bind code dereferences it with !!, so
     * it must be set before any list is built, and initAdapter does this.
     */
    private var activityReferDpt: ActivityReferDpt? = null
    private var activityInfo: ActivityInfo? = null
    /**
     * Values of activityReferDpt.criteriaType for which a deposit-based reward is shown as a
     * percentage plus an optional extra bonus instead of a fixed amount.
     */
    private val criteriaType = arrayListOf(1, 3, 5)
    override fun getActivityTitle(): String = resources.getString(R.string.user_directory_share_app_title)

    override fun findViewByID() {
        binding = ActivityFriendReferralBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // A non-empty referral domain selects the dialog-button layout; an empty one shows the
        // user's code directly.
        if (!TextUtils.isEmpty(KZApplication.getClientInstantInfo().appFriendReferralDomain) && KZApplication.getClientInstantInfo().appFriendReferralDomain != "") {
            setupReferralCodeContainerWithURL()
        } else {
            setupReferralCodeContainer()
        }

        if (isG89Flavor() || isU49Flavor()) {
            binding.referralDetailLayout.visibility = View.GONE
        }

        if (isB54Flavor()) {
            binding.friendReferralCodeCopy.setBackgroundColor(ContextCompat.getColor(this@FriendReferralActivity, R.color.color_199916))
        }
        // Besides building the lists, initAdapter assigns activityInfo, which onCreate checks
        // afterwards.
        initAdapter()
        // Chinese locales get the banner drawable resolved from a theme attribute; every other
        // locale gets a fixed banner without text.
        binding.friendReferralTopBanner.setImageResource(
            if (LocaleUtil.isChinese(applicationContext))
                Util.getResIdFromAttributesV2(applicationContext, R.attr.drawable_img_friend_referral_banner)
            else
                R.drawable.img_friend_referral_banner_notext
        )
    }

    private fun setupReferralCodeContainerWithURL() {
        // In URL mode the code container is hidden and one of the two submit buttons is visible,
        // chosen by flavor. Both buttons get the same dialog listener, so either one opens the
        // referral dialog.
        binding.friendReferralCodeContainer.visibility = View.GONE
        KZApplication.getClientInstantInfo()?.let {
            if (isB54Flavor()){
                binding.friendReferralSubmitButton.visibility = View.GONE
                binding.friendReferralSubmitButtonB54.visibility = View.VISIBLE
            } else {
                binding.friendReferralSubmitButton.visibility = View.VISIBLE
                binding.friendReferralSubmitButtonB54.visibility = View.GONE
            }

            binding.friendReferralSubmitButton.setOnClickListener {
                val friendReferralDialogFragment = FriendReferralDialogFragment.newInstance()
                friendReferralDialogFragment.show(
                    supportFragmentManager,
                    FriendReferralActivity::class.java.simpleName
                )
            }
            binding.friendReferralSubmitButtonB54.setOnClickListener {
                val friendReferralDialogFragment = FriendReferralDialogFragment.newInstance()
                friendReferralDialogFragment.show(
                    supportFragmentManager,
                    FriendReferralActivity::class.java.simpleName
                )
            }
        }
    }

    private fun setupReferralCodeContainer() {
        binding.friendReferralSubmitButton.visibility = View.GONE
        binding.friendReferralSubmitButtonB54.visibility = View.GONE
        // The shown code is the main page info's gpn value. The copy action copies whatever text
        // the view currently holds.
        binding.friendReferralCode.text = KZApplication.getMainPageInfo().gpn
        binding.friendReferralCodeCopy.setOnClickListener {
            val clipboard: ClipboardManager = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
            val clip: ClipData = ClipData.newPlainText(
                "CLIP_ACCOUNT_DETAILS",
                binding.friendReferralCode.text
            )
            clipboard.setPrimaryClip(clip)
            setToast(getString(R.string.clipboard_copy_hint), false)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // activityInfo is only assigned in initAdapter. finish() does not stop this method, so
        // getActivityContentRx below relies on its own null check when no activity was found.
        if (activityInfo == null)
            activity.finish()

        getActivityContentRx()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_friend_referral, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(menuItem: MenuItem): Boolean {
        // Other menu items fall through to the superclass handler unchanged.
        if (menuItem.itemId == R.id.friend_referral_referral_record) {
            intentToNextClass(FriendReferralRecordActivity::class.java)
        }
        return super.onOptionsItemSelected(menuItem)
    }

    /**
     * Vertical list of referral requirements. The same class serves the main list and, with
     * isRequirementExtra set, the extra list, which always uses valid-referral columns.
     */
    private inner class ReferRequirementAdapter(
        context: Context,
        recyclerView: RecyclerView?,
        list: ArrayList<ActivityReferDptRequirement?>?,
        val isRequirementExtra : Boolean = false
    ) :
        PeasyRecyclerView.VerticalList<ActivityReferDptRequirement>(
            context,
            recyclerView,
            list
        ) {

        // A null entry at the top is rendered as the header row
        override fun setContent(content: ArrayList<ActivityReferDptRequirement?>) {
            // Mutates the caller's list in place: [a, b] becomes [null, a, b], and the null
            // becomes the header row. An empty list gets no header, so nothing is shown.
            if (content.isNotEmpty()) content.add(0, null)
            super.setContent(content)
        }

        override fun onCreateViewHolder(
            inflater: LayoutInflater,
            parent: ViewGroup,
            viewType: Int
        ): PeasyViewHolder {
            return when (viewType) {
                0 -> ReferRequirementHeaderVH(
                    ViewholderReferRequirementHeaderBinding.inflate(
                        inflater,
                        parent,
                        false
                    )
                )
                else -> ReferRequirementContentVH(
                    ViewholderReferRequirementListBinding.inflate(
                        inflater,
                        parent,
                        false
                    )
                )
            }
        }

        override fun onBindViewHolder(
            context: Context,
            holder: PeasyViewHolder?,
            position: Int,
            item: ActivityReferDptRequirement?
        ) {
            when (holder) {
                is ReferRequirementContentVH -> {
                    holder.binding.run {
                        item?.run {
                            // The extra list always shows valid referral count against fixed
                            // bonus, whatever referralRewardCriteria says.
                            if (isRequirementExtra){
                                referRequirement.text = this.validReferralCount?.toInt().toString()
                                referReward.text = this.fixBonusAmount?.toInt().toString()
                            } else when (activityReferDpt!!.referralRewardCriteria) {
                                ActivityReferDpt.ReferralRewardCriteria.BY_REFEREE_DATA -> {
                                    // For example, moneyPercentage 10 and extraBonusAmount 50.7
                                    // give "10% + 50" because toInt truncates, while an extra
                                    // bonus of zero gives just "10%". compareTo ignores scale, so
                                    // 0 and 0.00 both count as zero.
                                    val rewardString = if (this@FriendReferralActivity.criteriaType.contains(activityReferDpt!!.criteriaType)) {
                                        "${moneyPercentage}%" + if (extraBonusAmount.compareTo(BigDecimal.ZERO) == 0) "" else " + ${extraBonusAmount.toInt()}"
                                    } else {
                                        // Criteria types outside criteriaType show only the fixed
                                        // bonus, formatted through a string resource.
                                        getString(
                                            R.string.friend_referral_requirement_2,
                                            this.fixBonusAmount.toInt()
                                        )
                                    }
                                    // The requirement column shows the deposit amount truncated to
                                    // an integer inside a formatted string.
                                    referRequirement.text =
                                        getString(
                                            R.string.friend_referral_requirement_3,
                                            this.depositAmount?.toInt()
                                        )
                                    referReward.text = rewardString
                                }

                                // Under this criteria the rows pair a valid referral count with a
                                // fixed bonus, both truncated to integers.
                                ActivityReferDpt.ReferralRewardCriteria.BY_VALID_REFERRAL -> {
                                    referRequirement.text = this.validReferralCount?.toInt().toString()
                                    referReward.text = this.fixBonusAmount?.toInt().toString()
                                }
                            }
                        }
                    }
                }

                is ReferRequirementHeaderVH -> {
                    holder.binding.run {

                        // Header titles follow the same branching as the content rows, so each
                        // column label matches the values bound below it.
                        if (isRequirementExtra){
                            tvRequirementTitle.text = getString(R.string.friend_referral_requirement_valid_count_extra)
                            tvRequirementValue.text = getString(R.string.friend_referral_requirement_bonus_amount_title)
                        }else{
                            when (activityReferDpt!!.referralRewardCriteria) {
                                ActivityReferDpt.ReferralRewardCriteria.BY_REFEREE_DATA -> {
                                    tvRequirementTitle.text = getString(R.string.friend_referral_requirement_deposit_amount_title)
                                    tvRequirementValue.text = getString(R.string.friend_referral_requirement_bonus_amount_title)
                                }

                                ActivityReferDpt.ReferralRewardCriteria.BY_VALID_REFERRAL -> {
                                    tvRequirementTitle.text = getString(R.string.friend_referral_requirement_valid_count)
                                    tvRequirementValue.text = getString(R.string.friend_referral_requirement_bonus_amount_title)
                                }
                            }
                        }
                    }
                }
            }
        }

        override fun configureRecyclerView(recyclerView: RecyclerView) {
            super.configureRecyclerView(recyclerView)
            // Existing decorations are reset first, so the divider added below does not stack on
            // earlier ones.
            resetItemDecorations()
            val context = getContext()
            recyclerView.addItemDecoration(DividerItemDecoration(context, 1, 0))
        }

        /**
         * The null header inserted by setContent maps to type 0, which onCreateViewHolder turns
         * into the header holder. Every real item gets type 1.
         */
        override fun getItemViewType(position: Int, item: ActivityReferDptRequirement?): Int =
            if (item == null) 0 else 1

        private inner class ReferRequirementContentVH(val binding: ViewholderReferRequirementListBinding) :
            PeasyViewHolder(binding.root)

        private inner class ReferRequirementHeaderVH(val binding: ViewholderReferRequirementHeaderBinding) :
            PeasyViewHolder(binding.root)
    }

    private fun initAdapter() {

        // Takes the first stored activity whose originalActTypeId is "5009". If none matches,
        // activityInfo stays null, no list is built, and onCreate finishes the screen.
        activityInfo = ActivityInfo.asList(KZGameCache.Client.getStoredActivities(this))
            .firstOrNull { it.originalActTypeId == "5009" }

        activityInfo?.let {
            if (it.activityReferDpt != null) {
                activityReferDpt = it.activityReferDpt

                // The adapter instance is not stored; it only receives the RecyclerView and the
                // list here.
                ReferRequirementAdapter(
                    this@FriendReferralActivity,
                    binding.friendReferralReferrerRV,
                    activityReferDpt!!.referrerDptRequirement
                )

                // The extra list is shown only when extraCriteriaType is 24 and it has entries.
                // Otherwise friendReferralExtraRv keeps whatever visibility the layout gave it.
                if (activityReferDpt!!.extraCriteriaType == 24 && activityReferDpt!!.referrerDptRequirementExtra.isNotEmpty()){
                    binding.friendReferralExtraRv.visibleOrGone(true)
                    ReferRequirementAdapter(
                        this@FriendReferralActivity,
                        binding.friendReferralExtraRv,
                        activityReferDpt!!.referrerDptRequirementExtra,
                        true
                    )
                }
            }
        }
    }

    private fun getActivityContentRx() {
        // Without an activity there is no actId to request, so nothing is fetched.
        activityInfo ?: return
        GetKZSdkActivityContentApi(this, activityInfo!!.actId)
            .execute()
            .subscribe({
                loadContentToHTML(it)
            }, {
                it.printStackTrace()
            }).also {
                addDisposable(it)
            }
    }

    private fun loadContentToHTML(content: ActivityContentResult) {

        // Empty content leaves the WebView neither configured nor loaded.
        if (TextUtils.isEmpty(content.webviewContent)) {
            return
        }

        // A transparent background lets the screen's own background show behind the HTML.
        binding.friendReferralWebView.setBackgroundColor(
            ContextCompat.getColor(
                this@FriendReferralActivity,
                android.R.color.transparent
            )
        )
        binding.friendReferralWebView.settings.javaScriptEnabled = true
        binding.friendReferralWebView.settings.loadWithOverviewMode = true
        binding.friendReferralWebView.settings.useWideViewPort = false
        binding.friendReferralWebView.settings.setSupportZoom(false)
        binding.friendReferralWebView.settings.displayZoomControls = false
        binding.friendReferralWebView.settings.builtInZoomControls = false
        // Wrap the activity content in a page styled with the theme's title colour
        val textColor = String.format(
            "#%06X", 0xFFFFFF and ContextCompat.getColor(
                this@FriendReferralActivity,
                Util.getResIdFromAttributesV2(this@FriendReferralActivity, R.attr.common_bg_main_title)
            )
        )
        // The mask drops the alpha byte, so a title colour of 0xFF333333 becomes "#333333" in the
        // body CSS. The content sits in a div whose styles break long words and limit images and
        // tables to the page width.
        val webViewHtmlData = ("<html lang=\"en\">\n<head>\n<style>\nbody {\ncolor: " + textColor +
                ";\nfont-family: DINPro;\npadding: 0px;\nmargin: 0px;\n}\n.activityContent {\nword-break: break-all;\nword-break: break-word;\n}\n.activityContent img, table {\nmax-width: 100%;\nheight: auto !important;\nwidth: auto !important;\n}\n</style>\n<meta charset=\"utf-8\">\n<meta http-equiv=\"X-UA-              Compatible\" content=\"IE=edge\">\n<meta content=\"width=device-width, initial-scale=1.0, maximum-scale=1.0, user-scalable=no\" name=\"viewport\">\n</head>\n<body>\n<div class=\"activityContent\">\n" +
                content.webviewContent + "</div></body></html>").toByteArray()

        // The page is UTF-8 bytes (Kotlin's toByteArray default). It is Base64-encoded without
        // padding and passed with the "base64" encoding, so loadData does not have to escape
        // characters in the markup.
        val base64String : String = Base64.encodeToString(webViewHtmlData, Base64.NO_PADDING)

        // The MIME type names UTF-8, matching the charset the bytes were encoded with.
        binding.friendReferralWebView.loadData(base64String, "text/html; charset=UTF-8", "base64")

        // Returning true consumes long presses, so the WebView's default long-press handling never
        // runs.
        binding.friendReferralWebView.setOnLongClickListener { true }
    }
}
