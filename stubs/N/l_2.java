// Stand-in: l_2 is the minified Modifier.Companion; b is the empty modifier.
package N;

public final class l_2 {
    public static final ui.ModifierRoot b = ui.ModifierRoot.instance;

    private l_2() {
    }
}
