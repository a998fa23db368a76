/*
 * Hosts a three-page match-result screen (live, completed, outright) in a ViewPager2 that can't be
 * swiped and is driven by a TabLayout, keeping the chosen page in an activity-scoped
 * MatchResultsViewModel. Event settings passed as arguments are stored in the view model in
 * onCreate, and after the tabs are attached the saved page index is used to reselect a tab. Views
 * owned by the parent fragment are looked up when this view is created and exposed to the child
 * pages. Scroll-to-top requests from the host are sent to whichever page is current.
 */
package com.pc002.msports.feature.event_list_setting

import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.pc002.msports.R
import com.pc002.msports.base.ApplicationFragment
import com.pc002.msports.core.activity.BasePagerAdapter
import com.pc002.msports.core.util.autoCleared
import com.pc002.msports.databinding.FragmentMatchResultBinding
import com.pc002.msports.ext.defaultZero
import com.pc002.msports.feature.event_list.EventListActivity
import com.pc002.msports.feature.event_list_setting.match_result_end.MatchResultEndFragment
import com.pc002.msports.feature.event_list_setting.match_result_live.MatchResultLiveFragment
import com.pc002.msports.feature.event_list_setting.match_result_outright.MatchResultORFragment
import com.pc002.msports.model.eventlist.EventSettings
import org.koin.androidx.viewmodel.ext.android.activityViewModel

/**
 * Bundle key that newInstance writes the EventSettings under and onCreate reads them back from.
 */
private const val EVENT_SETTING_ARGUMENT = "EVENT_SETTING_ARGUMENT_RESULT"

class MatchResultFragment : ApplicationFragment<MatchResultsViewModel>() {

    private var mViewBinding by autoCleared<FragmentMatchResultBinding>()
    private var pagerAdapter by autoCleared<BasePagerAdapter>()

    /**
     * Scoped to the activity, so the selected page and settings outlive this fragment's view and
     * are shared with other fragments of the same activity.
     */
    override val mViewModel: MatchResultsViewModel by activityViewModel()

    override val isFullScreen: Boolean
        get() = true

    /**
     * These parent-owned views are assigned only in onCreateView and stay null when there is no
     * parent fragment, its view doesn't exist yet, or the id isn't found in it.
     */
    var sportTypeHeader: RecyclerView? = null
        private set

    var announcementHeader: LinearLayout? = null
        private set

    var betSlipIcon: View? = null
        private set

    var btnScrollToTop: View? = null
        private set

    var marketTypeHeader: RecyclerView? = null
        private set

    val matchResultTabLayout: View get() = mViewBinding.llResultTabs

    /**
     * The page-change callback calls updateStateButtonScrollToTop on any current page that
     * implements this.
     */
    interface MatchResultPage {
        fun scrollToTop()
        fun updateStateButtonScrollToTop()
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Replaces only the settings half of the view model's pair; the saved page index is kept.
        arguments?.getParcelable<EventSettings>(EVENT_SETTING_ARGUMENT)?.let {
            mViewModel.saveEventSettings(it)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mViewBinding = FragmentMatchResultBinding.inflate(inflater, container, false)

        // Lookups go through the parent's view, so that view must already exist when this one is
        // created.
        btnScrollToTop = parentFragment?.view?.findViewById(R.id.btnMainScrollToTop)
        marketTypeHeader = parentFragment?.view?.findViewById(R.id.rvMarketFilter)
        sportTypeHeader = parentFragment?.view?.findViewById(R.id.rvSportFilter)
        announcementHeader = parentFragment?.view?.findViewById(R.id.announcementHeader)
        betSlipIcon = parentFragment?.view?.findViewById(R.id.fab)
        return mViewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initData()
    }

    private fun initData() {
        // Insertion order fixes page positions 0, 1 and 2, which getTabLabel and the saved-page
        // selection below depend on.
        pagerAdapter = BasePagerAdapter(childFragmentManager, viewLifecycleOwner.lifecycle)
        pagerAdapter.addFragment(MatchResultLiveFragment.newInstance())
        pagerAdapter.addFragment(MatchResultEndFragment.newInstance())
        pagerAdapter.addFragment(MatchResultORFragment.newInstance())

        with(mViewBinding.viewPager2) {
            orientation = ViewPager2.ORIENTATION_HORIZONTAL
            adapter = pagerAdapter
            // With swiping off, pages change only through the tabs.
            isUserInputEnabled = false
        }

        // autoRefresh and smoothScroll are false, so tabs are not rebuilt when the adapter changes
        // and a tab tap jumps straight to its page.
        TabLayoutMediator(
            mViewBinding.llResultTabs,
            mViewBinding.viewPager2,
            false,
            false,
        ) { tab, position ->
            tab.text = getTabLabel(position)
        }.attach()


        mViewBinding.llResultTabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                mViewBinding.viewPager2.currentItem = tab.position
                // Saving the position here means the programmatic select below also records the
                // page in the view model.
                mViewModel.updatePage(tab.position)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}
            override fun onTabReselected(tab: TabLayout.Tab) {}
        })

        mViewBinding.viewPager2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                // position is the leftmost visible page, which is always a valid index into the
                // adapter's list.
                val fragment = pagerAdapter.data[position]
                if (fragment is MatchResultPage) {
                    fragment.updateStateButtonScrollToTop()
                }
            }
        })

        // Example: after the user picked Completed, the pair's first is 1, so tab 1 is selected
        // again; getTabAt gives null for an index out of range and the select is then skipped.
        val tabPosition = mViewModel.eventSettingsData.value?.first.defaultZero()
        val tab = mViewBinding.llResultTabs.getTabAt(tabPosition)
        tab?.select()

        val hostFragment = parentFragment as? EventListActivity
        // Assigning replaces any earlier listener on the host; the page is chosen by ViewPager2's
        // current item.
        hostFragment?.onScrollToTopListener = {
            // handle scroll to top
            when (val currentFragment = pagerAdapter.data[mViewBinding.viewPager2.currentItem]) {
                is MatchResultLiveFragment -> currentFragment.scrollToTop()
                is MatchResultEndFragment -> currentFragment.scrollToTop()
                is MatchResultORFragment -> currentFragment.scrollToTop()
            }
        }

        val tabCount = mViewBinding.llResultTabs.tabCount
        for (i in 0 until tabCount) {
            // The TabLayout's first child is the strip holding one view per tab; each gets 20 px
            // margins on left and right.
            val linearLayout = mViewBinding.llResultTabs.getChildAt(0) as ViewGroup
            val tab = linearLayout.getChildAt(i)
            val layoutParams = tab.layoutParams as ViewGroup.MarginLayoutParams
            layoutParams.setMargins(20, 0, 20, 0)
            tab.requestLayout()
        }
        // A transparent ripple removes the touch feedback on tabs.
        mViewBinding.llResultTabs.setTabRippleColor(ColorStateList.valueOf(Color.TRANSPARENT))
    }

    /**
     * Positions follow the adapter order, and any position past 1 gets the outright label.
     */
    private fun getTabLabel(position: Int): String {
        return when (position) {
            0 -> getString(R.string.txt_odd_sev_live)
            1 -> getString(R.string.txt_odd_completed)
            else -> getString(R.string.txt_odd_outright)
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(eventSettings: EventSettings) = MatchResultFragment().apply {
            arguments = bundleOf(
                EVENT_SETTING_ARGUMENT to eventSettings
            )
        }
    }
}
