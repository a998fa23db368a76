/*
 * IOException whose errorCode defaults to UN_KNOWN, -1, when omitted.
 */
package com.pc002.msports.core.exception

import java.io.IOException

class SBCommonException(msg: String, val errorCode: Int = UN_KNOWN) : IOException(msg)
