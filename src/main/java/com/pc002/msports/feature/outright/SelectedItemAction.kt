/*
 * Adapts the view model's selectedItem call to a callback taking an OutRightEventModel.
 */
package com.pc002.msports.feature.outright

class SelectedItemAction(
    private val viewModel: OutRightViewModel
) : (OutRightEventModel) -> Unit {

    override fun invoke(event: OutRightEventModel) {
        viewModel.selectedItem(event)
    }
}
