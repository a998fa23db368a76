/*
 * Starts ten child coroutines in the caller's scope; they run concurrently and are cancelled
 * together with that scope.
 */
package com.pc002.msports.feature.events

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal fun CoroutineScope.launchEventCompetitionJobs(
    vm: EventCompetitionViewModel,
    fragment: EventCompetitionFragment,
) {
    launch { initJob1(vm, fragment) }
    launch { initJob2(vm, fragment) }
    launch { initJob3(vm, fragment) }
    launch { initJob4(vm, fragment) }
    launch { initJob5(vm, fragment) }
    launch { initJob6(vm, fragment) }
    launch { initJob7(vm, fragment) }
    launch { initJob8(vm, fragment) }
    // Date filters are read from the parent activity's view model, not from vm.
    launch { fragment.collectDateFilters() }
    launch { initJob10(vm, fragment) }
}
