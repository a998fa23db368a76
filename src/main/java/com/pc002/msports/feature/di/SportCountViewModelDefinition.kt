/*
 * Assembles the sport count view model from five dependencies resolved out of the Koin scope: the
 * sport count, event date filter and popular events repositories, the common error handling and
 * the shared preference store. All five are fetched by explicit type argument before construction,
 * so a single missing definition fails the whole call.
 */
package com.pc002.msports.feature.di

import androidx.lifecycle.ViewModel
import com.pc002.msports.core.composition.ICommonErrorHandling
import com.pc002.msports.data.local.NeoSharedPreference
import com.pc002.msports.data.repository.EventDateFilterRepository
import com.pc002.msports.data.repository.ISportCountRepository
import com.pc002.msports.data.repository.PopularEventsRepository
import com.pc002.msports.feature.sportcount.SportCountViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class SportCountViewModelDefinition : (Scope, ParametersHolder) -> ViewModel {
    override fun invoke(scope: Scope, parameter: ParametersHolder): ViewModel {
        val repoSportCount = scope.get<ISportCountRepository>()
        val repoFilterDate = scope.get<EventDateFilterRepository>()
        val repoPopularEvents = scope.get<PopularEventsRepository>()
        val handling = scope.get<ICommonErrorHandling>()
        val sharedPreference = scope.get<NeoSharedPreference>()
        return SportCountViewModel(
            repoSportCount,
            repoFilterDate,
            repoPopularEvents,
            handling,
            sharedPreference,
        )
    }
}
