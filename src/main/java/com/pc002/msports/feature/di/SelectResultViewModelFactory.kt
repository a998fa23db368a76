/*
 * Builds a SelectResultViewModel from the select result repository and error handler, both
 * resolved from the Koin scope supplied to invoke.
 */
package com.pc002.msports.feature.di

import androidx.lifecycle.ViewModel
import com.pc002.msports.core.composition.ICommonErrorHandling
import com.pc002.msports.data.repository.ISelectResultRepository
import com.pc002.msports.feature.event_list_setting.select.SelectResultViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class SelectResultViewModelFactory: (Scope, ParametersHolder) -> ViewModel {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): ViewModel {
        // Both lookups use interface types, so whatever implementation the scope binds to them is
        // what the ViewModel receives.
        val selectResultRepository: ISelectResultRepository = scope.get()
        val errorHandler: ICommonErrorHandling = scope.get()
        return SelectResultViewModel(selectResultRepository, errorHandler)
    }
}
