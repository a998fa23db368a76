/*
 * Adapts the view model's backToCountryLayer call to a no-argument callback.
 */
package com.pc002.msports.feature.outright

class BackToCountryLayerAction(
    private val viewModel: OutRightViewModel
) : () -> Unit {

    override fun invoke() {
        viewModel.backToCountryLayer()
    }
}
