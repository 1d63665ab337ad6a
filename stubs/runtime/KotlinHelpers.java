// Stand-in: a minified helper class of the compiled code (Kotlin's parameter and value checks,
// Job creation and context joining from kotlinx.coroutines, and the overlay's view-overlap test),
// called members only. The checks hand on to checks.Intrinsics, the coroutine pieces to
// kotlinx.coroutines.
package runtime;

import android.graphics.Rect;
import android.view.View;

import checks.Intrinsics;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

public final class KotlinHelpers {
    private KotlinHelpers() {
    }

    public static void requireParameter(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void requireNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void requireValue(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    /** A new Job without a parent. */
    public static Job newJob() {
        return JobKt.Job(null);
    }

    public static CoroutineContext combineContext(CoroutineContext first, CoroutineContext second) {
        return first.plus(second);
    }

    /** Whether the two views' rectangles on screen intersect. */
    public static boolean viewsOverlap(View first, View second) {
        int[] a = new int[2];
        int[] b = new int[2];
        first.getLocationOnScreen(a);
        second.getLocationOnScreen(b);
        Rect firstRect = new Rect(a[0], a[1], a[0] + first.getWidth(), a[1] + first.getHeight());
        Rect secondRect = new Rect(b[0], b[1], b[0] + second.getWidth(), b[1] + second.getHeight());
        return Rect.intersects(firstRect, secondRect);
    }
}
