// Stand-in: w_2 is the minified BorderStroke (a width in dp, b brush/colour).
package androidx.compose.foundation;

public final class w_2 {
    public final float a;
    public final Object b;

    public w_2(float width, Object brush) {
        this.a = width;
        this.b = brush;
    }
}
