// Stand-in: kotlinx.coroutines' CoroutineScope under the renamed name the components hand out.
package app.scope

import kotlinx.coroutines.CoroutineScope

interface ScopeHolder : CoroutineScope
