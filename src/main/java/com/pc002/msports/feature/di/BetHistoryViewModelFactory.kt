/*
 * Builds a BetHistoryViewModel whose odds repository, error handler and user info are all looked
 * up in the Koin scope passed to invoke.
 */
package com.pc002.msports.feature.di

import androidx.lifecycle.ViewModel

import com.pc002.msports.core.composition.ICommonErrorHandling
import com.pc002.msports.data.repository.IBetsHistoryOddsRepository
import com.pc002.msports.data.shared.AppUserInfo
import com.pc002.msports.feature.bet_history.BetHistoryViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class BetHistoryViewModelFactory : (Scope, ParametersHolder) -> ViewModel {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ViewModel {
        // Each invoke constructs a new view model, and a type missing from the scope makes
        // scope.get throw before the constructor runs.
        return BetHistoryViewModel(
            betHistoryOddsRepository = scope.get<IBetsHistoryOddsRepository>(),
            mErrorHandling = scope.get<ICommonErrorHandling>(),
            mAppUserInfo = scope.get<AppUserInfo>()
        )
    }
}
