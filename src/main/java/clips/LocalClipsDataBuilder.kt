package clips

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import tv.medal.recorder.game.models.data.clips.LocalClipsData

/**
 * One load of the clips matching [searchText], with their game and category names: the first
 * value the repository's clip stream gives. The continuation argument is unused (callers pass null).
 */
class LocalClipsDataBuilder(
    private val repository: LocalClipsRepository,
    private val searchText: String,
    continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> LocalClipsData {
    override suspend fun invoke(scope: CoroutineScope): LocalClipsData =
        repository.observeClipsTaken(searchText).first()
}
