// Stand-in: o0.K_2.a is the minified VisualTransformation.None.
package o0;

public final class K_2 implements L_2 {
    public static final K_2 a = new K_2();

    private K_2() {
    }

    @Override
    public String toString() {
        return "None";
    }
}
