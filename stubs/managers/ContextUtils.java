// Stand-in for Hilt's FragmentGetContextFix: whether the application turned off the fix that makes a
// detached Hilt fragment's getContext() return null. Nothing here turns it off. The bases call it
// under several names.
package managers;

import android.content.Context;

public final class ContextUtils {
    private ContextUtils() {
    }

    public static boolean isGetContextFixDisabled(Context context) {
        return false;
    }

    public static boolean isContextFixDisabled(Context context) {
        return isGetContextFixDisabled(context);
    }

    public static boolean needsGetContextFix(Context context) {
        return isGetContextFixDisabled(context);
    }

    public static boolean requiresContextFix(Context context) {
        return isGetContextFixDisabled(context);
    }

    public static boolean resolveContextFlag(Context context) {
        return isGetContextFixDisabled(context);
    }

    public static boolean isContextReady(Context context) {
        return isGetContextFixDisabled(context);
    }

    public static boolean isContextAvailable(Context context) {
        return isGetContextFixDisabled(context);
    }

    public static boolean isComponentContext(Context context) {
        return isGetContextFixDisabled(context);
    }

    public static boolean isComponentContextReady(Context context) {
        return isGetContextFixDisabled(context);
    }
}
