// Stand-in for material3's Button, TextButton and OutlinedButton under their real names (source
// form: they run on the composer of the running composition). Nothing is drawn: each adds a
// "Button" record with its onClick and enabled flag, and runs its content under that record, so
// the record's label is the text inside the button.
@file:JvmName("ButtonKt")

package androidx.compose.material3

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.p_2
import androidx.compose.ui.Modifier

fun Button(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    shape: Any? = null,
    colors: Any? = null,
    elevation: Any? = null,
    border: Any? = null,
    contentPadding: Any? = null,
    interactionSource: Any? = null,
    content: RowScope.() -> Unit,
) = recordButton("Button", onClick, enabled, content)

fun TextButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    shape: Any? = null,
    colors: Any? = null,
    elevation: Any? = null,
    border: Any? = null,
    contentPadding: Any? = null,
    interactionSource: Any? = null,
    content: RowScope.() -> Unit,
) = recordButton("TextButton", onClick, enabled, content)

fun OutlinedButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    shape: Any? = null,
    colors: Any? = null,
    elevation: Any? = null,
    border: Any? = null,
    contentPadding: Any? = null,
    interactionSource: Any? = null,
    content: RowScope.() -> Unit,
) = recordButton("OutlinedButton", onClick, enabled, content)

private fun recordButton(kind: String, onClick: () -> Unit, enabled: Boolean, content: RowScope.() -> Unit) {
    val composer = p_2.current()
    val record = composer.record(kind)
    record.onClick = onClick
    record.enabled = enabled
    composer.runInside(record) { RowScope.Instance.content() }
}
