/*
 * Hosts a tab pager with a promotion tab and, when missions exist, a quest tab. On view creation
 * it loads missions unless the app is in guest mode. Responses collect in promoMissionArraylist,
 * and the error or finish callback ends loading and builds the tabs from that list. Guests skip
 * the request and get the tabs built at once. The host receives activity-list data and quest-click
 * redirects through OnPromotionDataListener.
 */
package com.obraro.ui.fragment.promotion

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.obraro.KZApplication
import com.obraro.baseclass.AbsFragment
import com.obraro.obraro.R
import com.obraro.obraro.databinding.FragmentPromotionWithQuestBinding
import com.obraro.ui.adapter.PromotionQuestFragmentTabAdapter
import com.renvara.entity.ActivityItem
import com.renvara.entity.PromoMissionResult

class PromotionWithQuestFragment : AbsFragment<PromoWithQuestPresenter>(), PromoWithQuestContract.View {
    private lateinit var binding: FragmentPromotionWithQuestBinding
    private var listener: OnPromotionDataListener? = null

    /**
     * Cleared and refilled by initView; its size also sets the pager's offscreen page limit.
     */
    private val fragmentList = ArrayList<AbsFragment<*>>()

    /**
     * Cleared before each request and filled by response callbacks; whether it is empty decides if
     * the quest tab is added.
     */
    private var promoMissionArraylist = ArrayList<PromoMissionResult>()

    interface OnPromotionDataListener {
        fun getData(items: ArrayList<ActivityItem>?)
        fun gotoHomePage(redirectGpType: String?)
    }

    override fun createPresenter(): PromoWithQuestPresenter {
        return PromoWithQuestPresenter()
    }

    override fun findViewById(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = FragmentPromotionWithQuestBinding.inflate(inflater, container, false)
        return binding.root.apply {
            setLoadingView(binding.progressBarContainer.progressBar)
        }
    }

    private fun callGetMissionList() {
        // In guest mode this returns before loading starts, so no loading view is shown and no
        // request is made.
        if (KZApplication.inGuestMode()) return
        // Skips onLoading when loading is already showing, so it is not triggered twice.
        if(!isLoading) onLoading()
        // Clearing first keeps a repeated call from appending a second copy of the missions.
        promoMissionArraylist.clear()
        mPresenter.getKZSdkGetMissionsApi(requireContext())
    }

    override fun getKZSdkGetMissionsApiResponse(arraylist: ArrayList<PromoMissionResult>) {
        // Appends rather than replaces, since the tabs are built only once the request ends with
        // an error or completion.
        promoMissionArraylist.addAll(arraylist)
    }

    override fun getKZSdkGetMissionsApiThrowable(throwable: Throwable) {
        // A failed request still builds the tabs, using any missions that arrived before the
        // error; with none, only the promotion tab appears.
        throwable.printStackTrace()
        onFinishLoading()
        initView()
    }

    override fun getKZSdkGetMissionsApiFinish() {
        onFinishLoading()
        initView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Guests get the tabs at once; otherwise initView waits for the request to end.
        if(!KZApplication.inGuestMode()){
            callGetMissionList()
        }else{
            initView()
        }
    }

    /**
     * This rebuilds fragmentList, so a view recreated from the back stack gets no second set of
     * tabs. Rx error and completion are mutually exclusive, which keeps it to one call per view.
     */
    private fun initView() {
        fragmentList.apply {
            clear()
            add(PromotionFragment().apply {
                this.title = this@PromotionWithQuestFragment.getString(R.string.promotion_fragment_title)
            })
            if (promoMissionArraylist.isNotEmpty()) {
                add(QuestFragment().apply {
                    this.title = this@PromotionWithQuestFragment.getString(R.string.promo_quest_fragment_title)
                    questListener = object : QuestFragment.QuestListener{
                        override fun onItemClick(redirectGpType: String) {
                            listener?.gotoHomePage(redirectGpType)
                        }
                    }
                })
            } else {
                // Only the promotion tab is shown, so hide the tab indicator
                binding.tabLayout.setSelectedTabIndicator(null)
            }
        }
        binding.viewPagerContainer.apply {
            isPagingEnabled = false
            // Uses the tab count, so with two tabs the quest page stays alive while the promotion
            // tab is shown.
            offscreenPageLimit = fragmentList.size
            adapter = PromotionQuestFragmentTabAdapter(childFragmentManager).apply {
                setFragments(fragmentList)
            }
        }
        // Linked after the adapter is set, so the tab layout reflects the rebuilt fragment list.
        binding.tabLayout.setupWithViewPager(binding.viewPagerContainer)
    }

    /**
     * Not part of the view contract; it only relays an activity list to the listener, if one is
     * set.
     */
    fun getKZSdkActivitiesApiResponse(items: ArrayList<ActivityItem>) {
        listener?.getData(items)
    }

    fun setOnPromotionDataListener(listener: OnPromotionDataListener?) {
        this.listener = listener
    }

    fun selectTab(position: Int) {
        // Posting to the main looper defers selection until already queued UI work has run. A
        // position with no tab yields null, so the call is skipped.
        Handler(Looper.getMainLooper()).post{ binding.tabLayout.getTabAt(position)?.select() }
    }
}
