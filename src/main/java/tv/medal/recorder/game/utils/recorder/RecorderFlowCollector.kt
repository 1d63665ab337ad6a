/*
 * Suspends until recorder.formatFlow emits a format other than EMPTY_FORMAT, then returns that
 * first one and stops collecting.
 */
package tv.medal.recorder.game.utils.recorder

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first

class RecorderFlowCollector(val recorder: FrameRecorder) {
    suspend operator fun invoke(scope: CoroutineScope) =
        recorder.formatFlow
            .filter { it != FrameRecorder.EMPTY_FORMAT }
            .first()
}
