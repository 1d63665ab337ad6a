/*
 * Turns a game row into a launcher item, marking it installed when its package is in the supplied
 * map. The label and icon come from the package manager only when they resolve, and the category
 * supplies the poster URL and follower count.
 */
package app.launcher

import android.content.pm.PackageInfo
import kotlinx.coroutines.CoroutineScope
import tv.medal.recorder.game.models.data.db.game.GameWithCategory
import tv.medal.recorder.game.models.presentation.launcher.LauncherGameItem

internal class LauncherGameItemMapper(
    private val scope: CoroutineScope,
    private val installedPackages: Map<String, PackageInfo>,
    private val repository: GameRepository,
) : suspend (GameWithCategory) -> LauncherGameItem {

    override suspend fun invoke(gameWithCategory: GameWithCategory): LauncherGameItem {
        val gameData = gameWithCategory.game
        val gameCategory = gameWithCategory.category
        val pm = repository.packageManager

        val appInfo = runCatching {
            pm.getApplicationInfo(gameData.packageId, 0)
        }.getOrNull()

        val gameTitle =
            appInfo?.let { runCatching { pm.getApplicationLabel(it) }.getOrNull() } ?: ""
        // Installed state comes from the map, not from whether getApplicationInfo succeeded.
        val isInstalled = gameData.packageId in installedPackages
        val iconDrawable =
            appInfo?.let { runCatching { pm.getApplicationIcon(it) }.getOrNull() }

        return LauncherGameItem(gameData, isInstalled).apply {
            // An empty label from a failed lookup leaves the item's own displayName in place.
            if (!gameTitle.isNullOrBlank()) {
                displayName = gameTitle.toString()
            }
            if (iconDrawable != null) {
                posterIconDrawable = iconDrawable
            }
            // Without a category, the poster URL is empty and followers is 0.
            posterUrl = gameCategory?.categoryThumbnail.orEmpty()
            followers = gameCategory?.categoryFollowers ?: 0
        }
    }
}
