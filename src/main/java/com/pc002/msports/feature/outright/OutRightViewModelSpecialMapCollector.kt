/*
 * Collector wrapper that passes an empty list downstream in place of null, so downstream
 * collectors never receive null.
 */
package com.pc002.msports.feature.outright

import kotlinx.coroutines.flow.FlowCollector

internal class OutRightViewModelSpecialMapCollector<T>(private val collector: FlowCollector<List<T>>) : FlowCollector<List<T>?> {
    override suspend fun emit(value: List<T>?) {
        val collectedValue = value ?: emptyList()
        collector.emit(collectedValue)
    }
}
