package com.pc002.msports.core.exception

import java.io.IOException

/**
 * Exception thrown when the token has expired.
 */
class ExpiredTokenException(msg: String) : IOException(msg)
