// Stand-in: o_2 is the minified Modifier interface; k is its `then`. The code's other names for
// Modifier (ui.Modifier, modifiers.ModifierChain, ui.UiModifier, the project's own
// app.util2.Modifier2) extend it, so a modifier under any of those names fits here.
package N;

public interface o_2 extends androidx.compose.ui.Modifier {
    default o_2 k(Object other) {
        return ui.ModifierRoot.chain(this, other);
    }
}
