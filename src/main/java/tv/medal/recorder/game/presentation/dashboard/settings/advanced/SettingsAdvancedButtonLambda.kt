/*
 * Lambda taking a RowScope, a Composer and a change mask that, depending on kind, passes text to
 * q1_2.b with its own color, alignment and typography from the app theme. Each branch first tests
 * the change mask and may return early after p.P(). Otherwise it reads any theme values it needs
 * through the composer and makes exactly one q1_2.b call. Kinds 0 to 3 always cast the composer to
 * p_2, so for those kinds it must be one, and the scope argument is never read.
 */
package tv.medal.recorder.game.presentation.dashboard.settings.advanced

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.q1_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.p_2
import androidx.compose.ui.text.style.TextAlign

import theme.AppColors
import theme.AppTypography
import theme.LocalMedalColors as LocalAppColors
import theme.LocalMedalTypography as LocalAppTypography

import kotlin.jvm.internal.Lambda

import n0.D_2

/**
 * kind selects the branch. 0 and 1 use label typography with the secondary and primary color. 2
 * and 3 use button typography and no theme color. Any other value uses neither a theme color nor a
 * style.
 */
class SettingsAdvancedButtonLambda(
    val text: String,
    val kind: Int) : Lambda<Unit>(3), (RowScope, Composer, Int) -> Unit {

    /**
     * changed is the bit mask each branch tests before doing any work. scope is accepted only to
     * match the (RowScope, Composer, Int) signature.
     */
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) {
        when (kind) {
            0 ->  {
                // The early return is possible only when changed & 0x51 equals 0x10, meaning bit 4
                // is set and bits 0 and 6 are clear. For example, changed = 0x10 qualifies, while
                // 0x11 or 0x50 do not. When it does not qualify, or p.B() is false, the q1_2.b
                // call below always runs.
                if ((changed and 0x51) == 0x10) {
                    val p = composer as p_2
                    if (p.B()) {
                        p.P()
                        return
                    }
                }
                val p = composer as p_2
                // Both casts throw ClassCastException if p.m returns something other than
                // AppColors or AppTypography for these locals.
                val color = (p.m(LocalAppColors) as AppColors).secondary
                val style = (p.m(LocalAppTypography) as AppTypography).label
                // Only this branch passes TextAlign.Center in the alignment slot; kind 1 passes
                // null there.
                q1_2.b(
                    text,
                    null,
                    color,
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    TextAlign.Center,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    style,
                    composer,
                    0,
                    0,
                    65018
                )
            }
            // Same steps as kind 0, except the color is primary, no alignment is given, and the
            // last argument is 65530 instead of 65018.
            1 ->  {
                if ((changed and 0x51) == 0x10) {
                    val p = composer as p_2
                    if (p.B()) {
                        p.P()
                        return
                    }
                }
                val p = composer as p_2
                val color = (p.m(LocalAppColors) as AppColors).primary
                val style = (p.m(LocalAppTypography) as AppTypography).label
                q1_2.b(
                    text,
                    null,
                    color,
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    style,
                    composer,
                    0,
                    0,
                    65530
                )
            }
            2 -> {
                if ((changed and 0x51) == 0x10) {
                    val p = composer as p_2
                    if (p.B()) {
                        p.P()
                        return
                    }
                }
                // Kinds 2 and 3 read only typography. The color slot stays 0L, D_2.v fills the
                // sixth slot, and 196608 follows the composer instead of 0.
                val style = ((composer as p_2).m(LocalAppTypography) as AppTypography).button
                q1_2.b(
                    text,
                    null,
                    0L,
                    0L,
                    null,
                    D_2.v,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    style,
                    composer,
                    196608,
                    0,
                    65502
                )
            }
            // Kind 3 passes exactly the same arguments as kind 2, so the two kinds behave alike.
            3 ->  {
                if ((changed and 0x51) == 0x10) {
                    val p = composer as p_2
                    if (p.B()) {
                        p.P()
                        return
                    }
                }
                val style = ((composer as p_2).m(LocalAppTypography) as AppTypography).button
                q1_2.b(
                    text,
                    null,
                    0L,
                    0L,
                    null,
                    D_2.v,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    style,
                    composer,
                    196608,
                    0,
                    65502
                )
            }

            else ->  {
                // Fallback for every other kind, including negative values. It makes no theme
                // lookup, passes a null style and ends with 131070.
                if ((changed and 0x51) == 0x10) {
                    val p = composer as p_2
                    if (p.B()) {
                        p.P()
                        return
                    }
                }
                q1_2.b(
                    text,
                    null,
                    0L,
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    null,
                    composer,
                    0,
                    0,
                    131070
                )
            }
        }
    }
}
