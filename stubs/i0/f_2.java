// Stand-in: i0.f_2 is the minified AnnotatedString (text, span styles, defaults mask). The
// stand-in keeps the text only.
package i0;

public final class f_2 {
    public final String a;

    public f_2(String text, Object spanStyles, int defaults) {
        this.a = text;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof f_2 && ((f_2) o).a.equals(a);
    }

    @Override
    public int hashCode() {
        return a.hashCode();
    }

    @Override
    public String toString() {
        return a;
    }
}
