// Stand-in: z_2.a() is the minified ColumnScope weight modifier (weight 1, fill).
package androidx.compose.foundation.layout;

public final class z_2 {
    private z_2() {
    }

    public static ui.ModifierRoot a() {
        return ui.ModifierElement.on(null, "weight", 1f);
    }
}
