/*
 * Sets up the app process: once injection is done in onCreate it starts the configuration, logs an
 * app-start analytics event, syncs the games database and starts the overlay service each time the
 * app status emits. It keeps the shared recorder controller reference and the foreground-tracking
 * state that other components read. detectForegroundGame looks up the app in front on the IO
 * dispatcher and stores it. It raises foregroundChanged when the user returns to the last
 * recordable game, unless prepareGameLaunch ran first. It then updates the recording notification
 * according to the repository's Availability. The companion object exposes the running instance
 * and a process-wide coroutine scope.
 */
package tv.medal.recorder.game

import H9.E_2
import android.content.Intent
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import androidx.hilt.work.HiltWorkerFactory
import androidx.work.Configuration
import app.injection.InjectedApplication
import app.launcher.SupportedGamesSyncable
import app.settings2.AppSettings
import app.settings2.AppSettingsDao
import com.bumptech.glide.d_2
import com.medal.analytics.core.AnalyticsEvent
import com.medal.analytics.core.AnalyticsTracker
import config.AppConfiguration
import javax.inject.Inject
import kotlin.LazyThreadSafetyMode
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import logging.AppLogger
import notification.RecordingNotifier
import startup.StartupInitializer
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference
import tv.medal.recorder.game.data.analytics.OnboardingAppStartedName
import tv.medal.recorder.game.models.data.db.game.SupportedGameDbModel
import tv.medal.recorder.game.models.data.media.record.UserRecordSettings
import tv.medal.recorder.game.models.data.recorder.Availability
import tv.medal.recorder.game.models.presentation.permissions.permissions
import tv.medal.recorder.game.repositories.recorder.RecorderRepository
import tv.medal.recorder.game.utils.recorder.RecorderController
import tv.medal.recorder.game.utils.service.overlay.OverlayService

class MedalApplication : InjectedApplication(), Configuration.Provider {

    @Inject
    lateinit var configuration: AppConfiguration

    @Inject
    lateinit var gamesManager: SupportedGamesSyncable

    @Inject
    lateinit var recorderStateRepository: RecorderRepository

    @Inject
    lateinit var recorderNotificationManager: RecordingNotifier

    @Inject
    lateinit var workerFactory: HiltWorkerFactory

    @Inject
    lateinit var userRecordSettings: UserRecordSettings

    @Inject
    lateinit var medalAnalytics: AnalyticsTracker

    @Inject
    lateinit var appSettingsDao: AppSettingsDao

    @Inject
    lateinit var preferencesManager: AppSettings

    /**
     * Holds the running recorder controller or null; every recorder query below reads this one
     * reference, so null means not running.
     */
    val recorderService = AtomicReference<RecorderController?>()

    /**
     * Always true, so the Supported and UnofficiallySupported branches hide the notification,
     * while Pending, Denied and Blocked make it visible.
     */
    private val hideRecordingNotification = true

    /**
     * Last package detected in front; starts empty and is only ever replaced with a non-empty
     * name, by detectForegroundGame.
     */
    private val foregroundPackage = AtomicReference("")
    /**
     * Read by detectForegroundGame: while it is empty, the same foreground package is processed
     * again on every call instead of being skipped.
     */
    val pendingPackage = AtomicReference("")
    private var foregroundFlag = false
    /**
     * Raised when the user comes back to the last Supported or UnofficiallySupported game; this
     * class only ever sets it to true, so whoever reads it has to reset it.
     */
    val foregroundChanged = AtomicBoolean(false)

    /** The game whose screen capture the user refused; it counts as Denied until another app comes to the front. */
    @Volatile
    var deniedPackage: String = ""
    /**
     * Updated only in the Supported and UnofficiallySupported branches, so passing through a
     * Pending, Denied, Blocked or None app keeps the earlier value.
     */
    private var previousForegroundPackage: String = ""
    private var lastForegroundKey: String = ""

    private val overlayStarted = AtomicBoolean()

