@file:JvmName("SBCommonExceptionKt")

package com.pc002.msports.core.exception

// Retry next base url for sb
const val SB_RETRY_NEXT_BASE_URL = 149

// All server is lost connection for sb
const val SB_ALL_SERVER_UNREACHABLE = 150
