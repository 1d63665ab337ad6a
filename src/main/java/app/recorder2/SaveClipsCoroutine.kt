/*
 * Saves the buffered recording of a VideoEncoder session to one output file. It snapshots the
 * session's video samples and asks each enabled AudioEncoder to encode the same time range. It
 * then adds the tracks to the muxer from lazyLibrary, writes the video and audio samples, and
 * finishes. Success or failure is reported through the callbacks on the Main dispatcher, and
 * afterwards the session's muxer is marked consumed.
 */
package app.recorder2

import app.audio.AudioEncoder
import app.encoder.VideoEncoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import logging.AppLogger
import tv.medal.recorder.game.repositories.counter.GetCountLambda

suspend fun ClipRecorder.saveClips(
    session: VideoEncoder?,
    onFinished: () -> Unit,
    onError: (Throwable) -> Unit
) {
    try {
        // A null session throws IllegalArgumentException here, which the catch below reports
        // through onError.
        require(session != null)
        val audioProviders: List<AudioEncoder> = audioSources
            .filterIsInstance<AudioEncoder>()

        val events = session.muxer.snapshot()
        // The clip window runs from the first snapshot sample to the last; with an empty snapshot
        // both ends are 0, so audio is requested for 0 to 0.
        val startTimeUs = events.firstOrNull()?.presentationTimeUs ?: 0L
        val endTimeUs = events.lastOrNull()?.presentationTimeUs ?: 0L

        AppLogger.debug("VideoEncoder saving = ${events.size}, startTime = $startTimeUs, endTime = $endTimeUs")

        // Disabled audio sources are skipped and get no track.
        val audios = audioProviders
            .filter { it.isEnabled.get() }
            .map { audioProvider ->
                audioProvider.encodeRange(
                    startTimeUs,
                    endTimeUs
                )
            }

        lazyLibrary.value.prepare()
        val muxer = lazyLibrary.value
        // Waits until the video encoder has published its output format
        val format = session.outputFormat.filterNotNull().first()
        // If mediaMuxer() returns null, the track index falls back to -1.
        val videoTrackIndex = muxer.mediaMuxer()?.addTrack(format) ?: -1

        // Each audio track index is paired with that source's frames, ordered by
        // presentationTimeUs before writing.
        val audioTrackIndices = audios.map { audio ->
            Pair(
                muxer.mediaMuxer()?.addTrack(audio.format) ?: -1,
                audio.frames.sortedBy { it.presentationTimeUs }
            )
        }

        muxer.run {
            // Start is called only after every track has been added above.
            mediaMuxer()?.start()
            writeVideoSamples(
                videoTrackIndex,
                events,
            )
            audioTrackIndices.forEach { (index, frames) ->
                writeAudioSamples(
                    trackIndex = index,
                    frames = frames,
                    startTimeUs = startTimeUs
                )
            }
            finish()
        }.also {
            if (recorderStateRepository.supported.get()) {
                GetCountLambda(this, "clips_taken_all_key", counterRepository)()
            }
        }
        withContext(Dispatchers.Main) { onFinished() }
    } catch (e: Throwable) {
        AppLogger.error(e)
        // On failure, the library's muxer is still finished before onError runs.
        lazyLibrary.value.finish()
        withContext(Dispatchers.Main) { onError(e) }
    }
    // Reached after both the success path and the failure path.
    session?.muxer?.isConsumed?.set(true)
}
