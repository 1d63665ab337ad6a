/*
 * Leaf of a modifier chain: foldIn applies the operation once to this element, and any tests only
 * this element.
 */
package app.util2;

public interface ModifierElement extends Modifier2 {

    @Override
    default Object foldIn(Object obj, kotlin.jvm.functions.Function2 function2) {
        return function2.invoke(obj, this);
    }

    @Override
    default boolean any(kotlin.jvm.functions.Function1 function1) {
        // The predicate's result is unboxed, so a null return throws NullPointerException.
        return (Boolean)function1.invoke(this);
    }
}
