// Stand-in: v.f_2.a is the minified CircleShape. Shapes pass through; nothing is drawn.
package v;

public final class f_2 {
    public static final f_2 a = new f_2();

    private f_2() {
    }

    @Override
    public String toString() {
        return "CircleShape";
    }
}
