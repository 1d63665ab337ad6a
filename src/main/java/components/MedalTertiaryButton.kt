@file:JvmName("MedalTertiaryButtonKt")

package components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.OutlinedButton
import androidx.compose.ui.Modifier

/** The kit's third-rank button: outlined, with whatever [content] shows. */
fun MedalTertiaryButton(onClick: () -> Unit, modifier: Modifier = Modifier, content: RowScope.() -> Unit) {
    OutlinedButton(onClick = onClick, modifier = modifier, content = content)
}
