// Stand-in: the minified coroutine exception handler (H9.E_2) that MedalApplication adds to its
// application scope: a failing child is logged instead of crashing the process.
package H9

import kotlinx.coroutines.CoroutineExceptionHandler
import logging.AppLogger
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

class E_2 : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        AppLogger.logException(exception)
    }
}
