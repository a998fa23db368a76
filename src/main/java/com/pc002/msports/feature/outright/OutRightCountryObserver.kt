/*
 * Submits observed outright country items to the country group adapter, tied to the fragment's
 * view lifecycle.
 */
package com.pc002.msports.feature.outright

fun observeCountryItems(
    fragment: OutRightFragment
) {
    fragment.mViewModel.eventOutRightCountryItems.observe(fragment.viewLifecycleOwner) {
        fragment.outRightCountryGroupAdapter.submitList(it)
    }
}
