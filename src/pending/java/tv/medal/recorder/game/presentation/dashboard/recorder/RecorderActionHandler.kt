package tv.medal.recorder.game.presentation.dashboard.recorder

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.net.Uri
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.FragmentActivity
import bottomsheet.AccessibilityInfoBottomSheetFragment
import logging.AppLogger
import tv.medal.recorder.game.models.presentation.onboarding.tutorial.TutorialAnalytics
import tv.medal.recorder.game.presentation.tutorial.TutorialActivity

internal class RecorderActionHandler(
    private val context: Context,
    private val permissionLauncher: ActivityResultLauncher<String>
) {
    suspend fun handle(action: RecorderEvent) {
        val c = context
        when (action) {
            // Opens this package's details page in system settings. If it cannot be started, the
            // error is logged and not rethrown.
            ShowBatterySettingEvent.INSTANCE -> try {
                c.startActivity(Intent("android.settings.APPLICATION_DETAILS_SETTINGS").apply {
                    data = Uri.fromParts("package", c.packageName, null)
                })
            } catch (t: Throwable) {
                AppLogger.d(t)
            }
            ShowTutorialEvent.INSTANCE -> {
                // Walk the wrapper chain up to the hosting activity
                val a: Activity? = run {
                    var ctx = c
                    while (ctx !is ComponentActivity) {
                        if (ctx !is ContextWrapper) return@run null
                        ctx = ctx.baseContext
                    }
                    ctx as ComponentActivity
                }
                a?.startActivity(
                    TutorialActivity.createIntent(c, TutorialAnalytics.AnalyticsContexts.recordButton, null)
                )
            }
            // The result goes to the callback registered with the launcher, not back to this
            // handler.
            AudioSettingChangedEvent -> permissionLauncher.launch("android.permission.RECORD_AUDIO")
            RequestAccessibilityPermissionEvent.INSTANCE -> {
                // A FragmentActivity is needed for its supportFragmentManager; if none is found,
                // the sheet is not shown.
                val accessibilityFragment: FragmentActivity? = run {
                    var c2 = c
                    while (c2 !is FragmentActivity) {
                        if (c2 !is ContextWrapper) return@run null
                        c2 = c2.baseContext
                    }
                    c2 as FragmentActivity
                }
                if (accessibilityFragment != null) {
                    AccessibilityInfoBottomSheetFragment().show(accessibilityFragment.supportFragmentManager, null)
                }
            }
        }
    }
}
