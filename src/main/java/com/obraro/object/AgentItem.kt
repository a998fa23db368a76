/*
 * An immutable pair of strings, a label and its content, with no behaviour of its own.
 */
package com.obraro.`object`

class AgentItem(val label: String, val content: String)
