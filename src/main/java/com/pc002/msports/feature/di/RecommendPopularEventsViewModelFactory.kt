/*
 * Builds a RecommendPopularEventsViewModel from the error handler, popular-events repository and
 * shared preferences held in the Koin scope passed to invoke.
 */
package com.pc002.msports.feature.di

import androidx.lifecycle.ViewModel

import com.pc002.msports.core.composition.ICommonErrorHandling
import com.pc002.msports.data.local.NeoSharedPreference
import com.pc002.msports.data.repository.IPopularRepository
import com.pc002.msports.feature.recommended_popular_events.RecommendPopularEventsViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class RecommendPopularEventsViewModelFactory : (Scope, ParametersHolder) -> ViewModel {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ViewModel {
        // The parameter named mEventInfoRepository receives an IPopularRepository, because the
        // resolved type follows the requested generic, not the parameter name.
        return RecommendPopularEventsViewModel(
            mErrorHandler = scope.get<ICommonErrorHandling>(),
            mEventInfoRepository = scope.get<IPopularRepository>(),
            mSharedPreference = scope.get<NeoSharedPreference>()
        )
    }
}
