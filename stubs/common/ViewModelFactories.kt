// Stand-in: common.ViewModelFactories is a minified merged class. withElement is the minified
// Modifier.then(element) helper of a merged library class (the result is the stand-in's modifier
// chain); its app member SettingsItem (a settings row) is the app's own code, kept in the app and
// called from here.
package common

import androidx.compose.runtime.Composer
import tv.medal.recorder.game.models.presentation.settings.SettingsUiModel
import tv.medal.recorder.game.presentation.dashboard.settings.SettingsRows

object ViewModelFactories {
    @JvmStatic
    fun withElement(modifier: Any?, element: Any?): ui.ModifierRoot = ui.ModifierRoot.chain(modifier, element)

    /** The app's settings row: SettingsRows.SettingsItem. */
    @JvmStatic
    fun SettingsItem(item: SettingsUiModel, onClick: () -> Unit, composer: Composer, changed: Int) =
        SettingsRows.SettingsItem(item, onClick, composer, changed)
}
