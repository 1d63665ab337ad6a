// Stand-in: g0_2 is the minified KeyboardActions(onDone, onGo..., defaults mask): the lambdas
// the IME actions call. onDone and onNext are kept so a test can call them.
package androidx.compose.foundation.text;

public final class g0_2 {
    public final Object onDone;
    public final Object onNext;

    public g0_2(Object first, Object second, int defaults) {
        this.onDone = (defaults & 1) != 0 ? null : first;
        this.onNext = (defaults & 2) != 0 ? null : second;
    }
}
