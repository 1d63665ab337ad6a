/*
 * One second after being called, looks up the current game by package name. It then hands a
 * recording-started analytics event to the analytics object, carrying the game's category, whether
 * capture is enabled, a display name, the raw title and the session id.
 */
package app.recorder

import androidx.work.impl.model.f_2
import kotlinx.coroutines.delay
import tv.medal.recorder.game.data.analytics.CaptureAnalytics
import kotlin.time.DurationUnit
import kotlin.time.toDuration

suspend fun Recorder.trackRecordingStarted() {
    // This delay comes before any lookup, so a cancellation during the wait sends no event.
    delay(1.toDuration(DurationUnit.SECONDS))
    val packageName = gameInfo.packageName()
    val gameTitle = supportedGames.supportedGamesDao.findSupportedGame(packageName)
    // The raw title is passed along separately even when it is null or blank. For example, a blank
    // "  " title is still passed, while the package name becomes the display name.
    val gameTitle2 = gameTitle?.title
    val analytics = analytics
    // Falls back to the package name when the game has no usable title
    f_2.P(analytics, CaptureAnalytics.recordingStartedEvent(gameTitle?.category, captureSettings.isEnabled(), if (gameTitle2 != null && !gameTitle2.isBlank()) gameTitle2 else packageName, gameTitle2, sessionIdSource.sessionId()?.id))
}
