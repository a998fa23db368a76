/*
 * Holds the given EventCompetitionViewModel as receiver and exposes its expandAllItemSelected as a
 * one-argument Boolean function whose invoke returns Unit.
 */
package com.pc002.msports.feature.events

import kotlin.jvm.internal.FunctionReferenceImpl

internal class ExpandAllItemSelectedRef2(eventCompetitionViewModel: EventCompetitionViewModel) :
    FunctionReferenceImpl(
        1,
        eventCompetitionViewModel,
        EventCompetitionViewModel::class.java,
        "expandAllItemSelected",
        "expandAllItemSelected(Z)V",
        0
    ), (Boolean) -> Any? {

    override fun invoke(p1: Boolean): Any? {
        (receiver as EventCompetitionViewModel).expandAllItemSelected(p1)
        return Unit
    }
}
