// Stand-in: H0_2.a is the minified platform default the compiled code reads (and does not use).
package androidx.compose.ui.platform

object H0_2 {
    @JvmField
    val a: Any? = null
}
