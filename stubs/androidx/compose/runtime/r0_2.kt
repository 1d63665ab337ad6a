// Stand-in: r0_2 is the minified ProduceStateScope (the state collectAsState fills, and the
// coroutine scope it is filled in); f1_2 is the flow collector that writes each value into it.
package androidx.compose.runtime

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

interface r0_2 : h0_2<Any?>, CoroutineScope

class f1_2(private val state: r0_2, private val arity: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        state.value = value
    }
}
