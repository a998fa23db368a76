/*
 * Shows a seven-day check-in promotion built from an activity description that arrives as JSON in
 * the launching intent. Setup fills three lists: a two-column grid of day tiles, a grid of deposit
 * and bet requirements with nine rows and one column per requirement entry, and a column of nine
 * row labels whose heights are copied from the grid after its first layout. It then asks the
 * presenter for sign-in status and HTML content. Status results refresh the day tiles and the
 * sign-in button, and the content is rendered in a WebView. After a sign-in request completes,
 * status is requested again, and the inner adapters read canSignInResult and itemHeights directly,
 * so each rebind shows the latest stored values.
 */
package com.obraro.ui.check_in_promo

import android.content.Context
import android.graphics.Color
import android.graphics.Rect
import android.text.TextUtils
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.kopirealm.peasyrecyclerview.PeasyRecyclerView
import com.kopirealm.peasyrecyclerview.PeasyViewHolder
import com.obraro.KZApplication
import com.obraro.baseclass.AbsActivity
import com.obraro.obraro.R
import com.obraro.obraro.databinding.ActivityCheckInPromoBinding
import com.obraro.obraro.databinding.ViewholderSignInBetRequirementItemBinding
import com.obraro.obraro.databinding.ViewholderSignInRequirementBinding
import com.obraro.`object`.ActivityInfo
import com.obraro.`object`.ImageLoaderOptions
import com.obraro.`object`.SettingInfo
import com.obraro.ui.custom.LoadingView
import com.obraro.util.Util
import com.renvara.entity.ActivityCanSignInResult
import com.renvara.entity.ActivityContentResult
import com.renvara.entity.ActivityItem
import com.renvara.entity.ActivitySignIn7DaysRequirement
import com.renvara.entity.deposit.DepositOption
import com.nostra13.universalimageloader.core.ImageLoader
import kotlin.math.max

@Deprecated("Use CheckInActivity instead")
class CheckInPromoActivity : AbsActivity<CheckInPresenterImpl>(), CheckInContract.CheckInView {
    /**
     * Intent extra key whose value must be an ActivityInfo serialized as a JSON string;
     * getActivityInfoFromIntent reads it.
     */
    companion object {
        const val EXTRA_ACTIVITY_ITEM = "EXTRA_ACTIVITY_ITEM"
    }

    /**
     * Assigned first in findViewByID; every view access in this class goes through it.
     */
    private lateinit var binding: ActivityCheckInPromoBinding

    /**
     * These lateinit adapters exist only when the intent carried a parsable ActivityInfo, because
     * findViewByID returns before creating them otherwise.
     */
    private lateinit var signInRequirementAdapter: SignInRequirementAdapter
    private lateinit var betRequirementAdapter: BetRequirementAdapter
    private lateinit var betConditionsAdapter: BetConditionsAdapter

    /**
     * One height per requirement-grid row, in row order, collected once after the grid's first
     * layout; BetConditionsAdapter uses index i for label row i.
     */
    private val itemHeights: ArrayList<Int> = arrayListOf()

    /**
     * Button labels indexed by currentDay minus one, so day 1 maps to index 0 and day 7 to index
     * 6.
     */
    private val checkInDaysList = listOf(
        R.string.sign_in_button_day_1,
        R.string.sign_in_button_day_2,
        R.string.sign_in_button_day_3,
        R.string.sign_in_button_day_4,
        R.string.sign_in_button_day_5,
        R.string.sign_in_button_day_6,
        R.string.sign_in_button_day_7,
    )

    /**
     * Set only after setup succeeds; applyActivityResult uses it to re-query status, and it stays
     * null when the intent had no usable data.
     */
    private var activityInfo: ActivityInfo? = null
    /**
     * Latest status from the presenter; null until the first checkCanSignInResult, and the day
     * tiles skip their state styling while it is null.
     */
    private var canSignInResult: ActivityCanSignInResult? = null

