/*
 * Immutable value bundling a text field's text style, shape, focused color and input padding, with
 * equality, hashing and text over all four.
 */
package tv.medal.recorder.game.utils.compose.component;

public final class MedalTextFieldStyle {
    public final R.Q_2 shape;
    public final long focusedColor;
    public final androidx.compose.foundation.layout.Y_2 inputPadding;
    public final i0.G_2 textStyle;

    public MedalTextFieldStyle(i0.G_2 textStyle, v.a_2 shape, long focusedColor, androidx.compose.foundation.layout.Z_2 inputPadding) {
        // textStyle and shape go through G5.a_2.P with their names before anything is stored;
        // inputPadding gets no such call.
        G5.a_2.P(textStyle, "textStyle");
        G5.a_2.P(shape, "shape");
        this.textStyle = textStyle;
        this.shape = shape;
        this.focusedColor = focusedColor;
        this.inputPadding = inputPadding;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MedalTextFieldStyle)) {
            return false;
        }
        MedalTextFieldStyle medalTextFieldStyle = (MedalTextFieldStyle) obj;
        return G5.a_2.z(this.textStyle, medalTextFieldStyle.textStyle) && G5.a_2.z(this.shape, medalTextFieldStyle.shape) && R.s_2.c(this.focusedColor, medalTextFieldStyle.focusedColor) && G5.a_2.z(this.inputPadding, medalTextFieldStyle.inputPadding);
    }

    @Override
    public final int hashCode() {
        // Combines textStyle and then shape with multiplier 31; focusedColor is folded in by a
        // helper and inputPadding is added last, so a null inputPadding makes hashCode throw
        // NullPointerException.
        int hash = (this.shape.hashCode() + (this.textStyle.hashCode() * 31)) * 31;
        int ignored = R.s_2.i;
        return this.inputPadding.hashCode() + androidx.compose.animation.e_2.d(this.focusedColor, hash, 31);
    }

    @Override
    public final String toString() {
        return "MedalTextFieldStyle(textStyle=" + this.textStyle + ", shape=" + this.shape + ", focusedColor=" + R.s_2.i(this.focusedColor) + ", inputPadding=" + this.inputPadding + ")";
    }
}
