package app.widget

import H5.i_2
import H9.F_2
import H9.P_2
import android.content.Intent
import tv.medal.recorder.game.presentation.widget.ClippingWidgetProvider
import tv.medal.recorder.game.repositories.widget.SetAddedResultLambda

suspend fun F_2.handleWidgetBroadcast(
    intent: Intent, provider: ClippingWidgetProvider
) {
    // Only the enable and disable broadcasts change state. Any other action, including a null one,
    // is ignored.
    when (intent.action) {
        "android.appwidget.action.APPWIDGET_ENABLED" -> {
            i_2.N(P_2.c) { SetAddedResultLambda(provider.widgetPreferences, true)() }
        }

        "android.appwidget.action.APPWIDGET_DISABLED" -> {
            i_2.N(P_2.c) { SetAddedResultLambda(provider.widgetPreferences, false)() }
        }
    }
}
