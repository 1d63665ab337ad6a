// Stand-in: compile-only shapes the merged lambda q_2 (case 3) names: a_2 AbstractComposeView (a
// View), b1_2 a pooling-container listener.
package androidx.compose.ui.platform

import android.content.Context
import android.view.View

abstract class a_2(context: Context) : View(context)

fun interface b1_2 {
    fun a()
}
