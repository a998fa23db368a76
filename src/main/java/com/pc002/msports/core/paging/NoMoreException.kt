/*
 * A single shared Throwable instance whose message is always "No more!".
 */
package com.pc002.msports.core.paging

object NoMoreException : Throwable("No more!")
