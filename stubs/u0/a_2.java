// Stand-in: u0.a_2 is the minified Constraints value class (a, the packed value; see H9.H_2.f).
package u0;

public final class a_2 {
    public final long a;

    public a_2(long value) {
        this.a = value;
    }
}
