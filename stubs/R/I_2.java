// Stand-in: R.I_2 is the minified radial-gradient Brush (colours, centre as a packed Offset,
// radius, tile mode). It keeps what it was given; nothing is drawn.
package R;

public final class I_2 {
    public final java.util.List<?> colors;
    public final long center;
    public final float radius;
    public final int tileMode;

    public I_2(java.util.List<?> colors, long center, float radius, int tileMode) {
        this.colors = colors;
        this.center = center;
        this.radius = radius;
        this.tileMode = tileMode;
    }
}
