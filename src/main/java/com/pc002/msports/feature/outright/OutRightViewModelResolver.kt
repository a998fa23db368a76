/*
 * Resolves OutRightViewModel through Koin for a fragment, as a reusable function that can back a
 * lazy property. Each call reads the store from the owner producer, takes the given creation
 * extras or the fragment's defaults, and the fragment's Koin scope, then resolveViewModel returns
 * the instance held in that store or creates one with the qualifier and parameters.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package com.pc002.msports.feature.outright

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.viewmodel.resolveViewModel

class OutRightViewModelResolver(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: ParametersDefinition?,
) : Function0<OutRightViewModel> {

    override fun invoke(): OutRightViewModel {
        val viewModelStore = ownerProducer().viewModelStore
        // The fragment's default extras are used only when no extras producer was given.
        val creationExtras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras
        val koinScope = fragment.getKoinScope()

        return resolveViewModel(
            OutRightViewModel::class,
            viewModelStore,
            extras = creationExtras,
            qualifier = qualifier,
            scope = koinScope,
            parameters = parameters,
        )
    }
}
