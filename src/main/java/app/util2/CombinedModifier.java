/*
 * Joins two modifiers into a chain node, with outer holding the left side of Modifier2.then and
 * inner the right side. foldIn visits outer before inner, so a.then(b).then(c) folds a, b and c in
 * that order, and equality and hashing follow the same pair.
 */
package app.util2;

import checks.Intrinsics;

public final class CombinedModifier implements Modifier2 {
    public final Modifier2 inner;
    public final Modifier2 outer;

    /**
     * The first argument becomes outer. Modifier2.then passes this first, which keeps the chain
     * order left to right.
     */
    public CombinedModifier(Modifier2 modifier, Modifier2 modifier2) {
        this.outer = modifier;
        this.inner = modifier2;
    }

    @Override
    public Object foldIn(Object obj, kotlin.jvm.functions.Function2 function2) {
        // The value returned by folding outer becomes the starting value for folding inner.
        return this.inner.foldIn(this.outer.foldIn(obj, function2), function2);
    }

    @Override
    public boolean any(kotlin.jvm.functions.Function1 function1) {
        if (this.outer.any(function1)) {
            return this.inner.any(function1);
        }

        return false;
    }

    public boolean equals(Object obj) {
        if (obj instanceof CombinedModifier) {
            CombinedModifier combinedModifier = (CombinedModifier)obj;

            if (Intrinsics.areEqual(this.outer, combinedModifier.outer) && Intrinsics.areEqual(this.inner, combinedModifier.inner)) {
                return true;
            }
        }

        return false;
    }

    public int hashCode() {
        return this.outer.hashCode() + this.inner.hashCode() * 31;
    }

    public String toString() {
        // Folds from "" with ListJoiner and wraps the result in brackets.
        return "[" + (String) this.foldIn("", ListJoiner.JOINER) + ']';
    }
}
