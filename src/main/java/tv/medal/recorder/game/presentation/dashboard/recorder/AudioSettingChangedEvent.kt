package tv.medal.recorder.game.presentation.dashboard.recorder

/** An audio source was chosen without the record-audio permission: the screen asks for it. */
object AudioSettingChangedEvent : RecorderEvent {
    override fun toString(): String = "AudioSettingChanged"
}
