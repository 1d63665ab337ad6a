/*
 * Draws the eye icon of a password field as a two-argument composable callback. It shows ic_eye
 * when passwordVisible is true and ic_eye_slash otherwise, described by the login_password_hint
 * string. The icon is tinted with the theme's textSecondary when enabled and textTertiary when
 * not, reading the theme through LocalThemeColors.colorsLocal.
 */
package tv.medal.recorder.game.utils.compose.component

import androidx.compose.material3.K_2
import androidx.compose.runtime.l_2
import androidx.compose.runtime.o1_2
import androidx.compose.runtime.p_2
import androidx.work.impl.model.f_2
import functions.Callback2
import kotlin.jvm.internal.Lambda
import results.UnitValue
import theme.LocalThemeColors
import theme.ThemeColors
import tv.medal.recorder.game.R

class PasswordVisibilityIconLambda(
    @JvmField val passwordVisible: Boolean,
    @JvmField val enabled: Boolean
) : Lambda<Any?>(2), Callback2<Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as l_2
        // When the Int masked with 0xb equals 2 and B() returns true, only P() runs and no
        // painter, string or color is read. For example, 2 and 6 both mask to 2, while 3 masks to
        // 3 and draws the icon.
        if (((p2 as Number).toInt() and 0xb) == 2 && (composer as p_2).B()) {
            (composer as p_2).P()
        } else {
            val painter = H9.H_2.y(
                if (passwordVisible) R.drawable.ic_eye else R.drawable.ic_eye_slash,
                composer
            )
            val description = f_2.c0(R.string.login_password_hint, composer)
            val colorsLocal: o1_2 = LocalThemeColors.colorsLocal
            val colors = (composer as p_2).m(colorsLocal) as ThemeColors
            K_2.a(painter, description, null, if (enabled) colors.textSecondary else colors.textTertiary, composer, 8, 4)
        }
        return UnitValue.instance
    }
}
