/*
 * Hosts three tab fragments: a competition filter, completed match results and outright results,
 * switched from a bottom navigation bar. Callers launch it for a result through start; onCreate
 * reads the extras, adds all three fragments hidden, and then selects the opening tab. Each
 * selection shows one fragment, hides the rest, records the last match-result tab, and notifies
 * any registered ScreenChangeListener. The bottom bar is hidden on the competition filter tab.
 * When launched straight onto that tab, closing or applying the filter finishes the activity, and
 * applying it first saves the deduplicated IDs through the view model.
 */
package com.pc002.msports.feature.event_list_setting

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.pc002.msports.R
import com.pc002.msports.core.activity.ViewModelActivity
import com.pc002.msports.core.util.ext.performClickItem
import com.pc002.msports.core.util.ext.performReselectedClickItem
import com.pc002.msports.core.util.ext.setTitle
import com.pc002.msports.core.util.ext.visibleOrGone
import com.pc002.msports.data.remote.model.Market
import com.pc002.msports.data.remote.model.MarketType
import com.pc002.msports.data.remote.model.SportType
import com.pc002.msports.databinding.ActivityEventlistSettingBinding
import com.pc002.msports.ext.translate
import com.pc002.msports.feature.event_list.EventListUtil
import com.pc002.msports.feature.event_list_setting.competition_filter.CompetitionFilterFragment
import com.pc002.msports.feature.event_list_setting.match_result_end.MatchResultEndFragment
import com.pc002.msports.feature.event_list_setting.match_result_outright.MatchResultORFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

