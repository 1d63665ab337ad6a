/*
 * Launches a game by package id through an activity held only weakly. It uses the package
 * manager's launch intent, or falls back to a store details page when there is none. It then logs
 * an analytics event and starts the intent.
 */
package app.launcher2

import android.content.Intent
import android.net.Uri
import androidx.fragment.app.FragmentActivity
import com.google.android.play.core.appupdate.b_2
import com.medal.analytics.core.AnalyticsTracker
import java.lang.ref.WeakReference
import tv.medal.recorder.game.MedalApplication
import tv.medal.recorder.game.data.analytics.LauncherAnalytics
import tv.medal.recorder.game.repositories.recorder.RecorderRepository

class GameLauncher(
    activity: FragmentActivity,
    val medalAnalytics: AnalyticsTracker,
    val recorderStateRepository: RecorderRepository
) {
    val activityRef = WeakReference(activity)

    var pendingPackageId: String? = null

    fun launchGame(packageId: String) {
        // Does nothing once the activity has been collected.
        val context = (activityRef.get() ?: return).application as MedalApplication

        var launchIntent = context.packageManager.getLaunchIntentForPackage(packageId)

        // Not installed: open the store page instead
        if (launchIntent == null) {
            launchIntent = Intent(Intent.ACTION_VIEW)
            launchIntent.data = Uri.parse("market://details?id=${packageId}")
        }

        launchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

        // The event is chosen by the application's install check, not by whether a launch intent
        // was found.
        val event = if (context.isPackageInstalled(packageId)) {
            LauncherAnalytics.Event.launcherGame(packageId)
        } else {
            b_2.n(packageId)
        }

        medalAnalytics(event)

        // Skipped if the activity went away after tracking.
        activityRef.get()?.startActivity(launchIntent)
    }
}
