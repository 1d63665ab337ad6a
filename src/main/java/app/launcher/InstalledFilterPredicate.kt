package app.launcher

import tv.medal.recorder.game.models.presentation.launcher.LauncherFilter
import tv.medal.recorder.game.models.presentation.launcher.LauncherGameItem

internal class InstalledFilterPredicate(private val filter: LauncherFilter) :
    suspend (LauncherGameItem) -> Boolean {

    /**
     * Only NOT_INSTALLED drops anything, and only installed games; every other filter keeps every
     * item.
     */
    override suspend fun invoke(game: LauncherGameItem): Boolean =
        when {
            // When showing games that aren't installed, keep the ones that are not installed
            filter == LauncherFilter.NOT_INSTALLED && !game.isInstalled -> true
            // Every other filter keeps all games
            else -> filter != LauncherFilter.NOT_INSTALLED
        }
}
