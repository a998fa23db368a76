/*
 * Shows the player's rakeback redeem history in a paged list filtered by game platform tabs, and
 * offers a one-tap redeem. Every request is built by historyApi from the selected tab's type and
 * an offset, then sent through the presenter. Results return through the two view callbacks, and
 * both feed showHistory. A first-time call restarts from offset 0 and clears the list, while
 * scroll-triggered calls continue from the number of rows already held. The adapter's list is the
 * loaded rows with a null header row in front.
 */
package com.obraro.ui.redeem_rakeback

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.kopirealm.peasyrecyclerview.PeasyContentViewHolder
import com.kopirealm.peasyrecyclerview.PeasyHeaderViewHolder
import com.kopirealm.peasyrecyclerview.PeasyRecyclerView
import com.kopirealm.peasyrecyclerview.PeasyViewHolder
import com.obraro.KZApplication
import com.obraro.asynchttpclient.kzsdk.GetKZSdkRakebackRedeemHistoryApi
import com.obraro.baseclass.AbsActivity
import com.obraro.obraro.R
import com.obraro.obraro.databinding.ActivityRedeemRakebackBinding
import com.obraro.obraro.databinding.ViewholderRakeBackHeaderBinding
import com.obraro.obraro.databinding.ViewholderRakeBackListBinding
import com.obraro.`object`.game.KZGamePlatformType
import com.obraro.`object`.game.MultiLangGamePlatformType
import com.renvara.entity.OneClickRedeemRakebackResult
import com.renvara.entity.RakebackRedeemHistoryResult

/**
 * Rakeback redemption: redeem everything in one tap and browse the redeem history per game type,
 * a page at a time.
 */
