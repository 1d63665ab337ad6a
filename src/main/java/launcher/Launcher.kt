package launcher

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent

/**
 * The dashboard activity, named by class: it is built with the component graph's activity base, so
 * the sign-in screens open it by name.
 */
const val DASHBOARD_ACTIVITY = "tv.medal.recorder.game.presentation.DashboardActivity"

/** Opens the dashboard and closes the sign-in activity the context belongs to. */
fun openDashboard(context: Context) {
    var c: Context? = context
    while (c != null && c !is Activity) c = (c as? ContextWrapper)?.baseContext
    context.startActivity(Intent().setClassName(context, DASHBOARD_ACTIVITY))
    (c as? Activity)?.finish()
}
