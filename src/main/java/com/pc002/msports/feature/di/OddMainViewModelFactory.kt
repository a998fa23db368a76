/*
 * Builds an OddMainViewModel whose sole dependency is the maintenance repository, fetched from the
 * Koin scope given to invoke.
 */
package com.pc002.msports.feature.di

import androidx.lifecycle.ViewModel

import com.pc002.msports.data.repository.MaintenanceRepository
import com.pc002.msports.feature.OddMainViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class OddMainViewModelFactory : (Scope, ParametersHolder) -> ViewModel {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ViewModel {
        // Alone among these factories it passes no ICommonErrorHandling, only the same
        // MaintenanceRepository type that MaintenanceViewModelFactory requests.
        return OddMainViewModel(
            maintenanceRepository = scope.get<MaintenanceRepository>()
        )
    }
}
