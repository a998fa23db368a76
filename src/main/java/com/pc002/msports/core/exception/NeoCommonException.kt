/*
 * IOException with an optional payload; errorCode defaults to UN_KNOWN, -1.
 */
package com.pc002.msports.core.exception

import java.io.IOException

class NeoCommonException(msg: String, val data: Any? = null, val errorCode: Int = UN_KNOWN) : IOException(msg)
