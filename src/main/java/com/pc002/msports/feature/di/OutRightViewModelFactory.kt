/*
 * Builds an OutRightViewModel from seven Koin lookups: the error handler, popular events, event
 * info, the in-memory event cart, favorites and NeoSharedPreference, which is requested twice.
 */
package com.pc002.msports.feature.di

import androidx.lifecycle.ViewModel

import com.pc002.msports.core.composition.ICommonErrorHandling
import com.pc002.msports.data.local.NeoSharedPreference
import com.pc002.msports.data.repository.FavoriteEventsRepository
import com.pc002.msports.data.repository.IEventInfoRepository
import com.pc002.msports.data.repository.InMemoryEventCartRepository
import com.pc002.msports.data.repository.PopularEventsRepository
import com.pc002.msports.feature.outright.OutRightViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class OutRightViewModelFactory : (Scope, ParametersHolder) -> ViewModel {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ViewModel {
        // The two NeoSharedPreference arguments come from separate scope.get calls, so they are
        // the same object only if that type is bound as a single or scoped instance, and under a
        // factory binding each gets its own.
        return OutRightViewModel(
            mErrorHandling = scope.get<ICommonErrorHandling>(),
            popularEventsRepository = scope.get<PopularEventsRepository>(),
            mEventInfoRepository = scope.get<IEventInfoRepository>(),
            inMemoryEventCartRepository = scope.get<InMemoryEventCartRepository>(),
            sharedPreference = scope.get<NeoSharedPreference>(),
            favoriteEventsRepository = scope.get<FavoriteEventsRepository>(),
            neoSharedPreference = scope.get<NeoSharedPreference>()
        )
    }
}
