// Stand-in for Compose's LocalContext under its real name: the context of the running composition
// (the ComposeView's), unless one is provided.
@file:JvmName("LocalContextKt")

package androidx.compose.ui.platform

import android.content.Context
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.p_2

val LocalContext: ProvidableCompositionLocal<Context> = ProvidableCompositionLocal { p_2.current().context }
