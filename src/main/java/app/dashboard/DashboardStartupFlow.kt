/*
 * Decides which screen the dashboard hands off to by checking stored completion flags in a fixed
 * order: authentication, tutorial, permissions, then the one-time widget prompt. Every branch ends
 * by collecting in-app update events, which keeps the caller suspended for as long as that flow
 * emits.
 */
package app.dashboard

import android.appwidget.AppWidgetManager
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import tv.medal.recorder.game.models.presentation.onboarding.tutorial.TutorialAnalytics
import tv.medal.recorder.game.presentation.DashboardActivity
import tv.medal.recorder.game.presentation.auth.AuthActivity
import tv.medal.recorder.game.presentation.permissions.RecorderPermissionsActivity
import tv.medal.recorder.game.presentation.tutorial.TutorialActivity
import app.widget.RoundedDialogFragment

// Routes the user through sign-in, tutorial and permission onboarding, then collects in-app update events.
class DashboardStartupFlow(
    private val activity: DashboardActivity,
) {
    suspend fun run(coroutineScope: CoroutineScope) {

        val authData = activity.tokenRepository.getAuthentication()

        // Sign-in is skipped when the stored auth has a non-blank key and userId, or when the
        // widget flag is already set. For example, null auth with no widget flag opens
        // AuthActivity.
        if (!((authData != null && authData.key.isNotBlank() &&
                authData.userId.isNotBlank()) ||
                    activity.passedStore.isPassed("app_widget_passed_key"))) {

            val authIntent = Intent(activity, AuthActivity::class.java).putExtras(Bundle())
            activity.startActivity(authIntent)
            // Finishing right after starting the next screen keeps the dashboard from staying
            // underneath it.
            activity.finish()
            collectUpdates()
        } else if (!activity.passedStore.isPassed("tutorial_passed_key")) {
            activity.startActivity(TutorialActivity.intent(activity, TutorialAnalytics.AnalyticsContexts.onboarding, null))
            activity.finish()
            collectUpdates()
        } else if (!activity.passedStore.isPassed("permissions_passed_key")) {
            activity.startActivity(Intent(activity, RecorderPermissionsActivity::class.java).putExtras(Bundle()))
            activity.finish()
            collectUpdates()
        } else {
            if (AppWidgetManager.getInstance(activity).isRequestPinAppWidgetSupported) {
                // The flag is set as soon as the dialog is shown, so the prompt appears at most
                // once, and later runs fall through to the launch below.
                if (!activity.passedStore.isPassed("app_widget_passed_key")) {
                    val fragment = RoundedDialogFragment()
                    fragment.show(activity.supportFragmentManager, null)
                    activity.passedStore.setPassed("app_widget_passed_key")
                    activity.lifecycleScope.launch { WidgetPinFlow(activity).run(this) }
                    collectUpdates()
                    // Returning here skips the second WidgetPinFlow launch and the second update
                    // collection below.
                    return
                }
            }
            activity.lifecycleScope.launch { WidgetPinFlow(activity).run(this) }
            collectUpdates()
        }
    }

    private suspend fun collectUpdates() {
        // Upstream errors are swallowed, which ends collection quietly. collectLatest cancels the
        // observer's work for an event once a newer event arrives.
        activity.inAppUpdateRepository.updateEvents.catch {

        }.collectLatest(InAppUpdateStateObserver(activity))
    }
}
