/*
 * Shows a bottom sheet where the user switches odds display between Euro and Hong Kong and sorting
 * between popular and time, sees a summary of the competition filter, and can open the competition
 * filter or match results. The flow is: onAttach takes the host listeners from the context, and
 * onViewCreated copies the market type argument into the view model. It then lays out the views
 * and sets the switches from the view model's stored values. Last, it subscribes to debounced
 * switch streams that write each choice to the view model and tell the host. On dismiss the host
 * is told only when the view model reports a change.
 */
package com.pc002.msports.feature.event_list.setting

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.SwitchCompat
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.pc002.msports.R
import com.pc002.msports.core.activity.ViewModelBottomSheetDialogFragment
import com.pc002.msports.core.util.ext.visibleOrGone
import com.pc002.msports.data.local.NeoSharedPreference
import com.pc002.msports.data.remote.model.MarketType
import com.pc002.msports.data.remote.model.OddsType
import com.pc002.msports.data.remote.model.SortingRules
import com.pc002.msports.databinding.BottomSheetSettingBinding
import com.pc002.msports.ext.SingleClickListener
import com.pc002.msports.ext.translate
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.BehaviorSubject
import java.util.concurrent.TimeUnit
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class SettingBottomSheet :
    ViewModelBottomSheetDialogFragment<SettingBottomSheetViewModel, BottomSheetSettingBinding>() {

    companion object {
        const val MARKET_TYPE_KEY = "MARKET_TYPE_KEY"

        //開關切換的防抖時間(毫秒)
        private const val SWITCH_DEBOUNCE_MS = 600L

        fun newInstance(
            marketType: MarketType
        ) = SettingBottomSheet().apply {
            arguments = bundleOf(
                MARKET_TYPE_KEY to marketType
            )
        }
    }

    /**
     * Public so a caller can assign it, and also filled by onAttach when the context implements
     * the interface; it is read without a check on dismiss and on the header and view clicks, so
     * it must be set by then.
     */
    lateinit var onDismiss: OnBottomSheetDismissListener
    /**
     * Set only in onAttach, so a host context that does not implement OnFilterChangeListener
     * leaves it uninitialized and the first debounced switch value would throw.
     */
    private lateinit var onFilterChangedListener: OnFilterChangeListener
    override val layoutId: Int = R.layout.bottom_sheet_setting
    override val mViewModel: SettingBottomSheetViewModel by viewModel()
    private val sharedPreference: NeoSharedPreference by inject()

    /**
     * Holds the two switch subscriptions created in initViewModel; they are disposed in
     * onDestroyView.
     */
    private val disposable = CompositeDisposable()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is OnBottomSheetDismissListener) {
            onDismiss = context
        }
        if (context is OnFilterChangeListener) {
            onFilterChangedListener = context
        }
    }

    override fun onStart() {
        super.onStart()
        // The sheet's content sits in the material design_bottom_sheet FrameLayout, whose behavior
        // is adjusted here so the sheet opens fully expanded and a drag down hides it without
        // stopping at the collapsed height.
        val dialog = this.dialog!!
        val behavior: BottomSheetBehavior<FrameLayout> =
            BottomSheetBehavior.from(dialog.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet))
        behavior.apply {
            isHideable = true
            skipCollapsed = true
            state = BottomSheetBehavior.STATE_EXPANDED
            addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onStateChanged(bottomSheet: View, newState: Int) {
                    if (newState == BottomSheetBehavior.STATE_COLLAPSED && behavior.state == BottomSheetBehavior.STATE_HIDDEN) {
                        state = BottomSheetBehavior.STATE_EXPANDED
                    }
                }

                override fun onSlide(bottomSheet: View, slideOffset: Float) {
                }
            })
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Checked before super so the host can react to changed settings while this fragment is
        // still attached.
        if (mViewModel.isDataChanged()) onDismiss.onBottomSheetDismiss()
        super.onDismiss(dialog)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            (this as BottomSheetDialog).apply {
                window?.setDimAmount(0.4f)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initData must run first because initView and initViewModel both branch on the market
        // type it sets.
        initData()
        initView(mViewBinding)
        initViewModel(mViewModel)
    }

    private fun initData() {
        mViewModel.apply {
            // A missing argument, or one that is not a MarketType, falls back to UN_KNOW, so
            // neither the COMBO nor the OUTRIGHT branches apply.
            marketType = requireArguments().getSerializable(MARKET_TYPE_KEY) as? MarketType
                ?: MarketType.UN_KNOW
        }
    }

    private fun initView(binding: BottomSheetSettingBinding) {
        // In COMBO the fixed Euro odds button replaces the odds switch and its two labels.
        showHideFixedEuroOdds(mViewModel.marketType == MarketType.COMBO)
        // OUTRIGHT disables both switches and the competition header, and shows overlays over the
        // sort and odds rows.
        if (mViewModel.marketType == MarketType.OUTRIGHT) {
            binding.apply {
                switchSettingPopular.isEnabled = false
                switchSettingMoney.isEnabled = false
                viewOverlaySortRule.visibleOrGone(true)
                viewOverlayOdd.visibleOrGone(true)
                layoutIncludeSettingHeader.clHolder.isEnabled = false
            }
        }
        binding.tvClose.setOnClickListener(object : SingleClickListener(SingleClickListener.MIN_CLICK_INTERVAL, false) {
            override fun onSingleClick(v: View) {
                dismiss()
            }
        })

        //按聯賽篩選返回顯示
        if(sharedPreference.competitionIDList.isEmpty()){
            binding.layoutIncludeSettingHeader.tvCompetitionCount.text = "（"+"eventListing_all_title".translate()+"）"
            binding.layoutIncludeSettingHeader.lnSportList.visibility = View.VISIBLE
        }else{
            // An empty list means no competition filter, so the header shows the translated "all"
            // text and the sport list stays visible; with three IDs stored it shows the count
            // label followed by 3 inside full-width brackets, and the sport list is hidden.
            binding.layoutIncludeSettingHeader.tvCompetitionCount.text = "（"+"oddSetting_competition_count".translate() +  sharedPreference.competitionIDList.size + "）"
            binding.layoutIncludeSettingHeader.lnSportList.visibility = View.GONE
        }

        binding.layoutIncludeSettingHeader.clHolder.setOnClickListener(object :
            SingleClickListener(SingleClickListener.MIN_CLICK_INTERVAL, false) {
            override fun onSingleClick(v: View) {
                // The sheet itself is passed so the host can decide whether to dismiss it while
                // navigating.
                onDismiss.onNavigateCompetitionFilter(this@SettingBottomSheet)
            }
        })

        binding.tvView.setOnClickListener(object :
            SingleClickListener(SingleClickListener.MIN_CLICK_INTERVAL, false) {
            override fun onSingleClick(v: View) {
                dismiss()
                onDismiss.onNavigateMatchResult()
            }
        })
    }

    private fun showHideFixedEuroOdds(isCombo: Boolean) {
        mViewBinding.btnFixedEuroOdds.visibleOrGone(isCombo)
        mViewBinding.switchSettingMoney.visibleOrGone(!isCombo)
        mViewBinding.tvEu.visibleOrGone(!isCombo)
        mViewBinding.tvHKD.visibleOrGone(!isCombo)
    }

    private fun initViewModel(viewModel: SettingBottomSheetViewModel) {
        // A stored value that matches neither id leaves the switch in its layout state; these
        // calls run before the switch listeners are installed, so they emit nothing into the
        // streams.
        when (viewModel.handicapSetting) {
            OddsType.EURO.id -> eudViewChecked()
            OddsType.HONG_KONG.id -> hkdViewChecked()
        }
        when (viewModel.sortingRules) {
            SortingRules.POPULAR.id -> popularViewChecked()
            SortingRules.TIME.id -> timeViewChecked()
        }
        initOnOddsTypeChange()
        initOnRulesTypeChange()
        // This runs after subscribing, so if the switch was off, forcing it on emits true; 600 ms
        // later the odds subscriber re-applies the Euro look and returns early, leaving the stored
        // setting and the host untouched.
        if(mViewModel.marketType == MarketType.OUTRIGHT || mViewModel.marketType == MarketType.COMBO){
            mViewBinding.switchSettingMoney.isEnabled = false
            eudViewChecked()
        }
    }

    /**
     * Switch checked means time sorting; the active label gets color_7D87A5 and the other gets
     * color_BFC3D2, the same mapping setupTextColorStateChange uses. Nothing happens when the
     * fragment is detached.
     */
    private fun timeViewChecked() {
        context?.let {
            mViewBinding.switchSettingPopular.isChecked = true
            mViewBinding.tvPopular.setTextColor(ContextCompat.getColor(it, R.color.color_BFC3D2))
            mViewBinding.tvTime.setTextColor(ContextCompat.getColor(it, R.color.color_7D87A5))
        }
    }

    private fun popularViewChecked() {
        context?.let {
            mViewBinding.switchSettingPopular.isChecked = false
            mViewBinding.tvPopular.setTextColor(ContextCompat.getColor(it, R.color.color_7D87A5))
            mViewBinding.tvTime.setTextColor(ContextCompat.getColor(it, R.color.color_BFC3D2))
        }
    }

    /**
     * Switch checked means Euro odds, with the Euro label marked active.
     */
    private fun eudViewChecked() {
        context?.let {
            mViewBinding.switchSettingMoney.isChecked = true
            mViewBinding.tvEu.setTextColor(ContextCompat.getColor(it, R.color.color_7D87A5));
            mViewBinding.tvHKD.setTextColor(ContextCompat.getColor(it, R.color.color_BFC3D2));
        }
    }

    private fun hkdViewChecked() {
        context?.let {
            mViewBinding.switchSettingMoney.isChecked = false
            mViewBinding.tvEu.setTextColor(ContextCompat.getColor(it, R.color.color_BFC3D2));
            mViewBinding.tvHKD.setTextColor(ContextCompat.getColor(it, R.color.color_7D87A5));
        }
    }

    /**
     * Replaces any earlier listener on the switch and pushes every change, including ones set in
     * code, into the subject. Label colors change at once, while the persisted choice waits for
     * the debounce downstream.
     */
    private fun fromSwitchView(compat: SwitchCompat): Observable<Boolean> {
        val behaviorSubject = BehaviorSubject.create<Boolean>()
        compat.setOnCheckedChangeListener { compoundButton, check ->
            behaviorSubject.onNext(check)
            setupTextColorStateChange(compat, check)//點選Switch 字體顏色狀態切換
        }
        return behaviorSubject
    }

    /**
     * Despite the variable names, color_7D87A5 always goes to the label for the switch's current
     * choice: Euro or time when checked, Hong Kong or popular when not.
     */
    private fun setupTextColorStateChange(compat: SwitchCompat, isCheck: Boolean) {
        val selectedTextColor = ContextCompat.getColor(requireContext(), R.color.color_BFC3D2)
        val unSelectedTextColor = ContextCompat.getColor(requireContext(), R.color.color_7D87A5)
        if (compat == mViewBinding.switchSettingMoney) {
            if (isCheck) {
                mViewBinding.tvEu.setTextColor(unSelectedTextColor)
                mViewBinding.tvHKD.setTextColor(selectedTextColor)
            } else {
                mViewBinding.tvEu.setTextColor(selectedTextColor)
                mViewBinding.tvHKD.setTextColor(unSelectedTextColor)
            }
        } else if (compat == mViewBinding.switchSettingPopular) {
            if (isCheck) {
                mViewBinding.tvPopular.setTextColor(selectedTextColor)
                mViewBinding.tvTime.setTextColor(unSelectedTextColor)
            } else {
                mViewBinding.tvPopular.setTextColor(unSelectedTextColor)
                mViewBinding.tvTime.setTextColor(selectedTextColor)
            }
        }
    }

    private fun initOnRulesTypeChange() {
        // distinctUntilChanged drops repeats, and debounce keeps only the last value of a burst.
        // For example, on then off within 300 ms yields just false, 600 ms after the last toggle.
        // observeOn is needed because debounce emits on a background scheduler and the subscriber
        // touches views.
        disposable.add(
            fromSwitchView(mViewBinding.switchSettingPopular)
                .distinctUntilChanged()
                .debounce(SWITCH_DEBOUNCE_MS, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { isChecked ->
                    if (isChecked) {
                        // Checked maps to time sorting, unchecked to popular; the view is
                        // re-applied and the view model stores the chosen id.
                        timeViewChecked()
                        mViewModel.changeSortingRules(SortingRules.TIME.id)
                    } else {
                        popularViewChecked()
                        mViewModel.changeSortingRules(SortingRules.POPULAR.id)
                    }
                    // The host is told after every value that survives the debounce.
                    onFilterChangedListener.onRulesChange()
                })
    }

    private fun initOnOddsTypeChange() {
        disposable.add(fromSwitchView(mViewBinding.switchSettingMoney)

            .distinctUntilChanged()
            .debounce(SWITCH_DEBOUNCE_MS, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { isOn ->
                if (isOn) {
                    eudViewChecked()
                    // For OUTRIGHT and COMBO, Euro is fixed, so the handler returns before saving
                    // the setting and before telling the host.
                    if(mViewModel.marketType == MarketType.OUTRIGHT || mViewModel.marketType == MarketType.COMBO){
                        return@subscribe
                    }
                    mViewModel.changeHandicapSetting(OddsType.EURO.id)
                } else {
                    hkdViewChecked()
                    // Unchecked maps to Hong Kong odds, which is always saved and reported.
                    mViewModel.changeHandicapSetting(OddsType.HONG_KONG.id)

                }
                onFilterChangedListener.onOddsTypeChange()
            })

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Disposing stops a pending debounced value from reaching views of a destroyed binding.
        disposable.dispose()
    }

    /**
     * Set by the host context in onAttach; covers dismissal with changed settings and navigation
     * to the competition filter or match results.
     */
    interface OnBottomSheetDismissListener {
        fun onBottomSheetDismiss()
        fun onNavigateCompetitionFilter(view: BottomSheetDialogFragment)
        fun onNavigateMatchResult()
    }

    /**
     * Implemented by the host context to react at once to each debounced sort or odds change.
     */
    interface OnFilterChangeListener {
        fun onRulesChange()
        fun onOddsTypeChange()
    }
}
