/*
 * Shows a filterable list of promotions built from the activities stored in KZGameCache, with one
 * tab per distinct front type plus a leading "all" tab. On view creation the tabs are built from
 * the cache and the presenter is asked to fetch activities. Its callbacks refresh the list by
 * reading the cache again, so the cache, not the callback argument, is what gets shown. In the B54
 * flavor a row's apply button records the row position and activity, then requests the activity
 * content; that response opens a form dialog, navigates, or sends the apply request. Apply success
 * swaps in the refreshed activity and rebinds only the recorded row, while the failure callbacks
 * reset the recorded position.
 */
package com.obraro.ui.fragment.promotion

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.google.android.material.tabs.TabLayout
import com.google.gson.Gson
import com.kopirealm.peasyrecyclerview.PeasyContentViewHolder
import com.kopirealm.peasyrecyclerview.PeasyRecyclerView
import com.kopirealm.peasyrecyclerview.PeasyViewHolder
import com.obraro.KZApplication
import com.obraro.baseclass.AbsFragment
import com.obraro.obraro.R
import com.obraro.obraro.databinding.FragmentPromotionBinding
import com.obraro.obraro.databinding.ViewholderPromotionListItemB54Binding
import com.obraro.obraro.databinding.ViewholderPromotionListItemBinding
import com.obraro.`object`.ActivityFormInfo
import com.obraro.`object`.ActivityInfo
import com.obraro.`object`.ImageLoaderOptions
import com.obraro.`object`.game.KZGameCache
import com.obraro.ui.FriendReferralActivity
import com.obraro.ui.custom.CustomGeneralDialogFragment
import com.obraro.ui.custom.PromoActivityFormListDialog
import com.obraro.ui.deposit.DepositActivity
import com.obraro.ui.promotion_detail.PromotionDetailActivity
import com.obraro.util.Util
import com.obraro.util.extension.addTabMargin
import com.obraro.util.isB54Flavor
import com.renvara.core.ObraroException
import com.renvara.entity.ActivityContentResult
import com.renvara.entity.ActivityForm
import com.renvara.entity.ActivityItem
import com.renvara.entity.ActivityItem.ActivityType
import com.renvara.entity.deposit.DepositOption
import com.renvara.requests.ObraroRequestException
import com.nostra13.universalimageloader.core.ImageLoader
import com.nostra13.universalimageloader.core.assist.FailReason
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener
import timber.log.Timber

class PromotionFragment : AbsFragment<PromotionFragmentPresenter>(), PromoActivityFormListDialog.PromoActivityFormListener, PromotionFragmentContract.View
{
    // Stays null for a dummy instance, so every use below is null-checked before touching the
    // list.
    private var activityItemListAdapter: ActivityItemListAdapter?   = null
    private lateinit var binding                                    : FragmentPromotionBinding
    private var promoActivityFormListDialog                         : PromoActivityFormListDialog? = null
    // Activity whose apply flow is in progress; after a successful apply it is replaced by the
    // matching item from the response, or by null if none matches.
    var selectedActivityInfo                                        : ActivityInfo? = null
    // Tab data source: index i here is tab position i, because tabs are added in this list's
    // order.
    private val activityTypeArrayList                               = ArrayList<ActivityType>()
    // Sentinel type id for the "all" tab; when clickedTypeId equals it the filter returns the
    // whole cached list.
    private val ALL_TYPE_ID                                         = "-1"
    private var clickedTypeId                                       = ALL_TYPE_ID
    // Form answers collected by the form dialog and sent with the next apply request; cleared only
    // after a successful apply.
    private var paramActivityForm                                   = ArrayList<ActivityForm>()
    // Adapter position of the row whose apply button was last tapped, or -1 when none is pending;
    // the bind code compares it to each row's position.
    private var selectedPromo = -1

    override fun createPresenter(): PromotionFragmentPresenter {
        return PromotionFragmentPresenter()
    }

    // A dummy instance gets no view and no binding, and onViewCreated also returns early, so the
    // lateinit binding is never read in that case.
    override fun findViewById(inflater: LayoutInflater, container: ViewGroup): View?
    {
        if (isDummyInstance()) {
            return null
        }
        // Inflates with the fragment's own layoutInflater and without attaching to the container;
        // the returned root is the fragment view.
        binding = FragmentPromotionBinding.inflate(layoutInflater)
        return binding.root
    }

