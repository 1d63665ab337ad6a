/*
 * Holds enabled and disabled background, content and stroke colors for a button, and picks the
 * color matching the enabled flag when asked for background or content state. Both state methods
 * cast the composer to androidx.compose.runtime.p_2 and put the P5.b_2.h0 call between U with a
 * fixed key and t(false); that pair has to stay matched. Equality, hashing and text cover all six
 * fields, and the two nullable stroke colors are handled apart from the long ones.
 */
package tv.medal.recorder.game.utils.compose.component;

import androidx.compose.runtime.h0_2;

public final class MedalButtonColors {
    public final long backgroundColor;
    public final long contentColor;
    /**
     * Nullable: set to null when bit 4 of the constructor's defaults is set.
     */
    public final R.s_2 strokeColor;
    public final long disabledBackgroundColor;
    public final long disabledContentColor;
    public final R.s_2 disabledStrokeColor;

    /**
     * Bit 4 of defaults drops strokeColor to null, and no other bit is read; defaults 4 with a
     * stroke passed still yields null. disabledStrokeColor is always null from this constructor.
     */
    public MedalButtonColors(long backgroundColor, long contentColor, R.s_2 strokeColor, long disabledBackgroundColor, long disabledContentColor, int defaults) {
        R.s_2 actualStrokeColor = (defaults & 4) != 0 ? null : strokeColor;
        this.backgroundColor = backgroundColor;
        this.contentColor = contentColor;
        this.strokeColor = actualStrokeColor;
        this.disabledBackgroundColor = disabledBackgroundColor;
        this.disabledContentColor = disabledContentColor;
        this.disabledStrokeColor = null;
    }

    public final h0_2 backgroundState(boolean enabled, androidx.compose.runtime.l_2 composer) {
        androidx.compose.runtime.p_2 composerImpl = (androidx.compose.runtime.p_2) composer;
        composerImpl.U(1023534090);
        // Enabled true selects backgroundColor and false selects disabledBackgroundColor; the long
        // is boxed in R.s_2 before it is passed on.
        h0_2 state = P5.b_2.h0(new R.s_2(enabled ? this.backgroundColor : this.disabledBackgroundColor), composerImpl);
        composerImpl.t(false);
        return state;
    }

    public final h0_2 contentState(boolean enabled, androidx.compose.runtime.l_2 composer) {
        androidx.compose.runtime.p_2 composerImpl = (androidx.compose.runtime.p_2) composer;
        composerImpl.U(279970747);
        // Same selection as backgroundState, using contentColor or disabledContentColor.
        h0_2 state = P5.b_2.h0(new R.s_2(enabled ? this.contentColor : this.disabledContentColor), composerImpl);
        composerImpl.t(false);
        return state;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MedalButtonColors)) {
            return false;
        }
        MedalButtonColors buttonColors = (MedalButtonColors) other;
        return R.s_2.c(this.backgroundColor, buttonColors.backgroundColor) && R.s_2.c(this.contentColor, buttonColors.contentColor) && G5.a_2.z(this.strokeColor, buttonColors.strokeColor) && R.s_2.c(this.disabledBackgroundColor, buttonColors.disabledBackgroundColor) && R.s_2.c(this.disabledContentColor, buttonColors.disabledContentColor) && G5.a_2.z(this.disabledStrokeColor, buttonColors.disabledStrokeColor);
    }

    @Override
    public final int hashCode() {
        int ignored = R.s_2.i;
        int hash = androidx.compose.animation.e_2.d(this.contentColor, Long.hashCode(this.backgroundColor) * 31, 31);
        R.s_2 strokeColor = this.strokeColor;
        // A null stroke adds 0, so the running hash is just multiplied by 31; otherwise the boxed
        // color's a field is hashed.
        int withStroke = (hash + (strokeColor == null ? 0 : Long.hashCode(strokeColor.a))) * 31;
        int withDisabledBackground = androidx.compose.animation.e_2.d(this.disabledBackgroundColor, withStroke, 31);
        int withDisabledContent = androidx.compose.animation.e_2.d(this.disabledContentColor, withDisabledBackground, 31);
        R.s_2 disabledStrokeColor = this.disabledStrokeColor;
        // A null disabled stroke adds nothing to the final value.
        return withDisabledContent + (disabledStrokeColor != null ? Long.hashCode(disabledStrokeColor.a) : 0);
    }

    @Override
    public final String toString() {
        String background = R.s_2.i(this.backgroundColor);
        String content = R.s_2.i(this.contentColor);
        String disabledBackground = R.s_2.i(this.disabledBackgroundColor);
        String disabledContent = R.s_2.i(this.disabledContentColor);
        StringBuilder builder = A0.a_2.n("MedalButtonColors(backgroundColor=", background, ", contentColor=", content, ", strokeColor=");
        // Stroke colors are appended through their own toString, so a null one prints as null,
        // while the long colors go through R.s_2.i.
        builder.append(this.strokeColor);
        builder.append(", disabledBackgroundColor=");
        builder.append(disabledBackground);
        builder.append(", disabledContentColor=");
        builder.append(disabledContent);
        builder.append(", disabledStrokeColor=");
        builder.append(this.disabledStrokeColor);
        builder.append(")");
        return builder.toString();
    }
}
