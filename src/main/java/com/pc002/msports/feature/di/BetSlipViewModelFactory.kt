/*
 * Builds a BetSlipViewModel from four Koin-resolved dependencies: the balance delegate, user info,
 * the in-memory event cart and the error handler.
 */
package com.pc002.msports.feature.di

import androidx.lifecycle.ViewModel

import com.pc002.msports.core.composition.ICommonErrorHandling
import com.pc002.msports.data.repository.InMemoryEventCartRepository
import com.pc002.msports.data.shared.AppUserInfo
import com.pc002.msports.feature.betslip.BetSlipViewModel
import com.pc002.msports.feature.shared.balance.IBalanceInfoDelegate

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class BetSlipViewModelFactory : (Scope, ParametersHolder) -> ViewModel {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ViewModel {
        // Arguments are resolved in the written order, and the cart repository is the same object
        // other view models in the scope receive only if its type is bound as a single or scoped
        // instance.
        return BetSlipViewModel(
            balanceInfoDelegate = scope.get<IBalanceInfoDelegate>(),
            mAppUserInfo = scope.get<AppUserInfo>(),
            inMemoryEventCartRepository = scope.get<InMemoryEventCartRepository>(),
            mErrorHandling = scope.get<ICommonErrorHandling>()
        )
    }
}
