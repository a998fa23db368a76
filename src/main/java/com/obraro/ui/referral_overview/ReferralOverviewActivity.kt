/*
 * Shows a referral overview screen: three totals and a table of referred players, filtered by a
 * start and end date. On creation it fills two shared calendars from the player's registration
 * date and today, then sends them to the presenter. The date-type grid and the date picker both
 * change those calendars before a new request. Each response rebuilds the list adapter with a
 * blank first item, which the list adapter draws as the header row.
 */
package com.obraro.ui.referral_overview

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.kopirealm.peasyrecyclerview.PeasyRecyclerView
import com.kopirealm.peasyrecyclerview.PeasyViewHolder
import com.obraro.KZApplication
import com.obraro.asynchttpclient.kzsdk.GetKZSdkGetReferralOverviewApi
import com.obraro.baseclass.AbsActivity
import com.obraro.obraro.R
import com.obraro.obraro.databinding.ActivityReferralOverviewBinding
import com.obraro.obraro.databinding.ViewholderGamePlatformListItemBinding
import com.obraro.obraro.databinding.ViewholderReferralOverviewListItemBinding
import com.obraro.ui.custom.LoadingView
import com.obraro.ui.custom_date_picker.DateBoundary
import com.obraro.util.Util
import com.renvara.entity.ReferralListItem
import com.renvara.entity.ReferralOverviewData
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Holds the two date calendars and the chosen DateType, which both adapters read and write, so all
 * of them run on the UI thread.
 */
class ReferralOverviewActivity : AbsActivity<ReferralOverviewPresenterImpl>(), ReferralOverviewContract.View {

    /**
     * Set first in findViewByID; every other member reads views through it.
     */
    private lateinit var binding: ActivityReferralOverviewBinding
    private lateinit var referrerOverviewDateTypeAdapter: ReferrerOverviewDateTypeAdapter
    private lateinit var referralOverviewListAdapter: ReferralOverviewListAdapter

    private var startDateCalendar: Calendar = Calendar.getInstance()
    private var endDateCalendar: Calendar = Calendar.getInstance()

    /**
     * Starts as CUSTOMIZE to match the grid's default highlight at index 2.
     */
    private var selectedDate: DateType? = DateType.CUSTOMIZE

    private var referralListItem: ArrayList<ReferralListItem> = ArrayList()
    /**
     * The enum's declaration order sets the grid order: TODAY at 0, LAST_30_DAYS at 1, CUSTOMIZE
     * at 2.
     */
    private val dateTypeList = ArrayList(listOf(*DateType.values()))

    /**
     * Order matters: the binding must exist before the adapters attach to its views, and
     * initCalendar must run before setupDatePicker and the first request, which both read the
     * calendars.
     */
    override fun findViewByID() {
        binding = ActivityReferralOverviewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setLoadingView(findViewById<LoadingView>(R.id.progressBar))

        initCalendar()
        initDateTypeContainer()
        initReferralOverviewListAdapter()
        setupDatePicker()
        requestGetReferralOverviewRx(true)
    }

    override fun getActivityTitle(): String {
        return resources.getString(R.string.user_directory_referral_overview_title)
    }

    override fun createPresenter(): ReferralOverviewPresenterImpl {
        return ReferralOverviewPresenterImpl()
    }

    private fun initDateTypeContainer() {
        referrerOverviewDateTypeAdapter = ReferrerOverviewDateTypeAdapter(this, binding.rvDateSelection, dateTypeList)
    }

    private fun initReferralOverviewListAdapter() {
        referralOverviewListAdapter = ReferralOverviewListAdapter(this, binding.rvReferralOverviewList, ArrayList<ReferralListItem>())
    }

    /**
     * Puts the screen back to the CUSTOMIZE filter. Rebuilding the grid adapter resets its
     * datePosition to 2, and the dates are read back from the picker before the new request. It
     * does nothing when selectedDate is null, which only happens if onItemClick got a null item.
     */
    fun resetButtonForReferralOverviewActivity() {
        if (selectedDate != null) {
            selectedDate = DateType.CUSTOMIZE
            initDateTypeContainer()
            startDateCalendar = binding.startEndDatePicker.getStartDateCalendar()
            endDateCalendar = binding.startEndDatePicker.getEndDateCalendar()

            requestGetReferralOverviewRx(true)
        }
    }

