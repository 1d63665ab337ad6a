package app.shortcut

import androidx.compose.material3.Card
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.p_2
import androidx.compose.ui.res.stringResource
import tv.medal.recorder.game.R
import tv.medal.recorder.game.presentation.dashboard.settings.header.app.AppShortcutViewModel

/** The settings' app shortcut, in compiled form (composer and changed flags last). */
object AppShortcuts {
    /**
     * A card that opens the Medal app: a tap sends Launch through the view model's events, which
     * this shortcut handles while it is shown (ShortcutCollectCoroutine).
     */
    @JvmStatic
    fun AppShortcut(viewModel: AppShortcutViewModel, composer: Composer, changed: Int) {
        val context = (composer as p_2).context
        LaunchedEffect(viewModel) { ShortcutCollectCoroutine(this, viewModel, context).invoke() }
        Card(onClick = AppShortcutRefreshFunction(viewModel)) {
            Text(text = stringResource(R.string.app_name))
        }
    }
}
