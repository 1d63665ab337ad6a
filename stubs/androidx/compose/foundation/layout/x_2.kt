// Stand-in: x_2 is the minified BoxWithConstraintsScope implementation: the measure scope a
// BoxWithConstraints content runs in (a) and the constraints it was given (b, packed).
package androidx.compose.foundation.layout

class x_2(@JvmField val a: androidx.compose.ui.layout.k0_2, @JvmField val b: Long) : BoxScope
