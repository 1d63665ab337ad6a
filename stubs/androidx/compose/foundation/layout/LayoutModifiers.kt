// Stand-in for Compose's layout modifiers under their real names (padding, size, fill...). Sizes
// are given in dp as plain floats; the modifiers pass through, nothing is measured.
@file:JvmName("LayoutModifiersKt")

package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import ui.ModifierElement

fun Modifier.padding(all: Float): Modifier = ModifierElement.on(this, "padding", all)

fun Modifier.padding(horizontal: Float = 0f, vertical: Float = 0f): Modifier =
    ModifierElement.on(this, "padding", horizontal, vertical)

fun Modifier.padding(start: Float = 0f, top: Float = 0f, end: Float = 0f, bottom: Float = 0f): Modifier =
    ModifierElement.on(this, "padding", start, top, end, bottom)

fun Modifier.padding(paddingValues: PaddingValues): Modifier = ModifierElement.on(this, "padding", paddingValues)

fun Modifier.fillMaxWidth(fraction: Float = 1f): Modifier = ModifierElement.on(this, "fillMaxWidth", fraction)

fun Modifier.fillMaxHeight(fraction: Float = 1f): Modifier = ModifierElement.on(this, "fillMaxHeight", fraction)

fun Modifier.fillMaxSize(fraction: Float = 1f): Modifier = ModifierElement.on(this, "fillMaxSize", fraction)

fun Modifier.height(height: Float): Modifier = ModifierElement.on(this, "height", height)

fun Modifier.width(width: Float): Modifier = ModifierElement.on(this, "width", width)

fun Modifier.size(size: Float): Modifier = ModifierElement.on(this, "size", size)

fun Modifier.heightIn(min: Float = Float.NaN, max: Float = Float.NaN): Modifier = ModifierElement.on(this, "heightIn", min, max)

fun Modifier.widthIn(min: Float = Float.NaN, max: Float = Float.NaN): Modifier = ModifierElement.on(this, "widthIn", min, max)

fun Modifier.defaultMinSize(minWidth: Float = Float.NaN, minHeight: Float = Float.NaN): Modifier =
    ModifierElement.on(this, "defaultMinSize", minWidth, minHeight)

fun Modifier.defaultMinSize(minWidth: androidx.compose.ui.unit.Dp): Modifier =
    ModifierElement.on(this, "defaultMinSize", minWidth.value, Float.NaN)

fun Modifier.wrapContentHeight(): Modifier = ModifierElement.on(this, "wrapContentHeight")

/** PaddingValues(all) and PaddingValues(horizontal, vertical) in dp. */
fun PaddingValues(all: Float): PaddingValues = Z_2(all, all, all, all)

fun PaddingValues(horizontal: Float = 0f, vertical: Float = 0f): PaddingValues = Z_2(horizontal, vertical, horizontal, vertical)

fun PaddingValues(start: Float = 0f, top: Float = 0f, end: Float = 0f, bottom: Float = 0f): PaddingValues = Z_2(start, top, end, bottom)

/** Compose's Arrangement: spacedBy keeps the gap; nothing is placed. */
object Arrangement {
    @JvmStatic
    fun spacedBy(space: Float): Any = j_2.g(space)

    @JvmField val Top: Any = j_2.e
    // These four are bare strings, not the arrangement objects of Compose's Arrangement, so they
    // place nothing.
    @JvmField val Start: Any = "Start"
    @JvmField val SpaceBetween: Any = "SpaceBetween"
    @JvmField val SpaceEvenly: Any = "SpaceEvenly"
    @JvmField val Center: Any = "Center"
}
