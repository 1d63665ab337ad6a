package labels

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import theme.MedalFonts

/** The title over a group of settings, in the theme's caption style. */
@Composable
fun SettingsLabel(text: String, modifier: Modifier = Modifier) {
    Text(text = text, modifier = modifier, style = MedalFonts.typographyLocal.current.caption14)
}
