// Stand-in for Compose's StateFlow.collectAsState in the compiled form the minified code calls
// (P5.b_2.s): a state kept at this point of the composition, holding the flow's value and written
// on each new value while the composition stays, so the composition runs again.
package androidx.compose.runtime

import kotlinx.coroutines.flow.StateFlow

object FlowStates {
    @JvmStatic
    fun collectAsState(flow: StateFlow<*>, composer: Composer): n1_2<Any?> {
        val impl = composer as p_2
        var kept = impl.K()
        if (kept !is KeyedValue || kept.key !== flow) {
            kept = KeyedValue(flow, StandInMutableState<Any?>(flow.value))
            impl.g0(kept)
        }
        @Suppress("UNCHECKED_CAST")
        val state = kept.value as StandInMutableState<Any?>
        r_2.c(flow, { flow.collect { state.value = it } }, impl)
        return state
    }
}
