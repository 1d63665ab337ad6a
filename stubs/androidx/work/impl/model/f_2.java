// Stand-in: the minified merged helper class that the compiled code calls under this name
// (rounding, Room's CoroutinesRoom.execute as G, and Compose's Updater.set, stringResource and
// material3 Card; a fragment's lifecycleScope M), with some app members (the age
// screens, the overlay's distance, vibrate and bundleOf) kept where their callers look. Only the
// members the code calls are here.
package androidx.work.impl.model;

public class f_2 {
    protected f_2() {
    }

    /** The dashboard's exclamation-button condition: the system may still stop the app to save battery. */
    public static boolean O(android.content.Context context) {
        android.os.PowerManager power = (android.os.PowerManager) context.getSystemService(android.content.Context.POWER_SERVICE);
        return power != null && !power.isIgnoringBatteryOptimizations(context.getPackageName());
    }

    /** Rounds a double to the nearest int, as kotlin.math.roundToInt does. */
    public static int Y(double value) {
        if (Double.isNaN(value)) throw new IllegalArgumentException("Cannot round NaN value.");
        return value > Integer.MAX_VALUE ? Integer.MAX_VALUE : value < Integer.MIN_VALUE ? Integer.MIN_VALUE : (int) Math.round(value);
    }

    /** Rounds a float to the nearest int, as kotlin.math.roundToInt does. */
    public static int Z(float value) {
        if (Float.isNaN(value)) throw new IllegalArgumentException("Cannot round NaN value.");
        return Math.round(value);
    }

    /** lifecycleScope of a fragment (lifecycle-runtime's LifecycleOwner.lifecycleScope). */
    public static kotlinx.coroutines.CoroutineScope M(androidx.lifecycle.LifecycleOwner owner) {
        return androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(owner);
    }

    /** Updater.set(value, block) on the node being emitted: nodes pass through, so nothing is set. */
    public static void b0(androidx.compose.runtime.l_2 composer, Object value, Object block) {
    }

    /** stringResource(id): the string from the composer's context. */
    public static String c0(int id, androidx.compose.runtime.Composer composer) {
        return ((androidx.compose.runtime.p_2) composer).getContext().getString(id);
    }

    /** material3 Card(onClick, modifier, enabled, shape, colors, elevation, border, interactionSource,
     *  content): adds a "Card" record with onClick and runs the content under it. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void f(kotlin.jvm.functions.Function0 onClick, Object modifier, boolean enabled, Object shape,
            Object colors, Object elevation, Object border, Object interactionSource,
            kotlin.jvm.functions.Function3 content, androidx.compose.runtime.l_2 composer, int changed, int defaults) {
        androidx.compose.runtime.p_2 impl = (androidx.compose.runtime.p_2) composer;
        androidx.compose.runtime.LeafRecord record = impl.record("Card");
        record.onClick = onClick;
        record.enabled = (defaults & 4) != 0 || enabled;
        impl.runInside(record, () -> content.invoke(androidx.compose.foundation.layout.ColumnScope.Instance, composer, 0));
    }

    /** material3 Card(modifier, shape, colors, elevation, border, content): runs the content. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void e(Object modifier, Object shape, Object colors, Object elevation, Object border,
            kotlin.jvm.functions.Function3 content, androidx.compose.runtime.l_2 composer, int changed, int defaults) {
        content.invoke(androidx.compose.foundation.layout.ColumnScope.Instance, composer, 0);
    }

    /** CoroutinesRoom.execute: runs a DAO query as a suspending call. */
    public static Object G(room.RoomDatabase db, android.os.CancellationSignal signal, java.util.concurrent.Callable callable, kotlin.coroutines.Continuation continuation) {
        return room.CoroutinesRoom.execute(db, signal, callable, continuation);
    }

    /** Tracks a page view with the app's analytics tracker. */
    public static void P(com.medal.analytics.core.AnalyticsTracker tracker, com.medal.analytics.core.AnalyticsEvent page) {
        tracker.track(page);
    }

    // The app's members (the age screen a and j, the sign-in provider button content p, the
    // settings' app shortcut k), kept in the app.

    /** The app's age screen: AgeScreens.ageScreen. */
    public static void a(tv.medal.recorder.game.presentation.auth.age.AgeViewModel viewModel, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        tv.medal.recorder.game.presentation.auth.age.AgeScreens.ageScreen(viewModel, (androidx.compose.runtime.l_2) composer, changed, defaults);
    }

    /** The app's age screen body: AgeScreens.ageScreenBody. */
    public static void j(tv.medal.recorder.game.presentation.auth.age.AgeViewModel viewModel, androidx.compose.runtime.l_2 composer, int changed) {
        tv.medal.recorder.game.presentation.auth.age.AgeScreens.ageScreenBody(viewModel, composer, changed);
    }

    /** The app's shortcut card in the settings: app.shortcut.AppShortcuts.AppShortcut. */
    public static void k(tv.medal.recorder.game.presentation.dashboard.settings.header.app.AppShortcutViewModel viewModel, androidx.compose.runtime.Composer composer, int changed) {
        app.shortcut.AppShortcuts.AppShortcut(viewModel, composer, changed);
    }

    /** The app's sign-in provider button content: auth.Preconditions.ProviderButtonContent. */
    public static void p(tv.medal.recorder.game.models.presentation.auth.AuthProviderInfo provider, androidx.compose.runtime.l_2 composer, int changed) {
        auth.Preconditions.ProviderButtonContent(provider, composer, changed);
    }

    // The overlay's members (distance, vibrate, bundleOf), kept where the overlay's listeners call them.

    /** Distance in pixels between two points. */
    public static double C(android.graphics.Point first, android.graphics.Point second) {
        return Math.hypot(first.x - second.x, first.y - second.y);
    }

    /** A short vibration of the given length. */
    public static void g0(android.content.Context context, long millis) {
        android.os.Vibrator vibrator = (android.os.Vibrator) context.getSystemService(android.content.Context.VIBRATOR_SERVICE);
        if (vibrator != null && vibrator.hasVibrator()) {
            vibrator.vibrate(android.os.VibrationEffect.createOneShot(millis, android.os.VibrationEffect.DEFAULT_AMPLITUDE));
        }
    }

    /** androidx.core's bundleOf. */
    @SuppressWarnings("unchecked")
    public static android.os.Bundle s(kotlin.Pair... pairs) {
        return androidx.core.os.BundleKt.bundleOf(pairs);
    }
}
