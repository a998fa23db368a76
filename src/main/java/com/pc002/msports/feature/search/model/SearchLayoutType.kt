/*
 * Marks a search list row as either a competition header or an event row.
 */
package com.pc002.msports.feature.search.model

enum class SearchLayoutType { COMPETITION_HEADER, EVENT_ITEM }
