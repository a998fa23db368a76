/*
 * Shows a seven-day check-in promotion described by a JSON ActivityInfo in the launching intent,
 * and lets the user check in through CheckInPresenterImpl. onCreate draws the cover, title and
 * bet-requirement tables, then sends the status and content requests to the presenter; the
 * CheckInView callbacks take the answers. checkCanSignInResult is the hub: it stores the latest
 * result, sets the button, rewrites the description and rebuilds the day grid. A failed apply
 * becomes a status that may disable the button and offer a deposit link. The deposit path ends in
 * getDepositOptionRxResponse, which shows a toast or opens DepositActivity.
 */
package com.obraro.ui.check_in_promo

import android.content.Context
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.util.Base64
import android.util.TypedValue
import android.view.View
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.obraro.KZApplication
import com.obraro.baseclass.AbsActivity
import com.obraro.obraro.R
import com.obraro.obraro.databinding.ActivityCheckInBinding
import com.obraro.`object`.ActivityApplyResponse
import com.obraro.`object`.ActivityInfo
import com.obraro.`object`.CheckInRequirement
import com.obraro.`object`.PromotionCheckInStatus
import com.obraro.`object`.PromotionCheckInStatus.PromotionApplyStatus
import com.obraro.`object`.SettingInfo
import com.obraro.`object`.toCheckInRequirement
import com.obraro.ui.custom.LoadingView
import com.obraro.ui.deposit.DepositActivity
import com.obraro.util.Util
import com.obraro.util.extension.defaultEmpty
import com.obraro.util.extension.defaultZero
import com.renvara.entity.ActivityCanSignInResult
import com.renvara.entity.ActivityContentResult
import com.renvara.entity.ActivityItem
import com.renvara.entity.deposit.DepositOption
import com.renvara.requests.ObraroRequestException

const val CHECK_IN_ACT_ID = "6998"

class CheckInActivity : AbsActivity<CheckInPresenterImpl>(), CheckInContract.CheckInView {

    companion object {
        /**
         * Intent extra key whose value is the ActivityInfo as a JSON string;
         * getCheckInActivityInfo parses it again on every call.
         */
        const val EXTRA_ACTIVITY_ITEM = "EXTRA_ACTIVITY_ITEM"
    }

    private lateinit var viewBinding: ActivityCheckInBinding
    /**
     * Day grid adapter; its view type 1 is the day-7 cell, which the span lookup in setupAdapter
     * widens to two columns.
     */
    private var adapter: CheckInDayAdapter? = null
    /**
     * Header and body tables of the bet requirement; both start with empty lists and are filled in
     * onCreate.
     */
    private var headerAdapter: CheckInRequirementAdapter? = null
    private var contentAdapter: CheckInRequirementAdapter? = null
    /**
     * Last result passed to checkCanSignInResult; it is compared against to spot the move to a
     * full week, and getRewardByDay reads rewards from it.
     */
    private var canSignInResult: ActivityCanSignInResult? = null

