@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package app.overlay

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import tv.medal.recorder.game.utils.service.overlay.OverlayService

class OverlayCleanupLambda(
    private val service: OverlayService,
    completion: Continuation<Any?>?,
) : SuspendLambda(2, completion), (Any?, Any?) -> Any? {

    override fun create(`$this$launch`: Any?, completion: Continuation<*>): Continuation<Unit> {
        @Suppress("UNCHECKED_CAST")
        return OverlayCleanupLambda(service, completion as Continuation<Any?>)
    }

    /**
     * Each invoke builds a fresh copy and runs it with a successful Unit result.
     */
    override fun invoke(`$p1`: Any?, `$p2`: Any?): Any? {
        (create(`$p1`, `$p2` as Continuation<*>) as OverlayCleanupLambda)
            .invokeSuspend(Result.success(Unit))
        return Unit
    }

    override fun invokeSuspend(`$result`: Result<Any?>): Any? {
        // A failed result is rethrown here, before any of the three steps runs.
        `$result`.getOrThrow()
        // Runs hide, clear and detach in that order on every call.
        service.hideOverlay()
        service.clearMainView()
        service.detachWidget()
        return Unit
    }
}
