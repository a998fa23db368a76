/*
 * Shows one promotion passed in as a JSON string extra, loads its banner with Glide, asks the
 * presenter for its HTML content, and lets a signed-in user apply for it. findViewByID parses the
 * extra and sets up the views, and onCreate then requests the content. The content callback stores
 * the result, fills the match list and renders the HTML in a WebView. A tap on the join button
 * takes one of three paths: the form dialog when the content has a real formId, the bet-number
 * dialog or a direct apply for other promotions, or a toast. The apply callbacks refresh
 * activityInfo from the returned list, and the isLoading checks keep requests from overlapping.
 */
package com.obraro.ui.promotion_detail

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.text.Html
import android.text.TextUtils
import android.util.Base64
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.google.gson.Gson
import com.obraro.KZApplication
import com.obraro.baseclass.AbsActivity
import com.obraro.obraro.R
import com.obraro.obraro.databinding.ActivityPromotionDetailBinding
import com.obraro.`object`.ActivityFormInfo
import com.obraro.`object`.ActivityInfo
import com.obraro.`object`.FragmentTabs
import com.obraro.`object`.ImageLoaderOptions
import com.obraro.`object`.TabFactory
import com.obraro.ui.FriendReferralActivity
import com.obraro.ui.custom.CustomGeneralDialogFragment
import com.obraro.ui.custom.LoadingView
import com.obraro.ui.custom.PromoActivityFormListDialog
import com.obraro.ui.deposit.DepositActivity
import com.obraro.ui.login.LoginActivity
import com.obraro.ui.main.MainActivity
import com.obraro.util.Util
import com.obraro.util.extension.defaultEmpty
import com.obraro.util.extension.defaultFalse
import com.obraro.util.extension.defaultZero
import com.obraro.util.extension.showIfNotExist
import com.obraro.util.extension.visibleOrGone
import com.obraro.util.isO49Flavor
import com.obraro.util.isX12Flavor
import com.renvara.core.ObraroException
import com.renvara.entity.ActivityContentResult
import com.renvara.entity.ActivityForm
import com.renvara.entity.ActivityItem
import com.renvara.entity.ActivityMatch
import com.renvara.entity.deposit.DepositOption
import com.renvara.requests.ObraroRequestException
import java.util.Locale
import timber.log.Timber

/**
 * Acts as the presenter's view and as the listener of the form dialog, which sends the filled
 * forms back through submit.
 */
