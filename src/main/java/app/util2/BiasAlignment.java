/*
 * Positions a box inside a larger space using two biases, from -1 (start or top) to 1 (end or
 * bottom). align computes both offsets from the leftover space and mirrors only the horizontal
 * bias for right-to-left layouts, while equals and hashCode compare the two floats through
 * Float.compare and Float.hashCode.
 */
package app.util2;

import ui.AlignmentSpec;

import androidx.compose.ui.unit.LayoutDirection;

public final class BiasAlignment implements AlignmentSpec {
    public final float horizontalBias;
    public final float verticalBias;

    public BiasAlignment(float f, float f2) {
        this.horizontalBias = f;
        this.verticalBias = f2;
    }

    /**
     * Each offset is (bias + 1) times half the free space. Example: space width 100 and size width
     * 40 give halfWidth 30, so biases -1, 0 and 1 give x offsets 0, 30 and 60. If size exceeds
     * space, the half is negative and so is the offset.
     */
    public final long align(long size, long space, LayoutDirection layoutDirection) {
        // Packed sizes: width in the high 32 bits, height in the low 32 bits.
        float halfWidth = ((int)(space >> 32) - (int)(size >> 32)) / 2.0F;

        float halfHeight = (int)(space & 4294967295L) - (int)(size & 4294967295L);
        halfHeight /= 2.0F;

        float bias = this.horizontalBias;

        LayoutDirection ltr = LayoutDirection.Ltr;

        // Any direction other than Ltr mirrors the horizontal bias, so a bias of 1 becomes -1 and
        // the example offset 60 becomes 0. The vertical bias is never flipped.
        if (layoutDirection != ltr) {
            bias *= -1;
        }

        return com.bumptech.glide.c_2.d(androidx.work.impl.model.f_2.Z((bias + 1) * halfWidth), androidx.work.impl.model.f_2.Z((float)((this.verticalBias + 1) * halfHeight)));
    }

    public final boolean equals(Object other) {
        boolean _bl_ = true;
        if (this == other) {
            return _bl_;
        }

        if (!(other instanceof BiasAlignment)) {
            return false;
        }

        BiasAlignment otherAlignment = (BiasAlignment)other;

        float f = this.horizontalBias;
        float f2 = otherAlignment.horizontalBias;
        // Float.compare treats NaN as equal to itself and 0.0 as different from -0.0, which
        // matches Float.hashCode below.
        boolean _bl = (Float.compare(f, f2) == 0);
        if (!_bl) {
            _bl_ = false;
        } else {
            f = verticalBias;
            f2 = otherAlignment.verticalBias;
            _bl_ = Float.compare(f, f2) == 0;
        }

        return _bl_;
    }

    public final int hashCode() {
        return Float.hashCode(verticalBias) + (Float.hashCode(horizontalBias) * 31);
    }

    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("BiasAlignment(horizontalBias=");
        stringBuilder.append(horizontalBias);
        stringBuilder.append(", verticalBias=");
        stringBuilder.append(verticalBias);
        stringBuilder.append(')');
        return stringBuilder.toString();
    }
}
