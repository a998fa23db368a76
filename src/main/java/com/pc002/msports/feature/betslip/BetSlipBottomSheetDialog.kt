/*
 * Shows the bet slip as a bottom sheet that opens and closes with a circular reveal and holds two
 * pages, single bets and combo bets, in a pager driven by tabs. Creation arguments give the
 * starting page and the point the reveal grows from. The window stays invisible until the first
 * reveal runs, and closing plays the reverse animation before dismissing. The view model supplies
 * the cart, the balance and the current page. Each page selection restarts one collector of the
 * cart, which resizes the sheet, updates the header counts and dismisses the sheet once the cart
 * is empty.
 */
package com.pc002.msports.feature.betslip

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.view.ViewAnimationUtils
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.tabs.TabLayout
import com.pc002.msports.OddsSdk
import com.pc002.msports.R
import com.pc002.msports.base.ApplicationViewModelBottomSheetDialogFragment
import com.pc002.msports.core.activity.BasePagerAdapter
import com.pc002.msports.core.util.autoCleared
import com.pc002.msports.core.util.ext.formatMoney
import com.pc002.msports.core.util.ext.setTextFont
import com.pc002.msports.core.util.result.DataState
import com.pc002.msports.data.remote.model.LanguageType
import com.pc002.msports.databinding.FragmentBetSlipBottomSheetDialogBinding
import com.pc002.msports.ext.SingleClickListener
import com.pc002.msports.ext.default
import com.pc002.msports.ext.defaultEmpty
import com.pc002.msports.ext.defaultZero
import com.pc002.msports.feature.betslip.combo.ComboBetSlipFragment
import com.pc002.msports.feature.betslip.single.SingleBetSlipFragment
import kotlin.math.hypot
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject

