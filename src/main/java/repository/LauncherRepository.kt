package repository

import androidx.compose.foundation.lazy.q_2
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.PagingSource
import app.db.game.SupportedGameDao
import kotlinx.coroutines.flow.Flow
import tv.medal.recorder.game.models.data.db.game.GameWithCategory
import tv.medal.recorder.game.models.presentation.launcher.LauncherFilter

/**
 * The launcher's paged view of the supported games: each search (filter and query) pages a fresh
 * source from the database, which q_2 (variant 12) picks by filter and query.
 */
class LauncherRepository(@JvmField val dao: SupportedGameDao) {

    /**
     * Pages of the games in store for the filter, titles matching query when it is not blank. A
     * new source is made whenever the last one is invalidated by a write to its tables.
     */
    fun getGamesPagingFlow(filter: LauncherFilter, query: String): Flow<PagingData<GameWithCategory>> =
        Pager(PagingConfig(pageSize = PAGE_SIZE, enablePlaceholders = false)) {
            @Suppress("UNCHECKED_CAST")
            q_2(12, filter, query, this).invoke() as PagingSource<Int, GameWithCategory>
        }.flow

    companion object {
        const val PAGE_SIZE = 20
    }
}
