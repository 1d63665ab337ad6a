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
     * A field section: its header (e.g. the field's label) when given, its content (usually a text
     * field), then the error under it when there is one. The label argument is not used by any
     * caller.
     */
    @JvmStatic
    fun errorSection(
        modifier: Any?,
        error: String?,
        label: String?,
        header: Function2<l_2, Int, Any?>?,
        content: Function2<l_2, Int, Any?>,
        composer: l_2,
        changed: Int,
        defaults: Int,
    ) {
        Column(modifier = (modifier as? Modifier) ?: Modifier) {
            header?.invoke(composer, 0)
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

    /** The screen's main action; it cannot be pressed while not enabled (left out: enabled). */
    @JvmStatic
    fun primaryButton(
        text: String,
        onClick: Function0<Unit>,
        modifier: Any?,
        icon: Any?,
        enabled: Boolean,
        composer: l_2,
        changed: Int,
        defaults: Int,
    ) {
        val isEnabled = if ((defaults and 16) != 0) true else enabled
        Button(onClick = onClick, modifier = (modifier as? Modifier) ?: Modifier, enabled = isEnabled) {
            Text(text = text)
        }
    }
}
