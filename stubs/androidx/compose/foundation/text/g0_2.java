// Stand-in: g0_2 is the minified KeyboardActions(onDone, onNext, defaults mask): the lambdas the
// IME actions call. The mask has KeyboardActions' six bits (onDone 1, onGo 2, onNext 4, onPrevious
// 8, onSearch 16, onSend 32); only onDone and onNext are ever given. They are kept so a test can
// call them.
package androidx.compose.foundation.text;

public final class g0_2 {
    public final Object onDone;
    public final Object onNext;

    public g0_2(Object first, Object second, int defaults) {
        this.onDone = (defaults & 1) != 0 ? null : first;
        this.onNext = (defaults & 4) != 0 ? null : second;
    }

    /** Runs onDone as the keyboard's Done key would. */
    public void performDone() {
        perform(onDone);
    }

    /** Runs onNext as the keyboard's Next key would. */
    public void performNext() {
        perform(onNext);
    }

    @SuppressWarnings("unchecked")
    private static void perform(Object action) {
        if (action != null) ((kotlin.jvm.functions.Function1<Object, ?>) action).invoke(SCOPE);
    }

    private static final KeyboardActionScope SCOPE = new KeyboardActionScope() {
    };
}
