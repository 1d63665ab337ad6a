/*
 * Stops and then releases an optional muxer, logging each step's failure instead of throwing it,
 * so release still runs after a failed stop.
 */
package tv.medal.recorder.game.utils.recorder.segments.muxer

import android.media.MediaMuxer
import logging.AppLogger

class MediaMuxerStopper(private val mediaMuxer: MediaMuxer?) {

    fun stop() {
        mediaMuxer?.let {
            runCatching {
                it.stop()
            }.onFailure(AppLogger::logError)
            runCatching {
                it.release()
            }.onFailure(AppLogger::logError)
        }
    }
}
