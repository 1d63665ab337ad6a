/*
 * Turns each Unit signal into a freshly loaded clip list from the muxer and passes it to the
 * wrapped collector.
 */
package tv.medal.recorder.game.utils.recorder.segments.muxer

import kotlinx.coroutines.flow.FlowCollector
import tv.medal.recorder.game.models.data.media.clip.ClipFile

class SegmentFilesCollector(
    private val upstream: FlowCollector<List<ClipFile>>,
    private val muxer: SegmentMuxer,
) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        upstream.emit(muxer.loadClips())
    }
}
