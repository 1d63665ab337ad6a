/*
 * Composes one clip cell of the library grid. It reads the clip at the given index and renders
 * LocalClipItem with click and long-click callbacks remembered in the composition. It skips all
 * work when the composer reports that nothing changed.
 */
package tv.medal.recorder.game.presentation.dashboard.library

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composer
import tv.medal.recorder.game.models.data.media.clip.LocalClip

internal class LibraryScreenItemLambda(
    private val items: List<LocalClip>,
    private val onClipClicked: (LocalClip) -> Unit,
    private val onClipLongClicked: (LocalClip) -> Unit
) :
    Function4<LazyGridItemScope, Int, Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(
        itemScope: LazyGridItemScope,
        index: Int,
        composer: Composer,
        changed: Int
    ) {
        var dirty = changed
        // When the caller's change bits say nothing about a parameter, the composer is asked, and
        // its answer is recorded in dirty as changed or unchanged.
        if ((changed and 0xe) == 0) {
            dirty = dirty or (if (composer.changed(itemScope)) 4 else 2)
        }
        if ((changed and 0x70) == 0) {
            dirty = dirty or (if (composer.changed(index)) 32 else 16)
        }
        // Skip when neither the scope nor the index changed
        if ((dirty and 0x2db) == 146 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        val item = items[index]
        composer.startReplaceableGroup(1433792797)

        composer.startReplaceableGroup(1708822569)
        val clickChanged = composer.changed(onClipClicked)
        // The wrapper lives in the slot table and is rebuilt only on first composition
        // (Composer.Empty) or when the callback instance changes. LocalClipItem therefore receives
        // the same lambda across recompositions.
        var onClick = composer.rememberedValue()
        if (clickChanged || onClick === Composer.Empty) {
            onClick = { clip: LocalClip -> onClipClicked(clip) }
            composer.updateRememberedValue(onClick)
        }
        composer.endReplaceableGroup()

        composer.startReplaceableGroup(1708827085)
        val longClickChanged = composer.changed(onClipLongClicked)
        var onLongClick = composer.rememberedValue()
        if (longClickChanged || onLongClick === Composer.Empty) {
            onLongClick = { clip: LocalClip -> onClipLongClicked(clip) }
            composer.updateRememberedValue(onLongClick)
        }
        composer.endReplaceableGroup()

        LocalClipItem(
            clip = item,
            onClipClicked = onClick as (LocalClip) -> Unit,
            onClipLongPress = onLongClick as (LocalClip) -> Unit,
            composer = composer,
            changed = 0
        )
        // Each startReplaceableGroup is matched by an end in nested order, because an unbalanced
        // group corrupts the composition's slot table.
        composer.endReplaceableGroup()
    }
}
