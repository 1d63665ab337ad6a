package app.update

import android.app.Activity
import android.content.Context
import app.dashboard.InAppUpdateEvent
import app.dashboard.InAppUpdateStatus
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import logging.AppLogger
import tv.medal.recorder.game.presentation.dashboard.library.LibraryDeferredFactory

/**
 * Play in-app updates, flexible kind: an available update is downloaded in the background while the
 * app runs; once downloaded, [updateEvents] reports DOWNLOADED and [completeUpdate] installs it.
 * Imported also as inappupdate.InAppUpdateRepository and updates.InAppUpdateRepository.
 */
class InAppUpdateRepository(val context: Context) {
    val appUpdateManager: AppUpdateManager = LibraryDeferredFactory(this, 12)() as AppUpdateManager

    private val events = MutableStateFlow<InAppUpdateEvent?>(null)

    /** The latest install state of the update, null while none is known. */
    val updateEvents: StateFlow<InAppUpdateEvent?> = events

    private val installListener = InstallStateUpdatedListener { state ->
        events.value = InAppUpdateStatus.fromInstallStatus(state.installStatus())
    }

    init {
        appUpdateManager.registerListener(installListener)
    }

    /**
     * Starts a flexible update when Play offers one; an update downloaded earlier is reported as
     * DOWNLOADED at once.
     */
    fun startUpdateIfAvailable(info: AppUpdateInfo, activity: Activity) {
        if (info.installStatus() == InstallStatus.DOWNLOADED) {
            events.value = InAppUpdateStatus.DOWNLOADED
        } else if (info.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE &&
            info.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)
        ) {
            AppLogger.info("In-app update ${info.availableVersionCode()} available")
            appUpdateManager.startUpdateFlow(info, activity, AppUpdateOptions.defaultOptions(AppUpdateType.FLEXIBLE))
        }
    }

    /** Installs the downloaded update; the app restarts. */
    fun completeUpdate() {
        appUpdateManager.completeUpdate()
    }
}
