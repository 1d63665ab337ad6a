/*
 * Sends a recording-started event through f_2.P, built from the current game's record, the
 * microphone setting and the recorder source.
 */
package app.recorder2

import androidx.work.impl.model.f_2
import tv.medal.recorder.game.data.analytics.CaptureAnalytics

private suspend fun GameRecorder.gameTitleAnalytics() {
    var gameId = application.currentGameId()
    val game = gameRepository.dao.findGame(gameId)
    val gameTitle = game?.title
    // A non-blank title replaces the id passed as gameId; a missing or blank title keeps the id.
    gameId = gameTitle?.takeIf { !it.isBlank() } ?: gameId

    f_2.P(
        analytics,
        CaptureAnalytics.recordingStartedEvent(
            game?.category,
            audioSettings.isMicrophoneEnabled(),
            gameId,
            gameTitle,
            recorderContextRepository.getRecorderContext()?.source,
        ),
    )
}
