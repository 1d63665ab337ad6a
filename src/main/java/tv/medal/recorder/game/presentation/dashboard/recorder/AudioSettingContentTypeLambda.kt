/*
 * Adapts a per-item content-type function into an index-based one for a lazy list by looking up
 * the AudioSetting at each index first.
 */
package tv.medal.recorder.game.presentation.dashboard.recorder

import tv.medal.recorder.game.models.presentation.settings.audio.AudioSetting

class AudioSettingContentTypeLambda(
    private val `$contentType`: (AudioSetting) -> Any?,
    private val `$items`: List<AudioSetting>,
) : (Int) -> Any? {
     override fun invoke(index: Int): Any? {
        return this.`$contentType`.invoke(this.`$items`[index])
    }
}
