/*
 * Renders one row of a lazy list of audio settings. For an index it picks the AudioSetting and
 * passes it, with a remembered switch callback, to AudioSettingItem. Compose dirty bits decide
 * whether the row can be skipped. Replaceable groups bracket the work so the composer's slot table
 * stays balanced.
 */
package tv.medal.recorder.game.presentation.dashboard.recorder

import androidx.compose.animation.U_2
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import tv.medal.recorder.game.models.presentation.settings.audio.AudioSetting
import tv.medal.recorder.game.presentation.dashboard.settings.audio.AudioSettingItemKt.AudioSettingItem

class AudioSettingItemLambda(
    private val `$items`: List<AudioSetting>,
    private val `$onAudioSwitched`: (AudioSetting) -> Unit,
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {
     override fun invoke(
        `$receiver`: LazyItemScope,
        index: Int,
        composer: Composer,
        changed: Int,
    ) {
        var dirty = changed
        // Bits 0xe carry the receiver's change state; when the caller left them unset, the
        // composer is asked and 4 is recorded if it changed, else 2.
        if ((changed and 0xe) == 0) {
            dirty = dirty or if (composer.changed(`$receiver`)) 4 else 2
        }
        // The same applies to the index in bits 0x70, which records 32 if it changed, else 16.
        if ((changed and 0x70) == 0) {
            dirty = dirty or if (composer.changed(index)) 32 else 16
        }
        // Skip recomposition when neither the scope nor the index changed.
        if ((dirty and 0x2db) == 146 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        val audioSetting = this.`$items`[index]
        composer.startReplaceableGroup(1328405332)
        composer.startReplaceableGroup(-1896805994)
        // The wrapper is rebuilt only when the callback instance changed or nothing is remembered
        // yet, so recomposing with the same callback keeps the same wrapper object.
        val invalid = composer.changed(this.`$onAudioSwitched`)
        var onAudioSwitched = composer.rememberedValue()
        if (invalid || onAudioSwitched === Composer.Empty) {
            onAudioSwitched = U_2(this.`$onAudioSwitched` as (Any?) -> Any?, 16)
            composer.updateRememberedValue(onAudioSwitched)
        }
        composer.endReplaceableGroup()
        @Suppress("UNCHECKED_CAST")
        AudioSettingItem(
            audioSetting,
            onAudioSwitched as (AudioSetting) -> Unit,
            null,
            false,
            composer,
            3072,
            4,
        )
        // Closes the group opened before the remember block; each start above needs its matching
        // end here or the slot table is left unbalanced.
        composer.endReplaceableGroup()
    }
}
