package tv.medal.recorder.game.utils.compose.component

import androidx.compose.runtime.h0_2 as MutableStateOf
import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue
import o0.C_2

/**
 * StringTextField's change handler: keeps the whole new value (text, selection) in the field's
 * state and reports the text to the caller only when the text itself changed, so moving the
 * cursor does not call onValueChange.
 */
class StringValueChangeHandler(
    private val onValueChange: Function1<String, Unit>,
    private val textFieldValueState: MutableStateOf<C_2>,
    private val lastTextState: MutableStateOf<String>,
) : Function1<C_2, Unit> {
    override fun invoke(newValue: C_2) {
        textFieldValueState.value = newValue
        val text = newValue.text()
        val changed = lastTextState.value != text
        lastTextState.value = text
        if (changed) onValueChange(text)
    }
}

/**
 * Runs after each composition of StringTextField: when the caller's text gives a value whose
 * selection or composition differs from the kept one, the kept one takes it.
 */
class TextFieldValueSyncEffect(
    private val kind: Int,
    private val textFieldValue: C_2,
    private val state: MutableStateOf<C_2>,
) : Function0<Unit> {
    override fun invoke() {
        val current = state.value
        if (textFieldValue.b == current.b && textFieldValue.c == current.c) return
        state.value = textFieldValue
    }
}

/**
 * While the field is focused: a collapsed cursor at the start of the text moves to its end
 * (SelectionResetCoroutine), so focusing a filled field puts the cursor after the text.
 */
class FocusedTextFieldEffect(
    private val textFieldValue: C_2,
    private val state: MutableStateOf<C_2>,
    private val continuation: Any?,
) : Function2<Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        SelectionResetCoroutine(textFieldValue, state as MutableState<TextFieldValue>).reset()
        return Unit
    }
}
