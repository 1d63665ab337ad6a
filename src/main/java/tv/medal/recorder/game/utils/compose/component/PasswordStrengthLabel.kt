/*
 * Shows a right-aligned caption naming a password strength level picked from a numeric score. Its
 * colour comes from a Long read as a packed Color value, and the caller sets its minimum width.
 */
package tv.medal.recorder.game.utils.compose.component

import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import theme.MedalFonts
import tv.medal.recorder.game.R

class PasswordStrengthLabel(private val strength: Int, private val color: Long) {

    @Composable
    operator fun invoke(width: Dp) {

        // Scores 0–1 pick the auth_password_strength_week string, 2–3 normal and 4–5 good; every
        // other value picks strong. For example, 3 gives normal and 7 gives strong.
        val strengthText = stringResource(if (strength in 0..1) (R.string.auth_password_strength_week) else when (strength) {
            in 2..3 -> R.string.auth_password_strength_normal
            in 4..5 -> R.string.auth_password_strength_good
            else -> R.string.auth_password_strength_strong
        })

        Text(
          text = strengthText,
          modifier = Modifier.defaultMinSize(minWidth = width),
          color = Color(color.toULong()),
          textAlign = TextAlign.End,
          style = MedalFonts.typographyLocal.current.caption12
        )
    }


}
