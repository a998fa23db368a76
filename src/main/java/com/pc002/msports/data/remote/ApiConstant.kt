/*
 * Constants shared by the remote layer: timeouts in seconds, the HTTP and response-body status
 * codes that the interceptors and RemoteErrorHandler compare against, and the header names and
 * platform value attached to requests.
 */
package com.pc002.msports.data.remote

const val DEFAULT_TIME_OUT_IN_SECONDS = 30L
const val NEO_CONNECTION_TIME_OUT = 30L
const val API_NOT_FOUND = 404

// Neo Token
const val INVALID_TOKEN = 102
/**
 * SBExpiredTokenInterceptor treats INVALID_TOKEN and both EXPIRED_TOKEN codes alike as a lost
 * token, while ExpiredTokenInterceptor checks only KZ_EXPIRED_TOKEN against the status field of
 * the other response type.
 */
const val EXPIRED_TOKEN_1 = 101
const val EXPIRED_TOKEN_2 = 202
const val KZ_EXPIRED_TOKEN = 441

// Neo Platform
const val ANDROID_PLATFORM = "android"

// Neo Header
const val CONTENT_TYPE = "Content-Type"
const val X_KZAPI_TOKEN = "X-KZAPI-TOKEN"
const val X_KZAPI_PLATFORM = "X-KZAPI-PLATFORM"
const val X_KZAPI_DOMAIN = "X-KZAPI-DOMAIN"
const val X_KZAPI_LANGUAGE = "X-KZAPI-LANGUAGE"
const val X_KZAPI_IP = "X-KZAPI-IP"
const val X_KZAPI_IP_VALUE = "203.0.113.151"
const val X_KZAPI_USER = "X-KZAPI-USER"

const val CUSTOMER_IP = "10.0.0.1"
const val SERVER_IP = "111.111.111"

// Neo Success Response
const val SUCCESS: Int = 100
const val RESPONSE_STATUS_CODE_SUCCESS: Int = 0