    // The adapter starts empty; rows appear only once an activities callback calls setContentList,
    // since requestGetActivityListRx just starts the fetch.
    override fun onViewCreated(view: View, savedInstanceState: Bundle?)
    {
        super.onViewCreated(view, savedInstanceState)
        if(isDummyInstance()) { return }

        activityItemListAdapter =
            ActivityItemListAdapter(
            context,
            binding.activityListRecyclerView,
            ArrayList()
        )

        updateActivityTypeButtons()
        requestGetActivityListRx()
    }

    // Rebuilding resets the filter to "all" before the tabs are recreated, so the selected tab and
    // clickedTypeId agree at index 0.
    private fun updateActivityTypeButtons()
    {
        // Init
        clickedTypeId = ALL_TYPE_ID
        // Action
        initActivityTypesArrays()
        updateActivityTypesContainer()
    }

    // Collects each distinct front type across all cached activities, sorts them, and puts the
    // "all" entry first.
    private fun initActivityTypesArrays()
    {
        activityTypeArrayList.clear()
        // Add by frontType
        val activityTypeSet = mutableSetOf<String>()
        // Deduplicates on actTypeId, keeping the first occurrence; a later activity with the same
        // id but a different name or displayOrder is ignored.
        fun addToArrays(activityType: ActivityType)
        {
            if(!activityTypeSet.contains(activityType.actTypeId)) {
                activityTypeSet.add(activityType.actTypeId)
                activityTypeArrayList.add(activityType)
            }
        }
        // Reads the stored activities directly from the cache, so an empty cache yields only the
        // "all" tab.
        val activityList = ActivityInfo.asList(KZGameCache.Client.getStoredActivities(getContext()))
        for(activity in activityList)
        {
            val multiActivityFrontTypeList = activity.multiActivityFrontType
            // An activity with several front types contributes all of them; otherwise only its
            // single activityFrontType is used, matching the rule in getFilterActivityList.
            if(multiActivityFrontTypeList.isNotEmpty())
            {
                for (activityType in activity.multiActivityFrontType) {
                    addToArrays(activityType)
                }
            }
            else
            {
                addToArrays(activity.activityFrontType)
            }
        }
        // Sort activity type
        if(activityTypeArrayList.isNotEmpty())
        {
            // Ascending by displayOrder, ties broken by numeric actTypeId, so ids must parse as
            // Int or toInt throws. Example: orders 2 and 1 give 1, putting the order-1 type first;
            // a tie between ids "12" and "7" gives 5, putting "7" first.
            activityTypeArrayList.sortWith() { type1, type2 ->
                if(type1.displayOrder == type2.displayOrder) { //Just in case there are multiple type with same displayOrder
                    type1.actTypeId.toInt() - type2.actTypeId.toInt()
                } else {
                    type1.displayOrder - type2.displayOrder
                }
            }
        }
        // Add an 'all'
        val allActivityType            = ActivityType()
        allActivityType.actTypeId      = ALL_TYPE_ID
        allActivityType.actTypeName    = getString(R.string.promotion_fragment_all_promotion)
        // Inserted after sorting so it is always at index 0 regardless of the displayOrder values.
        activityTypeArrayList.add(0, allActivityType)
    }

    // Recreates one tab per entry of activityTypeArrayList in order, with uppercased names and 5dp
    // margins, then scrolls back to the start.
    private fun updateActivityTypesContainer()
    {
        val activityTypeTabLayout = binding.activityListTypeTabLayout
        // Clear the layout & data
        activityTypeTabLayout.removeAllTabs()
        // Update the list
        activityTypeArrayList.forEach {
            val newTab = activityTypeTabLayout.newTab()
            newTab.text = Util.convertV42TextToUppercase(it.actTypeName)
            activityTypeTabLayout.addTab(newTab)
        }
        activityTypeTabLayout.addTabMargin(
            Util.dpToPx(5),
            Util.dpToPx(5)
        )
        // Scroll to beginning
        activityTypeTabLayout.scrollTo(0, 0)
        // Handle listener
        activityTypeTabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                val index = tab.position
                clickedTypeId = activityTypeArrayList[index].actTypeId
                if (activityItemListAdapter != null) {
                    // Filtering rereads the cache rather than narrowing the adapter's current
                    // rows, so every tab switch reflects the latest stored activities.
                    val filteredActivityList = getFilterActivityList()
                    activityItemListAdapter!!.setContentList(
                        filteredActivityList,
                        binding.activityListEmptyView
                    )
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}
            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
    }

