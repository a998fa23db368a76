/*
 * Builds a SearchViewModel from the competition filter repository, shared preferences, error
 * handler and favorites repository, all looked up in the Koin scope handed to invoke.
 */
package com.pc002.msports.feature.di

import androidx.lifecycle.ViewModel

import com.pc002.msports.core.composition.ICommonErrorHandling
import com.pc002.msports.data.local.NeoSharedPreference
import com.pc002.msports.data.repository.FavoriteEventsRepository
import com.pc002.msports.data.repository.ICompetitionFilterRepository
import com.pc002.msports.feature.search.SearchViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class SearchViewModelFactory : (Scope, ParametersHolder) -> ViewModel {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ViewModel {
        // FavoriteEventsRepository and NeoSharedPreference are requested by concrete class, so
        // their bindings must be registered under those exact types.
        return SearchViewModel(
            mICompetitionFilterRepository = scope.get<ICompetitionFilterRepository>(),
            mNeoSharedPreference = scope.get<NeoSharedPreference>(),
            mErrorHandling = scope.get<ICommonErrorHandling>(),
            mFavoriteEventsRepository = scope.get<FavoriteEventsRepository>()
        )
    }
}
