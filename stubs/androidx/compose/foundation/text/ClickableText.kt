// Stand-in for Compose's ClickableText under its real name (source form). Nothing is drawn: it
// adds a "ClickableText" record with the text; its onValueChange takes the tapped character
// offset and calls onClick with it.
@file:JvmName("ClickableTextKt")

package androidx.compose.foundation.text

import androidx.compose.runtime.p_2
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString

fun ClickableText(
    text: AnnotatedString,
    modifier: Modifier = Modifier,
    style: Any? = null,
    softWrap: Boolean = true,
    overflow: Any? = null,
    maxLines: Int = Int.MAX_VALUE,
    onTextLayout: Any? = null,
    onClick: (Int) -> Unit,
) {
    val record = p_2.current().record("ClickableText")
    record.text = text.text
    record.value = text
    record.onValueChange = { offset -> onClick((offset as Number).toInt()) }
}
