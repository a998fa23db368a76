/*
 * Builds the announcement screen's view model by resolving its dependencies from the given Koin
 * scope. The announcement repository, the common error handling and the shared preference store
 * are fetched in that order and passed straight to the constructor.
 */
package com.pc002.msports.feature.di

import androidx.lifecycle.ViewModel
import com.pc002.msports.core.composition.ICommonErrorHandling
import com.pc002.msports.data.local.NeoSharedPreference
import com.pc002.msports.data.repository.IAnnouncementRepository
import com.pc002.msports.feature.announcement.AnnouncementViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class AnnouncementViewModelDefinition : (Scope, ParametersHolder) -> ViewModel {
    override fun invoke(scope: Scope, parameter: ParametersHolder): ViewModel {
        // Each scope.get call resolves by the declared type, and a type with no registered
        // definition makes the call fail before any view model is built.
        val repoAnnouncement: IAnnouncementRepository = scope.get()
        val handling: ICommonErrorHandling = scope.get()
        val sharedPreference: NeoSharedPreference = scope.get()
        return AnnouncementViewModel(repoAnnouncement ,handling, sharedPreference)
    }
}
