/*
 * Draws the decoration around a text field: a row with a search icon, a weighted box holding the
 * hint and the caller's inner text field, and a clear icon. Whether the hint or the clear icon
 * shows depends on whether queryState's text is empty, so the two never appear together. Tapping
 * clear runs a FilterSelectAction with index 0. That resets queryState to an empty TextFieldValue
 * and calls onValueChange with an empty String.
 */
package app.launcher3

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue
import tv.medal.recorder.game.R
import ui.themeColors
import ui.themeShapes
import ui.themeSpacing
import ui.themeTypography

/**
 * Decoration of the search field: a search icon, the hint text while the
 * query is empty, and a clear button once something has been typed.
 */
@Composable
private fun SearchFieldContent(
    innerTextField: @Composable () -> Unit,
    onValueChange: (Any) -> Unit,
    placeholderRes: Int,
    queryState: MutableState<TextFieldValue>
) {
    // This is read during composition, so a change to queryState recomposes the row and swaps the
    // hint for the clear icon, or back.
    val hasText = queryState.value.text.isNotEmpty()

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(themeColors().fieldBackground, themeShapes().field)
            .padding(vertical = themeSpacing().verticalPadding)
            .padding(horizontal = themeSpacing().horizontalPadding),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            imageVector = Icons.Filled.Search,
            contentDescription = stringResource(R.string.launcher_search_hint),
            tint = themeColors().secondaryText
        )
        // weight(1f) gives the box all the width left after the icons, which keeps the clear icon
        // at the row's end.
        Box(
            modifier = Modifier
                .weight(1f)
                .padding(horizontal = themeSpacing().horizontalPadding),
            contentAlignment = Alignment.CenterStart
        ) {
            if (!hasText) {
                val hint = stringResource(placeholderRes)
                Text(
                    text = hint,
                    style = themeTypography().body.copy(color = themeColors().secondaryText)
                )
            }
            // The hint is drawn first and the inner field after it, so the typed text sits above
            // the hint in the same box.
            innerTextField()
        }
        if (hasText) {
            val clearIcon = Icons.Filled.Clear
            val clearDesc = stringResource(R.string.global_clear)
            // The action is remembered with onValueChange as its only key, so recomposition reuses
            // it until the callback changes, even if a different queryState object is passed.
            val clearAction: () -> Unit = remember(onValueChange) {
                // The cast lets the TextFieldValue state go where MutableState<Any> is expected,
                // and index 0 writes back a TextFieldValue of the same type.
                FilterSelectAction(0, queryState as MutableState<Any>, onValueChange)
            }

            Icon(
                imageVector = clearIcon,
                contentDescription = clearDesc,
                modifier = Modifier.clickable(onClick = clearAction),
                tint = themeColors().secondaryText
            )
        }
    }
}
