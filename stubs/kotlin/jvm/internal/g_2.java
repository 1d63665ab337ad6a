// Stand-in: kotlin.jvm.internal.g_2.c is the minified LazyColumn(modifier, state, contentPadding,
// reverseLayout, verticalArrangement, horizontalAlignment, flingBehavior, userScrollEnabled,
// content, composer, changed, defaults), handed on to the stand-in LazyColumn (every item composed
// in place). g_2.a is the minified Transition.AnimatedContent(transition, modifier, transitionSpec,
// contentAlignment, contentKey, content, composer, changed, defaults): nothing animates, the content
// is composed for the transition's target state.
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

    @SuppressWarnings("unchecked")
    public static void a(androidx.compose.animation.core.s0_2 transition, Object modifier, Object transitionSpec,
            Object contentAlignment, Object contentKey, kotlin.jvm.functions.Function4 content,
            androidx.compose.runtime.Composer composer, int changed, int defaults) {
        content.invoke(new androidx.compose.animation.AnimatedContentScope(), transition.c.getValue(), composer, 0);
    }
}