    /**
     * Sets the start to the registration day and the end to today. set(y, m, d) changes only the
     * date fields, so each calendar keeps the time of day it was created with.
     */
    private fun initCalendar() {
        val toDateCalendar = Calendar.getInstance()
        val calendar = Calendar.getInstance()
        // Must match the regDate text, for example a value like 2021-03-15. Text that does not
        // match throws ParseException, and sDate stays today.
        val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        var sDate = Date()

        // Start from the player's registration date unless browsing as a guest
        if (!KZApplication.inGuestMode()) {
            try {
                sDate = simpleDateFormat.parse(KZApplication.getMainPageInfo().regDate)
            } catch (e: ParseException) {
                e.printStackTrace()
            }
        }

        // The elvis operator covers a null result from parse, so the start falls back to today.
        calendar.time = sDate ?: Date()
        startDateCalendar.set(
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DATE))
        endDateCalendar.set(
                toDateCalendar.get(Calendar.YEAR),
                toDateCalendar.get(Calendar.MONTH),
                toDateCalendar.get(Calendar.DATE))
    }

    /**
     * Gives the picker the calendars filled by initCalendar, so it opens on the same range as the
     * first request.
     */
    private fun setupDatePicker() {
        binding.startEndDatePicker.attachWithCollapsibleLayout(binding.customCollapsibleDatePicker, true)
        binding.startEndDatePicker.setmActivity(this)
        binding.startEndDatePicker.setDateBoundary(DateBoundary.TEN_YEAR)
        binding.startEndDatePicker.setStartEndDateCalendar(startDateCalendar, endDateCalendar)
    }

    /**
     * firstTimeCall only decides whether the loading view appears; every caller here passes true.
     * Both View callbacks below call onFinishLoading to close it.
     */
    private fun requestGetReferralOverviewRx(firstTimeCall: Boolean) {
        if (firstTimeCall) {
            onLoading()
        }
        // The API object is built fresh for each request from the calendars' values at this
        // moment.
        val api = GetKZSdkGetReferralOverviewApi(this)
        api.setStartDateCalendar(startDateCalendar)
                .setEndDateCalendar(endDateCalendar)
        getmPresenter().getKZSdkGetReferralOverviewApi(this, api)
    }

    /**
     * Changes the shared calendars in place, so the caller has to push them to the picker and
     * request again. CUSTOMIZE and null leave both dates as they are.
     */
    private fun onDateSelected(selectedDate: DateType?) {
        val today = Calendar.getInstance()
        when(selectedDate) {
            DateType.TODAY -> {
                startDateCalendar.set(today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DATE))
                endDateCalendar.set(today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DATE))
            }
            DateType.LAST_30_DAYS -> {
                startDateCalendar.set(today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DATE))
                // Calendar.add rolls the month and year back as needed. For example, day 10 minus
                // 30 days lands about 20 days into the month before last-month's end, still 30
                // days before today.
                startDateCalendar.add(Calendar.DATE, -30)
                endDateCalendar.set(today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DATE))
            }
            else -> {}
        }
    }

    /**
     * referralListItem and refList are the same list, so the header insert changes the response's
     * list as well. A list with 3 referrals becomes 4 rows, with row 0 as the header.
     */
    override fun getKZSdkGetReferralOverviewApiResponse(referralOverviewData: ReferralOverviewData) {
        referralListItem = referralOverviewData.refList

        // An empty item at the top is rendered as the header row
        if (!referralOverviewData.refList.isEmpty())
            referralListItem.add(0, ReferralListItem())

        // A new adapter is built over the new list for each response, not updating the old one.
        referralOverviewListAdapter = ReferralOverviewListAdapter(this, binding.rvReferralOverviewList, referralListItem)

        binding.tvTotalFriendInvite.text = referralOverviewData.refSummary.totalReferred
        binding.tvNumberFriendInviteToday.text = referralOverviewData.refSummary.todayReferred
        binding.tvRewardEarned.text = referralOverviewData.refSummary.totalRewarded
        // These checks read refList after the insert. The header is only added when the list
        // already had items, so an empty response still shows the empty-result layout and hides
        // the list.
        binding.llEmptyResult.visibility = if (referralOverviewData.refList.isEmpty()) View.VISIBLE else View.GONE
        binding.rvReferralOverviewList.visibility = if (referralOverviewData.refList.isEmpty()) View.GONE else View.VISIBLE
        onFinishLoading()
    }

    /**
     * Only ends loading; the previous list and totals stay on screen.
     */
    override fun getKZSdkGetReferralOverviewApiThrowable(type: String, throwable: Throwable) {
        onFinishLoading()
    }

    /**
     * resId is the label's string resource, read in the grid's onBindViewHolder.
     */
    enum class DateType(var resId: Int) {
        TODAY(R.string.history_date_today),
        LAST_30_DAYS(R.string.history_date_30_days),
        CUSTOMIZE(R.string.customize)
    }

    /**
     * A three-column grid of date filters. datePosition decides which cell is drawn as selected.
     */
    private inner class ReferrerOverviewDateTypeAdapter(context: Context,
                                                  recyclerView: RecyclerView,
                                                  arrayList: ArrayList<DateType>) : PeasyRecyclerView.BasicGrid<DateType>(context, recyclerView, arrayList, 3) {
        /**
         * 2 is the index of CUSTOMIZE, matching the starting selectedDate.
         */
        var datePosition = 2

        /**
         * A single view type, so every cell uses DateViewHolder.
         */
        override fun getItemViewType(position: Int, item: DateType?): Int {
            return 0
        }

        override fun onCreateViewHolder(inflater: LayoutInflater, p: ViewGroup?, viewType: Int): PeasyViewHolder {
            return DateViewHolder(ViewholderGamePlatformListItemBinding.inflate(inflater, p, false))
        }

        /**
         * resetItemDecorations runs after the base setup so it acts on what super configured. Cell
         * spacing then comes from the margins set in onBindViewHolder.
         */
        override fun configureRecyclerView(recyclerView: RecyclerView) {
            super.configureRecyclerView(recyclerView)
            resetItemDecorations()
        }

        override fun onItemClick(view: View?, viewType: Int, position: Int, item: DateType?, viewHolder: PeasyViewHolder?) {
            super.onItemClick(view, viewType, position, item, viewHolder)

            // The click updates the highlight index and the activity's selectedDate before
            // anything reads them.
            datePosition = position
            selectedDate = item
            binding.rvDateSelection.getChildAt(datePosition).isSelected = true

            // CUSTOMIZE only moves the highlight; its dates come from the picker. Other types
            // recompute the dates, push them to the picker and request again.
            if (item != DateType.CUSTOMIZE) {
                onDateSelected(selectedDate)
                binding.startEndDatePicker.setStartEndDateCalendar(startDateCalendar, endDateCalendar)
                requestGetReferralOverviewRx(true)
            }

            // Rebinds every cell so the highlight follows the new datePosition.
            notifyDataSetChanged()
        }

        override fun onBindViewHolder(context: Context, holder: PeasyViewHolder?, position: Int, item: DateType?) {
            if (holder is DateViewHolder) {

                // Four buttons per row minus the horizontal margins
                val width = (Util.getScreenWidth(getContext()) - Util.dpToPx(46))/ 4
                val listItemParams = LinearLayout.LayoutParams(
                        width,
                        ViewGroup.LayoutParams.WRAP_CONTENT)
                listItemParams.setMargins(Util.dpToPx(5),
                        0,
                        0,
                        Util.dpToPx(5))

                holder.binding.gameContainer.layoutParams = listItemParams
                holder.binding.gamePlatformName.text = if (item != null) resources?.getString(item.resId) else null
                // Background and text colour are both set in each bind, so recycled cells never
                // keep an old highlight.
                holder.binding.gameContainer.setBackgroundResource(if (position == datePosition) R.drawable.bg_btn_filter_selected else R.drawable.bg_btn_filter)
                holder.binding.gamePlatformName.setTextColor(if (position == datePosition) ContextCompat.getColor(context, Util.getResIdFromAttributesV2(context, R.attr.custom_view_btn_filter_selected_text_color)) else ContextCompat.getColor(context, Util.getResIdFromAttributesV2(context,
                        R.attr.custom_view_btn_filter_text_color)))
            }
        }

        private inner class DateViewHolder(val binding: ViewholderGamePlatformListItemBinding) : PeasyViewHolder(binding.root)
    }

    /**
     * A vertical table of referrals. An item with no playerName is drawn as the header, and the
     * rest as data rows.
     */
    private inner class ReferralOverviewListAdapter(context: Context, recyclerView: RecyclerView, arrayList: ArrayList<ReferralListItem>) : PeasyRecyclerView.VerticalList<ReferralListItem>(context, recyclerView, arrayList) {
        /**
         * The pattern contains a line break, so the registration time shows as the date above the
         * time.
         */
        val format: SimpleDateFormat = SimpleDateFormat("yyyy-MM-dd\nHH:mm:ss", Locale.getDefault())
        /**
         * Theme colours are resolved once when the adapter is built, not on each bind.
         */
        val headerColor = ContextCompat.getColor(context, Util.getResIdFromAttributesV2(context, R.attr.custom_view_btn_filter_selected_bg_color))
        val headerTextColor = ContextCompat.getColor(context, Util.getResIdFromAttributesV2(context, R.attr.custom_view_btn_filter_selected_text_color))
        val contentColor = ContextCompat.getColor(context, Util.getResIdFromAttributesV2(context, R.attr.referrer_report_item_bg_color))

        override fun getItemViewType(position: Int, item: ReferralListItem?): Int {
            return 0
        }

        override fun onCreateViewHolder(inflater: LayoutInflater, p: ViewGroup, viewType: Int): PeasyViewHolder {
            return ItemViewHolder(ViewholderReferralOverviewListItemBinding.inflate(inflater, p, false))
        }

        override fun onItemClick(view: View, viewType: Int, position: Int, item: ReferralListItem?, holder: PeasyViewHolder) {
            super.onItemClick(view, viewType, position, item, holder)
        }

        override fun onBindViewHolder(context: Context, holder: PeasyViewHolder, position: Int, item: ReferralListItem?) {
            // Recycled views swap between header and data rows, so both branches set every
            // container background.
            if (holder.isInstance(ItemViewHolder::class.java)) {
                val binding = (holder as ItemViewHolder).binding
                if (item != null) {
                    // An item without a player name is the header row
                    if (item.playerName == null) {
                        binding.referralOverviewListPlayerIdContainer.setBackgroundColor(headerColor)
                        binding.referralOverviewListRegisteredTimeContainer.setBackgroundColor(headerColor)
                        binding.referralOverviewListTotalDepositContainer.setBackgroundColor(headerColor)
                        binding.referralOverviewListTotalValidBetAmtContainer.setBackgroundColor(headerColor)
                        binding.referralOverviewListTotalRewardContainer.setBackgroundColor(headerColor)
                        binding.tvPlayerId.setTextColor(headerTextColor)
                        binding.tvRegisterTime.setTextColor(headerTextColor)
                        binding.tvTotalDeposit.setTextColor(headerTextColor)
                        binding.tvTotalValidBetAmt.setTextColor(headerTextColor)
                        binding.tvTotalReward.setTextColor(headerTextColor)
                        binding.tvPlayerId.text = getString(R.string.referral_player_account)
                        binding.tvRegisterTime.text = getString(R.string.referral_player_register_time)
                        binding.tvTotalDeposit.text = getString(R.string.referral_player_total_deposit_amount)
                        binding.tvTotalValidBetAmt.text = getString(R.string.referral_player_total_valid_bet_amount)
                        binding.tvTotalReward.text = getString(R.string.referral_player_received_rewards)
                        // The early return keeps the data-row code below from overwriting the
                        // header labels.
                        return
                    }

                    // Registration date is given in seconds
                    val date = Date(java.lang.Long.parseLong(item.regDate + "000"))
                    binding.referralOverviewListPlayerIdContainer.setBackgroundColor(contentColor)
                    binding.referralOverviewListRegisteredTimeContainer.setBackgroundColor(contentColor)
                    binding.referralOverviewListTotalDepositContainer.setBackgroundColor(contentColor)
                    binding.referralOverviewListTotalValidBetAmtContainer.setBackgroundColor(contentColor)
                    binding.referralOverviewListTotalRewardContainer.setBackgroundColor(contentColor)
                    binding.tvPlayerId.text = item.playerName
                    binding.tvRegisterTime.text = format.format(date)
                    binding.tvTotalDeposit.text = item.totalDeposit
                    binding.tvTotalValidBetAmt.text = item.totalValidBetAmt
                    binding.tvTotalReward.text = item.totalReward
                }
            }
        }

        private inner class ItemViewHolder(val binding: ViewholderReferralOverviewListItemBinding) : PeasyViewHolder(binding.root)
    }
}
