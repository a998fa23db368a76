/*
 * A function object that asks Koin to resolve EventCompetitionViewModel into the ViewModelStore of
 * the owner returned by ownerProducer. Creation extras come from extrasProducer or fall back to
 * the fragment's defaults, and the Koin scope is the fragment's own. The qualifier and parameters
 * pass straight through, and the key argument is null. The file opts into a Koin internal API to
 * make this call.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package com.pc002.msports.feature.events

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.fragment.app.Fragment
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.viewmodel.resolveViewModel

/**
 * Resolves [EventCompetitionViewModel] through Koin using the fragment's Koin scope.
 */
internal class EventCompetitionViewModelProducer(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: ParametersDefinition?
) : () -> ViewModel {

    override fun invoke(): ViewModel {
        val owner = ownerProducer().viewModelStore
        val extras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras
        val scope = fragment.getKoinScope()

        return resolveViewModel(
            EventCompetitionViewModel::class,
            owner,
            null,
            extras,
            qualifier,
            scope,
            parameters
        )
    }
}
