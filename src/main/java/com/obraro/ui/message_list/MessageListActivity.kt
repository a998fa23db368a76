/*
 * Builds the inbox only after the news-category request answers, whether it succeeds or fails,
 * because the tab set depends on it. The message tab loads in pages of PAGE_SIZE into messageList.
 * Announcement and activity rows come from the client info held by KZApplication. Each tab's
 * fragment is recorded when the pager instantiates it, and every list update is pushed through
 * that map. Edit mode, the three id-keyed checkbox maps and the options menu change together in
 * setEditMode. Presenter calls show the loading view, and their callbacks hide it again.
 */
package com.obraro.ui.message_list

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.google.gson.Gson
import com.obraro.KZApplication
import com.obraro.asynchttpclient.kzsdk.GetKZSdkMessagesApi
import com.obraro.baseclass.AbsActivity
import com.obraro.obraro.R
import com.obraro.obraro.databinding.ActivityMessageBinding
import com.obraro.`object`.CategoryNewsInfo
import com.obraro.`object`.MarqueeActivityInfo
import com.obraro.`object`.MessageInfo
import com.obraro.`object`.PlatformMaintenanceInfo
import com.obraro.ui.custom.CollapsibleMessageViewLayout
import com.obraro.ui.custom.MarqueeAnnouncementInfo
import com.obraro.ui.message_list_detail.MessageListDetailActivity
import com.renvara.entity.ClientInstantInfo
import com.renvara.entity.GetMessageListResult
import com.renvara.entity.GetNewsCategoryResult
import com.renvara.entity.MarqueeActivity
import com.renvara.entity.MarqueeAnnouncement

/**
 * Inbox with one tab each for messages (paged), announcements, activities, news (when categories
 * exist) and platform maintenance. The editor panel switches on the row checkboxes, marks a whole
 * tab read, and the menu then deletes the checked rows.
 */
