/*
 * Creates the side menu view model, whose only dependency is the common error handling resolved
 * from the Koin scope; each call to invoke returns a new instance.
 */
package com.pc002.msports.feature.di

import androidx.lifecycle.ViewModel
import com.pc002.msports.core.composition.ICommonErrorHandling
import com.pc002.msports.feature.side_menu.SideMenuViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class SideMenuViewModelDefinition : (Scope, ParametersHolder) -> ViewModel {
    override fun invoke(scope: Scope, parameter: ParametersHolder): ViewModel {
        val iCommonErrorHandling: ICommonErrorHandling = scope.get()
        return SideMenuViewModel(iCommonErrorHandling)
    }
}
