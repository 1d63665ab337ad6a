// Stand-in for Compose's Column, Row, Box and Spacer under their real names (source form). They
// run their content in place; nothing is measured or placed.
@file:JvmName("LayoutsKt")

package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier

fun Column(
    modifier: Modifier = Modifier,
    verticalArrangement: Any? = null,
    horizontalAlignment: Any? = null,
    content: ColumnScope.() -> Unit,
) = ColumnScope.Instance.content()

fun Row(
    modifier: Modifier = Modifier,
    horizontalArrangement: Any? = null,
    verticalAlignment: Any? = null,
    content: RowScope.() -> Unit,
) = RowScope.Instance.content()

fun Box(
    modifier: Modifier = Modifier,
    contentAlignment: Any? = null,
    propagateMinConstraints: Boolean = false,
    content: BoxScope.() -> Unit = {},
) = BoxScope.Instance.content()

fun Spacer(modifier: Modifier) {
}
