/*
 * Serves as a content lambda whose kind picks either a composable slot body or an animation spec
 * factory. For kinds 0 through 6, invoke casts the first argument to g0_2, runs drawContent and
 * returns Unit. For any other kind it casts the argument to Transition.Segment and returns a
 * spring FiniteAnimationSpec. The companion holds shared instances for kinds 1 to 8. In
 * drawContent, kinds 4 and 5 read the typography composition local and pass fixed username text in
 * title5 style to q1_2.b, while the other kinds only handle skipping.
 */
package tv.medal.recorder.game.utils.compose.component

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.spring
import androidx.compose.foundation.layout.g0_2
import androidx.compose.material3.q1_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import kotlin.jvm.functions.Function3
import theme.MedalFonts
import theme.AppTypography as MedalTypography

class ContentLambda(val kind: Int) : Function3<Any?, Composer, Int, Any> {

    companion object {
        @JvmField val slot1 = ContentLambda(1)
        @JvmField val slot2 = ContentLambda(2)
        @JvmField val slot3 = ContentLambda(3)
        @JvmField val userRolesSlot = ContentLambda(4)
        @JvmField val usernameSlot = ContentLambda(5)
        @JvmField val slot6 = ContentLambda(6)
        val slot7 = ContentLambda(7)
        val slot8 = ContentLambda(8)
    }

    override fun invoke(p1: Any?, p2: Composer, p3: Int): Any {
        return when (kind) {
            0, 1, 2, 3, 4, 5, 6 -> { drawContent(p1 as g0_2, p2, p3); }
            // 7 and 8 return FiniteAnimationSpec, handled below
            else -> invoke(p1 as Transition.Segment<*>, p2, p3)
        }
    }

    /**
     * Builds a default spring inside a replace group keyed per kind, which keeps the kind 7 and
     * kind 8 specs in separate groups. Any kind other than 7 gets the second key.
     */
    fun invoke(scope: Transition.Segment<*>, composer: Composer, changed: Int): FiniteAnimationSpec<Float> {
        // kind 7 uses key -891931577, kind 8 uses -972989183
        val key = if (kind == 7) -891931577 else -972989183
        composer.startReplaceGroup(key)
        val spec = spring<Float>()
        composer.endReplaceGroup()
        return spec
    }

    @OptIn(InternalComposeApi::class)
    fun drawContent(scope: g0_2, composer: Composer, changed: Int) {
        when (kind) {
            0 -> {
                // When changed masked with 81 equals 16 and the composer is skipping, the group is
                // skipped; for example, changed = 16 gives 16. Kind 0 emits nothing either way.
                if ((changed and 81) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                }
            }
            4 -> {
                if ((changed and 81) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                    // This return matters: without it, the text call would still run after the
                    // group was skipped.
                    return
                }
                // The composition local's value is cast to MedalTypography, so the provider must
                // supply that type.
                val typography = composer.consume(MedalFonts.typographyLocal) as MedalTypography
                q1_2.b(
                    "Username Username", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, typography.title5, composer as androidx.compose.runtime.l_2, 6, 0, 65534
                )
            }
            5 -> {
                if ((changed and 81) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                val typography = composer.consume(MedalFonts.typographyLocal) as MedalTypography
                // This is the same call as kind 4, differing only in the string.
                q1_2.b(
                    "Username", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, typography.title5, composer as androidx.compose.runtime.l_2, 6, 0, 65534
                )
            }
            else -> {
                if ((changed and 81) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                }
            }
        }
    }
}