    /**
     * onCreate uses viewBinding and the adapters after super.onCreate returns, so this must
     * already have run by then; otherwise the lateinit viewBinding throws.
     */
    override fun findViewByID() {
        viewBinding = ActivityCheckInBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)
        setLoadingView(findViewById<LoadingView>(R.id.progressBar))
        initView()
    }

    private fun initView() {
        setupAdapter()
        setupClickListeners()
        // Seeds the screen with a default ActivityCanSignInResult, so the button, description and
        // grid are drawn before any server answer. At this first call canSignInResult is still
        // null, so the completion dialog cannot fire.
        checkCanSignInResult(ActivityCanSignInResult())
    }

    private fun setupAdapter() {
        // The day-cell click action is empty, so a tap on the day-7 cell does nothing on this
        // screen.
        adapter = CheckInDayAdapter(activity) {}

        viewBinding.rvCheckIn.apply {
            // Four columns, with day 7 spanning two: days 1 to 4 fill the first row, and days 5, 6
            // and the wide day 7 fill the second (1 + 1 + 2 = 4).
            layoutManager = GridLayoutManager(getActivity(), 4).apply {
                spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    override fun getSpanSize(position: Int): Int {
                        // The literal 1 must match VIEW_TYPE_SPECIAL in CheckInDayAdapter, which
                        // is private there; if the adapter's numbering changes, day 7 drops to one
                        // column.
                        return if (this@CheckInActivity.adapter?.getItemViewType(position) == 1) 2 else 1
                    }
                }
            }
            adapter = this@CheckInActivity.adapter
        }

        headerAdapter = CheckInRequirementAdapter(
            activity = this,
            recyclerView = viewBinding.betRequirementHeader,
            contents = ArrayList()
        )
        contentAdapter = CheckInRequirementAdapter(
            activity = this,
            recyclerView = viewBinding.betRequirementRecyclerView,
            contents = ArrayList()
        )
    }

    private fun setupClickListeners() {
        viewBinding.btnCheckIn.setOnClickListener {
            mPresenter.applyActivity(getActivity(), getCheckInActivityInfo()?.actId.defaultEmpty())
        }

        viewBinding.btnBack.setOnClickListener {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportActionBar?.hide()
        // Everything below depends on the intent extra. When it is missing or empty nothing is
        // loaded, not even the two requests, and the screen keeps the default state drawn in
        // initView.
        getCheckInActivityInfo()?.let { item ->
            Glide.with(this)
                .load("${KZApplication.getClientInstantInfo().resourceDomain}/${item.cover}")
                .into(viewBinding.checkInPromoImageView)
            viewBinding.signInPromoTitle.text = item.activityType.actTypeName
            headerAdapter?.setContent(getRequirementHeader())
            contentAdapter?.setContent(
                item.activitySignIn7Days.signIn7DaysRequirementList.toCheckInRequirement(
                    this,
                    item.currency
                )
            )
            // Both requests use the same actId, and orEmpty turns a null id into an empty string.
            mPresenter.checkCanSignIn(this, item.actId.orEmpty())
            mPresenter.getActivityContent(this, item.actId.orEmpty())
        }
    }

    /**
     * Builds the single header row from nine string resources. day0 is passed after day8, so the
     * constructor's parameter order, not the resource names, decides which column each label
     * fills.
     */
    private fun getRequirementHeader(): ArrayList<CheckInRequirement> {
        val day0 = getString(R.string.sign_in_bet_requirement_day_0)
        val day1 = getString(R.string.sign_in_bet_requirement_day_1)
        val day2 = getString(R.string.sign_in_bet_requirement_day_2)
        val day3 = getString(R.string.sign_in_bet_requirement_day_3)
        val day4 = getString(R.string.sign_in_bet_requirement_day_4)
        val day5 = getString(R.string.sign_in_bet_requirement_day_5)
        val day6 = getString(R.string.sign_in_bet_requirement_day_6)
        val day7 = getString(R.string.sign_in_bet_requirement_day_7)
        val day8 = getString(R.string.sign_in_bet_requirement_day_8)

        return arrayListOf(
            CheckInRequirement(
                day1,
                day2,
                day3,
                day4,
                day5,
                day6,
                day7,
                day8,
                day0,
                true
            )
        )
    }

    override fun createPresenter(): CheckInPresenterImpl = CheckInPresenterImpl()

    override fun applyActivityResult(isSuccess: Boolean) {
    }

    /**
     * Maps the status code to PromotionApplyStatus. Only the two unmet-criteria cases act: they
     * disable the button and replace tvCheckInDesc with a red notice followed by a link. The link
     * opens the deposit flow in the deposit case and does nothing in the bet case. The other
     * statuses leave the screen as it is.
     */
    private fun handlePromotionStatus(statusCode: String, msg: String) {
        when (PromotionApplyStatus.toPromotionApplyStatus(statusCode)) {
            PromotionApplyStatus.NOT_VALID_BET_CRITERIA -> {
                viewBinding.btnCheckIn.isEnabled = false
                val noCriteriaText = getString(R.string.txt_no_valid_criteria)
                val readyToBetText = getString(R.string.txt_ready_to_bet)
                setClickableText(noCriteriaText, readyToBetText) {}
            }

            PromotionApplyStatus.NOT_VALID_DEPOSIT_CRITERIA -> {
                viewBinding.btnCheckIn.isEnabled = false
                val noCriteriaText = getString(R.string.txt_no_valid_criteria)
                val readyToDepositText = getString(R.string.txt_ready_to_deposit)
                setClickableText(noCriteriaText, readyToDepositText) { navigateToDeposit() }
            }

            PromotionApplyStatus.SUCCESS -> {

            }

            PromotionApplyStatus.NOT_ENOUGH_BALANCE -> {

            }

            PromotionApplyStatus.ANOTHER -> {

            }
        }
    }

    /**
     * This method opens nothing itself; it only asks the presenter for deposit options, and
     * getDepositOptionRxResponse decides between a toast and DepositActivity.
     */
    private fun navigateToDeposit() {
        if (isUIBlocking()) return
        // If guest login ,alert request login dialog
        if (KZApplication.inGuestMode()) {
            Util.showRequestLoginDialog(getActivity())
            return
        }
        // Request deposit options from the ObraRo SDK
        mPresenter.callKZSdkDepositOptionApi(this)
    }

    private fun applyPromotionErrorHandling(response: ActivityApplyResponse) {
        val errorCode = response.status
        val errorMessage = response.msg
        // The status is passed on for every response.
        handlePromotionStatus(errorCode.toString(), errorMessage)
        // When this refresh's result reaches checkCanSignInResult, updateCheckInDescription
        // overwrites the notice that handlePromotionStatus just wrote, and the button state is
        // recomputed from the new result.
        mPresenter.checkCanSignIn(this, getCheckInActivityInfo()?.actId.orEmpty())
    }

    override fun checkCanSignInResult(canSignInResult: ActivityCanSignInResult) {
        // A successful check-in ends in this refresh: a result that adds day 7 to days 1 to 6 on
        // screen completes the set, and the completion dialog is shown.
        val before = this.canSignInResult?.checkedOnDay
        // Example: a previous checkedOnDay of [1,2,3,4,5,6] and a new one of [1..7] shows the
        // dialog. A previous list missing any of 1 to 6, or already holding 7, does not.
        // showIfNotExist also skips it while a dialog with the same tag is still attached.
        if (before != null && before.containsAll((1..6).toList()) && !before.contains(7) && canSignInResult.checkedOnDay.contains(7)) {
            CheckInCompleteDialogFragment.newInstance {}.showIfNotExist(getSupportFragmentManager())
        }
        // The result is stored before the text is built, because updateCheckInDescription reads
        // rewards from this field through getRewardByDay.
        this.canSignInResult = canSignInResult
        val isSignedInToday = canSignInResult.checkedOnDay.contains(canSignInResult.currentDay)
        // Example: a dailyBetAmount of 50 against a validBetRequirement of 100 leaves the button
        // disabled. 100 against 100 enables it, unless today is already in checkedOnDay.
        val hasMetBetRequirement =
            canSignInResult.dailyBetAmount >= canSignInResult.validBetRequirement

        viewBinding.btnCheckIn.apply {
            isEnabled = !isSignedInToday && hasMetBetRequirement
            if (isSignedInToday) {
                // Besides setting isEnabled false again, this swaps the text and colours to the
                // inactive theme attributes.
                disableCheckInButton()
            }
        }

        // Update the CheckIn Description and Rewards
        updateCheckInDescription(canSignInResult)

        val listOfCheckInDay = createCheckInDaysList(canSignInResult)
        adapter?.submitList(listOfCheckInDay)
    }

    override fun getApplyActivityThrowable(e: Throwable) {
        // Only a ObraroRequestException with a data object is turned into an apply response. Any
        // other error is dropped.
        if (e is ObraroRequestException) {
            e.dataObject?.let { item ->
                applyPromotionErrorHandling(ActivityApplyResponse.newInstance(item))
            }
        }
    }

    override fun getKZSdkActivitiesApiResponse(items: ArrayList<ActivityItem>) {
    }

    override fun getKZSdkActivitiesApiThrowable(type: String, throwable: Throwable) {
    }

    /**
     * Colours are read through theme attributes, so the inactive look follows the theme from
     * setAppTheme. An attribute the theme lacks resolves to id 0, and ContextCompat then throws
     * Resources.NotFoundException.
     */
    private fun disableCheckInButton() {
        viewBinding.btnCheckIn.apply {
            isEnabled = false
            text = getString(R.string.txt_come_back_tmr)
            setTextColor(
                ContextCompat.getColor(
                    getActivity(),
                    getResIdFromAttributes(
                        getActivity(),
                        R.attr.promotion_dialog_check_in_btn_text_inactive
                    )
                )
            )
            setStrokeColorResource(
                getResIdFromAttributes(
                    getActivity(),
                    R.attr.promotion_dialog_check_in_btn_bg_stroke_inactive
                )
            )
            backgroundTintList = ContextCompat.getColorStateList(
                getActivity(),
                getResIdFromAttributes(
                    getActivity(),
                    R.attr.promotion_dialog_check_in_btn_bg_inactive
                )
            )
        }
    }

    /**
     * Writes prefix and clickableText into tvCheckInDesc as one string: the prefix in a fixed red,
     * and the rest underlined in the theme highlight colour and clickable. Example: a 10-character
     * prefix and a 6-character link give spans [0,10) and [10,16).
     */
    private fun setClickableText(
        prefix: String,
        clickableText: String,
        onClick: () -> Unit
    ) {
        val fullText = prefix + clickableText
        val spannableString = SpannableString(fullText)
        // Apply color to the prefix
        spannableString.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(this, R.color.color_E30B15)),
            0,
            prefix.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // Apply clickable span to the second text
        spannableString.setSpan(
            object : ClickableSpan() {
                override fun onClick(view: View) {
                    onClick()
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.isUnderlineText = true
                    ds.color = ContextCompat.getColor(
                        getActivity(),
                        Util.getResIdFromAttributesV2(
                            getActivity(),
                            R.attr.promotion_dialog_check_in_label_highlight_text_color
                        )
                    )
                }
            },
            prefix.length,
            fullText.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        viewBinding.tvCheckInDesc.text = spannableString
        // Without LinkMovementMethod the TextView does not pass taps on to the ClickableSpan.
        viewBinding.tvCheckInDesc.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * Always seven entries, for days 1 to 7, and only day 7 is special, which makes it the wide
     * grid cell. A day counts as checked if it appears anywhere in checkedOnDay, whatever the
     * order.
     */
    private fun createCheckInDaysList(result: ActivityCanSignInResult): List<PromotionCheckInStatus.CheckInDay> {
        val list = mutableListOf<PromotionCheckInStatus.CheckInDay>()
        (1..7).forEach { day ->
            list.add(
                PromotionCheckInStatus.CheckInDay(
                    day = day,
                    isChecked = result.checkedOnDay.contains(day),
                    isSpecial = (day == 7)
                )
            )
        }
        return list
    }

    /**
     * Chooses between two texts. If currentDay is already in checkedOnDay, it shows the count of
     * checked days and their share of seven. Otherwise it shows today's reward with the player's
     * currency. Example: checkedOnDay [1,2,3] with currentDay 3 gives 3 and 42, highlighted as "3"
     * and "42%".
     */
    private fun updateCheckInDescription(result: ActivityCanSignInResult) {
        viewBinding.tvCheckInDesc.text =
            when {
                result.checkedOnDay.contains(result.currentDay) -> {
                    // The count is the list size, so a day listed twice in checkedOnDay is counted
                    // twice.
                    val checkedDays = result.checkedOnDay.size
                    val progressPercentage = calculateCheckInPercentage(checkedDays)
                    applyTextColor(
                        content = getString(
                            R.string.txt_check_in_stats,
                            checkedDays,
                            progressPercentage
                        ),
                        context = this,
                        highlightText = arrayOf(
                            checkedDays.toString(),
                            progressPercentage.toString() + "%"
                        ),
                        colorResId = Util.getResIdFromAttributesV2(
                            this,
                            R.attr.promotion_dialog_check_in_label_highlight_text_color
                        )
                    )
                }

                else -> {
                    // The reward comes from canSignInResult, which checkCanSignInResult has
                    // already set to this same result.
                    val rewardText =
                        "${KZApplication.getMainPageInfo().playerCurrency} ${getRewardByDay(result.currentDay)}"
                    applyTextColor(
                        content = getString(R.string.txt_check_in_stats1, rewardText),
                        context = this,
                        highlightText = arrayOf(rewardText),
                        colorResId = Util.getResIdFromAttributesV2(
                            this,
                            R.attr.promotion_dialog_check_in_label_highlight_text_color
                        )
                    )
                }
            }
    }

    /**
     * A day outside 1 to 7 gives 0, and each day's value passes through defaultZero, including
     * when canSignInResult is null.
     */
    private fun getRewardByDay(day: Int): Int {
        return when (day) {
            1 -> canSignInResult?.dayOne.defaultZero()
            2 -> canSignInResult?.dayTwo.defaultZero()
            3 -> canSignInResult?.dayThree.defaultZero()
            4 -> canSignInResult?.dayFour.defaultZero()
            5 -> canSignInResult?.dayFive.defaultZero()
            6 -> canSignInResult?.daySix.defaultZero()
            7 -> canSignInResult?.daySeven.defaultZero()
            else -> 0
        }
    }

    /**
     * Returns the resource id that the theme attribute points to after references are followed;
     * the id stays 0 when the attribute cannot be resolved.
     */
    private fun getResIdFromAttributes(context: Context, attrResId: Int): Int {
        val typedValue = TypedValue()
        context.theme.resolveAttribute(attrResId, typedValue, true)
        return typedValue.resourceId
    }

    /**
     * Colours only the first occurrence of each highlight string, found with indexOf, and skips a
     * string that is not in content. If the same characters appear earlier in the template text,
     * that earlier spot gets the colour instead.
     */
    private fun applyTextColor(
        content: String,
        context: Context,
        highlightText: Array<String>,
        colorResId: Int
    ): SpannableString {
        val spannableString = SpannableString(content)
        highlightText.forEach { item ->
            val startIndex = content.indexOf(item)
            if (startIndex != -1) {
                spannableString.setSpan(
                    ForegroundColorSpan(
                        ContextCompat.getColor(context, colorResId)
                    ),
                    startIndex,
                    startIndex + item.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }
        return spannableString
    }

    // Call this method when updating the UI with the number of check-ins
    private fun calculateCheckInPercentage(checkedDays: Int): Int {
        val totalDays = 7
        // Integer division truncates: 3 days give 300 / 7 = 42, and 7 days give 100.
        return (checkedDays * 100) / totalDays
    }

    override fun getActivityContentResult(result: ActivityContentResult) {
        loadContentToHTML(result)
    }

    /**
     * Theme label colour as a CSS hex string for the WebView body. Masking with 0xFFFFFF drops the
     * alpha byte, so a colour of 0xFF336699 becomes "#336699".
     */
    private val hexColor: String
        get() {
            @ColorInt val targetColor =
                ContextCompat.getColor(
                    getActivity(),
                    Util.getResIdFromAttributesV2(
                        applicationContext,
                        R.attr.promotion_check_in_table_label_text_color
                    )
                )
            return String.format("#%06X", 0xFFFFFF and targetColor)
        }

    override fun setAppTheme() {
        // Every theme-attribute lookup in this class resolves against the theme set here.
        setTheme(SettingInfo.getTheme(applicationContext, false))
    }

    /**
     * When there is nothing to pay with, the toast gives the reason. The ATM pending limit is
     * checked first, then the pg limit, and a limit of 0 or less never blocks. Both limit toasts
     * show the sum of the two pending counts. Example: ATM pending 3 with a limit of 3, plus pg
     * pending 1, gives the max-count toast with 4.
     */
    override fun getDepositOptionRxResponse(depositOption: DepositOption) {
        depositOption.apply {
            if (paymentGroupList.isEmpty() && quickLinkDepositList.isEmpty()) {
                val totalCount = pgProcessPendingCount + atmProcessPendingCount
                if (atmProcessPendingCount >= atmAllowPendingCount
                    && atmAllowPendingCount > 0
                ) {
                    setToast(
                        resources.getString(
                            R.string.deposit_option_submit_max_count_message,
                            totalCount.toString()
                        ),
                        false
                    )
                    return
                }
                if (pgProcessPendingCount >= pgAllowPendingCount
                    && pgAllowPendingCount > 0
                ) {
                    setToast(
                        resources.getString(
                            R.string.deposit_option_submit_max_count_message,
                            totalCount.toString()
                        ),
                        false
                    )
                    return
                }
                // Reached when both lists are empty but no pending limit is hit.
                setToast(
                    resources.getString(R.string.deposit_option_empty_message),
                    false
                )
            } else {
                // Any entry in either list is enough to open the deposit screen.
                moveToDeposit(this)
            }
        }
    }

    /**
     * The option is added to this activity's own intent under EXTRA_DEPOSIT_OPTION. putExtras
     * merges the bundle, so EXTRA_ACTIVITY_ITEM stays readable by getCheckInActivityInfo.
     */
    private fun moveToDeposit(depositOption: DepositOption) {
        val bundle = Bundle()
        bundle.putParcelable("EXTRA_DEPOSIT_OPTION", depositOption)
        intent.putExtras(bundle)
        intentToNextClass(DepositActivity::class.java)
    }

    /**
     * Parses the extra again on each call, so callers get a new ActivityInfo object each time.
     * Missing extras or an empty string give null, while a malformed string makes Gson throw
     * JsonSyntaxException.
     */
    private fun getCheckInActivityInfo(): ActivityInfo? {
        getIntent().extras ?: return null
        val data = getIntent().extras?.getString(EXTRA_ACTIVITY_ITEM).orEmpty()
        if (data.isEmpty()) return null
        // return : com.obraro.object.ActivityInfo
        return Gson().fromJson(data, ActivityInfo::class.java)
    }

    /**
     * Does nothing for empty content, so the WebView keeps whatever it showed before. Otherwise
     * the server HTML is wrapped in a page whose body text uses hexColor, with images and tables
     * held to the screen width, and the page is loaded as base64 data.
     */
    private fun loadContentToHTML(content: ActivityContentResult) {
        viewBinding.checkInActivityContentWebView.apply {
            if (!TextUtils.isEmpty(content.webviewContent)) {
                setBackgroundColor(ContextCompat.getColor(getActivity(), android.R.color.transparent))
                settings.javaScriptEnabled = true
                settings.loadWithOverviewMode = true
                settings.useWideViewPort = false
                settings.setSupportZoom(false)
                settings.displayZoomControls = false
                settings.builtInZoomControls = false

                val policyHtml =
                    "<html lang=\"en\">\n" +
                            "<head>\n" +
                            "<style>\n" +
                            "body {\n" +
                            "color: ${hexColor};\n" +
                            "font-family: DINPro;\n"+
                            "padding: 0px;\n"+
                            "margin: 0px;"+"\n" +
                            "}"+"\n"+
                            ".activityContent {"+"\n"+
                            "word-break: break-all;"+"\n"+
                            "}"+"\n"+
                            ".activityContent img {\n" +
                                "max-width: 100%;\n" +
                                "height: auto;\n" +
                                "width: auto;\n"+
                            "}"+"\n"+
                            "table { width: 100%!important; table-layout:fixed; }"+"\n"+
                            "td { overflow: hidden; text-overflow: ellipsis; word-wrap: break-word; }"+"\n"+
                            "</style>"+"\n"+
                            "<meta charset=\"utf-8\">"+"\n"+
                            "<meta http-equiv=\"X-UA-Compatible\" content=\"IE=edge\">"+"\n"+
                            "<meta content=\"width=device-width, initial-scale=1.0, maximum-scale=1.0, user-scalable=no\" name=\"viewport\">"+"\n"+
                            "</head>\n" +
                            "<body>"+"\n"+
                            "<div class=\"activityContent\">"+"\n" +
                            content.webviewContent +
                            "</div>"+
                            "</body></html>"
                // toByteArray encodes as UTF-8, which matches the charset given to loadData.
                // Base64 keeps characters such as # and % in the markup from being read as URL
                // syntax.
                val stringData = policyHtml.toByteArray()
                val data = Base64.encodeToString(stringData, Base64.NO_PADDING)
                loadData(data, "text/html; charset=UTF-8", "base64")
            }
        }
    }

}
