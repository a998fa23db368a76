/*
 * Concrete helper that uses all of BaseEventDeltaHelper's caching logic unchanged.
 */
package com.pc002.msports.data.helper

class EventDeltaUpdateHelper : BaseEventDeltaHelper()
