/*
 * Creates a TimeZoneViewModel from timezone and user repositories, the error handler and the
 * preference store, each resolved from the Koin scope given to invoke.
 */
package com.pc002.msports.feature.di

import androidx.lifecycle.ViewModel
import com.pc002.msports.core.composition.ICommonErrorHandling
import com.pc002.msports.data.local.NeoSharedPreference
import com.pc002.msports.data.repository.ITimezoneRepository
import com.pc002.msports.data.repository.IUserRepository
import com.pc002.msports.feature.timezone.TimeZoneViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class TimeZoneViewModelFactory: (Scope, ParametersHolder) -> ViewModel {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ViewModel {
        val timezoneRepo: ITimezoneRepository = scope.get()
        val usersRepo: IUserRepository = scope.get()
        val errorHandler: ICommonErrorHandling = scope.get()
        val preference: NeoSharedPreference = scope.get()
        // Arguments are positional, so they must stay in the constructor's order, where the error
        // handler precedes the preference store.
        return TimeZoneViewModel(timezoneRepo, usersRepo, errorHandler, preference)
    }
}
