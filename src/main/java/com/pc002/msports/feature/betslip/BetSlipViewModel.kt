/*
 * Backs the bet slip screen. It exposes the shared event cart from the in-memory repository as a
 * StateFlow table, keeps the current view-pager page in LiveData and forwards the slip's open
 * state to the repository. Balance and common error handling are delegated to the injected
 * objects. Balance state is requested once in init, and the balance delegate is disposed in
 * onCleared.
 */
package com.pc002.msports.feature.betslip

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.google.common.collect.HashBasedTable
import com.pc002.msports.core.activity.BaseViewModel
import com.pc002.msports.core.composition.ICommonErrorHandling
import com.pc002.msports.data.remote.model.SingleBetBundle
import com.pc002.msports.data.repository.InMemoryEventCartRepository
import com.pc002.msports.data.shared.AppUserInfo
import com.pc002.msports.ext.defaultEmpty
import com.pc002.msports.feature.shared.balance.IBalanceInfoDelegate

import java.math.BigDecimal

import kotlinx.coroutines.flow.StateFlow

class BetSlipViewModel(
    private val balanceInfoDelegate: IBalanceInfoDelegate,
    private val mAppUserInfo: AppUserInfo,
    private val inMemoryEventCartRepository: InMemoryEventCartRepository,
    private val mErrorHandling: ICommonErrorHandling
) : BaseViewModel(mErrorHandling),
    IBalanceInfoDelegate by balanceInfoDelegate,
    ICommonErrorHandling by mErrorHandling {
    private val _currentItemViewPager = MutableLiveData<Int>()
    val currentItemViewPager = _currentItemViewPager as LiveData<Int>
    val currency = mAppUserInfo.playerCurrency.defaultEmpty()
    var balance: BigDecimal = BigDecimal.ZERO
    val eventCart: StateFlow<HashBasedTable<String, String, SingleBetBundle>> =
        inMemoryEventCartRepository.eventCart

    init {
        getBalanceInfoState()
    }

    val oddList: MutableList<SingleBetBundle>
        get() {
            // Built from the cart's current value on every read, so each access returns a new list
            // and edits to that list don't reach the cart.
            return eventCart.value.values().toMutableList()
        }

    override fun onCleared() {
        super.onCleared()
        balanceInfoDelegate.dispose(balanceInfoDelegate)
    }

    fun setCurrentItemViewPager(currentItem: Int) {
        _currentItemViewPager.value = currentItem
    }

    fun setBetSlipOpen(isOpen: Boolean) {
        inMemoryEventCartRepository.setBetSlipOpen(isOpen)
    }
}
