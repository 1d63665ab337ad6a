/*
 * A corner size fixed in dp: a converts the stored value to pixels through the given density and
 * ignores the shape's size, so the corner stays the same however large the shape is. Equality and
 * hashing use only that dp value.
 */
package shape.corner;

import units.DensityScale;
import units.DpValues;

public final class AbsoluteCornerSize implements CornerSize {
    public final float size;

    public AbsoluteCornerSize(float size) {
        this.size = size;
    }

    @Override
    public float a(long shapeSize, DensityScale density) {
        return density.dpToPx(this.size);
    }

    @Override
    public boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        return other instanceof AbsoluteCornerSize ? DpValues.areEqual(this.size, ((AbsoluteCornerSize)other).size) : false;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(this.size);
    }

    @Override
    public String toString() {
        return "CornerSize(size = " + this.size + ".dp)";
    }
}
