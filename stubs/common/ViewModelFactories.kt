// Stand-in: common.ViewModelFactories is a minified merged class. Its app member SettingsItem (a
// settings row) is the app's own code, kept in the app and called from here.
package common

import androidx.compose.runtime.Composer
import tv.medal.recorder.game.models.presentation.settings.SettingsUiModel
import tv.medal.recorder.game.presentation.dashboard.settings.SettingsRows

object ViewModelFactories {
    /** The app's settings row: SettingsRows.SettingsItem. */
    @JvmStatic
    fun SettingsItem(item: SettingsUiModel, onClick: () -> Unit, composer: Composer, changed: Int) =
        SettingsRows.SettingsItem(item, onClick, composer, changed)
}
