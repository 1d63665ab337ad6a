// Stand-in: k_2 holds the minified padding modifiers and PaddingValues builders of Compose's
// foundation layout, and Spacer (d). Modifiers pass through; a Spacer shows nothing.
package androidx.compose.foundation.layout;

import ui.ModifierElement;
import ui.ModifierRoot;

public final class k_2 {
    private k_2() {
    }

    /** PaddingValues(horizontal, vertical) with defaults mask. */
    public static Y_2 b(float horizontal, float vertical, int defaults) {
        if ((defaults & 1) != 0) horizontal = 0f;
        if ((defaults & 2) != 0) vertical = 0f;
        return new Z_2(horizontal, vertical, horizontal, vertical);
    }

    /** Spacer(modifier). */
    public static void d(Object modifier, androidx.compose.runtime.l_2 composer) {
    }

    /** padding(paddingValues). */
    public static ModifierRoot m(Object modifier, Object paddingValues) {
        return ModifierElement.on(modifier, "padding", paddingValues);
    }

    /** padding(all). */
    public static ModifierRoot n(Object modifier, float all) {
        return ModifierElement.on(modifier, "padding", all);
    }

    /** padding(horizontal, vertical). */
    public static ModifierRoot o(Object modifier, float horizontal, float vertical) {
        return ModifierElement.on(modifier, "padding", horizontal, vertical);
    }

    /** padding(horizontal, vertical) with defaults mask. */
    public static ModifierRoot p(Object modifier, float horizontal, float vertical, int defaults) {
        return ModifierElement.on(modifier, "padding", horizontal, vertical);
    }

    /** padding(start, top, end, bottom) with defaults mask. */
    public static ModifierRoot q(Object modifier, float start, float top, float end, float bottom, int defaults) {
        return ModifierElement.on(modifier, "padding", start, top, end, bottom);
    }
}
