@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package app.overlay

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import tv.medal.recorder.game.utils.service.overlay.OverlayService

class LockOverlayLambda(
    private val service: OverlayService,
    completion: Continuation<Any?>?,
) : SuspendLambda(2, completion), (Any?, Any?) -> Any? {
    override fun create(`$this$instanceFlow`: Any?, completion: Continuation<*>): Continuation<Unit> {
        @Suppress("UNCHECKED_CAST")
        return LockOverlayLambda(service, completion as Continuation<Any?>)
    }

    /**
     * Each invoke builds a fresh copy, so calls never share one lambda's state.
     */
    override fun invoke(`$p1`: Any?, `$p2`: Any?): Any? {
        (create(`$p1`, `$p2` as Continuation<*>) as LockOverlayLambda)
            .invokeSuspend(Result.success(Unit))
        return Unit
    }

    override fun invokeSuspend(`$result`: Result<Any?>): Any? {
        `$result`.getOrThrow()
        // Acquires startLock and returns with it still held.
        service.startLock.lock()
        return Unit
    }
}
