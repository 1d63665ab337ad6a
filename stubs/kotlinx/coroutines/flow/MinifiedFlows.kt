// Stand-in: kotlinx.coroutines' flow types and builders under the minified names the code uses:
// U0_2 (MutableStateFlow/MutableSharedFlow builders), g1_2 (MutableStateFlow), T0_2
// (MutableSharedFlow), O0_2 (read-only StateFlow), N0_2 (read-only SharedFlow), h_2 (Flow),
// i_2 (FlowCollector). Each hands on to the real kotlinx.coroutines flows.
@file:OptIn(ExperimentalForInheritanceCoroutinesApi::class)

package kotlinx.coroutines.flow

import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi
import kotlinx.coroutines.channels.BufferOverflow

typealias h_2<T> = Flow<T>
typealias i_2<T> = FlowCollector<T>

interface T0_2 : MutableSharedFlow<Any?>

interface g1_2 : MutableStateFlow<Any?>, T0_2 {
    /** setValue. */
    fun l(value: Any?) {
        this.value = value
    }
}

private class SharedFlowBox(flow: MutableSharedFlow<Any?>) : T0_2, MutableSharedFlow<Any?> by flow

private class StateFlowBox(flow: MutableStateFlow<Any?>) : g1_2, MutableStateFlow<Any?> by flow

class O0_2(flow: StateFlow<Any?>) : StateFlow<Any?> by flow

class N0_2(flow: SharedFlow<Any?>) : SharedFlow<Any?> by flow

object U0_2 {
    /** MutableStateFlow(value). */
    @JvmStatic
    fun c(value: Any?): g1_2 = StateFlowBox(MutableStateFlow(value))

    /** MutableSharedFlow with its defaults mask: bit 0 replay 0, bit 1 no extra buffer, bit 2 SUSPEND. */
    @JvmStatic
    fun b(replay: Int, extraBufferCapacity: Int, onBufferOverflow: BufferOverflow?, mask: Int): T0_2 =
        SharedFlowBox(
            MutableSharedFlow(
                if (mask and 1 != 0) 0 else replay,
                if (mask and 2 != 0) 0 else extraBufferCapacity,
                if (mask and 4 != 0 || onBufferOverflow == null) BufferOverflow.SUSPEND else onBufferOverflow,
            )
        )
}
