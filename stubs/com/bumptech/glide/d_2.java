// Stand-in: com.bumptech.glide.d_2 is a merged helper class of the compiled code (not Glide's).
// j0 is rememberSaveableStateHolder. Its member T is Hilt's EntryPoints.get for the application component.
// s0 makes an analytics parameter (com.medal.analytics.core.AnalyticsParam) from a pair.
// Its Compose member e is BasicTextField(TextFieldValue...). Nothing is drawn: the field adds a
// "TextField" record with its text, enabled flag and onValueChange (which takes the new text as
// a String or a TextFieldValue), then runs its decoration box under that record, so the record's
// label is the placeholder the decoration shows.
package com.bumptech.glide;

import androidx.compose.runtime.LeafRecord;
import androidx.compose.runtime.l_2;
import androidx.compose.runtime.p_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class d_2 {
    private d_2() {
    }

    /** The analytics parameter a (name, value) pair stands for. */
    public static com.medal.analytics.core.AnalyticsParam s0(kotlin.Pair<String, ?> pair) {
        return new com.medal.analytics.core.AnalyticsParam(pair.getFirst(), pair.getSecond());
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void e(o0.C_2 value, Function1 onValueChange, Object modifier, boolean enabled, boolean readOnly,
            Object textStyle, Object keyboardOptions, androidx.compose.foundation.text.g0_2 keyboardActions,
            boolean singleLine, int maxLines, int minLines, Object visualTransformation, Object onTextLayout,
            Object interactionSource, Object cursorBrush, Function3 decorationBox, l_2 composer, int changed,
            int changed1, int defaults) {
        p_2 impl = (p_2) composer;
        LeafRecord record = impl.record("TextField");
        record.value = value.text();
        record.enabled = enabled && !readOnly;
        record.extra = keyboardActions;
        record.masked = visualTransformation != null && visualTransformation != o0.K_2.a;
        record.onValueChange = newValue -> {
            if (newValue instanceof String) {
                String text = (String) newValue;
                long end = T1.J_2.t(text.length(), text.length());
                onValueChange.invoke(new o0.C_2(text, end, 4));
            } else {
                onValueChange.invoke(newValue);
            }
            return Unit.INSTANCE;
        };
        Function2<Object, Object, Unit> innerTextField = (c, flags) -> Unit.INSTANCE;
        impl.runInside(record, () -> decorationBox.invoke(innerTextField, composer, 6));
    }

    // The app's login screen members (kept in the app, LoginScreens).

    /** The app's login screen (route auth/login), kept in the app: LoginScreens.loginScreen. */
    public static void p(tv.medal.recorder.game.presentation.auth.login.LoginViewModel viewModel, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        tv.medal.recorder.game.presentation.auth.login.LoginScreens.loginScreen(viewModel, (l_2) composer, changed, defaults);
    }

    /** The app's login screen body: LoginScreens.loginScreenBody. */
    public static void i(tv.medal.recorder.game.presentation.auth.login.LoginViewModel viewModel, l_2 composer, int changed) {
        tv.medal.recorder.game.presentation.auth.login.LoginScreens.loginScreenBody(viewModel, composer, changed);
    }

    /** Font(resId, weight, style) with defaults mask: a resource font. */
    public static font.RecorderSession k(int resId, Object weight, int defaults) {
        return new font.RecorderSession(resId, (defaults & 2) != 0 ? null : weight);
    }

    /** Hilt's EntryPoints.get: the application's generated component, reached from any context of the app. */
    public static Object T(android.content.Context context) {
        Object application = context.getApplicationContext();
        if (!(application instanceof generated.GeneratedComponentOwner)) {
            throw new IllegalStateException("Given component holder " + application + " does not implement GeneratedComponentOwner");
        }
        return ((generated.GeneratedComponentOwner) application).generatedComponent();
    }

    /** rememberSaveableStateHolder(): a holder kept at this position. */
    public static Object j0(l_2 composer) {
        p_2 impl = (p_2) composer;
        Object holder = impl.K();
        if (holder == androidx.compose.runtime.k_2.a) {
            holder = new androidx.compose.runtime.saveable.MapSaveableStateHolder();
            impl.g0(holder);
        }
        return holder;
    }
}
