/*
 * Shows the add-widget dialog's content as one Compose column: a title and description styled from
 * the app theme, a continue button that runs onAdd and a later button that runs onDismiss. What
 * each choice does is left to the caller.
 */
@file:JvmName("AddWidgetDialogKt")

package app.widget

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.l_2
import androidx.compose.ui.res.stringResource
import theme.AppTheme
import tv.medal.recorder.game.R

/** The add-widget dialog's content: what the widget is for, adding it, or leaving it for later. */
fun AddWidgetDialog(onAdd: () -> Unit, onDismiss: () -> Unit, composer: l_2) {
    Column {
        // Typography comes from the composer passed in, so this must run inside a composition.
        Text(stringResource(R.string.add_app_widget_title), style = AppTheme.typography(composer).title)
        Text(stringResource(R.string.add_app_widget_description), style = AppTheme.typography(composer).body)
        // Nothing here closes the dialog; onAdd and onDismiss decide that.
        Button(onClick = onAdd) { Text(stringResource(R.string.global_continue)) }
        TextButton(onClick = onDismiss) { Text(stringResource(R.string.global_later)) }
    }
}
