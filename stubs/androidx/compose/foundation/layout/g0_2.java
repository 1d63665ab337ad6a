// Stand-in: layout g0_2 is the minified RowScope (the receiver of a Row's or a Button's
// content); a is its weight modifier.
package androidx.compose.foundation.layout;

public interface g0_2 extends RowScope {
    g0_2 INSTANCE = new g0_2() {
    };

    static ui.ModifierRoot a(Object modifier, float weight) {
        return ui.ModifierElement.on(modifier, "weight", weight);
    }
}
