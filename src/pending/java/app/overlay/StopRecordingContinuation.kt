/*
 * Resumes OverlayService.queryClippable. On resume it stores the result, sets the sign bit of
 * label and calls queryClippable again with itself as the continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.overlay

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import tv.medal.recorder.game.utils.service.overlay.OverlayService

class StopRecordingContinuation(
    val service: OverlayService,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
    var result: Any? = null
    var label: Int = 0
    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        label = (Int.MIN_VALUE or label)
        return service.queryClippable(this)
    }
}
