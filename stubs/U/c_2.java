// Stand-in: c_2 is the minified Painter. The stand-in's painters only name their drawable.
package U;

public class c_2 {
    public final int resId;

    public c_2(int resId) {
        this.resId = resId;
    }

    @Override
    public String toString() {
        return "Painter(" + resId + ")";
    }
}
