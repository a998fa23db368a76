package com.pc002.msports.core.exception

import java.io.IOException

/**
 * An exception thrown when API is not found while requesting
 */
class ApiNotFoundException(msg: String): IOException(msg)
