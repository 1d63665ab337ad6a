/*
 * Streams locally stored clips that match a search string, and runs the query again each time the
 * all-clips-taken counter emits. Each run switches to the IO dispatcher, gets lookup maps of
 * supported games and categories, searches the local clips, and fills in each clip's game title
 * and category name. It then wraps the list together with the search string. Both maps are fetched
 * on first use and kept in atomic references for later runs.
 */
package clips

import app.launcher.SupportedGamesSyncable
import app.media.local.LocalClipRepository
import app.category.CategoryRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.withContext
import tv.medal.recorder.game.models.data.clips.LocalClipsData
import tv.medal.recorder.game.models.data.db.category.Category
import tv.medal.recorder.game.models.data.db.game.SupportedGameDbModel
import tv.medal.recorder.game.repositories.counter.CounterPreferences
import java.util.concurrent.atomic.AtomicReference

class LocalClipsRepository(
    private val localCache: LocalClipRepository,
    private val supportedGames: SupportedGamesSyncable,
    private val categoryService: CategoryRepository,
    private val counterRepository: CounterPreferences
) {
    /**
     * These caches are keyed by package id and by category id. An empty map counts as not loaded,
     * so an empty fetch result is fetched again on the next run.
     */
    private val gameMapCache = AtomicReference<Map<String?, SupportedGameDbModel>>(emptyMap())
    private val categoryMapCache = AtomicReference<Map<String?, Category>>(emptyMap())

    private suspend fun fetchCategoryMap(): Map<String?, Category> {
        val categories = categoryService.fetchCategories()
        return categories.associateBy { it.categoryId }
    }

    private suspend fun fetchGameMap(): Map<String?, SupportedGameDbModel> {
        return supportedGames.fetchSupportedGames().associateBy { it.packageId }
    }

    @OptIn(ExperimentalCoroutinesApi::class)
    suspend fun observeClipsTaken(searchString: String): Flow<LocalClipsData> =
        counterRepository.getCountFlow("clips_taken_all_key")
            // Emit an initial value so the clips are loaded before the counter changes
            .onStart { emit(0) }
            .mapLatest {
                withContext(Dispatchers.IO) {
                    val gameMap = gameMapCache.get()
                        ?.takeIf { it.isNotEmpty() }
                        ?: fetchGameMap().also { gameMapCache.set(it) }

                    val categoryMap = categoryMapCache.get()
                        ?.takeIf { it.isNotEmpty() }
                        ?: fetchCategoryMap().also { categoryMapCache.set(it) }

                    val localClips = localCache.searchClips(searchString)

                    // Clips are changed in place. A package or category id that is missing from
                    // its map gives an empty string rather than null.
                    localClips.forEach { clip ->
                        clip.gameTitle = gameMap[clip.packageId]?.title ?: ""
                        clip.categoryName = categoryMap[clip.categoryId]?.categoryName ?: ""
                    }

                    LocalClipsData(localClips, searchString)
                }
            }
}
