/*
 * Holds one domain's row; a millis of 0 means there is no time to show.
 */
package com.obraro.ui.dialogfragment.check_domain

data class DomainInfo(
    val name: String,
    val millis: Long = 0,
    val error: String = ""
)
