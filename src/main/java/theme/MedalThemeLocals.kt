@file:JvmName("MedalThemeLocals")
@file:Suppress("UNCHECKED_CAST")

package theme

import androidx.compose.runtime.CompositionLocal

/**
 * The theme's composition locals (held untyped by LocalAppColors, LocalAppDimension,
 * LocalAppShapes and AppFonts), typed for Kotlin callers that read `.current`.
 */
val LocalMedalColors: CompositionLocal<AppColors>
    get() = LocalAppColors.colorsLocal as CompositionLocal<AppColors>

val LocalMedalDimension: CompositionLocal<AppDimension>
    get() = LocalAppDimension.dimensionLocal as CompositionLocal<AppDimension>

val LocalMedalShapes: CompositionLocal<AppShapes>
    get() = LocalAppShapes.shapesLocal as CompositionLocal<AppShapes>

/** The type scale's local, typed. */
object MedalFonts {
    @JvmStatic
    val typographyLocal: CompositionLocal<AppTypography>
        get() = AppFonts.typographyLocal as CompositionLocal<AppTypography>
}

/** The type scale's local, typed, under the name the library cards read it by. */
val LocalMedalTypography: CompositionLocal<AppTypography>
    get() = MedalFonts.typographyLocal
