// Stand-in for Compose's Image under its real name (source form). Nothing is drawn: it adds an
// "Image" record naming its drawable, with its content description as text.
@file:JvmName("ImageKt")

package androidx.compose.foundation

import androidx.compose.runtime.p_2
import androidx.compose.ui.Modifier

fun Image(
    painter: Any?,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    alignment: Any? = null,
    contentScale: Any? = null,
    alpha: Float = 1f,
    colorFilter: Any? = null,
) {
    val record = p_2.current().record("Image")
    record.text = contentDescription
    record.value = painter
}
