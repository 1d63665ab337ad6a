// Stand-in: z_2 is the minified ColumnScope (a column's or card's content receiver; ColumnScope's
// instance is one); z_2.a() is its weight modifier (weight 1, fill).
package androidx.compose.foundation.layout;

public interface z_2 extends ColumnScope {
    static ui.ModifierRoot a() {
        return ui.ModifierElement.on(null, "weight", 1f);
    }
}
