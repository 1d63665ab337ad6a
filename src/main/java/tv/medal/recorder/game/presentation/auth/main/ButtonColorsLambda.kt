/*
 * Turns a variant number into a MedalButtonColors when called with a Composer, as a two-argument
 * function object. Each branch places its colour lookup between a composer.U call and a matching
 * composer.t(false) call. The companion holds one shared instance for each of variants 0 to 3.
 */
package tv.medal.recorder.game.presentation.auth.main

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import buttons.ButtonDefaults
import kotlin.jvm.internal.Lambda
import theme.LocalMedalColors
import theme.AppColors as MedalColors
import tv.medal.recorder.game.utils.compose.component.MedalButtonColors

// Supplies the button colours for the auth screen, chosen by variant.
class ButtonColorsLambda(val variant: Int) : Lambda<MedalButtonColors>(2), Function2<Composer, Int, MedalButtonColors> {
    /**
     * Only variant picks the branch and changed is never read; any value other than 0, 1 or 2
     * takes the else branch, so Plain (3) gets the same ButtonDefaults.colors(composer, 15) result
     * as Compact.
     */
    override operator fun invoke(composer: Composer, changed: Int): MedalButtonColors = when (variant) {
        0 -> {
            composer as ComposerImpl
            composer.U(882192172)
            val colors = ButtonDefaults.defaultColors(composer)
            composer.t(false)
            colors
        }

        // This branch makes two composer.U calls, so it ends with two composer.t(false) calls;
        // removing either one leaves the counts unequal.
        1 -> {
            composer as ComposerImpl
            composer.U(-774814069)
            val localMedalColors = LocalMedalColors
            // LocalMedalColors is read through the composer for each colour: blue and content
            // become the first two arguments, backgroundVariant2 and secondary the fourth and
            // fifth, and 0 the last.
            val medalColors = (composer.consume(localMedalColors) as MedalColors).blue
            val medalColors2 = (composer.consume(localMedalColors) as MedalColors).content
            composer.U(689083)
            val longValue = R.ProviderColor.colorValue
            val colors2 = MedalButtonColors(
                medalColors,
                medalColors2,
                R.s_2(longValue),
                (composer.consume(localMedalColors) as MedalColors).backgroundVariant2,
                (composer.consume(
                    localMedalColors
                ) as MedalColors
                        ).secondary,
                0
            )
            composer.t(false)
            composer.t(false)
            colors2
        }

        2 -> {
            composer as ComposerImpl
            composer.U(1863146986)
            val colors = ButtonDefaults.colors(composer, 15)
            composer.t(false)
            colors
        }

        else -> {
            composer as ComposerImpl
            composer.U(206140745)
            val colors = ButtonDefaults.colors(composer, 15)
            composer.t(false)
            colors
        }
    }

    companion object {
        @JvmField
        val Default: ButtonColorsLambda = ButtonColorsLambda(0)
        @JvmField
        val Styled: ButtonColorsLambda = ButtonColorsLambda(1)
        @JvmField
        val Compact: ButtonColorsLambda = ButtonColorsLambda(2)
        @JvmField
        val Plain: ButtonColorsLambda = ButtonColorsLambda(3)
    }
}
