package app.components

import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.l_2
import androidx.compose.ui.Modifier

/**
 * The dialogs' two buttons (compiled form: composer, changed flags and defaults last; a set bit i
 * of defaults means argument i was left out).
 */
object Preconditions {
    /** The answer that turns the prompt down: a plain text button. */
    @JvmStatic
    fun dismissButton(text: String, onClick: () -> Unit, modifier: Any?, enabled: Any?, composer: l_2, changed: Int, defaults: Int) {
        TextButton(onClick = onClick, modifier = (modifier as? Modifier) ?: Modifier) { Text(text) }
    }

    /** The answer that goes ahead: a filled button. */
    @JvmStatic
    fun confirmButton(text: String, onClick: () -> Unit, modifier: Any?, composer: l_2, changed: Int, defaults: Int) {
        Button(onClick = onClick, modifier = (modifier as? Modifier) ?: Modifier) { Text(text) }
    }
}
