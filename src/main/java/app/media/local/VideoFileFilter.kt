package app.media.local

import java.io.File
import java.io.FileFilter

/** Accepts plain files with a video extension (the recorder writes .mp4). */
class VideoFileFilter : FileFilter {
    override fun accept(file: File): Boolean =
        file.isFile && file.extension.lowercase() in VIDEO_EXTENSIONS

    private companion object {
        val VIDEO_EXTENSIONS = setOf("mp4", "m4v", "mkv", "webm", "3gp", "mov")
    }
}
