// Stand-in: foundation's o_2 holds BorderStroke(width, color) (a) and the background modifier
// (e). Modifiers pass through; nothing is drawn.
package androidx.compose.foundation;

import ui.ModifierElement;
import ui.ModifierRoot;

public final class o_2 {
    private o_2() {
    }

    /** BorderStroke(width, color). */
    public static w_2 a(float width, long color) {
        return new w_2(width, color);
    }

    /** background(color, shape). */
    public static ModifierRoot e(Object modifier, long color, Object shape) {
        return ModifierElement.on(modifier, "background", color, shape);
    }
}
