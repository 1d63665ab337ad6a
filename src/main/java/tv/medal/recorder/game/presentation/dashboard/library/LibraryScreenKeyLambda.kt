/*
 * Adapts a key function over (index, clip) to the lazy grid's index-only key callback by looking
 * up the clip.
 */
package tv.medal.recorder.game.presentation.dashboard.library

import tv.medal.recorder.game.models.data.media.clip.LocalClip

internal class LibraryScreenKeyLambda(
    private val key: (Int, LocalClip) -> Any,
    private val items: List<LocalClip>
) : (Int) -> Any {
    override fun invoke(index: Int): Any {
        return key(index, items[index])
    }
}
