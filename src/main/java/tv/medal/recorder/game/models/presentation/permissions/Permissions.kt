/*
 * Picks, when this top-level property initializes, four ordered permission steps suited to the
 * device's Android version; each holds a step number, label resource and a check lambda run later
 * against a Context.
 */
package tv.medal.recorder.game.models.presentation.permissions

import android.Manifest
import android.os.Build
import android.provider.Settings
import androidx.annotation.RequiresApi
import extensions.hasPermission
import extensions.hasUsageAccess
import tv.medal.recorder.game.R

val permissions = when {
    // Android 14 and above gets the same list as Android 13.
    Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE -> tiramisuPermissions()

    // On Android 13 and later, steps 1 and 2 check video media and notifications; steps 3 and 4
    // match the older list.
    Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> tiramisuPermissions()
    else -> listOf( // below Android 13 (Tiramisu)
        PermissionCheck(1, R.string.permission_gallery_step, { context -> context.hasPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) }),
        PermissionCheck(2, R.string.permission_audio_label, { context -> context.hasPermission(Manifest.permission.RECORD_AUDIO) }),
        PermissionCheck(3, R.string.permission_draw_step, { context -> Settings.canDrawOverlays(context) }),
        PermissionCheck(4, R.string.permission_usage_step, { context -> context.hasUsageAccess() }),
    )
}

/**
 * Only called from branches guarded by SDK_INT >= TIRAMISU.
 */
@RequiresApi(android.os.Build.VERSION_CODES.TIRAMISU)
private fun tiramisuPermissions() = listOf( // Android 13 (Tiramisu) and above
    PermissionCheck(1, R.string.permission_storage, { context -> context.hasPermission(Manifest.permission.READ_MEDIA_VIDEO) }),
    PermissionCheck(2, R.string.permission_notifications, { context -> context.hasPermission(Manifest.permission.POST_NOTIFICATIONS) }),
    PermissionCheck(3, R.string.permission_draw_step, { context -> Settings.canDrawOverlays(context) }),
    PermissionCheck(4, R.string.permission_usage_step, { context -> context.hasUsageAccess() })
)
