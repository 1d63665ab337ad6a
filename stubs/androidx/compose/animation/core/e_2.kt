// Stand-in: animation.core's e_2.a is the minified Animatable(initialValue) for a float.
package androidx.compose.animation.core

object e_2 {
    @JvmStatic
    fun a(initialValue: Float): d_2 = d_2(initialValue, null, null, 0)
}