    /**
     * Builds the whole screen in one pass: views, window styling, adapters, then the first
     * presenter requests. The order matters because the callbacks use adapters created here.
     */
    override fun findViewByID() {
        binding = ActivityCheckInPromoBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setLoadingView(findViewById<LoadingView>(R.id.progressBar))

        // Lets the layout extend under a transparent status bar with dark status icons, so the top
        // of the promo banner sits behind the bar.
        this.window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        this.window.statusBarColor = Color.TRANSPARENT
        this.window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR

        binding.backButton.setOnClickListener { super.onBackPressed() }

        val activityInfo = getActivityInfoFromIntent()
        // Without an ActivityInfo, no adapter is created and no request is sent, so the screen
        // keeps only its back button.
        if (activityInfo == null) {
            this.activityInfo = null
            return
        }

        ImageLoader.getInstance().displayImage(
            KZApplication.getClientInstantInfo().resourceDomain + "/" + activityInfo.cover,
            binding.checkInPromoImageView,
            ImageLoaderOptions.forPromoBanner(this)
        )

        // The seven day tiles are created before any status is known; checkCanSignInResult later
        // refreshes them.
        binding.checkInRequirementRecyclerView.let {
            signInRequirementAdapter = SignInRequirementAdapter(
                context = this,
                recyclerView = it,
                arrayList = getSignInRequirementList()
            )
        }

        // Everything below depends on the requirement entries. Their count sets the grid's column
        // count and the per-row item count used in the parity and height logic.
        activityInfo.let {
            val signIn7DaysRequirementList = it.activitySignIn7Days.signIn7DaysRequirementList
            val bonusRequirementCount = signIn7DaysRequirementList.size
            val edgePadding =
                resources.getDimension(R.dimen.padding_xlarge)
            // Available width after both side paddings, halved for each cell. For example, a 1080
            // px screen with 48 px padding gives 984, so each cell is 492 px wide.
            val screenWidth = (Util.getScreenWidth(this) - edgePadding * 2).toInt()
            val itemWidth = screenWidth / 2

            binding.betRequirementRecyclerView.let { bet ->
                betRequirementAdapter = BetRequirementAdapter(
                    context = this,
                    recyclerView = bet,
                    arrayList = getSignInBetRequirementList(
                        signIn7DaysRequirementList,
                        it.currency
                    ),
                    colSize = bonusRequirementCount,
                    itemWidth = itemWidth
                )
                // The grid needs at least one column, and an empty requirement list has already
                // thrown while the cell texts were built.
                val layoutManager = GridLayoutManager(applicationContext, bonusRequirementCount)
                layoutManager.spanSizeLookup = BetRequirementSpanSizeLookup()
                bet.layoutManager = layoutManager
            }

            binding.betRequirementConditionsRecyclerView.let { bc ->
                betConditionsAdapter = BetConditionsAdapter(
                    context = this,
                    recyclerView = bc,
                    arrayList = getSignInBetConditionsList(),
                    itemWidth = itemWidth
                )
                // Must run after the layout manager is assigned above, because the method captures
                // the layout manager when it is called.
                updateBetConditionsItemHeight(bonusRequirementCount)
            }

            binding.signInPromoTitle.text = it.activityType.actTypeName
            // The two requests are independent; their results arrive through checkCanSignInResult
            // and getActivityContentResult in either order.
            mPresenter.checkCanSignIn(this, it.actId.orEmpty())
            mPresenter.getActivityContent(this, it.actId.orEmpty())

            // Each tap sends a request without local checks; the button's enabled state, set from
            // the last status, is the only gate.
            binding.signInButton.setOnClickListener { _ ->
                mPresenter.applyActivity(this, it.actId.orEmpty())
            }
        }

        this.activityInfo = activityInfo
    }

    /**
     * Only the count of seven matters. The tile binder ignores the item text and derives each
     * label from the position.
     */
    private fun getSignInRequirementList(): ArrayList<String> {
        return ArrayList(arrayListOf("", "", "", "", "", "", ""))
    }

