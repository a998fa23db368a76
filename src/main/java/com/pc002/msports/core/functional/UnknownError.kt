/*
 * Carries an exception that no error handler turned into a more specific Error.
 */
package com.pc002.msports.core.functional

data class UnknownError(val exception: Exception) : Error()
