package buttons

import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier

/** The screen's main action: a filled button with [text]. */
fun PrimaryButton(text: String, onClick: () -> Unit, modifier: Modifier = Modifier, enabled: Boolean = true) {
    Button(onClick = onClick, modifier = modifier, enabled = enabled) {
        Text(text)
    }
}
