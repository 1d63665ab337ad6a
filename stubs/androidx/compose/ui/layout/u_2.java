// Stand-in: u_2.m is the minified modifierMaterializerOf(modifier): the composable lambda a
// layout runs to apply its modifier to its node. Nothing is drawn, so it does nothing. c is
// SubcomposeLayout.
package androidx.compose.ui.layout;

public final class u_2 {
    private u_2() {
    }

    public static J.c_2 m(Object modifier) {
        return new J.c_2(-1586257396, new Materializer(), true);
    }

    private static final class Materializer implements kotlin.jvm.functions.Function3<Object, Object, Object, kotlin.Unit> {
        @Override
        public kotlin.Unit invoke(Object skippableUpdater, Object composer, Object changed) {
            return kotlin.Unit.INSTANCE;
        }
    }

    /** SubcomposeLayout(state, modifier, measurePolicy): nothing is measured, so the policy (which subcomposes the slots) is not run. */
    public static void c(Object state, Object modifier, kotlin.jvm.functions.Function2 measurePolicy,
            androidx.compose.runtime.l_2 composer, int changed, int defaults) {
    }
}
