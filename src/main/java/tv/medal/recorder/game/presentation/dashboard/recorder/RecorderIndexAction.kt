/*
 * Binds a receiver and an index into a no-argument call. Variants 0 to 2 pass the index to the
 * receiver as an Int callback. Any other variant returns the value at that index from an
 * IndexedSource.
 */
package tv.medal.recorder.game.presentation.dashboard.recorder

import indexing.IndexedSource
import kotlin.jvm.internal.Lambda

class RecorderIndexAction(
    val receiver: Any,
    val index: Int,
    val variant: Int
) : Lambda<Any?>(0), Function0<Any?> {
    fun invokeIndexed() {
        when (variant) {
            0 -> (receiver as Function1<Int, Unit>).invoke(index)
            1 -> (receiver as Function1<Int, Unit>).invoke(index)
            else -> (receiver as Function1<Int, Unit>).invoke(index)
        }
    }

    override fun invoke(): Any? = when (variant) {
        0 -> invokeIndexed()
        1 -> invokeIndexed()
        2 -> invokeIndexed()
        else -> (receiver as IndexedSource).values.valueAt(index)
    }
}
