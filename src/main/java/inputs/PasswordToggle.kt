package inputs

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.material3.IconButton
import androidx.compose.ui.res.painterResource
import tv.medal.recorder.game.R

/**
 * A password field's trailing toggle: the eye while the password is masked, the crossed-out eye
 * while it shows; a tap calls [onClick] (which flips it).
 */
@Composable
fun PasswordToggle(visible: Boolean, onClick: () -> Unit) {
    IconButton(onClick = onClick) {
        Icon(
            painter = painterResource(if (visible) R.drawable.ic_eye_slash else R.drawable.ic_eye),
            contentDescription = if (visible) "Hide password" else "Show password",
        )
    }
}
