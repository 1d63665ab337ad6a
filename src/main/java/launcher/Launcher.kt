package launcher

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import tv.medal.recorder.game.presentation.DashboardActivity
import android.content.Intent

/** Opens the dashboard and closes the sign-in activity the context belongs to. */
fun openDashboard(context: Context) {
    var c: Context? = context
    while (c != null && c !is Activity) c = (c as? ContextWrapper)?.baseContext
    context.startActivity(Intent(context, DashboardActivity::class.java))
    (c as? Activity)?.finish()
}
