/*
 * Supplies the clip grid's content-type callback and answers null for every index, whatever clip
 * sits there.
 */
package tv.medal.recorder.game.presentation.dashboard.library

import tv.medal.recorder.game.models.data.media.clip.LocalClip

internal class LibraryScreenContentTypeLambda(
    private val items: List<LocalClip>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        items[index]
        // Items share no content type
        return null
    }
}
