/*
 * Produces the shared view model lazily through Koin. Each invoke reads the owner's view model
 * store, takes creation extras from extrasProducer when present or from the fragment otherwise,
 * and resolves ShareViewModel in the fragment's Koin scope with the given qualifier and
 * parameters.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package com.pc002.msports.feature.event_list

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

import com.pc002.msports.feature.shared.ShareViewModel

import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.viewmodel.resolveViewModel

class ShareViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: ParametersDefinition?
) : () -> ShareViewModel {
    override fun invoke(): ShareViewModel {
        // Calling ownerProducer here, not in the constructor, defers touching the owner until
        // invoke runs.
        val viewModelStore = ownerProducer().viewModelStore
        val extras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras
        return resolveViewModel<ShareViewModel>(
            ShareViewModel::class,
            viewModelStore,
            null,
            extras,
            qualifier,
            fragment.getKoinScope(),
            parameters,
        )
    }
}
