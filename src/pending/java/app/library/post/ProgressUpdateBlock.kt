package app.library.post

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import tv.medal.recorder.game.databinding.DialogPostDraftBinding
import tv.medal.recorder.game.presentation.dashboard.library.post.PostDraftVideoFragment

/**
 * Keeps the preview's progress bar and seek bar on the player's position, ten times a second, while
 * the coroutine runs (the fragment's lifecycle scope, started once the player is ready). The seek
 * bar's range is the clip's duration in milliseconds. The continuation argument is unused.
 */
class ProgressUpdateBlock(
    private val fragment: PostDraftVideoFragment,
    private val binding: DialogPostDraftBinding,
    continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        while (scope.isActive) {
            val player = fragment.exoPlayer
            val position = player.currentPosition.toInt()
            binding.progressBar.progress = position
            binding.videoSeekbar.max = player.duration.coerceAtLeast(0L).toInt()
            binding.videoSeekbar.progress = position
            delay(100)
        }
    }
}
