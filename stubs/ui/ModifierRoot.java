// Stand-in for the modifiers Compose builds. The code names Modifier under several names
// (androidx.compose.ui.Modifier, N.o_2, ui.UiModifier, ui.Modifier, modifiers.ModifierChain);
// every modifier the stand-in builds is this one class, so it fits each of them. instance is the
// empty modifier (Modifier.Companion). A modifier keeps the elements it was built from and does
// nothing with them: nothing is laid out or drawn.
package ui;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ModifierRoot implements app.util2.Modifier2 {
    public static final ModifierRoot instance = new ModifierRoot();

    /** The elements of the chain, outermost first. */
    public final List<Object> elements;

    public ModifierRoot() {
        this.elements = Collections.emptyList();
    }

    private ModifierRoot(List<Object> elements) {
        this.elements = elements;
    }

    /** receiver then element (either may be a modifier chain, an element or null). */
    public static ModifierRoot chain(Object receiver, Object element) {
        List<Object> out = new ArrayList<>();
        addAll(out, receiver);
        addAll(out, element);
        return out.isEmpty() ? instance : new ModifierRoot(Collections.unmodifiableList(out));
    }

    private static void addAll(List<Object> out, Object m) {
        if (m == null || m == androidx.compose.ui.Modifier.Companion) return;
        if (m instanceof ModifierRoot && m.getClass() == ModifierRoot.class) out.addAll(((ModifierRoot) m).elements);
        else out.add(m);
    }

    @Override
    public ModifierRoot k(Object other) {
        return chain(this, other);
    }

    @Override
    public androidx.compose.ui.Modifier then(androidx.compose.ui.Modifier other) {
        return chain(this, other);
    }

    @Override
    public ModifierRoot then(app.util2.Modifier2 other) {
        return chain(this, other);
    }

    /** Folds operation over the elements, outermost first. */
    @Override
    @SuppressWarnings("unchecked")
    public Object foldIn(Object initial, kotlin.jvm.functions.Function2 operation) {
        Object acc = initial;
        for (Object element : elementsOrSelf()) acc = operation.invoke(acc, element);
        return acc;
    }

    /** True when the predicate holds for every element. */
    @Override
    public boolean any(kotlin.jvm.functions.Function1 predicate) {
        for (Object element : elementsOrSelf()) if (!(Boolean) predicate.invoke(element)) return false;
        return true;
    }

    private List<Object> elementsOrSelf() {
        return getClass() == ModifierRoot.class ? elements : Collections.singletonList(this);
    }

    @Override
    public String toString() {
        return elements.isEmpty() ? "Modifier" : "Modifier" + elements;
    }
}
