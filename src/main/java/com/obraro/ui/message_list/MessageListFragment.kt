/*
 * Displays a vertical list of messages, announcements, activities or platform maintenance entries,
 * or a tabbed news pager instead of the list when the news flag is set and news categories exist.
 * The host MessageListActivity pushes data in through the set*List methods, and those feed
 * MessageListAdapter.setContentList, which appends a null row for the load-more footer. Scrolling
 * near the end asks the activity for the next page. Pin and unpin taps go through the presenter,
 * and their responses write into messageList and hand it back to the activity. setNews and
 * setMaintenance only take effect if called before onViewCreated, which reads both flags once.
 */
package com.obraro.ui.message_list

import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.kopirealm.peasyrecyclerview.PeasyContentViewHolder
import com.kopirealm.peasyrecyclerview.PeasyFooterViewHolder
import com.kopirealm.peasyrecyclerview.PeasyRecyclerView
import com.kopirealm.peasyrecyclerview.PeasyViewHolder
import com.obraro.KZApplication
import com.obraro.baseclass.AbsFragment
import com.obraro.obraro.R
import com.obraro.obraro.databinding.FragmentMessageListBinding
import com.obraro.obraro.databinding.ViewholderLoadMoreFooterBinding
import com.obraro.obraro.databinding.ViewholderMessageListItemBinding
import com.obraro.`object`.MarqueeActivityInfo
import com.obraro.`object`.MessageInfo
import com.obraro.`object`.PlatformMaintenanceInfo
import com.obraro.`object`.game.KZSerializable
import com.obraro.ui.custom.MarqueeAnnouncementInfo
import com.obraro.util.Util
import com.obraro.util.isQ13Flavor
import com.obraro.util.isR25Flavor
import com.renvara.entity.NewsCategory
import com.renvara.entity.PlatformMaintenanceApiResult
import timber.log.Timber

class MessageListFragment : AbsFragment<MessageChildListPresenter>(), MessageChildListContract.View {

    /**
     * Created in findViewById. It stays null until then, so the set*List methods do nothing if
     * called earlier.
     */
    var messageListAdapter: MessageListAdapter? = null
    /**
     * Assigned only by setMessageList. The pin responses index into it with the adapter position,
     * so a pin response arriving before setMessageList would throw
     * UninitializedPropertyAccessException.
     */
    private lateinit var messageList: ArrayList<MessageInfo>
    private lateinit var newsPagerAdapter: NewsPagerAdapter
    /**
     * Shared with NewsPagerAdapter, which reads it on every getCount, getItem and getPageTitle
     * call, so tabs and pages follow its current order.
     */
    private var tabList: MutableList<NewsCategory> = ArrayList()
    private lateinit var binding: FragmentMessageListBinding
    /**
     * Read once in onViewCreated through updateTabLayout to choose between the pager and the plain
     * list.
     */
    private var isNews = false
    /**
     * Maintenance mode loads data itself in onViewCreated and disables the edit-mode checkbox
     * toggle in onItemClick.
     */
    private var isMaintenance = false


    /**
     * Inflates the binding and creates both adapters here, before onViewCreated runs, so
     * updateTabLayout can attach newsPagerAdapter. The list adapter starts empty until a set*List
     * call fills it.
     */
    override fun findViewById(inflater: LayoutInflater, container: ViewGroup?): View {

        binding = FragmentMessageListBinding.inflate(inflater, container, false)

        messageListAdapter = MessageListAdapter(requireContext(), binding.messageRecyclerView, ArrayList())

        newsPagerAdapter = NewsPagerAdapter(childFragmentManager)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        tabList = ArrayList()
        updateTabLayout()
        if (isMaintenance) {
            requestGetPlatformMaintenance()
        }
    }

    override fun createPresenter() = MessageChildListPresenter()

