// Stand-in: kotlin.jvm.internal.g_2.c is the minified LazyColumn(modifier, state, contentPadding,
// reverseLayout, verticalArrangement, horizontalAlignment, flingBehavior, userScrollEnabled,
// content, composer, changed, defaults), handed on to the stand-in LazyColumn (every item composed
// in place).
package kotlin.jvm.internal;

import androidx.compose.ui.Modifier;

public final class g_2 {
    private g_2() {
    }

    @SuppressWarnings("unchecked")
    public static void c(Object modifier, Object state, Object contentPadding, boolean reverseLayout, Object verticalArrangement,
            Object horizontalAlignment, Object flingBehavior, boolean userScrollEnabled, kotlin.jvm.functions.Function1 content,
            androidx.compose.runtime.l_2 composer, int changed, int defaults) {
        Modifier chosen = modifier instanceof Modifier ? (Modifier) modifier : Modifier.Companion;
        androidx.compose.foundation.lazy.LazyListsKt.LazyColumn(chosen, state, contentPadding, reverseLayout, verticalArrangement,
                horizontalAlignment, flingBehavior, userScrollEnabled, content);
    }
}
