/*
 * Contract for an item carrying a mutable key text and value text.
 */
package com.pc002.msports.feature.sev.shape_item

interface ISevKeyValue {
    var key: String
    var value: String
}
