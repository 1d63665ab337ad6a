/*
 * Supplies per-state values for an enter/exit transition from the stored enter and exit specs,
 * with kind choosing both the operation and the field read. Kinds 0 and 2 return an animation spec
 * for a segment, while kinds 1 and 3 return a Float target for an EnterExitState. Kinds 0 and 1
 * read the a field of enter.b and exit.c, and kinds 2 and 3 read the d field. A missing field
 * falls back to V_2.b for specs and 1.0f for targets.
 */
package androidx.compose.animation

import androidx.compose.animation.core.C_2
import androidx.compose.animation.core.m0_2
import kotlin.jvm.internal.Lambda

class P_2 : Lambda<Any?>, Function1<Any?, Any?> {

    @JvmField val kind: Int
    @JvmField val enter: b0_2
    @JvmField val exit: d0_2

    constructor(enter: b0_2, exit: d0_2, kind: Int) : super(1) {
        this.kind = kind
        this.enter = enter
        this.exit = exit
    }

    fun animationSpecFor(segment: m0_2<EnterExitState>): C_2<Float> {
        return when (kind) {
            // Only the PreEnter-to-Visible pair tested with segment.a reads enter, and only the
            // Visible-to-PostExit pair reads exit; any other segment gets V_2.b.
            0 -> if (segment.a(EnterExitState.PreEnter, EnterExitState.Visible)) {
                (enter as c0_2).b.a?.b ?: V_2.b
            } else if (segment.a(EnterExitState.Visible, EnterExitState.PostExit)) {
                (exit as e0_2).c.a?.b ?: V_2.b
            } else {
                V_2.b
            }

            else -> if (segment.a(EnterExitState.PreEnter, EnterExitState.Visible)) {
                (enter as c0_2).b.d?.c ?: V_2.b
            } else if (segment.a(EnterExitState.Visible, EnterExitState.PostExit)) {
                (exit as e0_2).c.d?.c ?: V_2.b
            } else {
                V_2.b
            }
        }
    }

    fun targetValueFor(state: EnterExitState): Float {
        return when (kind) {
            1 -> when (state) {
                EnterExitState.Visible -> 1.0f
                EnterExitState.PreEnter -> (enter as c0_2).b.a?.a ?: 1.0f
                EnterExitState.PostExit -> (exit as e0_2).c.a?.a ?: 1.0f
            }

            else -> when (state) {
                EnterExitState.Visible -> 1.0f
                EnterExitState.PreEnter -> (enter as c0_2).b.d?.a ?: 1.0f
                EnterExitState.PostExit -> (exit as e0_2).c.d?.a ?: 1.0f
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p0: Any?): Any? {
        return when (kind) {
            0 -> animationSpecFor(p0 as m0_2<EnterExitState>)
            1 -> targetValueFor(p0 as EnterExitState)
            2 -> animationSpecFor(p0 as m0_2<EnterExitState>)
            else -> targetValueFor(p0 as EnterExitState)
        }
    }
}
