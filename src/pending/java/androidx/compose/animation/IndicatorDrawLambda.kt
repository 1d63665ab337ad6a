/*
 * Runs one of two single-argument callbacks chosen by kind: placing a stored placeable at a packed
 * position through Z_2.f, or drawing content with a strip cut out where a label sits. The long
 * field carries either that position or the packed label Size.
 */
package androidx.compose.animation

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.ClipOp
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.clipRect
import androidx.compose.ui.layout.Z_2
import androidx.compose.ui.layout.a0_2
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import kotlin.jvm.internal.Lambda

class IndicatorDrawLambda : Lambda<Unit>, Function1<Any?, Unit> {
    @JvmField val kind: Int
    @JvmField val packedValue: Long
    @JvmField val target: Any?

    constructor(labelSize: Long, paddingValues: PaddingValues) : super(1) {
        // Kind 2 is handled by the else branch of invoke, which covers every kind other than 0.
        kind = 2
        packedValue = labelSize
        target = paddingValues
    }

    constructor(placeable: a0_2, position: Long) : super(1) {
        kind = 0
        target = placeable
        packedValue = position
    }

    override fun invoke(arg: Any?) {
        when (kind) {
            0 -> Z_2.f(arg as Z_2, target as a0_2, packedValue)
            else -> {
                // Draws the content while cutting out the area behind the label.
                val scope = arg as ContentDrawScope
                val labelWidth = Size(packedValue).width
                // A label width of zero or less means there is nothing to cut, so the content is
                // drawn unclipped.
                if (labelWidth > 0.0f) {
                    val innerPadding = with(scope) { Dp(androidx.compose.material3.U_2.a).toPx() }
                    val leftLtr = with(scope) {
                        (target as PaddingValues).calculateLeftPadding(layoutDirection).toPx()
                    } - innerPadding
                    // The cut spans the label plus inner padding on both sides: left padding 16px
                    // and inner padding 4px give leftLtr 12, and a 100px label gives rightLtr 120.
                    val rightLtr = innerPadding * 2f + (labelWidth + leftLtr)
                    val left = when (scope.layoutDirection) {
                        // Right-to-left layouts mirror the span against the width, so with width
                        // 300 the example becomes 180 to 288.
                        LayoutDirection.Rtl -> scope.size.width - rightLtr
                        else -> leftLtr.coerceAtLeast(0.0f)
                    }
                    val right = when (scope.layoutDirection) {
                        LayoutDirection.Rtl -> scope.size.width - leftLtr.coerceAtLeast(0.0f)
                        else -> rightLtr
                    }
                    val labelHeight = Size(packedValue).height
                    // The cut is centred on the top edge, running from minus half to plus half the
                    // label height, and Difference keeps everything outside it.
                    scope.clipRect(left, -labelHeight / 2f, right, labelHeight / 2f, ClipOp.Difference) {
                        scope.drawContent()
                    }
                } else {
                    scope.drawContent()
                }
            }
        }
    }
}
