/*
 * Holds the suspended state of OverlayService.startRecording, with the saved fields carrying
 * values across a suspension. On resume it stores the result, marks label and calls startRecording
 * again with null arguments and itself as the continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.overlay

import android.content.ContextWrapper
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import tv.medal.recorder.game.MedalApplication
import tv.medal.recorder.game.utils.recorder.RecorderController
import tv.medal.recorder.game.utils.service.overlay.OverlayService

class StartRecordingContinuation(
    val service: OverlayService,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
    var savedObject: Any? = null
    var savedValue: Any? = null
    var savedContext: ContextWrapper? = null
    var savedApplication: MedalApplication? = null
    var savedRecorder: RecorderController? = null
    var savedFlag: Boolean = false
    var result: Any? = null
    var label: Int = 0
    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Sets the sign bit and keeps the low bits, so a label of 1 becomes Int.MIN_VALUE or 1,
        // which is -2147483647.
        label = (Int.MIN_VALUE or label)
        return service.startRecording(null, null, this)
    }
}
