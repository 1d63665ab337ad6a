/*
 * Serves two single-argument jobs picked by kind. Kind 0 places an array of measured children by
 * an alignment inside a fixed size. Kind 1 copies the keys of a lazy interval's items within an
 * index range into a key-to-index map and a key array. The two Int fields hold width and height
 * for kind 0, but the first and last index of the range for kind 1.
 */
package androidx.compose.animation

import androidx.collection.MutableObjectIntMap
import androidx.compose.foundation.lazy.layout.U_2
import androidx.compose.foundation.lazy.layout.e_2
import androidx.compose.foundation.lazy.layout.p_2
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.Z_2
import androidx.compose.ui.layout.a0_2
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import kotlin.jvm.internal.Lambda

class PlacementLambda2 : Lambda<Unit>, Function1<Any?, Unit> {
    @JvmField val kind: Int
    @JvmField val startOrWidth: Int
    @JvmField val endOrHeight: Int
    @JvmField val items: Any?
    @JvmField val owner: Any?

    constructor(start: Int, end: Int, map: MutableObjectIntMap<Any>, keyIndexMap: U_2) : super(1) {
        kind = 1
        startOrWidth = start
        endOrHeight = end
        items = map
        owner = keyIndexMap
    }

    constructor(placeables: Array<a0_2?>, measurePolicy: o_2, width: Int, height: Int) : super(1) {
        kind = 0
        items = placeables
        owner = measurePolicy
        startOrWidth = width
        endOrHeight = height
    }

    override fun invoke(arg: Any?) {
        when (kind) {
            0 -> {
                // Places every measured child aligned inside the given size.
                val scope = arg as Z_2
                val placeables = items as Array<a0_2?>
                val measurePolicy = owner as o_2
                for (placeable in placeables) {
                    if (placeable != null) {
                        // Alignment is computed with LayoutDirection.Ltr, using the placeable's a
                        // and b as its width and height; null slots are skipped.
                        val alignment: Alignment = measurePolicy.a.b
                        val offset = alignment.align(
                            IntSize(placeable.a, placeable.b),
                            IntSize(startOrWidth, endOrHeight),
                            LayoutDirection.Ltr
                        )
                        Z_2.d(scope, placeable, offset.x, offset.y)
                    }
                }
            }
            else -> {
                // Records the key of every item of the interval that lies inside the range.
                val interval = arg as e_2<*>
                val keyFactory = (interval.c as p_2).key
                val intervalStart = interval.a
                // The range is clipped to the interval: start 5, end 20, interval start 10 and b 4
                // give indices 10 through 13; if index ends up above last, nothing is written.
                var index = maxOf(startOrWidth, intervalStart)
                val last = minOf(endOrHeight, interval.b + intervalStart - 1)
                if (index <= last) {
                    while (true) {
                        // The key comes from the interval's key function at the local index, and
                        // falls back to o_2.k with the global index when that function is absent
                        // or returns null.
                        val key = keyFactory?.invoke(index - intervalStart)
                            ?: androidx.compose.foundation.lazy.layout.o_2.k(index)
                        val map = items as MutableObjectIntMap<Any>
                        map[key] = index
                        val keyIndexMap = owner as U_2
                        // b is indexed relative to c, so every index in the range, minus c, must
                        // fall inside b.
                        keyIndexMap.b[index - keyIndexMap.c] = key
                        if (index == last) {
                            return
                        }
                        index++
                    }
                }
            }
        }
    }
}
