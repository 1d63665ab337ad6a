// Stand-in: kotlinx.coroutines' CoroutineScope(context) factory under the renamed name the
// components call: a scope over the given context, with a Job of its own when the context has none.
package app.coroutines

import app.scope.ScopeHolder
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.CoroutineContext

object CoroutineScopes {
    @JvmStatic
    fun create(context: CoroutineContext): ScopeHolder {
        val scope = CoroutineScope(context)
        return object : ScopeHolder {
            override val coroutineContext: CoroutineContext = scope.coroutineContext
        }
    }
}
