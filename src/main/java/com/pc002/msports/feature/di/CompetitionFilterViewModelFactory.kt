/*
 * Builds a CompetitionFilterViewModel from a competition filter repository, the shared preference
 * store and the error handler, each fetched from the Koin scope it is called with.
 */
package com.pc002.msports.feature.di

import androidx.lifecycle.ViewModel
import com.pc002.msports.core.composition.ICommonErrorHandling
import com.pc002.msports.data.local.NeoSharedPreference
import com.pc002.msports.data.repository.ICompetitionFilterRepository
import com.pc002.msports.feature.event_list_setting.competition_filter.CompetitionFilterViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Its supertype (Scope, ParametersHolder) -> ViewModel has the same shape as a Koin definition
 * lambda, so an instance can be used where Koin accepts such a definition.
 */
class CompetitionFilterViewModelFactory : (Scope, ParametersHolder) -> ViewModel {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): ViewModel {
        val competitionFilterRepository: ICompetitionFilterRepository = scope.get()
        val preference: NeoSharedPreference = scope.get()
        val errorHandler: ICommonErrorHandling = scope.get()

        return CompetitionFilterViewModel(
            competitionFilterRepository,
            preference,
            errorHandler
        )
    }
}
