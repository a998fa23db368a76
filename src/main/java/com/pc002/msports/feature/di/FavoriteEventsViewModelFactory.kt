/*
 * Constructs a FavoriteEventsViewModel from the favorite events repository, the in-memory event
 * cart, a SavedStateHandle and the error handler, all taken from the Koin scope handed to invoke.
 */
package com.pc002.msports.feature.di

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.pc002.msports.core.composition.ICommonErrorHandling
import com.pc002.msports.data.repository.FavoriteEventsRepository
import com.pc002.msports.data.repository.InMemoryEventCartRepository
import com.pc002.msports.feature.favorite.FavoriteEventsViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class FavoriteEventsViewModelFactory : (Scope, ParametersHolder) -> ViewModel {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): ViewModel {
        // Both repositories here are requested by concrete class, so the scope needs definitions
        // registered under those exact types.
        val favoriteEventsRepo: FavoriteEventsRepository =
                scope.get()
        val eventCartRepo: InMemoryEventCartRepository = scope.get()
        val savedStateHandle: SavedStateHandle = scope.get()
        val errorHandler: ICommonErrorHandling = scope.get()

        return FavoriteEventsViewModel(
            favoriteEventsRepo,
            eventCartRepo,
            savedStateHandle,
            errorHandler,
        )
    }
}
