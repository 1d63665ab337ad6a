// Stand-in for material3's FilterChip under its real name (source form). Nothing is drawn: it adds
// a "Chip" record with its selected state (checked) and onClick, and runs its label under that
// record, so the record's label is the chip's text.
@file:JvmName("ChipKt")

package androidx.compose.material3

import androidx.compose.runtime.p_2
import androidx.compose.ui.Modifier

fun FilterChip(
    selected: Boolean,
    onClick: () -> Unit,
    label: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    leadingIcon: (() -> Unit)? = null,
    trailingIcon: (() -> Unit)? = null,
    shape: Any? = null,
    colors: Any? = null,
    elevation: Any? = null,
    border: Any? = null,
    interactionSource: Any? = null,
) {
    val composer = p_2.current()
    val record = composer.record("Chip")
    record.checked = selected
    record.onClick = onClick
    record.enabled = enabled
    composer.runInside(record) {
        leadingIcon?.invoke()
        label()
    }
}
