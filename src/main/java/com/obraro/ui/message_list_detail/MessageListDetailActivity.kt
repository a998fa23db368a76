/*
 * Shows one item on a detail screen, picked from intent extras: a message given as JSON, an index
 * into the application's announcement or activity list after filtering, a parcelable news item, or
 * a platform maintenance notice. findViewByID reads the extras into fields and flags, and onResume
 * renders the first non-null item in a fixed order. The flags then choose the title, whether the
 * options menu is inflated and which presenter delete call runs. Each delete response shows a
 * toast, ends loading and closes the screen. News bodies are wrapped in an HTML page and loaded
 * into the WebView.
 */
package com.obraro.ui.message_list_detail

import android.graphics.Bitmap
import android.text.TextUtils
import android.util.Base64
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.ImageView

import androidx.core.content.ContextCompat

import com.google.gson.Gson
import com.obraro.KZApplication
import com.obraro.baseclass.AbsActivity
import com.obraro.obraro.R
import com.obraro.obraro.databinding.ActivityMessageListDetailBinding
import com.obraro.`object`.CategoryNewsInfo
import com.obraro.`object`.ImageLoaderOptions
import com.obraro.`object`.MessageInfo
import com.obraro.`object`.PlatformMaintenanceInfo
import com.obraro.ui.custom.CollapsibleMessageDetailsViewLayout
import com.obraro.util.Util
import com.renvara.entity.MarqueeActivity
import com.renvara.entity.MarqueeAnnouncement
import com.nostra13.universalimageloader.core.ImageLoader
import com.nostra13.universalimageloader.core.assist.FailReason
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener

import java.util.Locale

import timber.log.Timber

/**
 * Implements the contract View so the presenter can deliver delete results here, and the
 * container's item-click listener so its delete action reaches this screen.
 */
