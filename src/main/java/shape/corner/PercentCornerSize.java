/*
 * A corner size given as a percentage of the shape's smaller side; the density is ignored, so the
 * corner scales with the shape.
 */
package shape.corner;

import geometry.SizeValues;

import units.DensityScale;

public final class PercentCornerSize implements CornerSize {
    public final float percent;

    public PercentCornerSize(float percent) {
        this.percent = percent;
        // Both bounds are inclusive, so 0 and 100 are accepted.
        if(percent < 0.0f || percent > 100.0f) {
            throw new IllegalArgumentException("The percent should be in the range of [0, 100]");
        }
    }

    // Percentage of the shape's smaller dimension
    @Override
    public float a(long shapeSize, DensityScale density) {
        float minDimension = SizeValues.minDimension(shapeSize);
        // For example, 25 percent of a 200 by 80 shape gives 0.25 × 80 = 20.
        return this.percent / 100.0f * minDimension;
    }

    @Override
    public boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        // Float.compare treats 0.0 and -0.0 as different, consistent with Float.hashCode.
        return other instanceof PercentCornerSize ? Float.compare(this.percent, ((PercentCornerSize)other).percent) == 0 : false;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(this.percent);
    }

    @Override
    public String toString() {
        return "CornerSize(size = " + this.percent + "%)";
    }
}
