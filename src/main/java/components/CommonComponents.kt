package components

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.l_2
import androidx.compose.ui.Modifier
import theme.AppTheme

/**
 * The auth screens' shared pieces, called in compiled form (composer and changed/default flags
 * last). Bit i of defaults marks argument i as left out.
 */
object CommonComponents {
    /**
     * A field section: its content (usually a text field), then the error under it when there is
     * one. The two middle arguments (label and helper text) are not used by any caller.
     */
    @JvmStatic
    fun errorSection(
        modifier: Any?,
        error: String?,
        label: String?,
        helper: String?,
        content: Function2<l_2, Int, Any?>,
        composer: l_2,
        changed: Int,
        defaults: Int,
    ) {
        Column(modifier = (modifier as? Modifier) ?: Modifier) {
            content.invoke(composer, 0)
            if (error != null) {
                Text(text = error, color = AppTheme.colors(composer).error)
            }
        }
    }

    /** A borderless text button, e.g. "Forgot password?". */
    @JvmStatic
    fun textButton(
        text: String,
        onClick: Function0<Unit>,
        modifier: Any?,
        contentPadding: Any?,
        composer: l_2,
        changed: Int,
        defaults: Int,
    ) {
        TextButton(onClick = onClick, modifier = (modifier as? Modifier) ?: Modifier) {
            Text(text = text, color = AppTheme.colors(composer).textPrimary)
        }
    }

    /** The screen's main action. While loading it shows the text but cannot be pressed. */
    @JvmStatic
    fun primaryButton(
        text: String,
        onClick: Function0<Unit>,
        modifier: Any?,
        icon: Any?,
        loading: Boolean,
        composer: l_2,
        changed: Int,
        defaults: Int,
    ) {
        val isLoading = if ((defaults and 16) != 0) false else loading
        Button(onClick = onClick, modifier = (modifier as? Modifier) ?: Modifier, enabled = !isLoading) {
            Text(text = text)
        }
    }
}
