/*
 * Shows a ranking promotion screen for an activity passed as JSON in the intent. onCreate parses
 * that JSON and asks PromoRankingPresenter for bonus content by its actId. The presenter calls
 * back getRankBonusContentResponse, which sets the title field, fills the winner box, starts the
 * countdown, attaches the ranking list and renders the rules HTML in a WebView. rankActName is the
 * one piece of state shared between that response and getActivityTitle.
 */
package com.obraro.ui.promo_ranking

import android.annotation.SuppressLint
import android.os.Bundle
import android.util.Base64
import androidx.core.content.ContextCompat
import com.google.gson.Gson
import com.obraro.baseclass.AbsActivity
import com.obraro.obraro.R
import com.obraro.obraro.databinding.ActivityPromoRankingBinding
import com.obraro.`object`.ActivityInfo
import com.obraro.`object`.mapToRankItem
import com.obraro.ui.custom.LoadingView
import com.obraro.util.Util
import com.obraro.util.colorSpan
import com.obraro.util.extension.defaultEmpty
import com.obraro.util.extension.visibleOrGone
import com.renvara.entity.ActivityItem
import java.net.URLDecoder
import java.util.Locale

class PromoRankingActivity : AbsActivity<PromoRankingPresenter>(), PromoRankingContract.View {
    private lateinit var viewBinding: ActivityPromoRankingBinding
    /**
     * Returned by getActivityTitle, so the title stays empty until a response arrives.
     */
    private var rankActName = ""

    override fun findViewByID() {
        // setContentView runs inside the inflate, so the progress bar lookup on the next line
        // finds the inflated view.
        viewBinding = ActivityPromoRankingBinding.inflate(layoutInflater).apply { setContentView(root) }
        setLoadingView(findViewById<LoadingView>(R.id.progressBar))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // No request is made when the extra is missing or empty, so the screen keeps only its
        // inflated layout.
        getRankActivityInfo()?.let {
            mPresenter.getRankBonusContent(this, it.actId.defaultEmpty())
        }
    }

    private fun getRankActivityInfo(): ActivityInfo? {
        val actItemStr = getIntent().extras?.getString("EXTRA_ACTIVITY_ITEM").defaultEmpty()
        return if (actItemStr.isEmpty()) {
            null
        } else {
            // Gson throws on malformed JSON, so a non-empty but invalid extra fails here instead
            // of returning null.
            Gson().fromJson(actItemStr, ActivityInfo::class.java)
        }
    }

    override fun getActivityTitle(): String {
        return rankActName
    }

    override fun createPresenter(): PromoRankingPresenter {
        return PromoRankingPresenter()
    }

    @SuppressLint("SetTextI18n")
    override fun getRankBonusContentResponse(item: ActivityItem) {
        // The title getter reads this field, so it is set before the action bar is styled.
        rankActName = item.actName
        defaultStylingActionBar()

        val list = item.mapToRankItem(this@PromoRankingActivity)

        // 只有存在非標題項目時才顯示 winner view
        if (list.any { !it.isHeader }) {
            // The winner box uses the first non-header row and puts its wager in the prize view,
            // colored over the whole string with the theme's ranking highlight color.
            val singleItem = list.first { !it.isHeader }
            val prizeStr = "${singleItem.wager}"

            viewBinding.apply {
                tvWinnerName.text = singleItem.name
                tvWinnerPrize.text = prizeStr
                tvWinnerPrize.colorSpan(
                    start = 0,
                    end = prizeStr.length,
                    color = ContextCompat.getColor(
                        this@PromoRankingActivity,
                        Util.getResIdFromAttributesV2(
                            this@PromoRankingActivity,
                            R.attr.ranking_highlight_text_color
                        )
                    )
                )
            }
            visibleOrGone(viewBinding.clWinnerContainer, true)
        }

        viewBinding.apply {
            // expiredDate is scaled by 1000 as seconds against the millisecond clock, so an expiry
            // 90 seconds ahead passes 90 * 1000 = 90000 ms.
            countdownTimer.startCountdown(item.expiredDate * 1000 - System.currentTimeMillis())

            rvRanking.apply {
                // The adapter is given this RecyclerView and the full mapped list, header rows
                // included, and is not stored in a field.
                RankingAdapter(
                    context = this@PromoRankingActivity,
                    recyclerView = this,
                    arrayList = list
                )
            }
        }
        loadContentToHTML(item.content)
    }

    override fun getRankBonusContentFallback(throwable: Throwable) {

    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun loadContentToHTML(content: String) {
        viewBinding.wvRules.apply {
            setBackgroundColor(
                ContextCompat.getColor(this@PromoRankingActivity, android.R.color.transparent)
            )
            // Script, DOM storage and zoom are enabled for whatever the rules HTML contains, and
            // the on-screen zoom controls are shown.
            settings.javaScriptEnabled = true
            settings.useWideViewPort = true
            settings.setSupportZoom(true)
            settings.domStorageEnabled = true
            settings.displayZoomControls = true
            settings.builtInZoomControls = true

            // The black border rule is stripped from the still-encoded text, and the rest is then
            // URL-decoded as UTF-8, which also turns '+' into spaces.
            val mContent = URLDecoder
                .decode(content.replace("border-color: rgb(0, 0, 0);", ""), "UTF-8")
            // Masking with 0xFFFFFF drops the alpha byte so the color fits #RRGGBB. For example,
            // 0xFF1A2B3C becomes #1A2B3C and is lowercased in the CSS below.
            val color = ContextCompat.getColor(
                this@PromoRankingActivity,
                Util.getResIdFromAttributesV2(
                    this@PromoRankingActivity,
                    R.attr.promotion_detail_label_text_color
                )
            ) and 0xFFFFFF

            val text = String.format("#%06X", color)
            val data =
                "<html lang=\"en\">\n<head>\n" +
                        "<style>\n" +
                        "body {\n" +
                        "color: ${text.lowercase(Locale.getDefault())};\n" +
                        "font-family: DINPro;\n" +
                        "padding: 0px;\n" +
                        "margin: 0px;\n" +
                        "}\n" +
                        ".activityContent {\n" +
                        "word-break: break-all;\n" +
                        "word-break: break-word;\n" +
                        "}\n" +
                        ".activityContent img, table {\n" +
                        "max-width: 100%;\n" + "height: auto !important;\n" +
                        "width: auto !important;\n" +
                        "}\n" +
                        "</style>\n" +
                        "<meta charset=\"utf-8\">\n" +
                        "<meta http-equiv=\"X-UA-Compatible\" content=\"IE=edge\">\n" +
                        "<meta content=\"width=device-width, initial-scale=1.0, maximum-scale=1.0, user-scalable=no\" name=\"viewport\">\n" +
                        "</head>\n" +
                        "<body>\n" +
                        "<div class=\"activityContent\">\n" +
                        "$mContent</div></body></html>"

            // The page is passed as Base64 of its UTF-8 bytes, so '#' and '%' in the HTML are not
            // read as URL syntax by loadData.
            loadData(
                Base64.encodeToString(
                    data.toByteArray(),
                    Base64.NO_PADDING
                ), "text/html; charset=UTF-8", "base64"
            )
        }
    }
}
