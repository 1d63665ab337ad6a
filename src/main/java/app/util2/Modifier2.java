/*
 * Chainable modifier contract: foldIn walks the elements with an accumulator, and then links two
 * modifiers, skipping an empty right side.
 */
package app.util2;

public interface Modifier2 extends ui.UiModifier {
    int ORDER = 0;

    default Modifier2 then(Modifier2 other) {
        return other == EmptyModifier.INSTANCE ? this : new CombinedModifier(this, other);
    }

    Object foldIn(Object initial, kotlin.jvm.functions.Function2 operation);

    boolean any(kotlin.jvm.functions.Function1 predicate);
}
