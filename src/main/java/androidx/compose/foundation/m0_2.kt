/*
 * Bundles several one-argument lambda bodies in one class, with kind choosing the body and
 * captured supplying the value each body uses. The generic invoke casts its argument per kind.
 * Kinds 0 to 3 forward to the typed invoke. Kinds 4 and 5 compare against captured, kind 6 hands
 * captured to q, kinds 7 to 9 return captured or a string built from it, and any other kind
 * registers four auth routes on a navigation builder.
 */
package androidx.compose.foundation

import kotlin.jvm.internal.Lambda
import tv.medal.recorder.game.presentation.auth.AgeRoute
import tv.medal.recorder.game.presentation.auth.AuthComposables
import tv.medal.recorder.game.presentation.auth.HomeRoute
import tv.medal.recorder.game.presentation.auth.LoginRoute
import tv.medal.recorder.game.presentation.auth.RegisterRoute

// Several one-argument lambdas sharing one class; kind selects which body runs.
class m0_2(
    val captured: String?,
    val kind: Int
) : Lambda<Any?>(1), (Any?) -> Any? {

    fun invoke(receiver: h0.v_2) {
        // A null captured becomes an empty string here, so every branch below passes a non-null
        // value.
        val seq = captured.orEmpty()
        when (kind) {
            0 -> {
                h0.t_2.d(receiver, seq)
                h0.t_2.e(receiver, 5)
            }
            1 -> {
                h0.t_2.d(receiver, seq)
                h0.t_2.e(receiver, 5)
            }
            // Kind 3 and any unknown kind fall to the else branch, which makes only the first call
            // and skips the follow-up call with 5.
            2 -> h0.r_2.u.a(receiver, seq)
            else -> h0.t_2.d(receiver, seq)
        }
    }

    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> invoke(p1 as h0.v_2)
            1 -> invoke(p1 as h0.v_2)
            2 -> invoke(p1 as h0.v_2)
            3 -> invoke(p1 as h0.v_2)
            // Equality test: captured "a" with argument "a" gives true, and a null argument
            // matches only a null captured.
            4 -> return (p1 as String?) == captured
            // Only the pair's first element is compared; the second is ignored.
            5 -> return (p1 as Pair<*, *>).first == captured
            6 -> {
                (p1 as K1.b_2).q(captured)
                return null
            }
            7 -> {
                p1 as D9.c_2
                return captured
            }
            8 -> {
                p1 as D9.c_2
                return captured
            }
            // A null captured is concatenated as "null", so argument "x" gives "nullx".
            9 -> return captured + (p1 as String)
            else -> {
                val builder = p1 as androidx.navigation.z_2
                // Home is the only route whose content is built from captured; the other three
                // routes use fixed stage content.
                b6.h_2.m(
                    builder,
                    HomeRoute.INSTANCE,
                    J.c_2(197826901, androidx.compose.foundation.lazy.g_2(captured, 3), true)
                )
                b6.h_2.m(builder, LoginRoute.INSTANCE, AuthComposables.stageOne)
                b6.h_2.m(builder, AgeRoute.INSTANCE, AuthComposables.stageTwo)
                b6.h_2.m(builder, RegisterRoute.INSTANCE, AuthComposables.stageThree)
            }
        }
        // Branches without their own return end here and yield Unit.
        return Unit
    }
}
