/*
 * Shows a paged, filterable history of deposit, withdrawal and transfer records, and lets the user
 * pick the record type, the wallet currency and a preset or custom date range. Three filter grids
 * and one record list are built on PeasyRecyclerView. Each filter choice updates shared state
 * (selectedType, selectedDate, startDateCalendar, endDateCalendar) and then calls
 * requestGetRecordsRx(true). Requests go through TransactionRecordPresenter, which answers on the
 * matching Response or Throwable callback; a response merges the page into the fragment's list for
 * the current type and hands a copy to TransactionRecordAdapter. Scrolling near the end of the
 * list fetches the next page of 20 by raising pagingCount, and a failed page rolls that offset
 * back. The binding is created in findViewById, which reads the requested type from the arguments
 * before any view is set up, and it is cleared in onDestroy.
 */
package com.obraro.ui.transaction_record

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.kopirealm.peasyrecyclerview.PeasyContentViewHolder
import com.kopirealm.peasyrecyclerview.PeasyFooterViewHolder
import com.kopirealm.peasyrecyclerview.PeasyRecyclerView
import com.kopirealm.peasyrecyclerview.PeasyViewHolder
import com.obraro.KZApplication
import com.obraro.asynchttpclient.kzsdk.GetKZSdkDepositRecordsApi
import com.obraro.asynchttpclient.kzsdk.GetKZSdkTransferRecordsApi
import com.obraro.asynchttpclient.kzsdk.GetKZSdkWithdrawRecordsApi
import com.obraro.baseclass.AbsFragment
import com.obraro.obraro.R
import com.obraro.obraro.databinding.FragmentTransactionRecordHistoryBinding
import com.obraro.obraro.databinding.ViewholderGamePlatformListItemBinding
import com.obraro.obraro.databinding.ViewholderLoadMoreFooterBinding
import com.obraro.obraro.databinding.ViewholderTransactionRecordItemList2Binding
import com.obraro.`object`.BonusReturnInfo
import com.obraro.`object`.HistoryFilter
import com.obraro.`object`.HistoryFilter.DateType
import com.obraro.`object`.TrxDeposit
import com.obraro.`object`.TrxTransfer
import com.obraro.`object`.TrxWithdraw
import com.obraro.`object`.game.KZSerializable
import com.obraro.ui.custom.LoadingView
import com.obraro.ui.custom_date_picker.DatePicker
import com.obraro.ui.custom_date_picker.NewDatePicker
import com.obraro.ui.custom_date_picker.TimePicker
import com.obraro.util.Util
import com.obraro.util.extension.default_
import com.obraro.util.extension.defaultFalse
import com.renvara.entity.CurrencyBalance
import com.renvara.entity.DepositRecord
import com.renvara.entity.GetDepositRecordResult
import com.renvara.entity.GetWithdrawRecordResult
import com.renvara.entity.TransferRecord
import com.renvara.entity.WithdrawInfo
import com.renvara.entity.WithdrawRecord
import com.renvara.entity.deposit.DepositOption
import com.renvara.entity.gameplatform.GamePlatformAccount

import java.text.DecimalFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

import timber.log.Timber

