// Stand-in for the modifier element Compose's ColumnScope.align makes (HorizontalAlignElement).
package androidx.compose.foundation.layout;

public final class HorizontalAlignElement extends ui.ModifierElement {
    public HorizontalAlignElement(Object alignment) {
        super("align", alignment);
    }
}