    // Returns a fresh ArrayList each time; callers hand it to the adapter, so the adapter never
    // shares a list with the cache wrapper.
    private fun getFilterActivityList(): ArrayList<ActivityInfo> {
        // Init
        val filteredType = clickedTypeId
        val activityList = ArrayList(ActivityInfo.asList(KZGameCache.Client.getStoredActivities(getContext())))
        // Check
        if (filteredType == ALL_TYPE_ID) {
            return activityList
        }
        // Loop for filtering
        val filteredActivityList = activityList.filter { activityInfo ->
            if (activityInfo.multiActivityFrontType.isEmpty()) { //只有一个frontType
                activityInfo.activityFrontType.actTypeId == filteredType
            } else {
                activityInfo.multiActivityFrontType.any { it.actTypeId == filteredType }
            }
        }
        return ArrayList(filteredActivityList)
    }

    private fun requestGetActivityListRx() { getmPresenter().getKZSdkActivitiesApi(requireContext()) }

    // Vertical list adapter whose row layout depends on the build flavor; it reads and writes the
    // fragment's selection state because it is an inner class.
    private inner class ActivityItemListAdapter(context: Context, recyclerView: RecyclerView, activityList: ArrayList<ActivityInfo>) : PeasyRecyclerView.VerticalList<ActivityInfo>(context, recyclerView, activityList)
    {
        /**
         * Replaces the rows and toggles visibility so exactly one of the list and the empty view
         * shows; a null emptyView only skips its update.
         */
        fun setContentList(contentList: ArrayList<ActivityInfo>, emptyView: TextView?) {
            super.setContent(contentList)
            recyclerView.visibility = if (isEmpty) View.GONE else View.VISIBLE
            emptyView?.visibility = if (isEmpty) View.VISIBLE else View.GONE
        }

        override fun configureRecyclerView(recyclerView: RecyclerView) {
            super.configureRecyclerView(recyclerView)
            // Drops the library's default decorations and adds one that overrides nothing, so rows
            // get no extra offsets or dividers.
            super.resetItemDecorations()
            recyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {})
        }

