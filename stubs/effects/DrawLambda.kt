// Stand-in: effects.DrawLambda is a merged drawWithContent block of Compose's library code. Kind 1
// is a text field's cursor: the content, then the cursor at the selection (mapped through the
// offset mapping) in the brush, faded by the cursor alpha. Nothing is drawn by the stand-in, so
// drawing is keeping where the cursor would go (cursorOffset, in the transformed text).
package effects

import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TextFieldValue

class DrawLambda(
    @JvmField val cursorAlpha: Any?,
    @JvmField val offsetMapping: OffsetMapping,
    @JvmField val value: TextFieldValue,
    @JvmField val state: Any?,
    @JvmField val brush: Any?,
    @JvmField val kind: Int,
) : Function1<Any?, Unit> {
    @JvmField
    var cursorOffset = -1

    override fun invoke(drawScope: Any?) {
        if (kind == 1) cursorOffset = offsetMapping.originalToTransformed(value.selection.start)
    }
}
