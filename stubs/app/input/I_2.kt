// Stand-in: app.input.I_2 is the magnifier's LaunchedEffect block: it moves the animatable to the
// target's value (at once: nothing animates here).
package app.input

import androidx.compose.animation.core.d_2
import androidx.compose.runtime.n1_2
import kotlinx.coroutines.CoroutineScope

class I_2(private val target: n1_2<*>, private val animatable: d_2, continuation: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        animatable.c.value = target.value
    }
}
