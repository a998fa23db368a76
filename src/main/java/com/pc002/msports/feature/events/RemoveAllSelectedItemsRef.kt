package com.pc002.msports.feature.events

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Bound zero-argument reference to removeAllSelectedItems; its name and JVM signature decide
 * equality and reflection.
 */
internal class RemoveAllSelectedItemsRef(eventCompetitionViewModel: EventCompetitionViewModel) :
    FunctionReferenceImpl(
        0,
        eventCompetitionViewModel,
        EventCompetitionViewModel::class.java,
        "removeAllSelectedItems",
        "removeAllSelectedItems()V",
        0
    ), () -> Unit {

    override fun invoke() {
        (receiver as EventCompetitionViewModel).removeAllSelectedItems()
    }
}
