package app.overlay

import androidx.core.view.isVisible
import logging.AppLogger
import tv.medal.recorder.game.R
import tv.medal.recorder.game.utils.service.overlay.OverlayService

/**
 * Refreshes the mic indicator and both audio button icons for the current recorder.
 */
internal class AudioIndicatorUpdater(
    private val micId: Int,
    private val service: OverlayService,
) {
    suspend fun update() {
        AppLogger.errorLogger.log("AudioEncoder updateAudioUi id = $micId")
        val overlay = service
        try {
            // Returns without changes when no overlay views exist.
            val overlayViews = overlay.overlayViews ?: return
            val recorder = overlay.medalApplication.recorderController
            AppLogger.errorLogger.log("AudioEncoder updateAudioUi recorder = $recorder")
            // With no recorder service, mic and system audio both count as disabled.
            val isMicEnabled = recorder?.micEnabled ?: false
            val isSystemAudioEnabled = recorder?.systemAudioEnabled ?: false
            val iconRes = if (isSystemAudioEnabled) {
                R.drawable.ic_recorder_menu_audio_disabled
            } else {
                R.drawable.ic_recorder_menu_audio_enabled
            }
            // The indicator shows only while system audio is on and the mic is off.
            overlayViews.micIndicator.isVisible = isSystemAudioEnabled && !isMicEnabled
            overlayViews.micButton.binding.icon.setImageResource(iconRes)
            overlayViews.systemAudioButton.binding.icon.setImageResource(iconRes)
        } catch (e: Throwable) {
            // failures while refreshing the audio indicators are ignored
        }
    }
}
