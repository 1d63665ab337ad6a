// Stand-in: foundation's merged DisposableEffect lambda s_2. Kind 12 (a text field's press
// tracking, first the held press, second the interaction source) forgets a press still held when
// the effect leaves; no interactions are emitted here.
package androidx.compose.foundation

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.h0_2

class s_2(private val kind: Int, private val first: Any?, private val second: Any?) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?): Any? = object : DisposableEffectResult {
        override fun dispose() {
            (first as h0_2<Any?>).value = null
        }
    }
}
