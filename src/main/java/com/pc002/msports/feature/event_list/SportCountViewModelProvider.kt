/*
 * Creates or fetches the sport count view model on demand from three inputs: the view model store
 * of the owner from ownerProducer, creation extras from extrasProducer or the fragment's defaults
 * when that is null, and the fragment's Koin scope. resolveViewModel uses these alongside the
 * optional qualifier and parameters.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package com.pc002.msports.feature.event_list

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

import com.pc002.msports.feature.sportcount.SportCountViewModel

import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.viewmodel.resolveViewModel

class SportCountViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: ParametersDefinition?
) : () -> SportCountViewModel {
    override fun invoke(): SportCountViewModel {
        val viewModelStore = ownerProducer().viewModelStore
        // Extras are produced per call, so a producer may return fresh values each time.
        val extras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras
        return resolveViewModel<SportCountViewModel>(
            SportCountViewModel::class,
            viewModelStore,
            null,
            extras,
            qualifier,
            fragment.getKoinScope(),
            parameters,
        )
    }
}
