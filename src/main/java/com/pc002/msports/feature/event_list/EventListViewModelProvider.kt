/*
 * Looks up or builds the event list view model in the store of the owner returned by
 * ownerProducer, which is re-read on every invoke. It passes the optional qualifier and parameters
 * to Koin together with the fragment's Koin scope, and the file-level opt-in permits Koin's
 * internal-marked calls.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package com.pc002.msports.feature.event_list

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.viewmodel.resolveViewModel

class EventListViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: ParametersDefinition?
) : () -> EventListViewModel {
    override fun invoke(): EventListViewModel {
        val viewModelStore = ownerProducer().viewModelStore
        val extras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras
        // No explicit key is passed.
        return resolveViewModel<EventListViewModel>(
            EventListViewModel::class,
            viewModelStore,
            null,
            extras,
            qualifier,
            fragment.getKoinScope(),
            parameters,
        )
    }
}
