/*
 * Runs the recorder's permission onboarding. Each check walks a fixed order of grants and shows an
 * onboarding fragment for the first one missing; when none is missing, it marks onboarding passed
 * and starts the dashboard. View-model LiveData events trigger runtime requests or system settings
 * screens. Results come back through onRequestPermissionsResult, onActivityResult, or
 * OpChangedListener callbacks posted to mainHandler, and each path re-enters the chain at a later
 * step. The three app-op listeners are registered just before the matching settings screen opens
 * and are all unregistered in onDestroy.
 */
package tv.medal.recorder.game.presentation.permissions

import analytics.deniedLabel
import analytics.grantedLabel
import android.Manifest
import android.app.AppOpsManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Process
import android.provider.Settings
import androidx.activity.viewModels
import app.dashboard.BaseComponentActivity
import com.medal.analytics.core.AnalyticsTracker
import extensions.hasPermission
import extensions.hasUsageAccess
import extensions.replaceFragment
import extensions.requestPermissions
import javax.inject.Inject
import app.settings2.AppSettings
import tv.medal.recorder.game.MedalApplication
import tv.medal.recorder.game.R
import tv.medal.recorder.game.data.analytics.PermissionAction
import tv.medal.recorder.game.models.ClipAudioSetting
import tv.medal.recorder.game.models.presentation.onboarding.type.OnboardingType
import tv.medal.recorder.game.models.presentation.permissions.permissions
import tv.medal.recorder.game.presentation.DashboardActivity
import tv.medal.recorder.game.repositories.store.passed.PassedDataStore

class RecorderPermissionsActivity : BaseComponentActivity(R.layout.activity_recorder_onboarding, 4) {

    val viewModel: RecorderPermissionsViewModel by viewModels()
    /**
     * Main-looper handler that OpChangedListener posts its follow-up runnables to.
     */
    val mainHandler = Handler(Looper.getMainLooper())

    @Inject
    lateinit var prefs: AppSettings

    @Inject
    lateinit var medalAnalytics: AnalyticsTracker

    @Inject
    lateinit var passedDataStore: PassedDataStore

    /**
     * These kinds are OpChangedListener kinds: 1 follows the op watched for the app details
     * screen, 0 the overlay op, 2 the usage stats op. Each listener stops watching itself once its
     * op is allowed.
     */
    val genericOpListener = OpChangedListener(this, 1)
    val overlayOpListener = OpChangedListener(this, 0)
    val usageStatsOpListener = OpChangedListener(this, 2)

