/*
 * Shows a gift redemption screen for one activity that arrives as a JSON intent extra. The screen
 * has a banner image, a two-column grid of gift requirements, an HTML description in a WebView
 * and, for signed-in users, a panel with their own progress. findViewByID builds the UI and starts
 * the content request, and onResume re-runs the per-gift redeemability checks unless the user is a
 * guest. The check results are stored in requirementResult, keyed by requirement, and both the
 * balance panel and the grid adapter read from it. After each check run the panel is refreshed and
 * the grid is rebound, and tapping a redeemable gift opens the detail screen with the gift's ids
 * and names as extras.
 */
package com.obraro.ui.gift_redemption

import android.content.Context
import android.text.TextUtils
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.kopirealm.peasyrecyclerview.PeasyRecyclerView
import com.kopirealm.peasyrecyclerview.PeasyViewHolder
import com.obraro.KZApplication
import com.obraro.asynchttpclient.kzsdk.GetKZSdkActivityContentApi
import com.obraro.asynchttpclient.kzsdk.GetKZSdkCheckGiftRedeemableWebApi
import com.obraro.baseclass.AbsActivity
import com.obraro.baseclass.AbsPresenter
import com.obraro.obraro.R
import com.obraro.obraro.databinding.ActivityGiftRedemptionBinding
import com.obraro.obraro.databinding.ViewholderRewardGridListBinding
import com.obraro.`object`.ActivityInfo
import com.obraro.`object`.CurrencyCode
import com.obraro.`object`.ImageLoaderOptions
import com.obraro.`object`.game.KZGameCache
import com.obraro.ui.custom.LoadingView
import com.obraro.ui.gift_redemption_detail.GiftRedemptionDetailActivity
import com.obraro.util.Util
import com.renvara.entity.ActivityContentResult
import com.renvara.entity.ActivityGiftRequirement
import com.renvara.entity.CheckGiftRedeemableWebapi
import com.renvara.entity.CheckGiftRedeemableWebapiResult
import com.nostra13.universalimageloader.core.ImageLoader
import io.reactivex.BackpressureStrategy
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.text.DecimalFormat
import org.json.JSONObject

const val COLUMN_SIZE = 2

class GiftRedemptionActivity : AbsActivity<AbsPresenter<*>>() {
    private lateinit var binding: ActivityGiftRedemptionBinding

    private lateinit var activityInfo: ActivityInfo

    private var giftAdapter: GiftAdapter? = null

    /**
     * Written only in the subscribe callback of checkRedeemableRx, on the main thread. It is empty
     * until the first check run finishes and stays empty in guest mode, so until then every grid
     * cell hides its condition rows and every button stays inactive.
     */
    private val requirementResult: MutableMap<ActivityGiftRequirement, CheckGiftRedeemableWebapiResult> = HashMap()
    /**
     * Always prints two decimals: 1234.5 becomes "1234.50" and 7.0 becomes "7.00".
     */
    private val decimalFormat = DecimalFormat("0.00")

    override fun getActivityTitle(): String =
        getString(R.string.gift_redemption_activity_title)

    /**
     * activityInfo is assigned here, and the banner, adapter, check and content methods all read
     * that lateinit field, so they depend on this method having run first.
     */
    override fun findViewByID() {
        binding = ActivityGiftRedemptionBinding.inflate(layoutInflater)
        setContentView(binding.root)
        findViewById<LoadingView>(R.id.progressBar).let {
            setLoadingView(it)
        }

        activityInfo = loadActivityInfo()

        activityInfo.apply {
            ImageLoader.getInstance().displayImage(
                "${KZApplication.getClientInstantInfo().resourceDomain}/${cover}",
                binding.giftBannerImageView,
                ImageLoaderOptions.forBanner(this@GiftRedemptionActivity)
            )

            // With no activityGift, giftAdapter stays null, no grid is built, and the later
            // giftAdapter?.notifyDataSetChanged() calls do nothing.
            activityGift?.let {
                giftAdapter = GiftAdapter(
                    this@GiftRedemptionActivity,
                    binding.giftRecyclerView,
                    it.giftRequirementList
                )
            }

            // requirementResult is still empty at this point, so the panel shows only the profile
            // image and the current toggle state, with no condition rows.
            updateMyBalanceContainer()

        }

        // The description request runs independently of the redeemability checks, and its result
        // only affects the WebView.
        requestActivityContentRx()
    }

