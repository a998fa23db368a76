/*
 * Adapts the view model's expandAllFilter call to a Boolean callback type.
 */
package com.pc002.msports.feature.outright

class ExpandAllFilterAction(
    private val viewModel: OutRightViewModel
) : (Boolean) -> Unit {

    override fun invoke(expand: Boolean) {
        viewModel.expandAllFilter(expand)
    }
}
