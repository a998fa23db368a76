/*
 * Builds a MatchResultLiveViewModel from the event list setting repository, a LiveResultMapper,
 * the preference store and the error handler, each resolved from the Koin scope at call time.
 */
package com.pc002.msports.feature.di

import androidx.lifecycle.ViewModel
import com.pc002.msports.core.composition.ICommonErrorHandling
import com.pc002.msports.data.local.NeoSharedPreference
import com.pc002.msports.data.mapper.LiveResultMapper
import com.pc002.msports.data.repository.IEventListSettingRepository
import com.pc002.msports.feature.event_list_setting.match_result_live.MatchResultLiveViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class MatchResultLiveViewModelFactory: (Scope, ParametersHolder) -> ViewModel {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): ViewModel {
        val eventListSettingRepository: IEventListSettingRepository = scope.get()
        // Requested by concrete class, so the scope needs a LiveResultMapper definition of that
        // type.
        val liveResultMapper: LiveResultMapper = scope.get()
        val preference: NeoSharedPreference = scope.get()
        val errorHandler: ICommonErrorHandling = scope.get()
        // Arguments are positional, so they must stay in the constructor's parameter order.
        return MatchResultLiveViewModel(eventListSettingRepository, liveResultMapper, preference, errorHandler)
    }
}
