// Stand-in: q.w_2 is a merged one-argument lambda of the compiled code. Kind 13 is a lazy item's
// DisposableEffect: when the item leaves, its cached content (lazy.layout.q_2) is dropped.
package q

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope

class w_2(@JvmField val captured: Any?, @JvmField val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(scope: Any?): Any? {
        val item = captured as androidx.compose.foundation.lazy.layout.q_2
        return (scope as DisposableEffectScope).onDispose { if (kind == 13) item.content = null }
    }
}
