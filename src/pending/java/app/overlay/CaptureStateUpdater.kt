package app.overlay

import logging.AppLogger
import tv.medal.recorder.game.models.data.recorder.Availability
import tv.medal.recorder.game.models.data.recorder.CaptureState
import tv.medal.recorder.game.utils.service.overlay.OverlayService

/**
 * Applies one availability and capture-state pair to the overlay service: notification, floating
 * widget and overlay visibility.
 */
internal class CaptureStateUpdater(
    private val service: OverlayService,
    private val availability: Availability,
    private val state: CaptureState,
    private val serviceCopy: OverlayService,
) {
    suspend fun update() {
        // Runs outside the try, so a failure here reaches the caller instead of the logger.
        service.applyCaptureState(availability, state)
        try {
            val clippable = availability.isClippable
            val widgetVisible = state.isWidgetVisible
            val overlay = service
            val medalApplication = overlay.medalApplication
            val foreground = medalApplication.getForegroundPackage()

            // With CaptureState.None the blocked-game lookup is skipped and the recording
            // notification is left alone.
            if (state != CaptureState.None) {
                val showNotificationMethod2 = overlay.recorderNotificationManager
                val detectionRepo = overlay.gamesRepository
                val blockedGame = detectionRepo.supportedGamesDao.getSupportedGamesByPackage(foreground)
                showNotificationMethod2.pendingModel.set(blockedGame)
                showNotificationMethod2.showRecording(blockedGame?.packageId)
            }

            val notifManager = service.recorderNotificationManager
            // The notification is hidden only while the game is clippable and the widget is on
            // screen.
            notifManager.hidden = clippable && widgetVisible

            if (notifManager.notificationShown) {
                notifManager.showRecording(null)
            } else {
                notifManager.refreshNotification()
            }

            val wasClippable = clippable
            // When not clippable, the overlay is neither shown nor detached and keeps its current
            // state.
            if (wasClippable) {
                if (widgetVisible) {
                    val application = service.medalApplication
                    // More than one recorder always shows the overlay; otherwise it shows only
                    // while the state is Pending.
                    val visible = if (application.recorderController != null &&
                        application.recorderController!!.hasMultipleRecorders()
                    ) {
                        true
                    } else {
                        state is CaptureState.Pending
                    }
                    service.showOverlay(visible)
                } else {
                    service.detachWidget()
                }
            }

            serviceCopy.showStateTips(availability, state)
        } catch (e: Throwable) {
            AppLogger.errorLogger.logError(e)
        }
    }
}
