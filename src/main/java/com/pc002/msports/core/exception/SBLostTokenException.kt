package com.pc002.msports.core.exception

import java.io.IOException

/**
 * Exception thrown when the sb token is lost.
 */
class SBLostTokenException(msg: String) : IOException(msg)