    /**
     * The first missing grant wins and returns, so later checks wait until earlier ones pass. For
     * example, on API 34 with video access granted but notifications missing, the notifications
     * screen is shown and overlay is not checked yet. Storage is checked only in this entry point.
     */
    fun checkPermissions() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU && !hasPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            showOnboardingScreen(OnboardingType.STORAGE)
            return
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && !hasPermission(Manifest.permission.READ_MEDIA_VIDEO)) {
            showOnboardingScreen(OnboardingType.STORAGE)
            return
        }
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU && !hasPermission(Manifest.permission.RECORD_AUDIO)) {
            showOnboardingScreen(OnboardingType.RECORD_AUDIO)
            return
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && !hasPermission(Manifest.permission.POST_NOTIFICATIONS)) {
            showOnboardingScreen(OnboardingType.NOTIFICATIONS)
            return
        }
        if (!Settings.canDrawOverlays(this)) {
            showOnboardingScreen(OnboardingType.DRAW_OVER)
            return
        }
        if (!hasUsageAccess()) {
            showOnboardingScreen(OnboardingType.USAGE_ACCESS)
            return
        }
        finishOnboarding()
    }

    /**
     * Same chain as checkPermissions without the storage step. It is called after the storage
     * request or a later step, so it moves forward instead of starting over.
     */
    fun checkRemainingPermissions() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU && !hasPermission(Manifest.permission.RECORD_AUDIO)) {
            showOnboardingScreen(OnboardingType.RECORD_AUDIO)
            return
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && !hasPermission(Manifest.permission.POST_NOTIFICATIONS)) {
            showOnboardingScreen(OnboardingType.NOTIFICATIONS)
            return
        }
        if (!Settings.canDrawOverlays(this)) {
            showOnboardingScreen(OnboardingType.DRAW_OVER)
            return
        }
        if (!hasUsageAccess()) {
            showOnboardingScreen(OnboardingType.USAGE_ACCESS)
            return
        }
        finishOnboarding()
    }

    /**
     * The flags are written before the dashboard starts. CLEAR_TASK with NEW_TASK drops this task,
     * so Back does not return to onboarding.
     */
    fun finishOnboarding() {
        passedDataStore.setPassed("permissions_passed_key")
        prefs.prefs.edit().putBoolean("KEY_HOME_ONBOARDING", true).apply()
        // The guard only skips a write when the flag is already true; either way the key ends up
        // true.
        if (!prefs.prefs.getBoolean("KEY_LAUNCHER_TUTORIAL", false)) {
            prefs.prefs.edit().putBoolean("KEY_LAUNCHER_TUTORIAL", true).apply()
        }
        val extras = Bundle()
        val intent = Intent(this, DashboardActivity::class.java).apply {
            putExtras(extras)
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        }
        startActivity(intent)
    }

    /**
     * The observers are registered before checkPermissions shows the first fragment, so events
     * from that fragment are already observed.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.storageEvents.observe(this) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                requestPermissions(Manifest.permission.READ_MEDIA_VIDEO, 5)
            } else {
                requestPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, 5)
            }
        }
        viewModel.drawOverEvents.observe(this) {
            requestOverlayPermission()
        }
        viewModel.usageAccessEvents.observe(this) {
            requestUsageAccess()
        }
        // Retry actions from the denied screen. A permanent denial opens the app details settings
        // and watches the matching op. Otherwise the permission is requested again with the same
        // request code, so the result lands in the same onRequestPermissionsResult branch.
        viewModel.permissionResults.observe(this) {
            // Second value tells whether the permission was denied permanently
            val (type, isPermanent) = it
            when (type) {
                OnboardingType.STORAGE -> {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        if (isPermanent) openAppSettingsForOp("android:read_media_video")
                        else requestPermissions(Manifest.permission.READ_MEDIA_VIDEO, 5)
                    } else {
                        if (isPermanent) openAppSettingsForOp("android:write_external_storage")
                        else requestPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, 5)
                    }
                }
                OnboardingType.RECORD_AUDIO -> {
                    if (isPermanent) openAppSettingsForOp("android:record_audio")
                    else requestPermissions(Manifest.permission.RECORD_AUDIO, 7)
                }
                // Notifications have no settings path: isPermanent is ignored and the request is
                // repeated.
                OnboardingType.NOTIFICATIONS -> {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        requestPermissions(Manifest.permission.POST_NOTIFICATIONS, 8)
                    }
                }
                OnboardingType.DRAW_OVER -> requestOverlayPermission()
                OnboardingType.USAGE_ACCESS -> requestUsageAccess()
                else -> {}
            }
        }
        viewModel.recordAudioEvents.observe(this) {
            requestPermissions(Manifest.permission.RECORD_AUDIO, 7)
        }
        viewModel.notificationsEvents.observe(this) {
            requestPermissions(Manifest.permission.POST_NOTIFICATIONS, 8)
        }
        checkPermissions()
    }

    /**
     * All three listeners are unregistered, whether or not they were registered, so the system no
     * longer holds references to this activity.
     */
    override fun onDestroy() {
        val appOps = getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
        appOps.stopWatchingMode(genericOpListener)
        appOps.stopWatchingMode(overlayOpListener)
        appOps.stopWatchingMode(usageStatsOpListener)
        super.onDestroy()
    }

    /**
     * A new intent reruns the full chain from storage onward.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        checkPermissions()
    }

    // Request codes: 5 storage, 7 microphone, 8 notifications
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // An empty grantResults, such as an interrupted request, leaves grantResult null, which is
        // not GRANTED and so goes down the denial path.
        val hasResult = grantResults.isNotEmpty()
        val grantResult = if (hasResult) grantResults[0] else null
        when (requestCode) {
            5 -> {
                val action = PermissionAction.gallery
                if (grantResult == PackageManager.PERMISSION_GRANTED) {
                    medalAnalytics.track(action.grantedLabel())
                    checkRemainingPermissions()
                } else {
                    medalAnalytics.track(action.deniedLabel())
                    val permission = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) Manifest.permission.READ_MEDIA_VIDEO else Manifest.permission.WRITE_EXTERNAL_STORAGE
                    handleDeniedPermission(permission, OnboardingType.STORAGE)
                }
            }
            7 -> {
                if (grantResult == PackageManager.PERMISSION_GRANTED) {
                    // The audio setting is written only if it is still NO_SELECTION, so an earlier
                    // choice is kept. With the permission granted, API 29+ gives INTERNAL and API
                    // 28 gives MIC.
                    val hasPermission = (application as MedalApplication).hasPermission(Manifest.permission.RECORD_AUDIO)
                    val isQPlus = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
                    if (prefs.audioSetting == ClipAudioSetting.NO_SELECTION) {
                        val audioSetting = when {
                            hasPermission && isQPlus -> ClipAudioSetting.INTERNAL
                            hasPermission && !isQPlus -> ClipAudioSetting.MIC
                            else -> ClipAudioSetting.NO_SELECTION
                        }
                        prefs.setAudioSetting(audioSetting)
                    }
                    medalAnalytics.track(PermissionAction.mic.grantedLabel())
                    checkRemainingPermissions()
                } else {
                    medalAnalytics.track(PermissionAction.mic.deniedLabel())
                    handleDeniedPermission(Manifest.permission.RECORD_AUDIO, OnboardingType.RECORD_AUDIO)
                }
            }
            // This tracks a grant or a denial from grantResult. checkRemainingPermissions shows the
            // notifications screen again if the permission is still missing.
            8 -> {
                if (grantResult == PackageManager.PERMISSION_GRANTED) {
                    medalAnalytics.track(PermissionAction.notifications.grantedLabel())
                } else {
                    medalAnalytics.track(PermissionAction.notifications.deniedLabel())
                }
                checkRemainingPermissions()
            }
            9 -> {
                medalAnalytics.track(PermissionAction.screenCapture.grantedLabel())
                checkRemainingPermissions()
            }
            else -> {
                // Any request code not listed above is tracked and handled as a microphone denial.
                medalAnalytics.track(PermissionAction.mic.deniedLabel())
                handleDeniedPermission(Manifest.permission.RECORD_AUDIO, OnboardingType.RECORD_AUDIO)
            }
        }
    }

    /**
     * After a denial, a false rationale flag means the system will no longer show the dialog, so
     * the denied screen is marked permanent and its retry opens settings.
     */
    fun handleDeniedPermission(permission: String, onboardingType: OnboardingType) {
        if (shouldShowRequestPermissionRationale(permission)) {
            showDeniedScreen(onboardingType, false)
        } else {
            showDeniedScreen(onboardingType, true)
        }
    }

    /**
     * Mode changes of op for this package go to genericOpListener, which moves on to the remaining
     * steps once the op is allowed.
     */
    fun openAppSettingsForOp(op: String) {
        val appOps = getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
        // The watch starts before settings opens so that a change made there reaches
        // genericOpListener, which re-checks the changed op.
        appOps.startWatchingMode(op, applicationContext.packageName, genericOpListener)
        val intent = Intent(
            Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
            Uri.parse("package:$packageName")
        )
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(intent)
    }

    /**
     * An overlay grant can be seen twice: by overlayOpListener as soon as the op changes, and by
     * onActivityResult with code 4 when the settings screen returns.
     */
    fun requestOverlayPermission() {
        val appOps = getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
        appOps.startWatchingMode("android:system_alert_window", applicationContext.packageName, overlayOpListener)
        val uri = Uri.parse("package:$packageName")
        startActivityForResult(Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, uri), 4)
    }

    fun requestUsageAccess() {
        val appOps = getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
        // If the op is already allowed, the settings screen is skipped and onboarding finishes
        // directly, without the notifications check done for code 6.
        val mode = appOps.checkOpNoThrow("android:get_usage_stats", Process.myUid(), packageName)
        if (mode == AppOpsManager.MODE_ALLOWED) {
            finishOnboarding()
        } else {
            appOps.startWatchingMode("android:get_usage_stats", applicationContext.packageName, usageStatsOpListener)
            startActivityForResult(Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS), 6)
        }
    }

    /**
     * For codes 4 and 6, the current state is re-read instead of using resultCode. Code 9 acts
     * only on RESULT_OK.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            4 -> {
                if (!Settings.canDrawOverlays(this)) {
                    showDeniedScreen(OnboardingType.DRAW_OVER, false)
                    medalAnalytics.track(PermissionAction.drawOver.deniedLabel())
                } else {
                    // After the overlay step, only usage access is checked before finishing; the
                    // earlier steps are not re-checked here.
                    if (!hasUsageAccess()) {
                        showOnboardingScreen(OnboardingType.USAGE_ACCESS)
                    } else {
                        finishOnboarding()
                    }
                }
            }
            6 -> {
                if (!hasUsageAccess()) {
                    showDeniedScreen(OnboardingType.USAGE_ACCESS, false)
                    medalAnalytics.track(PermissionAction.usageAccess.deniedLabel())
                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && !hasPermission(Manifest.permission.POST_NOTIFICATIONS)) {
                    showOnboardingScreen(OnboardingType.NOTIFICATIONS)
                } else {
                    finishOnboarding()
                }
            }
            9 -> {
                // The clipping grant is stored in the app preferences file before finishing.
                if (resultCode == RESULT_OK) {
                    // This flag goes to a separately named preferences file, not to the injected
                    // AppSettings prefs.
                    val prefs = getSharedPreferences("tv.medal.app_preferences", Context.MODE_PRIVATE)
                    prefs.edit().putBoolean("clipping_permission_granted_key", true).apply()
                    finishOnboarding()
                }
            }
        }
    }

    fun showOnboardingScreen(onboardingType: OnboardingType) {
        // One Boolean per entry of the permissions list, in that list's order, each from that
        // entry's check; the fragment receives it with the screen type.
        val permissionStates = permissions.map { it.check(this) }.toBooleanArray()
        replaceFragment(R.id.content, PermissionsOnboardingFragment.create(onboardingType, permissionStates))
    }

    fun showDeniedScreen(onboardingType: OnboardingType, isPermanent: Boolean) {
        replaceFragment(R.id.content, DeniedPermissionFragment.create(onboardingType, isPermanent))
    }

    /**
     * OpChangedListener posts this to run the next step on the main looper. Kind 0 follows the
     * overlay grant and opens usage access, 1 follows the settings op and checks the remaining steps, and
     * anything else finishes.
     */
    class RecorderPermissionsRunnable(
        private val activity: RecorderPermissionsActivity,
        private val kind: Int
    ) : Runnable {
        override fun run() {
            when (kind) {
                // Kind 0 goes through requestUsageAccess, which finishes at once if usage access
                // is already allowed.
                0 -> activity.requestUsageAccess()
                1 -> activity.checkRemainingPermissions()
                else -> activity.finishOnboarding()
            }
        }
    }
}
