// Stand-in: o_2 is the minified Modifier interface; k is its `then`.
package N;

public interface o_2 extends androidx.compose.ui.Modifier {
    o_2 k(Object other);
}
