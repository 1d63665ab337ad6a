/*
 * Function object that ignores the clip and returns the given integer unchanged.
 */
package tv.medal.recorder.game.presentation.dashboard.library

import tv.medal.recorder.game.models.data.media.clip.LocalClip

internal object ClipIntSelector : (Int, LocalClip) -> Int {
    override fun invoke(value: Int, clip: LocalClip): Int = value
}
