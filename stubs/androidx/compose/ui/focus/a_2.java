// Stand-in: a_2.j is the minified focusRequester(requester) modifier.
package androidx.compose.ui.focus;

public final class a_2 {
    private a_2() {
    }

    public static ui.ModifierRoot j(Object focusRequester) {
        return ui.ModifierElement.on(null, "focusRequester", focusRequester);
    }
}
