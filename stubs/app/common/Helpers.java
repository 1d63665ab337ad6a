// Stand-in: runtime checks and lazy under the minified name app.common.Helpers.
package app.common;

import checks.Intrinsics;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;

/**
 * Forwards the null checks, state check and lazy to the same-named checks.Intrinsics members.
 */
public final class Helpers {
    private Helpers() {
    }

    public static void checkParameterNotNull(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void checkExpressionNotNull(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkState(boolean condition, String message) {
        Intrinsics.checkState(condition, message);
    }

    public static <T> Lazy<T> lazy(LazyThreadSafetyMode mode, Function0<? extends T> initializer) {
        return Intrinsics.lazy(mode, initializer);
    }
}
