// Stand-in: C0_2 is the minified pointer-input block of a text field's tap-and-press detection
// (scope, held press, interaction source, onTap state, continuation). No pointer events arrive,
// so it only keeps what it was given.
package androidx.compose.foundation.text;

public final class C0_2 {
    public final Object scope, pressState, interactionSource, onTap;

    public C0_2(Object scope, Object pressState, Object interactionSource, Object onTap, Object continuation) {
        this.scope = scope;
        this.pressState = pressState;
        this.interactionSource = interactionSource;
        this.onTap = onTap;
    }
}
