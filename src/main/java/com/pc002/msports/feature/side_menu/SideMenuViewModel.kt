/*
 * Side menu view model that exposes the injected error handler's methods and passes the handler to
 * BaseViewModel.
 */
package com.pc002.msports.feature.side_menu

import com.pc002.msports.core.activity.BaseViewModel
import com.pc002.msports.core.composition.ICommonErrorHandling

class SideMenuViewModel(private val mErrorHandling: ICommonErrorHandling) : BaseViewModel(mErrorHandling),
    ICommonErrorHandling by mErrorHandling {
}
