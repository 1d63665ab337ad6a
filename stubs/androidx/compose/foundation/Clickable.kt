// Stand-in for Compose's clickable and combinedClickable modifiers under their real names. The
// element keeps its actions; a layout or leaf given a modifier holding one (Box, Column, Row,
// Icon) records it as a clickable leaf, whose click()/longClick() call them. Nothing handles
// touches.
@file:JvmName("ClickableKt")

package androidx.compose.foundation

import androidx.compose.ui.Modifier
import ui.ModifierElement
import ui.ModifierRoot

class ClickableElement(
    @JvmField val onClick: () -> Unit,
    @JvmField val onLongClick: (() -> Unit)?,
    @JvmField val enabled: Boolean,
) : ModifierElement("clickable", enabled) {
    companion object {
        /** The clickable element of a modifier chain, or null. */
        @JvmStatic
        fun find(modifier: Any?): ClickableElement? {
            if (modifier is ClickableElement) return modifier
            if (modifier !is ModifierRoot) return null
            return modifier.elements.firstOrNull { it is ClickableElement } as ClickableElement?
        }
    }
}

fun Modifier.clickable(
    enabled: Boolean = true,
    onClickLabel: String? = null,
    role: Any? = null,
    onClick: () -> Unit,
): Modifier = ModifierRoot.chain(this, ClickableElement(onClick, null, enabled))

fun Modifier.combinedClickable(
    enabled: Boolean = true,
    onClickLabel: String? = null,
    role: Any? = null,
    onLongClickLabel: String? = null,
    onLongClick: (() -> Unit)? = null,
    onDoubleClick: (() -> Unit)? = null,
    onClick: () -> Unit,
): Modifier = ModifierRoot.chain(this, ClickableElement(onClick, onLongClick, enabled))
