// Stand-in: the minified Kotlin runtime checks class G5.a_2 (P, O, z, R, S checkState), handing on to kotlin's Intrinsics; also Room's CursorUtil column lookups (findColumnIndex, findColumnIndexOrThrow).
// Also listOf(element) (J0), listOf(vararg) (K0) and lazy(initializer) (I0). Its app members (the launcher screen LauncherScreenContent and its clipping-widget toggle e, the add-widget switch j) are the app's own code, kept in the app.
package G5;

public final class a_2 {
    private a_2() {
    }

    /** checkNotNullParameter */
    public static void P(Object value, String name) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name);
    }

    /** checkNotNullExpressionValue */
    public static void O(Object value, String expression) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    /** areEqual */
    /** checkState: fails with the message when the condition does not hold. */
    public static void S(boolean condition, String message) {
        if (!condition) throw new IllegalStateException(message);
    }

    public static boolean z(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }

    /** checkRadix */
    /** listOf(vararg elements). */
    public static <T> java.util.List<T> listOf(T[] elements) {
        return kotlin.collections.CollectionsKt.listOf(elements);
    }

    /** listOf(vararg elements), under its other minified name. */
    public static <T> java.util.List<T> K0(T[] elements) {
        return listOf(elements);
    }

    public static int R(int radix) {
        if (radix < Character.MIN_RADIX || radix > Character.MAX_RADIX) {
            throw new IllegalArgumentException("radix " + radix + " was not in valid range 2..36");
        }
        return radix;
    }

    /** Room's CursorUtil.getColumnIndex: the column's index, also found under its backquoted name; -1 if absent. */
    public static int findColumnIndex(android.database.Cursor cursor, String name) {
        int index = cursor.getColumnIndex(name);
        if (index >= 0) {
            return index;
        }
        return cursor.getColumnIndex("`" + name + "`");
    }

    /** Room's CursorUtil.getColumnIndexOrThrow. */
    public static int findColumnIndexOrThrow(android.database.Cursor cursor, String name) {
        int index = findColumnIndex(cursor, name);
        if (index >= 0) {
            return index;
        }
        throw new IllegalArgumentException("column '" + name + "' does not exist. Available columns: " + java.util.Arrays.toString(cursor.getColumnNames()));
    }

    /** listOf(element). */
    public static <T> java.util.List<T> J0(T element) {
        return java.util.Collections.singletonList(element);
    }

    /**
     * The app's launcher screen: LauncherScreen. Bit 7 of defaults means no modifier was passed.
     */
    @SuppressWarnings("unchecked")
    public static void LauncherScreenContent(tv.medal.recorder.game.presentation.dashboard.launcher.LauncherUiState uiState,
            kotlin.jvm.functions.Function1 onSearchTextChange, kotlin.jvm.functions.Function1 onItemClick,
            kotlin.jvm.functions.Function1 onItemLongClick, kotlin.jvm.functions.Function1 onFilterSelect,
            kotlin.jvm.functions.Function0 onShowPopular, kotlin.jvm.functions.Function1 onWidgetToggle, Object modifier,
            androidx.compose.runtime.l_2 composer, int changed, int defaults) {
        androidx.compose.ui.Modifier chosen = (defaults & 128) != 0 || modifier == null ? androidx.compose.ui.Modifier.Companion : (androidx.compose.ui.Modifier) modifier;
        tv.medal.recorder.game.presentation.dashboard.launcher.LauncherScreenKt.LauncherScreen(uiState, onSearchTextChange, onItemClick,
                onItemLongClick, onFilterSelect, onShowPopular, onWidgetToggle, chosen, composer);
    }

    /** The app's add-widget switch (video settings): a "Switch" record, checked as given, whose change calls onCheckedChange. Bit 0 of defaults means no modifier was passed. */
    @SuppressWarnings("unchecked")
    public static void j(Object modifier, boolean checked, kotlin.jvm.functions.Function1 onCheckedChange,
            androidx.compose.runtime.l_2 composer, int changed, int defaults) {
        androidx.compose.runtime.LeafRecord record = ((androidx.compose.runtime.p_2) composer).record("Switch");
        record.checked = checked;
        record.onValueChange = onCheckedChange;
    }

    /** The app's clipping-widget toggle: LauncherScreen's ClippingWidgetToggle. Bit 0 of defaults means no modifier was passed. */
    @SuppressWarnings("unchecked")
    public static void e(Object modifier, boolean checked, kotlin.jvm.functions.Function1 onCheckedChange,
            androidx.compose.runtime.l_2 composer, int changed, int defaults) {
        androidx.compose.ui.Modifier chosen = (defaults & 1) != 0 || modifier == null ? androidx.compose.ui.Modifier.Companion : (androidx.compose.ui.Modifier) modifier;
        tv.medal.recorder.game.presentation.dashboard.launcher.ClippingWidgetToggleKt.ClippingWidgetToggle(chosen, checked, onCheckedChange, composer);
    }

    /** lazy(initializer): the value is computed on first read, by Kotlin's own lazy(). */
    public static <T> m9.g_2<T> I0(kotlin.jvm.functions.Function0<? extends T> initializer) {
        kotlin.Lazy<T> lazy = kotlin.LazyKt.lazy(initializer);
        return new m9.g_2<T>() {
            @Override public T getValue() { return lazy.getValue(); }
            @Override public boolean isInitialized() { return lazy.isInitialized(); }
        };
    }
}
