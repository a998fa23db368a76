/*
 * Builds a BetRecordViewModel that needs only the shared error handler, resolved from the Koin
 * scope given to invoke.
 */
package com.pc002.msports.feature.di

import androidx.lifecycle.ViewModel

import com.pc002.msports.core.composition.ICommonErrorHandling
import com.pc002.msports.feature.bet_history.bet_record.BetRecordViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * As a plain function type over Scope and ParametersHolder, an instance can stand in for a Koin
 * definition lambda.
 */
class BetRecordViewModelFactory: (Scope, ParametersHolder) -> ViewModel {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ViewModel {
        return BetRecordViewModel(
            mErrorHandling = scope.get<ICommonErrorHandling>()
        )
    }
}
