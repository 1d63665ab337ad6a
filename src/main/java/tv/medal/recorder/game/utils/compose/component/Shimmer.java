/*
 * Stores a highlight color, an animation spec and a progress value for a shimmer effect, and
 * builds a brush for a given progress and size. createBrush puts highlightColor between two
 * entries derived from it by R.s_2.b with 0.0f, centers on the offset made from (0, 0), and hands
 * these with a computed radius to R.I_2.
 */
package tv.medal.recorder.game.utils.compose.component;

import java.util.List;

public final class Shimmer implements ShimmerStyle {
    public final long highlightColor;
    public final androidx.compose.animation.core.AnimationSpec animationSpec;
    public final float progressForMaxAlpha;

    public Shimmer(long highlightColor, androidx.compose.animation.core.AnimationSpec animationSpec, float progressForMaxAlpha) {
        this.highlightColor = highlightColor;
        this.animationSpec = animationSpec;
        this.progressForMaxAlpha = progressForMaxAlpha;
    }

    // Radius grows with progress and the larger side of the size, never below 0.01
    public final R.I_2 createBrush(float progress, long size) {
        // The list is symmetric: the derived value at both ends and the plain highlight in the
        // middle.
        List colors = G5.a_2.K0(new R.s_2[] {new R.s_2(R.s_2.b(this.highlightColor, 0.0f)), new R.s_2(this.highlightColor), new R.s_2(R.s_2.b(this.highlightColor, 0.0f))});
        long center = com.fasterxml.jackson.annotation.I_2.f(0.0f, 0.0f);
        // Sides 100 and 40 at progress 0.5 give 100 × 0.5 × 2 = 100; progress 0 gives 0, which the
        // floor lifts to 0.01.
        float radius = T6.F_2.y(Math.max(Q.f_2.e(size), Q.f_2.c(size)) * progress * 2, 0.01f);
        return new R.I_2(colors, center, radius, 0);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Shimmer)) {
            return false;
        }
        Shimmer shimmer = (Shimmer) obj;
        // Float.compare treats two NaN progress values as equal and keeps 0.0 and -0.0 apart.
        return R.s_2.c(this.highlightColor, shimmer.highlightColor) && G5.a_2.z(this.animationSpec, shimmer.animationSpec) && Float.compare(this.progressForMaxAlpha, shimmer.progressForMaxAlpha) == 0;
    }

    @Override
    public final int hashCode() {
        int ignored = R.s_2.i;
        return Float.hashCode(this.progressForMaxAlpha) + ((this.animationSpec.hashCode() + (Long.hashCode(this.highlightColor) * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "Shimmer(highlightColor=" + R.s_2.i(this.highlightColor) + ", animationSpec=" + this.animationSpec + ", progressForMaxAlpha=" + this.progressForMaxAlpha + ")";
    }
}
