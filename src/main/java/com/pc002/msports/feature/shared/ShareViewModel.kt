/*
 * Shares balance loading with screens by forwarding IBalanceInfoDelegate and ICommonErrorHandling
 * members to the injected instances, while BaseViewModel receives the same error handler.
 */
package com.pc002.msports.feature.shared

import androidx.lifecycle.LiveData
import com.pc002.msports.core.activity.BaseViewModel
import com.pc002.msports.core.composition.ICommonErrorHandling
import com.pc002.msports.core.model.NetworkState
import com.pc002.msports.core.util.result.DataState
import com.pc002.msports.feature.shared.balance.BalanceInfo
import com.pc002.msports.feature.shared.balance.IBalanceInfoDelegate

class ShareViewModel(
    private val balanceInfoDelegate: IBalanceInfoDelegate,
    private val mErrorHandling: ICommonErrorHandling
) : BaseViewModel(mErrorHandling),
    ICommonErrorHandling by mErrorHandling,
    IBalanceInfoDelegate by balanceInfoDelegate {

    override fun onCleared() {
        super.onCleared()
        // Cancels the delegate's pending balance requests when the view model is cleared, so none
        // of them updates balanceInfoState afterwards.
        balanceInfoDelegate.dispose(balanceInfoDelegate)
    }
}
