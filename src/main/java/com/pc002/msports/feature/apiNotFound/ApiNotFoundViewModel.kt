/*
 * Adds no behaviour of its own and only passes the injected error handler to BaseViewModel.
 */
package com.pc002.msports.feature.apiNotFound

import com.pc002.msports.core.activity.BaseViewModel
import com.pc002.msports.core.composition.ICommonErrorHandling

class ApiNotFoundViewModel(private val mErrorHandling: ICommonErrorHandling) : BaseViewModel(mErrorHandling)
