// Stand-in for Compose's horizontal alignments (Alignment.Start/End/CenterHorizontally), as the
// compiled code names them. Layouts pass alignments through; nothing is placed.
package ui;

public final class Alignments {
    public static final HorizontalAlignment start = new Bias("Start");
    public static final HorizontalAlignment centerHorizontally = new Bias("CenterHorizontally");
    public static final HorizontalAlignment end = new Bias("End");

    private Alignments() {
    }

    private static final class Bias implements HorizontalAlignment {
        private final String name;

        Bias(String name) {
            this.name = name;
        }

        @Override
        public String toString() {
            return name;
        }
    }
}
