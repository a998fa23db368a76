/*
 * Adapts the view model's expandByStatus call to a Boolean callback type.
 */
package com.pc002.msports.feature.outright

class ExpandByStatusAction(
    private val viewModel: OutRightViewModel
) : (Boolean) -> Unit {

    override fun invoke(expand: Boolean) {
        viewModel.expandByStatus(expand)
    }
}
