// Stand-in: Z_2 is the minified PaddingValues implementation (start, top, end, bottom in dp).
package androidx.compose.foundation.layout;

public final class Z_2 implements Y_2 {
    public final float a;
    public final float b;
    public final float c;
    public final float d;

    public Z_2(float start, float top, float end, float bottom) {
        this.a = start;
        this.b = top;
        this.c = end;
        this.d = bottom;
    }

    @Override
    public String toString() {
        return "PaddingValues(" + a + ", " + b + ", " + c + ", " + d + ")";
    }
}
