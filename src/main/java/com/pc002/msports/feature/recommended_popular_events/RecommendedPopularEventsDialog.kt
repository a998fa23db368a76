/*
 * Shows a dialog of recommended popular events and passes the user's choices to callbacks set by
 * the host. onViewCreated sets the width to 90 percent, wires up the views and adapter, and then
 * asks the view model to load. initViewModel observes popularEventItems and submits each list to
 * the adapter. The three callbacks are nullable, so a click does nothing until the matching setter
 * has been called. Each callback receives the live Dialog, which lets the caller decide whether to
 * dismiss it.
 */
package com.pc002.msports.feature.recommended_popular_events

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import com.pc002.msports.OddsSdk
import com.pc002.msports.R
import com.pc002.msports.base.ApplicationViewModelDialogFragment
import com.pc002.msports.core.util.autoCleared
import com.pc002.msports.data.remote.model.Market
import com.pc002.msports.databinding.DialogOddsPopularEventsBinding
import com.pc002.msports.ext.setWidthPercent
import com.pc002.msports.feature.recommended_popular_events.popular_event.PopularEventAdapter
import com.pc002.msports.model.popular_events.PopularEventModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class RecommendedPopularEventsDialog :
    ApplicationViewModelDialogFragment<RecommendPopularEventsViewModel, DialogOddsPopularEventsBinding>() {

    private var onPositiveClick: ((Dialog) -> Unit)? = null
    private var onRemindMeLaterClick: ((Dialog) -> Unit)? = null
    private var onEventClickListener: ((Int, String, String, String, Dialog) -> Unit)? = null

    /**
     * Held through autoCleared and assigned in initViews, so it should be accessed only while the
     * dialog's view exists.
     */
    private var popularEventAdapter: PopularEventAdapter by autoCleared()

    override val mViewModel: RecommendPopularEventsViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A theme of 0 keeps the default theme for the normal style.
        setStyle(STYLE_NORMAL, 0)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setWidthPercent(90)
        mViewBinding.apply {
            initViews()
        }
        // Loading starts after the adapter is attached, so the first result has a list to fill.
        mViewModel.getPopularEvent()
    }

    private fun DialogOddsPopularEventsBinding.initViews() {
        // Back presses and outside touches dismiss the dialog without calling any of the
        // callbacks.
        isCancelable = true
        // sportId is converted with toInt, so "12" becomes 12, while a non-numeric id throws
        // before the callback runs.
        popularEventAdapter = PopularEventAdapter(arrayListOf(), { eventMatch ->
            onEventClickListener?.invoke(
                eventMatch.sportId.toInt(),
                eventMatch.competitionId,
                eventMatch.eventId,
                eventMatch.eventDate,
                requireDialog()
            )
        })

        imvClose.setOnClickListener {
            // Dismisses even after state has been saved, and calls no callback.
            dismissAllowingStateLoss()
        }
        rvEvents.adapter = popularEventAdapter

        btnNegative.setOnClickListener {
            onRemindMeLaterClick?.invoke(requireDialog())
        }

        btnPositive.setOnClickListener {
            // The global market is switched to Today before the host callback runs, so the
            // callback already sees the new value.
            OddsSdk.market = Market.Today
            onPositiveClick?.invoke(requireDialog())
        }
    }

    fun setPositiveClick(action: ((Dialog) -> Unit)) {
        onPositiveClick = action
    }

    fun setRemindMeLaterClick(action: ((Dialog) -> Unit)) {
        onRemindMeLaterClick = action
    }

    fun setOnEventClick(onClickListener: (Int, String, String, String, Dialog) -> Unit) {
        this.onEventClickListener = onClickListener
    }

    override fun initViewModel() {
        super.initViewModel()
        mViewModel.apply {
            // The fragment is the lifecycle owner, so updates stop when it is destroyed.
            popularEventItems.observe(this@RecommendedPopularEventsDialog) { eventList ->
                setDataList(eventList)
            }
        }
    }

    private fun setDataList(eventList: List<PopularEventModel>?) {
        mViewBinding.apply {
            popularEventAdapter.submitList(eventList)
        }
    }

    override fun getLayoutId(): Int = R.layout.dialog_odds_popular_events

    private fun setGravityCenter() {
        // The cast requires cardPopular's parent to be a FrameLayout.
        val params = mViewBinding.cardPopular.layoutParams as FrameLayout.LayoutParams
        params.gravity = Gravity.CENTER
        mViewBinding.cardPopular.layoutParams = params
    }

    companion object {
        const val TAG = "RecommendedPopularEventsDialog"
    }
}
