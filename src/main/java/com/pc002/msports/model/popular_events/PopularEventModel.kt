/*
 * Event summary that can be passed in Android Bundles or Intents, with nine required mutable
 * fields and four read-only fields with defaults.
 */
package com.pc002.msports.model.popular_events

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The parcelize plugin generates the Parcel writing and CREATOR code from the primary-constructor
 * properties.
 */
@Parcelize
data class PopularEventModel(
    var eventId: String,
    var sportId: String,
    var competitionId: String,
    var competitionName: String,
    var homeTeamName: String,
    var awayTeamName: String,
    var homeTeamUrl: String,
    var awayTeamUrl: String,
    var eventDate: String,
    val eventsCount : Int = 0,
    val market : Int = 1,
    val homeScore : String = "0",
    val awayScore : String = "0"

): Parcelable
