/*
 * Top-level string constants for a customer-service link and an expired-token message.
 */
package com.pc002.msports.data.remote.model

const val CUSTOMER_SERVICE_INTERNAL_URL = "https://www.google.com"
const val EXPIRED_TOKEN_MSG = "已超时，麻烦再登入尝试"
