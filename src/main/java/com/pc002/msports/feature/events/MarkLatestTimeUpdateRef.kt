/*
 * Exposes the fragment's markLatestTimeUpdate as a suspend (String) -> Any? function bound to one
 * EventCompetitionFragment, for places that expect a suspending String callback.
 */
package com.pc002.msports.feature.events

import kotlin.jvm.internal.AdaptedFunctionReference

internal class MarkLatestTimeUpdateRef(eventCompetitionFragment: EventCompetitionFragment) :
    AdaptedFunctionReference(
        2,
        eventCompetitionFragment,
        EventCompetitionFragment::class.java,
        "markLatestTimeUpdate",
        "markLatestTimeUpdate(Ljava/lang/String;)V",
        4
    ), suspend (String) -> Any? {

    /**
     * The signature string shows markLatestTimeUpdate takes no continuation, so this suspend
     * invoke just calls it directly and returns Unit.
     */
    override suspend fun invoke(p1: String): Any? {
        (receiver as EventCompetitionFragment).markLatestTimeUpdate(p1)
        return Unit
    }
}
