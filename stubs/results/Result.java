// Stand-in: kotlin.Result's static members as decompiled Java calls them (constructor-impl,
// isFailure-impl, exceptionOrNull-impl are not callable from Java under their JVM names). A result
// is the value itself, or the kotlin.Result.Failure that ResultKt.createFailure makes.
package results;

public final class Result {
    private Result() {
    }

    public static Object constructor_impl(Object value) {
        return value;
    }

    public static boolean isFailure_impl(Object result) {
        return result instanceof kotlin.Result.Failure;
    }

    public static Throwable exceptionOrNull_impl(Object result) {
        return result instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure) result).exception : null;
    }
}