class MessageListActivity : AbsActivity<MessageListPresenter>(), MessageListContract.View,
    CollapsibleMessageViewLayout.OnItemClickActionListener {

    private lateinit var binding: ActivityMessageBinding
    /**
     * Pager positions index into this list. It holds the enum order minus NEWS when there are no
     * categories; with no categories MAINTENANCE sits at index 3.
     */
    private val tabs = ArrayList<Tab>()
    /**
     * Filled in instantiateItem. A tab whose fragment has not been instantiated is absent here,
     * and updates for it are silently skipped.
     */
    private val fragments = HashMap<Tab, MessageListFragment>()
    /**
     * All pages loaded so far. Its size is the offset of the next page request.
     */
    private val messageList = ArrayList<MessageInfo>()
    /**
     * True once the last page came back shorter than PAGE_SIZE. It is reused whenever the message
     * list is redrawn without a fetch.
     */
    private var showNoMore = false
    /**
     * Set when a page request goes out and cleared in both the response and the error callback, so
     * load-more calls are dropped while one is in flight.
     */
    private var pagePending = false

    /** The row checkboxes are shown and a row tap toggles its checkbox. */
    var xButtonOn = false
        private set
    val isEditMode: Boolean get() = xButtonOn
    /**
     * Keyed by item id. An unchecked row keeps a false entry, so only true values count as
     * selected. All three maps are emptied whenever edit mode turns off.
     */
    val checkBoxState = HashMap<String, Boolean>()
    val announcementCheckBoxState = HashMap<String, Boolean>()
    val activityCheckBoxState = HashMap<String, Boolean>()

    /**
     * Declaration order is the tab order; titleRes is the tab label.
     */
    private enum class Tab(val titleRes: Int) {
        MESSAGE(R.string.message_list_tab_message),
        ANNOUNCEMENT(R.string.message_list_tab_announcement),
        ACTIVITY(R.string.message_list_tab_activity),
        NEWS(R.string.message_list_news_title),
        MAINTENANCE(R.string.message_list_tab_maintenance)
    }

    override fun createPresenter() = MessageListPresenter()

    override fun getActivityTitle(): String = getString(R.string.message_list_title)

    override fun findViewByID() {
        binding = ActivityMessageBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setLoadingView(binding.progressBarContainer.progressBar)
        binding.messageListEditorContainer.onItemClickActionListener = this
    }

    /**
     * Tabs are not built here. tabs stays empty until a category callback runs setupTabs, which is
     * why onResume checks it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        onLoading()
        getmPresenter().getKZSdkGetNewsCategoryApi(this)
    }

    private fun setupTabs() {
        tabs.clear()
        // NEWS is dropped when KZApplication holds no categories. Every other tab is always
        // present.
        tabs.addAll(Tab.values().filter { it != Tab.NEWS || KZApplication.getNewsCategories().isNotEmpty() })
        binding.msgListViewPager.adapter = TabPagerAdapter(supportFragmentManager)
        // A limit equal to the tab count keeps every page's view alive, so refreshMarqueeLists can
        // reach all tabs, not just the neighbours.
        binding.msgListViewPager.offscreenPageLimit = tabs.size
        binding.msgTypeTabLayout.setupWithViewPager(binding.msgListViewPager)
        // Changing page leaves edit mode and clears every checkbox map, so checks made on one tab
        // never carry over.
        binding.msgListViewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                setEditMode(false)
            }
        })
        // The index is looked up in tabs rather than taken from the enum ordinal, because NEWS may
        // be missing.
        if (getIntent().getBooleanExtra(IS_SHOW_ANNOUNCEMENT_LIST, false)) {
            binding.msgListViewPager.currentItem = tabs.indexOf(Tab.ANNOUNCEMENT)
        }
        requestGetMessageListRx(true)
    }

    override fun onResume() {
        super.onResume()
        // Read states may have changed in the detail screen.
        if (tabs.isNotEmpty()) {
            refreshMarqueeLists()
            requestGetMessageListRx(true)
        }
    }

    private inner class TabPagerAdapter(fm: FragmentManager) :
        FragmentPagerAdapter(fm, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
        override fun getCount() = tabs.size

        /**
         * The pager adapter calls getItem only when the fragment manager has no fragment for the
         * position. A restored fragment skips these flags but is still recorded in
         * instantiateItem.
         */
        override fun getItem(position: Int): Fragment = MessageListFragment().apply {
            setNews(tabs[position] == Tab.NEWS)
            setMaintenance(tabs[position] == Tab.MAINTENANCE)
        }

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val fragment = super.instantiateItem(container, position) as MessageListFragment
            fragments[tabs[position]] = fragment
            // Lists are filled once the fragment's view exists.
            binding.msgListViewPager.post { refreshMarqueeLists() }
            return fragment
        }

        override fun getPageTitle(position: Int): CharSequence = getString(tabs[position].titleRes)
    }

    /**
     * Null before setupTabs runs, so tab checks fail rather than throw.
     */
    private fun currentTab(): Tab? = tabs.getOrNull(binding.msgListViewPager.currentItem)

    fun isMsgListSelected(): Boolean = currentTab() == Tab.MESSAGE

    /**
     * Only entries with status "1" are shown. The copy detaches the result from the client info's
     * list.
     */
    private fun announcements(): ArrayList<MarqueeAnnouncement> =
        ArrayList(KZApplication.getClientInstantInfo()?.marqueeAnnouncementList.orEmpty().filter { it.status == "1" })

    private fun activities(): ArrayList<MarqueeActivity> =
        ArrayList(KZApplication.getClientInstantInfo()?.marqueeActivityList.orEmpty().filter { it.status == "1" })

    /**
     * Fragments without a view are skipped; they are filled later by the post in instantiateItem.
     * The message list is redrawn with no load-more footer.
     */
    private fun refreshMarqueeLists() {
        fragments[Tab.ANNOUNCEMENT]?.takeIf { it.view != null }
            ?.setAnnouncementList(MarqueeAnnouncementInfo.asList(announcements()), false, false)
        fragments[Tab.ACTIVITY]?.takeIf { it.view != null }
            ?.setEventList(MarqueeActivityInfo.asList(activities()), false, false)
        fragments[Tab.MESSAGE]?.takeIf { it.view != null }?.setMessageList(messageList, false, showNoMore)
    }

    /** A first call reloads from the first page; later calls fetch the next page, none while a page is pending. */
    fun requestGetMessageListRx(firstTimeCall: Boolean) {
        // A first call always goes out, even while a page is pending. A load-more call is dropped
        // instead.
        if (pagePending && !firstTimeCall) return
        pagePending = true
        // With 40 rows loaded, a load-more call asks for 20 rows from offset 40; a first call asks
        // from offset 0.
        val offset = if (firstTimeCall) 0 else messageList.size
        getmPresenter().getKZSdkMessagesApi(
            this,
            GetKZSdkMessagesApi(this).setParamPageCount(PAGE_SIZE).setParamOffSet(offset),
            firstTimeCall
        )
    }

    /**
     * Does nothing if the message fragment has not been instantiated yet.
     */
    fun updateMessageList(messageList: ArrayList<MessageInfo>, showLoadMore: Boolean, showNoMore: Boolean) {
        fragments[Tab.MESSAGE]?.setMessageList(messageList, showLoadMore, showNoMore)
    }

    fun updateCheckBoxState(item: MessageInfo, isChecked: Boolean) {
        checkBoxState[item.id] = isChecked
    }

    fun updateAnnouncementCheckBoxState(item: MarqueeAnnouncementInfo, isChecked: Boolean, position: Int) {
        announcementCheckBoxState[item.id] = isChecked
    }

    fun updateActivityCheckBoxState(item: MarqueeActivityInfo, isChecked: Boolean, position: Int) {
        activityCheckBoxState[item.id] = isChecked
    }

    /**
     * The presenter gets a copy, so later changes to the caller's list do not affect the request.
     */
    fun readMessageRx(messages: ArrayList<MessageInfo>, fromSnackBar: Boolean) {
        onLoading()
        getmPresenter().getKZSdkReadMessageApi(this, ArrayList(messages), fromSnackBar)
    }

    fun readAnnouncementRx(items: ArrayList<MarqueeAnnouncementInfo>, fromSnackBar: Boolean, position: Int) {
        onLoading()
        getmPresenter().getKZSdkReadAnnouncementApi(this, ArrayList(items), fromSnackBar, position)
    }

    fun readActivityRx(items: ArrayList<MarqueeActivityInfo>, fromSnackBar: Boolean, position: Int) {
        onLoading()
        getmPresenter().getKZSdkReadActivityApi(this, ArrayList(items), fromSnackBar, position)
    }

    private fun openDetail(extras: Bundle) {
        startActivity(Intent(this, MessageListDetailActivity::class.java).putExtras(extras))
    }

    /**
     * The message travels to the detail screen as Gson JSON; news and maintenance items go as
     * Parcelables.
     */
    fun intentToMessageListDetail(item: MessageInfo) =
        openDetail(Bundle().apply { putString(MessageListDetailActivity.EXTRA_MESSAGE_INFO, Gson().toJson(item)) })

    /** position indexes the active (status "1") announcements, as the detail screen reads them. */
    fun intentToMarqueeListDetail(position: Int) =
        openDetail(Bundle().apply { putInt(MessageListDetailActivity.EXTRA_MARQUEE_INFO, position) })

    fun intentToActivityListDetail(position: Int) =
        openDetail(Bundle().apply { putInt(MessageListDetailActivity.EXTRA_ACTIVITY_INFO, position) })

    fun intentToNewsListDetail(position: Int, item: CategoryNewsInfo) =
        openDetail(Bundle().apply { putParcelable(MessageListDetailActivity.EXTRA_NEWS_INFO, item) })

    fun intentToMaintenanceListDetail(position: Int, item: PlatformMaintenanceInfo) =
        openDetail(Bundle().apply { putParcelable(MessageListDetailActivity.EXTRA_MAINTENANCE_INFO, item) })

    /**
     * Every fragment adapter is notified so rows show or hide their checkboxes.
     * invalidateOptionsMenu re-runs onCreateOptionsMenu to relabel the menu item.
     */
    private fun setEditMode(on: Boolean) {
        xButtonOn = on
        if (!on) {
            checkBoxState.clear()
            announcementCheckBoxState.clear()
            activityCheckBoxState.clear()
        }
        fragments.values.forEach { it.getAdapterNotifyDataSetChanged() }
        invalidateOptionsMenu()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_internal_message_activity, menu)
        if (xButtonOn) menu.findItem(R.id.internalMessageMore).setTitle(R.string.common_delete) // it deletes the checked rows
        return true
    }

    /** The menu opens the editor, or, while the checkboxes are on, deletes the checked rows. */
    override fun onOptionsItemSelected(menuItem: MenuItem): Boolean {
        if (menuItem.itemId != R.id.internalMessageMore) return super.onOptionsItemSelected(menuItem)
        if (!xButtonOn) {
            binding.messageListEditorContainer.expand()
            return true
        }
        // Only ids whose value is true are collected; the when below sends only the current tab's
        // ids.
        val messageIds = ArrayList<String>(checkBoxState.filterValues { it }.keys)
        val announcementIds = ArrayList<String>(announcementCheckBoxState.filterValues { it }.keys)
        val activityIds = ArrayList<String>(activityCheckBoxState.filterValues { it }.keys)
        // If no branch matches, no request is made, but edit mode is still switched off. This
        // happens when nothing is checked or on the news or maintenance tab.
        when {
            currentTab() == Tab.MESSAGE && messageIds.isNotEmpty() -> {
                onLoading()
                getmPresenter().getKZSdkDeleteMessageApi(this, messageIds)
            }
            currentTab() == Tab.ANNOUNCEMENT && announcementIds.isNotEmpty() -> {
                onLoading()
                getmPresenter().getKZSdkDeleteAnnouncementApi(this, announcementIds)
            }
            currentTab() == Tab.ACTIVITY && activityIds.isNotEmpty() -> {
                onLoading()
                getmPresenter().getKZSdkDeleteAnnouncementApi(this, activityIds) // activities are read and deleted as announcements
            }
        }
        // Runs before the delete answers, so the checks are cleared right away whatever the
        // outcome.
        setEditMode(false)
        return true
    }

    override fun editAction() {
        binding.messageListEditorContainer.collapse()
        // Only the message, announcement and activity tabs can enter edit mode; on other tabs this
        // turns it off and clears the checks.
        setEditMode(currentTab() == Tab.MESSAGE || currentTab() == Tab.ANNOUNCEMENT || currentTab() == Tab.ACTIVITY)
    }

    override fun cancelAction() {
        binding.messageListEditorContainer.collapse()
        setEditMode(false)
    }

    /**
     * On the message tab only the ids of pages already loaded are sent, for example 40 rows even
     * if more exist on the server. Tabs without a read-all call just end the loading view.
     */
    override fun readAction() {
        binding.messageListEditorContainer.collapse()
        onLoading()
        when (currentTab()) {
            Tab.MESSAGE -> getmPresenter().getKZSdkReadAllMessageApi(this, ArrayList<String>(messageList.map { it.id }))
            Tab.ANNOUNCEMENT -> getmPresenter().getKZSdkReadAllAnnouncementApi(this, ArrayList<String>(announcements().map { it.id }))
            Tab.ACTIVITY -> getmPresenter().getKZSdkReadAllActivityApi(this, ArrayList<String>(activities().map { it.id }))
            else -> onFinishLoading()
        }
    }

    /**
     * Back first closes the editor panel, then leaves edit mode, and only then leaves the screen.
     */
    override fun onBackPressed() {
        when {
            binding.messageListEditorContainer.isExpanded() -> binding.messageListEditorContainer.collapse()
            xButtonOn -> setEditMode(false)
            else -> super.onBackPressed()
        }
    }

    /**
     * setupTabs reads the categories from KZApplication rather than from this result.
     */
    override fun getKZSdkGetNewsCategoryApiResponse(result: GetNewsCategoryResult) {
        onFinishLoading()
        setupTabs()
    }

    override fun getKZSdkGetNewsCategoryApiThrowable(type: String, throwable: Throwable) {
        onFinishLoading()
        setupTabs()
    }

    /**
     * A page of 13 rows sets showNoMore; a full page of 20 keeps it off until a later page comes
     * back short.
     */
    override fun getKZSdkMessagesApiResponse(result: GetMessageListResult, firstTimeCall: Boolean) {
        onFinishLoading()
        pagePending = false
        if (firstTimeCall) messageList.clear()
        val page = MessageInfo.asList(result.messageList)
        messageList.addAll(page)
        showNoMore = page.size < PAGE_SIZE
        updateMessageList(messageList, false, showNoMore)
    }

    /**
     * On error the list shows its no-more footer, and the rows already loaded stay.
     */
    override fun getKZSdkMessagesApiThrowable(type: String, throwable: Throwable) {
        onFinishLoading()
        pagePending = false
        updateMessageList(messageList, false, true)
    }

    /**
     * Reloads from the first page, because the deleted rows shift later offsets.
     */
    override fun getKZSdkDeleteMessageApiResponse(result: Boolean) {
        onFinishLoading()
        setToast(getString(R.string.message_activity_delete_message_success), false)
        requestGetMessageListRx(true)
    }

    override fun getKZSdkDeleteMessageApiThrowable(type: String, throwable: Throwable) {
        onFinishLoading()
    }

    /**
     * The announcement and activity lists come from client info, so a fresh copy is fetched;
     * getClientInfoResponse then redraws both tabs.
     */
    override fun getKZSdkDeleteAnnouncementApiResponse(result: Boolean) {
        onFinishLoading()
        setToast(getString(R.string.message_activity_delete_message_success), false)
        getmPresenter().getClientInfo(this)
    }

    override fun getClientInfoResponse(clientInstantInfo: ClientInstantInfo) {
        KZApplication.setClientInstantInfo(clientInstantInfo)
        refreshMarqueeLists()
    }

    /**
     * The returned items are marked read and the list is redrawn. The detail screen opens only for
     * a single item that did not come from the snackbar.
     */
    override fun getKZSdkReadMessageApiResponse(result: Boolean, messageInfo: ArrayList<MessageInfo>?, fromSnackBar: Boolean) {
        onFinishLoading()
        messageInfo?.forEach { it.setIsRead(true) }
        updateMessageList(messageList, false, showNoMore)
        if (!fromSnackBar) messageInfo?.singleOrNull()?.let { intentToMessageListDetail(it) }
    }

    override fun getKZSdkReadMessageApiThrowable(type: String, throwable: Throwable) {
        onFinishLoading()
    }

    /**
     * Reloads from the first page so the read flags come from the server.
     */
    override fun getKZSdkReadAllMessageApiResponse(result: Boolean) {
        onFinishLoading()
        requestGetMessageListRx(true)
    }

    override fun getKZSdkReadAllMessageApiThrowable(type: String, throwable: Throwable) {
        onFinishLoading()
    }

    /**
     * The refreshed client info redraws the read states; the position is passed on as the index
     * into the active activities.
     */
    override fun getKZSdkReadActivityApiResponse(result: Boolean, activityInfo: ArrayList<MarqueeActivityInfo>?, fromSnackBar: Boolean, position: Int) {
        onFinishLoading()
        getmPresenter().getClientInfo(this)
        if (!fromSnackBar) intentToActivityListDetail(position)
    }

    override fun getKZSdkReadAnnouncementApiResponse(result: Boolean, announcementInfo: ArrayList<MarqueeAnnouncementInfo>?, fromSnackBar: Boolean, position: Int) {
        onFinishLoading()
        getmPresenter().getClientInfo(this)
        if (!fromSnackBar) intentToMarqueeListDetail(position)
    }

    override fun getKZSdkReadAllAnnouncementApiResponse(result: Boolean) {
        onFinishLoading()
        getmPresenter().getClientInfo(this)
    }

    companion object {
        const val IS_SHOW_ANNOUNCEMENT_LIST = "IS_SHOW_ANNOUNCEMENT_LIST"
        /**
         * Both the page request size and the threshold that decides showNoMore.
         */
        private const val PAGE_SIZE = 20
    }
}
