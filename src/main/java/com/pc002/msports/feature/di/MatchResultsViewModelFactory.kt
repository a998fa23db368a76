/*
 * Creates a MatchResultsViewModel whose only constructor argument is the error handler resolved
 * from the Koin scope given to invoke.
 */
package com.pc002.msports.feature.di

import androidx.lifecycle.ViewModel
import com.pc002.msports.core.composition.ICommonErrorHandling
import com.pc002.msports.feature.event_list_setting.MatchResultsViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class MatchResultsViewModelFactory: (Scope, ParametersHolder) -> ViewModel {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): ViewModel {
        // Koin resolves this by the declared interface type ICommonErrorHandling.
        val errorHandler: ICommonErrorHandling = scope.get()
        return MatchResultsViewModel(errorHandler)
    }
}
