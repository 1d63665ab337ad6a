// Stand-in: d0_2 is Compose's minified AndroidCompositionLocals holder; b is LocalContext.
package androidx.compose.ui.platform

object d0_2 {
    @JvmField
    val b = LocalContext
}
