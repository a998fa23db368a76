/*
 * Builds a SingleBetSlipViewModel from the bet slip repository, user info, wager request mapper,
 * in-memory event cart and error handler, resolved from the Koin scope given to invoke.
 */
package com.pc002.msports.feature.di

import androidx.lifecycle.ViewModel

import com.pc002.msports.core.composition.ICommonErrorHandling
import com.pc002.msports.data.mapper.WagerInfoRequestMapper
import com.pc002.msports.data.repository.IBetSlipRepository
import com.pc002.msports.data.repository.InMemoryEventCartRepository
import com.pc002.msports.data.shared.AppUserInfo
import com.pc002.msports.feature.betslip.single.SingleBetSlipViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class SingleBetSlipViewModelFactory : (Scope, ParametersHolder) -> ViewModel {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ViewModel {
        // It requests the same five types as ComboBetSlipViewModelFactory in a different order,
        // which changes only the sequence of scope.get calls.
        return SingleBetSlipViewModel(
            betSlipRepository = scope.get<IBetSlipRepository>(),
            appUserInfo = scope.get<AppUserInfo>(),
            wagerInfoRequestMapper = scope.get<WagerInfoRequestMapper>(),
            inMemoryEventCartRepository = scope.get<InMemoryEventCartRepository>(),
            mErrorHandling = scope.get<ICommonErrorHandling>()
        )
    }
}
