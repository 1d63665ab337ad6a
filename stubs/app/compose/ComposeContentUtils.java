// Stand-in for Hilt's Contexts.getApplication under the merged name the components use: the
// Application behind a (possibly wrapped) context.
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
}