class MessageListDetailActivity : AbsActivity<MessageListDetailPresenter?>(), MessageListDetailContract.View,
    CollapsibleMessageDetailsViewLayout.OnItemClickActionListener {
    private lateinit var binding: ActivityMessageListDetailBinding
    /**
     * Set from the presence of the announcement position extra, so it can be true while
     * marqueeAnnouncement stays null when the index is out of range.
     */
    private var isShowMarqueeInfo = false
    private var isShowActivityInfo = false
    private var isShowNewsInfo = false
    private var isShowMaintenanceInfo = false
    private var messageInfo: MessageInfo? = null
    private var marqueeAnnouncement: MarqueeAnnouncement? = null
    private var marqueeActivity: MarqueeActivity? = null
    private var marqueeNews: CategoryNewsInfo? = null
    private var platformMaintenanceInfo: PlatformMaintenanceInfo? = null
    /**
     * Starts empty and is replaced by the filtered list in findViewByID; the position extras index
     * into this filtered list.
     */
    private var marqueeAnnouncementArrayList: ArrayList<MarqueeAnnouncement>? = ArrayList()
    private var marqueeActivityArrayList: ArrayList<MarqueeActivity>? = ArrayList()
    override fun findViewByID() {
        binding = ActivityMessageListDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.messageListDetailEditorContainer.setOnItemClickActionListener(this)
        messageInfo = getMessageInfo()
        marqueeAnnouncementArrayList = filterMarqueeAnnouncementList()
        marqueeActivityArrayList = filterMarqueeActivityList()
        // A missing extra reads as -1, so any other value, even a negative one such as -2, sets
        // the flag.
        isShowMarqueeInfo = marqueeInfoPos != -1
        isShowActivityInfo = activityInfoPos != -1
        isShowNewsInfo = hasNewsInfo()
        isShowMaintenanceInfo = hasMaintenanceInfo()
        // When both position extras are present, only the announcement is looked up and the
        // activity is ignored.
        if (isShowMarqueeInfo) {
            // Bounds check, so with 2 filtered announcements a position of 2 or more leaves
            // marqueeAnnouncement null instead of throwing.
            if (marqueeInfoPos > -1 && marqueeInfoPos < marqueeAnnouncementArrayList!!.size) {
                marqueeAnnouncement = marqueeAnnouncementArrayList!![marqueeInfoPos]
            }
        } else if (isShowActivityInfo) {
            if (activityInfoPos > -1 && activityInfoPos < marqueeActivityArrayList!!.size) {
                marqueeActivity = marqueeActivityArrayList!![activityInfoPos]
            }
        }
    }

    /**
     * The result flag is not read; the toast, the end of loading and finish happen for any value.
     */
    override fun getKZSdkDeleteMessageApiResponse(result: Boolean) {
        setToast(getString(R.string.message_activity_delete_message_success), false)
        onFinishLoading()
        finish()
    }

    override fun getKZSdkDeleteAnnouncementApiResponse(result: Boolean) {
        setToast(getString(R.string.message_activity_delete_message_success), false)
        onFinishLoading()
        finish()
    }

    override fun getKZSdkDeleteActivityApiResponse(result: Boolean) {
        setToast(getString(R.string.message_activity_delete_message_success), false)
        onFinishLoading()
        finish()
    }

    /**
     * Only logs and ends loading, so the screen stays open and a later delete request is not
     * blocked by isLoading.
     */
    override fun getKZSdkDeleteMessageApiThrowable(type: String, throwable: Throwable) {
        Timber.d(type + "::" + throwable.message)
        onFinishLoading()
    }

    /**
     * Called by the collapsible container when its delete item is clicked.
     */
    override fun deleteAction() {
        requestDeleteMessageRx()
    }

    /**
     * Starts the loading state; if a load is already in progress no further request is sent,
     * otherwise loading starts.
     */
    private fun requestDeleteMessageRx() {
        if (isLoading) {
            return
        } else {
            onLoading()
        }
        // The message branch also runs for news or maintenance items, and then sends an empty ID
        // list when there is no message ID.
        if (!isShowMarqueeInfo && !isShowActivityInfo) {
            // Parses the intent JSON again instead of using the messageInfo field.
            val messageInfo = getMessageInfo()
            val messageList = ArrayList<String>()
            if (messageInfo != null && messageInfo.id != null) {
                messageList.add(messageInfo.id)
            }
            getmPresenter()!!.getKZSdkDeleteMessageApi(this, messageList)
        } else if (isShowMarqueeInfo) {
            val deleteMessageIdList = ArrayList<String>()
            if (marqueeAnnouncement != null) {
                deleteMessageIdList.add(marqueeAnnouncement!!.id)
            }
            // The list is empty when the announcement position was out of range.
            getmPresenter()!!.getKZSdkDeleteAnnouncementApi(this, deleteMessageIdList)
        } else if (isShowActivityInfo) {
            val deleteMessageIdList = ArrayList<String>()
            if (marqueeActivity != null) {
                deleteMessageIdList.add(marqueeActivity!!.id)
            }
            getmPresenter()!!.getKZSdkDeleteActivityApi(this, deleteMessageIdList)
        }
    }

    override fun createPresenter(): MessageListDetailPresenter {
        return MessageListDetailPresenter()
    }

    private fun filterMarqueeAnnouncementList(): ArrayList<MarqueeAnnouncement> {
        // Keeps only entries whose status is the string "1"; the cast works because Kotlin's
        // filter builds an ArrayList.
        return KZApplication.getClientInstantInfo().marqueeAnnouncementList.filter {
            it.status == "1"
        } as ArrayList<MarqueeAnnouncement>
    }

    private fun filterMarqueeActivityList(): ArrayList<MarqueeActivity> {
        return KZApplication.getClientInstantInfo().marqueeActivityList.filter {
            it.status == "1"
        } as ArrayList<MarqueeActivity>
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        val menuInflater = menuInflater
        // News and maintenance screens get no menu items, but returning true still lets the menu
        // show.
        if (!isShowNewsInfo && !isShowMaintenanceInfo) {
            menuInflater.inflate(R.menu.menu_internal_message_activity, menu)
        }
        return true
    }

    /**
     * The result of super is ignored and true is always returned, so every item counts as handled.
     */
    override fun onOptionsItemSelected(menuItem: MenuItem): Boolean {
        super.onOptionsItemSelected(menuItem)
        if (menuItem.itemId == R.id.internalMessageMore) {
            binding.messageListDetailEditorContainer.expand()
        }
        return true
    }

    override fun getActivityTitle(): String {
        return getString(if (isShowNewsInfo) R.string.message_list_news_title else R.string.message_list_detail_title)
    }

    /**
     * Renders again on every resume, and the first non-null item wins in this order: message,
     * announcement, activity, news, maintenance.
     */
    override fun onResume() {
        super.onResume()
        when {
            messageInfo != null -> {
                // Cleared so a later delete takes the message branch even if an announcement
                // position extra was also passed.
                isShowMarqueeInfo = false
                binding.cardViewBanner.visibility = View.GONE
                binding.messageIcon.visibility = View.VISIBLE
                binding.messageListDetailTitle.text = messageInfo?.title
                binding.messageListDetailContent.text = messageInfo?.content
                binding.messageListDetailDate.text = messageInfo?.created
                binding.messageListDetailDate.visibility = View.VISIBLE
                binding.messageListDetailDateForNewsOnly.visibility = View.GONE
                binding.webView.visibility = View.GONE
            }
            marqueeAnnouncement != null -> {
                isShowMarqueeInfo = true
                binding.cardViewBanner.visibility = View.GONE
                binding.messageIcon.visibility = View.VISIBLE
                binding.messageListDetailTitle.text = marqueeAnnouncement?.title
                binding.messageListDetailContent.text = marqueeAnnouncement?.content
                binding.messageListDetailDate.text = marqueeAnnouncement?.created
                binding.messageListDetailDate.visibility = View.VISIBLE
                binding.messageListDetailDateForNewsOnly.visibility = View.GONE
                binding.webView.visibility = View.GONE
            }
            marqueeActivity != null -> {
                isShowActivityInfo = true
                binding.cardViewBanner.visibility = View.GONE
                binding.messageIcon.visibility = View.VISIBLE
                binding.messageListDetailTitle.text = marqueeActivity?.title
                binding.messageListDetailContent.text = marqueeActivity?.content
                binding.messageListDetailDate.text = marqueeActivity?.created
                binding.messageListDetailDate.visibility = View.VISIBLE
                binding.messageListDetailDateForNewsOnly.visibility = View.GONE
                binding.webView.visibility = View.GONE
            }
            marqueeNews != null -> {
                isShowNewsInfo = true
                val mobileFileName = marqueeNews?.mobileFName
                // The banner URL is the resource domain joined to the mobile file name, and it
                // loads only when the name passes Util.isValidImage; otherwise the banner card is
                // hidden.
                if (Util.isValidImage(mobileFileName)) {
                    binding.cardViewBanner.visibility = View.VISIBLE
                    ImageLoader.getInstance().displayImage(
                        KZApplication.getClientInstantInfo().resourceDomain + mobileFileName, binding.imageViewBanner,
                        ImageLoaderOptions.forPromoBanner(applicationContext), NewsImageLoadingListener()
                    )
                } else {
                    binding.cardViewBanner.visibility = View.GONE
                }
                binding.messageIcon.visibility = View.GONE
                // The news body is not plain text; it goes to the WebView through loadHtmlContent.
                binding.messageListDetailContent.visibility = View.GONE
                binding.messageListDetailTitle.text = marqueeNews?.title
                binding.messageListDetailDateForNewsOnly.text = marqueeNews?.datetime
                binding.messageListDetailDateForNewsOnly.visibility = View.VISIBLE
                binding.messageListDetailDate.visibility = View.GONE
                marqueeNews?.content?.let { loadHtmlContent(it) }
            }
            platformMaintenanceInfo != null -> {
                isShowMaintenanceInfo = true
                binding.cardViewBanner.visibility = View.GONE
                binding.messageIcon.visibility = View.VISIBLE
                binding.messageListDetailTitle.text = platformMaintenanceInfo?.titleForDisplay
                binding.messageListDetailContent.text = platformMaintenanceInfo?.descForDisplay
                // Maintenance notices have no date, so both date views are hidden.
                binding.messageListDetailDate.visibility = View.GONE
                binding.messageListDetailDateForNewsOnly.visibility = View.GONE
                binding.webView.visibility = View.GONE
            }
        }
        // Rebuilds the menu so onCreateOptionsMenu sees the flags this method may have changed.
        invalidateOptionsMenu()
    }

    private val marqueeInfoPos: Int
        get() = if (getIntent().extras == null) -1 else getIntent().extras!!.getInt("EXTRA_MARQUEE_INFO", -1)
    private val activityInfoPos: Int
        get() = if (getIntent().extras == null) -1 else getIntent().extras!!.getInt("EXTRA_ACTIVITY_INFO", -1)

    private fun hasNewsInfo(): Boolean {
        if (getIntent().extras == null) {
            return false
        }
        // Stores the parcel in the field as a side effect, so a true result also means marqueeNews
        // is set.
        val marqueeNews = getIntent().getParcelableExtra<CategoryNewsInfo>("EXTRA_NEWS_INFO")
        return if (marqueeNews != null) {
            this.marqueeNews = marqueeNews
            true
        } else {
            false
        }
    }

    private fun hasMaintenanceInfo(): Boolean {
        if (getIntent().extras == null) {
            return false
        }
        // As with the news check, a true result also sets platformMaintenanceInfo.
        val maintenanceInfo = getIntent().getParcelableExtra<PlatformMaintenanceInfo>("EXTRA_MAINTENANCE_INFO")
        return if (maintenanceInfo != null) {
            platformMaintenanceInfo = maintenanceInfo
            true
        } else {
            false
        }
    }

    private fun getMessageInfo(): MessageInfo? {
        if (getIntent().extras == null) {
            return null
        }
        val json = getIntent().extras!!.getString("EXTRA_MESSAGE_INFO")
        // A missing or empty string gives null; malformed JSON is not caught here, so Gson's parse
        // exception would propagate.
        return if (TextUtils.isEmpty(json)) {
            null
        } else Gson().fromJson(json, MessageInfo::class.java)
    }

    private fun loadHtmlContent(content: String) {
        binding.webView.visibility = View.VISIBLE
        binding.webView.setBackgroundColor(
            ContextCompat.getColor(
                this, android.R.color.transparent
            )
        )
        binding.webView.settings.javaScriptEnabled = true
        // Masks off the alpha byte of the themed color, so 0xFF336699 formats as "336699" and
        // gives "#336699".
        val cssStyle = "#" + String.format(
            "%06X", 0xFFFFFF and resources.getColor(
                Util.getResIdFromAttributesV2(
                    applicationContext,
                    R.attr.common_bg_main_title
                )
            )
        )
        // Lowercases the hex, so "#ABCDEF" becomes "#abcdef" before it goes into the CSS color
        // rule.
        val cssColor = cssStyle.lowercase(Locale.getDefault())
        // The content is placed inside the activityContent div, whose rules break long words and
        // keep images and tables within the page width with automatic height.
        val htmlHeader = "<html lang=\"en\">\n"  + "<head>\n" + "<style>\n" +
                "body {\n" + "color: " + cssColor + ";\n" +
                "font-family: DINPro;\n" + "padding: 0px;\n" + "margin: 0px;\n" + "}\n" +
                ".activityContent {\n" + "word-break: break-all;\n" + "word-break: break-word;\n" + "}\n" +
                ".activityContent img, table {\n" + "max-width: 100%;\n" + "height: auto !important;\n" +
                "width: auto !important;\n" + "}\n" + "</style>\n" + "<meta charset=\"utf-8\">\n" +
                "<meta http-equiv=\"X-UA-Compatible\" content=\"IE=edge\">\n" +
                "<meta content=\"width=device-width, initial-scale=1.0, maximum-scale=1.0, user-scalable=no\" name=\"viewport\">\n" +
                "</head>\n" + "<body>\n" + "<div class=\"activityContent\">\n"
        val data = htmlHeader + content + "</div></body></html>"
        val bytes = data.toByteArray(Charsets.UTF_8)
        // The page is Base64-encoded and loaded with the "base64" encoding argument, which keeps
        // characters such as '#' and '%' from being read as URL syntax.
        val base64 = Base64.encodeToString(bytes, Base64.NO_PADDING)
        // Posting puts the load on the WebView's message queue, so it runs after the current pass
        // of onResume finishes.
        binding.webView.post {
            binding.webView.loadData(
                base64,
                "text/html; charset=UTF-8",
                "base64"
            )
        }
    }

    /**
     * Sets FIT_XY when loading starts, fails or completes, so the banner is stretched to fill the
     * view in each of those cases; cancellation does nothing.
     */
    private inner class NewsImageLoadingListener : ImageLoadingListener {
        override fun onLoadingStarted(imageUri: String, view: View?) {
            if (view is ImageView) {
                view.scaleType = ImageView.ScaleType.FIT_XY
            }
        }

        override fun onLoadingFailed(imageUri: String, view: View?, failReason: FailReason) {
            if (view is ImageView) {
                view.scaleType = ImageView.ScaleType.FIT_XY
            }
        }

        override fun onLoadingComplete(imageUri: String, view: View?, loadedImage: Bitmap) {
            if (view is ImageView) {
                if (imageUri.isEmpty()) {
                    view.scaleType = ImageView.ScaleType.FIT_XY
                } else {
                    view.scaleType = ImageView.ScaleType.FIT_XY
                }
            }
        }

        override fun onLoadingCancelled(imageUri: String, view: View?) {}
    }

    companion object {
        /**
         * These values match the literal keys read by the intent getters above, so a sender using
         * these constants reaches the same extras.
         */
        const val EXTRA_MARQUEE_INFO = "EXTRA_MARQUEE_INFO"
        const val EXTRA_ACTIVITY_INFO = "EXTRA_ACTIVITY_INFO"
        const val EXTRA_NEWS_INFO = "EXTRA_NEWS_INFO"
        const val EXTRA_MAINTENANCE_INFO = "EXTRA_MAINTENANCE_INFO"
        const val EXTRA_MESSAGE_INFO = "EXTRA_MESSAGE_INFO"
    }
}
