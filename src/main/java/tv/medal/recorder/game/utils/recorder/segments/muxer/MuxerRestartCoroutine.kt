/*
 * Reloads and logs the muxer's clips under its shared releasing flag, acting on them only once
 * segmentIndex exceeds 1. Corrupt segments under ALL caching wipe the clips directory, call
 * onRestart and switch to RAM caching. Any clip among several with a positive duration signals the
 * muxer state and mutes the RAM recorder.
 */
package tv.medal.recorder.game.utils.recorder.segments.muxer

import kotlinx.coroutines.CoroutineScope
import logging.AppLogger
import tv.medal.recorder.game.utils.recorder.RecorderPreferenceSwitch

class MuxerRestartCoroutine(private val muxer: SegmentMuxer, private val onRestart: () -> Unit) {
    fun restart(scope: CoroutineScope) {
        val releasing = muxer.releasing
        // A restart that is already running is not started again
        if (!releasing.compareAndSet(false, true)) return
        runCatching {
            performRestart()
        }.onFailure(AppLogger::logError)
        // Reset even when the restart failed, since runCatching has already logged the error.
        releasing.set(false)
    }

    private fun performRestart() {
        val collected = muxer.loadClips()
        AppLogger.log("Muxer restart ${collected.joinToString(transform = ClipDescriptionFormatter)}")
        if (muxer.segmentIndex.get() <= 1) {
            return
        }
        // Needs more than two clips, none with a positive duration, so two empty clips alone don't
        // count.
        val corrupted = collected.size > 2 && collected.all { it.durationInSeconds <= 0L }
        if (muxer.recorderPreferenceSwitch.cacheType == RecorderPreferenceSwitch.Type.ALL && corrupted) {
            AppLogger.log("Segments first success corruptedSegmentsExist")
            muxer.clipsDirectory.value?.deleteRecursively()
            onRestart()
            muxer.state.value = Unit
            muxer.recorderPreferenceSwitch.cacheType = RecorderPreferenceSwitch.Type.RAM
        }
        if (collected.size > 1 && collected.any { it.durationInSeconds > 0L }) {
            AppLogger.log("Segments first success")
            muxer.state.value = Unit
            muxer.ramRecorder.setMuted(true)
        }
    }
}
