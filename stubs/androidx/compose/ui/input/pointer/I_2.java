// Stand-in: I_2.a is the minified pointerInput(modifier, key, block): the element keeps its key and
// block; no pointer events reach it.
package androidx.compose.ui.input.pointer;

public final class I_2 {
    private I_2() {
    }

    public static ui.ModifierRoot a(Object modifier, Object key, Object block) {
        return ui.ModifierElement.on(modifier, "pointerInput", key, block);
    }
}
