// Stand-in: I_2 is a minified merged helper class (not part of Jackson; only its package name was
// reused). Its library members are lifecycle's viewModelScope (E) and IntSize's packing (e); its app member W, asking the
// launcher to pin the clipping widget, is the app's own code, kept here where the callers look.
package com.fasterxml.jackson.annotation;

import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.CoroutineScope;

public final class I_2 {
    private I_2() {
    }

    /** Compose's IntSize(width, height): the width in the high 32 bits, the height in the low. */
    public static long e(int width, int height) {
        return (((long) width) << 32) | (height & 0xffffffffL);
    }

    /** viewModelScope. */
    public static CoroutineScope E(ViewModel viewModel) {
        return ViewModelKt.getViewModelScope(viewModel);
    }

    /**
     * Asks the launcher to pin the clipping widget to the home screen; a launcher that cannot pin
     * widgets is left alone.
     */
    public static void W(Context context) {
        AppWidgetManager manager = AppWidgetManager.getInstance(context);
        if (manager != null && manager.isRequestPinAppWidgetSupported()) {
            ComponentName provider = new ComponentName(context.getPackageName(), "tv.medal.recorder.game.presentation.widget.ClippingWidgetProvider");
            manager.requestPinAppWidget(provider, null, null);
        }
    }
}