class RedeemRakeBackActivity : AbsActivity<RedeemRakebackPresenterImpl>(),
    RedeemRakebackContract.RedeemRakebackView {

    private lateinit var binding: ActivityRedeemRakebackBinding
    /**
     * Null only until findViewByID creates it; the list is replaced through setContent with a
     * freshly built list each time.
     */
    private var historyAdapter: HistoryAdapter? = null
    /**
     * Rows loaded so far for the selected tab, without the header row; its size is the offset of
     * the next page.
     */
    private val history = ArrayList<RakebackRedeemHistoryResult.RedeemHistory>()
    /**
     * Set false once a page comes back shorter than PAGE_SIZE, which stops scroll loads;
     * first-time loads ignore it, and their result sets it again.
     */
    private var hasMore = true
    /**
     * Tabs are added in this list's order, so a tab's position indexes straight into it; HOT,
     * SPONSOR and CUSTOM_1 get no tab.
     */
    private val gpTypes = KZGamePlatformType.values().filter {
        it != KZGamePlatformType.HOT && it != KZGamePlatformType.SPONSOR && it != KZGamePlatformType.CUSTOM_1
    }
    /**
     * ALL until a tab is picked; historyApi reads it each time a request is built.
     */
    private var selectedGpType = KZGamePlatformType.ALL

    override fun createPresenter() = RedeemRakebackPresenterImpl()

    override fun getActivityTitle(): String = getString(R.string.redeem_rakeback_title)

    override fun findViewByID() {
        binding = ActivityRedeemRakebackBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.toolbarTitle.text = getActivityTitle()
        binding.backButton.setOnClickListener { onBackPressed() }
        // Starts with just the null header row, so the column titles show before any data arrives.
        historyAdapter = HistoryAdapter(this, binding.rakeBackDetailRecyclerView, arrayListOf(null))
        gpTypes.forEach {
            // The ALL type gets its own label; every other type takes its name from
            // MultiLangGamePlatformType by the type's id.
            binding.rakeBackCategoryTabLayout.addTab(binding.rakeBackCategoryTabLayout.newTab()
                .setText(if (it == KZGamePlatformType.ALL) getString(R.string.redeem_rakeback_all) else getString(MultiLangGamePlatformType.valueOfTypeId(it.id).getName())))
        }
        // Added after the tabs, so building the tabs does not trigger a load; switching tabs
        // reloads from offset 0 for the new type.
        binding.rakeBackCategoryTabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                selectedGpType = gpTypes[tab.position]
                loadHistory(true)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}
            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
        binding.oneClickRedeemRackBack.setOnClickListener {
            // Sends a first-page history request for the current tab along with the redeem call;
            // oneClickRedeemRakebackResult then resets the list from the history result it
            // receives.
            getmPresenter().oneClickRedeemRakeback(applicationContext, historyApi(0))
        }
        // Both buttons only reload the current tab from the start.
        binding.oneClickRefreshRakeBack.setOnClickListener { loadHistory(true) }
        binding.redemptionRecord.setOnClickListener { loadHistory(true) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportActionBar?.hide()
        // Initial load, for the ALL type.
        loadHistory(true)
    }

    /**
     * ALL is sent as an empty gp type and any other type as its numeric id in text; the page size
     * is PAGE_SIZE on every request.
     */
    private fun historyApi(offset: Int) = GetKZSdkRakebackRedeemHistoryApi(applicationContext)
        .setPageCount(PAGE_SIZE)
        .setOffset(offset)
        .setCurrency(KZApplication.getMainPageInfo().playerCurrency)
        .setGpType(if (selectedGpType == KZGamePlatformType.ALL) "" else selectedGpType.id.toString())

    private fun loadHistory(firstTimeCall: Boolean) {
        // Scroll loads stop once hasMore is false; first-time loads always go through.
        if (!firstTimeCall && !hasMore) return
        // Example: with 40 rows held, a scroll load asks for the page at offset 40.
        getmPresenter().getRedeemRakebackHistory(historyApi(if (firstTimeCall) 0 else history.size), firstTimeCall)
    }

    private fun showHistory(result: RakebackRedeemHistoryResult, firstTimeCall: Boolean) {
        // Clearing only on first-time calls lets scroll pages append to what is already shown.
        if (firstTimeCall) history.clear()
        // A null list counts as an empty page.
        val page = result.redeemHistoryList.orEmpty()
        history.addAll(page)
        // Example: a page of 20 rows keeps hasMore true; a page of 7 or 0 rows sets it false.
        hasMore = page.size >= PAGE_SIZE
        // Both totals are overwritten by every response, including appended pages.
        binding.sumBetTotal.text = result.totalValidBet
        binding.sumActual.text = result.totalAmount
        // The hint shows only when no rows are held at all.
        binding.rakeBackHint.visibility = if (history.isEmpty()) android.view.View.VISIBLE else android.view.View.GONE
        // The first row is the column header.
        historyAdapter?.setContent(ArrayList<RakebackRedeemHistoryResult.RedeemHistory?>(listOf(null) + history))
    }

    override fun oneClickRedeemRakebackResult(
        rakebackResult: OneClickRedeemRakebackResult,
        redeemHistoryResult: RakebackRedeemHistoryResult
    ) {
        // The success string is filled with the redeemed amount.
        setToast(getString(R.string.redeem_rakeback_success, rakebackResult.amount), false)
        showHistory(redeemHistoryResult, true)
    }

    override fun redeemRakebackHistoryResult(redeemHistoryResult: RakebackRedeemHistoryResult, firstTimeCall: Boolean) {
        showHistory(redeemHistoryResult, firstTimeCall)
    }

    private inner class HistoryAdapter(
        context: Context,
        recyclerView: RecyclerView,
        list: ArrayList<RakebackRedeemHistoryResult.RedeemHistory?>
    ) : PeasyRecyclerView.VerticalList<RakebackRedeemHistoryResult.RedeemHistory?>(context, recyclerView, list) {

        /**
         * A null item is the header row and gets the header view type; every other item is a
         * content row.
         */
        override fun getItemViewType(position: Int, item: RakebackRedeemHistoryResult.RedeemHistory?): Int =
            if (item == null) PeasyHeaderViewHolder.VIEWTYPE_HEADER else PeasyContentViewHolder.VIEWTYPE_CONTENT

        override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup, viewType: Int): PeasyViewHolder =
            if (viewType == PeasyHeaderViewHolder.VIEWTYPE_HEADER) {
                HeaderViewHolder(ViewholderRakeBackHeaderBinding.inflate(inflater, parent, false))
            } else {
                RowViewHolder(ViewholderRakeBackListBinding.inflate(inflater, parent, false))
            }

        /**
         * Header labels come from string resources, while content rows copy the item's fields as
         * given, with no formatting.
         */
        override fun onBindViewHolder(context: Context, holder: PeasyViewHolder, position: Int, item: RakebackRedeemHistoryResult.RedeemHistory?) {
            when (holder) {
                is HeaderViewHolder -> with(holder.binding) {
                    rakeBackDate.setText(R.string.redeem_rakeback_date)
                    rakeBackPlatform.setText(R.string.redeem_rakeback_platform)
                    rakeBackValidBet.setText(R.string.redeem_rakeback_valid_bet)
                    rakeBackAmount.setText(R.string.redeem_rakeback_amount)
                    rakeBackCurrency.setText(R.string.redeem_rakeback_currency)
                }
                is RowViewHolder -> if (item != null) with(holder.binding) {
                    rakeBackDate.text = item.created
                    rakeBackPlatform.text = item.gpName
                    rakeBackValidBet.text = item.validBet
                    rakeBackAmount.text = item.amount
                    rakeBackCurrency.text = item.currency
                }
            }
        }

        override fun onViewScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            // Loads the next page while scrolling down once the last visible position is within
            // three of the end. Example: 21 items (header plus 20 rows) and last visible position
            // 18 give 21 <= 21, so loadHistory(false) runs.
            if (dy > 0 && itemCount <= lastVisibleItemPosition + 3 && !isLoading) loadHistory(false)
        }

        override fun configureRecyclerView(recyclerView: RecyclerView) {
            super.configureRecyclerView(recyclerView)
            resetItemDecorations()
        }

        private inner class HeaderViewHolder(val binding: ViewholderRakeBackHeaderBinding) : PeasyHeaderViewHolder(binding.root)
        private inner class RowViewHolder(val binding: ViewholderRakeBackListBinding) : PeasyContentViewHolder(binding.root)
    }

    companion object {
        /**
         * Serves both as the requested page size and as the threshold for hasMore, so the two
         * always agree.
         */
        private const val PAGE_SIZE = 20
    }
}
