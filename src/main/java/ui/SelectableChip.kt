package ui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer

/**
 * A chip that shows [text] (and [icon] before it, when given) and is marked when [selected]; a tap
 * calls [onClick]. Compiled form: composer and changed flags last; bit 1 of [defaults] means no
 * icon was passed, bit 4 no padding.
 */
fun SelectableChip(
    text: String,
    icon: Any?,
    selected: Boolean,
    onClick: () -> Unit,
    contentPadding: PaddingValues?,
    composer: Composer,
    changed: Int,
    defaults: Int,
) {
    val leading: (() -> Unit)? = if (icon != null) ({ Icon(icon, null) }) else null
    FilterChip(selected = selected, onClick = onClick, label = { Text(text) }, leadingIcon = leading)
}
