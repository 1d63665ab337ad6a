/*
 * Wraps DefaultThemeFactory.shapes in an o1_2 created once at class load.
 */
package theme;

import androidx.compose.runtime.o1_2;

public abstract class LocalAppShapes {
    public static final o1_2 shapesLocal;

    static {
        DefaultThemeFactory shapes = DefaultThemeFactory.shapes;
        shapesLocal = new o1_2(shapes);
    }
}
