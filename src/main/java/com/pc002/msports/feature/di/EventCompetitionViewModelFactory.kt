/*
 * Builds an EventCompetitionViewModel from seven dependencies that cover popular events, event
 * info, the event cart, favorites, shared preferences, the user repository and the error handler.
 */
package com.pc002.msports.feature.di

import androidx.lifecycle.ViewModel

import com.pc002.msports.core.composition.ICommonErrorHandling
import com.pc002.msports.data.local.NeoSharedPreference
import com.pc002.msports.data.repository.FavoriteEventsRepository
import com.pc002.msports.data.repository.IEventInfoRepository
import com.pc002.msports.data.repository.IUserRepository
import com.pc002.msports.data.repository.InMemoryEventCartRepository
import com.pc002.msports.data.repository.PopularEventsRepository
import com.pc002.msports.feature.events.EventCompetitionViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class EventCompetitionViewModelFactory : (Scope, ParametersHolder) -> ViewModel {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ViewModel {
        // scope.get is called once per argument, and a missing binding for any of these types
        // throws from Koin before the constructor runs, so adding a constructor parameter means
        // registering its type as well.
        return EventCompetitionViewModel(
            mErrorHandling = scope.get<ICommonErrorHandling>(),
            popularEventsRepository = scope.get<PopularEventsRepository>(),
            mEventInfoRepository = scope.get<IEventInfoRepository>(),
            inMemoryEventCartRepository = scope.get<InMemoryEventCartRepository>(),
            favoriteEventsRepository = scope.get<FavoriteEventsRepository>(),
            sharedPreference = scope.get<NeoSharedPreference>(),
            userRepository = scope.get<IUserRepository>()
        )
    }
}
