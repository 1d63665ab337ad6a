// Stand-in: n0.z_2 is the minified FontStyle value class (a: 0 normal, 1 italic).
package n0;

public final class z_2 {
    public final int a;

    public z_2(int value) {
        this.a = value;
    }
}
