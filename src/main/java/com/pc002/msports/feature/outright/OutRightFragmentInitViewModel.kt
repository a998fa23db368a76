/*
 * Starts, in the caller's coroutine scope, one concurrent child per job helper plus three flow
 * collectors: view-model load errors are shown as error messages, finished market-content requests
 * refresh the activity's options menu, and expired tips authentication calls the fragment's
 * handler. Each collector ends when its flow completes or the scope is cancelled.
 */
package com.pc002.msports.feature.outright

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal fun CoroutineScope.launchViewModelJobs(
    model: OutRightViewModel,
    fragment: OutRightFragment,
) {
    launch { launchViewModelJob1(model, fragment) }
    launch { launchViewModelJob2(model, fragment) }
    launch { launchViewModelJob3(model, fragment) }
    launch { launchViewModelJob4(model, fragment) }
    launch { launchViewModelJob5(model, fragment) }
    launch {
        model.homeLeagueLoadErrorMessageFlow.collect {
            fragment.showErrorMessage(it)
        }
    }
    launch {
        fragment.marketContentApiRequestFinished.collect {
            fragment.activity?.invalidateOptionsMenu()
        }
    }
    launch {
        model.tipsListApiAuthenticationExpired.collect {
            fragment.onAuthenticationExpired()
        }
    }
}