    /**
     * Builds the grid cells row by row: nine rows (day 0 conditions, days 1 to 7, then the bonus),
     * each repeated once per requirement entry, giving 9 × size cells in row-major order.
     */
    private fun getSignInBetRequirementList(
        signIn7DaysRequirementList: ArrayList<ActivitySignIn7DaysRequirement>,
        currencyCode: String
    ): ArrayList<String> {
        val list = ArrayList<String>()

        val bonusCount = signIn7DaysRequirementList.size
        // Every cell reads this first entry, so all columns of a row get the same text, and an
        // empty list throws here.
        val sequence = signIn7DaysRequirementList[0]

        for (day in 0..8) {
            for (signInOffset in 0 until bonusCount) {
                var betRequirement = ""
                // Day 0 picks one of four templates from the deposit and bet amounts. The
                // comparisons are exact string matches, so only the literal "0" counts as zero.
                when (day) {
                    // Deposit and bet requirement
                    0 -> {
                        // A deposit is required but no bet, e.g. deposit "100" and bet "0" use
                        // template 0_1 with the amount and currency.
                        betRequirement = if (sequence.depositAmount != "0"
                            && sequence.validBetAmount == "0"
                        ) {
                            getString(
                                R.string.sign_in_bet_requirement_day_0_1,
                                sequence.depositAmount,
                                currencyCode
                            )
                        } else if (sequence.depositAmount != "0" && sequence.validBetAmount != "0") {
                            getString(
                                R.string.sign_in_bet_requirement_day_0_2,
                                sequence.depositAmount,
                                sequence.validBetAmount,
                                currencyCode
                            )
                        } else if (sequence.depositAmount == "0" && sequence.validBetAmount != "0") {
                            getString(
                                R.string.sign_in_bet_requirement_day_0_3,
                                sequence.validBetAmount,
                                currencyCode
                            )
                        } else {
                            // Both amounts are "0", so the template without arguments is used.
                            getString(R.string.sign_in_bet_requirement_day_0_4)
                        }
                    }
                    // 1-7 Days
                    1 -> betRequirement = "${sequence.dayOne} $currencyCode"
                    2 -> betRequirement = "${sequence.dayTwo} $currencyCode"
                    3 -> betRequirement = "${sequence.dayThree} $currencyCode"
                    4 -> betRequirement = "${sequence.dayFour} $currencyCode"
                    5 -> betRequirement = "${sequence.dayFive} $currencyCode"
                    6 -> betRequirement = "${sequence.daySix} $currencyCode"
                    // Days 1 to 7 show the raw per-day amount followed by the currency code, e.g.
                    // "50 USD".
                    7 -> betRequirement = "${sequence.daySeven} $currencyCode"

                    // Bonus
                    8 -> betRequirement =
                        if (sequence.sevenDaysBonus != null && sequence.sevenDaysBonus.isNotEmpty()) {
                            // The bonus row is filled only when sevenDaysBonus is non-null and
                            // non-empty; otherwise its cells are empty strings.
                            getString(
                                R.string.sign_in_bet_requirement_bonus,
                                sequence.sevenDaysBonus,
                                currencyCode
                            )
                        } else {
                            ""
                        }
                }
                // Appended in row-major order, which the span lookup, the parity styling and the
                // height sampling all assume.
                list.add(betRequirement)
            }
        }

        return list
    }

    /**
     * Looks up nine row labels by the resource names sign_in_bet_requirement_day_0 to _8, one per
     * grid row, in the same order as the grid.
     */
    private fun getSignInBetConditionsList(): ArrayList<String> {
        val list = ArrayList<String>()
        for (day in 0..8) {
            val id = Util.getStringResId(
                this@CheckInPromoActivity,
                "sign_in_bet_requirement_day_$day"
            )
            list.add(getString(id))
        }

        return list
    }

    override fun createPresenter(): CheckInPresenterImpl = CheckInPresenterImpl()

    /**
     * Stores the status first so the tile rebind triggered next can read it.
     */
    override fun checkCanSignInResult(canSignInResult: ActivityCanSignInResult) {
        this.canSignInResult = canSignInResult
        signInRequirementAdapter.notifyDataSetChanged()

        // Today counts as signed if its day number appears in checkedOnDay.
        val signedToday = canSignInResult.checkedOnDay.contains(
            canSignInResult.currentDay
        )
        // The button is enabled only when today is unsigned and the daily bet has reached the
        // requirement, e.g. 80 against 100 keeps it disabled.
        val meetDailyRequirement =
            canSignInResult.dailyBetAmount >= canSignInResult.validBetRequirement
        binding.signInButton.isEnabled = !signedToday && meetDailyRequirement
        binding.signInButton.text = if (signedToday) {
            getString(R.string.sign_in_button_checked)
        } else {
            // Clamped at zero so a currentDay of 0 still gets the day-1 label; values above 7 fall
            // outside the seven-entry list.
            getString(
                checkInDaysList[
                    max(
                        0,
                        canSignInResult.currentDay.toInt() - 1
                    )
                ]
            )
        }
    }

    override fun getActivityContentResult(activityContentResult: ActivityContentResult) {
        loadContentToHTML(activityContentResult)
    }

