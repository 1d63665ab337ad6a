/*
 * A function object that only casts its argument: variants 0 and 1 cast it to UserRoleUiModel, any
 * other variant casts it to h0.v_2, so a null or wrong-typed argument throws and nothing else
 * happens.
 */
package tv.medal.recorder.game.utils.compose.component

import kotlin.jvm.internal.Lambda
import tv.medal.recorder.game.models.presentation.user.UserRoleUiModel

class UserRoleSemantics(
    @JvmField val variant: Int,
) : Lambda<Unit>(1),
    Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when (variant) {
            0 -> {
                p1 as UserRoleUiModel
            }

            1 -> {
                p1 as UserRoleUiModel
            }

            else -> {
                p1 as h0.v_2
            }
        }
    }

    companion object {
        init {
            UserRoleSemantics(0)
            UserRoleSemantics(1)
        }

        /**
         * Variant 2, so this instance accepts only h0.v_2 arguments.
         */
        @JvmField
        val clearSemantics = UserRoleSemantics(2)
    }
}
