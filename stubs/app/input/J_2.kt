// Stand-in: app.input.J_2 holds the text selection magnifier's animation constants under minified
// names: a its spring, b its Offset converter, c its displacement threshold (a packed Offset of
// 0.01 by 0.01). Nothing animates here.
package app.input

import androidx.compose.animation.core.spring

object J_2 {
    @JvmField
    val c: Long = (java.lang.Float.floatToRawIntBits(0.01f).toLong() shl 32) or
        (java.lang.Float.floatToRawIntBits(0.01f).toLong() and 0xffffffffL)

    @JvmField
    val b: Any = "OffsetConverter"

    @JvmField
    val a: Any = spring(visibilityThreshold = Q.c_2(c))
}
