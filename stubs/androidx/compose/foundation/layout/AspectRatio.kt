// Stand-in for Compose's aspectRatio modifier under its real name; it passes through.
@file:JvmName("AspectRatioKt")

package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import ui.ModifierElement

fun Modifier.aspectRatio(ratio: Float, matchHeightConstraintsFirst: Boolean = false): Modifier =
    ModifierElement.on(this, "aspectRatio", ratio)