class PromotionDetailActivity : AbsActivity<PromotionDetailPresenter>(), PromotionDetailContract.View,
    PromoActivityFormListDialog.PromoActivityFormListener {
    private lateinit var binding: ActivityPromotionDetailBinding
    /**
     * Parsed from the launching Intent, and replaced after a successful apply by the matching
     * entry in the response. When it is null, all the view setup inside the null check in
     * findViewByID is skipped.
     */
    private var activityInfo: ActivityInfo? = null
    /**
     * Set only when a content response has non-empty webviewContent. The join button reads its
     * formId to decide whether to open the form dialog.
     */
    private var mActivityContentResult: ActivityContentResult? = null
    private val ACT_TYPE_ID_DEPOSIT = "5002"
    /**
     * Screen width in pixels, used to scale the banner height to the image's aspect ratio.
     */
    private var screenWidth = 0
    /**
     * Created on the first form-path tap and reused on later taps, so it keeps the bundle it was
     * first built with.
     */
    private var promoActivityFormListDialog: PromoActivityFormListDialog? = null
    /**
     * Reset to null by the dialog's dismiss listener, so it is non-null only while that dialog is
     * live.
     */
    private var promoBetNoDialog: PromotionBetNoDialog? = null
    private var promotionMatchAdapter: PromotionMatchAdapter? = null
    /**
     * Forms submitted by the form dialog. They are sent with every apply request and cleared after
     * a successful apply.
     */
    private var paramActivityForm: ArrayList<ActivityForm> = ArrayList()

    override fun createPresenter(): PromotionDetailPresenter {
        return PromotionDetailPresenter()
    }

    override fun getActivityTitle(): String {
        val title = activityInfo?.actName.defaultEmpty()
        // Html.fromHtml strips markup so the title shows as plain text. A null activityInfo gives
        // an empty title.
        return Html.fromHtml(title).toString()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The request reads activityInfo, which findViewByID fills from the Intent.
        requestGetActivityListContentRx()
    }

    override fun findViewByID() {
        binding = ActivityPromotionDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)

        screenWidth = Util.getScreenWidth(activity)
        setLoadingView(findViewById<LoadingView>(R.id.progressBar))
        // Must run before the setup below, because every later step reads activityInfo.
        activityInfo = getPromoActivityInfo()
        setupWebViewHeight()
        setupPromotionMatches()

        if (activityInfo != null) {
            val isFriendPromo = isFriendPromo()

            // A friend-referral promotion opened from the home popup sends guests to login and
            // other users to the referral screen, then finishes this screen. The rest of this
            // block still runs on this instance before it closes.
            if (isFromHomePopup() && isFriendPromo) {
                val intentCls = if (KZApplication.inGuestMode()) {
                    LoginActivity::class.java
                } else {
                    FriendReferralActivity::class.java
                }

                intentToNextClass(intentCls)

                finish()
            }

            binding.activityDetailName.text = activityInfo?.actDesc
            binding.activityDetailName.visibility =
                if (TextUtils.isEmpty(activityInfo?.actDesc)) View.GONE else View.VISIBLE
            binding.activityDetailContent.setBackgroundColor(
                ContextCompat.getColor(this, android.R.color.transparent)
            )

            // Join button visibility depends on the flavor. X12 shows it only when canJoin is
            // true. O49 hides it when canJoin is false. Otherwise it is hidden for guests and
            // shown for signed-in users. Example: O49 with canJoin true and guest mode ends
            // hidden.
            if (isX12Flavor()) {
                binding.activityDetailJoinButton.visibility =
                    if (activityInfo?.canJoin().defaultFalse()) View.VISIBLE else View.GONE
            } else {
                if (isO49Flavor() && !activityInfo?.canJoin().defaultFalse()) {
                    binding.activityDetailJoinButton.visibility = View.GONE
                } else {
                    if (KZApplication.inGuestMode()) {
                        binding.activityDetailJoinButton.visibility = View.GONE
                    } else {
                        binding.activityDetailJoinButton.visibility = View.VISIBLE
                    }
                }
            }

            val resourceDomain = KZApplication.getClientInstantInfo().resourceDomain
            Glide.with(this)
                .asBitmap()
                .load(resourceDomain + "/" + activityInfo?.cover)
                .addListener(object : RequestListener<Bitmap?> {
                    override fun onResourceReady(
                        resource: Bitmap,
                        model: Any,
                        target: Target<Bitmap?>,
                        dataSource: DataSource,
                        isFirstResource: Boolean
                    ): Boolean {
                        val layoutParams = ConstraintLayout.LayoutParams(
                            ConstraintLayout.LayoutParams.MATCH_PARENT,
                            ConstraintLayout.LayoutParams.WRAP_CONTENT
                        )
                        // Height is scaled to keep the bitmap's aspect ratio at full screen width.
                        // Example: a 1200x400 bitmap gives ratio 3.0, and a screenWidth of 1080
                        // gives a height of 360.
                        val ratio = resource.width.toFloat() / resource.height.toFloat()
                        val height = screenWidth / ratio
                        layoutParams.width = screenWidth
                        layoutParams.height = height.toInt()
                        binding.activityDetailBanner.setPadding(Util.dpToPx(8), Util.dpToPx(8), Util.dpToPx(8), 0)
                        binding.activityDetailBanner.layoutParams = layoutParams
                        binding.activityDetailBanner.adjustViewBounds = true
                        binding.activityDetailBanner.scaleType = ImageView.ScaleType.FIT_XY
                        // Returning false lets Glide go on and put the bitmap into the banner
                        // view.
                        return false
                    }

                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Bitmap?>,
                        isFirstResource: Boolean
                    ): Boolean {
                        // Returning false leaves failure handling to Glide, so the placeholder
                        // stays in place.
                        return false
                    }
                })
                .placeholder(ImageLoaderOptions.getDefaultPromoBannerImage(this))
                .into(binding.activityDetailBanner)

            // A publishDate of 0 falls back to created, which is multiplied by 1000 to get
            // milliseconds. Example: created 100 gives 100000.
            val createDate = if (activityInfo?.publishDate == 0L) {
                (activityInfo?.created?.toLong() ?: 0) * 1000
            } else {
                activityInfo?.publishDate ?: 0
            }

            // The label comes from the promotion's show text, or the default apply string when
            // that is empty.
            binding.activityDetailJoinButtonText.text = if (!TextUtils.isEmpty(activityInfo?.show)) {
                activityInfo?.show
            } else {
                resources.getString(R.string.activity_detail_login_apply)
            }

            // Enabled only when canJoin is true and the promotion is not a friend referral.
            // updateButtonState also dims a disabled button to 0.4 alpha.
            updateButtonState(activityInfo?.canJoin() == true && !isFriendPromo)

            binding.activityDetailJoinButton.setOnClickListener {
                if (KZApplication.inGuestMode()) {
                    Util.showRequestLoginDialog(activity)
                } else {
                    // The form path needs a loaded content result whose formId is neither null nor
                    // "0". The form list, title, title colour and header go to the dialog as
                    // arguments.
                    if (mActivityContentResult != null && mActivityContentResult!!.formId != null && mActivityContentResult!!.formId != "0") {
                        val bundle = Bundle()

                        bundle.putParcelableArrayList(
                            PromoActivityFormListDialog.PARAM_ACT_FORMLIST,
                            ActivityFormInfo.asList(mActivityContentResult?.activityFormList)
                        )
                        bundle.putString(
                            PromoActivityFormListDialog.PARAM_ACT_TITLE,
                            mActivityContentResult?.formTitle
                        )
                        bundle.putString(
                            PromoActivityFormListDialog.PARAM_ACT_TITLE_TEXT_COLOR,
                            mActivityContentResult?.formTitleColor
                        )
                        bundle.putString(
                            PromoActivityFormListDialog.PARAM_ACT_HEADER_TITLE,
                            mActivityContentResult?.formHeader
                        )
                        if (promoActivityFormListDialog == null) {
                            promoActivityFormListDialog = PromoActivityFormListDialog.newInstance(bundle)
                        }
                        promoActivityFormListDialog?.setPromoActivityFormListener(this)
                        // The isAdded check stops a second show of the same fragment instance on
                        // quick repeated taps.
                        if (promoActivityFormListDialog?.isAdded == false) {
                            promoActivityFormListDialog?.show(activity.supportFragmentManager, "dialog")
                        }
                    } else if (!TextUtils.isEmpty(activityInfo?.show)) {
                        if (isFriendPromo()) {
                            intentToNextClass(FriendReferralActivity::class.java)
                        } else {
                            if (activityInfo?.canJoin().defaultFalse()) {
                                // Type "5020" asks for a bet number first. Other types disable the
                                // button and apply at once with no bet number. The error callback
                                // enables the button again.
                                if (activityInfo?.originalActTypeId == "5020") {
                                    showPromoBetNoDialog()
                                } else {
                                    binding.activityDetailJoinButton.isEnabled = false
                                    requestActivityApplyRx(null)
                                }
                            }
                        }
                    } else {
                        if (!KZApplication.inGuestMode()) {
                            setToast(resources.getString(R.string.promotion_not_eligible), false)
                        }
                    }
                }
            }

            binding.activityDetailProgressBarContainer.visibility =
                if (KZApplication.inGuestMode()) View.GONE else View.VISIBLE

            // isShowProgressBar decides the final visibility of the progress container in both
            // branches.
            if (activityInfo?.isShowProgressBar.defaultFalse()) {
                binding.activityDetailProgressBarContainer.visibility = View.VISIBLE

                // Percentage of the deposit target reached, capped at 100. Example: 30 available
                // of 120 gives 25. 150 of 100 gives 150, which is capped to 100.
                var progress = activityInfo?.availableDptAmt?.toDouble().defaultZero() / activityInfo?.depositAmount?.toDouble().defaultZero() * 100

                if (progress > 100) {
                    progress = 100.0
                }

                binding.activityDetailProgressBarText.text =
                    getString(
                        R.string.promotion_progress_label,
                        progress.toInt().toString()
                    )
                // toInt truncates, so 33.7 percent shows as 33.
                binding.activityDetailProgressBar.progress = progress.toInt()
            } else {
                binding.activityDetailProgressBarContainer.visibility = View.GONE
            }
        }
    }

    /**
     * Sets the enabled state and the alpha together, so a disabled button always looks dimmed.
     */
    private fun updateButtonState(canJoin: Boolean) {
        binding.activityDetailJoinButton.alpha = if (canJoin) 1f else 0.4f
        binding.activityDetailJoinButton.isEnabled = canJoin
    }

    /**
     * Compares the raw type id with "5009". The result decides both the referral redirect and the
     * button state.
     */
    private fun isFriendPromo() = activityInfo?.originalActTypeId == "5009"

    private fun isFromHomePopup() = getIntent().getBooleanExtra(IS_FROM_HOME_POPUP, false)

    /**
     * Returns null when there are no extras or the string is empty. Otherwise Gson parses the JSON
     * into ActivityInfo, and malformed JSON makes Gson throw.
     */
    private fun getPromoActivityInfo(): ActivityInfo? {
        if (getIntent().extras == null)
            return null

        val extras = getIntent().extras
        val actInfo = extras?.getString(EXTRA_ACTIVITY_ITEM)
        if (TextUtils.isEmpty(actInfo)) {
            return null
        }
        return Gson().fromJson(actInfo, ActivityInfo::class.java)
    }

    private fun showPromoBetNoDialog() {
        // A new dialog is built on each call. Its positive action applies with the entered bet
        // number, and dismissing it clears the reference.
        promoBetNoDialog = PromotionBetNoDialog(
            promotionTitle = getActivityTitle(),
            onPositiveClickListener = { betNo -> requestActivityApplyRx(betNo) },
            onDismissListener = { promoBetNoDialog = null }
        )

        promoBetNoDialog?.showIfNotExist(
            supportFragmentManager, PromotionBetNoDialog::class.java.name
        )
    }

    /**
     * Sets up the WebView, wraps the server HTML in a styled page and loads it after the view is
     * posted.
     */
    @SuppressLint("SetJavaScriptEnabled")
    private fun loadContentToHTML(htmlContent: String) {
        var htmlContent = htmlContent
        binding.activityDetailContent.setBackgroundColor(ContextCompat.getColor(this, android.R.color.transparent))
        binding.activityDetailContent.isVerticalScrollBarEnabled = false
        binding.activityDetailContent.isHorizontalScrollBarEnabled = false
        binding.activityDetailContent.settings.javaScriptEnabled = true
        binding.activityDetailContent.settings.useWideViewPort = true
        binding.activityDetailContent.settings.setSupportZoom(true)
        binding.activityDetailContent.settings.domStorageEnabled = true
        binding.activityDetailContent.settings.displayZoomControls = true
        binding.activityDetailContent.settings.builtInZoomControls = true

        // Removes only this exact inline border-colour declaration. Other spellings of black
        // borders stay.
        htmlContent = htmlContent.replace("border-color: rgb(0, 0, 0);", "")
        val tempContent = htmlContent

        // The masking drops the alpha byte of the themed colour. Example: 0xFF336699 becomes
        // 0x336699, which is formatted as "#336699".
        val style = resources.getColor(Util.getResIdFromAttributesV2(this, R.attr.promotion_detail_label_text_color)) and 0xFFFFFF
        val formattedStyle = String.format("#%06X", style).lowercase(Locale.getDefault())

        // The page sets the body text colour from the theme with zero margin and padding, breaks
        // long words, and caps images and tables at the content width.
        var header = "<html lang=\"en\">\n" +
                "<head>\n" +
                "<style>\n" +
                "body {\n" +
                "color: " + formattedStyle +
                ";\n" +
                "font-family: DINPro;\n" +
                "padding: 0px;\n" +
                "margin: 0px;\n" +
                "}\n" +
                ".activityContent {\n" +
                "word-break: break-all;\n" +
                "word-break: break-word;\n" +
                "}\n" +
                ".activityContent img, table {\n" +
                "max-width: 100%;\n" +
                "height: auto !important;\n" +
                "width: auto !important;\n" +
                "}\n" +
                "</style>\n" +
                "<meta charset=\"utf-8\">\n" +
                "<meta http-equiv=\"X-UA-Compatible\" content=\"IE=edge\">\n" +
                "<meta content=\"width=device-width, initial-scale=1.0, maximum-scale=1.0, user-scalable=no\" name=\"viewport\">\n" +
                "</head>\n" +
                "<body>\n" +
                "<div class=\"activityContent\">\n"
        header += tempContent

        val tail = "</div></body></html>"
        header += tail

        // post defers loading to the view's message queue, after the current layout pass.
        binding.activityDetailContent.post {
            // Content that already embeds base64 data is loaded as-is; otherwise it is base64 encoded first
            if (htmlContent.contains(";base64")) {
                binding.activityDetailContent.loadDataWithBaseURL(null, header, "text/html", "UTF-8", null)
            } else {
                // The whole page is encoded as bytes and then as base64, and loadData is told to
                // decode it as base64 with a UTF-8 charset.
                val buff = header.toByteArray()
                val result = Base64.encodeToString(buff, Base64.NO_PADDING)
                binding.activityDetailContent.loadData(result, "text/html; charset=UTF-8", "base64")
            }
        }
    }

    /**
     * Bet now opens MainActivity on the SPORT tab index. indexOfFirst gives -1 when no home tab is
     * SPORT. CLEAR_TOP removes the activities above an existing MainActivity.
     */
    private fun setupPromotionMatches() {
        promotionMatchAdapter = PromotionMatchAdapter(
            context = this,
            recyclerView = binding.rvMatches,
            arrayList = arrayListOf(),
            onItemClickListener = object : OnPromotionMatchClickListener {
                override fun onBetNow(item: ActivityMatch) {
                    val index = TabFactory.getHomeTabItems().indexOfFirst { it.fragmentTabs == FragmentTabs.SPORT }
                    val intent = Intent(this@PromotionDetailActivity, MainActivity::class.java)
                    intent.putExtra(SWITCH_MAIN_POSITION, index)
                    intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                    startActivity(intent)
                }
            }
        )
    }

    private fun setupWebViewHeight() {
    }

    /**
     * presenter 的方法區
     */
    private fun requestGetActivityListContentRx() {
        // Skipped while a load is in progress, so repeated calls do not stack requests.
        if (!isLoading) {
            onLoading()
            activityInfo?.let {
                mPresenter.getKZSdkActivityContentApi(applicationContext, it)
            }
        }
    }

    /**
     * betNo is null for form and direct applies. The current paramActivityForm list is always
     * sent, and it may be empty.
     */
    private fun requestActivityApplyRx(betNo: String? = null) {
        if (!isLoading) {
            activityInfo?.let {
                onLoading()
                // Shows the spinner inside the bet-number dialog when that dialog is open.
                promoBetNoDialog?.showLoading(true)
                mPresenter.getKZSdkApplyActivityApi(this, it, paramActivityForm, betNo)
            }
        }
    }

    /**
     * A response with empty webviewContent is ignored, but loading is finished in every case.
     */
    override fun getKZSdkActivityContentApiResponse(activityContentResult: ActivityContentResult) {
        if (!TextUtils.isEmpty(activityContentResult.webviewContent)) {
            mActivityContentResult = activityContentResult
            binding.activityDetailJoinButtonText.text =
                if (!TextUtils.isEmpty(mActivityContentResult?.show)) {
                    mActivityContentResult?.show
                } else {
                    resources.getString(R.string.activity_detail_login_apply)
                }

            // The match list is hidden when the promotion has no matches. Otherwise the adapter
            // gets the new list.
            if (activityContentResult.activityMatches.isEmpty()) {
                binding.rvMatches.visibleOrGone(false)
            } else {
                binding.rvMatches.visibleOrGone(true)
                promotionMatchAdapter?.setContent(activityContentResult.activityMatches)
            }

            binding.activityDetailContent.visibility = View.VISIBLE
            loadContentToHTML(activityContentResult.webviewContent)
        }

        onFinishLoading()
    }

    /**
     * Content errors are only logged, and the screen keeps its banner and intent data.
     */
    override fun getKZSdkActivityContentApiThrowable(tag: String, throwable: Throwable) {
        Timber.d("$tag::${throwable.message}")
        onFinishLoading()
    }

    /**
     * Closes whichever dialog started the apply before it refreshes the screen.
     */
    override fun getKZSdkApplyActivityApiResponse(activityItems: ArrayList<ActivityItem>) {
        promoActivityFormListDialog?.dismissAllowingStateLoss()
        promoBetNoDialog?.showLoading(false)
        promoBetNoDialog?.dismissAllowingStateLoss()

        // Looks up the same actId in the response. With no match, activityInfo becomes null, the
        // label shows the verifying text and the button state is left as it was.
        activityInfo = getActivityInfo(activityItems)
        if (activityInfo != null) {
            binding.activityDetailJoinButtonText.text = activityInfo?.show
        } else {
            binding.activityDetailJoinButtonText.text = getString(R.string.activity_detail_cs_verifying)
        }

        activityInfo?.let {
            updateButtonState(it.canJoin())
        }
        setToast(getString(R.string.activity_detail_apply_success_msg), true)
        paramActivityForm.clear()
        // RESULT_OK tells the caller that an apply succeeded. The form list is cleared first, so
        // the next apply starts empty.
        setResult(Activity.RESULT_OK)

        onFinishLoading()
    }

    /**
     * For every error the join button is enabled again, the dialog spinner stops and loading ends.
     */
    override fun getKZSdkApplyActivityApiThrowable(tag: String, throwable: Throwable) {
        if (throwable is ObraroException) {
            // The safe cast gives null for an ObraroException that is not an
            // ObraroRequestException, so it falls through to the toast.
            when ((throwable as? ObraroRequestException)?.obraroStatusCode) {
                // These status codes get a dialog with a shortcut back to the caller. Any other
                // ObraroException message is shown as a toast.
                1935,
                1936,
                1937,
                1938,
                1939,
                1940 -> {
                    CustomGeneralDialogFragment.getInstance()
                        .setDialogMessage(throwable.message)
                        .removeBackGroundColor(true)
                        .setNeutralButton(
                            resources.getString(R.string.util_close),
                            null
                        )
                        .setPositiveButton(resources.getString(R.string.util_set_it_now)) {
                            // Flags this activity's own intent with GO_PROFILE, returns it as the
                            // result and closes the screen.
                            intent.putExtra("GO_PROFILE", true)
                            setResult(RESULT_OK, intent)
                            finish()
                        }
                        .show(activity.supportFragmentManager)
                }

                else -> setToast(throwable.message, false)
            }
        } else {
            setToast(throwable.message, false)
        }

        Timber.d("$tag::${throwable.message}")
        binding.activityDetailJoinButton.isEnabled = true
        promoBetNoDialog?.showLoading(false)
        onFinishLoading()
    }

    /**
     * Linear search by actId through the converted list. The first match wins, and null means none
     * matched.
     */
    private fun getActivityInfo(activityItems: ArrayList<ActivityItem>): ActivityInfo? {
        for (info in ActivityInfo.asList(activityItems)) {
            if (info.actId == activityInfo?.actId) {
                return info
            }
        }

        return null
    }

    /**
     * Called by the form dialog. It keeps the submitted forms and starts an apply with no bet
     * number.
     */
    override fun submit(activityFormList: ArrayList<ActivityForm>) {
        paramActivityForm = activityFormList
        requestActivityApplyRx()
    }

    private fun callDepositApi() {
        // The loading state starts only if it is not already on, but the deposit request is sent
        // either way.
        if (!isLoading) {
            onLoading()
        }
        mPresenter.callKZSdkDepositOptionApi(this)
    }

    override fun getDepositOptionRxResponse(depositOption: DepositOption) {
        moveToDeposit(depositOption)
    }

    /**
     * Puts the deposit option and the crypto flag into this activity's own intent extras, then
     * opens DepositActivity.
     */
    private fun moveToDeposit(depositOption: DepositOption) {
        val bundle = Bundle()
        bundle.putParcelable("EXTRA_DEPOSIT_OPTION", depositOption)
        bundle.putBoolean("IS_CRYPTO", false)
        intent.putExtras(bundle)
        intentToNextClass(DepositActivity::class.java)
    }

    companion object {
        /**
         * Extra key for the JSON string that getPromoActivityInfo parses.
         */
        const val EXTRA_ACTIVITY_ITEM = "EXTRA_ACTIVITY_ITEM"
        var IS_FROM_HOME_POPUP = "IS_FROM_HOME_POPUP"
    }
}
