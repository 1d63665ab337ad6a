package app.config

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import theme.LocalMedalDimension

// Card body: a full-width spacer whose height is the theme's half grid step
val CardContent: @Composable ColumnScope.() -> Unit = {
    Spacer(Modifier.fillMaxWidth().height(LocalMedalDimension.current.grid0point5))
}
