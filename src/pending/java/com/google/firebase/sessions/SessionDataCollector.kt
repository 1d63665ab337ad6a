/*
 * Maps each emitted PreferencesSnapshot to n_2 of its x_2.a string, which may be null, and
 * forwards that downstream.
 */
package com.google.firebase.sessions

import kotlinx.coroutines.flow.FlowCollector
import preferences.PreferencesSnapshot

class z_2(
    val downstream: FlowCollector<Any?>,
    val repository: D_2
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val store = value as PreferencesSnapshot
        val data = n_2(store.get(x_2.a) as String?)

        downstream.emit(data)
    }
}
