package controls

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource

/**
 * A settings row: the title and its description, and a switch showing [checked] that passes the
 * new value to [onCheckedChange]. Compiled form (composer and changed flags last).
 */
fun SettingsToggle(
    titleResId: Int,
    descriptionResId: Int,
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    composer: Composer,
    changed: Int,
) {
    Row {
        Column {
            Text(text = stringResource(titleResId))
            Text(text = stringResource(descriptionResId))
        }
        Switch(checked = checked, onCheckedChange = onCheckedChange)
    }
}
