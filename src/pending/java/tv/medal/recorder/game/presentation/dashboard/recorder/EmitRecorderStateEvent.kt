package tv.medal.recorder.game.presentation.dashboard.recorder

suspend fun EmitRecorderStateEvent(substitute: RecorderViewModel) {
    // Emits only ShowBatterySettingEvent; no recorder state is read or sent.
    substitute._events.emit(ShowBatterySettingEvent.INSTANCE)
}
