// Stand-in for Compose's combinedClickable and background modifiers under their real names. Nothing
// is drawn or touched: background passes through; combinedClickable adds a "Clickable" record to the
// running composer with onClick and, in extra, the long-press action (a () -> Unit), so a test can
// tap or long-press what the modifier is on.
@file:JvmName("ClickablesKt")

package androidx.compose.foundation

import androidx.compose.runtime.p_2
import androidx.compose.ui.Modifier
import ui.ModifierElement

fun Modifier.combinedClickable(
    enabled: Boolean = true,
    onClickLabel: String? = null,
    role: Any? = null,
    onLongClickLabel: String? = null,
    onLongClick: (() -> Unit)? = null,
    onDoubleClick: (() -> Unit)? = null,
    onClick: () -> Unit,
): Modifier {
    val record = p_2.current().record("Clickable")
    record.onClick = onClick
    record.enabled = enabled
    record.extra = onLongClick
    return ModifierElement.on(this, "combinedClickable", onClick, onLongClick)
}

fun Modifier.background(color: Any?, shape: Any? = null): Modifier = ModifierElement.on(this, "background", color, shape)
