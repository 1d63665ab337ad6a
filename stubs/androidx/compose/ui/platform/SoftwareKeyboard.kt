// Stand-in for Compose's LocalSoftwareKeyboardController under its real name: the keyboard
// controller (minified W.b_2) of the composition's context.
@file:JvmName("SoftwareKeyboardKt")

package androidx.compose.ui.platform

import androidx.compose.runtime.p_2
import androidx.compose.runtime.staticCompositionLocalOf

val LocalSoftwareKeyboardController = staticCompositionLocalOf<W.b_2?> {
    p_2.currentOrNull()?.let { W.b_2(it.context) }
}
