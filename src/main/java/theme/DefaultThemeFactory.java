package theme;

import androidx.compose.ui.text.TextStyle;

import kotlin.jvm.functions.Function0;

/**
 * Makes the default value of one of the theme's composition locals: the Medal colours, the DM
 * Sans type scale, the 8 dp grid and the 6/8/16 dp corner shapes. Each local is seeded with one of
 * the four shared instances.
 */
public final class DefaultThemeFactory implements Function0<Object> {
    public static final DefaultThemeFactory colors = new DefaultThemeFactory(0);
    public static final DefaultThemeFactory typography = new DefaultThemeFactory(1);
    public static final DefaultThemeFactory dimension = new DefaultThemeFactory(2);
    public static final DefaultThemeFactory shapes = new DefaultThemeFactory(3);

    private final int kind;

    private DefaultThemeFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0:
                return new AppColors(AppColorPalette.swatchOne, androidx.compose.ui.graphics.a_2.c(0xFFFFFFFFL),
                        AppColorPalette.swatchTwo, AppColorPalette.swatchSix,
                        androidx.compose.ui.graphics.a_2.c(0xFF8E8E8EL), AppColorPalette.swatchThree,
                        AppColorPalette.swatchFour, AppColorPalette.swatchEight, AppColorPalette.swatchTwo);
            case 1:
                return new AppTypography(style(32, 700), style(24, 700), style(20, 700), style(16, 700),
                        style(14, 400), style(16, 400), style(8, 500), style(11, 500), style(12, 500), style(14, 500));
            case 2:
                return new AppDimension();
            default:
                return new AppShapes();
        }
    }

    private static TextStyle style(float sizeSp, int weight) {
        return new TextStyle(sizeSp, weight, 0L, AppFonts.fontFamily);
    }
}
