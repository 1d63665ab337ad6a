/*
 * Stores the arguments of a composable call so it can be replayed with a new composer, with kind
 * choosing animatedVisibilityImpl, i0_2.d or a RestartableLambda. The first constructor always
 * sets kind 1, while the second takes kind from the caller. invoke casts the untyped fields back
 * to the types each target expects.
 */
package androidx.compose.animation

import androidx.compose.animation.core.s0_2
import androidx.compose.material3.Q_2
import androidx.compose.material3.i0_2
import androidx.compose.runtime.l_2
import androidx.compose.runtime.p_2
import androidx.compose.runtime.r_2
import kotlin.jvm.internal.Lambda
import lambdas.RestartableLambda
import modifiers.ModifierChain
import visibility.VisibilityComposables

class H_2 : Lambda<Unit>, Function2<l_2, Int, Unit> {

    @JvmField val kind: Int
    @JvmField val changed: Int
    /**
     * receiver, content and first to fourth are untyped; kind implies their types, and only the
     * casts in invoke check them.
     */
    @JvmField val receiver: Any?
    @JvmField val content: Any?
    @JvmField val first: Any?
    @JvmField val second: Any?
    @JvmField val third: Any?
    @JvmField val fourth: Any?

    constructor(
        changed: Int,
        receiver: Function2<*, *, *>,
        content: Function3<*, *, *, *>,
        first: Function2<*, *, *>,
        second: Function2<*, *, *>,
        third: Q_2,
        fourth: Function2<*, *, *>
    ) : super(2) {
        kind = 1
        this.changed = changed
        this.receiver = receiver
        this.content = content
        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth
    }

    constructor(
        receiver: Any?,
        first: Any?,
        second: Any?,
        third: Any?,
        fourth: Any?,
        content: Any?,
        changed: Int,
        kind: Int
    ) : super(2) {
        this.kind = kind
        this.receiver = receiver
        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth
        this.content = content
        this.changed = changed
    }

    /**
     * Kind 0 passes r_2.n(changed or 1), whereas kinds other than 0 and 1 pass r_2.n(changed) or
     * 1, setting the low bit after r_2.n instead of before.
     */
    override fun invoke(composer: l_2, changedFlags: Int) {
        when (kind) {
            0 -> VisibilityComposables.animatedVisibilityImpl(
                receiver as s0_2<*>,
                first as Function1<*, *>,
                second as ModifierChain,
                third as b0_2,
                fourth as d0_2,
                content as Function3<*, *, *, *>,
                composer,
                r_2.n(changed or 1)
            )

            1 -> {
                // Skip when nothing changed and the composer allows skipping
                if ((changedFlags and 3) == 2) {
                    // The composer must be a p_2 or the cast throws; when B() returns true, P()
                    // runs and the call is skipped.
                    val composerImpl = composer as p_2
                    if (composerImpl.B()) {
                        composerImpl.P()
                        return
                    }
                }
                // Unlike the other branches, changed is passed as an ordinary argument here and
                // the final parameter is 0.
                i0_2.d(
                    changed,
                    receiver as Function2<*, *, *>,
                    content as Function3<*, *, *, *>,
                    first as Function2<*, *, *>,
                    second as Function2<*, *, *>,
                    third as Q_2,
                    fourth as Function2<*, *, *>,
                    composer,
                    0
                )
            }

            else -> (receiver as RestartableLambda).call(
                first,
                second,
                third,
                fourth,
                content,
                composer,
                r_2.n(changed) or 1
            )
        }
    }
}
