// Stand-in: c0.l_2 is the minified ComposeUiNode interface; C is its companion (which holds the
// node constructor and setters, c0.k_2). Nodes pass through.
package c0;

public final class l_2 {
    public static final l_2 C = new l_2();

    private l_2() {
    }
}
