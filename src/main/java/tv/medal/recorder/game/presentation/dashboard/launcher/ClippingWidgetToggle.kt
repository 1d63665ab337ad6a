@file:JvmName("ClippingWidgetToggleKt")

package tv.medal.recorder.game.presentation.dashboard.launcher

import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Text
import androidx.compose.runtime.l_2
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import theme.AppTheme
import tv.medal.recorder.game.R

/** The clipping-widget toggle: whether the widget is on the home screen; ticking it asks to add it. */
fun ClippingWidgetToggle(modifier: Modifier, checked: Boolean, onCheckedChange: (Boolean) -> Unit, composer: l_2) {
    Row(modifier = modifier) {
        Checkbox(checked = checked, onCheckedChange = onCheckedChange)
        Text(stringResource(R.string.add_app_widget_label), style = AppTheme.typography(composer).body)
    }
}
