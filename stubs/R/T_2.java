// Stand-in: R.T_2 is the minified SolidColor brush.
package R;

public final class T_2 {
    public final long a;

    public T_2(long color) {
        this.a = color;
    }
}
