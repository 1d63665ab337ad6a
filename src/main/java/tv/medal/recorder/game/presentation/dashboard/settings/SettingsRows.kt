package tv.medal.recorder.game.presentation.dashboard.settings

import androidx.compose.foundation.Image
import androidx.compose.material3.Card
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import tv.medal.recorder.game.models.presentation.settings.SettingsUiModel

/** Rows of the settings list, in compiled form (composer and changed flags last). */
object SettingsRows {
    /** One settings page's row: its icon and name; a tap calls [onClick]. */
    @JvmStatic
    fun SettingsItem(item: SettingsUiModel, onClick: () -> Unit, composer: Composer, changed: Int) {
        Card(onClick = onClick) {
            Image(painter = painterResource(item.iconResId), contentDescription = null)
            Text(text = stringResource(item.textResId))
        }
    }
}