    /**
     * Set by prepareGameLaunch and consumed by the next return to the previous package, which then
     * leaves foregroundChanged untouched.
     */
    private var skipNextForegroundChange = false

    private var cachedResult: Boolean? = null

    private val lazyNotificationManager by lazy(LazyThreadSafetyMode.NONE) { NotificationManagerHolder(this) }

    /**
     * HiltWorkerFactory lets WorkManager create workers with injected dependencies; a new
     * Configuration is built on each read.
     */
    override val workManagerConfiguration: Configuration
        get() = Configuration.Builder()
            .setWorkerFactory(workerFactory)
            .build()

    /**
     * After this, isRecorderRunning, isRecorderActive and recorderController report no recorder.
     */
    fun clearRecorderService() {
        recorderService.set(null)
    }

    fun currentPendingPackage(): String = pendingPackage.get()

    fun currentForegroundPackage(): String = foregroundPackage.get()

    fun currentRecorderService(): RecorderController? = recorderService.get()

    val recorderController: RecorderController? get() = recorderService.get()

    fun getForegroundPackage(): String = currentForegroundPackage()

    fun isRecorderRunning(): Boolean = recorderService.get() != null

    fun isRecorderActive(): Boolean = isRecorderRunning()

    fun isPackageInstalled(packageId: String): Boolean = isAppInstalled(packageId)

    fun hasPermission(permission: String): Boolean =
        ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED

    /**
     * A game launched from the launcher is not taken for a return to the previous game.
     */
    fun prepareGameLaunch() {
        skipNextForegroundChange = true
    }

    /**
     * Stops the overlay service and the recorder, then ends the process.
     */
    fun killApp() {
        // The overlay is stopped and the controller reference cleared before killProcess, since
        // nothing after killProcess runs.
        stopService(Intent(applicationContext, OverlayService::class.java))
        clearRecorderService()
        android.os.Process.killProcess(android.os.Process.myPid())
    }

    /**
     * True only when every entry of permissions passes its check; an empty list gives true.
     */
    fun hasAllPermissions(): Boolean =
        permissions.all { it.check(this) }

    /**
     * A package without a launch intent, such as one with no launcher activity, counts as not
     * installed.
     */
    fun isAppInstalled(packageId: String): Boolean =
        packageManager.getLaunchIntentForPackage(packageId) != null

    override fun onCreate() {
        // Assigned before super.onCreate() so instance is already set while it runs.
        instance = this
        super<InjectedApplication>.onCreate()
        // Injected lateinit fields are read only after super.onCreate(); reading one before it is
        // assigned throws UninitializedPropertyAccessException.
        configuration.initialize()
        val params = arrayOf<Pair<String, Any?>>()
            .filterNotNull()
            .map { d_2.s0(it) }
            .toTypedArray()
        medalAnalytics.track(
            AnalyticsEvent("appStart", *params, nameProvider = OnboardingAppStartedName("appStart"))
        )
        userRecordSettings.update()
        StartupInitializer.initialize(this)
        // Fills the games database (supported and blocked games) from the API once per start.
        applicationScope.launch { gamesManager.sync() }
        // collectLatest calls startOverlayService on every emission of appStatus, whatever its
        // value; startOverlayService itself ignores calls while permissions are missing or the
        // service is running.
        applicationScope.launch {
            appSettingsDao.appStatus.collectLatest { _ ->
                startOverlayService()
            }
        }
    }

