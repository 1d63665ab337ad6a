// Stand-in for Compose's background modifier under its real name. Nothing is drawn: it passes
// through. (combinedClickable is in Clickable.kt: the layout given it records the "Clickable".)
@file:JvmName("ClickablesKt")

package androidx.compose.foundation

import androidx.compose.ui.Modifier
import ui.ModifierElement

fun Modifier.background(color: Any?, shape: Any? = null): Modifier = ModifierElement.on(this, "background", color, shape)
