// Stand-in: m9.i_2 is the minified kotlin.Unit as the compiled code reads it (i_2.a); it is Unit.
package m9;

public final class i_2 {
    public static final kotlin.Unit a = kotlin.Unit.INSTANCE;

    private i_2() {
    }
}