    suspend fun detectForegroundGame(): String {
        val usageTimeFrom = System.currentTimeMillis()
        var newForegroundGame = ""
        // The lookup runs on the IO dispatcher; if the callback never fires, newForegroundGame
        // stays empty and the state below is left unchanged.
        withContext(Dispatchers.IO) {
            GetForegroundPackageName(
                packageManager,
                applicationContext.packageName,
                usageTimeFrom
            ).invoke { foreground ->
                newForegroundGame = foreground
            }
        }
        // Skip when no app was found, or the same app is still in front and a pending package is known
        if (newForegroundGame.isNotEmpty()
            && (currentForegroundPackage() != newForegroundGame
                    || currentPendingPackage().isEmpty())
        ) {
            AppLogger.info("Foreground app ${currentForegroundPackage()} -> $newForegroundGame")
            foregroundPackage.set(newForegroundGame)
            // foregroundPackage was just set, so this asks whether the new app is the last
            // Supported or UnofficiallySupported one. Example: game A (Supported), then launcher B
            // (Pending, previous stays A), then A again sets foregroundChanged, unless
            // prepareGameLaunch ran first.
            if (currentForegroundPackage() == previousForegroundPackage) {
                if (skipNextForegroundChange) {
                    skipNextForegroundChange = false
                } else {
                    foregroundChanged.set(true)
                }
            }

            // updates notification
            when (recorderStateRepository.getAvailability()) {
                // Remembers this package as the return target and stores its database row as the
                // pending model, or null if supportedGamesDao has no entry for the package.
                Availability.Supported -> {
                    previousForegroundPackage = currentForegroundPackage()
                    val model: SupportedGameDbModel? =
                        gamesManager.supportedGamesDao.getSupportedGamesByPackage(currentForegroundPackage())

                    recorderNotificationManager.run {
                        pendingModel.set(model)
                        showRecording(model?.packageId)
                        hidden = hideRecordingNotification

                        // When a notification is already shown, showRecording(null) is called;
                        // otherwise refreshNotification builds it.
                        if (notificationShown) {
                            showRecording(null)
                        } else {
                            refreshNotification()
                        }
                    }
                }

                // Unlike Supported, Pending leaves previousForegroundPackage and pendingModel as
                // they are and makes the notification visible.
                Availability.Pending -> {
                    recorderNotificationManager.run {
                        hidden = false

                        if (notificationShown) {
                            showRecording(null)
                        } else {
                            refreshNotification()
                        }
                    }
                }

                // Denied and Blocked refresh the notification before making it visible, then
                // follow the same shown/not-shown step as the other branches.
                Availability.Denied -> {
                    recorderNotificationManager.run {
                        refreshNotification()
                        hidden = false

                        if (notificationShown) {
                            showRecording(null)
                        } else {
                            refreshNotification()
                        }
                    }
                }

                Availability.Blocked -> {
                    recorderNotificationManager.run {
                        refreshNotification()
                        hidden = false

                        if (notificationShown) {
                            showRecording(null)
                        } else {
                            refreshNotification()
                        }
                    }
                }

                // Remembers the package like Supported but looks up no model, so pendingModel
                // keeps its last value; refreshNotification runs once more after the block.
                Availability.UnofficiallySupported -> {
                    previousForegroundPackage = currentForegroundPackage()
                    recorderNotificationManager.run {
                        hidden = hideRecordingNotification

                        if (notificationShown) {
                            showRecording(null)
                        } else {
                            refreshNotification()
                        }
                    }
                    recorderNotificationManager.refreshNotification()
                }

                // No game could be classified: the notification stays as it is.
                Availability.None -> Unit
            }
        }
        // Returns the stored package, so a skipped or empty lookup returns the previous one; for
        // example, current "a" and a lookup that finds nothing give "a".
        return currentForegroundPackage()
    }

    /**
     * Starts the overlay only when all permissions are granted and OverlayService.serviceRunning
     * is false; otherwise it does nothing.
     */
    fun startOverlayService() {
        if (hasAllPermissions()
            && !OverlayService.serviceRunning
        ) {
            AppLogger.info("OverlayService start foreground service")
            val intent = Intent(applicationContext, OverlayService::class.java)
            ContextCompat.startForegroundService(applicationContext, intent)
        }
    }

    companion object {
        @JvmField
        val applicationScope = CoroutineScope(Dispatchers.Default + SupervisorJob() + E_2())

        @JvmStatic
        lateinit var instance: MedalApplication
            private set
    }
}