    /**
     * Status is re-queried whether or not the request succeeded, so the button and tiles reflect
     * the server's current view.
     */
    override fun applyActivityResult(isSuccess: Boolean) {
        if (isSuccess) {
            setToast(getString(R.string.sign_in_success), false)
        }
        activityInfo?.let { mPresenter.checkCanSignIn(this, it.actId.orEmpty()) }
    }

    /**
     * Failures and the other contract callbacks cause no UI change on this screen.
     */
    override fun getApplyActivityThrowable(throwable: Throwable) {
    }

    override fun getDepositOptionRxResponse(depositOption: DepositOption) {
    }

    override fun getKZSdkActivitiesApiResponse(items: ArrayList<ActivityItem>) {
    }

    override fun getKZSdkActivitiesApiThrowable(type: String, throwable: Throwable) {
    }

    /**
     * Returns null when there are no extras or the JSON string is missing or empty; otherwise Gson
     * parses it, and Gson throws on malformed JSON.
     */
    private fun getActivityInfoFromIntent(): ActivityInfo? {
        if (getIntent().extras == null) {
            return null
        }

        val extras = getIntent().extras
        var activityInfoStr = ""
        if (extras != null)
            activityInfoStr = extras.getString(EXTRA_ACTIVITY_ITEM, "")
        if (activityInfoStr.isEmpty()) {
            return null
        }

        val gson = Gson()
        return gson.fromJson(activityInfoStr, ActivityInfo::class.java)
    }

    /**
     * Empty content leaves the WebView untouched. Otherwise the content is wrapped in a styled
     * HTML page and loaded as base64 data.
     */
    private fun loadContentToHTML(activityContentResult: ActivityContentResult) {
        if (TextUtils.isEmpty(activityContentResult.webviewContent)) {
            return
        }

        binding.checkInActivityContentWebView.setBackgroundColor(
            ContextCompat.getColor(this, android.R.color.transparent)
        )
        // JavaScript is on and zoom is fully off, so server content can run scripts but the user
        // cannot pinch-scale.
        binding.checkInActivityContentWebView.settings.javaScriptEnabled = true
        binding.checkInActivityContentWebView.settings.loadWithOverviewMode = true
        binding.checkInActivityContentWebView.settings.useWideViewPort = false
        binding.checkInActivityContentWebView.settings.setSupportZoom(false)
        binding.checkInActivityContentWebView.settings.displayZoomControls = false
        binding.checkInActivityContentWebView.settings.builtInZoomControls = false

        // Masks off alpha and formats RGB as six hex digits, e.g. theme color 0xFF333333 becomes
        // "#333333", so the body text matches the theme's main label color.
        val hexColor: String = java.lang.String.format(
            "#%06X", 0xFFFFFF and resources.getColor(Util.getResIdFromAttributesV2(applicationContext, R.attr.common_bg_main_label_name))
        )
        val html =
            "<html lang=\"en\">\n" +
                    "<head>\n" +
                    "<style>\n" +
                    "body {\n" +
                    "color: " + hexColor + ";\n" +
                    "font-family: DINPro;\n" +
                    "padding: 0px;\n" +
                    "margin: 0px;\n" +
                    "}\n" +
                    ".activityContent {\n" +
                    "word-break: break-all;\n" +
                    "}\n" +
                    ".activityContent img {\n" +
                    "max-width: 100%;\n" +
                    "height: auto;\n" +
                    "width: auto;\n" +
                    "}\n" +
                    "table { width: 100%!important; table-layout:fixed; }\n" +
                    "td { overflow: hidden; text-overflow: ellipsis; word-wrap: break-word; }\n" +
                    "</style>\n" +
                    "<meta charset=\"utf-8\">\n" +
                    "<meta http-equiv=\"X-UA-Compatible\" content=\"IE=edge\">\n" +
                    "<meta content=\"width=device-width, initial-scale=1.0, maximum-scale=1.0, user-scalable=no\" name=\"viewport\">\n" +
                    "</head>\n" +
                    "<body>\n" +
                    "<div class=\"activityContent\">\n" +
                    activityContentResult.webviewContent +
                    "</div></body></html>"
        // Kotlin's toByteArray uses UTF-8, matching the charset passed to loadData, and base64
        // keeps characters such as '#' and '%' from being read as URL syntax.
        val encodedUTF = Base64.encodeToString(html.toByteArray(), Base64.NO_PADDING)
        binding.checkInActivityContentWebView.loadData(encodedUTF, "text/html; charset=UTF-8", "base64")
    }

