// Stand-in: kotlinx.coroutines' builders under the minified name H5.i_2 (N is withContext, E is
// launch with its defaults mask), handing on to kotlinx.coroutines.
package H5

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object i_2 {
    @JvmStatic
    suspend fun <T> N(context: CoroutineContext, block: suspend CoroutineScope.() -> T): T =
        withContext(context, block)

    /** launch: bit 0 of mask leaves the context empty, bit 1 starts by default. */
    @JvmStatic
    fun E(
        scope: CoroutineScope,
        context: CoroutineContext?,
        start: CoroutineStart?,
        block: suspend CoroutineScope.() -> Unit,
        mask: Int,
    ): Job = scope.launch(
        if (mask and 1 != 0 || context == null) EmptyCoroutineContext else context,
        if (mask and 2 != 0 || start == null) CoroutineStart.DEFAULT else start,
        block,
    )
}
