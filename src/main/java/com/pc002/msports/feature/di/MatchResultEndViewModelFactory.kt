/*
 * Produces a MatchResultEndViewModel by resolving an event list setting repository, a
 * CompletedResultMapper, a select result repository, the preference store and the error handler
 * from the given Koin scope, then passing them to the constructor in that order.
 */
package com.pc002.msports.feature.di

import androidx.lifecycle.ViewModel
import com.pc002.msports.core.composition.ICommonErrorHandling
import com.pc002.msports.data.local.NeoSharedPreference
import com.pc002.msports.data.mapper.CompletedResultMapper
import com.pc002.msports.data.repository.IEventListSettingRepository
import com.pc002.msports.data.repository.ISelectResultRepository
import com.pc002.msports.feature.event_list_setting.match_result_end.MatchResultEndViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class MatchResultEndViewModelFactory: (Scope, ParametersHolder) -> ViewModel {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ViewModel {
        val eventListSettingRepository: IEventListSettingRepository = scope.get()
        // The mapper is fetched by its class type, unlike the repositories, which are requested
        // through their interfaces.
        val completedResultMapper: CompletedResultMapper = scope.get()
        val selectResultRepository: ISelectResultRepository = scope.get()
        val preference: NeoSharedPreference = scope.get()
        val errorHandler: ICommonErrorHandling = scope.get()
        return MatchResultEndViewModel(
            eventListSettingRepository,
            completedResultMapper,
            selectResultRepository,
            preference,
            errorHandler
        )
    }
}
