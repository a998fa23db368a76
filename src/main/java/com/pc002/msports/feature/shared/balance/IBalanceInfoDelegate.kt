package com.pc002.msports.feature.shared.balance

import androidx.lifecycle.LiveData
import com.pc002.msports.core.util.result.DataState

interface IBalanceInfoDelegate {
    /**
     * Publishes Loading, Success and Failure states.
     */
    val balanceInfoState : LiveData<DataState<BalanceInfo>>
    fun getBalanceInfo() : BalanceInfo?
    // Loads the balance and publishes the result to balanceInfoState
    fun getBalanceInfoState()
    /**
     * Releases running requests. BalanceInfoDelegate ignores the argument.
     */
    fun dispose(ignore : IBalanceInfoDelegate)
}
