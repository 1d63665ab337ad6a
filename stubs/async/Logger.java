// Stand-in: Firestore's debug logger, read by the merged runnable
// com.google.android.material.checkbox.a_2; writes to android.util.Log.
package async;

import android.util.Log;

public final class Logger {
    private Logger() {
    }

    public static void debug(String tag, String format, Object... args) {
        Log.d(tag, String.format(format, args));
    }
}
