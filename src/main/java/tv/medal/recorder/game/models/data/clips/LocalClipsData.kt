/*
 * Holds a list of local clips together with a search text string.
 */
package tv.medal.recorder.game.models.data.clips

import tv.medal.recorder.game.models.data.media.clip.LocalClip

data class LocalClipsData(
    val clips: List<LocalClip>,
    val searchText: String
)
