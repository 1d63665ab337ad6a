package androidx.compose.foundation.layout

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.util2.Modifier2
import tv.medal.recorder.game.models.presentation.settings.audio.AudioSetting
import tv.medal.recorder.game.presentation.dashboard.settings.audio.AudioSettingItemKt

/**
 * Restart lambda of AudioSettingItem: composes the item again with what it was given (the lowest
 * changed bit set, so it is not skipped).
 */
class w_2(
    private val audioSetting: AudioSetting,
    private val onClick: (Any?) -> Any?,
    private val modifier: Modifier2?,
    private val showIndicator: Boolean,
    private val changed: Int,
    private val defaults: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, force: Int) {
        AudioSettingItemKt.AudioSettingItem(audioSetting, onClick, modifier, showIndicator, composer, updateChangedFlags(changed or 1), defaults)
    }
}
