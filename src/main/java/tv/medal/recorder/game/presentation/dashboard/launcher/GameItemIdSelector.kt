/*
 * Maps each launcher game item to its id, exposed as a key function that returns Any.
 */
package tv.medal.recorder.game.presentation.dashboard.launcher

import tv.medal.recorder.game.models.presentation.launcher.LauncherGameItem

object GameItemIdSelector {
    val ID_SELECTOR: (LauncherGameItem) -> Any = { item: LauncherGameItem ->
        item.id
    }
}
