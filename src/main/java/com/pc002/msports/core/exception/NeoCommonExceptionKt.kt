@file:JvmName("NeoCommonExceptionKt")

package com.pc002.msports.core.exception

// Retry next base url
const val RETRY_NEXT_BASE_URL = 147

// All server is lost connection
const val ALL_SERVER_UNREACHABLE = 148

// un-known exception that is not defined
const val UN_KNOWN = -1
