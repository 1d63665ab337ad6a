// Stand-in: N.a_2 is the minified Alignment companion; z is Alignment.Start (the project's own bias
// alignment). Nothing is placed.
package N;

public final class a_2 {
    public static final app.util2.HorizontalBias z = app.util2.Alignment.Start;

    private a_2() {
    }
}
