// Stand-in: the same runtime checks under a second minified name (util./common./checks.Checks point here).
package checks;

import android.app.Activity;
import android.widget.Toast;
import androidx.fragment.app.Fragment;

public final class Checks {
    private Checks() {
    }

    public static void checkNotNullParameter(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void checkNotNullExpressionValue(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static void throwUninitializedPropertyAccessException(String name) {
        Intrinsics.throwUninitializedPropertyAccessException(name);
    }

    public static void checkState(boolean condition, String message) {
        Intrinsics.checkState(condition, message);
    }

    public static void checkArgument(boolean condition, String message) {
        Intrinsics.checkArgument(condition, message);
    }

    public static void hardAssert(boolean condition, String message) {
        Intrinsics.hardAssert(condition, message);
    }

    /** True while the activity can still show something: neither finishing nor destroyed. */
    public static boolean checkActivityState(Activity activity) {
        return activity != null && !activity.isFinishing() && !activity.isDestroyed();
    }

    /** Shows the message as a short toast over the fragment's screen. */
    public static void showError(Fragment fragment, int messageRes) {
        Toast.makeText(fragment.requireContext(), messageRes, Toast.LENGTH_SHORT).show();
    }
}
