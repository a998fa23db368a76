/*
 * Models connectivity as being checked, lost with a message, or restored.
 */
package com.pc002.msports.core.model

sealed class NetworkState {
    object IsChecking : NetworkState()
    data class NoConnection(val msg: String) : NetworkState()
    object ReConnected : NetworkState()
}
