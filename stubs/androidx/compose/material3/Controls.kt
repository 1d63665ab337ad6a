// Stand-in for material3's Icon, IconButton, Switch, Checkbox, RadioButton, Slider, TextField and
// OutlinedTextField under their real names (source form). Nothing is drawn: each adds a record
// with what it was given (checked, value, enabled, onClick/onValueChange) to the running
// composer, so a screen's content can be read and its actions called.
@file:JvmName("ControlsKt")

package androidx.compose.material3

import androidx.compose.runtime.p_2
import androidx.compose.ui.Modifier

/**
 * Each control adds a record of what it was given to the running composer; only IconButton and the
 * two text fields run content under their record, so its texts become the record's label.
 */
fun Icon(painter: Any?, contentDescription: String?, modifier: Modifier = Modifier, tint: Any? = null) {
    val record = p_2.current().record("Icon")
    record.text = contentDescription
    record.value = painter
    // A clickable icon (an icon given a clickable modifier) keeps its action.
    record.onClick = androidx.compose.foundation.ClickableElement.find(modifier)?.onClick
}

fun IconButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    colors: Any? = null,
    interactionSource: Any? = null,
    content: () -> Unit,
) {
    val composer = p_2.current()
    val record = composer.record("IconButton")
    record.onClick = onClick
    record.enabled = enabled
    composer.runInside(record) { content() }
}

fun Switch(
    checked: Boolean,
    onCheckedChange: ((Boolean) -> Unit)?,
    modifier: Modifier = Modifier,
    thumbContent: Any? = null,
    enabled: Boolean = true,
    colors: Any? = null,
    interactionSource: Any? = null,
) = recordToggle("Switch", checked, onCheckedChange, enabled)

fun Checkbox(
    checked: Boolean,
    onCheckedChange: ((Boolean) -> Unit)?,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    colors: Any? = null,
    interactionSource: Any? = null,
) = recordToggle("Checkbox", checked, onCheckedChange, enabled)

fun RadioButton(
    selected: Boolean,
    onClick: (() -> Unit)?,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    colors: Any? = null,
    interactionSource: Any? = null,
) {
    val record = p_2.current().record("RadioButton")
    record.checked = selected
    record.enabled = enabled
    record.onClick = onClick
}

fun Slider(
    value: Float,
    onValueChange: (Float) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    valueRange: ClosedFloatingPointRange<Float> = 0f..1f,
    steps: Int = 0,
    onValueChangeFinished: (() -> Unit)? = null,
    colors: Any? = null,
    interactionSource: Any? = null,
) {
    val record = p_2.current().record("Slider")
    record.value = value
    record.enabled = enabled
    // Unlike material3's Slider, values are not clamped to valueRange or snapped to steps, and
    // onValueChangeFinished runs after every change, not when a drag ends.
    record.onValueChange = { v -> onValueChange((v as Number).toFloat()); onValueChangeFinished?.invoke() }
}

fun TextField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    readOnly: Boolean = false,
    textStyle: Any? = null,
    label: (() -> Unit)? = null,
    placeholder: (() -> Unit)? = null,
    leadingIcon: (() -> Unit)? = null,
    trailingIcon: (() -> Unit)? = null,
    isError: Boolean = false,
    visualTransformation: Any? = null,
    keyboardOptions: Any? = null,
    keyboardActions: Any? = null,
    singleLine: Boolean = false,
    maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1,
    interactionSource: Any? = null,
    shape: Any? = null,
    colors: Any? = null,
) = recordField("TextField", value, onValueChange, enabled && !readOnly, label, placeholder, trailingIcon)

fun OutlinedTextField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    readOnly: Boolean = false,
    textStyle: Any? = null,
    label: (() -> Unit)? = null,
    placeholder: (() -> Unit)? = null,
    leadingIcon: (() -> Unit)? = null,
    trailingIcon: (() -> Unit)? = null,
    isError: Boolean = false,
    visualTransformation: Any? = null,
    keyboardOptions: Any? = null,
    keyboardActions: Any? = null,
    singleLine: Boolean = false,
    maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1,
    interactionSource: Any? = null,
    shape: Any? = null,
    colors: Any? = null,
) = recordField("TextField", value, onValueChange, enabled && !readOnly, label, placeholder, trailingIcon)

private fun recordToggle(kind: String, checked: Boolean, onCheckedChange: ((Boolean) -> Unit)?, enabled: Boolean) {
    val record = p_2.current().record(kind)
    record.checked = checked
    record.enabled = enabled
    if (onCheckedChange != null) {
        record.onValueChange = { v -> onCheckedChange(v as Boolean) }
        record.onClick = { onCheckedChange(!checked) }
    }
}

private fun recordField(
    kind: String,
    value: String,
    onValueChange: (String) -> Unit,
    enabled: Boolean,
    label: (() -> Unit)?,
    placeholder: (() -> Unit)?,
    trailingIcon: (() -> Unit)?,
) {
    val composer = p_2.current()
    val record = composer.record(kind)
    record.value = value
    record.enabled = enabled
    record.onValueChange = { v -> onValueChange(v.toString()) }
    composer.runInside(record) {
        label?.invoke()
        if (value.isEmpty()) placeholder?.invoke()
        trailingIcon?.invoke()
    }
}
