/*
 * Wraps the option list so it fits in one serializable Bundle entry.
 */
package com.pc002.msports.filter_dialog

import java.io.Serializable

class FilterRadioItems(val list: List<FilterItem>) : Serializable
