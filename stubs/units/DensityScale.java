// Stand-in for Compose's Density (units.DensityScale in the compiled code): converts dp to px.
package units;

public interface DensityScale {
    float getDensity();

    default float dpToPx(float dp) {
        return dp * getDensity();
    }
}
