package tv.medal.recorder.game.presentation.dashboard.launcher

import androidx.compose.material3.Text
import androidx.compose.runtime.l_2
import androidx.compose.ui.res.stringResource
import theme.AppTheme
import tv.medal.recorder.game.R

/** The launcher's header: the tab's title (LauncherStyles.style wraps it as a composable lambda). */
object LauncherHeaderContent : (l_2, Int) -> Unit {
    override fun invoke(composer: l_2, changed: Int) {
        Text(stringResource(R.string.launcher_header), style = AppTheme.typography(composer).title)
    }
}
