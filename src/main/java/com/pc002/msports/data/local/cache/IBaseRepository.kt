/*
 * Contract for repositories to report whether a loading indicator should be shown.
 */
package com.pc002.msports.data.local.cache

interface IBaseRepository {
    fun needShowLoading(): Boolean
}
