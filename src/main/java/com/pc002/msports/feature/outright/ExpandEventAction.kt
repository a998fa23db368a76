/*
 * Adapts the view model's expandEvent call to a callback taking an OutRightEventModel.
 */
package com.pc002.msports.feature.outright

class ExpandEventAction(
    private val viewModel: OutRightViewModel
) : (OutRightEventModel) -> Unit {

    override fun invoke(event: OutRightEventModel) {
        viewModel.expandEvent(event)
    }
}
