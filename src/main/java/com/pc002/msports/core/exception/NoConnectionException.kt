package com.pc002.msports.core.exception

import java.io.IOException

/**
 * An [IOException] thrown when no network connection.
 */
class NoConnectionException(msg: String) : IOException(msg)
