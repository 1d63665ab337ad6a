/*
 * Wraps DefaultThemeFactory.dimension in an o1_2 created once at class load.
 */
package theme;

import androidx.compose.runtime.o1_2;

public abstract class LocalAppDimension {
    public static final o1_2 dimensionLocal;

    static {
        DefaultThemeFactory dimension = DefaultThemeFactory.dimension;
        dimensionLocal = new o1_2(dimension);
    }
}
