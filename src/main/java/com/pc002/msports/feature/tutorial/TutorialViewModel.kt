/*
 * Gives the tutorial screen a view model whose error handling is delegated to the injected
 * handler.
 */
package com.pc002.msports.feature.tutorial

import com.pc002.msports.core.activity.BaseViewModel
import com.pc002.msports.core.composition.ICommonErrorHandling

class TutorialViewModel (
    private val mErrorHandling: ICommonErrorHandling
) : BaseViewModel(mErrorHandling), ICommonErrorHandling by mErrorHandling {
}
