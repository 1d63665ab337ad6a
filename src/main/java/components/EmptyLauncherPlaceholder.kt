package components

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import theme.AppTheme
import tv.medal.recorder.game.R

/**
 * What the launcher shows when a search finds no game: a line saying so and, when onCtaClick is
 * given, a button that shows the popular games instead.
 */
fun EmptyLauncherPlaceholder(
    modifier: Modifier = Modifier,
    onCtaClick: (() -> Any?)? = null,
    composer: Composer,
    changed: Int,
) {
    Column(modifier = modifier) {
        Text(stringResource(R.string.launcher_empty_placeholder_label), style = AppTheme.typography(composer as androidx.compose.runtime.l_2).body)
        if (onCtaClick != null) {
            TextButton(onClick = { onCtaClick() }) { Text(stringResource(R.string.launcher_empty_placeholder_cta)) }
        }
    }
}
