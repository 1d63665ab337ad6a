// Stand-in: i0.A_2 is the minified SpanStyle, with the font fields a typeface span reads: c the
// weight, d the style, e the synthesis, f the family (each null when not set).
package i0;

public final class A_2 {
    public final n0.D_2 c;
    public final n0.z_2 d;
    public final n0.A_2 e;
    public final Object f;

    public A_2(n0.D_2 fontWeight, n0.z_2 fontStyle, n0.A_2 fontSynthesis, Object fontFamily) {
        this.c = fontWeight;
        this.d = fontStyle;
        this.e = fontSynthesis;
        this.f = fontFamily;
    }
}
