/*
 * Defines three corner shapes, small, medium and large, rounded at 6, 8 and 16, with value-based
 * equals, hashCode and toString over them.
 */
package theme;

import shape.corner.CornerShape;
import shape.corner.RoundedShape;
import shape.corner.RoundedShapes;

import checks.Checks;

public final class AppShapes {
    public final CornerShape small;
    public final CornerShape medium;
    public final CornerShape large;

    public AppShapes() {
        // Each instance creates its own shape objects, so equality between instances rests on
        // Checks.areEqual and the shapes' own equals.
        RoundedShape corner6 = RoundedShapes.rounded(6);
        RoundedShape corner8 = RoundedShapes.rounded(8);
        RoundedShape corner16 = RoundedShapes.rounded(16);
        this.small = corner6;
        this.medium = corner8;
        this.large = corner16;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof AppShapes)) return false;
        AppShapes that = (AppShapes) other;
        if (!Checks.areEqual(this.small, that.small)) return false;
        if (!Checks.areEqual(this.medium, that.medium)) return false;
        return Checks.areEqual(this.large, that.large);
    }

    @Override
    public final int hashCode() {
        // Combines in the usual 31-based way: with field hashes s, m and l the result is (s × 31 +
        // m) × 31 + l; the constructor always sets all three fields, so these calls never meet
        // null.
        int hash = this.small.hashCode();
        hash = (hash * 31) + this.medium.hashCode();
        hash = (hash * 31) + this.large.hashCode();
        return hash;
    }

    @Override
    public final String toString() {
        return "MedalShapes(small=" + this.small + ", medium=" + this.medium + ", large=" + this.large + ")";
    }
}
