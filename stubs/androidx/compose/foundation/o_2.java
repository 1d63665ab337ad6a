// Stand-in: foundation's o_2 holds BorderStroke(width, color) (a), the background modifiers
// (e with a colour and shape, d with a brush), clickable (h, and g with an interaction source) and Image (c). Modifiers pass through; nothing is drawn.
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

    /** clickable(onClick) (defaults: enabled, no label, no role): a clickable element keeping onClick. */
    @SuppressWarnings("unchecked")
    public static ModifierRoot h(Object modifier, Object onClickLabel, kotlin.jvm.functions.Function0 onClick, int defaults) {
        return ModifierRoot.chain(modifier, new ClickableElement(onClick, null, true));
    }

    /** Image(painter, contentDescription, modifier, ...): an "Image" record, as Image does. */
    public static void c(Object painter, String contentDescription, Object modifier, Object alignment, Object contentScale,
            float alpha, Object colorFilter, androidx.compose.runtime.l_2 composer, int changed, int defaults) {
        androidx.compose.runtime.LeafRecord record = ((androidx.compose.runtime.p_2) composer).record("Image");
        record.text = contentDescription;
        record.value = painter;
    }

    /** background(brush). */
    public static ModifierRoot d(Object modifier, Object brush) {
        return ModifierElement.on(modifier, "background", brush);
    }

    /** background(color, shape). */
    public static ModifierRoot e(Object modifier, long color, Object shape) {
        return ModifierElement.on(modifier, "background", color, shape);
    }

    /** clickable(interactionSource, indication, enabled, onClickLabel, onClick) with a defaults mask (bit 3: enabled). */
    @SuppressWarnings("unchecked")
    public static ModifierRoot g(Object modifier, Object interactionSource, Object indication, boolean enabled,
            Object onClickLabel, kotlin.jvm.functions.Function0 onClick, int defaults) {
        return ModifierRoot.chain(modifier, new ClickableElement(onClick, null, (defaults & 8) != 0 || enabled));
    }
}
