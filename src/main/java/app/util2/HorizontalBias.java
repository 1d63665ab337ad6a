/*
 * Places a span along the horizontal axis from a single bias, -1 at the start and 1 at the end,
 * mirrored for right-to-left layouts.
 */
package app.util2;

import ui.HorizontalAlignment;

import androidx.compose.ui.unit.LayoutDirection;

public final class HorizontalBias implements HorizontalAlignment {
    public final float bias;

    public HorizontalBias(float f) {
        bias = f;
    }

    /**
     * The offset is (bias + 1) times half of i2 minus i. Example: i 20, i2 100 and bias 1 give 2 *
     * 40 = 80, and with a non-Ltr direction the bias becomes -1 and the offset 0.
     */
    public final int align(int i, int i2, LayoutDirection layoutDirection) {
        final LayoutDirection Ltr = LayoutDirection.Ltr;

        float f = this.bias;
        if (layoutDirection != Ltr) {
            f = -1 * f;
        }

        return androidx.work.impl.model.f_2.Z((f + 1) * ((i2 - i) / 2.0F));
    }

    public final boolean equals(Object obj) {
        boolean _bl = true;
        boolean bl2 = this == obj;
        if (bl2) {
            return _bl;
        }
        bl2 = (obj instanceof HorizontalBias);
        if (bl2) {
            // Float.compare makes NaN equal to NaN and 0.0 unequal to -0.0, consistent with
            // Float.hashCode.
            if (Float.compare(this.bias, ((HorizontalBias)obj).bias) == 0) {
                return _bl;
            }
        }

        _bl = false;
        return _bl;
    }

    public final int hashCode() {
        return Float.hashCode(this.bias);
    }

    public final String toString() {
        return "Horizontal(bias="+this.bias+")";
    }
}
