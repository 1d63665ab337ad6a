/*
 * Computes a corner size from the shape's size, passed as a long, and a density.
 */
package shape.corner;

import units.DensityScale;

public interface CornerSize {
    float a(long shapeSize, DensityScale density);
}
