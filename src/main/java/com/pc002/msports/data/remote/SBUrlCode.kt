/*
 * Named string codes, one per remote operation: member and sign lookups, event and sport counts,
 * balance, betting, favorites, maintenance, results, deltas and user preferences. The values are
 * opaque, so callers should refer to an operation by its constant name and never by the raw
 * literal. Each name must keep its own distinct value.
 */
package com.pc002.msports.data.remote

const val GET_MEMEBER_BY_TOKEN = "c0620e7"
const val GET_PENDING_WAGER_STATUS = "7a35079"
const val GET_SIGN = "cdb60a1"

const val GET_LIVE_STREAM_INFO = "56b0075"
const val GET_SPORT_COUNT_BY_DATE = "047a175"
const val GET_SELECTED_EVENT_INFO = "8814067"
const val GET_EVENT_INFO_BY_CATEGORY = "d078ded"
const val GET_BALANCE = "c826dd9"
const val PLACE_BET = "3f0e985"
const val GET_COMPETITION_FILTER = "ece91f0"
const val ADD_FAVORITE = "be2429b"
const val REMOVE_FAVORITE = "ab56a5c"
const val GET_FAVORITES = "bc2084b"
const val GET_MAINTENANCE = "4412f40"
const val GET_BET_INFO = "7f3aa05"
const val GET_VS_EVENT_INFO = "202d0f1"
/**
 * GET_ALL_SPORT_COUNT and GET_ALL_SPORT_COUNT_2 are separate operations with different codes and
 * cannot be swapped.
 */
const val GET_ALL_SPORT_COUNT = "95a2462"
const val GET_ALL_SPORT_COUNT_2 = "9df364a"
const val GET_EVENT_INFO = "832bf5b"
const val GET_BET_LIST_BY_STATUS = "5ef574d"
const val GET_STATEMENT_BY_STATUS = "69ece29"
const val GET_ANNOUNCEMENT = "990088d"
const val GET_MATCH_RESULT_COUNT = "bc40f0f"
const val SUBMIT_BUY_BACK = "6363dad"
const val GET_COMPLETED_RESULT = "684d193"
const val GET_LIVE_RESULT = "476f914"
const val GET_OUTRIGHT_RESULT = "cf44941"
const val GET_SEV_DELTA = "4006e2c"
const val GET_DELTA_BET_TRADE = "ad6235f"
/**
 * Paged event info and event-info deltas each have their own code, distinct from GET_EVENT_INFO.
 */
const val GET_EVENT_INFO_BY_PAGE = "601ef09"
const val GET_EVENT_INFO_DELTA = "e542695"
const val GET_USER_PREFERENCES = "7e2a0b3"
const val UPDATE_USER_PREFERENCES = "045c136"