class TransactionRecordHistoryFragment : AbsFragment<TransactionRecordPresenter>(),
    TransactionRecordContract.View, DatePicker.OnDateSelectedListener, NewDatePicker.OnDateSelectedListener, TimePicker.OnTimeSelectedListener {

    /**
     * Null until findViewById inflates the layout, and null again after onDestroy. Every view
     * access goes through binding?., so a call made outside that window changes no views.
     */
    private var binding: FragmentTransactionRecordHistoryBinding? = null

    private var mMonthRange = 0
    /**
     * Callback from the start DatePicker, registered in setupStartEndDates. Kotlin's indexed
     * assignment becomes Calendar.set(year, month, date), and month - 1 turns the picker's month
     * into Calendar's zero-based month. The hour, minute and second already in startDateCalendar
     * are kept.
     */
    override fun onDateSelected(year: Int, month: Int, dayOfMonth: Int) {
        startDateCalendar[year, month - 1] = dayOfMonth
        updateStartDateToggle()
    }

    /**
     * Same as the start callback, but for the end NewDatePicker: writes the day into
     * endDateCalendar, keeps its time of day, then refreshes the end date and time texts.
     */
    override fun onNewDateSelected(year: Int, month: Int, dayOfMonth: Int) {
        endDateCalendar[year, month - 1] = dayOfMonth
        updateEndDateToggle()
    }

    override fun onTimeSelected(hours: Int, minutes: Int, seconds: Int) {
        // The start time picker calls back here; the end time picker has its own listener. An
        // expanded start picker container sends the time to the start, and anything else goes to
        // the end.
        if (binding?.customStartDatePickerContainer?.isExpanded == true) {
            // The six-part indexed assignment is Calendar.set(year, month, date, hourOfDay,
            // minute, second). Reading the date fields back from the same calendar keeps its day
            // and replaces only the time.
            startDateCalendar[startDateCalendar[Calendar.YEAR], startDateCalendar[Calendar.MONTH], startDateCalendar[Calendar.DAY_OF_MONTH], hours, minutes] =
                seconds
            updateStartDateToggle()
            return
        }
        endDateCalendar[endDateCalendar[Calendar.YEAR], endDateCalendar[Calendar.MONTH], endDateCalendar[Calendar.DAY_OF_MONTH], hours, minutes] =
            seconds
        updateEndDateToggle()
    }

    override fun createPresenter(): TransactionRecordPresenter {
        return TransactionRecordPresenter()
    }

    /**
     * The binding must exist before anything else runs. selectedType is read before initNewUi,
     * which labels selectAll from its resId, and before initRecyclerView, which highlights the
     * type grid by its ordinal. initCalendar writes the range texts, so it also needs the binding.
     */
    override fun findViewById(inflater: LayoutInflater, container: ViewGroup): View? {
        binding = FragmentTransactionRecordHistoryBinding.inflate(inflater, container, false)
        // Reads the "TRANSACTION_TYPE" argument that newInstance stores, passing DEPOSIT to
        // default_. The cast requires the result to be a TransactionType.
        selectedType = arguments?.getSerializable("TRANSACTION_TYPE").default_(TransactionType.DEPOSIT) as TransactionType

        // Looks up the progressBar LoadingView inside the inflated root and hands it to
        // setLoadingView before onLoading or onFinishLoading can be called.
        val view =
            binding?.root?.findViewById<LoadingView>(R.id.progressBar)
        setLoadingView(view)

        initNewUi()
        initRecyclerView()
        initCalendar()
        initListener()

        multiThemeSupport()

        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The first request waits until the view exists. Passing true resets the paging offset to
        // 0 and shows the loading view.
        requestGetRecordsRx(true)
    }

    private fun multiThemeSupport() {
        // Picks the empty-list image from the current theme's drawable_img_empty_record attribute,
        // so each theme can supply its own picture.
        binding?.noDataImg?.setImageResource(Util.getResIdFromAttributesV2(getContext(), R.attr.drawable_img_empty_record))
    }

    /**
     * values() keeps declaration order: DEPOSIT, TRANSFER, WITHDRAW. Each type's ordinal is
     * therefore its position in the type grid, and both currentPosition and the record adapter's
     * view type rely on that.
     */
    private fun getTransactionTypes(): ArrayList<TransactionType> {
        return ArrayList(
            TransactionType.values().asList()
        )
    }

    /**
     * Assigned in initRecyclerView, which findViewById runs before any request is sent, so the
     * response and failure callbacks always find it set.
     */
    private lateinit var transactionRecordAdapter: TransactionRecordAdapter

    /**
     * Together with endDateCalendar, this is the range sent with every records request. Both are
     * written by initCalendar, the preset dates, the pickers and setupStartEndDates, and shown
     * through updateStartDateToggle and updateEndDateToggle.
     */
    private val startDateCalendar = Calendar.getInstance()
    private val endDateCalendar = Calendar.getInstance()
    /**
     * The current preset range. It starts as TODAY, matching the range that initCalendar writes.
     */
    private var selectedDate = DateType.TODAY

    /**
     * The records gathered so far for each type. The first page replaces a list and later pages
     * are merged into it; only the list for selectedType changes on a given response.
     */
    private var depositList: ArrayList<TrxDeposit> = ArrayList()
    private var withdrawList: ArrayList<TrxWithdraw> = ArrayList()
    private var transferList: ArrayList<TrxTransfer> = ArrayList()

    /**
     * Used both as the page size sent to the API and as the end-of-data test: a page shorter than
     * 20 means there is no more.
     */
    private val pagingRequest = 20
    /**
     * Offset of the page last requested: 0, 20, 40 and so on. It is shared by all three types and
     * reset by every first-page request.
     */
    private var pagingCount = 0

    /**
     * Formats the range for display and also parses each record's created string in
     * dateTimeFormat, so created values must follow the same pattern.
     */
    private val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
    private val timeFormat = SimpleDateFormat("HH:mm:ss")

    /**
     * The three filter adapters are not kept in fields. Each is given its RecyclerView at
     * construction and reached afterwards only through its own callbacks. The type grid gets
     * selectedType.ordinal so its highlight matches the type read from the arguments. The record
     * adapter starts empty until the first response.
     */
    private fun initRecyclerView() {
        TransactionHistoryGamePlatformAdapter(
            context,
            binding?.recordSelectionGamePlatformList,
            getTransactionTypes(),
            selectedType.ordinal
        )
        TransactionHistoryDateTypeAdapter(
            context,
            binding?.dateTypeContainer,
            HistoryFilter.getHistoryFilterDates(3)
        )
        TransactionHistoryWalletAdapter(
            context,
            binding?.recordSelectionWalletList,
            KZApplication.getMainPageInfo().currencyBalanceList
        )
        transactionRecordAdapter = TransactionRecordAdapter(
            context,
            binding?.transactionRecordRecyclerView,
            ArrayList()
        )
    }

    /**
     * The full date and time of the range start, using dateFormat's pattern. startTime below gives
     * only the time part, for example "00:00:00" after initCalendar.
     */
    private val startDate: String
        get() {
            val date = startDateCalendar.time
            return dateFormat.format(date)
        }
    private val endDate: String
        get() {
            val date = endDateCalendar.time
            return dateFormat.format(date)
        }
    private val startTime: String?
        get() {
            val date = startDateCalendar.time
            return timeFormat.format(date)

        }
    private val endTime: String?
        get() {
            val date = endDateCalendar.time
            return timeFormat.format(date)

        }
    /**
     * Toggles a filter panel based on its current visibility. A visible panel slides up by its own
     * height while fading out. A hidden panel slides back to its resting place while fading in.
     * Both run for 300 ms, and each call replaces the listener on the view's animator.
     */
    private fun containerAnimation(view: View?) {
        Timber.d("Height >>> ${view?.height}")

        view?.let {
            if (it.visibility == View.VISIBLE) {
                it.animate()
                    .translationY((-it.height).toFloat())
                    .alpha(0.0f)
                    .setDuration(300)
                    .setListener(object : AnimatorListenerAdapter() {
                        override fun onAnimationStart(animation: Animator) {
                            super.onAnimationStart(animation)
                            // The top selection area loses its main background as soon as the
                            // panel starts to close.
                            binding?.topSelectionContainer?.setBackgroundResource(0)
                        }

                        override fun onAnimationEnd(animation: Animator) {
                            super.onAnimationEnd(animation)
                            // The panel becomes GONE only when the slide ends, so the slide stays
                            // on screen; the shade behind it is hidden at the same time.
                            it.visibility = View.GONE
                            binding?.shadyView?.visibility = View.GONE
                        }
                    })
            } else {
                // Hiding leaves translationY at minus the height, so animating back to 0 drops the
                // panel down from above. A panel that was never hidden already sits at 0 and only
                // fades in.
                it.animate()
                    .translationY(0f)
                    .alpha(1.0f)
                    .setDuration(300)
                    .setListener(object : AnimatorListenerAdapter() {
                        override fun onAnimationStart(animation: Animator) {
                            super.onAnimationStart(animation)
                            binding?.topSelectionContainer?.setBackgroundResource(Util.getResIdFromAttributesV2(context, R.attr.common_bg_main))
                            // Visibility must change at the start; the panel is GONE until now and
                            // the slide would not be seen otherwise.
                            it.visibility = View.VISIBLE
                            binding?.shadyView?.visibility = View.VISIBLE
                        }

                        override fun onAnimationEnd(animation: Animator) {
                            super.onAnimationEnd(animation)
                        }
                    })
            }
        }
    }

    /**
     * The filter button whose arrow is in the open state, and the panel it opened. Both are null
     * when no arrow is open.
     */
    var previousView: TextView? = null
    var previousContainer: View? = null

    /**
     * Animates the "level" property of each compound drawable across the full Drawable level
     * range, 0 to 10000. It decides direction from the panels' visibility as it is now, so callers
     * must call it before containerAnimation or any GONE change.
     */
    private fun arrowAnimation(view: TextView?, container: View?) {
        // When a different button is tapped while another arrow is open, that arrow is turned
        // back. Its panel is still visible at this point, so it goes from 10000 to 0.
        if (previousView != null && previousView != view) {
            previousView?.compoundDrawables?.forEach {
                it?.let {
                    if (previousContainer?.visibility == View.VISIBLE) {
                        ObjectAnimator.ofInt(it, "level", 10000, 0).start()
                    } else {
                        ObjectAnimator.ofInt(it, "level", 0, 10000).start()
                    }
                }
            }
        }
        view?.compoundDrawables?.forEach {
            it?.let {
                // A visible container means this tap will close it: the arrow returns to 0 and
                // nothing is recorded as open. Otherwise the arrow goes to 10000 and this button
                // and container become the open pair.
                if (container?.visibility == View.VISIBLE) {
                    ObjectAnimator.ofInt(it, "level", 10000, 0).start()
                    previousView = null
                    previousContainer = null
                } else {
                    ObjectAnimator.ofInt(it, "level", 0, 10000).start()
                    previousView = view
                    previousContainer = container
                }
            }
        }
    }

    private fun initNewUi() {
        // If the start picker is open, its texts are refreshed before it collapses, so the button
        // shows the date and time just picked.
        binding?.startDateContainer?.setOnClickListener {
            if (binding?.customStartDatePickerContainer?.isExpanded == true) {
                updateStartDateToggle()
            }
            binding?.customStartDatePickerContainer?.toggle()
        }

        binding?.endDateContainer?.setOnClickListener {
            if (binding?.customEndDatePickerContainer?.isExpanded == true) {
                updateEndDateToggle()
            }
            binding?.customEndDatePickerContainer?.toggle()
        }

        binding?.selectAll?.text = getString(selectedType.resId)
        // Each of the three filter buttons hides the other two panels at once, without animation,
        // and then toggles its own. arrowAnimation comes first because it must see the panels'
        // visibility before they change.
        binding?.selectAll?.setOnClickListener {
            arrowAnimation(binding?.selectAll, binding?.recordSelectionGamePlatform)
            binding?.recordSelectionWallet?.visibility = View.GONE
            binding?.collapsingToolbarLayout?.visibility = View.GONE
            containerAnimation(binding?.recordSelectionGamePlatform)
        }

        binding?.selectWallet?.setOnClickListener {
            arrowAnimation(binding?.selectWallet, binding?.recordSelectionWallet)
            binding?.recordSelectionGamePlatform?.visibility = View.GONE
            binding?.collapsingToolbarLayout?.visibility = View.GONE
            containerAnimation(binding?.recordSelectionWallet)
        }
        // The wallet button is shown only when KZApplication.isAllowSwitchCurrency() allows it.
        binding?.selectWallet?.visibility = if (KZApplication.isAllowSwitchCurrency())  View.VISIBLE else View.GONE

        binding?.selectCustomize?.setOnClickListener {
            arrowAnimation(binding?.selectCustomize, binding?.collapsingToolbarLayout)
            binding?.recordSelectionWallet?.visibility = View.GONE
            binding?.recordSelectionGamePlatform?.visibility = View.GONE
            containerAnimation(binding?.collapsingToolbarLayout)
        }
    }

    private val dateTypeLastIndexOfMyView = -1

    fun resetButton() {
        if (dateTypeLastIndexOfMyView != -1) {
            binding?.dateTypeContainer?.getChildAt(dateTypeLastIndexOfMyView)?.isSelected = false
        }
    }

    private fun initListener() {
        // Runs the range currently in the two calendars as a first-page request, and labels the
        // customize button with CUSTOMIZE's string.
        binding?.transactionHistorySearchBtn?.setOnClickListener {
            binding?.selectCustomize?.text = getString(DateType.CUSTOMIZE.resId)
            requestGetRecordsRx(true)
        }
        // Only toggles the customize panel. The calendars keep whatever the pickers set, and no
        // request is sent.
        binding?.transactionHistoryCancelBtn?.setOnClickListener {
            containerAnimation(binding?.collapsingToolbarLayout)
        }
    }

    /**
     * Sets the range to today from 00:00:00 to 23:59:59, which matches the TODAY default of
     * selectedDate. The end time picker is preset to 23:59:59 so its display agrees with
     * endDateCalendar.
     */
    private fun initCalendar() {
        val c = Calendar.getInstance()
        startDateCalendar[c[Calendar.YEAR], c[Calendar.MONTH], c[Calendar.DAY_OF_MONTH], 0, 0] = 0
        endDateCalendar[c[Calendar.YEAR], c[Calendar.MONTH], c[Calendar.DAY_OF_MONTH], 23, 59] = 59

        updateDateToggle()

        binding?.customEndTimePicker?.setTime(23, 59, 59)
    }

    /**
     * Turns a preset into a range built from one shared "now" in c. Days and months that fall out
     * of range are left for Calendar's lenient normalization to roll into the neighbouring month
     * or year when the calendar is next read.
     */
    private fun onDateSelected(selectedDate: DateType) {
        val c = Calendar.getInstance()
        when (selectedDate) {
            DateType.TODAY -> {
                startDateCalendar[c[Calendar.YEAR], c[Calendar.MONTH], c[Calendar.DAY_OF_MONTH], 0, 0] =
                    0
                endDateCalendar[c[Calendar.YEAR], c[Calendar.MONTH], c[Calendar.DAY_OF_MONTH], 23, 59] =
                    59
            }
            // Seven days counting today. If today is the 3rd, day -3 normalizes to three days
            // before the previous month's last day, for example the 27th of a 30-day month, giving
            // 27 to 30 and then 1 to 3.
            DateType.THIS_WEEK -> {
                startDateCalendar[c[Calendar.YEAR], c[Calendar.MONTH], c[Calendar.DAY_OF_MONTH] - 6, 0, 0] =
                    0
                endDateCalendar[c[Calendar.YEAR], c[Calendar.MONTH], c[Calendar.DAY_OF_MONTH], 23, 59] =
                    59
            }
            // Both ends fall on day - 1. On the 1st this is day 0, which normalizes to the
            // previous month's last day.
            DateType.YESTERDAY -> {
                startDateCalendar[c[Calendar.YEAR], c[Calendar.MONTH], c[Calendar.DAY_OF_MONTH] - 1, 0, 0] =
                    0
                endDateCalendar[c[Calendar.YEAR], c[Calendar.MONTH], c[Calendar.DAY_OF_MONTH] - 1, 23, 59] =
                    59
            }
            // -13 rather than -14, because today counts as one of the 14 days.
            DateType.LAST_14_DAYS -> {
                startDateCalendar[c[Calendar.YEAR], c[Calendar.MONTH], c[Calendar.DAY_OF_MONTH] - 13, 0, 0] =
                    0
                endDateCalendar[c[Calendar.YEAR], c[Calendar.MONTH], c[Calendar.DAY_OF_MONTH], 23, 59] =
                    59
            }
            DateType.THIS_MONTH -> {
                // Runs from the 1st of this month at 00:00:00 to the end of today.
                startDateCalendar[c[Calendar.YEAR], c[Calendar.MONTH], 1, 0, 0] = 0
                endDateCalendar[c[Calendar.YEAR], c[Calendar.MONTH], c[Calendar.DAY_OF_MONTH], 23, 59] =
                    59
            }
            DateType.LAST_MONTH -> {
                // In January, month - 1 is -1, which normalizes to December of the previous year.
                // The end uses startDateCalendar.getActualMaximum, read after the start has been
                // set, so it is last month's length, for example 29 for a leap-year February. That
                // only works because the start is set first.
                startDateCalendar[c[Calendar.YEAR], c[Calendar.MONTH] - 1, 1, 0, 0] = 0
                endDateCalendar[c[Calendar.YEAR], c[Calendar.MONTH] - 1, startDateCalendar.getActualMaximum(
                    Calendar.DAY_OF_MONTH), 23, 59] = 59
            }
            // Leaves both calendars as they are; a custom range comes from the pickers and the
            // search button.
            DateType.CUSTOMIZE -> return
        }
    }

    private fun updateDateToggle() {
        updateStartDateToggle()
        updateEndDateToggle()
    }

    /**
     * Reading startDate and startTime formats startDateCalendar.time, which also settles any
     * out-of-range fields left by a preset.
     */
    private fun updateStartDateToggle() {
        binding?.startDateText?.text = startDate
        binding?.startTimeText?.text = startTime
    }

    private fun updateEndDateToggle() {
        binding?.endDateText?.text = endDate
        binding?.endTimeText?.text = endTime
    }

    /**
     * Sends the request for selectedType. The loading view is shown only for a first page; later
     * pages rely on the footer spinner that loadData turns on.
     */
    private fun requestGetRecordsRx(firstTimeCall: Boolean) {
        when (selectedType) {
            TransactionType.DEPOSIT -> {
                if (firstTimeCall) {
                    onLoading()
                }
                requestGetDepositRecordRx(firstTimeCall)
            }
            TransactionType.WITHDRAW -> {
                if (firstTimeCall) {
                    onLoading()
                }
                requestGetWithdrawRecordRx(firstTimeCall)
            }
            TransactionType.TRANSFER -> {
                if (firstTimeCall) {
                    onLoading()
                }
                requestGetTransferRecordRx(firstTimeCall)
            }
        }
    }

    private fun requestGetDepositRecordRx(firstTimeCall: Boolean) {
        Timber.d("REQUEST GET DEPOSIT : %s", firstTimeCall)
        // A first call resets the offset to 0; later calls advance by one page. For example, the
        // first request uses 0, the first scroll 20 and the next 40.
        pagingCount = if (firstTimeCall) 0 else pagingCount + pagingRequest
        // Builds the request from the page size, the offset and both range calendars; the
        // calendars are read as they are at this moment.
        val api = GetKZSdkDepositRecordsApi(getContext())
            .setParamPageCount(pagingRequest)
            .setParamOffSet(pagingCount)
            .setParamStartDateCalendar(startDateCalendar)
            .setParamEndDateCalendar(endDateCalendar)
        // The presenter answers through getKZSdkDepositRecordsApiResponse or
        // getKZSdkDepositRecordsApiThrowable, with firstTimeCall passed back unchanged.
        getmPresenter().getKZSdkDepositRecordsApi(context, api, firstTimeCall)
    }

    private fun requestGetWithdrawRecordRx(firstTimeCall: Boolean) {
        Timber.d("REQUEST GET WITHDRAW : %s", firstTimeCall)
        pagingCount = if (firstTimeCall) 0 else pagingCount + pagingRequest
        val api = GetKZSdkWithdrawRecordsApi(getContext())
        api.setParamPageCount(pagingRequest)
            .setParamOffSet(pagingCount)
            .setParamStartDateCalendar(startDateCalendar)
            .setParamEndDateCalendar(endDateCalendar)
        getmPresenter().getKZSdkWithdrawRecordsApi(context, api, firstTimeCall)
    }

    private fun requestGetTransferRecordRx(firstTimeCall: Boolean) {
        Timber.d("REQUEST GET TRANSFER : %s", firstTimeCall)
        pagingCount = if (firstTimeCall) 0 else pagingCount + pagingRequest
        val api = GetKZSdkTransferRecordsApi(getContext())
        api.setParamPageCount(pagingRequest)
            .setParamOffSet(pagingCount)
            .setParamStartDateCalendar(startDateCalendar)
            .setParamEndDateCalendar(endDateCalendar)
        getmPresenter().getKZSdkTransferRecordsApi(context, api, firstTimeCall)
    }

    /**
     * Appends to the current type's list only those incoming items whose dno and created values
     * match no existing entry, and ignores the other two arguments. Matching uses String.contains
     * on both fields, so an incoming value that includes an existing one counts as a match.
     * shouldAdd becomes true when such a match exists, and the item is then skipped. Each incoming
     * item is compared with every stored entry.
     */
    private fun filterResponseList(
        deposits: ArrayList<TrxDeposit>?,
        withdraws: ArrayList<TrxWithdraw>?,
        transfers: ArrayList<TrxTransfer>?
    ) {
        when (selectedType) {
            TransactionType.DEPOSIT -> deposits?.forEach {
                var shouldAdd = false
                for (deposit in depositList) {
                    if (it.dno.contains(
                            deposit.dno
                        ) && it.created.contains (deposit.created )) {
                        shouldAdd = true
                    }
                }
                if (!shouldAdd) {
                    depositList.add(it)
                }
            }
            TransactionType.WITHDRAW -> withdraws?.forEach {
                var shouldAdd = false
                for (withdraw in withdrawList) {
                    if (it.dno.contains(
                            withdraw.dno
                        ) && it.created.contains(withdraw.created)) {
                        shouldAdd = true
                    }
                }
                if (!shouldAdd) {
                    withdrawList.add(it)
                }
            }
            TransactionType.TRANSFER -> transfers?.forEach {
                var shouldAdd = false
                for (transfer in transferList) {
                    if (it.dno.contains(
                            transfer.dno
                        ) && it.created.contains(transfer.created)) {
                        shouldAdd = true
                    }
                }
                if (!shouldAdd) {
                    transferList.add(it)
                }
            }
        }
    }

    /**
     * The result is converted with TrxDeposit.asList before use. shouldHideLoadMoreView goes to
     * the adapter as showNoMore: 13 records give true, so the footer shows the no-more text and
     * loadData stops, while 20 records give false. Passing false for showLoadMore clears the
     * footer spinner and lets scrolling ask for the next page again.
     */
    override fun getKZSdkDepositRecordsApiResponse(depositRecordResult: GetDepositRecordResult, firstTimeCall: Boolean) {
        val responseList = depositRecordResult.depositRecordList

        val tempList = TrxDeposit.asList(responseList)
        val shouldHideLoadMoreView = tempList.isEmpty() || tempList.size < pagingRequest

        if (firstTimeCall) {
            Timber.d("FIRST TIME CALL")
            depositList = tempList
        } else {
            Timber.d("FILTER MORE LIST")
            filterResponseList(tempList, null, null)
        }

        // The empty view is judged after the merge. A later page that returns nothing leaves
        // earlier records on screen.
        binding?.transactionRecordEmptyContainer?.visibility = if (depositList.isEmpty()) View.VISIBLE else View.GONE
        binding?.transactionRecordEmptyResult?.text = getString(R.string.transaction_record_no_data)
        binding?.transactionSuccessAmount?.visibility = View.VISIBLE
        // The success total comes from depositRecordResult.successAmount, not from the rows loaded
        // so far.
        binding?.transactionSuccessAmount?.text = getString(R.string.transaction_deposit_success_amount, depositRecordResult.successAmount)

        transactionRecordAdapter.setDepositList(depositList, false, shouldHideLoadMoreView)
        onFinishLoading()
    }

    /**
     * pagingCount above 0 means a later page failed. The offset steps back one page, so the next
     * scroll asks for the same offset again. The list is set again with both flags false, so the
     * footer shows neither the spinner nor the no-more text. After a failed first page, the list
     * and adapter stay as they were.
     */
    override fun getKZSdkDepositRecordsApiThrowable(type: String, throwable: Throwable) {
        Timber.d("$type::${throwable.message}")
        if (pagingCount > 0) {
            pagingCount -= pagingRequest
            transactionRecordAdapter.setDepositList(depositList, false, false)
        }
        onFinishLoading()
    }

    /**
     * Follows the deposit response: the first page replaces withdrawList, later pages merge into
     * it, and the page length decides whether the end has been reached. The total is taken from
     * withdrawRecordResult.successAmount.
     */
    override fun getKZSdkWithdrawRecordsApiResponse(withdrawRecordResult: GetWithdrawRecordResult, firstTimeCall: Boolean) {
        val responseList = withdrawRecordResult.withdrawRecords

        val tempList: ArrayList<TrxWithdraw> = TrxWithdraw.asList(responseList)
        val shouldHideLoadMoreView = tempList.isEmpty() || tempList.size < pagingRequest

        if (firstTimeCall) {
            Timber.d("FIRST TIME CALL")
            withdrawList = tempList
        } else {
            Timber.d("FILTER MORE LIST")
            filterResponseList(null, tempList, null)
        }

        binding?.transactionSuccessAmount?.visibility = View.VISIBLE
        binding?.transactionSuccessAmount?.text = getString(R.string.transaction_withdraw_success_amount, withdrawRecordResult.successAmount)
        binding?.transactionRecordEmptyContainer?.visibility = if (withdrawList.isEmpty()) View.VISIBLE else View.GONE
        binding?.transactionRecordEmptyResult?.text = getString(R.string.transaction_record_no_data)

        transactionRecordAdapter.setWithdrawList(withdrawList, false, shouldHideLoadMoreView)
        onFinishLoading()
    }

    /**
     * Rolls back the withdraw paging offset in the same way as the deposit failure handler.
     */
    override fun getKZSdkWithdrawRecordsApiThrowable(type: String, throwable: Throwable) {
        Timber.d("$type::${throwable.message}")
        if (pagingCount > 0) {
            pagingCount -= pagingRequest
            transactionRecordAdapter.setWithdrawList(withdrawList, false, false)
        }
        onFinishLoading()
    }

    override fun getKZSdkBonusApiResponse(bonusListRecords: ArrayList<BonusReturnInfo>, firstTimeCall: Boolean) {

    }

    override fun getKZSdkBonusApiThrowable(type: String, throwable: Throwable) {

    }

    /**
     * The presenter already delivers TrxTransfer items, so no conversion is done and the first
     * page becomes transferList itself. The success total is hidden because this result carries no
     * amount.
     */
    override fun getKZSdkTransferRecordsApiResponse(transferListRecords: ArrayList<TrxTransfer>, firstTimeCall: Boolean) {
        val shouldHideLoadMoreView = (transferListRecords.isEmpty() || transferListRecords.size < pagingRequest)

        if (firstTimeCall) {
            Timber.d("FIRST TIME CALL")
            transferList = transferListRecords
        } else {
            Timber.d("FILTER MORE LIST")
            filterResponseList(null, null, transferListRecords)
        }

        binding?.transactionSuccessAmount?.visibility = View.GONE
        binding?.transactionRecordEmptyContainer?.visibility = if (transferList.isEmpty()) View.VISIBLE else View.GONE
        binding?.transactionRecordEmptyResult?.text =
            getString(R.string.transaction_record_no_data)

        transactionRecordAdapter.setTransferList(transferList, false, shouldHideLoadMoreView)
        onFinishLoading()
    }

    /**
     * Rolls back the transfer paging offset in the same way as the deposit failure handler.
     */
    override fun getKZSdkTransferRecordsApiThrowable(type: String, throwable: Throwable) {
        Timber.d("$type::${throwable.message}")
        if (pagingCount > 0) {
            pagingCount -= pagingRequest
            transactionRecordAdapter.setTransferList(transferList, false, false)
        }
        onFinishLoading()
    }

    override fun onDestroy() {
        super.onDestroy()
        // After this, view updates in late callbacks are skipped through binding?., but
        // transactionRecordAdapter is still called.
        binding = null
    }

    /**
     * The record list for whichever type is selected. A null item at the end of the content
     * becomes the load-more footer row.
     */
    private inner class TransactionRecordAdapter(context: Context, recyclerView: RecyclerView?, arrayList: ArrayList<KZSerializable>) : PeasyRecyclerView.VerticalList<KZSerializable>(context, recyclerView, arrayList) {
        /**
         * These shadow the fragment's lists of the same names. Inside the adapter the names refer
         * to these copies, which hold the extra null footer entry.
         */
        private var depositList: ArrayList<TrxDeposit?> = ArrayList()
        private var withdrawList: ArrayList<TrxWithdraw?> = ArrayList()
        private var transferList: ArrayList<TrxTransfer?> = ArrayList()
        private var bonusList: ArrayList<BonusReturnInfo?> = ArrayList()

        /**
         * showLoadMore shows the footer spinner and also marks a page request in progress, which
         * blocks onViewScrolled. showNoMore shows the no-more text and stops loadData.
         */
        private var showLoadMore = false
        private var showNoMore = false

        // A trailing null entry is rendered as the load-more footer.
        fun setDepositList(contentList: ArrayList<TrxDeposit>, showLoadMore: Boolean, showNoMore: Boolean) {
            // Copies the list, so appending the null footer does not touch the fragment's
            // depositList. An empty list gets no footer row.
            depositList = ArrayList(contentList)
            if (!depositList.isEmpty()) {
                depositList.add(null)
            }
            super.setContent(ArrayList<KZSerializable?>(depositList))
            this.showLoadMore = showLoadMore
            this.showNoMore = showNoMore
        }

        fun setWithdrawList(contentList: ArrayList<TrxWithdraw>, showLoadMore: Boolean, showNoMore: Boolean) {
            // Same as setDepositList: copies the list, appends the footer entry when the list is
            // not empty, and stores both flags.
            withdrawList = ArrayList(contentList)
            if (!withdrawList.isEmpty()) {
                withdrawList.add(null)
            }
            super.setContent(ArrayList<KZSerializable?>(withdrawList))
            this.showLoadMore = showLoadMore
            this.showNoMore = showNoMore
        }

        fun setTransferList(contentList: ArrayList<TrxTransfer>, showLoadMore: Boolean, showNoMore: Boolean) {
            // Same as setDepositList, using the transfer list.
            transferList = ArrayList(contentList)
            if (!transferList.isEmpty()) {
                transferList.add(null)
            }
            super.setContent(ArrayList<KZSerializable?>(transferList))
            this.showLoadMore = showLoadMore
            this.showNoMore = showNoMore
        }

        private fun setBonusList(contentList: ArrayList<BonusReturnInfo>, showLoadMore: Boolean, showNoMore: Boolean) {
            bonusList = ArrayList(contentList)
            if (!bonusList.isEmpty()) {
                bonusList.add(null)
            }
            super.setContent(ArrayList<KZSerializable?>(bonusList))
            this.showLoadMore = showLoadMore
            this.showNoMore = showNoMore
        }

        override fun getItemViewType(position: Int, item: KZSerializable?): Int {
            // Only one type is listed at a time, so every content row shares selectedType.ordinal
            // as its view type and only the null footer differs.
            return if (getItem(position) == null) PeasyFooterViewHolder.VIEWTYPE_FOOTER else selectedType.ordinal
        }

        override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup, viewType: Int): PeasyViewHolder {
            // All three types use the same row layout; the footer uses the load-more layout.
            return if (viewType != PeasyFooterViewHolder.VIEWTYPE_FOOTER) {
                when (selectedType) {
                    TransactionType.DEPOSIT, TransactionType.WITHDRAW, TransactionType.TRANSFER -> {
                        ViewholderTransactionRecordItemList2Binding.inflate(inflater, parent, false).run {
                            TransactionRecordViewHolder(this)
                        }
                    }
                }
            } else {
                ViewholderLoadMoreFooterBinding.inflate(inflater, parent, false).run {
                    ProgressViewHolder(this)
                }
            }
        }

        override fun configureRecyclerView(recyclerView: RecyclerView) {
            super.configureRecyclerView(recyclerView)
            super.resetItemDecorations()
        }

        /**
         * Parses dateString with dateFormat's "yyyy-MM-dd HH:mm:ss" pattern and prints it with
         * format in the default locale. For example, "HH:mm:ss" keeps only the time part. A string
         * that does not parse prints a stack trace and gives "".
         */
        private fun dateTimeFormat(format: String, dateString: String): String {
            return try {
                val date = dateFormat.parse(dateString)
                SimpleDateFormat(format, Locale.getDefault()).format(date)
            } catch (e: ParseException) {
                e.printStackTrace()
                ""
            }
        }

        override fun onBindViewHolder(context: Context, holder: PeasyViewHolder, position: Int, item: KZSerializable?) {
            if (holder is TransactionRecordViewHolder) {
                val binding = holder.binding
                when (item) {
                    is TrxDeposit -> {
                        binding.transactionType.text = Util.convertV42TextToUppercase(item.transType)
                        binding.transactionDate.text = dateTimeFormat("yyyy-MM-dd", item.created)
                        binding.transactionTime.text = dateTimeFormat("HH:mm:ss", item.created)
                        // decimalFormat always prints two decimals, for example 1234.5 becomes
                        // "1234.50".
                        binding.transactionRequestAmount.text = decimalFormat.format(item.requestAmount.toDouble())
                        binding.transactionTypeText.gravity = Gravity.CENTER
                        binding.transactionImageView.setImageDrawable(Util.getAttrsDrawable(context, R.attr.drawable_img_trx_record_deposit))
                        val statusString = Util.convertV42TextToUppercase(item.status)
                        // Only the listed status codes write the status text into
                        // transactionTypeText.
                        when (item.statusCode) {
                            DepositRecord.StatusCode.DEPOSIT_AWAIT,
                            DepositRecord.StatusCode.DEPOSIT_PROCESS,
                            DepositRecord.StatusCode.DEPOSIT_FAIL,
                            DepositRecord.StatusCode.DEPOSIT_SUCCESS -> binding.transactionTypeText.text = statusString
                        }
                    }
                    is TrxWithdraw -> {
                        // TextUtils.isEmpty also covers null, so a missing bank name shows the
                        // generic withdraw label instead.
                        binding.transactionType.text = if (TextUtils.isEmpty(item.bankName)) getString(R.string.main_fragment_withdraw) else Util.convertV42TextToUppercase(item.bankName)
                        binding.transactionDate.text = dateTimeFormat("yyyy-MM-dd", item.created)
                        binding.transactionTime.text = dateTimeFormat("HH:mm:ss", item.created)
                        binding.transactionImageView.setImageDrawable(Util.getAttrsDrawable(context, R.attr.drawable_img_trx_record_withdrawal))
                        binding.transactionRequestAmount.text = decimalFormat.format(item.requestAmount.toDouble())
                        val statusString = Util.convertV42TextToUppercase(item.status)
                        when (item.statusCode) {
                            WithdrawRecord.StatusCode.WITHDRAW_AWAIT,
                            WithdrawRecord.StatusCode.WITHDRAW_PROCESS,
                            WithdrawRecord.StatusCode.WITHDRAW_CANCELED,
                            WithdrawRecord.StatusCode.WITHDRAW_FAIL,
                            WithdrawRecord.StatusCode.WITHDRAW_SUCCESS,
                            WithdrawRecord.StatusCode.WITHDRAW_COMPLETE-> binding.transactionTypeText.text = statusString
                        }
                    }
                    is TrxTransfer -> {
                        // A transfer row reads "out platform - in platform". Its amount comes from
                        // transAmount and its status from finalResult rather than status.
                        val transferType = item.outGpName + " - " + item.inGpName
                        binding.transactionType.text = Util.convertV42TextToUppercase(transferType)
                        binding.transactionDate.text = item.created
                        binding.transactionDate.text = dateTimeFormat("yyyy-MM-dd", item.created)
                        binding.transactionTime.text = dateTimeFormat("HH:mm:ss", item.created)
                        binding.transactionImageView.setImageDrawable(Util.getAttrsDrawable(context, R.attr.drawable_img_trx_record_transaction))
                        binding.transactionRequestAmount.text = decimalFormat.format(item.transAmount.toDouble())
                        val statusString = Util.convertV42TextToUppercase(item.finalResult)
                        when (item.statusCode) {
                            TransferRecord.StatusCode.STATUS_PENDING,
                            TransferRecord.StatusCode.STATUS_SUCCESS,
                            TransferRecord.StatusCode.STATUS_FAIL -> binding.transactionTypeText.text = statusString
                        }
                    }
                    is BonusReturnInfo -> {
                        binding.transactionType.text = Util.convertV42TextToUppercase(item.type)
                        binding.transactionDate.text = dateTimeFormat("yyyy-MM-dd", item.created)
                        binding.transactionTime.text = dateTimeFormat("HH:mm:ss", item.created)
                        binding.transactionRequestAmount.text = decimalFormat.format(item.amount.toDouble())
                        // Bonus rows always show the history_record_success text, whatever the
                        // item holds.
                        binding.transactionTypeText.setText(R.string.history_record_success)
                    }
                }
            }
            // Both flags are read at bind time, so a change shows up only when the footer is bound
            // again, after notifyDataSetChanged in loadData or new content from a setter.
            if (holder.isInstance(ProgressViewHolder::class.java)) {
                val progressHolder = holder as ProgressViewHolder
                Timber.d("LOAD PROGRESS :%s", showLoadMore)
                Timber.d("SHOW NO MORE : %s", showNoMore)
                progressHolder.binding.pbLoadMore.visibility = if (showLoadMore) View.VISIBLE else View.GONE
                progressHolder.binding.tvLoadMore.visibility = if (showNoMore) View.VISIBLE else View.GONE
                progressHolder.binding.tvLoadMore.text = getString(R.string.history_list_no_more_record)
            }
        }

        override fun onViewScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            Timber.d("ON SCROLL")
            // For example, 20 records plus the footer make 21 items; once the last visible
            // position reaches 16, 21 <= 21 and the next page is requested. The !showLoadMore
            // check keeps a second request from starting while one is in progress.
            if (itemCount <= lastVisibleItemPosition + 5 && !showLoadMore) {
                loadData()
            }
        }

        private fun loadData() {
            Timber.d("LOAD DATA %s", showNoMore)
            // The caller has just checked that showLoadMore is false, so the flip makes it true.
            // Posting runs notifyDataSetChanged after the scroll callback returns, and it redraws
            // the footer with its spinner. The request passes false so the offset advances instead
            // of resetting.
            if (!showNoMore) {
                showLoadMore = !showLoadMore
                recyclerView.post { notifyDataSetChanged() }
                requestGetRecordsRx(false)
            }
        }

        override fun onItemClick(view: View, viewType: Int, position: Int, item: KZSerializable?, viewHolder: PeasyViewHolder) {
            // Footer taps are ignored. The host must be a TransactionRecordActivity, because the
            // cast fails for any other activity.
            if (viewHolder is TransactionRecordViewHolder) {
                (activity as TransactionRecordActivity).loadFragment(item)
            }
        }

        private inner class TransactionRecordViewHolder(viewBinding: ViewholderTransactionRecordItemList2Binding) : PeasyViewHolder(
            viewBinding.root) {
            val binding: ViewholderTransactionRecordItemList2Binding

            init {
                binding = viewBinding
            }
        }

        private inner class ProgressViewHolder(viewBinding: ViewholderLoadMoreFooterBinding) : PeasyFooterViewHolder(viewBinding.root) {
            val binding: ViewholderLoadMoreFooterBinding

            init {
                binding = viewBinding
            }
        }

    }

    /**
     * A four-column grid of TransactionType buttons, despite the class name. currentPosition marks
     * the highlighted one and starts at the type read from the arguments.
     */
    private inner class TransactionHistoryGamePlatformAdapter(context: Context, recyclerView: RecyclerView?, arrayList: ArrayList<TransactionType>, currentPosition: Int = 0) : PeasyRecyclerView.BasicGrid<TransactionType>(context, recyclerView, arrayList, 4) {
        var currentPosition: Int
        override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup, viewType: Int): PeasyViewHolder {
            return GameViewHolder(
                ViewholderGamePlatformListItemBinding.inflate(
                    inflater,
                    parent,
                    false
                )
            )
        }

        override fun onItemClick(view: View, viewType: Int, position: Int, item: TransactionType, viewHolder: PeasyViewHolder) {
            super.onItemClick(view, viewType, position, item, viewHolder)
            // The order matters: the position and selectedType are updated, the grid redraws its
            // highlight, the panel closes, the button takes the new label, and only then is a
            // first-page request sent for the new type.
            currentPosition = position
            selectedType = item
            notifyDataSetChanged()
            containerAnimation(binding?.recordSelectionGamePlatform)
            binding?.selectAll?.text = getString(item.resId)
            requestGetRecordsRx(true)
        }

        override fun onBindViewHolder(context: Context, viewHolder: PeasyViewHolder, position: Int, item: TransactionType) {
            if (viewHolder is GameViewHolder) {
                val holder = viewHolder
                // The cell width is the screen width less Util.dpToPx(46), split over the four
                // columns. If the screen is 1080 and dpToPx(46) returns 138, each cell is 235
                // wide.
                val params = LinearLayout.LayoutParams(
                    (Util.getScreenWidth(getContext()) - Util.dpToPx(46)) / 4,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
                params.setMargins(Util.dpToPx(5), 0, 0, Util.dpToPx(5))
                holder.binding.gameContainer.layoutParams = params
                holder.binding.gamePlatformName.text = resources.getString(item.resId)
                // The selected cell gets the selected background and text-colour attribute; every
                // other cell gets the plain ones.
                holder.binding.gameContainer.setBackgroundResource(if (position == currentPosition) R.drawable.bg_btn_filter_selected else R.drawable.bg_btn_filter)
                holder.binding.gamePlatformName.setTextColor(
                    if (position == currentPosition) ContextCompat.getColor(
                        context,
                        Util.getResIdFromAttributesV2(context, R.attr.custom_view_btn_filter_selected_text_color)
                    ) else ContextCompat.getColor(
                        context,
                        Util.getResIdFromAttributesV2(context, R.attr.custom_view_btn_filter_text_color)
                    )
                )
            }
        }

        override fun configureRecyclerView(recyclerView: RecyclerView) {
            super.configureRecyclerView(recyclerView)
            super.resetItemDecorations()
        }

        override fun getItemViewType(position: Int, item: TransactionType): Int {
            return 0
        }

        private inner class GameViewHolder(viewBinding: ViewholderGamePlatformListItemBinding) : PeasyContentViewHolder(viewBinding.root) {
            val binding: ViewholderGamePlatformListItemBinding

            init {
                binding = viewBinding
            }
        }

        init {
            this.currentPosition = currentPosition
        }
    }

    /**
     * A four-column grid of the wallet balances held by KZApplication.getMainPageInfo().
     * walletPosition starts at 0, so the first balance is highlighted until the user picks one.
     */
    private inner class TransactionHistoryWalletAdapter(context: Context, recyclerView: RecyclerView?, arrayList: ArrayList<CurrencyBalance>) : PeasyRecyclerView.BasicGrid<CurrencyBalance>(context, recyclerView, arrayList, 4) {
        var walletPosition = 0
        override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup, viewType: Int): PeasyViewHolder {
            return WalletViewHolder(ViewholderGamePlatformListItemBinding.inflate(inflater, parent, false))
        }

        override fun onItemClick(view: View, viewType: Int, position: Int, item: CurrencyBalance, viewHolder: PeasyViewHolder) {
            super.onItemClick(view, viewType, position, item, viewHolder)
            // The highlight moves at once. The wallet button's label and panel change only when
            // the presenter calls switchCurrencySuccess.
            walletPosition = position

            getmPresenter().switchCurrency(getContext(), item)

            notifyDataSetChanged()
        }

        override fun onBindViewHolder(context: Context, viewHolder: PeasyViewHolder, position: Int, item: CurrencyBalance) {
            if (viewHolder is WalletViewHolder) {
                val holder = viewHolder
                val params = LinearLayout.LayoutParams(
                    (Util.getScreenWidth(getContext()) - Util.dpToPx(46)) / 4,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
                params.setMargins(Util.dpToPx(5), 0, 0, Util.dpToPx(5))
                holder.binding.gameContainer.layoutParams = params
                // A crypto balance shows only its currency code, and the !! throws if that code is
                // null. Other balances show the symbol, a space, then the code.
                val currency = if (item.isCrypto) item.currency!! else item.symbol + " " + item.currency
                holder.binding.gamePlatformName.text = currency
                holder.binding.gameContainer.setBackgroundResource(if (position == walletPosition) R.drawable.bg_btn_filter_selected else R.drawable.bg_btn_filter)
                holder.binding.gamePlatformName.setTextColor(
                    if (position == walletPosition) ContextCompat.getColor(context, Util.getResIdFromAttributesV2(context, R.attr.custom_view_btn_filter_selected_text_color))
                    else ContextCompat.getColor(context, Util.getResIdFromAttributesV2(context, R.attr.custom_view_btn_filter_text_color))
                )
            }
        }

        override fun configureRecyclerView(recyclerView: RecyclerView) {
            super.configureRecyclerView(recyclerView)
            super.resetItemDecorations()
        }

        override fun getItemViewType(position: Int, item: CurrencyBalance): Int {
            return 0
        }

        private inner class WalletViewHolder(viewBinding: ViewholderGamePlatformListItemBinding) : PeasyContentViewHolder(viewBinding.root) {
            val binding: ViewholderGamePlatformListItemBinding

            init {
                binding = viewBinding
            }
        }

    }

    /**
     * A four-column grid of the date presets from HistoryFilter.getHistoryFilterDates(3).
     * datePosition marks the highlighted preset.
     */
    private inner class TransactionHistoryDateTypeAdapter(context: Context, recyclerView: RecyclerView?, arrayList: ArrayList<DateType>) : PeasyRecyclerView.BasicGrid<DateType>(context, recyclerView, arrayList, 4) {
        var datePosition = 0
        override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup, viewType: Int): PeasyViewHolder {
            return DateViewHolder(
                ViewholderGamePlatformListItemBinding.inflate(
                    inflater,
                    parent,
                    false
                )
            )
        }

        override fun onItemClick(view: View, viewType: Int, position: Int, item: DateType, viewHolder: PeasyViewHolder) {
            super.onItemClick(view, viewType, position, item, viewHolder)
            datePosition = position
            // CUSTOMIZE only opens the start and end pickers and their buttons; nothing is
            // requested until the search button is pressed.
            if (item == DateType.CUSTOMIZE) {
                setupStartEndDates()
            } else {
                binding?.startEndDateContainer?.visibility = View.GONE
                binding?.transactionHistoryBtnContainer?.visibility = View.GONE
                if (selectedDate != item && dateTypeLastIndexOfMyView != -1) {
                    binding?.dateTypeContainer?.getChildAt(dateTypeLastIndexOfMyView)
                        ?.setSelected(!binding?.dateTypeContainer?.getChildAt(dateTypeLastIndexOfMyView)
                            ?.isSelected.defaultFalse())
                }
                // The order matters: selectedDate is stored, onDateSelected turns it into a range,
                // the customize button shows its name, a first-page request uses the new range,
                // and the panel is toggled closed.
                selectedDate = item
                onDateSelected(selectedDate)
                binding?.selectCustomize?.text =
                    resources.getString(selectedDate.resId)
                requestGetRecordsRx(true)
                containerAnimation(binding?.collapsingToolbarLayout)
            }
            notifyDataSetChanged()
        }

        override fun onBindViewHolder(context: Context, viewHolder: PeasyViewHolder, position: Int, item: DateType) {
            if (viewHolder is DateViewHolder) {
                val holder = viewHolder
                val params = LinearLayout.LayoutParams(
                    (Util.getScreenWidth(getContext()) - Util.dpToPx(46)) / 4,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
                params.setMargins(Util.dpToPx(5), 0, 0, Util.dpToPx(5))
                holder.binding.gameContainer.layoutParams = params
                holder.binding.gamePlatformName.text = resources.getString(item.resId)
                holder.binding.gameContainer.setBackgroundResource(if (position == datePosition) R.drawable.bg_btn_filter_selected else R.drawable.bg_btn_filter)
                holder.binding.gamePlatformName.setTextColor(
                    if (position == datePosition) ContextCompat.getColor(
                        context,
                        Util.getResIdFromAttributesV2(context, R.attr.custom_view_btn_filter_selected_text_color)
                    )
                    else ContextCompat.getColor(context, Util.getResIdFromAttributesV2(context, R.attr.custom_view_btn_filter_text_color))
                )
            }
        }

        override fun configureRecyclerView(recyclerView: RecyclerView) {
            super.configureRecyclerView(recyclerView)
            super.resetItemDecorations()
        }

        override fun getItemViewType(position: Int, item: DateType): Int {
            return 0
        }

        private inner class DateViewHolder(viewBinding: ViewholderGamePlatformListItemBinding) : PeasyContentViewHolder(viewBinding.root) {
            val binding: ViewholderGamePlatformListItemBinding

            init {
                binding = viewBinding
            }
        }

    }

    /**
     * resId is the string shown for each type. The ordinal doubles as the type grid position and
     * the record row's view type, so changing the order affects both.
     */
    enum class TransactionType(var resId: Int) {
        DEPOSIT(R.string.history_type_deposit),
        TRANSFER(R.string.history_type_transfer),
        WITHDRAW(R.string.history_type_withdraw);
    }


    private val minDateCalendar = Calendar.getInstance()
    private val maxDateCalendar = Calendar.getInstance()
    /**
     * Reduces the range to the start's day: the start becomes 00:00:00 and the end becomes
     * 23:59:59 of that same day. After LAST_14_DAYS, for example, both ends fall on the first of
     * those 14 days. It also registers the picker listeners each time CUSTOMIZE is tapped, and
     * they replace any earlier ones.
     */
    private fun setupStartEndDates() {
        val cal = Calendar.getInstance()
        cal.add(Calendar.MONTH, mMonthRange)
        minDateCalendar.set(
            cal[Calendar.YEAR],
            cal[Calendar.MONTH],
            cal[Calendar.DAY_OF_MONTH]
        )
        maxDateCalendar.set(
            startDateCalendar[Calendar.YEAR],
            startDateCalendar[Calendar.MONTH],
            startDateCalendar[Calendar.DAY_OF_MONTH]
        )
        startDateCalendar[startDateCalendar[Calendar.YEAR], startDateCalendar[Calendar.MONTH], startDateCalendar[Calendar.DAY_OF_MONTH], 0, 0] =
            0
        // The end takes its year, month and day from startDateCalendar, not from its own fields.
        endDateCalendar[startDateCalendar[Calendar.YEAR], startDateCalendar[Calendar.MONTH], startDateCalendar[Calendar.DAY_OF_MONTH], 23, 59] =
            59
        updateDateToggle()
        binding?.customDatePicker?.setOnDateSelectedListener(this)
        binding?.customEndDatePicker?.setOnDateSelectedListener(this)
        binding?.startEndDateContainer?.visibility = View.VISIBLE
        binding?.transactionHistoryBtnContainer?.visibility = View.VISIBLE

        binding?.startDateTimePicker?.setOnTimeSelectedListener(this)
        // This listener writes the picked time into endDateCalendar and keeps its date, so the
        // fragment's own onTimeSelected receives only the start picker's times.
        binding?.customEndTimePicker?.setOnTimeSelectedListener(object : TimePicker.OnTimeSelectedListener {
            override fun onTimeSelected(hours: Int, minutes: Int, seconds: Int) {
                endDateCalendar[endDateCalendar[Calendar.YEAR], endDateCalendar[Calendar.MONTH], endDateCalendar[Calendar.DAY_OF_MONTH], hours, minutes] =
                    seconds
                updateEndDateToggle()
            }
        })
    }

    override fun getBankCardListRxResponse(withdrawInfo: WithdrawInfo) {

    }

    override fun getBankCardListRxThrowable(throwable: Throwable) {

    }

    override fun getGamePlatformAccountListRxResponse(gamePlatformAccounts: ArrayList<GamePlatformAccount>) {

    }

    override fun getGamePlatformAccountListRxThrowable(throwable: Throwable) {

    }

    override fun getDepositOptionRxResponse(depositOption: DepositOption) {

    }

    /**
     * Shows the new currency on the wallet button and toggles the wallet panel, which is open
     * because the tap came from its grid. No records are requested here.
     */
    override fun switchCurrencySuccess(currencyBalance: CurrencyBalance) {
        binding?.selectWallet?.text = currencyBalance.currency
        containerAnimation(binding?.recordSelectionWallet)
    }

    override fun switchCurrencyThrowable(throwable: Throwable) {
        // Only logs the error and ends the loading state; the wallet highlight is not reset.
        Timber.d(throwable.message)
        onFinishLoading()
    }

    companion object {
        /**
         * Stores the type under the "TRANSACTION_TYPE" key that findViewById reads; without an
         * argument the fragment opens on DEPOSIT.
         */
        fun newInstance(selectedType: TransactionType = TransactionType.DEPOSIT): TransactionRecordHistoryFragment {
            val fragment = TransactionRecordHistoryFragment()
            val args = Bundle()
            args.putSerializable("TRANSACTION_TYPE", selectedType)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * The record type on screen. It is set from the arguments and by the type grid, and it drives
     * the request dispatch, the merge in filterResponseList, the row view type and the selectAll
     * label.
     */
    var selectedType = TransactionType.DEPOSIT

    /**
     * Used for every amount in the record rows. The "0.00" pattern always prints two decimals, so
     * 5 becomes "5.00".
     */
    var decimalFormat = DecimalFormat("0.00")

}
