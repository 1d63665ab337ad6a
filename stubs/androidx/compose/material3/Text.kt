// Stand-in for material3's Text under its real name (source form). Nothing is drawn: it adds a
// "Text" record with its text.
@file:JvmName("TextKt")

package androidx.compose.material3

import androidx.compose.runtime.p_2
import androidx.compose.ui.Modifier

fun Text(
    text: String,
    modifier: Modifier = Modifier,
    color: Any? = null,
    fontSize: Any? = null,
    fontStyle: Any? = null,
    fontWeight: Any? = null,
    fontFamily: Any? = null,
    letterSpacing: Any? = null,
    textDecoration: Any? = null,
    textAlign: Any? = null,
    lineHeight: Any? = null,
    overflow: Any? = null,
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1,
    onTextLayout: Any? = null,
    style: Any? = null,
) {
    p_2.current().record("Text").text = text
}
