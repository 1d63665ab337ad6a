// Stand-in for Compose's BorderModifierNodeElement (border width, brush, shape). Nothing is
// drawn.
package androidx.compose.foundation;

public final class BorderModifierNodeElement extends ui.ModifierElement {
    public BorderModifierNodeElement(float width, Object brush, Object shape) {
        super("border", width, brush, shape);
    }
}
