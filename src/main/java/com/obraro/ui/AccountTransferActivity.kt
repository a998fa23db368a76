/*
 * Hosts an account-transfer screen as a tabbed ViewPager whose only page is a
 * ManualAccountTransferFragment. findViewByID builds the whole view tree: it inflates the binding,
 * fills the fragments list, hands that list to the pager adapter, links the TabLayout to the pager
 * and installs the tab and keyboard-cover listeners. Selecting a tab bolds its title, un-bolds the
 * old one, moves the pager without animation and has notifyRx ask the matching fragment to reload
 * member info. The options-menu refresh and notifyRx both act through the
 * manualAccountTransferFragment field, which onCreate repoints at a restored instance when one
 * exists.
 */
package com.obraro.ui

import android.graphics.Typeface
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager

import com.google.android.material.tabs.TabLayout
import com.obraro.baseclass.AbsActivity
import com.obraro.baseclass.AbsFragment
import com.obraro.baseclass.AbsPresenter
import com.obraro.obraro.R
import com.obraro.obraro.databinding.ActivityAccountTransferBinding
import com.obraro.ui.custom.LoadingView
import com.obraro.ui.fragment.ManualAccountTransferFragment.ManualAccountTransferFragment

class AccountTransferActivity: AbsActivity<AbsPresenter<*>>(), ViewPager.OnPageChangeListener{