class EventListSettingActivity : ViewModelActivity<EventListSettingViewModel>(),
    BottomNavigationView.OnNavigationItemReselectedListener,
    BottomNavigationView.OnNavigationItemSelectedListener,
    CompetitionFilterFragment.OnCompetitionFilterListener {

    /**
     * Tab codes passed to ScreenChangeListener.onChange and stored in previousMatchResultTab.
     */
    companion object {
        const val COMPETITION_FILTER = 11
        const val MR_END = 22
        const val MR_OR = 33

        /**
         * Request code under which callers receive this activity's result.
         */
        const val EVENT_LIST_SETTING_REQUEST_CODE = 72

        private const val IS_CF_SCREEN = "extra_1"
        private const val MARKET_SCREEN = "extra_2"
        private const val SCREEN_SPORT = "extra_3"
        private const val EVENT_DATE = "extra_4"
        private const val INCLUDE_NEXT_DAY = "extra_5"
        private const val COMBO_DATE_POS = "extra_6"

        /**
         * isCompetitionFilter picks the opening tab and also decides whether closing or applying
         * the filter finishes the activity.
         */
        fun start(
            context: Activity,
            isCompetitionFilter: Boolean,
            marketType: MarketType,
            sportType: SportType,
            eventDate: String,
            includeNextDay: Boolean,
            comboDatePos: Int
        ) {
            val intent = Intent(context, EventListSettingActivity::class.java)
            intent.putExtra(IS_CF_SCREEN, isCompetitionFilter)
            intent.putExtra(MARKET_SCREEN, marketType)
            intent.putExtra(SCREEN_SPORT, sportType as android.os.Parcelable)
            intent.putExtra(EVENT_DATE, eventDate)
            intent.putExtra(INCLUDE_NEXT_DAY, includeNextDay)
            intent.putExtra(COMBO_DATE_POS, comboDatePos)
            context.startActivityForResult(intent, EVENT_LIST_SETTING_REQUEST_CODE)
        }
    }

    override val mViewModel: EventListSettingViewModel by viewModel()

    /**
     * setContentView runs on first access, which in onCreate is the initView call.
     */
    private val mBinding: ActivityEventlistSettingBinding by lazy {
        DataBindingUtil.setContentView(this, R.layout.activity_eventlist_setting)
    }

    /**
     * Set by the match-result screens through the setters below; each stays null until one
     * registers.
     */
    private var mListenerMREnd: ScreenChangeListener? = null
    private var mListenerMROr: ScreenChangeListener? = null

    private var isCompetitionFilterScreen: Boolean = false
    private var marketType: MarketType = MarketType.UN_KNOW
    private var sportType: SportType = SportType.UN_KNOWN
    private var eventDate: String = ""
    private var includeNextDay: Boolean = false
    /**
     * Stays -1 when the extra is absent.
     */
    private var comboDatePos: Int = -1

    /**
     * Either MR_END or MR_OR, never COMPETITION_FILTER; it is the "previous" value sent to
     * listeners and the tab targeted when the filter is closed.
     */
    var previousMatchResultTab = MR_END
    /**
     * Lazy, so it is built only after onCreate has read marketType and the other extras. The
     * market is looked up by type in EventListUtil.sportCountByMarkets and falls back to
     * Market.Favourite when none matches, for example with MarketType.UN_KNOW.
     */
    private val competitionFilterFragment: CompetitionFilterFragment by lazy {
        CompetitionFilterFragment.newInstance(
            EventListUtil.sportCountByMarkets.firstOrNull { it.market.type == marketType }?.market ?: Market.Favourite,
            sportType, eventDate, includeNextDay, comboDatePos
        )
    }
    private val matchResultEndFragment: MatchResultEndFragment by lazy { MatchResultEndFragment.newInstance() }
    private val matchResultOutRightFragment: MatchResultORFragment by lazy { MatchResultORFragment.newInstance() }

    /**
     * Receives the tab code that was previously shown and the newly selected code, which is -1 for
     * an unknown item.
     */
    interface ScreenChangeListener {
        fun onChange(previousMatchResultTab: Int, newTab: Int)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Any missing extra keeps the field's default value.
        intent?.let {
            isCompetitionFilterScreen = it.getBooleanExtra(IS_CF_SCREEN, false)
            marketType = (it.getSerializableExtra(MARKET_SCREEN) as? MarketType) ?: MarketType.UN_KNOW
            sportType = (it.getSerializableExtra(SCREEN_SPORT) as? SportType) ?: SportType.UN_KNOWN
            eventDate = it.getStringExtra(EVENT_DATE) ?: ""
            includeNextDay = it.getBooleanExtra(INCLUDE_NEXT_DAY, false)
            comboDatePos = it.getIntExtra(COMBO_DATE_POS, -1)
        }

        // Fragments must be added before initView selects a tab, because loadFragment only shows
        // and hides them.
        initTab()
        initView(mBinding)
        initViewModel(mViewModel)
    }

    fun setMREndScreenChangeListener(listener: ScreenChangeListener) {
        mListenerMREnd = listener
    }

    fun setMRORScreenChangeListener(listener: ScreenChangeListener) {
        mListenerMROr = listener
    }

    /**
     * Adds each fragment exactly once, all hidden; later switches only toggle visibility, so
     * fragment state survives tab changes.
     */
    private fun initTab() {
        supportFragmentManager.beginTransaction().apply {
            listOf(competitionFilterFragment, matchResultEndFragment, matchResultOutRightFragment).forEach { add(R.id.frameESContainer, it).hide(it) }
        }.commit()
    }

    private fun initViewModel(viewModel: EventListSettingViewModel) {
    }

    private fun initView(binding: ActivityEventlistSettingBinding) {
        binding.bnvMenu.apply {
            // The opening tab is routed through onNavigationItemSelected before the listeners are
            // attached.
            if (isCompetitionFilterScreen) {
                (this@apply).performClickItem(R.id.bnvCompetitionFilter, this@EventListSettingActivity::onNavigationItemSelected)
            } else {
                (this@apply).performClickItem(R.id.bnvMREnd, this@EventListSettingActivity::onNavigationItemSelected)
            }
            setOnNavigationItemSelectedListener(this@EventListSettingActivity)
            setOnNavigationItemReselectedListener(this@EventListSettingActivity)
            (this@apply).setTitle(R.id.bnvCompetitionFilter, translate("matchResult_sortMatchResults_button"))
            (this@apply).setTitle(R.id.bnvMREnd, translate("matchResult_completed_button"))
            (this@apply).setTitle(R.id.bnvMROr, translate("app_ouright_button"))
        }
    }

    /**
     * Maps the item to a tab code and shows its fragment; an unknown item id gives -1 and opens
     * nothing.
     */
    override fun onNavigationItemSelected(item: MenuItem): Boolean {

        val currentTab = when {
            item.itemId == R.id.bnvCompetitionFilter -> {
                COMPETITION_FILTER
            }
            item.itemId == R.id.bnvMREnd -> {
                MR_END
            }
            item.itemId == R.id.bnvMROr -> {
                MR_OR
            }
            else -> {
                -1
            }
        }
        // Filter selections notify nobody. Selecting Outright after Completed calls onChange(22,
        // 33) on each registered listener.
        if (item.itemId != R.id.bnvCompetitionFilter) {
            mListenerMREnd?.onChange(previousMatchResultTab, currentTab)
            mListenerMROr?.onChange(previousMatchResultTab, currentTab)
        }

        mBinding.apply {
            if (item.itemId != R.id.bnvCompetitionFilter) {
                // Updated only after notifying, so listeners receive the old value.
                previousMatchResultTab = if (item.itemId == R.id.bnvMREnd) {
                    MR_END
                } else {
                    MR_OR
                }
                spaceView.visibleOrGone(true)
            } else {
                spaceView.visibleOrGone(false)
            }

            openTab(item)

            // The bar shows only on the match-result tabs; the filter screen returns through its
            // own callbacks.
            bnvMenu.visibleOrGone(item.itemId != R.id.bnvCompetitionFilter)
        }


        // Returning true lets the bar mark the item as selected.
        return true
    }

    override fun onNavigationItemReselected(item: MenuItem) {
    }

    //---------------------CompetitionFilterFragment method---------------------
    override fun closeFragment() {
        // Launched onto the filter, closing ends the activity; otherwise control goes to the last
        // match-result tab.
        if (isCompetitionFilterScreen) {
            finish()
        } else {
            mBinding.bnvMenu.performReselectedClickItem(if(previousMatchResultTab == MR_END) R.id.bnvMREnd else R.id.bnvMROr, this::onNavigationItemReselected)
        }
    }

    override fun applyCompetitionFilter(competitionFilterIDList: List<String>) {
        if (isCompetitionFilterScreen) {
            // toSet keeps first-occurrence order, so ["a","b","a"] becomes ["a","b"].
            val filterList = competitionFilterIDList.toSet().toList()
            mViewModel.saveCompetitionIDList(filterList)

            // The launching intent is returned as the result data.
            setResult(Activity.RESULT_OK, intent)
            finish()
        } else {
            // In this case the IDs are not saved here; only the last match-result tab is targeted.
            mBinding.bnvMenu.performReselectedClickItem(if(previousMatchResultTab == MR_END) R.id.bnvMREnd else R.id.bnvMROr, this::onNavigationItemReselected)
        }
    }

    /**
     * Shows the target and hides every other added fragment in one transaction, so exactly one is
     * visible afterward.
     */
    private fun loadFragment(fragment: Fragment) {
        val fragmentTransaction: FragmentTransaction = supportFragmentManager.beginTransaction()
        fragmentTransaction.show(fragment)
        supportFragmentManager.fragments.forEach {
            if (it !== fragment && it.isAdded) {
                fragmentTransaction.hide(it)
            }
        }
        fragmentTransaction.commit()
    }

    /**
     * Item ids other than the three tabs leave the visible fragment unchanged.
     */
    private fun openTab(itemMenu: MenuItem) {
        when (itemMenu.itemId) {
            R.id.bnvCompetitionFilter -> {
                loadFragment(competitionFilterFragment)
            }
            R.id.bnvMREnd -> {
                loadFragment(matchResultEndFragment)
            }
            R.id.bnvMROr -> {
                loadFragment(matchResultOutRightFragment)
            }
        }
    }
}