class BetSlipBottomSheetDialog :
        ApplicationViewModelBottomSheetDialogFragment<BetSlipViewModel, FragmentBetSlipBottomSheetDialogBinding>() {

    /**
     * Starting page index; it matches the pager order, so SINGLE_BET is 0 and COMBO_BET is 1.
     */
    private var pageType: Int? = 0
    private var pagerAdapter: BasePagerAdapter by autoCleared()
    /**
     * Center of the reveal in root-view pixels; 0 means unset and falls back to the root's width
     * or height.
     */
    private var fabX = 0
    private var fabY = 0
    /**
     * Set by the first reveal so that later onStart calls don't hide the window again.
     */
    private var isRevealed = false
    /**
     * Latest cart collector, kept so handleAmount can cancel it before starting another.
     */
    private var amountJob: Job? = null

    override val mViewModel: BetSlipViewModel by inject()

    companion object {
        const val SINGLE_BET = 0
        const val COMBO_BET = 1
        const val TAG = "BetSlipBottomSheetDialog"
        const val DISMISS_LAYOUT_COMBO_BET = "DISMISS_LAYOUT_COMBO_BET"

        private const val PAGE_TYPE = "PAGE_TYPE"
        private const val FAB_X = "FAB_X"
        private const val FAB_Y = "FAB_Y"

        // Sheet height as a fraction of screen height, picked in handleAmount by how many
        // selections the cart holds.
        const val SINGLE_SCREEN_HEIGHT_PERCENT = 0.85
        const val MULTIPLE_SCREEN_HEIGHT_PERCENT = 0.9

        @JvmStatic
        fun newInstance(pageType: Int, fabX: Int, fabY: Int) = BetSlipBottomSheetDialog().apply {
            // Values go into the arguments Bundle rather than fields, so they are read back in
            // onCreate when the fragment is recreated.
            arguments =
                    Bundle().apply {
                        putInt(PAGE_TYPE, pageType)
                        putInt(FAB_X, fabX)
                        putInt(FAB_Y, fabY)
                    }
        }
    }

    override val layoutId: Int
        get() = R.layout.fragment_bet_slip_bottom_sheet_dialog

    override fun onStart() {
        super.onStart()
        // Keeps the window transparent until applyDialogAnimation makes it visible, which stops
        // the full sheet from flashing before the reveal starts.
        if (!isRevealed) {
            dialog?.window?.decorView?.alpha = 0f
        }
        // Paired with setBetSlipOpen(false) in onDestroy.
        mViewModel.setBetSlipOpen(true)
    }

    override fun getTheme(): Int {
        return OddsSdk.theme
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BottomSheetDialog(requireContext(), theme).apply {
            window?.setBackgroundDrawableResource(android.R.color.transparent)
            // Starts fully expanded, and touches outside don't cancel it; closing goes through the
            // overlay click and the reverse reveal instead.
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            setCanceledOnTouchOutside(false)
            window?.setWindowAnimations(-1)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.run {
            // getInt returns 0 for a missing key, so without arguments the sheet opens on the
            // single page with a corner-based reveal.
            pageType = this.getInt(PAGE_TYPE)
            fabX = this.getInt(FAB_X)
            fabY = this.getInt(FAB_Y)
        }.default(0)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The reveal is posted to run after layout, so the window can still be attached and
        // measured by then.
        applyDialogAnimation(true)
        buildView()
        buildViewModel()
    }

    override fun onDestroy() {
        super.onDestroy()
        mViewModel.setBetSlipOpen(false)
    }

    private fun buildViewPager(): Boolean {
        pagerAdapter = BasePagerAdapter(childFragmentManager, viewLifecycleOwner.lifecycle).apply {
            // The order of these two pages must match SINGLE_BET and COMBO_BET, because tab
            // positions and handleAmount's pagePosition index into it.
            addFragment(SingleBetSlipFragment.newInstance())
            addFragment(ComboBetSlipFragment.newInstance())
        }
        mViewBinding.vpBetSlip.apply {
            orientation = ViewPager2.ORIENTATION_HORIZONTAL
            // Swiping is off, so the page changes only through tab selection or the view model's
            // currentItemViewPager.
            isUserInputEnabled = false
            adapter = pagerAdapter
        }
        // default tab
        mViewBinding.llBetTabs.selectTab(mViewBinding.llBetTabs.getTabAt(pageType.default(0)))

        mViewBinding.vpBetSlip.registerOnPageChangeCallback(
                object : ViewPager2.OnPageChangeCallback() {
                    override fun onPageSelected(position: Int) {
                        super.onPageSelected(position)
                        // Restarts the cart collector so the header count follows the page now
                        // shown.
                        handleAmount(position)
                    }
                }
        )

        mViewBinding.llBetTabs.addOnTabSelectedListener(
                object : TabLayout.OnTabSelectedListener {
                    override fun onTabSelected(tab: TabLayout.Tab?) {
                        tab?.run {
                            // Reaches into the TabLayout's view tree: child 0 holds the tab views,
                            // and child 1 of each tab view is taken as its label.
                            val tabLayout = mViewBinding.llBetTabs.getChildAt(0) as ViewGroup
                            val tabView = tabLayout.getChildAt(tab.position)
                            ((tabView as LinearLayout).getChildAt(1) as TextView).apply {
                                setTextFont(R.font.inter_medium)
                                isAllCaps = false
                            }
                            // Keeps the pager in step with the tab, then starts the shown page's
                            // data refresh only if that fragment is attached.
                            mViewBinding.vpBetSlip.currentItem = position
                            when (val fragment = pagerAdapter.data[position]) {
                                is SingleBetSlipFragment -> {
                                    if (fragment.isAdded) {
                                        fragment.getInfoOfSingleBet()
                                    }
                                }
                                is ComboBetSlipFragment -> {
                                    if (fragment.isAdded) {
                                        fragment.startGetBetInfoReload()
                                    }
                                }
                            }
                        }
                    }

                    override fun onTabUnselected(tab: TabLayout.Tab?) {
                        tab?.run {
                            val tabLayout = mViewBinding.llBetTabs.getChildAt(0) as ViewGroup
                            val tabView = tabLayout.getChildAt(tab.position) as LinearLayout
                            (tabView.getChildAt(1) as TextView).apply {
                                setTextFont(R.font.inter_regular)
                                isAllCaps = false
                            }
                            // Pauses or stops the refresh of the page being left, so only the
                            // visible page keeps polling.
                            when (val fragment = pagerAdapter.data[position]) {
                                is SingleBetSlipFragment -> {
                                    fragment.pauseBetInfoTimer()
                                }
                                is ComboBetSlipFragment -> {
                                    fragment.stopGetBetInfoReload()
                                }
                            }
                        }
                    }

                    override fun onTabReselected(tab: TabLayout.Tab?) {
                        // no-op
                    }
                }
        )

        // Posted so the tab views exist; the returned Boolean only says whether the runnable was
        // queued.
        return mViewBinding.llBetTabs.post {
            val tabLayout = mViewBinding.llBetTabs.getChildAt(0) as? ViewGroup
            // Turn off all caps on the text view of every tab
            tabLayout?.let {
                for (i in 0 until mViewBinding.llBetTabs.tabCount) {
                    val tabView = it.getChildAt(i) as? ViewGroup
                    val textView = tabView?.getChildAt(1) as? TextView
                    textView?.isAllCaps = false
                }
            }
        }
    }

    private fun buildViewModel() {
        // Seeds the view model with the starting page; the observer then moves the pager without
        // smooth scrolling.
        mViewModel.setCurrentItemViewPager(pageType.default(0))
        mViewModel.currentItemViewPager.observe(viewLifecycleOwner) {
            mViewBinding.vpBetSlip.setCurrentItem(it, false)
        }

        mViewModel.balanceInfoState.observe(viewLifecycleOwner) { state ->
            when (state) {
                is DataState.Success -> {
                    // The balance is stored on the view model as well as shown, and the header
                    // combines the view model's currency with the formatted amount.
                    mViewModel.balance = state.data.sportBalance
                    mViewBinding.layoutIncludeHeader.tvBalanceAmount.text =
                            requireContext().getString(
                                            R.string.txt_odd_bet_slip_balance,
                                            mViewModel.currency,
                                            state.data.sportBalance.formatMoney().defaultEmpty()
                                    )
                }
                is DataState.Failure -> {
                    // Errors go to the shared handler, and Loading or other states leave the
                    // header unchanged.
                    mViewModel.handleCommonError(state.throwable)
                }
                else -> Unit
            }
        }
    }

    fun handleAmount(pagePosition: Int): Job =
            with(mViewBinding) {
                // Cancels the previous collector so two page positions never write the header at
                // once.
                amountJob?.cancel()
                lifecycleScope.launch {
                    // collectLatest drops the handling of a stale cart when a newer one arrives.
                    mViewModel.eventCart.collectLatest { results ->
                        mViewBinding.bottomBetSlip.apply {
                            // For example, with a 2000 px screen, a cart of 2 gives 0.9, so 1800
                            // px, while a cart of 1 gives 0.85, so 1700 px.
                            val screenHeightPercent =
                                    if (results.size() > 1) MULTIPLE_SCREEN_HEIGHT_PERCENT
                                    else SINGLE_SCREEN_HEIGHT_PERCENT
                            setHeightBottomSheet(this, screenHeightPercent)
                        }
                        if (results.isEmpty()) {
                            // An empty cart closes the sheet at once, without the reverse reveal.
                            dismissAllowingStateLoss()
                        }

                        when (pagePosition) {
                            SINGLE_BET -> {
                                layoutIncludeHeader.tvBetSlipSize.text =
                                        results.size().defaultZero().toString()
                            }

                            COMBO_BET -> {
                                // The combo page counts only selections whose event has openParlay
                                // true, so 3 selections with 2 open for parlay show 2.
                                val oddsSelectParlay =
                                        results.values()
                                                .filter { event -> event.event?.openParlay == true }
                                layoutIncludeHeader.tvBetSlipSize.text =
                                        oddsSelectParlay.defaultEmpty().size.toString()
                            }
                        }

                        // The plural title is set only for English; in other languages the header
                        // keeps its layout text.
                        if (neoSharedPreference.language == LanguageType.ENGLISH.code) {
                            layoutIncludeHeader.tvSectionName.text =
                                    resources.getQuantityString(
                                            R.plurals.txt_odd_tittle_header_bet_slip_plurals,
                                            results.size()
                                    )
                        }
                    }
                }.also { amountJob = it }
            }

    private fun buildView() {
        buildViewPager()
        // The overlay closes through the reverse reveal, which dismisses the sheet when it ends.
        mViewBinding.viewOverlay.setOnClickListener(
                object : SingleClickListener(SingleClickListener.MIN_CLICK_INTERVAL, false) {
                    override fun onSingleClick(v: View) {
                        applyDialogAnimation(false)
                    }
                }
        )
    }

    /**
     * Sets a fixed pixel height from the current display height, replacing any wrap or match
     * height in the view's layout params.
     */
    fun setHeightBottomSheet(viewMain: View, screenHeightPercent: Double) {
        val screenHeight = getResources().getDisplayMetrics().heightPixels
        val percentHeight = screenHeight * screenHeightPercent
        val params = viewMain.layoutParams
        params.height = percentHeight.toInt()
        viewMain.layoutParams = params
    }

    fun applyDialogAnimation(isOpen: Boolean) {
        // Posted so root.width and root.height are measured before they are used as the reveal
        // center.
        mViewBinding.root.post {
            // Skipped if the window is gone, for example after dismissal, because a circular
            // reveal needs an attached view.
            if (dialog?.window?.decorView?.isAttachedToWindow == true) {
                dialog?.window?.decorView?.alpha = 1f
                isRevealed = true
                val root = mViewBinding.root
                // The default center is the bottom-right corner, and each axis is replaced
                // separately by a nonzero fab coordinate.
                var cx = root.width
                var cy = root.height
                if (fabX != 0) {
                    cx = fabX
                }
                if (fabY != 0) {
                    cy = fabY
                }

                // With cx 1080 and cy 1800 the radius is about 2099, which reaches from the center
                // to the top-left corner.
                val radius =
                        hypot(cx.toDouble(), cy.toDouble()).toInt() // Sử dụng Math.hypot để tính bán
                // kính
                // tối đa
                if (isOpen) {
                    val anim = ViewAnimationUtils.createCircularReveal(view, cx, cy, 0f, radius.toFloat())
                    // Opening grows from radius 0 to the full radius in 100 ms.
                    anim.duration = 100
                    anim.start()
                } else {
                    // Closing shrinks to 0, and dismissal waits for the end so the sheet isn't
                    // removed mid-animation.
                    val anim = ViewAnimationUtils.createCircularReveal(view, cx, cy, radius.toFloat(), 0f)
                    anim.addListener(
                            object : AnimatorListenerAdapter() {
                                override fun onAnimationEnd(animation: Animator) {
                                    super.onAnimationEnd(animation)
                                    dismissAllowingStateLoss()
                                }
                            }
                    )
                    anim.duration = 100
                    anim.start()
                }
            }
        }
    }
}
