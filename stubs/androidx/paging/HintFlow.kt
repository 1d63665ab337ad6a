// Stand-in for paging's hint handling under minified names (paging-common keeps these internal):
// X1_2 a viewport hint (where the presenter was reading), J_2 one side's hint holder (a the last
// hint; b the flow the fetcher reads the hints from, d emits one).
package androidx.paging

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow

open class X1_2

class J_2 {
    @JvmField
    var a: X1_2? = null

    @JvmField
    val b = Hints()

    class Hints {
        val flow = MutableSharedFlow<X1_2>(replay = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)

        fun d(hint: X1_2): Boolean = flow.tryEmit(hint)
    }
}