    /**
     * Parses the "EXTRA_ACTIVITY_ITEM" string extra with Gson. If the extra is missing, the parse
     * returns null or the parse throws, it returns a default ActivityInfo, so the lateinit field
     * is always set to a non-null object.
     */
    private fun loadActivityInfo(): ActivityInfo {
        getIntent().extras?.getString("EXTRA_ACTIVITY_ITEM")?.let {
            try {
                Gson().fromJson(it, ActivityInfo::class.java)?.let { activityInfo ->
                    return activityInfo
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return ActivityInfo()
    }

    override fun onResume() {
        super.onResume()
        // Guests never trigger checks, so their grid shows no results and tapping a gift asks them
        // to log in.
        if (!KZApplication.inGuestMode()) {
            checkRedeemableRx()
        }
    }

    // Checks every gift requirement in parallel and collects the results per requirement
    private fun checkRedeemableRx() {
        // Uses one parallel rail per requirement, so all checks run at once on the io scheduler.
        // parallel() needs a positive count, so at least one rail is always used. Results are
        // collected into a new map and merged into requirementResult on the main thread, so each
        // run overwrites the entries for the same requirements.
        activityInfo.activityGift?.let { activityGift ->
            addDisposable(
                Observable.fromIterable(
                    activityGift.giftRequirementList
                )
                    .toFlowable(BackpressureStrategy.BUFFER)
                    .parallel(maxOf(1, activityGift.giftRequirementList.size))
                    .runOn(Schedulers.io())
                    .flatMap { requirementInfo: ActivityGiftRequirement ->
                        GetKZSdkCheckGiftRedeemableWebApi(this)
                            .setActId(activityInfo.actId ?: "")
                            .setGiftId(requirementInfo.giftId)
                            .suppressErrorToast(true)
                            .execute()
                            .onErrorReturn {
                                // Turns a failed request into a result with status -1 carrying the
                                // error's message. One failing gift therefore does not end the
                                // whole stream; that gift just counts as not redeemable, and its
                                // button shows the message as a toast.
                                val result = CheckGiftRedeemableWebapiResult.newInstance(JSONObject())
                                result.status = -1
                                result.message = it.message
                                result
                            }
                            .flatMap {
                                // Wraps each result in a single-entry map so that collectInto can
                                // merge all the rails' outputs with putAll.
                                Observable.just(HashMap<ActivityGiftRequirement, CheckGiftRedeemableWebapiResult>().apply {
                                    put(requirementInfo, it)
                                })
                            }
                            .toFlowable(BackpressureStrategy.BUFFER)
                    }
                    .sequential()
                    .collectInto(HashMap<ActivityGiftRequirement, CheckGiftRedeemableWebapiResult>()) { map, result ->
                        map.putAll(result)
                    }
                    .toObservable()
                    .doOnSubscribe {
                        // The loading view appears when the chain is subscribed and is hidden only
                        // in the error or completion callback. Because collectInto emits one map
                        // and then completes, it is hidden right after that map is applied.
                        onLoading()
                    }
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        // After the merge the panel is rebuilt and the grid is rebound, so button
                        // states and condition rows follow the newest statuses.
                        requirementResult.putAll(it)
                        updateMyBalanceContainer()
                        giftAdapter?.notifyDataSetChanged()
                    }, {
                        onFinishLoading()
                    }, {
                        onFinishLoading()
                    })
            )
        }
    }

    /**
     * Failures are only logged, leaving the WebView empty. No observeOn is applied here, so the
     * thread that loadContentToHTML runs on is decided by execute().
     */
    private fun requestActivityContentRx() {
        addDisposable(
            GetKZSdkActivityContentApi(this, activityInfo.actId)
                .execute()
                .subscribe({
                    loadContentToHTML(it)
                }, {
                    it.printStackTrace()
                })
        )
    }

    /**
     * Hides the panel for guests. Otherwise it loads the profile image, falling back to the
     * default drawable, re-applies the current toggle state and sets the click listener. It runs
     * at startup and after every check run, and each call replaces the previous listener.
     */
    private fun updateMyBalanceContainer() {
        if (KZApplication.inGuestMode()) {
            binding.myRequirementsContainer.visibility = View.GONE
        } else {
            binding.myRequirementsContainer.visibility = View.VISIBLE
            KZGameCache.AppPreference.getProfileImage(this)?.let {
                Glide.with(this)
                    .load(KZApplication.getClientInstantInfo().resourceDomain + it)
                    .error(R.drawable.img_default_user)
                    .placeholder(R.drawable.img_default_user)
                    .into(binding.ivProfileImg)
            } ?: run {
                binding.ivProfileImg.setImageResource(R.drawable.img_default_user)
            }

            // Passes true while trMyBalance is hidden, because the balance row and the condition
            // rows are shown alternately. A refresh keeps whichever side the user last toggled to.
            updateMyBalanceContainerVisibility(binding.trMyBalance.visibility != View.VISIBLE)
            // Toggles between the balance row and the requirement rows
            binding.myRequirementsContainer.setOnClickListener {
                if (binding.trMyBalance.visibility == View.VISIBLE) {
                    binding.trMyBalance.visibility = View.GONE
                    updateMyBalanceContainerVisibility(true)
                } else {
                    binding.trMyBalance.visibility = View.VISIBLE
                    updateMyBalanceContainerVisibility(false)
                }
            }
        }
    }

    /**
     * Shows the condition rows only when isVisible is true and at least one result exists. The
     * values come from whichever entry the HashMap iterator yields first, which need not be the
     * first gift in the list. A null checkGiftRedeemableWebapi hides both rows.
     */
    private fun updateMyBalanceContainerVisibility(isVisible: Boolean) {
        if (requirementResult.isEmpty() || !isVisible) {
            binding.trMyCumulativeDeposit.visibility = View.GONE
            binding.trMyValidBet.visibility = View.GONE
            return
        }
        val info = requirementResult.entries.iterator().next().value.checkGiftRedeemableWebapi
        info?.apply {
            if (TextUtils.isEmpty(conditionName)) {
                binding.trMyCumulativeDeposit.visibility = View.GONE
            } else {
                binding.trMyCumulativeDeposit.visibility = View.VISIBLE
                binding.tvMyCumulativeDepositLabel.text = conditionName
                // Shows the user's own progress, for example a resultAmount of 1500.0 as the
                // currency symbol followed by "1500.00". The grid cells show the thresholds
                // instead.
                binding.tvMyCumulativeDepositAmount.text = CurrencyCode.getDefaultCurrencySymbol(this@GiftRedemptionActivity) +
                        decimalFormat.format(info.resultAmount)
            }

            if (TextUtils.isEmpty(conditionName2)) {
                binding.trMyValidBet.visibility = View.GONE
            } else {
                binding.trMyValidBet.visibility = View.VISIBLE
                binding.tvMyValidBetLabel.text = conditionName2
                binding.tvMyValidBetAmount.text = CurrencyCode.getDefaultCurrencySymbol(this@GiftRedemptionActivity) +
                        decimalFormat.format(info.resultAmount2)
            }
        } ?: run {
            binding.trMyCumulativeDeposit.visibility = View.GONE
            binding.trMyValidBet.visibility = View.GONE
        }
    }

    private fun loadContentToHTML(content: ActivityContentResult) {
        // With empty content it returns early, so the WebView keeps whatever it already shows.
        if (TextUtils.isEmpty(content.webviewContent)) {
            return
        }

        binding.giftWebView.setBackgroundColor(ContextCompat.getColor(this, android.R.color.transparent))
        binding.giftWebView.settings.apply {
            javaScriptEnabled = true
            loadWithOverviewMode = true
            useWideViewPort = false
            displayZoomControls = false
            builtInZoomControls = false
            setSupportZoom(false)
        }

        // Masking with 0xffffff drops the alpha byte, for example 0xFF336699 becomes 0x336699 and
        // formats as "#336699". Without the mask an opaque colour is a negative int, and %X would
        // print eight digits, which is not a valid #RRGGBB value.
        val color = ContextCompat.getColor(this,
            Util.getResIdFromAttributesV2(this, R.attr.common_bg_main_title)
        ) and 0xffffff
        val colorStr = String.format("#%06X", color)

        val htmlHead = """
                <html lang="en">
                <head>
                <style>
                body {
                color: $colorStr;
                font-family: DINPro;
                padding: 0px;
                margin: 0px;
                }
                .activityContent {
                word-break: break-all;
                }
                .activityContent img {
                max-width: 100%;
                height: auto;
                width: auto;
                }
                </style>
                <meta charset="utf-8">
                <meta http-equiv="X-UA-              Compatible" content="IE=edge">
                <meta content="width=device-width, initial-scale=1.0, maximum-scale=1.0, user-scalable=no" name="viewport">
                </head>
                <body>
                <div class="activityContent">
                """.trimIndent() + "\n"

        val htmlBody = htmlHead + content.webviewContent + "</div></body></html>"

        // The HTML contains '#' in the colour, and loadData treats '#' and '%' as URL syntax
        // unless the encoding is "base64", so the document is Base64-encoded. toByteArray() uses
        // UTF-8, which matches the declared charset.
        val base64Html = Base64.encodeToString(
            htmlBody.toByteArray(),
            Base64.NO_PADDING
        )

        binding.giftWebView.loadData(base64Html, "text/html; charset=UTF-8", "base64")
    }

    /**
     * Binds the requirement list into a grid of SPAN_COUNT columns, reading each cell's check
     * result from requirementResult at bind time. A rebind after notifyDataSetChanged is therefore
     * all that is needed to show new results.
     */
    inner class GiftAdapter(
        context: Context,
        recyclerView: RecyclerView,
        arrayList: ArrayList<ActivityGiftRequirement>
    ) : PeasyRecyclerView.BasicGrid<ActivityGiftRequirement>(context, recyclerView, arrayList, SPAN_COUNT) {

        override fun getItemViewType(position: Int, item: ActivityGiftRequirement?): Int = 0

        override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup, viewType: Int): PeasyViewHolder {
            val binding = ViewholderRewardGridListBinding.inflate(inflater, parent, false)
            return RewardViewHolder(binding)
        }

        override fun onBindViewHolder(context: Context, holder: PeasyViewHolder, position: Int, requirement: ActivityGiftRequirement?) {
            val rewardHolder = holder as RewardViewHolder

            val result: CheckGiftRedeemableWebapiResult? = requirementResult[requirement]
            // Only status 0 counts as redeemable. A missing result, or the -1 produced for a
            // failed request, leaves the button inactive.
            val isRedeemable: Boolean = result?.status == 0
            val info: CheckGiftRedeemableWebapi? = result?.checkGiftRedeemableWebapi

            rewardHolder.binding.apply {
                rewardName.text = requirement?.giftName

                ImageLoader.getInstance().displayImage(
                    KZApplication.getClientInstantInfo().resourceDomain + "/iimg/" + requirement?.giftPicUrl,
                    rewardImageView,
                    ImageLoaderOptions.forCustom(0)
                )

                // The requirement thresholds arrive as strings. A value of "500" gives 500.0,
                // while null or non-numeric text gives 0.0, and the zero also makes the dimming
                // test below false.
                val amount = requirement?.requirementAmount?.toDoubleOrNull() ?: 0.0
                val amount2 = requirement?.requirementAmount2?.toDoubleOrNull() ?: 0.0
                info?.apply {
                    if (TextUtils.isEmpty(conditionName)) {
                        cumulativeDepositContainer.visibility = View.GONE
                    } else {
                        cumulativeDepositContainer.visibility = View.VISIBLE
                        cumulativeDepositLabel.text = conditionName

                        val text = CurrencyCode.getDefaultCurrencySymbol(this@GiftRedemptionActivity) +
                                decimalFormat.format(amount)
                        cumulativeDepositAmount.text = text
                    }

                    if (TextUtils.isEmpty(conditionName2)) {
                        validBetContainer.visibility = View.GONE
                    } else {
                        validBetContainer.visibility = View.VISIBLE
                        validBetLabel.text = conditionName2

                        val text = CurrencyCode.getDefaultCurrencySymbol(this@GiftRedemptionActivity) +
                                decimalFormat.format(amount2)
                        validBetAmount.text = text
                    }
                } ?: run {
                    cumulativeDepositContainer.visibility = View.GONE
                    validBetContainer.visibility = View.GONE
                }

                // Half alpha marks a signed-in user whose currency balance is below the first
                // threshold, for example a balance of 300 against an amount of 500.0. This dimming
                // is separate from isActivated, which follows only the check status, so a dimmed
                // button can still open the detail screen.
                if (!KZApplication.inGuestMode() && KZApplication.getMainPageInfo().getCurrencyBalance(false).toDouble() < amount) {
                    rewardSubmitButton.alpha = 0.5f
                } else {
                    rewardSubmitButton.alpha = 1f
                }
                rewardSubmitButton.isActivated = isRedeemable
                // Reads isRedeemable and result as captured at bind time. Redeemable gifts open
                // the detail screen, guests get the login dialog, and anyone else sees the check's
                // message as a toast.
                rewardSubmitButton.setOnClickListener {
                    if (isRedeemable) {
                        // Reuses this activity's intent to open the detail screen
                        intent.setClass(this@GiftRedemptionActivity, GiftRedemptionDetailActivity::class.java)
                        intent.putExtra("EXTRA_ACT_ID", activityInfo.actId)
                        intent.putExtra("EXTRA_GIFT_ID", requirement?.giftId)
                        intent.putExtra("EXTRA_GIFT_IMG_URL", requirement?.giftPicUrl)
                        intent.putExtra("EXTRA_GIFT_NAME", requirement?.giftName)
                        intent.putExtra("EXTRA_IS_RED_PACKET", requirement?.isRedPacket)
                        startActivity(intent)
                    } else {
                        if (KZApplication.inGuestMode()) {
                            Util.showRequestLoginDialog(this@GiftRedemptionActivity)
                        } else {
                            result?.message?.let {
                                // An empty message shows nothing, and a null message skips the
                                // toast as well.
                                if (it.isEmpty()) {
                                    return@setOnClickListener
                                }
                                setToast(it, false)
                            }
                        }
                    }
                }
            }
        }

        /**
         * Removes the library's default decorations and turns off nested scrolling. The added
         * ItemDecoration overrides nothing, so it adds no offsets and draws nothing.
         */
        override fun configureRecyclerView(recyclerView: RecyclerView) {
            super.configureRecyclerView(recyclerView)
            resetItemDecorations()
            enableNestedScroll(false)
            recyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {})
        }

        inner class RewardViewHolder(val binding: ViewholderRewardGridListBinding) :
            PeasyViewHolder(binding.root)
    }

    companion object {
        /**
         * The column count passed to BasicGrid for the gift grid.
         */
        private const val SPAN_COUNT = 2
    }
}
