// Stand-in for Hilt's Contexts.getApplication under the merged name the components use: the
// Application behind a (possibly wrapped) context. Also kotlinx.coroutines' launch with its
// defaults mask (launch$default), which the code calls under this name in several packages
// (compose., concurrency., coroutinesupport., helpers.: pointed here).
package app.compose;

import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;

public final class ComposeContentUtils {
    private ComposeContentUtils() {
    }

    public static Application getApplication(Context context) {
        if (context instanceof Application) {
            return (Application) context;
        }
        Context unwrapped = context;
        while (unwrapped instanceof ContextWrapper) {
            unwrapped = ((ContextWrapper) unwrapped).getBaseContext();
            if (unwrapped instanceof Application) {
                return (Application) unwrapped;
            }
        }
        throw new IllegalStateException("Could not find an Application in the given context: " + context);
    }

    /** launch: bit 0 of mask leaves the context empty, bit 1 starts by default. */
    public static kotlinx.coroutines.Job launch(kotlinx.coroutines.CoroutineScope scope, kotlin.coroutines.CoroutineContext context,
            kotlinx.coroutines.CoroutineStart start, kotlin.jvm.functions.Function2 block, int mask) {
        return H5.i_2.E(scope, context, start, block, mask);
    }
}
