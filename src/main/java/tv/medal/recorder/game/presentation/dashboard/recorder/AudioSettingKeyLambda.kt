/*
 * Turns a per-item key function into an index-based key lookup for a lazy list of AudioSetting by
 * reading the item at each index.
 */
package tv.medal.recorder.game.presentation.dashboard.recorder

import tv.medal.recorder.game.models.presentation.settings.audio.AudioSetting

class AudioSettingKeyLambda(
    private val `$key`: (AudioSetting) -> Any?,
    private val `$items`: List<AudioSetting>,
) : (Int) -> Any? {
     override fun invoke(index: Int): Any? {
        return this.`$key`.invoke(this.`$items`[index])
    }
}
