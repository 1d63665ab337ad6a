// Stand-in: N.a_2 is the minified Alignment companion; z is Alignment.Start, x CenterVertically and
// L and K CenterHorizontally, e Center, a TopStart (the project's own bias alignments). Nothing is placed.
package N;

public final class a_2 {
    public static final app.util2.HorizontalBias z = app.util2.Alignment.Start;
    public static final app.util2.VerticalBias x = app.util2.Alignment.CenterVertically;
    public static final app.util2.HorizontalBias L = app.util2.Alignment.CenterHorizontally;
    public static final app.util2.HorizontalBias K = app.util2.Alignment.CenterHorizontally;
    public static final app.util2.BiasAlignment e = app.util2.Alignment.Center;
    public static final app.util2.BiasAlignment a = app.util2.Alignment.TopStart;

    private a_2() {
    }
}
