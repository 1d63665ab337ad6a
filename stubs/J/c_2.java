// Stand-in: c_2 is the minified ComposableLambdaImpl: a composable lambda with its group key.
// Invoking it with any number of arguments (the last two being composer and changed flags)
// runs the wrapped lambda with the same arguments. A lambda in source form (written without the
// composer and changed flags) is run with the arguments before those two.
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
        if (!takes(lambda, args.length) && args.length >= 2 && takes(lambda, args.length - 2)) {
            Object[] leading = new Object[args.length - 2];
            System.arraycopy(args, 0, leading, 0, leading.length);
            args = leading;
            if (args.length == 0) return ((Function0) lambda).invoke();
            if (args.length == 1) return ((Function1) lambda).invoke(args[0]);
        }
        switch (args.length) {
            case 2: return ((Function2) lambda).invoke(args[0], args[1]);
            case 3: return ((Function3) lambda).invoke(args[0], args[1], args[2]);
            case 4: return ((Function4) lambda).invoke(args[0], args[1], args[2], args[3]);
            case 5: return ((Function5) lambda).invoke(args[0], args[1], args[2], args[3], args[4]);
            case 6: return ((Function6) lambda).invoke(args[0], args[1], args[2], args[3], args[4], args[5]);
            default: return ((Function7) lambda).invoke(args[0], args[1], args[2], args[3], args[4], args[5], args[6]);
        }
    }

    private static boolean takes(Object fn, int arity) {
        switch (arity) {
            case 0: return fn instanceof Function0;
            case 1: return fn instanceof Function1;
            case 2: return fn instanceof Function2;
            case 3: return fn instanceof Function3;
            case 4: return fn instanceof Function4;
            case 5: return fn instanceof Function5;
            case 6: return fn instanceof Function6;
            default: return fn instanceof Function7;
        }
    }

    @Override public Object invoke(Object a, Object b) { return call(a, b); }
    @Override public Object invoke(Object a, Object b, Object c) { return call(a, b, c); }
    @Override public Object invoke(Object a, Object b, Object c, Object d) { return call(a, b, c, d); }
    @Override public Object invoke(Object a, Object b, Object c, Object d, Object e) { return call(a, b, c, d, e); }
    @Override public Object invoke(Object a, Object b, Object c, Object d, Object e, Object f) { return call(a, b, c, d, e, f); }
    @Override public Object invoke(Object a, Object b, Object c, Object d, Object e, Object f, Object g) { return call(a, b, c, d, e, f, g); }
}
