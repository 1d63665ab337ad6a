// Stand-in: ui.Alignments is the compiled code's name for Compose's horizontal alignments
// (Alignment.Start/CenterHorizontally/End). They are the project's own bias alignments
// (app.util2.Alignment); layouts pass them through, nothing is placed.
package ui;

public final class Alignments {
    public static final app.util2.HorizontalBias start = app.util2.Alignment.Start;
    public static final app.util2.HorizontalBias centerHorizontally = app.util2.Alignment.CenterHorizontally;
    public static final app.util2.HorizontalBias end = app.util2.Alignment.End;

    private Alignments() {
    }
}
