// Stand-in: androidx.compose.animation.y is a merged placement lambda of the compiled code; kind 12
// places the given placeable at the layout's origin. The stand-in lays nothing out, so placing is
// keeping where it went (placedAt, a packed offset) on the lambda.
package androidx.compose.animation

class y(@JvmField val placeable: Any?, @JvmField val kind: Int) : Function1<Any?, Unit> {
    @JvmField
    var placedAt: Long? = null

    override fun invoke(scope: Any?) {
        if (kind == 12) placedAt = 0L
    }
}
