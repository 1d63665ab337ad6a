package buttons

import androidx.compose.runtime.Composer
import androidx.compose.runtime.p_2
import theme.AppColors
import theme.LocalAppColors
import tv.medal.recorder.game.utils.compose.component.MedalButtonColors

/** The theme's button colours: the primary (filled) set and the plain set on the surface colour. */
object ButtonDefaults {
    private fun colors(composer: Composer): AppColors = (composer as p_2).m(LocalAppColors.colorsLocal) as AppColors

    /** The main action's colours: primary background, content-coloured text. */
    @JvmStatic
    fun defaultColors(composer: Composer): MedalButtonColors {
        val c = colors(composer)
        return MedalButtonColors(c.primary, c.background, null, c.backgroundVariant2, c.contentVariant2, 4)
    }

    /** The plain button colours (bit i of defaults: argument i left out; all are the theme's). */
    @JvmStatic
    fun colors(composer: Composer, defaults: Int): MedalButtonColors {
        val c = colors(composer)
        return MedalButtonColors(c.backgroundVariant2, c.content, null, c.backgroundVariant1, c.contentVariant2, 4)
    }
}
