/*
 * Renders one row of the settings list: it looks up the item at the row index and draws it with a
 * click callback that passes that item to onNavigate.
 */
package tv.medal.recorder.game.presentation.dashboard.settings

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import common.ViewModelFactories
import tv.medal.recorder.game.models.presentation.settings.SettingsUiModel

class SettingsItemContent(
    private val items: List<SettingsUiModel>,
    private val onNavigate: Function1<SettingsUiModel, Unit>,
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {
    override fun invoke(
        item: LazyItemScope,
        index: Int,
        composer: Composer,
        changed: Int,
    ) {
        // The index must lie within items, or the lookup throws IndexOutOfBoundsException.
        val settingsItem = items[index]
        ViewModelFactories.SettingsItem(settingsItem, { onNavigate(settingsItem) }, composer, 0)
    }
}
