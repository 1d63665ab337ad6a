package screens

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.h_2
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import controls.SettingsToggle
import tv.medal.recorder.game.R
import tv.medal.recorder.game.models.presentation.settings.advanced.SettingsAdvancedUiModel
import tv.medal.recorder.game.presentation.dashboard.settings.advanced.DefaultItemKey
import tv.medal.recorder.game.presentation.dashboard.settings.advanced.ItemContentTypeAt
import tv.medal.recorder.game.presentation.dashboard.settings.advanced.ItemKeyAt
import tv.medal.recorder.game.presentation.dashboard.settings.advanced.SettingsAdvancedItemContent
import tv.medal.recorder.game.presentation.dashboard.settings.advanced.SettingsAdvancedTitleLambda

/** The advanced settings page, in compiled form (composer and changed flags last). */
object SettingsAdvancedScreens {
    /**
     * A back button and the page title, one switch row per item (keyed by its title, which is
     * what [onSwitched] gets with the new state), then the support id with a button that copies it
     * ([onCopySupportId]).
     */
    @JvmStatic
    fun settingAdvancedScreen(
        onSwitched: (Int, Boolean) -> Unit,
        onBack: () -> Any?,
        onCopySupportId: () -> Unit,
        items: List<SettingsAdvancedUiModel>,
        supportId: String,
        composer: Composer,
        changed: Int,
    ) {
        LazyColumn {
            item {
                Row {
                    IconButton(onClick = { onBack() }) {
                        Icon(painterResource(R.drawable.ic_arrow_left_white), null)
                    }
                    Text(text = stringResource(R.string.settings_advanced_header))
                }
            }
            @Suppress("UNCHECKED_CAST")
            (this as h_2).p(
                items.size,
                ItemKeyAt(SettingsAdvancedTitleLambda.INSTANCE as (Any?) -> Any, items),
                ItemContentTypeAt(DefaultItemKey.INSTANCE, items),
                J.c_2(-1727946416, SettingsAdvancedItemContent(items, onSwitched), true),
            )
            item {
                Text(text = supportId)
                TextButton(onClick = onCopySupportId) {
                    Text(text = stringResource(R.string.settings_navigation_clipboard_label))
                }
            }
        }
    }

    /** One switch row: its title and description; the switch passes the row's title id on. */
    @JvmStatic
    fun settingAdvancedItem(
        model: SettingsAdvancedUiModel,
        onSwitched: (Int, Boolean) -> Unit,
        composer: Composer,
        changed: Int,
    ) {
        SettingsToggle(model.titleResId, model.descriptionResId, model.isChecked, { onSwitched(model.titleResId, it) }, currentComposer, 0)
    }
}
