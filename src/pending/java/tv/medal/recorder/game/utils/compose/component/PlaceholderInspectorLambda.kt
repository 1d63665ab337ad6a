/*
 * Stores a visibility flag, a color, a ShimmerStyle highlight and a shape. As a one-argument
 * callback, it hands its argument to Arguments.accept and then calls its typed invoke with a null
 * J0_2.
 */
package tv.medal.recorder.game.utils.compose.component

import androidx.compose.ui.platform.J0_2
import functions.Callback1
import graphics.ShapeSpec
import kotlin.jvm.internal.Lambda
import misc.Arguments
import results.UnitValue

class PlaceholderInspectorLambda(
    @JvmField val visible: Boolean,
    @JvmField val color: Long,
    @JvmField val highlight: ShimmerStyle,
    @JvmField val shape: ShapeSpec
) : Lambda<Any?>(1), Callback1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        Arguments.accept(p1)
        // The cast to J0_2? selects the typed overload instead of calling the Any? one again.
        invoke(null as J0_2?)
        return UnitValue.instance
    }

    // Always fails with a NullPointerException.
    fun invoke(inspectorInfo: J0_2?) {
        throw NullPointerException()
    }
}
