// Stand-in: Compose's Color.Transparent and Color.Unspecified as the packed longs the compiled code
// compares (graphics.ColorValues); the stand-in's colours are plain ARGB longs and unspecified is
// androidx.compose.ui.graphics.Color.Unspecified's value.
package graphics

object ColorValues {
    @JvmField val transparent: Long = 0x00000000L
    @JvmField val unspecified: Long = androidx.compose.ui.graphics.Color.Unspecified.value.toLong()
}
