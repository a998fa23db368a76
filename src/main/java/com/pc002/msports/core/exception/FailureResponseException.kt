/*
 * IOException that keeps an integer status next to its message.
 */
package com.pc002.msports.core.exception

import java.io.IOException

class FailureResponseException(val status: Int, val msg: String) : IOException(msg)
