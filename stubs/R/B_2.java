// Stand-in: R.B_2 is the minified linear-gradient Brush (colours, stops, start and end as packed
// Offsets, tile mode). It keeps what it was given; nothing is drawn.
package R;

public final class B_2 {
    public final java.util.List<?> colors;
    public final java.util.List<?> stops;
    public final long start, end;
    public final int tileMode;

    public B_2(java.util.List<?> colors, java.util.List<?> stops, long start, long end, int tileMode) {
        this.colors = colors;
        this.stops = stops;
        this.start = start;
        this.end = end;
        this.tileMode = tileMode;
    }
}
