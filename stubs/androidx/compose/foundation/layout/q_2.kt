// Stand-in: q_2.a is the minified Box(modifier) with no content (an empty box); nothing is drawn.
package androidx.compose.foundation.layout

import androidx.compose.runtime.l_2

object q_2 {
    @JvmStatic
    fun a(modifier: Any?, composer: l_2, changed: Int) {
    }
}
