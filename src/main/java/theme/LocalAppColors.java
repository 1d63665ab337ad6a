/*
 * Wraps DefaultThemeFactory.colors in an o1_2 created once at class load.
 */
package theme;

import androidx.compose.runtime.o1_2;

public abstract class LocalAppColors {
    public static final o1_2 colorsLocal;

    static {
        DefaultThemeFactory colors = DefaultThemeFactory.colors;
        colorsLocal = new o1_2(colors);
    }
}
