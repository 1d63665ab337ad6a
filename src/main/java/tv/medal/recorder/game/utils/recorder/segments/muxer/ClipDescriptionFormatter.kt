/*
 * Formats a clip as its file name, a space, and its duration in seconds.
 */
package tv.medal.recorder.game.utils.recorder.segments.muxer

import tv.medal.recorder.game.models.data.media.clip.ClipFile

object ClipDescriptionFormatter : (ClipFile) -> String {
    override fun invoke(file: ClipFile): String {
        return file.file.name + " " + file.durationInSeconds
    }
}
