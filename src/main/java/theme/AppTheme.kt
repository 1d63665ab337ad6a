package theme

import androidx.compose.runtime.l_2
import androidx.compose.runtime.o1_2
import androidx.compose.runtime.p_2
import androidx.compose.ui.text.TextStyle

/**
 * The screens' theme: colours, spacing and text styles named by their use (textPrimary,
 * contentSpacing, title...). Each is a composition local, read through the composer.
 */
object AppTheme {
    /**
     * The theme around source-form content: the theme's locals hold their defaults (the Medal
     * palette, spacing and type scale), so the content is run as given.
     */
    operator fun invoke(content: () -> Unit) = content()

    @JvmStatic
    fun colors(composer: androidx.compose.runtime.Composer): ThemeColors = (composer as p_2).m(LocalThemeColors.colorsLocal) as ThemeColors

    @JvmStatic
    fun dimens(composer: androidx.compose.runtime.Composer): Spacing = (composer as p_2).m(SpacingLocals.LocalSpacing) as Spacing

    @JvmStatic
    fun typography(composer: l_2): ThemeTypography = (composer as p_2).m(TypographyLocals.LocalTypography) as ThemeTypography

    /**
     * The theme around content: the theme's locals hold their defaults (the Medal palette, spacing
     * and type scale), so the content is run as given.
     */
    @JvmStatic
    fun themed(content: Function2<l_2, Int, Any?>, composer: androidx.compose.runtime.Composer, changed: Int) {
        content.invoke(composer as l_2, 0)
    }
}

/** Colours by use. The defaults are the Medal palette: white text on the near-black background. */
class ThemeColors(
    @JvmField val textPrimary: Long,
    @JvmField val textSecondary: Long,
    @JvmField val textTertiary: Long,
    @JvmField val background: Long,
    @JvmField val error: Long,
    @JvmField val cardBackground: Long = AppColorPalette.swatchFour,
    @JvmField val border: Long = AppColorPalette.swatchSeven,
)

/** Spacing by use, in dp, on the 8 dp grid. */
class Spacing(
    @JvmField val contentSpacing: Float,
    @JvmField val fieldSpacing: Float,
    @JvmField val sectionSpacing: Float,
    @JvmField val padding: Float,
    @JvmField val extraSmall: Float = 4f,
)

/** Text styles by use. */
class ThemeTypography(
    @JvmField val title: TextStyle,
    @JvmField val subtitle: TextStyle,
    @JvmField val body: TextStyle,
)

object LocalThemeColors {
    @JvmField
    val colorsLocal = o1_2 {
        ThemeColors(
            textPrimary = 0xFFFFFFFFL shl 32,
            textSecondary = AppColorPalette.swatchTen,
            textTertiary = 0xFF8E8E8EL shl 32,
            background = AppColorPalette.swatchThree,
            error = AppColorPalette.swatchNine,
        )
    }
}

object SpacingLocals {
    @JvmField
    val LocalSpacing = o1_2 { Spacing(contentSpacing = 16f, fieldSpacing = 8f, sectionSpacing = 24f, padding = 8f) }
}

object TypographyLocals {
    @JvmField
    val LocalTypography = o1_2 {
        ThemeTypography(
            title = TextStyle(fontSizeSp = 24f, fontWeight = 700),
            subtitle = TextStyle(fontSizeSp = 16f, fontWeight = 500),
            body = TextStyle(fontSizeSp = 14f, fontWeight = 400),
        )
    }
}
