/*
 * Creates a MatchResultORViewModel from the event list setting and select result repositories, the
 * preference store and the error handler, fetched one by one from the Koin scope passed to invoke.
 */
package com.pc002.msports.feature.di

import androidx.lifecycle.ViewModel
import com.pc002.msports.core.composition.ICommonErrorHandling
import com.pc002.msports.data.local.NeoSharedPreference
import com.pc002.msports.data.repository.IEventListSettingRepository
import com.pc002.msports.data.repository.ISelectResultRepository
import com.pc002.msports.feature.event_list_setting.match_result_outright.MatchResultORViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class MatchResultORViewModelFactory: (Scope, ParametersHolder) -> ViewModel {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): ViewModel {
        // Lookups run top to bottom; the first one without a Koin definition throws, so later
        // dependencies are never fetched and no ViewModel is returned.
        val eventListSettingRepository: IEventListSettingRepository = scope.get()
        val selectResultRepository: ISelectResultRepository = scope.get()
        val preference: NeoSharedPreference = scope.get()
        val errorHandler: ICommonErrorHandling = scope.get()
        return MatchResultORViewModel(
            eventListSettingRepository,
            selectResultRepository,
            preference,
            errorHandler
        )
    }
}
