// Stand-in for Compose's RowScope, ColumnScope and BoxScope under their real names: the
// receivers of a layout's content. Their modifiers (weight, align) pass through.
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier

interface RowScope {
    fun Modifier.weight(weight: Float, fill: Boolean = true): Modifier = ui.ModifierElement.on(this, "weight", weight)
    fun Modifier.align(alignment: Any?): Modifier = ui.ModifierElement.on(this, "align", alignment)

    companion object Instance : RowScope
}

interface ColumnScope {
    fun Modifier.weight(weight: Float, fill: Boolean = true): Modifier = ui.ModifierElement.on(this, "weight", weight)
    fun Modifier.align(alignment: Any?): Modifier = ui.ModifierElement.on(this, "align", alignment)

    companion object Instance : ColumnScope, z_2
}

interface BoxScope {
    fun Modifier.align(alignment: Any?): Modifier = ui.ModifierElement.on(this, "align", alignment)
    fun Modifier.matchParentSize(): Modifier = ui.ModifierElement.on(this, "matchParentSize")

    companion object Instance : BoxScope
}