    override fun setAppTheme() {
        setTheme(SettingInfo.getTheme(applicationContext, true))
    }

    /**
     * Copies the row heights of the requirement grid into itemHeights once the grid has laid out,
     * then rebinds the label column so each label matches its row's height.
     */
    private fun updateBetConditionsItemHeight(columnSize: Int) {
        val layoutManager = binding.betRequirementRecyclerView.layoutManager

        binding.betRequirementRecyclerView.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // Unregistered immediately so the sampling runs only on the first layout pass.
                binding.betRequirementRecyclerView.viewTreeObserver.removeOnGlobalLayoutListener(this)

                for (index in 0 until betRequirementAdapter.itemCount) {
                    // Only the first cell of each row is sampled, e.g. with 3 columns indices 0,
                    // 3, 6 and so on. A row whose view is not laid out yet adds no height.
                    if (index % columnSize == 0) {
                        layoutManager?.findViewByPosition(index)?.let {
                            itemHeights.add(it.height)
                        }
                    }
                }

                betConditionsAdapter.notifyDataSetChanged()
            }
        })
    }

    /**
     * Lets the last day tile span both columns of the two-column grid, while every other tile
     * takes one.
     */
    private inner class SignInSpanSizeLookup(private val adapter: SignInRequirementAdapter) : GridLayoutManager.SpanSizeLookup() {
        override fun getSpanSize(position: Int): Int = if (position == adapter.lastItemIndex) 2 else 1
    }

    private inner class SignInItemDecoration(private val adapter: SignInRequirementAdapter) : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            // Shift the item in the fourth row by half its width
            val position = parent.getChildAdapterPosition(view)
            // Positions 6 and 7 fall in the fourth row; with seven tiles only the seventh is moved
            // right by half its measured width.
            if (position / 2 == 3) {
                outRect.left = view.measuredWidth / 2
            }
        }
    }

    /**
     * Every requirement cell takes exactly one column, so each row holds one cell per requirement
     * entry.
     */
    private inner class BetRequirementSpanSizeLookup : GridLayoutManager.SpanSizeLookup() {
        override fun getSpanSize(position: Int): Int = 1
    }

    /**
     * Two-column grid of the seven day tiles, styled from canSignInResult at bind time.
     */
    private inner class SignInRequirementAdapter(context: Context, recyclerView: RecyclerView, arrayList: ArrayList<String>) : PeasyRecyclerView.BasicGrid<String>(context, recyclerView, arrayList, 2) {
        override fun onCreateViewHolder(layoutInflater: LayoutInflater, parent: ViewGroup, viewType: Int): PeasyViewHolder = RequirementViewHolder(ViewholderSignInRequirementBinding.inflate(layoutInflater, parent, false))

        override fun onBindViewHolder(context: Context, holder: PeasyViewHolder, position: Int, item: String) {
            val viewHolder = holder as? RequirementViewHolder ?: return

            // The plus sign and second state image appear only on the last tile, and only once
            // status reports a seven-day bonus.
            viewHolder.binding.signInPlus.visibility = if (position == lastItemIndex && canSignInResult?.sevenDaysBonus != null) View.VISIBLE else View.GONE
            viewHolder.binding.signInStateImageView2.visibility = if (position == lastItemIndex && canSignInResult?.sevenDaysBonus != null) View.VISIBLE else View.GONE

            // Positions are zero-based while days are one-based, so position 0 is labelled with
            // the day-1 string.
            val day = position + 1
            viewHolder.binding.signInDaysTextView.setText(Util.getStringResId(context, "sign_in_bet_requirement_day_$day"))

            // Before the first status arrives, only the label is set and the tile keeps its
            // default state.
            val info = canSignInResult ?: return

            val isToday = info.currentDay == day
            val isChecked = info.checkedOnDay.contains(day)

            viewHolder.binding.root.apply {
                // Checked days are neither activated nor enabled, today's unchecked tile is
                // activated, and other days are enabled. Checked takes priority over today.
                when {
                    // Signed
                    isChecked -> {
                        isActivated = false
                        isEnabled = false
                    }

                    // Can sign today
                    isToday -> {
                        isActivated = true
                        isEnabled = false
                    }

                    // Can't sign today
                    else -> {
                        isActivated = false
                        isEnabled = true
                    }
                }
            }

            // The state text shows only on today's tile while it is still unsigned.
            viewHolder.binding.signInStateTextView.visibility = if (isToday && !isChecked) View.VISIBLE else View.GONE
        }

        override fun configureRecyclerView(recyclerView: RecyclerView) {
            super.configureRecyclerView(recyclerView)

            resetItemDecorations()
            enableNestedScroll(false)

            recyclerView.addItemDecoration(SignInItemDecoration(this))
            // Installed after the base configuration so these replace the library defaults;
            // resetItemDecorations clears any earlier decorations first.
            this.gridLayoutManager.spanSizeLookup = SignInSpanSizeLookup(this)
        }

        override fun getItemViewType(position: Int, item: String): Int = 0

        private inner class RequirementViewHolder(val binding: ViewholderSignInRequirementBinding) : PeasyViewHolder(binding.root)
    }

    /**
     * Grid of the requirement cells with one column per requirement entry, each cell forced to
     * itemWidth.
     */
    private inner class BetRequirementAdapter(context: Context, recyclerView: RecyclerView, arrayList: ArrayList<String>, colSize: Int, val itemWidth: Int) : PeasyRecyclerView.BasicGrid<String>(context, recyclerView, arrayList, colSize) {
        override fun onCreateViewHolder(layoutInflater: LayoutInflater, parent: ViewGroup, viewType: Int): PeasyViewHolder = BetRequirementViewHolder(ViewholderSignInBetRequirementItemBinding.inflate(layoutInflater, parent, false))

        override fun onBindViewHolder(context: Context, holder: PeasyViewHolder, position: Int, item: String) {
            val viewHolder = holder as? BetRequirementViewHolder ?: return

            viewHolder.binding.container.also {
                val layoutParams = it.layoutParams
                layoutParams.width = itemWidth
            }

            viewHolder.binding.betRequirementValue.apply {
                text = item
                // itemCount divided by 9 recovers the column count, so this is the row's parity.
                // With 3 columns, position 4 is in row 1 and is enabled. max guards against a
                // divisor of 0 when fewer than nine items exist.
                isEnabled = ((position / max(1, itemCount / 9)) % 2) == 1
            }
        }

        override fun configureRecyclerView(recyclerView: RecyclerView) {
            super.configureRecyclerView(recyclerView)

            resetItemDecorations()
            enableNestedScroll(false)
        }

        override fun getItemViewType(position: Int, item: String): Int = 0

        private inner class BetRequirementViewHolder(val binding: ViewholderSignInBetRequirementItemBinding) : PeasyViewHolder(binding.root)
    }

    /**
     * Vertical column of the nine row labels, laid out beside the grid and sized to match its
     * rows.
     */
    private inner class BetConditionsAdapter(context: Context, recyclerView: RecyclerView, arrayList: ArrayList<String>, val itemWidth: Int) : PeasyRecyclerView.VerticalList<String>(context, recyclerView, arrayList) {
        override fun onCreateViewHolder(layoutInflater: LayoutInflater, parent: ViewGroup, viewType: Int): PeasyViewHolder = BetConditionsViewHolder(ViewholderSignInBetRequirementItemBinding.inflate(layoutInflater, parent, false))

        override fun onBindViewHolder(context: Context, holder: PeasyViewHolder, position: Int, item: String) {
            val viewHolder = holder as? BetConditionsViewHolder ?: return

            // Rows without a sampled height keep the layout's own height. requestLayout applies a
            // height changed after the first layout.
            itemHeights.getOrNull(position)?.let {
                viewHolder.binding.container.layoutParams.height = it
                viewHolder.itemView.requestLayout()
            }

            viewHolder.binding.container.layoutParams.width = itemWidth
            viewHolder.binding.betRequirementValue.apply {
                text = item
                // Same odd-row rule as the grid, so label row i and grid row i share the enabled
                // styling.
                isEnabled = position % 2 == 1
            }
        }

        override fun configureRecyclerView(recyclerView: RecyclerView) {
            super.configureRecyclerView(recyclerView)

            resetItemDecorations()
            enableNestedScroll(false)
        }

        override fun getItemViewType(position: Int, item: String): Int = 0

        private inner class BetConditionsViewHolder(val binding: ViewholderSignInBetRequirementItemBinding) : PeasyViewHolder(binding.root)
    }
}
