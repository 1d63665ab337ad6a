// Stand-in: com.fasterxml.jackson.annotation.I_2 is a minified merged helper class of the compiled
// code (not Jackson's). Its library members are lifecycle's viewModelScope (E) and IntSize's packing
// (e); its app member W, asking the launcher to pin the clipping widget, is the app's own code, kept
// here where the callers look.
package com.fasterxml.jackson.annotation

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope

object I_2 {
    @JvmStatic
    fun E(viewModel: ViewModel): CoroutineScope = viewModel.viewModelScope

    /** Compose's IntSize(width, height): the width in the high 32 bits, the height in the low. */
    @JvmStatic
    fun e(width: Int, height: Int): Long = (width.toLong() shl 32) or (height.toLong() and 0xffffffffL)

    /**
     * Asks the launcher to pin the clipping widget to the home screen; a launcher that cannot pin
     * widgets is left alone.
     */
    @JvmStatic
    fun W(context: Context) {
        val manager = AppWidgetManager.getInstance(context) ?: return
        if (manager.isRequestPinAppWidgetSupported) {
            val provider = ComponentName(context.packageName, "tv.medal.recorder.game.presentation.widget.ClippingWidgetProvider")
            manager.requestPinAppWidget(provider, null, null)
        }
    }
}
