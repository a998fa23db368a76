/*
 * Unchecked exception with no message, cause or fields of its own.
 */
package com.pc002.msports.data.helper

class DirtyDeltaException : RuntimeException()
