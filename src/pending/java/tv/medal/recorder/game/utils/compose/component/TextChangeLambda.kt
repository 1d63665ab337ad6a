package tv.medal.recorder.game.utils.compose.component

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue
import logging.AppLogger
import tv.medal.recorder.game.utils.recorder.RecorderController
import tv.medal.recorder.game.utils.recorder.RecorderPreferenceSwitch

/**
 * The same instance is either a text change handler (kind 0) or a recorder error handler (kind 1),
 * chosen by the constructor.
 */
class TextChangeLambda : Function1<Any?, Unit> {

    val kind: Int
    val onValueChange: Function1<Any?, Unit>
    val holderOrController: Any
    val valueHolderOrCallback: Any

    /**
     * Text change handler.
     * onValueChange: called with the new text when it differs from the held text
     * holder: holder of the text field value
     * valueHolder: holder of the current text
     */
    constructor(
        onValueChange: Function1<Any?, Unit>,
        holder: MutableState<TextFieldValue>,
        valueHolder: MutableState<String>
    ) {
        this.kind = 0
        this.onValueChange = onValueChange
        this.holderOrController = holder
        this.valueHolderOrCallback = valueHolder
    }

    /**
     * Error handler that switches recording to the RAM recorder.
     * recorder: RecorderController
     * multiAction: the Function0<Unit> callback passed on to the RAM recorder
     */
    constructor(
        recorder: RecorderController,
        multiAction: Function0<Unit>,
        errorLambda: Function1<Any?, Unit>
    ) {
        this.kind = 1
        // The error callback is kept in onValueChange and handed to the RAM recorder on invoke.
        this.onValueChange = errorLambda
        this.holderOrController = recorder
        this.valueHolderOrCallback = multiAction
    }

    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                // text change handler: update state and call onValueChange(new text)
                val newState = p1 as TextFieldValue
                val holder = holderOrController as MutableState<TextFieldValue>
                val valueHolder = valueHolderOrCallback as MutableState<String>
                // The field value is stored on every call, so selection-only edits are kept even
                // when onValueChange is not called.
                holder.value = newState
                val oldText = valueHolder.value
                val newText = newState.annotatedString.text
                val textChanged = oldText != newText
                // The held text is updated before the callback, so a callback that reads
                // valueHolder sees the new text.
                valueHolder.value = newText
                // onValueChange fires only on a real text change; for example, moving the cursor
                // in "abc" does not call it.
                if (textChanged) {
                    onValueChange.invoke(newText)
                }
            }

            else -> {
                // switch to the RAM recorder after an error
                val error = p1 as Throwable
                val recorder = holderOrController as RecorderController
                // The secondary recorder is disabled before the RAM recorder saves the clip; the
                // RAM preference is selected only after the save is started.
                recorder.secondaryRecorder.setEnabled(false)
                AppLogger.log("Ram recorder switch")
                val multiAction = valueHolderOrCallback as Function0<Unit>
                recorder.ramRecorder.saveVideo(multiAction, onValueChange)
                recorder.preferenceSwitch.cacheType = RecorderPreferenceSwitch.Type.RAM
            }
        }
    }
}
