/*
 * On each cart emission, re-emits the current competition list with every match's selected odds
 * refreshed; nothing is emitted while the list is null. Collection suspends while the cart flow
 * runs.
 */
package com.pc002.msports.feature.events

private suspend fun EventCompetitionViewModel.observeEventCart() {
    inMemoryEventCartRepository.eventCart.collect {
        this._competitionList.value?.let { nonNullCompetitionList ->
            this._competitionList.emit(nonNullCompetitionList.map { competition ->
                competition.copy(
                    eventMatches = competition.eventMatches.map { eventMatch ->
                        this.eventListHelper.updateSelectedOddsForEventMatch(eventMatch)
                    }.toMutableList()
                )
            })
        }
    }
}
