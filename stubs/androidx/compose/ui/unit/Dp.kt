// Stand-in for Compose's Dp under its real name, and the `dp` extensions. The stand-in's layout
// modifiers take plain floats in dp; Dp.value is that float.
package androidx.compose.ui.unit

@JvmInline
value class Dp(val value: Float) {
    override fun toString(): String = "$value.dp"
}

val Int.dp: Dp get() = Dp(this.toFloat())
val Float.dp: Dp get() = Dp(this)
val Double.dp: Dp get() = Dp(this.toFloat())
