/*
 * Builds a ComboBetSlipViewModel from the bet slip repository, wager request mapper, in-memory
 * event cart, error handler and user info, each looked up in the Koin scope handed to invoke.
 */
package com.pc002.msports.feature.di

import androidx.lifecycle.ViewModel

import com.pc002.msports.core.composition.ICommonErrorHandling
import com.pc002.msports.data.mapper.WagerInfoRequestMapper
import com.pc002.msports.data.repository.IBetSlipRepository
import com.pc002.msports.data.repository.InMemoryEventCartRepository
import com.pc002.msports.data.shared.AppUserInfo
import com.pc002.msports.feature.betslip.combo.ComboBetSlipViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ComboBetSlipViewModelFactory : (Scope, ParametersHolder) -> ViewModel {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ViewModel {
        // SingleBetSlipViewModelFactory requests the same five types, so removing a binding for
        // one breaks both when scope.get runs.
        return ComboBetSlipViewModel(
            betSlipRepository = scope.get<IBetSlipRepository>(),
            wagerInfoRequestMapper = scope.get<WagerInfoRequestMapper>(),
            inMemoryEventCartRepository = scope.get<InMemoryEventCartRepository>(),
            mErrorHandling = scope.get<ICommonErrorHandling>(),
            appUserInfo = scope.get<AppUserInfo>()
        )
    }
}