    override fun findViewByID() {

        binding = ActivityAccountTransferBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setLoadingView(findViewById<LoadingView>(R.id.progressBar))

        // Adds one tab per AccounTransferTabMenu entry; setupWithViewPager below removes the tabs
        // and recreates them from the adapter's page titles, so the visible tabs follow the
        // fragments list.
        setupAccountTransferTabMenu()

        // A fragment is created only while the field is still null, so a repeated call reuses the
        // existing instance; its title becomes the adapter's page title and so the tab text.
        if (manualAccountTransferFragment == null)
            manualAccountTransferFragment = ManualAccountTransferFragment().apply {
                title = this@AccountTransferActivity.getString(R.string.manual_account_tranfer_title)
            }

        manualAccountTransferFragment?.let {
            fragments.add(it)
        }

        val accountTransferPageAdapter = AccountTransferPagerAdapter(supportFragmentManager).apply {
            // The adapter keeps this same ArrayList reference, not a copy, so it always reads
            // whatever the activity's fragments list holds.
            setFragments(fragments)
        }

        binding.accounTransferViewPager.adapter = accountTransferPageAdapter
        binding.accounTransferViewPager.isPagingEnabled = false
        // Keeps up to two pages on each side of the current one alive.
        binding.accounTransferViewPager.offscreenPageLimit = 2
        binding.accounTransferViewPager.addOnPageChangeListener(this)

        binding.accountTransferTabMenu.setupWithViewPager(binding.accounTransferViewPager)

        // The tab strip is the first child of the TabLayout; each tab view holds its title TextView at index 1
        val tabLayout = binding.accountTransferTabMenu.getChildAt(0) as ViewGroup
        val linearLayout = tabLayout.getChildAt(0) as LinearLayout
        val textView = linearLayout.getChildAt(1) as TextView

        // Bolds the first tab up front, since page 0 is what the pager shows first.
        textView.setTypeface(textView.typeface, Typeface.BOLD)

        binding.accountTransferTabMenu.addOnTabSelectedListener(object :
            TabLayout.OnTabSelectedListener {

            override fun onTabSelected(tab: TabLayout.Tab) {

                // selectedTabPosition is -1 when no tab is selected; clamping it to 0 gives the
                // pager and the fragments list a valid index.
                var position = binding.accountTransferTabMenu.selectedTabPosition

                if (position == -1)
                    position = 0

                val tabLayout = binding.accountTransferTabMenu.getChildAt(0) as ViewGroup
                val linearLayout = tabLayout.getChildAt(tab.position) as LinearLayout
                val textView = linearLayout.getChildAt(1) as TextView

                textView.setTypeface(textView.typeface, Typeface.BOLD)

                binding.accounTransferViewPager.setCurrentItem(position, false)

                notifyRx(position)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {

                val tabLayout = binding.accountTransferTabMenu.getChildAt(0) as ViewGroup
                val linearLayout = tabLayout.getChildAt(tab.position) as LinearLayout
                val textView = linearLayout.getChildAt(1) as TextView

                // Passing null resets to the default typeface in normal style instead of keeping
                // the current family.
                textView.setTypeface(null, Typeface.NORMAL)
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
            }
        })

        handleKeyboardCover()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // findViewByID runs before super.onCreate restores fragments. After a restore the pager
        // shows the restored fragment, so calls go to that one.
        supportFragmentManager.fragments.filterIsInstance<ManualAccountTransferFragment>().firstOrNull()
            ?.let { manualAccountTransferFragment = it }
    }

    override fun getActivityTitle(): String {
        return getString(R.string.transfer_account_title)
    }

    private fun setupAccountTransferTabMenu() {

        for (accounTransferTabMenu: AccounTransferTabMenu in AccounTransferTabMenu.entries) {

            val tab = binding.accountTransferTabMenu.newTab().setText(accounTransferTabMenu.getTitleId())

            binding.accountTransferTabMenu.addTab(tab)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_activity_general, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        when (item.itemId) {

            R.id.generalPageRefreshMenu -> {

                // Balances are refreshed only when the fragment exists and userVisibleHint reports
                // it visible; super is still called for every item.
                if (manualAccountTransferFragment != null && manualAccountTransferFragment!!.userVisibleHint)
                    manualAccountTransferFragment?.getAllGpBalanceRx()
            }
        }

        return super.onOptionsItemSelected(item)
    }

    private fun handleKeyboardCover() {

        val activity = this

        // Tapping the cover while it is visible dismisses the keyboard; onKeyboardShow and
        // onKeyboardDismiss toggle that visibility, so the cover only catches taps while the
        // keyboard is up.
        binding.keyboardCoverContainer.keyboardCover.setOnClickListener { v ->

            if (binding.keyboardCoverContainer.keyboardCover != null)
                if (binding.keyboardCoverContainer.keyboardCover.visibility == View.VISIBLE)
                    activity.hideKeyboard()
        }
    }

    override fun onKeyboardShow() {
        super.onKeyboardShow()

        if (binding.keyboardCoverContainer.keyboardCover != null)
            binding.keyboardCoverContainer.keyboardCover.visibility = View.VISIBLE
    }

    override fun onKeyboardDismiss() {
        super.onKeyboardDismiss()

        if (binding.keyboardCoverContainer.keyboardCover != null)
            binding.keyboardCoverContainer.keyboardCover.visibility = View.GONE
    }

    private fun notifyRx(position: Int) {

        // Dispatches on the type of the page at that index; for the manual page it clears the
        // selection before the member-info request, acting on the field rather than on
        // fragments[position].
        if (fragments[position] is ManualAccountTransferFragment) {
            manualAccountTransferFragment?.gamePlatformDialogSelectionItem = 0
            manualAccountTransferFragment?.requestGetMemberInfoRx()
        }
    }

    override fun onBackPressed() {
        // Finishes the activity directly without calling super.onBackPressed.
        finish()
    }

    /**
     * The activity is registered as page-change listener, but all three callbacks are empty; tab
     * selection drives the pager instead.
     */
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
    }

    override fun onPageSelected(position: Int) {
    }

    override fun onPageScrollStateChanged(state: Int) {
    }

    /**
     * FragmentPagerAdapter keeps its fragments attached in the FragmentManager; getCount, getItem
     * and getPageTitle all read the one list passed to setFragments.
     */
    private class AccountTransferPagerAdapter(fm:FragmentManager): FragmentPagerAdapter(fm){

        /**
         * Starts empty, so the count is 0 until setFragments is called.
         */
        private var fragments:ArrayList<AbsFragment<*>> = ArrayList()

        override fun getItem(position: Int): Fragment {
            return fragments[position]
        }

        override fun getPageTitle(position: Int): CharSequence? {
            return fragments[position].title
        }

        override fun getCount(): Int {
            return fragments.size
        }

        fun setFragments(fragments:ArrayList<AbsFragment<*>>){
            this.fragments = fragments
        }
    }

    enum class AccounTransferTabMenu {

        ONE_CLICK_ACCOUNT_TRANSFER,
        MANUAL_ACCOUNT_TRANSFER;

        /**
         * Maps each entry to its tab-title string resource; the exhaustive when makes a new entry
         * a compile error until it gets a title.
         */
        @StringRes
        fun getTitleId(): Int {
            return when (this) {
                ONE_CLICK_ACCOUNT_TRANSFER -> R.string.one_click_account_tranfer_title
                MANUAL_ACCOUNT_TRANSFER -> R.string.manual_account_tranfer_title
            }
        }
    }

    /**
     * Backing list of pager pages, shared by reference with the adapter and indexed by notifyRx.
     */
    private val fragments = ArrayList<AbsFragment<*>>()

    private var manualAccountTransferFragment: ManualAccountTransferFragment? = null

    /**
     * Assigned in findViewByID; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: ActivityAccountTransferBinding
}
