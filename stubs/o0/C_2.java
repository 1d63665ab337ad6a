// Stand-in: o0.C_2 is the minified TextFieldValue: the text (a, an AnnotatedString), the
// selection (b, a packed TextRange) and the composition range (c, or null).
package o0;

public final class C_2 {
    public final i0.f_2 a;
    public final long b;
    public final Object c;

    public C_2(i0.f_2 text, long selection, Object composition) {
        this.a = text;
        this.b = selection;
        this.c = composition;
    }

    /** TextFieldValue(text, selection) with defaults mask (4: no composition). */
    public C_2(String text, long selection, int defaults) {
        this(new i0.f_2(text, null, 6), selection, null);
    }

    /** The plain text. */
    public String text() {
        return a.a;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof C_2)) return false;
        C_2 other = (C_2) o;
        return a.equals(other.a) && b == other.b && java.util.Objects.equals(c, other.c);
    }

    @Override
    public int hashCode() {
        return a.hashCode() * 31 + Long.hashCode(b);
    }

    @Override
    public String toString() {
        return "TextFieldValue(text=" + a.a + ")";
    }
}
