/*
 * Immutable value holding an avatar's size, stroke width and stroke color, with equality, hashing
 * and text built from all three fields. The two floats are compared and printed through u0.e_2
 * helpers and the color through R.s_2 helpers, not with raw float or long operations.
 */
package tv.medal.recorder.game.utils.compose.component;

public final class MedalAvatarSize {
    public final float size;
    public final float strokeWidth;
    public final long strokeColor;

    public MedalAvatarSize(float size, float strokeWidth, long strokeColor) {
        this.size = size;
        this.strokeWidth = strokeWidth;
        this.strokeColor = strokeColor;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MedalAvatarSize)) {
            return false;
        }
        MedalAvatarSize medalAvatarSize = (MedalAvatarSize) obj;
        return u0.e_2.a(this.size, medalAvatarSize.size) && u0.e_2.a(this.strokeWidth, medalAvatarSize.strokeWidth) && R.s_2.c(this.strokeColor, medalAvatarSize.strokeColor);
    }

    @Override
    public final int hashCode() {
        // Folds size into strokeWidth with multiplier 31 through a helper, then adds the color's
        // Long hash.
        int hash = androidx.compose.animation.e_2.a(this.strokeWidth, Float.hashCode(this.size) * 31, 31);
        int ignored = R.s_2.i;
        return Long.hashCode(this.strokeColor) + hash;
    }

    @Override
    public final String toString() {
        return "MedalAvatarSize(size=" + u0.e_2.b(this.size) + ", strokeWidth=" + u0.e_2.b(this.strokeWidth) + ", strokeColor=" + R.s_2.i(this.strokeColor) + ")";
    }
}
