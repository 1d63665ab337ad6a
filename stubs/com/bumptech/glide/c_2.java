// Stand-in: a minified merged class (not Glide's). Its members called here: t(context, class,
// name) is Room.databaseBuilder; d packs a Compose IntOffset (x in the high 32 bits, y in the low
// 32 bits); e is the app's login content (kept in the app, LoginScreens); G(context, resolution) is
// the app's screen size for recording.
package com.bumptech.glide;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import app.database.DatabaseBuilder;

import tv.medal.recorder.game.models.ResolutionSetting;
import tv.medal.recorder.game.models.presentation.recording.DeviceScreenInfo;

public final class c_2 {
    private c_2() {
    }

    public static DatabaseBuilder t(Context context, Class klass, String name) {
        if (name == null || name.trim().isEmpty()) {
            throw new IllegalArgumentException("Cannot build a database with null or empty name. If you are trying to create an in memory database, use Room.inMemoryDatabaseBuilder");
        }
        return new DatabaseBuilder(context, klass, name);
    }

    /**
     * The size to record the screen at: the display's shape with its short side at the chosen
     * resolution (never above the display's own), both sides even as video encoders need, and the
     * display's density.
     */
    public static DeviceScreenInfo G(Context context, ResolutionSetting resolution) {
        DisplayMetrics metrics = new DisplayMetrics();
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        windowManager.getDefaultDisplay().getRealMetrics(metrics);
        int width = metrics.widthPixels;
        int height = metrics.heightPixels;
        int shortSide = Math.min(width, height);
        int target = Math.min(resolution.getResolution(), shortSide);
        float scale = shortSide > 0 ? (float) target / shortSide : 1f;
        int scaledWidth = Math.max(2, Math.round(width * scale) & ~1);
        int scaledHeight = Math.max(2, Math.round(height * scale) & ~1);
        return new DeviceScreenInfo(scaledWidth, scaledHeight, metrics.densityDpi);
    }

    /** The app's login content (LoginScreens.loginContent, kept in the app). */
    public static void e(androidx.compose.runtime.n1_2 state, kotlin.jvm.functions.Function0 onBackPressed,
            kotlin.jvm.functions.Function0 onForgotPassword, kotlin.jvm.functions.Function0 onCreateAccount,
            kotlin.jvm.functions.Function0 onLogin, kotlin.jvm.functions.Function0 onHidePassword,
            kotlin.jvm.functions.Function1 onEmailChanged, kotlin.jvm.functions.Function1 onPasswordChanged,
            Object modifier, androidx.compose.runtime.l_2 composer, int changed, int defaults) {
        tv.medal.recorder.game.presentation.auth.login.LoginScreens.loginContent(state, onBackPressed, onForgotPassword,
                onCreateAccount, onLogin, onHidePassword, onEmailChanged, onPasswordChanged, modifier, composer, changed, defaults);
    }

    public static long d(int x, int y) {
        return ((long) x << 32) | (y & 0xffffffffL);
    }
}
