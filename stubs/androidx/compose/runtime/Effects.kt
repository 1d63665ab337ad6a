// Stand-in for Compose's source-form effects and flow state under their real names: LaunchedEffect,
// DisposableEffect, rememberCoroutineScope and collectAsState. They run on the composer of the
// running composition (see r_2): an effect runs when first composed or when its keys change, and is
// cancelled or disposed when the composition ends. collectAsState keeps a state that the flow's
// values are written into, on the main thread as Compose's own dispatcher would; each write lets the
// composition run again.
@file:JvmName("EffectsKt")

package androidx.compose.runtime

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.withContext

fun LaunchedEffect(key1: Any?, block: suspend CoroutineScope.() -> Unit) = r_2.c(key1, block, p_2.current())

fun LaunchedEffect(key1: Any?, key2: Any?, block: suspend CoroutineScope.() -> Unit) =
    r_2.b(key1, key2, block, p_2.current())

fun DisposableEffect(key1: Any?, effect: DisposableEffectScope.() -> DisposableEffectResult) =
    r_2.a(key1, effect, p_2.current())

fun rememberCoroutineScope(): CoroutineScope {
    val composer = p_2.current()
    return remember { r_2.i(EmptyCoroutineContext, composer) }
}

fun <T> StateFlow<T>.collectAsState(context: CoroutineContext = EmptyCoroutineContext): State<T> =
    collectAsState(value, context)

fun <T : R, R> Flow<T>.collectAsState(initial: R, context: CoroutineContext = EmptyCoroutineContext): State<R> {
    val flow = this
    val state = remember(flow) { StandInMutableState(initial) }
    LaunchedEffect(flow, context) {
        val write: suspend (R) -> Unit = { value -> withContext(Dispatchers.Main.immediate) { state.value = value } }
        if (context == EmptyCoroutineContext) {
            flow.collect { write(it) }
        } else {
            withContext(context) { flow.collect { write(it) } }
        }
    }
    return state
}
