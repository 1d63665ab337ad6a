package androidx.compose.animation

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.l_2
import androidx.compose.ui.res.stringResource
import app.hilt.ComposeFragment
import app.hilt.LauncherGameAction
import theme.AppTheme
import tv.medal.recorder.game.R
import tv.medal.recorder.game.models.presentation.launcher.LauncherGameItem

/**
 * A merged group of the app's composable lambdas: [kind] picks the body, [owner] is what it
 * captured. Kind 13 is the launcher's options sheet for one game (ComposeFragment): the game's
 * name, Launch when it is installed, and its Google Play page.
 */
class h_2(@JvmField val owner: Any?, @JvmField val kind: Int) : Function2<l_2, Int, Unit> {
    override fun invoke(composer: l_2, changed: Int) {
        when (kind) {
            13 -> {
                val sheet = owner as ComposeFragment
                @Suppress("DEPRECATION")
                val item = sheet.requireArguments().getParcelable<LauncherGameItem>("launcher_item_key") ?: return
                Column {
                    Text(item.displayName, style = AppTheme.typography(composer).title)
                    if (item.isInstalled) {
                        TextButton(onClick = LauncherGameAction(sheet, item, 0)) { Text(stringResource(R.string.launcher_launch_option)) }
                    }
                    TextButton(onClick = LauncherGameAction(sheet, item, 1)) { Text(stringResource(R.string.launcher_play_store_option)) }
                }
            }
            else -> throw IllegalStateException("h_2 kind $kind is not part of this build")
        }
    }
}
