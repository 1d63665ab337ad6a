/*
 * Pairs a TextFieldValue snapshot with its MutableState. reset reads only the snapshot, never the
 * holder's current value.
 */
package tv.medal.recorder.game.utils.compose.component

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue

class SelectionResetCoroutine(
    val state: TextFieldValue,
    val stateHolder: MutableState<TextFieldValue>
) {
    // Moves a collapsed cursor at the start of the text to its end
    fun reset() {
        val currentSelection = state.selection

        if (currentSelection.start == currentSelection.end) {
            val atStart = currentSelection.start == 0
            if (atStart) {
                // For text "abc" with the cursor at 0..0, the new selection is 3..3. A range or a
                // cursor away from 0 leaves the holder untouched.
                val lastIndex = state.annotatedString.text.length
                stateHolder.value = state.copy(
                    selection = TextRange(lastIndex, lastIndex)
                )
            }
        }
    }
}
