/*
 * Binds one clip to a callback, so invoking it with no arguments passes that clip along.
 */
package tv.medal.recorder.game.presentation.dashboard.library

import tv.medal.recorder.game.models.data.media.clip.LocalClip

class LibraryClipAction(
    val callback: (LocalClip) -> Unit,
    val clip: LocalClip,
    val kind: Int,
) : Function0<Unit> {

    override fun invoke() {
        callback(clip)
    }
}
