// Stand-in for material3's Card under its real name (source form). Nothing is drawn: it adds a
// "Card" record (with its onClick when it is clickable) and runs its content under that record, so
// the record's label is the texts inside the card.
@file:JvmName("CardKt")

package androidx.compose.material3

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.p_2
import androidx.compose.ui.Modifier

fun Card(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    shape: Any? = null,
    colors: Any? = null,
    elevation: Any? = null,
    border: Any? = null,
    interactionSource: Any? = null,
    content: ColumnScope.() -> Unit,
) {
    val composer = p_2.current()
    val record = composer.record("Card")
    record.onClick = onClick
    record.enabled = enabled
    composer.runInside(record) { ColumnScope.Instance.content() }
}

fun Card(
    modifier: Modifier = Modifier,
    shape: Any? = null,
    colors: Any? = null,
    elevation: Any? = null,
    border: Any? = null,
    content: ColumnScope.() -> Unit,
) {
    val composer = p_2.current()
    val record = composer.record("Card")
    composer.runInside(record) { ColumnScope.Instance.content() }
}
