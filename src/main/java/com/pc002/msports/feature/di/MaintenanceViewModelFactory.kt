/*
 * Builds a MaintenanceViewModel from the maintenance repository and error handler found in the
 * Koin scope passed to invoke.
 */
package com.pc002.msports.feature.di

import androidx.lifecycle.ViewModel

import com.pc002.msports.core.composition.ICommonErrorHandling
import com.pc002.msports.data.repository.MaintenanceRepository
import com.pc002.msports.feature.maintenance.MaintenanceViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class MaintenanceViewModelFactory : (Scope, ParametersHolder) -> ViewModel {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ViewModel {
        // MaintenanceRepository is requested by its concrete class rather than an interface, so a
        // binding must exist under that class type for scope.get to find it.
        return MaintenanceViewModel(
            maintenanceRepository = scope.get<MaintenanceRepository>(),
            errorHandling = scope.get<ICommonErrorHandling>(),
        )
    }
}