        override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup, itemViewType: Int): PeasyViewHolder {
            // The flavor is checked per holder creation, but it does not change at runtime, so all
            // holders in one list share a layout type.
            return if (isB54Flavor()) {
                val binding = ViewholderPromotionListItemB54Binding.inflate(inflater, parent, false)
                ActivityViewHolderB54(binding)
            } else {
                val binding = ViewholderPromotionListItemBinding.inflate(inflater, parent, false)
                ActivityViewHolder(binding)
            }
        }

        override fun onBindViewHolder(context: Context, holder: PeasyViewHolder, position: Int, item: ActivityInfo?) {
            when (holder) {
                is ActivityViewHolder -> {
                    item?.let { activity ->
                        holder.binding.run {
                            activityItemListName.text = activity.actName
                            // getActivityTypeLabel returns 0 for an unrecognised type name, which
                            // setImageResource treats as no image.
                            activityTypeLabel.setImageResource(getActivityTypeLabel(activity))
                            hotActivityTypeLabel.isVisible = false
                            btnDetail.setOnClickListener {
                                KZApplication.performPromotionClickAction(this@PromotionFragment, intent, activity)
                            }
                            // Banner URL is the client resource domain, a slash, then the cover
                            // path; the default promo image serves both as placeholder and as the
                            // error image.
                            Glide.with(context)
                                .load("${KZApplication.getClientInstantInfo().resourceDomain}/${activity.cover}")
                                .placeholder(ImageLoaderOptions.getDefaultPromoBannerImage(context))
                                .error(ImageLoaderOptions.getDefaultPromoBannerImage(context))
                                .into(activityItemListBanner)
                        }
                    }
                }
                is ActivityViewHolderB54 -> {
                    item?.let { activity ->
                        holder.binding.run {
                            ImageLoader.getInstance().displayImage(
                                "${KZApplication.getClientInstantInfo().resourceDomain}/${activity.cover}",
                                activityItemListBanner,
                                ImageLoaderOptions.forPromoBanner(getContext()),
                                ActivityItemBannerImageLoadingClass()
                            )

                            // TextUtils.isEmpty is true for both null and "", so hasReferralDomain
                            // is true only for a non-empty domain.
                            val hasReferralDomain = (!TextUtils.isEmpty(KZApplication.getClientInstantInfo().appFriendReferralDomain) &&
                                    KZApplication.getClientInstantInfo().appFriendReferralDomain != "")

                            // For the promo type matched by isFriendPromo, the apply button is
                            // hidden, yet keeps its layout space, when there is no referral
                            // domain; other promos always show it.
                            if (isFriendPromo(activity.originalActTypeId)) {
                                btnApplyNow.isInvisible = !hasReferralDomain
                            } else {
                                btnApplyNow.isInvisible = false
                            }
                            btnApplyNow.text = activity.show

                            // The friend-promo type is always rendered disabled here, even when
                            // canJoin is true; other activities follow canJoin.
                            updateButtonState(btnApplyNow, activity.canJoin() && !isFriendPromo(activity.originalActTypeId))

                            // The row being applied for overrides the label and state: before the
                            // apply response it shows the verifying text; afterwards it uses the
                            // refreshed activity's show text and canJoin.
                            if (selectedPromo > -1 && selectedPromo == position) {
                                btnApplyNow.text = if (selectedActivityInfo != null) {
                                    selectedActivityInfo?.show
                                } else {
                                    getString(R.string.activity_detail_cs_verifying)
                                }

                                if (selectedActivityInfo != null) {
                                    updateButtonState(btnApplyNow, selectedActivityInfo!!.canJoin())
                                }
                            }

                            btnReadMore.setOnClickListener {
                                // Clears content on the row's own ActivityInfo object before
                                // serializing, so the cleared value persists on that list item as
                                // well.
                                activity.content = ""
                                bundle.putString("EXTRA_ACTIVITY_ITEM", Gson().toJson(activity))
                                intent.putExtras(bundle)
                                this@PromotionFragment.activity?.let {
                                    intent.setClass(it, PromotionDetailActivity::class.java)
                                }
                                this@PromotionFragment.activity?.let {
                                    // Started with request code 9 from the host activity, so the
                                    // result goes to the activity rather than to this fragment's
                                    // onActivityResult.
                                    it.startActivityForResult(intent, 9)
                                }
                            }

                            btnApplyNow.setOnClickListener {
                                // Guests get a login prompt and no selection is recorded, so
                                // selectedPromo and selectedActivityInfo stay unchanged.
                                if(KZApplication.inGuestMode()) {
                                    Util.showRequestLoginDialog(this@PromotionFragment.activity)
                                    return@setOnClickListener
                                }
                                // Position and activity are stored before the request so the
                                // content and apply callbacks know which activity and which row to
                                // update.
                                selectedPromo = position
                                selectedActivityInfo = activity
                                requestActivityContentApi(requireContext(), activity)
                            }
                        }
                    }
                }
            }
        }

        /**
         * Disabled buttons are dimmed to 0.4 alpha as well as made non-clickable.
         */
        private fun updateButtonState(button: AppCompatButton, isEnabled: Boolean) {
            button.alpha = if (isEnabled) 1.0f else 0.4F
            button.isEnabled = isEnabled
        }

        /**
         * Maps the activity's type name to a label drawable by exact string match; any other name
         * yields 0.
         */
        private fun getActivityTypeLabel(activityItem: ActivityInfo): Int
        {
            return when(activityItem.activityType.actTypeName) {
                "日常" -> R.drawable.img_promotion_label_daily
                "限时" -> R.drawable.img_promotion_label_limited
                "新人" -> R.drawable.img_promotion_label_newbie
                "最新" -> R.drawable.img_promotion_label_new
                else -> 0
            }
        }

        /**
         * Every row uses the single content view type; the flavor split happens in
         * onCreateViewHolder instead.
         */
        override fun getItemViewType(position: Int, item: ActivityInfo): Int {
            return PeasyContentViewHolder.VIEWTYPE_CONTENT
        }

        private inner class ActivityViewHolder(val binding: ViewholderPromotionListItemBinding) : PeasyContentViewHolder(binding.root)
        private inner class ActivityViewHolderB54(val binding: ViewholderPromotionListItemB54Binding) : PeasyContentViewHolder(binding.root)

        /**
         * Forces FIT_XY scaling on the banner when loading starts, fails and completes, so
         * placeholder, error and loaded images all stretch to the view bounds.
         */
        private inner class ActivityItemBannerImageLoadingClass : ImageLoadingListener {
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
    }

    // Only request code 200 with RESULT_OK triggers a refresh, and it refreshes from the cached
    // activities without a new network call.
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 200 && resultCode == Activity.RESULT_OK) {
            getKZSdkActivitiesApiResponse(KZGameCache.Client.getStoredActivities(getContext()))
        }
    }

    // An empty response leaves the current list and tabs untouched; a non-empty one refills the
    // list with the current filter, then rebuilds the tabs, which resets the filter to "all".
    override fun getKZSdkActivitiesApiResponse(activityList: java.util.ArrayList<ActivityItem>) {
        if (activityList.isNotEmpty()) {
            if (activityItemListAdapter != null) {
                val filteredActivityList = getFilterActivityList()
                activityItemListAdapter!!.setContentList(filteredActivityList, binding.activityListEmptyView)
            }
            updateActivityTypeButtons()
        }
        onFinishLoading()
    }

    // On failure the list and tabs are still rebuilt from whatever the cache already holds, so
    // earlier stored activities remain visible.
    override fun getKZSdkActivitiesApiThrowable(functionName: String, throwable: Throwable) {
        Timber.d("${functionName}::${throwable.message}")
        if (activityItemListAdapter != null) {
            val filteredActivityList = getFilterActivityList()
            activityItemListAdapter!!.setContentList(filteredActivityList, binding.activityListEmptyView)
        }
        updateActivityTypeButtons()
        onFinishLoading()
    }

    // Chooses one of three paths: a form id other than null or "0" opens the form dialog;
    // otherwise an activity with non-empty show text either opens the referral screen or applies;
    // anything else shows a not-eligible toast to non-guests.
    override fun getKZSdkActivityContentApiResponse(mActivityContentResult: ActivityContentResult) {
        onFinishLoading()
        if (mActivityContentResult.formId != null && mActivityContentResult.formId != "0") {
            val bundle = Bundle()
            bundle.putParcelableArrayList(PromoActivityFormListDialog.PARAM_ACT_FORMLIST, ActivityFormInfo.asList(mActivityContentResult.activityFormList))
            bundle.putString(PromoActivityFormListDialog.PARAM_ACT_TITLE, mActivityContentResult.formTitle)
            bundle.putString(PromoActivityFormListDialog.PARAM_ACT_TITLE_TEXT_COLOR, mActivityContentResult.formTitleColor)
            bundle.putString(PromoActivityFormListDialog.PARAM_ACT_HEADER_TITLE, mActivityContentResult.formHeader)
            // A new dialog is created for each form response unless one is still showing. isAdded
            // keeps one instance from being shown twice.
            if (promoActivityFormListDialog == null || promoActivityFormListDialog?.isAdded != true) {
                // The form arguments travel in the dialog's bundle, so a reused dialog keeps the
                // arguments it was created with.
                promoActivityFormListDialog = PromoActivityFormListDialog.newInstance(bundle)
            }
            promoActivityFormListDialog?.let {
                // The listener is set on every response so submit() reaches this fragment even for
                // a reused dialog.
                it.setPromoActivityFormListener(this)
                if (!it.isAdded) {
                    it.show(requireActivity().supportFragmentManager, "dialog")
                }
            }
        } else if (!TextUtils.isEmpty(selectedActivityInfo?.show)) {
            // The friend-promo type never applies from here; it returns right after navigating,
            // skipping the canJoin check.
            selectedActivityInfo?.originalActTypeId?.let {
                if (isFriendPromo(it)) {
                    intentToNextClass(FriendReferralActivity::class.java)
                    return
                }
            }
            // A non-joinable activity gets neither an apply request nor a toast, and the loading
            // state has already been cleared above.
            if (selectedActivityInfo?.canJoin() == true) {
                requestActivityApplyRx()
            }
        } else {
            if (!KZApplication.inGuestMode()) {
                setToast(resources.getString(R.string.promotion_not_eligible), false)
            }
        }
    }

    // Called by the form dialog; the answers are kept in paramActivityForm so
    // requestActivityApplyRx sends them with the selected activity.
    override fun submit(activityFormList: ArrayList<ActivityForm>) {
        this.paramActivityForm = activityFormList
        requestActivityApplyRx()
    }

    private fun callDepositApi() {
        if (!isLoading) { onLoading() }
        getmPresenter()?.let {
            it.callKZSdkDepositOptionApi(requireContext())
        }
    }

    // Compares against one fixed type id string; it is used both for button state and for the
    // navigation branch.
    private fun isFriendPromo(actTypeId: String): Boolean {
        return actTypeId == "5009"
    }

    // onLoading is skipped if loading is already shown, so chained requests keep one loading
    // state, which each callback ends with onFinishLoading.
    private fun requestActivityContentApi(context: Context, activityInfo: ActivityInfo) {
        if (!isLoading) { onLoading() }
        getmPresenter()?.let {
            it.getKZSdkActivityContentApi(context, activityInfo)
        }
    }

    // Needs selectedActivityInfo to be non-null; it is set by the row click before the content
    // request that leads here.
    private fun requestActivityApplyRx() {
        if (!isLoading) { onLoading() }
        getmPresenter()?.let {
            it.getKZSdkApplyActivityApi(requireContext(), selectedActivityInfo!!, paramActivityForm)
        }
    }

    // Packs the deposit option and a false IS_CRYPTO flag into the intent extras before opening
    // the deposit screen.
    private fun moveToDeposit(depositOption: DepositOption) {
        val bundle = Bundle()
        bundle.putParcelable("EXTRA_DEPOSIT_OPTION", depositOption)
        bundle.putBoolean("IS_CRYPTO", false)
        intent.putExtras(bundle)
        intentToNextClass(DepositActivity::class.java)
    }

    // Finds the response item with the same actId as the current selection; returns null when none
    // matches, which makes the rebound row show the verifying text.
    private fun getActivityInfo(activityItems: java.util.ArrayList<ActivityItem>): ActivityInfo? {
        ActivityInfo.asList(activityItems).forEach { activityItem ->
            if (activityItem.actId == selectedActivityInfo?.actId) {
                return activityItem
            }
        }
        return null
    }

    override fun getDepositOptionRxResponse(depositOption: DepositOption) {
        onFinishLoading()
        moveToDeposit(depositOption)
    }

    // Closes any form dialog, stores the refreshed activity, clears the sent form answers and
    // marks the host activity's result OK before rebinding the applied row.
    override fun getKZSdkApplyActivityApiResponse(activityItems: java.util.ArrayList<ActivityItem>) {
        if (promoActivityFormListDialog != null) {
            promoActivityFormListDialog?.let {
                it.dismissAllowingStateLoss()
            }
        }
        selectedActivityInfo = getActivityInfo(activityItems)
        setToast(getString(R.string.activity_detail_apply_success_msg), true)
        paramActivityForm.clear()
        requireActivity().setResult(Activity.RESULT_OK)

        activityItemListAdapter?.let {
            // Rebinds only the recorded row; the bind code then reads the refreshed
            // selectedActivityInfo to set its label and enabled state.
            it.notifyItemChanged(selectedPromo)
        }
        onFinishLoading()
    }

    // selectedPromo is reset first, so later binds of that row go back to its own activity data.
    override fun getKZSdkApplyActivityApiThrowable(functionName: String, throwable: Throwable) {
        selectedPromo = -1
        if(throwable is ObraroException) {
            // The safe cast yields null for an ObraroException that is not a request exception,
            // which falls to the toast branch.
            when((throwable as? ObraroRequestException)?.obraroStatusCode) {
                1935,
                1936,
                1937,
                1938,
                1939,
                1940 -> {
                    // For the status codes listed above the error message is shown in a dialog
                    // whose positive button sets GO_PROFILE on the result intent, returns
                    // RESULT_OK and finishes the host.
                    CustomGeneralDialogFragment.getInstance()
                        .setDialogMessage(throwable.message)
                        .removeBackGroundColor(true)
                        .setNeutralButton(resources.getString(R.string.util_close), null)
                        .setPositiveButton(resources.getString(R.string.util_set_it_now)) {
                            intent.putExtra("GO_PROFILE", true)
                            requireActivity().setResult(Activity.RESULT_OK, intent)
                            finish()
                        }
                        .show(requireActivity().supportFragmentManager)
                }
                else -> {
                    setToast(throwable.message, false)
                }
            }
        } else {
            setToast(throwable.message, false)
        }
        Timber.d("${functionName}::${throwable.message}")
        onFinishLoading()
    }

    // A failed content request clears the pending row selection, shows the error message and ends
    // loading; selectedActivityInfo keeps its value.
    override fun getKZSdkActivityContentApiThrowable(functionName: String, throwable: Throwable) {
        selectedPromo = -1
        setToast(throwable.message, false)
        Timber.d("${functionName}::${throwable.message}")
        onFinishLoading()
    }
}
