// Stand-in for the modifier element Compose's RowScope.align makes (VerticalAlignElement), here
// centred vertically (the form the compiled code builds).
package androidx.compose.foundation.layout;

public final class VerticalAlignElement extends ui.ModifierElement {
    public VerticalAlignElement() {
        super("align", app.util2.Alignment.CenterVertically);
    }
}
