/*
 * Places a span along the vertical axis from a single bias, -1 at the top and 1 at the bottom,
 * with no mirroring for layout direction.
 */
package app.util2;

import ui.VerticalAlignment;

public final class VerticalBias implements VerticalAlignment {
    public final float bias;

    public VerticalBias(float f) {
        bias = f;
    }

    /**
     * The offset is (bias + 1) times half of i2 minus i. Example: i 10, i2 50 and bias 0 give 1 *
     * 20 = 20, which centers the span.
     */
    public final int align(int i, int i2) {
        return androidx.work.impl.model.f_2.Z((this.bias + 1) * ((i2 - i) / 2.0F));
    }

    public final boolean equals(Object obj) {
        boolean _bl = true;
        boolean bl2 = (this == obj);
        if (bl2) {
            return _bl;
        }
        bl2 = (obj instanceof VerticalBias);
        if (bl2) {
            if (Float.compare(this.bias, ((VerticalBias)obj).bias) == 0) {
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
        return "Vertical(bias="+this.bias+")";
    }
}
