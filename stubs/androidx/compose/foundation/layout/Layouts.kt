// Stand-in for Compose's Column, Row, Box and Spacer under their real names (source form). They
// run their content in place; nothing is measured or placed. A layout whose modifier is clickable
// is recorded as a "Clickable" leaf with its actions, its content running under it.
@file:JvmName("LayoutsKt")

package androidx.compose.foundation.layout

import androidx.compose.foundation.ClickableElement
import androidx.compose.runtime.p_2
import androidx.compose.ui.Modifier

fun Column(
    modifier: Modifier = Modifier,
    verticalArrangement: Any? = null,
    horizontalAlignment: Any? = null,
    content: ColumnScope.() -> Unit,
) = clickableLayout(modifier) { ColumnScope.Instance.content() }

fun Row(
    modifier: Modifier = Modifier,
    horizontalArrangement: Any? = null,
    verticalAlignment: Any? = null,
    content: RowScope.() -> Unit,
) = clickableLayout(modifier) { RowScope.Instance.content() }

fun Box(
    modifier: Modifier = Modifier,
    contentAlignment: Any? = null,
    propagateMinConstraints: Boolean = false,
    content: BoxScope.() -> Unit = {},
) = clickableLayout(modifier) { BoxScope.Instance.content() }

fun Spacer(modifier: Modifier) {
}

/** Runs a layout's content, under a "Clickable" record when its modifier holds a clickable element. */
internal fun clickableLayout(modifier: Modifier, content: () -> Unit) {
    val clickable = ClickableElement.find(modifier)
    if (clickable == null) {
        content()
        return
    }
    val composer = p_2.current()
    val record = composer.record("Clickable")
    record.onClick = clickable.onClick
    record.onLongClick = clickable.onLongClick
    record.extra = clickable.onLongClick
    record.enabled = clickable.enabled
    composer.runInside(record, Runnable { content() })
}
