/*
 * Wraps a downstream collector of media formats and passes on every emitted format except
 * FrameRecorder's EMPTY_FORMAT sentinel.
 */
package tv.medal.recorder.game.utils.recorder

import android.media.MediaFormat
import kotlinx.coroutines.flow.FlowCollector

class OutputFormatFilter(
    val downstream: FlowCollector<MediaFormat>
) : FlowCollector<MediaFormat> {
    /**
     * Values equal to FrameRecorder.EMPTY_FORMAT never reach downstream.
     */
    override suspend fun emit(value: MediaFormat) {
        if (value != FrameRecorder.EMPTY_FORMAT)
            downstream.emit(value)
    }
}
