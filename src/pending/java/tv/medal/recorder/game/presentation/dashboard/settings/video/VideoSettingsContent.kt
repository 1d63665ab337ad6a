/*
 * Holds every argument of one videoSettingsContent call so that Compose can run it again later
 * with the same values.
 */
package tv.medal.recorder.game.presentation.dashboard.settings.video

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import videosettings.videoSettingsContent

// Restart lambda that re-runs videoSettingsContent when its recompose scope is invalidated.
class VideoSettingsContent(
    private val selectedIndex: Int,
    private val selectedValue: Int,
    private val onSelectedChange: (Pair<Int, Int>) -> Unit,
    private val onReset: (Int) -> Unit,
    private val options: List<Pair<Int, Int>>,
    private val labels: List<String>,
    private val changed: Int,
    private val changedFlags: Int,
) : Function2<Composer?, Int, Unit> {

    override fun invoke(composer: Composer?, changedParam: Int) {
        // The changedParam passed in is ignored. The stored changed value gets its low bit set,
        // which Compose reads as forcing recomposition, and goes through updateChangedFlags before
        // the call.
        videoSettingsContent(
            selectedIndex = selectedIndex,
            selectedValue = selectedValue,
            onSelectedChange = onSelectedChange,
            onReset = onReset,
            options = options,
            labels = labels,
            composer = composer,
            changed = updateChangedFlags(changed or 1),
            changedFlags = changedFlags,
        )
    }

}
