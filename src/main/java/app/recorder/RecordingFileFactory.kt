/*
 * Builds the output target chosen by mode. Mode 0 builds a segment muxer from the recorder's
 * context, preferences, clip recorder and user settings. Any other mode makes sure a ClipVault
 * folder exists under the public Movies directory, then returns an mp4 file in it named by the
 * recorder.
 */
package app.recorder

import android.os.Environment
import logging.AppLogger
import java.io.File
import java.util.concurrent.TimeUnit
import tv.medal.recorder.game.utils.recorder.segments.muxer.SegmentMuxer

class RecordingFileFactory(private val recorder: Recorder, private val mode: Int) : () -> Any {
    override fun invoke(): Any {
        when (mode) {
            0 -> return SegmentMuxer(
                recorder.context,
                recorder.frameCachePreferences,
                recorder.clipRecorder,
                TimeUnit.SECONDS.toMicros(5).toInt(),
                recorder.userRecordSettings
            )
            else -> {
                var directory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES)
                val medalDirectory = File(directory, "ClipVault")
                if (!medalDirectory.exists()) {
                    // mkdirs also creates any missing parent folders.
                    medalDirectory.mkdirs()
                    AppLogger.logDirectoryCreated()
                }
                directory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES)
                // For example, a recording name of "clip1" gives "<Movies
                // path>/ClipVault/clip1.mp4".
                val filePath = "$directory/ClipVault/${recorder.recordingFileName()}.mp4"
                var targetFile = File(filePath)
                // An existing file is returned as it is, without being emptied; a missing one is
                // created empty.
                if (!targetFile.exists()) {
                    targetFile.createNewFile()
                }
                return targetFile
            }
        }
    }
}
