// Stand-in for the minified effects helpers of Compose's runtime (r_2): a DisposableEffect,
// b two-key LaunchedEffect/DisposableEffect, c LaunchedEffect, e SideEffect, i the composition's
// coroutine scope, n updateChangedFlags. Effects run when first composed or when their key
// changes; launched blocks run on the main thread's immediate dispatcher (as the recomposer's
// effects do), so they start at once when composing on the main thread.
package androidx.compose.runtime

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

object r_2 {
    /** updateChangedFlags: the stand-in keeps the flags as given. */
    @JvmStatic
    fun n(flags: Int): Int = flags

    /** DisposableEffect(key, effect): effect gets a DisposableEffectScope and returns the result. */
    @JvmStatic
    fun a(key: Any?, effect: Function1<*, *>, composer: Composer) = disposable(listOf(key), effect, composer as l_2)

    /** Two-key effect: a suspend block (LaunchedEffect) or a disposable effect. */
    @JvmStatic
    fun b(key1: Any?, key2: Any?, effect: Any?, composer: l_2) {
        if (effect is Function1<*, *>) {
            disposable(listOf(key1, key2), effect, composer)
        } else {
            launched(listOf(key1, key2), effect, composer)
        }
    }

    /** LaunchedEffect(key, block). */
    @JvmStatic
    fun c(key: Any?, block: suspend CoroutineScope.() -> Unit, composer: l_2) = launched(listOf(key), block, composer)

    /** SideEffect(effect): runs after every composition; the stand-in runs it at once. */
    @JvmStatic
    fun e(effect: Function0<*>, composer: l_2) {
        effect.invoke()
    }

    /** The coroutine scope of the composition (rememberCoroutineScope's scope). */
    @JvmStatic
    fun i(context: CoroutineContext, composer: l_2): CoroutineScope {
        val impl = composer as p_2
        val scope = CoroutineScope(SupervisorJob() + Dispatchers.Unconfined + context)
        impl.onDispose(Runnable { scope.cancel() })
        return scope
    }

    private class Kept(val keys: List<Any?>, val dispose: Runnable)

    @Suppress("UNCHECKED_CAST")
    private fun disposable(keys: List<Any?>, effect: Function1<*, *>, composer: l_2) {
        val impl = composer as p_2
        val kept = impl.K()
        if (kept is Kept && kept.keys == keys) return
        (kept as? Kept)?.dispose?.run()
        val result = (effect as Function1<Any?, Any?>).invoke(DisposableEffectScope())
        val dispose = Runnable { (result as? DisposableEffectResult)?.dispose() }
        impl.g0(Kept(keys, dispose))
        impl.onDispose(dispose)
    }

    @Suppress("UNCHECKED_CAST")
    private fun launched(keys: List<Any?>, block: Any?, composer: l_2) {
        val impl = composer as p_2
        val kept = impl.K()
        if (kept is Kept && kept.keys == keys) return
        (kept as? Kept)?.dispose?.run()
        val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
        val job: Job = scope.launch {
            (block as suspend CoroutineScope.() -> Unit).invoke(this)
        }
        val dispose = Runnable { job.cancel() }
        impl.g0(Kept(keys, dispose))
        impl.onDispose(dispose)
    }
}

/** Receiver of a DisposableEffect's block; onDispose gives the cleanup. */
class DisposableEffectScope {
    inline fun onDispose(crossinline onDisposeEffect: () -> Unit): DisposableEffectResult =
        object : DisposableEffectResult {
            override fun dispose() {
                onDisposeEffect()
            }
        }
}

interface DisposableEffectResult {
    fun dispose()
}

