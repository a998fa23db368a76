/*
 * Creates the settings bottom sheet's view model from the Koin scope, resolving the shared
 * preference store and the common error handling and passing them to its constructor in that
 * order.
 */
package com.pc002.msports.feature.di

import androidx.lifecycle.ViewModel
import com.pc002.msports.core.composition.ICommonErrorHandling
import com.pc002.msports.data.local.NeoSharedPreference
import com.pc002.msports.feature.event_list.setting.SettingBottomSheetViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class SettingBottomSheetViewModelDefinition : (Scope, ParametersHolder) -> ViewModel {
    override fun invoke(scope: Scope, parameter: ParametersHolder): ViewModel {
        val sharedPreference: NeoSharedPreference = scope.get()
        val iCommonErrorHandling: ICommonErrorHandling = scope.get()
        return SettingBottomSheetViewModel(sharedPreference, iCommonErrorHandling)
    }
}
