// Stand-in: i0_2 holds the minified size modifiers of Compose's foundation layout (fillMaxWidth,
// fillMaxSize, height, heightIn, size, width...). They pass through: nothing is measured.
package androidx.compose.foundation.layout;

import ui.ModifierElement;
import ui.ModifierRoot;

public final class i0_2 {
    /** fillMaxWidth(). */
    public static final ModifierRoot a = ModifierElement.on(null, "fillMaxWidth");
    /** fillMaxSize(). */
    public static final ModifierRoot c = ModifierElement.on(null, "fillMaxSize");

    private i0_2() {
    }

    /** heightIn(min, max) with defaults mask. */
    public static ModifierRoot b(Object modifier, float min, float max, int defaults) {
        return ModifierElement.on(modifier, "heightIn", min, max);
    }

    /** fillMaxWidth(fraction). */
    public static ModifierRoot c(Object modifier, float fraction) {
        return ModifierElement.on(modifier, "fillMaxWidth", fraction);
    }

    /** height(dp). */
    public static ModifierRoot d(Object modifier, float height) {
        return ModifierElement.on(modifier, "height", height);
    }

    /** defaultMinSize(minWidth, minHeight). */
    public static ModifierRoot e(Object modifier, float minWidth, float minHeight) {
        return ModifierElement.on(modifier, "defaultMinSize", minWidth, minHeight);
    }

    /** size(dp). */
    public static ModifierRoot i(Object modifier, float size) {
        return ModifierElement.on(modifier, "size", size);
    }

    /** width(dp) with defaults mask. */
    public static ModifierRoot j(Object modifier, float width, int defaults) {
        return ModifierElement.on(modifier, "width", width);
    }

    /** width(dp). */
    public static ModifierRoot k(Object modifier, float width) {
        return ModifierElement.on(modifier, "width", width);
    }

    /** widthIn(min, max), given as whole dp. */
    public static ModifierRoot l(Object modifier, int min, int max) {
        return ModifierElement.on(modifier, "widthIn", min, max);
    }

    /** wrapContentHeight(). */
    public static ModifierRoot m(Object modifier) {
        return ModifierElement.on(modifier, "wrapContentHeight");
    }

    /** defaultMinSize(minWidth, minHeight), as e. */
    public static ModifierRoot a(Object modifier, float minWidth, float minHeight) {
        return e(modifier, minWidth, minHeight);
    }
}
