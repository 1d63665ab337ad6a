/*
 * Serves as the body of a lazy-list item: it draws the empty launcher placeholder, or skips its
 * group when the flags and the composer allow skipping.
 */
package tv.medal.recorder.game.presentation.dashboard.settings

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import components.EmptyLauncherPlaceholder

internal object SettingsLazyItemContent : (LazyItemScope, Composer, Int) -> Unit {
    override fun invoke(item: LazyItemScope, composer: Composer, flags: Int) {
            if ((flags and 0x51) == 16 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                EmptyLauncherPlaceholder(composer = composer, changed = 0)
            }
        }
}
