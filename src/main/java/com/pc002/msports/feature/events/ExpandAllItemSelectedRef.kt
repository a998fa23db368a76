/*
 * Adapts expandAllItemSelected into a (Boolean) -> Any? function bound to one
 * EventCompetitionViewModel, declared with arity 1 and its JVM signature.
 */
package com.pc002.msports.feature.events

import kotlin.jvm.internal.FunctionReferenceImpl

internal class ExpandAllItemSelectedRef(eventCompetitionViewModel: EventCompetitionViewModel) :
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
