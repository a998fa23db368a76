/*
 * Assembles a SevViewModel from five dependencies fetched from the Koin scope: the selected event
 * info repository, the in-memory event cart, the preference store, a balance info delegate and the
 * error handler, passed in that order.
 */
package com.pc002.msports.feature.di

import androidx.lifecycle.ViewModel
import com.pc002.msports.core.composition.ICommonErrorHandling
import com.pc002.msports.data.local.NeoSharedPreference
import com.pc002.msports.data.repository.ISelectedEventInfoRepository
import com.pc002.msports.data.repository.InMemoryEventCartRepository
import com.pc002.msports.feature.sev.SevViewModel
import com.pc002.msports.feature.shared.balance.IBalanceInfoDelegate
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class SevViewModelFactory: (Scope, ParametersHolder) -> ViewModel {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): ViewModel {
        val selectedEventInfoRepository: ISelectedEventInfoRepository = scope.get()
        // Requested by concrete class; if the scope binds one shared instance, this ViewModel sees
        // the same cart as other requesters.
        val eventCartRepository: InMemoryEventCartRepository = scope.get()
        val preference: NeoSharedPreference = scope.get()
        val balanceInfoDelegate: IBalanceInfoDelegate = scope.get()
        val errorHandler: ICommonErrorHandling = scope.get()

        return SevViewModel(
            selectedEventInfoRepository,
            eventCartRepository,
            preference,
            balanceInfoDelegate,
            errorHandler
        )
    }
}
