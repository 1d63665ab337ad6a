// Stand-in: v.a_2 is the minified RoundedCornerShape (corner size in dp). Shapes pass through.
package v;

public class a_2 extends shape.corner.RoundedShape {
    public final float a;

    public a_2(float cornerDp) {
        this.a = cornerDp;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof a_2 && Float.compare(((a_2) o).a, a) == 0;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(a);
    }

    @Override
    public String toString() {
        return "RoundedCornerShape(" + a + ".dp)";
    }
}
