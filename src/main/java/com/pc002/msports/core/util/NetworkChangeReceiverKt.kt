@file:JvmName("NetworkChangeReceiverKt")

package com.pc002.msports.core.util

//Display Network Connected Message
const val NETWORK_CONNECTED_CODE = 1

// Display Network ERROR Message
const val NETWORK_ERROR_CODE = 2
