/*
 * Produces the shared view model, resolving a balance info delegate and the common error handling
 * from the Koin scope by explicit type argument, then constructing the view model with the
 * delegate first.
 */
package com.pc002.msports.feature.di

import androidx.lifecycle.ViewModel
import com.pc002.msports.core.composition.ICommonErrorHandling
import com.pc002.msports.feature.shared.ShareViewModel
import com.pc002.msports.feature.shared.balance.IBalanceInfoDelegate
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ShareViewModelDefinition : (Scope, ParametersHolder) -> ViewModel {
    override fun invoke(scope: Scope, parameter: ParametersHolder): ViewModel {
        val balanceDelegate = scope.get<IBalanceInfoDelegate>()
        val handling = scope.get<ICommonErrorHandling>()
        return ShareViewModel(balanceDelegate, handling)
    }
}
