// Stand-in: kotlinx.coroutines' Dispatchers under the minified name H9.P_2; c is the IO dispatcher.
package H9

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

object P_2 {
    @JvmField val c: CoroutineDispatcher = Dispatchers.IO
}
