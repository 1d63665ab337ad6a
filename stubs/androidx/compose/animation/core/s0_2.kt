// Stand-in for Compose's Transition (minified s0_2), as AnimatedContent's children read it: the
// target state (c) and the current segment (c(), whose c() is the segment's target). Nothing
// animates: the segment's target is the target state.
package androidx.compose.animation.core

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

class s0_2(initialState: Any?) {
    @JvmField val c: MutableState<Any?> = mutableStateOf(initialState)

    fun c(): Segment = Segment(c.value)

    class Segment(private val target: Any?) {
        fun c(): Any? = target
    }
}
