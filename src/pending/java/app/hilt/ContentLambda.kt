/*
 * Composable lambda that renders the game actions content with its captured title, enabled state,
 * and click and dismiss callbacks.
 */
package app.hilt

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import ui.ViewModelFactories

class ContentLambda(private val title: String, private val enabled: Boolean, private val onClick: () -> Unit, private val onDismiss: () -> Unit, private val changedFlags: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, value: Int) {
        // The lowest bit of the captured flags is set before they pass through updateChangedFlags.
        // The incoming Int argument is not used.
        ViewModelFactories.gameActions(title, enabled, onClick, onDismiss, composer, updateChangedFlags(changedFlags or 1))
    }
}
