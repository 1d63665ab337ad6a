/*
 * Identity element of the modifier chain: folding it returns the initial value unchanged, and then
 * returns the other modifier, so chaining onto it adds no node.
 */
package app.util2;

public final class EmptyModifier implements Modifier2 {
    public static final EmptyModifier INSTANCE;

    static {
        EmptyModifier emptyModifier = new EmptyModifier();
        INSTANCE = emptyModifier;
    }

    @Override
    public Object foldIn(Object initial, kotlin.jvm.functions.Function2 operation) {
        return initial;
    }

    @Override
    public boolean any(kotlin.jvm.functions.Function1 predicate) {
        return true;
    }

    @Override
    public Modifier2 then(Modifier2 other) {
        return other;
    }

    public String toString() {
        return "Modifier";
    }
}
