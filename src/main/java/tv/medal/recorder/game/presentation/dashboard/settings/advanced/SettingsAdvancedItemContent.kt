/*
 * Per-index item lambda taking a LazyItemScope, an index, a Composer and a change mask. It folds
 * the scope and index into the mask and may return early. It then passes items[index] and a
 * remembered wrapper of onSwitched to SettingsAdvancedScreens.settingAdvancedItem.
 */
package tv.medal.recorder.game.presentation.dashboard.settings.advanced

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Y0_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.p_2

import kotlin.jvm.internal.Lambda

import screens.SettingsAdvancedScreens

import tv.medal.recorder.game.models.presentation.settings.advanced.SettingsAdvancedUiModel

class SettingsAdvancedItemContent(
    private val items: List<SettingsAdvancedUiModel>,
    private val onSwitched: (Int, Boolean) -> Unit
) : Lambda<Unit>(4),
    (LazyItemScope, Int, Composer, Int) -> Unit {
    override fun invoke(
        scope: LazyItemScope,
        index: Int,
        composer: Composer,
        changed: Int
    ) {
        var dirty = changed
        // The scope and index bits are filled in only when the caller left them zero: the scope
        // adds 4 or 2 and the index adds 32 or 16.
        if ((changed and 0xe) == 0) {
            dirty = (if ((composer as p_2).g(scope)) 4 else 2) or changed
        }
        if ((changed and 0x70) == 0) {
            dirty = dirty or (if ((composer as p_2).e(index)) 32 else 16)
        }
        // Nothing changed: skip this item if the composer allows it.
        if ((dirty and 0x2db) == 146) {
            val p = composer as p_2
            if (p.B()) {
                p.P()
                return
            }
        }
        // Throws IndexOutOfBoundsException if index lies outside items.
        val model = items[index]
        val p = composer as p_2
        p.U(-428196019)
        p.U(956019604)
        // The wrapped callback is remembered until onSwitched changes.
        val callbackChanged = p.g(onSwitched)
        var remembered = p.K()
        // The Composer.Empty test covers the first pass, when nothing has been stored yet.
        if (callbackChanged || remembered === Composer.Empty) {
            remembered = Y0_2(onSwitched, 1)
            p.g0(remembered)
        }
        @Suppress("UNCHECKED_CAST")
        val onItemSwitched = remembered as (Int, Boolean) -> Unit
        p.t(false)
        SettingsAdvancedScreens.settingAdvancedItem(model, onItemSwitched, p, 0)
        p.t(false)
    }
}
