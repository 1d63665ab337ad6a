// Stand-in: h0_2 is the minified KeyboardOptions (capitalization, keyboard type, IME action
// given as ints with a defaults mask); e is the default. Kept, not acted on: there is no keyboard.
package androidx.compose.foundation.text;

public final class h0_2 {
    public static final h0_2 e = new h0_2(0, 0, 31);

    public final int keyboardType;
    public final int imeAction;

    public h0_2(int keyboardType, int imeAction, int defaults) {
        this.keyboardType = keyboardType;
        this.imeAction = imeAction;
    }
}
