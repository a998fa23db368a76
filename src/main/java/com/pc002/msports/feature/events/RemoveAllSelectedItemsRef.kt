/*
 * Binds removeAllSelectedItems of one EventCompetitionViewModel into a no-argument function, and
 * invoke casts the stored receiver back to the view model, calls it and returns Unit.
 */
package com.pc002.msports.feature.events

import kotlin.jvm.internal.FunctionReferenceImpl

internal class RemoveAllSelectedItemsRef(eventCompetitionViewModel: EventCompetitionViewModel) :
    FunctionReferenceImpl(
        0,
        eventCompetitionViewModel,
        EventCompetitionViewModel::class.java,
        "removeAllSelectedItems",
        "removeAllSelectedItems()V",
        0
    ), () -> Any? {

    override fun invoke(): Any? {
        (receiver as EventCompetitionViewModel).removeAllSelectedItems()
        return Unit
    }
}