    /**
     * One adapter serves all four item types. A null item is the footer row, and any non-null item
     * is bound by its runtime type.
     */
    inner class MessageListAdapter(context: Context , recyclerView: RecyclerView , arrayList: ArrayList<KZSerializable>) : PeasyRecyclerView.VerticalList<KZSerializable>(context , recyclerView , arrayList){

        // Also used as a guard: onViewScrolled only starts a load while this is false, so one page
        // request is in flight at a time.
        private var showLoadMore = false
        // Once true, loadData stops requesting pages and the footer shows the no-more-records
        // text.
        private var showNoMore = false

        override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup, viewType: Int) : PeasyViewHolder {
            return if(viewType == PeasyContentViewHolder.VIEWTYPE_CONTENT){
                val binding = ViewholderMessageListItemBinding.inflate(inflater , parent , false)
                ItemViewHolder(binding)
            }else{
                val binding = ViewholderLoadMoreFooterBinding.inflate(inflater , parent , false)
                ProgressViewHolder(binding)
            }
        }

        // Only the trailing null added by setContentList maps to the footer, so every other row
        // uses the content view type.
        override fun getItemViewType(position : Int , item : KZSerializable?) : Int {
            return if(item != null) {
                PeasyContentViewHolder.VIEWTYPE_CONTENT
            }else{
                PeasyFooterViewHolder.VIEWTYPE_FOOTER
            }
        }

