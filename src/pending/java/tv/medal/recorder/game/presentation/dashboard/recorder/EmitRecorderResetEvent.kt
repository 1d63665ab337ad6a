package tv.medal.recorder.game.presentation.dashboard.recorder

suspend fun EmitRecorderResetEvent(substitute: RecorderViewModel) {
    // Emits only ShowTutorialEvent; nothing is reset in this function.
    substitute._events.emit(ShowTutorialEvent.INSTANCE)
}
