/*
 * Creates an EventListSettingViewModel from the preference store and error handler, both resolved
 * from the Koin scope given to invoke.
 */
package com.pc002.msports.feature.di

import androidx.lifecycle.ViewModel
import com.pc002.msports.core.composition.ICommonErrorHandling
import com.pc002.msports.data.local.NeoSharedPreference
import com.pc002.msports.feature.event_list_setting.EventListSettingViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class EventListSettingViewModelFactory: (Scope, ParametersHolder) -> ViewModel {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ViewModel {
        // Koin looks up the val's declared type; a missing definition throws here and no ViewModel
        // is built.
        val preference: NeoSharedPreference = scope.get()
        val errorHandler: ICommonErrorHandling = scope.get()
        return EventListSettingViewModel(preference, errorHandler)
    }
}
