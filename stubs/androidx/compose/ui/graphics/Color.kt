// Stand-in for Compose's Color under its real name: a packed colour (the ARGB value in the high
// 32 bits, as a_2.c packs it).
package androidx.compose.ui.graphics

@JvmInline
value class Color(val value: ULong) {
    companion object {
        val Unspecified = Color(0UL)
        val Transparent = Color(0UL)
        val White = Color(0xFFFFFFFFUL shl 32)
        val Black = Color(0xFF000000UL shl 32)
    }
}

fun Color(argb: Long): Color = Color(((argb and 0xffffffffL).toULong()) shl 32)
