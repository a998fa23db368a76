/*
 * Shows the details of one wager as a list. A fragment result sent through the SDK's fragment
 * manager carries the wager. The view model turns it into rows, and the observer hands those rows
 * to the adapter.
 */
package com.pc002.msports.feature.bet_history.bet_record

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import com.pc002.msports.OddsSdk
import com.pc002.msports.base.ApplicationFragment
import com.pc002.msports.core.util.autoCleared
import com.pc002.msports.databinding.FragmentBetRecordBinding
import com.pc002.msports.feature.bet_history.bet_record.adapter.BetRecordAdapter
import com.pc002.msports.feature.bet_history.model.BetHistoryWagerOddsModel
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class BetRecordFragment : ApplicationFragment<BetRecordViewModel>() {
    override val mViewModel: BetRecordViewModel by viewModel()

    private var mViewBinding by autoCleared<FragmentBetRecordBinding>()

    private var betRecordAdapter by autoCleared<BetRecordAdapter>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mViewBinding = FragmentBetRecordBinding.inflate(inflater, container, false)
        return mViewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initView must run before initViewModel because the observer writes to betRecordAdapter,
        // which is only assigned in initView.
        initView()
        initViewModel()
        OddsSdk.fragmentManager.apply {
            // The listener is keyed by this class's name, so a sender must use that key and put
            // the wager under BET_RECORD_DETAIL. Passing this fragment as owner ties the listener
            // to its lifecycle. A missing parcelable reaches the view model as null, which it
            // ignores.
            setFragmentResultListener(BetRecordFragment::class.java.name, this@BetRecordFragment) { _, result ->
                val betRecord = result.getParcelable<BetHistoryWagerOddsModel>(BET_RECORD_DETAIL)
                mViewModel.getBetRecord(betRecord)
            }
        }

    }

    private fun initView() {
        mViewBinding.toolbar.setOnStartDrawableClick {
            clearFragment()
        }

        // The first callback closes this screen. The second calls openCustomerService in the
        // view's lifecycle scope and does nothing when OddsSdk.callback is null.
        betRecordAdapter = BetRecordAdapter(
            { clearFragment() },
            { viewLifecycleOwner.lifecycleScope.launch { OddsSdk.callback?.openCustomerService() } }
        )
        mViewBinding.rvBetDetail.adapter = betRecordAdapter
    }

    override fun initViewModel() {
        mViewModel.betRecord.observe(viewLifecycleOwner) {
            betRecordAdapter.setData(it.toMutableList())
        }
    }

    companion object {
        const val BET_RECORD_DETAIL = "BET_RECORD_DETAIL"
        fun newInstance() = BetRecordFragment().apply {
            arguments = bundleOf()
        }
    }
}