        // Each branch sets or hides every field of the recycled item view, so nothing from a
        // previously bound item type is left showing.
        override fun onBindViewHolder(
            context: Context,
            viewHolder: PeasyViewHolder,
            position: Int,
            item: KZSerializable?
        ) {

            if (viewHolder is ItemViewHolder) {

                if (item != null) {

                    val viewBinding = viewHolder.binding
                    if (item is MessageInfo) {
                        viewBinding.messageListName.text = item.title
                        if (!item.isRead) {
                            // Unread messages are bold. Both branches set the typeface because the
                            // holder may be recycled from a read or unread row.
                            viewBinding.messageListName.setTypeface(Util.getCustomFontTypeFace(requireContext()) , Typeface.BOLD)
                        } else {
                            viewBinding.messageListName.setTypeface(Util.getCustomFontTypeFace(requireContext()) , Typeface.NORMAL)
                        }
                        viewBinding.messageListDesc.text = item.content
                        // Keeps only the first space-separated token of created. For example, "abc
                        // 12:00" splits into ["abc", "12:00"] and shows "abc".
                        viewBinding.messageListDateTimeView.text = item.created.split(" ".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()[0]
                        viewBinding.importantMsgFlagIv.visibility = if (item.isImportant) View.VISIBLE else View.GONE
                        // The listener is detached before isChecked is set, so restoring state for
                        // a recycled holder does not fire the previous item's listener and update
                        // the wrong item's checkbox state.
                        viewBinding.messageCheckbox.setOnCheckedChangeListener(null);
                        // A box is checked only while xButtonOn is true and the activity's
                        // checkbox map holds true for this id. When xButtonOn is false, the box is
                        // both unchecked and hidden.
                        viewBinding.messageCheckbox.isChecked =
                            getParentActivity()?.xButtonOn == true && getParentActivity()?.checkBoxState?.get(item.id) == true
                        viewBinding.messageCheckbox.visibility = if (getParentActivity()?.xButtonOn == true) View.VISIBLE else View.GONE
                        viewBinding.messageCount.visibility = if (item.isRead) View.GONE else View.VISIBLE
                        viewBinding.messageCheckbox.setOnCheckedChangeListener { _, isChecked: Boolean ->
                            getParentActivity()?.updateCheckBoxState(item, isChecked)
                        }
                        viewBinding.pinIcon.visibility = if (isR25Flavor()) View.VISIBLE else View.GONE
                        // A pinned message tilts its icon -45 degrees and a tap unpins it, while
                        // an unpinned one tilts 0 degrees and a tap pins it. The position and the
                        // current footer flags travel with the request so the response handler can
                        // update messageList and redraw with the same footer state.
                        if (item.isTop) {
                            viewBinding.pinIcon.rotation = -45F
                            viewBinding.pinIcon.setOnClickListener {
                                getmPresenter().getKZSdkRemoveIsTopMessageApi(context, item.id, position, showLoadMore, showNoMore)
                            }
                        } else {
                            viewBinding.pinIcon.rotation = 0F
                            viewBinding.pinIcon.setOnClickListener {
                                getmPresenter().getKZSdkAddIsTopMessageApi(context, item.id, position, showLoadMore, showNoMore)
                            }
                        }
                    }else if (item is MarqueeAnnouncementInfo) {

                        viewBinding.messageListName.text = item.title
                        // unread is a String here, and only the exact value "0" counts as read.
                        if (item.unread != "0") {
                            viewBinding.messageListName.setTypeface(Util.getCustomFontTypeFace(requireContext()), Typeface.BOLD)
                        } else {
                            viewBinding.messageListName.setTypeface(Util.getCustomFontTypeFace(requireContext()), Typeface.NORMAL)
                        }
                        viewBinding.messageListDesc.text = item.content
                        viewBinding.importantMsgFlagIv.visibility = if (item.important == "1") View.VISIBLE else View.GONE
                        viewBinding.messageListDateTimeView.text = item.created.split(" ".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()[0]
                        viewBinding.messageCheckbox.setOnCheckedChangeListener(null)
                        viewBinding.messageCheckbox.isChecked =
                            getParentActivity()?.xButtonOn == true && getParentActivity()?.announcementCheckBoxState?.get(item.id) == true
                        viewBinding.messageCheckbox.visibility = if (getParentActivity()?.xButtonOn == true) View.VISIBLE else View.GONE
                        viewBinding.messageCount.visibility = if (item.unread == "0") View.GONE else View.VISIBLE
                        viewBinding.messageCheckbox.setOnCheckedChangeListener { _, isChecked: Boolean ->
                            getParentActivity()?.updateAnnouncementCheckBoxState(item, isChecked, position)
                        }
                        viewBinding.pinIcon.visibility = View.GONE

                    }  else if(item is MarqueeActivityInfo) {

                        viewBinding.messageListName.text = item.title
                        if (item.unread != "0") {
                            viewBinding.messageListName.setTypeface(Util.getCustomFontTypeFace(requireContext()), Typeface.BOLD)
                        } else {
                            viewBinding.messageListName.setTypeface(Util.getCustomFontTypeFace(requireContext()), Typeface.NORMAL)
                        }
                        viewBinding.messageListDesc.text = item.content
                        viewBinding.importantMsgFlagIv.visibility = View.GONE
                        viewBinding.messageListDateTimeView.text = item.created.split(" ".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()[0]
                        viewBinding.messageCheckbox.setOnCheckedChangeListener(null)
                        viewBinding.messageCheckbox.isChecked =
                            getParentActivity()?.xButtonOn == true && getParentActivity()?.activityCheckBoxState?.get(item.id) == true
                        viewBinding.messageCheckbox.visibility = if (getParentActivity()?.xButtonOn == true) View.VISIBLE else View.GONE
                        viewBinding.messageCount.visibility = if (item.unread == "0") View.GONE else View.VISIBLE
                        viewBinding.messageCheckbox.setOnCheckedChangeListener { _, isChecked: Boolean ->
                            getParentActivity()?.updateActivityCheckBoxState(item, isChecked, position)
                        }
                        viewBinding.pinIcon.visibility = View.GONE

                    }else if(item is PlatformMaintenanceInfo){

                        // Maintenance rows show display text only. Date, checkbox, unread badge
                        // and pin are all hidden because these rows cannot be selected or pinned.
                        viewBinding.messageListName.text = item.titleForDisplay
                        viewBinding.messageListDesc.text = item.descForDisplay
                        viewBinding.importantMsgFlagIv.visibility = View.GONE
                        viewBinding.messageListDateTimeView.visibility = View.GONE
                        viewBinding.messageCheckbox.visibility = View.GONE
                        viewBinding.messageCount.visibility = View.GONE
                        viewBinding.pinIcon.visibility = View.GONE

                    }

                }

            }else if(viewHolder is ProgressViewHolder){

                Timber.d("LOAD PROGRESS :%s", showLoadMore)
                Timber.d("SHOW NO MORE : %s", showNoMore)

                val viewBinding = viewHolder.binding
                // The spinner follows showLoadMore and the text follows showNoMore, so the footer
                // can show either one, both, or nothing.
                viewBinding.pbLoadMore.visibility = if(showLoadMore) View.VISIBLE else View.GONE
                viewBinding.tvLoadMore.visibility = if(showNoMore) View.VISIBLE else View.GONE
                viewBinding.tvLoadMore.setText(R.string.util_no_more_record)

            }

        }

        override fun onItemClick(
            view: View,
            viewType: Int,
            position: Int,
            item: KZSerializable?,
            viewHolder: PeasyViewHolder
        ) {

            // In edit mode a row tap only flips the checkbox. That fires the checkbox listener set
            // in onBindViewHolder, which records the selection in the activity, and the tap opens
            // nothing.
            if(!isMaintenance && (getParentActivity()?.isEditMode == true) && (viewHolder is ItemViewHolder)){
                viewHolder.binding.messageCheckbox.isChecked = !viewHolder.binding.messageCheckbox.isChecked
                return
            }

            if(item is MessageInfo){
                // A read or dummy message opens its detail page directly. An unread one goes
                // through readMessageRx first, and the detail flow is left to that call.
                if(item.isRead || item.isDummy){
                    getParentActivity()?.intentToMessageListDetail(item)
                }else{
                    getParentActivity()?.readMessageRx(arrayListOf(item), false)
                }
            }else if (item is MarqueeAnnouncementInfo) {
                // The announcement and activity detail pages take a row position rather than the
                // item.
                if(item.unread == "0"){
                    getParentActivity()?.intentToMarqueeListDetail(position)
                }else{
                    getParentActivity()?.readAnnouncementRx(arrayListOf(item), false, position)
                }
            }else if(item is MarqueeActivityInfo){
                if(item.unread == "0"){
                    getParentActivity()?.intentToActivityListDetail(position)
                }else{
                    getParentActivity()?.readActivityRx(arrayListOf(item), false, position)
                }
            }else if(item is PlatformMaintenanceInfo){
                getParentActivity()?.intentToMaintenanceListDetail(position,item)
            }

        }

        // The trigger fires when the last visible row is within five rows of the end. For example,
        // with itemCount 20 (including the footer) and last visible position 15, 20 <= 20, so a
        // load starts.
        override fun onViewScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {

            Timber.d("ON SCROLL")
            // getLastVisibleItemPosition will start from 0
            if(itemCount <= lastVisibleItemPosition + 5){
                if(!showLoadMore){
                    // Only loads pages when the activity reports that the message list is the
                    // selected one.
                    if(getParentActivity()?.isMsgListSelected() == true){
                        loadData()
                    }
                }
            }

        }

        // Called only when showLoadMore is false, so the toggle sets it to true. The list redraws
        // to show the spinner, and the activity then fetches the next page.
        private fun loadData(){

            Timber.d("LOAD DATA %s", showNoMore)

            if(!showNoMore){

                showLoadMore = !showLoadMore

                // The notify is posted to run after the current scroll callback, not inside it.
                recyclerView.post {
                    this.notifyDataSetChanged()
                }

                getParentActivity()?.requestGetMessageListRx(false)

            }

        }

        // Wraps a copy of the list in a nullable list so the footer null can be appended without
        // changing the caller's list. An empty list gets no footer, so no spinner shows and no
        // scroll-based load starts.
        fun setContentList(contentList: ArrayList<KZSerializable> , showLoadMore : Boolean , showNoMore : Boolean){

            val loadedList = ArrayList<KZSerializable?>(contentList)

            // A trailing null item is rendered as the load-more footer
            if(loadedList.isNotEmpty()){
                loadedList.add(null)
            }

            super.setContent(loadedList)

            this.showLoadMore = showLoadMore
            this.showNoMore = showNoMore

        }


        // Clears item decorations after the base configuration runs.
        override fun configureRecyclerView(recyclerView: RecyclerView) {

            super.configureRecyclerView(recyclerView)
            resetItemDecorations()

        }

        private inner class ItemViewHolder(val binding : ViewholderMessageListItemBinding) : PeasyContentViewHolder(binding.root)
        private inner class ProgressViewHolder(val binding : ViewholderLoadMoreFooterBinding) : PeasyFooterViewHolder(binding.root)

    }

    /**
     * The maintenance list always arrives as one complete page, so both footer flags are false.
     */
    override fun getKZSdkGetPlatformMaintenanceApiResponse(result: PlatformMaintenanceApiResult) {
        onFinishLoading()

        setMaintenanceList(PlatformMaintenanceInfo.asList(result.platformMaintenanceList), showLoadMore = false, showNoMore = false)
    }

    /**
     * On failure, only the empty-list message is shown. The adapter keeps whatever it held before.
     */
    override fun getKZSdkGetPlatformMaintenanceApiThrowable(type: String, throwable: Throwable) {
        onFinishLoading()
        binding.messageListEmptyMessage.visibility = View.VISIBLE
    }

    override fun getKZSdkAddIsTopMessageApiResponse(
        result: Boolean,
        position: Int,
        showLoadMore: Boolean,
        showNoMore: Boolean
    ) {
        onFinishLoading()

        // Indexes messageList with the adapter position. The footer is appended after all items,
        // so position matches the messageList index only while the adapter holds this message
        // list.
        messageList[position].setIsTop(true)
        // The redraw goes through the activity, which owns the list state, and is expected to call
        // back into setMessageList.
        getParentActivity()?.updateMessageList(messageList, showLoadMore, showNoMore)

    }

    override fun getKZSdkAddIsTopMessageApiThrowable(throwable: Throwable) {
        onFinishLoading()
    }

    override fun getKZSdkRemoveIsTopMessageApiResponse(
        result: Boolean,
        position: Int,
        showLoadMore: Boolean,
        showNoMore: Boolean
    ) {
        onFinishLoading()

        messageList[position].setIsTop(false)
        getParentActivity()?.updateMessageList(messageList, showLoadMore, showNoMore)
    }

    override fun getKZSdkRemoveIsTopMessageApiThrowable(throwable: Throwable) {
        onFinishLoading()
    }

    /**
     * Flips the fragment's loading indicator and then starts the maintenance request. Both the
     * success and failure handlers call onFinishLoading.
     */
    fun requestGetPlatformMaintenance() {

        if (isLoading()) {
            onFinishLoading()
        } else {
            onLoading()
        }

        getmPresenter().getKZSdkGetPlatformMaintenanceApi(context)

    }

    /**
     * Returns null when the fragment is detached or hosted by another activity. Every caller uses
     * safe calls, so those actions silently do nothing in that case.
     */
    private fun getParentActivity(): MessageListActivity? {
        val activity = activity
        return if (activity is MessageListActivity) {
            activity
        } else {
            null
        }
    }

    /**
     * When isNews is false, the method returns early and builds no tabs and no pager. Otherwise it
     * rebuilds the tabs from the current news categories.
     */
    private fun updateTabLayout() {

        if (!isNews) {

            binding.tabLayout.visibility = View.GONE
            binding.messageViewPager.visibility = View.GONE
            binding.messageRecyclerView.visibility = View.VISIBLE

            return
        }

        tabList.clear()
        // Copies the application-wide category list so the sort below does not reorder the
        // application's list.
        tabList.addAll(ArrayList(KZApplication.getNewsCategories()))

        if (tabList.isNotEmpty()) {

            binding.tabLayout.visibility = View.VISIBLE
            binding.messageViewPager.visibility = View.VISIBLE
            binding.messageRecyclerView.visibility = View.GONE

            binding.messageViewPager.adapter = newsPagerAdapter
            // Setting the offscreen limit to the tab count keeps every news page alive instead of
            // recreating it on swipe.
            binding.messageViewPager.offscreenPageLimit = tabList.size

            // Sorting happens before the tabs are built, and the pager reads tabList lazily, so
            // tab i and page i refer to the same category.
            tabList.sortBy { it.order }

        } else {

            binding.tabLayout.visibility = View.GONE
            binding.messageViewPager.visibility = View.GONE
            binding.messageRecyclerView.visibility = View.VISIBLE

        }

        // Tabs are cleared first so calling this again does not duplicate them.
        binding.tabLayout.removeAllTabs()
        for (tabInfo in tabList) {

            val tab = binding.tabLayout.newTab()
            val tabTextView = TextView(getContext())
            tabTextView.setPadding(Util.dpToPx(10), Util.dpToPx(5), Util.dpToPx(10), Util.dpToPx(5))
            val params =
                ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            params.setMargins(Util.dpToPx(5), 0, Util.dpToPx(5), 0)
            tabTextView.layoutParams = params
            tabTextView.text = Util.convertV42TextToUppercase(tabInfo.name)
            if (isQ13Flavor()) {
                // Only the Q13 flavor overrides the text size, using a dp-to-pixel value.
                tabTextView.textSize = Util.dpToPx(6).toFloat()
            }
            tabTextView.setTextColor(ContextCompat.getColorStateList(context, R.color.color_text_tab_nav_selector))
            tab.customView = tabTextView
            binding.tabLayout.addTab(tab)

        }

        // Tab selection drives the pager. Nothing shown here moves the selected tab when the pager
        // is swiped.
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                var selectedPosition: Int
                selectedPosition = tab.position
                binding.messageViewPager.currentItem = selectedPosition
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}
            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
    }

    /**
     * The !! throws a NullPointerException on a null manager. The only caller passes
     * childFragmentManager.
     */
    private inner class NewsPagerAdapter(fragmentManager: FragmentManager?) :
        FragmentPagerAdapter(fragmentManager!!) {


        override fun getCount(): Int {
            return tabList.size
        }

        override fun getItem(position: Int): Fragment {
            // Each page is a new MessageNewsListFragment for that category id.
            return MessageNewsListFragment(tabList[position].id)
        }

        override fun getPageTitle(position: Int): CharSequence? {
            return tabList[position].name
        }

    }

    fun setNews(news: Boolean) {
        isNews = news
    }

    fun setMaintenance(maintenance: Boolean) {
        isMaintenance = maintenance
    }

    /**
     * Keeps the caller's list for the pin responses to update in place, but passes a copy to the
     * adapter, so later changes to messageList appear only on the next set call.
     */
    fun setMessageList(messageList: ArrayList<MessageInfo>, showLoadMore: Boolean, showNoMore: Boolean) {

        messageListAdapter?.let {
            this.messageList = messageList
            it.setContentList(ArrayList(messageList), showLoadMore, showNoMore)

            // The empty message depends on the list size only. An empty list also gets no footer
            // row.
            binding.messageListEmptyMessage.visibility = if (messageList.isEmpty()) View.VISIBLE else View.GONE

        }

    }

    fun setAnnouncementList(marqueeAnnouncementInfos: ArrayList<MarqueeAnnouncementInfo>, showLoadMore: Boolean, showNoMore: Boolean) {

        messageListAdapter?.let {
            it.setContentList(ArrayList(marqueeAnnouncementInfos), showLoadMore, showNoMore)

            binding.messageListEmptyMessage.visibility = if (marqueeAnnouncementInfos.isEmpty()) View.VISIBLE else View.GONE

        }

    }

    fun setEventList(marqueeActivityInfos: ArrayList<MarqueeActivityInfo>, showLoadMore: Boolean, showNoMore: Boolean) {

        messageListAdapter?.let {
            it.setContentList(ArrayList(marqueeActivityInfos), showLoadMore, showNoMore)

            binding.messageListEmptyMessage.visibility = if (marqueeActivityInfos.isEmpty()) View.VISIBLE else View.GONE

        }

    }

    fun setMaintenanceList(
        list: ArrayList<PlatformMaintenanceInfo>,
        showLoadMore: Boolean,
        showNoMore: Boolean
    ) {

        messageListAdapter?.let {
            it.setContentList(ArrayList(list), showLoadMore, showNoMore)

            binding.messageListEmptyMessage.visibility = if (list.isEmpty()) View.VISIBLE else View.GONE

        }

    }

    /**
     * Redraws the current rows without new data, for example after the activity changes edit mode
     * or checkbox state.
     */
    fun getAdapterNotifyDataSetChanged() {
        messageListAdapter?.notifyDataSetChanged()
    }


}
