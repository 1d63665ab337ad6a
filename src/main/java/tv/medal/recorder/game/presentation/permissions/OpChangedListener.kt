/*
 * Reacts to app-op mode changes made while the user is in a system settings screen. When the
 * watched op becomes allowed for this app, the listener unregisters itself, logs a granted event
 * (overlay and usage kinds only) and posts a RecorderPermissionsRunnable with the same kind to the
 * activity's main handler. That runnable then runs the next onboarding step. The activity
 * registers these listeners just before opening settings and unregisters all of them in onDestroy.
 */
package tv.medal.recorder.game.presentation.permissions

import analytics.grantedLabel
import android.app.AppOpsManager
import android.content.Context
import android.os.Process
import tv.medal.recorder.game.data.analytics.PermissionAction

// kind 0 watches the overlay op, 1 an op changed from the app settings screen, other values usage stats
class OpChangedListener(
    private val activity: RecorderPermissionsActivity,
    private val kind: Int
) : AppOpsManager.OnOpChangedListener {
    /**
     * Kinds 0 and 2 re-check their own op and kind 1 the op that changed, for this app's uid, so a
     * change acts only once that op is allowed.
     */
    override fun onOpChanged(op: String, packageName: String?) {
        // Each branch stops watching before posting, so one grant posts one follow-up step unless
        // the activity registers the listener again.
        when (kind) {
            0 -> {
                val appOps = activity.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
                val mode = appOps.checkOpNoThrow(
                    "android:system_alert_window",
                    Process.myUid(),
                    activity.packageName
                )
                if (mode == AppOpsManager.MODE_ALLOWED) {
                    appOps.stopWatchingMode(this)
                    activity.medalAnalytics.track(PermissionAction.drawOver.grantedLabel())
                    // The step is posted to the main-looper handler instead of being called
                    // directly, because the callback may arrive on a non-main thread while the
                    // step replaces fragments.
                    activity.mainHandler.post(RecorderPermissionsActivity.RecorderPermissionsRunnable(activity, 0))
                }
            }
            1 -> {
                val appOps = activity.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
                // The op checked is the one reported by the callback, so this kind works for
                // whichever op openAppSettingsForOp registered.
                val mode = appOps.checkOpNoThrow(
                    op,
                    Process.myUid(),
                    activity.packageName
                )
                if (mode == AppOpsManager.MODE_ALLOWED) {
                    appOps.stopWatchingMode(this)
                    // No analytics here, since the op varies; the follow-up runs
                    // checkRemainingPermissions.
                    activity.mainHandler.post(RecorderPermissionsActivity.RecorderPermissionsRunnable(activity, 1))
                }
            }
            else -> {
                val appOps = activity.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
                val mode = appOps.checkOpNoThrow(
                    "android:get_usage_stats",
                    Process.myUid(),
                    activity.packageName
                )
                if (mode == AppOpsManager.MODE_ALLOWED) {
                    appOps.stopWatchingMode(this)
                    activity.medalAnalytics.track(PermissionAction.usageAccess.grantedLabel())
                    activity.mainHandler.post(RecorderPermissionsActivity.RecorderPermissionsRunnable(activity, 2))
                }
            }
        }
    }
}
