// Stand-in: d_2 is the minified Animatable(initialValue, typeConverter, visibilityThreshold,
// defaults); c is the state holding its value. Nothing animates: a new target is taken at once.
package androidx.compose.animation.core

import androidx.compose.runtime.StandInMutableState
import androidx.compose.runtime.h0_2

class d_2(initial: Any?, converter: Any?, visibilityThreshold: Any?, defaults: Int) {
    @JvmField
    val c: h0_2<Any?> = StandInMutableState(initial)
}
