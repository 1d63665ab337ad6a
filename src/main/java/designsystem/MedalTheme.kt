package designsystem

import theme.AppColors
import theme.AppDimension
import theme.AppShapes
import theme.AppTypography
import theme.LocalMedalColors
import theme.LocalMedalDimension
import theme.LocalMedalShapes
import theme.MedalFonts

/**
 * The Medal design system read from inside a composition: the colours, the 8 dp grid, the corner
 * shapes and the type scale in force at that point (the theme's composition locals).
 */
object MedalTheme {
    val colors: AppColors
        get() = LocalMedalColors.current

    val dimensions: AppDimension
        get() = LocalMedalDimension.current

    val shapes: AppShapes
        get() = LocalMedalShapes.current

    val typography: AppTypography
        get() = MedalFonts.typographyLocal.current
}
