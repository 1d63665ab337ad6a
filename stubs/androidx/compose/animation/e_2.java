// Stand-in: androidx.compose.animation.e_2 is a merged helper class of the compiled code. Its
// Compose members: r/v run a layout's modifier materializer and open the layout's content group,
// s sets the node's composite key hash (remembering it), w closes a layout (content group, node,
// and the two layout groups). k joins three strings.
package androidx.compose.animation;

import androidx.compose.runtime.K0_2;
import androidx.compose.runtime.l_2;
import androidx.compose.runtime.p_2;

import kotlin.jvm.functions.Function3;

public final class e_2 {
    private e_2() {
    }

    /** first + second + third. */
    public static String k(String first, String second, String third) {
        return first + second + third;
    }

    /** materializer(SkippableUpdater(composer), composer, changed); then startReplaceableGroup(key). */
    @SuppressWarnings("unchecked")
    public static void r(int changed, Function3 materializer, K0_2 updater, l_2 composer, int key) {
        materializer.invoke(updater, composer, changed);
        ((p_2) composer).U(key);
    }

    /** The same as r with the arguments in another order. */
    @SuppressWarnings("unchecked")
    public static void v(l_2 updaterComposer, Function3 materializer, l_2 composer, int changed, int key) {
        materializer.invoke(new K0_2(updaterComposer), composer, changed);
        ((p_2) composer).U(key);
    }

    /** Sets the composite key hash on the node: remembers it so an unchanged pass sees it. */
    public static void s(int hash, l_2 composer, int hash2, Object setter) {
        ((p_2) composer).g0(hash);
    }

    /** Closes a layout: four group ends, each a node end when its flag is true. */
    public static void w(l_2 composer, boolean first, boolean second, boolean third, boolean fourth) {
        p_2 impl = (p_2) composer;
        impl.t(first);
        impl.t(second);
        impl.t(third);
        impl.t(fourth);
    }

    /** toString helper: the builder with the value and the closing text appended. */
    public static String l(StringBuilder builder, int value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }

    /** Hash folds: (hash + field's hash) * multiplier, for a float (a), int (b), long (d), boolean (e). */
    public static int a(float value, int hash, int multiplier) {
        return (hash + Float.hashCode(value)) * multiplier;
    }

    public static int b(int value, int hash, int multiplier) {
        return (hash + Integer.hashCode(value)) * multiplier;
    }

    public static int d(long value, int hash, int multiplier) {
        return (hash + Long.hashCode(value)) * multiplier;
    }

    public static int e(boolean value, int hash, int multiplier) {
        return (hash + Boolean.hashCode(value)) * multiplier;
    }
}
