/*
 * Holds ten short fixed string codes as compile-time constants; the JvmName annotation exposes
 * them to Java as static fields of UrlCodeKt.
 */
@file:JvmName("UrlCodeKt")

package com.obraro.asynchttpclient.im_service.request

const val GET_IM: String = "4412f40"

const val GET_EVENT_INFO: String = "d078ded"

const val GET_SIGN: String = "cdb60a1"

const val GET_ALL_SPORT_COUNT: String = "95a2462"

const val GET_GET_EVENT_INFO_BY_PAGE: String = "601ef09"

const val GET_BET_LIST_BY_STATUS: String = "5ef574d"

const val GET_DELTA_BET_TRADE: String = "ad6235f"

const val SUBMIT_BUY_BACK: String = "6363dad"

const val GET_COMPLETED_RESULT: String = "684d193"

const val GET_STATEMENT_BY_STATUS: String = "69ece29"
