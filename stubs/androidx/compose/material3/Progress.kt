// Stand-in for material3's CircularProgressIndicator under its real name (source form). Nothing is
// drawn: it adds a "ProgressIndicator" record.
@file:JvmName("ProgressIndicatorKt")

package androidx.compose.material3

import androidx.compose.runtime.p_2
import androidx.compose.ui.Modifier

fun CircularProgressIndicator(
    modifier: Modifier = Modifier,
    color: Any? = null,
    strokeWidth: Any? = null,
    trackColor: Any? = null,
    strokeCap: Any? = null,
) {
    p_2.current().record("ProgressIndicator")
}
