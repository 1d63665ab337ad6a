/*
 * Renders the FAQ as a lazily built vertical list, drawing each FaqData entry with the composable
 * for its subtype. Only buttons forward clicks to onItemClicked. A last, unkeyed entry shows a
 * tertiary button wired to onJoinDiscordClick.
 */
package tv.medal.recorder.game.presentation.dashboard.faq

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import components.MedalTertiaryButton
import app.faq.FaqButtonKt.FaqButton
import app.faq.FaqItemKt.FaqItem
import app.faq.FaqTitleKt.FaqTitle
import androidx.compose.runtime.currentComposer
import tv.medal.recorder.game.models.presentation.faq.FaqData

@Composable
fun FaqScreen(
    items: List<FaqData>,
    onItemClicked: (FaqData) -> Unit = {},
    onJoinDiscordClick: () -> Unit
) {
    LazyColumn {
        // Each entry is keyed by its title, which is unique within the list
        items(items, key = { it.titleResId }) { data ->
            when (data) {
                is FaqData.Item -> FaqItem(data, null, currentComposer, 0, 2)
                is FaqData.Title -> FaqTitle(data, null, currentComposer, 0, 2)
                is FaqData.Button -> FaqButton(data, { onItemClicked(data) }, currentComposer, 0)
            }
        }

        // This is added after all keyed entries, so it always ends the list.
        item {
            // The button's content is the shared FaqStyles.style (FaqDiscordButtonContent).
            MedalTertiaryButton(onClick = onJoinDiscordClick) { FaqStyles.style.invoke(this, currentComposer, 0) }
        }
    }
}
