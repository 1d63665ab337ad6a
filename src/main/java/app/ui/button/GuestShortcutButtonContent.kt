/*
 * Draws the guest shortcut icon as composable content, reading the dimension from
 * LocalMedalDimension, building a modifier with its grid0point5 value, and passing the
 * ic_provider_medal drawable and guest_shortcut_cta string to K_2.a.
 */
package app.ui.button

import androidx.compose.foundation.layout.g0_2
import androidx.compose.foundation.layout.k_2
import androidx.compose.material3.K_2
import androidx.compose.runtime.l_2
import androidx.compose.runtime.p_2
import androidx.work.impl.model.f_2
import theme.LocalMedalDimension
import theme.AppDimension as MedalDimension
import app.util2.EmptyModifier
import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.Lambda
import tv.medal.recorder.game.R

class GuestShortcutButtonContent(arity: Int) : Lambda<Unit>(arity), Function3<g0_2, l_2?, Int, Unit> {
    override fun invoke(composable: g0_2, composer: l_2?, changed: Int) {
        // Masking with 0x51 keeps three bits of changed; only a result of exactly 16 can skip,
        // e.g. changed 0x10 gives 16 while 0x11 gives 17 and always draws.
        val changedBits = changed and 0x51
        // Skip the content when nothing changed and the composer allows skipping
        if (changedBits == 16 && (composer as p_2).B()) {
            composer.P()
        } else {
            val dimension = (composer as p_2).m(LocalMedalDimension) as MedalDimension
            val modifier = k_2.n(EmptyModifier.INSTANCE, dimension.grid0point5)
            val painter = H9.H_2.y(R.drawable.ic_provider_medal, composer)
            val contentDescription = f_2.c0(R.string.guest_shortcut_cta, composer)
            K_2.a(painter, contentDescription, modifier, 0L, composer, 8, 8)
        }
    }

    companion object {
        /**
         * One shared instance built with arity 3, matching invoke's three parameters.
         */
        @JvmField
        val INSTANCE = GuestShortcutButtonContent(3)
    }
}
