// Stand-in: c_2 is the minified ComposableLambdaImpl: a composable lambda with its group key.
// Invoking it with any number of arguments (the last two being composer and changed flags)
// runs the wrapped lambda with the same arguments.
package J;

import kotlin.jvm.functions.*;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class c_2 implements materializer.SkippableContent, Function2, Function3, Function4, Function5, Function6, Function7 {
    public final int key;
    public final Object lambda;
    public final boolean tracked;

    public c_2(int key, Object lambda, boolean tracked) {
        this.key = key;
        this.lambda = lambda;
        this.tracked = tracked;
    }

    private Object call(Object... args) {
        switch (args.length) {
            case 2: return ((Function2) lambda).invoke(args[0], args[1]);
            case 3: return ((Function3) lambda).invoke(args[0], args[1], args[2]);
            case 4: return ((Function4) lambda).invoke(args[0], args[1], args[2], args[3]);
            case 5: return ((Function5) lambda).invoke(args[0], args[1], args[2], args[3], args[4]);
            case 6: return ((Function6) lambda).invoke(args[0], args[1], args[2], args[3], args[4], args[5]);
            default: return ((Function7) lambda).invoke(args[0], args[1], args[2], args[3], args[4], args[5], args[6]);
        }
    }

    @Override public Object invoke(Object a, Object b) { return call(a, b); }
    @Override public Object invoke(Object a, Object b, Object c) { return call(a, b, c); }
    @Override public Object invoke(Object a, Object b, Object c, Object d) { return call(a, b, c, d); }
    @Override public Object invoke(Object a, Object b, Object c, Object d, Object e) { return call(a, b, c, d, e); }
    @Override public Object invoke(Object a, Object b, Object c, Object d, Object e, Object f) { return call(a, b, c, d, e, f); }
    @Override public Object invoke(Object a, Object b, Object c, Object d, Object e, Object f, Object g) { return call(a, b, c, d, e, f, g); }
}
