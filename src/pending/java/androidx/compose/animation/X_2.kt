/*
 * Runs one of two steps using a stored target and two packed Long values: kind 0 places a
 * placeable, and any other kind draws over a layer's content. For placement, each Long is split
 * into its upper and lower 32-bit halves and matching halves are added. For example, first (10 shl
 * 32) or 5 and second (3 shl 32) or 2 give x 13 and y 7.
 */
package androidx.compose.animation

import androidx.compose.ui.layout.Z_2
import androidx.compose.ui.layout.a0_2
import drawing.DrawOps
import drawing.PaintStyle
import kotlin.jvm.internal.Lambda
import node.LayoutDrawScope
import paint.PaintSource
import units.PackedOffset

class X_2 : Lambda<Unit>, Function1<Any?, Unit> {

    @JvmField val kind: Int
    @JvmField val target: Any?
    @JvmField val first: Long
    @JvmField val second: Long
    @JvmField val extra: Any?

    constructor(kind: Int, first: Long, second: Long, target: Any?, extra: Any?) : super(1) {
        this.kind = kind
        this.target = target
        this.first = first
        this.second = second
        this.extra = extra
    }

    override fun invoke(p0: Any?) {
        when (kind) {
            0 -> {
                val scope = p0 as Z_2
                val placeable = target as a0_2

                val value = PackedOffset.stabilityFlags

                val x = (first shr 32).toInt() + (second shr 32).toInt()
                val y = (first and 0xFFFFFFFFL).toInt() + (second and 0xFFFFFFFFL).toInt()

                Z_2.k(
                    placeable,
                    x,
                    y,
                    0.0f,
                    extra as Function1<*, *>
                )
            }

            else -> {
                val layer = p0 as LayoutDrawScope
                // The content is drawn before DrawOps.drawWithDefaults is called, so anything that
                // call paints comes after it; first and second reach that call unchanged.
                layer.drawContent()

                val node = target as PaintSource
                val style = extra as PaintStyle

                DrawOps.drawWithDefaults(
                    layer,
                    node,
                    first,
                    second,
                    0.0f,
                    style,
                    0,
                    104
                )
            }
        }
    }
}
